package com.syrerio.tsm.vmware.util;

import com.ibm.evo.util.log.IEvoLogger;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Adapts the IEvoLogger calls to java.util.logging; debug and error text is logged at FINEST and
 * exceptions at FINE.
 */
public final class TsmEvoLogger implements IEvoLogger {

	/**
	 * The logger is static but set by each constructor, so creating a new instance replaces the
	 * logger used by every instance.
	 */
	private static Logger _logger;
	private static final String CLASS_NAME = "TsmEvoLogger";
	public TsmEvoLogger(Logger logger) {
		_logger = logger;
	}

	public void logDebug(String stg) {
		if ((_logger != null) && (_logger.isLoggable(Level.FINEST))) {		
			_logger.logp(Level.FINEST, CLASS_NAME, "logDebug", stg);
		}
	}

	/**
	 * When FINE is off or no logger is set, the exception still goes to standard error, so it is
	 * never lost silently.
	 */
	public void logException(Exception ex) {
		final String methodName = "logException";
		if ((_logger != null) && (_logger.isLoggable(Level.FINE))) {
			_logger.logp(Level.FINE, CLASS_NAME, methodName, "Exception: ", ex);
		
		} else {
			// Output Exceptions to the console even if logger is not enabled
			String msg = CLASS_NAME + "." + methodName + "(): FFDC";
			OutputStdErr(msg, ex);
		}    
	}

	public void logDebug(String stg, Object... args) {
		String strObjects = "";
		// The arguments are joined with no separator between them; a null args array throws
		// NullPointerException.
		for (int i=0; i < args.length; i++) {
			strObjects += "arg["+i+"]="+args[i];
		}
		
		if ((_logger != null) && (_logger.isLoggable(Level.FINEST))) {		
			_logger.logp(Level.FINEST, CLASS_NAME, "logDebug", stg+": "+strObjects);
		}
	}

	public void logException(Exception ex, String stg) {
		final String methodName = "logException";
		if ((_logger != null) && (_logger.isLoggable(Level.FINE))) {		
			_logger.logp(Level.FINE, CLASS_NAME, methodName, "Exception: "+stg, ex);
		}
		else {
			// Output Exceptions to the console even if logger is not enabled
			String msg = CLASS_NAME + "." + methodName + "(): FFDC " + stg;
			OutputStdErr(msg, ex);
		}
	}

	/**
	 * key and args are logged only at FINEST; resFile is not used.
	 */
	public void logError(String key, String resFile, Object[] args) {
		String strings = "";
		for (int i=0; i < args.length; i++) {
			strings += "arg["+i+"]="+args[i];
		}
		if ((_logger != null) && (_logger.isLoggable(Level.FINEST))) {
		
			_logger.logp(Level.FINEST, CLASS_NAME, "logError", key+": "+strings);
		}
	}

    /**
	 * Writes a message to Stderr.
	 * 
	 * @param msg String Message to write
	 * @param exc Throwable Exception that caused the msg to be written (if any)
	 */
	private static void OutputStdErr(String msg, Throwable exc)
	{
	    Date d = new Date();
	    String s = d + " " + msg;
	    System.err.println(s);
	    if (exc != null)
	        exc.printStackTrace(System.err);
	}
}
