package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

// begin class ResultsElement.java

/**
 * This class handles the parsing of the top-level elements for 
 * the xml response from the Admin server.
 * 
 * 
 */
public class ResultsElement extends XMLElementExtended {
  
  /* XML attribute strings */
  private static final String DEC_ATTR = "d";
  /**
   * These attribute names are fixed and do not depend on useShortStrings.
   */
  private static final String GROUP_ATTR = "t";
  private char _grouping;
  private char _decimal;

  public ResultsElement(boolean useShortStrings)
  {
    super(useShortStrings);
    
  }
  
  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#getElementType()
   */
  public int getElementType() 
  {
    return 8;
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
      /* message or table */
      case 16:
      case 32:
        // Messages and tables share one list in document order. The inherited generateElement
        // returns that list.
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
    boolean worked = super.initElement(attrs);
    
    if(checkAttributes(attrs)) 
    {
      String value = attrs.getValue(DEC_ATTR);
      // Only the first character is used. An absent attribute defaults to '.' for the decimal
      // separator and ',' for grouping.
      _decimal = (value == null) ? '.' : value.charAt(0);
      
      value = attrs.getValue(GROUP_ATTR);
      _grouping = (value == null) ? ',' : value.charAt(0);
    }
    else 
    {
      worked = false;
    }
   
    return worked;
  }

  public char getDecimalSeparator()
  {
    return _decimal;
  }
  
  public char getGroupingSeparator()
  {
    return _grouping;
  }
  
} /* end class ResultsElement.java */
