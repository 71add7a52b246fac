package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.DCommUtils;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

/**
 * The <code>VerbHeader</code> class is used by the Verb
 * classes to contain and represent the header of a verb structure.
 * Parsing of byte arrays is facilitated by the parseHeader method. Construction
 * of byte arrays representing this header may also be accomplished using the
 * getBytes method.
 */
public class VerbHeader implements VerbConst, RC
{
   /**
    * These local fields shadow the VerbConst constants with the same values; keep the two sets in
    * step.
    */
   final short STANDARD_VERB_HEADER_LENGTH = 4;

   final short EXTENDED_VERB_HEADER_LENGTH  = STANDARD_VERB_HEADER_LENGTH + 8;

   final short STANDARD_VERB_LENGTH_SIZE    = 2;

   final short EXTENDED_VERB_LENGTH_SIZE    = 4;

   /**
    * Standard header layout: length in bytes 0 and 1, verb code in byte 2, magic in byte 3.
    */
   final short IX_STANDARD_HEADER_LENGTH    = 0;

   final short IX_STANDARD_HEADER_VERBCODE  = 2;

   final short IX_STANDARD_HEADER_MAGIC     = 3;

   /**
    * Extended header layout: flags in bytes 0 and 1, 0x08 in byte 2, magic in byte 3, four-byte
    * verb code at 4 and four-byte length at 8.
    */
   final short IX_EXTENDED_HEADER_VERBCODE  = 4;

   final short IX_EXTENDED_HEADER_LENGTH    = 8;

   private  boolean            _extended;

   private  int               _length;

   private  int               _verbCode;

   /**
     * Construct a default standard <code>VerbHeader</code> with verb code
     * and length set to 0.
     */
   public VerbHeader ()
   {
      _extended = false;
      _verbCode = 0;
      _length = 0;
   }

  /**
   * Construct a specific <code>VerbHeader</code> with the <code>extendedFlag</code> and
   * <code>verbCode</code> values set.
   * 
   * @param extendedFlag Indicates if the verb is an extended verb.
   * @param verbCode The verb code to construct.
   */
   public VerbHeader (boolean extendedFlag, int verbCode)
   {
      _extended = extendedFlag;
      _verbCode = verbCode;
      _length = 0; 
   }

  /**
   * Serializes the header; size() picks the 4-byte or 12-byte form from _extended.
   */
  public byte[] getBytes ()
  {
    byte[] buffer = new byte[size()];

    byte tempBuf[]; // temp buffer for atomic data types

    // standard verb header magic number(Byte 3 for both extended and standard verb header).
    buffer[IX_STANDARD_HEADER_MAGIC]   = VB_MAGIC;

    if (_extended)
    {
       // for _extended verb
       buffer[IX_STANDARD_HEADER_VERBCODE] = VB_Extended;
       // Byte 0,1 of the extended verb header are flags and should equal 0.
       buffer[0] = 0;
       buffer[1] = 0;

       tempBuf = new byte[4];
       // The full verb code goes in the four-byte field, so codes above 255 survive only in
       // extended form.
       DCommUtils.SetFour(tempBuf, 0, _verbCode);

       System.arraycopy(tempBuf, 0, buffer, IX_EXTENDED_HEADER_VERBCODE, tempBuf.length);

       tempBuf = new byte[4];
       DCommUtils.SetFour(tempBuf, 0, _length);

       System.arraycopy(tempBuf, 0, buffer, IX_EXTENDED_HEADER_LENGTH, tempBuf.length);
    }
    else // for standard default verb
    {
       // for standard verb, only byte 2 of verb header contains the verb code
       buffer[IX_STANDARD_HEADER_VERBCODE] = (byte) _verbCode;

       tempBuf = new byte[2];
       // Lengths above 32767 turn negative in the short cast, but their low 16 bits are kept.
       DCommUtils.SetTwo(tempBuf, 0, (short) _length);

       System.arraycopy(tempBuf, 0, buffer, IX_STANDARD_HEADER_LENGTH, tempBuf.length);
    }

    return buffer;
   }

  /**
   * Returns the verb length.
   * <p>
   */
   public final int getLength ()
   {
      return _length;
   }

  /**
   * Returns Verb code.
   * <p>
   */
   public final int getVerbCode ()
   {
      return _verbCode;
   }

