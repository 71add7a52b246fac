/*
 * Gathers the gateway's shared constants in one interface: message-catalog keys, configuration
 * property keys and their defaults, RAS severity names and values, return codes, one-letter
 * transaction status codes, angle-bracket substitution tokens, transaction names, LDAP operation
 * names and method names. TRANSACTIONS and TRANSACTION_TYPES each hold 26 entries and pair by
 * index. The codes are not positions: index 4, REALM_CREATE, maps to 34, and ORDER_CREATE at index
 * 5 maps to 29, so a lookup must find the name's index first and then read the code at that index.
 * VARS lists the supported tokens and leaves out the three kept in VARS_DEPRECATED.
 */
package com.syrerio.tsm.ldap;

import java.io.File;

/**
 * Classes that implement this interface, as GwException does, inherit every constant and use the
 * names unqualified; fields written without public are still public, static and final because they
 * sit in an interface.
 */
public interface Constants {

	static final String s = 
		"\n\nLicensed Materials - Property of ExampleSoft \n\n" +
		"5724-C73   5698-SUB \n\n" +
		"(C) Copyright ExampleSoft Ltd. 1998, 2002  All Rights Reserved. \n\n" +
		"US Government Users Restricted Rights - Use, duplication, or \n" +
		"disclosure restricted by GSA ADP Schedule Contract with \n" +
		"ExampleSoft Ltd." +
		"\n\n"		;

	// Miscelaneous constants
	public final static String RESOURCE_NAME	       = "LDAPGateway" ;
	/**
	 * Built by concatenation, so it reads LDAPGatewayMessage; renaming RESOURCE_NAME also renames
	 * this catalog and DEFAULT_LOGFILE.
	 */
	public final static String RAS_BUNDLE_NAME     = RESOURCE_NAME + "Message" ;	// RAS message catalog
	public final static String EXCEPTION_DATA_RETRIEVE_ERROR					   = "DataRetrieveError" ;

	public final static int MAX_MESSAGE_LENGTH     = 1024 ;
	/**
	 * The value -1 lies outside any real count or limit, so a test against it tells "no limit"
	 * apart from a limit of 0.
	 */
	public final static int UNLIMITED_VALUE		   = -1 ;

	// RAS severity short name
	public final static String RAS_TYPE_ERR		= "error" ;
	/**
	 * The three short names pair with the numeric values below: error with 4, warning with 2,
	 * information with 1.
	 */
	public final static String RAS_TYPE_WARN	= "warning" ;
	public final static String RAS_TYPE_INFO	= "information" ;
	/**
	 * Each value is a distinct power of two, so values combine by bitwise OR without clashing:
	 * error with information gives 4|1 = 5, and all three give 7.
	 */
	public final static long	RAS_TYPE_ERR_VAL  = 4 ;
	public final static long	RAS_TYPE_WARN_VAL = 2 ;
	public final static long	RAS_TYPE_INFO_VAL = 1 ;
	
