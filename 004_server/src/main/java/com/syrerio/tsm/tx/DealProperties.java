package com.syrerio.tsm.tx;

/**
 * A property value of a deal (table DEAL_PROPERTIES). Columns: 0 deal_id, 1 property_id,
 * 2 property_value.
 */
public class DealProperties extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"deal_id", "property_id", "property_value"};

    public DealProperties() {
        super("DEAL_PROPERTIES", COLUMNS);
    }

    /**
     * Set on a template, the read gives every property value of the deal.
     */
    public void setDealId(long dealId) {
        set(0, dealId);
    }

    public long getPropertyId() {
        return getLong(1, 0);
    }

    public String getPropertyValue() {
        return getString(2);
    }
}
