/*
 * Authenticates a user against vCenter or vCloud and holds that user's login state for the web
 * pages, using settings read from a configuration file. init reads the file, then picks one of two
 * paths. With no sessionId request parameter it validates a user name and password from a browser
 * form. With a sessionId it reuses the vSphere client's existing session. In vSphere mode,
 * privilege-XML and datacenter-filter checks then run and may record a critical error and send the
 * user back to the login page. While validation runs, a background InquireTsmConfigTread gets this
 * bean; setters such as setTsmConfig and setServerEntries store what it reports.
 */
package com.syrerio.tsm.vmware.cntl;

import com.ibm.evo.util.FileUtils;
import com.ibm.tivoli.tsm.ve.vcloud.ReturnValue;
import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;
import com.syrerio.tsm.vcloud.util.vCloudConnManager;
import com.syrerio.tsm.vmware.cmd.RunExternCMD;
import com.syrerio.tsm.vmware.domain.Domain;
import com.syrerio.tsm.vmware.service.FcmConfig;
import com.syrerio.tsm.vmware.service.RstPtsSession;
import com.syrerio.tsm.vmware.thread.vmcli.InquireTsmConfigTread;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmSchedule;
import com.syrerio.tsm.vmware.util.DcFilter;
import com.syrerio.tsm.vmware.util.FilteredEntities;
import com.syrerio.tsm.vmware.util.MessageFormatter;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.PrivilegesLoader;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VimRC;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.exception.UnauthorizedAccessException;

import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingListener;

public class VMwareRIABean extends TsmBaseJspBean implements VcloudBase, CntlConstants, HttpSessionBindingListener {

	/**
	 * Value of mode that turns on the privilege-XML and datacenter checks; every comparison
	 * against it is case-sensitive.
	 */
	private static final String VSPHERE = "vsphere";
	private TsmConfig _tsmConfig;
	private FcmConfig _fcmConfig;
	/**
	 * Path of the configuration file that initReadVmcliConfig and initEventsTableRange read;
	 * getVmwareServiceUrl reloads from the default file instead.
	 */
	private String _configPath;
	private boolean _accessViaBrowser;
	private boolean _needGoToLoginPage;
	/**
	 * Number of days shown in the events table, kept between 1 and 31 by initEventsTableRange,
	 * otherwise 3.
	 */
	private int _eventsDateRange;
	private String _vmwareSessionId;
	private String _vmwareMoref;
	private String _vmwareServiceUrl;
	private String _vcloudServiceUrl;
	private String _vmwareLocale;
	/**
	 * Cookie string built from the vSphere client's session id, in the form
	 * vmware_soap_session="<id>", used to reuse that session.
	 */
	private String _sessionStr;
	private String _userName;
	private String _password;
	private String _tsmClientPath;
	/**
	 * Dot-separated parts of the backup client PTF level read from the Windows registry;
	 * canInstallServices reads the first two.
	 */
	private String[] _tsmVersion;
	private boolean _bLaunchWizardOnStartup;
	private boolean _bLaunchNotebookOnStartup;
	private boolean _bLaunchFCMWizardOnStartup;
	private boolean _bInconsistentServerEntriesFound;
	private String _vmcliServer;
	private String _tsmpropsServer;
	/**
	 * Set to true once browser credentials were taken from the request, and reset to false when
	 * they are blank or rejected.
	 */
	private boolean _parameterUsed = false;

	/**
	 * Keys read from the configuration file at login; a missing key comes back absent and gets the
	 * defaults chosen in initReadVmcliConfig.
	 */
	private static final String[] VIM_PARMS = { "vcenter_url", "vcloud_url", "vcenter_username", "vcenter_pwd", "mode",
			"enable_direct_start", "VMCLIPath", "interruptDelay" };
	private static final String[] EVTS_PARMS = { "eventsDateRange" };

	private String loginName = null;

	/**
	 * Result of the last vCenter credential check, mapped to the error message shown on a failed
	 * browser login.
	 */
	private VimRC vimRC = VimRC.OK;

	private String _copyright = null;
	private String _version = "V5_5";
	/**
	 * Suffix appended to the vCloud user name: user "admin" is sent as "admin@System".
	 */
	private String _role = "@System";

	private RstPtsSession _rstPtsSession;
	private HashMap<String, TsmSchedule> _nameToSchedule;
	private HashMap<String, HashMap<String, String>> _taskIdToSourceMap;
	private boolean isVcloudMode = false;
	/**
	 * Starts as "vsphere" and is replaced by initReadVmcliConfig only when the configuration file
	 * has entries.
	 */
	private String mode = "vsphere";
	/**
	 * Starts as "yes", but initReadVmcliConfig turns a missing key into "no" whenever the file
	 * exists.
	 */
	private String enable_direct_start = "yes";

	public static final int CLIENT_VERSION = 7; // RIA client version
	public static final int CLIENT_LEVEL = 1; // RIA client PTF level
	/**
	 * Set by isConfigExisting when the configuration file yields no entries; setLoginPageAttrs
	 * then shows a configuration-missing error.
	 */
	private boolean configMissing = false;
	/**
	 * Copy of the result of the last init call; it stays true even when a later post-login check
	 * records a critical error.
	 */
	private boolean authenticated = false;
	private String vmcliPath;
	private String interruptDelay;
	/**
	 * Cleared by the critical-error paths so pages can tell that the user cannot continue from the
	 * current state.
	 */
	private boolean isRecoverable = true;

	public boolean isAuthenticated() {
		return authenticated;
	}

	private boolean showErrorButton = true;
	/**
	 * Localized error title set only when a critical error hides the error button.
	 */
	private String errorDesc = "";

	/**
	 * Uses the absolute path of the default configuration file.
	 */
	public VMwareRIABean() {
		this(PathConstructor.getVmcliConfigureFile().getAbsolutePath());
	}

