package com.syrerio.tsm.ldap;

import com.ibm.logging.AnyMaskFilter;
import com.ibm.logging.FileHandler;
import com.ibm.logging.IRecordType;
import com.ibm.logging.MessageCatalog;
import com.ibm.logging.MessageLogger;
import com.ibm.logging.NestedException;
import com.ibm.logging.TraceLogger;

/**
 * The common utility methods for TSM LDAP application.
 * This class wraps MessageLogger and MessageCatalog APIs to create
 * the messages, and also wraps TraceLogger API to perform entry/exit
 * and tracing functions.
 *
 */

public class TSMTool implements IRecordType {

/*
* Statically-initialized notice text
*/
	static final String LICENSE = 
	"\n\nLicensed Materials - Property of Example Corp \n\n5724-C73   5698-SUB \n\n"+
	"(C) Copyright Example Corp. 1998, 2002  All Rights Reserved. \n\n"+
	"US Government Users Restricted Rights - Use, duplication, or \n"+
	"disclosure restricted by GSA ADP Schedule Contract with \n"+
	"Example Corp.\n\n";
	
	/**
	 * These loggers, handlers and the catalog are shared static state, created by the new*
	 * methods; every other method assumes the matching new* call has already run and throws
	 * NullPointerException otherwise.
	 */
	private static MessageLogger msgLogger;
	private static TraceLogger trcLogger;
	private static MessageCatalog msgCatalog;
	private static FileHandler msgLog, trcLog;
	
	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	TSMTool() {}
	
/**
 * Logs an entering message for a method.
 *
 * @param typeNum Only trace messages that match the types enabled
 *	    with the setTypeMask() method will go to the log.
 *
 * @param className The name of the class containing the method
 *            in which tracing is occurring.
 *
 * @param methodName The name of the method from which tracing
 *            is occuring.
 */

	public static void entry(long typeNum, String className, 
			       String methodName)
        {
                // Throws NullPointerException if newTrcLogger has not been called.
                trcLogger.entry(typeNum,className,methodName);
        }

/**
 * Logs a method exiting message for a method.
 *
 * @param typeNum Only trace messages that match the types enabled
 *	    with the setTypeMask() method will go to the log.
 *
 * @param className The name of the class containing the method
 *            in which tracing is occurring.
 *
 * @param methdName The name of the method from which tracing
 *            is occuring.
 */

	public static void exit(long typeNum, String className,
			      String methdName)
	{
                trcLogger.exit(typeNum,className,methdName);
	}

/**
 * Gets the message from bundle file without message parameters.
 *
 * @param key   The key name of message.
 *
 * @return The NLV message.
 */

	public static String getMessage(String key)
        {
                // Throws NullPointerException if newMsgCatalog has not been called.
                return (msgCatalog.getMessage(key));
        }

/**
 * Gets the message from bundle file with message parameters.
 *
 * @param key   The key name of message.
 *
 * @param p1 The first substitution parameter for the message.
 *
 * @param p2 The second substitution parameter for the message.
 *
 * @return The NLV message.
 */

	public static String getMessage(String key, Object p1, Object p2)
        {
                return (msgCatalog.getMessage(key,p1,p2));
        }

/**
 * Gets the message from bundle file with message parameters.
 *
 * @param key   The key name of message.
 *
 * @param parms The object array containing substitution parameters for
 *		the message template.
 *
 * @return The NLV message.
 */

	public static String getMessage(String key, Object[] parms)
        {
                return (msgCatalog.getMessage(key,parms));
        }

/**
 * Builds a message by using the specified message identifier,
 * and optionally inserting substitution parameters.
 *
 * @param typeNum Only trace messages that match the types enabled
 *            with the setTypeMask() method will go to the log.
 *
 * @param className The name of the class containing the method
 *            in which tracing is occurring.
 *
 * @param methodName The name of the method from which tracing
 *            is occuring.
 *
 * @param key The key name of the message.
 */

	public static void message(long typeNum,String className,
		     String methodName,String key)
        {
                // Throws NullPointerException if newMsgLogger has not been called.
                msgLogger.message(typeNum,className,methodName,key);
        }

/**
 * Builds a message from the message file that is specified
 * for the message logger, inserting two substitution parameters,
 * and sends it to the message logger.
 *
 * @param typeNum Only trace messages that match the types enabled
 *            with the setTypeMask() method will go to the log.
 *
 * @param className The name of the class containing the method
 *            in which tracing is occurring.
 *
 * @param methodName The name of the method from which tracing
 *            is occuring.
 *
 * @param key String containing the message key.
 *           The message key is used to extract a stored message from
 *           the specified resource bundle.
 *
 * @param p1 The first substitution parameter for the message.
 *
 * @param p2 The second substitution parameter for the message.
 */

