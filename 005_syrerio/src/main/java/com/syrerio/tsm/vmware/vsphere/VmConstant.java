/*
 * Holds string constants naming vSphere managed object types and the property paths read from
 * them. Classes that implement or reference this interface share the names; it holds no state and
 * needs no call order.
 */
package com.syrerio.tsm.vmware.vsphere;

/**
 * Every field here is implicitly public, static and final, so an implementing class can use the
 * names unqualified.
 */
public interface VmConstant
{
	// Defining the Managed Entities
	final static String DATACENTER = "Datacenter";
	final static String DATASTORE = "Datastore";
	final static String HOST_SYSTEM = "HostSystem";
	final static String VIRTUAL_MACHINE = "VirtualMachine";
	final static String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
	/**
	 * The _T suffix keeps the type name "ResourcePool" apart from RESOURCE_POOL below, the
	 * property "resourcePool"; the two values differ only in the case of the first letter.
	 */
	final static String RESOURCE_POOL_T = "ResourcePool";
	final static String FOLDER = "Folder";
	final static String COMPUTE_RESOURCE = "ComputeResource";
	final static String VIRTUAL_MACHINE_RUNTIME_INFO = "VirtualMachineRuntimeInfo";
	final static String VAPP = "VirtualApp";

	// Defining the ManagedObject's Properties
	final static String CHILD_ENTITY = "childEntity";
	final static String PARENT = "parent";
	final static String RESOURCE_POOL = "resourcePool";
	final static String DATASTORE_FOLDER = "datastoreFolder";
	final static String HOST_FOLDER = "hostFolder";
	final static String VM_FOLDER = "vmFolder";
	final static String NAME = "name";
	final static String DS = "datastore";
	final static String HOST = "host";
	final static String VM = "vm";
	final static String RUNTIME = "runtime";
	/**
	 * A dotted value names a nested property: "runtime.host" reaches the host field inside the
	 * runtime property.
	 */
	final static String RUNTIME_HOST = "runtime.host";
	final static String RUNTIME_CONNECTION_STATE = "runtime.connectionState";
	final static String SUMMARY = "summary";
	final static String CONFIG = "config";
	final static String EFFECTIVE_ROLE = "effectiveRole";
	final static String INFO = "info";
	final static String SUMMARY_FREES_PACE = "summary.freeSpace";
	final static String SUMMARY_UNCOMMITTED = "summary.uncommitted";
	final static String SUMMARY_CAPACITY = "summary.capacity";
	final static String SUMMARY_CONFIG_INSTANCEUUID = "summary.config.instanceUuid";
	/**
	 * Despite lacking the RUNTIME_ prefix, this is a path under runtime.
	 */
	final static String POWER_STATE = "runtime.powerState";
	
	final static String STORAGE = "storage";
	final static String LAYOUT = "layout";
	final static String CONFIG_TEMPLATE = "config.template";
	final static String CONFIG_UUID = "config.uuid";
	final static String CONFIG_INSTANCE_UUID = "config.instanceUuid";
	final static String CONFIG_HARDWARE_DEVICE = "config.hardware.device";
	final static String CONFIG_VM_PATH_NAME = "config.files.vmPathName";
	final static String SUMMARY_STORAGE_COMMITTED = "summary.storage.committed";

	// Properties of SessionManager (found under ServiceContent)
	final static String CURRENT_SESSION = "currentSession";
	final static String USER_NAME = "userName";
	
	//To fetch children of Folder
	final static String FOLDER_CHILD_ENTITY = "Folder.childEntity";
    
	//To fetch children of RESOURCE_POOL
	final static String VAPP_RESOURCE_POOL = "VirtualApp.resourcePool";
	final static String RESOURCE_POOL_RESOURCE_POOL = "ResourcePool.resourcePool";
	
	/**
	 * A type name, kept apart from the managed entity list at the top.
	 */
	final static String SERVICE_INSTANCE = "ServiceInstance";
}
