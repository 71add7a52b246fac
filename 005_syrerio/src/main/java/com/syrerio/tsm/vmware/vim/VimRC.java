/*
 * Lists the outcomes that the vCenter connection code reports, pairing each with a message key, or
 * with null when none applies.
 */
package com.syrerio.tsm.vmware.vim;

/**
 * Return codes for vCenter operations, each with an optional message key.
 */
public enum VimRC
{
	OK(null),                                // 0 
	SERVER_NOT_FOUND(null),                  // 1
	SERVER_INVALID("Messages.MSG_DSM_RS_DESTINATION_INVALID"),     // 2
	SERVER_DOWNLEVEL("Messages.MSG_FB_SERVER_DOWNLEVEL"),      // 3
	FAILED_CREATE_CONNECTION("Messages.MSG_FB_FAILED_CONNECT"),// 4
	INVALID_CREDENTIALS("Messages.MSG_FB_BAD_ADMIN_CREDS"),    // 5
	PERMISSION_DENIED("Messages.MSG_FB_PERMISSION_DENIED"),    // 6
	SVR_OPERATION_FAILED("Messages.MSG_FB_SVR_OPER_FAILED");   // 7
	
	private final String _msgKey;
	private VimRC(String msgKey)
	{
		_msgKey = msgKey;
	}
	
	public String getMsgKey()
	{
		return _msgKey;		
	}
	
	public String toString()
	{
		// Joins ordinal, constant name and key: FAILED_CREATE_CONNECTION prints as "4:
		// FAILED_CREATE_CONNECTION: Messages.MSG_FB_FAILED_CONNECT" and OK as "0: OK: null".
		return this.ordinal() + ": " + super.toString() + ": " + _msgKey;
	}
}
