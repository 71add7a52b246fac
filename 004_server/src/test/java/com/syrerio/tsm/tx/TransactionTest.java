/*
 * Tests the transaction framework on a new in-memory H2 database in DB2 mode, seeded with rows
 * when the schema is first created. The tests cover template reads through TxCursor, where the
 * fields set become the criteria, and OR criteria built with TxWhereFormat. They also cover create
 * with a generated key and the provisioning rows it queues, update by key, including on a caller's
 * connection with auto-commit off, and failure when the settings file is missing. freshDatabase is
 * public and static so the server and provisioning tests can share it. It writes the settings file
 * and points the tsm.tx.config system property at it, and that property is what TransactionFactory
 * reads.
 */
package com.syrerio.tsm.tx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The framework rules the portlet, the LDAP gateway and the provisioning server rest on, each
 * test on a fresh database with the seed rows.
 */
public class TransactionTest {

    /**
     * JUnit gives each test its own directory, so each test gets its own settings file.
     */
    @TempDir
    Path dir;

    /** Points the transaction settings (in dir) at a new in-memory database; its URL. */
    public static String freshDatabase(Path dir) throws IOException {
        // A random UUID gives each call its own database, so no rows leak between tests.
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections; without it the
        // data would vanish whenever the last connection closed.
        String url = "jdbc:h2:mem:" + UUID.randomUUID() + ";MODE=DB2;DB_CLOSE_DELAY=-1";
        Path settings = dir.resolve("TransactionConfig.properties");
        try (FileWriter out = new FileWriter(settings.toFile())) {
            out.write("jdbc.url=" + url + "\n");
        }
        // This must happen before TransactionFactory.getTransaction, because the property is the
        // only link from the factory to this database.
        System.setProperty("tsm.tx.config", settings.toString());
        return url;
    }

    @BeforeEach
    void setUp() throws IOException {
        freshDatabase(dir);
    }

    @AfterEach
    void tearDown() {
        System.clearProperty("tsm.tx.config");
    }

    /**
     * Creates an order for user 1 and account 1. create fills in the generated customerOrderId on
     * co, which the callers read back. authGroup may be null.
     */
    static CustomerOrder order(long dealId, String authGroup) throws Exception {
        CustomerOrder co = new CustomerOrder();
        co.setUserId(1);
        co.setDealId(dealId);
        co.setAccountId(1);
        co.setURL("http://localhost:8082/video/intro.mpg");
        co.setAuthGroupName(authGroup);
        co.setOrderDate(new Date());
        TransactionFactory.getTransaction().create(co);
        return co;
    }

