/*
 * Maps PROP_DEF rows by column index: setting the name makes it a read criterion, and
 * getPropertyId gives 0 for a null key.
 */
package com.syrerio.tsm.tx;

/**
 * A property definition (table PROP_DEF). Columns: 0 property_id, 1 name.
 */
public class PropDef extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"property_id", "name"};

    public PropDef() {
        super("PROP_DEF", COLUMNS);
    }

    public long getPropertyId() {
        return getLong(0, 0);
    }

    public void setName(String name) {
        set(1, name);
    }
}
