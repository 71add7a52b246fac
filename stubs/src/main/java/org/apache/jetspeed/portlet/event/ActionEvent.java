// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet.event): only the members the portlets call.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletAction;

/** The action that a request carries to a portlet, delivered before the portlet renders. */
public interface ActionEvent extends Event {
    PortletAction getAction();
}
