// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet.event): only the members the portlets call.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletRequest;

public interface Event {
    PortletRequest getRequest();
}
