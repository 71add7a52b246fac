package com.syrerio.dsm.adminapi.session;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Utility class for date manipulation.
 */

public class DDateUtils implements GlobalConst {

/**
 * True if a Date is set to -January 1, 1900 00:00:00- (local time), 
 * which we will represent as -minus infinite-.
 * 
 * @param inDate The Date to test for -minus infinite-.
 * @return boolean True if -inDate- is within a second of -January 1, 1900 
 *         00:00:00-, else False.   
 */
public static boolean dateIsMinusInfinite(Date inDate) {
    Date minusInfinite = new Date();
    dateSetMinusInfinite(minusInfinite);
    
    // Calendar.set leaves the millisecond field as it was at construction, so two minus-infinite
    // values can differ by up to 999 ms; the tolerance below absorbs that.
    boolean bRet = inDate.equals(minusInfinite);
    
    if (!bRet)
    {
    	//may be only off by a millisecond or so.
    	long minusInfMS =  minusInfinite.getTime();
    	long inputMS =  inDate.getTime();
    	long diffMS = inputMS - minusInfMS;
    	if (diffMS <= 999 && diffMS >= -999)
    		bRet = true;
    }
    minusInfinite = null;
    return bRet;
}

/**
 * True if a Date is set to -January 1, 65535 00:00:00- (local time),
 * which we will represent as -plus infinite-.
 * 
 * @param inDate
 *            The Date to test for -plus infinite-.
 * @return boolean True if -inDate- is within a second of -January 1, 65535
 *         00:00:00-, else False.
 */
public static boolean dateIsPlusInfinite(Date inDate) {
    Date plusInfinite = new Date();
    dateSetPlusInfinite(plusInfinite);
    
    boolean bRet = inDate.equals(plusInfinite);
    
    if (!bRet)
    {
    	//may be only off by a millisecond or so.
    	long plusInfMS =  plusInfinite.getTime();
    	long inputMS =  inDate.getTime();
    	long diffMS = inputMS - plusInfMS;
    	// The tolerance is inclusive on both sides: a difference of 999 ms matches, 1000 ms does
    	// not.
    	if (diffMS <= 999 && diffMS >= -999)
    		bRet = true;
    }
    plusInfinite = null;
    return bRet;
}

/**
 * Sets -theDate- to represent -minus infinite-, that is, -January 1, 1900
 * 00:00:00- (local time), by using the Calendar class.
 * 
 * @param theDate
 *            The Date to be set to -minus infinite-.
 */
public static void dateSetMinusInfinite(Date theDate) {
    Calendar aCalendar = new GregorianCalendar();
    // Month 0 is January. The time is local, so the same instant can test differently under
    // another default time zone.
    aCalendar.set(1900, 0, 1, 0, 0, 0);
    theDate.setTime(aCalendar.getTime().getTime());
}

/**
 * Sets -theDate- to represent -plus infinite-, that is, -January 1, 65535
 * 00:00:00- (local time), by using the Calendar class.
 * 
 * @param theDate
 *            The Date to be set to -plus infinite-.
 */
public static void dateSetPlusInfinite(Date theDate) {
    Calendar aCalendar = new GregorianCalendar();
    // 0xFFFF is year 65535, used as the plus-infinite marker.
    aCalendar.set(0xFFFF, 0, 1, 0, 0, 0);
    theDate.setTime(aCalendar.getTime().getTime());
}

/**
 * Subtracts -date2- from -date1-, returning a -dayNumber- that is the result
 * (number of days difference) of date1 - date2, using the Calendar class.
 * 
 * @param date1
 *            A Date (Calendar object), as in: date1 - date2.
 * @param date2
 *            A Date (Calendar object), as in: date1 - date2.
 * @return int The result of date1 - date2. 0 is returned if date2 is after
 *         date1.
 */
public static int dateSub(Date date1, Date date2) {
    Calendar calendar1 = new GregorianCalendar();
    Calendar calendar2 = new GregorianCalendar();
    calendar1.setTime(date1);
    calendar2.setTime(date2);
    
    // A negative difference is never returned; date2 after date1 gives 0.
    if (calendar2.after(calendar1))
    {
    	calendar1 = null;
    	calendar2 = null;
    	
    	return 0; /* bogus! */
    }
    /* got to do the subtracting ourselves: */
    int yr1 = calendar1.get(Calendar.YEAR);
    int yr2 = calendar2.get(Calendar.YEAR);
    int da1 = calendar1.get(Calendar.DAY_OF_YEAR);
    int da2 = calendar2.get(Calendar.DAY_OF_YEAR);
    
    // Each earlier year adds 365 days, plus one for a Gregorian leap year, so only the year
    // lengths between the two dates count; for example 2021 day 10 minus 2020 day 360 is 10 + 366
    // - 360 = 16.
    while (yr1 > yr2) /* fold the earlier years' days into da1 */
    {
    	yr1--;
    	da1 += 365;
    	if ((yr1 & 0x03) == 0 && yr1 % 100 != 0)
    		da1++; /* is leap year! */
    	else if (yr1 % 400 == 0)
    		da1++; /* also! */
    }
    /* da1 is now >= da2. */
    calendar1 = null; //clean up
    calendar2 = null;
    return (da1 - da2);
}

/**
 * Validates -year-, -month-, and so on, returning as -validDate- a date set
 * to the parameter values. All of -year-, -month-, and so on are required.
 * 
 * @param year  Year, range 1970-2089.
 * @param month Month, range 0-11. 
 * @param day Day of the month, subject to various constraints.
 * @param hour  Hour (1-24).
 * @param minute Minute (0-59).
 * @param second Seconds (0-59).
 * @param validDate The Date set if no problem, else untouched.
 * @return true if the values form a valid date, else false.
 */
public static boolean dateValidateDate(Object year, int month, Object day, Object hour,
        Object minute, Object second, Date validDate) {
    try {
        /* first check to make sure we have all numbers */
        Integer.parseInt((String) year);
        Integer.parseInt((String) day);
        Integer.parseInt((String) hour);
        Integer.parseInt((String) minute);
        Integer.parseInt((String) second);
    }
    catch (Exception ex) {
        return false;
    }
    // Only years 1970 to 2089 pass, however the text parses.
    if ((Integer.parseInt((String) year) < 1970) ||
        (Integer.parseInt((String) year) > 2089))
    {
        return false;
    }

    String strDate;
    // Month is taken zero-based and turned into the one-based value the pattern expects; for
    // example 0, "5", "9", "30", "0" and year "2020" give "2020.1.5 9:30:0".
    strDate = ((String)year) + "." + Integer.toString(month + 1) + "." + 
        ((String)day) + " " + ((String)hour) + ":" + ((String)minute) + ":" + ((String)second);

    try {
        // The pattern k reads hours 1 to 24; strict parsing rejects values like day 31 in a 30-day
        // month instead of rolling them over.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d k:m:s");
    	dateFormat.setLenient(false); /* this will allow for the validation we want */
    	Date parsedDate = dateFormat.parse(strDate);
    	// validDate may be null to validate only; it is changed only when parsing succeeds.
    	if (validDate != null) {
    		validDate.setTime(parsedDate.getTime());
    	}
        return true; /* had a date that was valid */
    }
    catch (Exception ex) {
        return false; /* couldn't be parsed */
    }
}

}
