package com.syrerio.tsm.tx.provisioning;

import com.syrerio.tsm.tx.CustomerOrder;

/**
 * What provisioning rules match a transaction on: its type and the state of its order.
 */
public class ProvisioningState {

    final int transaction;
    final int orderState;

    /**
     * Both values are copied once here, so every rule in a table is tested against the same
     * values.
     */
    public ProvisioningState(ProvisioningTransaction pt) {
        transaction = pt.getTransaction();
        orderState = pt.getOrderState();
    }

    public String toString() {
        return ProvisioningTransaction.getTransactionName(transaction) + "(" + transaction + "), order state "
            + orderState + "(" + CustomerOrder.getTextualOrderState(orderState) + ")";
    }
}
