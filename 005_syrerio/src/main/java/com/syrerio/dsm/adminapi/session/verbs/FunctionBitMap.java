package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.GlobalConst;
import com.syrerio.dsm.adminapi.util.Trace;

/**
 * Holds a 16-byte, 128-bit function map. Bit 0 is the most significant bit of byte 0.
 */
public class FunctionBitMap implements GlobalConst, VerbConst
{
    private byte[] _map;

    /**
     * Class Constructor
     */
    public FunctionBitMap()
    {
        _map = new byte[16];

        for (int i = 0; i < 16; i++)
            _map[i] = 0x00;
    }

    /**
     * This method tests to see if the bit at the index specified is on or off.
     * @param bit The specified bit to check
     * @return boolean returns a boolean value for if a bit is set on or off
     */
    public boolean testBit(short bit)
    {
        try {
            // bit >> 3 selects the byte and bit & 7 selects the mask. For example, bit 10 tests
            // byte 1 against 0x20.
            if ((_map[bit >> 3] & MaskTable[bit & 7]) != 0x00)
                return true;

            return false;

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            // Bits outside 0..127, including negative ones, read as off instead of throwing.
            return false;
        }
    }

    /**
     * This function will set the member variable _map to the value that was provided.
     * @param bitMap This is the bitMap that will be copied into _map.
     */
    public void setMap(byte[] bitMap)
    {
        // Only a 16-byte array is copied in; any other length leaves the map unchanged and is only
        // traced.
        if(bitMap.length >= 16 &&
            bitMap.length <= 16)
            System.arraycopy(bitMap, 0, _map, 0, 16);
        else
            if( Trace.isTraceActive(1) )
                Trace.trPrintf(1, this, "setMap", "Unable to set map with given table."+
                "Table array " + bitMap.length + "is not the correct length.");
    }

    /**
     * This method sets the bits specified in the index table to on and leaves all others
     * bits equal to the previous values.
     * @param table This is the list of bits to turn on.
     */
    public void setMapWithTable(short[] table)
    {
        // An out-of-range entry stops the loop, but bits set by earlier entries stay on.
        try {
            for (int index = 0; index < table.length; index++)
                _map[table[index] >> 3] |= MaskTable[table[index] & 7];

        } catch (ArrayIndexOutOfBoundsException aioobe) {
            if( Trace.isTraceActive(1) )
                Trace.trPrintf(1, this, "setMapWithTable", "Unable to set map with given table." +
                "  Array index out of bounds.");
        }
    }


    /**
     * This method returns the bytes for the map
     * @return byte[] This is the map that has been created or set from sign on or time query.
     */
    public byte[] getBytes()
    {
        // Returns the internal array itself, so changes made by the caller alter this map.
        return _map;
    }

    private static final short[] MaskTable = { 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01 };

}
