/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

/**
 * Thrown when a log device cannot be opened; it carries the cause.
 */
public class NestedException extends Exception {

    public NestedException(String message, Throwable cause) {
        super(message, cause);
    }
}
