/*
 * Checks the restore navigation of RstPtsServlet, which answers by queryType: datacenter lists,
 * then per-datacenter host or datastore trees, then restore points of one VM or datastore. Setup
 * runs one TSM backup of web01 and one FCM datastore backup through BackupServlet in "BOTH" mode,
 * so the lists have content. Query ids are "###"-joined paths (back end, datacenter, host or
 * datastore, VM, list kind), and the ids and "query" fields one answer returns are sent back as
 * the queryType of the next request. The restore-point check compares the backup ids returned with
 * those the vmcli records hold.
 */
package com.syrerio.tsm.vmware.servlet;

import static com.syrerio.tsm.vmware.servlet.WebAppRunner.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The restore lists of RstPtsServlet (queryType) with TSM and FCM installed, after backups through BackupServlet. */
class RstPtsServletTest {
    private static WebAppRunner web;

    @BeforeAll
    static void start() throws Exception {
        web = WebAppRunner.loggedIn("BOTH");
        // First backup: the TSM wizard backs up web01 in DC-East through proxy DM_EAST, so it
        // becomes task 0 of the vmcli records.
        web.post("/BackupServlet", "wizardType", "TSM", "backupType", "TSM", "proxy", "DM_EAST", "runnow", "runnow", "source",
                "[{\"type\":\"vm\",\"name\":\"web01\",\"uuid\":\"5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51\",\"datacentername\":\"DC-East\"}]");
        // Second backup: an FCM backup of one datastore, recorded as task 1.
        web.post("/BackupServlet", "backupType", "FCM", "runnow", "runnow", "source",
                "[{\"type\":\"datastore\",\"datastoreurl\":\"ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/\"}]");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    private static String query(String queryType) throws Exception {
        // Returns the raw body; callers parse it as an array or an object depending on the
        // queryType.
        return web.post("/RstPtsServlet", "queryType", queryType).body();
    }

    @Test
    void datacenterListsNameTheBackEndsOfEachDatacenter() throws Exception {
        // DC-East holds backups of both kinds, so its id starts with "BTH"; DC-West is listed for
        // TSM alone, and the datastore list names only the FCM datacenter.
        assertEquals(List.of("BTH###DC-East###hosts", "TSM###DC-West###hosts"), values(JSONArray.parse(query("datacenters")), "id"));
        assertEquals(List.of("FCM###DC-East###datastores"), values(JSONArray.parse(query("datacenters4datastore")), "id"));
    }

    @Test
    void hostsListGivesTheBackedUpVmsOfEachHost() throws Exception {
        JSONObject dc = JSONObject.parse(query("TSM###DC-East###hosts"));
        JSONObject esx01 = (JSONObject) ((JSONArray) dc.get("children")).get(0);
        assertEquals("esx01.example.local", esx01.get("name"));
        // Each VM entry carries the query for its restore points: the host id extended by VM name
        // and "rstpts".
        assertEquals(List.of("TSM###DC-East###esx01.example.local###web01###rstpts"), values((JSONArray) esx01.get("children"), "query"));
        dc = JSONObject.parse(query("FCM###DC-East###hosts"));
        // The FCM host tree of DC-East lists both of its hosts.
        assertEquals(List.of("esx01.example.local", "esx02.example.local"), values((JSONArray) dc.get("children"), "name"));
    }

    @Test
    void datastoresListGivesTheBackedUpDatastoresByTheirVCenterName() throws Exception {
        JSONObject dc = JSONObject.parse(query("FCM###DC-East###datastores"));
        JSONObject shared = (JSONObject) ((JSONArray) dc.get("children")).get(0);
        assertEquals("ds-shared", shared.get("name"));
        // The datastore entry carries the vCenter name as well as the URL the FCM backup used.
        assertEquals("ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/", shared.get("url"));
    }

    @Test
    void aDatacenterWithoutBackupsAnUnlistedVmQueryAndAnUnknownQueryType() throws Exception {
        JSONObject none = JSONObject.parse(query("FCM###DC-West###datastores"));
        // A datacenter with no FCM backups answers a VmcliError object with key GVM1170E instead
        // of a tree.
        assertEquals("VmcliError", none.get("errorType"));
        assertEquals("GVM1170E", none.get("key"));
        // A "vms" query that is not listed answers a null response, an unknown queryType answers
        // HTTP 500, and a TSM datacenter without backups gives an empty children list.
        assertEquals("{\"response\":null}", query("TSM###DC-East###esx01.example.local###vms"));
        assertEquals(500, web.post("/RstPtsServlet", "queryType", "nosuchquery").statusCode());
        assertTrue(query("TSM###DC-West###hosts").contains("\"children\":[]"));
    }

    @Test
    void restorePointQueriesOfTheListsGiveTheBackupIdsVmcliRecorded() throws Exception {
        query("datacenters4datastore"); // the restore panel's first query starts the session's restore-point state
        JSONObject esx01 = (JSONObject) ((JSONArray) JSONObject.parse(query("TSM###DC-East###hosts")).get("children")).get(0);
        String web01Query = (String) ((JSONObject) ((JSONArray) esx01.get("children")).get(0)).get("query");
        JSONObject dss = JSONObject.parse(query("FCM###DC-East###datastores"));
        String sharedQuery = (String) ((JSONObject) ((JSONArray) dss.get("children")).get(0)).get("query");
        // Each restore-point list must hold exactly the backup id vmcli recorded for its backup:
        // task 0 for web01, task 1 for the datastore.
        assertEquals(List.of(recordedBackupId(0)), values((JSONArray) JSONObject.parse(query(web01Query)).get("items"), "backupId"));
        assertEquals(List.of(recordedBackupId(1)), values((JSONArray) JSONObject.parse(query(sharedQuery)).get("items"), "backupId"));
    }

    /** The backup id of the first VM of the first run of the vmcli stand-in's task (0: the TSM, 1: the FCM backup). */
    private static Object recordedBackupId(int task) throws Exception {
        // The records list tasks in the order the setup posted its backups.
        JSONObject t = (JSONObject) ((JSONArray) StandInVmcli.records(web.vmcli).get("tasks")).get(task);
        JSONObject run = (JSONObject) ((JSONArray) t.get("runs")).get(0);
        return ((JSONObject) ((JSONArray) run.get("vms")).get(0)).get("backupid");
    }
}
