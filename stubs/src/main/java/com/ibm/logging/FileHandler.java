/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * Appends the records of the loggers it is added to to one file, a line each.
 */
public class FileHandler {

    private static final Formatter LINE = new Formatter() {
        public String format(LogRecord r) {
            return String.format("%1$tF %1$tT.%1$tL %2$s %3$s.%4$s %5$s%n", r.getMillis(),
                    r.getLevel().getName(), r.getSourceClassName(), r.getSourceMethodName(), r.getMessage());
        }
    };

    private final String name;
    private String fileName;
    private Handler handler;

    public FileHandler(String name, String description) {
        this.name = name;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void openDevice() throws NestedException {
        try {
            handler = new StreamHandler(new FileOutputStream(fileName, true), LINE) {
                public synchronized void publish(LogRecord record) {
                    super.publish(record);
                    flush();
                }
            };
            handler.setEncoding("UTF-8");
        }
        catch (FileNotFoundException | java.io.UnsupportedEncodingException e) {
            throw new NestedException(name + ": cannot open " + fileName, e);
        }
        handler.setLevel(Level.ALL);
    }

    public void stop() {
        if (handler != null) {
            handler.close();
        }
    }

    Handler getHandler() {
        return handler;
    }
}
