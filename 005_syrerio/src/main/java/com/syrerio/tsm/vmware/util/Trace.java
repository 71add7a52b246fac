package com.syrerio.tsm.vmware.util;

import com.syrerio.dsm.adminapi.log.AdminAPILogger;
import com.syrerio.dsm.adminapi.log.IAdminAPILogger;

/**
 * Trace - Lightweight class which provides miscellaneous trace methods.  This
 * class supports the following trace methods:
 * <ul>
 * <li>trFFDC</li>
 * <li>trPrintf</li>
 * <li>trEntry</li>
 * <li>trExit</li>
 * </ul>
 *
 */

public class Trace
{
	// Singleton instance
	private static Trace _trace = null;

	/**
	 * Package order matches the index constants below, e.g. UTIL = 7 is the util package.
	 */
	static String[] TRACE_CLASSES = 
		    {	"com.syrerio","com.syrerio.tsm.vmware", "com.syrerio.tsm.vmware.cntl", "com.syrerio.tsm.jsp",
				"com.syrerio.tsm.vmware.vim", "com.syrerio.tsm.vmware.vmcli", "com.syrerio.tsm.vmware.tsmsrv", "com.syrerio.tsm.vmware.util"
			};

	// Logger available from the Logging Utilities jar
    private static final IAdminAPILogger logger = AdminAPILogger.getLogger();
	// Trace class indices.
	public static int ALL =0;
	/**
	 * These indices are not final, and the trace methods accept them but never read them.
	 */
	public static int VMWARE =1;
	public static int CONTROL = 2;
	public static int JSP = 3;
	public static int VIM = 4;
	public static int VMCLI = 5;
	public static int TSMSRV = 6;
	public static int UTIL = 7;

	private static String ENTRY = "Entry";
	private static String EXIT = "Exit";

	/**
	 * Private constructor (singleton instantiation)
	 */
	private Trace()
	{
		super();
	}

	/**
	 * Retrieve the Trace instance
	 *
	 * @return	Trace - the singleton instance
	 */
	public static synchronized Trace getInstance()
	{
		if(_trace == null)
			_trace = new Trace();
		return _trace;
	}

	/**
	 * Determine whether or not FFDC tracing is active for this class.
	 * @param thisClassIndex	Index of class which is to be validated.
	 * @return	True if FFDC tracing is active for this class, false otherwise.
	 */
	public static boolean isFFDCActive(int thisClassIndex) {
	    // Always true; real filtering happens inside each trace method via TraceEnableManager.
	    return true;
	}

	/**
	 * Determine whether or not tracing is active for this class.
	 * @param thisClassIndex	Index of class which is to be validated.
	 * @return	True if tracing is active for this class, false otherwise.
	 */
	public static boolean isTraceActive(int thisClassIndex) {
	    return true;
	}

	/**
	 * Logs a FFDC message. Used when the FFDC has no exception driving it.
	 * @param thisClassIndex	Index of the class which is sending the FFDC.
	 * @param thisClass			Class from which this FFDC originated.
	 * @param thisMethod		Method from which the FFDC originated.
	 * @param text				Text to be sent as the FFDC message.
	 */
	public static void trFFDC(int thisClassIndex, Object thisClass, String thisMethod, String text)
	{
		 // FFDC output is written at the error, info or debug levels.
		 if(TraceEnableManager.containsFfdcContent()){
			String msg = startTracePoint(thisClass, thisMethod, "FFDC "+ text);
			logger.logFFDC(msg);
	     }
	}

	/**
	 * Logs a FFDC tracepoint for an exception.
	 * @param thisClassIndex	Index of class from which the FFDC originated
	 * @param thisClass			Class from which the FFDC originated.
	 * @param thisMethod		Method from which the FFDC originated.
	 * @param theThrowable		Exception/Error which caused this FFDC to be generated.
	 */
	public static void trFFDC(int thisClassIndex, Object thisClass, String thisMethod, Throwable theThrowable)
	{
		  if(TraceEnableManager.containsFfdcContent()){
		     // Appends the throwable's toString, not its stack trace.
		     String msg = startTracePoint(thisClass, thisMethod, "FFDC ") + theThrowable;
		     logger.logFFDC(msg);
          }
	}

