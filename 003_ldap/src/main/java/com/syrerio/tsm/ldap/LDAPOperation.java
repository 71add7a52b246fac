/*
 * Holds one directory operation parsed from a colon-separated configuration value and applies it
 * to a provisioning transaction through a JNDI DirContext. set() must run first: it records the
 * operation keyword, the DN template with the suffix appended, the attribute entries and the
 * object classes. execute() then fills placeholders in the DN and the attribute values from the
 * transaction, its realm and stored user properties. It then creates, deletes or replaces
 * attributes on one entry, or, for the multi_ variants, adds or removes the user as a member of
 * authorization groups loaded from the database through getValues. Per-group outcomes are written
 * back to the transaction, and a matching provisioning rule may then set a customer order's
 * authorization status. pTran and realmObj are instance fields assigned per execute() call, and
 * every helper that resolves values reads them.
 */
package com.syrerio.tsm.ldap;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;
import com.syrerio.tsm.tx.AuthorizationGroup;
import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.DBConnectionMgr;
import com.syrerio.tsm.tx.PropDef;
import com.syrerio.tsm.tx.Realm;
import com.syrerio.tsm.tx.TSMUtil;
import com.syrerio.tsm.tx.Transaction;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TransactionImp;
import com.syrerio.tsm.tx.TxCursor;
import com.syrerio.tsm.tx.UserProperties;
import com.syrerio.tsm.tx.provisioning.ProvisioningConstants;
import com.syrerio.tsm.tx.provisioning.ProvisioningRule;
import com.syrerio.tsm.tx.provisioning.ProvisioningRulesTable;
import com.syrerio.tsm.tx.provisioning.ProvisioningState;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;
import com.syrerio.tsm.util.trace.Traces;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Holds the settings of one LDAP operation and executes it for a provisioning transaction.
 */
public class LDAPOperation implements Constants, ProvisioningConstants {
    /**
     * Trace mask that every trace check in this class passes to Traces.isEnabled, together with
     * the global Traces.enabled switch.
     */
    private static final long TRACE = 0x400;
    static final String COPYRIGHT_NOTICE =
        "\n\nLicensed Materials - Property of IBM \n\n5724-C73   5698-SUB \n\n(C) Copyright IBM Corp. 1998, 2002"
        + "  All Rights Reserved. \n\nUS Government Users Restricted Rights - Use, duplication, or \ndisclosure"
        + " restricted by GSA ADP Schedule Contract with \nIBM Corp.\n\n";
    /**
     * Class name passed as the source of every TSMTool.message call in this class.
     */
    private static final String MY_CLASS = "LDAPOperation";
    protected static boolean DEBUG = false;
    /**
     * Configuration key this operation was read from; set() stores it, and it appears in
     * validation messages and in toString().
     */
    String propertyKey;
    /**
     * Appended by set() to each DN after a comma and a space, and by updateGroupsMembers to the
     * group search base after a comma only; null means nothing is appended.
     */
    String suffix;
    /**
     * Transaction type given to set(); it is only reported by getTransactionType() and toString(),
     * because processAuthorizationGroups reads the type from pTran instead.
     */
    int transactionType;
    /**
     * Operation keyword, the first colon-separated token of the configured value; execute()
     * dispatches on it by exact, case-sensitive string comparison.
     */
    String operation;
    /**
     * DN template with the suffix already appended; placeholders such as <username> or
     * <group_name> in it are only substituted when execute() runs, never when set() parses it.
     */
    String dn;
    /**
     * Object class names for the add operations, split on spaces from the fourth configured token.
     */
    String[] objectClass;
    /**
     * Attribute entries from the third token; each is either a key of attrIds, possibly qualified
     * with a dot, or a literal name=value pair.
     */
    String[] attrName;
    /**
     * Maps each configured attribute entry, exactly as written in the configuration, to its value
     * template, which getValue(String) passes through replace().
     */
    Hashtable attrIds;
    long retryInterval;
    long maxRetries;
    boolean entryDelete;
    /**
     * Text of the latest LDAP failure, written before an exception is rethrown or a group failure
     * is recorded and read through getRetryMessage(); execute() does not clear it at the start.
     */
    private String retryMessage;
    /**
     * Transaction being processed, assigned at the start of execute(); every placeholder lookup
     * and every group result update goes through it, so the helpers depend on execute() having set
     * it.
     */
    ProvisioningTransaction pTran;
    /**
     * Realm row cached for <realm> and <domain> lookups; execute() clears it so each transaction
     * loads its own realm on first use.
     */
    Realm realmObj;
    /**
     * Prefix marking a user property reference in a template; replace() and getValue(String,
     * ProvisioningTransaction) test it with startsWith, so it has to be non-null.
     */
    String propertyPrefix;
    /**
     * Last user property row fetched by getValue(String, ProvisioningTransaction); overwritten by
     * each property lookup.
     */
    UserProperties userPropObj;
    /**
     * Last property definition fetched by getValue(String, ProvisioningTransaction); it supplies
     * the property id for the user property query.
     */
    PropDef propDefObj;
    
    int maxOperations;
    /**
     * Base DN, before the suffix is appended, under which updateGroupsMembers searches the subtree
     * for the groups that already list the user.
     */
    String ldapGroupFilter; 
    /**
     * Name of the member attribute used in the group search filter, giving filters of the form
     * (ldapGroupMember=uid).
     */
    String ldapGroupMember;
    /**
     * Creates an LDAP operation.
     * 
     * @param ids Hashtable the attribute templates by attribute name
     * @param retryInt long the retry interval
     * @param retryMax long the maximum number of retries
     * @param entryDel boolean the entry deletion flag
     * @param propPrefix String the prefix of user property keys
     * @param aSuffix String the suffix appended to the DNs
     * @param aLdapGroupFilter String the base of the group search
     * @param aLdapGroupMember String the member attribute used in the group search filter
     */
    public LDAPOperation(Hashtable ids, long retryInt, long retryMax, boolean entryDel, String propPrefix, String aSuffix, String aLdapGroupFilter, String aLdapGroupMember) {
        // Every per-operation field starts empty here; operation, dn, attrName and objectClass are
        // only filled by a later call to set(), which has to precede execute() because execute()
        // calls operation.equals without a null check.
        this.propertyKey = null;
        this.suffix = null;
        this.transactionType = 0;
        this.operation = null;
        this.dn = null;
        this.objectClass = null;
        this.attrName = null;
        this.attrIds = null;
        this.retryMessage = null;
        this.retryInterval = 0;
        this.maxRetries = 0;
        this.realmObj = null;
        // The defaults above are then replaced by the constructor arguments, while propertyKey,
        // operation, dn and the two arrays stay null until set() runs.
        this.attrIds = ids;
        this.retryInterval = retryInt;
        this.maxRetries = retryMax;
        this.entryDelete = entryDel;
        this.propertyPrefix = propPrefix;
        this.suffix = aSuffix;
        this.ldapGroupFilter = aLdapGroupFilter;
        this.ldapGroupMember = aLdapGroupMember;
       
    }
  
    /**
     * Applies a computed membership change: each group in groupsToAdd first, then each group in
     * groupsToRemove, one LDAP modification per group. finalLDAPGroups starts as a copy of
     * initialLDAPGroups and follows each success, so it always shows what the user is known to be
     * in; a failed group only increments the returned count. Example: initial {a}, add {b}
     * succeeds and remove {a} succeeds, so the final list is {b} and the result is 0.
     */
    protected int addAndRemoveUserToFromGroups(DirContext ctx, String attributeName, String uid, Vector initialLDAPGroups, Vector groupsToAdd, int operationAdd, Vector groupsToRemove, int operationRemove)
    throws CommunicationException, GwException {
	int errors = 0;
        String[] parms = new String[3];
        String name;
        String groupName;
        // A copy, so the caller's vector is left as it was while successes are added to and
        // removed from this list.
        ArrayList finalLDAPGroups = new ArrayList(initialLDAPGroups);
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
			Traces.enterMethod(this, "addAndRemoveUserToFromGroups" + "(DirContext, " + 
			attributeName + ", "+ uid + "Vector initialLDAPGroups, " +
			"Vector groupsToAdd, " + 
			operationAdd + ", "+ "Vector groupsToRemove, "
			+ operationRemove + ")");
		}
        
