/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

import java.text.MessageFormat;

/**
 * Writes method entries, exits and trace text.
 */
public class TraceLogger extends BaseLogger {

    public TraceLogger(String name, String description) {
        super(name, description);
    }

    public void entry(long type, Object source, String method) {
        write(type, source, method, "ENTRY");
    }

    public void entry(long type, Object source, String method, String text) {
        write(type, source, method, "ENTRY " + text);
    }

    public void exit(long type, Object source, String method) {
        write(type, source, method, "EXIT");
    }

    public void exit(long type, Object source, String method, Object returned) {
        write(type, source, method, "EXIT " + returned);
    }

    public void text(long type, Object source, String method, String text) {
        write(type, source, method, text);
    }

    public void message(long type, Object source, String method, String text) {
        write(type, source, method, text);
    }

    public void message(long type, Object source, String method, String text, Object p1, Object p2) {
        write(type, source, method, MessageFormat.format(text, p1, p2));
    }
}
