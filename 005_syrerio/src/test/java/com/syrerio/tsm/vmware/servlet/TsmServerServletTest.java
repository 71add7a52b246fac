/*
 * Runs each serverop of /tsmserver against a TSM server on a local port, after a vCenter login.
 * Setup defines that server once and keeps the definesvr answer in a static field that the first
 * test inspects; every later test relies on the web app staying connected to it. A test that
 * disconnects connects again before it ends, so the shared connection survives for the others.
 * Answers are JSON objects whose "lastError" is 0 on success and whose "exc" names the exception
 * when a request fails.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.tsm.TsmServer;

/** Each serverop of TsmServerServlet (/tsmserver) after a vCenter login, against the TSM server stand-in. */
class TsmServerServletTest {
    private static WebAppRunner web;
    private static TsmServer tsm;
    private static JSONObject defined;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server pick a free port, read back through getPort whenever a request
        // needs it.
        tsm = new TsmServer("localhost", 0, TsmServer.Auth.DES, null, null);
        web = new WebAppRunner("vsphere");
        web.login("administrator@vsphere.local", "VMware1!");
        // The defined server is saved to tsmserver.props in the profile, which the next two tests
        // read back.
        defined = op("serverop", "definesvr", "admin", "admin", "pswd", "admin", "hla", "localhost", "lla", port(), "ssl", "false");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
        tsm.close();
    }

    private static String port() {
        return String.valueOf(tsm.getPort());
    }

    /**
     * Fields are alternating name and value pairs posted as the form; a request without a serverop
     * pair is refused.
     */
    private static JSONObject op(String... fields) throws Exception {
        return JSONObject.parse(web.post("/tsmserver", fields).body());
    }

    @Test
    void definesTheServerAndSavesItsPasswordEncrypted() throws Exception {
        assertEquals("SERVER1", defined.get("servername"));
        // The answer masks the password instead of echoing it.
        assertEquals("********", defined.get("password"));
        assertEquals(0L, defined.get("lastError"));
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(web.profile.resolve("tsmVmGUI/tsmserver.props").toFile())) {
            props.load(in);
        }
        assertEquals("localhost", props.getProperty("serverhla"));
        assertEquals("admin", props.getProperty("serveradmin"));
        // The props file keeps the password as ten hex digits rather than as typed.
        assertTrue(props.getProperty("serverpswd").matches("[0-9a-f]{10}"), props.getProperty("serverpswd"));
    }

    @Test
    void getsTheStoredServerInANewSession() throws Exception {
        web.browser = WebAppRunner.newBrowser();
        web.login("administrator@vsphere.local", "VMware1!");
        // the login connected to the stored server: the configuration needs that connection
        assertEquals("SERVER1", op("serverop", "gettsmconfig").get("servername"));
        JSONObject server = op("serverop", "getserver");
        assertEquals("SERVER1", server.get("servername"));
        // The stored low-level address is the port, as a string.
        assertEquals(port(), server.get("serverLLA"));
    }

    @Test
    void updatesTheServerAndRefusesAWrongPassword() throws Exception {
        JSONObject refused = op("serverop", "updatesvr", "admin", "admin", "pswd", "wrong", "hla", "localhost", "lla", port(), "ssl", "false");
        // A wrong password gives a nonzero lastError; the update right after restores the working
        // definition for the other tests.
        assertNotEquals(0L, refused.get("lastError"));
        JSONObject updated = op("serverop", "updatesvr", "admin", "admin", "pswd", "admin", "hla", "localhost", "lla", port(), "ssl", "false");
        assertEquals("SERVER1", updated.get("servername"));
    }

    @Test
    void disconnectsAndConnectsAgain() throws Exception {
        assertEquals("disconnected", op("serverop", "disconnect").get("status"));
        // While disconnected, a select answers an exception field instead of rows.
        assertTrue(op("serverop", "select", "action", "rowCount", "table", "NODES").containsKey("exc"));
        assertEquals("SERVER1", op("serverop", "connect").get("servername"));
    }

    @Test
    void runsACommandWithTheExcludeListFilledFromTheVCenterHost() throws Exception {
        JSONObject result = op("serverop", "action", "action", "define schedule VMDOMAIN NIGHTLY action=backup subaction=vm "
                + "options=\"-domain.vmfull=vmhost=\"esx01.example.local\";-vm=ServerSIDEjavacODewiLLrePLACEItwithREAleXCLUDedvmliST"
                + "\"web01\"theENdOfvMlIst -mode=incremental\"");
        assertEquals(0L, result.get("lastError"));
        String message = (String) ((JSONArray) result.get("messages")).get(0);
        // The servlet rewrites the options: the marked VM list after -vm is replaced by the list
        // it builds from the vCenter host, here db01, and the result comes back as an upper-case
        // VMHOST/-VM pair in the server's message.
        assertTrue(message.contains("-domain.vmfull=\"VMHOST=esx01.example.local;-VM=db01\" -mode=incremental"), message);
    }

    @Test
    void sendsNonAsciiTextOfAReplyIntact() throws Exception {
        JSONObject result = op("serverop", "action", "action", "update node DM_EAST contact=\"Zoë 张伟\"");
        String message = (String) ((JSONArray) result.get("messages")).get(0);
        // The text must survive the request and the reply unchanged, including characters outside
        // ASCII.
        assertTrue(message.contains("contact=\"Zoë 张伟\""), message);
    }

    @Test
    void queriesAServerObjectByColumnNumber() throws Exception {
        // Columns are chosen by number, sent as repeated "columns" pairs, and each row keys its
        // values by that number as a string.
        JSONArray items = (JSONArray) op("serverop", "query", "command", "node DM_EAST", "columns", "1", "columns", "3").get("items");
        assertEquals(1, items.size());
        assertEquals("DM_EAST", ((JSONObject) items.get(0)).get("1"));
        assertEquals("VMDOMAIN", ((JSONObject) items.get(0)).get("3"));
    }

    @Test
    void selectsRowsAndCountsThem() throws Exception {
        JSONArray items = (JSONArray) op("serverop", "select", "action", "store", "table", "NODES",
                "columns", "NODE_NAME", "columns", "DOMAIN_NAME", "filter", "WHERE NODE_NAME='DM_EAST'").get("items");
        assertEquals("VMDOMAIN", ((JSONObject) items.get(0)).get("DOMAIN_NAME"));
        // rowCount comes back as a string; asking to store rows with no columns named gives an
        // exception instead of rows.
        assertEquals("5", op("serverop", "select", "action", "rowCount", "table", "NODES").get("rowCount"));
        assertTrue(op("serverop", "select", "action", "store", "table", "NODES").containsKey("exc"));
    }

    @Test
    void reportsTheOccupancyOfEachDatacenter() throws Exception {
        JSONObject row = (JSONObject) ((JSONArray) op("serverop", "dcoccupancy").get("items")).get(0);
        assertEquals("DC-East", row.get("dcName"));
        assertEquals("2", row.get("vmsBackedUp"));
        // Only the start of the occupancy text is fixed.
        assertTrue(((String) row.get("occupancy")).startsWith("130"), (String) row.get("occupancy"));
    }

    @Test
    void listsTheProxyNodesOfADatacenterWithTheirDomains() throws Exception {
        JSONObject node = (JSONObject) ((JSONArray) op("serverop", "getproxynodes", "datacenter", "DC-East").get("items")).get(0);
        assertEquals("DM_EAST", node.get("value"));
        JSONObject withDomain = (JSONObject) ((JSONArray) op("serverop", "getproxynodesdomains", "datacenter", "DC-East")
                .get("items")).get(0);
        assertEquals("VMDOMAIN", withDomain.get("domain"));
    }

    @Test
    void getsThePolicyDomainOfANode() throws Exception {
        assertEquals("VMDOMAIN", op("serverop", "getpolicydomain", "nodename", "DM_EAST").get("domain"));
        // A node the server does not know falls back to STANDARD, and a request without nodename
        // fails with IllegalArgumentException.
        assertEquals("STANDARD", op("serverop", "getpolicydomain", "nodename", "NONE").get("domain"));
        assertEquals("IllegalArgumentException", op("serverop", "getpolicydomain").get("exc"));
    }

    @Test
    void answersTheHeartbeatAndRefusesAMissingOperation() throws Exception {
        assertEquals("worked", op("serverop", "heartbeat").get("heartBeat"));
        // op() with no fields posts no serverop at all.
        assertEquals("IllegalArgumentException", op().get("exc"));
    }
}
