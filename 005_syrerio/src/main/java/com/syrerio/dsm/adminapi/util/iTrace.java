package com.syrerio.dsm.adminapi.util;

/**
 * The type the tracers (FileTracer, JLogTracer) implement.
 */
public interface iTrace
{
}
