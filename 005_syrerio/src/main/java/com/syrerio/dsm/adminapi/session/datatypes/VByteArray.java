package com.syrerio.dsm.adminapi.session.datatypes;

/**
 * A variable length byte array
 */
public class VByteArray extends DataType
{

    /**
     * The byte array used to store the object's data.
     */
    private byte[] _byteArray;

    /** 
     * Memory buffer position for adding data
     */
    private int _end;

    /**
     * Default Constructor - empty byte array
     */
    public VByteArray()
    {
        // Starts with zero capacity; append grows it as needed.
        this(0);
    }

    /**
     * Constructor with initial array value
     * 
     * @param value The initial byte array value
     */
    public VByteArray(byte[] value)
    {
        super(BYTE_ARRAY);

        if (value != null)
        {
            // The caller's array is kept, not copied, so later changes on either side are shared.
            _byteArray = value;
        } else
        {
            _byteArray = new byte[0];
        }
        // A supplied array counts as fully used, so append adds after its last element.
        _end = _byteArray.length;
    }

    /**
     * Constructor variable sized byte array
     * 
     * @param size Allocation size of the byte array
     */
    public VByteArray(int size)
    {
        super(BYTE_ARRAY);
        _end = 0;
        _byteArray = new byte[size];
    }

    /**
     * Append the specified byte array to the objects existing byte array elements
     * 
     * @param value Byte array to be appended to the object's byte array element
     */
    public void append(byte[] value)
    {
        if (value == null)
            return;

        // Grows to exactly the needed size: 3 used of 4 plus 5 new gives 4 + 5 - 1 = 8.
        int bytesLeft = _byteArray.length - _end;

        if (bytesLeft < value.length)
        {
            byte[] tmpBuffer = _byteArray;
            _byteArray = new byte[tmpBuffer.length + value.length - bytesLeft];
            //  Copy original byte array to the larger buffer.
            System.arraycopy(tmpBuffer, 0, _byteArray, 0, tmpBuffer.length);
        }

        //  Append the new bytes.
        System.arraycopy(value, 0, _byteArray, _end, value.length);

        _end += value.length;
    }

    /**
     * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#getBytes()
     */
    public final byte[] getBytes()
    {
        // Returns the whole backing array, including any unused tail beyond _end.
        return _byteArray;
    }
    
    /**
     * Get a segment of the byte array
     * 
     * @param offset Starting offset of interest
     * @param length Length of bytes from the offset of interest
     * @return Bytes between the offset and length values
     */
    public byte[] getBytes(int offset, int length) throws ArrayIndexOutOfBoundsException
    {
        byte[] buffer = null;

        // Negative offset or length yields null; a range past the end throws.
        if (offset >= 0 && length >= 0)
        {
            buffer = new byte[length];
            System.arraycopy(_byteArray, offset, buffer, 0, length);
        }
        return buffer;
    }
    /**
     * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#setBytes(byte[])
     */
    public final void setBytes(byte[] value)
    {
        if (value != null)
        {
            // A null value leaves the contents unchanged.
            _byteArray = value;
            _end = value.length;
        }
    }
    
    /**
     * Set the specified byte in the object's byte array to the value<br>
     * of the 'aByte' parameter.
     * 
     * @param ix Position where the value '_byteArray' element is to be set.
     * @param aByte Value to set the '_byteArray' element to.
     * @throws ArrayIndexOutOfBoundsException
     */
    public void setByte(int ix, byte aByte) throws ArrayIndexOutOfBoundsException
    {
        // Negative indexes are ignored.
        if (ix >= 0)
        {
            _byteArray[ix] = aByte;
        }
    }

    /**
     * @see com.syrerio.dsm.adminapi.session.datatypes.DataType#size()
     */
    public int size()
    {
        // Reports capacity, not the number of bytes appended.
        return _byteArray.length;
    }
    
    public String toString()
    {
    	StringBuffer buffer = new StringBuffer();
    	buffer.append("_byteArray = [");
    	for (int i = 0; i < _byteArray.length; i++)
    	{
    		buffer.append("[");
    		buffer.append(_byteArray[i]);
    		buffer.append("], ");
    	}
    	buffer.append("]");
    	return buffer.toString();    	
    }	

    public static void main(String [] args)
    {
        VByteArray test = new VByteArray();
        byte[] data = { 1, 2, 3, 4, 5};
        test.setBytes(data);
 
    }
}
