package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;

/**
 * The class to represent the Sign On Response Verb.
 * 
 * @see Verb
 * @see VerbConst
 */
public class VerbSignOnResp extends Verb
{
  /** Indicates platform identification information. */
  public final static byte  IX_platform         = 0;

  /** Indicates authentication results. */
  public final static byte  IX_resultCode       = 1;

  /** Indicates node registration's allowance, keep, deny. */
  public final static byte  IX_regMethod        = 2;

  /** Indicates the value for compression on/off. */
  public final static byte  IX_compression      = 3;

  /** Indicates encryption and which method. */
  public final static byte  IX_encryption       = 4;

  /** Indicates the value to restrict deletion of archive backups.  */
  public final static byte  IX_archDel          = 5;

  /** Indicates the value to restrict deletion of remote backups.  */
  public final static byte  IX_backDel          = 6;

  /** Indicates the value to restrict deletion of remote DRM backups. */
  public final static byte  IX_disasterBackDel  = 7;

  /** Indicates the authentication setting. */
  public final static byte  IX_authentication   = 8;

  /** Indicates the value to restrict Transaction Group Limit. */
  public final static byte  IX_txnGroupLimit    = 9;


 /**
  * Constructor for the VerbSignOnResp class.
  * 
  * @param vbh      VerbHeader to indicate what kind of verb this is.
  * @param vbData   byte array containing the data to make up this verb.
  */
  public VerbSignOnResp (VerbHeader vbh, byte[] vbData)
  {
    // There is no element list beyond the fields below, so unknown trailing data is not
    // represented.
    super(vbh, vbData);

    AddVerbElements();

    setVerb();
  }

  // Helper to add the elements for this VerbSignOnResp
  private void AddVerbElements()
  {
    // The placeholder order must match IX_platform through IX_txnGroupLimit. Only the transaction
    // group limit is two bytes; the other fields are one byte each.
    addElement(new VChar());
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new OneByteInt(0));
    addElement(new TwoByteInt(0));
  }

} // End of class VerbSignOnResp
