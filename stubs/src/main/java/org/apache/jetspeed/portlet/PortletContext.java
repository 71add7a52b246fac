// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

import java.io.IOException;

/** The portlet's view of the web application it runs in. */
public interface PortletContext {
    /** Renders the resource at path (a JSP of the web application) into the response. */
    void include(String path, PortletRequest request, PortletResponse response) throws PortletException, IOException;
}
