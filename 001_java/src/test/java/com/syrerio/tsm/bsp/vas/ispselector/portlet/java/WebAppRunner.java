/*
 * Builds and starts an embedded Jetty server in the constructor, serving the webapp directory at
 * the root context; get then requests pages from it and close stops it. All requests go through
 * one HTTP client with one cookie store, so every call to get shares one session.
 */
package com.syrerio.tsm.bsp.vas.ispselector.portlet.java;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/** Runs src/main/webapp in an embedded Jetty with JSP support on a free port; one browser with its cookies. */
class WebAppRunner implements AutoCloseable {
    /**
     * Port 0 lets the system bind a free port; get reads the real port back from the first
     * connector on each call.
     */
    private final Server server = new Server(0);
    private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    WebAppRunner() throws Exception {
        // Adds annotation scanning to the server's default configuration list, ordered before the
        // jetty-web.xml step, so annotated classes in the webapp are found when it starts.
        Configuration.ClassList.setServerDefault(server)
                .addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Parent-first loading makes the webapp take classes from the test classpath before its
        // own copies.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
    }

    /** GETs the path (with its query) and returns the page, failing on any status but 200. */
    String get(String pathAndQuery) throws Exception {
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        HttpResponse<String> response = browser.send(
                HttpRequest.newBuilder(URI.create("http://localhost:" + port + pathAndQuery)).build(),
                HttpResponse.BodyHandlers.ofString());
        // Any response other than 200 is thrown with its body, so a failing test shows the
        // server's error page.
        if (response.statusCode() != 200) {
            throw new AssertionError("HTTP " + response.statusCode() + " for " + pathAndQuery + "\n" + response.body());
        }
        return response.body();
    }

    @Override
    public void close() throws Exception {
        server.stop();
    }
}
