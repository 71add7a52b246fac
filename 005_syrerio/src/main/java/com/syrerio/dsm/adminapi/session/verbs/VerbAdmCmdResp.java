package com.syrerio.dsm.adminapi.session.verbs;

/**
 * Administrative command response verb (code 241). Its body is one piece of the response stream
 * that AdmResponseStream reads; it has no elements.
 */
public class VerbAdmCmdResp extends Verb implements VerbConst
{
  public VerbAdmCmdResp(VerbHeader vbh, byte[] vbData)
  {
    super(vbh, vbData);
    // No elements are added before setVerb, so the body stays raw response data.
    setVerb();
  }
}
