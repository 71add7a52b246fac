package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.VChar;

/**
 * The class to represent the Sign On Auth Verb.
 * 
 * @see Verb
 * @see VerbConst
 */
public class VerbSignOnAuth extends Verb implements VerbConst
{
  /**
   * Index of the single element, the authentication message.
   */
  public final static byte IX_authMsg       = 0;
 /**
  * Constructor for the VerbSignOnAuth class.
  *
  * @param authMsg  byte array containing the authentication message.
  */
  public VerbSignOnAuth(byte authMsg[])
  {
    super(STANDARD_VERB, VB_SignOnAuth);
    addElement(new VChar(authMsg));
    setVerb();
  }

 /**
  * Constructor for the VerbSignOnAuth class.
  *
  * @param vbh      VerbHeader to indicate what kind of verb this is.
  * @param vbData   byte array containing the data to make up this verb.
  */
  public VerbSignOnAuth (VerbHeader vbh, byte vbData[])
  {
    super(vbh, vbData);

    // One empty VChar placeholder, which setVerb fills from vbData.
    addElement(new VChar());

    setVerb();
  }
}