        try {
        	if (groupsToAdd != null && groupsToAdd.size() > 0) {
        		if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces
		                    .logInformation(this, "groupsToAdd.size(): "
		                        + groupsToAdd.size());
        		}
                // Additions are tried one group at a time; a handled failure on one group does not
                // stop the remaining groups.
                Enumeration enumeration = groupsToAdd.elements();
                groupName = null;
                name = null;
		         while (enumeration.hasMoreElements()) {
	                	groupName= (String)enumeration.nextElement();
		            if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                Traces.logInformation(this,
		                        "Try to add user to group " + groupName);
		            }
	                	
		               	// Returns false for directory errors it handles itself; a lost connection
		               	// arrives as CommunicationException and leaves both loops at once.
		               	boolean ok = addOrRemoveUserToFromGroup(ctx, attributeName,
		                		uid, groupName, operationAdd);
		             	if (ok){
		             		finalLDAPGroups.add(groupName);
			               	if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                        Traces.logInformation(this,
		                                "Group " + groupName + " added with success to LDAP");
			               	}
		             	} else {
		             		errors++;
	             			if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                        Traces.logInformation(this,
		                                "Failed to add group " + groupName + " to LDAP");
		                    }
	             		}
		        }
            }
    
            // Removals only start after every addition has been attempted.
            if (groupsToRemove != null && groupsToRemove.size() > 0) {
            	if (Traces.enabled && Traces.isEnabled(TRACE)) {
	            Traces
		                    .logInformation(this, "groupsToRemove.size(): "
		                        + groupsToRemove.size());
            	}
                Enumeration enumeration = groupsToRemove.elements();
                groupName = null;
                name = null;
		         while (enumeration.hasMoreElements()) {
	                	groupName= (String)enumeration.nextElement();
		        	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
	                        Traces.logInformation(this,
	                                "Try to remove user from group " + groupName);
	                    }
	                	
		               	boolean ok = addOrRemoveUserToFromGroup(ctx, attributeName,
		                		uid, groupName, operationRemove);
		             	if (ok){
			             	// When called from updateGroupsMembers, every group to remove came
			             	// from the directory search and so is in the copied list; remove(int)
			             	// drops the first position holding that name.
			             	int index = finalLDAPGroups.indexOf(groupName);
			                finalLDAPGroups.remove(index);
				            if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                        Traces.logInformation(this,
		                                "Group " + groupName + " removed with success to LDAP");
				            }
		             	} else {
		             		errors++;
	             			if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                        Traces.logInformation(this,
		                                "Failed to remove group " + groupName + " from LDAP");
		                    }
	             		}
		        }
            }
        } catch(CommunicationException e) {
        	// We may have quit the addOrRemoveUserToFromGroup but the user may be in some group in LDAP
        	// and these informations may not be in the TSM DB.
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                // Only traced here; the group results are stored by the finally block, which runs
                // before the exception propagates to the caller.
                Traces.logInformation(this, "CommunicationError => Update the groups in pTran");
            }
            throw e;
        } finally {
        	// Runs on normal completion and on the rethrown connection error alike, so pTran
        	// always receives the groups reached so far, including partial progress.
        	Iterator iter = finalLDAPGroups.iterator();
        	groupName = null;
        	// The comma-separated list is built only for the trace message below.
        	String listFinalLdapGroups = "";
	        while (iter.hasNext()) {
	        	groupName = (String)iter.next();
	        	if (listFinalLdapGroups == "") {
	        		listFinalLdapGroups = groupName;
	        	} else {
	        		listFinalLdapGroups = listFinalLdapGroups + "," + groupName;
	        	}
	        }
	        if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "User is now in the following groups: " + listFinalLdapGroups);
	        }
	        // The group names are turned into AuthorizationGroup objects by matching them against
	        // the full list held by LDAPGateway, then stored as the transaction's complete group
	        // result.
	        ArrayList listFinalLdapAuthorizationGroups = AuthorizationGroup.toArrayListOfAuthorizationGroup(finalLDAPGroups, LDAPGateway.getAllTpsmAuthorizationGroups());
	        pTran.setAllAuthGroupResults(listFinalLdapAuthorizationGroups);
        }
        
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
			Traces.exitMethod(this, "addAndRemoveUserToFromGroups"  + "(DirContext, " + 
					attributeName + ", "+ uid + "Vector initialLDAPGroups, " +
					"Vector groupsToAdd, " + 
					operationAdd + ", "+ "Vector groupsToRemove, "
					+ operationRemove + ")");
		}
        // Number of groups whose add or remove failed without a connection error.
        return errors;
    }



    /**
     * Adds or removes uid as a value of attributeName on one group entry. The group DN is the
     * configured dn with <group_name> replaced by groupName; for example dn
     * 'cn=<group_name>,ou=Groups, o=x' with group 'sales' gives 'cn=sales,ou=Groups, o=x'. Returns
     * true on success and false for the naming errors handled below, and rethrows
     * CommunicationException after recording the retry message.
     */
    protected boolean addOrRemoveUserToFromGroup(DirContext ctx, String attributeName, String uid, String groupName, int operation)
    throws CommunicationException, GwException {
        String[] parms = new String[3];
    	String name = null;
        boolean success = true;
        StringBuffer attrList = new StringBuffer();
        ModificationItem[] mods = new ModificationItem[1];
        int errors = 0;
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
			Traces.enterMethod(this,  "addOrRemoveUserToFromGroup" + "(DirContext, " + 
			attributeName + ", "+ uid + ", " + groupName + ", "
			+ operation + ")");
		}
        
        // Passing groupName as the explicit value is what lets replace() fill <group_name>; all
        // other placeholders in dn still come from pTran.
        name = replace(dn, groupName);
        pTran.getTransaction();
        try {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "new BasicAttribute(" + attributeName + ", " + uid + ")");
            }
            // A single-valued attribute holding only the uid: with ADD_ATTRIBUTE the value is
            // added to the group's existing member values, and with REMOVE_ATTRIBUTE only that one
            // value is removed, leaving the other members in place.
            BasicAttribute attr = new BasicAttribute(attributeName, uid);
            mods[0] = new ModificationItem(operation, attr);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Trying ctx.modifyAttributes(" + operation + ", " + name + ", " + uid + ")...");
            }
            ctx.modifyAttributes(name, mods);
            
            parms[0] = name;
            parms[1] = attrList.toString(); 
            parms[2] = "";  
            TSMTool.message(1L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPModify.OK", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "TYPE_INFO, MY_CLASS, addOrRemoveUserToFromGroups, MSG_LDAP_MODIFY_OK, ");
            }
        } catch(CommunicationException e) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logError(this, " Cannot join LDAP ");
            }
            // The group is marked failed and the retry message records the group DN before the
            // connection error is rethrown to the caller.
            success = false;
            parms[0] = name;
            parms[1] = attrList.toString(); 
            parms[2] = e.toString() + ". " + "LDAPJoin.NG" ;   
            TSMTool.message(4L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPJoin.NG", parms);
            setRetryMessage(parms[0] + parms[1] + parms[2]);
        	throw e;
        } catch(AttributeInUseException e) {
         	// For an add, the value already being present means the user is already a member, so
         	// success stays true and only a warning is issued.
         	if (operation == DirContext.ADD_ATTRIBUTE) {
                parms[0] = name;
                parms[1] = attrList.toString(); 
                parms[2] = e.toString() + ". " + uid + " already a member of this group.";   
                TSMTool.message(2L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPMultiModify.NG", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logWarning(this, uid + " is already a member of group " + name);
                }
            } else if (operation == DirContext.REMOVE_ATTRIBUTE) {
                // For a remove the same exception counts as a failure of this group.
                success = false;
                parms[0] = name;
                parms[1] = attrList.toString(); 
                parms[2] = "AttributeInUseException during REMOVE_ATTRIBUTE: " + e.getMessage() + ", uid: " + uid + ", group: " + name;   
                TSMTool.message(2L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPMultiModify.NG", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logWarning(this, "AttributeInUseException during REMOVE_ATTRIBUTE: " + e.getMessage() + ", uid: " + uid + ", group: " + name);
                }
            } else {
                // not yet supported
                success = false;
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logWarning(this, "Not supported operation: " + operation + ". Configuration or Internal program error.");
                }
            }
        } catch(NameNotFoundException e) {
            // The group entry does not exist; it counts as a failure and is not rethrown, so the
            // caller goes on with the remaining groups.
            success = false;
            parms[0] = name;
            parms[1] = attrList.toString(); 
            parms[2] = e.toString() + ". " + "Please check the DN. Group " + name + " may not exist.";   
            TSMTool.message(4L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPMultiModify.NG", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logError(this, "Please check the DN. Group " + name + " may not exist.");
            }
            setRetryMessage(parms[0] + parms[1] + parms[2]);
        } catch(NamingException e) {
            // Any other directory error is likewise a per-group failure rather than an exception.
            success = false;
            parms[0] = name;
            parms[1] = attrList.toString(); 
            parms[2] = e.toString();   
            TSMTool.message(4L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPMultiModify.NG", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logError(this, "MSG_LDAP_MULTI_MODIFY_ERROR: " + e.toString(true) + ", uid: " + uid + ", group: " + name);
            }
            setRetryMessage(parms[0] + parms[1] + parms[2]);
        }
        
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
			Traces.exitMethod(this, "addOrRemoveUserToFromGroup" + "(DirContext, " + 
			attributeName + ", "+ uid + ", " + groupName + ", "
			+ operation + ")");
		}
        return success;
    }

    
    /**
     * Applies one operation, add or remove, to every AuthorizationGroup in groups and reports to
     * pTran through setAuthGroupResults: the successes in order, and the failures computed by
     * ProvisioningTransaction.difference from the whole input list and the successes. A null or
     * empty list only logs a message, leaves pTran's results untouched and returns 0. Otherwise
     * returns the number of groups that failed without a connection error.
     */
    protected int addOrRemoveUserToFromGroups(DirContext ctx, String attributeName, String uid, ArrayList groups, int operation)
            throws CommunicationException, GwException {
    	int errors = 0;
        String[] parms = new String[3];
        String groupName;
        ArrayList successList = new ArrayList();
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, "addOrRemoveUserToFromGroups" + "(DirContext, " + 
                attributeName + ", "+ uid + ", ArrayList, "
                + operation + ")");
       }
        if (groups != null && groups.size() > 0) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "groups.size(): " + groups.size());
            }
            
            // Each element has to be an AuthorizationGroup; the cast fails on anything else.
            Iterator iter = groups.iterator();
            groupName = null;
            while (iter.hasNext()) {
            	AuthorizationGroup authGroup = (AuthorizationGroup) iter.next();
            	groupName = authGroup.getAuthGroupName();
	            try {
		            boolean ok = addOrRemoveUserToFromGroup(ctx, attributeName, uid, groupName, operation);
		            if (ok){
		            	successList.add(authGroup);
		            	if (Traces.enabled && Traces.isEnabled(TRACE)) {
				   			if (operation == DirContext.ADD_ATTRIBUTE) {
				   				Traces.logInformation(this, "Group " + groupName + " added with success to LDAP");
				   	           }
				   	        else {
				   	        	Traces.logInformation(this, "Group " + groupName + " removed with success to LDAP");
				   	        }
			            }
		            } else {
		            	errors ++;
			            if (Traces.enabled && Traces.isEnabled(TRACE)) {
			   				if (operation == DirContext.ADD_ATTRIBUTE) {
			   					Traces.logInformation(this, "Failed to add group " + groupName + " to LDAP");
			   				}
			   				else {
			   					Traces.logInformation(this, "Failed to remove group " + groupName + " from LDAP");
			   				}
		                }
		            }
	            } catch (CommunicationException e) {
	            	if (Traces.enabled && Traces.isEnabled(TRACE)) {
			   			if (operation == DirContext.ADD_ATTRIBUTE) {
			   				Traces.logInformation(this, "Failed to add group " + groupName + " to LDAP");
			   			} else {
			   				Traces.logInformation(this, "Failed to remove group " + groupName + " from LDAP");
			   			}
            		}
	            	if (Traces.enabled && Traces.isEnabled(TRACE)) {
	            		Traces.logInformation(this, "CommunicationError => Update the group Failure list and the group success list");
	            	}
	            	// On a lost connection the results are stored before rethrowing; difference
	            	// receives the whole input list rather than only the groups attempted, so
	            	// groups not yet reached are passed along with the ones that failed.
	            	ArrayList failureList = ProvisioningTransaction.difference(groups, successList);
            		pTran.setAuthGroupResults(successList, failureList);
	            	throw e;
	            }
            }
            // Normal completion stores results computed the same way as on a connection error.
            ArrayList failureList = ProvisioningTransaction.difference(groups, successList);
        	pTran.setAuthGroupResults(successList, failureList);
        } else {
			// The message names the user as username@realm taken from the transaction.
			parms[0] = "No authorization Group found for User: " + pTran.getUsername() + "@" + pTran.getRealmName();
			TSMTool.message(2L, MY_CLASS, "addOrRemoveUserToFromGroups", "LDAPMultiModify.OK", parms);			
		}
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "addOrRemoveUserToFromGroups,"
            + "(DirContext, " + attributeName + ", " + uid + ", ArrayList, " + operation + ") returning with " + errors + " errors");
        }
        return errors;
    }
    
   

    /**
     * Formats a date as year-month-day followed by hour.minute.second on a 24-hour clock, with
     * hyphens between the parts, using a new SimpleDateFormat per call and the JVM's default time
     * zone. A null date yields null, which getValue(String, ProvisioningTransaction) later turns
     * into an empty string.
     */
    private static String convertDate(Date date) {
        if(date == null)
            return null;
        
        String jvmFormat = "yyyy-MM-dd-HH.mm.ss";
        SimpleDateFormat formatter = new SimpleDateFormat(jvmFormat);
        StringBuffer sb = new StringBuffer();
        // FieldPosition(0) is only required by this format overload; the position it reports is
        // not read.
        formatter.format(date, sb, new FieldPosition(0));
        String body = sb.toString();
        return body;         
    }
    
    
    /**
     * Extracts the group names of a list of AuthorizationGroup in iteration order; null input
     * yields null and an empty list yields a new empty Vector.
     */
    public static Vector convertToStringVector (ArrayList transactionGroups) {
        if (transactionGroups == null) {
        	return null;
        }
        if (transactionGroups.size() == 0) {
        	return new Vector();
        }
        
    	Vector newVector = new Vector();
    	Iterator iter = transactionGroups.iterator();
    	while (iter.hasNext()) {
    		AuthorizationGroup authGroup = (AuthorizationGroup) iter.next();
    		newVector.addElement(authGroup.getAuthGroupName());
    	}
    	return newVector;
    }
    
    /**
     * Performs the configured operation for pt and returns whether it succeeded. The single-entry
     * operations delete, modify and add return true after the directory call and rethrow any
     * NamingException; the multi_ operations add up the group errors of every configured attribute
     * and return true only when the total is 0. When a provisioning rule matches pt, its success
     * or failed status is afterwards written to the customer order according to that error total.
     */
    public boolean execute(DirContext ctx, ProvisioningTransaction pt) throws CommunicationException, Exception {
        String methodSignature = "execute(DirContext, ProvisioningTransaction)";

        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, methodSignature);
        }
        long start = System.currentTimeMillis();
        boolean result = false;
        // pTran is the instance state used by every placeholder lookup, and realmObj is cleared so
        // a realm cached for a previous transaction is not reused for this one.
        this.pTran = pt;
        this.realmObj = null;
	    int errors = 0;
        // The entry id and property key are logged first so later messages can be tied to this
        // transaction.
        String[] parms = new String[2];
        parms[0] = String.valueOf(pTran.getEntryId()); 
        parms[1] = propertyKey;
        TSMTool.message(2L, MY_CLASS, "execute", "TrxInfo", parms);

        // The state object is built only for the trace output below.
        ProvisioningState state = new ProvisioningState(pt);
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.logInformation(this, "\nstate: " + state.toString());
        }
        
    	ProvisioningRulesTable rules = LDAPGateway.getRules();
    	ProvisioningRule rule = null;
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.logInformation(this, "Getting rule for this Transaction...");
        }
    	
        // rules.get(pt) may return null; a null rule makes group handling fall back to the
        // transaction type and skips the status update at the end.
        rule = rules.get(pt);
    	if ( rule != null) {
    		if (Traces.enabled && Traces.isEnabled(TRACE)) {
    			Traces.logInformation(this, "\nmethod: " + rule.getMethod() + ", successStatus: " + rule.getSuccessStatus() + ", failedStatus: " + rule.getFailedStatus());
    		}
        } else {
        	if (Traces.enabled && Traces.isEnabled(TRACE)) {
            	Traces.logInformation(this, "\nNo rule found.");
        	}
        }
        // none performs no directory call and succeeds.
        if (operation.equals("none")) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "No operation...");
            }
            result = true;
            TSMTool.message(2L, MY_CLASS, "execute", "LDAPNone.OK");
        } else if (operation.equals("delete")) {
            String name = null;
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Delete operation...");
            }
            // Placeholders in dn are replaced with values from pTran before the entry is removed.
            name = replace(dn);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "name: " + name);
            }
            try {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "Trying ctx.destroySubcontext(" + name + ")...");
                }
                ctx.destroySubcontext(name);
                result = true;
                String[] parms1 = new String[1];
                parms1[0] = name;

                TSMTool.message(2L, MY_CLASS, "execute", "LDAPDelete.OK", parms1);
            } catch (CommunicationException e) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logError(this, " Cannot join LDAP ");
                }
                String[] parms1 = new String[2];
                parms1[0] = name;
                parms1[1] = e.toString();
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPJoin.NG", parms1);
                setRetryMessage(parms1[0] + parms1[1]);
                // A lost connection is rethrown unchanged, so the caller can tell it apart from
                // the other naming errors, which get a different message.
                throw e;
            } catch (NamingException e) {
                String[] parms1 = new String[2];
                parms1[0] = name;
                parms1[1] = e.toString();
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPDelete.NG", parms1);
                setRetryMessage(parms1[0] + parms1[1]);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
                 }
                throw e;
            }
        } else if (operation.equals("multi_delete")) {
            String attributeName, value;
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Multi-Delete operation...");
            }
    	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "attrName.length: " + attrName.length);
    	    }
            // For each attribute entry, the resolved value is used as the uid whose group
            // membership changes, and an empty value is passed on as null. The multi_delete,
            // multi_modify and multi_add branches run the same group processing; the rule or the
            // transaction type decides whether groups are added, removed or synchronised.
            for (int i = 0; i < attrName.length; i++) {
                attributeName = attrName[i];
                // The short name, e.g. 'member' from 'group.member', is the attribute changed on
                // each group entry.
                String shortAttrName = getShortAttrName(attrName[i]);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel ) { 
                    Traces.logInformation(this, "attributeName: " + attributeName);
                }
                value = getValue(attributeName);
                if (value.length() == 0 ) {
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "Value length is 0 then the value is set to null");
                	}
                	value = null;
                }
                // processAuthorizationGroups reloads the group list from the database on each
                // call, so two attribute entries mean two lookups.
                errors += processAuthorizationGroups(ctx, shortAttrName, value, rule);
            }
            if (errors == 0) {
            	result=true;
            }
        } else if (operation.equals("modify")) {
        	StringBuffer attrList;
            String attributeName, value;
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Modify operation...");
            }
            String name = null;
            name = replace(dn);
            attrList = new StringBuffer();
    	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "attrName.length: " + attrName.length);
    	    }
             // One REPLACE_ATTRIBUTE item per configured attribute, all sent to the entry in a
             // single modifyAttributes call.
             ModificationItem[] mods = new ModificationItem[attrName.length];
            for (int i = 0; i < attrName.length; i++) {
                attributeName = attrName[i];
                String shortAttrName = getShortAttrName(attrName[i]);
                value = getValue(attributeName);
                if (value.length() == 0 ) {
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "Value length is 0 then the value is set to null");
                	}
                	value = null;
                }
                BasicAttribute attr = new BasicAttribute(shortAttrName, value);
                mods[i] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);
                // attrList is only text for messages and traces, e.g. 'cn=x sn=y '.
                attrList.append(shortAttrName).append('=').append(value).append(' ');
            }
            try {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "Trying ctx.modifyAttributes(" + name + ", " + attrList + ")...");
                }
                // A single call carries every replacement for this entry.
                ctx.modifyAttributes(name, mods);
                result = true;
                String[] parms1 = new String[2];
                parms1[0] = name;
                parms1[1] = attrList.toString();
                TSMTool.message(2L, MY_CLASS, "execute", "LDAPModify.OK", parms1);
            } catch (CommunicationException e) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logError(this, " Cannot join LDAP ");
                }
                // Each directory failure records a message and the retry text, then rethrows;
                // these single-entry operations keep no error count.
                String[] parms1 = new String[3];
                parms1[0] = name;
                parms1[1] = attrList.toString();
                parms1[2] = e.toString();
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPJoin.NG", parms1);
                setRetryMessage(parms1[0] + parms1[1] + parms1[2]);
                throw e;
            } catch (AttributeInUseException e) {
        		if (Traces.enabled && Traces.isEnabled(TRACE)) {
                	Traces.logError(this, "AttributeInUseException: " + e.toString(true));
        		}
                String[] parms1 = new String[3];
                parms1[0] = name;
                parms1[1] = attrList.toString();
                parms1[2] = e.toString();
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPModify.NG", parms1);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                	Traces.logError(this, "NameNotFoundException: " + e.toString(true));
                }
                setRetryMessage(parms1[0] + parms1[1] + parms1[2]);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
                 }
                throw e;
            } catch (NameNotFoundException e) {
                String[] parms1 = new String[3];
                parms1[0] = name;
                parms1[1] = attrList.toString();
                parms1[2] = e.toString() + ". " + "Please check the DN.";
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPModify.NG", parms1);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                	Traces.logError(this, "NameNotFoundException: " + e.toString(true));
                }
                setRetryMessage(parms1[0] + parms1[1] + parms1[2]);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
                 }
                throw e;
           } catch (NamingException e) {
                String[] parms1 = new String[3];
                parms1[0] = name;
                parms1[1] = attrList.toString();
                parms1[2] = e.toString();
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPModify.NG", parms1);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                	Traces.logError(this, e.getClass() + ": " + e.toString(true));
                }
                setRetryMessage(parms1[0] + parms1[1] + parms1[2]);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
                 }
                throw e;
            }
        } else if (operation.equals("multi_modify")) {
            String attributeName, value;
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Multi-Modify operation...");
            }
            String name = null;
    	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "attrName.length: " + attrName.length);
    	    }
            for (int i = 0; i < attrName.length; i++) {
                attributeName = attrName[i];
                String shortAttrName = getShortAttrName(attrName[i]);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) { 
                    Traces.logInformation(this, "attributeName: " + attributeName);
                }
                value = getValue(attributeName);
                if (value.length() == 0 ) {
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "Value length is 0 then the value is set to null");
                	}
                	value = null;
                }
                errors += processAuthorizationGroups(ctx, shortAttrName, value, rule);
            }
            if (errors == 0) {
            	result=true;
            }
        } else if (operation.equals("add")) {
        	StringBuffer classList, attrList;
            String value, shortAttrName;
        	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Add operation...");
        	}
        	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "dn (before): " + dn);
        	}
            // The DN of the new entry after substitution, e.g. 'uid=<username>,ou=People, o=x'
            // becomes 'uid=u1,ou=People, o=x' when pTran's username is u1.
            String name = replace(dn);
        	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "dn (after) :" + name);
        	}
            classList = new StringBuffer();
            attrList = new StringBuffer();
            BasicAttributes attrs = new BasicAttributes();
            // All configured object classes go into one multi-valued objectclass attribute, and
            // classList mirrors them for messages.
            Attribute objclass = new BasicAttribute("objectclass");
            for (int i = 0; i < objectClass.length; i++) {
                objclass.add(objectClass[i]);
                classList.append("objectclass").append('=').append(objectClass[i]).append(' ');
            }
            attrs.put(objclass);
            // attrName is null when no attribute words were configured; the entry is then created
            // with its object classes only.
            if (attrName != null) {
                for (int i = 0; i < attrName.length; i++) {
                    if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) { 
                        Traces.logInformation(this, "attributeName: " + attrName[i]);
                    }
                    // Unlike the modify branches, an empty value is not turned into null here.
                    value = getValue(attrName[i]);
                 	shortAttrName = getShortAttrName(attrName[i]);
                    BasicAttribute attr = new BasicAttribute(shortAttrName, value);
                    attrs.put(attr);
                    attrList.append(shortAttrName).append('=').append(value).append(' ');
                }
            }
            try {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "Trying ctx.createSubcontext(" + name + ", " + attrList + ")...");
                }
                // The entry is created with all of its attributes in one call; an existing entry
                // raises a NamingException, handled by the last catch below.
                ctx.createSubcontext(name, attrs);
                result = true;
                String[] parms1 = new String[3];
                parms1[0] = name;
                parms1[1] = classList.toString();
                parms1[2] = attrList.toString();
                TSMTool.message(2L, MY_CLASS, "execute", "LDAPAdd.OK", parms1);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation( this, "Done !");
                }
            } catch (CommunicationException e) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logError( this, " Cannot join LDAP ");
                }
            	String[] parms1= new String[4];
                parms1[0] = name;
                parms1[1] = classList.toString();
                parms1[2] = attrList.toString();
                parms1[3] = e.toString(true) + ". " + "LDAPJoin.NG";
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPJoin.NG", parms1);
                setRetryMessage(parms1[0] + parms1[1] + parms1[2] + parms1[3]);
                throw e;
            } catch (NameNotFoundException e) {
            	// NameNotFoundException when adding means part of the DN above the new entry does
            	// not exist, hence the advice about the suffix and the organizational unit.
            	String advice = ". DN is probably not valid. Please check suffix, OrganizationUnit...";
            	String[] parms1= new String[4];
                parms1[0] = name;
                parms1[1] = classList.toString();
                parms1[2] = attrList.toString();
                parms1[3] = e.toString(true) + ". " + advice;  
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPAdd.NG", parms1);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logError( this, e.toString(true) + " for " + attrList.toString() + advice);
                }
                setRetryMessage(parms1[0] + parms1[1] + parms1[2] + parms1[3]);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
                 }
                throw e;
            } catch (NamingException e) {
        		String advice = "";
             	String[] parms1= new String[4];
                parms1[0] = name;
                parms1[1] = classList.toString();
                parms1[2] = attrList.toString();
                parms1[3] = e.toString(true) + ". " + advice;  
                TSMTool.message(4L, MY_CLASS, "execute", "LDAPAdd.NG", parms1);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logError( this, "NamingException: " + e.toString(true) + " for " + attrList.toString());
                }
                setRetryMessage(parms1[0] + parms1[1] + parms1[2] + parms1[3]);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
                 }
                throw e;
            }
        } else if (operation.equals("multi_add")) {
            String attributeName;
            String value;
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "Multi-Add operation...");
            }
            String name = null;
    	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "attrName.length: " + attrName.length);
    	    }
            // Same per-attribute group processing as in the multi_delete branch.
            for (int i = 0; i < attrName.length; i++) {
                attributeName = attrName[i];
                String shortAttrName = getShortAttrName(attrName[i]);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) { 
                    Traces.logInformation(this, "attributeName: " + attributeName);
                }
                value = getValue(attributeName);
                if (value.length() == 0 ) {
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "Value length is 0 then the value is set to null");
                	}
                	value = null;
                }
                errors += processAuthorizationGroups(ctx, shortAttrName, value, rule);
            }
            if (errors == 0) {
            	result=true;
            }
        } else {
             // Any other keyword only logs an error; result stays false.
             String[] parms1 = new String[1];
            parms1[0] = "Unsupported operation: " + operation;
            TSMTool.message(4L, MY_CLASS, "execute", "ErrorGetTx", parms1);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logError( this, "Unsupported operation: " + operation);
            }
        }
         if (Traces.enabled && Traces.isEnabled(TRACE)) {
			Traces.logInformation(this, "Number of error(s): " + errors);
		}
        
        // The status update runs only when a rule matched and defines a status for this outcome; a
        // failure there propagates to the caller even though the directory work is already done.
        try {
        	if (rule != null) {
            	if (errors == 0 ) {
            		if (rule.hasSuccessStatus()) {
            			updateStatus(pTran, rule, true);
                   	}
                } else {
                   	if (rule.hasFailedStatus()) {
                   		updateStatus(pTran, rule, false);
                	}
                } 
            }
        } catch (Exception e) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.exitMethod(this, "execute(DirContext, ProvisioningTransaction) returning on Exception");
             }
            throw e;
        }

    		
        long stop = System.currentTimeMillis();
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, methodSignature + "returning after " + (stop - start) + " milliseconds with result"  + result);
        }
        return result;
    }

    
    /**
     * Reads one named attribute of the entry distingName by asking the server for that id only,
     * and returns null when the entry has no such attribute. Connection errors set the retry
     * message before being rethrown; other naming errors are logged and rethrown without touching
     * the retry message.
     */
    protected Attribute getAttribute(DirContext ctx, String distingName, String attributeName) throws CommunicationException, NamingException {
		if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, "getAttribute(DirContext, " + distingName + ", " + attributeName + ")");
        }
        Attribute attribute = null;
        try {
        	String[] attrIds = { attributeName };
        	Attributes attributes = ctx.getAttributes( distingName, attrIds);
        	attribute = attributes.get(attributeName);
            String[] parms = new String[2];
            parms[0] = distingName;
            parms[1] = attributeName;
            TSMTool.message(2L, MY_CLASS, "execute", "LDAPGet.OK", parms);
        } catch (CommunicationException e) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
				Traces.logError(this, " Cannot join LDAP ");
			}
            String[] parms= new String[3];
			parms[0] = distingName;
			parms[1] = attributeName;
			parms[2] = e.toString();
			TSMTool.message(4L, MY_CLASS, "execute", "LDAPJoin.NG", parms);
            setRetryMessage(parms[0] + parms[1] + parms[2]);
			throw e;
		} catch (NamingException e) {
            String[] parms= new String[3];
			parms[0] = distingName;
			parms[1] = attributeName;
			parms[2] = e.toString();  
			TSMTool.message(4L, MY_CLASS, "execute", "LDAPGet.NG", parms);
			throw e ;
		}
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "getAttribute(DirContext, " + distingName + ", " + attributeName + ")");
        }
		return attribute;
	}
    

    public String getOperation() {
        return operation;
    }

    /**
     * Example: with prefix '<p_' the key '<p_color>' gives 'color'. The key has to be at least one
     * character longer than the prefix, otherwise substring throws
     * StringIndexOutOfBoundsException.
     */
    public String getPropertyName(String allName)  {
        // Strips the property prefix and the last character of the key
        String nameProperty = allName.substring(propertyPrefix.length(), allName.length()-1);
        return nameProperty;
    }

    /**
     * Loads the Realm row whose id is pTran.getRealmId() into realmObj through a new Transaction
     * and cursor. A missing row only logs a message and leaves realmObj null, which is why every
     * caller tests it; remote, SQL and transaction errors become GwException("DataRetrieveError").
     */
    public void getRealmObject() throws GwException {
        Transaction t = null;
        try {
            t = TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
        } catch (Exception e) {
            String[] parms = new String[1];
            parms[0] = e.toString();
            TSMTool.message(4L, MY_CLASS, "getRealmObject", "ErrorGetTx", parms);
            throw new GwException("DataRetrieveError");
        }

        Realm obj = new Realm();
        long id = pTran.getRealmId();
        obj.setRealmId(id);

        TxCursor cursor = null;
        try {
            // The Realm with only its id set serves as the query; the null check below handles a
            // fetch that finds nothing.
            cursor = t.read(obj);
            realmObj = (Realm) cursor.fetch();

            if (realmObj == null) {
                String[] parms = new String[1];
                parms[0] = String.valueOf(id);

                TSMTool.message(4L, MY_CLASS, "getRealmObject", "RealmNotFound", parms);
            }
        } catch (RemoteException e) {
            String[] parms = new String[1];
            parms[0] = e.toString();

            TSMTool.message(4L, MY_CLASS, "getRealmObject", "RemoteException", parms);
            throw new GwException("DataRetrieveError");
        } catch (SQLException e) {
            String[] parms = new String[1];
            parms[0] = e.toString();

            TSMTool.message(4L, MY_CLASS, "getRealmObject", "SqlException", parms);
            throw new GwException("DataRetrieveError");
        } catch (TxException e) {
            String[] parms = new String[1];
            parms[0] = e.toString();

            TSMTool.message(4L, MY_CLASS, "getRealmObject", "TxException", parms);
            throw new GwException("DataRetrieveError");
        } finally {
        	// The cursor is closed whatever happened above, and an error from close itself is
        	// ignored so it cannot replace the original outcome.
        	if ( cursor != null ) {
        		try { 
        			cursor.close(); 
        		} 
        		catch(Exception e) {}
        	} 
        }
    }

    public String getRetryMessage() {
        return retryMessage;
    }

    /**
     * Derives the attribute name from a configured entry: the text after the first dot if there is
     * one, otherwise the text before the first '=', otherwise the whole string. Examples:
     * 'group.member' gives 'member', 'ou=People' gives 'ou', 'cn' stays 'cn'. The dot test comes
     * first, so 'a.b=c' gives 'b=c'.
     */
    protected String getShortAttrName (String fullAttrName) {
    	String shortName = "";
		int pos = 0;
		if ((pos=fullAttrName.indexOf(".")) != -1) {
			shortName = fullAttrName.substring(pos+1, fullAttrName.length());
		} else if ((pos=fullAttrName.indexOf("=")) != -1) {
			shortName = fullAttrName.substring(0, pos);
		}
		else {
			shortName = fullAttrName;
		}
		return shortName;
    }

    public int getTransactionType() {
        return transactionType;
    }

    /**
     * Resolves the value of one configured attribute entry. If attrIds holds a template for key,
     * the template goes through replace() so its placeholders are filled from pTran; otherwise a
     * literal 'name=value' entry returns the text after its first '=', e.g. 'ou=People' gives
     * 'People'. isAttrValid(), run by set(), accepts only entries of one of these two forms.
     */
    public String getValue(String key) throws GwException {
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
            Traces.enterMethod(this, "getValue(" + key + ")");
    	}
        // attrIds is keyed by the full configured entry, e.g. 'group.member', not by its short
        // name.
        String template = (String) attrIds.get(key);
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
            Traces.logInformation(this, "template = " + template);
    	}
        int pos = -1;
        String data = null;
        if ((template==null) && (pos=key.indexOf("=")) != -1) {
            data= key.substring(pos+1, key.length());
    	} else {
            data = replace(template);
        }
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
            Traces.exitMethod(this, "getValue(" + key + ") returning " + data );
    	}
        return data;
    }

    
   /**
    * Maps one placeholder token to its value for pTran: numeric ids through String.valueOf, dates
    * through convertDate, realm fields through the cached or freshly loaded Realm, and keys
    * beginning with propertyPrefix through the transaction's own property or the user property
    * tables. Keys match exactly, angle brackets included. A null result is returned as an empty
    * string, and an unknown key logs a message and also yields an empty string.
    */
   private String getValue(String key, ProvisioningTransaction pTran) throws GwException {
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
            Traces.enterMethod(this, "getValue(" + key + ", ProvisioningTransaction)");
    	}
    	String value = null;
        if (key.equals("<account_id>")) {
            value = String.valueOf(pTran.getAccountId());
            
        } else if (key.equals("<parent_id>")) {
            value = String.valueOf(pTran.getParentId());
            
        } else if (key.equals("<user_id>")) {
            value = String.valueOf(pTran.getUserId());
            
        } else if (key.equals("<parent_account_id>")) {
            value = String.valueOf(pTran.getParentAccountId());
            
        } else if (key.equals("<username>")) {
            value = pTran.getUsername();
            
        } else if (key.equals("<old_password>")) {
            value = pTran.getOldPassword();
            
        } else if (key.equals("<password>")) {
            value = pTran.getPassword();
            
        } else if (key.equals("<realm_id>")) {
            value = String.valueOf(pTran.getRealmId());
            
        } else if (key.equals("<status>")) {
            value = pTran.getSubscriberStatus();
        } else if (key.equals("<first_name>")) {
            value = pTran.getFirstName();
            
        } else if (key.equals("<last_name>")) {
            value = pTran.getLastName();
            
        } else if (key.equals("<title>")) {
            value = pTran.getTitle();
            
        } else if (key.equals("<company>")) {
            value = pTran.getCompany();
            
        } else if (key.equals("<birthdate>")) {
            // A null date gives null here and therefore an empty string at the end of the method.
            value = convertDate(pTran.getBirthdate());
            
        } else if (key.equals("<anniversary_date>")) {
            value = convertDate(pTran.getAnniversaryDate());
            
        } else if (key.equals("<gender>")) {
            value = pTran.getGender();
            
        } else if (key.equals("<address1>")) {
            value = pTran.getAddress1();
            
        } else if (key.equals("<address2>")) {
            value = pTran.getAddress2();
            
        } else if (key.equals("<city>")) {
            value = pTran.getCity();
            
        } else if (key.equals("<state>")) {
            value = pTran.getState();
            
        } else if (key.equals("<region>")) {
            value = pTran.getRegion();
            
        } else if (key.equals("<country>")) {
            value = pTran.getCountry();
            
        } else if (key.equals("<postal_code>")) {
            value = pTran.getPostalCode();
            
        } else if (key.equals("<day_phone>")) {
            value = pTran.getDayPhone();
            
        } else if (key.equals("<eve_phone>")) {
            value = pTran.getEvePhone();
            
        } else if (key.equals("<bill_address1>")) {
            value = pTran.getBillAddress1();
            
        } else if (key.equals("<bill_address2>")) {
            value = pTran.getBillAddress2();
            
        } else if (key.equals("<bill_city>")) {
            value = pTran.getBillCity();
            
        } else if (key.equals("<bill_state>")) {
            value = pTran.getBillState();
            
        } else if (key.equals("<bill_region>")) {
            value = pTran.getBillRegion();
            
        } else if (key.equals("<bill_country>")) {
            value = pTran.getBillCountry();
            
        } else if (key.equals("<bill_postal_code>")) {
            value = pTran.getBillPostalCode();
            
        } else if (key.equals("<bill_day_phone>")) {
            value = pTran.getBillDayPhone();
            
        } else if (key.equals("<bill_eve_phone>")) {
            value = pTran.getBillEvePhone();
            
        } else if (key.equals("<mop_type>")) {
            value = pTran.getMopType();
            
        } else if (key.equals("<mop_subtype>")) {
            value = pTran.getMopSubtype();
            
        } else if (key.equals("<mop_number>")) {
            value = pTran.getMopNumber();
            
        } else if (key.equals("<mop_exp>")) {
            value = pTran.getMopExpirationDate();
            
        } else if (key.equals("<mop_holder>")) {
            value = pTran.getMopHolder();
            
        } else if (key.equals("<deal>")) {
            value = pTran.getDeal();
            
        } else if (key.equals("<type>")) {
            value = pTran.getType();
            
        } else if (key.equals("<user_secret>")) {
            value = pTran.getUserSecret();
            
        } else if (key.equals("<reason>")) {
            value = pTran.getReason();
            
        } else if (key.equals("<remark>")) {
            value = pTran.getRemark();
            
        } else if (key.equals("<csr_id>")) {
            value = String.valueOf(pTran.getCsrId());
            
        } else if (key.equals("<auth_attr_id>")) {
            value = String.valueOf(pTran.getAuthAttrId());
            
        } else if (key.equals("<chap_password>")) {
            value = pTran.getChapPassword();
            
        } else if (key.equals("<access_id>")) {
            value = String.valueOf(pTran.getAccessId());
            
        } else if (key.equals("<enroll_user_id>")) {
            value = String.valueOf(pTran.getEnrollUserId());
            
        } else if (key.equals("<plan_type>")) {
            value = pTran.getPlanType();
            
        } else if (key.equals("<deal_id>")) {
            value = String.valueOf(pTran.getDealId());
            
        } else if (key.equals("<account_status>")) {
            value = pTran.getAccountStatus();
            
        } else if (key.equals("<ext_billing_id>")) {
            value = pTran.getExtBillingId();
            
        } else if (key.equals("<autologon_flg>")) {
            value = pTran.getAutoLogonFlag();
            
        } else if (key.equals("<opt_id>")) {
            value = String.valueOf(pTran.getOptId());
            
        } else if (key.equals("<tax_id>")) {
            value = String.valueOf(pTran.getTaxId());
            
        } else if (key.equals("<max_users>")) {
            value = String.valueOf(pTran.getMaxUsers());
            
        } else if (key.equals("<csr>")) {
            value = pTran.getCsr();
            
        } else if (key.equals("<realm>") || key.equals("<domain>")) {
        	
        	// The realm row is reused once loaded, and execute() clears it for each transaction,
        	// so normally one read serves all <realm> and <domain> lookups of a transaction;
        	// <realm> reads the realm name and <domain> the default domain.
        	if(realmObj != null){
        		if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "realmObj exists. realm_id=" + realmObj.getRealmId());
                }
        		if (key.equals("<realm>")) {
        			value = realmObj.getRealmName();
        		} else {
        			value = realmObj.getDefaultDomain();
        		}
        	}
        	else{
        		getRealmObject();
        		if(realmObj != null){
        			if (key.equals("<realm>")) {
                			value = realmObj.getRealmName();
                		} else {
                			value = realmObj.getDefaultDomain();
                		}
        		}
        	}
        	
        } else if (key.equals("<middle_name>")) {
            value = pTran.getMiddleName();
            
        } else if (key.equals("<sp_defined_1>")) {
            value = pTran.getSpDefined1();
            
        } else if (key.equals("<sp_defined_2>")) {
            value = pTran.getSpDefined2();
            
        } else if (key.equals("<bill_sp_defined_1>")) {
            value = pTran.getBillSpDefined1();
            
        } else if (key.equals("<bill_sp_defined_2>")) {
            value = pTran.getBillSpDefined2();
            
        } else if (key.equals("<realm_name>")) {
        	// The name carried by the transaction takes priority; the realm row is read only when
        	// that name is null, and this path always issues a fresh read rather than testing
        	// realmObj first.
        	if (pTran.getRealmName() != null) {
        		value = pTran.getRealmName();
        	} else {
        		getRealmObject();
        		if(realmObj != null) {
        			value = realmObj.getRealmName();
        		}
        	}
            
        } else if (key.equals("<default_domain>")) {
            value = pTran.getDefaultDomain();
            
        } else if (key.equals("<locale_id>")) {
            value = String.valueOf(pTran.getLocaleId());
            
        } else if (key.equals("<realm_description>")) {
            // Always reloads the realm, replacing any cached realmObj.
            getRealmObject();
        	if(realmObj != null) {
        		value = realmObj.getDescription();
        	}
            
        } else if (key.startsWith(this.propertyPrefix)) {
	    	// Fast path: if the transaction itself carries a property (prop id not -1, with a name
	    	// and a value) whose name equals this key's property name, that value is returned
	    	// without a database read. Example: with prefix '<p_', key '<p_color>' and a
	    	// transaction property named 'color', the transaction's value is used.
	    	long propIdFromTable = pTran.getPropId();
	    	String propNameFromTable = pTran.getPropertyName();
	    	String propValueFromTable = pTran.getPropertyValue();
	    	
	    	if( (propIdFromTable != -1) && (propNameFromTable != null) && (propValueFromTable != null)) {
	    		
	    		if (Traces.enabled && Traces.isEnabled(TRACE)) {
	                Traces.logInformation(this, "getValue: info in tsmtransaction prop_id=" + propIdFromTable + 
	                							" propName= " + propNameFromTable + 
	                							" propValue=" + propValueFromTable);
	    		}
	    		if (Traces.enabled && Traces.isEnabled(TRACE)) {
	                Traces.logInformation(this, "getValue: key treated = " + getPropertyName(key));
	            }
	    		if(propNameFromTable.equals(getPropertyName(key))){
	    			value = propValueFromTable;
	    			if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
	                    Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning " + value);
	            	}
	    			return value;
	    		}
	    	}
            // Otherwise the stored value is read in two steps, each through its own Transaction:
            // the property definition by name to find its id, then the user's property row by user
            // id and that id.
            Transaction t = null;
            try {
                t = TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
            } catch (Exception e) {
                String[] parms = new String[1];
                parms[0] = e.toString();
                TSMTool.message(4L, MY_CLASS, "getValue", "ErrorGetTx", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
                    Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
            	}
                throw new GwException("DataRetrieveError");
            }
            long userId = pTran.getUserId();
	        String nameProperty = getPropertyName(key);

	        if (Traces.enabled && Traces.isEnabled(TRACE)) {
	            Traces.logInformation(this, "user_id=" + userId + " user property =" + nameProperty);
	        }

            TxCursor cursor = null;
            long propId = 0;
            // The PropDef with only its name set serves as the query for the definition and its
            // id.
            PropDef propDef = new PropDef();
            propDef.setName(nameProperty);
            try {          
		       	cursor = t.read(propDef);
		        propDefObj = (PropDef) cursor.fetch();
		        
		        // An unknown property name only logs; value stays null and becomes an empty
		        // string.
		        if (propDefObj == null) {
		            String[] parms = new String[1];
		            parms[0] = nameProperty;
		            TSMTool.message(4L, MY_CLASS, "getValue", "PropertyNotFound", parms);
		        } else {
		            propId = propDefObj.getPropertyId();
		            if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                Traces.logInformation(this, "propDefObj exists : propId =" + propId);
		            }
		            // The UserProperties query combines the current user's id with the property id
		            // found above.
		            UserProperties userProp = new UserProperties();
		            userProp.setUserId(userId);
		            userProp.setPropertyId(propId);
		            Transaction t2 = null;
	                TxCursor cursor2;
	                try {
	                    t2 = TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
	                    cursor2 = null;
	                } catch (Exception e) {
	                    String[] parms = new String[1];
	                    parms[0] = e.toString();
	                    TSMTool.message(4L, MY_CLASS, "getValue", "ErrorGetTx", parms);
	                    if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
	                        Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
	                	}
	                    throw new GwException("DataRetrieveError");
	                }

	                try {
	                    cursor2 = t2.read(userProp);
	                    userPropObj = (UserProperties) cursor2.fetch();
	                    
	                    // The user has no row for this property: also logged, and returned as an
	                    // empty string.
	                    if (userPropObj == null) {
	                        String[] parms = new String[1];
	                        parms[0] = nameProperty;
	                        TSMTool.message(4L, MY_CLASS, "getValue", "UserPropertyNotFound", parms);
	                    } else {
	                    	value = userPropObj.getPropertyValue();
	                        if (Traces.enabled && Traces.isEnabled(TRACE)) {
	                            Traces.logInformation(this, "userPropObj exists : property value =" + value);
	                        }
	                    }
	                } catch (RemoteException e) {
	                    String[] parms = new String[1];
	                    parms[0] = e.toString();
	                    TSMTool.message(4L, MY_CLASS, "getValue", "RemoteException", parms);
	                    if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
	                        Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
	                	}
	                    throw new GwException("DataRetrieveError");
	                } catch (SQLException e) {
	                    String[] parms = new String[1];
	                    parms[0] = e.toString();
	                    TSMTool.message(4L, MY_CLASS, "getValue", "SqlException", parms);
	                    if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
	                        Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
	                	}
	                    throw new GwException("DataRetrieveError");
	                } catch (TxException e) {
	                    String[] parms = new String[1];
	                    parms[0] = e.toString();
	                    TSMTool.message(4L, MY_CLASS, "getValue", "TxException", parms);
	                    if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
	                        Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
	                	}
	                    throw new GwException("DataRetrieveError");
	                } finally {
	                	// cursor2 is closed here and cursor in the outer finally, whatever the
	                	// outcome, with close errors ignored.
	                	if ( cursor2 != null ) {
	                		try { 
	                			cursor2.close(); 
	                		} 
	                		catch(Exception e) {}
	                	} 
                    }
		        }
            } catch (RemoteException e) {
                String[] parms = new String[1];
                parms[0] = e.toString();
                TSMTool.message(4L, MY_CLASS, "getValue", "RemoteException", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
                    Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
            	}
                throw new GwException("DataRetrieveError");
            } catch (SQLException e) {
                String[] parms = new String[1];
                parms[0] = e.toString();
                TSMTool.message(4L, MY_CLASS, "getValue", "SqlException", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
                    Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
            	}
                throw new GwException("DataRetrieveError");
            } catch (TxException e) {
                String[] parms = new String[1];
                parms[0] = e.toString();
                TSMTool.message(4L, MY_CLASS, "getValue", "TxException", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
                    Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning on Exception");
            	}
                throw new GwException("DataRetrieveError");
            } finally {
            	if ( cursor != null ) {
            		try { 
            			cursor.close(); 
            		} 
            		catch(Exception e) {}
            	} 
	        }
        } else {
            // Unknown keys are reported, not thrown, so substitution goes on with an empty value
            // for them.
            String[] parms = new String[1];
            parms[0] = "Unsupported key: " + key + " for multi add/modify/delete Operations";
            TSMTool.message(4L, MY_CLASS, "getValue", "ErrorGetTx", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logError( this, "Unsupported key: " + key + " for (single) add/modify/delete Operations");
            }
        }
        // Null from any branch becomes an empty string before it is substituted into a template.
        if (value == null) {
        	value = "";
        }
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
            Traces.exitMethod(this, "getValue(" + key + ", ProvisioningTransaction) returning " + value);
    	}
        
        return value;
    }

	    
    /**
     * Loads the authorization groups for the transaction inside its own database transaction and
     * returns them. Any failure is logged, rolled back and thrown as an unchecked exception. Note
     * that pTran is stored in a field and also updated as a side effect.
     */
    private ArrayList getValues(String key, ProvisioningRule rule, int transactionType) {
    	if (Traces.enabled && Traces.isEnabled(TRACE)) {
    		Traces.enterMethod(this, "getValues(" + key + ", rule, " + transactionType + ")");
    	}
        RDBConnection conn = null;
        String groupName;
        ArrayList values = new ArrayList();
        
		try {
			// The cast to TransactionImp is what gives access to its DBConnectionMgr; auto-commit
			// is switched off so the group retrieval is committed or rolled back as one unit.
			TransactionImp t = (TransactionImp)TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
			DBConnectionMgr dbConnMgr = t.getDBConnectionMgr();
		    conn = dbConnMgr.getConnection();

			conn.setAutoCommit(false);
            
            // Only <group_name> is supported; any other key logs an error and returns an empty
            // list.
            if (key.equals("<group_name>")) {
	            // Without a rule all of the user's groups are loaded. With a rule,
	            // user_modify_group also loads all groups, user_add_group and user_remove_group
	            // load only the changed groups, and ignore loads nothing, leaving whatever pTran
	            // already holds.
	            if (rule == null ) {
		            if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                Traces.logInformation(this, "No rule. Executing retrieveAllGroups(conn, pTran)");
		            }
            		pTran.setAuthorizationGroups(ProvisioningTransaction.retrieveAllGroups(conn, pTran));
		            if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                 Traces.logInformation(this, "Successfully updated ...");
		            }
	            } else {
			        String method = rule.getMethod();
		            if (Traces.enabled && Traces.isEnabled(TRACE)) {
		                Traces.logInformation(this, "Processing according to rule: " + rule.toString() + "...");
		            }
                
		        	if (method.equals("user_modify_group")) {
			            if (Traces.enabled && Traces.isEnabled(TRACE)) {
			                Traces.logInformation(this, "Method is modify. Executing retrieveAllGroups(conn, pTran)");
			            }
		            	pTran.setAuthorizationGroups(ProvisioningTransaction.retrieveAllGroups(conn, pTran));
	                } else if (method.equals("user_add_group") || method.equals("user_remove_group") ) {
	    	            if (Traces.enabled && Traces.isEnabled(TRACE)) {
			                Traces.logInformation(this, "Method is add or remove. Executing retrieveDeltaGroups(conn, pTran)");
	    	            }
	                	pTran.setAuthorizationGroups(ProvisioningTransaction.retrieveDeltaGroups(conn, pTran));
	    	        } else if (method.equals("ignore")) {
	    	            if (Traces.enabled && Traces.isEnabled(TRACE)) {
	    	                Traces.logInformation(this, "Nothing to do !");
	    	            }
	                } else {
	                   // NOT supported
	                   Traces.logError(this, "Unsupported method: " + method + ". Can not process it !");
	                }
	            }
	            
                String groupsString = null;
                groupName = null;
	            // The groups are read back from pTran; the names are joined only for the trace
	            // message.
	            values = pTran.getAuthorizationGroups();
                if ( values != null) {
                    Iterator iter = values.iterator();
                    while (iter.hasNext()) {
            	        AuthorizationGroup authGroup = (AuthorizationGroup) iter.next();
                        groupName = authGroup.getAuthGroupName();
                        if (groupsString == null) {
                            groupsString = groupName;
                        } else {
                            groupsString = groupsString + "," + groupName;
                        }
                    }
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "List of groups: " + groupsString);
                }
                } else {
                    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                        Traces.logInformation(this, "pTran.getAuthorizationGroups() returned null");
                    }   
            	}
            } else {
                String[] parms = new String[1];
                parms[0] = "Unsupported key: " + key + " for multi add/modify/delete Operations";
                TSMTool.message(4L, MY_CLASS, "getValues", "ErrorGetTx", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logError( this, "Unsupported key: " + key + " for multi add/modify/delete Operations");
                }
            }
	    
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
	            Traces.logInformation(this, "Do commit");
	        }
	        // A failed commit is ignored; the groups are already stored in pTran at this point.
	        try {
	            conn.commit();
	        } catch(Exception e) {
	        }
	    	
		} catch(Exception e) {
            // Any failure, including one while obtaining the connection, rolls back and is
            // rethrown as IllegalStateException; a failure of the rollback itself is swallowed so
            // that this exception is the one raised.
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
               Traces.logError(this, e.getClass() + " caught: " + e.getMessage());
            }
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                  Traces.logInformation(this, "Rolling back the DB Transaction...");
            }
            try {
                conn.rollback();
      	    } catch(Exception e1) {
      	    }
      	    
      	    String[] parms = new String[2];
	    	  parms[0] = String.valueOf(pTran.getEntryId());
	    	  parms[1] = e.toString();
	    	  TSMTool.message(4L, MY_CLASS, "transactionDone", "Delete.Error", parms);
	    	  throw new IllegalStateException("DataRetrieveError: " + e.toString());
	    } finally {
	       // The connection is closed on success and on failure alike.
	       if (conn != null) {
	           conn.close();
	           conn = null;
	       }
	    }
		
	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
	        Traces.exitMethod(this, "getValues(" + key + ", rule, " + transactionType + ") returning a Vector of " + values.size() + " values");
	    }

	    return values;
    }

    /**
     * Checks every configured attribute entry: it is accepted if attrIds has a template for it or
     * if it is a literal containing '='. The first entry failing both is reported together with
     * the property key and makes set() return false; a null attrName passes.
     */
    private boolean isAttrValid() {
        if (attrName == null)
            return true;
        
        for (int i=0; i<attrName.length; i++) {
            if (!attrIds.containsKey(attrName[i])) {
                // not a configured attribute: only a static name=value pair is accepted
                if (attrName[i].indexOf("=") == -1) {
                    String[] parms = new String[2];
                    parms[0] = propertyKey;
                    parms[1] = attrName[i];
                    TSMTool.message(4L, MY_CLASS, "isAttrValid", "AttrUndefined", parms);
                    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                        Traces.logError(this, "Attribute " + attrName[i]
                            + ", propertyKey " + propertyKey + " not valid");
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The match is exact and case-sensitive; an unknown keyword is reported with the property key,
     * and set() stops there.
     */
    private boolean isOperationValid() {
        // Checks the operation read by set() against the known operations
        for (int i=0; i<Constants.OPES.length; i++) {
            if (Constants.OPES[i].equals(operation)) {
                return true;
            }
        }
        String[] parms = new String[2];
        parms[0] = propertyKey;
        parms[1] = operation;
        TSMTool.message(4L, MY_CLASS, "isOperationValid", "OperationInvalid", parms);
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
        	Traces.logError(this, "propertyKey: " + propertyKey + ", MSG_OPERATION_INVALID: " + operation);
        }
        return false;
    }

	/**
	 * Replaces all values of one attribute on distingName with the given attribute's values in a
	 * single modification. Connection errors record the retry message and rethrow; other naming
	 * errors do the same under a different message.
	 */
	protected void modifyAttribute(DirContext ctx, String  distingName, Attribute attribute) throws CommunicationException, NamingException{
		if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, "modifyAttribute(DirContext, " + distingName + ", Attribute)");
        }
		ModificationItem[] mods= new ModificationItem[1];
		mods[0]= new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
		try {
			ctx.modifyAttributes(distingName, mods);
            String[] parms= new String[2];
			parms[0] = distingName;
			parms[1] = attribute.toString();
			TSMTool.message(2L, MY_CLASS, "execute", "LDAPModify.OK", parms);
  		} catch (CommunicationException e) { 
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
				Traces.logError(this, " Cannot join LDAP ");
			}
            String[] parms= new String[3];
			parms[0] = distingName;
			parms[1] = attribute.toString();
			parms[2] = e.toString(); 
			TSMTool.message(4L, MY_CLASS, "execute", "LDAPJoin.NG", parms);
            setRetryMessage(parms[0] + parms[1] + parms[2]);
			throw e;
		} catch (NamingException e) {
            String[] parms= new String[3];
			parms[0] = distingName;
			parms[1] = attribute.toString();
			parms[2] = e.toString();   
			TSMTool.message(4L, MY_CLASS, "execute", "LDAPModify.NG", parms);
            setRetryMessage(parms[0] + parms[1] + parms[2]);
			throw e ;
		}
		if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "modifyAttribute(DirContext, " + distingName + ", Attribute)");
        }
	}


    /**
     * Reads the wanted groups through getValues and then changes uid's membership. With a rule,
     * its method picks the action: user_modify_group synchronises membership with the list,
     * user_add_group adds and user_remove_group removes the user for each listed group, and ignore
     * does nothing. Without a rule the transaction type decides. Returns the summed per-group
     * errors; an unsupported method or type is logged but adds no error.
     */
    protected int processAuthorizationGroups(DirContext ctx, String attributeName, String uid, ProvisioningRule rule) throws CommunicationException, Exception {
    	if (Traces.enabled && Traces.isEnabled(TRACE)) {
    		Traces.enterMethod(this, "processAuthorizationGroups" + "(DirContext, " + 
    		attributeName + ", "+ uid + ", rule)");
    	}
        // This local transactionType comes from pTran and hides the field set by set().
        int transactionType = pTran.getTransaction();
        // Loaded before the branch so the list matches what the rule's method needs; getValues
        // throws IllegalStateException if the database read fails.
        ArrayList currentGroups = getValues("<group_name>", rule, transactionType);
        String[] parms = new String[3];
	    int errors = 0;
	    if ( rule != null) {
    		String method = rule.getMethod();
	        char successStatus = rule.getSuccessStatus();
	        char failedStatus = rule.getFailedStatus();
	    	if (Traces.enabled && Traces.isEnabled(TRACE)) {
	        	Traces.logInformation(this, "method: <" + method + ">, success status: <" + successStatus + ">, failed status: <" + failedStatus + ">");
	    	}
	    	// Method names are compared exactly, and getValues uses the same names to choose its
	    	// database query, so both methods have to agree on them.
	    	if (method.equals("user_modify_group")) {
	    		if (Traces.enabled && Traces.isEnabled(TRACE)) {
	    			Traces.logInformation(this, "Updating User groups...");
	    		}
	    		errors += updateGroupsMembers(ctx, attributeName, uid, currentGroups);
	    	} else if (method.equals("user_add_group")) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "Adding User to new groups...");
                }
                errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.ADD_ATTRIBUTE);
	    	} else if (method.equals("user_remove_group")) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "Removing User to new groups...");
                }
                errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.REMOVE_ATTRIBUTE);
	    	} else if (method.equals("ignore")) {
	    		if (Traces.enabled && Traces.isEnabled(TRACE)) {
			            Traces.logInformation(this, "Nothing to do !");
	        	}
	    	} else {
	    	   // NOT supported
	    	   Traces.logError(this, "Unsupported method: " + method + ". Can not process it !");
	    	}
    	} else {
    	    // As the trace labels show, types 1, 2 and 29 add the user to the listed groups, 24
    	    // and 25 remove the user, and 20 and 30 synchronise membership with the list.
    	    switch (transactionType) {
                case 1:
			        if (Traces.enabled && Traces.isEnabled(TRACE)) {
			            Traces.logInformation(this, "SUBSCRIBER_ENROLL. Add User to groups...");
			        }
			        
			        errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.ADD_ATTRIBUTE);
               	    break;
	
                case 2:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "CHILD_SUBSCRIBER_ENROLL. Add User to groups...");
                	}
	            	errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.ADD_ATTRIBUTE);
               	    break;
	
                case 20:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "SUBSCRIBER_DEAL_CHANGE. Update User groups...");
                	}
	            	errors += updateGroupsMembers(ctx, attributeName, uid, currentGroups);
                    break;
                    
                case 24:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "SUBSCRIBER_DELETE. Remove User from all groups...");
                	}
	            	errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.REMOVE_ATTRIBUTE);
                    break;
                    
                case 25:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "CHILD_SUBSCRIBER_DELETE. Remove User from all groups...");
                	}
	            	errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.REMOVE_ATTRIBUTE);
                    break;
                    
                case 29:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "CREATE_ORDER. Add User to new groups...");
                	} 
	            	errors += addOrRemoveUserToFromGroups(ctx, attributeName, uid, currentGroups, DirContext.ADD_ATTRIBUTE);
                    break;
                    
                case 30:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
                		Traces.logInformation(this, "ORDER_STATUS_CHANGE. Update User groups...");
                	}
	            	errors += updateGroupsMembers(ctx, attributeName, uid, currentGroups);
                    break;
                    
                default:
                	if (Traces.enabled && Traces.isEnabled(TRACE)) {
	                	Traces.logError(this, "Unsupported transaction type: " + transactionType );
                    }
                    parms[0] = attributeName;
                	parms[1] = uid; 
                	parms[2] = "Unsupported transaction type: " + transactionType;
                    TSMTool.message(4L, MY_CLASS, "processAuthorizationGroups", "LDAPMultiModify.NG", parms);
                    break;
            }
        }
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "processAuthorizationGroups(DirContext, " + attributeName + ", " + uid + ", rule) returning with " + errors + " error(s)" );
        }
        return errors;
    }

    /**
     * Fills placeholders from the current pTran with no group name supplied.
     */
    private String replace(String template) throws GwException {
        return replace(template, pTran, null);
    }


    /**
     * Resolves a template: if it starts with propertyPrefix it is first replaced as a whole by
     * that user property's value, which is then itself scanned for placeholders; then each
     * placeholder listed in Constants.VARS that occurs is substituted. <group_name> takes aValue,
     * all others come from getValue(key, pTran). Example: 'uid=<username>,cn=<group_name>' with
     * username u1 and aValue 'sales' becomes 'uid=u1,cn=sales'.
     */
    private String replace(String template, ProvisioningTransaction pTran, String aValue) throws GwException {
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
    		Traces.enterMethod(this, "replace(" + template + ", ProvisioningTransaction, " + aValue + ")");
    	}
		
       if (template.startsWith(this.propertyPrefix)) {
        	// For example, with prefix '<p_' the template '<p_color>' becomes the stored value of
        	// property color.
        	String value = getValue(template, pTran);
        	template = value;
        }
        	
        for (int i=0; i<Constants.VARS.length; i++) {
            String key = Constants.VARS[i];
            int pos = template.indexOf(key);
            if (pos != -1) { 
    	        String value = null;
    	        // <group_name> is filled only from aValue; when that is null or empty an error is
    	        // logged.
    	        if (key.equals("<group_name>")) {
    	            if ( aValue != null && !aValue.equals("")) {
    	                value = aValue;
    	            } else {
    	                String[] parms = new String[1];
    	                parms[0] = "Value is null or empty for key: " + key;
    	                TSMTool.message(4L, MY_CLASS, "replace", "ErrorGetTx", parms);
    	                if (Traces.enabled && Traces.isEnabled(TRACE)) {
    	                    Traces.logError( this, "Value is null or empty for key: " + key );
    	                }
    	            }
    	        } else {
    	            value = getValue(key, pTran);
    	        }
    	        // The static three-argument replace substitutes every occurrence of the key, so
    	        // each key is looked up once however often it appears.
    	        template = replace(template, key, value );
            }
        }
    	if (Traces.enabled && Traces.isEnabled(TRACE) && LDAPGateway.lowLevel) {
    		Traces.exitMethod(this, "replace(" + template + ", ProvisioningTransaction, " + aValue + ") returning \n" + template );
    	}
        return template;
    }
    

    /**
     * Used for group DNs, supplying groupName for the <group_name> placeholder.
     */
    private String replace(String template, String groupName) throws GwException {
	    return replace(template, pTran, groupName);
    }

   
    /**
     * Replaces every occurrence of key in template, recursing on the text after each match; e.g.
     * template 'a<x>b<x>', key '<x>', value '1' gives 'a1b1'. The inserted value is not rescanned,
     * so a value containing key cannot cause endless replacement.
     */
    private static String replace(String template, String key, String value) {
        int pos= template.indexOf(key);
        if (pos==-1) {
            return template;
        }
        StringBuffer head= new StringBuffer(template.substring(0, pos));
        String tail= template.substring((pos + key.length()));
        head.append(value).append(replace(tail, key, value));
        return head.toString();
    }

    /**
     * Parses a colon-separated value 'operation[:dn[:attributes[:objectclasses]]]' and stores it
     * for execute(). The token count has to fit the operation: 1 for none, 2 for delete, 3 for
     * multi_delete, modify and multi_modify, 4 for add and multi_add. Returns false, after
     * logging, on a wrong count, an unknown operation or an unresolvable attribute entry. Example:
     * 'add:uid=<username>,ou=People:cn sn:top person' with suffix 'o=x' stores dn
     * 'uid=<username>,ou=People, o=x', attributes {cn, sn} and classes {top, person}.
     */
    public boolean set(int txType, String key, String val) {
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, "set(" + txType + ", " + key + ", " + val + ")");
        }
        transactionType= txType;
        propertyKey= key;
        // StringTokenizer skips empty tokens, so '::' acts as a single separator, and a DN
        // containing ':' would split into extra tokens and fail the count check.
        StringTokenizer st= new StringTokenizer(val, ":");
        int tokens= st.countTokens();
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.logInformation(this, "tokens: " + tokens);
        }
        // An empty or all-colon value has no tokens and is rejected here.
        if (tokens < 1) {
            String[] parms= new String[1];
            parms[0] = propertyKey ;
            TSMTool.message(4L, MY_CLASS, "set", "ItemNbInvalid", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
            }
            return false;
        }
        operation= st.nextToken().trim();
        if (!isOperationValid()) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
               Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
            }
            return false;
        }
        //check correspondance between operation and its associated tokens.
        if (operation.equals("none") && tokens != 1) {
            String[] parms= new String[1];
            parms[0] = propertyKey;
            TSMTool.message(4L, MY_CLASS, "set", "ItemNbInvalid", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
            }
            return false;
        }
        if (operation.equals("delete")) {
            if (tokens != 2) {
                String[] parms= new String[1];
                parms[0] = propertyKey ;
                TSMTool.message(4L, MY_CLASS, "set", "ItemNbInvalid", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
                }
                return false;
            }
            // The suffix is joined with a comma and a space; updateGroupsMembers joins its search
            // base with a comma only.
            dn=st.nextToken().trim();
            if (suffix != null) {
                dn = dn + ", " + suffix;
            }
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "dn: " + dn);
            }
        }
        if (operation.equals("multi_delete")) {
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "operation: OPE_MULTI_DELETE");
            }
            if (tokens != 3) {
                String[] parms= new String[1];
                parms[0] = propertyKey;
                TSMTool.message(4L, MY_CLASS, "set", "ItemNbInvalid", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " +val + ") returning false");
                }
                return false;
            }
            dn= st.nextToken().trim();
            if (suffix != null) {
                dn = dn + ", " + suffix;
            }
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "dn: " + dn);
            }
            // The third token lists the attribute entries separated by spaces.
            setAttr(st.nextToken().trim());
            if (!isAttrValid()) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
                }
                return false;
            }
        }
        if (operation.equals("modify") || operation.equals("multi_modify")) {
            if (tokens != 3) {
                String[] parms= new String[1];
                parms[0] = propertyKey;
                TSMTool.message(4L, MY_CLASS, "set", "ItemNbInvalid", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " +val + ") returning false");
                }
                return false;
            }
            dn= st.nextToken().trim();
            if (suffix != null) {
                dn = dn + ", " + suffix;
            }
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "dn: " + dn);
            }
            setAttr(st.nextToken().trim());
            if (!isAttrValid()) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
                }
                return false;
            }
        }
        if (operation.equals("add") || operation.equals("multi_add")) {
            if (tokens != 4) {
                String[] parms= new String[1];
                parms[0] = propertyKey;
                TSMTool.message(4L, MY_CLASS, "set", "ItemNbInvalid", parms);
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " +val + ") returning false");
                }
                return false;
            }
            dn=st.nextToken().trim();
            if (suffix != null) {
                dn = dn + ", " + suffix;
            }
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "dn: " + dn);
            }
            setAttr(st.nextToken().trim());
            // The fourth token lists the object classes separated by spaces.
            setObjectClass(st.nextToken().trim());
            if (!isAttrValid()) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning false");
                }
                return false;
            }
        }
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "set(" + txType + ", " + key + ", " + val + ") returning true");
        }
        return true;
    }

    /**
     * Splits on spaces into attrName; a string with no words leaves attrName as it was.
     */
    private void setAttr(String attrString) {
        StringTokenizer st = new StringTokenizer(attrString, " ");
        int tokens= st.countTokens();
        if (tokens <= 0) {
            return;
        }
        attrName= new String[tokens];
        for (int i=0; i<tokens; i++) {
            attrName[i]= st.nextToken().trim();
        }
    }

    /**
     * Splits on spaces into objectClass; a string with no words leaves objectClass as it was.
     */
    private void setObjectClass(String classString) {
        StringTokenizer st = new StringTokenizer(classString, " ");
        int tokens= st.countTokens();
        if (tokens <= 0) {
            return;
        }
        objectClass= new String[tokens];
        for (int i=0; i<tokens; i++) {
            objectClass[i]= st.nextToken().trim();
        }
    }

    /**
     * Overwritten by each failure, so only the latest one is kept.
     */
    private void setRetryMessage(String msg) {
        retryMessage = msg;
    }
	
    public String toString() {
        return "propertyKey: " + propertyKey +
               ", transactionType: " + transactionType +
               ", operation: " + operation ;
    }

    // Escapes the characters that have a special meaning in an LDAP search filter value.
    private static String escapeFilterValue(String value) {
        // Each special character becomes a backslash followed by its two hex digits, e.g. 'a*(b)'
        // becomes 'a\2a\28b\29'; null stays null. The backslash itself is encoded too, so the uid
        // is always matched literally.
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
  
    /**
     * Synchronises uid's group membership with currentGroups. It searches the subtree under
     * ldapGroupFilter, plus suffix, for entries whose ldapGroupMember value equals uid and takes
     * each result's relative name without its first three characters as a group name. Groups
     * wanted but not found are added, groups found but not wanted are removed. Example: directory
     * groups {a, b}, wanted {b, c}: c is added, a is removed, b is left alone.
     */
    protected int updateGroupsMembers(DirContext ctx, String attributeName, String uid, ArrayList currentGroups) throws CommunicationException, Exception {
    	if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, "updateGroupsMembers(DirContext, " + attributeName + ", " + uid + ", Vector" );
    	}
    	int errors = 0;
        String[] parms = new String[3];
	    String name = null;
    	String name1 = null;
        String groupName;
        Vector newGroups = new Vector();
    	String uidWithNoSpace = uid;	
    	
        SearchControls constraints = new SearchControls();
		constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
	    String[] attrList = new String[1];
	    attrList[0] = "dn";
	    // Only 'dn' is requested; the group name comes from SearchResult.getName(), not from
	    // attribute values.
	    constraints.setReturningAttributes(attrList);
		String base = ldapGroupFilter;
		if (suffix != null) {
			base += "," + suffix; 
		}
	    // The uid is escaped so characters such as '*' or '(' match literally; e.g. uid 'a*' gives
	    // the filter '(member=a\2a)' when ldapGroupMember is 'member'.
	    String filter = "(" + ldapGroupMember + "=" + escapeFilterValue(uidWithNoSpace) + ")";
	    Vector allUserLdapGroups = new Vector();
    	try {
	    	if (Traces.enabled && Traces.isEnabled(TRACE)) {
	            Traces.logInformation(this, "ctx.search(" + base + ", " + filter + ", constraints)");
	    	}
			NamingEnumeration results = ctx.search(base, filter, constraints);
			while (results.hasMore()) {
		     	SearchResult si = (SearchResult)results.next();
	            // getName() is relative to the search base, and the first three characters are
	            // cut, e.g. 'cn=sales' gives 'sales'; a deeper result such as 'cn=sales,ou=east'
	            // gives 'sales,ou=east', which is compared as is.
	            name = si.getName().substring(3);
	    	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
			        Traces.logInformation(this, "Ldap Search result:"
			        							  + si.getName()
			        							  + "-"
			        							  + name);
	    	    }
		     	allUserLdapGroups.addElement(name);
			}
    	} catch(CommunicationException e) {
	        if (Traces.enabled && Traces.isEnabled(TRACE)) {
				Traces.logError(this, " Cannot join LDAP ");
			}
        	parms[0] = uid;
        	parms[1] = "LDAPJoin.NG";
        	parms[2] = e.toString();
			TSMTool.message(4L, MY_CLASS, "execute", "LDAPJoin.NG", parms);
            setRetryMessage(parms[0] + parms[1] + parms[2]);
            throw e;
		} catch (NamingException e) {
        	parms[0] = uid;
        	parms[1] = "Failed to retrieve all user authorization Groups from Ldap.";   
        	parms[2] = e.toString();   
            TSMTool.message(4L, MY_CLASS, "execute", "LDAPMultiModify.NG", parms);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logError(this, "Failed to retrieve all user authorization Groups from Ldap.");
            }
            setRetryMessage(parms[0] + parms[1] + parms[2]);
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.exitMethod(this, "updateGroupsMembers(DirContext, " + attributeName + ", " + uid + ", Vector) returning on Exception");
             }
            throw e;
		}
    	// The copy is taken before allUserLdapGroups is reduced below, so the update starts from
    	// the full membership found in the directory.
    	Vector initialLDAPGroups = new Vector(allUserLdapGroups);
        
        Iterator iter = currentGroups.iterator();
        while (iter.hasNext()) {
        	AuthorizationGroup authGroup = (AuthorizationGroup) iter.next();
            groupName = authGroup.getAuthGroupName();
       	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                Traces.logInformation(this, "groupName from currentGroups: " + groupName);
        	}
            // Groups the user is already in are dropped from allUserLdapGroups; what remains after
            // the loop is exactly the set to remove.
            if (allUserLdapGroups.contains(groupName)) {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "user is already in: " + groupName);
                }
                allUserLdapGroups.removeElement(groupName);
            } else {
                if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "user must be added in: " + groupName);
                }
                newGroups.addElement(groupName);
    		}
        } 
        Enumeration enumeration = allUserLdapGroups.elements();
        while (enumeration.hasMoreElements()) {
        	groupName= (String)enumeration.nextElement();
            if (Traces.enabled && Traces.isEnabled(TRACE)) {
              	 Traces.logInformation(this, "user must be deleted from: " + groupName);
            }
         }
        // Additions are applied before removals, and the connection error, if any, propagates
        // after pTran has received the groups reached so far.
        errors += addAndRemoveUserToFromGroups(ctx, attributeName, uid, initialLDAPGroups, newGroups, DirContext.ADD_ATTRIBUTE,
        		allUserLdapGroups, DirContext.REMOVE_ATTRIBUTE);
		if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "updateGroupsMembers(DirContext, " + attributeName + ", " + uid + ", Vector) returning with " + errors + " errors" );
    	}
        return errors;
    }

	       
    /**
     * Writes the rule's success or failed status character to pt's customer order as its
     * authorization status. A status of 0 means the rule defines none for this outcome, and
     * nothing is written. Update failures are logged and rethrown.
     */
    public void updateStatus(ProvisioningTransaction pt, ProvisioningRule rule,  boolean success) throws Exception {
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.enterMethod(this, "updateStatus(ProvisioningTransaction, ProvisioningRule, " + success + ")");
        }
        String method = rule.getMethod();
        char successStatus = rule.getSuccessStatus();
        char failedStatus = rule.getFailedStatus();
        long orderId = pt.getCustOrderId();
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
        	Traces.logInformation(this, "\ntransaction: " + pt.getTransaction() + ", orderId: " + orderId + ", state: " + pt.getOrderState() + ", method: " + method + ", successStatus: " + successStatus + ", failedStatus: " + failedStatus);
        }
        char authStatus = 0;
        if (success) {
        	authStatus = successStatus;
        }
        else {
        	authStatus = failedStatus;
        }
        if (authStatus != 0) {
        	try {
        		// A new Transaction is taken for the update, and the order object carries only its
        		// id and the new status.
        		Transaction tx = TransactionFactory.getTransaction(TSMUtil.getTransactionConfig());
        		CustomerOrder order = new CustomerOrder();
        	    order.setCustomerOrderId(orderId);
        	    order.setAuthStatus(authStatus);
        	    if (Traces.enabled && Traces.isEnabled(TRACE)) {
                    Traces.logInformation(this, "Updating Customer Order " + orderId + " authorization status to: " + authStatus + "...");
                }
        	    tx.update(order);
        	} catch (Exception e) {
        		// This error log is written even when tracing is switched off.
        		Traces.logError(this, e.getClass() + " during CustomerOrder auth. status update: " + e.getMessage());
        		String[] parms= new String[2];
        		parms[0] = String.valueOf(orderId); 
        		parms[1] = String.valueOf(authStatus);
        		TSMTool.message(4L, MY_CLASS, "updateStatus", "OrderUpdateAuthStatus.KO", parms);
        		throw e;
        	} 	
        }
        if (Traces.enabled && Traces.isEnabled(TRACE)) {
            Traces.exitMethod(this, "updateStatus(ProvisioningTransaction, ProvisioningRule, " + success + ")");
        }
    }
}