    /**
     * fetch returns null past the last row, which ends the loop. Rows keep cursor order, and the
     * cursor is closed once it is used up.
     */
    static ArrayList fetchAll(TxCursor cursor) {
        ArrayList rows = new ArrayList();
        for (Object row = cursor.fetch(); row != null; row = cursor.fetch()) {
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    @Test
    void readSelectsByTheFieldsSetAndTheColumnsChosen() throws Exception {
        Transaction trans = TransactionFactory.getTransaction();

        Realm realm = new Realm();
        realm.setRealmName("Acme");
        // With select-all off and only field 0 chosen, the row comes back with realm id 1 and a
        // null name. Field 0 is therefore the id, and unselected columns stay null.
        realm.setSelectAllField(false);
        realm.setSelectField(0, true);
        Realm dbrealm = (Realm) trans.read(realm).fetch();
        assertEquals(1, dbrealm.getRealmId());
        assertNull(dbrealm.getRealmName());

        // Only userName and realmId are set, so only those two fields restrict the read. The seed
        // has one match, user 2, with every column filled.
        Subscriber template = new Subscriber();
        template.setUserName("guest");
        template.setRealmId(dbrealm.getRealmId());
        List subscribers = fetchAll(trans.read(template));
        assertEquals(1, subscribers.size());
        Subscriber guest = (Subscriber) subscribers.get(0);
        assertEquals(2, guest.getUserId());
        assertEquals("guest123", guest.getPassword());
        assertEquals(false, guest.isAllowOrders());
        assertEquals(1, guest.getAccessCode().getUserId());

        // The deal template is built from the guest's access code and narrowed to class 'S'. The
        // seed gives four deals, in the order listed below.
        Deal deals = new Deal(guest.getAccessCode());
        deals.setDealClass('S');
        List names = new ArrayList();
        for (Object deal : fetchAll(trans.read(deals))) {
            names.add(((Deal) deal).getName());
        }
        assertEquals(List.of("Corporate News", "Product Training", "Customer Events", "Executive Briefings"), names);

        // The same template with a name that matches nothing yields a cursor whose first fetch is
        // already null.
        realm.setRealmName("Nowhere");
        assertNull(trans.read(realm).fetch());
    }

    @Test
    void anOrCriterionMatchesAnyOfItsValues() throws Exception {
        // Rows go in over the framework's own pooled connection. The statement is released and the
        // connection closed before the read below uses a connection of its own.
        RDBConnection conn = ((TransactionImp) TransactionFactory.getTransaction()).getDBConnectionMgr().getConnection();
        PreparedStatement insert = conn.getPreparedStatement(
            "INSERT INTO TSMTRANSACTION (user_id, trxn, appl, trxn_status) VALUES (?, ?, ?, ?)");
        for (String status : new String[] {"I", "D", "R", "F", "A"}) {
            insert.setLong(1, 1);
            insert.setString(2, "CSU");
            insert.setString(3, "LDAPGateway");
            insert.setString(4, status);
            insert.executeUpdate();
        }
        conn.releasePreparedStatement(insert);
        conn.close();

        ProvisioningTransaction pTran = new ProvisioningTransaction();
        pTran.setApplication("LDAPGateway");
        pTran.setRealmName("Acme");
        // The OR criterion matches any of I, R and A, so D and F are left out. Rows come back in
        // insertion order. Realm name Acme is matched as well, and with Other no row is found.
        pTran.setTransactionStatus(TxWhereFormat.or(new Vector(List.of("I", "R", "A"))));
        List statuses = new ArrayList();
        for (Object row : fetchAll(TransactionFactory.getTransaction().read(pTran))) {
            statuses.add(((ProvisioningTransaction) row).getTransactionStatus());
        }
        assertEquals(List.of("I", "R", "A"), statuses);

        pTran.setRealmName("Other");
        assertNull(TransactionFactory.getTransaction().read(pTran).fetch());
    }

    @Test
    void createGeneratesTheKeyAndQueuesTheOrderForEveryApplication() throws Exception {
        // The key is generated on create and copied into co. A read using co as the template finds
        // the same order, and a later order gets a larger key.
        CustomerOrder co = order(2, "TrainingViewers");
        long orderId = co.getCustomerOrderId();
        assertTrue(orderId > 0);
        assertEquals(orderId, ((CustomerOrder) TransactionFactory.getTransaction().read(co).fetch()).getCustomerOrderId());
        assertTrue(order(3, null).getCustomerOrderId() > orderId);

        CustomerOrder found = (CustomerOrder) CustomerOrder.findByPrimaryKey(orderId);
        // A new order starts with state 1 and auth status 'P'. It is listed under jdoe, user 1,
        // and not under guest.
        assertEquals(1, found.getState());
        assertEquals('P', found.getAuthStatus());
        assertEquals(2, CustomerOrder.findByUserNamePropId("jdoe", 1, 50).size());
        assertEquals(0, CustomerOrder.findByUserNamePropId("guest", 1, 50).size());

        // Each create queues one row for each application, so two orders give two rows for each.
        // The first row carries trxn 29, code COR and status I, plus the order, user, realm and
        // deal values shown below.
        for (String application : new String[] {"LDAPGateway", "ProvisioningListener"}) {
            ProvisioningTransaction template = new ProvisioningTransaction();
            template.setApplication(application);
            List queued = fetchAll(TransactionFactory.getTransaction().read(template));
            assertEquals(2, queued.size());
            ProvisioningTransaction pt = (ProvisioningTransaction) queued.get(0);
            assertEquals(29, pt.getTransaction());
            assertEquals("COR", pt.getTransactionCode());
            assertEquals("I", pt.getTransactionStatus());
            assertEquals(orderId, pt.getCustOrderId());
            assertEquals("jdoe", pt.getUsername());
            assertEquals("Acme", pt.getRealmName());
            assertEquals("Product Training", pt.getDeal());
            assertEquals(1, pt.getOrderState());
            assertEquals("P", pt.getAuthStatus());
        }
    }

    @Test
    void updateWritesTheFieldsSetByKeyAndCountsTheRows() throws Exception {
        long orderId = order(2, "TrainingViewers").getCustomerOrderId();
        Transaction tx = TransactionFactory.getTransaction();

        // Only the key and auth status are set. The update writes just auth status, keyed by id,
        // so deal id stays 2, and the result is the row count.
        CustomerOrder order = new CustomerOrder();
        order.setCustomerOrderId(orderId);
        order.setAuthStatus('C');
        assertEquals(1, tx.update(order));
        CustomerOrder found = (CustomerOrder) CustomerOrder.findByPrimaryKey(orderId);
        assertEquals('C', found.getAuthStatus());
        assertEquals(2, found.getDealId());

        // A key with no row updates 0 rows. A template without a key is refused with TxException.
        order.setCustomerOrderId(orderId + 100);
        assertEquals(0, tx.update(order));
        assertThrows(TxException.class, () -> tx.update(new CustomerOrder()));

        // On the caller's connection with auto-commit off, the caller's rollback undoes the update.
        TransactionImp t = (TransactionImp) tx;
        ProvisioningTransaction template = new ProvisioningTransaction();
        template.setApplication("LDAPGateway");
        RDBConnection conn = t.getDBConnectionMgr().getConnection();
        conn.setAutoCommit(false);
        ProvisioningTransaction pTran = (ProvisioningTransaction) t.read(template, conn).fetch();
        // The transaction is told not to commit either, so the commit or rollback on conn decides
        // whether the change stays.
        pTran.setAutoCommit(false);
        pTran.setTransactionStatus("F");
        assertEquals(1, t.update(pTran, conn));
        // The rollback must come before the second update, or status F would be committed along
        // with it.
        conn.rollback();
        pTran.setTransactionStatus("R");
        pTran.setRetries(1);
        pTran.setRetryDate(new Date());
        // The retry info passed here is read back below by getRetryInfo with the same "::"
        // separator.
        pTran.setMessage("1,3", "LDAP error", "::");
        t.update(pTran, conn);
        conn.commit();
        conn.close();

        // This read uses a new connection, so it sees only what was committed: status R, not the
        // rolled-back F.
        ProvisioningTransaction retry = (ProvisioningTransaction) tx.read(template).fetch();
        assertEquals("R", retry.getTransactionStatus());
        assertEquals(1, retry.getRetries());
        assertEquals("1,3", retry.getRetryInfo("::"));
        assertEquals("jdoe", retry.getUsername());
    }

    @Test
    void missingSettingsAreATxException() {
        // A settings file that does not exist must surface as TxException, not as an I/O error.
        System.setProperty("tsm.tx.config", dir.resolve("missing.properties").toString());
        assertThrows(TxException.class, TransactionFactory::getTransaction);
    }
}
