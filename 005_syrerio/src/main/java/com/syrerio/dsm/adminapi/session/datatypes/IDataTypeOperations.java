package com.syrerio.dsm.adminapi.session.datatypes;

/**
 * Common operations for values exchanged with the server in their wire byte form.
 */
public interface IDataTypeOperations
{

    /**
	 * Returns a typed buffer object containing the object's data.<br>
	 * Used during locally generated requests for sending to
	 * the DSM Server.
	 *
	 * @return A typed buffer object containing the object's data.
	 */
    byte[] getBytes();

	/**
	 * Stores the specified byte object in the containing object.<br>
	 * Used to process byte objects received from the DSM Server
	 * during server generated responses.
	 *
	 * @param number The byte object containing a parameter's value to be stored
	 * locally in a DS internal representation.
	 */
    void setBytes(byte[] number);

	/**
	 * Returns the locally stored data's identifier<br>
	 * 
	 * @return int value represending the data type.
	 */
    int getDataType();

} // public interface IDataTypeOperations