	// Message properties file's keys
	public static final String MSG_MESSAGE_MASK_VALUE							= "MessageMaskValue" ;
	/**
	 * Keys from here follow one pattern: a Value key for the value read, a NotFound key when it is
	 * absent, and for message mask, entry delete and dependant transaction list also an Invalid
	 * key.
	 */
	public static final String MSG_MESSAGE_MASK_INVALID				   = "MessageMaskInvalid" ;
	public static final String MSG_MESSAGE_MASK_NOTFOUND			   = "MessageMaskNotFound" ;
	public static final String MSG_SUFFIX_VALUE					   = "SuffixValue" ;
	public static final String MSG_SUFFIX_VALUE_NOTFOUND = "SuffixValueNotFound" ;
	public static final String MSG_REALM_VALUE					   = "RealmValue" ;
	public static final String MSG_REALM_VALUE_NOTFOUND = "RealmValueNotFound" ;
	public static final String MSG_RETRY_SEPARATOR_VALUE						= "RetrySeparatorValue" ;
	public static final String MSG_RETRY_SEPARATOR_VALUE_NOTFOUND		= "RetrySeparatorValueNotFound" ;
	public static final String MSG_RETRY_IGNORE_ERROR_VALUE                      = "RetryIgnoreErrorValue" ;
	public static final String MSG_RETRY_IGNORE_ERROR_VALUE_NOTFOUND             = "RetryIgnoreErrorValueNotFound" ;
	public static final String MSG_TIMEOUT_VALUE								= "TimeoutValue" ;
	public static final String MSG_TIMEOUT_VALUE_NOTFOUND				= "TimeoutValueNotFound" ;
	public static final String MSG_MAX_RETRIES_VALUE							= "MaxRetriesValue" ;
	public static final String MSG_MAX_RETRIES_VALUE_NOTFOUND			= "MaxRetriesValueNotFound" ;
	public static final String MSG_RETRY_DELAY_VALUE							= "RetryDelayValue" ;
	public static final String MSG_RETRY_DELAY_VALUE_NOTFOUND			= "RetryDelayValueNotFound" ;
	public static final String MSG_ENTRY_DELETE_VALUE							= "EntryDeleteValue" ;
	public static final String MSG_ENTRY_DELETE_VALUE_INVALID		= "EntryDeleteValueInvalid" ;
	public static final String MSG_ENTRY_DELETE_VALUE_NOTFOUND		= "EntryDeleteValueNotFound" ;
	public static final String MSG_STATUS_LIST_VALUE							= "StatusListValue" ;
	public static final String MSG_STATUS_LIST_VALUE_NOTFOUND			= "StatusListValueNotFound" ;
	public static final String MSG_DEPENDANT_TRANSACTION_LIST_VALUE						   = "DependantTransactionListValue" ;
	public static final String MSG_DEPENDANT_TRANSACTION_LIST_VALUE_NOTFOUND			= "DependantTransactionListValueNotFound" ;
	public static final String MSG_DEPENDANT_TRANSACTION_LIST_VALUE_INVALID				= "DependantTransactionListValueInvalid" ;
	public static final String MSG_DEPENDANT_TRANSACTION_STATUS_VALUE					   = "DependantTransactionStatusValue" ;
	public static final String MSG_DEPENDANT_TRANSACTION_STATUS_VALUE_NOTFOUND			= "DependantTransactionStatusValueNotFound" ;

	/**
	 * These constant names end in DEFINITON while their key strings end in Definition, so a text
	 * search for one spelling will not find the other.
	 */
	public static final String MSG_MAPPING_DEFINITON							= "MappingDefinition" ;
	public static final String MSG_TRX_DEFINITON								= "TrxDefinition" ;
	public static final String MSG_JNDI_DEFINITON								= "JNDIDefinition" ;

	public static final String MSG_ITEM_NUMBER_INVALID							= "ItemNbInvalid" ;
	public static final String MSG_OPERATION_INVALID							= "OperationInvalid" ;
	public static final String MSG_ATTR_UNDEFINED								= "AttrUndefined" ;
	public static final String MSG_DEPRECATE_FIELD								= "DeprecateField" ;

	public static final String MSG_WAKEUP										= "WakeUp" ;
	public static final String MSG_ERROR_GET_TX									= "ErrorGetTx" ;
	public static final String MSG_REMOTE_EXCEPTION                                              = "RemoteException" ;
	public static final String MSG_SQL_EXCEPTION                                                 = "SqlException" ;	
	public static final String MSG_TX_EXCEPTION                                                  = "TxException" ;

