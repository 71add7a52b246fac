package com.syrerio.tsm.vmware.util;

/**
 * TsmConstants - This class contains constants used TSM related code such
 * values that relate to responses from the server.
 * The following convention is used for naming variables.  A "CN_" prefix
 * indicates that the variable is a constant.  A "CT_" prefix indicates
 * that the variable is for TRACE purposes.  A "CD_" prefix indicates that
 * the variable is intended for debug purposes.
 */

public interface TsmConstants {
    /**
     * Bag key name for the persistent connection object
     */
    public static final String CN_CONNECTION_OBJECT = "tsmConnectionObject";

	// General yes/no responses from messages
	public static final String CN_YES = "YES"; //$NON-NLS-1$
	public static final String CN_NO = "NO"; //$NON-NLS-1$

	// Numeric type yes/no/on/off values returned from the server
	public static final int CN_RESP_YES = 23401;
	public static final int CN_RESP_NO = 23402;
	public static final int CN_RESP_ON = 23403;
	public static final int CN_RESP_OFF = 23404;
	public static final int CN_RESP_ALL = 23643;

	// Numeric type open/closed values returned from the server
	public static final int CN_RESP_OPEN = 23433;
	public static final int CN_RESP_CLOSED = 23432;

	// Command return code
	public final static int SQL_MSG_NUM = 0;

	// Single character constants
	public final static char CN_UNDERSCORE = '_';
	public final static char CN_HYPHEN = '-';
	public final static char CN_DOT = '.';
	public final static char CN_PLUS_SIGN = '+';
	public final static char CN_AMPERSAND = '&';
	public final static char CN_QUOTE = '"';
	public final static char CN_SPACE = ' ';
	public final static char CN_NEWLINE = '\n';
	public final static char CN_EQUAL = '=';
	public final static char CN_COMMA = ',';

	// String description of boolean values
	public final static String CN_STR_TRUE = "true";
	public final static String CN_STR_FALSE = "false";

	// Empty quoted string value
	public static final String CN_EMPTY_STR = "\"\"";

	// Session indication
	public final static String CN_SESSION = "session";

	// Space quantity related field
	public static final String CN_HTML_SPACE = "&nbsp;";
	// Product modes
	public static final String CN_FCM = "FCM";
	public static final String CN_TSM = "TSM";
	public static final String CN_BOTH = "BOTH";
}
