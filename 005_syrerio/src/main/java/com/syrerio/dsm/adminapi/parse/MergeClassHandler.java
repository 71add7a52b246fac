package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
* This handler is used in builds for merging XML-elements from platform-specific
* XML into a single platform-independent XML "view."<p>
* <p>Elements whose tag name is registered in the constructor are merged
* by the value of their identifying attribute: a later element with the
* same value has its children added to the earlier one.<p>
* <p>Important note: This class does not preserve comments and ignores
* any processing instructions other than those containing "excludePlatform".
* If such an instruction lists the current platform (delimited by commas
* or quotes), the element that follows it is left out of the merged view.
*/
public class MergeClassHandler extends DefaultHandler
		implements RC, CmdElements {
	private static final String ID_VALUE       = "id";
  private static final String VERSION_TAG    = "version";
  private static final String EXCLUDE_PLATFORM = "excludePlatform";
  private static final char SEPARATOR          = ',';
  private static final char QUOTE              = '"';

	private int           _exclusionDepth;
	private Locator       _locator;
  private LinkedList<MergeElement>    _elementStack;
	private String        _platform;
  private Map<String, String>       _mergeTagNames;
	private AttributesImpl _version;


	/**
	 * This constructor creates a new MergeClassHandler for merging
  * XML elements into a common format.
	 *
	 * @param it An iterator over the Map.Entries containing the tag names
  *           and the attribute names used to uniquely differentiate
  *           elements at that tag .
	 */
  public MergeClassHandler(Iterator it) {
        String method = "MergeClassHandler";
    if (Trace.isTraceActive( Trace.PARSE )) {
			Trace.trEntry( Trace.PARSE, this, method );
    }
		_exclusionDepth = 0;
    _locator        = null;
    _platform       = null;
		_version        = null;
    _mergeTagNames = new HashMap<String, String>();
    _elementStack  = new LinkedList<MergeElement>();

    // Entries whose key or value is not a String are traced and skipped; the rest are still
    // registered.
    while (it.hasNext()){
      try {
        Map.Entry entry = (Map.Entry)it.next();
        _mergeTagNames.put((String)entry.getKey(),
                            (String)entry.getValue());
      } catch (ClassCastException e) {
        Trace.trFFDC(Trace.PARSE, this, method, e);
      }
    }

    if (Trace.isTraceActive( Trace.PARSE )) {
			Trace.trExit( Trace.PARSE, this, method );
    }
  }


  /**
  * Use this method to set the current platform.  Elements are
  * filtered using this value in combination with the
  * "excludePlatform" processing instruction.<p>
  *
  * @param platform The name of the current platform, e.g. aix, hp,
  *        linux, nt, pase, s390, sun.
  */
  public void setPlatform(String platform) {
    _platform = platform;
  }


	/**
	 * Simple accessor method to get the current platform containing
	 * the filter specified using the <code>setPlatform(String platform)</code> method.
	 */
	public String getPlatform() {
		return _platform;
	}


	/**
	 * This method sets the TSM version (version.release.ptf.patch)
	 * value to be inserted as the first XML element
	 * in this document view.<p>
	 *
	 * The <code>setVersion</code> method is usually invoked with the
	 * <code>dsmvers.c</code> filename.  This method reads the
	 * integers defined for DSMVERS, DSMREL, DSMLEV and DSMSUBLEV and
	 * synthesizes the new AttributesImpl version object.  The version
	 * is only set if all four values were found.<p>
	 *
	 * @see org.xml.sax.helpers.AttributesImpl
	 * @param vfl The path to the C version definition file in DSM build
	 *            information.  This file usually is named <code>dsmvers.c</code>.
	 */
	public void setVersion(String vfl) {
    String method = "setVersion";
		try {
			int ver    = -1;
			int rel    = -1;
			int lev    = -1;
			int sub    = -1;
			String ln  = null;
			FileReader fr = new FileReader(vfl);
			BufferedReader br = new BufferedReader(fr);

			while ((ln = br.readLine()) != null) {
				// Each value is taken from the first matching line only. DSMSUBLEV also contains
				// DSMLEV, but the level is filled by then, so a later DSMSUBLEV line falls through
				// to the sub branch. This relies on DSMLEV appearing before DSMSUBLEV in the file.
				if (ver == -1 && ln.indexOf("DSMVERS") != -1) {
					ver = extractNumber(ln);
				} else if (rel == -1 && ln.indexOf("DSMREL") != -1) {
					rel = extractNumber(ln);
				} else if (lev == -1 && ln.indexOf("DSMLEV") != -1) {
					lev = extractNumber(ln);
				} else if (sub == -1 && ln.indexOf("DSMSUBLEV") != -1) {
					sub = extractNumber(ln);
				}
			}
			br.close();

			// If any part is missing, _version stays as it was (null at first), and no version
			// element is added to the output.
			if ((ver == -1) || (rel == -1) || (lev == -1) || (sub == -1)) {
				if (Trace.isTraceActive(Trace.PARSE)) {
					Trace.trPrintf( Trace.PARSE, this, method, "Failed to read full version from " + vfl + ".");
				}
			}
			else {
	  		_version = new AttributesImpl();
	  		_version.addAttribute("","version", "", "CDATA", ver + "");
	  		_version.addAttribute("","release", "", "CDATA", rel + "");
	  		_version.addAttribute("","ptf", "", "CDATA", lev + "");
	  		_version.addAttribute("","patch", "", "CDATA", sub + "");
			}
		} catch (FileNotFoundException fex) {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Version file " + vfl + " not found.");
			}
		} catch (IOException iex) {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Failed to read version from " + vfl + ".");
			}
		}
	}


  /**
   * Extracts an integer value from a String that has the format "x = y;"
   * where y is the numeric value to be extracted. It skips the equals sign and
   * whitespace, and it stops at the first semicolon.
   *
   * @param ln String to process
   * @return int extracted from the String, or -1 on failure
   */
	private int extractNumber(String ln) {
    String method = "extractNumber";
		if (ln == null) {
			return -1;
		}
		int eq = ln.indexOf('=');
		int sc = ln.indexOf(';');

		if (eq == -1 || sc == -1) {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Failed to extract version number from " + ln + ".");
			}
			return -1;
		}

		try {
			// For "int DSMVERS = 5;" this is the text between '=' and the first ';', trimmed to
			// "5". The first ';' on the line must follow the '='; otherwise substring throws.
			return Integer.parseInt(ln.substring(eq + 1, sc).trim());
		} catch (NumberFormatException nex) {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Failed to extract version number from " + ln + ".");
			}
			return -1;
		}
	}


	/**
	 * This method appends the specified characters as a Text node
	 * to the current element, unless they are only whitespace.
	 *
	 * @param ch The characters from the XML document.
	 * @param start The start position in the array.
	 * @param length The number of characters to read from the array.
	 */
	public void characters(char[] ch, int start, int length) {
		StringBuffer temp = new StringBuffer();
		boolean containsChars = false;

		// Text inside an excluded element is dropped along with the element.
		if (_exclusionDepth > 0) {
			return;
		}
		for (int i = 0; i < length; i++) {
			char c = ch[start + i];
			temp.append(c);
			if (!Character.isWhitespace(c)) {
			  containsChars = true;
			}
		}
		// Whitespace-only runs, such as indentation between tags, are dropped, so output
		// indentation comes only from MergeElement.toString. A parser may split one text run
		// across several calls, and each non-blank piece becomes its own text node.
		if (containsChars) {
			MergeElement parent = _elementStack.getLast();
			parent.addChild(new MergeText(temp.toString()));
		}
	}


	/**
	 * This method saves the specified locator.
	 *
	 * @param locator The locator.
	 */
	public void setDocumentLocator(Locator locator) {
		_locator = locator;
	}


	/**
	 * This method logs that the processing of the document has begun.
	 */
	public void startDocument() {
		if (Trace.isTraceActive(Trace.PARSE)) {
			Trace.trPrintf( Trace.PARSE, this, "startDocument", "Processing of the document has begun.");
		}
	}


	/**
	 * This method logs that the processing of the document has ended.
	 */
	public void endDocument() {
		if (Trace.isTraceActive(Trace.PARSE)) {
			Trace.trPrintf( Trace.PARSE, this, "endDocument", "Processing of the document has ended.");
		}
	}


	/**
  * We only process one type of processing instruction – the
  * <code>EXCLUDE_PLATFORM</code> instruction.  This instruction is
  * processed to determine if the current platform should be excluded.
  * If the current platform is listed, delimited by commas or quotes,
  * exclusion of the following element is started.  All other processing
  * instructions are ignored.
	 *
  * @param target This parameter is unused.
  * @param data The data read from the processing statement.
	 */
	public void processingInstruction(String target, String data) {
    // Without a platform set, no exclusion ever starts, so every element is kept.
    if (_platform != null && data.indexOf(EXCLUDE_PLATFORM) != -1) {
      int index = data.indexOf(_platform);
      int end   = index + _platform.length();

      // The match must be bounded on both sides by a comma or a quote, so a platform name inside a
      // longer word does not trigger exclusion. Only the first occurrence is checked, and the
      // index must be above 0 and the end before the last character; a name at the very start or
      // end of the data never matches.
      if (0 < index && end < data.length() &&
          (data.charAt(index -1) == SEPARATOR || data.charAt(index -1) == QUOTE) &&
          (data.charAt(end) == SEPARATOR || data.charAt(end) == QUOTE)) {
        // The depth starts at 1, not 0, so endElement can tell when the excluded element itself
        // closes: its nested elements raise the depth above 1, and the closing tag of the excluded
        // element brings it back to 1, which lifts the exclusion.
        _exclusionDepth = 1;
      }
    }
	}


	/**
	 * The main procedural method used to process an element.
   *
   * While an exclusion is in effect, the element is not recorded and only
   * the exclusion depth is increased.  Version elements and repeats of the
   * topmost element are skipped.
   * <p>
   * Otherwise the element is pushed onto the element stack; it is added
   * as a child to its parent when it ends.
   *
	 * @param namespaceURI The namespace.
	 * @param localName The standard name.
	 * @param qName The qualified name.
	 * @param atts The XML attributes for this element.
	 * @throws SAXException Thrown whenever an element does
	 *                      not contain a local name.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		String method = "startElement";

		if (Trace.isTraceActive( Trace.PARSE )) {
			Trace.trEntry( Trace.PARSE, this, method );
		}
		if (Trace.isTraceActive( Trace.PARSE )) {
			Trace.trPrintf( Trace.PARSE, this, method, "Starting element " + localName);
		}
		if (localName == null) {
			throw new SAXException("LocalName not specified online " + (_locator == null ? 0 : _locator.getLineNumber()));
		}

		if (localName.equals(VERSION_TAG)) {
			if (Trace.isTraceActive( Trace.PARSE )) {
				Trace.trPrintf( Trace.PARSE, this, method, "Skipping element " + localName);
			}
			return;
		}

		// Nested elements of an excluded element only deepen the exclusion; none of them reaches
		// the stack.
		if (_exclusionDepth > 0) {
		  _exclusionDepth ++;
		  return;
		}

		// Make sure we skip the topmost element.  Try to identify it by name.
		if (_elementStack.size() != 0 &&
		  localName.equals((_elementStack.getFirst()).name())) {
			if (Trace.isTraceActive( Trace.PARSE )) {
				Trace.trPrintf( Trace.PARSE, this, method, "Skipping element " + localName);
			}
			return;
		}

		if (_exclusionDepth == 0) {
			// We don't assume this element is unique.  Make sure we explicitly
			// identify each unique element in the mergeTagNames.

      String uniqueName = null;
      if (_mergeTagNames.containsKey(localName)) {
        if (atts == null) {
          Trace.trPrintf(Trace.PARSE, this, method, "Unexpected null attributes array.");
        } else {
          // The value of the identifying attribute, for example the "id" of a class element. It
          // stays null when the attribute is absent, and the element is then never merged with its
          // siblings.
          uniqueName = atts.getValue(_mergeTagNames.get(localName));
        }
      }
      if (Trace.isTraceActive( Trace.PARSE )) {
        Trace.trPrintf( Trace.PARSE, this, method, "Adding element " + localName + " at level " + _elementStack.size());
      }
      _elementStack.addLast(new MergeElement(localName, atts, uniqueName));

      // Add a "version" tag immediately succeeding the root element.
      if (_elementStack.size() == 1 && (_version != null)) {
        MergeElement root = _elementStack.getLast();
        root.addChild(new MergeElement(VERSION_TAG, _version, VERSION_TAG));
      }
		}

		if (Trace.isTraceActive( Trace.PARSE )) {
			Trace.trExit( Trace.PARSE, this, method );
		}
	}


	/**
	 * The main procedural method used to end (and fill) an element.
   * <p>
   * Remember that any elements ignored as part of an
   * exclusionary processing instruction will never be added to the element list.
   * <p>
   * This method must check for changes to the exclusionDepth.  When the depth
   * is decremented back to 1, the excluded element has ended and the
   * exclusion is lifted by resetting the depth to 0.
   *
	 * @param namespaceURI The namespace.
	 * @param localName The standard name.
	 * @param qName The qualified name.
	 */
	public void endElement(String namespaceURI, String localName, String qName) {
		String method = "endElement";

		if (Trace.isTraceActive( Trace.PARSE )) {
			Trace.trPrintf( Trace.PARSE, this, method, "Ending element " + localName);
		}

		if (localName.equals(VERSION_TAG)) {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Skipping element " + localName);
			}
			return;
		}

		// Check for exclusion of elements
		if (_exclusionDepth > 0) {
			_exclusionDepth --;
		  if (_exclusionDepth == 1) {
		  	_exclusionDepth = 0;
		  }
		  return;
		}

		// The root is never popped, so it stays on the stack as the result for toString and as the
		// parent for the next file's elements.
		if (_elementStack.size() == 1) {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Skipping element " + localName);
			}
			return;
		}

		if (_elementStack.size() > 0) {
			MergeElement elem = _elementStack.removeLast();
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Removed element " + localName + " at level " + _elementStack.size());
			}
			if (_elementStack.size() > 0) {
				MergeElement parent = _elementStack.getLast();
				parent.addChild(elem);
			} else {
				if (Trace.isTraceActive(Trace.PARSE)) {
					Trace.trPrintf( Trace.PARSE, this, method, "Unexpected bottom of stack");
				}
			}
		} else {
			if (Trace.isTraceActive(Trace.PARSE)) {
				Trace.trPrintf( Trace.PARSE, this, method, "Unexpected bottom of stack");
			}
		}
	}


	/**
	 * This is the method for extracting the merged XML tree from the parser.
	 *
	 * @return A String representation of the XML tree.
	 */
	public String toString() {
    String method = "toString";
    if (Trace.isTraceActive(Trace.PARSE)) {
            Trace.trEntry( Trace.PARSE, this, method );
    }

		StringBuffer sb = new StringBuffer();
		Calendar now    = Calendar.getInstance();
		// The build comment carries only the day of the year, 1 to 366.
		int dayOfYear   = now.get(Calendar.DAY_OF_YEAR);

		sb.append("<?xml version=\"1.0\" encoding=\"UTF-16\"?>\n");
		sb.append("<!-- Build ");
		sb.append(dayOfYear);
		sb.append(" -->\n");

		if (Trace.isTraceActive(Trace.PARSE)) {
			Trace.trPrintf( Trace.PARSE, this, method, "Element count: " + _elementStack.size());
		}
		if (_elementStack.size() > 0) {
			// Only the root is left here, because endElement never pops the last element.
			MergeElement root = _elementStack.getLast();
			sb.append(root.toString(""));
		}

    if (Trace.isTraceActive(Trace.PARSE)) {
            Trace.trExit( Trace.PARSE, this, method );
    }

		return sb.toString();
	}


  public static void main(String[] args) {
  try {
    if (args == null || args.length < 1) {
      System.out.println("Usage:");
      System.out.println("   java MergeClassHandler output_filename [xml_file]+\n" +
                         "     where the final [xml_file] is the platform-specific\n" +
                         "     XML-file.  The name of that file indicates the\n" +
                         "     platform.");
      return;
    }
    Map<String, String> map = new HashMap<String, String>();
    map.put("class",     ID_VALUE);
    map.put("operation", ID_VALUE);

    MergeClassHandler mch = new MergeClassHandler(map.entrySet().iterator());
    // The last argument names the platform file. If it matches none of the names below, the whole
    // argument is used as the platform string.
    String platform       = args[args.length - 1];
    if (platform.indexOf("aix.xml") != -1) {
      platform = "aix";

    } else if (platform.indexOf("hp.xml") != -1) {
      platform = "hp";

    } else if (platform.indexOf("linux.xml") != -1) {
      platform = "linux";

    } else if (platform.indexOf("nt.xml") != -1) {
      platform = "nt";

    } else if (platform.indexOf("pase.xml") != -1) {
      platform = "pase";

    } else if (platform.indexOf("s390.xml") != -1) {
      platform = "s390";

    } else if (platform.indexOf("sun.xml") != -1) {
      platform = "sun";
    }
    mch.setPlatform(platform);
    mch.setVersion("dsmvers.c");

    // Files are parsed in argument order, starting at index 1, into the same handler, so their
    // elements accumulate into one tree.
    for (int i=1; i<args.length; i++) {
      InputSource input = new InputSource(args[i]);

      XMLReader reader  = XMLReaderFactory.createXMLReader
                             ("org.apache.xerces.parsers.SAXParser");
      reader.setContentHandler(mch);
      // Needed for parsing against grammars (XML schema).
      reader.setFeature("http://xml.org/sax/features/validation", true);
      reader.setFeature("http://apache.org/xml/features/validation/schema", true);
      reader.setFeature("http://apache.org/xml/features/validation/schema-full-checking",true);
      // Now parse it.
      reader.parse(input);
    }
    System.out.println("Creating output file " + args[0]);
    PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(args[0]), "UTF-16"));
    out.println(mch.toString());
    out.flush();
    out.close();

  } catch (Exception e) {
    System.out.println(e);
    e.printStackTrace(System.out);
  }
  }
}
