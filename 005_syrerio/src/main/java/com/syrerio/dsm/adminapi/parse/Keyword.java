package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

/**
 * Named parameter, rendered as name=value on the command line.
 */
public class Keyword
		extends Parameter
		implements RC
{

	/**
	 * Whether the keyword was declared fixed.
	 */
	private boolean _fixed = false;

	/**
	 * The abbreviation length for the keyword.
	 */
	private int _abbrev = 0;

	/**
	 * The value set for this keyword.
	 */
	private String _value = null;

	/**
	 * Returns 0 on success, 113 for null attributes, 103 for a missing name, and 102 for a
	 * non-numeric abbrev. Datatype defaults to "string" and fixed defaults to false.
	 */
	public int constructFromAttribs(Attributes atts)
	{
		if (atts == null)
		{
			if (Trace.isTraceActive(Trace.PARSE))
				Trace.trPrintf(Trace.PARSE, this,
								"constructFromAttribs",
								"No attribute to construct from.");
			return 113;
		}
		_name = atts.getValue("name");
		if (_name == null)
		{
			if (Trace.isTraceActive(Trace.PARSE))
				Trace.trPrintf(Trace.PARSE, this,
								"constructFromAttribs",
								"No name specified for this keyword.");
			return 103;
		}
		if (atts.getValue("abbrev") != null)
		{
			try
			{
				_abbrev = Integer.parseInt(atts.getValue("abbrev"));
			} catch (NumberFormatException nfe)
			{
				if (Trace.isTraceActive(Trace.PARSE))
					Trace.trPrintf(Trace.PARSE, this,
									"constructFromAttribs",
									" Abbrev attribute is not a number.");
				return 102;
			}
		}
		else
			_abbrev = 0;
		String dataType = atts.getValue("datatype");
		if (dataType != null)
			setDataType(dataType);
		else
			setDataType("string");
		String val = atts.getValue("fixed");
		if (val != null && val.equalsIgnoreCase("true"))
			_fixed = true;
		else
			_fixed = false;
		return 0;
	}

	/**
	 * Set the value for the parameter in this object.
	 * 
	 * @param value
	 *            The value for this parameter.
	 * @return 0 on success.
	 */
	public int setValue(String value)
	{
		// An empty value clears the keyword instead of failing validation. An invalid value keeps
		// the previous value and returns the rc.
		if (isEmptyString(value))
		{
			_value = null;
			return 0;
		}
		int rc = isValidValue(value);
		if (rc == 0)
		{
			_value = value;
			return 0;
		}
		return rc;
	}

	/**
	 * Used to perform the validation on to value to see if it is correct
	 * for this parameter. The value associated with this parameter is not
	 * changed.
	 * 
	 * @param value
	 *            The value to check.
	 * @return 0 on success.
	 */
	public int validateValue(String value)
	{
		// Empty values are always accepted.
		if (isEmptyString(value))
			return 0;
		return isValidValue(value);
	}

	/**
	 * Returns the keyword in name=value form, the bare name for data
	 * type 8, or null when no value is set.
	 */
	public String getParameter()
	{
		String parameter = null;
		String ins = null;
		// Data type 8 is emitted as the bare name, whatever the value.
		if (getDataType() == 8)
			return _name;
		if (!isEmptyString(_value))
			ins = _value;
		// With no value, null is returned so the keyword is left out. For example, name "A" with
		// value "x" gives A= followed by the quoted form of "x".
		if (ins != null)
			parameter = _name + "=" + wrapInQuotes(ins);
		return parameter;
	}

	/**
	 * Returns the name of this keyword.
	 */
	public String getName()
	{
		return _name;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Keyword: ");
		sb.append("fixed=");
		sb.append(_fixed);
		sb.append(' ');
		sb.append("abbrev=");
		sb.append(_abbrev);
		sb.append(' ');
		sb.append("value=");
		// Mask the password.
		sb.append((getDataType() == 12) ? "?***?" : (_value));
		sb.append(' ');
		sb.append(super.toString());
		return sb.toString();
	}
}
