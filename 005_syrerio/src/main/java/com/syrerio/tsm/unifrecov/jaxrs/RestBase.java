/*
 * Authenticates a vCenter web-client session before each REST call and writes the outcome as JSON
 * status fields that the endpoint subclasses read. validationConnection either accepts a cookie
 * that matches the posted session, or runs a chain of checks in order: required fields, service
 * URL against the configured vCenter, a live vCenter connection, then product-specific TSM or FCM
 * configuration and datacenter permissions. Static fields cache the last service instance, the GUI
 * version JSON and the datacenter lists, so they are shared by every request and subclass. Helpers
 * resolve host names to IP addresses and read the configured vCenter URL.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vcloud.util.vCloudTimer;
import com.syrerio.tsm.vmware.cntl.CntlConstants;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.service.FcmConfig;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.DcFilter;
import com.syrerio.tsm.vmware.util.FilteredEntities;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.PrivilegesLoader;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VimRC;
import com.syrerio.tsm.vmware.vmcli.direct.JsonUtil;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliConstructorBase;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;

/**
 * Each failing check writes Authorized=false plus a messageId and status into the caller's result
 * object and returns false, so callers can stop at the first failure without overwriting its
 * message.
 */
public class RestBase extends JsonUtil implements CntlConstants
{
    /**
     * Cached version JSON shared by all requests; getGuiVersion rebuilds it only when it is null
     * or lacks vmcliVersion.
     */
    public static JSONObject versionJson = null;
    private static String validVersion = "2.1.1.0";
    
    /**
     * Static datacenter caches shared across instances; any call with refresh=true replaces them
     * for every later reader.
     */
    private static FilteredEntities filteredDcs = null;
    private static Vector<String> managedDcs = null;
    
    //Service instance of the last validated connection
    private static ServiceInstance si = null;
    
    /**
     * Every path leaves Authorized set in result, which the subclasses cast to Boolean without a
     * null check. The returned cookie, named by the username and holding the session id, is
     * non-null only when full validation succeeds; an accepted existing cookie or any failure
     * returns null.
     */
    public NewCookie validationConnection(MultivaluedMap<String, String> formParams, HttpHeaders hh, 
            ServletContext context, HttpServletRequest request, JSONObject result) {
        String method = "validationConnection";
        Trace.trEntry(Trace.CONTROL, this, method);
        vCloudTimer timer = new vCloudTimer("validationConnection");
        // Form values are traced with sessionCookie masked, but the println lines below still
        // print the other posted values to standard output.
        traceInput(formParams, request, method);
        //validate login -> get Cookie -> validate
        Map<String, Cookie> cookieParams = hh.getCookies();
        String username = (String) formParams.getFirst("username");
        String serviceUrl = (String) formParams.getFirst("serviceUrl");
        String vcentername = (String) formParams.getFirst("vcentername");
        String sessionCookie = (String) formParams.getFirst("sessionCookie");
        String hostname = (String) formParams.getFirst("hostname");
        String isTestConn = (String) formParams.getFirst("testConn");
        
        System.out.println("Testconn paramenters:--------------------");
        System.out.println("vcentername=" + vcentername);
        System.out.println("username=" + username);
        System.out.println("serviceUrl=" + serviceUrl);
        System.out.println("isTestConnection=" + (isTestConn != null && isTestConn.equals("1")));
        System.out.println("Testconn paramenters:--------------------");
        //Assemble session string needed for liberty communication via cookie.
        String libertyStyleSessionId = (sessionCookie == null) ? "" : "vmware_soap_session=" + sessionCookie;
        Boolean needAuthorized = true;
        NewCookie newCookie = null;
        
        System.out.println("Cookie size:" + cookieParams.keySet().size());
        // Cookies are looked up by the username, so a cookie set for one user is never matched
        // against another user's session.
        Cookie cookie = cookieParams.get(username);
        // testConn="1" forces full validation even when a valid matching cookie is present.
        if (isTestConn != null && isTestConn.equals("1")) { //test connection specified.
            needAuthorized = true;
        }else if (cookie != null && sessionCookie != null && cookie.getValue().equals(sessionCookie) 
                && CookieUtil.verifyCookie(cookie.getValue())) {
            needAuthorized = false;
            result.put("Authorized", true);
            result.put("status", "running");
        } else {
            needAuthorized = true;
        }
   
        if (needAuthorized) {
            // The configured vCenter URL drives the product checks below, while the posted
            // serviceUrl is used only for the URL comparison and the connection check.
            String nativeServiceUrl = getServiceUrl(context);
            System.out.println("nativeServiceUrl:" + nativeServiceUrl);
          
            // The else-if chain runs each validator only when all earlier ones passed;
            // validateServiceConn must precede the product checks because it stores the static si
            // they may rely on.
            if (!validateBase(vcentername, username, serviceUrl, sessionCookie, result)) {
                //error already set by the validator
            }else if (!validateVersion(context, result, vcentername)) {
                //error already set by the validator
            }else if (!validateServiceUrl(nativeServiceUrl, serviceUrl, result, hostname)) {
                //error already set by the validator
            } else if(!validateServiceConn(serviceUrl, libertyStyleSessionId, result)) {
                //error already set by the validator
            } else if((isTSM(context) && validateTSM(nativeServiceUrl, libertyStyleSessionId, username, result)) || 
                    (isFCM(context) && validateFCM(nativeServiceUrl, libertyStyleSessionId, username, result))) {
                newCookie = new NewCookie(username, sessionCookie);
                CookieUtil.newCookie(sessionCookie);
            } else {
                result.put("Authorized", false);
            }
        }

        //always return gui properties
        result.putAll(getGuiVersion(context));
        
        result.put("username", username);
        //always return the vcentername
        result.put("vcname", vcentername);
        
        Trace.trExit(Trace.UTIL, this, method, "Result=" + result.toString() + ", Cookie="
                + (newCookie != null ? newCookie.getName() : null));
        timer.p();
        return newCookie;
    }

