/*
 * Supplies the Japanese-locale text for a set of message keys through the standard
 * java.util.ResourceBundle lookup. Each key constant (the K_ and T_ fields) holds a String equal
 * to its own field name. The private CONTENTS table pairs every such key with its localized text,
 * and getContents hands that table to ListResourceBundle, which builds its key map from it on
 * first lookup. Callers get this bundle for a Japanese locale and call getString with one of the
 * constants. Several texts carry numbered {n} placeholders that the caller must fill, and keys
 * missing here fall back to the parent bundle chain, if one exists.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle pick this class, by class name, when the
 * requested locale's language is Japanese. ListResourceBundle already implements handleGetObject
 * and getKeys on top of getContents, so getContents is the only method needed here.
 */
public class General_ja extends ListResourceBundle
{
//----------------------------------------------------------------------------
// Message (copyright) definitions.
//----------------------------------------------------------------------------

  public static final String COPYRIGHT =
     "Licensed Materials - Property of IBM (5698-ISX) " +
      "(C) Copyright IBM Corp. (2004, 2015). " +
      "All Rights Reserved.";

  /**
   * This property provides the name of this class.
   */
  public static final String CLASS_NAME =
      "com.syrerio.tsm.vmware.nls.General_ja";

  public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
  public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
  public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
  public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";

  /**
   * Each key constant's value is the same text as its field name, so a lookup by constant or by
   * literal string reaches the same CONTENTS entry. Changing the string, rather than the field
   * name, breaks every caller and every other locale bundle that still uses the old key.
   */
  public static final String K_YES =
  	 "K_YES";

  public static final String K_NO =
  	 "K_NO";
  	 
  /**
   * Plain text with no placeholders; getString returns it ready to show.
   */
  public static final String K_TRY_AGAIN =
   	 "K_TRY_AGAIN";
   	 
  /**
   * The text of this key appears inside the T_CRITICAL_ERROR_RECOVER_CW_DESCR text, so editing one
   * without the other makes the label and the description disagree.
   */
  public static final String K_LAUNCH_CW =
   	 "K_LAUNCH_CW";
   	 
  /**
   * This key's text appears verbatim, in brackets, inside the T_CRITICAL_ERROR_RECOVER_NB_DESCR
   * text, so both must be changed together to stay consistent.
   */
  public static final String K_LAUNCH_NB =
   	 "K_LAUNCH_NB";

  /**
   * The text for this key is the opening run of the T_AUTHENTICATION_ERROR_OCCURRED text.
   */
  public static final String K_AUTHENTICATION_ERROR =
  	 "K_AUTHENTICATION_ERROR";
  	 
  public static final String T_AUTHENTICATION_ERROR_OCCURRED =
   	 "T_AUTHENTICATION_ERROR_OCCURRED";
   	 
  /**
   * The text for this key opens both T_CRITICAL_ERROR_OCCURRED and
   * T_CRITICAL_ERROR_RECOVER_OCCURRED, so a wording change belongs in all three entries.
   */
  public static final String K_CRITICAL_ERROR =
   	 "K_CRITICAL_ERROR";
   	 
  public static final String T_CRITICAL_ERROR_OCCURRED =
  	 "T_CRITICAL_ERROR_OCCURRED";
  	 
  /**
   * This text and the two RECOVER descriptions below begin with the same leading run of text. That
   * shared opening is stored three times and must be edited in all three.
   */
  public static final String T_CRITICAL_ERROR_DESCR =
   	 "T_CRITICAL_ERROR_DESCR";
   	 
  public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED =
   	 "T_CRITICAL_ERROR_RECOVER_OCCURRED";
   	 
  public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR =
   	 "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
   	 
  public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR =
   	 "T_CRITICAL_ERROR_RECOVER_NB_DESCR";

  /**
   * The constant and its string both use this exact spelling with a single R, so a lookup written
   * as OCCURRED would not find this entry.
   */
  public static final String T_SERVLET_ERROR_OCCURED =
  	 "T_SERVLET_ERROR_OCCURED";

