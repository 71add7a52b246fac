package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * Holds the validation rules for one command parameter, built from XML attributes, and checks a
 * candidate value against them. Subclasses decide how the parameter is rendered into a command and
 * when a value may be set.
 */
public abstract class Parameter implements RC
{
	private int _type;
	private int _maxInt;
	private float _maxFloat;
	private int _minInt;
	private float _minFloat;
	private int _length;
	private boolean _objNameCharsOnly;
	private boolean _noWhitespace;
	private  String _default;
	private String _wildcard;
	private LinkedList<Item> _enumItems; 
	protected String _name;

	public static final int DATA_TYPE_UNKNOWN = 0;

	public static final int DATA_TYPE_STRING = 1;

	public static final int DATA_TYPE_ENUM = 2;

	public static final int DATA_TYPE_INTEGER = 3;

	public static final int DATA_TYPE_FLOAT = 4;

	public static final int DATA_TYPE_RANGE = 5;

	public static final int DATA_TYPE_LIST = 6;
	
	public static final int DATA_TYPE_YESNO = 7;
	
	public static final int DATA_TYPE_NAME = 8;
	
	public static final int DATA_TYPE_DATE = 9;
	
	public static final int DATA_TYPE_TIME = 10;
	
	public static final int DATA_TYPE_DATETIME = 11; 
	
	public static final int DATA_TYPE_PASSWORD = 12;
	
	public static final int DATA_TYPE_LAST = DATA_TYPE_PASSWORD;
	
	public static final String OBJECT_NAME_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-.+&"; 

	public Parameter()
	{
		super();
		_enumItems = new LinkedList<Item>();					//list of enumeration items
		_type = DATA_TYPE_UNKNOWN;								//unknown data type
		// The -1 values are sentinels for "not set". isValidValue skips the range check unless
		// both min and max differ from -1, so a real bound of -1 cannot be expressed.
		_maxInt = -1;											//max integer	
		_maxFloat = -1;											//max float
		_minInt = -1;											//min integer
		_minFloat = -1;											//min float
		// A length of -1 or 0 means no length limit, because isValidValue only enforces a length
		// greater than zero.
		_length = -1;											//max length of string
		_objNameCharsOnly = false;								//validate object naming characters
		_noWhitespace = false;									//fails if embedded whitespace characters
		_default = null;										//null default
		_wildcard = null;										//null wildcard
		_name = null;
	}

	public abstract int constructFromAttribs(Attributes atts);
	public abstract String getParameter();
	public abstract int setValue(String value);
	public abstract int validateValue(String value);
		
	/**
	 * set data type
	 * 
	 * @param parmType type of parameter token (String)
	 * @return 0 valid data type 100 data type null
	 */
	public int setDataType(String parmType)
	{
		int rc = 0;												//set rc
		
		// A null type returns 100 and leaves the type unchanged, so it stays DATA_TYPE_UNKNOWN
		// unless it was set earlier.
		if (parmType == null)									//validate not null
		{
			if (Trace.isTraceActive(Trace.PARSE))
				Trace.trPrintf(Trace.PARSE, this, "setDataType",
						"Data type is null.");		
			rc = 100;											//data type is null
		}
		else													//data type not null
		{
			if (parmType.equalsIgnoreCase("integer"))			//validate integer
				_type = DATA_TYPE_INTEGER;						//set integer data type
			else if (parmType.equalsIgnoreCase("float"))		//validate float
				_type = DATA_TYPE_FLOAT;						//set float data type
			else if (parmType.equalsIgnoreCase("range"))		//validate range
				_type = DATA_TYPE_RANGE;						//set range
			else if (parmType.equalsIgnoreCase("list"))			//validate list
				_type = DATA_TYPE_LIST;							//set list
			else if (parmType.equalsIgnoreCase("enum"))			//validate enum
				_type = DATA_TYPE_ENUM;							//set enum
			else if (parmType.equalsIgnoreCase("yesno"))		//set data type to yesno
				_type = DATA_TYPE_YESNO;
			else if (parmType.equalsIgnoreCase("name"))			//set data type to name
				_type = DATA_TYPE_NAME;
			else if (parmType.equalsIgnoreCase("date"))			//set data type to date
				_type = DATA_TYPE_DATE;
			else if (parmType.equalsIgnoreCase("time"))			//set data type to time
				_type = DATA_TYPE_TIME;
			else if (parmType.equalsIgnoreCase("datetime"))			//set data type to datetime
				_type = DATA_TYPE_DATETIME;
			else if (parmType.equalsIgnoreCase("password"))		//set data type to password
				_type = DATA_TYPE_PASSWORD;
			else													//assume string
				_type = DATA_TYPE_STRING;						//set string data type
		}
		return rc;												//return rc
	}
	
