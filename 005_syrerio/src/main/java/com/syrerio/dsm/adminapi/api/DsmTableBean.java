package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmTableBean</p>
 *
 * <p>This object bean contains a table of a command response: row 0 holds the column headers
 * (DsmMessageBean objects), the other rows hold DsmColumnBean objects.
 */
public class DsmTableBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  private int _numRows;
  private int _numCols;
  private Object[][] _table;

  /**
   * The counts are not checked against the array, and the array is held, not copied.
   */
  public DsmTableBean( int numRows, int numCols, Object[][] table )
  {
    _numRows = numRows;
    _numCols = numCols;
    _table = table;
  }

  public int getNumRows()
  {
    return _numRows;
  }

  public int getNumCols()
  {
    return _numCols;
  }

  public Object[][] getTable()
  {
    return _table;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmTableBean[" );
    sb.append( "rows=" ).append( _numRows );
    sb.append( ",cols=" ).append( _numCols ).append( "]\n" );
    // A null table or a null row prints nothing beyond the header line.
    for ( int i = 0; _table != null && i < _table.length; i++ )
    {
      for ( int j = 0; _table[i] != null && j < _table[i].length; j++ )
      {
        sb.append( _table[i][j] );
        // Cells are joined by " | " and each row ends with a newline; an empty row adds nothing,
        // not even the newline.
        sb.append( j < _table[i].length - 1 ? " | " : "\n" );
      }
    }
    return sb.toString();
  }
}