  /**
   * Seven status labels run from here through T_UNATTACHABLE. None has a placeholder, so each can
   * be passed to getString and shown directly.
   */
  public static final String T_MOUNTABLE =
    "T_MOUNTABLE";
    
  public static final String T_ATTACHABLE =
    "T_ATTACHABLE";

  public static final String T_AVAILABLE =
    "T_AVAILABLE";

  public static final String T_UNAVAILABLE =
    "T_UNAVAILABLE";

  public static final String T_ATTACHED =
    "T_ATTACHED";

  public static final String T_UNMOUNTABLE =
    "T_UNMOUNTABLE";

  public static final String T_UNATTACHABLE =
    "T_UNATTACHABLE";

  /**
   * Maps to the untranslated English word latest in this bundle, so the Japanese UI shows that
   * word as is.
   */
  public static final String T_LATEST =
    "T_LATEST";
    
  /**
   * Takes five arguments, {0} to {4}, which appear in the text in the order {3}, {2}, {1}, {0},
   * {4}. Arguments must be supplied by index, not by where they show up in the sentence. For
   * example, the value passed at index 3 is printed first.
   */
  public static final String T_SCHED_COMPLETED =
    "T_SCHED_COMPLETED";
    
  /**
   * Takes three arguments, {0} to {2}, printed in reverse order as {2}, {1}, {0}. It has two fewer
   * than T_SCHED_COMPLETED, so an argument array built for that key does not line up with this
   * one.
   */
  public static final String T_SCHED_MISSED =
    "T_SCHED_MISSED";
    
  /**
   * Same three arguments, in the same reversed order, as T_SCHED_MISSED.
   */
  public static final String T_SCHED_FAILED =
    "T_SCHED_FAILED";
    
  /**
   * Uses the three arguments of T_SCHED_FAILED plus {3}, printed last inside parentheses. A caller
   * switching from T_SCHED_FAILED to this key adds one trailing argument.
   */
  public static final String T_SCHED_FAILED_RC =
    "T_SCHED_FAILED_RC";
    
  /**
   * Three arguments, {2}, {1} and {0} in that printed order, like T_SCHED_FAILED. The text adds a
   * second sentence with no placeholders.
   */
  public static final String T_SCHED_SEVERED =
    "T_SCHED_SEVERED";
    
  /**
   * Three arguments in the same reversed order as the other schedule texts with {0} to {2}.
   */
  public static final String T_SCHED_PENDING =
    "T_SCHED_PENDING";
    
  /**
   * Two arguments, with {1} printed before {0}. For example, the value at index 1 appears first,
   * followed by the one at index 0.
   */
  public static final String T_PROGRESS =
  	"T_PROGRESS";
  
  /**
   * The five size units, T_B through T_TB, map to untranslated ASCII abbreviations. Only the label
   * text lives here; which unit to request for a given size is decided by the caller.
   */
  public static final String T_B =
	"T_B";
	
  public static final String T_KB =
	"T_KB";
	
  public static final String T_MB =
	"T_MB";
	
  public static final String T_GB =
	"T_GB";
	
  public static final String T_TB =
	"T_TB";
	
  /**
   * A plain status label with no placeholders. It shares that form with T_BACKUP_STATUS_DUPLICATE.
   */
  public static final String T_BACKUP_STATUS_DELETED =
	"T_BACKUP_STATUS_DELETED";
	
  public static final String T_BACKUP_STATUS_DUPLICATE =
	"T_BACKUP_STATUS_DUPLICATE";

  /**
   * This text ends with the whole T_NOT_FOUND text, prefixed by a name. T_NOT_EXIST_ON_VCLOUD ends
   * the same way, so changing the T_NOT_FOUND wording means updating all three entries.
   */
  public static final String T_NOT_FOUND_IN_VCENTER =
  	"T_NOT_FOUND_IN_VCENTER";
  	
  public static final String T_NOT_FOUND =
  	"T_NOT_FOUND";
  
