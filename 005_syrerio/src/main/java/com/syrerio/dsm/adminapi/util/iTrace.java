package com.syrerio.dsm.adminapi.util;

/**
 * A tracer that the API can write its trace points to.
 */
public interface iTrace
{
  public void init();

  public boolean isEntryExitActive(int traceId);

  public boolean isFFDCActive(int traceId);

  public boolean isTraceActive(int traceId);

  public void trFFDC(int traceId, Object klass, String methodName, String info);

  public void trFFDC(int traceId, Object klass, String methodName, Throwable t);

  public void trEntry(int traceId, Object klass, String methodName);

  public void trEntry(int traceId, Object klass, String methodName, String message);

  public void trPrintf(int traceId, Object klass, String methodName, String message);

  public void trExit(int traceId, Object klass, String methodName);

  public void trExit(int traceId, Object klass, String methodName, int rc);

  public void trExit(int traceId, Object klass, String methodName, String message);
}
