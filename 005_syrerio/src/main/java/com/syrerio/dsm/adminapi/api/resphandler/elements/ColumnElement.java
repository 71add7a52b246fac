package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.api.DsmColumnBean;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

// begin class ColumnElement.java

/**
 * This class is responsible for generating a DsmColumnBean from
 * the XML response from the Admin server.
 * 
 * 
 */

public class ColumnElement extends XMLElementExtended {

  /**
   * Holds the single value of a non-aggregate column. Item values of an aggregate column go to
   * _valuesList instead.
   */
  private Object _value = null;
  private String _columnID = null;
  /**
   * Defaults to 1, the string type, so getElementType reports 257 until initElement sets a real
   * type.
   */
  private int    _dataType = 1;
  
  
  /* XML attribute strings */
  private String ID_ATTR;
  private String DATATYPE_ATTR;
  
  private String FLOAT_TYPE;  
  private String UINT_TYPE;
  private String INT_TYPE;
  private String DATE_TYPE;
  private String TIME_TYPE;
  private String DATETIME_TYPE;
  private String MESSAGE_TYPE;
  private String STRING_TYPE;  
  private String AGGREGATE_TYPE;
  private String NONE_TYPE;

  
  
  public ColumnElement(boolean useShortStrings)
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
     * return the appropriate element type based on 
     * the data type
     */
    int elemType =  IsTextDataType() ? 
        257 : 256;
    
    // The result depends on _dataType, so this is only meaningful after initElement. RowElement
    // accepts both 256 and 257.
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

    switch(elemType) 
    {
      /*
       * the value is the child element
       */
      case 16:
      case 257:
        // A later value child overwrites an earlier one.
        _value = value;
      break;
      
      /*
       * values of an aggregated column are collected in the list
       */
      case 512:
      case 513:
        // Items arrive as 512 (message item) or 513 (text item) and are kept in arrival order.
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
    boolean worked = true;
    _value = null;
    // The list is cleared here directly because this override does not call the inherited
    // initElement.
    _valuesList.clear();
    
    if(checkAttributes(attrs)) 
    {
      /*
       * get the ID attribute and the dataType attribute
       */
      _columnID = attrs.getValue(ID_ATTR);
      // An unrecognized dataType string maps to string (1). See ExtractDataTypeAttr.
      String dataTypeStr = 
        attrs.getValue(DATATYPE_ATTR);
      
      /*
       * convert the type to a number
       */
      _dataType = ExtractDataTypeAttr(dataTypeStr);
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
    DsmColumnBean column = null;
    
    // 9 is the aggregate data type
    if(_dataType == 9) 
    {
      // toArray copies the items, so clearing the list on the next initElement leaves this bean's
      // values intact.
      column = new DsmColumnBean(_columnID, _valuesList.toArray());  
    }
    else 
    {
      column = new DsmColumnBean(_columnID, _dataType, _value);      
    }

    Trace.trPrintf(Trace.API, this, GENERATE_ELEMENT, "columnBean: " + column);
    
    return column;
  }

  /*
   * returns true if the datatype for the column is text-based
   * (neither message nor aggregate)
   */
  private boolean IsTextDataType()
  {
    return _dataType != 8 && _dataType != 9;
  }
  
  /*
   * converts the string attribute into the int dsm datatype
   */
  private int ExtractDataTypeAttr(String attr) 
  {
    // Short and long spellings are both matched case-insensitively. Anything unrecognized falls
    // back to string (1) and is logged.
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
    else if (attr.equalsIgnoreCase(AGGREGATE_TYPE)) 
    {
      // ItemElement has no aggregate mapping, so only a column can carry type 9.
      dataType = 9;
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
      // The id attribute has the same name in both forms.
      ID_ATTR = "id";

      DATATYPE_ATTR = "dty";
      
      FLOAT_TYPE = "flt";
      INT_TYPE = "int";
      UINT_TYPE = "uint";
      DATE_TYPE = "dt";
      TIME_TYPE = "tm";
      DATETIME_TYPE = "dtm";
      MESSAGE_TYPE = "msg";
      STRING_TYPE = "str";
      AGGREGATE_TYPE = "ag";
      NONE_TYPE = "na";
    }
    else
    {
      ID_ATTR = "id";

      DATATYPE_ATTR = "dataType";
      
      FLOAT_TYPE = "float";
      INT_TYPE = "int";
      UINT_TYPE = "uint";
      DATE_TYPE = "date";
      TIME_TYPE = "time";
      DATETIME_TYPE = "datetime";
      MESSAGE_TYPE = "message";
      STRING_TYPE = "string";    
      AGGREGATE_TYPE = "aggregate";
      NONE_TYPE = "none";
    }
  }
  
} // end class ColumnElement.java
