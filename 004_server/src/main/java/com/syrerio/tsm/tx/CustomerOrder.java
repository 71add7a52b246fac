/*
 * Maps CUSTOMER_ORDER rows onto TxObject's indexed fields, so each setter marks a read criterion
 * or a value to write by column position. The finders build a template and read through the
 * Transaction of the default settings, except findByUserNamePropId, which queries one pooled
 * connection itself. TxObject.insert calls created after the row exists, so the generated
 * customer_order_id is already set when the provisioning rows are written.
 */
package com.syrerio.tsm.tx;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * An order of a deal by a subscriber (table CUSTOMER_ORDER). Columns: 0 customer_order_id,
 * 1 user_id, 2 deal_id, 3 account_id, 4 url, 5 auth_group_name, 6 order_date, 7 order_state,
 * 8 auth_status. Creating an order queues its ORDER_CREATE transaction for every provisioning
 * application, in the same database transaction.
 */
public class CustomerOrder extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"customer_order_id", "user_id", "deal_id", "account_id", "url",
        "auth_group_name", "order_date", "order_state", "auth_status"};
    /**
     * Indexed by order_state value; index 0, Unknown, is also the text for any value outside 1 to
     * 5.
     */
    private static final String[] ORDER_STATES = {"Unknown", "Pending", "Active", "Suspended", "Cancelled", "Closed"};

    public CustomerOrder() {
        super("CUSTOMER_ORDER", COLUMNS);
    }

    public void setCustomerOrderId(long customerOrderId) {
        set(0, customerOrderId);
    }

    public long getCustomerOrderId() {
        // An order not yet created or read has no key and gives 0.
        return getLong(0, 0);
    }

    public void setUserId(long userId) {
        set(1, userId);
    }

    public void setDealId(long dealId) {
        set(2, dealId);
    }

    public long getDealId() {
        return getLong(2, 0);
    }

    public void setAccountId(long accountId) {
        set(3, accountId);
    }

    public void setURL(String url) {
        set(4, url);
    }

    public void setAuthGroupName(String authGroupName) {
        set(5, authGroupName);
    }

    public void setOrderDate(Date orderDate) {
        set(6, orderDate);
    }

    public int getState() {
        // An unset or null order_state gives 0, which getTextualOrderState shows as Unknown.
        return (int) getLong(7, 0);
    }

    public void setOrderState(int orderState) {
        set(7, orderState);
    }

    public char getAuthStatus() {
        // A null or empty auth_status reads as a blank.
        return getChar(8);
    }

    public void setAuthStatus(char authStatus) {
        set(8, authStatus);
    }

    public static Object findByPrimaryKey(long customerOrderId) throws RemoteException, SQLException, TxException {
        CustomerOrder template = new CustomerOrder();
        template.setCustomerOrderId(customerOrderId);
        // Only the first row is taken; the result is null when no order has the key.
        return TransactionFactory.getTransaction().read(template).fetch();
    }

    public static Collection findByUserId(long userId) throws RemoteException, SQLException, TxException {
        CustomerOrder template = new CustomerOrder();
        template.setUserId(userId);
        TxCursor cursor = TransactionFactory.getTransaction().read(template);
        ArrayList orders = new ArrayList();
        // Fetches until null, so the list comes in key order and is empty when the user has no
        // orders.
        for (Object order = cursor.fetch(); order != null; order = cursor.fetch()) {
            orders.add(order);
        }
        return orders;
    }

    /**
     * The orders of the user whose deal has the property.
     */
    public static List findByUserNamePropId(String userName, long realmId, long propDefId)
        throws SQLException, TxException {
        // This works outside TransactionImp.read, so it takes a pooled connection itself and
        // closes it in finally, also when the query throws.
        RDBConnection conn = ((TransactionImp) TransactionFactory.getTransaction()).getDBConnectionMgr().getConnection();
        try {
            // The three parameters bind to the three ? in order: user name, realm id, property id.
            return query(conn, new CustomerOrder(),
                         "user_id IN (SELECT user_id FROM SUBSCRIBER WHERE user_name = ? AND realm_id = ?)"
                         + " AND deal_id IN (SELECT deal_id FROM DEAL_PROPERTIES WHERE property_id = ?)",
                         userName, realmId, propDefId);
        } finally {
            conn.close();
        }
    }

    public static String getTextualOrderState(long orderState) {
        // Example: 2 gives Active; 0, 6 or -3 give Unknown, since only 1 to 5 index a real state.
        return orderState > 0 && orderState < ORDER_STATES.length ? ORDER_STATES[(int) orderState] : ORDER_STATES[0];
    }

    void created(RDBConnection conn) throws SQLException {
        // One row is inserted per PROVISIONING_APPLICATION row, each with that application's
        // appl_name; with no applications, no transaction is queued.
        PreparedStatement statement = conn.getPreparedStatement(
            "INSERT INTO TSMTRANSACTION (user_id, trxn, appl, trxn_status, retries, cust_order_id)"
            + " SELECT ?, ?, appl_name, ?, ?, ? FROM PROVISIONING_APPLICATION");
        try {
            statement.setObject(1, get(1));
            statement.setString(2, ProvisioningTransaction.getTransactionCode(
                ProvisioningTransaction.getTypeAsInt("ORDER_CREATE")));
            statement.setString(3, "I");
            statement.setLong(4, 0);
            // Set by insert from the generated key when none was given.
            statement.setLong(5, getCustomerOrderId());
            statement.executeUpdate();
        } finally {
            conn.releasePreparedStatement(statement);
        }
    }
}
