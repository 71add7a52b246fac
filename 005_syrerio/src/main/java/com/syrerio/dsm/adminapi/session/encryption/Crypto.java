package com.syrerio.dsm.adminapi.session.encryption;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

/**
 * Abstract class to shared features of DesCipher and AesCipher classes
 *
 */
public abstract class Crypto implements CipherConsts, RC
{
	protected int _keySize;
	
	/**
	 * Constructor for crypto class.  Sets the class keySize member to that
	 * given in the constructor
	 * @param keySize The size of the keys to be used by the child class
	 */
	public Crypto( int keySize )
	{
		_keySize = keySize;
	}
	
	/**
	 * getKeySize method that returns the _keySize of this object
	 *
	 */
	public int getKeySize()
	{
		return _keySize;
	}
	
	/**
	 * generateRandKey abstract method to be overridded in the child class
	 *
	 */
	public abstract byte[] generateRandKey();
		
	/**
	 * encryptKey abstract method to be overridded in the child class
	 *
	 */	
	public abstract byte[] encryptKey(byte[] input, int len);
		
	/**
	 * cipherData abstract method to be overridded in the child class
	 *
	 */
	public abstract byte[] cipherData(int action, byte[] key, byte[] inBuffer, int len);
	
	/**
	 * checkBufferParam method that is used by encryption algorithms to validate an input buffer
	 *
	 */
	public int checkBufferParam(byte[] buffer, int length)
	{
		final String method = "checkBufferParam2";
		int rc = 0;
		
		Trace.trEntry(1, this, method);
		
		// length is the minimum size required. Return code 202 means null or too short.
		if( buffer == null ||
			buffer.length < length)
		{
			rc = 202;	
		}
		
		Trace.trExit(1, this, method, rc );
		return rc;
	}
	
	/**
	 * checkBufferParam method used by encryption algorithms to validate an output buffer
	 *
	 */
	public int checkBufferParam(byte[] outkey)
	{
		final String method = "checkBufferParam1";
		int rc = 0;
		
		Trace.trEntry(1, this, method);
		
		// An empty array is rejected the same as null.
		if(outkey == null ||
		   outkey.length <= 0 )
		{
			rc = 202;
		}
		
		Trace.trExit(1, this, method, rc);
		return rc;
	}

	/**
	 * roundBufferSize method used by the encryption routines to find the next multiple of _keySize 
	 *
	 */
	public int roundBufferSize(int length)
	{
		// Rounds up to a multiple of _keySize. With key size 8, 13 becomes 16, 16 stays 16 and 0
		// stays 0.
		int increment = _keySize - 1;
		return ((length+increment)/_keySize)*_keySize;
	}
	
}
