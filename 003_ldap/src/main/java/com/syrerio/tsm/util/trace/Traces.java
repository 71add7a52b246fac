package com.syrerio.tsm.util.trace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * Trace switch and trace file. Tracing is on when the command line starts with "-debug spec": ALL
 * traces every component, a number (decimal or 0x...) the components whose mask bits it holds.
 * Each trace line goes to the file that initializeTraces opens; with tracing off every log method
 * does nothing.
 */
public class Traces {

    /**
     * Set only once the trace file is open; write() checks this flag, not the mask.
     */
    public static boolean enabled = false;
    private static long mask = 0L;
    private static PrintWriter out = null;

    /**
     * Tests the mask only, not whether the trace file is open.
     */
    public static boolean isEnabled(long component) {
        return (mask & component) != 0;
    }

    public static void initializeTraces(String[] args, String dir, String fileName) {
        // "-debug" without a spec, or a first argument other than "-debug", leaves the mask at 0.
        if (args.length >= 2 && args[0].equals("-debug")) {
            try {
                // ALL sets all 64 bits. Long.decode takes decimal, 0x or # hex, and a leading 0 as
                // octal; for example, "0x5" traces the components with bit 1 or bit 4.
                mask = args[1].equalsIgnoreCase("ALL") ? -1L : Long.decode(args[1]);
            }
            catch (NumberFormatException e) {
                System.out.println("Trace specification " + args[1] + " is not valid: tracing stays off.");
            }
        }
        // A mask of 0, whether from no -debug, a bad spec or "0", opens no file.
        if (mask == 0L) {
            return;
        }
        try {
            // The file is appended to, and auto-flush writes each line out at once. dir and
            // fileName are joined as they stand, so dir needs its trailing separator.
            out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(dir + fileName, true), StandardCharsets.UTF_8), true);
            enabled = true;
        }
        catch (IOException e) {
            System.out.println("Cannot open the trace file " + dir + fileName + ": " + e);
        }
    }

    public static void enterMethod(Object caller, String method) {
        write("ENTRY", caller, method);
    }

    public static void exitMethod(Object caller, String method) {
        write("EXIT", caller, method);
    }

    public static void logInformation(Object caller, String text) {
        write("INFO", caller, text);
    }

    public static void logWarning(Object caller, String text) {
        write("WARNING", caller, text);
    }

    public static void logError(Object caller, String text) {
        write("ERROR", caller, text);
    }

    /**
     * Synchronized, so lines from different threads never interleave. Each line holds date, time
     * with milliseconds, kind, the caller's simple class name and the text. caller must not be
     * null while tracing is on.
     */
    private static synchronized void write(String kind, Object caller, String text) {
        if (enabled) {
            out.println(String.format("%1$tF %1$tT.%1$tL %2$s %3$s %4$s", System.currentTimeMillis(), kind,
                                      caller.getClass().getSimpleName(), text));
        }
    }
}
