/*
 * Represents one virtual machine and caches its server-side properties. setProperties fills fields
 * from whichever property set was requested. Each getter that takes a ServiceInstance falls back
 * to a single-property fetch through the inherited getProperty while its field is still null, and
 * never fetches again once the field is set. Host and datastore lookups go through the
 * VIMRelationShipUtils held by the ServiceInstance's proxy.
 */
package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.ArrayOfInt;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConnectionState;
import com.vmware.vim25.VirtualMachineFileLayout;
import com.vmware.vim25.VirtualMachineRuntimeInfo;
import com.vmware.vim25.VirtualMachineSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * VirtualMachine Object
 * 
 * Properties are loaded in bulk through setProperties or fetched lazily
 * from the server by the getters that take a ServiceInstance.
 */
public class VirtualMachine extends ManagedEntity
{
	/**
	 * Connection-state value that isConnected compares against.
	 */
	private static final String CONNECTED = "connected";
	/**
	 * Full set; the whole config, runtime, summary and layout objects let most getters answer
	 * without further server calls.
	 */
	public static final String[] REQ_PROPS = { "name", "parent", "summary", "layout",
			"storage", "config", "runtime", "config.template",
			"runtime.connectionState", "effectiveRole", "config.instanceUuid"
			};
	/**
	 * Smallest set; without summary.storage.committed, getSize stays 0.
	 */
	public static final String[] MIN_PROPS = { "name", "parent", "config.template",
		"runtime.connectionState", "effectiveRole"
		};
	/**
	 * Adds committed storage so that getSize reports a real value.
	 */
	public static final String[] MIN_WITH_SIZE_PROPS = { "name", "parent", "config.template",
		"summary.storage.committed", "runtime.connectionState", "effectiveRole",
		};
	/**
	 * Adds the identifiers and the vmx path so that getUuid, getInstanceUuid and
	 * getPrimaryDatastoreName need no extra fetch.
	 */
	public static final String[] MIN_WITH_EXTEND_PROPS = { "name", "parent", "config.template",
		"summary.storage.committed", "config.uuid", "config.instanceUuid",
		"config.files.vmPathName", "runtime.connectionState", "effectiveRole",
		};
	private VirtualMachineSummary _summary;
	private VirtualMachineFileLayout _layout;
	private VirtualMachineConfigInfo _config;
	private VirtualMachineRuntimeInfo _runtime;
	private List<VirtualDevice> _devices;
	/**
	 * Defaults to true, so isTemplate reports a template unless config.template was loaded.
	 */
	private boolean _template = true;
	private long _size = 0;
	private String _uuid = null;
	private String _instanceuuid = null;
	private String _vmPathName = null;
	/**
	 * Datastores of this VM, filled by getDatastores or grown one at a time by addDatastore.
	 */
	private Datastore[] _dss = null; 
	private VirtualMachineConnectionState _connectionState;
	
	public VirtualMachine(ManagedObjectReference mor)
	{
		super(mor);
	}

	public void setProperties(List<DynamicProperty> dpsList)
	{
		if (null != dpsList)
		{
			setBaseProperties(dpsList);
			// Matches each property by its exact path name, so a nested path such as
			// config.template is stored separately from the full config object even when both are
			// present.
			for (Object obj : dpsList)
			{
				String type = ((DynamicProperty) obj).getName();
				if (type.equals("summary"))
				{
					_summary = (VirtualMachineSummary)((DynamicProperty) obj).getVal();
				}
				else if (type.equals("layout"))
				{
					_layout = (VirtualMachineFileLayout)((DynamicProperty) obj).getVal();
				}
				else if (type.equals("config"))
				{
					_config = (VirtualMachineConfigInfo)((DynamicProperty) obj).getVal();
				}
				else if (type.equals("runtime"))
				{
					_runtime = (VirtualMachineRuntimeInfo)((DynamicProperty) obj).getVal();
				}
				else if (type.equals("config.template"))
				{
					_template = Boolean.parseBoolean(((DynamicProperty) obj).getVal().toString());
				}
				else if (type.equals("summary.storage.committed"))
				{
					_size = ((Long)((DynamicProperty) obj).getVal()).longValue();
				}
				else if (type.equals("config.uuid"))
				{
					_uuid = ((DynamicProperty) obj).getVal().toString();
				}
				else if (type.equals("config.instanceUuid"))
				{
					_instanceuuid = ((DynamicProperty) obj).getVal().toString();
				}
				else if (type.equals("config.files.vmPathName"))
				{
					_vmPathName = ((DynamicProperty) obj).getVal().toString();
				}
				else if (type.equals("runtime.connectionState"))
				{
					_connectionState = (VirtualMachineConnectionState)((DynamicProperty) obj).getVal();
				}
				else if  (type.equals("effectiveRole"))
				{
					ArrayOfInt arr = (ArrayOfInt)((DynamicProperty) obj).getVal();
					// The role IDs go into the field inherited from ManagedEntity.
					_effectiveRoleIds = arr.getInt();
				}
			}
		}
	}
	