	// Realm properties
	public static final String MSG_REALM_NOTFOUND                                                = "RealmNotFound" ;
	/**
	 * Each realm NotFound key matches a realm property key further down: restartInterval,
	 * updateStatusOnCommunicationError, groupFilter and groupMemberType.
	 */
	public static final String MSG_RESTARTINTERVAL_NOTFOUND                                      = "RestartIntervalNotFound" ;
	public static final String MSG_UPDATESTATUSONCOMMERROR_NOTFOUND                              = "UpdateStatusOnCommunicationErrorNotFound" ;
	public static final String MSG_LDAP_GROUP_FILTER_NOTFOUND 		                              = "LdapGroupFilterNotFound";
	public static final String MSG_LDAP_GROUP_MEMBER_NOTFOUND 		                              = "LdapGroupMemberNotFound";

	// Retry / Transaction message keys
	public static final String MSG_RETRY_BYPASS									= "Retry.Bypass" ;
	/**
	 * Retry and context keys use a dotted form, unlike the camel-case keys above, so a catalog
	 * must hold the exact dotted strings.
	 */
	public static final String MSG_RETRY_EXCEED									= "Retry.Exceed" ;
	public static final String MSG_RETRY_CHANGE_ERROR							= "Retry.ChangeError" ;
	public static final String MSG_RETRY_SET									= "Retry.Set" ;
	public static final String MSG_RETRY_SET_ERROR								= "Retry.SetError" ;
	public static final String MSG_CTX_OK										= "Ctx.OK" ;
	/**
	 * NG marks the error variant and OK the success variant, the same suffixes the handler keys
	 * below use.
	 */
	public static final String MSG_CTX_ERROR									= "Ctx.NG" ;

	public static final String MSG_OPE_INFO										= "OpeInfo" ;
	public static final String MSG_OPE_UNDEF									= "OpeUndef" ;
	public static final String MSG_TRX_INFO										= "TrxInfo" ;
	public static final String MSG_TRX_UNDEF									= "TrxUndef" ;

	// Handlers specific message
	public static final String MSG_LDAP_NONE_OK									= "LDAPNone.OK" ;
	/**
	 * Handler keys pair an LDAP operation with .OK for success and .NG for error; LDAPNone has
	 * only an OK key and LDAPJoin only an NG key.
	 */
	public static final String MSG_LDAP_ADD_OK									= "LDAPAdd.OK" ;
	public static final String MSG_LDAP_ADD_ERROR								= "LDAPAdd.NG" ;
	public static final String MSG_LDAP_DELETE_OK								= "LDAPDelete.OK" ;
	public static final String MSG_LDAP_DELETE_ERROR							= "LDAPDelete.NG" ;
	public static final String MSG_LDAP_MODIFY_OK								= "LDAPModify.OK" ;
	public static final String MSG_LDAP_MODIFY_ERROR							= "LDAPModify.NG" ;
	public static final String MSG_LDAP_MULTI_MODIFY_OK							= "LDAPMultiModify.OK" ;
	public static final String MSG_LDAP_MULTI_MODIFY_ERROR						= "LDAPMultiModify.NG" ;
	public static final String MSG_LDAP_GET_OK									= "LDAPGet.OK" ;
	public static final String MSG_LDAP_GET_ERROR								= "LDAPGet.NG" ;
	public static final String MSG_LDAP_JOIN_ERROR								= "LDAPJoin.NG" ;

	/**
	 * Physical and Mark name two different delete outcomes, and Error the failed one.
	 */
	public static final String MSG_DELETE_PHYSICAL								= "Delete.Physical" ;
	public static final String MSG_DELETE_MARK									= "Delete.Mark" ;
	public static final String MSG_DELETE_ERROR									= "Delete.Error" ;

	/**
	 * Uses .KO rather than .NG as its failure suffix, so a search for .NG misses it; MSG_TRX_KO
	 * further down is another failure key, written without a dot.
	 */
	public static final String MSG_ORDER_UPDATE_AUTH_STATUS_KO					= "OrderUpdateAuthStatus.KO" ;

	// Default values
	public static final String DEFAULT_APPL_NAME								= "LDAP" ;

