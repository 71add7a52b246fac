/*
 * Maps one queued provisioning row to named accessors. Each accessor finds its column by name in
 * COLUMNS and reads or writes it through the positional getters and setters of TxObject, so the
 * order of that array fixes every column position. Three parallel arrays translate between
 * transaction names, numeric types and the codes stored in trxn; ProvisioningRule and
 * ProvisioningState use these lookups to match rules and to print themselves. The static queries
 * fetch authorization groups and waiting sibling ORDER_CREATE rows through TxObject.query, binding
 * their arguments to the ? marks from left to right. The four group lists are plain fields that
 * callers fill in; they are not columns.
 */
package com.syrerio.tsm.tx.provisioning;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;
import com.syrerio.tsm.tx.AuthorizationGroup;
import com.syrerio.tsm.tx.TxObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A provisioning transaction queued for an application (table TSMTRANSACTION), read through the
 * view PROVISIONING_TRANSACTION with the subscriber, realm, order, deal and property values it
 * is about. Updates write the queue columns only.
 */
public class ProvisioningTransaction extends TxObject {

    private static final long serialVersionUID = 1L;

    // The first 15 columns are those of TSMTRANSACTION.
    private static final String[] COLUMNS = {"entry_id", "user_id", "trxn", "appl", "trxn_status", "retries",
        "retry_date", "message", "cust_order_id", "prop_id", "old_password", "reason", "remark", "csr_id", "csr",
        "realm_id", "realm_name", "default_domain", "locale_id", "user_name", "password", "status", "type",
        "parent_id", "account_id", "parent_account_id", "account_status", "company", "first_name", "middle_name",
        "last_name", "title", "gender", "birthdate", "anniversary_date", "address1", "address2", "city", "state",
        "region", "country", "postal_code", "day_phone", "eve_phone", "bill_address1", "bill_address2",
        "bill_city", "bill_state", "bill_region", "bill_country", "bill_postal_code", "bill_day_phone",
        "bill_eve_phone", "mop_type", "mop_subtype", "mop_number", "mop_exp", "mop_holder", "user_secret",
        "chap_password", "auth_attr_id", "access_id", "enroll_user_id", "plan_type", "ext_billing_id",
        "autologon_flg", "opt_id", "tax_id", "max_users", "sp_defined_1", "sp_defined_2", "bill_sp_defined_1",
        "bill_sp_defined_2", "order_state", "auth_status", "deal_id", "deal_name", "is_base_deal",
        "is_service_bundle", "property_name", "property_value"};
    /**
     * column() uses indexOf on this list, so each accessor call scans the names. Inserting or
     * moving a name among the first 15 entries changes which columns the constructor's count of 15
     * covers.
     */
    private static final List<String> COLUMN_LIST = Arrays.asList(COLUMNS);

    // Transaction names, their types and their codes (the trxn column), paired by position.
    private static final String[] NAMES = {"SUBSCRIBER_ENROLL", "CHILD_SUBSCRIBER_ENROLL", "ACCOUNT_ENROLL",
        "CHILD_ACCOUNT_ENROLL", "REALM_CREATE", "ORDER_CREATE", "ACCOUNT_INFO_CHANGE", "CHILD_ACCOUNT_INFO_CHANGE",
        "SUBSCRIBER_PASSWORD_CHANGE", "CHILD_SUBSCRIBER_PASSWORD_CHANGE", "SUBSCRIBER_STATUS_CHANGE",
        "CHILD_SUBSCRIBER_STATUS_CHANGE", "SUBSCRIBER_INFO_CHANGE", "CHILD_SUBSCRIBER_INFO_CHANGE",
        "SUBSCRIBER_CHANGE", "CHILD_SUBSCRIBER_CHANGE", "SUBSCRIBER_DEAL_CHANGE", "MOP_CHANGE", "REALM_CHANGE",
        "USER_PROPERTY_CHANGE", "ORDER_STATUS_CHANGE", "ACCOUNT_DELETE", "CHILD_ACCOUNT_DELETE",
        "SUBSCRIBER_DELETE", "CHILD_SUBSCRIBER_DELETE", "REALM_DELETE"};
    /**
     * TYPES[i] is the type of NAMES[i] and CODES[i], so all three arrays must keep the same length
     * and order. For example, ORDER_CREATE sits at index 5, which gives it type 29 and code COR.
     * The types are distinct but not sorted, so typeIndex looks a type up by scanning.
     */
    private static final int[] TYPES = {1, 2, 3, 4, 34, 29, 6, 7, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 33, 35,
        30, 22, 23, 24, 25, 36};
    /**
     * getTransactionCode trims the stored code before it is compared with these entries, so spaces
     * around a code in the column do not stop a match.
     */
    private static final String[] CODES = {"CSU", "CCH", "CAC", "CCA", "CRL", "COR", "MAI", "MCA", "MPW", "MCP",
        "MST", "MCS", "MSI", "MCI", "MSU", "MCU", "CDE", "MOP", "MRL", "MUP", "COS", "DAC", "DCA", "DPS", "DCS",
        "DRL"};

