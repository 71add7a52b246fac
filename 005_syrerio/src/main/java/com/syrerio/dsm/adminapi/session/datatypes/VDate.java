package com.syrerio.dsm.adminapi.session.datatypes;

import com.syrerio.dsm.adminapi.session.DDateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * VDate is the 7-byte date and time structure used in datatypes.
 * 
 * Broken up into the following components:
 * <ul>
 * 	<li> year
 * 	<li> month
 * 	<li> day
 * 	<li> hour
 * 	<li> minute
 * 	<li> second
 * </ul>
 * 
 * Methods:
 *
 * <ul> <li>size() inherited from DataType returns the size of the structure in bytes
 * <li> getBytes() inherited from DataType returns the fully set up byte array
 * <li> setBytes(byte[]) inherited from DataType sets each individual field of the structure given a byte array
 * <li> isValid() attempts to validate each field for its specific range and returns success or failure
 * <li> toDate() converts the structure to a java.util.Date object
 * 
 */
public class VDate extends DataType
{
	/**
	 * Year element in the structure
	 * Must be correct for the date to considered valid
	 */
	private TwoByteInt _year;
	/**
	 * Month element in the structure
	 * Must be an appropriate value for the month for the date to considered valid
	 */
	private OneByteInt _month;
	/**
	 * Day of month element in the structure
	 * Must be an appropriate value for the day of the month for the date to considered valid
	 */
	private OneByteInt _day;
	/**
	 * Hour element in the structure
	 * Must be an appropriate value for the hour for the date to considered valid
	 */
	private OneByteInt _hour;
	/**
	 * Minute element in the structure
	 * Must be an appropriate value for the minute for the date to considered valid
	 */
	private OneByteInt _minute;
	/**
	 * Second element in the structure
	 * Must be an appropriate value for the seconds for the date to considered valid
	 */
	private OneByteInt _second;
	
	/**
	 * Constructor for VDate
	 * Sets up a structure of size 6 bytes to be filled
	 */
	public VDate()
	{
		// setBytes reads seven bytes (two for the year, one for each other field), so the array
		// passed to it must hold at least 7 bytes.
		super( 6 );
		// The all-zero array is the same minus-infinite form that the Date constructor writes for
		// null input.
		byte [] nullDate = {0x00,0x00,0x00,0x00,0x00,0x00,0x00};
		setBytes(nullDate);
	}
	
	/**
	 * Constructor for VDate that takes in a byte array and sets up the fields of the structure
	 * If the array is less than 7 bytes in size an exception is thrown.
	 * If the array is null, a structure with null fields is set up.
	 * @param inDate	Byte array to be converted into the structure
	 * @throws ArrayIndexOutOfBoundsException	Thrown if the array is smaller than 7 bytes.
	 */
	public VDate( byte[] inDate ) throws ArrayIndexOutOfBoundsException
	{
		super(6);
		if ( inDate != null )
		{
			// An array shorter than 7 bytes makes setBytes throw ArrayIndexOutOfBoundsException.
			setBytes( inDate );
		}
		else
		{
			byte [] nullDate = {0x00,0x00,0x00,0x00,0x00,0x00,0x00};
			setBytes(nullDate);
		}
	}

	/**
	 * Constructor for VDate that takes in a java.util.Date object and sets up the fields of the structure
	 * If the java.util.Date object is null or equal to the BOT date, a null structure is set up.
	 * If the java.util.Date is EOT a +Infinity structure is set up.
	 * @param inDate	java.util.Date object to be converted into the structure
	 */
	public VDate( Date inDate )
	{
		super(6);
		byte [] minusInfinite = {0x00,0x00,0x00,0x00,0x00,0x00,0x00};
		// A year of 0xFF 0xFF with every other byte zero marks plus infinity.
		byte [] plusInfinite = {(byte)0xFF,(byte)0xFF,0x00,0x00,0x00,0x00,0x00};
	
		if (inDate != null)
		{
			// The calendar uses the default time zone, so the stored fields are local time and
			// milliseconds are dropped.
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(inDate);
	
			// The infinity checks run before any calendar field is read, so a marker date never
			// becomes an ordinary year.
			if( DDateUtils.dateIsMinusInfinite( inDate))
			{
				setBytes(minusInfinite);
			}
			else if( DDateUtils.dateIsPlusInfinite( inDate))
			{
				setBytes(plusInfinite);
			}
			else
			{
				
				_year = new TwoByteInt( cal.get( Calendar.YEAR ) );
				// Calendar.MONTH is zero-based and the structure stores 1-12. For example, March
				// gives 2, which is stored as 3.
				_month = new OneByteInt( cal.get( Calendar.MONTH ) + 1 );
				_day = new OneByteInt( cal.get( Calendar.DAY_OF_MONTH ) );
				_hour = new OneByteInt( cal.get( Calendar.HOUR_OF_DAY ) );
				_minute = new OneByteInt( cal.get( Calendar.MINUTE ) );
				_second = new OneByteInt( cal.get( Calendar.SECOND ) );
	
			}
	
		}
		else			// Sets the structure to a BOT time
		{
			setBytes(minusInfinite);
		}
	}
	
