/*
 * Builds a standard TimeQry verb; the constructor adds no data elements.
 */
package com.syrerio.dsm.adminapi.session.verbs;

/**
 * Time query verb request.
 *
 */
public class VerbTimeQry extends Verb implements VerbConst
{
  public VerbTimeQry()
  {
    super(STANDARD_VERB, VB_TimeQry);
    setVerb();
  }
}
