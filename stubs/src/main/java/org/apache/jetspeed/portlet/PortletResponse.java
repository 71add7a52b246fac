// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

import java.io.IOException;
import java.io.PrintWriter;

public interface PortletResponse {
    PrintWriter getWriter() throws IOException;

    /** A URI that leads back to this portlet; actions added to it are delivered to its listener. */
    PortletURI createReturnURI();
}