	/**
	 * get data type
	 * @return data type (int) DATA_TYPE_
	 */
	public int getDataType()
	{
		return _type;
	}
	
	/**
	 * set maximum parameter value
	 * @param max maximum parameter value (String)
	 * @return rc 0 valid 102 invalid content, 101 invalid data type
	 */
	public int setMax(String max)
	{
		int rc = 0;
		
		try
		{
			// The type must be set before the bounds, since setMax only parses for integer or
			// float types. Any other type returns 101 and leaves the bound unchanged.
			switch (_type)											//what is the data type
			{
				case Parameter.DATA_TYPE_INTEGER:					//data type is integer
					// Surrounding blanks are trimmed before parsing, so " 10 " sets the maximum to
					// 10. A null argument is not caught here and throws NullPointerException.
					_maxInt = Integer.parseInt(max.trim());			//set maximum parameter value
					break;
					
				case Parameter.DATA_TYPE_FLOAT:						//data type is float
					_maxFloat = Float.parseFloat(max.trim());		//set maximum parameter value
					break;
					
				default:											//invalid data type
					rc = 101;										//set rc
					break;
			}
		}
		catch (NumberFormatException nfe)
		{
			if (Trace.isTraceActive(Trace.PARSE))
				Trace.trPrintf(Trace.PARSE, this, "setMax",
						"Value " + max.trim() + " is not a number.");
			rc = 102;
		}
		
		return rc;
	}
	
	/**
	 * retrieve maximum int parameter value
	 * @return maximum value (integer)
	 */
	public int getMaxInt()
	{
		return (_maxInt);
	}
	
	/**
	 * retrieve maximum float parameter value
	 * @return maximum value (float)
	 */
	public float getMaxFloat()
	{
		return (_maxFloat);
	}
	
	/**
	 * set minimum parameter value
	 * @param min minimum paramter value (String)
	 * @return rc 0 valid 102 invalid content, 101 invalid data type
	 */
	public int setMin(String min)
	{
		int rc = 0;
		
		try
		{
			// The same ordering rule applies as in setMax: call setDataType first, or this returns
			// 101.
			switch (_type)											//what is the data type
			{
				case Parameter.DATA_TYPE_INTEGER:					//data type is integer
					_minInt = Integer.parseInt(min.trim());			//set minimum parameter value
					break;
					
				case Parameter.DATA_TYPE_FLOAT:						//data type is float
					_minFloat = Float.parseFloat(min.trim());		//set minimum parameter value
					break;
					
				default:
					rc = 101;										//set rc
					break;
			}
		}
		catch (NumberFormatException nfe)
		{
			if (Trace.isTraceActive(Trace.PARSE))
				Trace.trPrintf(Trace.PARSE, this, "setMin",
						"Value " + min.trim() + " is not a number.");
			rc = 102;
		}
		
		return rc;
	}
	
	/**
	 * retrieve minimum int parameter value
	 * @return minimum int value
	 */
	public int getMinInt()
	{
		return (_minInt);
	}
	
	/**
	 * retrieve minimum float parameter value
	 * @return minimum float value
	 */
	public float getMinFloat()
	{
		return (_minFloat);
	}
	
	/**
	 * set maximum length parameter value for string parameters
	 * @param length maximum string length (String)
	 * @return rc 0 valid 102 length not a number, 101 invalid data type
	 */
	public int setLength(String length)
	{
		int rc = 0;
		
		try
		{
			// Only string and password types accept a length. Other types return 101, and a
			// non-numeric length returns 102.
			if ((_type == Parameter.DATA_TYPE_STRING)||(_type == Parameter.DATA_TYPE_PASSWORD))	//ensure data type is string or password
				_length = Integer.parseInt(length.trim());				//set max length of parameter value
			else
				rc = 101;
		}
		catch (NumberFormatException nfe)
		{
			if (Trace.isTraceActive(Trace.PARSE))
				Trace.trPrintf(Trace.PARSE, this, "setLength",
						"Value " + length.trim() + " is not a number.");
			rc = 102;
		}
		
		return rc;
	}
	
