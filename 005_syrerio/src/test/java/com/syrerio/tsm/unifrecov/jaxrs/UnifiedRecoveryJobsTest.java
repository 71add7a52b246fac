/*
 * All tests share one RestRunner, which start creates and stop closes. Before any test, start runs
 * StandInVmcli directly to make a TSM and an FCM backup, with VM lists given by -I, and parses
 * their ids from vmcli's output. start then sends the three restore POSTs without waiting and
 * keeps their futures. The Prepare tests read the first run of a resource's first task through
 * run, and the Submit tests block on their future in restored, then read the task StandInVmcli
 * recorded.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import static com.syrerio.tsm.unifrecov.jaxrs.RestRunner.ADMIN;
import static com.syrerio.tsm.unifrecov.jaxrs.RestRunner.SESSION;
import static com.syrerio.tsm.unifrecov.jaxrs.RestRunner.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test a job of the unified-recovery REST resources, as Jersey serves them in the web application, against
 * the vCenter stand-in (the administrator's open vSphere-client session) and the vmcli stand-in, which first backs
 * up web01 and db01 (TSM) and app01 (FCM) in DC-East. A restore ends some 16 s after vmcli's last line, so the three
 * restores are sent at the start and each of their tests waits for its own.
 */
class UnifiedRecoveryJobsTest {
    private static RestRunner rest;
    private static String web01BackupId, app01BackupId;
    private static CompletableFuture<HttpResponse<String>> restoreTsm, restoreFcm, restoreDisks;

    @BeforeAll
    static void start() throws Exception {
        rest = new RestRunner();
        // One "vmname:" line per VM to back up, handed to vmcli by -I.
        Files.writeString(rest.vmcli.resolve("tsm"), "vmname:web01\nvmname:db01\n");
        web01BackupId = backupId(StandInVmcli.run(rest.vmcli, "-f", "backup", "-t", "TSM", "-d", "VC01_DC_EAST", "-o",
                "DM_EAST", "--name", "nightly", "-I", rest.vmcli.resolve("tsm").toString()), "web01");
        Files.writeString(rest.vmcli.resolve("fcm"), "vmname:app01\n");
        app01BackupId = backupId(StandInVmcli.run(rest.vmcli, "-f", "backup", "-t", "FCM", "--name", "snap", "-I",
                rest.vmcli.resolve("fcm").toString()), "app01");
        rest.get("general_info?method=getGuiVersion"); // RestBase fills its shared version block at the first request
        // post returns at once, so the restores proceed while the other tests run.
        restoreTsm = rest.post("SubmitRestoreVmTsm", null, with(ADMIN, SESSION, "backupId", web01BackupId,
                "dcNode", "VC01_DC_EAST", "dmNode", "DM_EAST", "oldVm", "web01", "newVm", "web01-copy"));
        restoreFcm = rest.post("SubmitRestoreVmFcm", null, with(ADMIN, SESSION, "backupId", app01BackupId,
                "vmInstanceUuid", "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54", "newVm", "app01-copy"));
        restoreDisks = rest.post("SubmitRestoreVmDisksFcm", null, with(ADMIN, SESSION, "backupId", app01BackupId,
                "sourceVmInstanceUuid", "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54",
                "targetVmInstanceUuid", "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51", "diskIds", "2000"));
    }

    private static String backupId(String vmcliOutput, String vm) {
        // Finds the child backup id directly followed, across whitespace, by the parent line for
        // vm; "#CHILD backupid:42\n#PARENT vmname:web01" yields "42" for web01.
        Matcher m = Pattern.compile("#CHILD backupid:(\\d+)\\s+#PARENT vmname:" + vm).matcher(vmcliOutput);
        assertTrue(m.find(), vmcliOutput);
        return m.group(1);
    }

    @AfterAll
    static void stop() throws Exception {
        rest.close();
    }

