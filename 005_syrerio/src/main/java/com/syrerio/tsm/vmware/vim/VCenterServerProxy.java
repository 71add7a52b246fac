/*
 * Wraps one vCenter session and is the entry point for walking its inventory. Either
 * openConnection overload creates a ServiceConnection, logs in with credentials or attaches to an
 * existing session ID, and then runs Init. Init builds the ServiceUtils and VIMRelationShipUtils
 * helpers and caches the session manager, search index, about info and root folder from the
 * service content. The datacenter, host, datastore and virtual machine lookups all go through the
 * VIMRelationShipUtils helper, so they need a successful openConnection first. closeConnect ends
 * the session.
 */
package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.util.ServiceUtils;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ServiceContent;

import java.util.ArrayList;
import java.util.List;

public class VCenterServerProxy
{
	/**
	 * URL given at construction; every ServiceConnection that openConnection creates targets it.
	 */
	private String _vcenterURL;
	private ServiceConnection _connection;
	private ServiceUtils _su;
	private VIMRelationShipUtils _vmu;
	
	private ManagedObjectReference _sessionManager;
	private ManagedObjectReference _searchIndex;
	private AboutInfo _aboutInfo;
	private String _sessionID;
	private String _userName;
	private String _vCenterName; 
	
	private Folder _rootFolder;
	
	/**
	 * Datacenter cache filled by SetDatacenters; getDatacenterByName reads it without refreshing,
	 * so it only sees what the last getDatacenters call loaded.
	 */
	private ArrayList<Datacenter> _datacenters;


	public VCenterServerProxy(String url)
	{
		_vcenterURL = url;
		_datacenters = new ArrayList<Datacenter>();
	}


