package com.syrerio.dsm.adminapi.session.datatypes;

/**
 * Base of the wire data types; _dataType holds one of the short codes below and decides size().
 */
abstract public class DataType implements IDataTypeOperations
{

    //  DataType set/get value types.
	public static final short ONE_BYTE_INT = 0;
	public static final short TWO_BYTE_INT = 1;
	public static final short FOUR_BYTE_INT = 2;
	public static final short VERB_CHAR = 5;
	public static final short VERB_DATE = 6;
	public static final short BYTE_ARRAY = 7;

    public static final int ONE_BYTE_INT_SIZE = 1;
	public static final int TWO_BYTE_INT_SIZE = 2;
    public static final int FOUR_BYTE_INT_SIZE = 4;
    public static final int VERB_CHAR_SIZE = 4;


	/**
	 * @param theType Type constant
	 */
    protected DataType(int theType)
	{
		_dataType = theType;
	}

	/**
	 * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#getDataType()
	 */
    public final int getDataType()
    {
        return _dataType;
    }

	/**
	 * Data type byte object allocation size
	 *
	 * @return The number of bytes occupied by this datatype object's byte object(s).
	 */
    public int size()
    {
        // BYTE_ARRAY and unknown codes give 0; VByteArray overrides this to report its real
        // length.
        switch(_dataType)
        {
            case ONE_BYTE_INT:
                return ONE_BYTE_INT_SIZE;

            case TWO_BYTE_INT:
                return TWO_BYTE_INT_SIZE;

            case FOUR_BYTE_INT:
            // VERB_CHAR takes four bytes on the wire: a two-byte offset followed by a two-byte
            // length.
            case VERB_CHAR:
                return FOUR_BYTE_INT_SIZE;

            case VERB_DATE:
                // VERB_DATE always takes seven bytes.
                return 7;
        }

        return 0;
    }

	/**
	 * The datatype identifier
	 */
    protected int _dataType;
}
