/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

/**
 * Record types are bit masks; the callers pass 1, 2, 4 for messages and 128 (entry), 256 (exit),
 * 1024 (text) for traces.
 */
public interface IRecordType {

    long TYPE_INFO = 1L;
    long TYPE_WARNING = 2L;
    long TYPE_ERROR = 4L;
}
