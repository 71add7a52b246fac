/*
 * Stand-in for a provisioning listener (the client programs of the provisioning server, not in
 * this repository): a small RMI client that registers with the server, takes the transactions
 * the server sends it and reports each one back as done (status D). With the argument suspend or
 * resume it sets the server's status instead.
 */
package com.syrerio.tsm.provisioning.listener;

import com.syrerio.tsm.provisioning.server.ProvisioningClient;
import com.syrerio.tsm.provisioning.server.ProvisioningServer;
import com.syrerio.tsm.provisioning.server.ProvisioningServerImp;
import com.syrerio.tsm.tx.provisioning.ProvisioningRule;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.io.FileInputStream;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ProvisioningListener implements ProvisioningClient {

    private final ProvisioningClientConfig config;
    private final CountDownLatch down = new CountDownLatch(1);
    private ProvisioningServer server;

    public ProvisioningListener(ProvisioningClientConfig config) {
        this.config = config;
    }

    /**
     * Registers with the server bound under name in the RMI registry of this machine at port;
     * false when the server refuses (a client of that name is registered already).
     */
    public boolean register(int port, String name) throws Exception {
        server = (ProvisioningServer) LocateRegistry.getRegistry(port).lookup(name);
        UnicastRemoteObject.exportObject(this, 0);
        String client = config.getClientName() != null ? config.getClientName() : config.getApplicationName();
        if (!server.addClient(config, this)) {
            UnicastRemoteObject.unexportObject(this, true);
            System.out.println("Refused: client " + client + " is already registered");
            return false;
        }
        System.out.println("Registered as " + client + " (application " + config.getApplicationName()
                           + "); authorization groups: " + ProvisioningServerImp.buildGroupListAsString(server.retrieveAllGroups()));
        return true;
    }

    /** Waits until the server tells it is down or asks this listener to shut down. */
    public boolean waitForServerDown(long seconds) throws InterruptedException {
        return down.await(seconds, TimeUnit.SECONDS);
    }

    public void checkHeartBeats() {
    }

    public void notifyServerDown() {
        System.out.println("The provisioning server is down");
        down.countDown();
    }

    public void shutdown() {
        System.out.println("The provisioning server asks this listener to shut down");
        down.countDown();
    }

    public void setNewTransactions(Vector transactions) throws RemoteException {
        System.out.println("Received " + transactions.size() + " transaction(s)");
        for (Object each : transactions) {
            ProvisioningTransaction pt = (ProvisioningTransaction) each;
            System.out.println("  " + pt.getEntryId() + " " + pt.getTransactionCode() + " user " + pt.getUsername()
                               + " groups: " + ProvisioningServerImp.buildGroupListAsString(pt.getAuthorizationGroups()));
            if (pt.getCustOrderId() != -1) {
                try {
                    System.out.println("    order " + pt.getCustOrderId() + ", all groups of the user: "
                                       + ProvisioningServerImp.buildGroupListAsString(server.retrieveAllUserGroups(pt))
                                       + ", other orders waiting: " + server.retrieveChildTransactions(pt).size());
                    ProvisioningRule rule = config.getRules() == null ? null : config.getRules().get(pt);
                    if (rule != null && rule.hasSuccessStatus()) {
                        int rows = server.updateCustomerOrder(pt.getCustOrderId(), null, rule.getSuccessStatus());
                        System.out.println("    order " + pt.getCustOrderId() + " auth status " + rule.getSuccessStatus()
                                           + " (" + rows + " row)");
                    }
                } catch (Exception e) {
                    System.out.println("    " + e);
                }
            }
            pt.setTransactionStatus("D");
        }
        server.updateTransactions(config.getApplicationName(), config.getClientName(), transactions);
        System.out.println("Reported " + transactions.size() + " transaction(s) done");
    }

    /**
     * ProvisioningListener <listener properties file> | suspend | resume. The server's port and
     * name come from ProvisioningServer.properties on the class path.
     */
    public static void main(String[] args) throws Exception {
        ResourceBundle settings = ResourceBundle.getBundle("ProvisioningServer");
        int port = Integer.parseInt(settings.getString("port"));
        String name = settings.getString("registrationName");
        if (args[0].equals("suspend") || args[0].equals("resume")) {
            ProvisioningServer server = (ProvisioningServer) LocateRegistry.getRegistry(port).lookup(name);
            server.changeServerStatus(args[0].equals("suspend") ? ProvisioningServer.PROVISIONING_SUSPEND
                                                                : ProvisioningServer.PROVISIONING_RESUME);
            System.out.println("Provisioning server status: " + server.getServerStatus());
            return;
        }
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(args[0])) {
            properties.load(in);
        }
        ProvisioningListener listener = new ProvisioningListener(new ProvisioningClientConfig(properties));
        if (!listener.register(port, name)) {
            System.exit(1);
        }
        listener.waitForServerDown(Long.MAX_VALUE);
        while (!UnicastRemoteObject.unexportObject(listener, false)) {
            Thread.sleep(100);
        }
        System.exit(0);
    }
}
