package com.syrerio.tsm.tx;

/**
 * A user name by user id (view AUTH_USER). Columns: 0 user_id, 1 user_name.
 */
public class AuthUser extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"user_id", "user_name"};

    public AuthUser() {
        super("AUTH_USER", COLUMNS);
    }

    /**
     * Set on a template, the user id becomes the criterion of the read.
     */
    public void setUserId(long userId) {
        set(0, userId);
    }

    public String getUserName() {
        return getString(1);
    }
}
