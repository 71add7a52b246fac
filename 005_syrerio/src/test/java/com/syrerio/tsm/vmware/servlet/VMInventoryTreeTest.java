/*
 * Exercises each "type" of the /datastore endpoint (VMInventoryTree): inventory trees and tree
 * tables, flat "pure" lists, navigation lists, VM detail lookups and existence checks, all
 * answered from vCenter and vmcli data. Setup logs in with "TSM" mode and backs up web01 both with
 * TSM and with FCM, then keeps the FCM backup id from the vmcli records for the isExisting check.
 * Tree answers are flat lists of typed, named items that link children by reference, which the
 * item helper searches. The paged VM list stores its rows per panelKey, so the requests that page,
 * sort or filter it must follow a loading request with the same key.
 */
package com.syrerio.tsm.vmware.servlet;

import static com.syrerio.tsm.vmware.servlet.WebAppRunner.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each "type" of VMInventoryTree (/datastore) after a login, against the vCenter and vmcli stand-ins. */
class VMInventoryTreeTest {
    /**
     * VMs are addressed either by an instance UUID or by a VM UUID; the two are different values
     * for the same web01, and requests name which one they send.
     */
    private static final String DB01_INSTANCE_UUID = "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b52";
    private static final String WEB01_INSTANCE_UUID = "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51";
    private static final String WEB01_VMUUID = "4201a3c5-6d2e-4f11-9b7a-0e5d1c2b3a41";
    private static WebAppRunner web;
    private static String fcmBackupOfWeb01;

    /** TSM alone installed; web01 backed up to TSM and with FCM. */
    @BeforeAll
    static void start() throws Exception {
        web = WebAppRunner.loggedIn("TSM");
        web.post("/BackupServlet", "wizardType", "TSM", "backupType", "TSM", "proxy", "DM_EAST", "runnow", "runnow", "source",
                "[{\"type\":\"vm\",\"name\":\"web01\",\"uuid\":\"" + WEB01_INSTANCE_UUID + "\",\"datacentername\":\"DC-East\"}]");
        web.post("/BackupServlet", "backupType", "FCM", "runnow", "runnow", "source", "[{\"type\":\"vm\",\"uuid\":\"" + WEB01_INSTANCE_UUID
                + "\",\"datastoreurl\":\"ds:///vmfs/volumes/5c3e1a2b-7d9f0e11-ab12-001e67c4d5e6/\"}]");
        // Task 1 is the FCM backup, posted second; its first run's first VM gives the backup id.
        JSONObject task = (JSONObject) ((JSONArray) StandInVmcli.records(web.vmcli).get("tasks")).get(1);
        JSONObject run = (JSONObject) ((JSONArray) task.get("runs")).get(0);
        fcmBackupOfWeb01 = (String) ((JSONObject) ((JSONArray) run.get("vms")).get(0)).get("backupid");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    /**
     * Posts the fields as name, value pairs and returns the raw body; object and array parse that
     * body as the JSON shape the type answers.
     */
    private static String text(String... fields) throws Exception {
        return web.post("/datastore", fields).body();
    }

    private static JSONObject object(String... fields) throws Exception {
        return JSONObject.parse(text(fields));
    }

    private static JSONArray array(String... fields) throws Exception {
        return JSONArray.parse(text(fields));
    }

    /** The item with this name (and type) of a flat tree or list. */
    private static JSONObject item(List<?> items, String type, String name) {
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            // A null type matches any type, so only the name is compared.
            if (name.equals(item.get("name")) && (type == null || type.equals(item.get("type")))) {
                return item;
            }
        }
        // Failing here instead of returning null lists all items in the message, which shows what
        // the tree held.
        throw new AssertionError("no " + type + " " + name + " in " + items);
    }

