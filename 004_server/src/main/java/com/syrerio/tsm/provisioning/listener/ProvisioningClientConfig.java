package com.syrerio.tsm.provisioning.listener;

import com.syrerio.tsm.tx.provisioning.ProvisioningRule;
import com.syrerio.tsm.tx.provisioning.ProvisioningRulesTable;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The configuration of a provisioning listener, built from its properties and handed to the
 * provisioning server when the listener registers (addClient) or changes it
 * (changeListenerConfig). Keys: clientName (the key the server keeps the listener under; without
 * it, applicationName), applicationName (TSMTRANSACTION.appl), registrationName, maxTransactions
 * (-1: all), notifyInterval (seconds), retryInterval (milliseconds, -1: no delay), realmFilter,
 * statusList (comma separated), authGroupsEnabled, autoUpdate, entryDelete, suspended,
 * createChildCustomerOrderTransactions, and the rules Rule.n, as the LDAP gateway reads them.
 */
public class ProvisioningClientConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String clientName;
    private final String applicationName;
    private final String registrationName;
    private final int maxTransactions;
    private final long notifyInterval;
    private final long retryInterval;
    private final String realmFilter;
    private final Vector statusList = new Vector();
    private ProvisioningRulesTable rules = null;
    private final boolean authGroupsEnabled;
    private final boolean autoUpdate;
    private final boolean entryDelete;
    private final boolean suspended;
    private final boolean childCustomerOrderTransactions;

    public ProvisioningClientConfig(Properties p) {
        clientName = p.getProperty("clientName");
        applicationName = p.getProperty("applicationName");
        // Without registrationName this is clientName, or applicationName when clientName is
        // absent; it is null when all three are absent.
        registrationName = p.getProperty("registrationName", clientName != null ? clientName : applicationName);
        // A value that is not a number throws NumberFormatException here, and so does
        // notifyInterval or retryInterval below.
        maxTransactions = Integer.parseInt(p.getProperty("maxTransactions", "-1"));
        notifyInterval = Long.parseLong(p.getProperty("notifyInterval", "0"));
        retryInterval = Long.parseLong(p.getProperty("retryInterval", "-1"));
        realmFilter = p.getProperty("realmFilter");
        for (StringTokenizer st = new StringTokenizer(p.getProperty("statusList", "I"), ","); st.hasMoreTokens();) {
            statusList.addElement(st.nextToken().trim());
        }
        // Only "true", in any case, gives true; an absent key gives false.
        authGroupsEnabled = Boolean.parseBoolean(p.getProperty("authGroupsEnabled"));
        autoUpdate = Boolean.parseBoolean(p.getProperty("autoUpdate"));
        entryDelete = Boolean.parseBoolean(p.getProperty("entryDelete"));
        suspended = Boolean.parseBoolean(p.getProperty("suspended"));
        childCustomerOrderTransactions = Boolean.parseBoolean(p.getProperty("createChildCustomerOrderTransactions"));
        // The rules enter the table in the order the Properties enumerate their keys, which need
        // not follow n.
        for (Enumeration keys = p.propertyNames(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if (key.startsWith("Rule.")) {
                // The value is parsed by ProvisioningRule with the ':' delimiter it is given.
                ProvisioningRule rule = new ProvisioningRule(p.getProperty(key), ":");
                // The table is made on the first rule only, so getRules() is null when there is no
                // Rule. key.
                if (rules == null) {
                    rules = new ProvisioningRulesTable();
                }
                rules.add(rule);
                // as in the LDAP gateway: a retry gets the same rules, but for the ignore ones
                if (!rule.getMethod().equals("ignore")) {
                    rules.addRetry(rule);
                }
            }
        }
    }

    public String getClientName() {
        return clientName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getRegistrationName() {
        return registrationName;
    }

    public int getMaxTransactions() {
        return maxTransactions;
    }

    public long getNotifyInterval() {
        return notifyInterval;
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    public String getRealmFilter() {
        return realmFilter;
    }

    /**
     * The list itself, not a copy: changes by the caller show in this configuration.
     */
    public Vector getStatusList() {
        return statusList;
    }

    public ProvisioningRulesTable getRules() {
        return rules;
    }

    public boolean isAuthGroupsEnabled() {
        return authGroupsEnabled;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public boolean entryDelete() {
        return entryDelete;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public boolean createChildCustomerOrderTransactions() {
        return childCustomerOrderTransactions;
    }
}
