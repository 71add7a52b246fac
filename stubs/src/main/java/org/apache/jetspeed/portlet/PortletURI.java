// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** A link to a portlet; toString() gives the URL to put into a page. */
public interface PortletURI {
    void addAction(PortletAction action);
}
