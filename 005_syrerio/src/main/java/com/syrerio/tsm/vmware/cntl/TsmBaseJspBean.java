/*
 * Holds the validation state of a session-scoped bean: a valid flag, a critical-error flag, an
 * authentication-failure message and a list of startup messages. setSuccess and setError set the
 * valid flag and replace the message list in one call, and getStartupMsgsHTML joins that list into
 * markup for a page. When the servlet container unbinds the bean from its HTTP session,
 * valueUnbound passes that session to destroy. Subclasses supply init.
 */
package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;

public abstract class TsmBaseJspBean implements iTsmBean {
  /**
   * Starts false, so a bean reports invalid until setValid or setSuccess runs.
   */
  protected boolean _isValid = false;
  protected boolean _hadCriticalError;
  /**
   * Only nullness matters: authenticationFailed is true for any non-null value, so passing null to
   * setAuthFailedMessage clears the failure.
   */
  protected String _authFailedMessage = null;
  protected ArrayList<String> _startupMsgs;

  @Override
  public boolean isValid() {
    return _isValid;
  }

  public boolean hadCriticalError() {
    return _hadCriticalError;
  }

  public void setCriticalError(boolean flag) {
    _hadCriticalError = flag;
  }

  @Override
  public void setValid(boolean flag) {
    _isValid = flag;
  }

  public ArrayList<String> getStartupMsgs() {
    return _startupMsgs;
  }

  public String getStartupMsgsHTML() {
    StringBuffer sb = new StringBuffer();
    // The list must be set first or this loop throws NullPointerException; two messages "a" and
    // "b" give "a</br/>b</br/>".
    for (String msg : _startupMsgs) {
      sb.append(msg);
      sb.append("</br/>");
    }
    return sb.toString();
  }

  public void setStartupMsgs(ArrayList<String> msgs) {
    _startupMsgs = msgs;
  }

  public void setSuccess(ArrayList<String> msgs) {
    _isValid = true;
    _startupMsgs = msgs;
  }

  public void setError(ArrayList<String> msgs) {
    // The list is replaced, not appended to, so messages from an earlier call are dropped.
    _isValid = false;
    _startupMsgs = msgs;
  }

  public boolean authenticationFailed() {
    return _authFailedMessage != null;
  }

  public void setAuthFailedMessage(String msg) {
    _authFailedMessage = msg;
  }

  public String getAuthFailedMessage() {
    return _authFailedMessage;
  }

  /*
   * *******************************************************************
   * * Abstract Methods These must be overridden by the child classes
   *
   * @see com.syrerio.tsm.vmware.cntl.iTsmBean#init()
   */
  @Override
  abstract public void init(HttpServletRequest request, HttpSession session) throws TsmLogicException;

  // ---------------------------------------------------------------------------
  // valueBound
  // ---------------------------------------------------------------------------
  @Override
  public void valueBound(HttpSessionBindingEvent event) {
    String method = "valueBound";
    HttpSession session = event.getSession();

    Trace.trEntry(Trace.CONTROL, this, method, "sessionID: " + session.getId());

    Trace.trExit(Trace.CONTROL, this, method);
  }

  // ---------------------------------------------------------------------------
  // valueUnbound
  // ---------------------------------------------------------------------------
  /**
   * HttpSessionBindingListener calls this method when we are removed from the session
   */
  @Override
  public void valueUnbound(HttpSessionBindingEvent event) {
    String method = "valueUnbound";
    HttpSession session = event.getSession();

    Trace.trEntry(Trace.CONTROL, this, method, "sessionID: " + session.getId());

    // Runs each time the container unbinds this bean from the session.
    destroy(session);

    Trace.trExit(Trace.CONTROL, this, method);
  }
}
