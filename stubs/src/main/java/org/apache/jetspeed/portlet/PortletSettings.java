// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** The settings of one concrete portlet. */
public interface PortletSettings {
    PortletApplicationSettings getApplicationSettings();
}
