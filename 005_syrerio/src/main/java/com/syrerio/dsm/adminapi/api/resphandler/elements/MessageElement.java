/*
 * Builds a DsmMessageBean from one message element of the server's XML response. initElement
 * clears the inherited insert list and reads the number and severity attributes. addChildElement
 * then stores the default text (type 17) or appends insert strings (type 18) in arrival order, and
 * generateElement combines all four parts. Attribute names and severity values use either short or
 * long spellings, chosen once in the constructor from the flag held by the base class.
 */
package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

// begin class MessageElement.java

/**
 * This class handles the parsing of XML messages from the 
 * Admin server response.
 * 
 * 
 */

public class MessageElement extends XMLElementExtended {

  private XMLElementBase _parent = null;
  
  private String _defaultMsg = null;
  /**
   * Stays -1 when the number attribute does not parse as an integer.
   */
  private int _msgNum = -1;
  /**
   * 1 is the fallback when the severity text matches none of the four known spellings.
   */
  private int _severity = 1;
  
  
  /* XML attribute strings */
  private String NUM_ATTR;
  private String SEVERITY_ATTR;
  private String SEVERITY_INFO;
  private String SEVERITY_WARNING;
  private String SEVERITY_ERROR;
  private String SEVERITY_TEXT;

  
  public MessageElement(boolean useShortStrings)
  {
    super(useShortStrings);

    // Must run after super(...), because it reads _useShortStrings, which the base constructor
    // sets.
    SetParseStrings();
  }
  
  /**
   * @return Returns the parent.
   */
  public XMLElementBase getParent() {
    return _parent;
  }
  /**   
   * @param parent The parent to set.
   */
  public void setParent(XMLElementBase parent) {
    _parent = parent;
  }
  
  
  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#getElementType()
   */
  public int getElementType() 
  {
    return 16;
  }

  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#addChildElement(java.lang.Object, int)
   */
  public void addChildElement(Object value, int elemType) 
  {
    Trace.trEntry(Trace.API, this, ADD_CHILD_ELEMENT, ELEM_TYPE + elemType);

    switch(elemType) 
    {
      /* default message text */
      case 17:
        // The cast assumes type 17 children are Strings; any other object throws
        // ClassCastException here.
        _defaultMsg = (String)value;
        break;
      
      /* replacement (insert) text */
      case 18:
        // Inserts keep their arrival order, which becomes their index in the array built by
        // GenerateInserts.
        _valuesList.add(value);
        break;
      default:
        Trace.trFFDC(Trace.API, this, ADD_CHILD_ELEMENT, ERROR_WRONG_TYPE);
        break;
    }
    
    Trace.trExit(Trace.API, this, ADD_CHILD_ELEMENT);
  }

  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#initElement(org.xml.sax.Attributes)
   */
  public boolean initElement(Attributes attrs) 
  {
    // The super call clears _valuesList so inserts from an earlier message are not carried over;
    // it always returns true, so the result depends only on checkAttributes.
    boolean worked = super.initElement(attrs);
    
    if(checkAttributes(attrs)) 
    {
      /*
       * get the message number and severity attribute
       */
      String number = attrs.getValue(NUM_ATTR);
      // A missing or non-numeric value makes Integer.parseInt throw NumberFormatException, which
      // ExtractNumAttr turns into -1.
      _msgNum = ExtractNumAttr(number);
      
      String severity = attrs.getValue(SEVERITY_ATTR);
      _severity = ExtractSeverityAttr(severity);
      
    }
    else 
    {
      worked = false;
    }
    
    return worked;
  }

  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#generateElement()
   */
  public Object generateElement() 
  {
    DsmMessageBean msgBean = new DsmMessageBean(_msgNum, GenerateInserts(), _defaultMsg, _severity);
    
    Trace.trPrintf(Trace.API, this, GENERATE_ELEMENT,  "element: " + msgBean);
  
    return msgBean;
  }

  /*
   * creates the inserted text used in messages
   */
  private String[] GenerateInserts()
  {
    String method = "GenerateInserts";

    String[] inserts = null;
    
    int numInserts = _valuesList.size();
    Trace.trEntry(Trace.API, this, method, "numInserts: " + numInserts);
    
    // With no inserts the result is null rather than an empty array, so DsmMessageBean receives
    // null for a message without type 18 children.
    if(numInserts > 0) 
    {
      inserts = new String[numInserts];
      // toArray fills the presized array, so every insert must be a String or an
      // ArrayStoreException is thrown.
      inserts = _valuesList.toArray(inserts);
    }
    
    Trace.trExit(Trace.API, this, method, "inserts: " + inserts);
    
    return inserts;    
  }
    
  /*
   * converts the string attribute into the INT datatype
   * constant for severity
   */
  private int ExtractSeverityAttr(String attr) 
  {
    String method = "ExtractSeverityAttr";
    int severity = 1;
    
    if(Trace.isTraceActive(Trace.API)) 
    {
      Trace.trEntry(Trace.API, this, method, "attr: " + attr);
    }
    
    // Matching ignores case: for example, "WRN" with short strings gives 3.
    if(attr.equalsIgnoreCase(SEVERITY_INFO)) 
    {
      severity = 2;
    } 
    else if (attr.equalsIgnoreCase(SEVERITY_WARNING))
    {
      severity = 3;
    }
    else if(attr.equalsIgnoreCase(SEVERITY_ERROR)) 
    {
      severity = 4;
    } 
    else if (attr.equalsIgnoreCase(SEVERITY_TEXT))
    {
      severity = 5;
    }
    else 
    {
      // Unknown text, for example "fatal", falls back to 1 and logs the failed conversion.
      severity = 1;
      Trace.trFFDC(Trace.API, this, method, ERROR_CONVERT_FAILED);
    }
    
    Trace.trExit(Trace.API, this, method, "severity: " + severity);
    return severity;
  }
  
  /*
   * converts the string message number into an int
   */
  private int ExtractNumAttr(String attr) 
  {
    String method = "ExtractNumAttr";
    int msgNum = -1;
    
    Trace.trEntry(Trace.API, this, method, "attr: " + attr);
    
    try 
    {
      // For example, "1234" gives 1234, while " 12" with a leading space throws and yields -1.
      msgNum = Integer.parseInt(attr);  
    } 
    catch(NumberFormatException nfe) 
    {
      msgNum = -1;
      Trace.trFFDC(Trace.API, this, method, ERROR_CONVERT_FAILED);
      Trace.trFFDC(Trace.API, this, method, nfe);
    }
    
    Trace.trExit(Trace.API, this, method, "msgNum: " + msgNum);
    return msgNum;
  }
  
  /*
   * set all of the strings we're going to parse from the
   * xml doc 
   */
  private void SetParseStrings()
  {
    // The chosen set must match the spelling used in the response, because attributes are looked
    // up by exact name.
    if(_useShortStrings)
    {
      NUM_ATTR = "n";
      SEVERITY_ATTR = "s";
      SEVERITY_INFO = "inf";
      SEVERITY_WARNING = "wrn";
      SEVERITY_ERROR = "err";
      SEVERITY_TEXT = "txt";
    }
    else
    {
      NUM_ATTR = "num";
      SEVERITY_ATTR = "severity";
      SEVERITY_INFO = "informational";
      SEVERITY_WARNING = "warning";
      SEVERITY_ERROR = "error";
      SEVERITY_TEXT = "text";
      
    }
  }

} /* end class MessageElement.java */
