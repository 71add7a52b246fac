/*
 * Checks DesCipher against the JDK's DES: jdkDes runs DES/CBC/NoPadding with an 8-byte chaining
 * value of 0x55 bytes, and each test compares DesCipher's bytes with it. The first test covers the
 * request key and a 16-byte encrypt and decrypt round trip. The second covers data whose length is
 * not a multiple of 8, where the tail is handled apart from the CBC blocks.
 */
package com.syrerio.dsm.adminapi.session.encryption;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.Test;

/**
 * The key exchange data that DesCipher encrypts (request key, authentication message) agrees with
 * the JDK's DES in CBC mode with the chaining value 0x55...55, and decrypts back.
 */
class DesCipherTest
{
    /**
     * NoPadding makes doFinal throw IllegalBlockSizeException unless the data length is a multiple
     * of 8, so every caller passes 16 bytes or a whole number of blocks.
     */
    private static byte[] jdkDes(int mode, byte[] key, byte[] data) throws Exception
    {
        byte[] iv = new byte[8];
        Arrays.fill(iv, (byte) 0x55);
        Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
        c.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(iv));
        return c.doFinal(data);
    }

    @Test
    void agreesWithTheJdkDesOnTheKeyExchangeData() throws Exception
    {
        // "SECRET-PASSWORD" is 15 ASCII bytes, so copyOf appends one zero byte and gives the two
        // whole blocks that NoPadding needs.
        byte[] password = Arrays.copyOf("SECRET-PASSWORD".getBytes("ASCII"), 16);
        byte[] fixedKey = new byte[] { 1, 1, 1, 1, 1, 1, 1, 1 };
        byte[] jdk = jdkDes(Cipher.ENCRYPT_MODE, fixedKey, password);
        byte[] requestKey = new DesCipher().encryptKey(password, password.length);
        // The request key must equal the second CBC cipher block of the password under the
        // all-ones key, that is bytes 8 to 15 of the 16-byte result.
        assertArrayEquals(Arrays.copyOfRange(jdk, 8, 16), requestKey);

        byte[] sessionKeyAndToken = new byte[] { 9, 8, 7, 6, 5, 4, 3, 2, -1, -2, -3, -4, 10, 20, 30, 40 };
        // Mode 1 encrypts and mode 0 decrypts; 16 bytes are two whole blocks, so the result must
        // match plain CBC with no tail.
        byte[] mine = new DesCipher().cipherData(1, requestKey, sessionKeyAndToken, 16);
        assertArrayEquals(jdkDes(Cipher.ENCRYPT_MODE, requestKey, sessionKeyAndToken), mine);
        assertArrayEquals(sessionKeyAndToken, new DesCipher().cipherData(0, requestKey, mine, 16));
    }

    @Test
    void encryptsATailShorterThanABlockWithTheLastCipherBlock() throws Exception
    {
        byte[] key = new byte[] { 0x66, 0x20, 0x11, 0x6B, (byte) 0xAC, (byte) 0x86, (byte) 0xA0, (byte) 0xBC };
        byte[] command = "select * from nodes".getBytes("UTF-8");
        byte[] mine = new DesCipher().cipherData(1, key, command, command.length);
        // For the 19-byte command, 19 / 8 * 8 gives full = 16, which leaves a 3-byte tail.
        int full = command.length / 8 * 8;
        byte[] head = jdkDes(Cipher.ENCRYPT_MODE, key, Arrays.copyOf(command, full));
        assertArrayEquals(head, Arrays.copyOf(mine, full));
        Cipher ecb = Cipher.getInstance("DES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
        // The tail's key stream is the ECB encryption of the last whole cipher block, bytes 8 to
        // 15 of head; each of the 3 tail bytes is command[i] XOR pad[i - 16].
        byte[] pad = ecb.doFinal(Arrays.copyOfRange(head, full - 8, full));
        for (int i = full; i < command.length; i++)
            assertArrayEquals(new byte[] { (byte) (command[i] ^ pad[i - full]) }, new byte[] { mine[i] });
        // Decrypting all 19 bytes must restore the command, so the tail XOR must invert as well.
        assertArrayEquals(command, new DesCipher().cipherData(0, key, mine, mine.length));
    }
}
