package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.ManagedObjectReference;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Connection cache. Instances are kept in a static map keyed by user name for browser logins and
 * by session string for vSphere client logins. The static si holds the instance last handed out.
 */
public class ServiceInstance {
    private VCenterServerProxy proxy = null;
    private VimRC rc = null;
    private ServiceConnection conn = null;
    private boolean fromVsphereClient = false;
    private String connUrl = null;
    private String connPwd = null;
    private static ServiceInstance si = null;
    private static ServiceInstance vSphereClientSi = null;
    /**
     * Entries are only added or replaced in this class, never removed.
     */
    private static HashMap<String,ServiceInstance> map = new HashMap<String, ServiceInstance>();
    // details of the last connection opened with user name and password
    private static String URL = null;
    private static String usr = null;
    private static String pwd = null;

    /**
     * Constructor. Construct a ServiceInstance for a Web Client
     * 
     * @param url Required. The URL to the Web service instance.
     * @param username Required. User name to authenticate the connection request.
     * @param password Required. Password to authenticate the connection request.
     */
    private ServiceInstance(URL url, String username, String password, boolean fromBrowser) {
        // Throws RuntimeException on a null url before any connection is tried.
        setProxy(url);
        rc = proxy.openConnection(username, password);
        // Only a successful login is cached and registered. A failed instance is still returned
        // with its code but stays out of the map, so the next lookup tries again.
        if(rc == VimRC.OK) {
        	//cache user name, password and URL, so if we are connecting to same vCenter, we don't need to re-open connection
        	usr = username;
        	pwd = password;
        	URL = url.toString();
        	fromVsphereClient = false;//connection is from browser
        	// Per-instance copy, checked in getServiceInstance to spot a changed URL or password.
        	connUrl = URL; connPwd = password;
        	map.put(usr,this);
        }
        // On OK this fetches and stores the server connection. On failure conn stays null.
        dealWithRC(rc);
    }
    
	/**
     * Constructor. Construct a ServiceInstance connection for VSphere Client.
     * 
     * @param url Required. The URL to the Web service instance.
     * @param sessionStr Required. The session to authenticate the connection request.
     */
	private ServiceInstance(URL url, String sessionStr, boolean fromBrowser) {
        setProxy(url);
        rc = proxy.openConnection(sessionStr);
        if(rc == VimRC.OK) {
        	fromVsphereClient = true;//connection is from vSphere
        	map.put(sessionStr,this);
        }
        dealWithRC(rc);
	}
    
    /**
     * Wraps a proxy whose connection connectVerify has already opened.
     */
    private ServiceInstance(VCenterServerProxy proxy, VimRC vimRC) {
    	this.proxy = proxy;
    	rc = vimRC;
    	dealWithRC(rc);
    }