    @Test
    void datastoreTreeDetailsEachNodeAndLinksItsChildren() throws Exception {
        JSONArray items = (JSONArray) object("type", "datastoretree").get("items");
        JSONObject east = item(items, "datacenter", "DC-East");
        // Setup backed up only web01, so DC-East counts one backed-up VM out of its five.
        assertEquals(3, ((JSONArray) east.get("children")).size());
        JSONObject eastDetail = (JSONObject) east.get("jsonDetail");
        assertEquals(5L, eastDetail.get("virtualMachines"));
        assertEquals(1L, eastDetail.get("virtualMachinesBackedUp"));
        assertEquals("DM_EAST", eastDetail.get("tivoliStorageManagerNodeName"));
        JSONObject shared = item(items, "datastore", "ds-shared");
        assertEquals(3L, ((JSONObject) shared.get("jsonDetail")).get("virtualMachines"));
        assertEquals(true, item(items, "vm", "web01").get("isAvailable"));
        JSONObject db01 = item(items, "vm", "db01");
        // web01 is marked available while db01 has no isAvailable field at all.
        assertEquals(null, db01.get("isAvailable"));
        JSONObject detail = (JSONObject) db01.get("jsonDetail");
        assertEquals(107L, detail.get("usedSpace"));
        assertEquals("POWERED_ON", detail.get("state"));
        assertEquals(List.of("ds-east-01", "ds-shared"), values((JSONArray) detail.get("dataStores"), "name"));
        // The text detail uses CRLF line ends and starts with the VM name and its power state.
        assertTrue(((String) db01.get("detail")).startsWith("Virtual Machine:\tdb01\r\nState:   POWERED_ON"));
    }

    @Test
    void hostTreeListsTheConnectedHostsAndTheirVms() throws Exception {
        JSONArray items = (JSONArray) object("type", "hosttree").get("items");
        JSONObject esx01 = item(items, "host", "esx01.example.local");
        // Host children are listed by managed-object reference rather than by name.
        assertEquals(List.of("vm-11", "vm-12", "vm-13"), values((JSONArray) esx01.get("children"), "_reference"));
        assertEquals(WEB01_INSTANCE_UUID, item(items, "vm", "web01").get("vminstanceuuid"));
        // esx03 must appear nowhere in the host tree's body.
        assertFalse(text("type", "hosttree").contains("esx03"));
    }

    @Test
    void treeTablesNestDatastoresOrHostsWithTheirVms() throws Exception {
        JSONObject east = item((JSONArray) object("type", "dstreetable").get("items"), "datacenter", "DC-East");
        JSONObject shared = item((JSONArray) east.get("children"), "datastore", "ds-shared");
        JSONObject db01 = item((JSONArray) shared.get("children"), "vm", "db01");
        // db01 spans more than one datastore, so its entry lists the other placement as datastore
        // id and VM id joined by an underscore.
        assertEquals(List.of("datastore-6_vm-12"), db01.get("spannedsibs"));
        // Size is "formatted####bytes": 107374182400 bytes divided by 1073741824 per GB gives
        // 100.00 GB.
        assertEquals("100.00 GB####107374182400", db01.get("size"));
        east = item((JSONArray) object("type", "hosttreetable").get("items"), "datacenter", "DC-East");
        JSONObject esx02 = item((JSONArray) east.get("children"), "host", "esx02.example.local");
        assertEquals(List.of("app01"), values((JSONArray) esx02.get("children"), "name"));
    }

    @Test
    void pureListsGiveTheDatacentersAndTheirHostsAndDatastores() throws Exception {
        // Pure-list ids join tree name, entity type, name and child type with "###".
        JSONArray dcs = array("type", "datacenterpurelist", "child", "datastore", "treeName", "t");
        assertEquals(List.of("t###datacenter###DC-East###datastore", "t###datacenter###DC-West###datastore"), values(dcs, "id"));
        // A host list also needs parentId, childType and treeName, and answers the datacenter's
        // managed-object id.
        JSONObject hosts = object("type", "hostpurelist", "parentName", "DC-East", "parentId", "p", "childType", "host", "treeName", "t");
        assertEquals("datacenter-2", hosts.get("dataCenterId"));
        assertEquals(List.of("t###host###esx01.example.local###vm###DC-East", "t###host###esx02.example.local###vm###DC-East"),
                values((JSONArray) hosts.get("children"), "id"));
        JSONObject dss = object("type", "datastorepurelist", "parentName", "DC-West", "parentId", "p", "childType", "datastore", "treeName", "t");
        JSONObject west = (JSONObject) ((JSONArray) dss.get("children")).get(0);
        assertEquals("ds-west-01", west.get("name"));
        assertEquals(false, west.get("isVVOL"));
    }

