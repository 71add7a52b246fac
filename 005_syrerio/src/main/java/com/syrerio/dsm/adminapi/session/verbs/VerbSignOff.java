/*
 * Builds a standard SignOff verb; the constructor adds no data elements.
 */
package com.syrerio.dsm.adminapi.session.verbs;

/**
 * @see Verb
 * @see VerbConst
 */
public class VerbSignOff extends Verb implements VerbConst
{
  public VerbSignOff()
  {
    super(STANDARD_VERB, VB_SignOff);
    setVerb();
  }
}
