package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.verbs.ObjSignOnResp;

/**
 * What the server said in its sign-on response: the result of the sign-on and the session
 * settings.
 */
public class DsmSessionInfo extends ObjSignOnResp
{
  private short _resultCode;

  public DsmSessionInfo(short resultCode)
  {
    _resultCode = resultCode;
  }

  /**
   * The short code widened to int; 0 (DSM_SIGNON_SUCCESSFUL) is an accepted sign-on.
   */
  public int getResultCode()
  {
    return _resultCode;
  }
}
