package com.syrerio.dsm.adminapi.session.datatypes;

/**
 * A TwoByteInt datatype
 */
public class TwoByteInt extends com.syrerio.dsm.adminapi.session.datatypes.DataType
{
	/**
	 * Index 0 holds the most significant byte despite the name LOWBYTE; the layout is big-endian.
	 */
	static final short HIBYTE = 1;
	static final short LOWBYTE = 0;

	/**
	 * A typed byte object capable of holding TwoByteInt data
	 */
	private byte[] _data;


	/**
	 * Constructor with initial byte object value<br>
	 * Used in processing locally generated requests.
	 *
	 * @param number The byte array containing the initial TwoByteInt byte object value
	 *               with which the data type object will be instantiated
	 */
	public TwoByteInt(byte[] number) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
	{
		super(TWO_BYTE_INT);
		_data = new byte[2];
		setBytes(number);
	}


	/**
	 * Constructor with initial byte array value<br>
	 * Used in processing locally generated requests.
	 *
	 * @param number The byte array containing the initial TwoByteInt byte object value
	 *               with which the data type object will be instantiated
	 * @param ix The starting position within the number byte array where the 
	 *           2 byte integer is located.
	 */
	public TwoByteInt(byte[] number, short ix ) throws ArrayIndexOutOfBoundsException
	{
		super(TWO_BYTE_INT);
		_data = new byte[2];
		setBytes(number, ix);
	}


	/**
	 * Constructor with initial integer value<br>
	 * Used in processing server generated responses.
	 *
	 * @param number The java integer containing the initial TwoByteInt integer value
	 *               with which the data type object will be instantiated
	 */
	public TwoByteInt(int number)
	{
		super(TWO_BYTE_INT);
		_data = new byte[2];
		setInt(number);
	}

	/**
	 * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#getBytes()
	 */
	public byte[] getBytes()
	{
		// Returns a copy, unlike FourByteInt.getBytes.
		byte[] number = new byte[2];
		number[HIBYTE] = _data[HIBYTE];
		number[LOWBYTE] = _data[LOWBYTE];
		return number;
	}


	/**
	 * TwoByteInt to int conversion<br>
	 * Converts a TwoByteInt value into a java integer.<br>
	 *
	 * For static use.
	 *
	 * @param value byte object containing the TwoByteInt value for conversion
	 * @return A java integer containing the converted TwoByteInt byte object value
	 */
	public static int getInt(byte[] value) throws ArrayIndexOutOfBoundsException
	{
		int number;

		number = OneByteInt.getInt(value[HIBYTE]);

		// Element 0 is the high byte, so {0x13,0xFF} gives 0x13FF = 5119. The result is always 0
		// to 65535.
		number += OneByteInt.getInt(value[LOWBYTE]) << 8;

		return number;
	}


	/**
	 * TwoByteInt to int conversion.<br>
	 * Converts the object's TwoByteInt byte object into a java integer.
	 *
	 * @return The containing object's TwoByteInt integer value
	 */
	public int getInt()
	{
		return getInt(_data);
	}


	/**
	 * Initialize the object's TwoByteInt byte object using the values found in the
	 * supplied byte array.
	 *
	 * @param number A byte array containing the TwoByteInt value with which the 
	 *               containing object's TwoByteInt byte object is to be initialized.
	 */
	public void setBytes(byte[] number) throws ArrayIndexOutOfBoundsException
	{
		// A null array throws NullPointerException here, not IllegalArgumentException.
		if(number.length != 2) 
			throw new IllegalArgumentException("TwoByteInt length not 2");
		_data[HIBYTE] = number[HIBYTE];
		_data[LOWBYTE] = number[LOWBYTE];
	}


	/**
	 * Initialize the object's TwoByte byte object using the values found in the
	 * supplied byte array.
	 *
	 * @param number A byte array containing the TwoByte value with which the 
	 *               containing object's TwoByte byte object is to be initialized.
	 * @param ix The starting position within the number byte array where the 
	 *           2 byte integer is located.
	 */
	public void setBytes(byte[] number, short ix ) throws ArrayIndexOutOfBoundsException
	{
		// Reads number[ix] as the high byte and number[ix+1] as the low one, the same order as
		// setBytes(byte[]).
		_data[LOWBYTE] = number[ix];
		_data[HIBYTE] = number[++ix];
	}


	/**
	 * Set the object's TwoByteInt byte object using the supplied java integer<br>
	 * The resultant byte array is stored locally as a TwoByteInt byte object.
	 *
	 * @param number The java integer used to set the TwoByteInt byte object.
	 */
	public void setInt(int number)
	{
		//  Convert int to byte array
		_data[HIBYTE] = (byte)number;
		// Keeps only the low 16 bits: 70000 becomes 4464.
		_data[LOWBYTE] = (byte)(number >>> 8);
	} 

	public static void main(String[] args)
	{
		byte[] temp = {0x13, (byte)0xff};
		TwoByteInt test2 = new TwoByteInt(temp);
		temp = test2.getBytes();
	}	
}