    /**
     * Recomputes the managed datacenter cache first (skipped when tsmConfig is null), then fetches
     * the user's visible datacenters fresh. Order of cases: config not valid but initial or
     * recoverable with visible datacenters gives configureRequire; no datacenters gives noPermiss;
     * valid config gives running; anything else, e.g. invalid, not recoverable, 3 datacenters,
     * gives GVM5104E error.
     */
    private boolean validateTSM(String serviceUrl, String libertyStyleSessionId, String username, JSONObject result) {
        
        TsmConfig tsmConfig = VmcliConstructorBase.getTsmConfig(true);
        getManagedDatacenters(serviceUrl, libertyStyleSessionId, tsmConfig, true);
        FilteredEntities userDcs = getFilteredDatacenter(serviceUrl, libertyStyleSessionId, true);
        // A null list, returned when the URL is malformed, counts as zero datacenters.
        int dcCount = (userDcs == null) ? 0 : userDcs.size();
        
        if (null != tsmConfig && !tsmConfig.isValid()
                && (tsmConfig.isInitialLaunch() || tsmConfig.isRecoverable()) && dcCount > 0) {
            result.put("Authorized", false);
            result.put("messageId", "GVM5102E");
            result.put("status", "configureRequire");
        } else if (dcCount == 0) {
            result.put("Authorized", false);
            result.put("messageId", "GVM5103E");
            result.put("message", username);
            result.put("status", "noPermiss");
        } else if (null != tsmConfig && tsmConfig.isValid()) {
            result.put("Authorized", true);
            result.put("status", "running");
            return true;
        } else {
            result.put("Authorized", false);
            result.put("messageId", "GVM5104E");
            result.put("status", "error");
        }
    
		return false;
    }
    
