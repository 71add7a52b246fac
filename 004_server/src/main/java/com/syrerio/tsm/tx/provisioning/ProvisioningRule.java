package com.syrerio.tsm.tx.provisioning;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * What to do with the transactions of one state. The spec holds, separated:
 * the transaction name, the order state (empty for any), the method, and optionally the
 * authorization status to give the order on success and on failure (empty or missing for none).
 * For example "ORDER_CREATE::user_add_group:C:F".
 */
public class ProvisioningRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int transaction;
    private final int orderState;
    private final String method;
    private final char successStatus;
    private final char failedStatus;

    public ProvisioningRule(String spec, String separator) {
        // The limit -1 keeps trailing empty fields, so "ORDER_CREATE:3:m::" still gives five
        // fields. The separator is quoted, so it is matched as plain text and never as a regex.
        String[] fields = spec.split(Pattern.quote(separator), -1);
        if (fields.length < 3 || fields[2].trim().isEmpty()) {
            throw new IllegalArgumentException("rule needs a transaction, an order state and a method: " + spec);
        }
        transaction = ProvisioningTransaction.getTypeAsInt(fields[0].trim());
        if (transaction == -1) {
            throw new IllegalArgumentException("unknown transaction in rule: " + spec);
        }
        // An empty state stores -1, which matches any order state. A state that is not a number
        // throws NumberFormatException.
        orderState = fields[1].trim().isEmpty() ? -1 : Integer.parseInt(fields[1].trim());
        method = fields[2].trim();
        successStatus = status(fields, 3);
        failedStatus = status(fields, 4);
    }

    private static char status(String[] fields, int index) {
        // Only the first character of a status is kept. A missing or blank field gives 0, which
        // the has*Status methods read as no status.
        return index < fields.length && !fields[index].trim().isEmpty() ? fields[index].trim().charAt(0) : 0;
    }

    boolean matches(ProvisioningState state) {
        return state.transaction == transaction && (orderState == -1 || state.orderState == orderState);
    }

    public String getMethod() {
        return method;
    }

    public char getSuccessStatus() {
        return successStatus;
    }

    public char getFailedStatus() {
        return failedStatus;
    }

    public boolean hasSuccessStatus() {
        return successStatus != 0;
    }

    public boolean hasFailedStatus() {
        return failedStatus != 0;
    }

    public String toString() {
        // The fields are always joined with ":", whatever separator the rule was read with.
        return ProvisioningTransaction.getTransactionName(transaction) + ":" + (orderState == -1 ? "" : "" + orderState)
            + ":" + method + ":" + (hasSuccessStatus() ? "" + successStatus : "")
            + ":" + (hasFailedStatus() ? "" + failedStatus : "");
    }
}