  /**
     * Extract from a byte array pointer the kind of verb that is represented by
     * this header. The byte array should be large enough to contain at least 4 bytes 
     * of information. Set the length and verb code fields for standard verbs.
     * &nbsp;
     * @param data byte array pointer from which to extract the id.
     */
   public int parseHeader (byte[] data)
   {
      byte tempBuf [] = new byte[STANDARD_VERB_LENGTH_SIZE]; // temp buffer for short data type

      if (data.length < 4)
      {
         if (Trace.isTraceActive(1))
            Trace.trPrintf(1, this, "parseVerb", "Data array provided is too small" + data.length);  

         return 206;
      }

      // Validate verb magic code
      if (data[3] != VB_MAGIC)
      {
         if (Trace.isTraceActive(1))
            Trace.trPrintf(1, this, "parseVerb", "Verb magic code not match." +
                           "magic code =" + Integer.toHexString(data[3]));
         return 212;
      }

      // Need to remove signed from verbcode. The signed verb code should be
      // converted into unsigned.

      byte stdVerbCode = data[2];
      // A byte cast leaves a negative value unchanged: -16 + 256 = 240, which wraps back to -16.
      // The sign is only really removed below, when the value is widened to int.
      if (stdVerbCode < 0)
      {
         stdVerbCode = (byte)(stdVerbCode + 256);
      }

      // Tested on the raw byte, so a standard verb whose code is 8 would be taken as extended.
      if (data[2] == 0x08) // Extended verb header
      { 
        _extended = true; 
      } 
      else // standard verb header: the first two bytes hold the length
      {

        System.arraycopy (data, 0, tempBuf, 0, tempBuf.length);
        _length = DCommUtils.GetTwo(tempBuf[0], tempBuf[1]);

        if (stdVerbCode < 0)
        {
          // Example: 0xF0 is read as -16 and becomes 240 (VB_AdmCmd).
          _verbCode = stdVerbCode + 256;
        }
        else
        {
          _verbCode = stdVerbCode; 
        }

        _extended = false;
      } 

      return 0;
   }

   /**
   * Extract from a byte array the rest of information for extended Verbs. The byte
   * array should contain the whole 12 byte extended header. The parseHeader()
   * method should be invoked first.
   * &nbsp;
   * <p>
   * @param data byte array pointer from which to extract the id.
   */
   public int parseExtendedHeader (byte[] data)
   {
      // Needs all 12 header bytes. Returns 201 if parseHeader did not first mark the header
      // extended.
      byte tempBuf [] = new byte[EXTENDED_VERB_LENGTH_SIZE]; // temp buffer for atomic data types

      if (!_extended)
      {
        return 201;
      }

      if (data.length < EXTENDED_VERB_HEADER_LENGTH)
      {
         if (Trace.isTraceActive(1))
            Trace.trPrintf(1, this, "parseExtendedHeader", "Data array provided is too small" + data.length);

         return 206;
      }

      System.arraycopy(data, IX_EXTENDED_HEADER_VERBCODE, tempBuf, 0, tempBuf.length);
      _verbCode = DCommUtils.GetFour(tempBuf[0], tempBuf[1], tempBuf[2], tempBuf[3]);

      System.arraycopy(data, IX_EXTENDED_HEADER_LENGTH, tempBuf, 0, tempBuf.length);
      _length = DCommUtils.GetFour(tempBuf[0], tempBuf[1], tempBuf[2], tempBuf[3]);

      return 0;
   }

  /**
   * Set the header length. Use four bytes for length of extended verbs,
   * while using two bytes for length of standard verbs.
   *
   * @param value  Header length to set. is a byte array.
   */
   public void setLength (byte[] value)
     throws ArrayIndexOutOfBoundsException
   {
      // Reads only the first 2 or 4 bytes; a shorter array throws ArrayIndexOutOfBoundsException.
      if (_extended)
      {
         _length = DCommUtils.GetFour(value[0], value[1], value[2], value[3]);
      }
      else
      {
         _length = DCommUtils.GetTwo(value[0], value[1]);
      }
   }

  /**
   * Set the header length. Use signed int for length of extended verbs,
   * while using signed short for length of standard verbs.
   *
   * @param len  Header length to set.
   *
   */
   public void setLength (int len)
   {
      if (_extended)
      {
         _length = len;
      }
      else
      {
        // Truncates to 16 bits with sign: 40000 is stored as -25536.
        _length = (short)len; 
      }
   }

  /**
   * Returns size of the VerbHeader (4 for standard verb header or 12 for extended verb header)
   */
   public int size ()
   {
      if (_extended)
      {
         return EXTENDED_VERB_HEADER_LENGTH;
      }

      return STANDARD_VERB_HEADER_LENGTH;
   }

  public boolean isExtended()
  {
     return _extended;
  }
}
