/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

/**
 * Lets a record through when its type shares at least one bit with the mask.
 */
public class AnyMaskFilter {

    private long mask = -1L;

    public void setMaskValue(long maskValue) {
        mask = maskValue;
    }

    boolean isLoggable(long type) {
        return (type & mask) != 0;
    }
}