	/**
	 * retrieve maximum length of parameter value
	 * @return maximum parameter length (integer)
	 */
	public int getLength()
	{
		return _length;
	}
	
	/**
	 * set object name characters only validation
	 * @param value validate (boolean)
	 */
	public void setObjNameCharsOnly(boolean value)
	{
		_objNameCharsOnly = value;
	}
	
	/**
	 * retrieve object name characters only validation
	 * @return true, only object name characters allowed; false otherwise
	 */
	public boolean isObjNameCharsOnly()
	{
		return _objNameCharsOnly;
	}
	
	/**
	 * set no whitespace characters validation
	 * @param value validate (boolean)
	 */
	public void setNoWhitespace(boolean value)
	{
		_noWhitespace = value;
	}
	
	/**
	 * retrieve no whitespace characters validation
	 * @return true, no whitespace characters allowed; false otherwise
	 */
	public boolean isNoWhitespace()
	{
		return _noWhitespace;
	}	
	
	/**
	 * set default parameter value
	 * @param defaultStr default parameter value (String)
	 */
	public void setDefault(String defaultStr)
	{
		// The argument must not be null, since it is trimmed without a check.
		_default = defaultStr.trim();
	}
	
	/**
	 * retrieve default parameter value
	 * @return default parameter value (string)
	 */
	public String getDefault()
	{
		return _default;
	}
	
	/**
	 * set wildcard or embedded wildcard flag
	 * @param wildcard wildcard or embedded wildcard (String)
	 */
	public void setWildcard(String wildcard)
	{
		_wildcard = wildcard.trim();
	}
	
	/**
	 * retrieve wildcard or embedded wildcard flag
	 * @return wildcard or embedded wildcard (String)
	 */
	public String getWildcard()
	{
		return _wildcard;
	}
	
	/**
	 * add enumeration or list of values item to parameter item list
	 * @param item enumeration or list of values item to be added (Item)
	 */
	public void addValueItem(Item item)
	{
		// Items are silently dropped unless the type is already enum or list, so setDataType must
		// run before items are added.
		if ((_type == Parameter.DATA_TYPE_ENUM)||(_type == Parameter.DATA_TYPE_LIST))	//enumeration item or list of items
			_enumItems.add(item);						//add item to enumeration or list of values
	}
	
	/**
	 * retrieve enumeration list iterator
	 * @return enumeration list iterator
	 */
	public ListIterator getValueIterator()
	{
		// Returns null for any type other than enum or list, so callers must check for null before
		// iterating.
		ListIterator li = null;
		
		if ((_type == Parameter.DATA_TYPE_ENUM)||(_type == Parameter.DATA_TYPE_LIST))	//enumeration item or list of items
			li = _enumItems.listIterator();				//get enumeration iterator
		return li;
	}
	
	/**
	 * retrieve parameter name
	 * @return paramter name (String)
	 */
	public String getName()
	{
		return _name;
	}
	
	/**
	 * set name of this element
	 * @param name name of this element (String)
	 */
	public void setName(String name)
	{
		_name = name.trim();
	}
	
