package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmColumnBean</p>
 *
 * <p>This object bean contains information about a column.
 *
 */
public class DsmColumnBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  public static final int VERSION = 1;

  public static final int TYPE_NONE = 0;
  public static final int TYPE_STRING = 1;
  public static final int TYPE_FLOAT = 2;
  public static final int TYPE_UNSIGNED = 3;
  public static final int TYPE_INTEGER = 4;
  public static final int TYPE_DATE = 5;
  public static final int TYPE_TIME = 6;
  public static final int TYPE_DATETIME = 7;
  public static final int TYPE_MESSAGE = 8;
  public static final int TYPE_AGGREGATE = 9;

  // column id
  private String _colId;
  private int _dataType;

  // column value is typecast as an Object
  private Object _value;

  // aggregate is an array of objects
  private Object[] _aggregate;

  /**
   * Main constructor.
   */
  public DsmColumnBean()
  {
    _colId = null;
    _dataType = TYPE_NONE;
    _value = null;
    _aggregate = null;
  }

  /**
   * Constructor with parameters.
   *
   * @param colId is the column identifier.
   * @param dataType is the type of data specified by the defined constants.
   * @param value is the column's data value.
   */
  public DsmColumnBean(
      String colId,
      int dataType,
      Object value )
  {
    // _aggregate is left as it was, null for a newly built bean, so a non-aggregate column never
    // carries an aggregate from this constructor.
    _colId = colId;
    _dataType = dataType;
    _value = value;
  }

  /**
   * Constructor with aggregate parameter.
   *
   * @param colId is the column identifier.
   * @param aggregate is the aggregate of objects.
   */
  public DsmColumnBean(
      String colId,
      Object[] aggregate )
  {
    _colId = colId;
    // The aggregate constructor fixes the type, so toString prints the aggregate rather than the
    // value.
    _dataType = TYPE_AGGREGATE;
    _value = null;
    _aggregate = aggregate;
  }

  /**
   * Get the column identifier.
   *
   * @return The column identifier.
   */
  public String getColId()
  {
    return _colId;
  }

  /**
   * Set the column identifier.
   *
   * @param colId is the column identifier.
   */
  public void setColId( String colId )
  {
    _colId = colId;
  }

  public int getType()
  {
    return _dataType;
  }

  public void setType( int dataType )
  {
    _dataType = dataType;
  }

  /**
   * Get the column value.
   *
   * @return An object that contains the column value.
   */
  public Object getValue()
  {
    return _value;
  }

  /**
   * Set the column value.
   *
   * @param value is an object that is the new column value.
   */
  public void setValue( Object value )
  {
    _value = value;
  }

  /**
   * Set the aggregate array
   *
   * @param values An object array of aggegate data.
   */
  public void setAggregate( Object[] values )
  {
      // Clearing the value keeps only the aggregate populated, but the type is not changed here;
      // call setType(TYPE_AGGREGATE) as well or toString will print the null value.
      _value = null;
      _aggregate = values;
  }

  /**
   * Get the aggregate.
   *
   * @return The aggregate.
   */
  public Object[] getAggregate()
  {
    return _aggregate;
  }

  /**
   * Get a string that represents this object.
   *
   * @return A string that represents this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmColumnBean[" );

    sb.append( "type=" ) ;
    sb.append( _dataType ) ;

    sb.append( ",colId=" );
    if ( _colId != null )
      sb.append( _colId );
    else
      sb.append( "**null**" );

    // The type alone decides which field is printed, not whether the value or aggregate is set.
    if ( _dataType != TYPE_AGGREGATE )
    {
      sb.append( ",value=" ) ;
      if ( _value == null )
        sb.append( "**null**" );
      else
        sb.append( _value.toString() );

      sb.append( "]" );
    }
    else
    {
      if ( _aggregate != null  )
      {
        sb.append( " Aggregate Contains " + _aggregate.length + " Items{" );
        for( int i = 0; i < _aggregate.length; i ++ )
        {
          // Null items are skipped silently, and items are concatenated with no separator.
          if( _aggregate[ i ] != null )
            sb.append( _aggregate[ i ].toString() );
        }
        sb.append( "}]" );
      }
      else
      {
        sb.append( ", **Empty aggregate**]" );
      }
    }

    return sb.toString();
  }
}
