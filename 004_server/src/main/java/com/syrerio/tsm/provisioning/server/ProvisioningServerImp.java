/*
 * Runs an RMI provisioning server. It keeps a table of registered listener clients and wakes on a
 * configured polling interval. For each client that is alive, not in error, not suspended, due and
 * not busy, it starts a TransactionSender thread that reads pending provisioning transactions from
 * the database and pushes them to that client. Clients report back through updateTransactions,
 * which writes each transaction's new status or deletes it, then releases the user ids that client
 * had reserved. Reservations live in the static applications table, one ClientPoolManager per
 * application, so a user reserved by one client of an application is skipped for the others until
 * released. The server status, changed remotely, pauses or stops the polling loop; after a stop,
 * main unbinds from the registry and exits.
 */
package com.syrerio.tsm.provisioning.server;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;
import com.syrerio.tsm.logging.TSMConstants;
import com.syrerio.tsm.logging.provLoggers;
import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.tx.AuthorizationGroup;
import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.DBConnectionMgr;
import com.syrerio.tsm.tx.TSMUtil;
import com.syrerio.tsm.tx.Transaction;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TransactionImp;
import com.syrerio.tsm.tx.TxCursor;
import com.syrerio.tsm.tx.TxWhereFormat;
import com.syrerio.tsm.tx.provisioning.ProvisioningRule;
import com.syrerio.tsm.tx.provisioning.ProvisioningRulesTable;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Extending UnicastRemoteObject exports each instance for remote calls as soon as it is
 * constructed. bind() then publishes it under the configured registry name, so remote clients
 * reach the ProvisioningServer methods through the stub. Instance synchronized methods lock on
 * this object, while readTransactions and updateTransaction lock on the class, which is a separate
 * monitor.
 */
