package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

/**
 * A positional element of a command. The posType decides whether getParameter emits the name only,
 * the value only, or name=value.
 */
public class Positional extends Parameter implements RC
{
	private boolean _fixed;
	private int _posType;
	private int _abbrev;
	private String _value;
	private String _populate;
	private boolean _required;
	
	public static final int POSTYPE_UNKNOWN = 0;
	public static final int POSTYPE_NAME = 1;
	public static final int POSTYPE_VALUE = 2;
	public static final int POSTYPE_NAMEVALUE = 3;
	
	public Positional()
	{
		super();
		_fixed = false;											//not fixed
		_posType = POSTYPE_UNKNOWN;								//posType unknown
		_abbrev = 0;											//abbreviation
		_value = null;											//value
		_populate = null;										//populate
		// Positionals are required by default. Only an explicit required="false" makes one
		// optional.
		_required = true;										//required
	}
	
	/**
	 * construct object from positonal attributes
	 * @param atts attributes passed into startElement from SAX parser (Attributes)
	 */
	public int constructFromAttribs(Attributes atts)
	{
		int rc = 0;												//return code
		
		if (atts == null)									//no attributes found
		{
			if (Trace.isTraceActive(Trace.PARSE))				//parse trace
				Trace.trPrintf(Trace.PARSE, this, "constructFromAttribs",	
						"No attribute to construct from.");				
			rc = 113;										//rc is missing attribute
		}
		else													//have attributes to construct from
		{										
			_name = atts.getValue("name");						//name for this positional value
			if (_name == null)									//no name value specified
			{
				if (Trace.isTraceActive(Trace.PARSE))			//parse trace
					Trace.trPrintf(Trace.PARSE, this, "constructFromAttribs",
							" No name specified for this positional element");	//missing name message	
				// A missing name returns 103 at once, so the abbrev, postype, datatype, fixed and
				// required attributes are not read.
				return 103;										//rc is no name value specified
			}
			
			if (atts.getValue("abbrev") != null)				//have an abbreviation
			{
				try												//make sure abbreviation is a number 
				{
					// A non-numeric abbrev returns 102 before the type is set, so the data type
					// stays unknown.
					_abbrev = Integer.parseInt(atts.getValue("abbrev"));	//get abbreviation and put into integer
				}
				catch (NumberFormatException nfe)				//number format exception
				{
					if (Trace.isTraceActive(Trace.PARSE))		//iTrace active for parse
						Trace.trPrintf(Trace.PARSE, this, "constructFromAttribs",
								" Abbrev attribute is not a number.");	//no number for abbreviation msg
					return 102;									//rc is abbreviation not a number
				}
			}
			else												//no abbreviation
				_abbrev = 0;									//zero abbreviation	
			
			String posType = atts.getValue("postype");			//what type of paramter
			// A missing or unrecognised postype falls back to the name type, which takes no value.
			if (posType == null)								//assume name
				_posType = POSTYPE_NAME;						//set name parameter type
			else if (posType.equalsIgnoreCase("value"))			//do we have value
				_posType = POSTYPE_VALUE;						//set value position type
			else if (posType.equalsIgnoreCase("namevalue"))		//do we have name and value
				_posType = POSTYPE_NAMEVALUE;					//set name-value pair position type
			else												//unknown position type
				_posType = POSTYPE_NAME;						//assume name
			
			String dataType = atts.getValue("datatype");		//data type of positional paramter
			if (dataType != null)								//dataType was set
				setDataType(dataType);							//set data type
			else												//data type not set
				setDataType("string");							//assume string
			
			String val = atts.getValue("fixed");				//is positional constant
			if ((val != null)&&(val.equalsIgnoreCase("true")))	//validate value
				_fixed = true;									//positional is fixed
			else												//positional is variable
				_fixed = false;									//not fixed
			
			val = atts.getValue("required");					//is positional required
			if ((val != null)&&(val.equalsIgnoreCase("false")))	//validate value
				_required = false;								//positional is optional
		}	
		
		return rc;												//return rc
	}