  /**
   * One argument, {0}. The text already includes its surrounding parentheses, so a caller should
   * pass only the bare value.
   */
  public static final String T_ORIGINAL_DATACENTER =
  	"T_ORIGINAL_DATACENTER";
  	
  /**
   * Has no placeholder, so the message never shows which user name was entered.
   */
  public static final String T_INVALID_LOGIN_MESSAGE =
  	"T_INVALID_LOGIN_MESSAGE";

  /**
   * This text and T_VCLOUD_HOST_STRING end with a colon and have no placeholder. Any host value
   * shown next to them has to be joined on by the caller.
   */
  public static final String T_VCENTER_HOST_STRING =
  	"T_VCENTER_HOST_STRING";
  	
  public static final String T_VCLOUD_HOST_STRING =
  	"T_VCLOUD_HOST_STRING";

  /**
   * This key and T_VCLOUD_TEXT map to untranslated English names that stay the same in this
   * locale.
   */
  public static final String T_VSPHERE_TEXT =
  	"T_VSPHERE_TEXT";
  
  public static final String T_VCLOUD_TEXT =
   	"T_VCLOUD_TEXT";
   	
  /**
   * This key and T_VSPHERE_CREDENTIALS are plain labels with no placeholders.
   */
  public static final String T_VCLOUD_CREDENTIALS =
   	"T_VCLOUD_CREDENTIALS";
   	
  public static final String T_VSPHERE_CREDENTIALS =
   	"T_VSPHERE_CREDENTIALS";

  /**
   * The three *_FOR texts carry no placeholder, so whatever they refer to must be placed after
   * them by the caller.
   */
  public static final String T_VCLOUD_CREDENTIALS_FOR =
   	"T_VCLOUD_CREDENTIALS_FOR";
   	
  public static final String T_VSPHERE_CREDENTIALS_FOR =
   	"T_VSPHERE_CREDENTIALS_FOR";
   	
  public static final String T_CREDENTIALS_FOR =
   	"T_CREDENTIALS_FOR";
   	
  /**
   * Maps to exactly the same text as T_LEARN_MORE, but through a separate entry, so editing one
   * does not change the other.
   */
  public static final String T_READ_MORE =
   	"T_READ_MORE";
   	
  public static final String T_READ_MORE_TEXT =
   	"T_READ_MORE_TEXT";

  /**
   * The text is three literals joined at compile time into one constant string. The first two
   * literals end with a space so the sentences do not run together; dropping that space would
   * merge them.
   */
  public static final String T_LOGIN_LICENSE =
    "T_LOGIN_LICENSE";
    
  /**
   * This text and T_LOGIN_VCLOUD_URL_MISSING spell out a configuration file name and a parameter
   * name literally rather than through placeholders. The message always shows those exact names,
   * even if the configuration reader uses different ones.
   */
  public static final String T_LOGIN_VCENTER_URL_MISSING =
    "T_LOGIN_VCENTER_URL_MISSING";
    
  public static final String T_LOGIN_VCLOUD_URL_MISSING =
    "T_LOGIN_VCLOUD_URL_MISSING";
    
  /**
   * This text and T_LOGIN_VCLOUD_CONN_FAIL have no placeholder, so the message does not name the
   * server that failed.
   */
  public static final String T_LOGIN_VCENTER_CONN_FAIL =
    "T_LOGIN_VCENTER_CONN_FAIL";
    
  public static final String T_LOGIN_VCLOUD_CONN_FAIL =
    "T_LOGIN_VCLOUD_CONN_FAIL";
    
  /**
   * The text of this key opens the T_NO_DMS_FOUND text, so a change to the term should be made in
   * both entries.
   */
  public static final String T_DATAMOVERS =
    "T_DATAMOVERS";
    
  public static final String T_ORGANIZATION_VDCS =
	"T_ORGANIZATION_VDCS";
	
  public static final String T_DISABLED_DIRECT_START =
    "T_DISABLED_DIRECT_START";
    
  /**
   * Plain label with no placeholders; the abbreviation in its text stays in Latin letters.
   */
  public static final String T_NO_TSM_NODE =
    "T_NO_TSM_NODE";
    
