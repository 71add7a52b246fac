/*
 * Tests the LDAP gateway end to end. Each test reloads the in-memory directory and opens a new H2
 * database, then queues TSMTRANSACTION or CUSTOMER_ORDER rows and starts the gateway as a separate
 * java process. It then polls the database, the directory or the gateway's log until the expected
 * result appears or 30 seconds pass. The directory runs once for the class; the database, the
 * gateway's properties, its log and its output live in each test's temporary directory. After each
 * test the process is killed and the database shut down.
 */
package com.syrerio.tsm.ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TransactionImp;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.SearchScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job of the gateway, run as its main runs it: a gateway process on a fresh provisioning
 * database, against an in-memory directory seeded from the LDIF of stubs/ldap on a free port.
 */
class LDAPGatewayTest {

    /**
     * Base DN of the people entries; JDOE is the entry of the subscriber that most tests act on.
     */
    private static final String PEOPLE = "ou=people,o=syrerio";
    private static final String JDOE = "uid=jdoe," + PEOPLE;
    /**
     * Shared by all tests; its content is reloaded from the LDIF before each one.
     */
    private static InMemoryDirectoryServer directory;
    private static int port;

    /**
     * A non-static field, so each test gets its own temporary directory.
     */
    @TempDir
    Path dir;
    /**
     * The process the current test started, or null if it started none.
     */
    private Process gateway;

