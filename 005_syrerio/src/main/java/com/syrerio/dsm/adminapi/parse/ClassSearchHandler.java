/*
 * Finds the class element whose id matches a search id, ignoring case, and builds a full
 * OperationGroup from it. The group holds its operations, their positional and keyword parameters,
 * and each parameter's constraints and value items taken from child elements. The current group,
 * operation, parameter and item are kept in fields. A text buffer gathers character data only
 * while the matched class is open and is cleared after every end tag inside it. setSearchName must
 * be called before parsing: with no search id, equalsIgnoreCase(null) is false, so no class
 * matches. getResults returns the built group, or null when nothing matched.
 */
package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class ClassSearchHandler
		extends DefaultHandler
		implements RC, CmdElements
{

	/**
	 * The buffer where the characters are stored between valid elements.
	 */
	private StringBuffer _text = new StringBuffer();

	/**
	 * The static value used as a flag indicating we don't have
	 * an active class.
	 */
	private static int INACTIVE = -1;

	/**
	 * The integer that indicates what level of nesting for when we
	 * have a active class.
	 */
	private int _activeLevel;

	/**
	 * The name of the class id we are looking for.
	 */
	private String _searchClassId = null;

	/**
	 * The current parameter that has been found.
	 */
	private Parameter _parm = null;

	/**
	 * The current class group.
	 */
	private OperationGroup _group = null;

	/**
	 * The current operation.
	 */
	private Operation _op = null;

	/**
	 * The current item.
	 */
	private Item _item = null;

	/**
	 * The locator used to provide line numbers.
	 */
	private Locator _locator = null;

	/**
	 * 
	 * Use this method to set the name of the operation group
	 * id to search for.
	 * 
	 * @param className
	 *            The operation group id or class id.
	 */
	public void setSearchName(String className)
	{
		_searchClassId = className;
	}

	/**
	 * Retrieve the results of the search.
	 * 
	 * @return The generated operation group.
	 */
	public OperationGroup getResults()
	{
		return _group;
	}

	/**
	 * Process the string between elements.
	 * 
	 * @param ch
	 *            The character array.
	 * @param start
	 *            The starting index of the string.
	 * @param length
	 *            The length of the string.
	 */
	public void characters(char[] ch, int start, int length)
	{
		if (_activeLevel > INACTIVE)
		{
			// Character data may arrive in several chunks for one element, so it is appended
			// rather than replaced.
			_text.append(new String(ch, start, length));
		}
	}

	public void setDocumentLocator(Locator locator)
	{
		_locator = locator;
	}

	public void startDocument()
	{
		if (Trace.isTraceActive(0))
			Trace.trPrintf(0, this, "startDocument",
							"Processing of the document has begun.");
		// Clearing all state per document keeps a reused handler from carrying a group or partial
		// text over from an earlier parse.
		_text = null;
		_text = new StringBuffer();
		_activeLevel = INACTIVE;
		_parm = null;
		_group = null;
		_op = null;
		_item = null;
	}

	public void endDocument()
	{
		if (Trace.isTraceActive(0))
			Trace.trPrintf(0, this, "endDocument", "Processing of "
									+ "the document has ended.");
	}

	public void startElement(String namespaceURI, String localName,
							 String qName, Attributes atts)
			throws SAXException
	{
		int lineNum = -1;
		if (_locator != null)
			lineNum = _locator.getLineNumber();
		if (localName == null)
			throw new SAXException("Localname not specified online "
										+ lineNum);
		if (_activeLevel > INACTIVE)
		{
			if (Trace.isTraceActive(0))
				Trace.trPrintf(0, this, "startElement",
										"Processing element " + localName);
			if (localName.equalsIgnoreCase("operation"))
			{
				// Each operation becomes the current one; the parameters that follow attach to it
				// until its end tag clears _op.
				_op = new Operation();
				int rc = _op.constructFromAttribs(atts);
				if (rc != 0)
					throw new SAXException("A failure occur for "
											+ "operation element on line "
											+ lineNum
											+ " while evaluating "
											+ " the attributes; rc="
											+ rc
											+ ".");
				if (_group != null)
					_group.addOperation(_op);
				else
					throw new SAXException("Attempt to add the operation to "
											+ "the class failed. Check "
											+ lineNum
											+ " and validate operation is "
											+ " in a <class>.");
			}
			else if (localName.equalsIgnoreCase("positional"))
			{
				// The newest positional or keyword becomes the target of later min, max, default,
				// wildcard, length, flag and item end tags, until another parameter replaces it.
				_parm = new Positional();
				int rc = _parm.constructFromAttribs(atts);
				if (rc != 0)
					throw new SAXException("A failure occur for "
											+ "positional element on line "
											+ lineNum
											+ " while evaluating "
											+ " the attributes; rc="
											+ rc
											+ ".");
				// A parameter after an operation's end tag fails here, because that end tag set
				// _op to null.
				if (_op != null)
					_op.addParameter(_parm);
				else
					throw new SAXException("Attempt to add the postiional to "
											+ "the operation  failed. "
											+ " Check "
											+ lineNum
											+ " and validate "
											+ "operation is in a <class>.");
			}
			else if (localName.equalsIgnoreCase("keyword"))
			{
				_parm = new Keyword();
				int rc = _parm.constructFromAttribs(atts);
				if (rc != 0)
					throw new SAXException("A failure occur for keyword "
											+ "element on line "
											+ lineNum
											+ " while evaluating "
											+ " the attributes; rc="
											+ rc
											+ ".");
				if (_op != null)
					_op.addParameter(_parm);
				else
					throw new SAXException("Attempt to add the postiional to "
											+ "the operation  failed. "
											+ " Check "
											+ lineNum
											+ " and validate "
											+ "operation is in a <class>.");
			}
			else if (localName.equalsIgnoreCase("item"))
			{
				// The name taken from the abbrev attribute is overwritten at the item's end tag,
				// when setName receives the gathered text.
				_item = new Item(atts);
			}
		}
		else
		{
			if (localName.equalsIgnoreCase("class"))
			{
				if (atts == null)
					throw new SAXException("Class element on line "
											+ lineNum
											+ " is missing "
											+ " the id attribute.");
				String id = atts.getValue("id");
				if (Trace.isTraceActive(0))
					Trace.trPrintf(0, this,
									"startElement",
									"Found class element, "
											+ "id is "
											+ id
											+ " Looking for "
											+ _searchClassId);
				// A class that does not match leaves the handler inactive, so none of its children
				// are processed.
				if (!id.equalsIgnoreCase(_searchClassId))
					return;
				if (Trace.isTraceActive(0))
					Trace.trPrintf(0,
									this,
									"startElement",
									"A match was found.");
				_group = new OperationGroup();
				int rc = _group.constructFromAttribs(atts);
				if (rc != 0)
					throw new SAXException("A failure occur for class element"
											+ " on line "
											+ lineNum
											+ " while evaluating "
											+ " the attributes; rc="
											+ rc
											+ ".");
				// Becomes active (0) only after the class attributes are accepted. A later
				// matching class would start a new group and replace this one.
				_activeLevel++;
			}
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
	{
		if (_activeLevel > INACTIVE)
		{
			if (localName.equalsIgnoreCase("class"))
			{
				// Returns to INACTIVE, so elements after the matched class are skipped.
				_activeLevel--;
			}
			else
				if (localName.equalsIgnoreCase("operation"))
				{
					// We have finished with that operation.
					_op = null;
				}
				else
					if (localName.equalsIgnoreCase("min"))
					{
						// The buffer is cleared only at end tags, so text between the previous end
						// tag and this one is included. For example, "<positional> <min>1</min>"
						// passes " 1", with the leading space, to setMin.
						_parm.setMin(_text.toString());
					}
					else
						if (localName.equalsIgnoreCase("max"))
						{
							_parm.setMax(_text.toString());
						}
						else
							if (localName.equalsIgnoreCase("default"))
							{
								_parm.setDefault(_text.toString());
							}
							else
								if (localName.equalsIgnoreCase("wildcard"))
								{
									_parm.setWildcard(_text.toString());
								}
								else
									if (localName.equalsIgnoreCase("length"))
									{
										// TODO: Consider using a try
										// so that if not an int we throw an
										// exception.
										_parm.setLength(_text.toString());
									}
									else
										if (localName.equalsIgnoreCase("object-name-chars-only"))
										{
											// Flag elements use no text: the element being present
											// is enough to set the option to true.
											_parm.setObjNameCharsOnly(true);
										}
										else
											if (localName
													.equalsIgnoreCase("no-whitespace"))
											{
												_parm.setNoWhitespace(true);
											}
											else
												if (localName.equalsIgnoreCase("item"))
												{
													// Item.setName trims the text. The item is attached
													// only if a parameter has been seen, and either way
													// it is discarded afterwards.
													_item.setName(_text
															.toString());
													if (_parm != null)
														_parm.addValueItem(_item);
													_item = null;
												}
			// Runs after every end tag handled while the class is active, including the class's
			// own end tag.
			_text = null;
			_text = new StringBuffer();
		}
	}

	public static void main(String[] args)
	{
		try
		{
			// Both the file and the class id are required, because without a search id nothing can
			// match.
			if (args.length < 2)
			{
				System.out.println("Usage:");
				System.out.println("   java ClassSearchHandler"
										+ " xml_file class_id");
				return;
			}
			ClassSearchHandler csh = new ClassSearchHandler();
			csh.setSearchName(args[1]);
			InputSource input = new InputSource(args[0]);
			XMLReader reader =
					XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
			reader.setContentHandler(csh);
			// Do not resolve external entities.
			reader.setFeature("http://xml.org/sax/features/external-general-entities",
								false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities",
								false);
			if (Trace.isTraceActive(Trace.XMLVAL))
			{
				reader.setFeature("http://xml.org/sax/features/validation",
									true);
				reader.setFeature("http://apache.org/xml/features/validation/schema",
									true);
				reader.setFeature("http://apache.org/xml/features/validation/schema-full-checking",
									true);
			}
			reader.parse(input);
			OperationGroup og = csh.getResults();
			// Null here means no class id matched, since the group is only created on a match.
			if (og == null)
				System.out.println(" Class " + args[1]
										+ " was not found "
										+ "in the document.");
			else
				System.out.println(og);
		} catch (Exception e)
		{
			System.out.println(e);
		}
	}
}
