/*
 * Encrypts and decrypts byte buffers in place with a chained 8-byte block cipher, holding the
 * current block as two 32-bit halves in _u2 and _u1. The public methods pad input to a multiple of
 * 8 and pass it to the int-key cipherData. That method rebuilds the key table only when the key
 * changes, then runs DoEncrypt or DoDecrypt. Each block goes through IPERM, eight ROUND2 steps
 * over the key table, and FPERM. encryptKey and generateRandKey keep only the last 8 bytes of the
 * chained output. All working state sits in instance fields, so one instance must serve one call
 * at a time.
 */
package com.syrerio.dsm.adminapi.session.encryption;

import com.syrerio.dsm.adminapi.session.DCommUtils;
import com.syrerio.dsm.adminapi.util.Trace;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Implementation for the DES encyption algorithm
 *
 */
public class DesCipher extends Crypto
{
    /**
     * Working halves of the current block; DoEncrypt and DoDecrypt load them, IPERM, ROUND2 and
     * FPERM change them in place, and after a block they carry the chaining value into the next
     * one.
     */
    private int  _u1;
    private int  _u2;
    /**
     * Round key table: entries 0 to 31 are read in order for encryption, entries 32 to 63 hold the
     * same values regrouped for decryption, as built by InitKeyTable.
     */
    private int  _keytbl[];
    /**
     * Key words last used to build _keytbl, compared in UpdateKeyTable to skip a rebuild.
     */
    private int  _savedKey[];

    
	/* fixed key and IV */
    private int  _key[] = {
	    0x01010101,0x01010101
    };

    /**
     * Starting chain value XORed into the first block; every method of this class passes this
     * array as the chain.
     */
    private int  _chain[] = {
	    0x55555555,0x55555555
    };

	/**
	 * Constructor for DesCipher class 
	 *
	 */
    public DesCipher()
    {
		// Blocks and keys are 8 bytes, so roundBufferSize pads lengths to multiples of 8.
		super( 8 );
	    _keytbl  = new int[64];
	    _savedKey = new int[2];
    }
	
	/**
	 * generateRandKey method that uses a secure random generator to generate a random 8 byte key
	 * @see com.syrerio.dsm.adminapi.session.encryption.Crypto#generateRandKey()
	 */
    public byte [] generateRandKey()
    {
		final String method = "generateRandKey";    
		int rc = 0;
		// Twelve shorts fill 24 bytes, exactly three blocks, so no partial tail step runs.
		int randsAmount = 12;
		byte[] buffer = new byte[randsAmount * 2];
		byte[] outKey = null;
		
		Trace.trEntry(1, this, method, "keySize:  " + _keySize);
		
		Random rand = new SecureRandom();
		ThrowAwayRands(rand);
		
		for( int index = 0; index < randsAmount; index++ )
		{
			DCommUtils.SetTwo(buffer, index * 2,(short)rand.nextInt() );
		}
		
		// The last block depends on all three random blocks through the chaining, and its 8 bytes
		// become the key.
		rc = cipherData(1, _key, _chain, buffer, buffer.length);

		if( rc == 0 )
		{
			outKey = new byte[_keySize];
			System.arraycopy(buffer, buffer.length-8, outKey, 0, 8 );
		}
	
		Trace.trExit(1, this, method, rc);
		return outKey;    
    }

	/**
	 * encryptKey method that encrypts inKey and returns the last 8 bytes of the result
	 * @see com.syrerio.dsm.adminapi.session.encryption.Crypto#encryptKey(byte[], int)
	 */
    public byte[] encryptKey(byte[] inKey, int len )
    {
		final String method = "encryptKey";
		int rc = 0;
		byte[] outKey = null;
		
		Trace.trEntry(1, this, method);

		// A null or empty inKey leaves outKey null.
		rc = checkBufferParam(inKey);
		if( rc == 0 )
		{
			/*
			 * allocate the output buffer
			 */
			outKey = new byte[_keySize];
						
			/*
			 * make sure inKey is a multiple of 8
			 */
			int workLength = roundBufferSize(len);
			// Zero padding to whole blocks, e.g. len 13 gives a 16-byte buffer with bytes 13 to 15
			// zero, so only full blocks reach the cipher.
			byte[] buffer = new byte[workLength];
			
			/*
			 * copy inKey into our large buffer, the rest stays zero
			 */
			System.arraycopy(inKey, 0, buffer, 0, len);

			/*
			 * encrypt our large buffer
			 */
			rc = cipherData(1, _key, _chain, buffer, workLength);

			if( rc == 0 )
			{
			 	/*
				 * copy the last 8 bytes calculated in the large buffer into to keybuf
				 */
				System.arraycopy(buffer, buffer.length-8, outKey, 0, 8 );			
			}
		}
	
		Trace.trExit(1, this, method, rc);
		return outKey; 
    }
	