  public static final String T_NOT_MAPPED =
    "T_NOT_MAPPED";
    
  public static final String T_NOT_EXIST_ON_VCLOUD =
    "T_NOT_EXIST_ON_VCLOUD";
    
  public static final String T_NO_DMS_FOUND =
    "T_NO_DMS_FOUND";
    
  /**
   * Plain message with no placeholder, so it does not name the directory in question.
   */
  public static final String T_VMCLI_MUST_BE_EXECUTED =
    "T_VMCLI_MUST_BE_EXECUTED";

  /**
   * Kept as a separate entry from T_STANZA_BELOW. Its text names the input file literally.
   */
  public static final String T_VMCLI_INPUT_FILE_NEEDED =
    "T_VMCLI_INPUT_FILE_NEEDED";

  public static final String T_STANZA_BELOW =
    "T_STANZA_BELOW";

  /**
   * Ends with a colon and has no placeholder, so the file name is joined on by the caller, as with
   * the host labels above.
   */
  public static final String T_INPUT_FILE =
    "T_INPUT_FILE";
    
  public static final String T_GO_LOGIN =
    "T_GO_LOGIN";
    
  public static final String T_LOADING =
    "T_LOADING";

  public static final String T_LEARN_MORE =
    "T_LEARN_MORE";

  public static final String T_UNSUPPORTED_BROWSER =
    "T_UNSUPPORTED_BROWSER";

  /**
   * This key and the five INVALID keys below each name the same configuration file, and each tag
   * name, literally in the text. Renaming the file or a tag means editing all six entries;
   * T_LOGIN_VCENTER_URL_MISSING and T_LOGIN_VCLOUD_URL_MISSING above spell the file name the same
   * way.
   */
  public static final String T_VMCLI_CONFIGURATION_MISSING =
    "T_VMCLI_CONFIGURATION_MISSING";

  public static final String T_VMCLI_CONFIGURATION_INVALID_MODE =
    "T_VMCLI_CONFIGURATION_INVALID_MODE";

  public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START =
    "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";

  public static final String T_VMCLI_CONFIGURATION_INVALID_URL =
    "T_VMCLI_CONFIGURATION_INVALID_URL";

  public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH =
    "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    
  public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY =
    "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
    
  /**
   * This key and T_RESTRICTED_ACCESS_PRIVILEGES are separate entries with almost the same wording.
   * A caller picks one of them by key.
   */
  public static final String T_RESTRICTED_ACCESS_PERMISSIONS =
    "T_RESTRICTED_ACCESS_PERMISSIONS";
    
  public static final String T_RESTRICTED_ACCESS_PRIVILEGES =
	   "T_RESTRICTED_ACCESS_PRIVILEGES";
	    
  /**
   * Short label with no placeholder.
   */
  public static final String T_NOT_AUTHORIZED =
      "T_NOT_AUTHORIZED";
      
  public static final String T_PRE_REQUEST_FAILURE =
      "T_PRE_REQUEST_FAILURE";
      
  /**
   * One argument, {0}, placed at the very end of the text after a colon and a space, so the value
   * passed at index 0 is simply appended.
   */
  public static final String T_FLR_CONFIG_COMMENT =
	  "T_FLR_CONFIG_COMMENT";

