package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmClassBean</p>
 *
 * <p>This JavaBean object contains an error code and a table of strings
 * that describe the business class operations table contents.</p>
 *
 */
public class DsmClassBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 2000;

  public static final int VERSION = 1;

  private int _rc;
  private String[][] _opTable;

  /**
   * Main constructor.
   */
  public DsmClassBean()
  {
    _rc = 0;
    _opTable = null;
  }


  /**
   * Complete constructor with parameters.
   *
   * @param rc the error code.
   * @param opTable the operation table.
   */
  public DsmClassBean( int rc, String[][] opTable )
  {
    _rc = rc;
    _opTable = opTable;
  }


  /**
   * Get the error code.
   *
   * @return The error code.
   */
  public int getErrorCode()
  {
    return _rc;
  }


  /**
   * Set the error code.
   *
   * @param rc The error code.
   */
  public void setErrorCode( int rc )
  {
    _rc = rc;
  }


  /**
   * Get the operation table.
   *
   * @return The operation table.
   */
  public String[][] getOpTable()
  {
    return _opTable;
  }


  /**
   * Set the operation table.
   *
   * @param opTable the operation table.
   */
  public void setOpTable( String[][] opTable )
  {
    _opTable = opTable;
  }


  /**
   * Create a sting representation of this object.
   *
   * @return A string that represents this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmClassBean[" );

    sb.append( "rc=" );
    sb.append( _rc );

    sb.append( ",_opTable is " );

    if ( _opTable == null )
      sb.append( "empty" );
    else
      sb.append( "not empty" );

    sb.append( "]" );

    // Rows are printed without line breaks, each as "{a,b,}" with a trailing comma after the last
    // cell.
    if ( _opTable != null )
    {
      try
      {
        sb.append( "\nOperation Table:\n" );
        for ( int i = 0; i < _opTable.length; i++ )
        {
          sb.append( "{" );
          // A null row would throw NullPointerException here, which the catch below does not
          // handle.
          for ( int j = 0; j < _opTable[i].length; j++ )
          {
            // Null cells print as "null".
            sb.append( _opTable[i][j] );
            sb.append( "," );
          }
          sb.append( "}" );
        }
      }
      catch( ArrayIndexOutOfBoundsException aiob )
      {
        sb.append( "Exceed array space...stoping dump" );
      }
    }

    return sb.toString();
  }
}
