package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

public class General extends ListResourceBundle
{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** This class is also the NLS identifier */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General";
	
	public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
	public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
	public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
	public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";

	public static final String K_YES = "K_YES";
	public static final String K_NO = "K_NO";

	//dialog button labels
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
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";
    
    public static final String T_PROGRESS = "T_PROGRESS";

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
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
    public static final String T_READ_MORE = "T_READ_MORE";
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
    
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";

    // Direct start errors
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
    
    // vmcli configuration file errors
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
 
    // Access errors
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";

    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
    
    // FLR messages
    public static final String T_FLR_CONFIG_COMMENT ="T_FLR_CONFIG_COMMENT";

    @Override
    public Object[][] getContents()
	{
		return (CONTENTS);
	}

	private static final Object[][] CONTENTS =
	{
		{ T_COPYRIGHT_1, "Licensed Materials - Property of IBM" },
		{ T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015 All rights reserved." },
		{ T_COPYRIGHT_3, "U.S. Government Users Restricted Rights - Use, duplication or disclosure" },
		{ T_COPYRIGHT_4, "restricted by GSA ADP Schedule Contract with IBM Corporation." },
		{ K_YES, "Yes" },
		{ K_NO, "No" },
		{ K_TRY_AGAIN, "Try Again" },
		{ K_LAUNCH_CW, "Launch Configuration Wizard" },
		{ K_LAUNCH_NB, "Edit Configuration" },
		{ K_AUTHENTICATION_ERROR, "Authentication Error" },
		{ T_AUTHENTICATION_ERROR_OCCURRED, "An authentication error has occurred." },
		{ K_CRITICAL_ERROR, "Critical Error" },
		{ T_CRITICAL_ERROR_OCCURRED, "A critical error has occurred." },
		{ T_CRITICAL_ERROR_DESCR, "The list of messages will describe the problem that has been encountered. Correct the problem and try to use the IBM Data Protection for VMware GUI again. The GUI will reinitialize as part of the recovery process." },
		{ T_CRITICAL_ERROR_RECOVER_OCCURRED, "A critical error has occurred, but we may be able to recover." },
		{ T_CRITICAL_ERROR_RECOVER_CW_DESCR, "The list of messages will describe the problem that has been encountered. Correct the problem and try to use the IBM Data Protection for VMware GUI again or launch the Configuration Wizard and have it guide you with the configuration process." },
		{ T_CRITICAL_ERROR_RECOVER_NB_DESCR, "The list of messages will describe the problem that has been encountered. Correct the problem and try to use the IBM Data Protection for VMware GUI again or press the Edit Configuration button to launch the Configuration notebook." },
		{ T_SERVLET_ERROR_OCCURED, "An Error has occurred:" },        		
		{ T_MOUNTABLE, "Mountable" },
		{ T_ATTACHABLE, "Attachable" },
		{ T_AVAILABLE, "Available" },
		{ T_UNAVAILABLE, "Unavailable" },
		{ T_ATTACHED, "Attached" },
		{ T_UNMOUNTABLE, "Mounted Or Mounting" },
		{ T_UNATTACHABLE, "Attached Or Attaching" },
		{ T_LATEST, "latest" },
		{ T_SCHED_COMPLETED, "Schedule {0} for domain {1} started at {2} for node {3} completed successfully at {4}." },
		{ T_SCHED_MISSED, "Schedule {0} in domain {1} for node {2} has missed its scheduled start up window." },
		{ T_SCHED_FAILED, "Schedule {0} in domain {1} for node {2} failed." },
		{ T_SCHED_FAILED_RC, "Schedule {0} in domain {1} for node {2} failed (return code {3})." },
		{ T_SCHED_SEVERED, "Schedule {0} in domain {1} for node {2} failed, communications with the client was severed before the schedule could complete." },
		{ T_SCHED_PENDING, "Schedule {0} in domain {1} for node {2} has reached its scheduled start up window, but processing for the scheduled operation has not yet begun." },
		{ T_PROGRESS, "Processing virtual machine {0} of {1}" },
		{ T_B, "B" }, 
        { T_KB, "KB" }, 
        { T_MB, "MB" }, 
        { T_GB, "GB" }, 
        { T_TB, "TB" },
        { T_BACKUP_STATUS_DELETED, "deleted"},
        { T_BACKUP_STATUS_DUPLICATE, "duplicate"},
        { T_NOT_FOUND_IN_VCENTER, "Not found in vCenter"},
        { T_NOT_FOUND, "Not found"},
        { T_ORIGINAL_DATACENTER, "(Original data center: {0})"},
        { T_INVALID_LOGIN_MESSAGE, "The specified user name or password is not valid." },
        { T_VCENTER_HOST_STRING, "vCenter Server:" },
        { T_VCLOUD_HOST_STRING, "vCloud Director:" },
        { T_VSPHERE_TEXT, "VMware vSphere" },
        { T_VCLOUD_TEXT, "VMware vCloud Director" },
        { T_VCLOUD_CREDENTIALS, "vCloud Director Credentials" },
        { T_VSPHERE_CREDENTIALS, "vCenter Server Credentials" },
        { T_VCLOUD_CREDENTIALS_FOR, "vCloud Director Credentials for" },
        { T_VSPHERE_CREDENTIALS_FOR, "vCenter Server Credentials for" },
        { T_CREDENTIALS_FOR, "Credentials for" },
        { T_READ_MORE, "Read more" },
        { T_READ_MORE_TEXT, "VMware vSphere is a registered trademark and vCenter is a trademark of VMware, Inc. in the United States and/or other jurisdictions." },
        { T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. (C) IBM Corporation and other(s) 2011, 2015. IBM and Tivoli Storage Manager are registered trademarks of the IBM Corporation in the United States, other countries, or both." },
        { T_LOGIN_VCENTER_URL_MISSING, "Parameter vcenter_url has not been defined correctly in file: vmcliConfiguration.xml." },
        { T_LOGIN_VCLOUD_URL_MISSING, "Parameter vcloud_url has not been defined correctly in file: vmcliConfiguration.xml." },
        { T_LOGIN_VCENTER_CONN_FAIL, "Unable to connect to vCenter server. Please check network connectivity." },
        { T_LOGIN_VCLOUD_CONN_FAIL, "Unable to connect to vCloud director server. Please check network connectivity." },
        { T_DATAMOVERS, "Datamovers" },
        { T_ORGANIZATION_VDCS, "Organization VDCs" },
        { T_DISABLED_DIRECT_START, "Direct access from web browser is not enabled. You must access from vSphere client." },
        { T_NO_TSM_NODE, "No TSM node" },
        { T_NOT_MAPPED, "Not mapped" },
        { T_NOT_EXIST_ON_VCLOUD, "Not found on vCloud director" },
        { T_NO_DMS_FOUND, "No datamovers found" },
        { T_VMCLI_MUST_BE_EXECUTED, "Vmcli script must be executed from the directory" },
        { T_VMCLI_INPUT_FILE_NEEDED, "A separate command and InputFile.txt is needed for each" },
        { T_STANZA_BELOW, "Stanza below" },
        { T_INPUT_FILE, "Input File:" },
        { T_GO_LOGIN, "Go to login page" },
        { T_LOADING, "LOADING" },
        { T_LEARN_MORE, "Learn more" },
        { T_UNSUPPORTED_BROWSER, "You are using an unsupported browser." },
        { T_VMCLI_CONFIGURATION_MISSING, "A key configuration file is missing vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_MODE, "Invalid mode tag in file vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "Invalid enable_direct_start tag in file vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_URL, "Invalid URL tag for specified mode in file vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "Invalid VMCLIPath tag in file vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "Invalid interruptDelay tag in file vmcliConfiguration.xml." },
        { T_RESTRICTED_ACCESS_PERMISSIONS, "You do not have the permissions required to access the GUI." },
        { T_RESTRICTED_ACCESS_PRIVILEGES, "You do not have the privileges required to access the GUI." },
        { T_NOT_AUTHORIZED, "Not Authorized" },
        { T_PRE_REQUEST_FAILURE, "Prerequisite Failure" },
        { T_FLR_CONFIG_COMMENT, "File Restore Config File - DO NOT EDIT the following options: {0}" }
	};
}
