package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.api.DsmItemBean;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

// begin class ItemElement.java

/**
 * This class is responsible for generating a DsmItemBean from
 * the XML response from the Admin server.
 *
 */


public class ItemElement extends XMLElementBase {

    /**
     * Defaults to string (1). It is only reassigned when initElement gets non-null attributes, so
     * after a failed init the previous value remains.
     */
    private int _dataType    = 1;
    private Object _value    = null;
    
    /* XML attribute strings */
    private String DATATYPE_ATTR;
    private String FLOAT_TYPE;
    
    private String UINT_TYPE;
    private String INT_TYPE;
    private String DATE_TYPE;
    private String TIME_TYPE;
    private String DATETIME_TYPE;
    private String MESSAGE_TYPE;
    private String STRING_TYPE;
    private String NONE_TYPE;
  
  public ItemElement(boolean useShortStrings) 
  {
    super(useShortStrings);
  
    SetParseStrings();
  }

  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#getElementType()
   */
  public int getElementType() 
  {
    /*
     * message items report a different element type
     * than text items
     */
    int elemType = _dataType == 8 ? 
          512 :
          513;
      
    // Only meaningful after initElement has set _dataType. ColumnElement collects both 512 and 513
    // into its aggregate list.
    Trace.trPrintf(Trace.API, this, GET_ELEMENT_TYPE, ELEM_TYPE + elemType);

    return elemType;
  }

  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#addChildElement(java.lang.Object, int)
   */
  public void addChildElement(Object value, int elemType) 
  {
    Trace.trEntry(Trace.API, this, ADD_CHILD_ELEMENT, ELEM_TYPE + elemType);
    
    /*
     * the child element is either a message or the item text
     */
    switch(elemType) 
    {
      case 16:
      case 513:
        // A message child and a text child share this field, and the last one to arrive wins.
        _value = value;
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
  public boolean initElement(Attributes attrs) {

    boolean worked = true;
    _value = null;
    
    if(checkAttributes(attrs)) 
    {
      _dataType = ExtractDataTypeAttr(attrs.getValue(DATATYPE_ATTR));
      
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
    // _value stays null when no child was added after initElement.
    DsmItemBean item = new DsmItemBean(_dataType, _value);
  
    Trace.trPrintf(Trace.API, this, GENERATE_ELEMENT,  "element: " + item);
    
    return item;
  }

  /*
   * converts the attribute into the datatype number
   */
  private int ExtractDataTypeAttr(String attr) 
  {
    int dataType = 1;
    String method = "ExtractDataTypeAttr";
    
    Trace.trEntry(Trace.API, this, method, "attr: " + attr);
    
    /*
     * The boolean type is not supported currently
     */
    if(attr.equalsIgnoreCase(FLOAT_TYPE)) 
    {
      dataType = 2;
    } 
    else if (attr.equalsIgnoreCase(UINT_TYPE))
    {
      dataType = 3;
    }
    else if (attr.equalsIgnoreCase(INT_TYPE))
    {
      dataType = 4;
    }
    else if(attr.equalsIgnoreCase(DATE_TYPE)) 
    {
      dataType = 5;
    } 
    else if(attr.equalsIgnoreCase(TIME_TYPE))
    {
      dataType = 6;
    }
    else if (attr.equalsIgnoreCase(DATETIME_TYPE)) 
    {
      dataType = 7;
    }
    else if(attr.equalsIgnoreCase(MESSAGE_TYPE)) 
    {
      dataType = 8;
    }
    else if (attr.equalsIgnoreCase(STRING_TYPE))
    {
      dataType = 1;
    }
    else if (attr.equalsIgnoreCase(NONE_TYPE))
    {
      dataType = 0;
    }
    
    else 
    {
      // Unknown strings fall back to string (1) with an FFDC entry. This includes the aggregate
      // spelling, which has no mapping here.
      dataType = 1;
      Trace.trFFDC(Trace.API, this, method, ERROR_CONVERT_FAILED);
    }

    Trace.trExit(Trace.API, this, method, "dataType: " + dataType);
    return dataType;
  }
  
  /*
   * set all of the strings we're going to parse from the
   * xml doc 
   */
  private void SetParseStrings()
  {
    if(_useShortStrings)
    {
      DATATYPE_ATTR = "dty";
      
      FLOAT_TYPE = "flt";
      
      DATE_TYPE = "dt";
      TIME_TYPE = "tm";
      DATETIME_TYPE = "dtm";
      MESSAGE_TYPE = "msg";
      STRING_TYPE = "str";
      NONE_TYPE = "na";
    }
    else
    {
      DATATYPE_ATTR = "dataType";
      
      FLOAT_TYPE = "float";
      
      DATE_TYPE = "date";
      TIME_TYPE = "time";
      DATETIME_TYPE = "datetime";
      MESSAGE_TYPE = "message";
      STRING_TYPE = "string";
      NONE_TYPE = "none";
    }
    // These two names are identical in both forms, so they are set once after the branch.
    INT_TYPE = "int";
    UINT_TYPE = "uint";
  }
  
} // end class ItemElement.java