    /**
     * None of the code here fills these lists from a row, so they stay null until a setter runs.
     * Each setter keeps the list it is given by reference.
     */
    private ArrayList authorizationGroups;
    private ArrayList authGroupSuccesses;
    private ArrayList authGroupFailures;
    private ArrayList allAuthGroupResults;

    /**
     * 15 is the number of leading COLUMNS entries, entry_id through csr, that belong to the table.
     */
    public ProvisioningTransaction() {
        super("TSMTRANSACTION", "PROVISIONING_TRANSACTION", COLUMNS, 15);
    }

    /**
     * A name missing from COLUMNS gives -1, and that value is passed on to TxObject unchanged.
     */
    private static int column(String name) {
        return COLUMN_LIST.indexOf(name);
    }

    private String text(String name) {
        return getString(column(name));
    }

    /**
     * Passes 0 as the default to getLong. The ids of the queue row pass -1 instead, which lets a
     * missing id be told apart from a real one.
     */
    private long number(String name) {
        return getLong(column(name), 0);
    }

    // The queue row

    public long getEntryId() {
        return getLong(column("entry_id"), -1);
    }

    public long getUserId() {
        return getLong(column("user_id"), -1);
    }

    /**
     * A null column stays null. Otherwise the value is read a second time and trimmed.
     */
    public String getTransactionCode() {
        return text("trxn") == null ? null : text("trxn").trim();
    }

    /**
     * The transaction type of the code, -1 for an unknown code.
     */
    public int getTransaction() {
        // For example, " COR " trims to COR, which is index 5, so the result is 29. A null or
        // unknown code gives -1. The ProvisioningRule constructor rejects -1, so no rule matches
        // such a transaction and ProvisioningRulesTable.get returns null for it.
        int i = Arrays.asList(CODES).indexOf(getTransactionCode());
        return i < 0 ? -1 : TYPES[i];
    }

    public void setApplication(String application) {
        set(column("appl"), application);
    }

    public String getApplication() {
        return text("appl");
    }

    public void setTransactionStatus(String transactionStatus) {
        set(column("trxn_status"), transactionStatus);
    }

    public String getTransactionStatus() {
        return text("trxn_status");
    }

    public void setRetries(long retries) {
        set(column("retries"), retries);
    }

    public long getRetries() {
        return number("retries");
    }

    public void setRetryDate(Date retryDate) {
        set(column("retry_date"), retryDate);
    }

    public Date getRetryDate() {
        return getDate(column("retry_date"));
    }

    public void setMessage(String message) {
        set(column("message"), message);
    }

    public void setMessage(String message, String separator) {
        // Stores the separator even with no retry information, so getRetryInfo later returns an
        // empty string rather than null.
        setMessage("", message, separator);
    }

    /**
     * Keeps the retry information (the operations to retry) before the message.
     */
    public void setMessage(String retryInfo, String message, String separator) {
        // With retryInfo "op1", message "timeout" and separator "|", this stores "op1|timeout".
        // getRetryInfo cuts at the first separator, so retryInfo itself must not contain it.
        setMessage(retryInfo + separator + message);
    }

    /**
     * The retry information before the separator in the message, null when there is none.
     */
    public String getRetryInfo(String separator) {
        String message = text("message");
        // A null message, or one without the separator, gives -1 here and so a null result. The
        // one-argument setMessage writes no separator unless the message text holds one.
        int end = message == null ? -1 : message.indexOf(separator);
        return end < 0 ? null : message.substring(0, end);
    }

