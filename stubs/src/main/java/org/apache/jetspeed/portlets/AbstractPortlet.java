// Stand-in for the legacy portal's portlet base class (org.apache.jetspeed.portlets): only the members the portlets call.
package org.apache.jetspeed.portlets;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.UnavailableException;

/** Base of a portlet: the portal calls init once, then doView or doHelp for each request in that mode. */
public abstract class AbstractPortlet {
    private final PortletLog log = new PortletLog(getClass().getName());
    private PortletConfig config;

    public void init(PortletConfig config) throws UnavailableException {
        this.config = config;
    }

    public PortletConfig getPortletConfig() {
        return config;
    }

    public PortletLog getPortletLog() {
        return log;
    }

    /** Renders the view mode; a portlet without a view renders nothing. */
    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    /** Renders the help mode; a portlet without help renders nothing. */
    public void doHelp(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }
}
