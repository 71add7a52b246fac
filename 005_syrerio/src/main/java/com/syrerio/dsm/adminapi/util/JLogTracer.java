/*
 * Routes trace calls to a PDLogger set up from the options that Options has loaded, so init must
 * run after the option file has been read, or every option reads as null. init reads trace.level,
 * and only when it is present picks a level, enables the named components, chooses console or file
 * output and builds the logger. The is*Active queries need both an enabled component and a logger
 * that accepts DEBUG_MID (entry/exit), DEBUG_MIN (FFDC) or DEBUG_MAX (printf). The logger, handler
 * and formatter are static and so shared by every instance, while the component flags belong to
 * each instance.
 */
package com.syrerio.dsm.adminapi.util;

import com.ibm.log.ConsoleHandler;
import com.ibm.log.FileHandler;
import com.ibm.log.Formatter;
import com.ibm.log.Level;
import com.ibm.log.PDLogger;
import com.ibm.log.StreamHandler;
import com.ibm.log.TraceFormatter;

import java.security.AccessControlException;
import java.util.StringTokenizer;

public class JLogTracer implements iTrace {

    /**
     * Stays null until an init call finds trace.level set; each tr method checks it before
     * logging.
     */
    private static PDLogger _logger;
    private static StreamHandler _logHandler;
    private static Formatter _logFormat;
    /**
     * One flag per entry of Trace.TRACE_CLASSES, indexed by trace id, so id 5 is the tcp
     * component.
     */
    private boolean[] _componentActive = new boolean[Trace.TRACE_CLASSES.length]; 


    /**
     * Class constructor.
     */
    public JLogTracer() {
        for (int i = 0; i<Trace.TRACE_CLASSES.length; i++) {
            _componentActive[i] = false;
        }
    }

    /* (non-Javadoc)
     * @see iTrace#init()
     */
    public void init() {
        String opt;
        Level traceLevel = null;
        opt = Options.getOption("trace.level");
        System.out.println("trace.level="+opt);
        // Without trace.level no component is enabled, so every query on this instance returns
        // false, and no logger is built here.
        if (opt != null) {
            if (opt.equalsIgnoreCase("level1")) {
                traceLevel = Level.DEBUG_MIN;
            }
            else if (opt.equalsIgnoreCase("level2")) {
                traceLevel = Level.DEBUG_MID;
            }
            else if (opt.equalsIgnoreCase("level3")) {
                traceLevel = Level.DEBUG_MAX;
            }
            else {
                // Any other value, such as "debug", gets DEBUG_MIN like level1; matching ignores
                // case, so "LEVEL3" gives DEBUG_MAX.
                traceLevel = Level.DEBUG_MIN;
            }
            opt = Options.getOption("trace.component");
            System.out.println("trace.component="+opt);
            if (opt != null) {
                // Component names may be separated by commas, spaces or tabs, so
                // "com.syrerio.dsm.adminapi.parse, com.syrerio.dsm.adminapi.tcp" enables ids 0 and
                // 5.
                StringTokenizer st = new StringTokenizer(opt, ", \t");
                while(st.hasMoreTokens()) {
                    String trKlassname = st.nextToken();
                    int klassId = -1;
                    // Each token is compared with every table entry, ignoring case; a token such
                    // as "foo" matches none, leaves klassId at -1 and is skipped.
                    for (int i = 0; i<Trace.TRACE_CLASSES.length; i++) {
                        if (trKlassname.equalsIgnoreCase(Trace.TRACE_CLASSES[i])) {
                            klassId = i;
                        }
                    }
                    if (klassId != -1) {
                        _componentActive[klassId] = true;
                    }
                }
            }
            opt = Options.getOption("trace.file");
            // A missing trace.file means console output, as does the value "STDOUT" in any case.
            if (opt == null) {
                opt = "stdout";
            }
            if (opt.equalsIgnoreCase("stdout")) {
                _logHandler = new ConsoleHandler();
            }
            else {
                try {
                    _logHandler = new FileHandler("FH", opt);
                } catch (AccessControlException ace) {
                    System.out.println("Unable to open output file, switch to console output.");
                    _logHandler = new ConsoleHandler();
                }

            }
            _logFormat = new TraceFormatter();
            _logHandler.setFormatter(_logFormat);

            // Assigning the static field replaces any logger built by an earlier init; the first
            // record, "Tracing has started.", is written at DEBUG_MIN.
            _logger = new PDLogger();
            _logger.setLevel(traceLevel);
            _logger.addLogEventListener(_logHandler);
            _logger.text(Level.DEBUG_MIN, "Trace", "init", "Tracing has started.");
        }
    }

