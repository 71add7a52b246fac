package com.syrerio.tsm.tx;

/**
 * The description of a deal (table DEAL_DESC). Columns: 0 deal_desc_id, 1 description.
 */
public class DealDesc extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"deal_desc_id", "description"};

    public DealDesc() {
        super("DEAL_DESC", COLUMNS);
    }

    /**
     * Set on a template, the key selects that one description.
     */
    public void setDealDescId(long dealDescId) {
        set(0, dealDescId);
    }
}