	public VirtualMachineSummary getSummary(ServiceInstance si)
	{
		if(_summary==null)
			_summary = (VirtualMachineSummary)getProperty(si, "summary");
		
		return _summary;
	}

	
	public VirtualMachineConfigInfo getConfig(ServiceInstance si)
	{
		if(_config==null)
			_config = (VirtualMachineConfigInfo)getProperty(si, "config");

		return _config;
	}

	/**
	 * This method returns the name of the primary datastore (vmPathName)
	 */
	public String getPrimaryDatastoreName(ServiceInstance si)
	{
		if(_vmPathName==null)
			_vmPathName = (String)getProperty(si, "config.files.vmPathName");

		// The datastore name is the bracketed prefix of the vmx path: for "[ds1] vm1/vm1.vmx"
		// start is 0, end is 4, and substring(1, 4) gives "ds1".
		int start = _vmPathName.indexOf("[");
		int end = _vmPathName.indexOf("]", start);
		
		return _vmPathName.substring(start+1, end);
	}
	
	/**
	 * This method returns the primary datastore that contains the vm.
	 */
	public Datastore getPrimaryDatastore(ServiceInstance si)
	{
		String primaryDsName = getPrimaryDatastoreName(si);
		
		if(_dss==null)
			getDatastores(si);
		
		// Compares exact names with the bracketed name; if none of the VM's datastores matches, a
		// RuntimeException is thrown instead of returning null.
		for(Datastore ds:_dss){
			if(ds.getName().equals(primaryDsName)){
				return ds;
			}
		}
		throw new RuntimeException("Primary datastore is not found: "+primaryDsName);
	}
	
	public List<VirtualDevice> getVirtualDevices(ServiceInstance si)
	{
		if (_devices == null)
		{
			// A loaded config already holds the device list, so config.hardware.device is fetched
			// only when config is absent.
			if (_config == null)
			{
				ArrayOfVirtualDevice devices = (ArrayOfVirtualDevice)getProperty(si, "config.hardware.device");
				_devices = devices.getVirtualDevice();
			}
			else
			{
				_devices = _config.getHardware().getDevice();
			}
		}
		return _devices;
	}


	public List<VirtualDeviceBackingInfo> getVirtualDeviceBackingInfo(ServiceInstance si)
	{
		if (_devices == null)
			getVirtualDevices(si);
		
		// A new list is built on each call, and devices without a backing are skipped.
		List<VirtualDeviceBackingInfo> backings = new ArrayList<VirtualDeviceBackingInfo>();
		
		for(VirtualDevice device:_devices){
			VirtualDeviceBackingInfo back = device.getBacking();
			if(back==null)
				continue;
			
			backings.add(back);
		}
		return backings;
	}

	public boolean hasRDMBacking(ServiceInstance si){
		List<VirtualDeviceBackingInfo> backings = getVirtualDeviceBackingInfo(si);
		
		for(VirtualDeviceBackingInfo backing:backings){
			// Only the raw disk mapping backing type counts, and one such device is enough to
			// return true.
			if(backing instanceof VirtualDiskRawDiskMappingVer1BackingInfo){
				return true;
			}
		}
		return false;
	}
	
	public VirtualMachineRuntimeInfo getRuntime(ServiceInstance si)
	{
		if(_runtime==null)
			_runtime = (VirtualMachineRuntimeInfo)getProperty(si, "runtime");

		return _runtime;
	}