  /**
   * Pairs of resource key (i,0) and the localized text for that key (i,1).
   */
  private static final Object[][] CONTENTS =
  {
    { T_COPYRIGHT_1,			 "Licensed Materials - Property of IBM" },
    { T_COPYRIGHT_2,	     	 "(C) Copyright IBM Corporation 2015 All rights reserved." },
    { T_COPYRIGHT_3,      		"" },
    { T_COPYRIGHT_4,	      	"restricted by GSA ADP Schedule Contract with IBM Corporation." },
    { K_YES,					"\u306F\u3044"},
   	{ K_NO,						"\u3044\u3044\u3048"},
   	{ K_TRY_AGAIN, 				"\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044"},
   	{ K_LAUNCH_CW, 				"\u69CB\u6210\u30A6\u30A3\u30B6\u30FC\u30C9\u306E\u8D77\u52D5"},
   	{ K_LAUNCH_NB,				"\u69CB\u6210\u306E\u7DE8\u96C6"},
   	{ K_AUTHENTICATION_ERROR,	"\u8A8D\u8A3C\u30A8\u30E9\u30FC"},
   	{ T_AUTHENTICATION_ERROR_OCCURRED, 
   		"\u8A8D\u8A3C\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
   	{ K_CRITICAL_ERROR,			"\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30A8\u30E9\u30FC"},
   	{ T_CRITICAL_ERROR_OCCURRED, 			
   		"\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},  	
   	{ T_CRITICAL_ERROR_DESCR,			 
   	    "\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u30EA\u30B9\u30C8\u306F\u3001\u691C\u51FA\u3055\u308C\u305F\u554F\u984C\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u3066\u3044\u307E\u3059\u3002 \u554F\u984C\u3092\u8A02\u6B63\u3057\u3066\u3001\u518D\u5EA6 IBM Data Protection for VMware GUI \u3092\u4F7F\u7528\u3057\u3066\u307F\u3066\u304F\u3060\u3055\u3044\u3002 GUI \u306F\u3001\u30EA\u30AB\u30D0\u30EA\u30FC\u30FB\u30D7\u30ED\u30BB\u30B9\u306E\u4E00\u74B0\u3068\u3057\u3066\u518D\u521D\u671F\u5316\u3055\u308C\u307E\u3059\u3002"
   },
   	{ T_CRITICAL_ERROR_RECOVER_OCCURRED, 	
   		"\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u304C\u3001\u56DE\u5FA9\u3067\u304D\u308B\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002"},
   	{ T_CRITICAL_ERROR_RECOVER_CW_DESCR, 			
   	    "\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u30EA\u30B9\u30C8\u306F\u3001\u691C\u51FA\u3055\u308C\u305F\u554F\u984C\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u3066\u3044\u307E\u3059\u3002 \u554F\u984C\u3092\u8A02\u6B63\u3057\u3066\u3001\u518D\u5EA6 IBM Data Protection for VMware GUI \u3092\u4F7F\u7528\u3059\u308B\u304B\u3001\u69CB\u6210\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u8D77\u52D5\u3057\u3066\u30A6\u30A3\u30B6\u30FC\u30C9\u306B\u5F93\u3063\u3066\u69CB\u6210\u30D7\u30ED\u30BB\u30B9\u3092\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
   },
   	{ T_CRITICAL_ERROR_RECOVER_NB_DESCR, 			
		"\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u30EA\u30B9\u30C8\u306F\u3001\u691C\u51FA\u3055\u308C\u305F\u554F\u984C\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u3066\u3044\u307E\u3059\u3002 \u554F\u984C\u3092\u8A02\u6B63\u3057\u3066\u3001\u518D\u5EA6 IBM Data Protection for VMware GUI \u3092\u4F7F\u7528\u3059\u308B\u304B\u3001\u300C\u69CB\u6210\u306E\u7DE8\u96C6\u300D\u30DC\u30BF\u30F3\u3092\u62BC\u3057\u3066\u69CB\u6210\u30CE\u30FC\u30C8\u30D6\u30C3\u30AF\u3092\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044\u3002"  		
},
   	{ T_SERVLET_ERROR_OCCURED, "\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
    { T_MOUNTABLE,	      	"\u30DE\u30A6\u30F3\u30C8\u53EF\u80FD" },
    { T_ATTACHABLE,	      	"\u63A5\u7D9A\u53EF\u80FD" },
    { T_AVAILABLE,        	"\u4F7F\u7528\u53EF\u80FD" },
    { T_UNAVAILABLE,      	"\u9078\u629E\u4E0D\u53EF\u80FD" },
    { T_ATTACHED,      	"\u63A5\u7D9A\u6E08\u307F" },
    { T_UNMOUNTABLE,      	"\u30DE\u30A6\u30F3\u30C8\u6E08\u307F\u307E\u305F\u306F\u30DE\u30A6\u30F3\u30C8\u4E2D" },
    { T_UNATTACHABLE,      	"\u63A5\u7D9A\u6E08\u307F\u307E\u305F\u306F\u63A5\u7D9A\u4E2D" },
    { T_LATEST,				"latest" },
    { T_SCHED_COMPLETED,	"\u30CE\u30FC\u30C9 {3} \u306B\u95A2\u3059\u308B {2} \u306B\u958B\u59CB\u3055\u308C\u305F\u30C9\u30E1\u30A4\u30F3 {1} \u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB {0} \u306F\u3001{4} \u306B\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"},
    { T_SCHED_MISSED,		"\u30CE\u30FC\u30C9 {2} \u306B\u95A2\u3059\u308B\u30C9\u30E1\u30A4\u30F3 {1} \u306E\u4E2D\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB {0} \u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u6E08\u307F\u59CB\u52D5\u30A6\u30A3\u30F3\u30C9\u30A6\u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002"},
    { T_SCHED_FAILED,		"\u30CE\u30FC\u30C9 {2} \u306B\u95A2\u3059\u308B\u30C9\u30E1\u30A4\u30F3 {1} \u306E\u4E2D\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB {0} \u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
    { T_SCHED_FAILED_RC,	"\u30CE\u30FC\u30C9 {2} \u306B\u95A2\u3059\u308B\u30C9\u30E1\u30A4\u30F3 {1} \u306E\u4E2D\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB {0} \u304C\u5931\u6557\u3057\u307E\u3057\u305F (\u623B\u308A\u30B3\u30FC\u30C9 {3})\u3002"},
    { T_SCHED_SEVERED,		"\u30CE\u30FC\u30C9 {2} \u306B\u95A2\u3059\u308B\u30C9\u30E1\u30A4\u30F3 {1} \u306E\u4E2D\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB {0} \u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u304C\u5B8C\u4E86\u3059\u308B\u524D\u306B\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u3068\u306E\u901A\u4FE1\u304C\u3067\u304D\u306A\u304F\u306A\u308A\u307E\u3057\u305F\u3002"},
    { T_SCHED_PENDING,		"\u30CE\u30FC\u30C9 {2} \u306B\u95A2\u3059\u308B\u30C9\u30E1\u30A4\u30F3 {1} \u306E\u4E2D\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB {0} \u304C\u3001\u305D\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u6E08\u307F\u59CB\u52D5\u30A6\u30A3\u30F3\u30C9\u30A6\u306B\u5230\u9054\u3057\u307E\u3057\u305F\u304C\u3001\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u305F\u64CD\u4F5C\u306E\u51E6\u7406\u306F\u307E\u3060\u958B\u59CB\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
    { T_PROGRESS,	      	"{1} \u306E\u4EEE\u60F3\u30DE\u30B7\u30F3 {0} \u306E\u51E6\u7406\u4E2D"},
    //In-Browser FB
   	{ T_B,  				"B"},
   	{ T_KB, 				"KB"},
   	{ T_MB,					"MB"},
   	{ T_GB,					"GB"},
   	{ T_TB,					"TB"},
    //In-Browser FR
   	{ T_BACKUP_STATUS_DELETED,  "\u524A\u9664\u6E08\u307F"},
   	{ T_BACKUP_STATUS_DUPLICATE, "\u91CD\u8907"},
   	{ T_NOT_FOUND_IN_VCENTER,	"vCenter \u306B\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},	
   	{ T_NOT_FOUND,				"\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
   	{ T_ORIGINAL_DATACENTER,	"(\u30AA\u30EA\u30B8\u30CA\u30EB\u30FB\u30C7\u30FC\u30BF\u30FB\u30BB\u30F3\u30BF\u30FC: {0})"},
   	//In-Broswer admin FR
   	{ T_INVALID_LOGIN_MESSAGE,	"\u6307\u5B9A\u3055\u308C\u305F\u30E6\u30FC\u30B6\u30FC\u540D\u307E\u305F\u306F\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u7121\u52B9\u3067\u3059\u3002"},
  	{ T_VCENTER_HOST_STRING,	"vCenter \u30B5\u30FC\u30D0\u30FC:"},
  	{ T_VCLOUD_HOST_STRING,	"vCloud Director:"},
  	
	//In-Browser Admin FR
	{ T_VSPHERE_TEXT,		"VMware vSphere" },	
	{ T_VCLOUD_TEXT,		"VMware vCloud Director" },
	{ T_VCLOUD_CREDENTIALS, "vCloud Director \u306E\u8CC7\u683C\u60C5\u5831" },
	{ T_VSPHERE_CREDENTIALS, "vCenter \u30B5\u30FC\u30D0\u30FC\u306E\u8CC7\u683C\u60C5\u5831" },
	{ T_VCLOUD_CREDENTIALS_FOR, "\u4EE5\u4E0B\u306E vCloud Director \u306E\u8CC7\u683C\u60C5\u5831" },
	{ T_VSPHERE_CREDENTIALS_FOR, "\u4EE5\u4E0B\u306E vCenter \u30B5\u30FC\u30D0\u30FC\u306E\u8CC7\u683C\u60C5\u5831" },
	{ T_CREDENTIALS_FOR, "\u4EE5\u4E0B\u306E\u8CC7\u683C\u60C5\u5831" },
	{ T_READ_MORE,"\u8A73\u7D30\u60C5\u5831" },
	{ T_READ_MORE_TEXT,"" },
  	
	//In-Browser Login FR
  	{ T_LOGIN_LICENSE,
    	 "Licensed Material - Property of IBM Corp. " +
     	 "(C) IBM Corporation and other(s) 2011, 2015. " +
     	 "IBM \u304A\u3088\u3073 Tivoli Storage Manager \u306F\u3001International Business Machines Corporation \u306E\u7C73\u56FD\u304A\u3088\u3073\u305D\u306E\u4ED6\u306E\u56FD\u306B\u304A\u3051\u308B\u767B\u9332\u5546\u6A19\u3067\u3059\u3002" },
  	{ T_LOGIN_VCENTER_URL_MISSING, 
  		"\u30D1\u30E9\u30E1\u30FC\u30BF\u30FC vcenter_url \u304C\u3001\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u3067\u6B63\u3057\u304F\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
  	{ T_LOGIN_VCLOUD_URL_MISSING, 
  		"\u30D1\u30E9\u30E1\u30FC\u30BF\u30FC vcloud_url \u304C\u3001\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u3067\u6B63\u3057\u304F\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
  	{ T_LOGIN_VCENTER_CONN_FAIL, 
  		"vCenter \u30B5\u30FC\u30D0\u30FC\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002 \u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u63A5\u7D9A\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
  	{ T_LOGIN_VCLOUD_CONN_FAIL, 
  		"vCloud Director \u30B5\u30FC\u30D0\u30FC\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002 \u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u63A5\u7D9A\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
  
  	//In-Browser login warr
  	 { T_DATAMOVERS, "\u30C7\u30FC\u30BF\u30FB\u30E0\u30FC\u30D0\u30FC"},
  	 { T_ORGANIZATION_VDCS, "\u7D44\u7E54 VDC"},
  	 { T_DISABLED_DIRECT_START, "Web \u30D6\u30E9\u30A6\u30B6\u30FC\u304B\u3089\u306E\u76F4\u63A5\u30A2\u30AF\u30BB\u30B9\u304C\u4F7F\u7528\u53EF\u80FD\u306B\u306A\u3063\u3066\u3044\u307E\u305B\u3093\u3002 vSphere \u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u304B\u3089\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
  	 { T_NO_TSM_NODE, "TSM \u30CE\u30FC\u30C9\u304C\u3042\u308A\u307E\u305B\u3093"},
  	 { T_NOT_MAPPED, "\u30DE\u30C3\u30D7\u3055\u308C\u307E\u305B\u3093"},
  	 { T_NOT_EXIST_ON_VCLOUD, "vCloud Director \u4E0A\u3067\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
  	 { T_NO_DMS_FOUND, "\u30C7\u30FC\u30BF\u30FB\u30E0\u30FC\u30D0\u30FC\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},

  	 //VMCLI scripts
  	 { T_VMCLI_MUST_BE_EXECUTED,
        "Vmcli \u30B9\u30AF\u30EA\u30D7\u30C8\u306F\u3001\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u304B\u3089\u5B9F\u884C\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"},
  	 { T_VMCLI_INPUT_FILE_NEEDED,
            "\u5206\u96E2\u30B3\u30DE\u30F3\u30C9\u3068 InputFile.txt \u304C\u4EE5\u4E0B\u306E\u5404\u30B9\u30BF\u30F3\u30B6\u306B\u3001"},
  	 { T_STANZA_BELOW,
                "\u5FC5\u8981\u3067\u3059"},
  	 { T_INPUT_FILE,
              "\u5165\u529B\u30D5\u30A1\u30A4\u30EB:"},
  	 { T_GO_LOGIN,
            "\u30ED\u30B0\u30A4\u30F3\u30FB\u30DA\u30FC\u30B8\u306B\u9032\u3080"},
  	 { T_LOADING,
     		"\u30ED\u30FC\u30C9\u4E2D"},
  	 { T_LEARN_MORE,
     		"\u8A73\u7D30\u60C5\u5831"},
  	 { T_UNSUPPORTED_BROWSER,
     		"\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u306A\u3044\u30D6\u30E9\u30A6\u30B6\u30FC\u304C\u4F7F\u7528\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
  	 { T_VMCLI_CONFIGURATION_MISSING,
                "\u91CD\u8981\u306A\u69CB\u6210\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002"},
  	 { T_VMCLI_CONFIGURATION_INVALID_MODE, 
                "\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u306E\u7121\u52B9\u306A mode \u30BF\u30B0\u3002" },
  	 { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START,
                "\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u306E\u7121\u52B9\u306A enable_direct_start \u30BF\u30B0\u3002" },
  	 { T_VMCLI_CONFIGURATION_INVALID_URL,
                "\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u306E\u3001\u6307\u5B9A\u3055\u308C\u305F\u30E2\u30FC\u30C9\u306B\u7121\u52B9\u306A URL \u30BF\u30B0\u3002" },
  	 { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH,
                "\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u306E\u7121\u52B9\u306A VMCLIPath \u30BF\u30B0\u3002" },
  	 { T_VMCLI_CONFIGURATION_INVALID_INTDELAY,
                "\u30D5\u30A1\u30A4\u30EB vmcliConfiguration.xml \u5185\u306E\u7121\u52B9\u306A interruptDelay \u30BF\u30B0\u3002"	},
     { T_RESTRICTED_ACCESS_PERMISSIONS,
                "GUI \u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u6A29\u9650\u304C\u3042\u308A\u307E\u305B\u3093\u3002"},
     {T_RESTRICTED_ACCESS_PRIVILEGES,
            "GUI \u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u7279\u6A29\u304C\u3042\u308A\u307E\u305B\u3093\u3002"},
     {T_NOT_AUTHORIZED,
        "\u6A29\u9650\u304C\u3042\u308A\u307E\u305B\u3093"},
     { T_PRE_REQUEST_FAILURE, "\u524D\u63D0\u6761\u4EF6\u306E\u969C\u5BB3"},
     {T_FLR_CONFIG_COMMENT,
        "\u30D5\u30A1\u30A4\u30EB\u30FB\u30EA\u30B9\u30C8\u30A2\u69CB\u6210\u30D5\u30A1\u30A4\u30EB - \u6B21\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u7DE8\u96C6\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044: {0}"},
    };

/* End of resource strings */
  /**
   * Returns the resource key and text pairs of this bundle.
   *
   * @return The resource key and text pairs.
   */
  @Override
  public Object[][] getContents()
  {
    // The same static array is returned on every call. ListResourceBundle reads it when it builds
    // its lookup map on first use, and a null key or value in it would make that load fail.
    return CONTENTS;
  }
} // End of General_ja