    @Test
    void vmPureListPagesSortsAndFiltersTheVmsOfAParent() throws Exception {
        // A first load without a parent answers zero rows.
        assertEquals(0L, object("type", "vmpurelist", "firstLoad", "true", "panelKey", "k").get("numRows"));
        // Loads the three VMs of ds-shared and keeps them under panel key "k", which the next
        // three requests reuse.
        JSONObject all = object("type", "vmpurelist", "firstLoad", "false", "panelKey", "k", "parentName", "ds-shared",
                "parentType", "datastore", "parentId", "p", "datacenterName", "DC-East", "treeName", "t");
        assertEquals(3L, all.get("numRows"));
        assertEquals(List.of("app01", "db01", "linux-template"), values((JSONArray) all.get("items"), "name"));
        // the next requests page, sort and filter the list kept for the panel
        JSONObject page = object("type", "vmpurelist", "firstLoad", "false", "panelKey", "k", "sort", "-size", "start", "1", "count", "1");
        assertEquals(List.of("app01"), values((JSONArray) page.get("items"), "name"));
        assertEquals(3L, page.get("numRows"));
        // Filtering keeps the names that contain "01", so linux-template drops out.
        JSONObject filtered = object("type", "vmpurelist", "firstLoad", "false", "panelKey", "k", "filter", "{\"query\":\"01\"}");
        assertEquals(List.of("app01", "db01"), values((JSONArray) filtered.get("items"), "name"));
    }

    @Test
    void navigationListsGiveTheChildrenOfAnEntity() throws Exception {
        JSONArray dcs = array("type", "datacenterlist", "child", "host", "noDcOrphan", "true", "noDcOrphanChildren", "x");
        // The datacenter list ends with a "Not found" entry after the two datacenters.
        assertEquals(List.of("DC-East", "DC-West", "Not found"), values(dcs, "name"));
        JSONObject clusters = object("type", "clusterlist", "datacenterName", "DC-East", "morType", "Datacenter", "morId",
                "datacenter-2", "childType", "cluster");
        assertEquals("domain-c9", item((JSONArray) clusters.get("children"), "cluster", "Cluster-East").get("morId"));
        JSONObject hosts = object("type", "hostlist", "datacenterName", "DC-East", "morType", "ClusterComputeResource",
                "morId", "domain-c9", "childType", "host");
        assertEquals(List.of("esx01.example.local", "esx02.example.local"), values((JSONArray) hosts.get("children"), "name"));
        JSONObject dss = object("type", "datastorelist", "datacenterName", "DC-East", "morType", "Datacenter", "morId",
                "datacenter-2", "childType", "datastore");
        assertEquals(List.of("ds-east-01", "ds-east-02", "ds-shared"), values((JSONArray) dss.get("children"), "name"));
        JSONObject vms = object("type", "vmlist", "datacenterName", "DC-East", "morType", "HostSystem", "morId", "host-10",
                "childType", "vm");
        // A null type lets the template be found, and its type is what is checked.
        assertEquals("template", item((JSONArray) vms.get("children"), null, "linux-template").get("type"));
        JSONObject orphans = object("type", "orphanlist", "children", "[\"vm-99\"]");
        // The orphan list returns the references it was given.
        assertEquals(List.of("vm-99"), orphans.get("children"));
    }

    @Test
    void getVmListGivesTheVmsOfAHostOrDatastoreWithTheirSize() throws Exception {
        JSONArray vms = array("type", "getvmlist", "morType", "Datastore", "morId", "datastore-6");
        assertEquals(List.of("web01", "db01"), values(vms, "name"));
        // 30.00 GB is 30 × 1073741824 = 32212254720 bytes.
        assertEquals("30.00 GB####32212254720", item(vms, "vm", "web01").get("size"));
    }

    @Test
    void searchVmGivesTheInstanceUuidOfAVmName() throws Exception {
        assertEquals(DB01_INSTANCE_UUID, text("type", "searchvm", "vmName", "db01"));
        // An unknown name gives an empty body rather than an error.
        assertEquals("", text("type", "searchvm", "vmName", "nosuchvm"));
    }

    @Test
    void getDetailByVmIdNamesTheVmItsDatastoresDisksAndTarget() throws Exception {
        // A single-VM restore names the source VM, its datastores joined by a comma, the disk with
        // key 2001 (Hard disk 2) and the target VM.
        JSONObject single = object("type", "getDetailByVmId", "source", "{\"restoreType\":\"single\",\"originalVminstanceUuid\":\""
                + DB01_INSTANCE_UUID + "\",\"diskkey\":\"2001\",\"targetVminstanceUuid\":\"" + WEB01_INSTANCE_UUID + "\"}");
        assertEquals("db01", single.get("vmName"));
        assertEquals("ds-east-01,ds-shared", single.get("dataStore"));
        assertEquals("Hard disk 2", single.get("diskNames"));
        assertEquals("web01", single.get("targetVmName"));
        // For several VMs, an instance UUID vCenter does not know leaves no entry, so only web01
        // remains.
        JSONObject multiple = object("type", "getDetailByVmId", "source", "{\"restoreType\":\"multiple\",\"items\":["
                + "{\"originalVminstanceUuid\":\"" + WEB01_INSTANCE_UUID + "\"},{\"originalVminstanceUuid\":\"5001b2c4-0000\"}]}");
        assertEquals(List.of("web01"), values((JSONArray) multiple.get("items"), "vmName"));
    }

