// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet.event): only the members the portlets call.
package org.apache.jetspeed.portlet.event;

/** Implemented by a portlet that handles actions. */
public interface ActionListener {
    void actionPerformed(ActionEvent event);
}
