package com.syrerio.dsm.adminapi.session.datatypes;

/**
 * FourByteInt data type
 */
public class FourByteInt extends com.syrerio.dsm.adminapi.session.datatypes.DataType
{
	/**
	 * Index 0 holds the most significant byte despite the name LOWBYTE; see setInt and getInt.
	 */
	static final short HIBYTE = 3;
	static final short HIMIDBYTE = 2;
	static final short LOWMIDBYTE = 1;
	static final short LOWBYTE = 0;

	/**
	 * A typed byte object capable of holding FourByteInt data
	 */
	private byte[] _data;


	/**
	 * Constructor with initial byte object value<br>
	 * Used in processing locally generated requests.
	 *
	 * @param number The byte object containing the initial FourByteInt byte object value
	 *               with which the data type object will be instantiated
	 */
	public FourByteInt(byte[] number) throws IllegalArgumentException
	{
		super(FOUR_BYTE_INT);
		_data = new byte[4];
		setBytes(number);
	}

	/**
	 * Constructor with initial integer value<br>
	 * Used in processing server generated responses.
	 *
	 * @param number The java integer containing the initial FourByteInt integer value
	 *               with which the data type object will be instantiated
	 */
	public FourByteInt(int number)
	{
		super(FOUR_BYTE_INT);
		_data = new byte[4];
		setInt(number);
	}

	/**
	 * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#getBytes()
	 */
	public final byte[] getBytes()
	{
		// Returns the internal array itself, so changes the caller makes to it alter this object.
		return _data;
	}


	/**
	 * FourByteInt to int conversion<br>
	 * Converts a FourByteInt byte object into a java integer.<br>
	 *
	 * For static use.
	 *
	 * @param value byte object containing the FourByteInt value for conversion
	 * @return A java integer containing the converted FourByteInt byte object value
	 */
	public static int getInt(byte[] value) throws ArrayIndexOutOfBoundsException
	{
		byte[] twoByte = new byte[2];
		int number;

		// High order two bytes
		number = TwoByteInt.getInt(value);
		// Elements 0 and 1 form the high 16 bits, so {0x00,0x01,0x00,0x02} gives 0x00010002 =
		// 65538.
		number = number << 16;

		twoByte[0] = value[2];
		twoByte[1] = value[3];
		// The arithmetic wraps for values with the top bit set, so the result round-trips with
		// setInt.
		number += TwoByteInt.getInt(twoByte);

		return number;
	}


	/**
	 * FourByteInt to int conversion<br>
	 * Converts the object's FourByteInt byte object into a java integer.
	 *
	 * @return The containing object's FourByteInt integer value
	 */
	public int getInt()
	{
		return getInt(_data);
	}


	/**
	 * Initialize the object's FourByteInt byte object using the values found in the
	 * supplied byte object.
	 *
	 * @param number A byte object contain the FourByteInt value with which the 
	 *               containing object's FourByteInt byte object is to be initialized.
	 */
	public void setBytes(byte[] number) throws IllegalArgumentException
	{
		// Only exactly four bytes are accepted; null and other lengths throw.
		if(null == number || number.length != 4) 
		{
			throw new IllegalArgumentException("FourByteInt length not 4");
		}

		_data[HIBYTE] = number[HIBYTE];
		_data[HIMIDBYTE] = number[HIMIDBYTE];
		_data[LOWMIDBYTE] = number[LOWMIDBYTE];
		_data[LOWBYTE] = number[LOWBYTE];
	}


	/**
	 * Set the object's FourByteInt byte object using the supplied java integer<br>
	 * The resultant byte object is stored locally as a FourByteInt byte object.
	 *
	 * @param number The java integer used to set the FourByteInt byte object.
	 */
	public void setInt(int number)
	{
		//  Convert int to byte array
		_data[HIBYTE] = (byte) number;
		// Stores big-endian: 0x01020304 becomes {0x01,0x02,0x03,0x04}.
		_data[HIMIDBYTE] = (byte)(number >>> 8);
		_data[LOWMIDBYTE] = (byte)(number >>> 16);
		_data[LOWBYTE] = (byte)(number >>> 24);
	}
}
