package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * This is the Traditional Chinese (Taiwan) bundle. ResourceBundle picks it by the "_zh_TW" suffix
 * on the class name, so renaming the class or its package breaks the lookup for that locale. Keys
 * and placeholder numbers must match the other locale bundles of the same base name, so a lookup
 * gives the same meaning in every language.
 */
public class General_zh_TW extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) \u00A9 Copyright IBM Corp. (2004, 2015). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

	/**
	 * This holds the fully qualified name of this class as a string. It has to be kept in step by
	 * hand if the class is moved or renamed.
	 */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_zh_TW";

	/**
	 * Every key constant has the same text as its own name, so code can use either the constant or
	 * the literal string with the same result. A new key has to be added both here and as a row in
	 * CONTENTS. A constant that has no row makes getString throw MissingResourceException, unless
	 * a parent bundle supplies that key.
	 */
	public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
	public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
	public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
	public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";
	public static final String K_YES = "K_YES";
	public static final String K_NO = "K_NO";
	public static final String K_TRY_AGAIN = "K_TRY_AGAIN";
	public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
	public static final String K_LAUNCH_NB = "K_LAUNCH_NB";
	public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
	public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
	public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
	public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
	public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
	public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
	public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
	public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
	public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
	public static final String T_MOUNTABLE = "T_MOUNTABLE";
	public static final String T_ATTACHABLE = "T_ATTACHABLE";
	public static final String T_AVAILABLE = "T_AVAILABLE";
	public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
	public static final String T_ATTACHED = "T_ATTACHED";
	public static final String T_UNMOUNTABLE = "T_UNMOUNTABLE"; 
	public static final String T_UNATTACHABLE = "T_UNATTACHABLE";
	public static final String T_LATEST = "T_LATEST";
	public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
	public static final String T_SCHED_MISSED = "T_SCHED_MISSED";
	public static final String T_SCHED_FAILED = "T_SCHED_FAILED";
	/**
	 * Like the other schedule messages, this is a pattern with numbered placeholders. In the
	 * translated text the placeholders appear in a different order than in the English, for
	 * example {2} (node) comes before {0} (schedule). Callers must therefore pass arguments by
	 * number, not by where they appear in the sentence: argument 0 is the schedule name, 1 the
	 * domain, 2 the node and 3 the return code.
	 */
	public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
	public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
	public static final String T_SCHED_PENDING = "T_SCHED_PENDING";
	/**
	 * In this pattern {1} (datacenter) is placed before {0} (VM). The argument order is still VM
	 * first, then datacenter.
	 */
	public static final String T_PROGRESS = "T_PROGRESS";
	/**
	 * The unit labels stay in Latin letters in this locale as well.
	 */
	public static final String T_B = "T_B";
	public static final String T_KB = "T_KB";
	public static final String T_MB = "T_MB";
	public static final String T_GB = "T_GB";
	public static final String T_TB = "T_TB";
	public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
	public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
	public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
	public static final String T_NOT_FOUND = "T_NOT_FOUND";
	public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";
	public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
	public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
	public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
	public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
	public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";
	public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";
	public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
	public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";
	public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";
	/**
	 * The VSPHERE keys show vCenter in their text, not vSphere. The plain and "_FOR" variants
	 * carry the same text, so they can be told apart only by their key.
	 */
	public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
	/**
	 * This key has the same text as T_LEARN_MORE. Both keys are kept, because callers may ask for
	 * either one.
	 */
	public static final String T_READ_MORE = "T_READ_MORE";
	public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
	public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
	public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
	public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
	public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
	public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
	public static final String T_DATAMOVERS = "T_DATAMOVERS";
	public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
	public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
	public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";
	public static final String T_NOT_MAPPED = "T_NOT_MAPPED";
	public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
	public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";
	public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
	public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
	public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
	public static final String T_INPUT_FILE = "T_INPUT_FILE";
	public static final String T_GO_LOGIN = "T_GO_LOGIN";
	public static final String T_LOADING = "T_LOADING";
	public static final String T_LEARN_MORE = "T_LEARN_MORE";
	public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";
	public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
	public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
	public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
	public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
	public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
	public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
	public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
	public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
	public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
	public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
	/**
	 * The text contains the {0} placeholder, which must be filled through a formatter. Because it
	 * is a MessageFormat-style pattern, a single quote typed into a translation would start a
	 * quoted section, and the placeholder would not be replaced.
	 */
	public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

	/**
	 * Each row pairs a key constant with its text for this locale. ListResourceBundle rejects a
	 * null key or null value with a NullPointerException once the table is loaded. A key repeated
	 * in two rows silently keeps only one of its values. A key left out here falls back to the
	 * parent bundle for the base name, if one exists; otherwise lookups throw
	 * MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {
			{T_COPYRIGHT_1, "Licensed Materials - Property of IBM"}, // do not translate
			{T_COPYRIGHT_2, "\u00A9 Copyright IBM Corporation 2015 All rights reserved."}, // do not translate
			{T_COPYRIGHT_3, "U.S. Government Users Restricted Rights - Use, duplication or disclosure"}, // do not translate
			{T_COPYRIGHT_4, "restricted by GSA ADP Schedule Contract with IBM Corporation."}, // do not translate
			{K_YES, "\u662F"}, // as in respond 'yes'
			{K_NO, "\u5426"}, // as in respond 'no'
			{K_TRY_AGAIN, "\u8ACB\u91CD\u8A66"}, // as in try again, the request
			{K_LAUNCH_CW, "\u555F\u52D5\u914D\u7F6E\u7CBE\u9748"}, // as in launch (program) the Configuration Wizard
			{K_LAUNCH_NB, "\u7DE8\u8F2F\u914D\u7F6E"}, // as in edit configuration
			{K_AUTHENTICATION_ERROR, "\u9451\u5225\u932F\u8AA4"},
			{T_AUTHENTICATION_ERROR_OCCURRED, "\u767C\u751F\u9451\u5225\u932F\u8AA4\u3002"},
			{K_CRITICAL_ERROR, "\u56B4\u91CD\u932F\u8AA4"},
			{T_CRITICAL_ERROR_OCCURRED, "\u767C\u751F\u56B4\u91CD\u932F\u8AA4\u3002"},
			// as in 'The message file will describe any problems found, ...'
			{T_CRITICAL_ERROR_DESCR, "\u8A0A\u606F\u6E05\u55AE\u5C07\u8AAA\u660E\u5DF2\u767C\u73FE\u7684\u554F\u984C\u3002 \u8ACB\u66F4\u6B63\u554F\u984C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F7F\u7528 IBM Data Protection for VMware GUI\u3002GUI \u5C07\u5728\u56DE\u5FA9\u904E\u7A0B\u4E2D\u91CD\u65B0\u8D77\u59CB\u8A2D\u5B9A\u3002"},
			{T_CRITICAL_ERROR_RECOVER_OCCURRED, "\u767C\u751F\u56B4\u91CD\u932F\u8AA4\uFF0C\u4F46\u6211\u5011\u53EF\u4EE5\u56DE\u5FA9\u3002"},
			// as in 'The message file will describe any problems found, ...'
			{T_CRITICAL_ERROR_RECOVER_CW_DESCR, "\u8A0A\u606F\u6E05\u55AE\u5C07\u8AAA\u660E\u5DF2\u767C\u73FE\u7684\u554F\u984C\u3002 \u8ACB\u66F4\u6B63\u554F\u984C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F7F\u7528 IBM Data Protection for VMware GUI\uFF0C\u6216\u555F\u52D5\u300C\u914D\u7F6E\u7CBE\u9748\u300D\u4EE5\u8B93\u5B83\u5F15\u5C0E\u60A8\u5B8C\u6210\u914D\u7F6E\u8655\u7406\u7A0B\u5E8F\u3002"},
			// as in 'The message file will describe any problems found...'
			{T_CRITICAL_ERROR_RECOVER_NB_DESCR, "\u8A0A\u606F\u6E05\u55AE\u5C07\u8AAA\u660E\u5DF2\u767C\u73FE\u7684\u554F\u984C\u3002 \u8ACB\u66F4\u6B63\u554F\u984C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F7F\u7528 IBM Data Protection for VMware GUI\uFF0C\u6216\u6309\u300C\u7DE8\u8F2F\u914D\u7F6E\u300D\u6309\u9215\u4EE5\u555F\u52D5\u300C\u914D\u7F6E\u300D\u8A18\u4E8B\u672C\u3002"},
			// as in 'An error has occurred:  <error text>'
			{T_SERVLET_ERROR_OCCURED, "\u767C\u751F\u932F\u8AA4\uFF1A"},
			{T_MOUNTABLE, "\u53EF\u88DD\u8F09"},
			{T_ATTACHABLE, "\u53EF\u9023\u63A5"},
			{T_AVAILABLE, "\u53EF\u7528"},
			{T_UNAVAILABLE, "\u7121\u6CD5\u4F7F\u7528"},
			{T_ATTACHED, "\u5DF2\u63A5\u8F09"},
			{T_UNMOUNTABLE, "\u5DF2\u88DD\u8F09\u6216\u88DD\u8F09\u4E2D"},
			{T_UNATTACHABLE, "\u5DF2\u9023\u63A5\u6216\u9023\u63A5\u4E2D"},
			{T_LATEST, "\u6700\u65B0"}, // as in latest backup (state)
			// the parts {0} to {4} are like format strings to be filled
			// {0} = schedule name
			// {1} = domain name
			// {2} = start time
			// {3} = node name
			// {4} = completion time
			{T_SCHED_COMPLETED, "\u91DD\u5C0D\u7BC0\u9EDE {3} \u7684\u7DB2\u57DF {1} \u4E4B\u6392\u7A0B {0} \u5728 {2} \u6642\u555F\u52D5\uFF0C\u5DF2\u5728 {4} \u6642\u9806\u5229\u5B8C\u6210\u3002"},
			// the parts {0} to {2} are like format strings to be filled
			// {0} = schedule name
			// {1} = domain name
			// {2} = node name
			{T_SCHED_MISSED, "\u7BC0\u9EDE {2} \u7684\u7DB2\u57DF {1} \u4E2D\u7684\u6392\u7A0B {0}\uFF0C\u6F0F\u4E86\u6392\u5B9A\u7684\u555F\u52D5\u8996\u7A97\u3002"},
			// the parts {0} to {2} are like format strings to be filled
			// {0} = schedule name
			// {1} = domain name
			// {2} = node name
			{T_SCHED_FAILED, "\u7BC0\u9EDE {2} \u7684\u7DB2\u57DF {1}\u4E2D\u7684\u6392\u7A0B {0} \u5931\u6557\u3002"},
			// the parts {0} to {3} are like format strings to be filled
			// {0} = schedule name
			// {1} = domain name
			// {2} = node name
			// {3} = return code
			{T_SCHED_FAILED_RC, "\u7BC0\u9EDE {2} \u7684\u7DB2\u57DF {1} \u4E2D\u7684\u6392\u7A0B {0} \u5931\u6557\uFF08\u56DE\u8986\u78BC {3}\uFF09\u3002"},
			// the parts {0} to {2} are like format strings to be filled
			// {0} = schedule name
			// {1} = domain name
			// {2} = node name
			{T_SCHED_SEVERED, "\u7BC0\u9EDE {2} \u7684\u7DB2\u57DF {1} \u4E2D\u7684\u6392\u7A0B {0} \u5931\u6557\uFF0C\u5728\u6392\u7A0B\u5B8C\u6210\u4E4B\u524D\uFF0C\u5DF2\u4E2D\u65B7\u8207\u7528\u6236\u7AEF\u7684\u901A\u8A0A\u3002"},
			// the parts {0} to {2} are like format strings to be filled
			// {0} = schedule name
			// {1} = domain name
			// {2} = node name
			{T_SCHED_PENDING, "\u7BC0\u9EDE {2} \u7684\u7DB2\u57DF {1} \u4E2D\u7684\u6392\u7A0B {0}\uFF0C\u5230\u9054\u6392\u5B9A\u7684\u555F\u52D5\u8996\u7A97\uFF0C\u4F46\u662F\u5C1A\u672A\u958B\u59CB\u8655\u7406\u6392\u5B9A\u7684\u4F5C\u696D\u3002"},
			// the parts {0} to {1} are like format strings to be filled
			// {0} = VM
			// {1} = datacenter
			{T_PROGRESS, "\u6B63\u5728\u8655\u7406 {1} \u7684\u865B\u64EC\u6A5F\u5668 {0}"},
			{T_B, "B"}, // as in bytes
			{T_KB, "KB"}, // as in kilobytes
			{T_MB, "MB"}, // as in megabytes
			{T_GB, "GB"}, // as in gigabytes
			{T_TB, "TB"}, // as in terabytes
			{T_BACKUP_STATUS_DELETED, "\u5DF2\u522A\u9664"}, // as in the backup status
			{T_BACKUP_STATUS_DUPLICATE, "\u91CD\u8907"}, // as in the backup status
			{T_NOT_FOUND_IN_VCENTER, "\u5728 vCenter \u4E2D\u627E\u4E0D\u5230"}, // as in not found in vCenter
			{T_NOT_FOUND, "\u627E\u4E0D\u5230"}, // as in not found
			// part {0} is like the format string
			// {0} = datacenter name
			{T_ORIGINAL_DATACENTER, "\uFF08\u539F\u59CB\u8CC7\u6599\u4E2D\u5FC3\uFF1A{0}\uFF09"},
			{T_INVALID_LOGIN_MESSAGE, "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u540D\u7A31\u6216\u5BC6\u78BC\u7121\u6548\u3002"},
			{T_VCENTER_HOST_STRING, "vCenter \u4F3A\u670D\u5668\uFF1A"}, // as in vCenter ID
			{T_VCLOUD_HOST_STRING, "vCloud Director\uFF1A"}, // as in vCloud ID
			{T_VSPHERE_TEXT, "VMware vSphere"},
			{T_VCLOUD_TEXT, "VMware vCloud Director"},
			{T_VCLOUD_CREDENTIALS, "vCloud Director \u8A8D\u8B49"}, // as in credentials for vCloud
			{T_VSPHERE_CREDENTIALS, "vCenter \u4F3A\u670D\u5668\u8A8D\u8B49"}, // as in credentials for vCenter
			{T_VCLOUD_CREDENTIALS_FOR, "vCloud Director \u8A8D\u8B49"}, // as in credentials for vCloud
			{T_VSPHERE_CREDENTIALS_FOR, "vCenter \u4F3A\u670D\u5668\u8A8D\u8B49"}, // as in credentials for vCenter
			{T_CREDENTIALS_FOR, "\u8A8D\u8B49"},
			{T_READ_MORE, "\u9032\u4E00\u6B65\u77AD\u89E3"},
			{T_READ_MORE_TEXT, "VMware vSphere \u662F VMware, Inc. \u5728\u7F8E\u570B\u53CA/\u6216\u5176\u4ED6\u53F8\u6CD5\u7BA1\u8F44\u5340\u7684\u8A3B\u518A\u5546\u6A19\uFF0C\u800C vCenter \u5247\u70BA\u5546\u6A19\u3002"}, // trademark notice for VMware vSphere and vCenter
			{T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. \u00A9 IBM Corporation and other(s) 2011, 2015. IBM \u548C Tivoli Storage Manager \u662F IBM \u516C\u53F8\u5728\u7F8E\u570B\u53CA/\u6216\u5176\u4ED6\u570B\u5BB6\u6216\u5730\u5340\u7684\u8A3B\u518A\u5546\u6A19\u3002"},
			{T_LOGIN_VCENTER_URL_MISSING, "\u672A\u5728\u4E0B\u5217\u6A94\u6848\u4E2D\u6B63\u78BA\u5B9A\u7FA9\u53C3\u6578 vcenter_url\uFF1AvmcliConfiguration.xml\u3002"},
			{T_LOGIN_VCLOUD_URL_MISSING, "\u672A\u5728\u4E0B\u5217\u6A94\u6848\u4E2D\u6B63\u78BA\u5B9A\u7FA9\u53C3\u6578 vcloud_url\uFF1AvmcliConfiguration.xml\u3002"},
			{T_LOGIN_VCENTER_CONN_FAIL, "\u7121\u6CD5\u9023\u63A5\u81F3 vCenter \u4F3A\u670D\u5668\u3002\u8ACB\u6AA2\u67E5\u7DB2\u7D61\u9023\u7DDA\u529F\u80FD\u3002"},
			{T_LOGIN_VCLOUD_CONN_FAIL, "\u7121\u6CD5\u9023\u63A5\u81F3 vCloud Director \u4F3A\u670D\u5668\u3002\u8ACB\u6AA2\u67E5\u7DB2\u7D61\u9023\u7DDA\u529F\u80FD\u3002"},
			{T_DATAMOVERS, "\u8CC7\u6599\u79FB\u8F49\u88DD\u7F6E"}, // as in data mover nodes
			{T_ORGANIZATION_VDCS, "\u7D44\u7E54 VDC"},
			{T_DISABLED_DIRECT_START, "\u672A\u555F\u7528\u5F9E Web \u700F\u89BD\u5668\u76F4\u63A5\u5B58\u53D6\u529F\u80FD\u3002\u60A8\u5FC5\u9808\u5F9E vSphere \u7528\u6236\u7AEF\u5B58\u53D6\u3002"},
			{T_NO_TSM_NODE, "\u7121 TSM \u7BC0\u9EDE"}, // no TSM node
			{T_NOT_MAPPED, "\u672A\u5C0D\u6620"}, // not mapped
			{T_NOT_EXIST_ON_VCLOUD, "\u5728 vCloud Director \u4E0A\u627E\u4E0D\u5230"}, // not exist on vCloud Director
			{T_NO_DMS_FOUND, "\u627E\u4E0D\u5230\u8CC7\u6599\u79FB\u8F49\u88DD\u7F6E"}, // no data movers found
			{T_VMCLI_MUST_BE_EXECUTED, "Vmcli Script \u5FC5\u9808\u5F9E\u76EE\u9304\u57F7\u884C"}, // vmcli script must be executed from directory
			{T_VMCLI_INPUT_FILE_NEEDED, "\u6BCF\u500B\u9805\u76EE\u9700\u8981\u500B\u5225\u6307\u4EE4\u8207 InputFile.txt"}, // every item needs a separate directive with in Inputfile
			{T_STANZA_BELOW, "\u4EE5\u4E0B\u7684\u6BB5\u843D"},
			{T_INPUT_FILE, "\u8F38\u5165\u6A94\uFF1A"},
			{T_GO_LOGIN, "\u8DF3\u81F3\u767B\u5165\u9801\u9762"}, // jump to login page
			{T_LOADING, "\u8F09\u5165"}, // loading
			{T_LEARN_MORE, "\u9032\u4E00\u6B65\u77AD\u89E3"},
			{T_UNSUPPORTED_BROWSER, "\u60A8\u6B63\u5728\u4F7F\u7528\u4E0D\u53D7\u652F\u63F4\u7684\u700F\u89BD\u5668\u3002"},
			{T_VMCLI_CONFIGURATION_MISSING, "\u907A\u6F0F\u91D1\u9470\u914D\u7F6E\u6A94 vmcliConfiguration.xml\u3002"}, // vmcli configuration file vmcliConfiguration.xml is missing
			{T_VMCLI_CONFIGURATION_INVALID_MODE, "vmcliConfiguration.xml \u6A94\u4E2D\u7684 mode \u6A19\u7C64\u7121\u6548\u3002"}, // Invalid entry under mode in vmcliConfiguration.xml file
			{T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "vmcliConfiguration.xml \u6A94\u4E2D\u7684 enable_direct_start \u6A19\u7C64\u7121\u6548\u3002"}, // Invalid entry under enable_direct_start in vmcliConfiguration.xml file
			{T_VMCLI_CONFIGURATION_INVALID_URL, "vmcliConfiguration.xml \u6A94\u4E2D\u6307\u5B9A mode \u7684 URL \u6A19\u7C64\u7121\u6548\u3002"}, // Invalid entry under URL specified by mode in vmcliConfiguration.xml file
			{T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "vmcliConfiguration.xml \u6A94\u4E2D\u7684 VMCLIPath \u6A19\u7C64\u7121\u6548\u3002"}, // Invalid entry under VMCLIPath in vmcliConfiguration.xml file
			{T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "vmcliConfiguration.xml \u6A94\u4E2D\u7684 interruptDelay \u6A19\u7C64\u7121\u6548\u3002"}, // Invalid entry under interruptDelay in vmcliConfiguration.xml file
			{T_RESTRICTED_ACCESS_PERMISSIONS, "\u60A8\u6C92\u6709\u5B58\u53D6 GUI \u6240\u9700\u8981\u7684\u6B0A\u9650\u3002"}, // You do not have permissions required to access the GUI.
			{T_RESTRICTED_ACCESS_PRIVILEGES, "\u60A8\u6C92\u6709\u5B58\u53D6 GUI \u6240\u9700\u8981\u7684\u5C08\u7528\u6B0A\u3002"}, // You do not have privileges required to access the GUI.
			{T_NOT_AUTHORIZED, "\u672A\u7372\u6388\u6B0A"}, // as in 'Not Authorized' to perform action.
			{T_PRE_REQUEST_FAILURE, "\u5FC5\u5099\u9805\u76EE\u5931\u6557"}, // as in 'Pre-requisite operation failed'.
			{T_FLR_CONFIG_COMMENT, "\u6A94\u6848\u9084\u539F\u914D\u7F6E\u6A94 - \u8ACB\u52FF\u7DE8\u8F2F\u4E0B\u5217\u9078\u9805\uFF1A{0}"}, // part {0} is like the format string, {0} = configuration options
	};

	/**
	 * The array is returned as is, not copied. ListResourceBundle reads it once, on first lookup,
	 * to build its internal map, so callers should treat it as read-only.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