    /**
     * Unlike validateTSM, the permission check comes first: no visible datacenters yields
     * noPermiss regardless of configuration, and only then is config validity tested.
     */
    private boolean validateFCM(String serviceUrl, String libertyStyleSessionId, String username, JSONObject result) {
       
        FcmConfig fcmconfig = VmcliConstructorBase.getFcmConfig(true);
        FilteredEntities userDcs = getFilteredDatacenter(serviceUrl, libertyStyleSessionId, true);

		if (userDcs == null || userDcs.size() == 0) {
			result.put("Authorized", false);
			result.put("messageId", "GVM5103E");
			result.put("message", username);
			result.put("status", "noPermiss");
			return false;
		} else if (null != fcmconfig && fcmconfig.isValid()) {
			result.put("Authorized", true);
			result.put("status", "running");
			return true;
		} else {
			result.put("Authorized", false);
			result.put("messageId", "GVM5104E");
			result.put("status", "error");
		}
		return false;
    }

    private void traceInput(MultivaluedMap<String, String> formParams, HttpServletRequest request, String method) {
        StringBuilder sb = new StringBuilder();
        sb.append("formParams:\n");
        // Only the first value of each form key is traced.
        for (String key : formParams.keySet()) {
            String value = formParams.getFirst(key);
            sb.append("  ");
            sb.append(key);
            sb.append("=");
            //keep the session id out of the trace
            sb.append("sessionCookie".equals(key) ? "***" : value);
            sb.append("\n");
        }
        Trace.trPrintf(Trace.CONTROL, this, method, sb.toString());
    }


    /*
     * basic validation. 
     */
    private boolean validateBase(String vcentername, String username, String serviceurl, String sessionStr, 
            JSONObject result) {
        // Values that are blank after trimming count as missing, so "  " fails the same as null;
        // all four fields are required.
        if (vcentername == null || vcentername.trim().equals("") || 
                username == null || username.trim().equals("") || 
                serviceurl == null || serviceurl.trim().equals("") || 
                sessionStr == null || sessionStr.trim().equals("")) {
            result.put("messageId", "GVM5008E");
            result.put("status", "error");
            result.put("Authorized", false);
            return false;
        }
        return true;
    }
    
    /*
     * version check is currently disabled, always passes.
     */
    private boolean validateVersion(ServletContext context, JSONObject result, String vcentername) {
        return true;
    }
    
	private static boolean laterThan(String a, String b) {
		if (a == null || b == null || a.trim().equals("")
				|| b.trim().equals("")) {
			return false;
		}
		String[] versionA = a.split("\\.");
    	String[] versionB = b.split("\\.");
        if (versionA.length != 4 || versionB.length != 4) {
            return false;
        }
        for (int i = 0; i < versionA.length; i++) {
            if (Integer.parseInt(versionA[i]) > Integer.parseInt(versionB[i])) {
                return true;
            }else if (Integer.parseInt(versionA[i]) < Integer.parseInt(versionB[i])) {
                return false;
            }
        }
        return true;
    }

    private boolean validateServiceConn(String serviceUrl, String sessionCookie, JSONObject result) {
        try {
            ServiceInstance userSi = getServiceInstance(serviceUrl, sessionCookie);
            // The static si is replaced even when the connection fails, so later privilege checks
            // see the most recent attempt, possibly null.
            si = userSi;
            System.out.println("get service instatnce:=-=-=-=-");
			if (userSi != null && userSi.getReturnCode() == VimRC.OK) {
				return true;
			} else {
				result.put("Authorized", false);
				result.put("messageId", "GVM5101E");
				result.put("status", "error");
				return false;
			}
        }
        catch (Exception e) {
            result.put("Authorized", false);
            result.put("messageId", "GVM5101E");
            result.put("status", "error");
            return false;
        }
    }
    
    private boolean checkXmlCanBeParse(JSONObject result)
    {
		boolean xmlParsing = true;
		PrivilegesLoader privilegesLoader = new PrivilegesLoader();
		// Assigns the static PrivilegesLoader.mode that the two checks below read, so this must
		// run before them.
		PrivilegesLoader.mode = TsmGuiManager.getInstallation();
		xmlParsing = privilegesLoader.isNoXMLParsingError();
		if (!xmlParsing)
		{
			System.err.println("Privilege Parsing Error Occured.");// vm console
			result.put("status", "error");
			result.put("messageId", "GVM5105E");
			result.put("Authorized", false);
			return false;
		}
		return true;
    }
    