    @BeforeAll
    static void startDirectory() throws Exception {
        // Binds port 0 to learn a free port, then frees it for the directory's listener.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=syrerio");
        config.addAdditionalBindCredentials("cn=manager,o=syrerio", "secret");
        // With no schema, the directory accepts entries and attributes without checking them.
        config.setSchema(null);
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("default", port));
        directory = new InMemoryDirectoryServer(config);
        directory.startListening();
    }

    @AfterAll
    static void stopDirectory() {
        directory.shutDown(true);
    }

    @BeforeEach
    void freshDirectoryAndDatabase() throws Exception {
        // true clears the directory before the import, so each test starts from the LDIF alone;
        // the path is resolved one level up from the working directory.
        directory.importFromLDIF(true, Paths.get("..", "stubs", "ldap", "directory.ldif").toFile());
        Path settings = dir.resolve("TransactionConfig.properties");
        // A file database under this test's temporary directory, so each test gets a new one;
        // AUTO_SERVER=TRUE lets this JVM and the gateway process open it at the same time.
        Files.write(settings, ("jdbc.url=jdbc:h2:" + dir.resolve("db").toAbsolutePath()
                               + "/provisioning;MODE=DB2;AUTO_SERVER=TRUE\njdbc.user=tsm\njdbc.password=tsm\n").getBytes());
        System.setProperty("tsm.tx.config", settings.toString());
        sql("SELECT 1");
    }

    @AfterEach
    void stopGateway() throws Exception {
        if (gateway != null) {
            // Waits up to 10 seconds for the process to end before the database is shut down.
            gateway.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        sql("SHUTDOWN");
        System.clearProperty("tsm.tx.config");
    }

    @Test
    void subscriberEnrollAddsTheEntryWithTheUserProperty() throws Exception {
        // User 1 is jdoe. The row is queued before the gateway starts, and the entry is checked
        // once the row reaches D.
        long entry = queue(1, "CSU", 0);
        start();
        awaitStatus(entry, "D");
        Entry person = directory.getEntry(JDOE);
        assertEquals("John Doe", person.getAttributeValue("cn"));
        assertEquals("555-0100", person.getAttributeValue("telephoneNumber"));
        assertEquals("jdoe@acme.example", person.getAttributeValue("mail"));
    }

    @Test
    void infoChangeModifiesTheEntryAndAnEmptyValueRemovesTheAttribute() throws Exception {
        directory.add("dn: " + JDOE, "objectClass: inetOrgPerson", "uid: jdoe", "cn: John Doe", "sn: Doe",
                      "givenName: John", "telephoneNumber: 555-0100");
        start();
        // The row is changed only after the gateway has connected. The MSI row queued then leads
        // to cn Johnny Doe from the new first name, and the NULL day phone removes
        // telephoneNumber.
        await("connected", () -> log().contains("Connected to the LDAP server"));
        sql("UPDATE SUBSCRIBER SET first_name = ?, day_phone = NULL WHERE user_id = ?", "Johnny", 1);
        long entry = queue(1, "MSI", 0);
        awaitStatus(entry, "D");
        Entry person = directory.getEntry(JDOE);
        assertEquals("Johnny Doe", person.getAttributeValue("cn"));
        assertFalse(person.hasAttribute("telephoneNumber"));
    }

    @Test
    void subscriberDeleteRemovesTheEntryAndEntryDeleteTheRow() throws Exception {
        directory.add("dn: " + JDOE, "objectClass: inetOrgPerson", "uid: jdoe", "cn: John Doe", "sn: Doe");
        long entry = queue(1, "DPS", 0);
        // With EntryDelete=Y the finished row is deleted rather than kept, so the test waits for
        // the count to reach 0 instead of for a status.
        start("EntryDelete=Y");
        await("the row deleted", () -> value("SELECT COUNT(*) FROM TSMTRANSACTION WHERE entry_id = ?", entry).equals("0"));
        assertNull(directory.getEntry(JDOE));
    }

    @Test
    void orderCreateAddsTheUserToTheOrderGroupAndSetsTheAuthStatusOfTheRule() throws Exception {
        // Creating the order queues its transactions itself, so the test has no entry id and finds
        // the gateway's row by appl.
        long order = order(1, "NewsViewers");
        start();
        await("status D", () -> value("SELECT trxn_status FROM TSMTRANSACTION WHERE appl = ?", "LDAPGateway").equals("D"));
        assertEquals("C", value("SELECT auth_status FROM CUSTOMER_ORDER WHERE customer_order_id = ?", order));
        assertEquals(Arrays.asList("NewsViewers"), groupsOfJdoe());
        assertEquals("I", value("SELECT trxn_status FROM TSMTRANSACTION WHERE appl = ?", "ProvisioningListener"));
    }

    @Test
    void orderCreateThatFailsSetsTheFailedStatusAndSucceedsOnRetry() throws Exception {
        // Without the group the add fails, so the order's auth status becomes F and the row R.
        // Once the group is back, a retry succeeds and sets C.
        directory.delete("cn=EventViewers,ou=groups,o=syrerio");
        long order = order(3, "EventViewers");
        start();
        await("auth status F", () -> value("SELECT auth_status FROM CUSTOMER_ORDER WHERE customer_order_id = ?", order).equals("F"));
        await("status R", () -> value("SELECT trxn_status FROM TSMTRANSACTION WHERE appl = ?", "LDAPGateway").equals("R"));
        directory.add("dn: cn=EventViewers,ou=groups,o=syrerio", "objectClass: groupOfNames", "cn: EventViewers");
        await("auth status C", () -> value("SELECT auth_status FROM CUSTOMER_ORDER WHERE customer_order_id = ?", order).equals("C"));
        assertEquals(Arrays.asList("EventViewers"), groupsOfJdoe());
    }

    @Test
    void fullGroupSyncAddsTheMissingGroupsAndRemovesTheOthers() throws Exception {
        // Order 10 is for NewsViewers with order_state 4, and order 11 is for TrainingViewers with
        // order_state 2. jdoe starts in NewsViewers and EventViewers, and the sync must leave
        // TrainingViewers only.
        sql("INSERT INTO CUSTOMER_ORDER (customer_order_id, user_id, deal_id, auth_group_name, order_state) VALUES"
            + " (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", 10, 1, 1, "NewsViewers", 4, 11, 1, 2, "TrainingViewers", 2);
        for (String group : new String[] {"NewsViewers", "EventViewers"}) {
            directory.modify("dn: cn=" + group + ",ou=groups,o=syrerio", "changetype: modify", "add: member",
                             "member: " + JDOE);
        }
        long entry = queue(1, "COS", 10);
        start();
        awaitStatus(entry, "D");
        assertEquals(Arrays.asList("TrainingViewers"), groupsOfJdoe());
    }

    @Test
    void typeWithNoOperationsIsMarkedFailedAtOnce() throws Exception {
        long entry = queue(1, "MOP", 0);
        start();
        awaitStatus(entry, "F");
        assertEquals("0", value("SELECT retries FROM TSMTRANSACTION WHERE entry_id = ?", entry));
        assertTrue(value("SELECT message FROM TSMTRANSACTION WHERE entry_id = ?", entry).startsWith("No definition found"));
    }

    @Test
    void failingOperationIsRetriedAfterTheDelayThenMarkedFailed() throws Exception {
        // User 2 is guest. With MaxRetries=1 and RetryDelay=2, the first failure sets R with
        // retries 1 and a 1:: prefix, and the next attempt, after the delay, marks the row F.
        long entry = queue(2, "MSI", 0);
        start("MaxRetries=1", "RetryDelay=2");
        awaitStatus(entry, "R");
        assertEquals("1", value("SELECT retries FROM TSMTRANSACTION WHERE entry_id = ?", entry));
        assertTrue(value("SELECT message FROM TSMTRANSACTION WHERE entry_id = ?", entry).startsWith("1::(1) uid=guest"));
        awaitStatus(entry, "F");
        assertTrue(value("SELECT message FROM TSMTRANSACTION WHERE entry_id = ?", entry)
                   .startsWith("Transaction " + entry + " marked failed. (1) uid=guest"));
        assertTrue(log().contains("Transaction " + entry + " waits for its retry delay"));
    }

    @Test
    void lostDirectoryConnectionIsRetried() throws Exception {
        start();
        await("connected", () -> log().contains("Connected to the LDAP server"));
        directory.shutDown(true);
        long entry = queue(1, "CSU", 0);
        await("the lost connection", () -> log().contains("Lost the connection to the LDAP server"));
        assertEquals("I", value("SELECT trxn_status FROM TSMTRANSACTION WHERE entry_id = ?", entry));
        directory.startListening();
        awaitStatus(entry, "D");
        assertEquals("jdoe", directory.getEntry(JDOE).getAttributeValue("uid"));
    }

    @Test
    void debugAllWritesTheTraceFile() throws Exception {
        // The temporary directory is both LogDir and the process's working directory; the check
        // repeats until a pass has traced its entry to doLDAP.
        run(new String[] {"-debug", "ALL"});
        Path trace = dir.resolve("ldapGateway.trc");
        await("the trace of a pass", () -> Files.exists(trace)
              && new String(Files.readAllBytes(trace)).contains("ENTRY LDAPGateway doLDAP(DirContext)"));
    }

    @Test
    void wrongArgumentsPrintTheUsage() throws Exception {
        // With no spec after -debug, the process must print the usage and exit by itself within 30
        // seconds.
        run(new String[] {"-debug"});
        assertTrue(gateway.waitFor(30, TimeUnit.SECONDS));
        assertTrue(output().contains("java com.syrerio.tsm.ldap.LDAPGateway [ -debug ALL]"), output());
    }

    @Test
    void operationWithTheWrongNumberOfItemsStopsTheStart() throws Exception {
        // An ORDER_CREATE value with the wrong number of items must stop the gateway at start,
        // before it connects.
        start("ORDER_CREATE=multi_add:cn=<group_name>,ou=groups:group.member");
        assertTrue(gateway.waitFor(30, TimeUnit.SECONDS));
        assertTrue(log().contains("ORDER_CREATE: wrong number of items"));
        assertFalse(log().contains("Connected to the LDAP server"));
    }

    /** Starts the gateway with the settings of LDAPGateway.properties, changed by the given key=value. */
    private void start(String... settings) throws Exception {
        run(new String[0], settings);
    }

    private void run(String[] args, String... settings) throws Exception {
        Properties properties = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/LDAPGateway.properties")) {
            properties.load(in);
        }
        // LogDir ends with a separator so a file name can be appended to it directly.
        properties.setProperty("java.naming.provider.url", "ldap://localhost:" + port);
        properties.setProperty("LogDir", dir.toAbsolutePath() + File.separator);
        // These are set to 1 before the caller's settings, which can still override them, as the
        // retry test does with RetryDelay=2.
        properties.setProperty("Timeout", "1");
        properties.setProperty("RetryDelay", "1");
        properties.setProperty("restartInterval", "1");
        for (String setting : settings) {
            // Splits at the first =, so EntryDelete=Y sets key EntryDelete to Y and any later =
            // stays in the value.
            properties.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
        }
        Path conf = Files.createDirectories(dir.resolve("conf"));
        try (OutputStream out = new FileOutputStream(conf.resolve("LDAPGateway.properties").toFile())) {
            properties.store(out, null);
        }
        // The child uses this JVM's java, the same tsm.tx.config and the same classpath, with conf
        // first, so a classpath lookup of LDAPGateway.properties finds the copy written here
        // before the test resource.
        List<String> command = new ArrayList<String>(Arrays.asList(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dtsm.tx.config=" + System.getProperty("tsm.tx.config"),
            "-cp", conf + File.pathSeparator + System.getProperty("java.class.path"),
            "com.syrerio.tsm.ldap.LDAPGateway"));
        command.addAll(Arrays.asList(args));
        // Runs in the temporary directory with standard error merged into gateway.out, the file
        // output() reads.
        gateway = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(dir.resolve("gateway.out").toFile()).start();
    }

    private static RDBConnection connection() throws Exception {
        // A pooled connection from the transaction layer in this JVM; callers give it back with
        // close().
        return ((TransactionImp) TransactionFactory.getTransaction()).getDBConnectionMgr().getConnection();
    }

    /** Runs the statement; args fill its ? in order. */
    private static void sql(String sql, Object... args) throws Exception {
        RDBConnection conn = connection();
        try {
            PreparedStatement statement = conn.getPreparedStatement(sql);
            for (int i = 0; i < args.length; i++) {
                statement.setObject(i + 1, args[i]);
            }
            statement.execute();
            conn.releasePreparedStatement(statement);
        } finally {
            // close returns the connection to its pool and rolls back uncommitted work when
            // autocommit is off.
            conn.close();
        }
    }

    /** The first column of the first row, as text; args fill the query's ? in order. */
    private static String value(String query, Object... args) throws Exception {
        RDBConnection conn = connection();
        try {
            PreparedStatement statement = conn.getPreparedStatement(query);
            for (int i = 0; i < args.length; i++) {
                statement.setObject(i + 1, args[i]);
            }
            ResultSet result = statement.executeQuery();
            // Gives null when there is no row; a NULL column gives the text null.
            String value = result.next() ? String.valueOf(result.getObject(1)) : null;
            conn.releasePreparedStatement(statement);
            return value;
        } finally {
            conn.close();
        }
    }

    /** Queues a transaction for the gateway, as the provisioning system does, and gives its entry id. */
    private static long queue(long userId, String code, long orderId) throws Exception {
        // FINAL TABLE returns the inserted row, so one statement both queues the transaction and
        // yields its generated entry_id; an orderId of 0 is stored as NULL.
        return Long.parseLong(value("SELECT entry_id FROM FINAL TABLE (INSERT INTO TSMTRANSACTION"
                                    + " (user_id, trxn, appl, cust_order_id) VALUES (?, ?, 'LDAPGateway', ?))",
                                    userId, code, orderId == 0 ? null : orderId));
    }

    /** Orders a deal for jdoe as the video portlet does, which queues its ORDER_CREATE transactions. */
    private static long order(long dealId, String authGroup) throws Exception {
        CustomerOrder order = new CustomerOrder();
        order.setUserId(1);
        order.setDealId(dealId);
        order.setAccountId(1);
        order.setAuthGroupName(authGroup);
        order.setOrderDate(new Date());
        TransactionFactory.getTransaction().create(order);
        // The id is read back from the object after create has run.
        return order.getCustomerOrderId();
    }

    private static List<String> groupsOfJdoe() throws Exception {
        List<String> groups = new ArrayList<String>();
        // ONE scope searches only the direct children of ou=groups and keeps those whose member is
        // jdoe's DN.
        for (Entry group : directory.search("ou=groups,o=syrerio", SearchScope.ONE,
                                            "(member=" + JDOE + ")").getSearchEntries()) {
            groups.add(group.getAttributeValue("cn"));
        }
        return groups;
    }

    private void awaitStatus(long entry, String status) throws Exception {
        // Keeps waiting while the row's status differs, including while no row matches and value
        // gives null.
        await("status " + status + " (" + entry + ")", () -> status.equals(value("SELECT trxn_status FROM TSMTRANSACTION WHERE entry_id = ?", entry)));
    }

    private void await(String what, Callable<Boolean> condition) throws Exception {
        // Polls every 200 ms for up to 30 seconds. On timeout the failure lists each row as entry
        // id plus status, so entry 3 at D shows as 3D, together with the gateway's output and log.
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                fail("no " + what + " " + value("SELECT LISTAGG(entry_id || trxn_status) FROM TSMTRANSACTION") + "; gateway output: " + output() + "\nlog: " + log());
            }
            Thread.sleep(200);
        }
    }

    private String log() throws Exception {
        Path log = dir.resolve("LDAPGateway.log");
        // Gives an empty string until the gateway creates its log, so a contains check on it stays
        // false.
        return Files.exists(log) ? new String(Files.readAllBytes(log)) : "";
    }

    private String output() throws Exception {
        // The redirect creates gateway.out when the process starts.
        return new String(Files.readAllBytes(dir.resolve("gateway.out")));
    }
}
