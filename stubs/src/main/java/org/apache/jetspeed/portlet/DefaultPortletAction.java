// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** An action known by its name. */
public class DefaultPortletAction implements PortletAction {
    private final String name;

    public DefaultPortletAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
