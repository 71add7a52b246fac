// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** The settings of the portlet application, set by the portal administrator. */
public interface PortletApplicationSettings {
    String getAttribute(String name);
}