	/**
	 * Status codes are one-letter Strings, so comparisons against them must use equals rather than
	 * ==.
	 */
	public static final String TX_STATUS_INITIAL								= "I" ;
	public static final String TX_STATUS_ACTIVATED								= "A" ;
	public static final String TX_STATUS_DONE                                   = "D" ;
	public static final String TX_STATUS_FAIL									= "F" ;
	public static final String TX_STATUS_RETRY                                  = "R" ;
	
	// Return codes
	public static final int RC_OK			= 0 ;
	/**
	 * Codes rise with severity, 0, 4, 8, 16, so a test rc >= RC_ERROR catches both RC_ERROR and
	 * RC_SEVERE, and rc > RC_OK catches any non-zero code.
	 */
	public static final int RC_WARN			= 4 ;
	public static final int RC_ERROR		= 8 ;
	public static final int RC_SEVERE		= 16 ;

	// Property key prefixes and item separator
	static final String JNDI_PREFIX         = "java.naming.";
	/**
	 * Like JNDI_PREFIX, whose java.naming. begins the standard JNDI environment property names
	 * such as java.naming.provider.url, these prefixes end in a dot so that appending a suffix
	 * yields a dotted key, e.g. Oper. plus 3 gives Oper.3.
	 */
	static final String KEY_OPER            = "Oper.";
	static final String KEY_ATTRID          = "AttrId.";

	/**
	 * A colon is not a regular-expression metacharacter, so String.split can take this separator
	 * as it is.
	 */
	static final String ITEM_SEPARATOR      = ":";

	// Keys for general properties file
	static final String KEY_LOG_DIR 						= "LogDir" ;
	static final String KEY_LOG_FILE 						= "LogFile" ;
	static final String KEY_SUFFIX 							= "Suffix" ;
	static final String KEY_APPL_NAME 						= "ApplicationName" ;
	static final String KEY_REALM      					    = "Realm";
	static final String KEY_RETRY_SEPARATOR 				= "RetryInfoSeparator" ;
	static final String KEY_STATUS_LIST						= "StatusList" ;
	static final String KEY_RETRY_IGNORE_ERROR								   = "RetryIgnoreError" ;
	static final String KEY_DEPENDANT_TRANSACTION_STATUS	                   = "DependantTransactionStatus" ;
	static final String KEY_DEPENDANT_TRANSACTION_LIST		                   = "DependantTransactionList" ;
	static final String KEY_TIMEOUT 						= "Timeout" ;
	static final String KEY_MAX_RETRIES 					= "MaxRetries" ;
	static final String KEY_RETRY_DELAY 					= "RetryDelay" ;
	static final String KEY_ENTRY_DELETE 					= "EntryDelete" ;
	/**
	 * The constant name says MESSAGE_MASK but the property string is LogMessage; the matching
	 * catalog keys are the MessageMask ones.
	 */
	static final String KEY_MESSAGE_MASK                    = "LogMessage" ;
	/**
	 * Property key for the transaction count, distinct from MAX_TRANSACTION, which is a fixed 50
	 * further down.
	 */
	static final String KEY_MAX_TRANSACTIONS				= "MaxTransactions" ;
	/**
	 * Dotted prefix like KEY_OPER, so rule entries take the form Rule. followed by a suffix.
	 */
	static final String KEY_RULE                            = "Rule.";
	/**
	 * The constant name says DEBUG_LEVEL while the property string is LogLevel.
	 */
	static final String KEY_DEBUG_LEVEL                     = "LogLevel";
	
	// Keys for realm properties
	static final String KEY_RESTART_INTERVAL  								   = "restartInterval" ;
	/**
	 * Realm keys start in lower case, unlike the general keys above, and property lookups are
	 * case-sensitive, so the exact casing matters.
	 */
	static final String KEY_UPDATE_STATUS_ON_COMMUNICATION_ERROR =	"updateStatusOnCommunicationError" ;
	static final String KEY_LDAP_GROUP_FILTER 		                             = "groupFilter";
	static final String KEY_LDAP_GROUP_MEMBER 		                             = "groupMemberType";
	
