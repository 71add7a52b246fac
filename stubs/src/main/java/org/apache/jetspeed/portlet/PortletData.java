// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** The stored data of a concrete portlet instance (no member is called). */
public interface PortletData {
}
