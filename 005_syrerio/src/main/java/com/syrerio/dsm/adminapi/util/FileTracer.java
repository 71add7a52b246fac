/*
 * Writes trace lines to one file, each stamped with the current date and prefixed by the calling
 * object's class and method name. A new instance leaves tracing off: the shared static writer is
 * reset to null and every component flag is false until init opens the file and turns all flags
 * on. The three is...Active checks report true only while the writer is open and the id lies
 * within Trace.TRACE_CLASSES; the tr... methods ignore their id and all go through Output, which
 * flushes after every line.
 */
package com.syrerio.dsm.adminapi.util;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

public class FileTracer implements iTrace {

    /**
     * Static, so every instance shares one writer; constructing another FileTracer sets it to null
     * and silences output from all instances until init runs again.
     */
    private static PrintWriter _writer = null;
    private static String _fileName = null;
    private boolean[] _componentActive = new boolean[Trace.TRACE_CLASSES.length];

    public FileTracer(String fileName) {

        for (int i = 0; i < Trace.TRACE_CLASSES.length; i++) {
            _componentActive[i] = false;
        }

        _writer = null;

        if (fileName == null) {
            // With no name given, the temp directory property and "tsmtrace.txt" are joined
            // directly, with no separator added.
            _fileName = System.getProperty("java.io.tmpdir") + "tsmtrace.txt";
        } else {
            _fileName = fileName;
        }
    }

    public void init() {

        try {

            // FileWriter opens the file fresh, replacing earlier contents; if opening fails,
            // _writer stays null and every check keeps returning false.
            _writer = new PrintWriter( new FileWriter(_fileName) );

            System.out.println("TRACE FILE: " + _fileName);

            Output("-- Tracing has started --", null);

            for (int i = 0; i < Trace.TRACE_CLASSES.length; i++) {
                _componentActive[i] = true;
            }

        } catch (Exception e) {
            System.out.println("ERROR: Unable to open trace file - " + _fileName);
            e.printStackTrace(System.out);
        }
    }

    public boolean isEntryExitActive(int traceId) {
        boolean result = false;

        if (_writer != null) {
            // Ids outside 0 to TRACE_CLASSES.length - 1 return false instead of throwing.
            if ((traceId >= 0) && (traceId < Trace.TRACE_CLASSES.length)) {
                result = _componentActive[traceId];
            }
        }

        return (result);
    }

    public boolean isFFDCActive(int traceId) {
        boolean result = false;

        if (_writer != null) {
            if ((traceId >= 0) && (traceId < Trace.TRACE_CLASSES.length)) {
                result = _componentActive[traceId];
            }
        }

        return (result);
    }

    public boolean isTraceActive(int traceId) {
        boolean result = false;

        if (_writer != null) {
            if ((traceId >= 0) && (traceId < Trace.TRACE_CLASSES.length)) {
                result = _componentActive[traceId];
            }
        }

        return (result);
    }

    public void trFFDC(int traceId, Object klass, String methodName, String message) {
        String msg = GetClassName(klass) + "." + methodName + "(): FFDC - " + message;
        Output(msg, null);
    }

    public void trFFDC(int traceId, Object klass, String methodName, Throwable exception) {
        String msg = GetClassName(klass) + "." + methodName + "(): FFDC";
        Output(msg, exception);
    }

    public void trEntry(int traceId, Object klass, String methodName) {
        String msg = GetClassName(klass) + "." + methodName + "(): enter";
        Output(msg, null);
    }

    public void trEntry(int traceId, Object klass, String methodName, String message) {
        String msg = GetClassName(klass) + "." + methodName + "(): enter, " + message;
        Output(msg, null);
    }

    public void trPrintf(int traceId, Object klass, String methodName, String message) {
        String msg = GetClassName(klass) + "." + methodName + "(): " + message;
        Output(msg, null);
    }

    public void trExit(int traceId, Object klass, String methodName) {
        String msg = GetClassName(klass) + "." + methodName + "(): exit";
        Output(msg, null);
    }

    public void trExit(int traceId, Object klass, String methodName, int rc) {
        String msg = GetClassName(klass) + "." + methodName + "(): exit, rc=" + rc;
        Output(msg, null);
    }

    public void trExit(int traceId, Object klass, String methodName, String message) {
        String msg = GetClassName(klass) + "." + methodName + "(): exit, " + message;
        Output(msg, null);
    }

    private String GetClassName(Object klass) {
        String name = "NULL";

        if (klass == null) {
            name = "NULL";
        } else {
            // The runtime class of the object is used, so a Class object passed in is reported as
            // java.lang.Class.
            name = klass.getClass().getName();
        }

        return (name);
    }

    //
    // Private Methods
    //
    private static void Output(String message, Throwable exc) {
        if (_writer != null) {
            String msg = new Date() + " " + message;

            try {
                _writer.println(msg);

                if (exc != null) {
                    exc.printStackTrace(_writer);
                }

                // Flushing after each line keeps the file current if the process stops; write
                // errors are ignored.
                _writer.flush();
            } catch (Exception e) {
            }
        }
    }
}
