package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Runs the web application (src/main/webapp with its web.xml) in an embedded Jetty on a free port,
 * from a fresh copy of the installed layout the build makes (TsmVMwareUI with WEB-INF/lib/vmwareui.jar,
 * tsmVmGUI, logs) in a temporary folder, its mode set in vmcliConfiguration.xml; one browser with cookies.
 */
public class WebAppRunner implements AutoCloseable {
    /**
     * The TsmVMwareUI copy inside a new temporary folder. close deletes that whole parent folder,
     * vmcli included.
     */
    final Path profile;
    /** The folder beside the layout where useFreshVmcli puts the vmcli stand-in. */
    public final Path vmcli;
    /**
     * Port 0 lets Jetty pick a free port, which uri reads back from the connector after start.
     */
    private final Server server = new Server(0);
    HttpClient browser = newBrowser();

    public WebAppRunner(String mode) throws Exception {
        profile = Files.createTempDirectory("web").resolve("TsmVMwareUI");
        vmcli = profile.resolveSibling("vmcli");
        Path built = Path.of("target/TsmVMwareUI");
        try (Stream<Path> files = Files.walk(built)) {
            // Files.walk yields a folder before its contents, so each folder is copied, as an
            // empty folder, before its files land in it.
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, profile.resolve(built.relativize(f).toString()));
            }
        }
        set("mode", mode);

        // Adding annotation scanning before jetty-web.xml processing lets annotated servlets in
        // the webapp be found.
        Configuration.ClassList.setServerDefault(server)
                .addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/TsmVMwareUI");
        // The application classes come from the built jar of the copied layout, not from the test
        // classpath.
        webapp.setExtraClasspath(profile.resolve("WEB-INF/lib/vmwareui.jar").toString());
        server.setHandler(webapp);
        server.start();
    }

    /**
     * The web application with a fresh vmcli stand-in and this installation (TSM, FCM, BOTH), logged in to the
     * vCenter stand-in.
     */
    static WebAppRunner loggedIn(String installation) throws Exception {
        WebAppRunner web = new WebAppRunner("vsphere");
        web.useFreshVmcli(StandInVmcli.STUBS);
        web.set("installation", installation);
        web.login("administrator@vsphere.local", "VMware1!");
        return web;
    }

    /** Sets the element of vmcliConfiguration.xml to the value. */
    void set(String element, String value) throws IOException {
        Path config = profile.resolve("tsmVmGUI/vmcliConfiguration.xml");
        // Only elements whose open and close tags share one line are replaced, since . does not
        // match a line end.
        Files.writeString(config, Files.readString(config)
                .replaceAll("<" + element + ">.*</" + element + ">", "<" + element + ">" + value + "</" + element + ">"));
    }

    /** Points the web application at a fresh copy of the vmcli stand-in (StandInVmcli) with the set-up, in vmcli. */
    public void useFreshVmcli(Path setUp) throws IOException {
        StandInVmcli.install(vmcli, setUp);
        set("VMCLIPath", vmcli.toAbsolutePath().toString());
    }

    /**
     * Each client has its own CookieManager, so sessions of different browsers never mix.
     */
    static HttpClient newBrowser() {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    public URI uri(String pathAndQuery) {
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return URI.create("http://localhost:" + port + "/TsmVMwareUI" + pathAndQuery);
    }

    HttpResponse<String> get(String pathAndQuery) throws Exception {
        return browser.send(HttpRequest.newBuilder(uri(pathAndQuery)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** POSTs the form fields (name, value, name, value, ...). */
    HttpResponse<String> post(String path, String... fields) throws Exception {
        return browser.send(postRequest(path, fields).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** A POST request of the form fields (name, value, name, value, ...) to the path. */
    public HttpRequest.Builder postRequest(String path, String... fields) {
        StringBuilder form = new StringBuilder();
        // Fields go in name and value pairs; an odd count throws an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()));
    }

    /** Opens the login page and logs in with the user and password; returns the page shown after it. */
    String login(String user, String password) throws Exception {
        // The token is read from the login page fetched with the same browser just before the
        // post.
        return post("/", "login", user, "password", password, "CSRFToken", csrfToken(get("/").body())).body();
    }

    /** The value of the key in each JSON object of the list. */
    static List<Object> values(List<?> items, String key) {
        List<Object> values = new ArrayList<>();
        for (Object item : items) {
            values.add(((JSONObject) item).get(key));
        }
        return values;
    }

    static String csrfToken(String page) {
        // Accepts the token either as an input value attribute or as a query parameter; 36
        // characters is the length of a hyphenated UUID.
        Matcher m = Pattern.compile("CSRFToken(?:\" value=\"|=)([0-9a-f-]{36})").matcher(page);
        if (!m.find()) {
            throw new AssertionError("no CSRF token in " + page);
        }
        return m.group(1);
    }

    @Override
    public void close() throws Exception {
        server.stop();
        try (Stream<Path> files = Files.walk(profile.getParent())) {
            // Reverse order deletes files before their folders. Files that fail to delete are
            // skipped silently.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
