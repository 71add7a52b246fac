package com.syrerio.tsm.tx;

import com.syrerio.tsm.exceptions.TxException;

import java.rmi.RemoteException;
import java.sql.SQLException;

/**
 * A subscriber of a realm (table SUBSCRIBER). Columns: 0 user_id, 1 user_name, 2 realm_id,
 * 3 password, 4 account_id, 5 account_type, 6 company, 7 deal_id (the base deal), 8 allow_orders,
 * 9 parent_id, 10 access_code_id.
 */
public class Subscriber extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"user_id", "user_name", "realm_id", "password", "account_id",
        "account_type", "company", "deal_id", "allow_orders", "parent_id", "access_code_id"};

    public Subscriber() {
        super("SUBSCRIBER", COLUMNS);
    }

    public long getUserId() {
        // -1 when user_id is null or was not read.
        return getLong(0, -1);
    }

    public void setUserName(String userName) {
        set(1, userName);
    }

    public void setRealmId(long realmId) {
        set(2, realmId);
    }

    public String getPassword() {
        return getString(3);
    }

    public long getAccountId() {
        return getLong(4, 0);
    }

    public char getAccountType() {
        return getChar(5);
    }

    public String getCompany() {
        return getString(6);
    }

    public long getDealId() {
        return getLong(7, 0);
    }

    public boolean isAllowOrders() {
        // True only for a Boolean TRUE; null gives false.
        return getBoolean(8);
    }

    public long getParentId() {
        return getLong(9, 0);
    }

    /**
     * The subscriber's access code, read from the database; an empty one when there is none.
     */
    public AccessCode getAccessCode() throws RemoteException, SQLException, TxException {
        AccessCode template = new AccessCode();
        // The subscriber's access_code_id becomes the key criterion. A null one reads
        // access_code_id IS NULL.
        template.set(0, get(10));
        TxCursor cursor = TransactionFactory.getTransaction().read(template);
        AccessCode accessCode = (AccessCode) cursor.fetch();
        // At most one row can match the key, so only the first is fetched.
        cursor.close();
        // An empty access code has no key, and its getUserId() is -1.
        return accessCode != null ? accessCode : new AccessCode();
    }
}
