package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.util.Trace;

// begin class RowElement.java

/**
 * This class handles the parsing of rows from the xml response
 * from the admin server.
 * 
 * 
 */

public class RowElement extends XMLElementExtended {

  public RowElement(boolean useShortStrings)
  {
    super(useShortStrings);
    
  }
  
  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#getElementType()
   */
  public int getElementType() 
  {
    return 64;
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
      /* text column, column, column header */
      case 257:
      case 256:
      case 128:
        {
          // Column headers and both column kinds share one list in document order, so each cell
          // keeps its XML position. TableElement turns this list into one array per row.
          _valuesList.add(value);
        }
        break;
      
      default:
        Trace.trFFDC(Trace.API, this, ADD_CHILD_ELEMENT, ERROR_WRONG_TYPE);
        break;
    }
    
    Trace.trExit(Trace.API, this, ADD_CHILD_ELEMENT);
  }

} /* end class RowElement.java */
