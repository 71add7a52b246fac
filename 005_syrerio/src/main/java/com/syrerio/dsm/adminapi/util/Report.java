/*
 * Accumulates traceback text in one static string for the whole process, joining each addition to
 * the earlier text with the platform line separator.
 */
package com.syrerio.dsm.adminapi.util;

public class Report implements RC {

	
    
    private static String _stackTrace;
    
    public static void addTraceBack (String traceBack) {
        if (_stackTrace == null) {
            _stackTrace = traceBack;
        }
        else {
            StringBuffer sb = new StringBuffer(_stackTrace);
            sb.append(System.getProperty("line.separator"));
            sb.append(traceBack);
            _stackTrace = sb.toString();
        }
    }
    
    
    
    
}
