package com.syrerio.dsm.adminapi.session.encryption;

import com.syrerio.dsm.adminapi.util.Trace;

import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher extends Crypto
{
	/**
	 * Only loadProvider sets this flag. SecurityHandler builds a DesCipher whenever it is still
	 * false.
	 */
	public static boolean providerLoaded = false;
	/**
	 * Every init uses this same IV, so encryption and decryption with the same key pair up without
	 * passing an IV.
	 */
	byte[] iv=new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	IvParameterSpec ivSpec = new IvParameterSpec(iv);
	
	static Provider ipro = null;
	
	/**
	 * One Cipher is shared by all instances, so init and doFinal run under the class lock in
	 * cipherData.
	 */
	static Cipher _cipher;
	final static String AESProviderString = "com.ibm.crypto.fips.provider.IBMJCEFIPS";
	
	/**
	 * Constructor for AesCipher
	 *
	 */
	public AesCipher()
	{
		super( 16 );
	}
	
	/**
	 * loadProvider obtains the default AES/CBC/PKCS5Padding cipher used for AES Encryption
	 *
	 */
	static public void loadProvider( )
	{
		final String method = "loadProvider";
		Trace.trEntry(1, AesCipher.class, method);

		if( !providerLoaded)
		{
			try
			{				
				// If this fails, _cipher stays null and providerLoaded stays false, so a later
				// call tries again.
				_cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				providerLoaded = true;
				Trace.trPrintf(1, AesCipher.class, method, "loaded: default AES provider");
			}
			catch (Exception e)
			{
				Trace.trFFDC(1, AesCipher.class, method, e);
			}
		}
			
		Trace.trExit(1, AesCipher.class, method );
		
	}

	/**
	 * generateRandKey method that uses the AES provider to generate a random key to be used for AES encryption
	 * @see com.syrerio.dsm.adminapi.session.encryption.Crypto#generateRandKey()
	 * @return byte[] key an AES key, or null if it could not be generated
	 */
	public byte[] generateRandKey()
	{
		final String method = "generateRandKey";
		byte[] key = null;
		Trace.trEntry(1, this, method);

		try 
		{
			KeyGenerator kg = KeyGenerator.getInstance("AES");
			SecretKey skey = kg.generateKey();
			// Returns null if key generation throws.
			key = skey.getEncoded();
		}
		catch (Exception e) 
		{
			Trace.trFFDC(1, this, method, e);
		}
				
		
		Trace.trExit(1, this, method );
		return key;
	}
	
	/** 
	 * encryptKey method using the AES cipher provider to encrypt the key given into a byte array for the
	 * encrypted key.  
	 * @see com.syrerio.dsm.adminapi.session.encryption.Crypto#encryptKey(byte[], int)
	 * @param inKey the key to be encrypted
	 * @param len the number of bytes of inKey
	 * @return byte[] outKey the last _keySize bytes of the encrypted inKey
	 */
	public byte[] encryptKey(byte[] inKey ,int len)
	{
		final String method = "encryptKey";
		// encryptKey always uses this fixed key, so its result depends only on inKey.
		byte[] key = new byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
		byte []outKey = null;
		Trace.trEntry(1, this, method, "keySize: " + _keySize );

		int rc = checkBufferParam(inKey);
		
		if( rc == 0)
		{
			// The AES cipherData ignores len and encrypts all of inKey. PKCS5 padding makes the
			// output at least 16 bytes. For example, 20 bytes become 32, so copying the last
			// _keySize bytes never starts below zero.
			byte[] buffer = cipherData(1,key,inKey,len);
			if( buffer != null)
			{
				outKey = new byte[_keySize];
				System.arraycopy(buffer, buffer.length - _keySize, outKey, 0, _keySize);
			}
		}
		
		Trace.trExit(1, this, method, rc);
		return outKey;
	}
	
	/**
	 * cipherData method uses the AES cipher obtained by loadProvider to encrypt or decrypt data.
	 * @see com.syrerio.dsm.adminapi.session.encryption.Crypto#cipherData(int, byte[], byte[], int)
	 * @param action one of the CipherConsts values
	 * @param key The key to be used of length _keySize
	 * @param inBuffer The buffer to be encrypted or decrypted
	 * @return byte[] the resulting buffer, or null on error
	 */
	public byte[] cipherData(int action, byte[] key, byte[] inBuffer, int len)
	{
		final String method = "cipherData";
		byte[] outBuffer = null;
		int rc = 0;
		Trace.trEntry(1, this, method, "action: "+ (action==1? "ENCRYPT" : "DECRYPT"));
		
		rc = checkBufferParam(inBuffer);
		if (rc == 0)
		{
			try
			{
				SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
				// init and doFinal must stay together in one lock, or another thread could re-init
				// the shared cipher between them.
				synchronized (AesCipher.class)
				{
					// Any action other than 1 decrypts.
					if (action == 1)
					{
						_cipher.init(Cipher.ENCRYPT_MODE,keySpec,ivSpec);		
					}
					else
					{
						_cipher.init(Cipher.DECRYPT_MODE,keySpec,ivSpec);
					}
				
					outBuffer = _cipher.doFinal(inBuffer);
				}
				
			}
			catch (Exception e)
			{
				Trace.trFFDC(1, this, method, e);	
			}		
		}
		
		Trace.trExit(1, this, method, rc);
		return outBuffer;
	
	}

}