    @Test
    void generalInfo() throws Exception {
        JSONObject version = rest.get("general_info?method=getGuiVersion");
        assertEquals("running", version.get("status"));
        assertEquals("8.1.4.0", ((JSONObject) version.get("version")).get("version"));
        // The resource returns vmcliVersion with a trailing space.
        assertEquals("8.1.4.0 ", ((JSONObject) version.get("version")).get("vmcliVersion"));

        JSONObject nodes = rest.get("general_info?method=getDmNodesAndDcNodeForDcName&dcName=DC-East");
        assertEquals("VC01_DC_EAST", nodes.get("dcNode"));
        assertEquals("[\"DM_EAST\"]", nodes.get("dmNodes").toString());

        JSONObject noMethod = rest.get("general_info");
        assertEquals("error", noMethod.get("status"));
        assertEquals("Missing method parameter.", noMethod.get("message"));
    }

    @Test
    void testConnection() throws Exception {
        HttpResponse<String> ok = rest.post("testconn", null, with(ADMIN, SESSION)).get();
        JSONObject result = JSONObject.parse(ok.body());
        assertEquals(true, result.get("Authorized"), ok.body());
        assertEquals("running", result.get("status"));
        assertEquals("vcenter01", result.get("vcname"));
        assertEquals("TSM", result.get("product"));
        // Only the part before the first ';' is compared, user=session; the cookie attributes are
        // dropped.
        assertEquals(ADMIN + "=" + SESSION, ok.headers().firstValue("Set-Cookie").orElse("").split(";")[0]);

        // vcentername is left out, so validation refuses with GVM5008E and no cookie is set.
        HttpResponse<String> missing = rest.post("testconn", null, "username", ADMIN, "serviceUrl",
                "https://localhost/sdk", "sessionCookie", SESSION).get();
        result = JSONObject.parse(missing.body());
        assertEquals(false, result.get("Authorized"));
        assertEquals("GVM5008E", result.get("messageId"));
        assertFalse(missing.headers().firstValue("Set-Cookie").isPresent());
    }

    @Test
    void cookieSkipsTheFullValidation() throws Exception {
        rest.post("testconn", null, with(ADMIN, SESSION)).get();
        // a vCenter other than the configured one: only the full validation looks at it
        String[] elsewhere = with(ADMIN, SESSION, "dcName", "DC-West");
        elsewhere[3] = "https://127.0.0.2/sdk";
        String cookie = ADMIN + "=" + SESSION;
        // The testconn above sets the cookie, so this call skips the serviceUrl check; the same
        // fields without the cookie are refused with GVM5100E.
        JSONObject withCookie = JSONObject.parse(rest.post("PrepareRestoreDcTsm", cookie, elsewhere).get().body());
        assertEquals(true, withCookie.get("Authorized"));
        assertEquals("DC-West", withCookie.get("dcName"));
        JSONObject without = JSONObject.parse(rest.post("PrepareRestoreDcTsm", null, elsewhere).get().body());
        assertEquals("GVM5100E", without.get("messageId"));
    }

    @Test
    void prepareRestoreDcTsm() throws Exception {
        JSONObject result = rest.postAsAdmin("PrepareRestoreDcTsm", "dcName", "DC-East");
        // run requires Authorized true and returns the first run of the first task.
        String backups = run(result).get("backups").toString();
        assertTrue(backups.contains("\"backupId\":\"" + web01BackupId + "\"") && backups.contains("\"vmName\":\"db01\""),
                backups);
        assertTrue(result.get("dms").toString().contains("{\"dcName\":\"DC-East\",\"dms\":[\"DM_EAST\"]"),
                result.get("dms").toString());
    }

    @Test
    void prepareRestoreVmTsm() throws Exception {
        JSONArray backups = (JSONArray) run(rest.postAsAdmin("PrepareRestoreVmTsm", "dcName", "DC-East",
                "vmName", "web01")).get("backups");
        assertEquals(1, backups.size());
        assertEquals(web01BackupId, ((JSONObject) backups.get(0)).get("backupId"));
        assertEquals("DM_EAST", ((JSONObject) backups.get(0)).get("proxyNode"));
    }