	/**
	 * Writes the 8-byte result into the caller's outkey, which must hold at least _keySize bytes,
	 * and returns 0 or the checkBufferParam code; all of inKey is used.
	 */
	public int encryptKey(byte[] inKey, byte[] outkey )
	{
		final String method = "encryptKey";
		int rc = 0;
		
		Trace.trEntry(1, this, method);

		rc = checkBufferParam(inKey);
		if( rc == 0 )
		{
			rc = checkBufferParam(outkey,_keySize);
		}
		if( rc == 0 )
		{
			int workLength = roundBufferSize(inKey.length);
			
			byte[] workBuffer = new byte[workLength];
			
			/*
			 * copy inkey into the work buffer
			 */
			System.arraycopy(inKey, 0, workBuffer, 0, inKey.length);
			
			rc = cipherData(1, _key, _chain, workBuffer, workLength);
			if( rc == 0 )
			{
			 	System.arraycopy(workBuffer, workBuffer.length-8, outkey, 0, 8 );			
			}
		}
	
		Trace.trExit(1, this, method, rc);
		return rc; 		
	}

	/**
	 * cipherData method which does the encryption using the DES algorithm
	 * @see com.syrerio.dsm.adminapi.session.encryption.Crypto#cipherData(int, byte[], byte[], int)
	 */
    public byte[] cipherData(int action, byte[] inKey, byte[] inBuffer, int len)
    {
		final String method = "cipherData1";
		// The key is read as two 32-bit words from offsets 0 and 4 of inKey.
		int key[] = new int[2];
		
		/*
		 * make sure inBuffer is a multiple of 8
		 */
		int workLength = roundBufferSize(len);
		byte[] buffer = new byte[workLength];
		byte []outBuffer = null;
		
		Trace.trEntry(1, this, method);
				
		System.arraycopy( inBuffer, 0, buffer, 0, len);
		       
	    key[0] = DCommUtils.GetFour(inKey, 0);
	    key[1] = DCommUtils.GetFour(inKey, 4);

		// Works on a padded copy, so inBuffer is untouched; action 1 encrypts, any other value
		// decrypts, and only the first len bytes are returned.
		int rc = cipherData(action, key, _chain, buffer, len);
	
		if( rc == 0 )
		{
			outBuffer = new byte[len];
			System.arraycopy(buffer, 0, outBuffer, 0, len);
		}
		Trace.trExit(1, this, method, rc);
		return outBuffer;    
    }
    
	/**
	 * cipherData method which checks the buffer, then encrypts or decrypts it in place
	 * using a work buffer rounded up to a multiple of 8 bytes.
	 *
	 */
    public int cipherData(int action, int[] key, int[] chain, byte[] inBuffer, int len)
    {
		final String method = "cipherData2";
		int rc = 0;
		
		Trace.trEntry(1, this, method);
		
		rc = checkBufferParam(inBuffer);
		if( rc == 0 )
		{			
			// Example len 13: fract 5 and nn 2, so one full block in words 0 and 1 and a 5-byte
			// tail at bytes 8 to 12; nn counts the words of full blocks and is always even.
			int fract = len % 8;
			int nn = (len - fract) / 4;
			
			/*
			 * make sure inBuffer is a multiple of 8
			 */
			int workLength = roundBufferSize(len);
			// Padding lets the tail step read and write a whole 8 bytes; only len bytes are copied
			// back into inBuffer.
			byte[] workBuffer = new byte[workLength];
			
			/*
			 * copy inBuffer into the work buffer
			 */
			System.arraycopy(inBuffer, 0, workBuffer, 0, len);
			   
			// Must run before the block steps, since ROUND2 reads _keytbl.
			UpdateKeyTable( key );

		    if( action == 1)
		    {
				DoEncrypt(fract,nn, chain, workBuffer);
		    }
			else
			{
		    	DoDecrypt(fract,nn, chain, workBuffer);
			}
		 	
			/*
			 * copy the work buffer back into inBuffer 
			 */
			System.arraycopy(workBuffer, 0, inBuffer, 0, len);
		}
		Trace.trExit(1, this, method, rc);
		return rc;   
    }
    
