/*
 * Maps REALM rows by column index; setting the id or name makes it a read criterion, and the
 * getters give the values a read filled in.
 */
package com.syrerio.tsm.tx;

/**
 * A realm (table REALM). Columns: 0 realm_id, 1 realm_name, 2 default_domain, 3 description.
 */
public class Realm extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"realm_id", "realm_name", "default_domain", "description"};

    public Realm() {
        super("REALM", COLUMNS);
    }

    public void setRealmId(long realmId) {
        set(0, realmId);
    }

    public long getRealmId() {
        // A realm not read, or one with a null id, gives 0.
        return getLong(0, 0);
    }

    public void setRealmName(String realmName) {
        set(1, realmName);
    }

    public String getRealmName() {
        return getString(1);
    }

    public String getDefaultDomain() {
        return getString(2);
    }

    public String getDescription() {
        return getString(3);
    }
}
