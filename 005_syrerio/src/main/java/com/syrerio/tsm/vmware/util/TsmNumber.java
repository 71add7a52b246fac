package com.syrerio.tsm.vmware.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Formats numbers according to the locale.
 */
public class TsmNumber {
	
	/**
	 * Formats string representing an integer according to the locale.
	 * @param number String integer
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatInteger(String number, Locale locale) {
	
		// Parsing with the same locale lets already-grouped input like "1,234" be read back; any
		// failure returns the input string unchanged.
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		String result=number;
		try {
			Number nv=nf.parse(number);
			// intValue truncates the fraction and wraps values beyond the int range, e.g.
			// "3000000000" does not keep its value.
			result=nf.format(nv.intValue());
			
		} catch(Exception e) { result=number; };
		
		return result;
	}
	/**
	 * Formats string representing a float according to the locale.
	 * Note: Does not preserve exponential number formatting of passed in value.
	 * @param number String float
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatFloat(String number, Locale locale) {
	
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		String result=number;
		try {
			// Float.valueOf expects Java syntax such as "1234.5", not locale-grouped text; the
			// default NumberFormat shows at most three fraction digits.
			Float fl=Float.valueOf(number);
			result=nf.format(fl.floatValue());
			
		} catch(Exception e) { result=number; };
		
		return result;
	}	
	/**
	 * Formats a float according to the locale.
	 * @param number float
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatFloat(float number, Locale locale) {
		
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		// Unlike the String overloads, the fallback here is null.
		String result=null;
		try {
			Float fl=new Float(number);
			result=nf.format(fl.floatValue());
			
		} catch(Exception e) { };
		
		return result;
	}
	/**
	 * Formats a Double according to the locale.
	 * Note: Does not preserve exponential number formatting of passed in value.
	 * @param number double
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatDouble(double number, Locale locale) {
		
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		String result=null;
		try {
			Double db=new Double(number);
			result=nf.format(db.doubleValue());
			
		} catch(Exception e) { };
		
		return result;
	}	
	/**
	 * Formats a String representing a long number according to the locale.
	 * @param number String long
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatLong(String number, Locale locale) {
		
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		String result=number;
		try {
			Number nv=nf.parse(number);
			result=nf.format(nv.longValue());
			
		} catch(Exception e) { result=number; };
		
		return result;
}
/**
	 * Formats a String representing a double according to the locale.
	 * @param number String double
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatDouble(String number, Locale locale) {
		
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		String result=number;
		try {
			Number nv=nf.parse(number);
			result=nf.format(nv.doubleValue());
			
		} catch(Exception e) { result=number; };
		
		return result;
	}
	/**
	 * Formats string representing a short according to the locale.
	 * @param number String short
	 * @param locale Locale for formatting
	 * @return String formatted nubmer
	 */
	public static String formatShort(String number, Locale locale) {
	
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		
		String result=number;
		try {
			Number nv=nf.parse(number);
			// shortValue wraps values beyond -32768..32767, e.g. "40000" formats as a negative
			// number.
			result=nf.format(nv.shortValue());
			
		} catch(Exception e) { result=number; };
		
		return result;
	}
	/**
	 * Compares two Strings containing integer values.  
	 * Each string must contain an integer value that
	 * is convertable using Integer.parseInt().
	 * 
	 * @pre Both numbers must be a valid integer.
	 * @post n/a
	 * @param number1 the first integer
	 * @param number2 the second integer
	 * @return -1, 0, +1 if the value of number1 is respectively,
	 * 	less than, equal to, or greater than the value of number2.
	 * @throws RuntimeException if either num1 or num2 cannot be converted to an integer.
	 */
	static public int compare(String number1, String number2) {

		// Returns exactly -1, 0 or 1; a null or non-integer string is traced and rethrown as
		// TsmLogicException.
		try {
			int num1 = Integer.parseInt(number1);
			int num2 = Integer.parseInt(number2);
			int result;
	
			if (num1 < num2) {
				result = -1;
			}
			else if (num1 == num2) {
				result = 0;
			}
			else { // num1 is larger than num2
				result = 1;
			}
			return result;
		}
		catch (NumberFormatException nfe) {
			Trace.trFFDC(Trace.UTIL, TsmNumber.class, "compare", nfe);
			throw new TsmLogicException("Expecting integers: " + number1 + ", " + number2);
		}

	} 
	/**
	 * Parses the value using the given separators.
	 * Removes any grouping separator and returns the string as a long (ex: 1,000.033 returns 1000).
	 * 
	 * @param value the string to check
	 * @param groupingSeparator localized grouping separator (example: english="," and german="." )
	 * @param decimalSeparator localized decimal separator (example: english="." and german="," )
	 * @return the value in a long without locale grouping separator, or the value itself if it cannot be parsed
	 */
	static public String unformatInteger(String value, char groupingSeparator, char decimalSeparator) {
		final String methodName = "unformatNumber";
		Trace.trEntry(Trace.UTIL, TsmNumber.class, methodName, "value=" + value + " groupingSeparator='" + groupingSeparator + "' decimalSeparator='" + decimalSeparator + "'");
		// The given separators replace the default locale's symbols, so "1.000,5" with '.' and ','
		// parses as 1000.5.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(groupingSeparator);
		dfs.setDecimalSeparator(decimalSeparator);
		DecimalFormat df = new DecimalFormat();
		df.setDecimalFormatSymbols(dfs);
		String result=null;
		try {
			Number nv=null;
	       	nv=df.parse(value);
			// Example: "0,012.9" with ',' and '.' gives "12"; the fraction is truncated, not
			// rounded. Unparsable input is returned unchanged.
			result = nv.longValue() + "";  // parse to long to drop leading zeroes
        }
        catch (ParseException e)
        {
        	Trace.trFFDC(Trace.UTIL, TsmNumber.class, methodName, e);
            result = value;
        }
		Trace.trExit(Trace.UTIL, TsmNumber.class, methodName, "result=" + result);
		return result;
	}
	/**
	 * Parses the value using the given separators.
	 * Removes any grouping separator and returns the value as a double (ex: 1,000.033 returns 1000.033).
	 * 
	 * @param value the string to check
	 * @param groupingSeparator localized grouping separator (example: english="," and german="." )
	 * @param decimalSeparator localized decimal separator (example: english="." and german="," )
	 * @return the value as a Double without locale grouping separator, or 0 if it cannot be parsed
	 */
	static public double parseDouble(String value, char groupingSeparator, char decimalSeparator) {
		final String methodName = "parseDouble";
		Trace.trEntry(Trace.UTIL, TsmNumber.class, methodName, "value=" + value + " groupingSeparator='" + groupingSeparator + "' decimalSeparator='" + decimalSeparator + "'");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(groupingSeparator);
		dfs.setDecimalSeparator(decimalSeparator);
		DecimalFormat df = new DecimalFormat();
		df.setDecimalFormatSymbols(dfs);
		// Unparsable input gives 0, so a caller cannot tell "0" from a parse failure.
		double result = 0.00; 
		try {
			Number nv=null;
	       	nv=df.parse(value);
			result = nv.doubleValue();
        }
        catch (ParseException e)
        {
        	Trace.trFFDC(Trace.UTIL, TsmNumber.class, methodName, e);
        	result = 0.00;
        }
		Trace.trExit(Trace.UTIL, TsmNumber.class, methodName, "result=" + result);
		return result;
	}
	/**
	 * Parses the value using the given separators.
	 * Removes any grouping separator and returns the value as a float (ex: 1,000.033 returns 1000.033).
	 * 
	 * @param value the string to check
	 * @param groupingSeparator localized grouping separator (example: english="," and german="." )
	 * @param decimalSeparator localized decimal separator (example: english="." and german="," )
	 * @return the value as a Float without locale grouping separator, or 0 if it cannot be parsed
	 */
	static public float parseFloat(String value, char groupingSeparator, char decimalSeparator) {
		final String methodName = "parseFloat";
		Trace.trEntry(Trace.UTIL, TsmNumber.class, methodName, "value=" + value + " groupingSeparator='" + groupingSeparator + "' decimalSeparator='" + decimalSeparator + "'");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(groupingSeparator);
		dfs.setDecimalSeparator(decimalSeparator);
		DecimalFormat df = new DecimalFormat();
		df.setDecimalFormatSymbols(dfs);
		float result = new Float(0.0);
		try {
			Number nv=null;
	       	nv=df.parse(value);
			result = nv.floatValue();
        }
        catch (ParseException e)
        {
        	Trace.trFFDC(Trace.UTIL, TsmNumber.class, methodName, e);
            result = new Float(0.0);
        }
		Trace.trExit(Trace.UTIL, TsmNumber.class, methodName, "result=" + result);
		return result;
	}
	/**
	 * Parses the value using the given separators.
	 * Removes any grouping separator and returns the value as a long (ex: 1,000.033 returns 1000).
	 * 
	 * @param value the string to check for value representing a long
	 * @param groupingSeparator localized grouping separator (example: english="," and german="." )
	 * @param decimalSeparator localized decimal separator (example: english="." and german="," )
	 * @return the value as a long without locale grouping separator, or 0 if it cannot be parsed
	 */
	static public long parseLong(String value, char groupingSeparator, char decimalSeparator) {
		final String methodName = "parseLong";
		Trace.trEntry(Trace.UTIL, TsmNumber.class, methodName, "value=" + value + " groupingSeparator='" + groupingSeparator + "' decimalSeparator='" + decimalSeparator + "'");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(groupingSeparator);
		dfs.setDecimalSeparator(decimalSeparator);
		DecimalFormat df = new DecimalFormat();
		df.setDecimalFormatSymbols(dfs);
		long result = 0;
		try {
			Number nv=null;
       		// DecimalFormat.parse stops at the first character it cannot use, so "12abc" gives 12
       		// rather than failing.
       		nv=df.parse(value);
        	result = nv.longValue();
        }
        catch (ParseException e)
        {
        	Trace.trFFDC(Trace.UTIL, TsmNumber.class, methodName, e);
            result = 0;
        }
		Trace.trExit(Trace.UTIL, TsmNumber.class, methodName, "result=" + result);
		return result;
	}
}
