package com.syrerio.tsm.provisioning.server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/** ProvisioningClient
 * Remote client interface through which the provisioning server calls back to its clients.
 */

public interface ProvisioningClient extends Remote {

    /** Used to check the heart beats of this client.
     */
    public void checkHeartBeats() throws RemoteException;

    /** Used to notify the client that the server is down.
     */
    public void notifyServerDown() throws RemoteException;

    /** Used to submit new transactions requests for this client.
     */
    public void setNewTransactions(Vector newTx) throws RemoteException;

    /** Used to request shutdown of the client.
     */
    public void shutdown() throws RemoteException;

    /**
     * Interface constants are implicitly public, static and final.
     */
    static final String LICENSE_NOTICE = "\n\nLicensed Materials - Property of Acme Software \n\n5724-C73   5698-SUB \n\n(C) Copyright Acme Software Ltd. 1998, 2002  All Rights Reserved. \n\nUS Government Users Restricted Rights - Use, duplication, or \ndisclosure restricted by GSA ADP Schedule Contract with \nAcme Software Ltd.\n\n";

}
