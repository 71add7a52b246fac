/*
 * Calls RestBase directly for URL comparison, and otherwise through RestRunner's HTTP posts. Every
 * refusal must report Authorized false together with its messageId, status and message. Posts
 * without the caller fields must return no tasks or retcode key.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import static com.syrerio.tsm.unifrecov.jaxrs.RestRunner.ADMIN;
import static com.syrerio.tsm.unifrecov.jaxrs.RestRunner.SESSION;
import static com.syrerio.tsm.unifrecov.jaxrs.RestRunner.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONObject;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import javax.xml.ws.BindingProvider;

import org.junit.jupiter.api.Test;

/** RestBase's validation of a REST caller: each step's refusal, and no vmcli run for a refused caller. */
class RestBaseTest {

    @Test
    void serviceUrlsCompareByAddress() {
        RestBase base = new RestBase();
        // The URLs are equal though one names the host and omits the port while the other gives
        // the address with port 443; a different address is unequal.
        assertTrue(base.compareUrl("https://localhost/sdk", "https://127.0.0.1:443/sdk"));
        assertFalse(base.compareUrl("https://localhost/sdk", "https://127.0.0.2/sdk"));
    }

    @Test
    void eachValidationStepRefusesWithItsMessage() throws Exception {
        try (RestRunner rest = new RestRunner()) {
            String[] otherVCenter = with(ADMIN, SESSION, "hostname", "vc2");
            // Index 3 is serviceUrl's value in the order that with builds, so this names another
            // vCenter; the refusal's message is the hostname field, vc2.
            otherVCenter[3] = "https://127.0.0.2/sdk";
            assertRefused(rest.post("testconn", null, otherVCenter).get().body(), "GVM5100E", "error", "vc2");
            // Only the session value is wrong here, and this refusal carries no message.
            assertRefused(rest.post("testconn", null, with(ADMIN, "0000")).get().body(), "GVM5101E", "error", null);

            // a session of a user whose role lacks the plug-in's privilege on every data center
            VimPortType port = new VimService().getVimPort();
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                    "https://localhost/sdk");
            // Logs in to the vCenter SOAP endpoint as that user; the session key returned becomes
            // the sessionCookie field.
            String operator = port.login(null, "backupoperator", "Backup4VM", null).getKey();
            assertRefused(rest.post("testconn", null, with("backupoperator", operator)).get().body(), "GVM5103E",
                    "noPermiss", "backupoperator");
        }
    }

    @Test
    void aRefusedCallerRunsNoVmcli() throws Exception {
        try (RestRunner rest = new RestRunner()) {
            // Without the validation fields the caller is refused, and the missing "tasks" key
            // shows that nothing was run.
            JSONObject result = JSONObject.parse(rest.post("PrepareRestoreDcTsm", null, "username", ADMIN,
                    "dcName", "DC-East").get().body());
            assertEquals(false, result.get("Authorized"));
            assertFalse(result.containsKey("tasks"), result.toString());
            result = JSONObject.parse(rest.post("SubmitRestoreVmFcm", null, "backupId", "1001",
                    "vmInstanceUuid", "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54").get().body());
            assertEquals(false, result.get("Authorized"));
            assertFalse(result.containsKey("retcode"), result.toString());
        }
    }

    /**
     * A null message requires the key to be absent or null in the answer.
     */
    private static void assertRefused(String body, String messageId, String status, String message)
            throws Exception {
        JSONObject result = JSONObject.parse(body);
        assertEquals(false, result.get("Authorized"), body);
        assertEquals(messageId, result.get("messageId"));
        assertEquals(status, result.get("status"));
        assertEquals(message, result.get("message"));
    }
}
