/*
 * Handles the main entry request of the VMware UI: it checks logout and CSRF tokens, builds a
 * VMwareRIABean in a fresh session, validates it, and forwards to a JSP chosen from the bean's
 * state and the Referer header. doPost fixes UTF-8 decoding and hands off to processRequest, which
 * drives every other method here. The session attributes "VMwareRiaBean" and "CSRFToken" are the
 * shared state these methods read and replace; createJspBean invalidates the old session and
 * issues a new token each time it builds a bean. Each early exit (wizard launch, logout, login
 * page) has already written or forwarded the response, so processRequest returns right after it.
 */
package com.syrerio.tsm.vmware.servlet;

import com.syrerio.tsm.vmware.cntl.SessionStartupMgr;
import com.syrerio.tsm.vmware.cntl.TsmExceptions;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.cntl.TsmServerManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class MainServlet extends TsmBaseServlet {
	private static final long serialVersionUID = 2213970425530292374L;
	/**
	 * Prefix of the message setupBean passes to TsmExceptions.throwServlet when bean.init fails;
	 * the bean's toString is appended.
	 */
	private final static String CREATE_BEAN_CLASS_ERR="Create failed for bean class: ";
	@Override
	public String getServletInfo() {
		return "TSM VMware Main servlet";
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String method = "base.doPost";
		Trace.trEntry(Trace.CONTROL, this, method);
		// setCharacterEncoding only affects parameters read after it, so it must come before
		// printParameters and processRequest read the request.
		request.setCharacterEncoding("UTF-8"); // for correct non-iso character handling
		printParameters(request);
		processRequest(request, response);
		Trace.trExit(Trace.CONTROL, this, method);
	}

	@Override
	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		HttpSession session = request.getSession();
		String buttonPressed = request.getParameter("buttonPressed");
		String jspName = CN_VMWARE_FORM_URL;
		VMwareRIABean bean = null;
		String method = "processRequest";
		Trace.trEntry(Trace.VMWARE, this, method, "REQ: " + request.getRequestURI());
		TsmGuiManager.detectInstallation(false);
		long startTime = System.currentTimeMillis();
		String referer = request.getHeader("Referer");
		System.out.println("Browser session start: Referer - " + referer);
		Locale browserLocale = request.getLocale();
		if(null!=browserLocale)
			System.out.println("Browser locale: " + browserLocale.toString());
		if (buttonPressed != null) {
			// A true result means launchConfigWiz has already forwarded the response, so nothing
			// more may be written.
			if(launchConfigWiz(request, response, session, buttonPressed, jspName, startTime)) return;
			bean = (VMwareRIABean) session.getAttribute("VMwareRiaBean");
			if(bean == null){
				return; // for previously been logged out
			}
			// The vCenter credentials are copied into request attributes because createJspBean,
			// reached below, invalidates this session together with the bean that holds them.
			request.setAttribute("login", bean.getvCenterUserName());
			request.setAttribute("password", bean.getvCenterPassword());
			bean = null;
		}
		else {
			if(logout(request, response, session, referer)) return;
			// True covers a mismatched token, a missing token and a first login. A new bean and
			// session, with a fresh token, are built so that the login page carries a token the
			// next post can match.
			if(hasInvalidCSRFToken(request, response, session)){
				bean = initJspBeanAndVerifyLogin(request, session);
				// redirect to login page
				gotoLoginPage(request, response, startTime, bean);
				return;
			}
		}
		// Without a working GUI manager no bean is built, and the exception page becomes the
		// target JSP.
		if (_guiManager != null && !_guiManager.hasError()) {
			bean = initJspBeanAndVerifyLogin(request, session);
			// The critical-error flag is cleared once and the login and validation checks are
			// skipped for this request; a later request goes through them again.
			if (bean.hadCriticalError())
				bean.setCriticalError(false);
			else {
				if (bean.accessViaBrowser() && bean.needGoToLoginPage()) {
					// for basic login only
					// redirect to login page
					gotoLoginPage(request, response, startTime, bean);
					return;
				} else if (bean.isValid() == false && bean.getStartupMsgs().size() == 0) { 
						SessionStartupMgr mgr = new SessionStartupMgr(request, session);
						validateBean(bean, mgr, request);
						if (bean.isVCloud() == false && bean.isValid()) {
							updatePluginVersion(bean, mgr);
						}
				}
			}
			System.out.println("Bean is valid? " + bean.isValid());
			if (bean.isValid()) {
				// A null Referer, or one containing /TsmVMwareUI/ or /vsphere-client/, counts as
				// an in-app request and goes to the main page; for example, ".../vsphere-client/x"
				// takes this path, while ".../other/" goes to gotoOtherPage.
				if (referer == null || referer.indexOf("/TsmVMwareUI/") != -1 ||
						referer.indexOf("/vsphere-client/") != -1
				) {
					jspName = gotoSuccessLoginPage(request, bean);
				} else {
					jspName = gotoOtherPage(request, bean, referer);
				}
			} 
			else 
				jspName = gotoOtherPage(request, bean, referer);
		} else {
			jspName = TsmExceptions.showServletException(method, this, "ServletException",
					_guiManager != null ? _guiManager.getException() : new RuntimeException("_guiManager is null"), session);
		}
		// request.getSession() is used here rather than the local session, because createJspBean
		// may have invalidated that one and opened a new session.
		request.getSession().setAttribute("loading", RsBundles.getGeneralString("T_LOADING", request.getLocale()));
		System.out.println("* " + RsBundles.getGeneralString("T_LOADING", request.getLocale()));
		forward(request, response, jspName);
		TsmStringUtils.printTime("Initialized within: %.3f S", startTime);
		Trace.trExit(Trace.VMWARE, this, method, "jspName: " + jspName);
	}
	/*
	 * Checks the request's CSRF token against the one stored in the session.
	 */
	public boolean hasInvalidCSRFToken(HttpServletRequest request, HttpServletResponse response, HttpSession session){
		// Returns false (token accepted) only when a sessionId parameter is present, fromExtension
		// is "true" ignoring case, or both tokens exist and are equal; every other case returns
		// true. Example: no request token and no session token reaches the last branch and returns
		// true.
		String inputToken = request.getParameter("CSRFToken");
		String storeToken = (String)session.getAttribute("CSRFToken");
		VMwareRIABean bean = (VMwareRIABean)session.getAttribute("VMwareRiaBean");
		
		// allow launch from extension or plug-in
		String fromExtension = request.getParameter("fromExtension");
		String sessionId = request.getParameter("sessionId");
		// These launch checks come before any token comparison, so plug-in and extension launches
		// are never rejected here.
		if(sessionId != null){
			System.out.println("* Launching from plug-in");
			return false;
		}
		if(fromExtension != null && fromExtension.equalsIgnoreCase("true")){
			System.out.println("* Launching from extension.");
			return false;
		}
		
		if(inputToken != null && storeToken != null && !inputToken.equals(storeToken)){
			System.err.println("* Input CSRF token doesn't match stored token.");
			return true;
		}
		
		// The following combinations are allowed
		if(inputToken != null && storeToken != null) {
			// Both tokens are present and equal at this point, so the request is accepted whether
			// or not the bean is already valid.
			if(bean != null && bean.isValid())  // normal flow
				return false;
			else
				return false; // first login
		}
		else if(storeToken != null){ // input is null but session is available
			System.out.println("* Input CSRF token is null.");
		}
		else{	// session get expired or first login
			System.out.println("* First login, or CSRF token has expired.");
		}
		return true;
	}
	/*
	 * logout() method handles requests for logging out of the system.  Set the
	 * header to tell the browser not to cache and set the page expiration in
	 * the past so that the JSP page cannot be re-run.  
	 */
	public boolean logout(HttpServletRequest request, HttpServletResponse response, HttpSession session, String referer)
		throws IOException {
		
		// Returns true whenever it has written the response itself; false lets processRequest
		// continue.
		String logout = request.getParameter("logout");
		String token = request.getParameter("CSRFToken");
		String storeToken = (String)session.getAttribute("CSRFToken");
		// If logging out, set the header to tell the browser not to cache and set the 
		// page expiration in the past so that the JSP page cannot be re-run.  
		// Also destroy the current session.
		if (logout != null && (referer == null || referer.indexOf("/TsmVMwareUI/") != -1)
				&& token != null && storeToken != null && token.equals(storeToken)
			){
			// Remove session to prevent back page
			session.removeAttribute("VMwareRiaBean");
			// invalidate comes after removeAttribute and before the redirect, so a Back navigation
			// finds no bean and no session.
			session.invalidate();
			System.out.println("logout()");
			response.setHeader(CN_CACHE_CONTROL, CN_NO_STORE); // not cache
			response.setHeader(CN_PRAGMA, CN_NO_CACHE);		// not cache in proxy servers
			response.setDateHeader(CN_EXPIRES, -1);			// expired
			response.sendRedirect("/TsmVMwareUI/");
			return true;
		}
		else if(logout != null && (referer == null || referer.indexOf("/TsmVMwareUI/") != -1)){
			response.setCharacterEncoding(CN_UTF8);
			response.setContentType("text/html; charset=utf-8");
			PrintWriter pw = response.getWriter();
			pw.println("<a href='/TsmVMwareUI/'>" + RsBundles.getGeneralString("T_GO_LOGIN", request.getLocale()) + "</a>");
			return true;
		}
		else
			return false;
	}
	public boolean launchConfigWiz(HttpServletRequest request, HttpServletResponse response, HttpSession session,
			String buttonPressed, String jspName, long startTime)
			throws ServletException {
		// The jspName parameter is a local copy, so switching it to the vCloud page affects only
		// this forward and not the caller.
		if (null != buttonPressed && (buttonPressed.equalsIgnoreCase("launchCfgWiz"))) {
			VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);
			if(bean!=null && bean.isVCloud())
				jspName = CN_VCLOUD_MAIN_URL;
			forward(request, response, jspName);
			TsmStringUtils.printTime("LaunchCfgWizard within: %.3f S", startTime);
			return true;
		} 
		return false;
	}
	private VMwareRIABean initJspBeanAndVerifyLogin(HttpServletRequest request,
			HttpSession session) throws ServletException {
		VMwareRIABean bean = null;
		// bean is still null when tested, so the condition holds on every call and a new bean is
		// created each time.
		if (bean == null || bean.getConfigPath() == null ||	bean.needGoToLoginPage() ||	bean.accessViaVsphereClient()) {
			bean = createJspBean(request, session);	// normal flow
			if(bean.isVCloud())
				System.out.println("vCloud Address in bean(after create): " + bean.getVCloudAddress());
			else
				System.out.println("vCenter Address in bean(after create): " + bean.getVCenterAddress());
		}
		return bean;
	}
	private VMwareRIABean createJspBean(HttpServletRequest request, HttpSession session) throws ServletException {
		final String method = "CreateJspBean";
		String configPath = PathConstructor.getVmcliConfigureFile().getAbsolutePath(); 
		Trace.trEntry(Trace.CONTROL, this, method);
		System.out.println("Create Bean with: " + configPath);
		VMwareRIABean bean = new VMwareRIABean(configPath);
		if (bean != null) {
			// The old session is discarded and a new one opened before the token is issued. The
			// token goes into the request so the rendered page can embed it, and into the session
			// so the next post can be compared against it.
			session.invalidate(); // invalidate old session
			session = request.getSession(true);	// new session
			String token = getCSRT();
			request.setAttribute("CSRFToken", token);
			session.setAttribute("CSRFToken", token);
			session.setAttribute("VMwareRiaBean", bean);
			setupBean(request, session, bean);
		}
		Trace.trExit(Trace.CONTROL, this, method);
		return bean;
	}
	private String getCSRT(){
		// random UUIDs come from a cryptographically strong generator
		return UUID.randomUUID().toString();
	}
	private void setupBean(HttpServletRequest request, HttpSession session, VMwareRIABean bean)
			throws ServletException {
		String method = "initBean";
		Trace.trPrintf(Trace.CONTROL, this, method, "bean: " + bean);
		// Any exception from bean.init is printed and turned into a ServletException through
		// TsmExceptions.throwServlet.
		try {
			long beanInitTime = System.currentTimeMillis();
			bean.init(request, session);
			TsmStringUtils.printTime("bean.init(): %.3f S", beanInitTime);
			System.out.println(bean.toString());
			System.out.println("SESSION id = " + session.getId() + 
					", Creation Time = " + (new Date(session.getCreationTime())).toString() );
		} catch (Exception e) {
			e.printStackTrace();
			TsmExceptions.throwServlet(method, this, CREATE_BEAN_CLASS_ERR + bean, e);
		}
	}
	private void validateBean(VMwareRIABean bean, SessionStartupMgr mgr, HttpServletRequest request)
			throws ServletException {
		long validateTime = System.currentTimeMillis();
		// Delegates validation to SessionStartupMgr and logs only the elapsed time.
		mgr.validate(bean, request);
		TsmStringUtils.printTime("validate(): %.3f S", validateTime);
	}
	private void updatePluginVersion(VMwareRIABean bean, SessionStartupMgr mgr) {
		long updateVersionTime = 0;
		// Failures in UpdateVersion are printed and ignored, so the request carries on; the timing
		// line is printed only when it succeeds.
		try {
			updateVersionTime = System.currentTimeMillis();
			mgr.UpdateVersion(bean);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		TsmStringUtils.printTime("UpdateVersion(): %.3f S", updateVersionTime);
	}
	private String gotoSuccessLoginPage(HttpServletRequest request, VMwareRIABean bean) throws ServletException{
		String jspName;
		if (bean.isVCloud())
			jspName = CN_VCLOUD_MAIN_URL;
		else
			jspName = CN_VMWARE_FORM_URL;
		try {
			// Server entries are loaded only while the bean has none. The TSM server name and HLA
			// are stored upper-cased, for example "tsmsrv1" becomes "TSMSRV1", and both config and
			// server must be non-null.
			if (bean.hasServerEntries() == false) {
				long loadTsmTime = System.currentTimeMillis();
				System.out.println("reloadTsmServer()");
				TsmGuiManager.reloadTsmServer();
				System.out.println("TsmServerManager.getServer()");
				TsmServer server = TsmServerManager.getServer();
				TsmConfig tsmConfig = bean.getTsmConfig();
				if (tsmConfig != null && server != null) {
					bean.setServerEntries(tsmConfig.getTsmServerName().toUpperCase(), server.getServerHLA().toUpperCase());
					if(server!=null){
						System.out.println("TSM server: " + server.getServerHLA() + ":" + server.getServerLLA());
						TsmGuiManager.connectWithServerInfo(request);
					}
				}
				TsmStringUtils.printTime("Load Tsm Server(): %.3f S", loadTsmTime);
			}
		} catch (Exception e) { // Log more detail
			Trace.trFFDC(Trace.CONTROL, this, "processRequest", e);
			TsmExceptions.throwServlet("processRequest", this, "failed to reload TSM server property.");
		}
		return jspName;
	}
	private void gotoLoginPage(HttpServletRequest request, HttpServletResponse response, long startTime, VMwareRIABean bean)
			throws ServletException {
		// The login page needs its attributes from the bean set on the request before forwarding.
		bean.setLoginPageAttrs(request);
		forward(request, response, CN_LOGIN_URL);
		TsmStringUtils.printTime("Launch login page within: %.3f S", startTime);
	}
	private String gotoOtherPage(HttpServletRequest request, VMwareRIABean bean, String referer) {
		// Defaults to the startup error page. An invalid but recoverable config goes to the form
		// (vCloud main for vCloud) on initial launch, or to the recover page when the config is
		// recoverable. Browser access with failed authentication, or with a Referer outside
		// /TsmVMwareUI/, goes to the login page.
		String jspName = CN_VMWARE_STARTUP_URL;
		TsmConfig tc = bean.getTsmConfig();
		System.out.println("gotoOtherPage()");
		System.out.println("* TSM config: " + tc);
		if(null!=tc && (!tc.isValid()) && bean.isRecoverable()){
			if (tc.isInitialLaunch()) { // display blank FORM UI
				jspName = CN_VMWARE_FORM_URL;
				if(bean!=null && bean.isVCloud())
					jspName = CN_VCLOUD_MAIN_URL;
			} else if (tc.isRecoverable()) { 	// display as "Can't connect to server" panel
					jspName = CN_VMWARE_RECOVER_URL;
			}
		} else if((bean.authenticationFailed() && bean.accessViaBrowser()) || (bean.accessViaBrowser() 
			&& (referer == null || referer.indexOf("/TsmVMwareUI/") == -1))){
			// authentication failed(wrong input), return to login again
			// null == referer: Firefox will give referer==null on refresh
			bean.setLoginPageAttrs(request);
			jspName = CN_LOGIN_URL;
		} 
		Trace.trEntry(Trace.VMWARE, this, "gotoOtherPage", "jspName: " + jspName);
		return jspName;
	}
}
