/*
 * Maps AJAX request parameter names to the values each one accepts, matching names and values
 * without regard to case. fromString resolves a name to a constant, and getValue checks a value
 * against that constant's allowed list. getVariableValue returns any value unchanged for a
 * parameter whose only allowed value is VARIABLE. Every lookup throws IllegalArgumentException on
 * null input or when nothing matches.
 */
package com.syrerio.tsm.vmware.servlet;

public enum AjaxReqParms
{
	/**
	 * REQ_TYPE accepts treeView, getMessage or testWizNb; SOURCE accepts hosts or datastores;
	 * MSG_IDENTIFIER takes free text through VARIABLE.
	 */
	REQ_TYPE("reqType", new AjaxReqValues[]
	{ AjaxReqValues.TREE_VIEW, AjaxReqValues.GET_MESSAGE, AjaxReqValues.TEST_WIZ_NB }), SOURCE("source", new AjaxReqValues[]
	{ AjaxReqValues.HOSTS, AjaxReqValues.DATASTORES }), MSG_IDENTIFIER("msgIdentifier", new AjaxReqValues[]
	{ AjaxReqValues.VARIABLE });

	private final String _parm;
	private final AjaxReqValues[] _values;

	private AjaxReqParms(String parm, AjaxReqValues[] values)
	{
		_parm = parm;
		_values = values;
	}

	public String getParm()
	{
		return _parm;
	}

	public static AjaxReqParms fromString(String parm)
	{
		if (parm == null) { throw new IllegalArgumentException("Input argment parm equals null"); }

		for (AjaxReqParms arp : AjaxReqParms.values())
		{
			if (parm.equalsIgnoreCase(arp._parm)) { return arp; }
		}
		throw new IllegalArgumentException("No AjaxReqParm with value " + parm);
	}

	public AjaxReqValues getValue(String value)
	{
		if (value == null) { throw new IllegalArgumentException("Input argment value equals null"); }

		for (AjaxReqValues arv : _values)
		{
			if (arv.isValue(value)) {return arv;}
		}
		throw new IllegalArgumentException("This parm as no such AjaxReqValue: " + value);
	}

	public String getVariableValue(String value)
	{
		if (value == null) { throw new IllegalArgumentException("Input argment value equals null"); }

		// For example, MSG_IDENTIFIER.getVariableValue("abc") returns "abc", while REQ_TYPE
		// throws.
		if (_values.length == 1 && _values[0] == AjaxReqValues.VARIABLE) { return value; }
		throw new IllegalArgumentException("AjaxReqValue is not variable: " + value);
	}

	@Override
	public String toString()
	{
		// For example, SOURCE gives "1: SOURCE: source".
		return ordinal() + ": " + super.toString() + ": " + _parm;
	}
}
