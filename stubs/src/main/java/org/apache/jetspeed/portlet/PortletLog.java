// Stand-in for the legacy portal's portlet API (org.apache.jetspeed.portlet): only the members the portlets call.
package org.apache.jetspeed.portlet;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The portal's log for a portlet, written through java.util.logging. */
public class PortletLog {
    private final Logger logger;

    public PortletLog(String name) {
        logger = Logger.getLogger(name);
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public void debug(String message) {
        logger.fine(message);
    }

    public void error(String message) {
        logger.severe(message);
    }
}
