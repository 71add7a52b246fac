package com.syrerio.dsm.adminapi.session;

/**
 * A failure of the session protocol while a command response is read.
 */
public class SessionException extends RcException
{
  /**
   * Here the session protocol failed, not the command; a failed command gives CmdException.
   */
  public SessionException(int rc, Object who, String method, String message)
  {
    super(rc, who, method, message);
  }
}
