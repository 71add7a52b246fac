package com.syrerio.tsm.vmware.servlet;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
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
class WebAppRunner implements AutoCloseable {
    final Path profile;
    private final Server server = new Server(0);
    HttpClient browser = newBrowser();

    WebAppRunner(String mode) throws Exception {
        profile = Files.createTempDirectory("web").resolve("TsmVMwareUI");
        Path built = Path.of("target/TsmVMwareUI");
        Files.createDirectories(profile.resolve("WEB-INF/lib"));
        Files.createDirectories(profile.resolve("logs"));
        Files.copy(built.resolve("WEB-INF/lib/vmwareui.jar"), profile.resolve("WEB-INF/lib/vmwareui.jar"));
        Files.createDirectories(profile.resolve("tsmVmGUI"));
        try (Stream<Path> files = Files.list(built.resolve("tsmVmGUI"))) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                Files.copy(f, profile.resolve("tsmVmGUI").resolve(f.getFileName()));
            }
        }
        Path config = profile.resolve("tsmVmGUI/vmcliConfiguration.xml");
        Files.writeString(config, Files.readString(config).replace("<mode>vsphere</mode>", "<mode>" + mode + "</mode>"));

        Configuration.ClassList.setServerDefault(server)
                .addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/TsmVMwareUI");
        webapp.setExtraClasspath(profile.resolve("WEB-INF/lib/vmwareui.jar").toString());
        server.setHandler(webapp);
        server.start();
    }

    static HttpClient newBrowser() {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    URI uri(String pathAndQuery) {
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return URI.create("http://localhost:" + port + "/TsmVMwareUI" + pathAndQuery);
    }

    HttpResponse<String> get(String pathAndQuery) throws Exception {
        return browser.send(HttpRequest.newBuilder(uri(pathAndQuery)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** POSTs the form fields (name, value, name, value, ...). */
    HttpResponse<String> post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return browser.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Opens the login page and logs in with the user and password; returns the page shown after it. */
    String login(String user, String password) throws Exception {
        return post("/", "login", user, "password", password, "CSRFToken", csrfToken(get("/").body())).body();
    }

    static String csrfToken(String page) {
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
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
