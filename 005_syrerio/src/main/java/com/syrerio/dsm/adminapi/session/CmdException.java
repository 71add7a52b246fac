package com.syrerio.dsm.adminapi.session;

/**
 * An administrative command that the server ran and that ended with a nonzero result code.
 */
public class CmdException extends RcException
{
  /**
   * Carries the command's nonzero result code as rc.
   */
  public CmdException(int rc, Object who, String method, String message)
  {
    super(rc, who, method, message);
  }
}