	/**
	 * is name value pair value valid according to position element attributes
	 * @param value for name value pair
	 * @return rc 0 valid, non-zero invalid
	 */
	public int isValidValue(String value)
	{
		String method = "isValidValue";
		int rc = 0;
		ListIterator items = null;
		// The password flag masks the value in trace output when either the type is password or
		// the parameter is named PASSWORD, ignoring case. _name must be set first, or this line
		// throws NullPointerException.
		boolean password = (_type == DATA_TYPE_PASSWORD)||(_name.equalsIgnoreCase("PASSWORD"));
		
		if (Trace.isTraceActive(Trace.PARSE))				//iTrace active for parse
			Trace.trPrintf(Trace.PARSE, this, method, "Entry.  " + 	//trace entry 
					_name + " is of type " + _type + 
					" value is " + ((password?"?***?":value)));
		
		if (_type == Parameter.DATA_TYPE_INTEGER)			//is the value a valid integer
		{
			if (Trace.isTraceActive(Trace.PARSE))			//iTrace active for parse
				Trace.trPrintf(Trace.PARSE, this, method, "Validating " + //trace
						value + " is a valid integer.");
			try
			{
				int iValue = Integer.parseInt(value);		//value as an integer
				// Both bounds must be set for either to apply. For example, min 1 with max -1
				// accepts any integer.
				if (_maxInt != -1 && _minInt != -1)			//integer min and max set
				{
					if ((iValue > _maxInt)||(iValue < _minInt))	//value out of range
						rc = 116;							//set rc
				}
			}
			catch (NumberFormatException nfe)				//number format error
			{
				if (Trace.isTraceActive(Trace.PARSE))		//trace active for parse
					Trace.trPrintf(Trace.PARSE, this, method,
						value + " is not a number. " +
						"Exception thrown.");
				// A non-numeric value is still accepted when it equals the wildcard, ignoring
				// case. With a wildcard of "*", the value "*" gives rc 0.
				if ((_wildcard == null)||(!_wildcard.equalsIgnoreCase(value))) 	//wildcard not set or not equal
					rc = 104;								//invalid content
			}
		}
		else if (_type == Parameter.DATA_TYPE_FLOAT)		//is the value a valid float
		{
			if (Trace.isTraceActive(Trace.PARSE))			//iTrace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
						"Validating " + value + " is a valid float.");
			try
			{
				float fValue = Float.parseFloat(value);		//value as a float
				if (_maxFloat != -1 && _minFloat != -1)		//float min and max set
				{
					if ((fValue > _maxFloat)||(fValue < _minFloat))	//out of range
						rc = 116;							//set rc
				}
			}
			catch (NumberFormatException nfe)
			{
				if (Trace.isTraceActive(Trace.PARSE))		//trace active for parse
					Trace.trPrintf(Trace.PARSE, this, method,
						value + " is not a number. " +
						"Exception thrown.");
				if ((_wildcard == null)||(!_wildcard.equalsIgnoreCase(value))) 	//wildcard not set or not equal
					rc = 104;								//invalid content
			}			
		}
		else if (_type == Parameter.DATA_TYPE_RANGE)		//range data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"No validation for range.");			//No validation for range	
		}
		else if (_type == Parameter.DATA_TYPE_LIST)			//list of values
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method, 
					"Validating " + value + " as a list of values.  Making sure the tokens are in the list.");
			items = _enumItems.listIterator();				//get a list iterator
			// listIterator never returns null, so this branch is not taken. An empty item list
			// instead fails every token, and an empty value passes because there are no tokens to
			// check.
			if (items == null)								//no entries in the enumerated list
			{
				if (Trace.isTraceActive(Trace.PARSE))		//trace active for parse
					Trace.trPrintf(Trace.PARSE, this, method,
						"Enumerated list contains no entires.");
				rc = 104;									//invalid content
			} 
			else											//continue processing
			{
				// Tokens may be separated by commas, blanks or tabs. For example, "a, b" yields
				// the two tokens "a" and "b".
				StringTokenizer tokens = new StringTokenizer(value, ", \t"); //create token list
				boolean allFound = true;					//all items found in list
 
				while ((tokens.hasMoreTokens())&&(allFound)) //more items to check
				{
					String listValue = tokens.nextToken();	//list item value
					boolean found = false;					//found in list
					
					while ((items.hasNext())&&(!found))		//more items to check							
					{
						Item temp = (Item)items.next();		//get next item
						if (Trace.isTraceActive(Trace.PARSE))	//trace active for parse
							Trace.trPrintf(Trace.PARSE, this, method,
								"Comparing (" + listValue + ") to (" + temp.getName() + "), abbrev is " + temp.getAbbrev());	
						// Compares only the first getAbbrev characters, ignoring case. With a name
						// of "DAILY" and an abbrev of 1, "d" matches. Longer input also matches,
						// so "Dxyz" matches too.
						if (temp.getName().regionMatches(true, 0, listValue, 0, temp.getAbbrev()))	//found a match
							found = true;					//set found
					}
					
					if (Trace.isTraceActive(Trace.PARSE))	//trace active for parse
						Trace.trPrintf(Trace.PARSE, this, method,
							listValue + " was " + (found?"found in the list.":"not found in the list"));
					
					if (!found)								//not found in list
						allFound = false;					//set all found
					// The iterator is restarted for each token so that every token is compared
					// against the whole item list.
					items = _enumItems.listIterator();		//reset list iterator
				}
				
				if (!allFound)								//not all items were found
					rc = 104;								//invalid content
			}
		}
		else if (_type == Parameter.DATA_TYPE_ENUM)			//enumeration
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"Validating " + value + " as a single item in a list (enum).");
			items = _enumItems.listIterator();				//get a list iterator
			if (items == null)								//no entries in the enumerated list
			{
				if (Trace.isTraceActive(Trace.PARSE))		//trace active for parse
					Trace.trPrintf(Trace.PARSE, this, method,
						"Enumerated list contains no entires.");
				rc = 104;									//invlaid content
			}
			else
			{
				boolean found = false;						//initialize found
				while ((items.hasNext())&&(!found))			//more items to check and value not found yet							
				{
					Item temp = (Item)items.next();			//get next item
					if (temp.getName().regionMatches(true, 0, value, 0, temp.getAbbrev()))	//have a value
						found = true;						//found value
				}

				// The wildcard is checked after the item scan, so it is accepted even when no item
				// matches.
				if ((_wildcard != null)&&(_wildcard.equalsIgnoreCase(value)))	//wildcard set and equal						
					found = true;							//wildcard always found
					
				if (Trace.isTraceActive(Trace.PARSE))		//trace active for parse
					Trace.trPrintf(Trace.PARSE, this, method,
						value + " was " + (found?"found in the list.":"not found in the list"));
				
				if (!found)									//not found in list
					rc = 104;								//invalid content
			}
		}
		else if (_type == Parameter.DATA_TYPE_YESNO)		//yes or no data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"Validating " + value + " is either yes or no.");
			if ((!value.equalsIgnoreCase("yes"))&&
					(!value.equalsIgnoreCase("no")))		//validate value as yes or no
				rc = 104;									//invalid content
		}
		else if (_type == Parameter.DATA_TYPE_NAME)		//name data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"Validating value as a name.");
			// Any non-null value is rejected for the name type. Only null passes.
			if (value != null)								//name will be part of node list
				rc = 104;									//invalid content
		}
		else if ((_type == Parameter.DATA_TYPE_STRING)||(_type == Parameter.DATA_TYPE_PASSWORD))		//string data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"Validating the length of " + (password?"?***?":value) + " (" + value.length() + ")");
			// Empty input and a pair of double quotes ("") both count as no value, so they skip
			// the length, whitespace and character checks and stay valid.
			if (!(isEmptyString(value)||value.equals("\"\"")))	//still have a value
			{
				if (_length > 0)								//length set
				{
					if (value.length() > _length)				//value too long
						rc = 117;								//invalid content length
				}
			
				if (_noWhitespace)								//no whitespace characters allowed
				{
					for (int i = 0;i < value.length();i++)				//loop through string
					{
						if (Character.isWhitespace(value.charAt(i)))	//invalid character
							rc = 114;									//invalid content with whitespace
					}					
				}

				// The character check runs only when the earlier checks passed, so its rc 115
				// never overwrites 117 or 114.
				if ((rc == 0)&&(_objNameCharsOnly))					//validate object name characters
				{
					if (Trace.isTraceActive(Trace.PARSE))		//trace active for parse
						Trace.trPrintf(Trace.PARSE, this, method,
							"Validating objectNameCharsOnly " + (password?"?***?":value));
					for (int i = 0;i < value.length();i++)		//loop through string
					{
						// Accepts only ASCII letters, digits and the symbols _ - . + &. Blanks and
						// wildcard characters give 115.
						int position = OBJECT_NAME_CHARS.indexOf(value.charAt(i));	//is the character in the object name valid set
						if (position == -1)							//invalid character here
						{
							if (Trace.isTraceActive(Trace.PARSE))	//trace active for parse
								Trace.trPrintf(Trace.PARSE, this, method, "Invalid character: " +
										value.charAt(i));					//trace invalid character message
							rc = 115;										//invalid content character
						}
					}
				}
			}
		}
		else if (_type == Parameter.DATA_TYPE_DATE)		//date data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"No Validation for dates.");			//No validation for dates		
        }
		else if (_type == Parameter.DATA_TYPE_TIME)		//time data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"No Validation for times.");			//No validation for times		
        }
		else if (_type == Parameter.DATA_TYPE_DATETIME)		//datetime data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"No Validation for date and times.");			//No validation for date and times		
        }
		else											//invalid data type
		{
			if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
				Trace.trPrintf(Trace.PARSE, this, method,
					"Invalid type found! Type is " + _type);	//invalid data type message
			rc = 104;									//invalid content
		}

		if (Trace.isTraceActive(Trace.PARSE))			//trace active for parse
			Trace.trPrintf(Trace.PARSE, this, method,
				"Value is " + ((rc == 0)?"valid":"invalid") +
				". rc = " + rc);
		
		return rc;
	}
	
	/**
	 * wrap value in quotes if it contains a blank space
	 * @param value (String)
	 * @return value wrapped in quotes (String)
	 */
	public String wrapInQuotes(String value)
	{
		// A value containing a blank, tab or either quote character is wrapped, unless it already
		// starts and ends with the same kind of quote.
		String result = new String(value);
		
		if ((value.indexOf(' ') != -1)||
				(value.indexOf('\t') != -1)|| 
				(value.indexOf('\'') != -1)||
				(value.indexOf('\"') != -1))
		{
			if ((!(((value.startsWith("\"") && value.endsWith("\""))||
					(value.startsWith("\'") && value.endsWith("\'")))))) //not surrounded by quotes
			{
				// Single quotes are used when the value holds a double quote. For example, a"b
				// becomes 'a"b' and a b becomes "a b". A value holding both kinds of quote can
				// still end up with a quote that matches its wrapper.
				if (value.indexOf('\"') >= 0)
					result = "\'" + value + "\'";
				else
					result = "\"" + value + "\"";
			}
			else
				return value;
		}
		else
			return value;
		
		return result;
	}
	
	/**
	 * test a value for null or the empty string
	 * @param value (String)
	 * @return true, empty string; false otherwise
	 */
	public boolean isEmptyString(String value)
	{
		boolean result;
		
		if ((value != null)&&(value.length() > 0))
			result = false;
		else
			result = true;
		
		return result;
	}
	
	/**
	 * produce a string representation of this object for debugging
	 * @return string representing this object (String)
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();					//string buffer for string result
		
		sb.append("type=");										//type
		switch (_type)											//type switch
		{
			case DATA_TYPE_ENUM:								//enum data type
				sb.append("enum");								//enum
				break;
				
			case DATA_TYPE_FLOAT:								//float data type
				sb.append("float");								//float
				break;
				
			case DATA_TYPE_INTEGER:								//integer data type
				sb.append("integer");							//integer
				break;
				
			case DATA_TYPE_RANGE:								//range data type
				// The range type prints as "float". The date, time, datetime, name and password
				// types fall to "unknown".
				sb.append("float");								//float
				break;
				
			case DATA_TYPE_STRING:								//string data type
				sb.append("string");							//string
				break;
				
			case DATA_TYPE_LIST:								//list data type
				sb.append("list");								//list
				break;
				
			case DATA_TYPE_YESNO:								//yesno data type
				sb.append("yesno");								//yesno
				break;
				
			default:											//unknown
				sb.append("unknown");							//unknown
				break;
		}
		sb.append(" maxInt=");									//maxInt
		sb.append(_maxInt);										//maxInt value
		sb.append(" maxFloat=");								//maxFloat
		sb.append(_maxFloat);									//maxFloat value
		sb.append(" minInt=");									//minInt
		sb.append(_minInt);										//minInt value
		sb.append(" minFloat=");								//minFloat
		sb.append(_minFloat);									//minFloat value
		sb.append(" length=");									//length
		sb.append(_length);										//length value
		sb.append(" default=");									//default
		sb.append(_default);									//default value
		sb.append(" wildcard=");								//wildcard
		sb.append(_wildcard);									//wildcard value
		sb.append(" name=");									//name
		sb.append(_name);										//name value
		sb.append(" enum=");									//enum
		
		ListIterator li = _enumItems.listIterator();			//enum list iterator
		Item item = null;										//enum item
		
		while (li.hasNext())									//more enum items
		{
			item = (Item)li.next();								//enum item
			sb.append(item.toString());							//enum
			if (li.hasNext())									//more enums
				sb.append(',');									//add a comma
		}			
			
		return sb.toString();									//return string
	}
}
