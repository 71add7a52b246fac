package com.syrerio.tsm.tx.provisioning;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rules of a provisioning application. A transaction gets the first rule that matches its
 * state; one to retry (status R) gets it from the rules added for retries.
 */
public class ProvisioningRulesTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ArrayList<ProvisioningRule> rules = new ArrayList<>();
    private final ArrayList<ProvisioningRule> retryRules = new ArrayList<>();

    public void add(ProvisioningRule rule) {
        rules.add(rule);
    }

    public void addRetry(ProvisioningRule rule) {
        retryRules.add(rule);
    }

    public ProvisioningRule get(ProvisioningTransaction pt) {
        ProvisioningState state = new ProvisioningState(pt);
        // A transaction with status R searches only the retry rules; every other transaction
        // searches only the plain rules. Rules are tried in the order they were added, and null
        // means no rule matched.
        for (ProvisioningRule rule : "R".equals(pt.getTransactionStatus()) ? retryRules : rules) {
            if (rule.matches(state)) {
                return rule;
            }
        }
        return null;
    }
}
