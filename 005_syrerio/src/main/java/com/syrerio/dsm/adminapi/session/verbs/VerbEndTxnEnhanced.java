package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.FourByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;

/**
 * The enhanced end-transaction body is 25 bytes: 1+2+1+2+2+2+4+4+4+2. The abort reason widens to
 * two bytes, and the trailing fields are sent as zero.
 */
public class VerbEndTxnEnhanced extends Verb implements VerbConst
{

  public final static byte IX_vote             = 0;
  public final static byte IX_abortReasonCode  = 1;


  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------

  /**
   * Construct an enhanced end transaction verb with the vb_endTxnEnhanced value and
   * parameters passed to the constructor
   *
   * @param vote             Vote value for ending the transaction [VOTE_COMMIT|VOTE_ABORT]
   * @param abortReasonCode  Reason code passed with the abort.
   */
  public VerbEndTxnEnhanced(byte vote, short abortReasonCode)
  {
    // A standard header limits this verb's length to the two-byte field.
    super(STANDARD_VERB, VB_EndTxnEnhanced);

    addElement (new OneByteInt(vote));
    //DSM_RC Abort return code
    addElement (new TwoByteInt(abortReasonCode));
    //showCount
    addElement (new OneByteInt(0));
    //vertNum
    addElement (new TwoByteInt(0));
    //horiztNum
    addElement (new TwoByteInt(0));
    //totalFields
    addElement (new TwoByteInt(0));
    //totalGiven
    addElement (new FourByteInt(0));
    //returned
    addElement (new FourByteInt(0));
    //availePages
    addElement (new FourByteInt(0));
    //pageLen
    addElement (new TwoByteInt(0));
    // Must run after every element has been added, because it works from the complete element
    // list.
    setVerb();
  }

  /**
   * Construct an enhanced end transaction verb with the verb length from the verb
   * header and the verb data returned from the server. This constructor is
   * used to retrieve the server data from a vb_endTxnEnhanced from the dsm server.
   *
   * @param vbh       Verb header representing this vb_endTxnEnhanced.
   * @param vbData    Byte array representing this verb.
   */
  public VerbEndTxnEnhanced(VerbHeader vbh, byte[] vbData)
  {
    // Placeholder elements must match the outgoing layout exactly, or the server's bytes are
    // decoded into the wrong fields.
    super(vbh, vbData);
    //vote
    addElement (new OneByteInt(0));
    //DSM_RC Abort return code
    addElement (new TwoByteInt(0));
    //showCount
    addElement (new OneByteInt(0));
    //vertNum
    addElement (new TwoByteInt(0));
    //horiztNum
    addElement (new TwoByteInt(0));
    //totalFields
    addElement (new TwoByteInt(0));
    //totalGiven
    addElement (new FourByteInt(0));
    //returned
    addElement (new FourByteInt(0));
    //availePages
    addElement (new FourByteInt(0));
    //pageLen
    addElement (new TwoByteInt(0));
    // Element order above must mirror the server layout; reordering it shifts every later field.
    setVerb();
  }

} // End of VerbEndTxnEnhanced
