package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vsphere.VmConstant;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to create filter to search server objects in vSphere system
 * 
 */
@SuppressWarnings("unchecked")
public class FilterUtil 
implements VmConstant
{
	/**
	 * Builds a TraversalSpec whose name lets other specs refer back to it through a SelectionSpec.
	 */
	public static TraversalSpec getTraversalSpec(String name, String type, String path, boolean skip)
	{
		TraversalSpec tSpec = new TraversalSpec();
		tSpec.setName(name);
		tSpec.setType(type);
		tSpec.setPath(path);
		tSpec.setSkip(skip);
		return tSpec;
	}

	public static TraversalSpec getTraversalSpec(String name, String type, String path)
	{
		return getTraversalSpec(name, type, path, Boolean.FALSE);
	}

	/**
	 * The name is derived from type and path, e.g. ("Folder", "childEntity") gives
	 * "Folder.childEntity".
	 */
	public static TraversalSpec getTraversalSpec(String type, String path)
	{
		return getTraversalSpec(type + "." + path, type, path);
	}

	/**
	 * The new spec is also attached to the parent's select set, so the parent must not be null.
	 */
	public static TraversalSpec getTraversalSpec(TraversalSpec parent, String name, String type, String path)
	{
		TraversalSpec traversalSpec = new TraversalSpec();
		traversalSpec.setName(name);
		traversalSpec.setType(type);
		traversalSpec.setPath(path);
		traversalSpec.setSkip(Boolean.FALSE);
		parent.getSelectSet().add(traversalSpec);
		return traversalSpec;
	}

	/**
	 * This function creates a {@link SelectionSpec} named <code>name</code>
	 * and adds it to <code>parent</code>
	 * 
	 * @param parent the parent 
	 * @param name name of the spec to refer to
	 * @return the created selection spec
	 */
	public static SelectionSpec addRecursiveChildSpec(TraversalSpec parent, String name)
	{
		// traverse subfolders recursively
		SelectionSpec referSelectionSpec = new SelectionSpec();
		referSelectionSpec.setName(name);
		parent.getSelectSet().add(referSelectionSpec);
		return referSelectionSpec;
	}

	public static void addTraversalSpec(TraversalSpec parentSpec, TraversalSpec childSpec)
	{
		parentSpec.getSelectSet().add(childSpec);
	}
	
	public static PropertySpec getPropertySpec(String type, String path)
	{
		ArrayList<String> paths = new ArrayList<String>(1);
		paths.add(path);
		return getPropertySpec(type, paths);
	}

	/**
	 * <p>
	 * Build a PropertySpec for a to-be-search property on a given entity type
	 * 
	 * @param type entity type e.g. HostSystem
	 * 
	 * @param properties to be queries and cached e.g. name
	 * 
	 * @return  <code>PropertySpec</code>
	 */
	@SuppressWarnings("unchecked")
	public static PropertySpec getPropertySpec(String type, String... properties)
	{
		ArrayList<String> paths = new ArrayList<String>(properties.length);
		for (String item : properties)
		{
			paths.add(item);
		}

		return getPropertySpec(type, paths);
	}

	/**
	 * setAll is false, so only the listed paths are retrieved.
	 */
	public static PropertySpec getPropertySpec(String type, ArrayList<String> paths)
	{
		PropertySpec props = new PropertySpec();
		props.setAll(Boolean.FALSE);
		props.setType(type);
		props.getPathSet().addAll(paths);

		return props;
	}

	/**
	 * A null travSpec gives an ObjectSpec that reads only the object itself.
	 */
	public static ObjectSpec getObjectSpec(ManagedObjectReference mor, TraversalSpec travSpec)
	{
		ObjectSpec obj = new ObjectSpec();
		obj.setObj(mor);
		obj.setSkip(Boolean.FALSE);
		if (travSpec != null)
		{
			obj.getSelectSet().add(travSpec);
		}

		return obj;
	}

	public static PropertyFilterSpec getPropertyFilterSpec(ObjectSpec objSpec, PropertySpec propSpec)
	{
		PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getObjectSet().add(objSpec);
		spec.getPropSet().add(propSpec);

		return spec;
	}

	public static PropertyFilterSpec getPropertyFilterSpec(ObjectSpec objSpec, PropertySpec... propSpecs)
	{
		PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getObjectSet().add(objSpec);
		List<PropertySpec> ps = spec.getPropSet();
		for (PropertySpec pSpec : propSpecs)
		{
			ps.add(pSpec);
		}

		return spec;
	}

	public static PropertyFilterSpec getPropertyFilterSpec(List<ObjectSpec> objSpec, List<PropertySpec> propSpec)
	{
		PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getObjectSet().addAll(objSpec);
		spec.getPropSet().addAll(propSpec);

		return spec;
	}

	/**
	 * Reads the given properties of the object itself; the property type is taken from the
	 * reference's own type.
	 */
	public static PropertyFilterSpec getPropertyFilterSpec(ManagedObjectReference mor, String... properties)
	{
		PropertyFilterSpec pfs = FilterUtil.getPropertyFilterSpec(FilterUtil.getObjectSpec(mor, null), FilterUtil.getPropertySpec(mor.getType(), properties));
		return pfs;
	}

	/**
	 * Builds a filter from mor through startProperty, then, when direction is given, recursively
	 * through folders by that direction. With a null direction only the single step from
	 * startProperty is made. targetType must not be null.
	 */
	public static PropertyFilterSpec getFilter(ManagedObjectReference mor, String startProperty, String direction, String targetType, String... properties)
	{
		// start from the given entity
		TraversalSpec startSpec = FilterUtil.getTraversalSpec("toFolder", mor.getType(), startProperty);

		TraversalSpec resourceChildSpec = null;
		// A host's parent is a ComputeResource, so for an upward search from a host an extra step
		// through ComputeResource.parent is inserted before the folder recursion.
		if (mor.getType().equals("HostSystem") && direction != null && direction.equals("parent"))
		{
			// from: a specific HostSystem, its parent: ComputeResource for host
			resourceChildSpec = FilterUtil.getTraversalSpec("crTraversalSpec", "ComputeResource", "parent");
			FilterUtil.addTraversalSpec(startSpec, resourceChildSpec);
		}

		if (direction != null)
		{
			// from DataCenter, Clusters, Folder
			TraversalSpec folderChildSpec = FilterUtil.getRecursiveFolderTraversal(direction);

			// The folder recursion hangs off the ComputeResource step if one was added, otherwise
			// directly off the start spec.
			if (resourceChildSpec == null)
			{
				FilterUtil.addTraversalSpec(startSpec, folderChildSpec);
			}
			else
			{
				FilterUtil.addTraversalSpec(resourceChildSpec, folderChildSpec);
			}

			// from: a DataCenter, its child: ComputeResource
			if (targetType.equals("HostSystem"))
			{
				resourceChildSpec = FilterUtil.getTraversalSpec("crTraversalSpec", "ComputeResource", "host");
				FilterUtil.addTraversalSpec(folderChildSpec, resourceChildSpec);
			}
		}

		PropertyFilterSpec pfs = FilterUtil.getPropertyFilterSpec(FilterUtil.getObjectSpec(mor, startSpec), FilterUtil.getPropertySpec(targetType, properties));
		return pfs;
	}

	/**
	 * To get the parent of type <code>targetType</code> of <code>startMor</code>
	 * @param startMor find parent from it
	 * @param targetType its parent type
	 * @param properties properties of <code>startMor</code>'s parent
	 * @return filter
	 */
	public static PropertyFilterSpec getParentFilter(ManagedObjectReference startMor, String targetType, String... properties)
	{
		return getFilter(startMor, "parent", "parent", targetType, properties);
	}
	
	/**
	 * To get VMs from the given MOR(like cluster, hostsystem etc)
	 * @param startMor base
	 * @param properties properties of vm list
	 * @return filter
	 */
	public static PropertyFilterSpec getChildVmsFilter(ManagedObjectReference startMor, String... properties)
	{
		// A cluster has no vm property, so its VMs are reached through its hosts.
		if (startMor.getType().endsWith("ComputeResource"))
		{
			TraversalSpec hostSpec = FilterUtil.getTraversalSpec("crToHost", startMor.getType(), "host");
			FilterUtil.getTraversalSpec(hostSpec, "hostToVm", "HostSystem", "vm");
			return FilterUtil.getPropertyFilterSpec(FilterUtil.getObjectSpec(startMor, hostSpec), FilterUtil.getPropertySpec("VirtualMachine", properties));
		}
		return getFilter(startMor, "vm", "childEntity", "VirtualMachine", properties);
	}
	
	/**
	 * To get the Datastores from the given MOR.
	 * 
	 * The <code>startMor</code> can represent a VM or a HostSystem.
	 * 
	 * @param startMor base
	 * @param properties properties of datastore list
	 * @return filter
	 */
	public static PropertyFilterSpec getDatastoresFromHostOrVmFilter(ManagedObjectReference startMor, String... properties)
	{
		return getFilter(startMor, "datastore", null, "Datastore", properties);
	}
	
	/**
	 * To get the HostSystems from the given MOR
	 * 
	 * The <code>startMor</code> can represent a cluster of several hosts
	 * 
	 * @param startMor base
	 * @param properties properties of host list
	 * @return filter
	 */
	public static PropertyFilterSpec getHostsFromClusterFilter(ManagedObjectReference startMor, String... properties)
	{
		return getFilter(startMor, "host",  null, "HostSystem", properties);
	}

	/**
	 * To get the HostSystem from the given MOR( a VM )
	 * 
	 * @param startMor base
	 * @param properties properties of host list
	 * @return filter
	 */
	public static PropertyFilterSpec getHostsFromVmFilter(ManagedObjectReference startMor, String... properties)
	{
		// Follows the VM's runtime.host property, giving its current host.
		TraversalSpec vTraversalSpec = FilterUtil.getTraversalSpec("startToRuntime", startMor.getType(), "runtime.host");
		PropertyFilterSpec pfs = FilterUtil.getPropertyFilterSpec(getObjectSpec(startMor, vTraversalSpec),
				getPropertySpec("HostSystem", properties));
		return pfs;
	}
	
	/**
	 * To get any managed entity from a datacenter. These managed entities are contained in one folder 
	 * of a datacenter. For example, to get datastores, start position must be "datastoreFolder"; to get
	 * VMs, start position must be "vmFolder"...
	 * 
	 * @param dcMor
	 * @param dcFolderProperty where to start from in a datacenter
	 * @param targetType target datacenter child entity type
	 * @param properties properties to be retrieved
	 * @return <code>PropertyFilterSpec</code>
	 * 
	 */
	public static PropertyFilterSpec getFromDatacenterFilter(ManagedObjectReference dcMor, String dcFolderProperty,
			String targetType, String... properties)
	{
		return getFilter(dcMor, dcFolderProperty,  "childEntity", targetType, properties);
	}
	
	/**
	 * To get the VMs in or under a datacenter
	 */
	public static PropertyFilterSpec getVmsFromDatacenterFilter(ManagedObjectReference dcMor, String... properties)
	{
		return getFromDatacenterFilter(dcMor, "vmFolder", "VirtualMachine", properties);
	}
	
	/**
	 * To get the HostSystems in or under a datacenter
	 */
	public static PropertyFilterSpec getHostsFromDatacenterFilter(ManagedObjectReference dcMor, String... properties)
	{
		return getFromDatacenterFilter(dcMor, "hostFolder", "HostSystem", properties);
	}
	
	/**
	 * To get the Datastores in or under a datacenter
	 */
	public static PropertyFilterSpec getDatastoresFromDatacenterFilter(ManagedObjectReference dcMor, String... properties)
	{
		return getFromDatacenterFilter(dcMor, "datastoreFolder", "Datastore", properties);
	}
	
	public static TraversalSpec getChildEntityOfFolderTraversal() {
		return FilterUtil.getTraversalSpec("folderTraversalSpec", "Folder", "childEntity");
	}

	/**
	 * Creates a traversal spec that refers to itself by name, so it is applied recursively
	 */
	public static TraversalSpec getRecursiveTraversal(String name, String type, String property)
	{
		TraversalSpec folderChildSpec = FilterUtil.getTraversalSpec(name, type, property);
		FilterUtil.addRecursiveChildSpec(folderChildSpec, name);
		return folderChildSpec;
	}

	/**
	 * <p>
	 * To get a recursive Folder traversal spec from manage list root to the lowest lever
	 * 
	 * @param folderProperty from where to start on manage list
	 * @return recursive traversal spec
	 */
	public static TraversalSpec getRecursiveFolderTraversal(String folderProperty)
	{
		return getRecursiveTraversal("folderTraversalSpec", "Folder", folderProperty);
	}
	

	public static PropertySpec getNameOnManagedEntity()
	{
		return getPropertySpec("ManagedEntity", "name");
	}
	
	public static PropertySpec getNameOnFolder()
	{
		return getPropertySpec("Folder", "name");
	}

	public static PropertySpec getNameOnDatacenter()
	{
		return getPropertySpec("Datacenter", "name");
	}

}
