/*
 * Checked exception for the gateway that holds, besides the standard message, a separate reason
 * string open to subclasses and same-package code.
 */
package com.syrerio.tsm.ldap;

public class GwException extends java.lang.Exception implements Constants {

	static final String s = 
		"\n\nLicensed Materials - Property of ExampleSoft \n\n" +
		"5724-C73   5698-SUB \n\n" +
		"(C) Copyright ExampleSoft Ltd. 1998, 2002  All Rights Reserved. \n\n" +
		"US Government Users Restricted Rights - Use, duplication, or \n" +
		"disclosure restricted by GSA ADP Schedule Contract with \n" +
		"ExampleSoft Ltd." +
		"\n\n"		;

	// Members
	private String reason;


/**
 * Leaves reason null, so getReason returns null until setReason is called.
 */
public GwException() {
	super();
}
/** Creates the exception and keeps the message as its reason. */
public GwException(java.lang.String exceptionMsg) {
	super(exceptionMsg);
	setReason(exceptionMsg);
}
protected java.lang.String getReason() {
	return reason;
}
protected void setReason(java.lang.String newReason) {
	reason = newReason;
}
}
