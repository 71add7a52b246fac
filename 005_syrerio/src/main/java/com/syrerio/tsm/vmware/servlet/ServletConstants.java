package com.syrerio.tsm.vmware.servlet;

/**
 * Shared parameter names, forward targets and header values. Forward paths start with "/" and so
 * resolve from the web application root. Changing a value changes what clients must send or which
 * JSP is looked up.
 */
public interface ServletConstants {
	//Login page URL once session invalidated(logout or session expired)
	public final static String CN_LOGIN_URL 			= "/jsp/login.jsp"; 
	//Default TSM VMCLI HTML form UI URL
	public final static String CN_VMWARE_FORM_URL 	= "/jsp/vmware_ria.jsp"; 
	//vCloud main FORM UI URL
	public final static String CN_VCLOUD_MAIN_URL 	= "/jsp/vcloud.jsp"; 
	// Server unreachable error page URL
	public final static String CN_VMWARE_STARTUP_URL 				= "/jsp/startup_err.jsp"; 
	//Server temporarily unreachable error page URL
	public final static String CN_VMWARE_RECOVER_URL 				= "/jsp/startup_recover.jsp"; 
	//Non-authenticate access URL
	public final static String CN_VMWARE_UNAUTHENTICATE_URL 		= "/jsp/unauthenticated.jsp"; 
	//Base URL for servlet to get information on unprotected datastores
	public final static String CN_VMWARE_DATASTORE_URL 				= "/datastore"; 
	//Base URL for servlet to get information about ESX TSM servers
	public final static String CN_VMWARE_TSMSERVER_URL 				= "/tsmserver";             
	// Required for communicating with VMCLI process
	public static final String CN_CONNECTION_OBJECT 	= "tsmConnectionObject";
	//Location of VMCLI configuration XML		
	public static final String CN_DIR_CONFIG 			= "/WEB-INF/config/vmcliConfiguration.xml";
	
	// VMCLI configuration(server initial settings) for test
	public static final String VMCLI_SIMULATOR      = "VMCLISimulator";
	public static final String VMCLI_SIMULATOR_PATH = "VMCLISimulatorPath";
	public static final String VMCLI_PATH           = "VMCLIPath";
	public static final String VMCLI_SIMULATOR_ON   = "on";
	public static final String INTERRUPT_DELAY		= "interruptDelay";
	public static final String RUNNOW_NOW   = "runnow";
	public static final String RUNNOW_LATER = "latter";
	/**
	 * Holds exactly these four setting names, in this order; a setting name added above is not
	 * included unless it is also listed here.
	 */
	public static final String[] VMCLI_PARMS = {
		VMCLI_SIMULATOR,
		VMCLI_SIMULATOR_PATH,
		VMCLI_PATH,
		INTERRUPT_DELAY
	};		
	//Request type parm
	public static final String CN_REQUEST_TYPE_PARM	    = "reqtype";
	public static final String CN_SERVEROP_PARM	        = "serverop";
	//Datastore type parms
	public static final String CN_DATASTORE_PARM	    = "datastore";
	public static final String CN_WIZARD_TYPE           = "wizardType";
	public static final String CN_TASK_ID               = "taskId";
	public static final String CN_BACKUP_ID             = "backupId";
	public static final String CN_BACKUP_TYPE           = "backupType";
	public static final String CN_ACTIVE_BACKUP_EXIST   = "activeBackupExist";

