package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.WebAppRunner;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

/**
 * The web application (WebAppRunner: its web.xml, so Jersey with UnifiedRecoveryApplication on /rest/*) with a
 * fresh copy of the vmcli stand-in, called by a client without cookies of its own.
 */
class RestRunner implements AutoCloseable {
    /**
     * Sent as sessionCookie together with ADMIN; a successful testconn answers with the cookie
     * ADMIN=SESSION, which later posts can send back in their Cookie header.
     */
    static final String SESSION = "52c0ffee-0d1e-4b9a-8f3c-1a2b3c4d5e6f";
    static final String ADMIN = "administrator@vsphere.local";
    private final WebAppRunner web;
    final Path vmcli;
    /**
     * HttpClient.newHttpClient() has no cookie handler, so no Set-Cookie is kept between requests;
     * a cookie goes out only when post is handed one.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    RestRunner() throws Exception {
        web = new WebAppRunner("vsphere");
        // Each runner gets its own vmcli directory, so the files and tasks one test class writes
        // there never reach another.
        web.useFreshVmcli(StandInVmcli.STUBS);
        vmcli = web.vmcli;
    }

    /** GET with the query; the JSON answer. */
    JSONObject get(String resourceAndQuery) throws Exception {
        return JSONObject.parse(client.send(HttpRequest.newBuilder(web.uri("/rest/unifrecov/" + resourceAndQuery))
                .build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** POSTs the form fields (name, value, ...) with the Cookie header (none if null). */
    CompletableFuture<HttpResponse<String>> post(String resource, String cookie, String... fields) {
        HttpRequest.Builder request = web.postRequest("/rest/unifrecov/" + resource, fields);
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        return client.sendAsync(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** POSTs as the administrator's vSphere-client session plus the fields; the JSON answer. */
    JSONObject postAsAdmin(String resource, String... fields) throws Exception {
        // Blocks until the answer arrives; the cookie is left out, so the resource always does the
        // full validation of the fields.
        return JSONObject.parse(post(resource, null, with(ADMIN, SESSION, fields)).get().body());
    }

    /** The fields a resource validates the caller with, then the others. */
    static String[] with(String user, String session, String... fields) {
        // Callers index into this array: element 3 is the serviceUrl value, and the caller's
        // fields start at element 8.
        return Stream.concat(Stream.of("username", user, "serviceUrl", "https://localhost/sdk", "vcentername",
                "vcenter01", "sessionCookie", session), Stream.of(fields)).toArray(String[]::new);
    }

    @Override
    public void close() throws Exception {
        web.close();
    }
}