	/**
	 * Undoes DoEncrypt. The tail is handled first because it needs the last full ciphertext block,
	 * which the main loop overwrites with plaintext.
	 */
	private void DoDecrypt(int fract, int nn, int[] chain, byte[] buffer)
	{
		final String method = "DoDecrypt";
		Trace.trEntry(1, this, method);
			
		if( fract != 0 )
		{
	    	if( nn == 0 )
	    	{
        		_u2 = chain[0];
	        	_u1 = chain[1];
	    	}
	    	else
	    	{
			    _u2 = DCommUtils.GetFour(buffer, (nn-2)*4 );
	        	_u1 = DCommUtils.GetFour(buffer, (nn-1)*4 );
	    	}

			IPERM();
			// Forward key order from index 0 is used here because the tail was XORed with an
			// encrypted block, not enciphered itself.
			int index = 0;
			for ( int i = 0; i < 8; i++ )
			{
				index = ROUND2(index);
			}	

			FPERM();
            DCommUtils.SetFour(buffer, nn*4, (DCommUtils.GetFour(buffer, nn*4) ^ _u2));
            DCommUtils.SetFour(buffer, (nn+1)*4, (DCommUtils.GetFour(buffer, (nn+1)*4) ^ _u1));
        }
		if( nn == 0 )
		{
			Trace.trPrintf(1, this, method, "original buffer was <= 8 bytes");
		}
		else {
	    	// Walks backwards from the last full block, so each block's preceding ciphertext is
	    	// still intact when its XOR needs it.
	    	_u2 = DCommUtils.GetFour(buffer, (nn-2)*4 );
	    	_u1 = DCommUtils.GetFour(buffer, (nn-1)*4 );

			int n,a,b;
			for( n = nn; n > 0; )
			{
				n = n - 2;
				IPERM();
				// Index 32 selects the regrouped half of the table, entries 32 to 63.
				int index = 32;
    			for( int i = 0; i < 8; i++ )
	    		{
				    index = ROUND2(index);
	    		}	
			    FPERM();
		        a = _u2;
    		    b = _u1;
        		// The first block XORs with the chain instead of a preceding block.
        		if ( n > 0 )
				{
        			_u2 = DCommUtils.GetFour(buffer, (n-2)*4 );
		            _u1 = DCommUtils.GetFour(buffer, (n-1)*4 );
        		}
				else
				{
        			_u2 = chain[0];
	                _u1 = chain[1];
        		}
                DCommUtils.SetFour(buffer, n*4, (a ^ _u2));
                DCommUtils.SetFour(buffer, n*4+4, (b ^ _u1));
			}
	  	}
		Trace.trExit(1, this, method);
	}
	
	/**
	 * Each block is XORed with the previous output, starting from chain, then enciphered in place;
	 * _u2 and _u1 keep that output for the next block.
	 */
	private void DoEncrypt(int fract, int nn, int[] chain, byte[] buffer)
	{
		final String method = "DoEncrypt";
		Trace.trEntry(1, this, method);

	    _u2 = chain[0];
	    _u1 = chain[1];

		int n;
		for( n = 0; n < nn; )
        {
			_u2 ^= DCommUtils.GetFour(buffer, n*4);
  			_u1 ^= DCommUtils.GetFour(buffer, (n+1)*4);

			IPERM();
			int index = 0;
			for( int i = 0; i < 8; i++ )
			{
				index = ROUND2(index);
			}	
			
			FPERM();

			DCommUtils.SetFour(buffer,n*4, _u2);
			DCommUtils.SetFour(buffer, n*4+4, _u1);
			n += 2;
	    }
		// A partial tail is XORed with the encryption of the last output block, or of the chain
		// when there is no full block, so its byte count is kept.
		if( fract != 0 )
		{
			IPERM();
			int index = 0;
			for( int i = 0; i < 8; i++ )
                {
               	 	index = ROUND2(index);
                }

            FPERM();

            DCommUtils.SetFour(buffer, n*4, (DCommUtils.GetFour(buffer, n*4) ^ _u2));
            DCommUtils.SetFour(buffer, (n+1)*4, (DCommUtils.GetFour(buffer, (n+1)*4) ^ _u1));
  		}
		Trace.trExit(1, this, method);

	}
	
