/*
 * Checks which queued rows ProvisioningServerImp.readTransactions hands to one client, on a fresh
 * H2 database for each test. Each test first writes rows into TSMTRANSACTION over plain JDBC on
 * the database URL. It then builds a ClientTableEntry from Properties for one or more clients and
 * asserts what comes back. The tsm.tx.config property that freshDatabase sets is cleared after
 * each test, so no later test can reuse this database by accident.
 */
package com.syrerio.tsm.provisioning.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TransactionImp;
import com.syrerio.tsm.tx.TransactionTest;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;
import java.util.UUID;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the server reads for a client, on a fresh database: the users reserved by another client
 * of the application, the ignore rules and the retries that are not due yet.
 */
class ReadTransactionsTest {

    @TempDir
    Path dir;

    String url;

    @BeforeEach
    void freshDatabase() throws Exception {
        // The URL is kept so that update can open its own JDBC connections to the same in-memory
        // database that the framework reads.
        url = TransactionTest.freshDatabase(dir);
        // the first connection creates the schema and its seed rows
        ((TransactionImp) TransactionFactory.getTransaction()).getDBConnectionMgr().getConnection().close();
    }

    @AfterEach
    void tearDown() {
        // freshDatabase points tsm.tx.config at a file in this test's temporary directory, so the
        // property must not outlive the test.
        System.clearProperty("tsm.tx.config");
    }

    /**
     * Opens a new connection for each statement and binds args in order through
     * ProvisioningServerTest.statement. Try-with-resources closes both statement and connection,
     * and plain JDBC connections auto-commit by default, so the rows are visible to
     * readTransactions afterwards.
     */
    void update(String sql, Object... args) throws Exception {
        try (Connection c = DriverManager.getConnection(url); PreparedStatement s = ProvisioningServerTest.statement(c, sql, args)) {
            s.executeUpdate();
        }
    }

    /**
     * Settings are name/value pairs read two at a time: entry("retryInterval", "-1") sets one
     * property. An odd count throws at settings[i + 1]. A pair can also override the
     * applicationName or statusList default set above.
     */
    static ClientTableEntry entry(String... settings) {
        Properties p = new Properties();
        p.setProperty("applicationName", "ProvisioningListener");
        p.setProperty("statusList", "I,R");
        for (int i = 0; i < settings.length; i += 2) {
            p.setProperty(settings[i], settings[i + 1]);
        }
        return new ClientTableEntry(new ProvisioningClientConfig(p), null);
    }

    @Test
    void aUserReservedByOneClientIsNotSentToAnotherClientOfTheApplication() throws Exception {
        // Three rows for one application: user 1 has CSU and MSI, and user 2 has CSU.
        update("INSERT INTO TSMTRANSACTION (user_id, trxn, appl) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
               1, "CSU", "ProvisioningListener", 2, "CSU", "ProvisioningListener", 1, "MSI", "ProvisioningListener");
        // The random suffixes make each client a distinct client of the application.
        // maxTransactions 1 limits client A to one row, whose user it then reserves.
        Vector first = ProvisioningServerImp.readTransactions(entry("clientName", "A" + UUID.randomUUID(), "maxTransactions", "1"));
        long reserved = ((ProvisioningTransaction) first.get(0)).getUserId();
        Vector second = ProvisioningServerImp.readTransactions(entry("clientName", "B" + UUID.randomUUID()));
        assertEquals(1, second.size());
        // Client B must get exactly one row, and that row must belong to a user other than the one
        // client A reserved.
        assertNotEquals(reserved, ((ProvisioningTransaction) second.get(0)).getUserId());
    }

    @Test
    void ignoredTransactionsAndRetriesNotDueYetAreNotRead() throws Exception {
        // One COR row at the default status, then a CSU row at status R whose retry_date is now.
        update("INSERT INTO TSMTRANSACTION (user_id, trxn, appl) VALUES (?, ?, ?)", 1, "COR", "ProvisioningListener");
        update("INSERT INTO TSMTRANSACTION (user_id, trxn, appl, trxn_status, retry_date)"
               + " VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", 1, "CSU", "ProvisioningListener", "R");
        // With a 60000 ms retry interval the R row is not due yet, and the ignore rule removes the
        // COR row. Nothing is left, and the result is null rather than an empty Vector.
        assertNull(ProvisioningServerImp.readTransactions(
            entry("Rule.1", "ORDER_CREATE::ignore", "retryInterval", "60000")));
        // An interval of -1 makes the retry due at once. The ignore rule still holds back COR, so
        // only the CSU row comes back.
        Vector due = ProvisioningServerImp.readTransactions(entry("Rule.1", "ORDER_CREATE::ignore", "retryInterval", "-1"));
        assertEquals(1, due.size());
        assertEquals("CSU", ((ProvisioningTransaction) due.get(0)).getTransactionCode());
    }
}
