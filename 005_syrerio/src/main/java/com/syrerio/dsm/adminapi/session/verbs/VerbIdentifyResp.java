package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VByteArray;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;
import com.syrerio.dsm.adminapi.session.datatypes.VDate;

/**
 * A <code>VerbIdentifyResp</code> represents
 * a response to an Identify verb request.
 *
 * The Verb Identify Response defines the
 * following information:
 *
 * 1) Version
 * 2) Server Character Set
 * 3) Server Date and Time
 * 4) Name of Server
 * 5) Server Product Type
 * 6) Server Product Version
 * 7) Server Product Release
 * 8) Server Product Level
 * 9) Server Product Sub-Level
 * 10) Server Function Map                              16 bytes
 *
 */

public class VerbIdentifyResp extends Verb implements VerbConst
{
	// Verb element indexes
	public final static byte IX_version                 = 0;
	public final static byte IX_serverCharSet           = 1;
	public final static byte IX_serverDateTime          = 2;
	public final static byte IX_serverName          	 = 3;
	public final static byte IX_serverType            	 = 4;
	public final static byte IX_serverVer       	     = 5;
	public final static byte IX_serverRel        	     = 6;
	public final static byte IX_serverLev         	     = 7;
	public final static byte IX_serverSubLev         	 = 8;
	public final static byte IX_serverFuncMap        	 = 9;

  /**
   * This constructor will create a VerbIdentifyResp object without any contents.
   * The VerbHeader and the Identify byte array is passed in to set up the contents.
   * @param vbh the VerbHeader object
   * @param vbData the byte array containing all data pertaining
   * to the Identify Response
   */
   public VerbIdentifyResp (VerbHeader vbh, byte[] vbData)
   {
      // The super constructor receives the raw data; the placeholders added next define how it is
      // decoded.
      super(vbh, vbData);
      AddVerbElements();
      setVerb();
   }

   // Helper to add the elements for this VerbIdentifyResp
   private void AddVerbElements()
   {
      // The order follows the IX_ indexes above: version, char set, date, name, type, version,
      // release, level, sublevel, function map.
      addElement(new OneByteInt(0));
      addElement(new OneByteInt(0));
      addElement(new VDate());
      addElement(new VChar());
      addElement(new VChar());
      addElement(new TwoByteInt(0));
      addElement(new TwoByteInt(0));
      addElement(new TwoByteInt(0));
      addElement(new TwoByteInt(0));
      // The function map is a fixed FUNC_MAP_SIZE (16) bytes.
      addElement(new VByteArray(FUNC_MAP_SIZE));
   }

} // End of VerbIdentifyResp class
