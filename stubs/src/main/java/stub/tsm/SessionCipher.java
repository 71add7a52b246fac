package stub.tsm;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Locale;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the TSM server stand-in: the ciphers of the key exchange, with the JDK's DES and AES.
 * DES runs in CBC mode with the chaining value 0x55...55; a tail shorter than a block is XORed
 * with the encryption of the last cipher block (or of the chaining value). AES runs in CBC mode
 * with PKCS5 padding and a zero chaining value. The request key is the last block of the
 * password (upper case) encrypted under the fixed key 0x01...01.
 */
final class SessionCipher
{
    private final boolean aes;

    SessionCipher(boolean aes)
    {
        this.aes = aes;
    }

    int keySize()
    {
        return aes ? 16 : 8;
    }

    byte[] requestKey(String password) throws GeneralSecurityException
    {
        byte[] fixedKey = new byte[keySize()];
        Arrays.fill(fixedKey, (byte) 1);
        byte[] pw = password.toUpperCase(Locale.ENGLISH).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        if (!aes)
            pw = Arrays.copyOf(pw, (pw.length + 7) / 8 * 8);
        byte[] enc = encrypt(fixedKey, pw);
        return Arrays.copyOfRange(enc, enc.length - keySize(), enc.length);
    }

    byte[] encrypt(byte[] key, byte[] data) throws GeneralSecurityException
    {
        return aes ? aes(Cipher.ENCRYPT_MODE, key, data) : des(true, key, data);
    }

    byte[] decrypt(byte[] key, byte[] data) throws GeneralSecurityException
    {
        return aes ? aes(Cipher.DECRYPT_MODE, key, data) : des(false, key, data);
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) throws GeneralSecurityException
    {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return c.doFinal(data);
    }

    private static byte[] des(boolean encrypt, byte[] key, byte[] data) throws GeneralSecurityException
    {
        byte[] iv = new byte[8];
        Arrays.fill(iv, (byte) 0x55);
        int full = data.length / 8 * 8;
        byte[] out = new byte[data.length];
        if (full > 0)
        {
            Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"),
                    new IvParameterSpec(iv));
            System.arraycopy(c.doFinal(data, 0, full), 0, out, 0, full);
        }
        if (full < data.length)
        {
            byte[] last = full == 0 ? iv : Arrays.copyOfRange(encrypt ? out : data, full - 8, full);
            Cipher ecb = Cipher.getInstance("DES/ECB/NoPadding");
            ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
            byte[] pad = ecb.doFinal(last);
            for (int i = full; i < data.length; i++)
                out[i] = (byte) (data[i] ^ pad[i - full]);
        }
        return out;
    }
}
