// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletRequest;

/** A request to a portlet; it is the servlet request too, and its session is a PortletSession. */
public interface PortletRequest extends HttpServletRequest {
    PortletSettings getPortletSettings();

    PortletData getData();

    /** The signed-in portal user, or null for an anonymous request. */
    User getUser();
}
