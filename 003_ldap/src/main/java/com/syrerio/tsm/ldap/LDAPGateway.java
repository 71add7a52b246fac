/*
 * Runs a standalone polling process that reads pending provisioning entries from the transaction
 * store and replays each one as an ordered series of LDAP operations against a directory. main
 * hands control to start, which calls initialize to load the LDAPGateway resource bundle into
 * fields (statuses to pick up, retry limits, attribute mappings, rules, per-type operation tables
 * and the JNDI environment) and enters execute only if that succeeds. execute opens a DirContext,
 * then loops calling doLDAP and sleeping between passes, rebuilding a lost connection through
 * handleLDAPCommunicationError, which timeLeftToRestart throttles. After each entry,
 * transactionProcessed sends the outcome to transactionDone (delete or mark done, release
 * dependent entries) or to updateRetryInfo (schedule a retry or mark failed). The DirContext, the
 * reused LDAPTransaction objects and the static restart timestamp are shared across these calls,
 * so initialize must run first.
 */
package com.syrerio.tsm.ldap;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;
import com.syrerio.tsm.tx.AuthorizationGroup;
import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.DBConnectionMgr;
import com.syrerio.tsm.tx.TSMUtil;
import com.syrerio.tsm.tx.Transaction;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TransactionImp;
import com.syrerio.tsm.tx.TxCursor;
import com.syrerio.tsm.tx.TxObject;
import com.syrerio.tsm.tx.TxWhereFormat;
import com.syrerio.tsm.tx.provisioning.ProvisioningRule;
import com.syrerio.tsm.tx.provisioning.ProvisioningRulesTable;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;
import com.syrerio.tsm.util.trace.Traces;

import static com.syrerio.tsm.util.trace.Traces.enabled;
import static com.syrerio.tsm.util.trace.Traces.enterMethod;
import static com.syrerio.tsm.util.trace.Traces.exitMethod;
import static com.syrerio.tsm.util.trace.Traces.isEnabled;
import static com.syrerio.tsm.util.trace.Traces.logError;
import static com.syrerio.tsm.util.trace.Traces.logInformation;
import static com.syrerio.tsm.util.trace.Traces.logWarning;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Gateway that applies pending provisioning transactions to an LDAP directory.
 */
