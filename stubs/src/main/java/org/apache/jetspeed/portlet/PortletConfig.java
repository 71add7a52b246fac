// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** What the portal hands a portlet at init. */
public interface PortletConfig {
    PortletContext getContext();
}
