package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.VChar;

/**
 * Password update verb (code 218), sent inside a transaction: the old password, then the new one,
 * each as prepared by the session handler.
 */
public class VerbVerUpd extends Verb implements VerbConst
{
  public VerbVerUpd(byte[] oldPassword, byte[] newPassword)
  {
    super(STANDARD_VERB, VB_VerUpd);
    // The old password must come before the new one; setVerb follows the elements.
    addElement(new VChar(oldPassword));
    addElement(new VChar(newPassword));
    setVerb();
  }

  public VerbVerUpd(VerbHeader vbh, byte[] vbData)
  {
    super(vbh, vbData);
    // Empty elements in the same order as in the sending constructor.
    addElement(new VChar());
    addElement(new VChar());
    setVerb();
  }
}