	/**
	 * Applies only in vsphere mode; other modes pass. Reads si from the last validateServiceConn
	 * to report the vCenter version.
	 */
	private boolean checkVcenterVersionAndXmlMatch(JSONObject result) {
		boolean vcenterVersionAndXMLMatch = true;
		if (PrivilegesLoader.mode.equals("vsphere")) {
			System.out
					.println("Checking Vcenter version and xml defined version matching status.");
			vcenterVersionAndXMLMatch = !PrivilegesLoader
					.isVcenterVersionCanNotBeFoundInXml();
			if (!vcenterVersionAndXMLMatch) {
				System.err
						.println("Can not find privilege xml with vcenter version: "
								+ si.getVersionWith1st2Digits());
				System.err.println("Privilege Parsing Error Occured.");// vm
																		// console
				result.put("status", "error");
				result.put("messageId", "GVM5105E");
				result.put("Authorized", false);
				return false;
			}
		}
		return true;
	}

    /**
     * In vsphere mode a false result from validatePrivilegeEmpty for the current vCenter version
     * fails with GVM5105E, tracing which product's privilege list is empty.
     */
    private boolean checkXmlPrivilegeFilterListEmpty(JSONObject result) {
        boolean mustContainCheckListNullStatus = false;
		if (PrivilegesLoader.mode.equals("vsphere"))
		{
			System.out.println("Checking xml matched privileges list empty status.");
			mustContainCheckListNullStatus = PrivilegesLoader.validatePrivilegeEmpty(si.getVersionWith1st2Digits());
			if (!mustContainCheckListNullStatus)
			{
				System.err.println("mode=" + PrivilegesLoader.mode + ", FCM empty="
						+ PrivilegesLoader.isFcmPrivilegesEmpty()
						+ ", TSM empty=" + PrivilegesLoader.isTsmPrivilegesEmpty());
				result.put("status", "error");
				result.put("messageId", "GVM5105E");
				result.put("Authorized", false);
				return false;
			}
		}
		return true;
    }
    
    /*
     * reads vcenter_url from the gui properties, falling back to the vmcli config file
     */
    public String getServiceUrl(ServletContext context) {
        //initialize the prop mgr
        initGuiManager(context);

        // The GUI property wins; the vmcli config file is read only when the property is absent,
        // and null is returned if neither has vcenter_url.
        String url = TsmGuiManager.getGuiProperties().getProperty("vcenter_url");
        if (url == null) {
            String configPath = PathConstructor.getVmcliConfigureFile().getAbsolutePath();
            HashMap<String, String> params = TsmGuiManager.getConfigParms(configPath, new String[] {"vcenter_url"});
            if (params.get("vcenter_url") != null) {
                url = params.get("vcenter_url");
            }
        }
        
        return url;
    }

    public boolean validateServiceUrl(String url1, String url2, JSONObject result, String hostname) {
        if (!compareUrl(url1,url2)) {
            result.put("messageId", "GVM5100E");
            result.put("status", "error");
            result.put("message", hostname);
            result.put("Authorized", false);
            return false;
        }
        return true;
    }
    