    public long getCustOrderId() {
        return getLong(column("cust_order_id"), -1);
    }

    public long getPropId() {
        return getLong(column("prop_id"), -1);
    }

    public String getOldPassword() {
        return text("old_password");
    }

    public String getReason() {
        return text("reason");
    }

    public String getRemark() {
        return text("remark");
    }

    public long getCsrId() {
        return number("csr_id");
    }

    public String getCsr() {
        return text("csr");
    }

    // The realm

    public long getRealmId() {
        return number("realm_id");
    }

    public void setRealmName(String realmName) {
        set(column("realm_name"), realmName);
    }

    public String getRealmName() {
        return text("realm_name");
    }

    public String getDefaultDomain() {
        return text("default_domain");
    }

    public long getLocaleId() {
        return number("locale_id");
    }

    // The subscriber and its account

    public String getUsername() {
        return text("user_name");
    }

    public String getPassword() {
        return text("password");
    }

    public String getSubscriberStatus() {
        return text("status");
    }

    public String getType() {
        return text("type");
    }

    public long getParentId() {
        return number("parent_id");
    }

    public long getAccountId() {
        return number("account_id");
    }

    public long getParentAccountId() {
        return number("parent_account_id");
    }

    public String getAccountStatus() {
        return text("account_status");
    }

    public String getCompany() {
        return text("company");
    }

    public String getFirstName() {
        return text("first_name");
    }

    public String getMiddleName() {
        return text("middle_name");
    }

    public String getLastName() {
        return text("last_name");
    }

    public String getTitle() {
        return text("title");
    }

    public String getGender() {
        return text("gender");
    }

    public Date getBirthdate() {
        return getDate(column("birthdate"));
    }

    public Date getAnniversaryDate() {
        return getDate(column("anniversary_date"));
    }

    public String getAddress1() {
        return text("address1");
    }

    public String getAddress2() {
        return text("address2");
    }

    public String getCity() {
        return text("city");
    }

    public String getState() {
        return text("state");
    }

    public String getRegion() {
        return text("region");
    }

    public String getCountry() {
        return text("country");
    }

    public String getPostalCode() {
        return text("postal_code");
    }

    public String getDayPhone() {
        return text("day_phone");
    }

    public String getEvePhone() {
        return text("eve_phone");
    }

    public String getBillAddress1() {
        return text("bill_address1");
    }

    public String getBillAddress2() {
        return text("bill_address2");
    }

    public String getBillCity() {
        return text("bill_city");
    }

    public String getBillState() {
        return text("bill_state");
    }

    public String getBillRegion() {
        return text("bill_region");
    }

    public String getBillCountry() {
        return text("bill_country");
    }

    public String getBillPostalCode() {
        return text("bill_postal_code");
    }

    public String getBillDayPhone() {
        return text("bill_day_phone");
    }

    public String getBillEvePhone() {
        return text("bill_eve_phone");
    }

    public String getMopType() {
        return text("mop_type");
    }

    public String getMopSubtype() {
        return text("mop_subtype");
    }

    public String getMopNumber() {
        return text("mop_number");
    }

    public String getMopExpirationDate() {
        return text("mop_exp");
    }

    public String getMopHolder() {
        return text("mop_holder");
    }

    public String getUserSecret() {
        return text("user_secret");
    }

    public String getChapPassword() {
        return text("chap_password");
    }

    public long getAuthAttrId() {
        return number("auth_attr_id");
    }

    public long getAccessId() {
        return number("access_id");
    }

    public long getEnrollUserId() {
        return number("enroll_user_id");
    }

    public String getPlanType() {
        return text("plan_type");
    }

    public String getExtBillingId() {
        return text("ext_billing_id");
    }

    public String getAutoLogonFlag() {
        return text("autologon_flg");
    }

    public long getOptId() {
        return number("opt_id");
    }

    public long getTaxId() {
        return number("tax_id");
    }

    public long getMaxUsers() {
        return number("max_users");
    }

    public String getSpDefined1() {
        return text("sp_defined_1");
    }

    public String getSpDefined2() {
        return text("sp_defined_2");
    }

    public String getBillSpDefined1() {
        return text("bill_sp_defined_1");
    }

    public String getBillSpDefined2() {
        return text("bill_sp_defined_2");
    }

    // The order and its deal, the property