public class ProvisioningServerImp
    extends UnicastRemoteObject
    implements ProvisioningServer, TSMConstants {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft \n\n"+
        "5724-C73   5698-SUB \n\n"+
        "(C) Copyright Examplesoft 1998, 2002  "+
		"All Rights Reserved. \n\n"+
		"US Government Users Restricted Rights - "+
		"Use, duplication, or \ndisclosure restricted by "+
		"GSA ADP Schedule Contract with \n"+
		"Examplesoft.\n\n";

    // The list of registered Clients
    private Hashtable clients = new Hashtable();

    /**
     * Set by bind() to a registry that answered on the configured port or to one created in this
     * JVM. unbind() only touches it when it is non-null.
     */
    private Registry registry = null;
    /**
     * Supplies the registry port and name used by bind() and unbind(), and the polling interval
     * that processTransactions sleeps between cycles. changePollingInterval writes to it while the
     * polling loop keeps reading it.
     */
    private ProvisioningServerConfig config;
    /**
     * Checked by processTransactions after each sleep: 3 stops the server, 1 skips the cycle, and
     * any other value processes clients. The starting value 2 therefore lets processing run from
     * the first cycle.
     */
    private int status = 2;

    /**
     * Used as the logger source in static methods, which have no instance to pass as this.
     */
    public static final String  CLASSNAME = "com.syrerio.tsm.provisioning.server.ProvisioningServerImp";

    // ClientPoolManager of each Application (keyed on the application name)
    private static Hashtable applications = new Hashtable();

    // These are methods which can be associated to a ProvisioningTransaction
    // by provisioning rules (used to set authorization groups)
    public static final String CREATE_USER_METHOD        = "createUser";
    public static final String IMPORT_USER_METHOD        = "importUser";
    /**
     * setAccountValid, setPassword and deleteUser have no branch of their own in
     * processAccordingToRule. A rule naming any of them falls into the unsupported-method case and
     * sets no authorization groups.
     */
    public static final String SET_ACCOUNT_VALID_METHOD  = "setAccountValid";
    public static final String SET_PASSWORD_METHOD       = "setPassword";
    public static final String DELETE_USER_METHOD        = "deleteUser";
    /**
     * For clients enabled for groups, a rule with updateUserGroups gives the transaction the
     * user's complete group list, the same as createUser and importUser. addUserToGroups and
     * removeUserFromGroups give only the delta groups.
     */
    public static final String UPDATE_USER_GROUPS_METHOD = "updateUserGroups";
    public static final String ADD_USER_TO_GROUPS_METHOD = "addUserToGroups";
    public static final String REMOVE_USER_FROM_GROUPS_METHOD = "removeUserFromGroups";
    /**
     * A rule with this method makes readTransactions drop the transaction before it is added to
     * the batch, reserved, or counted against maxTransactions.
     */
    public static final String IGNORE_METHOD             = "ignore";

    //
    // Constructor
    //
    public ProvisioningServerImp(ProvisioningServerConfig config)
        throws RemoteException, TxException {
        // Exports the object for remote calls. A failed export surfaces as the RemoteException
        // declared by this constructor, which main reports before exiting with code 1.
        super();
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "ProvisioningServerImp(ProvisioningServerConfig)");
        }
        // config must be assigned before bind(), which reads the registry port and name from it. A
        // bind failure leaves the constructor as a TxException.
        this.config = config;
        bind();   // bind the ProvisioningServer to the RMI registry
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "ProvisioningServerImp(ProvisioningServerConfig)");
        }
    }

    /**
     * Registers a ProvisioningClient and its configuration.
     *
     * @param ProvisioningClientConfig config    Configuration to Add to the list of registered Client Configurations.
     * @param ProvisioningClient client          Client to register.
     *
     */
    public final synchronized boolean addClient(ProvisioningClientConfig config, ProvisioningClient client) {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "++++++ addClient(ProvisioningClientConfig, ProvisioningClient)");
        }
        // For compatibility: client name may not be specified
        String clientRegistrationName;
        // value stays false unless a new entry is actually stored, so the caller can tell a fresh
        // registration from a refused duplicate.
        boolean value = false;
        // The table key is the client name when present, else the application name.
        // changeListenerConfig and updateTransactions choose the key the same way, so their
        // lookups match. For example, a config with a null client name and application "App1" is
        // stored under "App1".
        if (config.getClientName() != null) {
            clientRegistrationName = config.getClientName();
        } else {
            clientRegistrationName = config.getApplicationName();
        }
        // A second registration under an existing key is refused and returns false. The first
        // entry keeps its client stub, configuration and busy, error and last-sent state.
        if (clients.get(clientRegistrationName) == null) {
            clients.put(clientRegistrationName,new ClientTableEntry(config, client));
            value = true;
            provLoggers.msgLogger.text(1L,
                           this,
                           "addClient(ProvisioningClientConfig, ProvisioningClient)",
                           "Client "+clientRegistrationName+" successfully registered.");
        } else {
            provLoggers.msgLogger.text(1L,
                           this,
                           "addClient(ProvisioningClientConfig, ProvisioningClient)",
                           "Client "+clientRegistrationName+" already registered.");
        }

        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "+++++++ addClient(ProvisioningClientConfig, ProvisioningClient)", value);
        }
        return value;
    }

    //
    // Get a registry, and bind the Server
    //
    private final void bind() throws TxException {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "bind()");
        }
        // Get a handle to the RMI registry
        try {
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               this,
                               "bind()",
                               "Trying LocateRegistry.getRegistry("+config.getRegistryPortNumber()+")...");
            }
            // getRegistry only builds a local reference and does not contact the port. list() is
            // therefore called right after to prove a registry really answers; any failure in
            // either call resets registry to null.
            registry = LocateRegistry.getRegistry(config.getRegistryPortNumber());
            // Check that the registry is valid & responding
            registry.list();
        } catch (Exception e) {
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               this,
                               "bind()",
                               "Couldn't get a valid registry: "+e.getMessage());
            }
            registry = null;
        }

        // If no one answers to getRegistry(), then createRegistry()
        if (registry == null) {
            // No responding registry was found, so one is started inside this JVM on the same
            // port. If creation also fails, registry stays null, the rebind below throws into its
            // catch, and the constructor fails with NO_BIND_TO_RMI_REGISTRY.
            try {
                provLoggers.msgLogger.text(1L,
                               this,
                               "bind()",
                               "Trying LocateRegistry.createRegistry("+config.getRegistryPortNumber()+")...");
                registry = LocateRegistry.createRegistry(config.getRegistryPortNumber());
            } catch (Exception e) {
                provLoggers.msgLogger.text(4L,
                               this,
                               "bind()",
                               "Could not get or create RMI registry on port "+
                               config.getRegistryPortNumber()+": "+e.getMessage());
            }

        }

        // bind the Server stub to the registry
        try {
            provLoggers.msgLogger.text(1L,
                           this,
                           "bind()",
                           "Binding "+config.getRegistryName()+" to RMI Registry ...");
            // rebind replaces whatever object is already bound under the registry name, so a
            // leftover binding from an earlier run is overwritten rather than raising
            // AlreadyBoundException.
            registry.rebind(config.getRegistryName(), this);
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               this,
                               "bind()",
                               "RMI was bound sucsessfully!");
            }
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           this,
                           "bind()",
                           "Exception caught: NO_BIND_TO_RMI_REGISTRY "+e.getMessage());
            // Wraps the cause together with a message key and the resource bundle name. main logs
            // this TxException and exits with code 1.
            throw new TxException("NO_BIND_TO_RMI_REGISTRY", "com.syrerio.tsm.logging.provMsgs" ,e);
        }
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "bind()");
        }
    }

    /**
     * Builds a String listing the provided list of Authorization Groups.
     *
     * @param ArrayList<AuthorizationGroup> groups the list of Authorization Groups to be listed in the
     *                                             returned String
     */
    public static String buildGroupListAsString(ArrayList groups) {
        // A null list yields an empty string. Otherwise each group name is followed by one space,
        // so groups "a" and "b" give "a b " with a trailing space. Every element must be an
        // AuthorizationGroup or the cast throws ClassCastException.
        if (groups == null) {
            return "";
        }
        StringBuffer stringList = new StringBuffer();
        AuthorizationGroup ag = null;
        Iterator iter = groups.iterator();
        while (iter.hasNext()) {
            ag = (AuthorizationGroup)(iter.next());
            stringList.append(ag.getAuthGroupName()+" ");
        }
        return stringList.toString();
    }


    /**
     * Changes a Client configuration.
     *
     * @param ProvisioningClientConfig cnf        The new configuration.
     *
     */
    public final void changeListenerConfig(ProvisioningClientConfig cnf) {
        // the key addClient filled the table with: the client name, else the application name
        String application = cnf.getClientName() != null ? cnf.getClientName() : cnf.getApplicationName();
        // The new config replaces the one held by the existing entry. If nothing is registered
        // under that key, the call does nothing. processTransactions reads the suspended flag from
        // entry.getConfig() on its next cycle, so a suspension set here applies from then on.
        if (clients.get(application) != null) {
            ClientTableEntry entry = (ClientTableEntry)clients.get(application);
            entry.setConfig(cnf);
        }
    }

    /**
     * Changes the polling interval (to read for new ProvisioningTransactions).
     *
     * @param long interval      New interval.
     *
     */
    public final synchronized void changePollingInterval(long interval) {
        // The value is multiplied by 1000 before Thread.sleep in processTransactions, so it is in
        // seconds. It applies from the next sleep, not the one already under way.
        config.setInrerval(interval);
    }

    /**
     * Changes the status of the Server.
     *
     * @param int state        New status.
     *
     */
    public final synchronized void changeServerStatus(int state) {
        // processTransactions only reads this after waking, so a stop or pause request takes
        // effect within at most one polling interval.
        status = state;
    }

    /**
     * Heart beat check entry point: only traces the call.
     *
     */
    public final void checkHeartBeats() {
        // Logs entry and exit without the isLogging guard used elsewhere. The remote caller learns
        // only that the call returned without a RemoteException.
        provLoggers.trcLogger.entry(128L, this, "checkHeartBeats()");
        provLoggers.trcLogger.exit(256L, this, "checkHeartBeats()");
    }

    /**
     * Removes a registered Client.
     *
     * @param String application Client to remove (name).
     *
     */
    public final synchronized void deleteClient(String application) {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "------ deteteClient(deleteClient("+application+")");
        }
        // Hashtable.remove ignores a missing key. Only the table entry is removed; the
        // application's ClientPoolManager is not touched here.
        clients.remove(application);
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "------ deteteClient(deleteClient("+application+")");
        }
    }

    /**
     * Returns the configuration for the provided Client.
     *
     * @param String application Client which configuration is requested.
     *
     * @return ProvisioningClientConfig Configuration of the provided Client, or null.
     *
     */
    public final ProvisioningClientConfig getListenerConfig(String application) {
        // An unknown key gives a null entry, and the method then returns null rather than
        // throwing.
        ClientTableEntry entry = (ClientTableEntry)clients.get(application);
        return entry == null ? null : entry.getConfig();
    }

    /**
     * Returns the list of registered Clients.
     *
     * @return Vector of ProvisioningClientConfig, or null if there is none
     *
     */
    public final Vector getListenerList() {
        // Build a Vector of all registered Client configurations
        Vector v = new Vector();
        // Walks every registered entry and copies its current configuration reference into the
        // result.
        for (Enumeration enumeration = clients.elements(); enumeration.hasMoreElements();) {
            ClientTableEntry entry = (ClientTableEntry)enumeration.nextElement();
            v.addElement(entry.getConfig());

        }
        // An empty table yields null, not an empty Vector, so callers must check for null before
        // iterating.
        return v.size() > 0 ? v : null;
    }

    /**
     * Returns the polling interval (to look for new ProvisioningTransactions).
     *
     * @return long Polling interval.
     *
     */
    public final long getPollingInterval() {
        return config.getInterval();
    }

    /**
     * Returns the status of the Server.
     *
     * @return int Server status.
     *
     */
    public final int getServerStatus() {
        return status;
    }

    /**
     * Tells whether the notify interval of the provided Client has elapsed
     * since Transactions were last sent to it.
     *
     */
    private final boolean hasNotifyIntervalPast(ClientTableEntry entry) {
        // A client that has never been sent anything counts as due. Otherwise elapsed milliseconds
        // are compared with notifyInterval seconds times 1000. Last sent 40000 ms ago with a 30
        // second interval gives 40000 > 30000, so true; an exact match of 30000 is not yet past.
        if (entry.getLastSentDate() == null) {
            // Nothing has been sent yet
            return true;
        } else {
            Date      date;
            long    now, last;
            date           = new Date();
            now            = date.getTime();
            last           = entry.getLastSentDate().getTime();
            // notifyInterval is in seconds and now and last are in milliseconds
            return (now - last) > (entry.getNotifyInterval() * 1000L);
        }
    }

    /**
     * Checks to see if this ProvisioningTransaction is reserved by another Client.
     *
     * @param ClientPoolManager poolMgr       The Client reserved User Ids.
     * @param String            clientName    The Client which we should check.
     * @param ProvisioningTransaction pt      The ProvisioningTransaction we're testing.
     *
     * @return boolean True or False.
     *
     */
    protected static boolean isReserved(ClientPoolManager poolMgr, String clientName, ProvisioningTransaction pt) {
        provLoggers.trcLogger.entry(128L, CLASSNAME, "isReserved (ClientPoolManager, "+
                        clientName+", ProvisioningTransaction)");
        boolean result = false;
        // Any null argument makes the method return false without looking at the pool.
        if (poolMgr != null        &&
            pt      != null        &&
            clientName != null) {
            // A user id of -1 returns false at once, so transactions with no user are never held
            // back by reservations.
            if (pt.getUserId() == -1) {
                provLoggers.trcLogger.exit(256L, CLASSNAME, "isReserved (ClientPoolManager, "+
                               clientName+", ProvisioningTransaction) returning "+result+"( pt.getUserId() == -1)");
                return result;
            }
            Vector  userIds;
            String  client  = null;
            Enumeration keys, otherIds;
            // Scans the reserved user ids of every other client in the pool and skips the caller's
            // own list, so its own earlier reservations never block it. Example: pool {c1:[5,7],
            // c2:[9]} with clientName c2 gives true for user 7 (held by c1) and false for user 9.
            for (keys = poolMgr.getKeys(); keys.hasMoreElements();){
                client = (String)keys.nextElement();
                if (!client.equals(clientName)) {
                    userIds = poolMgr.get(client);
                    for (otherIds = userIds.elements(); otherIds.hasMoreElements();) {
                        // Pool elements are Long boxes, matching the new Long(userId) values that
                        // readTransactions reserves. Comparison is by long value.
                        Long otherUserId   = (Long)otherIds.nextElement();
                        if (otherUserId.longValue() == pt.getUserId()) {
                            provLoggers.trcLogger.exit(256L, CLASSNAME, "isReserved (ClientPoolManager, "+
                                           clientName+", ProvisioningTransaction) returning true");
                            return true;
                        }
                    }
                }
            }
        }
        provLoggers.trcLogger.exit(256L, CLASSNAME, "isReserved (ClientPoolManager, "+
                       clientName+", ProvisioningTransaction) returning "+result);
        return result;
    }

    /**
     * Traces the names of the provided Authorization Groups.
     * @param   Vector groups   List of groups
     */
    private static void listAuthorizationGroups(Vector groups){
        provLoggers.trcLogger.entry(128L, CLASSNAME, "listAuthorizationGroups (Vector groups)");

        String          groupList       = "";

        // Traces the vector size, then a comma-terminated list of names, such as "a,b," for two
        // groups. A null vector is traced as such instead.
        if(groups != null){
            provLoggers.trcLogger.text(1024L,
                           "ProvisioningServerImp",
                           "listAuthorizationGroups (Vector groups)",
                           "groups.size() = "+groups.size());
            AuthorizationGroup group = null;
            for (Enumeration enumeration =
                    groups.elements(); enumeration.hasMoreElements();) {

                group = (AuthorizationGroup)enumeration.nextElement();
                groupList += new String((group.getAuthGroupName()) + ",");
            }
            provLoggers.trcLogger.text(1024L,
                           "ProvisioningServerImp",
                           "listAuthorizationGroups (Vector groups)",
                           "groups: " + groupList);
        } else {
            provLoggers.trcLogger.text(1024L,
                           CLASSNAME,
                           "listAuthorizationGroups (Vector groups)",
                           "groups Vector is null.");
        }

        provLoggers.trcLogger.exit(256L,
                       CLASSNAME,
                       "listAuthorizationGroups (Vector groups)");
    }  // listAuthorizationGroups()


    //
    // Main Entry point for the Provisioning Server
    //
    public static void main(String[] args) {
        provLoggers.trcLogger.entry(128L, "ProvisioningServerImp", "main(String[] args)");

        // the configuration is read from the properties file
        ProvisioningServerConfig cnf = null;

        try {
            provLoggers.msgLogger.text(1L,
                           "ProvisioningServerImp",
                           "main(String[])",
                           "Instanciating new ProvisioningServerConfig() ...");
            // ProvisioningServerConfig loads the server properties. A missing resource bundle or
            // an invalid property ends the process with exit code 1 before any RMI work starts.
            cnf = new ProvisioningServerConfig();
        } catch (MissingResourceException e) {
            provLoggers.msgLogger.text(4L,
                                       "ProvisioningServerImp",
                                       "main(String[])",
                                       "A property file could not be found."+
                                       "MissingResourceException caught: "+e.getMessage());
            System.exit(1);
        } catch (TxException ex) {
            provLoggers.msgLogger.text(4L,
                                       "ProvisioningServerImp",
                                       "main(String[])",
                                       "TxException caught. A property file is not valid: "+ex.getMessage());
            System.exit(1);
        }

        ProvisioningServerImp server = null;

        try {
            provLoggers.msgLogger.text(1L,
                           "ProvisioningServerImp",
                           "main(String[])",
                           "Instanciating new ProvisioningServerImp(cnf) ...");
            // Constructing the server exports it and binds it into the registry. Failure of either
            // step exits with code 1, so processTransactions never runs on an unbound server.
            server = new ProvisioningServerImp(cnf);
        } catch (RemoteException e) {
            provLoggers.msgLogger.text(4L,
                                       "ProvisioningServerImp",
                                       "main(String[])",
                                       "Could not create a ProvisioningServer: "+e.getMessage());
            System.exit(1);
        } catch (TxException ex) {
            provLoggers.msgLogger.text(4L,
                                       "ProvisioningServerImp",
                                       "main(String[])",
                                       "Could not create a ProvisioningServer: "+ex.getMessage());
            System.exit(1);
        }
        provLoggers.msgLogger.text(1L,
                       "ProvisioningServerImp",
                       "main(String[])",
                       "=== PROVISIONING SERVER READY ===",
                       "Processing Transactions ...");
        // Blocks in the polling loop until the status becomes 3 or the sleep throws. Only then
        // does execution reach unbind and exit.
        server.processTransactions();

        provLoggers.msgLogger.text(1L,
                       "ProvisioningServerImp",
                       "main(String[])",
                       "Unbinding Server ...");

        // unbinds the server
        server.unbind();

        provLoggers.msgLogger.text(1L,
                       "ProvisioningServerImp",
                       "main(String[])",
                       "Ending process...");

        provLoggers.trcLogger.exit(256L, "ProvisioningServerImp", "main(String[] args)");
        // The JVM is ended explicitly because the exported remote object and any registry created
        // here would otherwise keep it running.
        System.exit(0);
    }

    /**
     * If the Client is enabled for authorization groups, sets on the
     * transaction the authorization groups matching the method of the rule.
     *
     * @param  pt            the ProvisioningTransaction to process.
     * @param  rule          the ProvisioningRule to apply on the transaction.
     * @param  entry         the registered Client the transaction is read for.
     * @param  conn          the database connection to use.
     */
    public static void processAccordingToRule(ProvisioningTransaction pt,
                                              ProvisioningRule rule,
                                              ClientTableEntry entry,
                                              RDBConnection conn)
        throws Exception {
        String methodSignature = "processAccordingToRule(ProvisioningTransaction, ProvisioningRule, ClientTableEntry, RDBConnection)";
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, CLASSNAME, methodSignature);
        }
        // A client not enabled for authorization groups gets no groups, whatever the rule says,
        // and pt keeps the groups it was read with.
        if (!entry.isAuthGroupsEnabled()) {  // no groups
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               CLASSNAME,
                               methodSignature,
                               "Client is not enabled for Authorization Groups Information.");
            }
        } else {
            // The rule's method string selects how groups are computed; the match is an exact,
            // case-sensitive equals against the constants above.
            String method = rule.getMethod();
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               CLASSNAME,
                               methodSignature,
                               "method: <"+method+">");
            }

            // createUser and importUser, like updateUserGroups, set the user's complete group
            // list. addUserToGroups and removeUserFromGroups set only the delta groups. ignore and
            // any other method leave the groups unchanged.
            if (method.equals(CREATE_USER_METHOD)
                ||
                method.equals(IMPORT_USER_METHOD)) { // all groups of the User
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   CLASSNAME,
                                   methodSignature,
                                   "Adding User authorization Groups...");
                }
                // The lookup uses the caller's connection, so inside readTransactions it runs in
                // the open database transaction. Any exception it throws propagates out of this
                // method.
                pt.setAuthorizationGroups(ProvisioningTransaction.retrieveAllGroups(conn, pt));
            } else if (method.equals(UPDATE_USER_GROUPS_METHOD)) { // Overwrite the existing list with 'all' groups
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   CLASSNAME,
                                   methodSignature,
                                   "Adding all User authorization Groups...");
                }
                pt.setAuthorizationGroups(ProvisioningTransaction.retrieveAllGroups(conn, pt));
            } else if (method.equals(ADD_USER_TO_GROUPS_METHOD)) { // delta list
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   CLASSNAME,
                                   methodSignature,
                                   "Adding Order specific authorization Groups...");
                }
                pt.setAuthorizationGroups(ProvisioningTransaction.retrieveDeltaGroups(conn, pt));
            } else if (method.equals(REMOVE_USER_FROM_GROUPS_METHOD)) {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   CLASSNAME,
                                   methodSignature,
                                   "Adding Order specific authorization Groups...");
                }
                pt.setAuthorizationGroups(ProvisioningTransaction.retrieveDeltaGroups(conn, pt));
            } else if (method.equals(IGNORE_METHOD)) {// don't add groups
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   CLASSNAME,
                                   methodSignature,
                                   "Nothing to do !");
                }
            } else {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   CLASSNAME,
                                   methodSignature,
                                   "Unsupported method: "+method);
                }
            }
        }
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, CLASSNAME, methodSignature);
        }
    }

    //
    // Process the provisioning Transactions
    //
    private final void processTransactions() {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "processTransactions()");
        }
        // count only numbers the cycles for trace messages.
        long count = 0;
        long           timeLeft;
        while (true) {
            try {
                // The loop sleeps first, so the first cycle starts one full interval after
                // startup. An interrupt, or any other failure from sleep, breaks the loop and
                // leads main to shut the server down.
                Thread.sleep(config.getInterval() * 1000L);
            } catch (Exception e) {
                provLoggers.msgLogger.text(4L, this, "processTransactions()", e.getMessage());
                e.printStackTrace();
                break;
            }
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L, this, "processTransactions()", "-> Start "+(++count)+"th process");
            }
            // status 3: the Server has to stop
            if (status == 3) {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L, this, "processTransactions()", "status: PROVISIONING_STOP. Notifying all clients...");
                }
                // Stop path: every registered client is told the server is going down. A client
                // that cannot be reached is logged and skipped so the rest are still notified, and
                // then the loop ends.
                ClientTableEntry entry   = null;
                for (Enumeration enumeration=clients.elements(); enumeration.hasMoreElements();) {
                    entry = (ClientTableEntry)enumeration.nextElement();
                    try {
                        entry.getClient().notifyServerDown();
                    } catch (RemoteException e) {
                        provLoggers.msgLogger.text(4L,
                                       this,
                                       "processTransactions()",
                                       "RemoteException caught: "+e.getMessage());
                    }
                }
                break;
            }
            // Status 1 skips the whole cycle without touching any client; the loop keeps sleeping
            // and rechecking status.
            if (status != 1) {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   this,
                                   "processTransactions()",
                                   "Number of registered Clients: "+clients.size());
                }
                if (clients != null && clients.size() > 0) {
                    ClientTableEntry entry             = null;
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L,
                                       this,
                                       "processTransactions()",
                                       "For each registered Client...");
                    }
                    // Hashtable's elements() enumeration is not fail-fast, so removing entries
                    // through values() inside this loop does not throw.
                    for (Enumeration enumeration = clients.elements(); enumeration.hasMoreElements();) {

                        entry = (ClientTableEntry)enumeration.nextElement();
                        //see if the Client is still alive
                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L, this, "processTransactions()", "Checking that Client "+entry.getRegistrationName()+" is still alive...");
                        }
                        try {
                            // A RemoteException from the heartbeat means the client cannot be
                            // reached. Named clients have their reservations cancelled, because
                            // only they reserve user ids. The entry is then removed from the table
                            // by value, because the loop holds the entry rather than its key.
                            entry.getClient().checkHeartBeats();
                        } catch (RemoteException e) {
                            provLoggers.msgLogger.text(4L,
                                           this,
                                           "processTransactions()",
                                           "Client "+entry.getRegistrationName()
                                           +" is not alive now. Removing it from the Client list...");
                            if (entry.getClientName() != null) {
                                ClientPoolManager poolMgr = (ClientPoolManager)applications.get(entry.getApplication());
                                if (poolMgr != null) {
                                    poolMgr.cancel(entry.getClientName());
                                }
                            }
                            clients.values().remove(entry);
                            continue;
                        }
                        // The error flag is set by a TransactionSender whose send failed. Such a
                        // client is removed here and has to register again through addClient
                        // before it receives anything more.
                        if (entry.isError()) {
                            provLoggers.msgLogger.text(4L,
                                           this,
                                           "processTransactions()",
                                           "Client "+entry.getRegistrationName()
                                           +" did not handle correctly the previous Transactions. "+
                                           "Removing it from the Client list...");
                            clients.values().remove(entry);
                            continue;
                        }
                        // Suspension comes from the client's current config, so
                        // changeListenerConfig can pause or resume a client without removing it.
                        if (entry.getConfig().isSuspended()) {
                            if (provLoggers.trcLogger.isLogging()) {
                                provLoggers.trcLogger.text(1024L,
                                               this,
                                               "processTransactions()",
                                               "Client "+entry.getRegistrationName()+" is suspended. Skipping...");
                            }
                            continue;
                        }
                        // Result is in seconds. A positive value means the client's notify
                        // interval since the last send has not yet run out.
                        timeLeft = timeLeftToNotify(entry);
                        if (timeLeft > 0) {
                            if (provLoggers.trcLogger.isLogging()) {
                                provLoggers.trcLogger.text(1024L,
                                               this,
                                               "processTransactions()",
                                               "It's too early to retrieve the "+entry.getRegistrationName()+
                                               " Transactions. "+timeLeft +" second(s) left...");
                            }
                            continue;
                        }
                        // busy is set inside the sender thread. It is cleared by
                        // updateTransactions, by an empty read, or by the auto-update path. Until
                        // then, later cycles skip the client so it is not handed a second batch
                        // while one is outstanding.
                        if (entry.isBusy()) {
                            if (provLoggers.trcLogger.isLogging()) {
                                provLoggers.trcLogger.text(1024L,
                                               this,
                                               "processTransactions()",
                                               "Client "+entry.getRegistrationName()+
                                               " is busy (still processing the previous Transactions). "+
                                               "Skipping...");
                            }
                            continue;
                        }
                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L,
                                           this,
                                           "processTransactions()",
                                           "Instanciating a TransactionSender for Client "+
                                           entry.getRegistrationName()+"...");
                        }
                        // a different thread is run for each Client
                        TransactionSender sender = new TransactionSender(this, entry);
                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L,
                                           this,
                                           "processTransactions()",
                                           "Starting TransactionSender for Client "+entry.getRegistrationName()+"...");
                        }
                        // Each due client gets its own thread. The database read itself is
                        // serialized because readTransactions is static synchronized.
                        sender.start();
                    }
                }
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L, this, "processTransactions()", "<- End "+count+"th process");
                }
            }
        }
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "processTransactions()");
        }
    }

    ///
    /// Reads the Transactions for a registered Client
    /// entry          the ClientTableEntry corresponding to the registered Client to read
    ///                Transactions for.
    ///
    protected final static synchronized Vector readTransactions(ClientTableEntry entry) {
        long start=0, stop=0;
        if (provLoggers.trcLogger.isLogging()) {
            start = System.currentTimeMillis();
            provLoggers.trcLogger.entry(128L, "ProvisioningServerImp", "readTransactions(ClientTableEntry)");
        }
        ProvisioningTransaction pt = null;
        // clientName may be null for clients registered by application only. Such clients neither
        // check nor make reservations in this method.
        String clientName = entry.getClientName();
        long retryInterval = entry.getRetryInterval();
        long notifyInterval = entry.getNotifyInterval();
        // A maxTransactions of -1 means the batch size is not limited; the value is shown as "all"
        // in the log below.
        long maxTransactions = entry.getMaxTransactions();

        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.text(1024L,
                           "ProvisioningServerImp",
                           "readTransactions(ClientTableEntry)",
                           "client: "+clientName+", application: "+entry.getApplication()+", maxTransactions = "+maxTransactions +
                           ", notifyInterval: "+notifyInterval+", retryInterval = "+retryInterval);
        }
        String realmFilter = entry.getRealmFilter();
        Vector transactions = new Vector();
        Vector userIdsToReserve = new Vector();
        ClientPoolManager poolMgr = null;
        RDBConnection conn = null;
        try {
            TransactionImp t = (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            DBConnectionMgr dbConnMgr = t.getDBConnectionMgr();
            conn = dbConnMgr.getConnection();
            // With auto-commit off, the loop commits after each accepted transaction and the catch
            // can roll back the work of a failed read.
            conn.setAutoCommit(false);
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L, "ProvisioningServerImp", "readTransactions(ClientTableEntry)", "Getting ClientPoolManager for Application '"+entry.getApplication()+"'...");
            }
            // Snapshot of this application's reservation pool, used by isReserved during the read.
            // null means no client of the application has reserved anything yet.
            poolMgr = (ClientPoolManager)applications.get(entry.getApplication());
            if (poolMgr != null) {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "There is a ClientPoolManager with "+
                                   poolMgr.size()+" entries (client(s) that have reserved "+" Transactions)");
                }
            } else {
            // poolMgr is null: no transactions have been reserved
                 if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "There is no ClientPoolManagerpoolMgr.");
                 }
            }
            // Build the filter for the provisioning transactions we want to read
            ProvisioningTransaction pTran = new ProvisioningTransaction();
            // pTran acts as a filter for t.read: the application, an optional realm and the status
            // or statuses set below.
            pTran.setApplication(entry.getApplication());

            if (realmFilter != null)
            {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "Only "+realmFilter+" Realm transactions.");
                }
                pTran.setRealmName(realmFilter);
            } else {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "No Realm filter being applied.");
                }
            }
            // A single status is used as is. Several are combined through TxWhereFormat.or into
            // one value for the status filter.
            if (entry.getStatusList().size() == 1) {
                pTran.setTransactionStatus((String)entry.getStatusList().elementAt(0));
            } else {
                pTran.setTransactionStatus(TxWhereFormat.or(entry.getStatusList()));
            }
            TxCursor         cursor             = null;
            int              count              = 0;
            ProvisioningRule rule               = null;
            ProvisioningRulesTable rules        = entry.getRules();
            String maxAsString                  = null;
            if (maxTransactions == -1) {
                maxAsString = "all";
            } else {
                maxAsString = (maxTransactions)+" (maximum)";
            }

            provLoggers.msgLogger.text(1L,
                                       "ProvisioningServerImp",
                                       "readTransactions(ClientTableEntry)",
                                       "Reading "+maxAsString+" Transactions for Client "
                                       +entry.getRegistrationName()+"...");
            // The cursor belongs to conn and is closed together with it in the finally block.
            cursor = t.read(pTran, conn);
            // exit when we've reached maximum; just don't test if no maximun has been set
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               "ProvisioningServerImp",
                               "readTransactions(ClientTableEntry)",
                               "Building the Vector of Transactions to be sent to the Client "
                               +entry.getRegistrationName()+"...");
            }
            // count only grows for accepted transactions, so rows that are ignored, not yet due
            // for retry, or reserved do not use up the maximum. Example: max 2 and rows ignored,
            // due, due reads three rows and accepts two. A null fetch ends the loop.
            while ((maxTransactions == -1 || count < maxTransactions)
                   && (pt = (ProvisioningTransaction)cursor.fetch()) != null) {
                // Transactions with an 'ignore' rule are skipped
                if (rules != null && (rule = rules.get(pt)) != null) {
                    String method = rule.getMethod();
                    if (method != null && method.equals(IGNORE_METHOD) ) {
                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L,
                                           "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                           "readTransactions(ClientTableEntry)",
                                           "Ignoring Transaction "+pt.getEntryId()+"(code: "+pt.getTransactionCode()+", trxnStatus: "
                                           +pt.getTransactionStatus()+")...");
                        }
                        continue;
                    }
                }
                // this is a retry
                // Is it time to retry ?
                if (pt.getTransactionStatus().equals("R") && retryInterval != -1) {
                    Date previous = pt.getRetryDate();
                    if (previous == null) {
                        provLoggers.msgLogger.text(4L,
                                                   "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                                   "readTransactions(ClientTableEntry)",
                                                   "Transaction (previous) retry Date is null");
                    } else {
                        long previousTime    = previous.getTime();

                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L,
                                           "ProvisioningServerImp",
                                           "readTransactions(ClientTableEntry)",
                                           "This is a retry. Last time transaction "+pt.getEntryId()+" has been processed: "+
                                           previous.toString());
                        }
                        Date current = new Date();
                        long currentTime = current.getTime();
                        // Units here are milliseconds. Retry date 10:00:00, retryInterval 60000
                        // and now 10:00:30 give 30000 left, logged as 30 seconds, and the
                        // transaction is skipped this cycle.
                        long timeleft = previousTime +retryInterval - currentTime;
                        if(timeleft > 0) { // time have not been reached, skip this transaction
                            if (provLoggers.trcLogger.isLogging()) {
                                provLoggers.trcLogger.text(1024L,
                                               "ProvisioningServerImp",
                                               "readTransactions(ClientTableEntry)",
                                               "Not time yet for retrying transaction "+pt.getEntryId()+
                                               ". "+timeleft/1000+ " remaining seconds. Skipping it !");
                            }
                            continue;
                        } else {
                            if (provLoggers.trcLogger.isLogging()) {
                                provLoggers.trcLogger.text(1024L,
                                               "ProvisioningServerImp",
                                               "readTransactions(ClientTableEntry)",
                                               "It's time for retrying transaction "+pt.getEntryId()+ "...");
                            }
                        }
                    }
                }
                // check if this is not a reserved transaction
                if (clientName != null && poolMgr != null && isReserved(poolMgr, clientName, pt) )
                {
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L,
                                       "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                       "readTransactions(ClientTableEntry)",
                                       "Skipping Transaction (reserved by an other Client) "+pt.getEntryId()+
                                       "(code: "+pt.getTransactionCode()+", trxnStatus: "+pt.getTransactionStatus()+")...");
                    }
                    continue;
                }
                // Reaching this point means the transaction is accepted: it joins the batch, its
                // user id is queued for reservation, and its groups are attached below.
                if (provLoggers.trcLogger.isLogging()) {   
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "Adding Transaction "+pt.getEntryId() +"(code: "+pt.getTransactionCode()+", trxnStatus: "+
                                   pt.getTransactionStatus()+") to the Vector...");
                }
                transactions.addElement(pt);

                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "Reserving UserId "+pt.getUserId()+"...");
                }
                // Duplicate user ids are kept as they come; all of them are reserved together
                // after the loop ends.
                userIdsToReserve.addElement(new Long(pt.getUserId()));

                String  transactionCode    = pt.getTransactionCode();
                long    entryId            = pt.getEntryId();
                long    userId             = pt.getUserId();
                String  userName           = pt.getUsername();
                String  realmName          = pt.getRealmName();
                long    retries            = pt.getRetries();
                String  tstatus            = pt.getTransactionStatus();
                String  application        = pt.getApplication();
                Date    retryDate          = pt.getRetryDate();
                String  retryDateAsString  = null;
                if (retryDate != null) {
                    retryDateAsString = retryDate.toString();
                }
                if (provLoggers.trcLogger.isLogging()) {
                    String textualOrderState = CustomerOrder.getTextualOrderState(pt.getOrderState());
                    provLoggers.trcLogger.text(1024L,
                                   "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "\n/*****************************  Transaction Info  *****************************\n"+
                                   " * entryId: "+entryId+", transactionCode: "+transactionCode+
                                   ", application: "+application+", client: "+entry.getClientName()+"\n"+
                                   " * userId: "+userId+", userName: "+userName+", realmName: "+realmName+", (User) status: "+pt.getSubscriberStatus()+
                                   ", parentId: "+pt.getParentId()+"\n"+
                                   " * orderId: "+pt.getCustOrderId()+", orderState: "+pt.getOrderState()+"("+textualOrderState+")"+
                                   ", orderAuthStatus: "+pt.getAuthStatus()+"\n"+
                                   " * dealId: "+pt.getDealId()+", dealName: "+pt.getDeal()+
                                   ", isBaseDeal: "+pt.getIsBaseDeal()+", isBundle: "+pt.getIsServiceBundle()+"\n"+
                                   " * (trxn) status: "+tstatus+", "+
                                   "retries: "+retries+", retryDate: "+retryDateAsString+
                                   "\n ******************************************************************************/\n");
                }
                // Processing According to Rule

                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "Getting rule for this Transaction...");
                }
                // With a matching rule, the rule's method decides the groups. Without one, the
                // transaction codes listed below get all of the user's groups when the client is
                // enabled for groups, and every other code gets none.
                if (rules != null && (rule = rules.get(pt)) != null) {
                    processAccordingToRule(pt, rule, entry, conn);
                } else if (transactionCode.equals("CSU") || transactionCode.equals("CCH")
                           || transactionCode.equals("COR") || transactionCode.equals("COS")
                           || transactionCode.equals("CDE") || transactionCode.equals("DPS")
                           || transactionCode.equals("DCS")) {
                    if (entry.isAuthGroupsEnabled()) {
                         if (provLoggers.trcLogger.isLogging()) {
                             provLoggers.trcLogger.text(1024L,
                                            "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                            "readTransactions(ClientTableEntry)",
                                            "No provisioning rule found for this "+transactionCode+
                                            " Transaction. Calling ProvisioningTransaction.retrieveAllGroups(conn, pt)...");
                         }
                         ArrayList groups = ProvisioningTransaction.retrieveAllGroups(conn, pt);
                         pt.setAuthorizationGroups(groups);
                    } else {
                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L,
                                           "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                           "readTransactions(ClientTableEntry)",
                                           "No provisioning rule found for this "+transactionCode+
                                           " Transaction. AuthGroupsEnabled: "+
                                           entry.isAuthGroupsEnabled());
                        }
                    }
                } else {
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L,
                                       "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                       "readTransactions(ClientTableEntry)",
                                       "No provisioning rule found for this "+transactionCode+
                                       " Transaction. Nothing to do.");
                    }
                }
                if (entry.isAuthGroupsEnabled()) {
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L,
                                       "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                       "readTransactions(ClientTableEntry)",
                                       transactionCode+" Transaction groups: "+buildGroupListAsString(pt.getAuthorizationGroups()));
                    }
                }
                // Counted only after the groups are attached, so a failure above leaves count one
                // short of the vector size.
                count++;
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "Commiting DB Transaction...");
                }
                // Committed after each accepted transaction. A failed commit is swallowed and
                // reading continues with the next row.
                try {
                    conn.commit();
                } catch (Exception commitExc) {
                    // Not committed properly.
                }
            }
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                               "readTransactions(ClientTableEntry)",
                               count+" Transaction(s) have been retrieved for "+entry.getRegistrationName()+" Client.");
            }
            // Reserve the User Ids of the retrieved Transactions for this Client
            if (entry.getClientName() != null && userIdsToReserve != null && userIdsToReserve.size() > 0) {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "userIdsToReserve.size(): "+userIdsToReserve.size() +
                                   ". Getting ClientPoolManager for Application '"+entry.getApplication()+"' ...");
                }
                // Looked up again instead of reusing the earlier snapshot. The pool is created on
                // the first reservation for this application and stored in the shared static
                // table.
                poolMgr = (ClientPoolManager)applications.get(entry.getApplication());
                if (poolMgr == null) {
                    provLoggers.msgLogger.text(1L,
                                   "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                                   "readTransactions(ClientTableEntry)",
                                   "Instanciating a ClientPoolManager for application '"+entry.getApplication()+"'...");
                    poolMgr = new ClientPoolManager();
                    applications.put(entry.getApplication(), poolMgr);
                } else {
                    // Check that the reserved Transactions for this Client are null.(should be)
                    Vector alreadyReservedUserIds = null;
                    // The client's own list is expected to be empty, since updateTransactions, a
                    // failed send or a lost heartbeat cancels it. A leftover list is only logged
                    // and does not stop the new reservation.
                    alreadyReservedUserIds = poolMgr.get(entry.getClientName());
                    if (alreadyReservedUserIds != null) {
                        provLoggers.msgLogger.text(4L,
                                       "ProvisioningServerImp",
                                       "readTransactions(ClientTableEntry)",
                                       "ERROR: Reserved Transactions for client "+
                                       entry.getClientName()+" is NOT null. "+
                                       alreadyReservedUserIds.size()+" reserved Transactions");
                    }
                }
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "run()",
                                   "Reserving "+userIdsToReserve.size()+" Transaction(s) for Client "+
                                   entry.getClientName()+"...");
                }
                // Reservations are made once, after the whole batch is read, so isReserved calls
                // during this read do not see them. They last until this client's reservations are
                // cancelled.
                poolMgr.reserve(entry.getClientName(), userIdsToReserve);
            }
        } catch (Exception e) {
            // Any failure ends the read and rolls back the database work. Transactions gathered
            // before the failure stay in the vector that is returned.
            provLoggers.msgLogger.text(4L,
                           "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                           "readTransactions(ClientTableEntry)",
                           e.getClass()+" caught: "+e.getMessage());
            e.printStackTrace();
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               "ProvisioningServerImp",
                               "readTransactions(ClientTableEntry)",
                               "Rolling back DB Transaction...");
            }
            try {
                conn.rollback();
            } catch (Exception rollbackExc) {
                // Not rolled back properly.
            }
        } finally {
            // Closing the Connection also closes the open cursor.
            if (conn != null) {
                // A commit is attempted on both the success and failure paths before the
                // connection is closed; its failure is ignored.
                try {
                    conn.commit();
                } catch (Exception commitExc) {
                    // Not committed properly.
                }
                conn.close(); // will close the cursor.
                conn = null;
            }
        }
        if (provLoggers.trcLogger.isLogging()) {
            stop  = System.currentTimeMillis();
            provLoggers.trcLogger.exit(256L,
                           "com.syrerio.tsm.provisioning.server.ProvisioningServerImp",
                           "readTransactions(ClientTableEntry) returning "+transactions.size()+
                           " Transaction(s) after "+(stop - start)+" millisecond(s) for Client "+entry.getRegistrationName());
        }
        // An empty batch is returned as null, which TransactionSender treats as nothing to send.
        return transactions.size() == 0 ? null : transactions;
    }


    /**
     * Gets all the authorization groups.
     *
     */
    public ArrayList retrieveAllGroups() throws Exception {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "retrieveAllGroups()");
        }
        ArrayList list = null;
        try {
            // A failure is logged and rethrown unchanged to the remote caller.
            list = AuthorizationGroup.retrieveAllAuthorizationGroups();
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           this,
                           "retrieveAllUserGroups(ProvisioningTransaction)",
                           e.getClass()+" caught: "+e.getMessage());
            throw e;
        }
        if (provLoggers.trcLogger.isLogging()) {
            String temp = null;
            if (list != null) {
                temp = list.size()+" element(s)";
            }
            provLoggers.trcLogger.exit(256L, this, "retrieveAllGroups(ProvisioningTransaction) returning "+temp);
        }
        return list;
    }  // retrieveAllGroups()


    /**
     * Gets all the authorization groups of the User of the provided transaction.
     *
     * @param ProvisioningTransaction pt   the provisioning transaction
     */
    public ArrayList retrieveAllUserGroups(ProvisioningTransaction pt) throws Exception {
        long start=0, stop=0;
        if (provLoggers.trcLogger.isLogging()) {
            start = System.currentTimeMillis();
            provLoggers.trcLogger.entry(128L, this, "retrieveAllGroups()");
        }
        ArrayList list = null;
        DBConnectionMgr dbConnMgr = null;
        RDBConnection conn = null;
        try {
            // Takes its own pooled connection for this single lookup. On success it commits,
            // closes and clears it before returning.
            TransactionImp t = (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            dbConnMgr = t.getDBConnectionMgr();
            conn = dbConnMgr.getConnection();
            list = ProvisioningTransaction.retrieveAllGroups(conn, pt);
            if (conn != null) {
                try {
                    conn.commit();
                } catch (Exception commitExc) {
                    // Not committed properly.
                }
                conn.close();
                conn = null;
            }
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           this,
                           "retrieveAllUserGroups(ProvisioningTransaction)",
                           e.getClass()+" caught: "+e.getMessage());
            // On failure the connection is rolled back and closed before the original exception is
            // rethrown to the caller.
            try {
                conn.rollback();
            } catch (Exception rollbackExc) {
                // Not rolled back properly.
            }
            if (conn != null)
            {
                // do a rollback before closing the connection.
                try {
                    conn.rollback();
                } catch (Exception rollbackExc) {
                    // Not rolled back properly.
                }
                conn.close();
                conn = null;
            }
            throw e;
        }
        if (provLoggers.trcLogger.isLogging()) {
            stop  = System.currentTimeMillis();
            String temp = null;
            if (list != null) {
                temp = list.size()+" element(s)";
            }
            provLoggers.trcLogger.exit(256L, this, "retrieveAllUserGroups(ProvisioningTransaction() returning "+temp+
                           " after "+(stop-start)+" millisecond(s)");
        }
        return list;
    }  // retrieveAllUserGroups()

    /**
     * Gets the child ProvisioningTransactions of the provided ProvisioningTransaction.
     *
     * @param ProvisioningTransaction pt   the provisioning transaction
     */
    public ArrayList retrieveChildTransactions(ProvisioningTransaction pt) throws Exception {
        // Remote entry point that delegates to the static form, which does all the database work.
        return retrieveChildTransactionsStatic(pt);
    }

    /**
     * Gets the child ProvisioningTransactions of the provided ProvisioningTransaction,
     * each one with its delta authorization groups set.
     *
     * @param ProvisioningTransaction pt   the provisioning transaction
     */
    public static ArrayList retrieveChildTransactionsStatic(ProvisioningTransaction pt) throws Exception {
        long start=0, stop=0;
        if (provLoggers.trcLogger.isLogging()) {
            start = System.currentTimeMillis();
            provLoggers.trcLogger.entry(128L, CLASSNAME, "retrieveChildTransactions(ProvisioningTransaction)");
        }
        DBConnectionMgr dbConnMgr = null;
        RDBConnection conn = null;
        ArrayList childTransactions = null;
        try {
            TransactionImp t = (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            dbConnMgr = t.getDBConnectionMgr();
            conn = dbConnMgr.getConnection();
            // Children are read on one connection, and each child then gets only its delta groups,
            // fetched on the same connection.
            childTransactions = pt.retrieveChildTransactions(conn);
            // A null or empty child list skips the group lookups and is returned as is.
            if (childTransactions != null && childTransactions.size() > 0) {
                ProvisioningTransaction childTransaction = null;
                ArrayList groups = null;
                for (Iterator iter = childTransactions.iterator();iter.hasNext();) {
                    childTransaction = (ProvisioningTransaction)iter.next();
                    groups = ProvisioningTransaction.retrieveDeltaGroups(conn, childTransaction);
                    childTransaction.setAuthorizationGroups(groups);
                }
            }
            if (conn != null) {
                try {
                    conn.commit();
                } catch (Exception commitExc) {
                    // Not committed properly.
                }
                conn.close();
                conn = null;
            }
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           CLASSNAME,
                           "retrieveAllUserGroups(ProvisioningTransaction)",
                           e.getClass()+" caught: "+e.getMessage());
            // On failure the connection is rolled back and closed, then the exception is rethrown,
            // so callers never get a partial child list.
            try {
                conn.rollback();
            } catch (Exception rollbackExc) {
                // Not rolled back properly.
            }
            if (conn != null) {
                // do a rollback before closing the connection.
                 try {
                     conn.rollback();
                 } catch (Exception rollbackExc) {
                     // Not rolled back properly.
                 }
                conn.close();
                conn = null;
            }
            throw e;
        }
        if (provLoggers.trcLogger.isLogging()) {
            stop  = System.currentTimeMillis();
            String temp = null;
            if (childTransactions != null) {
                temp = childTransactions.size()+" element(s)";
            }
            provLoggers.trcLogger.exit(256L, CLASSNAME, "retrieveChildTransactions(ProvisioningTransaction() returning "+temp+
                           " after "+(stop-start)+" millisecond(s)");
        }
        return childTransactions;
    }

    /**
     * Updates the provided CustomerOrder orderState and authStatus.
     *
     * @param orderId     Order to Update.
     * @param orderState  new order state (not updated if null)
     * @param authStatus  new authorization status (not updated if '\0')
     *
     */
    public int updateCustomerOrder(long orderId, Integer orderState, char authStatus) {
        long start=0, stop=0;
        String methodSignature = "updateCustomerOrder("+orderId+", "+orderState+", "+
        authStatus+")";
        if (provLoggers.trcLogger.isLogging()) {
            start = System.currentTimeMillis();
            provLoggers.trcLogger.entry(128L, this, methodSignature);
        }
        // Just a sanity check to make sure we have a valid Order ID
        if (orderId == -1L) {
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.exit(256L, this, methodSignature+
                               " returning 0");
            }
            return 0;
        }

        int rc = 0;
        try {
            Transaction tx = TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            // Per the contract above, a null orderState and an authStatus of '\0' are not set on
            // the order. For example, (42, null, 'A') sets only the authorization status.
            CustomerOrder order = new CustomerOrder();
            order.setCustomerOrderId(orderId);
            if (orderState  != null) {
                order.setOrderState(orderState);
            }
            if (authStatus != '\0') {
                order.setAuthStatus(authStatus);
            }
            // rc is whatever tx.update returns. An exception is logged and leaves rc at 0, so 0
            // covers both a missing order id and a failure.
            rc = tx.update(order);
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           this,
                           methodSignature,
                           e.getClass()+" caught while updating Customer Order "+orderId+
                           ": "+e.getMessage());
        }
        if (provLoggers.trcLogger.isLogging()) {
            stop  = System.currentTimeMillis();
            provLoggers.trcLogger.exit(256L, this, methodSignature+
                           " returning "+rc+" after "+(stop - start)+" milliseconds");
        }
        return rc;
    }  // updateCustomerOrder()


    /**
     * Shuts down a registered Client and removes it from the
     * list of registered Clients.
     *
     * @param String application Client to shut down.
     *
     */
    public final synchronized boolean shutdownClient(String application) {
        provLoggers.msgLogger.entry(128L, this, "shutdownClient("+application+")");
        boolean result = false;
        try {
            // An unknown key makes client null, and the resulting NullPointerException is caught
            // below, returning false. The entry is removed only after the client accepted
            // shutdown(); a RemoteException keeps it registered.
            ClientTableEntry client = (ClientTableEntry)clients.get(application);
            client.getClient().shutdown();
            provLoggers.msgLogger.text(1L,
                           this,
                           "shutdownClient("+application+")",
                           "Client "+application+" has taken the shutdown() command");
            // deleteClient is synchronized on the same object; the call re-enters because this
            // thread already holds the lock.
            deleteClient(application);
            result = true;
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           CLASSNAME,
                           "shutdownClient("+application+")",
                           e.getClass()+" caught during shutdown of Client "+
                           application+": "+e.getMessage());
        }
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "------ shutdownClient("+application+")");
        }
        return result;
    }


    /**
     * Updates the provided ProvisioningTransaction in the database, or deletes it
     * if the Client deletes entries and the Transaction status is D.
     *
     * @param ProvisioningTransaction pt     the provisioning transaction bean
     * @param ClientTableEntry        entry  the Client the transaction belongs to
     */
    protected final static synchronized void updateTransaction(ProvisioningTransaction pt, ClientTableEntry entry) {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, "ProvisioningServerImp", "updateTransaction(ProvisioningTransaction, ClientTableEntry)");
        }
        long start = System.currentTimeMillis();
        // Being static synchronized, this method shares the class lock with readTransactions, so a
        // write-back waits for any read in progress and the reverse.
        RDBConnection conn = null;
        PreparedStatement pstmt = null;
        try {
            TransactionImp t = (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            DBConnectionMgr dbConnMgr = t.getDBConnectionMgr();
            conn = dbConnMgr.getConnection();
            conn.setAutoCommit(false);
            // Status D with a client configured for entry deletion removes the row; every other
            // case writes pt back through t.update. Example: entryDelete true with status "D"
            // deletes, while entryDelete true with status "R" updates.
            if (entry.entryDelete() && pt.getTransactionStatus() != null && pt.getTransactionStatus().equals("D") ) {
                String sql = "delete from TSMTRANSACTION where entry_id=?";
                pstmt = conn.getPreparedStatement(sql);
                pstmt.setLong(1, pt.getEntryId());
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "updateTransaction(ProvisioningTransaction, ClientTableEntry)",
                                   "Executing "+sql+" with entryId "+pt.getEntryId()+"...");
                }
                pstmt.executeUpdate();
            } else {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L,
                                   "ProvisioningServerImp",
                                   "updateTransaction(ProvisioningTransaction, ClientTableEntry)",
                                   "Updating the Transaction with entryId "+pt.getEntryId()+"...");
                }
                t.update(pt, conn);
            }
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L,
                               "ProvisioningServerImp",
                               "updateTransaction(ProvisioningTransaction, ClientTableEntry)",
                               "Commiting DB Transaction...");
            }
            conn.commit();
        }catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                                       "ProvisioningServerImp",
                                       "updateTransaction(ProvisioningTransaction, ClientTableEntry)",
                                       e.getMessage());
            // Failures are logged and rolled back but not thrown, so a caller looping over a batch
            // goes on with the next transaction.
            if (conn != null)
            {
                try {
                    conn.rollback();
                } catch (Exception rollbackExc) {
                    // Not rolled back properly.
                }
            }
            e.printStackTrace();
        } finally {
            // Only the delete path creates a prepared statement; it is handed back to the
            // connection before the connection is closed.
            if (pstmt != null)
            {
                try {
                    conn.releasePreparedStatement(pstmt);
                    pstmt = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception closeExc) {
                    // Not closed properly.
                }
            }
        }
        if (provLoggers.trcLogger.isLogging()) {
            long stop = System.currentTimeMillis();
            provLoggers.trcLogger.exit(256L, "ProvisioningServerImp",
                           "updateTransaction(ProvisioningTransaction, ClientTableEntry) "+
                           "returning after "+(stop - start)+" millisecond(s)");
        }
    }

    /**
     * Update Transactions status after they have been processed
     * by the Client.
     *
     * @param applicationName  Application of the Client notifying the update.
     * @param clientName       Name of the Client notifying the update (may be null).
     * @param transactions     The processed Transactions.
     *
     */
    public final void updateTransactions(String applicationName, String clientName, Vector transactions) {
        String methodSignature = "updateTransactions("+applicationName+", "+clientName+", Vector)";
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, methodSignature);
        }
        long start = System.currentTimeMillis();
        String clientRegistrationName = null;
        // For compatibility: client name may not be specified
        if (clientName != null) {
            clientRegistrationName = clientName;
        } else {
            clientRegistrationName = applicationName;
        }
        // The entry key follows addClient's rule. An unknown client returns at once, and no
        // reservations are released and no busy flag is cleared.
        ClientTableEntry entry = (ClientTableEntry)clients.get(clientRegistrationName);
        if (entry == null) {
            // No such Client is registered
            if (provLoggers.trcLogger.isLogging()) {
                long stop = System.currentTimeMillis();
                provLoggers.trcLogger.exit(256L, this, methodSignature+
                               " returning after "+(stop - start)+" milliseconds");
            }
            return;
        }
        if (transactions != null) {
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L, this, methodSignature,
                               "Updating "+transactions.size()+" Transactions for Client "+clientRegistrationName+"...");
            }
            // Loop through each Transaction sent to the Client
            for (Enumeration enumeration = transactions.elements(); enumeration.hasMoreElements();) {
                // Transactions in the vector that belong to another application are skipped, not
                // written.
                ProvisioningTransaction pt = (ProvisioningTransaction)enumeration.nextElement();
                // Only update the ProvisioningTransactions belonging to the requested Application
                if (pt.getApplication().equals(applicationName)) {
                    updateTransaction(pt, entry);
                }
            }
            // Release the Transactions reserved by the Client
            if (clientName != null) {
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.text(1024L, this, methodSignature,
                                   "Getting ClientPoolManager for Application '"+
                                   applicationName+"'...");
                }
                // Releases every user id this client reserved for its batch, so other clients of
                // the application can receive those users' transactions again.
                ClientPoolManager poolMgr = (ClientPoolManager)applications.get(applicationName);
                if (poolMgr == null) {
                    provLoggers.msgLogger.text(4L,
                                   this,
                                   methodSignature,
                                   "ERROR: ClientPoolManager is null for Application "+
                                   applicationName+". Can't not cancel Client "+clientName+" reserved entries.");
                } else {
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L, this, methodSignature,
                                       "Releasing Transactions reserved by Client "+clientName+"...");
                    }
                    poolMgr.cancel(clientName);
                }
            }
        }
        // busy is cleared on every path past the lookup, including a null vector, which makes the
        // client eligible for a new batch on a later cycle.
        entry.setBusy(false);
        if (provLoggers.trcLogger.isLogging()) {
            long stop = System.currentTimeMillis();
            provLoggers.trcLogger.exit(256L, this, methodSignature+
                           " returning after "+(stop - start)+" milliseconds");
        }
    }

    /**
     * Sets the provided groups as the Authorization Groups results of the
     * provided transaction, overwriting the previous ones.
     *
     * @param  ProvisioningTransaction    pt         The current ProvisioningTransaction
     * @param  ArrayList<AuthorizationGroup>  currentGroups The list of groups for the transaction
     *
     */
    public void updateUserGroups(ProvisioningTransaction pt, ArrayList currentGroups) throws Exception {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "updateUserGroups(ProvisioningTransaction, ArrayList)");
        }
        if (provLoggers.trcLogger.isLogging()) {
            String temp = null;
            if (currentGroups != null) {
                temp = currentGroups.size()+" element(s)";
            }
            provLoggers.msgLogger.text(1024L,
                           this,
                           "UpdateUserGroups(ProvisioningTransaction)",
                           "currentGroups: "+temp);
        }
        // Any failure from the bean is logged and rethrown unchanged to the remote caller.
        try {
            pt.setAllAuthGroupResults(currentGroups); // overwrites all the previous transaction groups
        } catch (Exception e) {
            provLoggers.msgLogger.text(4L,
                           this,
                           "UpdateUserGroups(ProvisioningTransaction)",
                           e.getClass()+" caught: "+e.getMessage());
            throw e;
        }
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "updateUserGroups(ProvisioningTransaction, ArrayList)");
        }
    }

    /**
     * This class runs the readTransactions(ClientTableEntry) method
     * of the server and sends the result to the Client. This is used whenever
     * the Server has decided that it was time to send ProvisioningTransactions to a Client.
     *
     */
    private static class TransactionSender extends Thread {
        private final ProvisioningServerImp  server;

        /**
         * The same entry object held in the server's client table. The busy, error and last-sent
         * state set here is what processTransactions checks on later cycles.
         */
        private ClientTableEntry   entry;

        protected TransactionSender(ProvisioningServerImp server, ClientTableEntry entry) {
            this.server  = server;
            this.entry   = entry;
        }
        public void run() {
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.entry(128L, this, "run()");
            }
            long start = System.currentTimeMillis();
            try {
                // Marked busy inside the thread, before reading, so later polling cycles skip this
                // client until the flag is cleared.
                entry.setBusy(true);
                if (provLoggers.trcLogger.isLogging()) {
                    provLoggers.trcLogger.entry(1024L,
                                    this,
                                    "run()",
                                    "Reading Transactions for Client "+entry.getRegistrationName()+"...");
                }

                Vector v = readTransactions(entry);   // read from the db
                // With nothing to send, the last-sent date is still updated, so the next read
                // waits a full notify interval, and busy is cleared at once.
                if (v == null) {
                   if (provLoggers.trcLogger.isLogging()) {
                       provLoggers.trcLogger.text(1024L, this, "run()", "no transactions for "+entry.getApplication());
                   }
                    entry.setLastSentDate(new Date());
                    entry.setBusy(false);
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.exit(256L, this, "run()");
                    }
                    return;
                }
                provLoggers.msgLogger.text(1L,
                               this,
                               "run()",
                               "Sending "+v.size() +" Transaction(s) to Client "+entry.getRegistrationName());
                // Remote push of the batch. A RemoteException here jumps to the catch, which
                // cancels reservations and flags the client in error.
                entry.getClient().setNewTransactions(v);
                // The last-sent date is recorded only after the client has accepted the batch.
                entry.setLastSentDate(new Date());
                // In auto-update mode the server itself marks each sent transaction D, so
                // updateTransaction deletes it when the client has entry deletion on. The server
                // then frees the client. Otherwise busy stays set until the client calls
                // updateTransactions.
                if (entry.isAutoUpdate()) {    // in this case, transaction status is updated by the Server (not the Client)
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L, this, "run()", "AutoUpdate mode. Setting Transactions status to D");
                    }
                    ProvisioningTransaction pt = null;
                    for (Enumeration enumeration = v.elements(); enumeration.hasMoreElements();) {
                        pt = (ProvisioningTransaction)enumeration.nextElement();
                        pt.setTransactionStatus("D");
                        updateTransaction(pt, entry);
                    }
                    entry.setBusy(false);
                }
            } catch (Exception e) {
                // Named clients have their reservations cancelled here. In every case the client
                // is flagged in error, so the next polling cycle removes it from the table.
                if (entry.getClientName() != null) {
                    provLoggers.msgLogger.text(4L,
                                   this,
                                   "run()",
                                   e.getClass()+": "+entry.getClient()+
                                   " could not handle Transactions: "+e.getMessage());
                    if (provLoggers.trcLogger.isLogging()) {
                        provLoggers.trcLogger.text(1024L,
                                       this,
                                       "run()",
                                       "Getting ClientPoolManager for Application '"+entry.getApplication()+"'...");
                    }
                    ClientPoolManager poolMgr = (ClientPoolManager)applications.get(entry.getApplication());
                    if (poolMgr != null) {
                        if (provLoggers.trcLogger.isLogging()) {
                            provLoggers.trcLogger.text(1024L,
                                           this,
                                           "run()",
                                           "Cancelling "+entry.getClientName()+" reserved Transactions...");
                        }
                        poolMgr.cancel(entry.getClientName());
                    }
                } else {
                    provLoggers.msgLogger.text(4L,
                                   this,
                                   "run()",
                                   e.getClass()+": "+entry.getApplication()+
                                   " could not handle Transactions: "+e.getMessage());
                }
                entry.setError(true);
            }
            if (provLoggers.trcLogger.isLogging()) {
                long stop = System.currentTimeMillis();
                provLoggers.trcLogger.exit(256L, this, "run() returning after "+(stop - start)+" millisecond(s) for Client "+entry.getRegistrationName());
            }
        }
    }

    /**
     * Checks to see if it is time to send the provisioning transactions
     * to the Client entry.
     *
     * @param ClientTableEntry  entry   the entry to check
     * @return  long number of seconds left before it is time to notify
     */
    private final long timeLeftToNotify(ClientTableEntry entry) {
        if (entry.getLastSentDate() == null) {
            // Nothing has been sent yet
            return 0;
        } else {
            long now,
                last;
            // Both times are truncated to whole seconds before subtracting. Last sent at 100.9 s,
            // interval 30 and now 120.2 s give 100 + 30 - 120 = 10 seconds left; zero or less
            // means due.
            now  = ((new Date()).getTime())/ 1000;  // seconds
            last = entry.getLastSentDate().getTime()/ 1000;
            return (last + entry.getNotifyInterval()) - now;
        }
    }

    /**
     * Removes the registration name from the RMI registry.
     *
     */
    private final void unbind() {
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.entry(128L, this, "unbind()");
        }
        try {
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L, this, "unbind()", "Now RMI unbinding...");
            }
            // registry is null only when bind() never set one. The name is removed from the
            // registry, while the loop has already stopped sending.
            if (registry != null) {
                registry.unbind(config.getRegistryName());

            }
            if (provLoggers.trcLogger.isLogging()) {
                provLoggers.trcLogger.text(1024L, this, "unbind()", "RMI was unbound sucsessfully!");
            }
        } catch (Exception e) {

            //
            // At this point we are already shutting down. So we just warn by adding an entry in the MessageLog
            // but no error has to be thrown.
            provLoggers.msgLogger.text(4L, this, "unbind()","Failed to unbind from RMI registry.");
        }
        if (provLoggers.trcLogger.isLogging()) {
            provLoggers.trcLogger.exit(256L, this, "unbind()");
        }
    }
}
