package com.syrerio.dsm.adminapi.session.encryption;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

/**
 * SecurityHandler base class is used for setting up the
 * encryption features used by session class, as well sets up the
 * _sessionKey to be used for encryption/decryption.
 *
 */
public class SecurityHandler implements CipherConsts, RC
{
	/**
	 * Crypto algorithm object to be used for encryption
	 */
	protected Crypto _crypto;
	/**
	 * Size of crypto keys to be used
	 */
	protected int _keySize;
	/**
	 * Session Key to be used in encrypting the parameter block
	 */
	protected byte[] _sessionKey;
	/**
	 * Character Set of the server
	 */	
	protected int _serverCharSet;
	
	protected byte [] _yToken; 
	protected byte [] _valToken;
	protected byte [] _valToken2;
		
	/**
	 * Constructor for base SecurityHandler which sets up _serverCharSet, _crypto, _keySize, and _sessionKey  
	 * @param cType the type of encryption to be created: CRYPT_AES_128, CRYPT_DES_56
	 * @param serverCharSet the server's character set
	 */
	public SecurityHandler( int cType, int serverCharSet )
	{
		final String method = "base.constructor";
		Trace.trEntry( 1, this, method, "serverCharSet: " + serverCharSet);
		
		_serverCharSet = serverCharSet;
		
		Trace.trPrintf(1, this, "cType", (cType == 2 ? "CRYPTO_AES_128":"CRYPTO_DES_56"));
		
		/*
		 * create the correct type of cipher
		 */
		if( cType == 2 && AesCipher.providerLoaded )
		{	
			_crypto = new AesCipher();
		}
		else 
		{
			Trace.trPrintf(Trace.SESSION, this, method, "CRYPTO_DES_56");
			_crypto = new DesCipher();
		}		
		// getSessionKey returns null until _sessionKey is assigned.
		_sessionKey = null;
		_yToken = null;
		_valToken = null;
		_valToken2 = null;
		// The key size comes from the cipher actually built (16 for AES, 8 for DES), so callers
		// should read it here rather than infer it from cType.
		_keySize = _crypto.getKeySize();
	}	
	
	public int getKeySize()
	{
		return _keySize;	
	}
	
	public byte[] getSessionKey()
	{
		return _sessionKey;
	}
}
