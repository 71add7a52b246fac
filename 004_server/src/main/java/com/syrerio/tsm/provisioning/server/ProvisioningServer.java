package com.syrerio.tsm.provisioning.server;

import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

/** ProvisioningServer interface
 * Remote Provisioning Server Interface 
 */

public interface ProvisioningServer extends Remote {

    /** Used to add a listener client.
     */
    public boolean addClient(ProvisioningClientConfig config, ProvisioningClient listener) throws RemoteException;

    /** Used to change configuration parameters of a listener client.
     */
    public void changeListenerConfig(ProvisioningClientConfig config) throws RemoteException;

    /** Used to change the heart beat polling interval.
     */
    public void changePollingInterval(long interval) throws RemoteException;

    /** Used to change the server status, e.g. suspend, resume or stop.
     */
    public void changeServerStatus(int status) throws RemoteException;

    /** Used to check heart beats.
     */
    public void checkHeartBeats() throws RemoteException;

    /** Used to delete a listener client.
     */
    public void deleteClient(String clientName) throws RemoteException;

    /** Used to retrieve all groups.
     */
    public ArrayList retrieveAllGroups() throws RemoteException, Exception;

    /** Used to retrieve all groups for the user of a transaction.
     */
    ArrayList retrieveAllUserGroups(ProvisioningTransaction tx) throws RemoteException, Exception;

    /** Used to retrieve the child transactions of a transaction.
     */
    ArrayList retrieveChildTransactions(ProvisioningTransaction tx) throws RemoteException, Exception;

    /** Used to retrieve configuration parameters of a listener client.
     */
    public ProvisioningClientConfig getListenerConfig(String clientName) throws RemoteException;

    /** Used to retrieve the list of listener clients.
     */
    public Vector getListenerList() throws RemoteException;

    /** Used to retrieve heart beat polling interval
     */
    public long getPollingInterval() throws RemoteException;

    /** Used to retrieve Server's current status.
     */
    public int getServerStatus() throws RemoteException;

    /** Used to request shutdown for a particular listener client.
     */
    public boolean shutdownClient(String clientName) throws RemoteException;

    /** Used to update Customer Order status.
     */
    int updateCustomerOrder(long orderId, Integer clientStatus, char action) throws RemoteException ;

    /** Used to update the transactions of a listener client with a status.
     */
    public void updateTransactions(String clientName, String status, Vector tx) throws RemoteException;

    /** Used to update the groups for the user of a transaction.
	 */
    void updateUserGroups(ProvisioningTransaction tx, ArrayList g) throws RemoteException, Exception;


    /**
     * Status codes passed to changeServerStatus and returned by getServerStatus.
     */
    static final int PROVISIONING_SUSPEND = 1;
    /**
     * Interface fields are implicitly public, so any caller can use these codes directly.
     */
    static final int PROVISIONING_RESUME = 2;
    /**
     * Only these three codes are defined here; other int values are not named in this interface.
     */
    static final int PROVISIONING_STOP = 3;

    /**
     * Implicitly public, static and final like every interface field.
     */
    static final String LICENSE_NOTICE = "\n\nLicensed Materials - Property of Acme Software \n\n5724-C73   5698-SUB \n\n(C) Copyright Acme Software Ltd. 1998, 2002  All Rights Reserved. \n\nUS Government Users Restricted Rights - Use, duplication, or \ndisclosure restricted by GSA ADP Schedule Contract with \nAcme Software Ltd.\n\n";
}