	public static void message(long typeNum,String className,
		     String methodName,String key,Object p1,Object p2)
        {
                msgLogger.message(typeNum,className,methodName,key,p1,p2);
        }

/**
  * Builds a message from the message file that is specified
  * for the message logger, inserting all the substitution
  * parameters, and sends it to the message logger.
  *
  * @param typeNum Only trace messages that match the types enabled
  *            with the setTypeMask() method will go to the log.
  *
  * @param className The name of the class containing the method
  *            in which tracing is occurring.
  *
  * @param methodName The name of the method from which tracing
  *            is occuring.
  *
  * @param key String containing the message key.
  *           The message key is used to extract a stored message from
  *           the specified resource bundle.
  *
  * @param p The object array containing substitution parameters
  *       for the message template.
*/

	public static void message(long typeNum,String className,
		     String methodName,String key,Object[] p)
        {
                msgLogger.message(typeNum,className,methodName,key,p);
        }

/**
 * Creates a message catalog object using a name of
 * a message file that is associated with this message 
 * catalog.
 *
 * @param bundleFileName A full or relative path name of a properties file
 *            whose key=message pairs specify NLS messages that are used
 *            when messages are called with the getMessage() or message()
 *            methods. The file name should not include the file extension.
 */
	public static void newMsgCatalog(String bundleFileName)
        {
                // Each call replaces the previous catalog for every caller in the process.
                msgCatalog = new MessageCatalog(bundleFileName);
        }

/**
 * Creates a message logger using a specified log name.
 *
 * @param loggerName   The name of the logger. Note that each instance of a 
 * 	  logger must have a unique name.
 * @param loggerDisc   The discovery name for the message logger.
 *
 * @param handlerName   Name of the handler.
 * @param handlerDisc 	Discovery name for the file handler.
 */
	public static void newMsgLogger(String loggerName,
			String loggerDisc, String handlerName,
			String handlerDisc)
        {
                // Calling this again replaces both the logger and handler; the earlier handler is
                // neither stopped nor detached here.
                msgLogger = new MessageLogger(loggerName,loggerDisc);
		msgLog = new FileHandler(handlerName,handlerDisc);
        }

/**
 * Creates a trace logger using a specified log name.
 *
 * @param loggerName   The name of the logger. Note that each instance of a
 *        	  logger must have a unique name.
 * @param loggerDisc   The discovery name for the trace logger.
 *
 *  @param handlerName   Name of the handler.
 *  @param handlerDisc 	 Discovery name for the file handler.
 */