	// LDAP attribute names
	static final String LDAP_ATTR_OBJECTCLASS     =	"objectclass";

	// default values for general properties file
	static final String DEFAULT_LOGDIR 			                                 =	"." + File.separator ;
	/**
	 * Resolves to LDAPGateway.log; with DEFAULT_LOGDIR being a dot plus the platform separator,
	 * the default log lands in the working directory.
	 */
	static final String DEFAULT_LOGFILE 		                                 = RESOURCE_NAME + ".log" ;
	/**
	 * Kept as the String 389, the standard LDAP port, so it can serve directly as a property
	 * default before any parsing to int.
	 */
	static final String DEFAULT_PORT 			                                 = "389" ;
	/**
	 * Defaults to A by referring to TX_STATUS_ACTIVATED, so changing that constant changes this
	 * default too.
	 */
	static final String DEFAULT_DEPENDANT_TRANSACTION_STATUS                     = Constants.TX_STATUS_ACTIVATED;
	
	// Substitution variables
	static final String VAR_ACCOUNT_ID				= "<account_id>" ;
	/**
	 * Tokens carry angle brackets on both sides; each one appears either in VARS or in
	 * VARS_DEPRECATED, never in both.
	 */
	static final String VAR_PARENT_ID				= "<parent_id>" ;
	static final String VAR_USER_ID					= "<user_id>" ;
	static final String VAR_PARENT_ACCOUNT_ID		= "<parent_account_id>" ;
	static final String VAR_USERNAME				= "<username>" ;			//	Authentication Name
	static final String VAR_OLD_PASSWORD 			= "<old_password>" ;
	static final String VAR_PASSWORD				= "<password>" ;
	static final String VAR_REALM_ID				= "<realm_id>" ;			//	Realm id
	static final String VAR_STATUS					= "<status>" ;
	static final String VAR_FIRSTNAME				= "<first_name>" ;
	static final String VAR_LASTNAME				= "<last_name>" ;
	static final String VAR_TITLE					= "<title>" ;
	/**
	 * Listed in VARS_DEPRECATED, not in VARS.
	 */
	static final String VAR_MIDDLE_INITIAL			= "<middle_initial>" ;
	static final String VAR_COMPANY					= "<company>" ;
	static final String VAR_BIRTHDATE				= "<birthdate>" ;
	static final String VAR_ANNIVERSARY_DATE 		= "<anniversary_date>" ;
	static final String VAR_GENDER					= "<gender>" ;
	static final String VAR_ADDRESS1				= "<address1>" ;
	static final String VAR_ADDRESS2				= "<address2>" ;
	/**
	 * Listed in VARS_DEPRECATED, not in VARS.
	 */
	static final String VAR_ADDRESS3				= "<address3>" ;
	static final String VAR_CITY					= "<city>" ;
	static final String VAR_STATE					= "<state>" ;
	static final String VAR_REGION					= "<region>" ;
	static final String VAR_COUNTRY					= "<country>" ;
	static final String VAR_POSTAL_CODE				= "<postal_code>" ;
	static final String VAR_DAY_PHONE				= "<day_phone>" ;
	static final String VAR_EVE_PHONE				= "<eve_phone>" ;
	static final String VAR_BILL_ADDRESS1			= "<bill_address1>" ;
	static final String VAR_BILL_ADDRESS2			= "<bill_address2>" ;
	/**
	 * Listed in VARS_DEPRECATED, not in VARS.
	 */
	static final String VAR_BILL_ADDRESS3			= "<bill_address3>" ;
	static final String VAR_BILL_CITY				= "<bill_city>" ;
	static final String VAR_BILL_STATE				= "<bill_state>" ;
	static final String VAR_BILL_REGION				= "<bill_region>" ;
	static final String VAR_BILL_COUNTRY			= "<bill_country>" ;
	static final String VAR_BILL_POSTAL_CODE		= "<bill_postal_code>" ;
	static final String VAR_BILL_DAY_PHONE			= "<bill_day_phone>" ;
	static final String VAR_BILL_EVE_PHONE 			= "<bill_eve_phone>" ;
	static final String VAR_MOP_TYPE				= "<mop_type>" ;
	static final String VAR_MOP_SUBTYPE				= "<mop_subtype>" ;
	static final String VAR_MOP_NUMBER				= "<mop_number>" ;
	static final String VAR_MOP_EXP					= "<mop_exp>" ;
	static final String VAR_MOP_HOLDER				= "<mop_holder>" ;
	static final String VAR_DEAL					= "<deal>" ;
	static final String VAR_TYPE					= "<type>" ;
	static final String VAR_USER_SECRET				= "<user_secret>" ;
	static final String VAR_REASON					= "<reason>" ;
	static final String VAR_REMARK					= "<remark>" ;

