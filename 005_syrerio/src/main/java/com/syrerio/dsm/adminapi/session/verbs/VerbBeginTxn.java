package com.syrerio.dsm.adminapi.session.verbs;

/**
 * Begin-transaction verb: no body, only the header with verb code 18.
 */
public class VerbBeginTxn extends Verb implements VerbConst
{
  public VerbBeginTxn()
  {
    // Header only: setVerb runs with no elements, so the body is empty.
    super(STANDARD_VERB, VB_BeginTxn);
    setVerb();
  }

  public VerbBeginTxn(VerbHeader vbh)
  {
    super(vbh);
    setVerb();
  }
}
