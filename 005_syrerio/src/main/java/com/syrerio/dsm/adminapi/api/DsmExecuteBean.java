package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmExecuteBean</p>
 *
 * <p>This Bean is used to pass a list of strings that will be evaluated as
 * either TQL statements, load statement or operation calls. This bean also
 * flags whether load statements require confirmation and how the data is
 * retrieved.</p>
 *
 */
public class DsmExecuteBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 3000;

  public static final int VERSION = 1;

  public static final int RESULT_TYPE_XML = 1;
  public static final int RESULT_TYPE_TABLE = 2;

  // how the data should be returned
  private int _resultType;

  // the string parsed for commands
  private String[] _commands;

  // whether confirmation is required for load statements
  private boolean _confirmation;

  /**
   * Main constructor.
   */
  public DsmExecuteBean()
  {
    // The default constructor leaves resultType at 0, which matches neither constant, while the
    // parameterized constructor never allows that.
    _resultType = 0;
    _commands = null;
    // Confirmation defaults to on, so load statements ask unless it is turned off explicitly.
    _confirmation = true;
  }

  /**
   * Constructor with parameters.
   *
   * @param resultType -- 1 - XML, 2 - Table.
   * @param commands -- the commands to evaluate.
   * @param confirmation -- whether the command line load command
   * should request confirmation.
   */
  public DsmExecuteBean( int resultType,
                         String[] commands,
                         boolean confirmation )
  {
    // Any value other than XML or TABLE falls back to TABLE; for example 0 or 3 becomes 2.
    // setResultType does not apply this check.
    if ( ( resultType != RESULT_TYPE_XML ) &&
         ( resultType != RESULT_TYPE_TABLE ) )
      _resultType = RESULT_TYPE_TABLE;
    else
      _resultType = resultType;

    _commands = commands;
    _confirmation = confirmation;
  }

  public int getResultType()
  {
    return _resultType;
  }

  public void setResultType( int resultType )
  {
    _resultType = resultType;
  }

  public String[] getCommands()
  {
    return _commands;
  }

  public void setCommands( String[] commands )
  {
    _commands = commands;
  }

  public boolean confirmationRequested()
  {
    return _confirmation;
  }

  public void setConfirmation( boolean confirmation )
  {
    _confirmation = confirmation;
  }

  /**
   * Create a sting representation of this object.
   *
   * @return The sting representation of this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmExecuteBean[" );

    sb.append( "resultType=" );
    sb.append( _resultType );

    sb.append( ",_commands is " );
    if ( _commands == null )
      sb.append( "empty" );
    else
      sb.append( "not empty" );

    sb.append( ",confirmation=" );
    sb.append( _confirmation );
    sb.append( "]" );

    if ( _commands != null )
    {
      sb.append( "\n\nCommand List:\n\n" );
      for ( int i = 0; i < _commands.length; i++ )
      {
        // Commands are appended back to back with no separator between entries.
        if ( _commands[i] != null )
          sb.append( _commands[i] );
        else
          sb.append( "Entry " + i + " is null." );
      }
      sb.append( "\n" );
    }

    return sb.toString();
  }
}
