/*
 * Drives login, session check and logout through the root page, SessionCheckServlet and
 * /tsmserver, and reads back what a login wrote into vCenter. One web app in "vsphere" mode is
 * shared by all tests, while each test gets a fresh browser client, so every test starts without a
 * session. SessionCheckServlet answering "true" or "false" is how each test observes the login
 * state. The vCloud test starts its own web app in "vcloud" mode and closes it itself.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import java.net.http.HttpResponse;

import javax.xml.ws.BindingProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Login, session check and logout through MainServlet and SessionCheckServlet, against the vCenter stand-in. */
class MainServletTest {
    private static WebAppRunner web;

    @BeforeAll
    static void start() throws Exception {
        web = new WebAppRunner("vsphere");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    @BeforeEach
    void newBrowser() {
        // Without a new client, a session left by an earlier test would make the "false" checks of
        // the login-page and wrong-password tests fail.
        web.browser = WebAppRunner.newBrowser();
    }

    @Test
    void showsTheLoginPage() throws Exception {
        String page = web.get("/").body();
        assertTrue(page.contains("vCenter Server: localhost"), page);
        assertTrue(page.contains("name=\"login\"") && page.contains("name=\"password\""), page);
        // The CSRF token scraped from the page must be 36 characters long; the logout test feeds
        // the same scraped token back.
        assertEquals(36, WebAppRunner.csrfToken(page).length());
        assertEquals("false", web.get("/SessionCheckServlet").body());
    }

    @Test
    void logsInWithUserAndPasswordAndWritesThePluginVersionIntoVCenter() throws Exception {
        String page = web.login("administrator@vsphere.local", "VMware1!");
        assertTrue(page.contains("User: administrator@vsphere.local"), page);
        // Both message keys must appear on the page shown after a successful login.
        assertTrue(page.contains("GVM0021I") && page.contains("GVM0023I"), page);
        assertEquals("true", web.get("/SessionCheckServlet").body());
        // The login writes the plugin version into vCenter, read back here over a separate SOAP
        // session so the check does not depend on the web app's own connection.
        assertEquals("8.1.4.0", pluginVersionInVCenter());
    }

    @Test
    void refusesAWrongPasswordWithTheLoginPagesError() throws Exception {
        String page = web.login("administrator@vsphere.local", "wrong");
        assertTrue(page.contains("The specified user name or password is not valid."), page);
        assertTrue(page.contains("name=\"password\""), page);
        assertEquals("false", web.get("/SessionCheckServlet").body());
    }

    @Test
    void logsInFromTheVSphereClientWithItsSessionId() throws Exception {
        // A login from the vSphere client passes its sessionId, serviceUrl and locale in the query
        // string instead of a user name and password.
        String page = web.get("/?sessionId=52c0ffee-0d1e-4b9a-8f3c-1a2b3c4d5e6f&serviceUrl=https://localhost/sdk&locale=en_US")
                .body();
        assertTrue(page.contains("User: administrator@vsphere.local"), page);
        // An unknown session id gives a page with the GVM0020E message instead of a logged-in
        // page.
        assertTrue(web.get("/?sessionId=not-a-session").body().contains("GVM0020E"));
    }

    @Test
    void logsOutOnlyWithTheSessionsCsrfToken() throws Exception {
        String page = web.login("administrator@vsphere.local", "VMware1!");
        // A wrong token gives a page linking back to the login page, yet the session check right
        // after shows the session is still alive.
        assertTrue(web.get("/?logout=true&CSRFToken=0").body().contains("Go to login page"));
        assertEquals("true", web.get("/SessionCheckServlet").body());
        HttpResponse<String> logout = web.get("/?logout=true&CSRFToken=" + WebAppRunner.csrfToken(page));
        // With the session's own token the logout answers a 302 redirect to the application root
        // and ends the session.
        assertEquals(302, logout.statusCode());
        assertTrue(logout.headers().firstValue("Location").get().endsWith("/TsmVMwareUI/"));
        assertEquals("false", web.get("/SessionCheckServlet").body());
    }

    @Test
    void answersAServerRequestWithoutALoginWith401() throws Exception {
        // Server operations need a login: the same heartbeat answers 401 before it and 200 after
        // it.
        assertEquals(401, web.get("/tsmserver?serverop=heartbeat").statusCode());
        web.login("administrator@vsphere.local", "VMware1!");
        assertEquals(200, web.get("/tsmserver?serverop=heartbeat").statusCode());
    }

    /**
     * Gets the plugin extension's version straight from vCenter: it builds the ServiceInstance
     * reference by hand, fetches the service content, logs in through its session manager and
     * looks up the extension by key in the extension manager.
     */
    private static String pluginVersionInVCenter() throws Exception {
        VimPortType port = new VimService().getVimPort();
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "https://localhost/sdk");
        ((BindingProvider) port).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
        ManagedObjectReference si = new ManagedObjectReference();
        si.setType("ServiceInstance");
        si.setValue("ServiceInstance");
        ServiceContent content = port.retrieveServiceContent(si);
        port.login(content.getSessionManager(), "administrator@vsphere.local", "VMware1!", null);
        return port.findExtension(content.getExtensionManager(), "com.syrerio.tsm.vmware.plugin").getVersion();
    }

    /** vCloud mode: the login goes to the vCloud stand-in. */
    @Test
    void logsInToVCloud() throws Exception {
        // A second web app in "vcloud" mode; try-with-resources closes it even when an assertion
        // fails, leaving the shared runner untouched.
        try (WebAppRunner cloud = new WebAppRunner("vcloud")) {
            assertTrue(cloud.get("/").body().contains("vCloud Director: localhost/api"));
            assertTrue(cloud.login("administrator", "wrong").contains("The specified user name or password is not valid."));
            String page = cloud.login("administrator", "VCloud1!");
            assertTrue(page.contains("User: administrator@System"), page);
            // The vCloud login page must not carry the GVM0022E message.
            assertFalse(page.contains("GVM0022E"), page);
        }
    }
}