    @Test
    void prepareRestoreDcFcm() throws Exception {
        JSONArray backups = (JSONArray) run(rest.postAsAdmin("PrepareRestoreDcFcm", "dcName", "DC-East"))
                .get("backups");
        assertEquals(1, backups.size());
        assertEquals(app01BackupId, ((JSONObject) backups.get(0)).get("backupId"));
        assertEquals("5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54", ((JSONObject) backups.get(0)).get("vmInstanceUuid"));
    }

    @Test
    void prepareRestoreVmFcm() throws Exception {
        JSONObject result = rest.postAsAdmin("PrepareRestoreVmFcm", "dcName", "DC-East", "vmName", "app01");
        assertEquals("app01", ((JSONObject) ((JSONArray) run(result).get("backups")).get(0)).get("vmName"));
        // The JSON parser yields Long for numbers, hence 0L; web01 has no FCM backup.
        assertEquals(0L, rest.postAsAdmin("PrepareRestoreVmFcm", "dcName", "DC-East", "vmName", "web01")
                .get("taskSize"));
    }

    @Test
    void prepareBackupReport() throws Exception {
        JSONObject result = rest.postAsAdmin("PrepareBackupReport", "dcName", "DC-East");
        // taskSize counts tasks, not VMs: it is 2 here while all three VM names must appear in the
        // report.
        assertEquals(2L, result.get("taskSize"));
        String report = result.get("tasks").toString();
        for (String vm : new String[] {"web01", "db01", "app01"}) {
            assertTrue(report.contains("\"vmName\":\"" + vm + "\""), report);
        }
    }

    @Test
    void submitRestoreVmTsm() throws Exception {
        JSONObject task = restored(restoreTsm);
        assertEquals("TSM", task.get("backup_type"));
        assertEquals("VC01_DC_EAST", task.get("dcnode"));
        assertEquals("DM_EAST", task.get("dm"));
        assertEquals("noninstant", ((JSONObject) ((JSONArray) task.get("runs")).get(0)).get("restoretype"));
        assertEquals("backupid:" + web01BackupId + " vmname_target:web01-copy vmname:web01", objects(task));
    }

    @Test
    void submitRestoreVmFcm() throws Exception {
        JSONObject task = restored(restoreFcm);
        assertEquals("FCM", task.get("backup_type"));
        assertEquals("backupid:" + app01BackupId + " vminstanceuuid_target:app01-copy"
                + " vminstanceuuid:5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54", objects(task));
    }

    @Test
    void submitRestoreVmDisksFcm() throws Exception {
        JSONObject task = restored(restoreDisks);
        assertEquals("FCM", task.get("backup_type"));
        assertEquals("backupid:" + app01BackupId + " vminstanceuuid_target:5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51"
                + " vminstanceuuid:5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54 diskkey:2000", objects(task));
    }

    /** The first run of the first task in a resource's answer. */
    private static JSONObject run(JSONObject result) {
        // Checking Authorized first makes a refusal fail with the whole answer instead of a cast
        // or null error below.
        assertEquals(true, result.get("Authorized"), result.toString());
        return (JSONObject) ((JSONArray) ((JSONObject) ((JSONArray) result.get("tasks")).get(0)).get("runs")).get(0);
    }

    /** The object list vmcli was handed, as the stand-in recorded it (its key:value pairs, targets first). */
    private static String objects(JSONObject task) {
        JSONArray objects = (JSONArray) task.get("objects");
        // The recorded task must hold exactly one object list.
        assertEquals(1, objects.size());
        return (String) objects.get(0);
    }

    /** The restore task the vmcli stand-in recorded for a Submit resource's answer. */
    private static JSONObject restored(CompletableFuture<HttpResponse<String>> submitted) throws Exception {
        // get blocks until the POST sent in start is answered; the taskId in the answer locates
        // the task record in the vmcli folder.
        JSONObject result = JSONObject.parse(submitted.get().body());
        assertEquals("success", result.get("retcode"), result.toString());
        JSONObject task = StandInVmcli.task(rest.vmcli, result.get("taskId"));
        assertEquals("restore", task.get("type"));
        return task;
    }
}
