package com.syrerio.tsm.tx;

/**
 * A deal (table DEAL). Columns: 0 deal_id, 1 deal_name, 2 deal_class, 3 status, 4 deal_desc_id,
 * 5 access_code_id.
 */
public class Deal extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"deal_id", "deal_name", "deal_class", "status", "deal_desc_id",
        "access_code_id"};

    public Deal() {
        super("DEAL", COLUMNS);
    }

    /**
     * A template for the deals offered under the access code.
     */
    public Deal(AccessCode accessCode) {
        this();
        set(5, accessCode.get(0));
    }

    public void setDealId(long dealId) {
        set(0, dealId);
    }

    public long getDealId() {
        return getLong(0, 0);
    }

    public void setName(String name) {
        set(1, name);
    }

    public String getName() {
        return getString(1);
    }

    public void setDealClass(char dealClass) {
        set(2, dealClass);
    }

    public char getStatus() {
        // ' ' when status is null or empty.
        return getChar(3);
    }

    public long getDealDescId() {
        return getLong(4, 0);
    }
}
