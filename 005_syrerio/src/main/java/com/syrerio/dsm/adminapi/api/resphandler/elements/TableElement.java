package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.dsm.adminapi.util.Trace;

import java.util.LinkedList;
import java.util.ListIterator;

// begin class TableElement.java

/**
 * This class handles the parsing of tables for the xml response
 * from the admin server.
 * 
 * 
 */
public class TableElement extends XMLElementExtended {

  public TableElement(boolean useShortStrings)
  {
    super(useShortStrings);
  }
  
  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#getElementType()
   */
  public int getElementType() 
  {
    return 32;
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
      /* row */
      case 64:
        {
          // The cast relies on the row value being a LinkedList, which RowElement's inherited
          // generateElement returns. toArray copies the cells, so a later clear of that list does
          // not alter this row.
          LinkedList rowList = (LinkedList)value;
          _valuesList.add(rowList.toArray());
        }
        break;
      
      default:
        Trace.trFFDC(Trace.API, this, ADD_CHILD_ELEMENT, ERROR_WRONG_TYPE);
        break;
    }
    
    Trace.trExit(Trace.API, this, ADD_CHILD_ELEMENT);
  }

  /*
   * (non-Javadoc)
   * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#generateElement()
   */
  public Object generateElement() 
  {
    DsmTableBean tableBean = null;
    
    Object[][] table = GenerateTable();
    int numRows = (table==null ? 0 : table.length);
    Trace.trEntry(Trace.API, this, GENERATE_ELEMENT,  "number rows: " + numRows);
    
    if(numRows > 0) 
    {
      // The column count comes from the first row only. Each row array keeps its own length.
      tableBean = new DsmTableBean(table.length, table[0].length, table);  
    }
    else 
    {
      Trace.trFFDC(Trace.API, this, GENERATE_ELEMENT, "ERROR: no rows");
    }
    
    Trace.trExit(Trace.API, this, GENERATE_ELEMENT);
    
    // Null when no row was added, with an FFDC entry logged instead.
    return tableBean;
  }

  /*
   * converts the list of rows into a 2-dimensional array
   * used by the DsmTableBean class
   */
  private Object[][] GenerateTable() 
  {
    String method = "GenerateTable";
    
    Object[] columns = null;
    Object[][] table = null;
    
    int numRows = _valuesList.size(); // first dimension is number of rows
    int numCols = 0; // second dimension needs to be checked per row
    int row = 0;
    int col = 0;
    
    if(numRows > 0) 
    {
      /*
       * iterate through the rows and copy each row's
       * columns into the table array.
       */
      for(ListIterator iter = _valuesList.listIterator(); iter.hasNext();) 
      {
        columns = (Object[])iter.next();
        numCols = columns.length;
        
        if(row == 0) 
        {
          // Allocated only on the first row. Each row is then sized by its own column count, so
          // rows may differ in length.
          table = new Object[numRows][];
        }
        
        table[row] = new Object[numCols];
        
        /*
         * now iterate over the columns of the row and
         * add them as entries in the array
         */
        for(col = 0; col < numCols; col++) 
        {
          table[row][col] = columns[col];
        }
        
        row++;
      }
      
      // The table dump logs every cell, so it is only built when API trace is on.
      if(Trace.isTraceActive(Trace.API))
      {
        TraceTable(table);
      }
    } 
    else 
    {
      Trace.trFFDC(Trace.API, this, method, "ERROR: no rows");
    }
    
    return table;
    
  }

  /*
   * prints out the table if trace is active
   */
  private void TraceTable(Object[][] table) 
  {
    String method = "TraceTable";
    
    int numRows = (table == null ? 0 : table.length);
    Trace.trPrintf(Trace.API, this, method, "number rows: " + numRows);
    
    for(int rows = 0; rows < numRows; rows++) 
    {
      Trace.trPrintf(Trace.API, this, method, "\nrow #" + rows + ":\n");
      
      for(int col = 0; col < table[rows].length; col++) 
      {
        Trace.trPrintf(Trace.API, this, method, table[rows][col] + ", ");
      } /* end columns */
    } /* end rows */
    
  }

  
} /* end class TableElement.java */
