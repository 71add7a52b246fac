package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Runs the web application (src/main/webapp with its web.xml, so Jersey with UnifiedRecoveryApplication on
 * /rest/*) in an embedded Jetty on a free port, from a copy of the built layout (TsmVMwareUI) in a temporary
 * folder whose vmcliConfiguration.xml points at a fresh copy of the vmcli stand-in there.
 */
class RestRunner implements AutoCloseable {
    static final String SESSION = "52c0ffee-0d1e-4b9a-8f3c-1a2b3c4d5e6f";
    static final String ADMIN = "administrator@vsphere.local";
    final Path vmcli;
    private final Path dir;
    private final Server server = new Server(0);
    private final HttpClient client = HttpClient.newHttpClient();

    RestRunner(Path dir) throws Exception {
        this.dir = dir;
        Path built = Path.of("target/TsmVMwareUI"), profile = dir.resolve("TsmVMwareUI");
        vmcli = dir.resolve("vmcli");
        for (String name : new String[] {"WEB-INF/lib/vmwareui.jar", "tsmVmGUI/vmcliConfiguration.xml",
                "tsmVmGUI/TSMRequiredPermissionsList.xml", "tsmVmGUI/FCMRequiredPermissionsList.xml",
                "tsmVmGUI/traceConfig.properties", "logs"}) {
            copy(built.resolve(name), profile.resolve(name));
        }
        copy(Path.of("../stubs/vmcli/vmcli"), vmcli.resolve("vmcli"));
        copy(Path.of("../stubs/vmcli/state/config"), vmcli.resolve("state/config"));
        Path config = profile.resolve("tsmVmGUI/vmcliConfiguration.xml");
        Files.writeString(config, Files.readString(config).replaceFirst("<VMCLIPath>.*</VMCLIPath>",
                "<VMCLIPath>" + vmcli + "</VMCLIPath>"));
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/TsmVMwareUI");
        webapp.setExtraClasspath(profile.resolve("WEB-INF/lib/vmwareui.jar").toString());
        server.setHandler(webapp);
        server.start();
    }

    private static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.COPY_ATTRIBUTES);
    }

    URI uri(String resource) {
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return URI.create("http://localhost:" + port + "/TsmVMwareUI/rest/unifrecov/" + resource);
    }

    /** GET with the query; the JSON answer. */
    JSONObject get(String resourceAndQuery) throws Exception {
        return JSONObject.parse(client.send(HttpRequest.newBuilder(uri(resourceAndQuery)).build(),
                HttpResponse.BodyHandlers.ofString()).body());
    }

    /** POSTs the form fields (name, value, ...) with the Cookie header (none if null). */
    CompletableFuture<HttpResponse<String>> post(String resource, String cookie, String... fields) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(uri(resource))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        return client.sendAsync(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** POSTs as the administrator's vSphere-client session plus the fields; the JSON answer. */
    JSONObject postAsAdmin(String resource, String... fields) throws Exception {
        return JSONObject.parse(post(resource, null, with(ADMIN, SESSION, fields)).get().body());
    }

    /** The fields a resource validates the caller with, then the others. */
    static String[] with(String user, String session, String... fields) {
        return Stream.concat(Stream.of("username", user, "serviceUrl", "https://localhost/sdk", "vcentername",
                "vcenter01", "sessionCookie", session), Stream.of(fields)).toArray(String[]::new);
    }

    /** Runs the vmcli stand-in copy; its output. */
    String vmcli(String... args) throws Exception {
        String[] command = Stream.concat(Stream.of(vmcli.resolve("vmcli").toString()), Stream.of(args))
                .toArray(String[]::new);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    /** What the vmcli stand-in has recorded (its tasks, restores among them). */
    JSONObject records() throws Exception {
        return JSONObject.parse(Files.readString(vmcli.resolve("state/records.json")));
    }

    @Override
    public void close() throws Exception {
        server.stop();
        try (Stream<Path> files = Files.walk(dir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
