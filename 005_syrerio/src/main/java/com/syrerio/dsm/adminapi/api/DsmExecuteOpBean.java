package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmExecuteOpBean</p>
 *
 * <p>This bean is used to pass information about operations calls to invoke.
 * It contains the class and operation name as strings. It also contains
 * a list of parameter names, values and error status. The confirmation,
 * if available, flags whether the element requires confirmation, if the
 * operation can be confirmed.
 *
 */
public class DsmExecuteOpBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 4000;

  public static final int VERSION = 1;

  public static final int RESULT_TYPE_XML = 1;
  public static final int RESULT_TYPE_TABLE = 2;

  // how the result should be retrieved
  private int _resultType;

  // the string containing the class name
  private String _className;

  // the string containing the operation name
  private String _opName;

  // a list of parameter objects
  private DsmParameterBean[] _parmList;

  // whether confirmation is requested for destructive operations
  private boolean _confirmation;

  /**
   * Main constructor.
   */
  public DsmExecuteOpBean()
  {
    // As in DsmExecuteBean, 0 here is outside the accepted result types until set.
    _resultType = 0;
    _className = null;
    _opName = null;
    _parmList = null;
    _confirmation = true;
  }

  /**
   * Constructor with parameters.
   *
   * @param resultType -- 1 - XML, 2 - Table.
   * @param className -- a String reference to the
   * appropriate business class.
   * @param opName -- a String reference to the
   * appropriate operation.
   * @param parms -- a DsmParameterBean array list.
   * @param confirmation -- whether destructive operations
   * must be confirmed.
   */
  public DsmExecuteOpBean( int resultType,
                         String className,
                         String opName,
                         DsmParameterBean[] parms,
                         boolean confirmation )
  {
    // Unknown result types fall back to TABLE; setResultType performs no such check.
    if ( ( resultType != RESULT_TYPE_XML ) &&
         ( resultType != RESULT_TYPE_TABLE ) )
      _resultType = RESULT_TYPE_TABLE;
    else
      _resultType = resultType;

    _className = className;
    _opName = opName;
    _parmList = parms;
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

  public String getClassName()
  {
    return _className;
  }

  public void setClassName( String className )
  {
    _className = className;
  }

  public String getOpName()
  {
    return _opName;
  }

  public void setOpName( String opName )
  {
    _opName = opName;
  }

  public DsmParameterBean[] getParmList()
  {
    return _parmList;
  }

  public void setParmList( DsmParameterBean[] parms )
  {
    _parmList = parms;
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
   * Get the value of a parameter.
   *
   * @param parmName
   * @return the parameter's value or an empty string if not found.
   */
  public String getParmValue( String parmName )
  {
    // Stays "" when no parameter matches, so a missing parameter and an empty value look the same
    // to the caller.
    String retValue = "";

    // Throws NullPointerException if the list, an entry, or an entry's name is null; unlike
    // setParmValue, null entries are not skipped.
    for(int i = 0; i < _parmList.length; i ++ )
    {
      // Names match case-insensitively and the first match wins.
      if( _parmList[ i ].getName().equalsIgnoreCase( parmName ) )
      {
        retValue = _parmList[ i ].getValue();
        break;
      }
    }

    // A stored value of two quote characters is the encoded form of an empty string written by
    // setParmValue and is decoded back to "". A null value is returned as null.
    if( ( retValue != null ) && ( retValue.equals( "\"\"" ) ) )
      retValue = "";

    return retValue;
  }

  public void setParmValue( String parmName, String parmValue )
  {
    for(int i = 0; i < _parmList.length; i ++ )
    {
      if( _parmList[ i ] != null )
      {
        if( _parmList[ i ].getName().equalsIgnoreCase( parmName ) )
        {
          // Only string parameters store an empty value as a pair of quotes. For example, setting
          // "" on a string parameter stores "\"\"", and getParmValue returns "" again.
          if( ( _parmList[ i ].getDataType() == DsmParameterBean.DATA_TYPE_STRING ) &&
              ( parmValue != null ) &&
              ( parmValue.equals( "" ) ) )
            parmValue = "\"\"";

          // If no name matches, nothing is stored and no error is reported.
          _parmList[ i ].setValue( parmValue );
          break;
        }
      }
    }
  }

  /**
   * Create a sting representation of this object.
   *
   * @return The sting representation of this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmExecuteOpBean[" );

    sb.append( "resultType=" );
    sb.append( _resultType );

    sb.append( ",className=" );
    sb.append( _className );

    sb.append( ",opName=" );
    sb.append( _opName );

    sb.append( ",confirmation=" );
    sb.append( _confirmation );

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
