/*
 * Builds a standard Identify verb; the constructor adds no data elements.
 */
package com.syrerio.dsm.adminapi.session.verbs;

/**
 * Identify verb request.
 *
 */
public class VerbIdentify extends Verb implements VerbConst
{
  public VerbIdentify()
  {
    super(STANDARD_VERB, VB_Identify);
    setVerb();
  }
}
