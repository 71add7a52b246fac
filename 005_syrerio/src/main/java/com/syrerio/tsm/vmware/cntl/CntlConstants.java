package com.syrerio.tsm.vmware.cntl;

/**
 * Shared names for request parameters, session attributes, config keys, file locations and
 * messages; the string values are used as lookup keys elsewhere, so changing one breaks matching
 * with stored or sent data.
 */
public interface CntlConstants {
	
	// VERSION INFORMATION:
	public static final int VERSION_MAJOR        = 1;  // Major release version
	public static final int VERSION_MINOR        = 1;  // Minor release version
	public static final int VERSION_REVISION     = 0;  // Bundle revision
	public static final int VERSION_SUB_REVISION = 0;
	public static final String VERSION_DOTTED    = VERSION_MAJOR + "." + VERSION_MINOR +
			 "." + VERSION_REVISION + "." + VERSION_SUB_REVISION;
	
	public static final String CN_ERROR_PREFIX = "ERROR: ";

	/**
	 * Callers append the unresolved path to this text, so it has no trailing punctuation.
	 */
	public static final String ERR_RESOLVE_PATH = CN_ERROR_PREFIX + "Could not resolve path for ";

	public static final String CONN_MGR_CREATE_ERR =
			"Could not create connection manager.";
	public static final String SRVR_MGR_CREATE_ERR =
			"Could not create TSM server manager.";
			
	public static final String CN_RIA_BEAN = "VMwareRiaBean";
	
	// Web paths
	public static final String CN_WEB_INF_PATH = "/WEB-INF";
	public static final String CN_SERVLET_ERR_URL = "/jsp/servleterror.jsp";
	
	// Session attributes
	public static final String CN_EXCP_STATUS_CODE      = "TsmExcpStatusCode";
	public static final String CN_EXCP_TYPE             = "TsmExcpType";
	public static final String CN_EXCP_MESSAGE          = "TsmExcpMessage";
	public static final String CN_EXCEPTION             = "TsmException";
	public static final String CN_AUTHENTICATE_FAIL_MESSAGE = "TsmAuthenticateFailMessage";
	
	public static final String CN_CONFIG_DIRECTORY_NAME = "config";
	// Directory above original fcmcli/fcmcli script/batch location
	public static final String CN_FCMCLI_DIRECTORY_NAME = "fcm";
	// Directory above original tsmcli/64bit/cli script/batch location
	public static final String CN_TSMCLI_DIRECTORY_NAME = "tsmcli/bin64";
	// Name of either the script or batch file used to invoke fcm
	public static final String CN_FCMCLI_EXE = "fcmcli";
	/**
	 * Base name only, with no extension, so a script or a batch file can be matched.
	 */
	public static final String CN_TSMCLI_EXE = "tsmcli";
	
	public static final String CN_USER_NSME = "login";
	public static final String CN_PASSWORD = "password";
	public static final String CN_VMWARE_SESSION_ID = "sessionId";
	public static final String CN_VMWARE_MOREF = "moref";
	public static final String CN_VMWARE_SERVICE_URL = "serviceUrl";
	public static final String CN_VMWARE_LOCALE = "locale";
	public static final String CN_CONN_UID_PARM = "connuid";
	public static final String CN_ADMIN_PARM = "admin";
	public static final String CN_PSWD_PARM = "pswd";
	public static final String CN_HLA_PARM = "hla";
	public static final String CN_LLA_PARM = "lla";
	public static final String CN_SSL_PARM = "ssl";
	public static final String CN_ACTION_PARM = "action";	
	public static final String CN_STORE_ID_PARM = "storeID";
	/**
	 * CN_AUTO, CN_FCM, CN_TSM, CN_BOTH and CN_REL72 are the accepted values of the mode setting
	 * and are compared as exact strings.
	 */
	public static final String CN_AUTO = "AUTO"; // Automatically detect TSM or FCM based on LLA type
	public static final String CN_FCM = "FCM"; // Force use of FCMCLI even if target is TSM
	public static final String CN_TSM = "TSM"; // Force use of TSMCLI even if target is FCM
	public static final String CN_BOTH = "BOTH"; // Both FCM and TSM
	public static final String CN_REL72 = "REL72"; // Old Release 7.2 API for FCM
	
	// URLs
	public static final String CN_VCENTER_URL = "vcenter_url";
	public static final String CN_VCLOUD_URL = "vcloud_url";
	public static final String CN_VCENTER_USERNAME = "vcenter_username";
	public static final String CN_VCENTER_PWD = "vcenter_pwd";
	// See if configured for various store ID behaviors.
	public static final String CN_MODE = "mode";
	// See if direct start of OBA is allowed.
	public static final String CN_ENABLE_DIRECT_START = "enable_direct_start";
	// Default range of days into the past for which event log queries should retrieve data.
	public static final String CN_EVENTS_DATE_RANGE = "eventsDateRange";
	
	// Name of VMware Tivoli TrustStore file
	public static final String CN_SSL_DEFAULT_NAME = "tsm-ve-truststore.jks";
	
	// Limits
	public static final int USERNAME_LIMIT = 300;
	public static final int PASSWORD_LIMIT = 300;

}
