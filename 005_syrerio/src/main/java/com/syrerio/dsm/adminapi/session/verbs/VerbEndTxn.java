package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;

/**
 * End-transaction verb body: one vote byte followed by one abort reason byte.
 */
public class VerbEndTxn extends Verb implements VerbConst
{
 
  public final static byte IX_vote             = 0;
  public final static byte IX_abortReasonCode  = 1;


  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------

  /**
   * Construct an end transaction verb with the vb_endTxn value and
   * parameters passed to the constructor
   * 
   * @param vote             Vote value for ending the transaction [VOTE_COMMIT|VOTE_ABORT]
   * @param abortReasonCode  Reason code passed with the abort.
   */
  public VerbEndTxn(byte vote, byte abortReasonCode)
  {
    super(STANDARD_VERB, VB_EndTxn);

    addElement (new OneByteInt(vote));
    addElement (new OneByteInt(abortReasonCode));

    setVerb();
  }

  /**
   * Construct an end transaction verb with the verb length from the verb
   * header and the verb data returned from the server. This constructor is
   * used to retrieve the server data from a vb_endTxn from the dsm server.
   * 
   * @param vbh       Verb header representing this vb_endTxn.
   * @param vbData    Byte array representing this verb.
   */
  public VerbEndTxn(VerbHeader vbh, byte[] vbData)
  {
    super(vbh, vbData);

    // Zero-valued placeholders fix the field layout so that setVerb can fill them from vbData in
    // this order.
    addElement (new OneByteInt(0));
    addElement (new OneByteInt(0));

    setVerb();
  }
}
