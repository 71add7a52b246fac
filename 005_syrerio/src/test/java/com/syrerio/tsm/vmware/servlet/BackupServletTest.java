/*
 * Submits backups to /BackupServlet through a shared, logged-in WebAppRunner. Each accepted reply
 * names a taskId, and backup() looks that task up in what StandInVmcli recorded. Checks then cover
 * the object lines, backup type, device class, data center node, data mover and the VM names of
 * the first run. The cases cover an FCM datastore, an FCM VM, a TSM VM with its proxy, a reverse
 * selection, and two refusals: a missing source, and a VM that vCenter does not know.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** FCM and TSM backups through BackupServlet after a login, as the vmcli stand-in receives them. */
class BackupServletTest {
    private static final String DS_SHARED = "ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/";
    private static final String DS_EAST_01 = "ds:///vmfs/volumes/5c3e1a2b-7d9f0e11-ab12-001e67c4d5e6/";
    private static WebAppRunner web;

    @BeforeAll
    static void start() throws Exception {
        // One logged-in runner serves every test, so all their tasks land in the same vmcli
        // directory.
        web = WebAppRunner.loggedIn("BOTH");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    /** Submits the backup and returns the vmcli task it became, as the stand-in recorded it. */
    private static JSONObject backup(String... fields) throws Exception {
        HttpResponse<String> response = web.post("/BackupServlet", fields);
        // The reply is labelled text/json-comment-filtered, but the body is parsed as plain JSON.
        assertTrue(response.headers().firstValue("Content-Type").get().startsWith("text/json-comment-filtered"));
        JSONObject reply = JSONObject.parse(response.body());
        // Passing the body as the failure message shows the servlet's reply when a backup is not
        // started.
        assertEquals("running", reply.get("status"), response.body());
        // The recorded task shows what vmcli received, not what the servlet claims to have sent.
        return StandInVmcli.task(web.vmcli, reply.get("taskId"));
    }

    private static List<Object> backedUp(JSONObject task) {
        // Names of the VMs in the first run of the task.
        return WebAppRunner.values((JSONArray) ((JSONObject) ((JSONArray) task.get("runs")).get(0)).get("vms"), "name");
    }

    @Test
    void fcmBackupOfADatastore() throws Exception {
        JSONObject task = backup("source", "[{\"type\":\"datastore\",\"datastoreurl\":\"" + DS_SHARED + "\"}]",
                "backupType", "FCM", "deviceClass", "STANDARD", "runnow", "runnow", "taskName", "shared");
        assertEquals("FCM", task.get("backup_type"));
        assertEquals("STANDARD", task.get("devclass"));
        assertEquals("shared", task.get("name"));
        assertEquals(List.of("datastoreurl:" + DS_SHARED), task.get("objects"));
        // A datastore source sends only its datastoreurl object, yet both VMs on that datastore
        // are backed up.
        assertEquals(List.of("linux-template", "app01"), backedUp(task));
        JSONArray tree = (JSONArray) JSONObject.parse(web.post("/datastore", "type", "datastoretree").body()).get("items");
        // The tree row of linux-template is looked up by name, since the order of items is not
        // fixed here.
        assertEquals(true, ((JSONObject) tree.get(WebAppRunner.values(tree, "name").indexOf("linux-template"))).get("isAvailable"));
    }

    @Test
    void fcmBackupOfAVm() throws Exception {
        String web01InstanceUuid = "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51";
        JSONObject task = backup("source", "[{\"type\":\"vm\",\"datastoreurl\":\"" + DS_EAST_01 + "\",\"uuid\":\"" + web01InstanceUuid + "\"}]",
                "backupType", "FCM", "runnow", "runnow");
        // A VM source sends its datastore URL and then its instance uuid.
        assertEquals(List.of("datastoreurl:" + DS_EAST_01, "vminstanceuuid:" + web01InstanceUuid), task.get("objects"));
        assertEquals(List.of("web01"), backedUp(task));
    }

    @Test
    void tsmBackupOfAVmGoesToItsDatacenterNodeAndDataMover() throws Exception {
        JSONObject task = backup("wizardType", "TSM", "source",
                "[{\"type\":\"vm\",\"name\":\"web11\",\"uuid\":\"5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b61\",\"datacentername\":\"DC-West\"}]",
                "backupType", "TSM", "proxy", "DM_WEST", "runnow", "runnow", "taskName", "west");
        assertEquals("TSM", task.get("backup_type"));
        // The data center DC-West resolves to node VC01_DC_WEST, the proxy field becomes dm, and
        // the VM is sent by name.
        assertEquals("VC01_DC_WEST", task.get("dcnode"));
        assertEquals("DM_WEST", task.get("dm"));
        assertEquals(List.of("vmname:web11"), task.get("objects"));
        assertEquals(List.of("web11"), backedUp(task));
    }

    @Test
    void aRequestWithoutSourceGetsNoSourceSelected() throws Exception {
        JSONObject reply = JSONObject.parse(web.post("/BackupServlet", "backupType", "FCM").body());
        // With no source, the reply holds retcode -1 and a message instead of a task.
        assertEquals("-1", reply.get("retcode"));
        assertEquals("No source selected", reply.get("message"));
    }

    @Test
    void reverseSelectionBacksUpTheDatastoreWithoutItsUnselectedVms() throws Exception {
        JSONObject task = backup("isReverse", "true", "backupType", "FCM", "runnow", "runnow", "source",
                "[{\"type\":\"vm\",\"datastoreurl\":\"" + DS_SHARED + "\",\"uuid\":\"5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54\"}]");
        // With isReverse, the listed VM is the one kept. The other two VMs on the datastore are
        // sent as ! exclusions, so only app01 is backed up.
        assertEquals(List.of("datastoreurl:" + DS_SHARED, "!vminstanceuuid:5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b52",
                "!vminstanceuuid:5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b53"), task.get("objects"));
        assertEquals(List.of("app01"), backedUp(task));
    }

    @Test
    void aVmThatVCenterDoesNotKnowIsNotSentToVmcli() throws Exception {
        String reply = web.post("/BackupServlet", "wizardType", "TSM", "runnow", "runnow", "source",
                "[{\"type\":\"vm\",\"name\":\"gone01\",\"uuid\":\"x\",\"datacentername\":\"DC-East\"}]").body();
        // No object can be sent for gone01, so the reply names IllegalArgumentException and
        // carries its message rather than a task.
        assertEquals("IllegalArgumentException", JSONObject.parse(reply).get("cause"));
        assertTrue(reply.contains("EITHER BACKUPOBJECTENTRY LIST OR TASKID HAS TO BE SPECIFIED"), reply);
    }
}
