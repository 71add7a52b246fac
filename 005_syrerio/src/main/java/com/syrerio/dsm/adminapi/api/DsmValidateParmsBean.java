package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmValidateParmsBean</p>
 *
 * <p>This object bean holds the parameters of a class and operation to validate; the validation
 * writes its findings into the parameter beans.
 */
public class DsmValidateParmsBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  private String _className;
  private String _opName;
  private DsmParameterBean[] _parmList;

  /**
   * The parameter array is held, not copied, so the findings the validation writes land in the
   * caller's own beans.
   */
  public DsmValidateParmsBean( String className, String opName, DsmParameterBean[] parmList )
  {
    _className = className;
    _opName = opName;
    _parmList = parmList;
  }

  public String getClassName()
  {
    return _className;
  }

  public String getOpName()
  {
    return _opName;
  }

  public DsmParameterBean[] getParmList()
  {
    return _parmList;
  }
}
