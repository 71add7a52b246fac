package com.syrerio.dsm.adminapi.session.datatypes;

/**
 * A OneByteInt datatype
 */
public class OneByteInt extends com.syrerio.dsm.adminapi.session.datatypes.DataType
{

	/**
	 * A byte object capable of holding OneByteInt data
	 */
	private byte _data;


	/**
	 * Default Constructor<br>
	 * Initialized to a java int value of 0
	 */
    public OneByteInt()
    {
		// Starts as a zero byte.
		this(0);
	}


	/**
	 * Constructor with initial byte object value<br>
	 * Used in processing locally generated requests.
	 *
	 * @param number The byte object containing the initial OneByteInt byte object value
	 *               with which the data type object will be instantiated
	 */
	public OneByteInt(byte[] number) throws ArrayIndexOutOfBoundsException
	{
		super(ONE_BYTE_INT);
		// Only the first element is used; an empty array throws ArrayIndexOutOfBoundsException.
		_data = number[0];
	}

	/**
	 * Constructor with initial integer value<br>
	 * Used in processing server generated responses.
	 *
	 * @param number The java integer containing the initial OneByteInt byte value
	 *               with which the data type object will be instantiated
	 */
	public OneByteInt(int number) throws ArrayIndexOutOfBoundsException
	{
		super(ONE_BYTE_INT);
		// Keeps only the low 8 bits, so 300 becomes 44.
		_data = (byte) number;
	}


	/**
	 * Constructor with initial boolean value<br>
	 * Used in processing server generated responses.
	 *
	 * @param bool The java boolean containing the initial OneByteInt byte value
	 *               with which the data type object will be instantiated.  True is
	 *               represented using a byte integer of value 1, False a value of 0.
	 */
	public OneByteInt(boolean bool)
	{
		super(ONE_BYTE_INT);
		if (bool)
			_data = 1;
		else
			_data = 0;
	}

	/**
	 * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#getBytes()
	 */
	public byte[] getBytes()
	{
		byte[] number = new byte[1];
		number[0] = _data;
		return number;
	}


	/**
	 * OneByteInt to int conversion<br>
	 * Converts a OneByteInt buffer object into a java integer.<br>
	 *
	 * For static use.
	 *
	 * @param aByte byte containing the OneByteInt value for conversion
	 * @return A java integer containing the converted OneByteInt byte object value
	 */
	public static int getInt(byte aByte)
	{
		int number;

		// Treat the byte as unsigned.
		number = (int) aByte;
		// Maps the signed byte range to 0 to 255, so (byte)0xFF gives 255.
		if (number < 0)
			number = 256 + number;

		return number;
	}


	/**
	 * OneByteInt to int conversion.<br>
	 * Converts a OneByteInt byte array object into a java integer.<br>
	 *
	 * For static use.
	 *
	 * @param value byte object containing the OneByteInt value for conversion
	 * @return A java integer containing the converted OneByteInt byte object value
	 */
	public static int getInt(byte[] value)
	{
		return getInt(value[0]);
	}


	/**
	 * OneByteInt to int conversion.<br>
	 * Converts the object's OneByteInt byte object into a java integer.
	 *
	 * @return Returns The containing object's OneByteInt integer value
	 */
	public int getInt()
	{
		return getInt(_data);
	}


	/**
	 * Initialize the object's OneByteInt byte object using the values found in the
	 * supplied byte object.
	 *
	 * @param number A byte containing the OneByteInt value with which the containing
	 *               object's OneByteInt byte object is to be initialized.
	 */
	public void setBytes(byte[] number) throws ArrayIndexOutOfBoundsException
	{
		_data = number[0];
	}


	/**
	 * Set the object's OneByteInt byte object using the supplied java integer<br>
	 * The resultant byte object is stored locally as a OneByteInt byte object.
	 *
	 * @param number The java integer used to set the OneByteInt byte object.
	 */
	public void setInt(int number)
	{
		// Truncates to the low 8 bits; getInt later reads it back in 0 to 255.
		_data = (byte) number;
	}

	public static void main(String[] args)
	{
		byte a = 0;
		int b = OneByteInt.getInt(a);
		System.out.println(b);
	}	
}
