package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.VDate;

/**
 * A <code>VerbTimeQryResp</code> represents
 * a response to an TimeQry verb request.
 *
 * The Verb TimeQry Response defines the
 * following information:
 *
 * 1) serverDateTime
 * 2) serverGmtDateTime
 * 
 */

public class VerbTimeQryResp extends Verb
{
	// Verb element indexes
	public final static byte IX_serverDateTime          = 0;
	/**
	 * Index of the second VDate, which setVerb fills after the local time.
	 */
	public final static byte IX_serverGmtDateTime       	= 1;

  /**
   * This constructor will create a VerbTimeQryResp object without any contents.
   * The VerbHeader and the byte array is passed in to set up the contents.
   * @param vbh the VerbHeader object
   * @param vbData the byte array containing all data pertaining
   * to the TimeQry Response
   */
   public VerbTimeQryResp (VerbHeader vbh, byte[] vbData)
   {
      super(vbh, vbData);
      AddVerbElements();
      setVerb();
   }

   // Helper to add the elements for this VerbTimeQryResp
   private void AddVerbElements()
   {
      // Two date placeholders, in IX order: local time first, then GMT.
      addElement(new VDate());
      addElement(new VDate());
   }

} // End of VerbTimeQryResp class