	public static final String CN_DEVICE_CLASS			= "deviceClass";
	public static final String CN_ESX_HOST				= "esxHost";
	public static final String CN_VM_SNAP				= "vmsnap";
	public static final String CN_SCHEDULE_START_DATE_TIME = "scheduleStartDateTime";
	public static final String CN_INTERVAL_SECONDS		= "intervalSeconds";
	public static final String CN_SCHEDULE_END_DATE_TIME= "scheduleEndDateTime";
	public static final String CN_PRIORITY				= "priority";
	public static final String CN_TASK_NAME 			= "taskName";
	public static final String CN_DESCRIPTION 			= "description";
	public static final String CN_IS_REVERSE			= "isReverse";
	/**
	 * This has the same value as CN_STORE_ITEMS, so both name the same key.
	 */
	public static final String CN_ITEMS_SC 				= "items";
	public static final String CN_SOURCE_SC 			= "source";
	public static final String CN_DATASTORE_URL 		= "datastoreurl";
	public static final String CN_VM_INSTANCE_UUID		= "vminstanceuuid";
	public static final String CN_PROXY					= "proxy";
	public static final String CN_TYPE_SC				= "type";
	public static final String CN_DATACENTER_SC 		= "datacenter";
	/**
	 * This has the same value as CN_DATASTORE_PARM, so both read the same request parameter.
	 */
	public static final String CN_DATASTORE_SC 			= "datastore";
	public static final String CN_VM 					= "vm";
	//Query parms
	public static final String CN_QUERYPERIOD	        = "queryPeriod";
	//vCloud: parm for RE browser
	public static final String CN_ORG						= "org";
	//vCloud: parm for datastore VDC query
	public static final String CN_VDC						= "vdc"; 
	
	//Grid pagination fields
	public static final String CN_START       = "start";
	public static final String CN_COUNT       = "count";
	public static final String CN_SORT        = "sort";
	public static final String CN_FILTER      = "filter";
	public static final String CN_FIELD_NAME  = "fieldName";
	public static final String CN_PANEL_KEY  = "panelKey";
	public static final String CN_REFRESH     = "refresh";
	public static final String CN_TSM_VERSION = "tsmVersion";
	//Grid type, filter identifier
	public static final String CN_RPPORT_TYPE = "reportType";
	//Grid cache parm
	public static final String CN_FIRSTLOAD   = "firstLoad"; 
	//DataStore servlet parms
	public static final String CN_MODE        = "mode";
	//DS Store field names
	public static final String CN_STORE_IDS        = "ids";
	public static final String CN_STORE_IDENTIFIER = "identifier";
	public static final String CN_STORE_NUMROWS    = "numRows";
	public static final String CN_STORE_ITEMS      = "items";
	//Servlet methods and constants
	public static final String CN_CACHE_CONTROL = "Cache-Control";
	public static final String CN_NO_CACHE      = "no-cache";
	public static final String CN_NO_STORE      = "no-store";
	public static final String CN_EXPIRES       = "Expires";
	public static final String CN_PRAGMA        = "Pragma";
	public static final String CN_UTF8          = "UTF-8";
	public static final String CN_TYPE_HTML_UTF8= "text/html;charset=UTF-8";
	/**
	 * The leading space lets it follow a name: "session" + CN_IS_NULL gives "session is null".
	 */
	public static final String CN_IS_NULL       = " is null";
	
	//Exception strings
	public static final String TRACE_INIT_ERR          = "Could not initialize trace.";
	public static final String CN_SERVLET_CXT_NULL     = "ServletContext is null";
	public static final String CN_CONN_MGR_CREATE_ERR  = "Could not create connection manager.";
	
	//Request handler exception strings
	public static final String FORWARD_ERR          = "Exception forwarding to the URL: ";
	public static final String RNH_EXCEPTION        = "Request Not Handled Exception";       
	public static final String IO_EXCEPTION         = "I/O Exception";
	public static final String RENDER_EXCEPTION     = "Render Exception";
	public static final String SAX_EXCEPTION        = "SAXException from XML reader";
	public static final String XML_EXCEPTION        = "Exception from XML reader";
	/**
	 * DOC1_PARSE_ERROR + name + DOC2_PARSE_ERROR gives "ERROR: Parse of document x.xml did not
	 * contain any info"; the spaces around the name are part of the values.
	 */
	public static final String DOC1_PARSE_ERROR     = "ERROR: Parse of document ";
	public static final String DOC2_PARSE_ERROR     = " did not contain any info";
	public static final String ERR_RESOLVE_PATH     = "ERROR: Could not resolve path for ";
}