    public int getOrderState() {
        // Narrows the value to int. A missing order state reads as 0, so such a transaction
        // matches rules whose order state is empty or 0.
        return (int) number("order_state");
    }

    public String getAuthStatus() {
        return text("auth_status");
    }

    public long getDealId() {
        return number("deal_id");
    }

    public String getDeal() {
        return text("deal_name");
    }

    public boolean getIsBaseDeal() {
        return getBoolean(column("is_base_deal"));
    }

    public boolean getIsServiceBundle() {
        return getBoolean(column("is_service_bundle"));
    }

    public String getPropertyName() {
        return text("property_name");
    }

    public String getPropertyValue() {
        return text("property_value");
    }

    // Authorization groups

    public void setAuthorizationGroups(ArrayList authorizationGroups) {
        this.authorizationGroups = authorizationGroups;
    }

    public ArrayList getAuthorizationGroups() {
        return authorizationGroups;
    }

    /**
     * The groups that provisioning gave the user and those it failed to give.
     */
    public void setAuthGroupResults(ArrayList successes, ArrayList failures) {
        this.authGroupSuccesses = successes;
        this.authGroupFailures = failures;
    }

    /**
     * All the groups the user is in after provisioning.
     */
    public void setAllAuthGroupResults(ArrayList allAuthGroupResults) {
        this.allAuthGroupResults = allAuthGroupResults;
    }

    /**
     * The groups of the user's orders that are not cancelled (4) or closed (5).
     */
    public static ArrayList retrieveAllGroups(RDBConnection conn, ProvisioningTransaction pt)
        throws SQLException, TxException {
        // The IN subquery returns each AuthorizationGroup row at most once, even when several of
        // the user's orders name the same group. The test expects only TrainingViewers after
        // queuing two orders for it.
        return query(conn, new AuthorizationGroup(), "auth_group_name IN (SELECT auth_group_name FROM CUSTOMER_ORDER"
                     + " WHERE user_id = ? AND order_state NOT IN (?, ?))", pt.getUserId(), 4, 5);
    }

    /**
     * The group of the transaction's order.
     */
    public static ArrayList retrieveDeltaGroups(RDBConnection conn, ProvisioningTransaction pt)
        throws SQLException, TxException {
        // A transaction with no order gives -1 from getCustOrderId, and that -1 is bound as the
        // order id.
        return query(conn, new AuthorizationGroup(), "auth_group_name IN (SELECT auth_group_name FROM CUSTOMER_ORDER"
                     + " WHERE customer_order_id = ?)", pt.getCustOrderId());
    }

    /**
     * The ORDER_CREATE transactions of the same user and application that wait (status I),
     * this one aside.
     */
    public ArrayList retrieveChildTransactions(RDBConnection conn) throws SQLException, TxException {
        return query(conn, new ProvisioningTransaction(),
                     "user_id = ? AND appl = ? AND trxn = ? AND trxn_status = ? AND entry_id <> ?",
                     getUserId(), getApplication(), getTransactionCode(getTypeAsInt("ORDER_CREATE")), "I",
                     getEntryId());
    }

    /**
     * The elements of the first list that the second does not hold.
     */
    public static ArrayList difference(ArrayList all, ArrayList some) {
        // Works on a copy, so neither argument changes. removeAll drops every element of the copy
        // that equals any element of some, duplicates included.
        ArrayList rest = new ArrayList(all);
        rest.removeAll(some);
        return rest;
    }

    /**
     * The code (trxn column) of a transaction type, null for an unknown type.
     */
    public static String getTransactionCode(int type) {
        int i = typeIndex(type);
        return i < 0 ? null : CODES[i];
    }

    /**
     * The type of a transaction name, -1 for an unknown name.
     */
    public static int getTypeAsInt(String name) {
        int i = Arrays.asList(NAMES).indexOf(name);
        return i < 0 ? -1 : TYPES[i];
    }

    static String getTransactionName(int type) {
        int i = typeIndex(type);
        // Gives "???" rather than null, so the toString methods of ProvisioningRule and
        // ProvisioningState can still print an unknown type.
        return i < 0 ? "???" : NAMES[i];
    }

    private static int typeIndex(int type) {
        // Returns the first match; since the types are distinct, that is the only match.
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return i;
            }
        }
        return -1;
    }
}