    /* (non-Javadoc)
     * @see iTrace#isEntryExitActive(int)
     */
    public boolean isEntryExitActive( int traceId ) {
        // Ids outside the table return false instead of indexing past the flag array.
        if ( traceId < 0 || traceId >= Trace.TRACE_CLASSES.length) {
            return false;
        }
        if (_componentActive[traceId]) {
            // Entry and exit records are written at DEBUG_MID, so this asks whether the logger's
            // level lets that level through.
            return _logger.isLoggable(Level.DEBUG_MID);
        }
        else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see iTrace#isFFDCActive(int)
     */
    public boolean isFFDCActive( int traceId ) {
        if ( traceId < 0 || traceId >= Trace.TRACE_CLASSES.length) {
            return false;
        }
        if (_componentActive[traceId]) {
            // FFDC records are written at DEBUG_MIN, hence this level.
            return _logger.isLoggable(Level.DEBUG_MIN);
        }
        else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see iTrace#isTraceActive(int)
     */
    public boolean isTraceActive( int traceId ) {
        if ( traceId < 0 || traceId >= Trace.TRACE_CLASSES.length) {
            return false;
        }
        if (_componentActive[traceId]) {
            // trPrintf writes at DEBUG_MAX, hence this level.
            return _logger.isLoggable(Level.DEBUG_MAX);
        }
        else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trFFDC(int, java.lang.Object, java.lang.String, java.lang.String)
     */
    public void trFFDC( int traceId , Object klass, String methodName , String message ) {
        // traceId is not consulted here; only whether a logger exists decides. A null klass throws
        // NullPointerException, and a Class object is logged as java.lang.Class.
        if (_logger != null) {
            _logger.text(Level.DEBUG_MIN, klass.getClass().getName(), methodName, message);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trFFDC(int, java.lang.Object, java.lang.String, java.lang.Throwable)
     */
    public void trFFDC( int traceId , Object klass, String methodName , Throwable exception ) {
        if (_logger != null) {
            _logger.exception(Level.DEBUG_MIN, klass.getClass().getName(), methodName, exception);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trEntry(int, java.lang.Object, java.lang.String)
     */
    public void trEntry( int traceId , Object klass, String methodName ) {
        if (_logger != null) {
            _logger.entry(Level.DEBUG_MID, klass.getClass().getName(), methodName);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trEntry(int, java.lang.Object, java.lang.String, java.lang.String)
     */
    public void trEntry( int traceId , Object klass, String methodName , String message ) {
        if (_logger != null) {
            _logger.entry(Level.DEBUG_MID, klass.getClass().getName(), methodName, message);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trPrintf(int, java.lang.Object, java.lang.String, java.lang.String)
     */
    public void trPrintf( int traceId , Object klass, String methodName , String message ) {
        if (_logger != null) {
            _logger.text(Level.DEBUG_MAX, klass.getClass().getName(), methodName, message);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trExit(int, java.lang.Object, java.lang.String)
     */
    public void trExit( int traceId , Object klass, String methodName ) {
        if (_logger != null) {
            _logger.exit(Level.DEBUG_MID, klass.getClass().getName(), methodName);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trExit(int, java.lang.Object, java.lang.String, int)
     */
    public void trExit( int traceId , Object klass, String methodName , int rc ) {
        if (_logger != null) {
            _logger.exit(Level.DEBUG_MID, klass.getClass().getName(), methodName, rc);
        }
    }

    /* (non-Javadoc)
     * @see iTrace#trExit(int, java.lang.Object, java.lang.String, java.lang.String)
     */
    public void trExit( int traceId , Object klass, String methodName , String message ) {
        if (_logger != null) {
            _logger.exit(Level.DEBUG_MID, klass.getClass().getName(), methodName, message);
        }
    }
}
