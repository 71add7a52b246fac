/*
 * Parses received auth-result data into a date and a one-byte result code, which are readable
 * through IX_lastAccess and IX_resultCode.
 */
package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VDate;

public class VerbAuthResult extends Verb
{
  public static final byte IX_lastAccess = 0;
  public static final byte IX_resultCode = 1;

  public VerbAuthResult(VerbHeader header, byte[] data)
  {
    super(header, data);
    addElement(new VDate());
    addElement(new OneByteInt(0));
    setVerb();
  }
}
