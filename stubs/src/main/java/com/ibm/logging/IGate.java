/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

/**
 * A logger that can be switched on and off.
 */
public interface IGate {

    boolean isLogging();
}
