/*
 * Builds an outgoing verb, code 240, that carries a command string and two one-byte flags. The
 * constructor serialises it fully.
 */
package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;

public class VerbAdmCmd extends Verb implements VerbConst
{

  public VerbAdmCmd(String cmd, boolean impliedCommit, boolean confirmation)
  {
    super(false, 240);
    addElement(new VChar(cmd));
    addElement(new OneByteInt(impliedCommit));
    // The command text lands in the variable area after both flag bytes, because setVerb writes
    // all fixed parts first.
    addElement(new OneByteInt(confirmation));
    setVerb();
  }

  public VerbAdmCmd(byte[] cmd, boolean impliedCommit, boolean confirmation)
  {
    super(false, 240);
    addElement(new VChar(cmd));
    addElement(new OneByteInt(impliedCommit));
    addElement(new OneByteInt(confirmation));
    setVerb();
  }
}
