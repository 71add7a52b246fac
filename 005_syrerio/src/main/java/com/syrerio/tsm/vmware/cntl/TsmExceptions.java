package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.util.Trace;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;

/**
 * Compiles the error message to display when an error occurs and throws the
 * ServletException.
 *
 */
public class TsmExceptions implements CntlConstants {

    /**
     * Accepts an error message to use when throwing a ServletException.
     *
     * @param method -
     *            Name of the method being executed when the error occured.
     * @param klass -
     *            Object issuing the error (e.g. Class or Object).
     * @param errorMsg -
     *            the message to display.
     * @exception ServletException -
     *                the exception thrown.
     */
    public static void throwServlet(String method, Object klass,
            String errorMsg) throws ServletException {

        String msg = "ERROR: " + errorMsg;
        ServletException e = new ServletException(msg);
        
        // The exception is written to the FFDC trace before it is thrown, so the record exists
        // even if the caller discards it.
        Trace.trFFDC(Trace.CONTROL, klass, method, e);
        throw e;
    }

    /**
     * Throws a ServletException carrying the message of the root cause; the
     * error message and the root cause are sent to the trace file.
     *
     * @param method -
     *            Name of the method being executed when the error occured.
     * @param klass -
     *            Object issuing the error (e.g. Class or Object).
     * @param errorMsg -
     *            the message sent to the trace file.
     * @param rootCause -
     *            the Exception that is the root cause of the error. Information
     *            is sent to the trace file.
     * @exception ServletException -
     *                the exception thrown.
     */
    public static void throwServlet(String method, Object klass,
            String errorMsg, Throwable rootCause) throws ServletException {

        String msg = "ERROR: " + errorMsg;
        // The thrown exception carries only the root cause's message. errorMsg reaches only the
        // trace. rootCause must not be null because its message is read before anything is traced.
        ServletException e = new ServletException(rootCause.getMessage());

        Trace.trFFDC(Trace.CONTROL, klass, method, msg);
        Trace.trFFDC(Trace.CONTROL, klass, method, rootCause);
        throw e;
    }

    /**
     * Used to send the exception to a JSP page to display to the user.
     *
     * @param method -
     *            Name of the method being executed when the error occured.
     * @param klass -
     *            Object issuing the error (e.g. Class or Object).
     * @param type -
     *            high level exception type.
     * @param cause -
     *            Exception that caused displaying the error page.
     * @param session -
     *            the session object. This object is used to hold the fields of
     *            information for display on the error page.
     * @return the name of the JSP error page to redirect to, or null if there
     *         is no session.
     */
    public final static String showServletException(String method, Object klass,
            String type, Throwable cause, HttpSession session) {

        String errorPage = null;

        if (session == null) {
            Trace.trFFDC(Trace.CONTROL, TsmExceptions.class, method, "session == null");
        } else {

            // These three session attributes carry the error details for display. Renaming a key
            // changes what readers of the session find.
            session.setAttribute("TsmExcpType", type);
            // The message is "<class name>:<method>", for example
            // "com.syrerio.tsm.vmware.cntl.TsmGUIProperties:load".
            session.setAttribute("TsmExcpMessage", GetClassName(klass) + ":" + method);
            session.setAttribute("TsmException", cause);

            errorPage = "/jsp/servleterror.jsp";
        }

        return errorPage;
    }

    /**
     * Private method to extract the name of the class that caused the error.
     * @param klass Object containing a name.
     * @return The class name as a String object.
     */
    private static final String GetClassName(Object klass) {
        
        String result = null;
        // Static callers pass a Class, so its own name is used instead of "java.lang.Class". klass
        // must not be null.
        if (klass instanceof Class) {
            result = ((Class) klass).getName();
        } else {
            result = klass.getClass().getName();
        }
        
        return result;
    }
}
