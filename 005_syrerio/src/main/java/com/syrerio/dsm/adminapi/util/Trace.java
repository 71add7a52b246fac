package com.syrerio.dsm.adminapi.util;

import com.syrerio.dsm.adminapi.log.AdminAPILogger;
import com.syrerio.dsm.adminapi.log.IAdminAPILogger;
import com.syrerio.tsm.vmware.util.TraceEnableManager;

public class Trace {
    
    /**
     * The position of each name is its trace id, and the id constants below must match these
     * positions; JLogTracer also sizes its flag array from this length.
     */
    static String[] TRACE_CLASSES =
    {
        "com.syrerio.dsm.adminapi.parse"  ,  // Trace parser class
        "com.syrerio.dsm.adminapi.session", // Trace session  class and authenticate phase
        "com.syrerio.dsm.adminapi.api"    ,   // Trace XML communication exchange, used and generated
        "com.syrerio.dsm.adminapi.util",
        "com.syrerio.dsm.adminapi.xmlval",
        "com.syrerio.dsm.adminapi.tcp"
    };

    
    /** Id used to identify trace parser class in trace output. */
    public static int PARSE            = 0;
    /** Id used to identify trace parser class in trace output. */
    public static final int TR_PARSE            = 0;
    /** Id used to identify SAX trace parser class in trace output. */
    public static final int TR_PARSE_SAX        = 0;

    /** Id used to identify trace session class in trace output. */
    public static int SESSION          = 1;
    /** Id used to identify trace session class in trace output. */
    public static final int TR_SESSION          = 1;
    /** Id used to identify authentication processing calls in session class. */
    public static final int TR_AUTH             = 1;
    /** Id used to identify XML request verification processing in parser class. */
    public static final int TR_SESS_VERB        = 1;

    /** Id used to identify trace API class in trace output. */
    public static int API              = 2;
    /** Id used to identify trace API class requests in trace output. */
    public static final int TR_API              = 2;
    /**
     * Several constants share each value, so they select the same component; for example TR_UTIL
     * and CACHE are both 3.
     */
    public static final int TR_UTIL             = 3; 
    public static int CACHE            = 3;

    /** Id used to identify trace XML class tasks in trace output. */
    public static int XMLVAL           = 4;
    /** Id used to identify trace XML class tasks in trace output. */
    public static final int TR_XML              = 4;
    public static int TCP              = 5;
    public static final int TR_REQUEST          = 5;
    public static final int TR_TCP          = 5;
    /** Id used for first failure data capture of the session layer. */
    public static final int FLAG_FFDC       = 1;

    private final static IAdminAPILogger logger = AdminAPILogger.getLogger();
	  
    
    /**
     * Static flags shared by every instance; the constructor resets both to false for all callers.
     */
    private static boolean _debugTracing;
    private static boolean _advancedTracing;
    
    /**
     * Class constructor
     */
    public Trace() {
        _debugTracing = false;
        _advancedTracing = false;
    }

    /**
     * @param b change debugging status
     */
    public void setDebugTracing(boolean b) {
        _debugTracing = b;
    }
    
    /**
     * @param b change advanced tracing status
     */
    public void setAdvancedTracing(boolean b) {
    	_advancedTracing = b;
    }
    
    /**
     * @param traceId
     * @return true if trace is active
     * 
     */
    public static boolean isTraceActive( int traceId ) {
    	// traceId is not used; one global flag decides for every component, and the FFDC and
    	// entry/exit checks below do the same with the debug flag.
    	return _advancedTracing;
    }
    
    /**
     * @param traceId
     * @return true if trace is active
     * 
     */
    public static boolean isDebugTraceActive( int traceId ) {
        return _debugTracing;
    }

    /**
     * @param traceId
     * @return true if ffdc is active
     * 
     */
    public static boolean isFFDCActive( int traceId ) {
        return _debugTracing;
    }

    /**
     * @param traceId
     * @return true if entry exit tracing is active
     * 
     */
    public static boolean isEntryExitActive( int traceId ) {
        return _debugTracing;
    }


        
    /**
     * * 
     * USER TRACEPOINTS
     *
     */

