package com.syrerio.dsm.adminapi.session.datatypes;

import java.io.UnsupportedEncodingException;

/**
 * VChar data type<br>
 */
public class VChar extends DataType
{

    /**
     * Length field used as part of the VChar data type.
     */
    private TwoByteInt _length;

    /**
     * String offset value for substring operations
     */
    private TwoByteInt _offset;

    /**
     * String content
     */
    private byte[] _content;

    /**
     * Default Constructor<br>
     */
    public VChar()
    {
        super(VERB_CHAR);
        _offset = new TwoByteInt(0);
        _length = new TwoByteInt(0);
        _content = null;
    }

    /**
     * Constructor with initial array value
     * 
     * @param value The initial byte array value
     */
    public VChar(byte[] value)
    {
        // A null value leaves content null and length 0.
        this();

        if (value != null)
        {
            setContent(value);
        }
    }

    /**
     * Constructor with initial string value
     * 
     * @param value The initial string value
     */
    public VChar(String value)
    {
        this(toByteArray(value));
    }

    /**
     * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#getBytes()
     */
    public byte[] getBytes()
    {
        // The wire form is only the offset and length, four bytes in all; the content is not
        // included.
        byte[] temp = new byte[4];

        System.arraycopy(_offset.getBytes(), 0, temp, 0, 2);
        System.arraycopy(_length.getBytes(), 0, temp, 2, 2);

        return temp;
    }

    /**
     * @return String content
     */
    public final byte[] getContent()
    {
        return _content;
    }

    /**
     * @return string length
     */
    public int getLength()
    {
        return _length.getInt();
    }

    /**
     * @return string offset
     */
    public int getOffset()
    {
        return _offset.getInt();
    }


    /**
     * @see com.syrerio.dsm.adminapi.session.datatypes.IDataTypeOperations#setBytes(byte[])
     */
    public void setBytes(byte[] value) throws ArrayIndexOutOfBoundsException
    {
        VByteArray byteBuff = new VByteArray(value);

        // Throws for arrays shorter than four bytes. Only the offset and length are replaced;
        // _content is untouched.
        _offset = new TwoByteInt(byteBuff.getBytes(0, 2));

        _length = new TwoByteInt(byteBuff.getBytes(2, 2));
    }

    /**
     * Sets the string content
     * 
     * @param value The string contents
     */
    public void setContent(byte[] value)
    {
        // Length tracks the content and is truncated to 16 bits; a null value throws here.
        _content = value;

        //Set the length value.
        _length.setInt(_content.length);
    }

    /**
     * Sets the string offset
     * 
     * @param number The offset value
     */
    public void setOffset(int number)
    {
        _offset.setInt(number);
    }


    /**
     * Converts the specified string to a VChar byte array
     * 
     * @param inString String to be converted
     * @return VChar byte object
     */
    public static byte[] toByteArray(String inString)
    {
        OneByteInt obi = new OneByteInt();
        char[] tempCharArray;

        try
        {
            //  Map each platform byte to one char of the same value
            tempCharArray = new String(inString.getBytes(), "ISO-8859-1")
                    .toCharArray();
        } catch (UnsupportedEncodingException uee)
        {
            tempCharArray = inString.toCharArray();
        }

        int stringLength = tempCharArray.length;
        VByteArray tempByteArray = new VByteArray(stringLength);

        for (int i = 0; i < stringLength; i++)
        {
            // Each char is cut to its low byte; after the ISO-8859-1 step each byte maps back to the
            // platform byte.
            obi.setInt(tempCharArray[i]);

            tempByteArray.append(obi.getBytes());

        }

        // The array is sized to stringLength up front, so it holds exactly one byte per char.
        return tempByteArray.getBytes();
    }

    /**
     * @return The VChar as a string
     */
    public String toString()
    {
        // Tests the stored length and the content, so an empty string returns "" and never
        // decodes null content.
        if (_length.getInt() == 0 || _content == null)
        {
            return "";
        } else
            try
            {
                return new String(_content, "Cp437");
            } catch (UnsupportedEncodingException uee)
            {
                return null;
            }

    }
    
    public static void main(String [] args)
    {
        String aStr = "12345";
        
        VChar test = new VChar(aStr);
        
        test.setOffset(4);
        
        byte[] fourbyte = {0x49,0x52,0x49,0x53};
        test.setBytes(fourbyte);
        test.setContent(fourbyte);
        
 
        System.out.println("test = " + test);
        
       
        byte[] byteArray = { 0x0, 0x49, 0x0, 0x52, 0x0, 0x49, 0x0, 0x53};
        VChar anotherTest = new VChar(byteArray);
        String aString = anotherTest.toString();
        System.out.println("aString = " + aString);       

        String intString = "1500";
        int aInt = Integer.parseInt(intString, 10);
        System.out.println("aInt = " + aInt);
     
        VChar testVChar = new VChar ("This is a unicode string data");
        System.out.println("testVChar length = " + testVChar.getLength());
        System.out.println("testVChar offset = " + testVChar.getOffset());
        String outString = testVChar.toString();
        System.out.println("outString = " + outString);
                
        
        VChar b = new VChar("");
        System.out.println("testVChar length = " + b.getLength());
        System.out.println("testVChar offset = " + b.getOffset());
        String out = b.toString();
        System.out.println("outString = " + out);        
        
        String a = "";
        System.out.println("testVChar length = " + a.length());
        System.out.println("a = " + a);      
    }
}
