/*
 * Reads /BackupStatusServlet grids over HTTP with gzip and checks their rows. The shared vsphere
 * runner is set up first: backUp() sends web01 and db01 to TSM, and app01 is sent to FCM. grid()
 * posts form fields, requires a gzip reply and parses it, and column() pulls one field from every
 * row. These helpers are static so AppProtectionServletTest can use them too. The tests cover
 * report types, sorting on the number after ####, paging, snapshots kept until refresh, errors
 * from a failing vmcli inquiry, and a separate vcloud runner with vApp rows.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The backup-status grid (/BackupStatusServlet) after a login: a data center's VM backups in
 * vSphere mode, an organization vDC's vApp backups in vCloud mode, and the grid's rules.
 */
class BackupStatusServletTest {
    private static WebAppRunner web;

    @BeforeAll
    static void start() throws Exception {
        web = new WebAppRunner("vsphere");
        web.useFreshVmcli(StandInVmcli.STUBS);
        // web01 and db01 go to TSM and app01 to FCM, so the TSM and FCM report types list
        // different VMs.
        backUp(web.vmcli, "VC01_DC_EAST", "DM_EAST", "web01", "db01");
        Path fcm = Files.writeString(Files.createTempFile(web.vmcli, "objects", ".txt"), "vmname:app01\n");
        StandInVmcli.run(web.vmcli, "-f", "backup", "-t", "FCM", "-d", "VC01_DC_EAST", "-I", fcm.toString());
        web.login("administrator@vsphere.local", "VMware1!");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    /** Backs the VMs of a data center up to the TSM server with the stand-in. */
    static void backUp(Path vmcli, String dcNode, String dataMover, String... vms) throws Exception {
        Path objects = Files.createTempFile(vmcli, "objects", ".txt");
        // Joining with a newline and vmname: puts a prefix on every VM: web01, db01 become the
        // lines vmname:web01 and vmname:db01.
        Files.writeString(objects, "vmname:" + String.join("\nvmname:", vms) + "\n");
        StandInVmcli.run(vmcli, "-f", "backup", "-t", "TSM", "-d", dcNode, "-o", dataMover, "-I", objects.toString());
    }

    /** POSTs the form fields to a grid servlet as a browser that takes gzip, and reads its JSON. */
    static JSONObject grid(WebAppRunner web, String path, String... fields) throws Exception {
        // The gzip Accept-Encoding asks for a compressed reply, which the next check requires. The
        // body is then unzipped before parsing.
        HttpResponse<InputStream> response = web.browser.send(web.postRequest(path, fields)
                .header("Accept-Encoding", "gzip").build(), HttpResponse.BodyHandlers.ofInputStream());
        assertEquals("gzip", response.headers().firstValue("Content-Encoding").orElse(""));
        try (InputStream in = new GZIPInputStream(response.body())) {
            return JSONObject.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static List<Object> column(JSONObject grid, String field) {
        // Values of one field across the grid items, in row order.
        return WebAppRunner.values((JSONArray) grid.get("items"), field);
    }

    private static JSONObject status(String panelKey, String... fields) throws Exception {
        List<String> all = new ArrayList<>(List.of("mode", "vsphere", "reportType", "TSM", "queryPeriod", "7",
                "panelKey", panelKey));
        // DC-East is added only when the caller gives no datacenter field, so a request never
        // carries two of them.
        if (!Arrays.asList(fields).contains("datacenter")) {
            all.addAll(List.of("datacenter", "DC-East"));
        }
        all.addAll(List.of(fields));
        return grid(web, "/BackupStatusServlet", all.toArray(new String[0]));
    }

    @Test
    void showsTheLatestBackupOfEachVmOfTheDataCenter() throws Exception {
        JSONObject grid = status("job");
        assertEquals(2L, grid.get("numRows"));
        assertEquals("id", grid.get("identifier"));
        assertEquals(List.of("db01", "web01"), column(grid, "vmName"));
        // Sizes show two-decimal GB text followed by the bytes: 107374182400 bytes is 100 ×
        // 1073741824, so 100.00 GB.
        assertEquals(List.of("100.00 GB####107374182400", "30.00 GB####32212254720"), column(grid, "vmSize"));
        JSONObject web01 = (JSONObject) ((JSONArray) grid.get("items")).get(1);
        // backupEnd ends in 13-digit epoch millis. Duration and currency show h:mm:ss followed by
        // a number.
        assertTrue(((String) web01.get("backupEnd")).matches(".+####\\d{13}"), web01.toString());
        assertTrue(((String) web01.get("backupDuration")).matches("\\d+:\\d\\d:\\d\\d####\\d+"), web01.toString());
        assertTrue(((String) web01.get("backupCurrency")).matches("\\d+:\\d\\d:\\d\\d####\\d+"), web01.toString());
    }

    @Test
    void showsTheBackupsOfTheReportType() throws Exception {
        assertEquals(List.of("app01"), column(grid(web, "/BackupStatusServlet", "mode", "vsphere", "reportType", "FCM",
                "queryPeriod", "7", "panelKey", "job", "datacenter", "DC-East"), "vmName"));
    }

    @Test
    void sortsByTheNumberAfterTheDisplayTextAndPagesTheSortedRows() throws Exception {
        // -vmSize sorts by the bytes, largest first, giving db01 then web01, and start 1 returns
        // web01. numRows and ids still cover both rows.
        JSONObject page = status("sort", "sort", "-vmSize", "start", "1", "count", "5");
        assertEquals(List.of("web01"), column(page, "vmName"));
        assertEquals(2L, page.get("numRows"));
        assertEquals(List.of(0L, 1L), page.get("ids"));
        assertEquals(List.of("web01", "db01"), column(status("sort", "sort", "vmSize"), "vmName"));
    }

    @Test
    void reusesTheSnapshotUntilARefresh() throws Exception {
        // The first request finds no DC-West backups. web11, backed up afterwards, stays hidden
        // until refresh true, and the later firstLoad request is again expected to give 0 rows.
        assertEquals(0L, status("snapshot", "datacenter", "DC-West").get("numRows"));
        backUp(web.vmcli, "VC01_DC_WEST", "DM_WEST", "web11");
        assertEquals(0L, status("snapshot", "datacenter", "DC-West").get("numRows"));
        assertEquals(List.of("web11"), column(status("snapshot", "datacenter", "DC-West", "refresh", "true"), "vmName"));
        assertEquals(0L, status("snapshot", "datacenter", "DC-West", "firstLoad", "true").get("numRows"));
    }

    @Test
    void givesAnEmptyGridWithoutAModeAndTheVmcliErrorWhenTheInquiryFails() throws Exception {
        // Without a mode the servlet answers with an empty grid, not an error.
        assertEquals(0L, grid(web, "/BackupStatusServlet", "datacenter", "DC-East", "panelKey", "nomode").get("numRows"));
        Path config = web.vmcli.resolve("state/config");
        // With state/config moved away the vmcli inquiry fails, which gives VmcliError GVM1170E.
        // finally moves the file back so the later tests still work.
        Files.move(config, web.vmcli.resolve("config.kept"));
        try {
            JSONObject error = status("error");
            assertEquals("VmcliError", error.get("errorType"));
            assertEquals("GVM1170E", error.get("key"));
        } finally {
            Files.move(web.vmcli.resolve("config.kept"), config);
        }
    }

    @Test
    void showsTheVAppBackupsOfAnOrganizationVdcInVCloudMode() throws Exception {
        // A second runner in vcloud mode with its own vmcli data; try-with-resources closes it.
        try (WebAppRunner cloud = new WebAppRunner("vcloud")) {
            cloud.useFreshVmcli(StandInVmcli.VCLOUD);
            cloud.login("administrator", "VCloud1!");
            JSONObject grid = grid(cloud, "/BackupStatusServlet", "mode", "vcloud", "org", "Acme", "vdc", "Acme-Gold",
                    "panelKey", "cloud", "sort", "vAppName");
            assertEquals(List.of("db-tier", "web-tier"), column(grid, "vAppName"));
            assertEquals(List.of("Acme-Gold", "Acme-Gold"), column(grid, "orgVDCName"));
            // A vApp without replication has a null duration. Durations show h:mm:ss and seconds:
            // 0:12:05 is 725 s and 0:35:44 is 2144 s.
            assertEquals(Arrays.asList(null, "0:12:05####725"), column(grid, "replicationDuration"));
            assertEquals(List.of("0:35:44####2144", "0:15:10####910"), column(grid, "backupDuration"));
            // Without vdc and with refresh true, the grid covers the organization. The query
            // silver then keeps only test-lab.
            JSONObject org = grid(cloud, "/BackupStatusServlet", "mode", "vcloud", "org", "Acme", "panelKey", "cloud",
                    "refresh", "true", "filter", "{\"query\":\"silver\"}");
            assertEquals(List.of("test-lab"), column(org, "vAppName"));
        }
    }
}
