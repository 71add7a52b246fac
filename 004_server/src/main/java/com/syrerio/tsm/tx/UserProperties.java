package com.syrerio.tsm.tx;

/**
 * A property value of a user (table USER_PROPERTIES). Columns: 0 user_id, 1 property_id,
 * 2 property_value.
 */
public class UserProperties extends TxObject {

    private static final long serialVersionUID = 1L;
    /**
     * Positions in this array are the indexes that setUserId, setPropertyId and getPropertyValue
     * pass to set and getString.
     */
    private static final String[] COLUMNS = {"user_id", "property_id", "property_value"};

    public UserProperties() {
        super("USER_PROPERTIES", COLUMNS);
    }

    public void setUserId(long userId) {
        set(0, userId);
    }

    public void setPropertyId(long propertyId) {
        set(1, propertyId);
    }

    public String getPropertyValue() {
        return getString(2);
    }
}
