/*
 * Checks how ProvisioningRulesTable picks a rule for a queued LDAPGateway transaction, and how a
 * transaction's groups and child transactions are looked up. Each test creates orders through one
 * TransactionImp bound to a fresh database, optionally moves an order to state 4, and then reads
 * the queue. The queued rows carry the order's current state, so setOrderState must run before
 * queue() for the change to show.
 */
package com.syrerio.tsm.tx.provisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.tx.AuthorizationGroup;
import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.TSMUtil;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TransactionImp;
import com.syrerio.tsm.tx.TransactionTest;
import com.syrerio.tsm.tx.TxCursor;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Rule lookup and authorization groups of queued transactions, on a fresh database each.
 */
class ProvisioningTest {

    @TempDir
    Path dir;

    TransactionImp t;

    @BeforeEach
    void setUp() throws Exception {
        TransactionTest.freshDatabase(dir);
        // freshDatabase has to run first, because the transaction config is read from the property
        // it sets.
        t = (TransactionImp) TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
    }

    @AfterEach
    void tearDown() {
        System.clearProperty("tsm.tx.config");
    }

    /**
     * A minimal order for user 1, enough to queue a transaction. Its generated key is returned.
     */
    long order(long dealId, String authGroup) throws Exception {
        CustomerOrder co = new CustomerOrder();
        co.setUserId(1);
        co.setDealId(dealId);
        co.setAuthGroupName(authGroup);
        co.setOrderDate(new Date());
        t.create(co);
        return co.getCustomerOrderId();
    }

    /** The LDAPGateway transactions, in queue order. */
    List<ProvisioningTransaction> queue() throws Exception {
        ProvisioningTransaction template = new ProvisioningTransaction();
        template.setApplication("LDAPGateway");
        TxCursor cursor = t.read(template);
        List<ProvisioningTransaction> rows = new ArrayList<>();
        for (Object row = cursor.fetch(); row != null; row = cursor.fetch()) {
            rows.add((ProvisioningTransaction) row);
        }
        return rows;
    }

    /**
     * Only the key and order state are set, so the update changes the state alone.
     */
    void setOrderState(long orderId, int state) throws Exception {
        CustomerOrder order = new CustomerOrder();
        order.setCustomerOrderId(orderId);
        order.setOrderState(state);
        t.update(order);
    }

    @Test
    void eachTransactionGetsTheRuleOfItsState() throws Exception {
        // Both rule strings are split on ":". The add rule leaves the state field empty, while the
        // cancel rule names state 4.
        ProvisioningRule add = new ProvisioningRule("ORDER_CREATE::user_add_group:C:F", ":");
        ProvisioningRule cancel = new ProvisioningRule("ORDER_CREATE:4:user_remove_group", ":");
        ProvisioningRulesTable rules = new ProvisioningRulesTable();
        rules.add(cancel);
        rules.add(add);
        // The cancel rule is also registered as a retry rule, and the add rule is not.
        rules.addRetry(cancel);

        long cancelled = order(2, "TrainingViewers");
        order(3, "EventViewers");
        // The first order moves to state 4 before the queue is read, so its transaction takes the
        // cancel rule and the second takes the add rule.
        setOrderState(cancelled, 4);
        List<ProvisioningTransaction> queue = queue();

        assertSame(cancel, rules.get(queue.get(0)));
        assertSame(add, rules.get(queue.get(1)));
        // A transaction to retry takes the retry rules only.
        queue.get(1).setTransactionStatus("R");
        // At status R only the retry rules count. The add rule is not one of them, so the state-1
        // transaction gets null, while the state-4 one still gets cancel.
        assertNull(rules.get(queue.get(1)));
        queue.get(0).setTransactionStatus("R");
        assertSame(cancel, rules.get(queue.get(0)));
    }

    @Test
    void groupsComeFromTheUsersActiveOrdersOrFromTheOrder() throws Exception {
        // Three orders with three groups. The first is moved to state 4, and the other two stay at
        // state 1.
        long training = order(2, "TrainingViewers");
        long events = order(3, "EventViewers");
        order(4, "ExecutiveViewers");
        setOrderState(training, 4);
        List<ProvisioningTransaction> queue = queue();

        RDBConnection conn = t.getDBConnectionMgr().getConnection();
        try {
            // All groups come from the user's orders that are still active, so the state-4
            // TrainingViewers order is left out.
            assertEquals(List.of("EventViewers", "ExecutiveViewers"),
                         names(ProvisioningTransaction.retrieveAllGroups(conn, queue.get(0))));
            // The delta groups are only the group of the transaction's own order: TrainingViewers.
            assertEquals(List.of("TrainingViewers"),
                         names(ProvisioningTransaction.retrieveDeltaGroups(conn, queue.get(0))));

            // Two child transactions are found, and the first belongs to the EventViewers order.
            ArrayList children = queue.get(0).retrieveChildTransactions(conn);
            assertEquals(2, children.size());
            assertEquals(events, ((ProvisioningTransaction) children.get(0)).getCustOrderId());
        } finally {
            conn.close();
        }
    }

    /**
     * Reduces the AuthorizationGroup objects to their names, keeping list order.
     */
    static List<String> names(ArrayList groups) {
        List<String> names = new ArrayList<>();
        for (Object group : groups) {
            names.add(((AuthorizationGroup) group).getAuthGroupName());
        }
        return names;
    }
}
