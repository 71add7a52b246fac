package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.util.Trace;

import java.io.IOException;

/**
 * <code>RcException</code> describes an exceptional condition that occurred
 * during processing, identified by an error code. An exception may be
 * chained to a previous one, in which case its error code is taken from
 * that one.
 * <p>
 * Because AdminAPI state is often managed by exception, there are
 * actually several subclasses of <code>RcException</code>.
 */
public class RcException extends IOException
{

    /**
   * @serial The error code for this object; RET_* return code.
   */
  private int _rc;
    /**
   * @serial The exception this one is chained to, or null.
   */
  private RcException _because;

  /**
   * Construct an exception with the given error code.
   * @param rc the error code that identifies what went wrong.
   */
  public RcException(int rc)
  {
    _rc = rc;
      _because = null;
  }

  /**
   * Construct an exception chained to a previous one.
   * @param because the {@code RcException} whose error code this one reports.
   */
  public RcException(RcException because)
  {
    // No code is stored here; rc() always takes the code from the chained exception, so a null
    // argument makes rc() throw.
    _because = because;
  }

  /**
   * Construct an exception with the given error code and write a message
   * to the trace buffer.
   * @param rc the error code that identifies what went wrong.
   * @param who the receiver at the point the exception was detected
   * @param method the method in that active receiver that detected the exception
   * @param message the epistle to write in the trace buffer.
   */
  public RcException(int rc, Object who, String method, String message)
  {
    this(rc);
    // The trace text always carries the code, for example "bad verb rc = 201".
    Trace.trFFDC(traceClass(), who, method, message + " rc = " + rc);
  }

  /**
   * Construct an exception chained to a previous one, which should have been
   * caught and been handled in some sort of best-effort compensatory way.
   * Different from the previous version in that it uses exceptions internally
   * for chaining instead of the return code.
   * @param because the {@code RcException} that forced this one to
   *          be thrown
   * @param who the receiver at the point the exception was detected
   * @param method the method in that active receiver that detected the exception
   * @param msg the epistle to write in the trace buffer.
   */
  public RcException(RcException because, Object who, String method, String msg)
  {
    // The code is copied from the cause and the cause is kept, so rc() reports the cause's current
    // code.
    this(because.rc(), who, method, msg);
    _because = because;
  }

  /**
   * Return the error code that identifies what went wrong; for a chained
   * exception, the error code of the exception it is chained to.
   * @return the error code that identifies what went wrong.
   */
  public int rc()
  {
      return _because == null? _rc : _because.rc();
  }

  /**
   * Subclasses can override this to trace under another component, since the four-argument
   * constructor calls it while tracing.
   */
  public int traceClass()
  {
    return Trace.SESSION;
  }

}
