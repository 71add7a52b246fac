// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpSession;

/** The user's session with a portlet; the portal hands it out as the request's HttpSession. */
public interface PortletSession extends HttpSession {
}