	static final String VAR_CSR_ID 					= "<csr_id>" ;
	static final String VAR_GROUP_NAME				= "<group_name>" ;
	
	static final String VAR_AUTH_ATTR_ID			= "<auth_attr_id>" ;
	static final String VAR_CHAP_PASSWORD			= "<chap_password>" ;
	static final String VAR_ACCESS_ID				= "<access_id>" ;
	static final String VAR_ENROLL_USER_ID			= "<enroll_user_id>" ;
	static final String VAR_PLAN_TYPE				= "<plan_type>" ;
	static final String VAR_DEAL_ID					= "<deal_id>" ;
	static final String VAR_ACCOUNT_STATUS			= "<account_status>" ;
	static final String VAR_EXT_BILLING_ID			= "<ext_billing_id>" ;
	static final String VAR_AUTOLOGON_FLG			= "<autologon_flg>" ;
	static final String VAR_OPT_ID					= "<opt_id>" ;
	static final String VAR_TAX_ID					= "<tax_id>" ;
	static final String VAR_MAX_USERS				= "<max_users>" ;
	static final String VAR_CSR						= "<csr>" ;
	static final String VAR_REALM					= "<realm>" ;
	static final String VAR_DOMAIN					= "<domain>" ;
	static final String VAR_MIDDLE_NAME				= "<middle_name>" ;
	static final String VAR_SP_DEFINED_1			= "<sp_defined_1>" ;
	static final String VAR_SP_DEFINED_2			= "<sp_defined_2>" ;
	static final String VAR_BILL_SP_DEFINED_1		= "<bill_sp_defined_1>" ;
	static final String VAR_BILL_SP_DEFINED_2 		= "<bill_sp_defined_2>" ;
	// Realm
	static final String VAR_DEFAULT_DOMAIN			= "<default_domain>" ;
	/**
	 * In VARS together with the realm tokens.
	 */
	static final String VAR_LOCALE_ID				= "<locale_id>" ;

	// Property
	static final String VAR_PROP_ID					= "<prop_id>" ;
	static final String VAR_PROPERTY_NAME			= "<property_name>" ;
	static final String VAR_PROPERTY_VALUE			= "<property_value>" ;
	static final String VAR_REALM_DESCRIPTION		= "<realm_description>" ;
	static final String VAR_REALM_NAME				= "<realm_name>" ;

