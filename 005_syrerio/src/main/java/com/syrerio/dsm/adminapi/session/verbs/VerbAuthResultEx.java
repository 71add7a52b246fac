/*
 * Parses received extended auth-result data into eleven elements, added in the order the bytes
 * arrive.
 */
package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.FourByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;
import com.syrerio.dsm.adminapi.session.datatypes.VDate;

public class VerbAuthResultEx extends Verb implements VerbConst
{
  /**
   * These indexes follow the addElement order below: 1 is the second date, 3 the second one-byte
   * code, and 6 the second two-byte integer.
   */
  public static final byte IX_adminLastAccess = 1;
  public static final byte IX_adminResultCode = 3;
  public static final byte IX_daysTillExpForAdmin = 6;
	
  public VerbAuthResultEx(VerbHeader header, byte[] data)                
  {
    super(header, data);
    addElement(new VDate());
    addElement(new VDate());
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    // Its content length comes from its fixed bytes, and its text is read after all the fixed
    // parts.
    addElement(new VChar());
    addElement(new TwoByteInt(0));
    addElement(new TwoByteInt(0));
    addElement(new FourByteInt(0));
    addElement(new FourByteInt(0));
    addElement(new FourByteInt(0)); 
    addElement(new FourByteInt(0));
    setVerb();
  }

}