    /**
     * Get the Service Instance for a Web client.
     * @param url Required. The URL to the Web service instance.
     * @param username Required. User name to authenticate the connection request.
     * @param password Required. Password to authenticate the connection request.
     * @return The Service Instance.
     */
    public static ServiceInstance getServiceInstance(String url, String username, String password, boolean fromBrowser) {
        URL urlObj = null;
        try {
            urlObj = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return getServiceInstance(urlObj, username, password, fromBrowser);
    }

    /**
     * Get the Service Instance for a Web client.
     * @param url Required. The URL to the Web service instance.
     * @param username Required. User name to authenticate the connection request.
     * @param password Required. Password to authenticate the connection request.
     * @return The Service Instance.
     */
    public static synchronized ServiceInstance getServiceInstance(URL url, String username, String password, boolean fromBrowser) {
    	ServiceConnection conn;
		// The method is static synchronized, so the class lock is already held and the inner block
		// re-enters it.
		si = get(username);
    	if(si == null) {
    		synchronized(ServiceInstance.class){
    			si = get(username);
    			if(si == null) {
    				System.out.println("Creating new ServiceInstance(Browser)..., URL=" + url + ", username=" + username);
    				si = new ServiceInstance(url, username, password, fromBrowser);
    			}
    		}
    	}
    	else{
    		conn = si.conn;
    		// Rebuild when the connection is missing or gone, the URL differs, or the password
    		// differs. A null password matches only a null stored password.
    		if(conn == null || !conn.isAvailable() || !url.toString().equals(si.connUrl) || (password == null ? si.connPwd != null : !password.equals(si.connPwd))){
    			synchronized(ServiceInstance.class){
    				System.out.println("Creating new ServiceInstance(Browser) because original connection expired..., URL=" + url + ", username=" + username);
    				si = new ServiceInstance(url, username, password, fromBrowser);
    			}
    		}
    	}
        return si;
    }
    
	/**
     * Get the Service Instance for vSphere client.
     * @param url Required. The URL to the Web service instance.
     * @param sessionStr Required. Session string to authenticate the connection request.
     * @return The ServiceInstance connection.
     */
    public static synchronized ServiceInstance getServiceInstance(URL url, String sessionStr, boolean fromBrowser) {
    	ServiceConnection conn;
    	if(sessionStr != null) {
    		si = get(sessionStr);
    	} else {  //sessionStr is null, can only reuse last connection made
    		// With no session string, the only choice is the last vSphere client instance.
    		si = vSphereClientSi; //reuse previous opened connection
    	}
    	if(si == null) {
    		synchronized(ServiceInstance.class){
    			// With a null sessionStr this looks up the null key, which HashMap allows.
    			si = get(sessionStr);
    			if(si == null) {
    				System.out.println("Creating new ServiceInstance(vSphere client)..., URL=" + url + ", sessionStr=" + (sessionStr != null ? "***" : null));
    				si = new ServiceInstance(url, sessionStr, fromBrowser);
    			}
    		}
    	}
    	else{
    		conn = si.conn;
    		// Only availability is checked here. A different URL does not cause a rebuild on this
    		// path.
    		if(conn == null || !conn.isAvailable()) {
    			synchronized(ServiceInstance.class){
    				System.out.println("Creating new ServiceInstance(vSphere client) because original connection expired..., URL=" + url + ", sessionStr=" + (sessionStr != null ? "***" : null));
    				si = new ServiceInstance(url, sessionStr, fromBrowser);
    			}
    		}
    	}
    	// Remembered even when the new instance's login failed.
    	vSphereClientSi = si;
		return si;
    }
    
    private static synchronized ServiceInstance get(String key) {
    	return map.containsKey(key) ? map.get(key) : null;
    }
    
    public static synchronized VimRC connectVerify(URL url,
            String username, String password, boolean fromBrowser) {
    	VimRC rcLocal = null;
		si = get(username);
    	// The fast path needs a live connection and an exact match on the static last-login URL,
    	// user and password.
    	if(si != null && (si.conn != null) && (URL != null) && URL.equals(url.toString()) && (usr != null) && usr.equals(username) &&
    			   (pwd != null) && pwd.equals(password) && si.conn.isAvailable()) {
    		System.out.println("Matched existing connection.");
    		return VimRC.OK;
    	}

    	VCenterServerProxy proxyLocal=null;
    	// Login is tried on a separate proxy, so a failed attempt leaves the existing instance in
    	// place.
    	proxyLocal = new VCenterServerProxy(url.toString());
        rcLocal = proxyLocal.openConnection(username, password);
        System.out.println("openConnection() result: " + rcLocal.name());
        
        // The old connection is closed only after the new login succeeds.
        if(si != null && rcLocal.compareTo(VimRC.OK) == 0) {
        	System.out.println("Disconnect existing vCenter connection.");
        	si.closeConnect();
        }
        if(rcLocal.compareTo(VimRC.OK) == 0) {
        	// The new instance takes the already-open proxy instead of connecting again. connUrl
        	// and connPwd are set here because this constructor does not set them.
        	si = new ServiceInstance(proxyLocal, rcLocal);
        	si.connUrl = url.toString(); si.connPwd = password;
    		URL = url.toString();
    		usr = username;
    		pwd = password;
    		map.put(username,si);
        }
        return rcLocal;
    }

    /**
     * Set the proxy variable.
     * @param url Required. The URL to the Web service.
     */
    private void setProxy(URL url) {
        if (url != null) {
            System.out.println("URL : " + url.toString());
            proxy = new VCenterServerProxy(url.toString());
        } else {
            throw new RuntimeException("Input url is null.");
        }
    }

    public VCenterServerProxy getProxy() {
    	return proxy;
    }
    
    /**
     * Deal with the return code from the connection.
     * 
     * @param rc The return code.
     */
    private void dealWithRC(VimRC rc) {
    	String method = "dealWithRC";
        // A non-OK code goes to the trace as FFDC output, and conn stays null.
        if (rc != VimRC.OK) {
        	//use FFDC method to write out an non-zero return code
        	Trace.trFFDC(Trace.VIM, this, method, rc.toString());
        } else {
            getServerConnection();
        }
    }

    /**
     * Get the ServiceInstance object's return code.
     * @return The enum object of the ServiceInstance's return code.
     */
    public VimRC getReturnCode() {
        return rc;
    }

    /**
     * Get Root Folder.
     * @return The root folder.
     */
    public Folder getRootFolder() {
        return proxy.getRootFolder();
    }

    /**
     * Builds a reference from type and id, for example ("HostSystem", "host-10"), and resolves it.
     */
    public ManagedEntity getManagedEntityByMOR(String morType, String morId) {
        ManagedObjectReference mor = new ManagedObjectReference();
        mor.setType(morType);
        mor.setValue(morId);
        return getManagedEntityByMOR(mor);    	
    }
    /**
     * Get the ManagedEntity object, according to mor.
     * @param mor The ManagedObjectReference object, used to search corresponding ManagedEntity object.
     * @return The ManagedEntity object.
     */
    public ManagedEntity getManagedEntityByMOR(ManagedObjectReference mor) {
        return proxy.getVIMUtils().getManagedEntityByMOR(mor);
    }

    /**
     * Get a list of Datacenter entities.
     * @param refresh The parameter indicating whether or not refresh the list immediately.
     * @return The list of Datacenter entities.
     */
    public ArrayList<Datacenter> getDatacenters(boolean refresh) {
        return proxy.getDatacenters(refresh);
    }

    public Datacenter[] getDatacenters() {
    	// Always refreshes.
    	List<Datacenter> dcs = proxy.getDatacenters(true);
        return dcs.toArray(new Datacenter[dcs.size()]);
    }
    
    /**
     * Get the specified Datacenter.
     * @param dcName The Datacenter name.
     * @return The specified Datacenter.
     */
    public Datacenter getDatacenter(String dcName) {
        return proxy.getDatacenter(dcName);
    }
    
    /**
     * Get the Datastore with the specified url in the Datacenter.
     * @param dc The Datacenter.
     * @param datastoreurl The Datastore url.
     * @return The matching Datastore, or null if none matches.
     */
    public Datastore getDatastoreByUrl(Datacenter dc, String datastoreurl) {
      Datastore ds=null;
      ArrayList<Datastore> dss = dc.getDatastores(this);
      // There is no break, so when several datastores share the URL the last one wins. A null URL
      // in a summary throws.
      for(Datastore dsTarget: dss)
      {
    	if(dsTarget.getSummary().getUrl().equals(datastoreurl))
    	{
    		ds = dsTarget;
    	}
      }
      return ds;
    }

    /**
     * Get the host entity with the specific name.
     * @param dcName Required. The Datacenter name which the host resides in.
     * @param hostName Required. The name of the host entity.
     * @return The host entity with the specific name.
     */
    public HostSystem getHost(String dcName, String hostName) {
        return proxy.getDatacenter(dcName).getHost(this, hostName);
    }

    /**
     * Get the cluster entity with the specific name.
     * @param dcName Required. The Datacenter name which the host resides in.
     * @param clusterName Required. The name of the cluster entity.
     * @return The cluster entity with the specific name.
     */
    public ClusterComputeResource getCluster(String dcName, String clusterName) {
        return proxy.getDatacenter(dcName).getCluster(this, clusterName);
    }

    /**
     * Get the virtual machine min extended entities in the datacenter with the specific name.
     * @param dcName Required. The name of the datacenter entity.
     * @return The virtual machine min extended entities in the datacenter with the specific name.
     */
    public ArrayList<VirtualMachine> getMinExtendedVmsByDatacenter(String dcName) {
        Datacenter dc = proxy.getDatacenter(dcName);
        if (dc != null) {
            return dc.getMinExtendedVms(this);
        } else
            throw new RuntimeException("Can not find datacenter by name: " + dcName);
    }

    /**
     * Get the SearchIndex object of VCenterServer.
     * @return The SearchIndex object of VCenterServer.
     */
    public SearchIndex getSearchIndex() {
        // A new wrapper on each call, bound to the connection current at that moment.
        return new SearchIndex(this, proxy.getSearchIndex());
    }

    /**
     * Get current server connection.
     * @return The connection object of VCenterServerProxy connecting to VCenterServer.
     */
    public ServiceConnection getServerConnection() {
    	// Fetched once. Later loss of the connection is not noticed here.
    	if(conn==null){
    		conn = proxy.getConnection();
    	}
        return conn;
    }

    /**
     * End the connection between web client and VCenter.
     */
    public void closeConnect() {
    	String method = "closeConnect";
        // vSphere client connections are never disconnected here. Errors are printed, not
        // rethrown.
        if (conn != null && conn.isAvailable() && !fromVsphereClient) {
            try {
            	conn.disconnect();
            	Trace.trPrintf(Trace.VIM, this, method, "Disconnect from server");
            } catch (Exception e) {
                System.err.println(e.toString());
            }
        } else {
            System.err.println("No connection to close");
        }
    }

    public AboutInfo getAboutInfo() {
        return proxy.getAboutInfo();
    }
    
	public String getLoginName() {
		ServiceConnection conn = this.getServerConnection();
		return conn.getUserName();
	}
	
    /**
     * Get a ServiceInstance object.
     * For browser case, create ServiceInstance with URL, user name, password;
     * For vim client case, create ServiceInstance with URL, session string
     * 
     * @param request
     * @return ServiceInstance connection
     */
    public static ServiceInstance getServiceInstance(HttpServletRequest request) {
    	ServiceInstance si = null;
        HttpSession session = request.getSession();
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
        
        String serviceUrl = bean.getVmwareServiceUrl();
		try {
	    	String username = bean.getvCenterUserName();
			// The user-name path needs a non-blank user name. Otherwise the session path is taken
			// even for browser access.
			if (bean.accessViaBrowser() && username != null && !username.trim().equals("")) {
				String pwd = bean.getvCenterPassword();
	            Trace.trPrintf(Trace.CONTROL, ServiceInstance.class, "processRequest",
	        			"userName: " + username);
	            si = ServiceInstance.getServiceInstance(new URL(serviceUrl), username, pwd, true);
	        } else { //connecting via VIM client plugin
	        	//sessionStr can be null, pass it on anyway
	        	String sessionStr = bean.getSessionStr();
	        	Trace.trPrintf(Trace.CONTROL, ServiceInstance.class, "processRequest", "sessionStr: " + (sessionStr != null ? "***" : null) + ", serviceUrl: " + serviceUrl);
	        	si = ServiceInstance.getServiceInstance(new URL(serviceUrl), sessionStr, true);
	        }
	        return si;
		} catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
		}
    }
    
