// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** Thrown by a portlet that cannot start. */
public class UnavailableException extends PortletException {
    public UnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
