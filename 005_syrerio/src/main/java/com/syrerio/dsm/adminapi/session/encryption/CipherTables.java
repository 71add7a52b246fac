package com.syrerio.dsm.adminapi.session.encryption;

/**
 * Lookup tables of DesCipher, derived from the tables of the DES standard (FIPS 46-3).
 * <p>
 * DesCipher keeps each half of the block rotated right by one bit, so that the four 6-bit groups
 * at bits 31-26, 23-18, 15-10 and 7-2 of a half are the expansion inputs of S-boxes 1, 3, 5 and 7,
 * and those of the half rotated left by four are the inputs of S-boxes 2, 4, 6 and 8.
 * <ul>
 * <li>{@link #sbtab}: 8 blocks of 64 entries, in the order S1, S3, S5, S7, S2, S4, S6, S8; each entry
 * is the S-box output put through the permutation P, rotated right by one bit.</li>
 * <li>{@link #masks}: the bit of the key table word that the j-th selected key bit goes to (6 bits
 * in each of the four groups).</li>
 * <li>{@link #kseltab}: for round r (rows 2r and 2r+1, one for each of the two S-box sets), the index
 * into the 56 key bits without parity (7 of each key byte, high bit first) of each selected key
 * bit, after PC-1, the round's left shifts and PC-2.</li>
 * </ul>
 */
final class CipherTables
{
  static final int[][] kseltab = new int[32][24];
  static final int[] masks = new int[24];
  static final int[] sbtab = new int[512];

  private static final int[][] S = {
    { 14, 4, 13, 1, 2, 15, 11, 8, 3, 10, 6, 12, 5, 9, 0, 7, 0, 15, 7, 4, 14, 2, 13, 1, 10, 6, 12, 11, 9, 5, 3, 8,
      4, 1, 14, 8, 13, 6, 2, 11, 15, 12, 9, 7, 3, 10, 5, 0, 15, 12, 8, 2, 4, 9, 1, 7, 5, 11, 3, 14, 10, 0, 6, 13 },
    { 15, 1, 8, 14, 6, 11, 3, 4, 9, 7, 2, 13, 12, 0, 5, 10, 3, 13, 4, 7, 15, 2, 8, 14, 12, 0, 1, 10, 6, 9, 11, 5,
      0, 14, 7, 11, 10, 4, 13, 1, 5, 8, 12, 6, 9, 3, 2, 15, 13, 8, 10, 1, 3, 15, 4, 2, 11, 6, 7, 12, 0, 5, 14, 9 },
    { 10, 0, 9, 14, 6, 3, 15, 5, 1, 13, 12, 7, 11, 4, 2, 8, 13, 7, 0, 9, 3, 4, 6, 10, 2, 8, 5, 14, 12, 11, 15, 1,
      13, 6, 4, 9, 8, 15, 3, 0, 11, 1, 2, 12, 5, 10, 14, 7, 1, 10, 13, 0, 6, 9, 8, 7, 4, 15, 14, 3, 11, 5, 2, 12 },
    { 7, 13, 14, 3, 0, 6, 9, 10, 1, 2, 8, 5, 11, 12, 4, 15, 13, 8, 11, 5, 6, 15, 0, 3, 4, 7, 2, 12, 1, 10, 14, 9,
      10, 6, 9, 0, 12, 11, 7, 13, 15, 1, 3, 14, 5, 2, 8, 4, 3, 15, 0, 6, 10, 1, 13, 8, 9, 4, 5, 11, 12, 7, 2, 14 },
    { 2, 12, 4, 1, 7, 10, 11, 6, 8, 5, 3, 15, 13, 0, 14, 9, 14, 11, 2, 12, 4, 7, 13, 1, 5, 0, 15, 10, 3, 9, 8, 6,
      4, 2, 1, 11, 10, 13, 7, 8, 15, 9, 12, 5, 6, 3, 0, 14, 11, 8, 12, 7, 1, 14, 2, 13, 6, 15, 0, 9, 10, 4, 5, 3 },
    { 12, 1, 10, 15, 9, 2, 6, 8, 0, 13, 3, 4, 14, 7, 5, 11, 10, 15, 4, 2, 7, 12, 9, 5, 6, 1, 13, 14, 0, 11, 3, 8,
      9, 14, 15, 5, 2, 8, 12, 3, 7, 0, 4, 10, 1, 13, 11, 6, 4, 3, 2, 12, 9, 5, 15, 10, 11, 14, 1, 7, 6, 0, 8, 13 },
    { 4, 11, 2, 14, 15, 0, 8, 13, 3, 12, 9, 7, 5, 10, 6, 1, 13, 0, 11, 7, 4, 9, 1, 10, 14, 3, 5, 12, 2, 15, 8, 6,
      1, 4, 11, 13, 12, 3, 7, 14, 10, 15, 6, 8, 0, 5, 9, 2, 6, 11, 13, 8, 1, 4, 10, 7, 9, 5, 0, 15, 14, 2, 3, 12 },
    { 13, 2, 8, 4, 6, 15, 11, 1, 10, 9, 3, 14, 5, 0, 12, 7, 1, 15, 13, 8, 10, 3, 7, 4, 12, 5, 6, 11, 0, 14, 9, 2,
      7, 11, 4, 1, 9, 12, 14, 2, 0, 6, 10, 13, 15, 3, 5, 8, 2, 1, 14, 7, 4, 10, 8, 13, 15, 12, 9, 0, 3, 5, 6, 11 } };