    public String getVersionWith1st2Digits() {
    	ServiceConnection conn = this.getServerConnection();
    	return conn.getVersionWith1st2Digits();
    }
    
	public HashMap<ManagedEntity, ArrayList<String>> getDcRolePermissions() {
		ServiceConnection conn = this.getServerConnection();
		ArrayList<Datacenter> dcs = getDatacenters(true);
		return conn.getRolePermissions(Datacenter.dcToEntityArray(dcs));
	}

	public HashMap<ManagedEntity, ArrayList<String>> getRolePermissions(List<ManagedEntity> entities) {
		ServiceConnection conn = this.getServerConnection();
		return conn.getRolePermissions(entities);
	}

	public ArrayList<String> getRolePermissions(ManagedEntity entity) {
		ServiceConnection conn = this.getServerConnection();
		return conn.getRolePermission(entity);
	}
	
	public VirtualMachine getVmByInstanceUuid(String vmInstanceUuid, boolean isInstanceUuid) {
		SearchIndex searchIndex = this.getSearchIndex();
		// A null datacenter searches without a datacenter limit. A null result passes the cast,
		// but any non-VirtualMachine entity throws ClassCastException.
		VirtualMachine vm = (VirtualMachine) searchIndex.findByUuid(null, vmInstanceUuid, true, isInstanceUuid);
		return vm;
	}

	public Datastore getDatastoreByDcAndDsUrl(String dcName, String dsUrl) {
	    Datacenter dc = getDatacenter(dcName);
	    ArrayList<Datastore> dss = dc.getDatastores(this);
	    for (Datastore ds : dss) {
	    	String url = ds.getSummary().getUrl();
	    	// Returns the first datastore with a matching URL. A null URL in a summary throws.
	    	if (url.equals(dsUrl)) {
	    		return ds;
	    	}
	    }
	    return null;
	}
}