	public static void newTrcLogger(String loggerName,
			String loggerDisc, String handlerName,
			String handlerDisc)
	{
		// Calling this again replaces both the trace logger and its handler without stopping the
		// earlier handler.
		trcLogger = new TraceLogger(loggerName,loggerDisc);
		trcLog = new FileHandler(handlerName,handlerDisc);
	}

/**
 * Opens a message log file and attaches it to the message
 * logger. Also associates a message file with the message
 * logger. Exits the program if the file cannot be opened.
 *
 * @param fileName  Fully qualified name of the physical device
 * @param bundleFileName Fully qualified message file name.
 */
	public static void openMsgLogFile(String fileName, 
					String bundleFileName)
        {
                // Requires newMsgLogger to have run first; msgLog and msgLogger are null until
                // then and these calls would throw NullPointerException.
                msgLog.setFileName(fileName);
                try
		{
			// A log file that cannot be opened ends the whole process with status 1 after printing
			// the stack trace, so callers never see a failure return from this method.
			msgLog.openDevice();
		}
		catch(NestedException e)
		{
			e.printStackTrace();
			System.exit(1);
		}
		// The handler is attached only after the device opened, so a logger never holds a handler
		// whose file failed to open.
		msgLogger.addHandler(msgLog);
		// The bundle given here is for the message logger and is separate from the catalog set by
		// newMsgCatalog; the two may name different files.
		msgLogger.setMessageFile(bundleFileName);
        }

/**
 * Opens a trace log file and attaches it to the trace logger.
 * Exits the program if the file cannot be opened.
 *
 * @param fileName  Fully qualified name of the physical file
 */
	public static void openTrcLogFile(String fileName)
	{
		// Requires newTrcLogger to have run first; trcLog and trcLogger are null until then.
		trcLog.setFileName(fileName);
                try
		{
			// As with the message log, failure to open exits the process with status 1 instead of
			// returning.
			trcLog.openDevice();
		}
		catch(NestedException e)
		{
			e.printStackTrace();
			System.exit(1);
		}
		trcLogger.addHandler(trcLog);
	}

/**
 * Removes existing mask filters and sets a filter that lets all
 * message types through to the message logger.
 */
        public static void setAllMessageMask()
        {
                // Unlike most methods here, this one tolerates a logger that was never created and
                // silently does nothing.
                if(msgLogger != null) {
                        AnyMaskFilter filter = new AnyMaskFilter();
                        // The int literal 0xffffffff is -1, and widening to long sign-extends it
                        // to all 64 bits set, so every record type passes this filter rather than
                        // only the low 32 bits.
                        filter.setMaskValue(0xffffffff);
                        // Existing filters are removed before the new one is added, so repeated
                        // calls replace the mask instead of stacking filters.
                        msgLogger.removeAllFilters();
                        msgLogger.addFilter(filter);
                }
        }
/**
 * Removes existing mask filters and sets a mask filter.  Messages are logged
 * for each type that is bitwise ANDed to the mask filter true.
 *
 * @param typeMaskValue Specifies the mask.
 */
        public static void setMessageMask(long typeMaskValue)
        {
		// Does nothing when no message logger exists yet, so a mask set before newMsgLogger is
		// lost and must be set again afterwards.
		if(msgLogger != null) {
                	AnyMaskFilter filter = new AnyMaskFilter();
                	filter.setMaskValue(typeMaskValue);
                	// Replaces rather than adds to earlier filters; a type passes only if its bits
                	// ANDed with this mask are nonzero, so a mask of zero blocks every message.
                	msgLogger.removeAllFilters();
                	msgLogger.addFilter(filter);
		}
        }

/**
 * Enables or disables message logging.
 *
 * @param flag The value of TRUE enables logging.
 */

	public static void setMsgLogging(boolean flag)
	{
		// Throws NullPointerException if newMsgLogger has not been called.
		msgLogger.setLogging(flag);
	}

/**
 * Enables or disables trace logging.
 *
 * @param flag The value of TRUE enables logging.
 */
	public static void setTrcLogging(boolean flag)
	{
		// Throws NullPointerException if newTrcLogger has not been called.
		trcLogger.setLogging(flag);
	}

/**
 * Stops the message log handler.
 */
	public static void stopMsgLog()
	{
		// Only stops the handler; it stays attached to the message logger.
		msgLog.stop();
	}

/**
 * Stops the trace log handler.
 */
	public static void stopTrcLog()
	{
		// Only stops the handler; it stays attached to the trace logger.
		trcLog.stop();
	}

/**
 * Sends a trace message to the trace logger.
 *
 * @param typeNum The bit mask value for this trace message. 
 * 	  One or more of the types defined in the IRecordType interface 
 *	  are specified by using an or operator:
 *		setTypeMask(DebugDetailed | DebugMinimal);
 * 
 * @param className Name of the class in which trace was called.
 * @param methodName Name of the method from which trace was called.
 * @param text       Content of the trace message.
 */
	public static void trace(long typeNum,String className,
			   String methodName, String text)
	{
                // The text is passed as given to the trace logger, so the record is written only
                // when typeNum matches the logger's type mask.
                trcLogger.message(typeNum,className,methodName,text);
	}

/** 
 * Sends a trace message using a text object and parameters.
 *
 * @param typeNum The bit mask value for this trace message. 
 * 	  One or more of the types defined in the IRecordType interface 
 *	  are specified by using an or operator:
 *		setTypeMask(DebugDetailed | DebugMinimal);
 *
 * @param capSrc     Name of the class in which trace was called.
 * @param methodName Name of the method from which trace was called.
 * @param messageKey Content of the trace message.
 * @param parm1	 First substitution parameter for the message.
 * @param parm2      Second substitution parameter for the message.
 */
	public static void trace(long typeNum, String capSrc, String 
		   methodName, String messageKey, Object parm1, Object parm2)
	{
                // The messageKey and its two parameters are passed unchanged to the trace logger.
                trcLogger.message(typeNum,capSrc,methodName,messageKey,
				  parm1,parm2);
	}
}
