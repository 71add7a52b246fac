/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * What message and trace loggers share: a java.util.logging logger of their own, its file
 * handlers and the on/off switch.
 */
abstract class BaseLogger implements IGate {

    private final Logger logger = Logger.getAnonymousLogger();
    private boolean logging = true;

    BaseLogger(String name, String description) {
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.ALL);
    }

    public boolean isLogging() {
        return logging;
    }

    public void setLogging(boolean flag) {
        logging = flag;
    }

    public void addHandler(FileHandler handler) {
        logger.addHandler(handler.getHandler());
    }

    /** The source is the calling object or the name of its class. */
    void write(long type, Object source, String method, String text) {
        if (!logging) {
            return;
        }
        Level level = (type & IRecordType.TYPE_ERROR) != 0 ? Level.SEVERE
                : (type & IRecordType.TYPE_WARNING) != 0 ? Level.WARNING
                : (type & IRecordType.TYPE_INFO) != 0 ? Level.INFO : Level.FINER;
        LogRecord record = new LogRecord(level, text);
        record.setSourceClassName(source instanceof String ? (String) source : source.getClass().getName());
        record.setSourceMethodName(method);
        logger.log(record);
    }
}
