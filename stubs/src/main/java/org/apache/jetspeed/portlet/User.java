// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

/** The signed-in portal user. */
public interface User {
    String getUserID();

    Object getAttribute(String name);
}
