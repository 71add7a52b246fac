/*
 * Collects class elements from an XML document as OperationGroup objects, each holding the id
 * attributes of the operation elements inside it. When a search id is set, only a class whose id
 * matches it, ignoring case, is collected. Without a search id, every class is collected in
 * document order. startDocument builds a fresh list, startElement opens a class while none is
 * active and adds operation ids while one is, and endElement closes the class on its end tag. Read
 * the results through getResults or getListSize after the parse finishes; main runs the handler on
 * a file with external entities turned off.
 */
package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.util.LinkedList;
import java.util.ListIterator;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class ClassNameHandler
		extends DefaultHandler
		implements RC, CmdElements
{

	/**
	 * The list in which the parsed classes are stored.
	 */
	private LinkedList<OperationGroup> _classList = null;

	/**
	 * The locator that is used to provide line
	 * numbers.
	 */
	private Locator _locator = null;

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
	 * The name of the class id attribute we are looking for.
	 */
	private String _searchClassId = null;

	/**
	 * The current operation group being generated.
	 */
	private OperationGroup _currentClass = null;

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

	public ListIterator getResults()
	{
		// The list is only created in startDocument, so this returns null before any parse has
		// started.
		if (_classList == null)
			return null;
		return _classList.listIterator();
	}

	public int getListSize()
	{
		if (_classList == null)
			return 0;
		return _classList.size();
	}

	public void setDocumentLocator(Locator locator)
	{
		_locator = locator;
	}

	public void startDocument()
	{
		if (Trace.isTraceActive(0))
			Trace.trPrintf(0, this,
							"startDocument",
							"Processing of the document has begun.");
		// A new list per document means reusing the handler for another parse drops the earlier
		// results.
		_classList = null;
		_classList = new LinkedList<OperationGroup>();
		_currentClass = null;
		_activeLevel = INACTIVE;
	}

	public void endDocument()
	{
		if (Trace.isTraceActive(0))
			Trace.trPrintf(0, this,
							"endDocument",
							"Processing of the document has ended.");
	}

	public void startElement(String namespaceURI,
							 String localName,
							 String qName,
							 Attributes atts)
			throws SAXException
	{
		int lineNum = -1;
		if (_locator != null)
			lineNum = _locator.getLineNumber();
		if (localName == null)
			throw new SAXException("Localname not specified on line "
										+ lineNum);
		// While a class is active, only operation elements are handled; any other element,
		// including a nested class, is ignored.
		if (_activeLevel > INACTIVE)
		{
			if (Trace.isTraceActive(0))
				Trace.trPrintf(0,
								this,
								"startElement",
								"Processing element " + localName);
			if (localName.equalsIgnoreCase("operation"))
			{
				if (atts == null)
					throw new SAXException("operation element on line "
											+ lineNum
											+ " is missing "
											+ " the id attribute.");
				// Unlike the class id, a missing operation id is not rejected here, so getValue's
				// null result goes straight to addOperation.
				String id = atts.getValue("id");
				if (Trace.isTraceActive(0))
					Trace.trPrintf(0,
									this,
									"startElement",
									"Found operation element for "
											+ "class "
											+ _searchClassId
											+ ", id is "
											+ id);
				if (_currentClass != null)
					_currentClass.addOperation(id);
				else
					if (Trace.isTraceActive(0))
						Trace.trPrintf(0,
										this,
										"startElement",
										"Unable to add operation to "
												+ "class since it is null.");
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
				if (id == null)
					throw new SAXException("Class element on line "
											+ lineNum +
											" has an empty "
											+ " id attribute.");
				if (Trace.isTraceActive(0))
					Trace.trPrintf(0,
									this,
									"startElement",
									"Found class element, "
											+ "id is "
											+ id
											+ " Looking for "
											+ _searchClassId);
				// With no search id set, every class element passes this check and gets its own
				// group.
				if (_searchClassId != null)
					if (!id.equalsIgnoreCase(_searchClassId))
						return;
				// Moves from INACTIVE (-1) to 0, which marks that operations should now be
				// collected.
				_activeLevel++;
				if (Trace.isTraceActive(0))
					Trace.trPrintf(0,
									this,
									"startElement",
									"A match was found.");
				_currentClass = new OperationGroup(id);
				_classList.add(_currentClass);
			}
		}

	}

	public void endElement(String namespaceURI,
						   String localName,
						   String qName)
	{
		if (_activeLevel > INACTIVE)
			if (localName.equalsIgnoreCase("class"))
			{
				// Resetting to INACTIVE lets a later class element be matched again; end tags seen
				// outside an active class change nothing.
				_activeLevel = INACTIVE;
				_currentClass = null;
			}
	}

	public static void main(String[] args)
	{

		try
		{
			if (args.length < 1)
			{
				System.out.println("Usage:");
				System.out.println("   java ClassNameHandler"
										+ " xml_file <class_id>");
				return;
			}
			if (args.length == 2)
				System.out.println("class id is " + args[1]);
			else
				System.out.println("query for all ");
			ClassNameHandler cnh = new ClassNameHandler();
			if (args.length == 2)
				cnh.setSearchName(args[1]);
			InputSource input = new InputSource(args[0]);
			XMLReader reader =
					XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
			reader.setContentHandler(cnh);
			// Do not resolve external entities.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Validation and schema checking are switched on only while XMLVAL tracing is active.
			if (Trace.isTraceActive(Trace.XMLVAL))
			{
				reader.setFeature("http://xml.org/sax/features/validation", true);
				reader.setFeature("http://apache.org/xml/features/validation/schema",
									true);
				reader.setFeature("http://apache.org/xml/features/validation/schema-full-checking",
									true);
			}
			reader.parse(input);
			ListIterator li = cnh.getResults();
			if (li == null)
			{
				System.out.println(" Parse of document "
										+ args[1]
										+ " did not contain any classes.");
			}
			// Prints each group's name and then its operation ids, one per line.
			while (li.hasNext())
			{
				OperationGroup og = (OperationGroup) li.next();
				System.out.println("\n" + og.getName());
				ListIterator opList = og.getOpList();
				System.out.println("\n==>get list by calling getOpList()");
				while (opList.hasNext())
				{
					System.out.println(" " + opList.next());
				}
			}
		} catch (Exception e)
		{
			// Any failure, from reader creation through parsing, is printed and ends the run.
			System.out.println(e);
		}
	}

}
