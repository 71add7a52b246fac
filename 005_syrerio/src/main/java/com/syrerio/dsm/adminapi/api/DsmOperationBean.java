package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmOperationBean</p>
 *
 * <p>This object bean contains an error code and returns a list of parameters.
 *
 */
public class DsmOperationBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 6000;

  public static final int VERSION = 1;

  // the return code from the previous process
  private int _rc;

  // an array of parameters in order of execution
  private DsmParameterBean[] _parmList;

  /**
   * Main constructor.
   */
  public DsmOperationBean()
  {
    _rc = 0;
    _parmList = null;
  }

  /**
   * Constructor with parameters.
   *
   * @param rc the initial return code.
   * @param parms the parameter list used to pass data to processes and store results.
   */
  public DsmOperationBean( int rc, DsmParameterBean[] parms )
  {
    _rc = rc;
    _parmList = parms;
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
   * Get the parm list.
   *
   * @return The parm list.
   */
  public DsmParameterBean[] getParmList()
  {
    return _parmList;
  }

  /**
   * Set the parameter list.
   *
   * @param parms an array of parameter objects.
   */
  public void setParmList( DsmParameterBean[] parms )
  {
    _parmList = parms;
  }

  /**
   * Create a string that can be used to display this object.
   *
   * @return A string that is used to display this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmOperationBean[" );

    sb.append( "rc=" );
    sb.append( _rc );

    sb.append( ",_parmList is " );
    if ( _parmList == null )
      sb.append( "empty" );
    else
      sb.append( "not empty" );

    sb.append( "]" );

    if ( _parmList != null )
    {
      sb.append( "\n\nParameter List:\n\n" );
      for ( int i = 0; i < _parmList.length; i++ )
      {
        if ( _parmList[i] != null )
          sb.append( _parmList[i].toString() );
        else
          sb.append( "Entry " + i + " is null." );
      }
      sb.append( "\n" );
    }

    return sb.toString();
  }
}
