package com.syrerio.tsm.tools.supportutil.util;

/*
 * Constants used throughout the application
 */
public interface SupportUtilConstants {

	// codenames for the application
	public static final String CN_LOG_FILE = "supportUtil.log";
	/**
	 * The values here are joined into paths and command lines by callers, so keep separators and
	 * quoting as they are.
	 */
	public static final String CN_LOG_PATH = "/logs/";

    // Diagnostic commands
	public final static String WIN_TSMDIAG = "tsmdiag.exe";
	public final static String WIN_TSMDIAG_WORKING_DIR = "tsmdiag";
	
	// Diagnostic commands
	public final static String UNIX_TSMDIAG = "tsmdiag";
	public final static String UNIX_TSMDIAG_WORKING_DIR = "tsmdiag";
	
	// Collector commands
	public final static String WIN_COLLECTOR = "collector.bat";
	public final static String UNIX_COLLECTOR = "collector.sh";
	public final static String WIN_COLLECTOR_WORKING_DIR = ".";
	public final static String UNIX_COLLECTOR_WORKING_DIR = ".";
    /**
     * This is the file-name suffix of the collector's output package.
     */
    public final static String COLLECTOR_PACKAGE_NAME = "-DefaultNode-DefaultNode-default-WASenv.jar";
    public final static String COLLECTOR_VMWARE_GUI_DIR = "TsmPlugin";
    public final static String COLLECTOR_INSTALL_DIR = COLLECTOR_VMWARE_GUI_DIR + "/Install";
    public final static String COLLECTOR_ADC_PACKAGE_NAME = "TsmPluginSupport.zip";

	// directories 
    public final static String WAS_HOME_DIR = "ewas";
    public final static String COMMON_DIR = "common";
    public final static String TOOLS_DIR = "tools";
    public final static String PROFILES_DIR = "profiles";
	public final static String CONFIG_DIR = "config";
	public final static String PROPS_DIR = "props";
	public final static String BIN_DIR = "bin";
	public final static String LOGS_DIR = "logs";
	
	// directory used for gathering WAS information
	public final static String SERVER_DIR = "tsmServer";
	
    // log file
    public final static String TRACE_FILE = "trace.log";
    public final static String SUPPORT_UTIL_JAR = "tsmsupportutil.jar";

	// Default WAS server, cell and node names
	public final static String DEFAULT_WAS_SERVER = "tsmServer";
	public final static String DEFAULT_WAS_CELL = "tsmCell";
	public final static String DEFAULT_WAS_NODE = "tsmNode";
	
	// Default port
	public final static int DEFAULT_WSADMIN_PORT = 9080;

	// wsadmin command
	public final static String WIN_WSADMIN = "wsadmin.bat";
	public final static String UNIX_WSADMIN = "wsadmin.sh";
	
    // copy commands
    public final static String UNIX_COPYDIRS_CMD = "cp -R {0} {1}";
    public final static String UNIX_COPYDIR_CMD = "cp {0} {1}";

    // Note the /I flag is used to specify that you always want to copy to a directory
    public final static String WIN_COPYDIRS_CMD = "cmd /c xcopy /I /E /C /F \"{0}\" \"{1}\"";
    public final static String WIN_COPYDIR_CMD = "cmd /c xcopy /I /C /F \"{0}\" \"{1}\"";

    /**
     * {0} and {1} are MessageFormat inserts; the Unix forms are not quoted, so paths containing
     * spaces split into separate arguments.
     */
    public final static String UNIX_COPY_CMD = "cp -f {0} {1}";
    public final static String WIN_COPY_CMD = "cmd /c copy /y \"{0}\" \"{1}\"";
}