	/**
	 * getBytes method returns a byte array from the fields of this structure
	 * @see DataType#getBytes()
	 */
	public byte[] getBytes()
	{
		// The append order must match the offsets in setBytes: year at 0-1, then month, day, hour,
		// minute and second at 2-6.
		VByteArray temp = new VByteArray( size() );
		
		temp.append( _year.getBytes() );
		temp.append( _month.getBytes() );
		temp.append( _day.getBytes() );
		temp.append( _hour.getBytes() );
		temp.append( _minute.getBytes() );
		temp.append( _second.getBytes() );
		
		return temp.getBytes();
	}

	/**
	 * isValid method that validates the fields of this structure
	 * to assure they are filled out correctly for the use of this
	 * class as a date.
	 * <p>
	 * year must a value of 1900 and up
	 * month must be from 1-12
	 * day must be from 1-31
	 * hour must be from 0-23
	 * min must be from 0-59
	 * second must be from 0-59
	 * <p>
	 * @return boolean true = good date  false = no date
	 */
	public boolean isValid()
	{
		int temp;
		
		if( _year.getInt() < 1900 )
			return false;
		
		// Both infinity markers have month 0, so isValid rejects both of them.
		if( (temp = _month.getInt() ) < 1 || temp > 12)
			return false;
			
		// Day is checked only against 31, not against the month length. The lenient calendar in
		// toDate rolls February 30 into March.
		if( (temp = _day.getInt() ) < 1 || temp > 31)
			return false;
			
		if( (temp = _hour.getInt() ) < 0 || temp > 23)
			return false;
			
		if( (temp = _minute.getInt() ) < 0 || temp > 59)
			return false;
		
		if( (temp = _second.getInt() ) < 0 || temp > 59)
			return false;	
		
		return true;
	}
	
	/**
	 * setBytes a byte array into the fields of this structure
	 * @see DataType#setBytes(byte[])
	 */
	public void setBytes(byte[] inDate) throws ArrayIndexOutOfBoundsException
	{
		byte [] temp = new byte[2];
		
		// A null array leaves every field as it was.
		if ( inDate != null)
		{
			System.arraycopy( inDate, 0, temp, 0, 2 );
			_year = new TwoByteInt( temp );	
			_month = new OneByteInt( inDate[2] );
			_day = new OneByteInt( inDate[3] );
			_hour = new OneByteInt( inDate[4] );
			_minute = new OneByteInt( inDate[5] );
			_second = new OneByteInt( inDate[6] );
		}
	}

	/**
	 * toDate method that converts the vDate fields to a java.util.Date object
	 * 
	 * @return java.util.Date object set up with the values from the vDate fields
	 */
	public Date toDate()
	{	
		if( isValid() )
		{
			GregorianCalendar cal = new GregorianCalendar();
			// The month goes back to zero-based here. The calendar starts at the current time and
			// set() does not touch MILLISECOND, so the result keeps the current milliseconds.
			cal.set(_year.getInt(), _month.getInt()-1, _day.getInt(), 
					_hour.getInt(),_minute.getInt(),_second.getInt());
			return cal.getTime();
		}
		else
		{
			// Any invalid structure, including the plus-infinite marker, comes back as the
			// minus-infinite Date.
			Date aDate = new Date();
			DDateUtils.dateSetMinusInfinite(aDate);
			return aDate;
		}
	
	}
}
