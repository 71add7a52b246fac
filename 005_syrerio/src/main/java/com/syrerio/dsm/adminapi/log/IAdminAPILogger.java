/*
 * Declares the logging calls the admin API uses: debug, info, warn and FFDC text with optional
 * format arguments, exceptions, and catalog-based error messages.
 */
package com.syrerio.dsm.adminapi.log;

public interface IAdminAPILogger
{
	public void logDebug(String string);

	public void logException(Exception e);

	public void logDebug(String string, Object... logArgs);

	public void logException(Exception e, String string);

	// messageKey is for example "ABC123"
	// catalogFile is for example "com.syrerio.config.CustomMessages"
	public void logError(String messageKey, String catalogFile, Object[] args);

	public void logInfo(String string);

	public void logInfo(String string, Object... args);

	public void logWarn(String string);

	public void logWarn(String string, Object... args);

	/**
	 * FFDC is a separate call from logError because it takes free text instead of a message key.
	 */
	public void logFFDC(String string);

	public void logFFDC(String string, Object... args);
}
