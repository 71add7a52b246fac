/*
 * Runs the web application once for the whole class and checks the page each portlet mode renders.
 * The root path gives the view page, which also shows the help-page path from the application
 * settings, and mode=help gives the help page.
 */
package com.syrerio.tsm.bsp.vas.ispselector.portlet.java;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The portlet as the portal stand-in of web.xml runs it: the JSP that each mode's application setting names. */
class HelpViewJSPPortletTest {
    /**
     * Created before the first test and closed after the last, so both tests use one running
     * server.
     */
    private static WebAppRunner webApp;

    @BeforeAll
    static void start() throws Exception {
        webApp = new WebAppRunner();
    }

    @AfterAll
    static void stop() throws Exception {
        webApp.close();
    }

    @Test
    void viewModeIncludesTheViewJspWithTheApplicationSettings() throws Exception {
        String page = webApp.get("/");
        assertTrue(page.contains("<h2>View</h2>"), page);
        assertTrue(page.contains("its help page is /WEB-INF/jsp/Help.jsp"), page);
    }

    @Test
    void helpModeIncludesTheHelpJsp() throws Exception {
        String page = webApp.get("/?mode=help");
        assertTrue(page.contains("<h2>Help</h2>"), page);
    }
}