	public VirtualMachineFileLayout getLayout(ServiceInstance si)
	{
		if(_layout==null)
			_layout = (VirtualMachineFileLayout)getProperty(si, "layout");
	
		return _layout;
	}

	public HostSystem getHost(ServiceInstance si)
	{
		VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
		// Resolves the host reference from the runtime info, which may itself be fetched first,
		// into a HostSystem through the proxy's relationship helper.
		return (HostSystem)vu.getManagedEntityByMOR(getRuntime(si).getHost());
		
	}

	public Datastore[] getDatastores(ServiceInstance si)
	{
		if(_dss==null){
			VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
			// Fetched once with the datastore request properties; later calls return the cached
			// array.
			_dss = vu.getDatastores(getMOR(), Datastore.REQ_PROPS);
		}
		
		return _dss;
	}
	
	public void addDatastore(Datastore dsInput){
		// Appends by copying the current array into a list one larger: with two cached datastores,
		// the result is a new three-element array ending in dsInput. A datastore already present
		// is appended again.
		ArrayList<Datastore> dss = null;
		if(_dss!=null){
			dss = new ArrayList<Datastore>(_dss.length+1);
			for(Datastore ds:_dss){
				dss.add(ds);
			}
		}
		else{
			dss = new ArrayList<Datastore>(1);
		}
		
		dss.add(dsInput);
		_dss = dss.toArray(new Datastore[dss.size()]);
	}
	public String getUuid(ServiceInstance si){
		if (_uuid == null)
		{
			// Reads the UUID from a loaded config when there is one, instead of fetching
			// config.uuid.
			if (_config == null)
			{
				_uuid = (String)getProperty(si, "config.uuid");
			}
			else
			{
				_uuid = _config.getUuid();
			}
		}
		return _uuid;
	}
	
	public String getInstanceUuid(ServiceInstance si){
		if (_instanceuuid == null)
		{
			// Fetches config.instanceUuid only when config is absent and a ServiceInstance was
			// given; otherwise reads it from the loaded config.
			if ((_config == null) && (si != null))
			{
				_instanceuuid = (String)getProperty(si, "config.instanceUuid");
			}
			else
			{
				_instanceuuid = _config.getInstanceUuid();
			}
		}
		return _instanceuuid;
	}
	/**
	 * This method returns true if the VM is a template
	 */
	public boolean isTemplate()
	{
		return _template;
	}

	/** This method returns the size of the vm
	 */
	public long getSize()
	{
		return _size;
	}
	
	public String getConnectionState(ServiceInstance si)
	{
		if(_connectionState == null)
			_connectionState = (VirtualMachineConnectionState)getProperty(si, "runtime.connectionState");

		// Returns the enum's wire value, which isConnected compares with "connected".
		return _connectionState.value();
	}
	
	static public ArrayList<ManagedEntity> vmToEntityArray(ArrayList<VirtualMachine> vms)
	{
		// Puts the same VM objects into a new list typed as ManagedEntity; an empty input gives an
		// empty list.
		ArrayList<ManagedEntity> entities = new ArrayList<ManagedEntity>();
		for(VirtualMachine vm : vms)
		{
			entities.add(vm);
		}
		return entities;
	}
	
	public boolean isConnected(ServiceInstance si)
	{
		return (getConnectionState(si).equals(CONNECTED));
	}
	
	public String toString(ServiceInstance si)
	{
		// Calls every lazy getter, so printing a VM loaded with a small property set can trigger
		// several server fetches; the template flag comes straight from the field.
		StringBuffer sb = new StringBuffer(512);
		addBasicString(sb);
		
		sb.append("\n  config: ").append(getConfig(si));
		sb.append("\n  runtime: ").append(getRuntime(si));
		sb.append("\n  layout: ").append(getLayout(si));
		sb.append("\n  summary: ").append(getSummary(si));
		sb.append("\n  isTempate: ").append(isTemplate());
		sb.append("\n  uuid: ").append(getUuid(si));
		sb.append("\n  instance: ").append(getInstanceUuid(si));
		sb.append("\n  connectionState: ").append(getConnectionState(si));
		sb.append("\n");
		
		return sb.toString();
	}
}
