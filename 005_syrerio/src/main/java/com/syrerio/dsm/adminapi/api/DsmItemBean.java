package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmItemBean</p>
 *
 * <p>This object bean contains one item of an aggregate column. The type is one of the
 * DsmColumnBean.TYPE_ values; TYPE_MESSAGE means that the value is a DsmMessageBean.
 */
public class DsmItemBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  private int _dataType;
  private Object _value;

  /**
   * The value is not checked against dataType; readers use getType to decide how to cast getValue.
   */
  public DsmItemBean( int dataType, Object value )
  {
    _dataType = dataType;
    _value = value;
  }

  public int getType()
  {
    return _dataType;
  }

  public Object getValue()
  {
    return _value;
  }

  public String toString()
  {
    // Uses the value's own toString, so a null value prints as "null".
    return "DsmItemBean[type=" + _dataType + ",value=" + _value + "]";
  }
}