    /**
     * Two URLs match when their hosts resolve to the same address, so a host name and its IP are
     * equal. A null URL yields "", which never equals a resolved address.
     */
    public boolean compareUrl(String url1, String url2) {
        boolean result = false;
        try {
            if (fetchIP(url1).equals(fetchIP(url2))) {
                result = true;
            } else {
                result = false;
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
            result = false;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
    
    //DNS look on this ip
    private String fetchIP(String serviceUrl) throws UnknownHostException {
        if (serviceUrl != null) {
            String hostName = serviceUrl.substring(serviceUrl.indexOf("https://") + 8, 
                    (serviceUrl.lastIndexOf(":") > 5) ? serviceUrl.lastIndexOf(":") : serviceUrl.indexOf("/sdk"));
            String IpAddress = hostName;
            try {
                // If DNS lookup fails the host name itself is returned, so compareUrl then
                // compares names as text.
                InetAddress address = InetAddress.getByName(hostName);
                IpAddress = address.getHostAddress();
            } catch (UnknownHostException e1) {
                e1.printStackTrace();
                Trace.trFFDC(Trace.CONTROL, this, "fetchIP", "DNS look ip fail with url" + serviceUrl);
            }
            return IpAddress;
        }
        return "";
    }
    
    /**
     * Called before each TsmGuiManager read so its static state is set up from the servlet
     * context.
     */
    private void initGuiManager(ServletContext context) {
        TsmGuiManager instance = TsmGuiManager.getInstance();
        instance.init(context);
    }
    
    private boolean isFCM(ServletContext context) {
        initGuiManager(context);
        return TsmGuiManager.isFCMInstalled();
    }
    
    private boolean isTSM(ServletContext context) {
        initGuiManager(context);
        return TsmGuiManager.isTSMInstalled();
    }
    
    public JSONObject getGuiVersion(ServletContext context) {
        try { 
            // Refreshes version data from the configuration service, then adds six GUI build and
            // product fields from TsmGuiManager. The cached object is returned directly, so every
            // request merges the same shared instance.
            if (versionJson == null || versionJson.get("vmcliVersion") == null) {
                ConfigurationServiceImpl configurationService = new ConfigurationServiceImpl();
                versionJson = configurationService.getVersion();
                
                initGuiManager(context);
                
                String ver = TsmGuiManager.getVersion();
                String buildDate = TsmGuiManager.getBuildDate();
                String buildTime = TsmGuiManager.getBuildTime();
                String installation = TsmGuiManager.getInstallation();
                String downLevelProduct = TsmGuiManager.getDownLevelProduct();
                String platform = TsmGuiManager.getPlatform();
                
                versionJson.put("version", ver);
                versionJson.put("buildDate", buildDate);
                versionJson.put("buildTime", buildTime);
                versionJson.put("product", installation);
                versionJson.put("downLevelProduct", downLevelProduct);
                versionJson.put("platform", platform);
            }
            return versionJson;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure an empty object is returned and nothing is cached, so the next call
            // retries.
            return new JSONObject();
        }
    }
    

    public static Vector<String> getManagedDatacenters(String serviceUrl, String sessionCookie, TsmConfig config, boolean refresh) {

        // Recomputes both caches when either is unset or refresh is requested, but only with a
        // non-null config; otherwise the previous managed list, possibly null, is returned. A
        // malformed URL leaves both caches unchanged.
        if((filteredDcs == null || managedDcs == null || refresh) && config != null) { // Get filtered DC list in a lazy way
            try {
                DcFilter filter = new DcFilter();
                filteredDcs = filter.getFilteredDatacentersUsingIBMPriv(getServiceInstance(serviceUrl, sessionCookie));
                managedDcs = filter.getManagedDatacenters(config, filteredDcs);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return managedDcs;
    }
    
    public static FilteredEntities getFilteredDatacenter(String serviceUrl, String sessionCookie, boolean refresh) {
        // The list fetched here is returned, not the shared field that a concurrent call may overwrite.
        FilteredEntities dcs = refresh ? null : filteredDcs;
        // refresh=true always fetches; otherwise the cached list is reused. On a malformed URL the
        // result is null, which callers count as zero datacenters.
        if(dcs == null) { // Get filtered DC list in a lazy way
            try {
                DcFilter filter = new DcFilter();
                dcs = filter.getFilteredDatacentersUsingIBMPriv(getServiceInstance(serviceUrl, sessionCookie));
                filteredDcs = dcs;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return dcs;
    }
    
    private static ServiceInstance getServiceInstance(String serviceUrl, String sessionCookie) throws MalformedURLException{
        // Throws MalformedURLException for an unparsable URL before any vCenter call is made.
        URL serviceUrlObj = new URL(serviceUrl);
        ServiceInstance si = ServiceInstance.getServiceInstance(serviceUrlObj, sessionCookie, false);
        return si;
    }
    
}
