package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmParameterBean</p>
 *
 * <p>This object bean contains information about an operation parameter.</p>
 *
 */
public class DsmParameterBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 7000;

  public static final int VERSION = 1;

  // return codes for parameter data
  public static final int PARM_IS_OK = 0;
  public static final int PARM_HAS_WHITESPACE = 1;
  public static final int PARM_HAS_INVALID_CHARSET = 2;
  public static final int PARM_IS_OUT_OF_BOUNDS = 3;
  public static final int PARM_HAS_INVALID_VALUE = 4;
  public static final int PARM_IS_TOO_LONG = 5;

  // return codes for DSM types
  public static final int DATA_TYPE_UNKNOWN = 0;
  public static final int DATA_TYPE_STRING = 1;
  public static final int DATA_TYPE_ENUM = 2;
  public static final int DATA_TYPE_INTEGER = 3;
  public static final int DATA_TYPE_FLOAT = 4;
  public static final int DATA_TYPE_RANGE = 5;
  public static final int DATA_TYPE_LIST = 6;
  public static final int DATA_TYPE_YESNO = 7;
  public static final int DATA_TYPE_NAME = 8;
  public static final int DATA_TYPE_DATE = 9;
  public static final int DATA_TYPE_TIME = 10;
  public static final int DATA_TYPE_DATETIME = 11;
  public static final int DATA_TYPE_PASSWORD = 12;
  /**
   * Must equal the highest DATA_TYPE constant, because setDataType accepts only values from
   * DATA_TYPE_UNKNOWN to this bound.
   */
  public static final int DATA_TYPE_MAX = 12;

  // parameter name
  private String _name;

  // parameter value
  private String _value;

  // parameter return code
  private int _errorCode;

  // flag that represents whether the parameter is required for execution
  private boolean _isRequired;

  // the data type of the value
  private int _dataType;

  /**
   * Main constructor.
   */
  public DsmParameterBean()
  {
    // Goes through the full constructor so the data type is range-checked in one place.
    this( null, null, 0, false, DATA_TYPE_UNKNOWN );
  }

  /**
   * Constructor with parameters.
   *
   * @param name the parameter name.
   * @param value the parameter value.
   * @param rc the return value.
   * @param isRequired a flag that determines if the parameter is required.
   * @param dataType a flag that describes the data type the value represents.
   */
  public DsmParameterBean( String name, String value, int rc,
                           boolean isRequired, int dataType )
  {
    _name = name;
    _value = value;
    _errorCode = rc;
    _isRequired = isRequired;
    // Uses the setter so out-of-range types become DATA_TYPE_UNKNOWN.
    setDataType( dataType );
  }

  /**
   * Get the parameter name.
   *
   * @return The parameter name.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Set the parameter name.
   *
   * @param name the parameter name.
   */
  public void setName( String name )
  {
    _name = name;
  }

  /**
   * Get the parameter value.
   *
   * @return The parameter value.
   */
  public String getValue()
  {
    return _value;
  }

  /**
   * Set the parameter value.
   *
   * @param value the parameter value.
   */
  public void setValue( String value )
  {
    _value = value;
  }

  /**
   * Get the parameter's error code.
   *
   * @return The parameter's error code.
   */
  public int getError()
  {
    return _errorCode;
  }

  /**
   * Set the parameter's error code.
   *
   * @param rc the parameter return value.
   */
  public void setError( int rc )
  {
    _errorCode = rc;
  }

  /**
   * Determines if the parameter is required.
   *
   * @return True if the parameter is required.  Otherwise
   * false is returned.
   */
  public boolean isRequired()
  {
    return _isRequired;
  }

  /**
   * Set the requirement flag.
   *
   * @param isRequired if the parameter is required.
   */
  public void setRequired( boolean isRequired )
  {
    _isRequired = isRequired;
  }

  /**
   * Set the parameter type.
   *
   * @param dataType the parameter type.
   */
  public void setDataType( int dataType )
  {
    // Accepts 0 to 12 inclusive; for example 13 or -1 is stored as DATA_TYPE_UNKNOWN rather than
    // rejected.
    if ( ( dataType >= DATA_TYPE_UNKNOWN ) &&
         ( dataType <= DATA_TYPE_MAX ) )
      _dataType = dataType;
    else
      _dataType = DATA_TYPE_UNKNOWN;
  }

  /**
   * Get the parameter type.
   *
   * @return The data type.
   */
  public int getDataType()
  {
    return _dataType;
  }

  /**
   * Get a string representation of this object.
   *
   * @return The string representation of this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmParameterBean[" );

    sb.append( "name=" );
    sb.append( _name );

    sb.append( ",value=" );
    // The value is masked both for the password type and for any parameter named "password" in any
    // case, so a password passed as a string type is still hidden.
    if ( ( _dataType == DATA_TYPE_PASSWORD ) || ( "PASSWORD".equalsIgnoreCase( _name ) ) )
      sb.append( "?***?" );
    else
      sb.append( _value );

    sb.append( ",errorCode=" );
    // Codes outside the PARM_* constants print as UNKNOWN, and no range check is made when the
    // code is set.
    switch ( _errorCode )
    {
      case PARM_IS_OK:
        sb.append( "OK" );
        break;
      case PARM_HAS_WHITESPACE:
        sb.append( "PARM_HAS_WHITESPACE" );
        break;
      case PARM_HAS_INVALID_CHARSET:
        sb.append( "PARM_HAS_INVALID_CHARSET" );
        break;
      case PARM_IS_OUT_OF_BOUNDS:
        sb.append( "PARM_IS_OUT_OF_BOUNDS" );
        break;
      case PARM_HAS_INVALID_VALUE:
        sb.append( "PARM_HAS_INVALID_VALUE" );
        break;
      case PARM_IS_TOO_LONG:
        sb.append( "PARM_IS_TOO_LONG" );
        break;
      default:
        sb.append( "UNKNOWN" );
        break;
    }

    sb.append( ",isRequired=" );
    sb.append( _isRequired );

    sb.append( ",dataType=" );
    switch ( _dataType )
    {
      case DATA_TYPE_STRING:
        sb.append( "string" );
        break;
      case DATA_TYPE_ENUM:
        sb.append( "enumeration" );
        break;
      case DATA_TYPE_INTEGER:
        sb.append( "integer" );
        break;
      case DATA_TYPE_FLOAT:
        sb.append( "float" );
        break;
      case DATA_TYPE_RANGE:
        sb.append( "range" );
        break;
      case DATA_TYPE_LIST:
        sb.append( "list" );
        break;
      case DATA_TYPE_YESNO:
        sb.append( "yes|no" );
        break;
      case DATA_TYPE_NAME:
        sb.append( "name" );
        break;
      case DATA_TYPE_DATE:
        sb.append( "date" );
        break;
      case DATA_TYPE_TIME:
        sb.append( "time" );
        break;
      case DATA_TYPE_DATETIME:
        sb.append( "date&time" );
        break;
      case DATA_TYPE_PASSWORD:
        sb.append( "password" );
        break;
      default:
        // This branch also covers DATA_TYPE_UNKNOWN, since setDataType maps anything out of range
        // to that value.
        sb.append( "unknown" );
        break;
    }
    sb.append( "]" );

    return sb.toString();
  }
}
