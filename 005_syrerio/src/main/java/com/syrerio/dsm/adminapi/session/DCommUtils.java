package com.syrerio.dsm.adminapi.session;

import java.nio.charset.Charset;

/**
 * Byte utilities of the communication layer: big-endian integers in verb buffers and the
 * conversion between the ASCII and EBCDIC server character sets.
 */
public class DCommUtils implements GlobalConst
{
  private static final Charset ASCII_CHARSET = Charset.forName("ISO-8859-1");
  private static final Charset EBCDIC_CHARSET = Charset.forName("IBM037");

  /** The unsigned value of two bytes, high byte first. */
  public static int GetTwo(byte hi, byte lo)
  {
    // Masking with 0xff stops sign extension; e.g. 0x01, 0xF4 gives 256 + 244 = 500, not a
    // negative number.
    return ((hi & 0xff) << 8) | (lo & 0xff);
  }

  public static int GetFour(byte b0, byte b1, byte b2, byte b3)
  {
    // Unlike GetTwo, the result can be negative: a first byte of 0x80 or more sets the sign bit.
    return ((b0 & 0xff) << 24) | ((b1 & 0xff) << 16) | ((b2 & 0xff) << 8) | (b3 & 0xff);
  }

  public static int GetFour(byte[] buffer, int offset)
  {
    return GetFour(buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3]);
  }

  public static void SetTwo(byte[] buffer, int offset, short value)
  {
    // High byte first, the same order that GetTwo reads.
    buffer[offset] = (byte) (value >> 8);
    buffer[offset + 1] = (byte) value;
  }

  public static void SetFour(byte[] buffer, int offset, int value)
  {
    buffer[offset] = (byte) (value >> 24);
    buffer[offset + 1] = (byte) (value >> 16);
    buffer[offset + 2] = (byte) (value >> 8);
    buffer[offset + 3] = (byte) value;
  }

  /**
   * Converts the buffer in place from one server character set to the other (ASCII or EBCDIC);
   * equal sets leave it as it is.
   */
  public static void cvtCharSet(short from, short to, byte[] buffer)
  {
    if (from == to || buffer == null)
      return;
    // Any value other than EBCDIC is taken as ASCII.
    Charset source = (from == EBCDIC) ? EBCDIC_CHARSET : ASCII_CHARSET;
    Charset target = (to == EBCDIC) ? EBCDIC_CHARSET : ASCII_CHARSET;
    // Both charsets are single-byte, so the converted bytes have the same length as the buffer.
    byte[] converted = new String(buffer, source).getBytes(target);
    // The bytes are copied back so the caller's array is converted in place; Math.min bounds the
    // copy to the shorter of the two arrays.
    System.arraycopy(converted, 0, buffer, 0, Math.min(converted.length, buffer.length));
  }
}
