/*
 * Builds a Ping verb with no data elements, new or from a header.
 */
package com.syrerio.dsm.adminapi.session.verbs;

public class VerbPing extends Verb implements VerbConst
{
  public VerbPing ()
  {
    super(STANDARD_VERB, VB_Ping);
    setVerb();
  }

  public VerbPing (VerbHeader vbh)
  {
    super(vbh);
    setVerb();
  }
}
