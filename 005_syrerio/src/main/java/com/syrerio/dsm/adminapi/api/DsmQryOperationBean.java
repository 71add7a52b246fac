package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmQryOperationBean</p>
 *
 * <p>This object bean names the class and operation whose parameters are queried.
 */
public class DsmQryOperationBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  private String _className;
  private String _opName;

  /**
   * Both names are kept as given, without checks; together they select the operation whose
   * parameters are queried.
   */
  public DsmQryOperationBean( String className, String opName )
  {
    _className = className;
    _opName = opName;
  }

  public String getClassName()
  {
    return _className;
  }

  public String getOpName()
  {
    return _opName;
  }
}
