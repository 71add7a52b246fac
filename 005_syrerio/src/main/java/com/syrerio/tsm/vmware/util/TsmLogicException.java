package com.syrerio.tsm.vmware.util;

/**
 * Runtime exception whose message describes why a logic check failed.
 */
public class TsmLogicException extends RuntimeException {

	/** Identifier name of this exception. */
	private static final String NAME = "TsmLogicException";
	/** Message to use when the JSP page is null. */
	public static final String NULL_JSP_PAGE = "JSP page is null";
	/** Message to use when the request is null. */
	public static final String NULL_REQUEST = "Request is null";
	/** Message to use when the session is null. */
	public static final String NULL_SESSION = "Session is null";
	/** Message to use when the locale is null. */
	public static final String NULL_LOCALE = "Locale is null";

	/**
	 * Creates a new TsmLogicException with the specified message.
	 * @param message String the message to use for this TsmLogicException.
	 */
	public TsmLogicException(String message) {
		// The class name is placed before the message, e.g. "TsmLogicException: Request is null".
		super(NAME + ": " + message);
	}

}
