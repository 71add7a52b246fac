package com.syrerio.tsm.tx;

/**
 * An access code (table ACCESS_CODE): the deals offered under it and the user it belongs to.
 * Columns: 0 access_code_id, 1 user_id.
 */
public class AccessCode extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"access_code_id", "user_id"};

    public AccessCode() {
        super("ACCESS_CODE", COLUMNS);
    }

    public long getUserId() {
        // -1 when user_id is null or was not read.
        return getLong(1, -1);
    }
}
