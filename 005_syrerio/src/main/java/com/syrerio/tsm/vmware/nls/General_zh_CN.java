package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * General global resource bundle for Simplified Chinese.
 */
public class General_zh_CN extends ListResourceBundle {

    /** Defines the copyright statement of the resource bundle. */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) \u00a9 Copyright IBM Corp. (2004, 2015). All Rights Reserved Us Government Users Restricted Rights - Use, Duplication, Or Disclosure Restricted By Gsa Adp Schedule Contract With Ibm Corp.";
    
    /** Defines the class name for the resource bundle. */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_zh_CN";

    /** Defines the series of messages used in IBM Copyright Statement. */
    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    
    /** Defines the series of messages used in IBM Copyright Statement. */
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    
    /** Defines the series of messages used in IBM Copyright Statement. */
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    
    /** Defines the series of messages used in IBM Copyright Statement. */
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";

    /** Defines the yes character/string used in translated GUI. */
    public static final String K_YES = "K_YES";
    
    /** Defines the no character/string used in translated GUI. */
    public static final String K_NO = "K_NO";
    
    /** Defines the button text for Try Again button. */
    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";

    /** Defines the button text for Launch Configuration Wizard button. */
    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
    
    /** Defines the button text for Edit Configuration button. */
    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";

    /** Defines the Authentication Error dialog title. */
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
    
    /** Defines the Authentication Error introductory paragraph. */
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";

    /** Defines the Critical Error dialog title. */
    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
    
    /** Defines the Critical Error dialog introductory paragraph. */
    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";

    /** Defines the text that appears after the list, generically. */
    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";

    /** Defines the Critical Error dialog for recoverable errors introductory paragraph. */
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";

    /** Defines the text that appears after the list, pointing to the configuration wizard. */
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    
    /** Defines the text that appears after the list, pointing to the configuration page. */
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";

    /** Defines the default servlet error text that appears when an error occurs in the servlet. */
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
    
    /** Defines the literal "Mountable". */
    public static final String T_MOUNTABLE = "T_MOUNTABLE";
    
    /** Defines the literal "Attachable". */
    public static final String T_ATTACHABLE = "T_ATTACHABLE";
    
    /** Defines the literal "Available". */
    public static final String T_AVAILABLE = "T_AVAILABLE";
    
    /** Defines the literal "Unavailable". */
    public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
    
    /** Defines the literal "Attached". */
    public static final String T_ATTACHED = "T_ATTACHED";
    
    /** Defines the literal "Un-mountable". */
    public static final String T_UNMOUNTABLE = "T_UNMOUNTABLE";

    /** Defines the literal "Un-attachable". */
    public static final String T_UNATTACHABLE = "T_UNATTACHABLE";

    /** Defines the literal "Latest". */
    public static final String T_LATEST = "T_LATEST";
    
    /** Defines the schedule status message for a successful completion. */
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
    
    /** Defines the schedule status message for a missed start window. */
    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";

    /** Defines the schedule status message for a failure. */
    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";

    /** Defines the schedule status message for a failure with a return code. */
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";

    /** Defines the schedule status message for a lost client communication before completion. */
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";

    /** Defines the schedule status message for a reached start window with processing not yet started. */
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";
    
    /** Defines the progress message for the virtual machine being processed. */
    public static final String T_PROGRESS = "T_PROGRESS";

    /** ByteUnit B. */
    public static final String T_B = "T_B";

    /** ByteUnit KB. */
    public static final String T_KB = "T_KB";

    /** ByteUnit MB. */
    public static final String T_MB = "T_MB";

    /** ByteUnit GB. */
    public static final String T_GB = "T_GB";

    /** ByteUnit TB. */
    public static final String T_TB = "T_TB";
    
    /** Defines the literal "deleted" for backup deletions. */
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    
    /** Defines the literal "duplicate" for duplicate backups. */
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    
    /** Defines the literal "is not found in vCenter". */
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";

    /** Defines the literal "not found". */
    public static final String T_NOT_FOUND = "T_NOT_FOUND";

    /** Defines the original datacenter name indicator literal. */
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";
    
    /** Defines the invalid credentials message that appears on the login page. */
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
    
    /** Defines the prelogin message for the vCenter server name. */
    public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
   
    /** Defines the prelogin message for the vCloud Director server name. */
    public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
 
    /** Defines the text description for the vCenter server type. */
    public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
    
    /** Defines the text description for the vCloud Director server type. */
    public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";

    /** Defines the text description for vCloud credentials. */
    public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";

    /** Defines the text description for vSphere credentials. */
    public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
    
    /** Defines the label for vCloud credentials. */
    public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";

    /** Defines the label for vSphere credentials. */
    public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";

    /** Defines generic text for credentials heading.*/
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";

    /** Defines the "Read More" text. */
    public static final String T_READ_MORE = "T_READ_MORE";
    
    /** Defines the text contained within the "Read More" link. */
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";

    /** Defines the copyright notice. */
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";

    /** Defines the message for missing/invalid VC URL. */
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";

    /** Defines the message for missing/invalid VCD URL. */
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";

    /** Defines the message for failure to connect to VC. */
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";

    /** Defines the message for failure to connect to VCD. */
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";

    /** Defines the text for Data Movers. */
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    
    /** Defines the text for Organization VDC's. */
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
    
    /** Defines the message for when the end user does not enable direct start and tries directly from the browser. */
    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
    
    /** No TSM node indicator message literal. */
    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";

    /** Not mapped indicator message literal. */
    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";

    /** Defines the text for not found in vCloud.  */
    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";

    /** Defines the text for when a list of data mover devices are not found.  */
    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";

    /** Defines the message that the Vmcli script must be executed from its directory. */
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";

    /** Defines the message that each requires a separate command and input file. */
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";

    /** Defines the literal used to describe the stanza below. */
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";

    /** Defines the "Input file:" label. */
    public static final String T_INPUT_FILE = "T_INPUT_FILE";

    /** Defines the "Go to Login Page" hyperlink text. */
    public static final String T_GO_LOGIN = "T_GO_LOGIN";

    /** Defines the status message when the page has been requested but is not yet loaded. */
    public static final String T_LOADING = "T_LOADING";

    /** Defines the hyperlink text for further reading. */
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    
    /** Defines the message for unsupported browsers. */
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";

    /** Defines the message for a missing vmcliConfiguration.xml file. */
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";

    /** Defines the message for an invalid mode tag in vmcliConfiguration.xml. */
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";

    /** Defines the message for an invalid enable_direct_start tag in vmcliConfiguration.xml. */
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";

    /** Defines the message for an invalid URL tag in vmcliConfiguration.xml. */
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";

    /** Defines the message for an invalid VMCLIPath tag in vmcliConfiguration.xml. */
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";

    /** Defines the message for an invalid interruptDelay tag in vmcliConfiguration.xml. */
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";

    /** Defines the message for restricted access in GUI for permissions. */
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";

    /** Defines the message for restricted access in GUI for privileges. */
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";

    /** Defines the message for restricted access HTTP response code. */
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";

    /** Defines the message for generic failures due to unmet pre-requisites. */
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";

    /** Defines the string to use for the FLR config file comment line. */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

    /**
     * Returns the contents of the resource bundle.
     * @return the key/value pairs of the bundle
     */
    @Override
    public Object [][] getContents() {
        
        // Every call hands back the same static CONTENTS array, and ListResourceBundle reads it
        // only once per bundle, on the first key lookup, to build its own key-to-value map. Each
        // row is a key constant followed by its Simplified Chinese text. A null key or value makes
        // that first lookup throw a NullPointerException. If a key appears twice, the later row
        // silently replaces the earlier one. The {0} to {4} markers in rows such as
        // T_SCHED_COMPLETED and T_SCHED_FAILED_RC are argument slots that callers fill by
        // position. A translated text may place them in any order, but it must keep the same
        // indices, so {3} in T_SCHED_FAILED_RC is always the return code. When such a row is
        // formatted with java.text.MessageFormat, a single quote starts quoted text, so a literal
        // apostrophe has to be written as two.
        return CONTENTS;
    }

    /**
     * Static contents array for resource bundle.
     */
    private static final Object [][] CONTENTS = 
    {
        { T_COPYRIGHT_1, "Licensed Materials - Property of IBM" },
        { T_COPYRIGHT_2, "\u00a9 Copyright IBM Corporation 2015 All rights reserved." },
        { T_COPYRIGHT_3, "U.S. Government Users Restricted Rights - Use, duplication or disclosure" },
        { T_COPYRIGHT_4, "restricted by GSA ADP Schedule Contract with IBM Corporation." },
        { K_YES, "\u662f" },
        { K_NO, "\u5426" },
        { K_TRY_AGAIN, "\u91cd\u8bd5" },
        { K_LAUNCH_CW, "\u542f\u52a8\u914d\u7f6e\u5411\u5bfc" },
        { K_LAUNCH_NB, "\u7f16\u8f91\u914d\u7f6e" },
        { K_AUTHENTICATION_ERROR, "\u8ba4\u8bc1\u9519\u8bef" },
        { T_AUTHENTICATION_ERROR_OCCURRED, "\u53d1\u751f\u8ba4\u8bc1\u9519\u8bef\u3002" },
        { K_CRITICAL_ERROR, "\u4e25\u91cd\u9519\u8bef" },
        { T_CRITICAL_ERROR_OCCURRED, "\u53d1\u751f\u4e25\u91cd\u9519\u8bef\u3002" },
        { T_CRITICAL_ERROR_DESCR, "\u6d88\u606f\u5217\u8868\u5c06\u63cf\u8ff0\u9047\u5230\u7684\u95ee\u9898\u3002 \u8bf7\u66f4\u6b63\u95ee\u9898\uff0c\u7136\u540e\u518d\u6b21\u5c1d\u8bd5\u4f7f\u7528 IBM Data Protection for VMware GUI\u3002GUI \u5c06\u5728\u6062\u590d\u8fc7\u7a0b\u4e2d\u91cd\u65b0\u521d\u59cb\u5316\u3002" },
        { T_CRITICAL_ERROR_RECOVER_OCCURRED, "\u53d1\u751f\u4e25\u91cd\u9519\u8bef\uff0c\u4f46\u6211\u4eec\u4e5f\u8bb8\u80fd\u6062\u590d\u3002" },
        { T_CRITICAL_ERROR_RECOVER_CW_DESCR, "\u6d88\u606f\u5217\u8868\u5c06\u63cf\u8ff0\u9047\u5230\u7684\u95ee\u9898\u3002 \u8bf7\u66f4\u6b63\u95ee\u9898\uff0c\u7136\u540e\u518d\u6b21\u5c1d\u8bd5\u4f7f\u7528 IBM Data Protection for VMware GUI\uff0c\u6216\u8005\u542f\u52a8\u914d\u7f6e\u5411\u5bfc\u5e76\u8ba9\u5b83\u6307\u5bfc\u60a8\u5b8c\u6210\u914d\u7f6e\u8fc7\u7a0b\u3002" },
        { T_CRITICAL_ERROR_RECOVER_NB_DESCR, "\u6d88\u606f\u5217\u8868\u5c06\u63cf\u8ff0\u9047\u5230\u7684\u95ee\u9898\u3002 \u8bf7\u66f4\u6b63\u95ee\u9898\uff0c\u7136\u540e\u518d\u6b21\u5c1d\u8bd5\u4f7f\u7528 IBM Data Protection for VMware GUI\uff0c\u6216\u8005\u6309\u201c\u7f16\u8f91\u914d\u7f6e\u201d\u6309\u94ae\u4ee5\u542f\u52a8\u201c\u914d\u7f6e\u201d\u914d\u7f6e\u9875\u3002" },
        { T_SERVLET_ERROR_OCCURED, "\u53d1\u751f\u9519\u8bef\uff1a" },
        { T_MOUNTABLE, "\u53ef\u5b89\u88c5" },
        { T_ATTACHABLE, "\u53ef\u8fde\u63a5" },
        { T_AVAILABLE, "\u53ef\u7528" },
        { T_UNAVAILABLE, "\u4e0d\u53ef\u7528" },
        { T_ATTACHED, "\u5df2\u8fde\u63a5" },
        { T_UNMOUNTABLE, "\u5df2\u88c5\u914d\u6216\u6b63\u5728\u88c5\u914d" },
        { T_UNATTACHABLE, "\u5df2\u8fde\u63a5\u6216\u6b63\u5728\u8fde\u63a5" },
        { T_LATEST, "\u6700\u65b0" },
        { T_SCHED_COMPLETED, "\u57df {1} \u7684\u9488\u5bf9\u8282\u70b9 {3} \u5f00\u59cb\u4e8e {2} \u7684\u8c03\u5ea6 {0} \u5df2\u4e8e {4} \u6210\u529f\u5b8c\u6210\u3002" },
        { T_SCHED_MISSED, "\u9488\u5bf9\u8282\u70b9 {2} \u5728\u57df {1} \u4e2d\u7684\u8c03\u5ea6 {0} \u5df2\u9519\u8fc7\u5176\u8c03\u5ea6\u542f\u52a8\u7a97\u53e3\u3002" },
        { T_SCHED_FAILED, "\u9488\u5bf9\u8282\u70b9 {2} \u5728\u57df {1} \u4e2d\u7684\u8c03\u5ea6 {0} \u5931\u8d25\u3002" },
        { T_SCHED_FAILED_RC, "\u9488\u5bf9\u8282\u70b9 {2} \u5728\u57df {1} \u4e2d\u7684\u8c03\u5ea6 {0} \u5931\u8d25\uff08\u8fd4\u56de\u7801\u4e3a {3}\uff09\u3002" },
        { T_SCHED_SEVERED, "\u9488\u5bf9\u8282\u70b9 {2} \u5728\u57df {1} \u4e2d\u7684\u8c03\u5ea6 {0} \u5931\u8d25\uff0c\u5728\u8c03\u5ea6\u53ef\u4ee5\u5b8c\u6210\u524d\u5373\u5df2\u65ad\u5f00\u4e0e\u5ba2\u6237\u673a\u7684\u901a\u4fe1\u3002" },
        { T_SCHED_PENDING, "\u9488\u5bf9\u8282\u70b9 {2} \u5728\u57df {1} \u4e2d\u7684\u8c03\u5ea6 {0} \u5df2\u8fbe\u5230\u5176\u8c03\u5ea6\u542f\u52a8\u7a97\u53e3\uff0c\u4f46\u662f\u5df2\u8c03\u5ea6\u64cd\u4f5c\u7684\u5904\u7406\u5c1a\u672a\u5f00\u59cb\u3002" },
        { T_PROGRESS, "\u6b63\u5728\u5904\u7406 {1} \u7684\u865a\u62df\u673a {0}" },
        { T_B, "B" },
        { T_KB, "KB" },
        { T_MB, "MB" },
        { T_GB, "GB" },
        { T_TB, "TB" },
        { T_BACKUP_STATUS_DELETED, "\u5df2\u5220\u9664" },
        { T_BACKUP_STATUS_DUPLICATE, "\u91cd\u590d" },
        { T_NOT_FOUND_IN_VCENTER, "\u5728 vCenter \u4e2d\u627e\u4e0d\u5230" },
        { T_NOT_FOUND, "\u627e\u4e0d\u5230" },
        { T_ORIGINAL_DATACENTER, "\uff08\u539f\u59cb\u6570\u636e\u4e2d\u5fc3\uff1a{0}\uff09" },
        { T_INVALID_LOGIN_MESSAGE, "\u6307\u5b9a\u7684\u7528\u6237\u540d\u6216\u5bc6\u7801\u65e0\u6548\u3002" },
        { T_VCENTER_HOST_STRING, "vCenter Server\uff1a" },
        { T_VCLOUD_HOST_STRING, "vCloud Director\uff1a" },
        { T_VSPHERE_TEXT, "VMware vSphere" },
        { T_VCLOUD_TEXT, "VMware vCloud Director" },
        { T_VCLOUD_CREDENTIALS, "vCloud Director \u51ed\u8bc1" },
        { T_VSPHERE_CREDENTIALS, "vCenter Server \u51ed\u8bc1" },
        { T_VCLOUD_CREDENTIALS_FOR, "vCloud Director \u51ed\u8bc1\uff1a" },
        { T_VSPHERE_CREDENTIALS_FOR, "vCenter Server \u51ed\u8bc1\uff1a" },
        { T_CREDENTIALS_FOR, "\u51ed\u8bc1\uff1a" },
        { T_READ_MORE, "\u9605\u8bfb\u66f4\u591a\u5185\u5bb9" },
        { T_READ_MORE_TEXT, "VMware vSphere \u548c vCenter \u5206\u522b\u662f VMware, Inc. \u5728\u7f8e\u56fd\u548c/\u6216\u5176\u4ed6\u7ba1\u8f96\u533a\u57df\u7684\u6ce8\u518c\u5546\u6807\u548c\u5546\u6807\u3002" },
        { T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. \u00a9 IBM Corporation and other(s) 2011, 2015. IBM \u548c Tivoli Storage Manager \u662f IBM Corporation \u5728\u7f8e\u56fd\u548c/\u6216\u5176\u4ed6\u56fd\u5bb6\u6216\u5730\u533a\u7684\u6ce8\u518c\u5546\u6807\u3002" },
        { T_LOGIN_VCENTER_URL_MISSING, "\u672a\u5728 vmcliConfiguration.xml \u6587\u4ef6\u4e2d\u6b63\u786e\u5b9a\u4e49\u53c2\u6570 vcenter_url\u3002" },
        { T_LOGIN_VCLOUD_URL_MISSING, "\u672a\u5728 vmcliConfiguration.xml \u6587\u4ef6\u4e2d\u6b63\u786e\u5b9a\u4e49\u53c2\u6570 vcloud_url\u3002" },
        { T_LOGIN_VCENTER_CONN_FAIL, "\u65e0\u6cd5\u8fde\u63a5\u5230 vCenter Server\u3002\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u3002" },
        { T_LOGIN_VCLOUD_CONN_FAIL, "\u65e0\u6cd5\u8fde\u63a5\u5230 vCloud Director Server\u3002\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u3002" },
        { T_DATAMOVERS, "\u6570\u636e\u79fb\u52a8\u8bbe\u5907" },
        { T_ORGANIZATION_VDCS, "\u7ec4\u7ec7 VDC" },
        { T_DISABLED_DIRECT_START, "\u672a\u542f\u7528\u4ece Web \u6d4f\u89c8\u5668\u8fdb\u884c\u7684\u76f4\u63a5\u8bbf\u95ee\u3002\u5fc5\u987b\u4ece vSphere Client \u8fdb\u884c\u8bbf\u95ee\u3002" },
        { T_NO_TSM_NODE, "\u65e0 TSM \u8282\u70b9" },
        { T_NOT_MAPPED, "\u672a\u5bf9\u5e94" },
        { T_NOT_EXIST_ON_VCLOUD, "\u5728 vCloud Director \u4e2d\u627e\u4e0d\u5230" },
        { T_NO_DMS_FOUND, "\u627e\u4e0d\u5230\u6570\u636e\u79fb\u52a8\u8bbe\u5907" },
        { T_VMCLI_MUST_BE_EXECUTED, "\u5fc5\u987b\u4ece\u76ee\u5f55\u6267\u884c Vmcli \u811a\u672c" },
        { T_VMCLI_INPUT_FILE_NEEDED, "\u6bcf\u4e2a\u9700\u8981\u4e00\u6761\u5355\u72ec\u7684\u547d\u4ee4\u548c InputFile.txt" },
        { T_STANZA_BELOW, "\u4e0b\u9762\u7684\u8282" },
        { T_INPUT_FILE, "\u8f93\u5165\u6587\u4ef6\uff1a" },
        { T_GO_LOGIN, "\u8f6c\u81f3\u767b\u5f55\u9875\u9762" },
        { T_LOADING, "\u6b63\u5728\u88c5\u5165" },
        { T_LEARN_MORE, "\u4e86\u89e3\u66f4\u591a" },
        { T_UNSUPPORTED_BROWSER, "\u60a8\u4f7f\u7528\u7684\u6d4f\u89c8\u5668\u4e0d\u53d7\u652f\u6301\u3002" },
        { T_VMCLI_CONFIGURATION_MISSING, "\u5bc6\u94a5\u914d\u7f6e\u6587\u4ef6\u7f3a\u5c11 vmcliConfiguration.xml\u3002" },
        { T_VMCLI_CONFIGURATION_INVALID_MODE, "\u6587\u4ef6 vmcliConfiguration.xml \u4e2d\u7684 mode \u6807\u8bb0\u65e0\u6548\u3002" },
        { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "\u6587\u4ef6 vmcliConfiguration.xml \u4e2d\u7684 enable_direct_start \u6807\u8bb0\u65e0\u6548\u3002" },
        { T_VMCLI_CONFIGURATION_INVALID_URL, "\u6587\u4ef6 vmcliConfiguration.xml \u4e2d\u6307\u5b9a mode \u6807\u8bb0\u5bf9\u5e94\u7684 URL \u6807\u8bb0\u65e0\u6548\u3002" },
        { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "\u6587\u4ef6 vmcliConfiguration.xml \u4e2d\u7684 VMCLIPath \u6807\u8bb0\u65e0\u6548\u3002" },
        { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "\u6587\u4ef6 vmcliConfiguration.xml \u4e2d\u7684 interruptDelay \u6807\u8bb0\u65e0\u6548\u3002" },
        { T_RESTRICTED_ACCESS_PERMISSIONS, "\u60a8\u6ca1\u6709\u8bbf\u95ee GUI \u6240\u9700\u7684\u8bb8\u53ef\u6743\u3002" },
        { T_RESTRICTED_ACCESS_PRIVILEGES, "\u60a8\u6ca1\u6709\u8bbf\u95ee GUI \u6240\u9700\u7684\u7279\u6743\u3002" },
        { T_NOT_AUTHORIZED, "\u672a\u7ecf\u6388\u6743" },
        { T_PRE_REQUEST_FAILURE, "\u5148\u51b3\u6761\u4ef6\u5931\u8d25" },
        { T_FLR_CONFIG_COMMENT, "\u6587\u4ef6\u590d\u539f\u914d\u7f6e\u6587\u4ef6 - \u8bf7\u52ff\u7f16\u8f91\u4ee5\u4e0b\u9009\u9879\uff1a{0}" },
    };
    
}