	/**
	 * prepare parameter for addition to a command
	 * @return parameter string
	 */
	public String getParameter()
	{
		// Returns null when a value-bearing positional has neither a value nor, if fixed, a
		// default. Callers should treat null as "omit this parameter".
		String parameter = null;								//parameter string
		String ins = null;										//possible parameter portion
		
		if (_posType == POSTYPE_NAME)							//position type is name
			parameter = _name;									//name is the parameter
		else													//not name positon type
		{
			if (!isEmptyString(_value))							//have a position value
				ins = _value;									//use position value
			else if (_fixed)									//no real value than want a default if we are fixed
				ins = getDefault();								//get default value
		
			if (ins == null)									//no good value to use
				return null;									//just return null
			
			if (_posType == POSTYPE_VALUE)						//position type is value
				parameter = ins;								//parameter is value
			else												//position type is name value pair at this point
				parameter = _name + "=" + wrapInQuotes(ins);	//name and value
		}
		
		return parameter;										//return parameter string
	}
	
	/**
	 * can the positional value be modified
	 * @return true, can modify; false otherwise
	 */
	public boolean canModify()
	{
		return ((!_fixed)&&(_posType != POSTYPE_NAME));			//not fixed value and don't modify name
	}
	
	/**
	 * is this positional required
	 * @return true, positional required; false not required
	 */
	public boolean isRequired()
	{
		return _required;										//positional required
	}

	/**
	 * set name-value pair value
	 * @param value for name value pair
	 * @return rc 0 valid 
	 */
	public int setValue(String value)
	{
		// Starts at 104 so that a name-type positional, which holds no value, always refuses a
		// value. An invalid value leaves the previous _value in place.
		int rc = 104;											//rc

		if (_posType != POSTYPE_NAME)							//not a name type	
			if ((rc = validateValue(value)) == 0)				//value is valid
				_value = value;									//set value
		
		return rc;												//return rc
	}
	
	/**
	 * validate name-value pair value
	 * @param value for name value pair
	 * @return rc 0 valid 
	 */
	public int validateValue(String value)
	{
		boolean emptyString = isEmptyString(value);
		int rc = 104;
		
		if (_posType != POSTYPE_NAME)							//not a name type
		{
			// An empty or null value is accepted only for optional positionals, and it bypasses
			// isValidValue. For a required positional it gives 104.
			if ((emptyString)&&(!_required))
				rc = 0;
			else if ((emptyString)&&(_required))				//no value but one is required
				rc = 104;
			else
				rc = isValidValue(value);
		}
		
		return rc;
	}
	
	/**
	 * produce a string representation of this object for debugging
	 * @return a string (String)
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();					//string buffer for result
		
		sb.append("Positional: ");
		sb.append("posType=");
		switch (_posType)
		{
			case POSTYPE_NAME:
				sb.append("name");
				break;
				
			case POSTYPE_VALUE:
				sb.append("value");
				break;
				
			case POSTYPE_NAMEVALUE:
				sb.append("namevalue");
				break;
				
			default:
				sb.append("unknown");
				break;
		}
		sb.append(' ');
		sb.append("fixed=");
		sb.append(_fixed);
		sb.append(' ');
		sb.append("abbrev=");
		sb.append(_abbrev);
		sb.append(' ');
		sb.append("value=");
		// The value is masked only for the password type here, unlike isValidValue, which also
		// masks by the name PASSWORD.
		sb.append((getDataType() == Parameter.DATA_TYPE_PASSWORD?"?***?":_value));
		sb.append(' ');
		sb.append("required=");
		sb.append(_required);
		sb.append(' ');
		sb.append("populate=");
		sb.append(_populate);
		sb.append(' ');
		sb.append(super.toString());
		return sb.toString();
	}
}
