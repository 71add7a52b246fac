/*
 * Starts the server's main in a separate JVM against a file-based H2 database in DB2 mode. The
 * tests then drive it through its RMI stub and through an in-process ProvisioningListener
 * registered as listener1, checking results by querying the database directly. The static fields
 * carry the server process, the stub, the listener and the URL from test to test, so the @Order
 * values matter: the ordered tests build on rows earlier tests queued or removed, and order 5
 * stops the server. The two tests without @Order only run other mains or print a version, so they
 * do not need the server process.
 */
package com.syrerio.tsm.provisioning.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.provisioning.listener.ProvisioningListener;
import com.syrerio.tsm.tx.AuthorizationGroup;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TxCursor;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the provisioning server: the server, its kill command and its version command run
 * by their mains in JVMs of their own, on a free port and a database of the test; the listener
 * stand-in is the client. The kill test runs last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProvisioningServerTest {

    /**
     * Shared by every test, this folder holds the database files, tx.properties, each settings
     * folder and the process logs.
     */
    @TempDir
    static Path dir;

    static String url;
    static int port;
    static Process server;
    /**
     * The RMI stub taken from the registry on the chosen port, once the server has bound it.
     */
    static ProvisioningServer stub;
    static ProvisioningListener listener;

    /** The listener settings: the stand-in's, under another client name. */
    static ProvisioningClientConfig config(String clientName, String... more) {
        Properties p = new Properties();
        p.setProperty("clientName", clientName);
        p.setProperty("applicationName", "ProvisioningListener");
        p.setProperty("statusList", "I,R");
        p.setProperty("authGroupsEnabled", "true");
        p.setProperty("entryDelete", "true");
        // ProvisioningRule parses this with an empty order state, meaning any state. Every
        // ORDER_CREATE goes to addUserToGroups, and the order gets status C on success and F on
        // failure.
        p.setProperty("Rule.1", "ORDER_CREATE::addUserToGroups:C:F");
        // more holds name and value pairs, so a value given later overrides the base setting of
        // the same name; an odd-length more would fail on more[i + 1].
        for (int i = 0; i < more.length; i += 2) {
            p.setProperty(more[i], more[i + 1]);
        }
        return new ProvisioningClientConfig(p);
    }

    /** Writes ProvisioningServer.properties into a class path folder of its own. */
    static Path settings(String name, String content) throws IOException {
        // Each name gets a folder of its own, so the valid conf settings and the bad ones never
        // share a properties file.
        Path folder = Files.createDirectories(dir.resolve(name));
        try (FileWriter out = new FileWriter(folder.resolve("ProvisioningServer.properties").toFile())) {
            out.write(content);
        }
        return folder;
    }

    /** Runs a main of this module in a JVM of its own, with the settings folder first on the class path. */
    static Process start(Path settings, String mainClass, String log) throws IOException {
        // The settings folder comes first on the class path so its properties file is found before
        // any other. tsm.tx.config points the child JVM at the test's database, and user.home
        // keeps its files inside the temp folder.
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", settings + File.pathSeparator + System.getProperty("java.class.path"),
            "-Dtsm.tx.config=" + dir.resolve("tx.properties"), "-Duser.home=" + dir, mainClass);
        pb.redirectErrorStream(true).redirectOutput(dir.resolve(log).toFile());
        return pb.start();
    }

    static String run(Path settings, String mainClass, int exitCode) throws Exception {
        Process p = start(settings, mainClass, "run.out");
        // The exit code is checked before the log is read. Each call overwrites run.out.
        assertEquals(exitCode, p.waitFor());
        return Files.readString(dir.resolve("run.out"));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 150 times, 100 ms apart, which is about 15 s. The final assertion turns a
        // timeout into a test failure.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the server has dropped the client, which it does when the client stops answering. */
    static void awaitDropped(String clientName) throws InterruptedException {
        await(() -> {
            try {
                return stub.getListenerConfig(clientName) == null;
            } catch (Exception e) {
                // Any remote failure while checking counts as not yet dropped, and the condition
                // is retried.
                return false;
            }
        });
    }

    /** The SQL prepared, with args filling its ? in order. */
    static PreparedStatement statement(Connection c, String sql, Object... args) throws Exception {
        PreparedStatement s = c.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            s.setObject(i + 1, args[i]);
        }
        return s;
    }

    /**
     * Opens a new connection for each call and returns the first column of each row as text.
     * Failures become unchecked exceptions, so query can be called inside BooleanSupplier lambdas.
     */
    static List<String> query(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(url, "tsm", "tsm"); PreparedStatement s = statement(c, sql, args);
             ResultSet rs = s.executeQuery()) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static void update(String sql, Object... args) throws Exception {
        try (Connection c = DriverManager.getConnection(url, "tsm", "tsm"); PreparedStatement s = statement(c, sql, args)) {
            s.executeUpdate();
        }
    }

    /** Queues an order of deal 2 for jdoe, with its ORDER_CREATE row for every application; gives its id. */
    static long order() throws Exception {
        update("INSERT INTO CUSTOMER_ORDER (user_id, deal_id, account_id, auth_group_name) VALUES (?, ?, ?, ?)", 1, 2, 1, "TrainingViewers");
        // Reads the new order's id back as the highest customer_order_id.
        long id = Long.parseLong(query("SELECT MAX(customer_order_id) FROM CUSTOMER_ORDER").get(0));
        // INSERT with SELECT adds one COR row for each PROVISIONING_APPLICATION row. trxn_status
        // is left out, so it takes the column default; the order 2 test expects such rows to read
        // I.
        update("INSERT INTO TSMTRANSACTION (user_id, trxn, appl, cust_order_id) SELECT ?, ?, appl_name, ?"
               + " FROM PROVISIONING_APPLICATION", 1, "COR", id);
        return id;
    }

    @BeforeAll
    static void startServer() throws Exception {
        // AUTO_SERVER=TRUE lets this JVM and the server process open the same database file at
        // once.
        url = "jdbc:h2:" + dir.resolve("provisioning") + ";MODE=DB2;AUTO_SERVER=TRUE";
        try (FileWriter out = new FileWriter(dir.resolve("tx.properties").toFile())) {
            // Backslashes are doubled because a properties file reads a backslash as an escape,
            // which would break Windows paths.
            out.write("jdbc.url=" + url.replace("\\", "\\\\") + "\njdbc.user=tsm\njdbc.password=tsm\n");
        }
        // This JVM's own TransactionFactory, used in the order 3 test, reads the same settings.
        System.setProperty("tsm.tx.config", dir.resolve("tx.properties").toString());
        // Port 0 asks the system for a free port. The socket is closed at once so the server can
        // bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = start(settings("conf", "port=" + port + "\nregistrationName=ProvisioningServer\npollingInterval=1\n"),
                       ProvisioningServerImp.class.getName(), "server.out");
        // The lookup fails until the server has bound its name, so its success means the server is
        // ready.
        await(() -> {
            try {
                stub = (ProvisioningServer) LocateRegistry.getRegistry(port).lookup("ProvisioningServer");
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        listener = new ProvisioningListener(config("listener1"));
        assertTrue(listener.register(port, "ProvisioningServer"));
    }

    @AfterAll
    static void stopServer() {
        System.clearProperty("tsm.tx.config");
        server.destroy();
    }

    @Test
    @Order(1)
    void aListenerGetsTheTransactionsOfItsApplicationAndTheReportedOnesAreDeleted() throws Exception {
        // A second registration under the name listener1 is refused while the first is registered.
        assertFalse(new ProvisioningListener(config("listener1")).register(port, "ProvisioningServer"));
        long orderId = order();
        // Only the LDAPGateway row should remain: the ProvisioningListener row is deleted once
        // reported, since entryDelete is true.
        await(() -> query("SELECT appl FROM TSMTRANSACTION WHERE cust_order_id = ?", orderId).equals(List.of("LDAPGateway")));
        // the listener's rule gives the order its success status through updateCustomerOrder
        assertEquals(List.of("C"), query("SELECT auth_status FROM CUSTOMER_ORDER WHERE customer_order_id = ?", orderId));
    }

    @Test
    @Order(2)
    void aSuspendedServerSendsNothingUntilResumed() throws Exception {
        stub.changeServerStatus(ProvisioningServer.PROVISIONING_SUSPEND);
        assertEquals(ProvisioningServer.PROVISIONING_SUSPEND, stub.getServerStatus());
        Thread.sleep(1200); // a poll begun before the suspension ends
        update("INSERT INTO TSMTRANSACTION (user_id, trxn, appl) VALUES (?, ?, ?)", 2, "CSU", "ProvisioningListener");
        Thread.sleep(2500);
        // The only ProvisioningListener row here is the new one, because the order 1 test's row
        // was deleted.
        assertEquals(List.of("I"), query("SELECT trxn_status FROM TSMTRANSACTION WHERE appl = ?", "ProvisioningListener"));
        stub.changeServerStatus(ProvisioningServer.PROVISIONING_RESUME);
        await(() -> query("SELECT trxn_status FROM TSMTRANSACTION WHERE appl = ?", "ProvisioningListener").isEmpty());
    }

    @Test
    @Order(3)
    void theServerAnswersGroupAndChildTransactionQueriesAndUpdatesOrders() throws Exception {
        long first = order();
        long second = order();
        await(() -> query("SELECT appl FROM TSMTRANSACTION WHERE appl = ?", "ProvisioningListener").isEmpty());
        assertEquals(4, stub.retrieveAllGroups().size());
        ProvisioningTransaction pt = new ProvisioningTransaction();
        pt.setApplication("LDAPGateway");
        pt.setTransactionStatus("I");
        ProvisioningTransaction queued = null;
        // Reads with a query-by-example object that carries only the application and status, then
        // keeps the row that belongs to the first order.
        TxCursor cursor = TransactionFactory.getTransaction().read(pt);
        for (Object row = cursor.fetch(); row != null; row = cursor.fetch()) {
            if (((ProvisioningTransaction) row).getCustOrderId() == first) {
                queued = (ProvisioningTransaction) row;
            }
        }
        // Both orders name TrainingViewers, yet the group appears once.
        assertEquals(List.of("TrainingViewers"), groupNames(stub.retrieveAllUserGroups(queued)));
        ArrayList children = stub.retrieveChildTransactions(queued);
        // The second order's LDAPGateway row is a waiting ORDER_CREATE of the same user and
        // application, so it comes back as a child of the first.
        assertTrue(children.stream().anyMatch(c -> ((ProvisioningTransaction) c).getCustOrderId() == second));
        for (Object child : children) {
            // The server fills in each child's authorization groups before returning it.
            assertEquals(List.of("TrainingViewers"), groupNames(((ProvisioningTransaction) child).getAuthorizationGroups()));
        }
        // Returns the number of orders updated. The concatenation below checks state 2 and status
        // F together as "2F".
        assertEquals(1, stub.updateCustomerOrder(first, 2, 'F'));
        assertEquals(List.of("2F"), query("SELECT order_state || auth_status FROM CUSTOMER_ORDER WHERE customer_order_id = ?", first));
        // An unknown order id updates nothing.
        assertEquals(0, stub.updateCustomerOrder(-1, 2, 'F'));
    }

    static List<String> groupNames(ArrayList groups) {
        List<String> names = new ArrayList<>();
        for (Object group : groups) {
            names.add(((AuthorizationGroup) group).getAuthGroupName());
        }
        return names;
    }

    @Test
    @Order(4)
    void aNamedClientGetsItsNewConfigAndIsDroppedWhenItDies() throws Exception {
        ProvisioningListener other = new ProvisioningListener(
            config("listener2", "applicationName", "Other", "registrationName", "rmi-listener2"));
        assertTrue(other.register(port, "ProvisioningServer"));
        // Pushes a new config for listener2; the server keeps it, and the next line reads it back.
        stub.changeListenerConfig(config("listener2", "applicationName", "Other", "suspended", "true"));
        assertTrue(stub.getListenerConfig("listener2").isSuspended());
        // Unexporting stops the listener from answering the server's calls, and the server drops a
        // client that stops answering.
        UnicastRemoteObject.unexportObject(other, true);
        awaitDropped("listener2");
        assertEquals("listener1", ((ProvisioningClientConfig) stub.getListenerList().get(0)).getClientName());
    }

    @Test
    @Order(4)
    void theUsersReservedByAClientThatDiesGoToTheNextClientOfItsApplication() throws Exception {
        // Queued before any client of Third exists, so the first client of Third to register
        // receives it.
        update("INSERT INTO TSMTRANSACTION (user_id, trxn, appl) VALUES (?, ?, ?)", 2, "MSI", "Third");
        CountDownLatch received = new CountDownLatch(1);
        // Overrides setNewTransactions so that it only records the call and never reports back.
        ProvisioningListener silent = new ProvisioningListener(config("listener3", "applicationName", "Third")) {
            public void setNewTransactions(Vector transactions) {
                received.countDown(); // takes the transactions and dies before it reports them
            }
        };
        assertTrue(silent.register(port, "ProvisioningServer"));
        assertTrue(received.await(15, TimeUnit.SECONDS));
        UnicastRemoteObject.unexportObject(silent, true);
        awaitDropped("listener3");
        // listener4 serves the same application, so the server hands it the users that listener3
        // had reserved. The rows disappear once it reports them.
        assertTrue(new ProvisioningListener(config("listener4", "applicationName", "Third")).register(port, "ProvisioningServer"));
        try {
            await(() -> query("SELECT entry_id FROM TSMTRANSACTION WHERE appl = ?", "Third").isEmpty());
        } finally {
            // Deleting the client in finally means listener4 does not linger for later tests, even
            // when the wait fails.
            stub.deleteClient("listener4");
        }
    }

    @Test
    @Order(5)
    void theKillCommandStopsTheServerWhichTellsItsClients() throws Exception {
        Path conf = dir.resolve("conf");
        // The kill main finds the server through the same conf settings and exits with 0 once the
        // server takes the command.
        assertEquals("Provisioning Server has taken the stop command", run(conf, ProvisioningServerKill.class.getName(), 0).trim());
        // The listener must learn that the server went down before the server process itself exits
        // with 0.
        assertTrue(listener.waitForServerDown(15));
        assertEquals(0, server.waitFor());
        // With the server gone, a second kill cannot connect and exits with 1.
        assertTrue(run(conf, ProvisioningServerKill.class.getName(), 1)
                   .startsWith("ERROR: caught. Unable to connect to Provisioning Server"));
    }

    @Test
    void aSettingsFileWithoutPollingIntervalIsRefused() throws Exception {
        Path conf = settings("bad", "port=" + port + "\nregistrationName=ProvisioningServer\n");
        // The kill main reads the same settings file and refuses it before trying to connect.
        assertEquals("ERROR: caught. Unable to create ProvisioningServerConfig: No pollingInterval in ProvisioningServer.properties",
                     run(conf, ProvisioningServerKill.class.getName(), 1).trim());
    }

    @Test
    void theVersionCommandPrintsTheVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures System.out in this JVM, and the finally block restores it even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            HSMProvServerData_Version.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("1.1.0", printed.toString().trim());
    }
}