	// Supported substitution variables
	static final String[] VARS	=
				{	VAR_ACCOUNT_ID, VAR_PARENT_ID, VAR_USER_ID,
					VAR_PARENT_ACCOUNT_ID, VAR_USERNAME, VAR_OLD_PASSWORD,
					VAR_PASSWORD, VAR_REALM_ID, VAR_STATUS,
					VAR_FIRSTNAME, VAR_LASTNAME, VAR_TITLE,
					VAR_COMPANY, VAR_BIRTHDATE, VAR_ANNIVERSARY_DATE,
					VAR_GENDER, VAR_ADDRESS1, VAR_ADDRESS2,
					VAR_CITY, VAR_STATE, VAR_REGION,
					VAR_COUNTRY, VAR_POSTAL_CODE, VAR_DAY_PHONE,
					VAR_EVE_PHONE, VAR_BILL_ADDRESS1, VAR_BILL_ADDRESS2,
					VAR_BILL_CITY, VAR_BILL_STATE, VAR_BILL_REGION,
					VAR_BILL_COUNTRY, VAR_BILL_POSTAL_CODE, VAR_BILL_DAY_PHONE,
					VAR_BILL_EVE_PHONE, VAR_MOP_TYPE, VAR_MOP_SUBTYPE,
					VAR_MOP_NUMBER, VAR_MOP_EXP, VAR_MOP_HOLDER,
					VAR_DEAL, VAR_TYPE, VAR_USER_SECRET,
					VAR_REASON, VAR_REMARK, VAR_CSR_ID,
					VAR_AUTH_ATTR_ID, VAR_CHAP_PASSWORD, VAR_ACCESS_ID,
					VAR_ENROLL_USER_ID, VAR_PLAN_TYPE, VAR_DEAL_ID,
					VAR_ACCOUNT_STATUS, VAR_EXT_BILLING_ID, VAR_AUTOLOGON_FLG,
					VAR_OPT_ID, VAR_TAX_ID, VAR_MAX_USERS, VAR_CSR,
					VAR_REALM, VAR_DOMAIN, VAR_MIDDLE_NAME,
					VAR_SP_DEFINED_1, VAR_SP_DEFINED_2, VAR_BILL_SP_DEFINED_1,
					VAR_BILL_SP_DEFINED_2, VAR_PROP_ID, VAR_LOCALE_ID,
					VAR_PROPERTY_NAME, VAR_PROPERTY_VALUE, VAR_REALM_NAME,
					VAR_DEFAULT_DOMAIN, VAR_REALM_DESCRIPTION,
					VAR_GROUP_NAME
					
				} ;

	// Deprecated substitution variables
	static final String[] VARS_DEPRECATED =
		{	VAR_MIDDLE_INITIAL, VAR_ADDRESS3, VAR_BILL_ADDRESS3
			
		};

	// Transaction names, paired by position with TRANSACTION_TYPES
	static final String[] TRANSACTIONS	=
			{	"SUBSCRIBER_ENROLL",
				"CHILD_SUBSCRIBER_ENROLL",
				"ACCOUNT_ENROLL", 
				"CHILD_ACCOUNT_ENROLL",
				"REALM_CREATE",
				"ORDER_CREATE", 
				"ACCOUNT_INFO_CHANGE", 
				"CHILD_ACCOUNT_INFO_CHANGE",
				"SUBSCRIBER_PASSWORD_CHANGE",
				"CHILD_SUBSCRIBER_PASSWORD_CHANGE",
				"SUBSCRIBER_STATUS_CHANGE",
				"CHILD_SUBSCRIBER_STATUS_CHANGE",
				"SUBSCRIBER_INFO_CHANGE",
				"CHILD_SUBSCRIBER_INFO_CHANGE",
				"SUBSCRIBER_CHANGE",
				"CHILD_SUBSCRIBER_CHANGE",
				"SUBSCRIBER_DEAL_CHANGE", 
				"MOP_CHANGE",
				"REALM_CHANGE",
				"USER_PROPERTY_CHANGE",
				"ORDER_STATUS_CHANGE",
				"ACCOUNT_DELETE",
				"CHILD_ACCOUNT_DELETE",
				"SUBSCRIBER_DELETE",
				"CHILD_SUBSCRIBER_DELETE",
			    "REALM_DELETE"
			};