	/**
	 * Each key word keeps the upper 7 bits of each byte, packed into bits 31 to 4; those 28 bits
	 * are spread into keya one bit per entry, and each of the 32 table entries sets masks[j] for
	 * every nonzero keya entry chosen by kseltab row i.
	 */
	private void InitKeyTable(int[] key)
	{
		final String method = "InitKeyTable";
		int[] keya = new int[56];
		int a = 0,b = 0,c = 0;
		
		Trace.trEntry(1, this, method);

		a = key[0];

        b = a;
        b &= 0xfe000000;

        a <<= 1;
        c = a;
        c &= 0x01fc0000;

        b |= c;

        a <<= 1;
        c = a;
        c &= 0x0003f800;

        b |= c;

        a <<= 1;
        a &= 0x000007f0;
	    a |= b;
	    b = 0x80000000;
	    for( int i = 0; i < 28; i++ )
	    {
			keya[i] = a & b;
			b >>>= 1;
	    }
        a = key[1];
        b = a;
        b &= 0xfe000000;

        a <<= 1;
        c = a;
        c &= 0x01fc0000;

        b |= c;

        a <<= 1;
        c = a;
        c &= 0x0003f800;

		b |= c;

        a <<= 1;
        a &= 0x000007f0;
        a |= b;
	    b = 0x80000000;
	    for( int i = 0; i < 28; i++ )
	    {
			keya[i+28] = (a & b);
			b >>>= 1;
	    }
        for( int i = 0; i < 32; i++ )
	    {
			a = 0;
			for( int j = 0; j < 24; j++ )
			{
                if( keya[CipherTables.kseltab[i][j]] != 0 )
				{
					a |= CipherTables.masks[j];
                }
			}
			// Each entry is also stored regrouped by pairs: i 0 goes to 62, i 1 to 63, i 2 to 60,
			// down to i 31 at 33, giving the order read from index 32.
			short k = (short) (i % 2);
            		_keytbl[i] = a;
            		_keytbl[62 + 2 * k - i] = a;
		}
		Trace.trExit(1, this, method);
	}
	private void ThrowAwayRands(Random rand)
	{
		final String method = "ThrowAwayRands";
		
		Trace.trEntry(1, this, method);
		
        // The number of discarded draws comes from the first draw modulo 1000.
        int n = Math.abs(rand.nextInt());
        n = (n%1000) + 1;
        for(int i = 0; i < n; i++)
        {
			 rand.nextInt();
        } 	
		
		Trace.trExit(1, this, method);
	}
    /**
     * Fixed bit permutation built from rotations and SWAP mask exchanges between _u1 and _u2.
     */
    private void IPERM()
    {
        SWAPHALVES();
        ROR_U2(2);
        SWAP(0x33333333);
        ROL_U2(2);
        SWAPHALVES();
        ROR_U2(4);
        SWAP(0x0f0f0f0f);
        ROL_U2(4);
        ROL_U2(8);
        SWAP(0xff00ff00);
        ROR_U2(8);
        ROL_U1(1);
        SWAP(0x55555555);
        ROR_U2(1);
        SWAPHILO_U1();
        SWAPHILO_U2();
        ROR_U1(1);
        ROR_U2(1);
    }

    /**
     * Exchanges _u1 and _u2, then repeats IPERM's steps in reverse order with each rotation
     * reversed.
     */
    private void FPERM()
    {
		int a = 0;
 		a = _u1;
 		_u1 = _u2;
		_u2 = a;
        ROL_U1(1);
        ROL_U2(1);
        SWAPHILO_U1();
        SWAPHILO_U2();
        ROL_U2(1);
        SWAP(0x55555555);
        ROR_U1(1);
        ROL_U2(8);
        SWAP(0xff00ff00);
        ROR_U2(8);
        ROR_U2(4);
        SWAP(0x0f0f0f0f);
        ROL_U2(4);
        SWAPHALVES();
        ROR_U2(2);
        SWAP(0x33333333);
        ROL_U2(2);
        SWAPHALVES();
    }

 	/* two rounds, advancing the key table index by four */
    