	/**
	 * Only sets the initial state; the file is not read until init calls initReadVmcliConfig.
	 */
	public VMwareRIABean(String configPath) {
		String method = "constructor";
		Trace.trEntry(Trace.CONTROL, this, method);

		_configPath = configPath;
		_accessViaBrowser = false;
		_needGoToLoginPage = false;
		_tsmConfig = null;
		_vmwareSessionId = null;
		_vmwareMoref = null;
		_vmwareServiceUrl = null;
		_vmwareLocale = null;
		_sessionStr = null;
		_userName = null;
		_password = null;
		_tsmClientPath = null;
		_tsmVersion = null;
		_rstPtsSession = null;
		_nameToSchedule = null;
		_taskIdToSourceMap = null;
		_eventsDateRange = 3; // default value
		_startupMsgs = new ArrayList<String>();
		_bLaunchNotebookOnStartup = false;
		_bLaunchWizardOnStartup = false;
		_bLaunchFCMWizardOnStartup = false;
		_bInconsistentServerEntriesFound = false;
		_vmcliServer = null;
		_tsmpropsServer = null;

		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * Runs the whole login for one request. It reads the configuration first, because mode decides
	 * whether validation happens in preLoginValidation. After a successful login it loads the
	 * events range and the client path, then runs the datacenter, version and privilege-list
	 * checks in that order. The first failing check stops the rest and has already recorded a
	 * critical error.
	 */
	@Override
	public void init(HttpServletRequest request, HttpSession session) {
		String method = "init";
		Trace.trEntry(Trace.CONTROL, this, method);

		// A missing sessionId parameter yields null, which selects the browser path below.
		_vmwareSessionId = getParameter("sessionId", request);

		boolean loginSuccess = false;

		// Login mode
		initReadVmcliConfig();

		// No session id: access from a browser
		if (_vmwareSessionId == null) {
			_accessViaBrowser = true;
			if (preLoginValidation(request)) {
				loginSuccess = doBrowserLogin(request);
			} else {
				loginSuccess = false;
			}
		}
		// Session id given: access from the vSphere client
		else {
			initVsphereClientLogin(request);
			if (preLoginValidation(request)) {
				loginSuccess = doVsphereClientLogin(request);
			} else {
				loginSuccess = false;
			}
		}
		// Common tasks
		authenticated = loginSuccess;
		// The post-login steps run only after a successful login, so a failed login never reads
		// the registry or the events range.
		if (loginSuccess) {
			System.out.println("Login success, start the post login operation.");
			initEventsTableRange();
			getWinBAclientPathAndVersion();

			// Filtered datacenter validation
			if (!checkFilteredDatacenter(request)){ 
				// The datacenter filter runs before the XML checks, so a user who can see no
				// datacenter gets the not-authorized error rather than a privilege error.
				return;
			}
			
			if (!checkVcenterVersionAndXmlMatch(request)){ 
				return;
			}
			
			if (!checkXmlFilteredListEmpty(request)){ 
				return;
			}

		} else {
			System.out.println("Login failed, cancel the post login operation.");
		}

		Trace.trExit(Trace.CONTROL, this, method, "accessViaBrowser: " + _accessViaBrowser);
	}

	/**
	 * Returns false and records GVM2019E when the connected vCenter's version, taken from its
	 * first two digits, has no entry in the privilege XML. Outside vSphere mode it always returns
	 * true.
	 */
	private boolean checkVcenterVersionAndXmlMatch(HttpServletRequest request) {
		// Only valid for Vsphere mode.
		if (mode.equals(VSPHERE)) {
			System.out.println("Checking Vcenter version and xml defined version matching status.");
			// A version that the XML does know lets the login continue unchanged.
			if (!PrivilegesLoader.isVcenterVersionCanNotBeFoundInXml())
				return true;

			// Here it means Vcenter version can not be found in xml.
			System.err.println("Can not find privilege xml with vcenter version: " + ServiceInstance.getServiceInstance(request).getVersionWith1st2Digits());
			setCriticalError(request, "GVM2019E", null, false, "K_CRITICAL_ERROR");

			return false;

		} else
			return true;
	}

	/**
	 * Returns false and records GVM2019E when PrivilegesLoader.validatePrivilegeEmpty returns
	 * false for the connected vCenter's version. It prints the FCM and TSM list states to the
	 * error log, and outside vSphere mode it always returns true.
	 */
	private boolean checkXmlFilteredListEmpty(HttpServletRequest request) {
		// Only valid for Vsphere mode.
		if (mode.equals(VSPHERE)) {
			System.out.println("Checking xml matched privileges list empty status.");
			if (PrivilegesLoader.validatePrivilegeEmpty(ServiceInstance.getServiceInstance(request).getVersionWith1st2Digits()))
				return true;

			// Here it means xml matched privilege list is empty.
			 System.err.println("mode=" + PrivilegesLoader.mode + ", FCM empty=" + PrivilegesLoader.isFcmPrivilegesEmpty() + ", TSM empty="
			 + PrivilegesLoader.isTsmPrivilegesEmpty());
			setCriticalError(request, "GVM2019E", null, false, "K_CRITICAL_ERROR");

			return false;

		} else
			return true;
	}

	/**
	 * Before any credentials are checked, in vSphere mode, makes sure the privilege XML parses;
	 * other modes skip the check.
	 */
	private boolean preLoginValidation(HttpServletRequest request) {
		// Only valid for Vsphere mode.
		if (mode.equals(VSPHERE)) {
			if (!checkXmlCanBeParse(request))
				return false;
			else
				return true;
		} else
			return true;
	}

	/**
	 * Asks DcFilter for the datacenters that the logged-in session may use. A null or empty result
	 * records GVM2013E with the user name and returns false, so the user goes back to the login
	 * page without an error button.
	 */
	private boolean checkFilteredDatacenter(HttpServletRequest request) {
		// Only valid for Vsphere mode.
		if (mode.equals(VSPHERE)) {
			System.out.println("Checking filter DC list size.");

			DcFilter filter = new DcFilter();
			FilteredEntities filteredDcs = filter.getFilteredDatacenters(ServiceInstance.getServiceInstance(request), true);
			if (filteredDcs != null)
				System.out.println("* Filtered DC list size: " + filteredDcs.size());
			if (filteredDcs == null || filteredDcs.size() == 0) {
				_needGoToLoginPage = true;
				isRecoverable = false;
				showErrorButton = false;
				setCriticalError(request, "GVM2013E", _userName, false, "T_NOT_AUTHORIZED");
				return false;
			} else
				return true;
		} else
			return true;
	}

	/**
	 * Sets the static PrivilegesLoader.mode from the installation type right after creating the
	 * loader, then asks whether the XML parsed. A parse error records GVM2019E.
	 */
	private boolean checkXmlCanBeParse(HttpServletRequest request) {
		PrivilegesLoader loader = new PrivilegesLoader();
		PrivilegesLoader.mode = TsmGuiManager.getInstallation();
		if (loader.isNoXMLParsingError())
			return true;

		System.err.println("Privilege Parsing Error Occured.");
		setCriticalError(request, "GVM2019E", null, false, "K_CRITICAL_ERROR");
		return false;
	}

	/**
	 * Records a fatal login error. It sends the user to the login page, marks the state as not
	 * recoverable, puts the formatted message into the request's "error" attribute and the
	 * inherited error list, and prints it. Every caller in this class passes false for
	 * showCreticalPage, so the error button is hidden and errorDesc gets the localized title.
	 */
	private void setCriticalError(HttpServletRequest request, String messageNumber, String input, boolean showCreticalPage, String errorTitleKey) {
		_needGoToLoginPage = true;
		isRecoverable = false;
		if (showCreticalPage)
			showErrorButton = true;
		else {
			showErrorButton = false;
			errorDesc = RsBundles.getGeneralString(errorTitleKey, request.getLocale());
		}

		// The input fills the message's single placeholder, for example the user name in GVM2013E;
		// the other callers pass null.
		String msg = MessageFormatter.formatMsgWith1Input(messageNumber, request, input);

		request.setAttribute("error", msg);
		System.err.println(msg);
		ArrayList<String> msgs = new ArrayList<String>();
		msgs.add(msg);
		setError(msgs);
	}

	/**
	 * Takes credentials from the login form and validates them against the configured mode. Blank
	 * credentials, or vSphere mode with direct start not set to "yes", send the user to the login
	 * page without trying a connection. A configuration lookup runs in a background thread during
	 * validation; it is interrupted on failure and joined on success.
	 */
	public boolean doBrowserLogin(HttpServletRequest request) {
		String method = "initBrowserLogin";
		boolean loginSuccess = false;

		String buttonPressed = request.getParameter("buttonPressed");
		_userName = request.getParameter("login");
		_password = request.getParameter("password");

		// When a button was pressed but both fields are blank, the credentials may have been
		// passed on as request attributes instead, so those are used.
		if (buttonPressed != null && (_userName == null || _userName.trim().equals("")) && (_password == null || _password.trim().equals(""))) {
			_userName = (String) request.getAttribute("login");
			_password = (String) request.getAttribute("password");
		}
		_parameterUsed = true;

		// The direct-start rule applies only to vSphere; in vCloud mode non-blank credentials are
		// always validated.
		if (_userName == null || _password == null || _userName.trim().equals("") || _password.trim().equals("") || (mode.equalsIgnoreCase("vsphere")
				&& !enable_direct_start.equalsIgnoreCase("yes"))) {
			_needGoToLoginPage = true;
			_parameterUsed = false;
		} else {

			// Either value longer than 300 characters is rejected with the generic invalid-login
			// message, and only the lengths are printed.
			if ((_userName.length() > 300) || (_password.length() > 300)) {
				System.out.println(new StringBuilder().append("username length: ").append(_userName.length()).append(", Limit=").append(300)
						.toString());
				System.out.println(new StringBuilder().append("password length: ").append(_password.length()).append(", Limit=").append(300)
						.toString());
				String message = null;
				message = RsBundles.getGeneralString("T_INVALID_LOGIN_MESSAGE", request.getLocale());

				request.setAttribute("error", message);
				_needGoToLoginPage = true;
				return loginSuccess;
			}

			// The thread gets this bean and the session and runs while validation goes on below.
			InquireTsmConfigTread thread = new InquireTsmConfigTread(this, request.getSession());
			thread.start();

			loginSuccess = validateBrowserLogin(request);

			// Validation sets this flag on failure; waiting for the thread would then serve no
			// purpose.
			if (needGoToLoginPage()) {
				System.out.println("Interrupt() inquire_config.");
				thread.interrupt();
			} else {
				// After a successful login the thread is awaited before the managed datacenters
				// are loaded.
				try {
					thread.join();
					Domain.getManagedDCsfromVmcli(true);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		// Trace parms
		Trace.trPrintf(Trace.TSMSRV, this, method, "userName: " + _userName);

		return loginSuccess;
	}

	/**
	 * Reads the vCenter and vCloud URLs, the mode, the direct-start switch, the VMCLI path and the
	 * interrupt delay from the configuration file. When the file yields no entries, every field
	 * keeps its earlier value and configMissing is set.
	 */
	public void initReadVmcliConfig() {
		String method = "initReadVmcliConfig";
		System.out.println("_configPath: " + _configPath);
		// getConfigParms gets the key list so that only those entries are returned.
		HashMap<String, String> parms = TsmGuiManager.getConfigParms(_configPath, VIM_PARMS);

		if (isConfigExisting(parms)) {
			_vmwareServiceUrl = parms.get("vcenter_url");
			_vcloudServiceUrl = parms.get("vcloud_url");

			if (_vmwareServiceUrl != null)
				System.out.println("_vmwareServiceUrl: " + _vmwareServiceUrl);
			if (_vcloudServiceUrl != null)
				System.out.println("_vcloudServiceUrl: " + _vcloudServiceUrl);

			mode = parms.get("mode");

			// With no mode in the file, a vCenter URL with no "%" in it means vSphere; no URL, or
			// one with "%", means vCloud. The legacy value "vcenter" is normalized to "vsphere".
			if (mode == null)
				mode = (_vmwareServiceUrl != null && _vmwareServiceUrl.indexOf("%") == -1) ? "vsphere" : "vcloud";
			else if (mode.equals("vcenter"))
				mode = "vsphere";

			System.out.println("mode: " + mode);

			// isVcloudMode follows mode case-insensitively, while the vSphere checks elsewhere
			// compare mode exactly.
			if (mode != null && mode.equalsIgnoreCase("vcloud"))
				isVcloudMode = true;
			else
				isVcloudMode = false;

			enable_direct_start = parms.get("enable_direct_start");
			if (enable_direct_start == null)
				enable_direct_start = "no";

			System.out.println("enable_direct_start: " + enable_direct_start);

			vmcliPath = parms.get("VMCLIPath");
			// A trailing separator is added so that file names can be appended directly, for
			// example a path ending in "vmcli" becomes "vmcli" plus File.separator.
			if(vmcliPath != null && !vmcliPath.endsWith(File.separator))
				vmcliPath = vmcliPath.concat(File.separator);
			System.out.println("VMCLIPath: " + vmcliPath);

			interruptDelay = parms.get("interruptDelay");
			System.out.println("interruptDelay: " + interruptDelay);
		}

		Trace.trPrintf(Trace.CONTROL, this, method, "Access from browser: " + mode + ", direct start enabled: " + enable_direct_start);
	}

	private boolean isConfigExisting(HashMap<String, String> parms) {
		// A null map and an empty map are both treated as a missing or unreadable file.
		if (parms == null || parms.size() == 0) {
			System.err.println("No such file or read error: " + (new File(_configPath)).getAbsolutePath());
			configMissing = true;
			return false;
		} else {
			configMissing = false;
			return true;
		}
	}

	/**
	 * Sends validation to the vCloud or the vCenter check by mode, compared case-insensitively,
	 * and prints the elapsed time in seconds with three decimals, for example 1234 ms as 1.234
	 * seconds.
	 */
	public boolean validateBrowserLogin(HttpServletRequest request) {
		boolean loginSuccess = false;

		long startTime = System.currentTimeMillis();

		if (mode != null && mode.equalsIgnoreCase("vcloud")) {
			System.out.println("[Start] vCloud Session Valiation with Browser.");
			loginSuccess = validateVcloudLogin(request);
			System.out.println("[End] vCloud Session Valiation with Browser.");
		} else {
			System.out.println("[Start] vCenter Session Valiation with Browser.");
			loginSuccess = validateVcenterLogin(request);
			System.out.println("[End] vCenter Session Valiation with Browser.");
		}

		System.out
				.println("Validating within " + String.format("%.3f seconds, (%s)", (System.currentTimeMillis() - startTime) / 1000.0, Boolean.valueOf(loginSuccess)));

		return loginSuccess;
	}

	/**
	 * Validates the vSphere client's session cookie against the vCenter URL from the configuration
	 * file. Success takes the login name from that session. The configuration thread is always
	 * joined and the managed datacenters are loaded, whether or not the session proved valid.
	 */
	public boolean doVsphereClientLogin(HttpServletRequest request) {
		String method = "doVsphereClientLogin";
		boolean loginSuccess = false;

		InquireTsmConfigTread thread = new InquireTsmConfigTread(this, request.getSession());
		thread.start();

		System.out.println("[Start] vCenter Session Valiation with vSphere Client.");
		try {
			// A malformed configured URL is only printed, so loginSuccess stays false.
			ServiceInstance si = ServiceInstance.getServiceInstance(new URL(_vmwareServiceUrl), _sessionStr, true);
			if (si.getReturnCode() == VimRC.OK) {
				loginSuccess = true;
				loginName = si.getLoginName();
				_userName = loginName;
			}
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}

		System.out.println("[End] vCenter Session Valiation with vSphere Client.");

		try {
			thread.join();
			Domain.getManagedDCsfromVmcli(true);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Trace parms
		Trace.trPrintf(Trace.TSMSRV, this, method, "sessionStr: " + (_sessionStr != null ? "****" : null));

		return loginSuccess;
	}

	/**
	 * Keeps the moref and locale from the request and builds the session cookie string. The
	 * serviceUrl from the request is only printed next to the configured one and is never used for
	 * validation.
	 */
	private void initVsphereClientLogin(HttpServletRequest request) {
		System.out.println("Using existing vCenter session from vSphere client.");
		_vmwareMoref = getParameter("moref", request);
		// the session is always validated against the vCenter URL from the configuration file
		String requestedServiceUrl = getParameter("serviceUrl", request);
		_vmwareLocale = getParameter("locale", request);
		// A sessionId "abc" produces the string vmware_soap_session="abc".
		_sessionStr = "vmware_soap_session=\"" + _vmwareSessionId + "\"";
		_accessViaBrowser = false;
		_needGoToLoginPage = false;

		System.out.println("* From vSphere client:");
		System.out.print("\t moref = " + _vmwareMoref + "\n");
		System.out.print("\t serviceUrl = " + requestedServiceUrl + "\n");
		System.out.print("\t configured serviceUrl = " + _vmwareServiceUrl + "\n");
		System.out.print("\t locale = " + _vmwareLocale + "\n");
		System.out.print("\t vmwareSessionId = ****\n");
		System.out.print("\t sessionStr = ****\n");
	}

	/**
	 * Reads eventsDateRange from the configuration file. An absent key keeps the current value. A
	 * value outside 1 to 31, for example "45", or one that is not a number, such as "abc", falls
	 * back to 3, while " 7 " is trimmed and becomes 7.
	 */
	public void initEventsTableRange() {
		String method = "initEventsTableRange";

		HashMap<String, String> parms = TsmGuiManager.getConfigParms(_configPath, EVTS_PARMS);

		if (parms != null) {
			String range = parms.get("eventsDateRange");
			if (range != null) {
				try {
					_eventsDateRange = Integer.parseInt(range.trim());
					if (_eventsDateRange < 1 || _eventsDateRange > 31)
						_eventsDateRange = 3; // default value
				} catch (NumberFormatException nfe) {
					Trace.trPrintf(Trace.CONTROL, this, method, "Value " + range + " is not a number");
					_eventsDateRange = 3;
				}
			}
		}

		Trace.trPrintf(Trace.CONTROL, this, method, "range: " + _eventsDateRange);
	}

	/**
	 * On Windows only, reads the backup client's install path and PTF level from the registry
	 * using two reg query commands. Other systems leave both fields null, so canInstallServices
	 * returns false there.
	 */
	public void getWinBAclientPathAndVersion() {
		// get client install path from the registry
		if (System.getProperty("os.name").startsWith("Windows")) {
			String cmdPath = "reg query HKLM\\Software\\IBM\\ADSM\\CurrentVersion\\BackupClient /v Path";
			RunExternCMD runner = new RunExternCMD();
			runner.goCmdCommand(cmdPath);
			// The value is taken from the command output with getLastPart and the four-space
			// separator that reg query output uses between columns.
			_tsmClientPath = runner.getLastPart("    ");
			// One trailing backslash is removed so canInstallServices can add "\\" and an
			// executable name.
			if (_tsmClientPath != null && _tsmClientPath.endsWith("\\"))
				_tsmClientPath = _tsmClientPath.substring(0, _tsmClientPath.length() - 1);

			// get client version from the registry
			cmdPath = "reg query HKLM\\Software\\IBM\\ADSM\\CurrentVersion\\BackupClient /v PtfLevel";
			runner = new RunExternCMD();
			runner.goCmdCommand(cmdPath);

			if (runner.getResult().indexOf("ERROR:") == -1 && runner.getLastPart("    ") != null)
				_tsmVersion = runner.getLastPart("    ").split("\\.");
		}
	}

	//
	// vCloud validation
	//

	private boolean validateVcloudLogin(HttpServletRequest request) {
		// Validates vCloud credentials by building a VCloudTSMClient and calling verify with the
		// role-suffixed user name. An UnauthorizedAccessException gives the invalid-login message
		// and any other exception the connection-failure message; both send the user to the login
		// page. On success the SDK client is stored in the session and the per-user cache.
		isVcloudMode = true;
		// vCloud login process
		boolean loginSuccess = false;
		String message = null;
		VCloudTSMClient clientTsm = null;
		try {
			System.out.println("Verifying vCloud... " + _userName);

			ReturnValue rv = new ReturnValue();

			clientTsm = VCloudTSMClient.getVCloudTSMClientObject(_vcloudServiceUrl, _userName + _role, _password, rv);

			// A nonzero factory return code is only printed; verify below still runs.
			if (rv.rc != 0) {
				System.out.println("Create connection to vCloud error: " + rv.description);
			}

			clientTsm.verify(_vcloudServiceUrl, _userName + _role, _password);

			loginSuccess = true;
		} catch (UnauthorizedAccessException e) {
			// Rejected credentials get a message of their own, apart from connection problems.
			message = RsBundles.getGeneralString("T_INVALID_LOGIN_MESSAGE", request.getLocale());
		} catch (Exception e) {
			e.printStackTrace();
			message = RsBundles.getGeneralString("T_LOGIN_VCLOUD_CONN_FAIL", request.getLocale());
		}

		if (message != null) {
			System.out.println("Failed with new vCloud session, with username and password.");
			_needGoToLoginPage = true;
			request.setAttribute("error", message);
			_parameterUsed = false;
		} else {
			System.out.println("Success with new vCloud session, with username and password.");
			_needGoToLoginPage = false;
			_parameterUsed = true;

			setLoginName(_userName);

			ReturnValue rv = new ReturnValue();

			if (clientTsm != null) {
				VcloudClient client = clientTsm.getVcloudClient(rv);

				// A failure to get the SDK client after a successful verify is thrown out of this
				// method rather than turned into a login message.
				if (rv.rc != 0) {
					throw new RuntimeException(rv.description);
				}

				saveVcloudClient(request, client, clientTsm);
				loginSuccess = true;
			}
		}

		return loginSuccess;
	}

	/**
	 * Three outcomes. With no vCenter URL configured, the user goes to the login page without an
	 * error attribute. When isVCenterUserValid fails, vimRC picks the message: invalid
	 * credentials, permission denied, or a generic connection failure. Otherwise a ServiceInstance
	 * is opened with the same credentials, and a non-null instance counts as success.
	 */
	private boolean validateVcenterLogin(HttpServletRequest request) {
		String method = "vCenterLogin";
		boolean loginSuccess = false;

		// vCenter login process
		isVcloudMode = false;

		if (_vmwareServiceUrl == null) {
			_needGoToLoginPage = true;
			System.out.println("Error: vCenter URL doesn't exists in file: " + _configPath);

			Trace.trFFDC(Trace.CONTROL, this, method, "Error: vCenter URL doesn't exists in file: " + _configPath);
		} else if (!isVCenterUserValid(_userName, _password, _vmwareServiceUrl)) {
			System.out.println("Failed with new vCenter session, with username and password.");
			_needGoToLoginPage = true;
			String message = null;
			if (VimRC.INVALID_CREDENTIALS.equals(vimRC))
				message = RsBundles.getGeneralString("T_INVALID_LOGIN_MESSAGE", request.getLocale());
			else if (VimRC.PERMISSION_DENIED.equals(vimRC))
				message = RsBundles.getMessageString("GVM1225E", request.getLocale());
			else
				message = RsBundles.getGeneralString("T_LOGIN_VCENTER_CONN_FAIL", request.getLocale());

			request.setAttribute("error", message);
			_parameterUsed = false;
		} else {
			try {
				// This second connection is the one later requests can get through
				// ServiceInstance.getServiceInstance(request).
				ServiceInstance si = ServiceInstance.getServiceInstance(new URL(_vmwareServiceUrl), _userName, _password, true);
				if (si != null) {
					loginSuccess = true;
					System.out.println("Success with new vCenter session, with username and password.");
					_needGoToLoginPage = false;
					_parameterUsed = true;

					setLoginName(_userName);
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}

		return loginSuccess;
	}

	// save client and credentials into session and cache
	private void saveVcloudClient(HttpServletRequest request, VcloudClient client, VCloudTSMClient clientTSM) {

		// Session attributes hold the credentials, host, API version and role. vCloudConnManager
		// caches the client under the user name without the role suffix.
		HttpSession session = request.getSession();
		// set vCloud user credential into session attributes
		session.setAttribute("username", _userName);
		session.setAttribute("password", _password);
		session.setAttribute("host", _vcloudServiceUrl);
		session.setAttribute("version", _version);
		session.setAttribute("role", _role);
		// cache vCloud client per user
		vCloudConnManager.put(_userName, client);
	}

	// preset requst attributes for login page
	public void setLoginPageAttrs(HttpServletRequest request) {

		// Fills the request attributes the login page reads: the host label, the credential prompt
		// and mode text, any URL-missing, direct-start or configuration-missing error, the
		// license, the read-more text and the install flags. A configuration-missing error is set
		// last and replaces any earlier "error" value.
		if (isVcloudMode) {
			// For vCloud mode:
			if (mode != null && mode.equalsIgnoreCase("vcloud") && _vcloudServiceUrl != null) {
				// Reached only when the mode really is vCloud and a vCloud URL is set; otherwise a
				// URL-missing error is shown.
				request.setAttribute("url", getVcloudURL(request, _vcloudServiceUrl));
				request.setAttribute("isVcloudInstalled", "true");
			} else {
				String message = RsBundles.getGeneralString("T_LOGIN_VCLOUD_URL_MISSING", request.getLocale());
				request.setAttribute("error", message);
			}

			// T_VCLOUD_CREDENTIALS
			request.setAttribute("credentialsText", RsBundles.getGeneralString("T_VCLOUD_CREDENTIALS", request.getLocale()));
			request.setAttribute("mode", RsBundles.getGeneralString("T_VCLOUD_TEXT", request.getLocale()));
		} else {
			// For vSphere mode:
			if (_vmwareServiceUrl != null) {
				request.setAttribute("url", getVCenterURL(request, _vmwareServiceUrl));
			} else {
				String message = RsBundles.getGeneralString("T_LOGIN_VCENTER_URL_MISSING", request.getLocale());
				request.setAttribute("error", message);
			}

			// T_VSPHERE_CREDENTIALS
			request.setAttribute("credentialsText", RsBundles.getGeneralString("T_VSPHERE_CREDENTIALS", request.getLocale()));
			request.setAttribute("mode", RsBundles.getGeneralString("T_VSPHERE_TEXT", request.getLocale()));
		}

		// Explains why a vSphere browser login is refused when direct start is anything but "yes".
		if (mode != null && mode.equalsIgnoreCase("vsphere") && enable_direct_start != null && !enable_direct_start.equalsIgnoreCase("yes"))
			request.setAttribute("disabled_direct_start", RsBundles.getGeneralString("T_DISABLED_DIRECT_START", request.getLocale()));
		if (configMissing) {
			String message = RsBundles.getGeneralString("T_VMCLI_CONFIGURATION_MISSING", request.getLocale());
			request.setAttribute("error", message);
		}

		request.setAttribute("login_license", getCopyright(request));
		request.setAttribute("read_more", RsBundles.getGeneralString("T_READ_MORE", request.getLocale()));
		request.setAttribute("read_more_text", RsBundles.getGeneralString("T_READ_MORE_TEXT", request.getLocale()));

		// The FCM install flag is given only in vSphere mode.
		if (!isVcloudMode)
			request.setAttribute("isFCMInstalled", TsmGuiManager.isFCMInstalled());

		request.setAttribute("unsupported_browser", RsBundles.getGeneralString("T_UNSUPPORTED_BROWSER", request.getLocale()));
		request.setAttribute("isTSMInstalled", TsmGuiManager.isTSMInstalled());
	}

	private String getVCenterURL(HttpServletRequest request, String vCenterURL) {

		if (vCenterURL != null && vCenterURL.startsWith("https://")) {
			vCenterURL = vCenterURL.substring(8);
			int locate = vCenterURL.indexOf("/sdk");
			if (locate > -1)
				vCenterURL = vCenterURL.substring(0, locate);
			String hostString = RsBundles.getGeneralString("T_VCENTER_HOST_STRING", request.getLocale());
			return hostString + " " + vCenterURL;
		} else {
			return "";
		}
	}

	private String getVcloudURL(HttpServletRequest request, String vCloudURL) {

		if (vCloudURL != null && vCloudURL.startsWith("https://")) {
			vCloudURL = vCloudURL.substring(8);
			String hostString = RsBundles.getGeneralString("T_VCLOUD_HOST_STRING", request.getLocale());
			return hostString + " " + vCloudURL;
		} else {
			return vCloudURL != null ? vCloudURL : "";
		}
	}

	/**
	 * Reads a request parameter and traces it; the value of sessionId is written as "****" in the
	 * trace.
	 */
	private String getParameter(String parm, HttpServletRequest request) {
		String method = "GetParameter";
		Trace.trEntry(Trace.CONTROL, this, method, "parm: " + parm);

		String value = request.getParameter(parm);

		Trace.trExit(Trace.CONTROL, this, method, "value: " + ("sessionId".equals(parm) && value != null ? "****" : value));
		return value;
	}

	/**
	 * Checks credentials with ServiceInstance.connectVerify and returns true whenever that call
	 * does not throw, storing its return code in vimRC. When the URL cannot be parsed, url stays
	 * null and is passed on as is. Linkage errors return false and leave vimRC as it was.
	 */
	public boolean isVCenterUserValid(String username, String pwd, String serviceUrl) {
		String method = "isVCenterUserValid";
		URL url = null;
		System.out.println("Validating vCenter session: " + serviceUrl + ", " + username);

		try {
			url = new URL(serviceUrl);
		} catch (MalformedURLException e) {
		}

		try {
			vimRC = ServiceInstance.connectVerify(url, username, pwd, true);
			return true;
		} catch (ExceptionInInitializerError ie) {
			ie.printStackTrace();
			Trace.trFFDC(Trace.CONTROL, this, method, ie);
		} catch (NoClassDefFoundError ne) {
			ne.printStackTrace();
			Trace.trFFDC(Trace.CONTROL, this, method, ne);
		} catch (Exception e) {
			e.printStackTrace();
			Trace.trFFDC(Trace.CONTROL, this, method, e);

			// The exception text is matched by substring: a login fault or "Authorize Exception"
			// means invalid credentials, a transport exception means the connection failed, and
			// the permission text means permission denied. Any other text leaves vimRC unchanged.
			String message = e.getMessage();
			System.out.println(message);
			if (message.indexOf("InvalidLoginFaultMsg") != -1 || message.indexOf("Authorize Exception") != -1)
				vimRC = VimRC.INVALID_CREDENTIALS;
			else if (message.indexOf("ClientTransportException") != -1)
				vimRC = VimRC.FAILED_CREATE_CONNECTION;
			else if (message.indexOf("Permission to perform this operation was denied") != -1)
				vimRC = VimRC.PERMISSION_DENIED;
		}

		return false;
	}

	public VimRC getVimRC() {
		return vimRC;
	}

	// Getters

	public String getConfigPath() {
		return _configPath;
	}

	public int getEventsDateRange() {
		return _eventsDateRange;
	}

	public boolean accessViaBrowser() {
		return _accessViaBrowser;
	}

	public boolean accessViaVsphereClient() {
		return !_accessViaBrowser;
	}

	public String getVmwareSessionId() {
		return _vmwareSessionId;
	}

	public String getSessionStr() {
		return _sessionStr;
	}

	public String getVmwareMoref() {
		return _vmwareMoref;
	}

	/**
	 * Reloads the vCenter URL from the default configuration file when it is not set yet, for
	 * example when the file was missing during init, and caches it in the field.
	 */
	public String getVmwareServiceUrl() {
		if (_vmwareServiceUrl == null) {
			// Reload vCenter service URL value.
			System.out.println("Config: " + PathConstructor.getVmcliConfigureFile().getAbsolutePath());
			HashMap<String, String> parms = TsmGuiManager.getConfigParms(PathConstructor.getVmcliConfigureFile().getAbsolutePath(),
					VIM_PARMS);
			// only the keys are printed, the values may hold a password
			System.out.println("parms: " + (parms != null ? parms.keySet() : null));
			_vmwareServiceUrl = (parms != null ? parms.get("vcenter_url") : null);
			System.out.println("_vmwareServiceUrl: " + _vmwareServiceUrl);
		}

		return _vmwareServiceUrl;
	}

	/**
	 * True for four dot-separated parts, each 0 to 255 with no leading zero or a "*" wildcard; a
	 * name with letters never matches.
	 */
	private static boolean isIP(String hostname) {
		String IPADDRESS_PATTERN = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$";

		Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);

		return pattern.matcher(hostname).matches();
	}

	/**
	 * Resolves the vCenter address and returns the first label of the host name in upper case, for
	 * example "host.domain" becomes "HOST". When the lookup fails, "vCenter" is returned.
	 */
	public String getVCenterName() {
		String method = "getVCenterName";
		Trace.trEntry(Trace.CONTROL, this, method);
		String shortHostName = "vCenter";

		String ipOrHostname = getVCenterAddress();
		try {
			InetAddress addr = InetAddress.getByName(ipOrHostname);
			shortHostName = addr.getHostName();
			int index = shortHostName.indexOf(".");
			// The IP check keeps an unresolved dotted address whole instead of cutting it down to
			// its first part.
			if (index != -1 && !isIP(shortHostName)) {
				shortHostName = shortHostName.substring(0, index);
				shortHostName = shortHostName.toUpperCase();
			} else {
				Trace.trPrintf(Trace.CONTROL, this, method, "The mapped host name doesn't has dot: " + shortHostName);
			}
		} catch (UnknownHostException e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method, shortHostName);
		return shortHostName;
	}

	public String getVCloudName() {
		String method = "getVCloudName";
		Trace.trEntry(Trace.CONTROL, this, method);
		String shortHostName = "vCloud";

		String ipOrHostname = getVCloudAddress();
		// remove prefix "https://" in case it can't resolver IP address
		try {
			ipOrHostname = ipOrHostname.replaceAll("https://", "");
			// if there is additional slash in the end, needs to be removed.
			ipOrHostname = ipOrHostname.replaceAll("/", "");
			InetAddress addr = InetAddress.getByName(ipOrHostname);
			shortHostName = addr.getHostName();
			int index = shortHostName.indexOf(".");
			if (index != -1) {
				shortHostName = shortHostName.substring(0, index);
				shortHostName = shortHostName.toUpperCase();
			} else {
				Trace.trPrintf(Trace.CONTROL, this, method, "The mapped host name doesn't has dot: " + shortHostName);
			}
		} catch (UnknownHostException e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method, shortHostName);
		return shortHostName;
	}

	public String getVCenterAddress() {
		String method = "getVCenterAddress";
		Trace.trEntry(Trace.CONTROL, this, method);
		String ipOrHostname = "vCenter";
		if (_vmwareServiceUrl == null) {
			Trace.trFFDC(Trace.CONTROL, this, method, "vCenter service URL is null.");
		} else {
			int indexStart = _vmwareServiceUrl.indexOf("//");
			int indexEnd = _vmwareServiceUrl.indexOf("/", indexStart + 2);
			if (indexStart == -1 || indexEnd == -1) {
				Trace.trFFDC(Trace.CONTROL, this, method, "vCenter service URL is invalid: " + _vmwareServiceUrl);
			} else {
				ipOrHostname = _vmwareServiceUrl.substring(indexStart + 2, indexEnd);
			}
		}
		Trace.trExit(Trace.CONTROL, this, method, ipOrHostname);
		return ipOrHostname;
	}

	public String getVCloudAddress2() {
		String method = "getVCloudAddress2";
		Trace.trEntry(Trace.CONTROL, this, method);
		String ipOrHostname = "vCloud";
		if (_vcloudServiceUrl == null) {
			Trace.trFFDC(Trace.CONTROL, this, method, "vCloud service URL is null.");
		} else {
			int indexStart = _vcloudServiceUrl.indexOf("//");
			int indexEnd = _vcloudServiceUrl.indexOf("/", indexStart + 2);
			if (indexStart == -1 || indexEnd == -1) {
				if (indexStart == -1) {
					Trace.trFFDC(Trace.CONTROL, this, method, "vCloud service URL is invalid: " + _vcloudServiceUrl);
				} else {
					ipOrHostname = _vcloudServiceUrl.substring(indexStart + 2);
				}
			} else {
				ipOrHostname = _vcloudServiceUrl.substring(indexStart + 2, indexEnd);
			}
		}
		Trace.trExit(Trace.CONTROL, this, method, ipOrHostname);
		return ipOrHostname;
	}

	public String getVmwareLocale() {
		return _vmwareLocale;
	}

	public String getvCenterUserName() {
		return _userName;
	}

	public String getvCenterPassword() {
		return _password;
	}

	public String getVMCLIServer() {
		return _vmcliServer;
	}

	public String getTsmPropsServer() {
		return _tsmpropsServer;
	}

	/**
	 * The license text is looked up in the locale of the first request and reused afterwards.
	 */
	public String getCopyright(HttpServletRequest request) {
		if (_copyright == null)
			_copyright = RsBundles.getGeneralString("T_LOGIN_LICENSE", request.getLocale());
		return _copyright;
	}

	public boolean isLaunchWizardOnStartup() {
		return _bLaunchWizardOnStartup;
	}

	public boolean isLaunchNotebookOnStartup() {
		return _bLaunchNotebookOnStartup;
	}

	public boolean isLaunchFCMWizardOnStartup() {
		return _bLaunchFCMWizardOnStartup;
	}

	public void setLaunchFCMWizardOnStartup(boolean value) {
		_bLaunchFCMWizardOnStartup = value;
	}

	public boolean getInconsistentServerEntriesFound() {
		return _bInconsistentServerEntriesFound;
	}

	/**
	 * Stores both server names and flags them as inconsistent unless, ignoring case, they are
	 * equal or one starts with the other. For example "srv1" and "srv1.domain" match, while "srva"
	 * and "srvb" are inconsistent.
	 */
	public void setServerEntries(String vmcliServer, String tsmserverProps) {
		String vmcli_server = vmcliServer.toLowerCase();
		String tsm_server_prop = tsmserverProps.toLowerCase();

		_bInconsistentServerEntriesFound = !(vmcli_server.equalsIgnoreCase(tsm_server_prop) || vmcli_server.startsWith(tsm_server_prop) || tsm_server_prop
				.startsWith(vmcli_server));
		_vmcliServer = vmcliServer;
		_tsmpropsServer = tsmserverProps;
	}

	/**
	 * True only after setServerEntries has stored both names.
	 */
	public boolean hasServerEntries() {
		return _vmcliServer != null && _tsmpropsServer != null;
	}

	// Setters
	@Override
	public void setTsmConfig(TsmConfig config) {
		// Launches the wizard or the notebook on startup only for a config that is not valid and
		// is either an initial launch or recoverable; which one depends on getRecoverType. Any
		// other config, including null, clears both flags.
		_tsmConfig = config;

		if (config != null && !config.isValid() && (config.isInitialLaunch() || config.isRecoverable())) {
			_bLaunchWizardOnStartup = (config.getRecoverType() == "WIZARD");
			_bLaunchNotebookOnStartup = (config.getRecoverType() == "NOTEBOOK");
		} else {
			_bLaunchWizardOnStartup = false;
			_bLaunchNotebookOnStartup = false;
		}
	}

	public TsmConfig getTsmConfig() {
		return _tsmConfig;
	}

	@Override
	public void setFcmConfig(FcmConfig config) {
		_fcmConfig = config;
	}

	public FcmConfig getFcmConfig() {
		return _fcmConfig;
	}

	public RstPtsSession getRstPtsSession() {
		return _rstPtsSession;
	}

	public void setRstPtsSession(RstPtsSession rstPtsSession) {
		_rstPtsSession = rstPtsSession;
	}

	public HashMap<String, TsmSchedule> getNameToSchedule() {
		return _nameToSchedule;
	}

	public void setNameToSchedule(HashMap<String, TsmSchedule> mapping) {
		_nameToSchedule = mapping;
	}

	public HashMap<String, HashMap<String, String>> getTaskIdToSourceMap() {
		return _taskIdToSourceMap;
	}

	public void setTaskIdToSourceMap(HashMap<String, HashMap<String, String>> _taskIdToSourceMap) {
		this._taskIdToSourceMap = _taskIdToSourceMap;
	}

	/**
	 * Nothing is released here apart from the trace.
	 */
	@Override
	public void destroy(HttpSession session) {
		String method = "destroy";
		Trace.trEntry(Trace.CONTROL, this, method);

		// Do nothing

		Trace.trExit(Trace.CONTROL, this, method);
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String name) {
		loginName = name;
	}

	public void setNeedGoToLoginPage(boolean _needGoToLoginPage) {
		this._needGoToLoginPage = _needGoToLoginPage;
	}

	public boolean needGoToLoginPage() {
		return _needGoToLoginPage;
	}

	/**
	 * Besides checking, this overwrites the stored user name and password with the request's login
	 * and password parameters, even blank ones.
	 */
	public boolean hasLoginRequest(HttpServletRequest request) {
		_userName = request.getParameter("login");
		_password = request.getParameter("password");

		return !(_password == null || _userName == null || _userName.trim().equals("") || _password.trim().equals(""));
	}

	public boolean isVCloud() {
		return isVcloudMode;
	}

	public boolean isParameterUsed() {
		return _parameterUsed;
	}

	public String getVCloudAddress() {
		return _vcloudServiceUrl;
	}

	public void setAccessViaBrowser(boolean b) {
		_accessViaBrowser = b;
	}

	/**
	 * True only when the Windows registry gave both a client path and a version whose first part
	 * is at least 7 and second part at least 1, for example 7.1. The five client executables must
	 * also exist in that folder.
	 */
	public boolean canInstallServices() {
		if (_tsmClientPath != null && _tsmVersion != null) {
			// The two parts are compared separately.
			if (Integer.parseInt(_tsmVersion[0]) >= 7 && Integer.parseInt(_tsmVersion[1]) >= 1) {
				if (FileUtils.exists(_tsmClientPath + "\\dsmcutil.exe") && FileUtils.exists(_tsmClientPath + "\\dsmagent.exe")
						&& FileUtils.exists(_tsmClientPath + "\\dsmcad.exe") && FileUtils.exists(_tsmClientPath + "\\dsmc.exe")
						&& FileUtils.exists(_tsmClientPath + "\\dsmcsvc.exe"))
					return true;
			}
		}

		return false;
	}

	public String getTsmClientPath() {
		return _tsmClientPath;
	}

	public boolean isConfigMissing() {
		return configMissing;
	}

	public String getVmcliPath() {
		return vmcliPath;
	}

	public String getInterruptDelay() {
		return interruptDelay;
	}

	public boolean isRecoverable() {
		return isRecoverable;
	}

	public boolean isShowErrorButton() {
		return showErrorButton;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	/**
	 * Lists the fields that are set, writing "****" for the session id and session string.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(512);
		sb.append("VMwareRIABean");
		sb.append("\n ----------------");
		if (_vmwareSessionId != null)
			sb.append("\n vmwareSessionId: ").append("****");
		if (_vmwareMoref != null)
			sb.append("\n vmwareMoref: ").append(_vmwareMoref);
		if (_vmwareServiceUrl != null)
			sb.append("\n vmwareServiceUrl: ").append(_vmwareServiceUrl);
		if (_vmwareLocale != null)
			sb.append("\n vmwareLocale: ").append(_vmwareLocale);
		if (_sessionStr != null)
			sb.append("\n sessionStr: ").append("****");
		if (_userName != null)
			sb.append("\n userName: ").append(_userName);
		if (loginName != null)
			sb.append("\n loginName: ").append(loginName);
		if (mode != null)
			sb.append("\n mode: ").append(mode);
		sb.append("\n accessViaBrowser: ").append(_accessViaBrowser);

		if (enable_direct_start != null)
			sb.append("\n enableDirectStart: ").append(enable_direct_start);
		sb.append("\n isVcloudMode: ").append(isVcloudMode);
		sb.append("\n");
		return sb.toString();
	}
}