    //
    //  ffdc
    //
    /**
     * trFFDC for defined exceptions.
     * @param traceId identify class.
     * @param klass
     * @param methodName
     * @param t
     */
    public static void trFFDC( int traceId , Object klass , String methodName , Throwable t ) {
    		if(TraceEnableManager.containsFfdcContent()) {
    			// The throwable is added through string concatenation, so only its toString() text
    			// is logged, with no stack trace.
    			String msg  = startTracePoint (klass, methodName, "FFDC ") + t;
    			logger.logFFDC(msg);
    		}
    }

    /**
     * trFFDC
     * @param klass
     * @param exception
     */
    public static void trFFDC(int traceId, Object klass, String methodName , Exception exception) {
    		if(TraceEnableManager.containsFfdcContent()) {
    			String msg  = startTracePoint (klass, methodName, "FFDC" );
    			logger.logException(exception, msg);
    		}
    }

    /**
     * trFFDC
     * @param klass
     * @param info
     */
    public static void trFFDC(int traceId, Object klass, String method, String info) {
    		if(TraceEnableManager.containsFfdcContent()){
	    		String msg  = startTracePoint (klass, method, "FFDC " + info );
	    		logger.logFFDC(msg);
    		}
    }

    // entry
    /**
     * trEntry
     * @param klass
     */
    public static void trEntry(int traceId, Object klass, String methodName ) {
	  		// Entry tracing needs the debug content setting and the advanced flag together.
	  		if(TraceEnableManager.containsDebugContent() && _advancedTracing) {
	    		String msg  = startTracePoint (klass, methodName, "enter" );
	    		logger.logDebug(msg);
	  		}
    }

    /**
     * trEntry
     * @param klass
     * @param message
     */
    public static void trEntry(int traceId, Object klass, String methodName , String message) {
	  		if(TraceEnableManager.containsDebugContent() && _advancedTracing){
	    		String msg  = startTracePoint (klass, methodName, "enter" )+", "+message;
	    		logger.logDebug(msg);
	  		}
    }

    //  trPrintf
    /**
     * trPrintf
     * @param traceId
     * @param klass
     * @param message
     */
    public static void trPrintf(int traceId, Object klass, String methodName , String message) {
    		if(TraceEnableManager.containsDebugContent()){
	    		String msg  = startTracePoint (klass, methodName, " " )+message;
	    		logger.logDebug(msg);
    		}
    }

    //
    // exit
    //
    /**
     * trExit.
     * @param traceId
     * @param klass
     */
    public static void trExit(int traceId, Object klass, String methodName) {
    		// This exit form logs at info level and checks the info setting, while the rc and
    		// message forms below check only the advanced flag and log at debug level.
    		if(TraceEnableManager.containsInfoContent() && _advancedTracing){
	    		String msg  = startTracePoint (klass, methodName, "exit" );
	    		logger.logInfo(msg);
    		}
    }

    public static void trExit(int traceId, Object klass, String methodName, int rc) {
    		if(_advancedTracing){
    			String msg  = startTracePoint (klass, methodName, "exit") + ", rc=" + rc;	
    			logger.logDebug(msg);
    		}
    }

    public static void trExit(int traceId, Object klass, String methodName, String message) {
		if(_advancedTracing){
			String msg  = startTracePoint (klass, methodName, "exit") + ", " + message;	
			logger.logDebug(msg);
		}
	}

	/**
	 * build start of trace point
	 * @param klass
	 * @param methodName
	 * @param action
	 * @return the trace point prefix
	 */
	 private static String startTracePoint (Object klass, String methodName, String action) {
         // Builds the prefix, for example "com.x.Foo.run(): enter".
         String msg  = GetClassName(klass) + "." + methodName + "(): " + action;
         return msg;
     }

    /**
     * GetClassName
     * @param klass
     * @return Class name
     */
    private static String GetClassName(Object klass) {
        String result = null;
    
        // A null klass falls back to Trace's own name instead of throwing.
        if (klass == null) {
            klass = Trace.class;
        }
    
        // Accepts either a Class or an instance, so static methods can pass Foo.class.
        if ( klass instanceof Class ){
            result = ((Class)klass ).getName();
        } else {
            result = klass.getClass().getName();
        }
    
        return result;
    }
}