    private final int ROUND2(int index)
    {
		// Entries index and index+1 with _u2 update _u1, then index+2 and index+3 with _u1 update
		// _u2; the mask keeps six bits per byte, each shift picks one 6-bit group as an offset
		// into one of eight 64-entry sbtab sections, and the result is index plus 4.
		int a = 0;
		int b = 0xfcfcfcfc;

		a = (_u2 & b) ^ _keytbl[index];
		int p = CipherTables.sbtab[(a >>> 26)];

		_u1 ^= p;

		p = CipherTables.sbtab[64  + (a >>> 18) % 64];
		_u1 ^= p;
		p = CipherTables.sbtab[128 + (a >>> 10) % 64];
		_u1 ^= p;
		p = CipherTables.sbtab[192 + (a >>> 2) % 64];

		_u1 ^= p;
	
		index ++;
	
		a = ((_u2 << 4 | _u2 >>> 28) & b) ^ _keytbl[index];

		p = CipherTables.sbtab[256 +  (a >>> 26)];
		_u1 ^= p;
		p = CipherTables.sbtab[320 + (a >>> 18) % 64];
		_u1 ^= p;
		p = CipherTables.sbtab[384 + (a >>> 10) % 64];
		_u1 ^= p;
		p = CipherTables.sbtab[448 + (a >>> 2) % 64];

		_u1 ^= p;
		
		index++;
	
		a = (_u1 & b) ^ _keytbl[index];
		
		p = CipherTables.sbtab[a >>> 26];
		_u2 ^= p;
		
		p = CipherTables.sbtab[64  + (a >>> 18) % 64];
		_u2 ^= p;
		
		p = CipherTables.sbtab[128 + (a >>> 10) % 64];
		
		_u2 ^= p;
		p = CipherTables.sbtab[192 + (a >>> 2) % 64];
		
		_u2 ^= p;
		
		index++;
		
	    a = ((_u1 << 4 | _u1 >>> 28) & b) ^ _keytbl[index];	    
		p = CipherTables.sbtab[256 + (a >>> 26)];
		
	    _u2 ^= p;
		p = CipherTables.sbtab[320 + (a >>> 18) % 64];
		_u2 ^= p;
		p = CipherTables.sbtab[384 + (a >>> 10) % 64];
			
		_u2 ^= p;
		p = CipherTables.sbtab[448 + (a >>> 2) % 64];
		_u2 ^= p;
		index++;
		
		return index;
    }

    /**
     * Exchanges _u2's low 16 bits with _u1's high 16 bits; the other halves stay.
     */
    private final void SWAPHALVES()
    {
		int a = _u2;
		int b = _u1;
		
		a <<= 16;
	
		b >>>= 16;
	
		_u2 &= ~0xffff;
		_u2 |= b;
		_u1 &= 0xffff;
		_u1 |= a;
    }

    private final void ROR_U1(int n)
    {
		int a = _u1;
		_u1 >>>= n;
		
		a <<=  32-n;
		_u1 |= a;
    }

    private final void ROR_U2(int n)
    {
		int a = _u2;

		_u2 >>>= n;
	
		a <<= 32-n;
	
		_u2 |= a;
    }

    private final void ROL_U1(int n)

    {
		int a = _u1;
	
		_u1 <<= n;
		a >>>= 32-n;

		_u1 |= a;
    }

    private final void ROL_U2(int n)
    {
		int a = _u2;

		_u2 <<= n;
		a >>>= 32-n;

		_u2 |= a;
    }

    /**
     * Exchanges the bits of _u1 and _u2 wherever m has a one.
     */
    private final void SWAP(int m)
    {
		int a = _u1;
		a ^= _u2;
		a &= m;
		_u1 ^= a;
		_u2 ^= a;
    }

    /**
     * Exchanges the top and bottom bytes, e.g. 0x11223344 becomes 0x44223311.
     */
    private final void SWAPHILO_U1()
    {
		int a = _u1;
		int b = _u1;	

		a >>>= 24;
		b <<= 24;
		
		_u1 &= 0xffff00;
		_u1 |= a;
	
		_u1 |= b;
    }

    private final void SWAPHILO_U2()
    {
		int a = _u2;
		int b = _u2;	
		
		a >>>= 24;
	
		b <<= 24;
		
		_u2 &= 0xffff00;
		_u2 |= a;
	
		_u2 |= b;
    }

    /**
     * Repeated calls with the same key reuse the existing table.
     */
    private void UpdateKeyTable(int[] key)
    {
    	if( key[0] != _savedKey[0] ||
    		key[1] != _savedKey[1] )
    	{
    		InitKeyTable(key);
			_savedKey[0] = key[0];
			_savedKey[1] = key[1];
    	}
   	}
}
