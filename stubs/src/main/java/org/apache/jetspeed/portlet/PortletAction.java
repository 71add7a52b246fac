// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** An action that a link carries back to the portlet's action listener. */
public interface PortletAction {
}
