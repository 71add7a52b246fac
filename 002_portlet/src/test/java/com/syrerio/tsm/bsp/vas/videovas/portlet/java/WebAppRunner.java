/*
 * Starts one embedded Jetty server that serves the webapp directory at the root context, and hands
 * out Browser objects that request pages from it. Each Browser has its own HTTP client and cookie
 * store, so tests can hold several separate sessions against the one server. open sends a request
 * without waiting and returns the page as a future, and get waits on that future.
 */
package com.syrerio.tsm.bsp.vas.videovas.portlet.java;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/** Runs src/main/webapp in an embedded Jetty with JSP support on a free port. */
class WebAppRunner implements AutoCloseable {
    /**
     * Port 0 lets the system pick a free port; open reads the real port back from the first
     * connector.
     */
    private final Server server = new Server(0);

    WebAppRunner() throws Exception {
        // Annotation scanning goes before the jetty-web.xml step, so annotated classes in the
        // webapp are found at start.
        Configuration.ClassList.setServerDefault(server)
                .addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Parent-first loading makes the webapp take classes from the test classpath before its
        // own copies.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
    }

    /** A new browser, with its own cookies and so its own session. */
    Browser browser() {
        return new Browser();
    }

    @Override
    public void close() throws Exception {
        server.stop();
    }

    /**
     * An inner class, so each Browser can reach the enclosing server for its port.
     */
    class Browser {
        private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

        /** GETs the path (with its query); the page, failing on any status but 200. */
        CompletableFuture<String> open(String pathAndQuery) {
            int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            return client.sendAsync(HttpRequest.newBuilder(URI.create("http://localhost:" + port + pathAndQuery)).build(),
                    HttpResponse.BodyHandlers.ofString()).thenApply(response -> {
                        if (response.statusCode() != 200) {
                            // Thrown inside thenApply, so the future completes exceptionally and
                            // get throws an ExecutionException that wraps this error.
                            throw new AssertionError("HTTP " + response.statusCode() + " for " + pathAndQuery + "\n" + response.body());
                        }
                        return response.body();
                    });
        }

        String get(String pathAndQuery) throws Exception {
            return open(pathAndQuery).get();
        }
    }
}