	// Transaction type codes of the incoming orders
	static final int[] TRANSACTION_TYPES = 
	        {
		    1, 2,
		    3, 4,
		    34, 29,
		    6, 7,
		    12, 13,
		    14, 15,
		    16, 17,
		    18, 19,
		    20, 21,
		    33, 35,
		    30, 22,
		    23, 24,
		    25, 36
	        }; 

	/**
	 * Fixed at 50, which is above 36, the largest code in TRANSACTION_TYPES.
	 */
	static final int MAX_TRANSACTION = 50;

	/**
	 * Each of add, modify and delete has a multi_ variant, while none has no variant; OPES holds
	 * all seven names.
	 */
	static final String OPE_ADD				= "add";
	static final String OPE_MULTI_ADD		= "multi_add";
	static final String OPE_MODIFY			= "modify";
	static final String OPE_MULTI_MODIFY	= "multi_modify";
	static final String OPE_DELETE			= "delete";
	static final String OPE_MULTI_DELETE	= "multi_delete";
	static final String OPE_NONE			= "none";

	/**
	 * Holds every OPE_ constant once, each single form followed by its multi_ form, with none
	 * last.
	 */
	static final String[] OPES	=
		{
			OPE_ADD, OPE_MULTI_ADD, 
			OPE_MODIFY, OPE_MULTI_MODIFY, 
			OPE_DELETE, OPE_MULTI_DELETE,
			OPE_NONE
		};

	/**
	 * Property keys whose catalog messages follow as MaxOperationsValue and PropertyPrefixValue
	 * pairs with NotFound variants.
	 */
	static final String KEY_MAX_OPERATIONS                   = "MaxOperations";
	static final String KEY_PROPERTY_PREFIX						= "PropertyPrefix";

	public static final String MSG_MAX_OPERATIONS_VALUE							= "MaxOperationsValue" ;
	public static final String MSG_MAX_OPERATIONS_VALUE_NOTFOUND				= "MaxOperationsValueNotFound" ;
	public static final String MSG_APPL_NAME_VALUE                              = "ApplicationNameValue" ;
	public static final String MSG_APPL_NAME_VALUE_NOTFOUND                     = "ApplicationNameValueNotFound" ;

	/**
	 * A third application-name variant, spelled NotValid rather than the Invalid used by the keys
	 * near the top.
	 */
	public static final String MSG_APPL_NAME_VALUE_NOTVALID                     = "ApplicationNameValueNotValid" ;

	public static final String MSG_MAX_TRANSACTIONS_VALUE						= "MaxTransactionsValue" ;
	public static final String MSG_MAX_TRANSACTIONS_VALUE_NOTFOUND				= "MaxTransactionsValueNotFound" ;
	public static final String MSG_PROPERTY_NOTFOUND 					  		= "PropertyNotFound" ;
	public static final String MSG_PROPERTY_PREFIX_VALUE 						= "PropertyPrefixValue" ;
	public static final String MSG_PROPERTY_PREFIX_VALUE_NOTFOUND				= "PropertyPrefixValueNotFound" ;
	public static final String MSG_PROPERTY_USER_NOTFOUND                       = "UserPropertyNotFound" ;	
	public static final String MSG_TRX_KO 						                = "TransactionKO" ;

	/**
	 * Method names are lower snake-case strings; NO_METHOD maps to the word ignore.
	 */
	public static final String USER_CREATE_METHOD                               = "user_create";
	public static final String USER_IMPORT_METHOD                               = "user_import";
	public static final String USER_MODIFY_GROUP_METHOD                         = "user_modify_group";
	public static final String USER_ADD_GROUP_METHOD                            = "user_add_group";
	public static final String USER_REMOVE_GROUP_METHOD                         = "user_remove_group";
	public static final String USER_MODIFY_PASSWORD_METHOD                      = "user_modify_password";
	public static final String NO_METHOD                                        = "ignore";

}
