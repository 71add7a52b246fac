package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmQryClassBean</p>
 *
 * <p>This object bean names the command class to query; null queries all classes.
 */
public class DsmQryClassBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  private String _className;

  /**
   * A null class name queries all classes; the name is kept as given.
   */
  public DsmQryClassBean( String className )
  {
    _className = className;
  }

  public String getClassName()
  {
    return _className;
  }
}