  private static final int[] P = { 16, 7, 20, 21, 29, 12, 28, 17, 1, 15, 23, 26, 5, 18, 31, 10,
    2, 8, 24, 14, 32, 27, 3, 9, 19, 13, 30, 6, 22, 11, 4, 25 };

  private static final int[] PC1 = { 57, 49, 41, 33, 25, 17, 9, 1, 58, 50, 42, 34, 26, 18,
    10, 2, 59, 51, 43, 35, 27, 19, 11, 3, 60, 52, 44, 36,
    63, 55, 47, 39, 31, 23, 15, 7, 62, 54, 46, 38, 30, 22,
    14, 6, 61, 53, 45, 37, 29, 21, 13, 5, 28, 20, 12, 4 };

  private static final int[] PC2 = { 14, 17, 11, 24, 1, 5, 3, 28, 15, 6, 21, 10,
    23, 19, 12, 4, 26, 8, 16, 7, 27, 20, 13, 2,
    41, 52, 31, 37, 47, 55, 30, 40, 51, 45, 33, 48,
    44, 49, 39, 56, 34, 53, 46, 42, 50, 36, 29, 32 };

  private static final int[] SHIFTS = { 1, 1, 2, 2, 2, 2, 2, 2, 1, 2, 2, 2, 2, 2, 2, 1 };

  static
  {
    // Group g = j / 6 starts at bit 31 - 8g, giving bits 31-26, 23-18, 15-10 and 7-2; e.g. j = 7
    // gives 1 << 22.
    for (int j = 0; j < 24; j++)
      masks[j] = 1 << (31 - 8 * (j / 6) - j % 6);

    // The shifts add up: round r uses SHIFTS[0] through SHIFTS[r], which makes 28 after round 16,
    // a full turn.
    int shift = 0;
    for (int round = 0; round < 16; round++)
    {
      shift += SHIFTS[round];
      for (int set = 0; set < 2; set++)
        for (int j = 0; j < 24; j++)
        {
          // Set 0 takes S-boxes 1, 3, 5, 7 and set 1 takes 2, 4, 6, 8 (0-based 0, 2, 4, 6 and 1,
          // 3, 5, 7).
          int sbox = 2 * (j / 6) + set;
          int cd = PC2[6 * sbox + j % 6];                  // 1..56 in C0D0 after the shifts
          // C and D each rotate within their own 28 bits, so the shift wraps inside the half.
          int half = cd <= 28 ? 0 : 28;
          // After a total left shift s, position p holds the bit from position p + s mod 28.
          int keyBit = PC1[half + (cd - 1 - half + shift) % 28]; // 1..64 in the key
          // Parity bits are dropped: key bit 10 gives 7 * 1 + 1 = 8. PC1 names no multiple of 8,
          // so the index stays within 0..55.
          kseltab[2 * round + set][j] = 7 * ((keyBit - 1) / 8) + (keyBit - 1) % 8;
        }
    }

    for (int block = 0; block < 8; block++)
    {
      // Blocks 0-3 hold S1, S3, S5, S7 and blocks 4-7 hold S2, S4, S6, S8.
      int sbox = 2 * (block % 4) + block / 4;
      for (int v = 0; v < 64; v++)
      {
        // The outer bits of the 6-bit input give the row and the middle four the column; e.g. v =
        // 33 (100001) gives row 3, column 0.
        int row = ((v >> 4) & 2) | (v & 1);
        int col = (v >> 1) & 15;
        // S-box n (0-based) fills bits 4n+1 to 4n+4, counted from the top, which is where P takes
        // its input.
        int out = S[sbox][row * 16 + col] << (28 - 4 * sbox);
        int permuted = 0;
        // P[i] names the input bit (1 is the most significant) that becomes output bit i+1.
        for (int i = 0; i < 32; i++)
          if ((out >>> (32 - P[i]) & 1) != 0)
            permuted |= 1 << (31 - i);
        // Rotated right by one bit to match the halves, which DesCipher keeps rotated the same
        // way.
        sbtab[64 * block + v] = Integer.rotateRight(permuted, 1);
      }
    }
  }

  /**
   * The class holds only static tables, so it is never instantiated.
   */
  private CipherTables()
  {
  }
}
