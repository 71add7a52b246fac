/*
 * Queries a vCenter inventory through a ServiceConnection in one round trip. A recursive container
 * view over the root folder is wrapped in an object spec, and a traversal spec follows the view's
 * "view" property. One property spec per entity type selects that class's REQ_PROPS.
 * collectProperties prints the raw results, while getInventory builds a table of the entities plus
 * the root folder and prints the tree from the root. Both methods read the connection given at
 * construction and must not be called while it is null.
 */
package com.syrerio.tsm.vmware.vim.util;

import com.syrerio.tsm.vmware.vim.ComputeResource;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ObjectTypes;
import com.syrerio.tsm.vmware.vim.ServiceConnection;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class ServiceUtils {
	/**
	 * Shared by both query methods for the view manager, the property collector, the root folder
	 * and the service port. Only the constructor sets it.
	 */
	private ServiceConnection _connection;

	public ServiceUtils() {
		this(null);
	}

	public ServiceUtils(ServiceConnection conn) {
		_connection = conn;
	}	
	
	/**
	 * Get the ServiceConnection
	 * @return the current ServiceConnection
	 */	
	public ServiceConnection getConnection() {
		return _connection;
	}
	
	/**
	 * Performs a property collection
	 * @throws Exception
	 */	
	public void collectProperties() throws Exception {
		ManagedObjectReference viewMgrRef = _connection.getViewManager();
		ManagedObjectReference propColl = _connection.getPropertyCollector();

		// Object types the container view gathers. The property specs below cover the same five
		// types, so a type added here also needs a matching spec.
		String[] vm = { ObjectTypes.FOLDER.getType(),
			    	ObjectTypes.DATACENTER.getType(),
			    	ObjectTypes.HOSTSYSTEM.getType(),
			    	ObjectTypes.COMPUTERESOURCE.getType(),
			    	ObjectTypes.VIRTUALMACHINE.getType() };
		List<String> list = Arrays.asList(vm);
		// The final true makes the view recursive, so entities nested in folders and datacenters
		// at any depth are included, not only direct children of the root folder.
		ManagedObjectReference cViewRef = _connection.getService().createContainerView(viewMgrRef,
				_connection.getRootFolder(), list, true);

		ObjectSpec oSpec = VCenterUtils.createObjectSpec(cViewRef, false);
		
		// The returned traversal spec is added to the object spec so the filter follows the view
		// to reach the entities.
		oSpec.getSelectSet().add(VCenterUtils.newTraversalSpec("traverseEntities", "ContainerView", "view", false));
		
		// Each spec asks only for its class's REQ_PROPS, so every returned ObjectContent carries
		// just those properties for its type.
		PropertySpec pSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.VIRTUALMACHINE.getType(), VirtualMachine.REQ_PROPS);
		PropertySpec dSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.DATACENTER.getType(), Datacenter.REQ_PROPS);
		PropertySpec flSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.FOLDER.getType(), Folder.REQ_PROPS);
		PropertySpec hSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.HOSTSYSTEM.getType(), HostSystem.REQ_PROPS);
		PropertySpec crSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.COMPUTERESOURCE.getType(), ComputeResource.REQ_PROPS);
		PropertyFilterSpec fSpec = VCenterUtils.createPropertyFilterSpec(new ObjectSpec[] { oSpec },
				new PropertySpec[] { flSpec, dSpec, hSpec, crSpec, pSpec });
		PropertyFilterSpec[] pfs = { fSpec };
		List<PropertyFilterSpec> pfsList = Arrays.asList(pfs);

		// Sends the single filter spec in one retrieveProperties call. A null result is reported
		// as no entities rather than treated as an error.
		List<ObjectContent> ocs = _connection.getService().retrieveProperties(propColl, pfsList);
		if(ocs != null) {
			System.out.println("================= collectProperties ================================");
			VCenterUtils.printMORContent(ocs);
		}else{
			System.out.println("No Managed Entities retrieved!");
		}
	}
	
	/**
	 * Retrieve various VCenter entities and create an Inventory Hashtable of the entities
	 * @param si
	 * @param rootFolder
	 * @throws Exception
	 */	
	public void getInventory(ServiceInstance si, Folder rootFolder) throws Exception{
		// Builds the same view, traversal and property specs as collectProperties, so a change to
		// the queried types or properties should be made in both methods.
		ManagedObjectReference viewMgrRef = _connection.getViewManager();
		ManagedObjectReference propColl = _connection.getPropertyCollector();
		String[] vm = {ObjectTypes.FOLDER.getType(), 
			    	   ObjectTypes.DATACENTER.getType(), 
			    	   ObjectTypes.HOSTSYSTEM.getType(), 
			    	   ObjectTypes.COMPUTERESOURCE.getType(), 
			    	   ObjectTypes.VIRTUALMACHINE.getType()};
		List<String> vmList = Arrays.asList(vm);
		ManagedObjectReference cViewRef = _connection.getService().createContainerView(viewMgrRef,
				_connection.getRootFolder(), vmList, true);

		ObjectSpec oSpec = VCenterUtils.createObjectSpec(cViewRef, false);
		
		oSpec.getSelectSet().add(VCenterUtils.newTraversalSpec("traverseEntities", "ContainerView", "view", false));
		
		PropertySpec pSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.VIRTUALMACHINE.getType(), VirtualMachine.REQ_PROPS);
		PropertySpec dSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.DATACENTER.getType(), Datacenter.REQ_PROPS);
		PropertySpec flSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.FOLDER.getType(), Folder.REQ_PROPS);
		PropertySpec hSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.HOSTSYSTEM.getType(), HostSystem.REQ_PROPS);
		PropertySpec crSpec = VCenterUtils.createPropertySpec(
				ObjectTypes.COMPUTERESOURCE.getType(), ComputeResource.REQ_PROPS);
		PropertyFilterSpec fSpec = VCenterUtils.createPropertyFilterSpec(new ObjectSpec[] { oSpec },
				new PropertySpec[] { flSpec, dSpec, hSpec, crSpec, pSpec });
		PropertyFilterSpec[] pfs = { fSpec };
		List<PropertyFilterSpec> pfsList = Arrays.asList(pfs);

		List<ObjectContent> ocs = _connection.getService().retrieveProperties(propColl, pfsList);
		if(ocs != null) {
			System.out.println("================= getInventory ================================");
			// Converts the results into a table keyed by managed object reference value, as the
			// root folder entry on the next line shows.
			Hashtable<String, ManagedEntity> table = VCenterUtils.toHashtable(ocs, _connection);
			// A container view lists the container's contents but not the container itself, so the
			// root folder is added by hand to keep the table complete.
			table.put(rootFolder.getMORValue(), rootFolder);
			System.out.println("Table: "+ table);
			System.out.println("Inventory Tree");
			// Starts the tree print at the root folder with depth 0.
			VCenterUtils.printME(si, rootFolder, 0);
		}else{
			System.out.println("No Managed Entities retrieved!");
		}
	}
	
}
