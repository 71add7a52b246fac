package com.syrerio.tsm.provisioning.server;

import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.tx.provisioning.ProvisioningRulesTable;

import java.util.Date;
import java.util.Vector;

/** ClientTableEntry
 * Class ClientTableEntry is used to store a client's configuration parameters
 * together with the client instance and its busy, error and last sent state.
 */


public class ClientTableEntry {

    /** Creates a new instance of ClientTableEntry */
    protected ClientTableEntry(ProvisioningClientConfig config, ProvisioningClient client) {
 
        // The entry starts neither busy nor in error, with no last sent date until setLastSentDate
        // is called.
        this.config = config;
        this.client = client;
    }

    /** Used to determine whether customer orders should be broken down into child transactions.
     *@return boolean
     */
    protected final boolean createChildCustomerOrderTransactions() {

        // Every config-backed getter reads the current config, so a later setConfig changes their
        // answers at once.
        return config.createChildCustomerOrderTransactions();
    }

    /** Used to verify whether the records for this request should be deleted upon processing.
     *@return boolean
     */
    protected final boolean entryDelete() {

        return config.entryDelete();
    }

    /** Used to retrieve the application name associated with the client.
     *@return String
     */
    protected final String getApplication() {

        return config.getApplicationName();
    }

    /** Used to retrieve the client instance.
     *@return ProvisioningClient
     */
    protected final ProvisioningClient getClient() {

        // The client reference is fixed at construction; setConfig replaces only the
        // configuration.
        return client;
    }

    /** Used to retrieve the client name.
     *@return String
     */
    protected final String getClientName() {

        return config.getClientName();
    }

    /** Used to retrieve the client configuration wrapper.
     *@return ProvisioningClientConfig
     */
    protected final ProvisioningClientConfig getConfig() {

        return config;
    }

    /** Used to retrieve the last send date for the client.
     *@return Date
     */
    protected final Date getLastSentDate() {

        // Null until a send has been recorded, so callers comparing dates must handle null.
        return lastSentDate;
    }

    /** Used to retrieve the maximum number of transactions for a client request.
     *@return int
     */
    protected final int getMaxTransactions() {

        return config.getMaxTransactions();
    }

    /** Used to retrieve the notification interval for the client.
     *@return long
     */
    protected final long getNotifyInterval() {

        return config.getNotifyInterval();
    }

    /** Used to retrieve the realm filter for the client.
     *@return String
     */
    protected final String getRealmFilter() {

        return config.getRealmFilter();
    }

    /** Used to retrieve the registration name associated with the client.
     *@return String
     */
    protected final String getRegistrationName() {

        return config.getRegistrationName();
    }

    /** Used to retrieve the retry interval for the client.
     *@return long
     */
    protected final long getRetryInterval() {

        return config.getRetryInterval();
    }

    /** Used to retrieve the rules for this client from its configuration.
     *@return ProvisioningRulesTable
     */
    protected final ProvisioningRulesTable getRules() {

        return config.getRules();
    }

    /** Used to retrieve the status list for the client.
     *@return Vector
     */
    protected final Vector getStatusList() {

        return config.getStatusList();
    }

    /** Used to determine whether authorization groups are enabled for this client.
     *@return boolean
     */
    protected final boolean isAuthGroupsEnabled() {

        return config.isAuthGroupsEnabled();
    }

    /** Used to determine whether transactions should be processed automatically by the client.
     *@return boolean
     */
    protected final boolean isAutoUpdate() {

        return config.isAutoUpdate();
    }

    /** Used to determine whether this client is currently busy.
     *@return boolean
     */
    protected final boolean isBusy() {

        // This read is unsynchronized while setBusy is synchronized, so a reader on another thread
        // may see a stale value.
        return busy;
    }

    /** Used to determine whether this client is currently in error state.
     *@return boolean
     */
    protected final boolean isError() {

        // Read without synchronization, like isBusy, so a change made by setError may not be seen
        // at once on another thread.
        return error;
    }

    /** Used to set the client's busy state.
     *@param flag  Flag to indicate whether the client should be marked as busy.
     */
    protected final synchronized void setBusy(boolean flag) {

        // Locks on this entry, the same monitor as setError, so the two setters never run at the
        // same time.
        busy = flag;
    }

    /** Used to set the client's configuration wrapper object.
     *@param clientConfig  Configuration object for the client.
     */
    protected final void setConfig(ProvisioningClientConfig clientConfig) {

        // Unsynchronized; a thread reading through the getters may still see the previous config.
        config = clientConfig;
    }

    /** Used to set the client's error state.
     *@param flag  Flag to indicate whether the client should be marked as in error state.
     */
    protected final synchronized void setError(boolean flag) {

        error = flag;
    }

    /** Used to set the last send date for the client.
     *@param date  Date to be used for last send timestamp.
     */
    protected final void setLastSentDate(Date date) {

        // Stores the given reference as is; passing null clears the last sent date.
        lastSentDate = date;
    }

    /**
     * Both flags default to false.
     */
    private boolean busy, error;
    private ProvisioningClient client;
    private Date lastSentDate;
    private ProvisioningClientConfig config;
    /**
     * Package-visible constant embedded in the class; nothing here reads it.
     */
    static final String LICENSE_NOTICE = "\n\nLicensed Materials - Property of Acme Software \n\n5724-C73   5698-SUB \n\n(C) Copyright Acme Software Ltd. 1998, 2002  All Rights Reserved. \n\nUS Government Users Restricted Rights - Use, duplication, or \ndisclosure restricted by GSA ADP Schedule Contract with \nAcme Software Ltd.\n\n";

}