public class LDAPGateway
implements Constants {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor \n\n" +
        "5724-C73   5698-SUB \n\n" +
        "(C) Copyright Example Vendor 1998, 2002  All Rights Reserved. \n\n" +
        "US Government Users Restricted Rights - Use, duplication, or \n" +
        "disclosure restricted by GSA ADP Schedule Contract with \n" +
        "Example Vendor.\n\n";

    /**
     * Trace category mask handed to isEnabled; trace calls here are guarded by enabled &&
     * isEnabled(TRACE), so their message strings are built only when this category is switched on.
     */
    private static final  long   TRACE  = 512L;
    private static final  String MY_CLASS = "LDAPGateway";
    /**
     * Used when the RetryInfoSeparator property is absent; the separator goes to getRetryInfo when
     * reading an entry and to setMessage when writing retry info back, so both sides use the same
     * value.
     */
    private static final String DEFAULT_RETRY_SEPARATOR = "::";

    /**
     * Set by the -debug argument in main; in this class it only controls the console line that
     * tells where the trace file is written.
     */
    protected static boolean debug = false;
    private boolean isLogOpened = false;
    private PropertyResourceBundle resource = null;
    /**
     * Static so getRules can hand the same table to other classes; initialize fills it from the
     * Rule.* keys, adding a retry copy for each rule whose method is not "ignore".
     */
    private static ProvisioningRulesTable rules = new ProvisioningRulesTable();
    private Properties env = null;
    /**
     * Maps the suffix after "AttrId." in each property key to its template text with surrounding
     * quotes removed; built in initialize before any LDAPOperation is created, because each
     * operation receives this table in its constructor.
     */
    private Hashtable attrIds = null;
    /**
     * Indexed directly by the integer transaction type, so each type owns one LDAPTransaction that
     * holds its ordered operations and is reused for every entry of that type.
     */
    private LDAPTransaction[] transactions = null;
    private String logFile = null;
    private String logDir = null;
    private String suffix = null;
    private String realmFilter = null;
    /**
     * One-letter status codes taken from StatusList, upper-cased; doLDAP turns them into the
     * status criterion of the read.
     */
    private Vector statusVector = null;
    /**
     * Timeout property in seconds; the loop in execute sleeps for sleepTime, which initialize sets
     * to timeout * 1000, so a Timeout of 30 gives a 30000 ms pause between passes.
     */
    private long timeout = 0;
    private long maxRetries = 0;
    private long retryDelay = 0;
    private boolean entryDelete;
    /**
     * RetryDelay converted to milliseconds in initialize; doLDAP compares it with the age of an
     * entry's retry date to decide whether a retry is due.
     */
    private long retryInterval = 0;
    long sleepTime = 0;
    private String applicationName = "LDAP";
    private int maxOperations = 5;
    /**
     * Upper bound on how many known-type entries one doLDAP pass handles; -1 means no limit, and
     * initialize maps negative or unparseable values to -1.
     */
    private int maxTransactions = -1; //all
    private String propertyPrefix = "";
    private String retrySeparator = null;
    private String retryIgnoreErrors = null;
    private String transactionWithDependencies = null;
    private String dependantTransactionList = null;
    private String dependantApplicationList = null;
    private String dependantTransactionStatus = null;
    /**
     * Static time of the last successful InitialDirContext creation; it stays null until the first
     * connection works, and timeLeftToRestart treats null as "reconnect now".
     */
    private static java.util.Date lastRestartTime;
    /**
     * Minimum number of seconds between reconnection attempts after the last successful
     * connection; initialize sets 60 when the property is missing or not a number.
     */
    private static int            restartInterval; // in seconds, default = 1 min
    /**
     * When true, an entry hit by a CommunicationException is marked failed and goes through retry
     * handling; when false it is left untouched so the next pass picks it up again.
     */
    private static boolean        updateStatusOnCommunicationError;

    /**
     * Current directory connection, or null while disconnected; execute, doLDAP and
     * handleLDAPCommunicationError all read and replace it.
     */
    private DirContext ctx = null;
    private String ldapGroupFilter = null;
    private String ldapGroupMember = null;
    /**
     * Filled once in start, before execute, from AuthorizationGroup.retrieveAllAuthorizationGroups
     * and exposed through a static getter.
     */
    private static ArrayList allTpsmAuthorizationGroups = null;



    /**
     * Public static flag set in initialize to true only when LogLevel equals "low" in any letter
     * case.
     */
    public static boolean lowLevel = false;


    /**
     * Creates fifty empty slots, one per possible transaction type value; initialize fills a slot
     * only for types that have a valid operation in the bundle, and doLDAP indexes this array with
     * each entry's type, so a type outside 0 to 49 makes that lookup throw.
     */
    public LDAPGateway() {
        super();
        transactions = new LDAPTransaction[50];
        for (int i = 0; i < 50; i++) {
            transactions[i] = null;
        }
    }

    /**
     * Convert the date to a readable string
     */
    private static String convertDate(Date date) {
        // Returns null for a null date; otherwise formats with a new SimpleDateFormat on each
        // call, giving year-month-day-hour.minute.second on a 24-hour clock for the retry
        // messages.
        if (date == null)
            return null;
        String jvmFormat = "yyyy-MM-dd-HH.mm.ss";
        SimpleDateFormat formatter = new SimpleDateFormat(jvmFormat);
        StringBuffer sb = new StringBuffer();
        formatter.format(date, sb, new FieldPosition(0));
        String body = sb.toString();
        return body;
    }

    /**
     * Process a Directory Context.
     */
    private void doLDAP(DirContext ctx)
    throws NamingException, GwException{
        // Handles one polling pass: it builds a query template, reads matching entries through a
        // cursor, and for each known type runs that type's operations in order against the
        // directory before recording the outcome. A retry entry that is not yet due stops the
        // whole pass, and a reconnect that leaves no context also ends it early.
        String MY_METHOD = "doLDAP(DirContext)";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);

        Transaction t = null;

        try {
            // A fresh Transaction handle is fetched on every pass; if that fails nothing is read
            // and the pass ends after logging, leaving the next loop iteration in execute to try
            // again.
            t = TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
        }
        catch (Exception e) {
            if (enabled && isEnabled(TRACE)) logError(this, "" + e.getClass() + ": " + e.getMessage());
            String[] parms = new String[1];
            parms[0] = e.toString();
            TSMTool.message(4L, MY_CLASS, "doLDAP", "ErrorGetTx", parms);
            if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
            return;
        }

        /*
         Find all transactions with transaction status
         and application name.
         */
        ProvisioningTransaction pTran = new ProvisioningTransaction();
        // The ProvisioningTransaction doubles as the query template: only the fields set here
        // (application, optional realm, status) restrict which rows t.read returns.
        pTran.setApplication(applicationName);

        // Check if a filter on a realm was specified in configuration file
        if (realmFilter != null) {
            if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Only " + realmFilter + " Realm transactions.");
            pTran.setRealmName(realmFilter);
        }
        else {
            if (enabled && isEnabled(TRACE)) logInformation(this, "No Realm filter being applied.");
        }

        // Set the Status Criteria with all Transaction status to be handled
        if (statusVector.size() == 1) {
            // One configured status is passed as is; several, e.g. StatusList "IAR" giving I, A
            // and R, are combined with TxWhereFormat.or into one criterion.
            pTran.setTransactionStatus((String)statusVector.elementAt(0));
        }
        else {
            pTran.setTransactionStatus(TxWhereFormat.or(statusVector));
        }

        TxCursor         cursor = null;
        int              count = 0;

        if (maxTransactions == -1) {
            if (enabled && isEnabled(TRACE)) logInformation(this, "Retrieving all Transactions...");
        } else {
            if (enabled && isEnabled(TRACE)) logInformation(this, "Retrieving only " + maxTransactions + " Transactions...");
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "maxOperations: " + maxOperations);

        try {
            // The cursor stays open for the whole loop and is closed in the finally block, whether
            // the pass ends normally, returns early or fails with one of the caught exceptions.
            cursor = t.read(pTran);

            // The count test comes first, so once maxTransactions known-type entries are handled
            // no further row is fetched; fetch returning null ends the pass, and pTran is replaced
            // by each fetched row.
            while ((maxTransactions == -1 || count < maxTransactions) &&
                   (pTran=(ProvisioningTransaction)cursor.fetch()) != null) {
                int transactionType = pTran.getTransaction();
                long retries = pTran.getRetries();
                long entry = pTran.getEntryId();
                String username = pTran.getUsername();
                String realm = pTran.getRealmName();
                String code = pTran.getTransactionCode();
                String status = pTran.getTransactionStatus();
                // Retry info lists the operation numbers that failed last time, read with the
                // configured separator; isOperationRetryNeeded later checks each operation number
                // against it.
                String retryInfo = pTran.getRetryInfo(retrySeparator);

                if (enabled && isEnabled(TRACE)) {
                    // output transaction info to trace
                    long orderId        = pTran.getCustOrderId();
                    long orderState     = pTran.getOrderState();
                    long parentId       = pTran.getParentId();

                    String textualOrderState = CustomerOrder.getTextualOrderState(orderState);
                    String order_authStatus  = pTran.getAuthStatus();
                    String userStatus        = pTran.getSubscriberStatus();
                    logInformation(this, "\n" +
                                   "/**********************  Transaction Info  **********************\n" +
                                   " * entry: " + entry + ", code: " + code + "(" + transactionType + ")" + ", trxnStatus: " + status + "\n" +
                                   " * username: " + username + ", realm: " + realm  + ", userStatus: "  + userStatus + ", parentId = " + parentId + "\n" +
                                   " * orderId: " + orderId + ", orderState: " + orderState + "(" + textualOrderState + ")"  + ", order authStatus: " + order_authStatus + "\n" +
                                   " * dealId = " + pTran.getDealId() + ", dealName = " + pTran.getDeal() + ", isBaseDeal = " + pTran.getIsBaseDeal() + ", isBundle = " + pTran.getIsServiceBundle() + "\n" +
                                   " * trxnStatus: " + status + ", retries: " + retries + ", retryInfo: " + retryInfo + "\n" +
                                   " ****************************************************************/\n");
                }

                /*
                 * Check if it's a retry transaction. If it's the case,
                 * we check if it's time (at least) for retry.
                 * If it's not yet time, processing stops until the
                 * next iteration.
                 */
                if (retries > 0) {
                    Date previous = pTran.getRetryDate();
                    long previousTime = previous.getTime();
                    if (enabled && isEnabled(TRACE)) logInformation(this, "" + "This is a retry. Last time this transaction has been processed: " + previous.toString());
                    Date current = new Date();
                    long currentTime = current.getTime();
                    // Check delay of retry
                    long timeleft = previousTime + retryInterval - currentTime;
                    // Example: with RetryDelay 300 the interval is 300000 ms; if the last attempt
                    // was 120000 ms ago, timeleft is 180000, so 180 seconds are logged as
                    // remaining and the entry is skipped.
                    if (timeleft > 0) {
                        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Not time yet for retry. " + (timeleft/1000) + " remaining seconds");
                        String[] parms = new String[2];
                        parms[0] = String.valueOf(pTran.getEntryId());
                        parms[1] = convertDate(previous);
                        TSMTool.message(2L, MY_CLASS, "execute", "Retry.Bypass", parms);

                        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
                        // Returning here ends the entire pass, not just this entry, so entries
                        // after it in the cursor wait for the next loop; the finally block still
                        // closes the cursor.
                        return;
                    }
                    else {
                        if (enabled && isEnabled(TRACE)) logInformation(this, "It's time for retry...");
                    }
                }
                /*
                 * If the type is known (it should...), we retrieve the
                 * number of operations to be executed for that Transaction.
                 * We finally execute each operation.
                 */
                if (transactions[transactionType] != null) {
                    // Operations are numbered from 1 to size(), the same numbers that
                    // updateRetryInfo records and isOperationRetryNeeded matches against the
                    // stored retry info.
                    int nbrOfOperations = transactions[transactionType].size();
                    if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Number of operations for this Transaction: " + nbrOfOperations);
                    // Display a trace of the LDAP operation to execute
                    if (enabled && isEnabled(TRACE)) logInformation(this, transactions[transactionType].toString());
                    LDAPOperation operation = null;
                    // The LDAPTransaction is shared by every entry of this type, so failure, retry
                    // and communication-error state left by the previous entry must be cleared
                    // before this one runs.
                    transactions[transactionType].resetRetryInfo();
                    transactions[transactionType].resetFailedInfo();
                    transactions[transactionType].resetCommunicationErrorInfo();
                    int i = 1;
                    while (i <= nbrOfOperations) {
                        if (status.equals("I") ||
                            status.equals("A") ||
                            (status.equals("R") && isOperationRetryNeeded(retryInfo, i)))  {
                            if (enabled && isEnabled(TRACE)) logInformation(this, "" + "operation = transactions[" + transactionType + "].getOperation(" + i + ")");
                            operation = transactions[transactionType].getOperation(i);
                            if (operation != null) {
                                try {
                                    if (enabled && isEnabled(TRACE)) logInformation(this, "Executing LDAP Operation...");
                                    // Throwing CommunicationException here sends a lost connection
                                    // down the same reconnect path as a directory failure raised
                                    // by the operation itself.
                                    if (ctx == null) {
                                        throw new CommunicationException("LDAP context not available");
                                    }
                                    // A false result means the operation handled its error itself;
                                    // the operation number and its retry message are recorded and
                                    // the transaction is flagged failed, but later operations
                                    // still run.
                                    if (operation.execute(ctx,pTran)) {
                                        if (enabled && isEnabled(TRACE)) logInformation(this, "Operation was successfull.");
                                    }
                                    else {
                                        if (enabled && isEnabled(TRACE)) logInformation(this, "Operation completed with errors. Updating retry Info...");
                                        transactions[transactionType].updateRetryInfo(i);
                                        transactions[transactionType].updateRetryMessage(i, operation.getRetryMessage());
                                        transactions[transactionType].setFailed();
                                    }
                                }
                                catch (CommunicationException commEx) {
                                    if (enabled && isEnabled(TRACE)) logError(this, "" + commEx.getClass() + " caught during LDAP operation. ");
                                    // In case of CommunicationException, we want to try restarting communication with LDAP
                                    handleLDAPCommunicationError();
                                    // The parameter ctx shadows the field that
                                    // handleLDAPCommunicationError replaces, so it is copied back
                                    // to make later operations and the end-of-entry check use the
                                    // new context or null.
                                    ctx = this.ctx;
                                    // If the property updateStatusOnCommunicationError is set to true, this transaction's status is
                                    // set to Retry, otherwise its status will remain as 'Active' and we want to avoid concurrency
                                    if (updateStatusOnCommunicationError) {
                                        // Recording a normal failure makes transactionProcessed
                                        // write retry info or a failed status for this entry
                                        // instead of leaving it in its current status.
                                        transactions[transactionType].updateRetryInfo(i);
                                        transactions[transactionType].updateRetryMessage(i, operation.getRetryMessage());
                                        transactions[transactionType].setFailed();
                                        transactions[transactionType].setCommunicationError();
                                    }
                                    else {
                                        // Only the communication flag is set, which later stops
                                        // transactionProcessed for this entry, so its stored
                                        // status is not changed in this pass.
                                        transactions[transactionType].setCommunicationError();
                                    }
                                }
                                catch (Exception opEx) {
                                    // Exceptions whose simple class name appears in
                                    // RetryIgnoreError are logged and otherwise treated as success
                                    // for this operation; all others are recorded like a false
                                    // result from execute.
                                    if (ignoreDuringRetry(opEx)) {
                                        if (enabled && isEnabled(TRACE)) logError(this, "" + opEx.getClass() + " caught during LDAP operation. Ignoring it.");
                                    }
                                    else {
                                        if (enabled && isEnabled(TRACE)) logError(this, "" + opEx.getClass() + " caught during LDAP operation. Updating retry Info...");
                                        transactions[transactionType].updateRetryInfo(i);
                                        transactions[transactionType].updateRetryMessage(i, operation.getRetryMessage());
                                        transactions[transactionType].setFailed();
                                    }
                                }
                            }
                            else {
                                // A gap in the configured operation order leaves a null slot; it
                                // is reported as undefined and skipped without marking the
                                // transaction failed.
                                String[] parms = new String[4];
                                parms[0] = String.valueOf(pTran.getEntryId());
                                parms[1] = getTransactionName(pTran);
                                parms[2] = String.valueOf(i);
                                // there is no operation to take the name from
                                parms[3] = "";
                                String message = TSMTool.getMessage("OpeUndef", parms);
                                if (enabled && isEnabled(TRACE)) logError(this, "" + "Operation is null: " + message);
                                TSMTool.message(4L, MY_CLASS, "doLDAP", "OpeUndef", parms);
                            }
                        }
                        else {
                            if (enabled && isEnabled(TRACE)) logInformation(this, "Do not process !");
                        }
                        i++;
                    }
                    // Counted once per entry of a known type, whatever its operations did; unknown
                    // types do not count toward maxTransactions.
                    count++;
                }
                else {
                    // Unknown types produce a message and are marked failed directly through
                    // transactionFailed, without any retry.
                    if (enabled && isEnabled(TRACE)) {
                        logWarning(this, "" + "No definition found in LDAPGateway.properties for transaction code/type: " + code + "/" + transactionType + ". Ignoring it.");
                    }
                    String logMessage = "No definition found in LDAPGateway.properties for transaction code/type: " + code + "/" + transactionType + ". Ignoring it.";
                    String[] parms = new String[3];
                    parms[0] = String.valueOf(pTran.getEntryId());
                    parms[1] = getTransactionName(pTran);
                    parms[2] = logMessage;
                    TSMTool.getMessage("TrxUndef", parms);
                    TSMTool.message(2L, MY_CLASS, "execute", "TrxUndef", parms);
                    transactionFailed(parms[2], pTran);
                }
                // transactionProcessed runs for known types unless a communication error happened
                // while the setting is false; in that case the entry keeps its status for the next
                // pass.
                if (transactions[transactionType] != null &&
                    (!transactions[transactionType].hasCommunicationError() ||
                     updateStatusOnCommunicationError)) {
                    transactionProcessed(transactions[transactionType], pTran);
                }
                // If reconnecting failed while handling this entry, the pass stops here; execute
                // will retry the connection on its next iteration.
                if (ctx == null) {
                    if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
                    return;
                }
            }
        }
        catch (RemoteException remoteEx) {
            // Read and cursor failures end the pass after logging; entries already handled keep
            // their written outcomes, because each outcome is committed separately.
            if (enabled && isEnabled(TRACE)) logError(this, "" + remoteEx.getClass() + ": " + remoteEx.getMessage());
            String[] parms = new String[1];
            parms[0] = remoteEx.toString();
            TSMTool.message(4L, MY_CLASS, "doLDAP", "RemoteException", parms);
        }
        catch (SQLException sqlEx) {
            if (enabled && isEnabled(TRACE)) logError(this, "" + sqlEx.getClass() + ": " + sqlEx.getMessage());
            String[] parms = new String[1];
            parms[0] = sqlEx.toString();
            TSMTool.message(4L, MY_CLASS, "doLDAP", "SqlException", parms);
        }

        catch (TxException txEx) {
            if (enabled && isEnabled(TRACE)) logError(this, "" + txEx.getClass() + ": " + txEx.getMessage());
            String[] parms = new String[1];
            parms[0] = txEx.toString();
            TSMTool.message(4L, MY_CLASS, "doLDAP", "TxException", parms);
        }
        finally {
            if (enabled && isEnabled(TRACE)) logInformation(this, "" + count + " Transaction(s) has(have) been handled.");
            // Close errors are ignored so they cannot hide an exception already being raised from
            // the try block.
            if (cursor != null ) {
                try {
                    cursor.close();
                }
                catch (Exception e) { }
            }
        }
        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
    }

    private void execute ()
    {
        String MY_METHOD = "execute()";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);
        // Create the Initial Context
        try {
            if (enabled && isEnabled(TRACE))
                logInformation(this, "Creating InitialDirContext(env)...");
            // Creates the first connection from the env Properties built in initialize; on success
            // the restart timestamp is set, which starts the restartInterval window for later
            // reconnects.
            ctx = new InitialDirContext(env);
            TSMTool.message(1L, MY_CLASS, "execute", "Ctx.OK");
            lastRestartTime = new Date();
        }
        catch(NamingException e) {
            // A failed first connection leaves lastRestartTime null, so the loop below tries to
            // connect again on its first iteration without waiting.
            ctx = null;
            String[] parms = new String[1];
            parms[0] = e.toString();
            TSMTool.message(4L, MY_CLASS, "execute", "Ctx.NG", parms);
            if (enabled && isEnabled(TRACE)) logError(this, "NamingException : " + e.toString());
        }

        // The loop has no exit condition; each iteration makes sure a context exists, runs one
        // doLDAP pass and then sleeps sleepTime milliseconds.
        for( ; ; )
        {
            if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD + " loop");
            // handleLDAPCommunicationError reconnects only when timeLeftToRestart allows it;
            // otherwise ctx stays null and doLDAP is skipped for this iteration.
            if (ctx == null)
                handleLDAPCommunicationError();
            if (ctx != null) {
                try
                {
                    // The field is passed in, and doLDAP may replace the field itself when it
                    // reconnects.
                    doLDAP(ctx);
                }
                catch (NamingException e) {
                    if (enabled && isEnabled(TRACE)) logError(this, "NamingException : " + e.toString());
                    // Dropping the context here makes the next iteration go through
                    // handleLDAPCommunicationError before any further pass.
                    ctx = null;
                }
                catch (GwException e) {
                    if (enabled && isEnabled(TRACE)) logError(this, "GwException : " + e.toString());
                }
            }
            // An interrupt only shortens the pause; the loop carries on.
            try {
                // sleep between two iterations
                Thread.sleep(sleepTime);
            }
            catch (InterruptedException e) {
            }
            if (enabled && isEnabled(TRACE)) exitMethod(this, "execute () loop");
        }
    }

    /**
     * @return Returns the allTpsmAuthorizationGroups.
     */
    public static ArrayList getAllTpsmAuthorizationGroups() {
        // Returns the list loaded in start; it is null until start has fetched it.
        return allTpsmAuthorizationGroups;
    }

    public static ProvisioningRulesTable getRules() {
        // Returns the static rules table that initialize fills from the Rule.* properties.
        return rules;
    }

    /**
     * This method converts for debugging purposes the
     * transaction type in his readable format.
     */
    protected static String getTransactionName(ProvisioningTransaction pTran) {
        // Searches the parallel arrays TRANSACTION_TYPES and TRANSACTIONS for the entry's type and
        // returns the name at the same index, or "???" when the type is not listed.
        int trx = pTran.getTransaction();
        String trxName = "???";
        for (int i = 0; i < TRANSACTION_TYPES.length; i++) {
            if (TRANSACTION_TYPES[i] == trx) {
                trxName = TRANSACTIONS[i];
                break;
            }
        }
        return trxName;
    }
    /**
     * Called when a CommunicationError was detected
     */
    private final void handleLDAPCommunicationError() {
        // The context is dropped first so that, when it is not yet time to reconnect or the
        // attempt fails, callers see null and stop using the old connection.
        ctx = null;
        long timeLeft;
        // Check if it's time to restart communication with LDAP
        if ((timeLeft = timeLeftToRestart()) > 0) {
            // Example: last success at second 1000, restartInterval 60, now 1030 gives 30 seconds
            // left, so no new connection is attempted and ctx stays null.
            if (enabled && isEnabled(TRACE)) logInformation(this, "No time to restart communication with LDAP");
        }
        else {
            // Try restarting LDAP
            if (enabled && isEnabled(TRACE)) logInformation(this, "It's time to restart communication with LDAP: reset ctx");
            try {
                if (enabled && isEnabled(TRACE)) logInformation(this, "Creating InitialDirContext(env)...");
                // A successful connection resets lastRestartTime, opening a new restartInterval
                // window; a failed attempt leaves the old timestamp, so another attempt is allowed
                // as soon as that window has already passed.
                ctx = new InitialDirContext(env);
                TSMTool.message(1L, MY_CLASS, "execute", "Ctx.OK");
                lastRestartTime = new Date();
            }
            catch(NamingException e) {
                ctx = null;
                String[] parms = new String[1];
                parms[0] = e.toString();
                TSMTool.message(4L, MY_CLASS, "execute", "Ctx.NG", parms);
                if (enabled && isEnabled(TRACE)) logError(this, "NamingException : " + e.toString());
            }
        }
    }
    private static void help() {
        // Prints the accepted syntax and ends the process with status 0.
        System.out.println("<<< Syntax >>>");
        System.out.println("java com.syrerio.tsm.ldap.LDAPGateway [ -debug ALL]");
        System.exit(0);
    }
    /**
     * Verify (from LDAPGateway.properties file) if the error is not being ignored during
     * retries. Default ([no value]) to all errors returns false.
     */
    private boolean ignoreDuringRetry(Exception e) {
        // Matching is a substring search in the lower-cased RetryIgnoreError text; with no
        // property configured, every exception counts as a real failure.
        String MY_METHOD = "ignoreDuringRetry (" + e.getClass() + ")";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);
        if (retryIgnoreErrors == null) {
            if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD + " returning false");
            return false;
        }
        // Only the simple class name is used, lower-cased to match the list, so
        // "CommunicationException" is compared as "communicationexception" against the configured
        // text.
        String fullClassName = e.getClass().getName().toLowerCase();
        int pos = fullClassName.lastIndexOf('.');
        String className = null;
        if (pos == -1) {
            className = retryIgnoreErrors;
        }
        else {
            className = fullClassName.substring(pos+1, fullClassName.length());
        }
        // indexOf searches for a substring, not a whole list item, so any configured text that
        // contains the class name counts as a match.
        if ((pos = retryIgnoreErrors.indexOf(className)) == -1) {
            if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD + " returning false");
            return false;
        }
        else {
            if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD + " returning true");
            return true;
        }
    }
    private boolean initialize(String[] args) {
        String MY_METHOD = "initialize()";
        boolean answer = true;

        /*
         * Retrieve configuration values
         */
        // The following block reads the Resource bundle file ("LDAPGateway.properties");
        // otherwise an error occurs
        try {
            // Nothing can be logged before the bundle loads, so a missing bundle is reported on
            // the console and initialization stops at once with false.
            resource = (PropertyResourceBundle)ResourceBundle.getBundle("LDAPGateway");
        }
        catch(MissingResourceException e) {
            System.out.println("Property file 'LDAPGateway' not found. Can not initialize.");
            return false;
        }
        try {
            // LogDir is joined to LogFile by plain concatenation, so the configured directory
            // needs its own trailing separator.
            logDir = resource.getString("LogDir");
        }
        catch(MissingResourceException e) {
            logDir = Constants.DEFAULT_LOGDIR;
            System.out.println("LogDir property value not found. Using default`value (" + DEFAULT_LOGDIR + ")");
        }
        try {
            logFile = resource.getString("LogFile");
        }
        catch(MissingResourceException e) {
            logFile = "LDAPGateway.log";
            System.out.println("LogFile property value not found. Using default`value (LDAPGateway.log)");
        }

        /*
         * Create the log file for errors and other messages
         */
        TSMTool.newMsgLogger("MsgLogger", "Msg Logger", "MsgLog", "RAS Msg Log");
        // The message log and catalog are opened before any other property is read, because each
        // later step reports its value through TSMTool.message.
        TSMTool.openMsgLogFile(logDir + logFile, "LDAPGatewayMessage");
        isLogOpened = true;
        TSMTool.newMsgCatalog("LDAPGatewayMessage");

        /*
         * Initialize Traces.
         */
        if (debug)
            System.out.println("Trace information sent to " + logDir + "ldapGateway.trc...");
        // Tracing is set up after the log, from the command-line arguments, writing
        // ldapGateway.trc in the log directory; trace checks before this point have no settings
        // yet.
        Traces.initializeTraces(args, logDir, "ldapGateway.trc");
        logInformation(this, "LOG_INFO, " + "initialize()");
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);

        /*
         * Retrieve the applicationName for tsmtransaction processing
         */
        try {
            // An empty or missing ApplicationName falls back to "LDAP"; doLDAP filters entries on
            // this value.
            applicationName = resource.getString("ApplicationName");
            if (applicationName == null || applicationName.length() == 0) {
                if (enabled && isEnabled(TRACE)) logError(this, "applicationName value not valid. Using default: " + "LDAP");
                String[] parms = new String[1];
                parms[0] = "LDAP";
                TSMTool.message(2L, MY_CLASS, "initialize", "ApplicationNameValueNotValid", parms);
                applicationName = "LDAP";
            }
            else {
                String[] parms = new String[1];
                parms[0] = applicationName;
                TSMTool.message(1L, MY_CLASS, "initialize", "ApplicationNameValue", parms);
            }
        }
        catch (MissingResourceException e) {
            if (enabled && isEnabled(TRACE)) logWarning(this, "applicationName value not found. Using default: " + "LDAP");
            String[] parms = new String[1];
            parms[0] = "LDAP";
            TSMTool.message(2L, MY_CLASS, "initialize", "ApplicationNameValueNotFound", parms);
            applicationName = "LDAP";
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "applicationName: " + applicationName);

        /*
         * Retrieve the lowLevel value
         */
        try {
            // Any value other than "low" in some letter case, or a missing key, leaves lowLevel
            // false.
            String logLevel = resource.getString("LogLevel");
            logLevel = logLevel.toLowerCase();
            lowLevel =  logLevel.equals("low");
        }
        catch(MissingResourceException e) {
            lowLevel = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "lowLevel: " + lowLevel);

        /*
         * Retrieve the suffix
         */
        try {
            // Suffix is optional; null is passed to every LDAPOperation when it is absent.
            suffix = resource.getString("Suffix");
            String[] parms = new String[1];
            parms[0] = suffix;
            TSMTool.message(1L, MY_CLASS, "initialize", "SuffixValue", parms);
        }
        catch(MissingResourceException e) {
            TSMTool.message(2L, MY_CLASS, "initialize", "SuffixValueNotFound");
            suffix = null;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "suffix: " + suffix);

        /*
         * Retrieve the realm name
         */
        try {
            // Realm is optional; when missing, realmFilter stays null and doLDAP reads entries of
            // every realm.
            realmFilter = resource.getString("Realm");
            String[] parms = new String[1];
            parms[0] = realmFilter;
            TSMTool.message(1L, MY_CLASS, "initialize", "RealmValue", parms);
        }
        catch(MissingResourceException e) {
            TSMTool.message(2L, MY_CLASS, "initialize", "RealmValueNotFound");
            realmFilter = null;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "realmFilter: " + realmFilter);

        /*
         * Retrieve the retry information separator value
         */
        try {
            // The separator must match the one used to store retry info in the message column,
            // since the same value is used to read it in doLDAP and to write it in
            // updateRetryInfo.
            retrySeparator = resource.getString("RetryInfoSeparator");
            String[] parms = new String[1];
            parms[0] = retrySeparator;
            TSMTool.message(1L, MY_CLASS, "initialize", "RetrySeparatorValue", parms);
        }
        catch(MissingResourceException e) {
            String[] parms = new String[1];
            parms[0] = DEFAULT_RETRY_SEPARATOR;
            TSMTool.message(2L, MY_CLASS, "initialize", "RetrySeparatorValueNotFound", parms);
            retrySeparator = DEFAULT_RETRY_SEPARATOR;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "retrySeparator: " + retrySeparator);

        /*
         * Retrieve the ignore errors during retry initialization
         */
        try {
            // Lower-casing here pairs with the lower-cased class name built in ignoreDuringRetry,
            // so the comparison ignores letter case.
            retryIgnoreErrors = resource.getString("RetryIgnoreError");
            if (retryIgnoreErrors != null && retryIgnoreErrors.length() > 0) {
                retryIgnoreErrors = retryIgnoreErrors.toLowerCase();
            }
            String[] parms = new String[1];
            parms[0] = retryIgnoreErrors;
            TSMTool.message(1L, MY_CLASS, "initialize", "RetryIgnoreErrorValue", parms);
        }
        catch(MissingResourceException e) {
            TSMTool.message(2L, MY_CLASS, "initialize", "RetryIgnoreErrorValueNotFound");
            retryIgnoreErrors = null;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "retryIgnoreErrors: " + retryIgnoreErrors);


        /*
         * Retrieve the status list and create a Vector
         * containing the tsmtransaction statuses to be processed
         */
        String statusList = null;
        try {
            // Each character becomes one status code, so the value is a plain run of letters such
            // as "IA"; a missing key makes initialize return false, while an empty value leaves
            // the vector empty.
            statusList = resource.getString("StatusList");
            statusVector = new Vector();
            if (statusList != null && statusList.length() > 0) {
                statusList = statusList.toUpperCase();
                for (int i = 0; i < statusList.length(); i++) {
                    statusVector.addElement(statusList.substring(i, i+1));
                }
            }
            String[] parms = new String[1];
            parms[0] = statusList;
            TSMTool.message(1L, MY_CLASS, "initialize", "StatusListValue", parms);
        }
        catch (MissingResourceException e) {
            TSMTool.message(2L, MY_CLASS, "initialize", "StatusListValueNotFound");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "statusList: " + statusList);

        try {
            // Comma-separated words select message levels: error sets 4, warning 2, information 1,
            // so "error, warning" yields mask 6. An unknown word sets answer false, and the mask
            // is applied only while answer is still true, so an earlier failed property also
            // blocks it.
            String val = resource.getString("LogMessage");
            long mask = 0;
            StringTokenizer st = new StringTokenizer(val, ",");
            while (st.hasMoreTokens()) {
                String type = st.nextToken().trim();
                if ("error".equals(type)) {
                    mask |= 4L;
                }
                else if ("warning".equals(type)) {
                    mask |= 2L;
                }
                else if ("information".equals(type)) {
                    mask |= 1L;
                }
                else {
                    String[] parms = new String[1];
                    parms[0] = type;
                    TSMTool.message(4L, MY_CLASS, "initialize", "MessageMaskInvalid", parms);
                    answer = false;
                }

                if (answer) {
                    String[] parms = new String[1];
                    parms[0] = val;
                    TSMTool.message(1L, MY_CLASS, "initialize", "MessageMaskValue", parms);
                    TSMTool.setMessageMask(mask);
                }
            }
        }
        catch (MissingResourceException e) {
            TSMTool.message(1L, MY_CLASS, "initialize", "MessageMaskNotFound");
            TSMTool.setAllMessageMask();
        }

        /*
         * Retrieve the timeout and convert it to milliseconds
         */
        try {
            // Timeout is required; sleepTime is derived only here, so it stays 0 when the key is
            // missing, in which case initialize returns false anyway.
            String num = resource.getString("Timeout");
            timeout = Long.parseLong(num);
            String[] parms = new String[1];
            parms[0] = num;
            TSMTool.message(1L, MY_CLASS, "initialize", "TimeoutValue", parms);
            sleepTime = timeout * 1000;
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "TimeoutValueNotFound");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "timeout: " + timeout);

        String temp = null;
        try {
            // The value has up to three colon-separated parts: transaction names that others
            // depend on, dependent applications, and dependent transaction names. Each list is
            // rewritten as a quoted comma list, e.g. "appl1, appl2" becomes 'appl1','appl2', ready
            // for the SQL in transactionDone.
            temp = resource.getString("DependantTransactionList");
            StringTokenizer st = new StringTokenizer(temp, ":");

            if (st.hasMoreTokens()) {
                transactionWithDependencies = st.nextToken().trim();
                if (enabled && isEnabled(TRACE)) logInformation(this, "" + "transactionWithDependencies: " + transactionWithDependencies);
                StringTokenizer st2 = new StringTokenizer(transactionWithDependencies, ",");
                String temp2 = null;
                String trxn = null;
                while (st2.hasMoreTokens()) {
                    trxn = ProvisioningTransaction.getTransactionCode(ProvisioningTransaction.getTypeAsInt(st2.nextToken().trim()));
                    if (temp2 == null) {
                        temp2 = "'" + trxn + "'";
                    }
                    else {
                        temp2 += ",'" + trxn + "'";
                    }
                }
                transactionWithDependencies = temp2;
            }
            else {
                if (enabled && isEnabled(TRACE)) logError(this, "List of LDAP transactions that other transactions depend on not defined.");
                String[] parms = new String[1];
                parms[0] = temp;
                TSMTool.message(1L, MY_CLASS, "initialize", "DependantTransactionListValueInvalid", parms);
            }

            // Without the second part, the first list is cleared too, so transactionDone sees an
            // incomplete set and skips the dependency update.
            if (st.hasMoreTokens()) {
                dependantApplicationList = st.nextToken().trim();
                if (dependantApplicationList != null) {
                    String temp2 = null;
                    StringTokenizer st2 = new StringTokenizer(dependantApplicationList, ",");
                    while (st2.hasMoreTokens()) {
                        if (temp2 == null) {
                            temp2 = "'" + st2.nextToken().trim() + "'";
                        }
                        else {
                            temp2 += (",'" + st2.nextToken().trim() + "'");
                        }
                    }
                    dependantApplicationList = temp2;
                }
            }
            else {
                if (enabled && isEnabled(TRACE)) logError(this, "List of dependant Applications not defined.");
                String[] parms = new String[1];
                parms[0] = temp;
                TSMTool.message(1L, MY_CLASS, "initialize", "DependantTransactionListValueInvalid", parms);
                transactionWithDependencies = null;
            }

            // The third part is not trimmed as a whole, but each comma token is trimmed before
            // being mapped to its transaction code.
            if (st.hasMoreTokens()) {
                dependantTransactionList = st.nextToken();
                if (dependantTransactionList != null) {
                    String temp2 = null;
                    StringTokenizer st2 = new StringTokenizer(dependantTransactionList, ",");
                    String trxn = null;
                    while (st2.hasMoreTokens()) {
                        trxn = ProvisioningTransaction.getTransactionCode(ProvisioningTransaction.getTypeAsInt(st2.nextToken().trim()));
                        if (temp2 == null) {
                            temp2 = "'" + trxn + "'";
                        }
                        else {
                            temp2 += ",'" + trxn + "'";
                        }
                    }
                    dependantTransactionList = temp2;
                }
            }
            else {
                // Missing third part clears both earlier lists; transactionDone releases
                // dependants only when all three lists are non-null.
                if (enabled && isEnabled(TRACE)) logError(this, "List of dependant Transactions not defined.");
                String[] parms = new String[1];
                parms[0] = temp;
                TSMTool.message(1L, MY_CLASS, "initialize", "DependantTransactionListValueInvalid", parms);
                transactionWithDependencies = null;
                dependantApplicationList = null;
            }

            String[] parms = new String[1];
            parms[0] = temp;
            TSMTool.message(1L, MY_CLASS, "initialize", "DependantTransactionListValue", parms);
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "DependantTransactionListValueNotFound");
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "transactionWithDependencies: " + transactionWithDependencies);
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "dependantApplicationList: " + dependantApplicationList);
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "dependantTransactionList: " + dependantTransactionList);

        try {
            // Status written to dependent entries when the transaction they wait for is done;
            // defaults to "A" when missing.
            dependantTransactionStatus = resource.getString("DependantTransactionStatus");
            String[] parms = new String[1];
            parms[0] = dependantTransactionStatus;
            TSMTool.message(1L, MY_CLASS, "initialize", "DependantTransactionStatusValue", parms);
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "DependantTransactionStatusValueNotFound");
            dependantTransactionStatus = "A";
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "dependantTransactionStatus: " + dependantTransactionStatus);

        /*
         * Retrieve the retry parameters values
         */
        try {
            // MaxRetries is required; updateRetryInfo marks an entry failed once its incremented
            // retry count exceeds it, so with 3 an entry is retried three times and failed on the
            // fourth failure.
            String num = resource.getString("MaxRetries");
            maxRetries = Long.parseLong(num);
            String[] parms = new String[1];
            parms[0] = num;
            TSMTool.message(1L, MY_CLASS, "initialize", "MaxRetriesValue", parms);
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "MaxRetriesValueNotFound");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "maxRetries: " + maxRetries);

        try {
            String num = resource.getString("RetryDelay");
            retryDelay = Long.parseLong(num);
            String[] parms = new String[1];
            parms[0] = num;
            TSMTool.message(1L, MY_CLASS, "initialize", "RetryDelayValue", parms);
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "RetryDelayValueNotFound");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "retryDelay: " + retryDelay);

        /*
         * Retrieve the entryDelete value. If "Y", entry will be deleted
         * from TSMTRANSACTION table, otherwise its tx_status will only be put
         * at "Done".
         */
        try {
            // Only the exact upper-case letters Y and N are accepted; Y makes transactionDone
            // delete the row, N makes it mark the row with status D.
            String entryDeleteValue = resource.getString("EntryDelete");
            if (!(entryDeleteValue.equals("Y")) && !(entryDeleteValue.equals("N"))) {
                String[] parms = new String[1];
                parms[0] = entryDeleteValue;
                TSMTool.message(4L, MY_CLASS, "initialize", "EntryDeleteValueInvalid", parms);
                answer = false;
            }
            else {
                String[] parms = new String[1];
                parms[0] = entryDeleteValue;
                TSMTool.message(1L, MY_CLASS, "initialize", "EntryDeleteValue", parms);
                entryDelete = entryDeleteValue.equals("Y");
            }
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "EntryDeleteValueNotFound");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "entryDelete: " + entryDelete);

        /*
         * Retrieve the Properties Prefix value
         */
        try {
            // PropertyPrefix is required and is passed unchanged to each LDAPOperation.
            propertyPrefix = resource.getString("PropertyPrefix");
            String[] parms = new String[1];
            parms[0] = propertyPrefix;
            TSMTool.message(1L, MY_CLASS, "initialize", "PropertyPrefixValue", parms);
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "PropertyPrefixValueNotFound");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "propertyPrefix: " + propertyPrefix);

        /*
         * Retrieve the maximum operations value
         */
        try {
            // A negative or unparseable MaxOperations falls back to 5; the value sizes each new
            // LDAPTransaction.
            String maxOperationsStr = resource.getString("MaxOperations");
            maxOperations = Integer.parseInt(maxOperationsStr);
            if (maxOperations < 0) {
                maxOperations = 5;
                TSMTool.message(4L, MY_CLASS, "initialize", "MaxOperationsValueNotFound");
            }
            else {
                String[] parms = new String[1];
                parms[0] = maxOperationsStr;
                TSMTool.message(1L, MY_CLASS, "initialize", "MaxOperationsValue", parms);
            }
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "MaxOperationsValueNotFound");
            maxOperations = 5;
        }
        catch (NumberFormatException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "MaxOperationsValueNotFound");
            maxOperations = 5;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "maxOperations: " + maxOperations);

        /*
         * Restart LDAP communication interval
         */
        try {
            // Read as whole seconds, matching timeLeftToRestart, which works in seconds.
            String restartIntervalAsString = resource.getString("restartInterval");
            restartInterval = Integer.parseInt(restartIntervalAsString);
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "restartInterval variable not found");
            restartInterval = 60;
        }
        catch (NumberFormatException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "restartInterval variable must be a number");
            restartInterval = 60;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "restartInterval: " + restartInterval);

        /*
         * Updating the method for LDAP communication errors
         */
        try {
            // Only "true" in some letter case turns the option on; any other value, or a missing
            // key, leaves it off.
            String updateStatusOnCommErrorAsString = resource.getString("updateStatusOnCommunicationError");
            if (updateStatusOnCommErrorAsString == null)
                updateStatusOnCommunicationError = false;
            else
                updateStatusOnCommunicationError =
                    updateStatusOnCommErrorAsString.equalsIgnoreCase("true");
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "updateStatusOnCommunicationError variable not found");
            updateStatusOnCommunicationError = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "updateStatusOnCommunicationError: " + updateStatusOnCommunicationError);

        /*
         * LDAP filter for group search,
         * used by the LDAP group synchronization
         */
        try {
            // groupFilter and groupMemberType are both required and passed to every LDAPOperation;
            // empty values fail initialization just like missing ones.
            ldapGroupFilter = resource.getString("groupFilter");
            if (ldapGroupFilter == null || ldapGroupFilter.length() == 0) {
                TSMTool.message(4L, MY_CLASS, "initialize", "groupFilter variable is empty");
                answer = false;
            }
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "groupFilter variable not found");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "ldapGroupFilter: " + ldapGroupFilter);

        /*
         * Member attribute name,
         * used by the LDAP group synchronization
         */
        try {
            ldapGroupMember = resource.getString("groupMemberType");
            if (ldapGroupMember == null || ldapGroupMember.length() == 0) {
                TSMTool.message(4L, MY_CLASS, "initialize", "groupMemberType variable is empty");
                answer = false;
            }
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "groupMemberType variable not found");
            answer = false;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "ldapGroupMember: " + ldapGroupMember);

        /*
         * Retrieve the maximum Transactions value
         */
        String maxTransactionsStr = null;
        try {
            // Missing, negative or unparseable values all mean "no limit" (-1) in doLDAP.
            maxTransactionsStr = resource.getString("MaxTransactions");
            maxTransactions = Integer.parseInt(maxTransactionsStr);
            if (maxTransactions < 0) {
                maxTransactions = -1;
                TSMTool.message(4L, MY_CLASS, "initialize", "MaxTransactionsValueNotFound");
            }
            else {
                String[] parms = new String[1];
                parms[0] = maxTransactionsStr;
                TSMTool.message(1L, MY_CLASS, "initialize", "MaxTransactionsValue", parms);
            }
        }
        catch (MissingResourceException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "MaxTransactionsValueNotFound");
            maxTransactions = -1;
        }
        catch (NumberFormatException e) {
            TSMTool.message(4L, MY_CLASS, "initialize", "NumberFormatException: " + maxTransactionsStr);
            maxTransactions = -1;
        }
        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "maxTransactions: " + maxTransactions);

        /*
         * Now that attribute mapping retrieved for LDAP operations,
         * let's build the Hash Table
         */
        if (enabled && isEnabled(TRACE)) logInformation(this, "Creating the LDAP attribute id table...");
        // getKeys is walked again for each kind of prefix (AttrId., Rule., transaction names,
        // java.naming.), so each section reads the whole bundle independently.
        attrIds = new Hashtable();
        Enumeration attrNames = resource.getKeys();

        /*
         * Build the attrIds hashTable (could be avoided by passing the resource object
         * to all operation, but that could introduce some unwanted delays each time
         * a getString() is called).
         */
        while (attrNames.hasMoreElements()) {
            String key = (String) attrNames.nextElement();
            if (key.startsWith("AttrId.")) {
                String val = resource.getString(key).trim();
                String template = val.trim();
                if (template != null) {
                    if (template.length() >= 2) {
                        // A value starting with a double quote loses its first and last
                        // characters, so a quoted value keeps exactly what lies between the
                        // quotes; values shorter than two characters are kept as they are.
                        if( template.charAt(0) == '\"') {
                            template = template.substring(1, template.length() - 1);
                        }
                    }
                }

                // A template containing a deprecated variable fails initialization, yet the
                // mapping is still stored so later sections can run and report their own problems.
                if (isFieldDeprecated(template)) {
                    String[] parms = new String[1];
                    parms[0] = key;
                    TSMTool.message(1L, MY_CLASS, "initialize", "DeprecateField", parms);
                    answer = false;
                }
                // Example: key "AttrId.mail" stores its template under "mail".
                String attrId = key.substring("AttrId.".length());
                attrIds.put(attrId, template);
                String[] parms = new String[2];
                parms[0] = key;
                parms[1] = val;
                TSMTool.message(1L, MY_CLASS, "initialize", "MappingDefinition", parms);
            }
        }

        Enumeration keys = resource.getKeys();
        String theKey = null;
        String value = null;
        ProvisioningRule rule = null;
        while( keys.hasMoreElements()) {
            theKey = (String) keys.nextElement();
            // Each Rule.* value is split on ':' by ProvisioningRule; a value that cannot be parsed
            // is logged and skipped without failing initialization.
            if( theKey.startsWith("Rule.")) {
                try {
                    value = resource.getString(theKey);
                    try{
                        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Instanciating new ProvisioningRule with value: " + value + "...");
                        rule = new ProvisioningRule( value, ":");

                        if( enabled && isEnabled(TRACE)) logInformation(this, "" + "Adding rule " + value + " to rules Table...");
                        if( rules == null ) {
                            rules = new ProvisioningRulesTable();
                        }
                        rules.add( rule );

                        /* We need to add for the retry the same rules as the current except
                         * for the ignore method for each rule that defines one.
                         */
                        if (!rule.getMethod().equals("ignore")) {
                            // Rules with method "ignore" get no retry counterpart, so they take
                            // part only in first attempts.
                            if( enabled && isEnabled(TRACE)) logInformation(this, "Adding associated retry rule to rules Table...");
                            rules.addRetry(rule);
                        }
                    }
                    catch (Exception ruleEx) {
                        logError(this, "Can not create rule for " + value + ": " + ruleEx.getMessage());
                    }
                }
                catch (MissingResourceException missing) {
                    logError(this, "MissingResourceException for " + theKey + ": " + missing.getMessage());
                }
                catch (NullPointerException npe) {
                    logError(this, "NullPointerException for " + theKey + ": " + npe.getMessage());
                }
            }
        }

        // retryInterval has to be computed before the loop below, because every LDAPOperation
        // receives it in its constructor.
        if (enabled && isEnabled(TRACE)) logInformation(this, "Creating the LDAP operation vector...");
        // The retry interval in milliseconds
        retryInterval = retryDelay * 1000;
        /*
         * Now let's take care of building the Operations to be executed
         * for each type of Transaction related to LDAP
         */
        for (int i = 0; i < Constants.TRANSACTIONS.length; i++) {
            try {
                // For each known transaction name, every bundle key starting with that name
                // defines one operation for the matching type from TRANSACTION_TYPES at the same
                // index.
                String key = Constants.TRANSACTIONS[i];
                Enumeration trxKeys = resource.getKeys();
                try {
                    while (trxKeys.hasMoreElements()) {
                        String fullKey = (String) trxKeys.nextElement();
                        int orderInt = -1;
                        if (fullKey.startsWith(key)) {
                            int dotPos;
                            if (enabled && isEnabled(TRACE)) logInformation(this, "" + "fullKey: " + fullKey);
                            /*
                             * The order of the operation follows the dot in the key.
                             */
                            if ((dotPos = fullKey.indexOf(".")) != -1) {
                                // The text after the first dot is the operation's position: a key
                                // made of a transaction name plus ".2" places its operation
                                // second, a key with no dot counts as position 1, and non-numeric
                                // text gives -1, which drops the operation.
                                String order = fullKey.substring(fullKey.indexOf(".") + 1, fullKey.length());
                                if (enabled && isEnabled(TRACE)) logInformation(this, "" + "order (as String): " + order);
                                if (order != null && order.length() > 0) {
                                    try {
                                        orderInt = Integer.parseInt(order);
                                        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "order found =" + orderInt);
                                    }
                                    catch (NumberFormatException nfe) {
                                        orderInt = -1;
                                        String[] parms = new String[1];
                                        parms[0] = fullKey;
                                        TSMTool.message(1L, MY_CLASS, "initialize", "TransactionKO", parms);
                                        if (enabled && isEnabled(TRACE)) logError(this, "" + "order " + order + " is not valid");
                                    }
                                }
                            }
                            else {
                                //
                                // For now the behavior is backward compatible: no order is
                                // considered as order = 1
                                //
                                orderInt = 1;
                            }
                            String val = resource.getString(fullKey);
                            if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Value for key: " +  key + ", order: " + orderInt + " is: " + val);
                            int transactionType = Constants.TRANSACTION_TYPES[i];
                            if (enabled && isEnabled(TRACE)) logInformation(this, "Instanciating new LDAPOperation...");
                            // A new LDAPOperation per key carries all shared settings; set parses
                            // the key's value and returns false when it cannot be used, which
                            // fails initialization.
                            LDAPOperation operation = new LDAPOperation(attrIds, retryInterval, maxRetries, entryDelete, propertyPrefix, suffix, ldapGroupFilter, ldapGroupMember);
                            if (enabled && isEnabled(TRACE)) logInformation(this, "Setting the LDAPOperation...");
                            if (operation.set(transactionType, key, val)) {
                                if (orderInt >=0 ) {
                                    if (enabled && isEnabled(TRACE)) logInformation(this, "" + "add operation: order = " + orderInt + " " + key + "=" + val);
                                    if (enabled && isEnabled(TRACE)) logInformation(this, "" + "transactions[" + transactionType + "].addOperation(" + orderInt + ", operation)");
                                    // The LDAPTransaction for a type is created lazily, only when
                                    // its first valid operation appears, so types without
                                    // definitions keep a null slot that doLDAP treats as unknown.
                                    if (transactions[transactionType] == null) {
                                        if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Instanciating LDAPTransaction for key: " + key + " and transactions[" + transactionType + "]");
                                        transactions[transactionType] = new LDAPTransaction(maxOperations);
                                    }

                                    transactions[transactionType].addOperation(orderInt, operation);
                                    String[] parms = new String[3];
                                    parms[0] = key;
                                    parms[1] = val;
                                    parms[2] = String.valueOf(orderInt);
                                    TSMTool.message(1L, MY_CLASS, "initialize", "TrxDefinition", parms);
                                    if (enabled && isEnabled(TRACE)) logInformation(this, "Done !");
                                }
                            }
                            else {
                                // operation wasn't set correctly
                                answer = false;
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    if (enabled && isEnabled(TRACE)) logError(this, "" + ex.getClass() + " caught: " + ex.getMessage());
                }
            }
            catch (MissingResourceException ex) {
                if (enabled && isEnabled(TRACE)) logError(this, "" + "MissingResourceException: " + ex.getMessage());
            }
        }

        if (enabled && isEnabled(TRACE)) logInformation(this, "Creating JNDI environment table...");
        env = new Properties();
        Enumeration envNames = resource.getKeys();
        while (envNames.hasMoreElements()) {
            String key = (String) envNames.nextElement();
            if (key.startsWith("java.naming.")) {
                String val = resource.getString(key);
                // the bind password is never written to the logs
                String shownVal = key.equals(Context.SECURITY_CREDENTIALS) ? "********" : val;
                if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Putting (" + key + ", " + shownVal + ") into table...");
                // Every key under java.naming. goes into the JNDI environment unchanged, which is
                // how InitialDirContext in execute and handleLDAPCommunicationError learns the
                // provider, address and credentials.
                env.put(key, val);
                String[] parms = new String[2];
                parms[0] = key;
                parms[1] = shownVal;
                TSMTool.message(1L, MY_CLASS, "initialize", "JNDIDefinition", parms);
                if (enabled && isEnabled(TRACE)) logInformation(this, "" + "JNDI env: " + key + "=" + shownVal);
            }
        }

        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD + " returning " + answer);
        return answer;
    }
    private boolean isFieldDeprecated(String template) {
        boolean answer = false;
        // Uses a plain substring test, so a template matches if any deprecated name appears
        // anywhere in it.
        for (int i = 0; i < Constants.VARS_DEPRECATED.length; i++) {
            String key = Constants.VARS_DEPRECATED[i];
            int pos = template.indexOf(key);
            if (pos != -1) {
                answer = true;
                break;
            }
        }
        return answer;
    }
    private boolean isOperationRetryNeeded(String retryInfo, int operation) {
        String MY_METHOD = "isOperationRetryNeeded(" + retryInfo + ", " + operation + ")";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);

        // Tokens are compared as exact strings, so retry info "1,3" matches operation 3 but not 2,
        // and a token with surrounding spaces such as " 3" matches nothing.
        StringTokenizer st = new StringTokenizer(retryInfo, ",");
        String temp = null;
        while (st.hasMoreTokens()) {
            temp = st.nextToken();
            if (temp.equals(String.valueOf(operation))) {
                if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD + " returning true");
                return true;
            }
        }
        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD + " returning false");
        return false;
    }
    public static void main(String[] args) {
        // "-debug" followed by at least one more argument enables debug mode; any other
        // two-or-more argument form, or a single argument, prints the syntax and exits with status
        // 0.
        if (args.length >= 2) {
            if (args[0].equals("-debug")) {
                System.out.println("Starting the LDAP Gateway in DEBUG mode (Dec.19,2001)...");
                debug = true;
            }
            else {
                help();
            }
        }
        else if (args.length == 1) {
            help();
        }
        else {
            System.out.println("Starting the LDAP Gateway...");
        }
        // All arguments, including the debug flags, are passed on to initialize for trace setup.
        LDAPGateway gw = new LDAPGateway();
        gw.start(args);
        // Reached only if initialize fails, since execute loops forever otherwise and start
        // exits with status 1 when it throws.
        System.exit(0); // To ensure process exits after starting
    }
    private void start(String[] args) {
        // When initialize returns false, execute is skipped and the message log is stopped below
        // before returning.
        if (initialize(args)) {
            try{
                // Authorization groups are loaded before the first pass; a failure here, or any
                // exception that escapes the loop in execute, stops the log and exits with status
                // 1.
                allTpsmAuthorizationGroups = AuthorizationGroup.retrieveAllAuthorizationGroups();
                execute();
            }
            catch(Exception ex) {
                if (enabled && isEnabled(TRACE)) logError(this, "" + ex.getClass() + " caught: " + ex.getMessage());
                ex.printStackTrace();
                if (isLogOpened) {
                    TSMTool.stopMsgLog();
                }
                System.exit(1);
            }
        }
        // Reached only when initialize reported false, since the success path ends in the endless
        // loop or in the exit above.
        if (isLogOpened) {
            TSMTool.stopMsgLog();
        }

    }

    /*
     * Returns remaining seconds of LDAP communication restarting period
     */
    private static final long timeLeftToRestart() {
        // With no successful connection yet, zero is returned so a reconnect is attempted at once.
        if (lastRestartTime == null)
            return 0L;
        Date date       = new java.util.Date();
        long now        = date.getTime()/1000;
        long last       = lastRestartTime.getTime()/1000;
        // Both times are truncated to whole seconds; a result of zero or less means the restart
        // window has passed.
        return last + (long)restartInterval - now;
    }

    /**
     * Completes a successful entry in one database transaction: it optionally moves waiting
     * dependent entries of the same user to dependantTransactionStatus, then deletes or marks this
     * entry, and commits both together or rolls both back.
     */
    private void transactionDone(ProvisioningTransaction pTran) {
        String MY_METHOD = "transactionDone(ProvisioningTransaction)";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);

        DBConnectionMgr dbConnMgr = null;
        RDBConnection conn        = null;
        PreparedStatement pstmt   = null;
        PreparedStatement pstmt2  = null;

        try {
            TransactionImp t =
                (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            dbConnMgr = t.getDBConnectionMgr();
            conn      = dbConnMgr.getConnection();
            // Auto-commit is switched off on both the connection and the entry object so that the
            // dependency update and the delete or status change land in the same commit.
            conn.setAutoCommit(false);
            ((TxObject)pTran).setAutoCommit(false);

            if (enabled && isEnabled(TRACE)) logInformation(this,
                                                            "\n" +
                                                            "transactionWithDependencies: " + transactionWithDependencies + "\n" +
                                                            "dependantApplicationList: " + dependantApplicationList + "\n" +
                                                            "dependantTransactionList: " + dependantTransactionList + "\n" +
                                                            "pTran.getTransactionCode(): " + pTran.getTransactionCode() + "\n" +
                                                            "pTran.getUserId(): " + pTran.getUserId());

            if (enabled && isEnabled(TRACE)) logInformation(this, "Starting the DB Transaction...");

            // The code is searched for as a substring of the quoted list, and all three lists must
            // be present; otherwise no dependent entry is touched.
            if (transactionWithDependencies != null &&
                dependantApplicationList != null &&
                dependantTransactionList != null &&
                transactionWithDependencies.indexOf(pTran.getTransactionCode()) != -1) {

                // A user id of -1 skips the update; only dependants of this user that are still in
                // status I, for the listed transactions and applications, are moved to the
                // configured status.
                if (pTran.getUserId() != -1) {
                    // update all pending (if any) depending transactions
                    // to the configured status so they can be processed.
                    String sql = "update tsmtransaction set trxn_status='" + dependantTransactionStatus + "' " +
                                 " where user_id= ? and trxn in (" + dependantTransactionList + ") and appl in (" + dependantApplicationList + ") and trxn_status = 'I'";
                    pstmt = conn.getPreparedStatement(sql);
                    pstmt.setLong(1, pTran.getUserId());
                    if (enabled && isEnabled(TRACE)) logInformation(this, "Executing " + sql + " with userId: " + pTran.getUserId() + "...");
                    int count = pstmt.executeUpdate();
                    if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Number of lines updated: " + count);
                    String[] parms = new String[1];
                    parms[0] = String.valueOf(count);
                }
            }

            // EntryDelete Y removes the row by entry id; otherwise the row stays with status D.
            if (entryDelete) {
                if (enabled && isEnabled(TRACE)) logInformation(this, "Entry will be deleted...");
                String sql = "delete from TSMTRANSACTION where entry_id=?";
                pstmt2 = conn.getPreparedStatement(sql);
                pstmt2.setLong(1, pTran.getEntryId());
                if (enabled && isEnabled(TRACE)) logInformation(this, "" + "Executing " + sql + "  with EntryId: " + pTran.getEntryId() + "...");
                pstmt2.executeUpdate();
                String[] parms = new String[1];
                parms[0] = String.valueOf(pTran.getEntryId());
                TSMTool.message(2L, MY_CLASS, "transactionDone", "Delete.Physical", parms);
            }
            else {
                if (enabled && isEnabled(TRACE)) logInformation(this, "Entry will marked TX_STATUS_DONE ..." );
                pTran.setTransactionStatus("D");
                t.update(pTran, conn);
                String[] parms = new String[1];
                parms[0] = String.valueOf(pTran.getEntryId());
                TSMTool.message(2L, MY_CLASS, "transactionDone", "Delete.Mark", parms);
            }
            if (enabled && isEnabled(TRACE)) logInformation(this, "Commiting the DB Transaction...");
            // Any exception before this commit, including one from the dependency update, sends
            // control to the rollback below, so neither change is kept.
            try {conn.commit();} catch (Exception e) {}
        }
        catch (Exception e) {
            if (enabled && isEnabled(TRACE)) logError(this, "" + e.getClass() + " caught: " + e.getMessage());
            if (enabled && isEnabled(TRACE)) logInformation(this, "Rolling back the DB Transaction...");
            // Errors here are only reported; the entry keeps its previous status and will be read
            // again by a later pass if that status is still in StatusList.
            try {conn.rollback();} catch (Exception ex) {}
            String[] parms = new String[2];
            parms[0] = String.valueOf(pTran.getEntryId());
            parms[1] = e.toString();
            TSMTool.message(4L, MY_CLASS, "transactionDone", "Delete.Error", parms);
        }
        finally {
            try {
                // Statements are released before the connection, and release errors are ignored.
                if (pstmt  != null) conn.releasePreparedStatement(pstmt);
                if (pstmt2 != null) conn.releasePreparedStatement(pstmt2);
                if (conn   != null) dbConnMgr.releaseConnection(conn);
            }
            catch( Exception e) {}
        }

        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
    }
    /**
     * Marks an entry whose type has no definition as failed with the given message, in its own
     * committed database transaction.
     */
    private void transactionFailed(String errorMessage, ProvisioningTransaction pTran) {
        String MY_METHOD = "transactionFailed(String, ProvisioningTransaction)";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);

        DBConnectionMgr dbConnMgr = null;
        RDBConnection conn        = null;

        try {
            TransactionImp t =
                (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            dbConnMgr = t.getDBConnectionMgr();
            conn = dbConnMgr.getConnection();
            conn.setAutoCommit(false);
            pTran.setTransactionStatus("F");

            String newmsg = errorMessage;
            // The message is cut to 1023 characters when longer than 1024, e.g. 1500 characters
            // become 1023.
            if (newmsg.length() > 1024) {
                newmsg = newmsg.substring(0, 1024 - 1);
            }
            pTran.setMessage(newmsg);

            t.update(pTran, conn);
            try {conn.commit();} catch (Exception e) {}

            String[] parms = new String[1];
            parms[0] = String.valueOf(pTran.getEntryId());
            TSMTool.message(1L, MY_CLASS, "transactionFailed", "Retry.Exceed", parms);
        }
        catch (Exception e) {
            String[] parms = new String[2];
            parms[0] = String.valueOf(pTran.getEntryId());
            parms[1] = e.toString();
            TSMTool.message(4L, MY_CLASS, "transactionFailed", "Retry.ChangeError", parms);
            if (enabled && isEnabled(TRACE)) logInformation(this, "Rolling back the DB Transaction...");
            try {conn.rollback();} catch (Exception ex) {}
        }
        finally {
            if (conn   != null) dbConnMgr.releaseConnection(conn);
        }

        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
    }
    /**
     * Decides the database outcome of one processed entry from the shared LDAPTransaction: a
     * failed run goes to updateRetryInfo with the operation numbers and messages collected during
     * the run, a clean one to transactionDone.
     */
    private void transactionProcessed(LDAPTransaction transaction, ProvisioningTransaction pTran) {
        String MY_METHOD = "transactionProcessed(LDAPTransaction, ProvisioningTransaction)";
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);

        if (transaction != null) {
            boolean failed = transaction.hasFailed();
            if (enabled && isEnabled(TRACE)) {
                if (failed) {
                    logError(this, "Transaction failed :-(");
                }
                else {
                    logInformation(this, "Transaction successful :-)");
                }
            }
            if (failed) {
                updateRetryInfo(pTran, transaction.getRetryInfo(), transaction.getRetryMessage());
            }
            else {
                // The status of this operation for this Transaction is Done
                transactionDone(pTran);
            }
        }
        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
    }

    /**
     * Store the retry information of the transaction, or mark it
     * as Failed once the maximum number of retries is exceeded.
     */
    private void updateRetryInfo(ProvisioningTransaction pTran, String retryInfo, String message) {
        String MY_METHOD = "updateRetryInfo(ProvisioningTransaction, " + retryInfo + ", message)";
        DBConnectionMgr dbConnMgr = null;
        RDBConnection conn        = null;
        if (enabled && isEnabled(TRACE)) enterMethod(this, MY_METHOD);
        // The stored retry count is incremented first, so the comparison uses the number this
        // failure would make.
        long retries = pTran.getRetries();
        retries++;
        // Example: stored retries 3 with MaxRetries 3 gives 4, which exceeds the limit, so the
        // entry is marked F with the catalog message and no further retry is scheduled.
        if (retries > maxRetries) {
            try {
                if (enabled && isEnabled(TRACE)) logInformation(this, "maxRetries " + maxRetries + " reached. Setting Transaction status to Failed...");
                String[] parms = new String[1];
                parms[0] = String.valueOf(pTran.getEntryId());
                String logMessage = TSMTool.getMessage("Retry.Exceed", parms);

                TransactionImp t =
                    (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
                dbConnMgr = t.getDBConnectionMgr();
                conn      = dbConnMgr.getConnection();
                conn.setAutoCommit(false);
                ((TxObject)pTran).setAutoCommit(false);
                pTran.setTransactionStatus("F");

                // The catalog text and the last operation message are joined and cut to 1023
                // characters when longer than 1024.
                String newmsg = logMessage + ". " + message;
                if (newmsg.length() > 1024) {
                    newmsg = newmsg.substring(0, 1024 - 1);
                }
                pTran.setMessage(newmsg);

                t.update(pTran, conn);
                try {conn.commit();} catch (Exception e) {}
                TSMTool.message(1L, MY_CLASS, "updateRetryInfo", "Retry.Exceed", parms);
            }
            catch (Exception e) {
                String[] parms = new String[2];
                parms[0] = String.valueOf(pTran.getEntryId());
                parms[1] = e.toString();
                TSMTool.message(4L, MY_CLASS, "updateRetryInfo", "Retry.ChangeError", parms);
                if (enabled && isEnabled(TRACE)) logInformation(this, "Rolling back the DB Transaction...");
                try {conn.rollback();} catch (Exception ex) {}
            }
            finally {
                if (conn   != null) dbConnMgr.releaseConnection(conn);
            }
            if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
            return;
        }

        try {
            if (enabled && isEnabled(TRACE)) logInformation(this, "" + "retries: " + retries + " (max: " + maxRetries + "). Setting retry information...");

            TransactionImp t =
                (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            dbConnMgr = t.getDBConnectionMgr();
            conn      = dbConnMgr.getConnection();
            conn.setAutoCommit(false);
            ((TxObject)pTran).setAutoCommit(false);

            // It's now time to flag the record to "Retry". After N retries, it will be flagged as "Failed"
            pTran.setTransactionStatus("R");
            // The new count, status R and the current time as retry date are what doLDAP later
            // uses to decide when this entry is due again.
            pTran.setRetries(retries);

            Date current = new Date();
            pTran.setRetryDate(current);

            String newmsg = message;
            int retryInfoLength = 0;
            int separatorLength = retrySeparator.length();
            if (retryInfo != null)
                retryInfoLength = retryInfo.length();

            // Check if message length > 1024. If yes, truncate it to fit into DB column.
            if (newmsg != null) {
                // Room is kept for the retry info and the separator: a 1100-character message with
                // retry info "1,3" and separator "::" is cut to 1024 - 3 - 2 - 1 = 1018
                // characters, so the three lengths together come to 1023.
                if ((newmsg.length() + retryInfoLength + separatorLength) > 1024) {
                    newmsg = newmsg.substring(0, 1024 - retryInfoLength - separatorLength - 1);
                }
            }
            else {
                newmsg = "";
            }

            // With retry info present, the operation numbers, separator and message are stored
            // together; otherwise only the message and separator are passed.
            if (retryInfo != null) {
                pTran.setMessage(retryInfo, newmsg, retrySeparator);
            }
            else {
                pTran.setMessage(newmsg, retrySeparator);
            }

            // The update is committed on its own; any failure is reported and rolled back, leaving
            // the entry's previous status and retry count unchanged.
            t.update(pTran, conn);
            try {conn.commit();} catch (Exception e) {}
            String[] parms = new String[2];
            parms[0] = String.valueOf(pTran.getEntryId());
            parms[1] = convertDate(current);
            TSMTool.message(1L, MY_CLASS, "updateRetryInfo", "Retry.Set", parms);
        }
        catch (Exception e) {
            String[] parms = new String[2];
            parms[0] = String.valueOf(pTran.getEntryId());
            parms[1] = e.toString();
            TSMTool.message(4L, MY_CLASS, "updateRetryInfo", "Retry.SetError", parms);
            if (enabled && isEnabled(TRACE)) logError(this, "" + e.getClass() + ": " + e.getMessage());
            if (enabled && isEnabled(TRACE)) logInformation(this, "Rolling back the DB Transaction...");
            try {conn.rollback();} catch (Exception ex) {}
        }
        finally {
            if (conn   != null) dbConnMgr.releaseConnection(conn);
        }

        if (enabled && isEnabled(TRACE)) exitMethod(this, MY_METHOD);
    }
}
