/*
 * Lists the accepted AJAX parameter values and looks them up by string without regard to case;
 * AjaxReqParms calls isValue to test a value against each parameter's allowed list.
 */
package com.syrerio.tsm.vmware.servlet;

public enum AjaxReqValues
{
	TREE_VIEW("treeView"), HOSTS("hosts"), DATASTORES("datastores"), GET_MESSAGE("getMessage"), VARIABLE("variable"), TEST_WIZ_NB("testWizNb");

	private final String _value;

	private AjaxReqValues(final String value)
	{
		_value = value;
	}

	public String getValue()
	{
		return _value;
	}

	public boolean isValue(String value)
	{
		// A null value throws NullPointerException, so callers check for null first, as
		// AjaxReqParms.getValue does.
		return value.equalsIgnoreCase(_value);
	}

	public static AjaxReqValues fromString(String value)
	{
		if (value == null) { throw new IllegalArgumentException("Input argment value equals null"); }

		for (AjaxReqValues arv : AjaxReqValues.values())
		{
			if (value.equalsIgnoreCase(arv._value)) { return arv; }
		}
		throw new IllegalArgumentException("No AjaxReqValue of " + value);
	}

	@Override
	public String toString()
	{
		// For example, HOSTS gives "1: HOSTS: hosts".
		return ordinal() + ": " + super.toString() + ": " + _value;
	}
}