	/**
	 * A failure inside Init comes back as a return code. An exception while creating the
	 * connection or logging in is traced, wrapped in a RuntimeException and thrown, so this path
	 * never returns FAILED_CREATE_CONNECTION to the caller.
	 */
	public VimRC openConnection(String username, String password)
	{
		String method = "openConnection";
		VimRC rc = VimRC.OK;
		
		Trace.trEntry(Trace.VIM, this, method, "url: " + _vcenterURL);
		try
		{
			System.out.println("Start to login with: " + username);
			long start = System.currentTimeMillis();
			_connection = new ServiceConnection(_vcenterURL);
			Trace.trPrintf(Trace.VIM, this, method, "Creating ServiceConnection, Time spend: " + (System.currentTimeMillis()-start));
			
			start = System.currentTimeMillis();
			_connection.connect(username, password);
			// Set only after connect returns, so a failed login leaves the user name and session
			// ID unset.
			_userName = username;
			_sessionID = _connection.getSessionId();
			Trace.trPrintf(Trace.VIM, this, method, "Connect, Time spend: " + (System.currentTimeMillis()-start));
			rc = Init();
			if (rc == VimRC.OK)
			{			
				Trace.trPrintf(Trace.VIM, this, method, "Return code says OK.");
			}
			else
			{
				Trace.trPrintf(Trace.VIM, this, method, "Return code says failure: " + rc);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Trace.trFFDC(Trace.VIM, this, method, e);
			rc = VimRC.FAILED_CREATE_CONNECTION;
			throw new RuntimeException(e);
		}
		
		Trace.trExit(Trace.VIM, this, method, "rc: " + rc);
		return rc;
	}
	
	/**
	 * Unlike the credential overload, any exception here is traced and reported as
	 * FAILED_CREATE_CONNECTION instead of being thrown. The user name is read back from the server
	 * rather than supplied.
	 */
	public VimRC openConnection(String sessionID)
	{
		String method = "openConnection.sessionID";
		VimRC rc = VimRC.OK;
		
		Trace.trEntry(Trace.VIM, this, method, "url: " + _vcenterURL);
		try
		{
			_connection = new ServiceConnection(_vcenterURL);
			_connection.connect(sessionID);
			_sessionID = sessionID;
			_userName = _connection.getUserName();
			rc = Init();
			if (rc == VimRC.OK)
			{			
				Trace.trPrintf(Trace.VIM, this, method, "Return code says OK.");
			}
			else
			{
				Trace.trPrintf(Trace.VIM, this, method, "Return code says failure: " + rc);
			}
		}
		catch (Exception e)
		{
			Trace.trFFDC(Trace.VIM, this, method, e);
			rc = VimRC.FAILED_CREATE_CONNECTION;
		}
		
		Trace.trExit(Trace.VIM, this, method, "rc: " + rc);
		return rc;
	}
	
	public ServiceConnection getConnection()
	{
		return _connection;
	}

	public ServiceUtils getServiceUtils()
	{
		return _su;
	}

	public VIMRelationShipUtils getVIMUtils()
	{
		// Runs Init lazily when the helper has not been built yet and ignores its return code;
		// Init also replaces every other cached service reference, not just this helper.
		if (_vmu == null)
		{
			Init(); 
			return _vmu;
		}
		else
		{
			return _vmu;
		}
	}
	public ManagedObjectReference getSessionManager()
	{
		return _sessionManager;
	}
	public ManagedObjectReference getSearchIndex()
	{
		return _searchIndex;
	}
	public AboutInfo getAboutInfo()
	{
		return _aboutInfo;
	}
	public String getSessionID()
	{
		return _sessionID;
	}
	public String getUserName()
	{
		return _userName;
	}

	public Folder getRootFolder()
	{
		return _rootFolder;
	}

	public String getvCenterName()
	{

		// Cached after the first successful read; if the settings lookup throws, the field stays
		// null and the next call asks the server again.
		if(_vCenterName == null){
			try
			{
				_vCenterName = _connection.getSettingsOption("VirtualCenter.InstanceName");
			}
			catch (Exception e)
			{
				Trace.trFFDC(Trace.VIM, this, "Failed to get getSettingsOption VirtualCenter.InstanceName", e);
			}
		}

		return _vCenterName;
	}

	public ArrayList<Datacenter> getDatacenters(boolean refresh)
	{
		String method = "getDatacenters";
		Trace.trEntry(Trace.VIM, this, method);
		// Reloads when asked to or when the cache is empty, so an inventory with no datacenters is
		// fetched again on every call.
		if (refresh || (_datacenters == null) || (_datacenters.size() == 0))
		{
			SetDatacenters();
		}
		Trace.trExit(Trace.VIM, this, method, "datacenters: " + _datacenters);
		return _datacenters;		
		
	}
	
	public ArrayList<HostSystem> getHostSystems(Datacenter dc)
	{
		String method = "getHostSystems";
		Trace.trEntry(Trace.VIM, this, method, "dcName: " + dc.getName());
		
		// Searches from the datacenter's host folder reference, not from the datacenter's own
		// reference.
		ArrayList<HostSystem> hosts = _vmu.getHostsforDatacenter(dc.getHostFolderMOR());
		
		Trace.trExit(Trace.VIM, this, method, "hosts: " +hosts);
		return hosts;
	}
	
	public ArrayList<Datastore> getDatastores(Datacenter dc)
	{
		String method = "getDatastores";
		Trace.trEntry(Trace.VIM, this, method, "dcName: " + dc.getName());
		
		ArrayList<Datastore> dss = _vmu.getDatastoresforDatacenter(dc.getDatastoreFolderMOR());
		
		Trace.trExit(Trace.VIM, this, method, "datastores: " +dss);
		return dss;
	}
	
	public ArrayList<VirtualMachine> getVirtualMachines(HostSystem host)
	{
		String method = "getVirtualMachines";
		Trace.trEntry(Trace.VIM, this, method, "hostName: " + host.getName());
		
		// The datastore overload below makes the same helper call; only the parent reference
		// decides which VMs come back.
		ArrayList<VirtualMachine> vms = _vmu.getVMsforParent(host.getManagedObjectReference());
		
		Trace.trExit(Trace.VIM, this, method, "vms: " +vms);
		return vms;
	}


	public ArrayList<VirtualMachine> getVirtualMachines(Datastore ds)
	{
		String method = "getVirtualMachines";
		Trace.trEntry(Trace.VIM, this, method, "datastoreName: " + ds.getName());
		
		ArrayList<VirtualMachine> vms = _vmu.getVMsforParent(ds.getManagedObjectReference());
		
		Trace.trExit(Trace.VIM, this, method, "vms: " +vms);
		return vms;
	}

	
	public Datacenter getDatacenterByName(String name)
	{
		String method = "getDatacenterByName";
		Datacenter result = null;
		Trace.trEntry(Trace.VIM, this, method, "dcName: " + name);
		
		// Exact, case-sensitive match over the cached list with no refresh; returns the first
		// match or null. getDatacenter, by contrast, refreshes and ignores case.
		for (Datacenter dc : _datacenters)
		{
			String dcName = dc.getName();
			Trace.trPrintf(Trace.VIM, this, method, "dcName: " + dcName);
			if (dcName.equals(name))
			{
				result = dc;
				break;
			}
		}

		Trace.trExit(Trace.VIM, this, method, "result: " +result);
		return result;
	}	

	public HostSystem getHostByName(String name)
	{
		String method = "getHostByName";
		HostSystem result = null;
		Trace.trEntry(Trace.VIM, this, method, "name: " + name);
		
		result = _vmu.getHostByName(name);

		Trace.trExit(Trace.VIM, this, method, "result: " +result);
		return result;
	}	
	
	
	public void closeConnect()
	{
		// Disconnects only a live connection that has a service object. Errors during disconnect
		// are traced, not thrown, and the connection reference is kept.
		if ((_connection != null) && (_connection.isConnected()))
		{
			if (_connection.getService() != null)
			{
				try
				{
					_connection.disconnect();
				}
				catch (Exception e)
				{
					Trace.trFFDC(Trace.VIM, this, "closeConnect", e);
				}
			}
		}
	}
	
	/**
	 * Must run after _connection is connected, because it reads the service content from it. Any
	 * exception, including one from loading the root folder, is traced and turned into
	 * FAILED_CREATE_CONNECTION; fields assigned before the failure keep their new values.
	 */
	private VimRC Init()
	{
		String method = "Init";
		VimRC rc = VimRC.OK;
		
		Trace.trEntry(Trace.VIM, this, method, "url: " + _vcenterURL);
		long start = System.currentTimeMillis();
		try
		{
			_su = new ServiceUtils(_connection);
			_vmu = new VIMRelationShipUtils(_connection);

			ServiceContent serviceContent = _connection.getServiceContent();
			_sessionManager = serviceContent.getSessionManager();
			_searchIndex = serviceContent.getSearchIndex();
			_aboutInfo = serviceContent.getAbout();
			SetRootFolder(serviceContent.getRootFolder());
			
			Trace.trPrintf(Trace.VIM, this, method, "aboutInfo: " + _aboutInfo);
			Trace.trPrintf(Trace.VIM, this, method, _aboutInfo.getFullName());
			Trace.trPrintf(Trace.VIM, this, method, _aboutInfo.getName());
			Trace.trPrintf(Trace.VIM, this, method, _aboutInfo.getApiType());
			Trace.trPrintf(Trace.VIM, this, method, _aboutInfo.getApiVersion());
		}
		catch (Exception e)
		{
			Trace.trFFDC(Trace.VIM, this, method, e);
			rc = VimRC.FAILED_CREATE_CONNECTION;
		}
		Trace.trPrintf(Trace.VIM, this, method, "Init, Time spend: " + (System.currentTimeMillis()-start));
		Trace.trExit(Trace.VIM, this, method, "rc: " + rc);
		return rc;
	}
	
	private void SetDatacenters()
	{
		_datacenters = _vmu.getAllDatacenters();
	}
	
	private void SetRootFolder(ManagedObjectReference mor) throws Exception
	{
		String method = "SetRootFolder";
		Trace.trEntry(Trace.VIM, this, method, "url: " + _vcenterURL);
		
		// Only the first ObjectContent is read, because the request names a single object; a null
		// result leaves the root folder with just its reference and no properties.
		List<ObjectContent> ocList = _connection.getObjectProperties(mor, Folder.REQ_PROPS);
		_rootFolder = new Folder(mor);
		if (ocList != null)
		{
			Trace.trPrintf(Trace.VIM, this, method, "ocList.size: " + ocList.size());
			ObjectContent oc = ocList.get(0);
			List<DynamicProperty> dpsList = oc.getPropSet();
			_rootFolder.setProperties(dpsList);
		}
		Trace.trExit(Trace.VIM, this, method, "_rootFolder: " + _rootFolder);
	}
	
	/**
	 * Always reloads the datacenter list from the server, then returns the first datacenter whose
	 * name matches ignoring case, or null.
	 */
	public Datacenter getDatacenter(String dcName){
		
		ArrayList<Datacenter> dcs = getDatacenters();
		Datacenter dc = null;
		if(dcs != null){
			for(int i=0;i<dcs.size();i++){
				if(dcs.get(i).getName().equalsIgnoreCase(dcName)){
					dc = dcs.get(i);
					break;
				}
			}
		}
		return dc;
	}
	
	public ArrayList<Datacenter> getDatacenters()
	{
		// Both calls force a refresh; the second is a single retry when the first yields null.
		ArrayList<Datacenter> dcs = getDatacenters(true);
		if (dcs == null)
		{
			dcs = getDatacenters(true);
		}
		return dcs;
	}
}