	/**
	 * Logs an ENTRY message
	 * @param thisClassIndex	Index of class from which the ENTRY originated.
	 * @param thisClass			Class from which the ENTRY originated.
	 * @param thisMethod		Method from wich the ENTRY originated.
	 */
	public static void trEntry(int thisClassIndex, Object thisClass, String thisMethod)
	{
		  // Entry and exit messages appear only at the debug level.
		  if(TraceEnableManager.containsDebugContent()){
		    String msg = startTracePoint(thisClass, thisMethod, ENTRY);
		    logger.logDebug(msg);
		  }
	}

	/**
	 * Logs an ENTRY message with extra text
	 * @param thisClassIndex	Index of class from which the ENTRY originated.
	 * @param thisClass			Class from which the ENTRY originated.
	 * @param thisMethod		Method from wich the ENTRY originated.
	 * @param text				Text comprising remainder of the message.
	 */
	public static void trEntry(int thisClassIndex, Object thisClass, String thisMethod, String text)
	{
		 if(TraceEnableManager.containsDebugContent()){
		    String msg = startTracePoint (thisClass, thisMethod, ENTRY + ": " + text);
		    logger.logDebug(msg);
		 }
	}

	/**
	 * Logs a PRINTF message.
	 * @param thisClassIndex	Index of class from which the PRINTF originated.
	 * @param thisClass			Class from which the PRINTF originated.
	 * @param thisMethod		Method from which the PRINTF originated.
	 * @param text				Text comprising remainder of the message.
	 */
	public static void trPrintf (int thisClassIndex, Object thisClass, String thisMethod,
	                             String text)
	{
		// Printf messages appear at the info or debug levels.
		if(TraceEnableManager.containsInfoContent()){
	    // Yields "Class.method():  text", with a space action followed by the text.
	    String msg = startTracePoint (thisClass, thisMethod, " ") + text;
	    logger.logInfo(msg);
		}
	}

	/**
	 * Logs an EXIT message.
	 * @param thisClassIndex	Index of class from which the EXIT originated.
	 * @param thisClass			Class from which the EXIT originated.
	 * @param thisMethod		Method from which the EXIT originated.
	 */
	public static void trExit(int thisClassIndex, Object thisClass, String thisMethod)
	{
		if(TraceEnableManager.containsDebugContent()){
		    String msg = startTracePoint (thisClass, thisMethod, EXIT);
		    logger.logDebug(msg);
		}
	}


	/**
	 * Logs an EXIT message with an integer
	 * @param thisClassIndex	Index of class from which the EXIT originated.
	 * @param thisClass			Class from which the EXIT originated.
	 * @param thisMethod		Method from which the EXIT originated.
	 * @param rc				Value to be included in the message.
	 */
	public static void trExit (int thisClassIndex, Object thisClass, String thisMethod, int rc)
	{
		if(TraceEnableManager.containsDebugContent()){
		    String msg = startTracePoint (thisClass, thisMethod, EXIT + ": " + rc);
		    logger.logDebug(msg);
		}
	}

	/**
	 * Logs an EXIT message with extra text.
	 * @param thisClassIndex	Index of class from which the EXIT originated.
	 * @param thisClass			Class from which the EXIT originated.
	 * @param thisMethod		Method from which the EXIT originated.
	 * @param text				Text comprising remainder of the message.
	 */
	public static void trExit (int thisClassIndex, Object thisClass, String thisMethod, String text)
	{
		if(TraceEnableManager.containsDebugContent()){
		   String msg = startTracePoint (thisClass, thisMethod, EXIT + ": " + text);
		   logger.logDebug(msg);
		}
	}

	/**
	 * Utility method returning the class name of a Class or of an object.
	 * @param thisClass		Class or object from which the request originated.
	 * @return	String containing the class name.
	 */
	private static String GetClassName (Object thisClass) {
		// A Class argument is named directly; any other object is named by its runtime class. Null
		// throws NullPointerException.
		String result = null;
		if (thisClass instanceof Class) {
			result = ((Class)thisClass).getName();
		} else {
			result = thisClass.getClass().getName();
		}
		return result;
		}

	/**
	 * Utility method to assist with placing an opening tracepoint.
	 * @param thisClass		Class from which the generate request originated.
	 * @param methodName	Method from which the generate request originated.
	 * @param action		Specific action or type of generate request
	 *                           (e.g. FFDC, Entry, Exit, etc.)
	 * @return	Opening chunk of the tracepoint output
	 */
	private static String startTracePoint(Object thisClass, String methodName, String action) {
		// Example: "com.x.Foo.run(): Entry".
		String msg = GetClassName(thisClass)+"."+methodName+"(): "+action;
		return msg;
	} // startTracePoint

}
