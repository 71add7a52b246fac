// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

public class PortletException extends Exception {
    public PortletException(String message, Throwable cause) {
        super(message, cause);
    }
}