    @Test
    void getDatastoreListByHostNameGivesTheHostsDatastores() throws Exception {
        JSONArray dss = array("type", "getdatastorelistbyhostname", "hostName", "esx01.example.local");
        assertEquals(List.of("ds-east-01", "ds-shared"), values(dss, "name"));
        assertEquals("ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/", item(dss, "datastore", "ds-shared").get("datastoreurl"));
    }

    @Test
    void existenceAndRunningChecksAskVCenter() throws Exception {
        String app01VmUuid = "4201a3c5-6d2e-4f11-9b7a-0e5d1c2b3a44";
        // isRunning accepts either an instance UUID or a VM UUID.
        assertEquals("{\"isRunning\":true}", text("type", "isRunning", "vminstanceuuid", DB01_INSTANCE_UUID));
        assertEquals("{\"isRunning\":false}", text("type", "isRunning", "vmuuid", app01VmUuid));
        assertEquals("{\"isVmExisting\":true}", text("type", "isVmExisting", "vmuuid", app01VmUuid));
        assertEquals("{\"isVmExisting\":false}", text("type", "isVmExisting", "vminstanceuuid", "5001b2c4-0000"));
        assertEquals("{\"isVmNameExisting\":true}", text("type", "isVmNameExisting", "vmName", "web11"));
        // With vmdks, the check asks whether that disk key exists on the VM: 2001 does, 2002 does
        // not.
        assertEquals("{\"isExisting\":true}", text("type", "isExisting", "vminstanceuuid", DB01_INSTANCE_UUID, "vmdks", "2001"));
        assertEquals("{\"isExisting\":false}", text("type", "isExisting", "vminstanceuuid", DB01_INSTANCE_UUID, "vmdks", "2002"));
        // With a backupId, the check is true only for the VM the backup holds: web01's VM UUID
        // matches the FCM backup, another VM's does not.
        assertEquals("{\"isExisting\":true}", text("type", "isExisting", "vmuuid", WEB01_VMUUID, "backupId", fcmBackupOfWeb01));
        assertEquals("{\"isExisting\":false}", text("type", "isExisting", "vmuuid", "4201a3c5-6d2e-4f11-9b7a-0e5d1c2b3a42",
                "backupId", fcmBackupOfWeb01));
        // This list holds one disk path that does not exist alongside one under db01 on ds-shared,
        // and the answer is true.
        assertEquals("{\"existVMDK\":true}", text("type", "isVmdkExists", "targetVM", "db01", "sourceVmdks",
                "[ds-west-01] x.vmdk, [ds-shared] db01/db01_rdm.vmdk"));
        // Only web01 of the two listed names exists.
        assertEquals("{\"existingVMs\":[\"web01\"]}", text("type", "isVmNamesExisting",
                "vmNames", "web01, web99", "targetVM", "web01", "sourceVmdks", "[ds-east-01] db01/db01.vmdk"));
    }

    @Test
    void refusesAMissingOrUnknownTypeOrParameterAndAnUnauthenticatedSession() throws Exception {
        // A missing or unknown type, or a type missing a required parameter, answers 500.
        assertEquals(500, web.post("/datastore").statusCode());
        assertEquals(500, web.post("/datastore", "type", "nosuchtype").statusCode());
        assertEquals(500, web.post("/datastore", "type", "hostpurelist", "parentName", "DC-East").statusCode());
        assertEquals(500, web.post("/datastore", "type", "isRunning").statusCode());
        // The logged-in client is set aside and put back in finally, because the runner is shared
        // and later tests need its session.
        java.net.http.HttpClient browser = web.browser;
        web.browser = WebAppRunner.newBrowser();
        try {
            assertEquals(401, web.post("/datastore", "type", "hosttree").statusCode());
        } finally {
            web.browser = browser;
        }
    }
}
