/*
 * Drives /AppProtectionServlet over HTTP after a login, using one WebAppRunner in vsphere mode
 * shared by the class. Before logging in, setup backs up three VMs to TSM and then web01 a second
 * time, so web01 has two versions and the others one each. The grid requests reuse the helpers of
 * BackupStatusServletTest. They fix the mode, data center DC-East and report type TSM, and each
 * test adds the query period, panel key, sort, paging or filter.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.StandInVmcli;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The application-protection grid (/AppProtectionServlet) after a login, over a data center's VM backups. */
class AppProtectionServletTest {
    private static WebAppRunner web;

    @BeforeAll
    static void start() throws Exception {
        web = new WebAppRunner("vsphere");
        web.useFreshVmcli(StandInVmcli.STUBS);
        // The second backup of web01 is what gives it the 2####2 version below.
        BackupStatusServletTest.backUp(web.vmcli, "VC01_DC_EAST", "DM_EAST", "web01", "db01", "app01");
        BackupStatusServletTest.backUp(web.vmcli, "VC01_DC_EAST", "DM_EAST", "web01");
        web.login("administrator@vsphere.local", "VMware1!");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    private static JSONObject protection(String queryPeriod, String... fields) throws Exception {
        List<String> all = new ArrayList<>(List.of("mode", "vsphere", "datacenter", "DC-East", "reportType", "TSM",
                "queryPeriod", queryPeriod));
        all.addAll(List.of(fields));
        return BackupStatusServletTest.grid(web, "/AppProtectionServlet", all.toArray(new String[0]));
    }

    @Test
    void showsEachVmsLatestBackupStatusAndBackupVersions() throws Exception {
        JSONObject grid = protection("7", "panelKey", "job");
        assertEquals(List.of("app01", "db01", "web01"), BackupStatusServletTest.column(grid, "vmName"));
        // version shows the count twice around ####; web01 backed up twice gives 2####2.
        assertEquals(List.of("1####1", "1####1", "2####2"), BackupStatusServletTest.column(grid, "version"));
        assertEquals(List.of("success####0", "success####0", "success####0"), BackupStatusServletTest.column(grid, "status"));
    }

    @Test
    void marksBackupsBeforeThePeriodAgedAndSortsByTwoFields() throws Exception {
        // With queryPeriod 0 every backup falls before the period, so all rows are aged. -version
        // sorts by version, highest first, putting web01 first. vmName then orders app01 before
        // db01.
        JSONObject grid = protection("0", "panelKey", "aged", "sort", "-version,vmName");
        assertEquals(List.of("web01", "app01", "db01"), BackupStatusServletTest.column(grid, "vmName"));
        assertEquals(List.of("aged####6", "aged####6", "aged####6"), BackupStatusServletTest.column(grid, "status"));
        // The exact status filter matches all three aged rows. start 1 and count 1 return only the
        // second, app01, while numRows still counts 3.
        JSONObject page = protection("7", "panelKey", "aged", "sort", "-version,vmName", "start", "1", "count", "1",
                "advFilter", "[{\"fieldName\":\"status\",\"query\":\"aged\",\"exactMatch\":true}]");
        assertEquals(List.of("app01"), BackupStatusServletTest.column(page, "vmName"));
        assertEquals(3L, page.get("numRows"));
    }
}
