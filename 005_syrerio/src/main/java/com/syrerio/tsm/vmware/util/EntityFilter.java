package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/*
 * This util refines a list of entities by privileges.
 * Only the entities on which the logged in user owns all the expected privileges are kept.
 */

public class EntityFilter {
	
	/**
	 * These flags only ever go from false to true; nothing resets them, so one EntityFilter
	 * reports findings across all checks made with it. foundInvalidDatacenter is never set here.
	 */
	private boolean foundInvalidDatacenter = false;
	private boolean foundInvalidDatastore = false;
	private boolean foundInvalidVm = false;
	
	//save all permissions here so don't need to reload from vc again and again
	private static HashMap<ServiceInstance, HashMap<ManagedEntity, ArrayList<String>>> permissions = new HashMap<ServiceInstance, HashMap<ManagedEntity, ArrayList<String>>>();  

    /**
     * Refine the given list of managed entities.
     */
	public FilteredEntities getFilteredEntities(ServiceInstance si, List<ManagedEntity> entities) {
		return getFilteredEntities(si, entities, false);
	}
	
	/**
	 * An entity is kept when its privilege list contains every expected privilege, or when the
	 * expected list is empty. When refresh is true both the role permissions and the privilege
	 * list are reloaded.
	 */
	public FilteredEntities getFilteredEntities(ServiceInstance si, List<ManagedEntity> entities, boolean refresh) 
	{
		FilteredEntities filteredEntities = new FilteredEntities();
		// The map may come from the static cache, which is keyed by ServiceInstance; it is reloaded
		// when the cached entities differ from the given list.
		HashMap<ManagedEntity, ArrayList<String>> map = getRolePermissions(si, entities, refresh);
		ArrayList<String> expectPrivileges = loadPrivileges(si.getVersionWith1st2Digits(), refresh);
		
		String userName = si.getLoginName();
		// Iterates the map's keys, not the entities argument, so the result reflects whatever
		// entities the cached map holds.
		for (ManagedEntity entity : map.keySet()) {
			String entityType = entity.getMORType();
			String entityName = entity.getName();
			
			String startMsg = "Checking privileges for user " + userName + " on " + entityType + ": " + entityName;
			System.out.println(startMsg);
			
			//for each entity, its privilege list
			ArrayList<String> ownedPrivileges = map.get(entity);

			// An empty expected list lets every entity through.
			if(expectPrivileges.size() == 0 || ownedPrivileges.containsAll(expectPrivileges)) {
				filteredEntities.addAvailableEntity(entity);
			
				String trueMsg = "User " + userName + " is authorized for " + entityType + ": " + entityName;
				System.out.println(trueMsg);
			} 
			else {
				// Records that at least one entity was dropped, then logs each missing privilege
				// one by one.
				filteredEntities.setSomeEntityFiltered(true);
				
				for(String privilege: expectPrivileges) {
					if(ownedPrivileges.contains(privilege))
						continue;
					
					String falseMsg = "User " + userName + " missing privilege " + privilege + " for "
							+ entityType + ": " + entityName;
					System.out.println(falseMsg);
				}
			}
		}
		
		System.out.println(filteredEntities);
		return filteredEntities;
	}
	
	// This method is same as getFilteredEntities; just uses Datacenter.IBMDataProtection instead of the loaded privilege list.
	public FilteredEntities getFilteredEntitiesUsingIBMPriv(ServiceInstance si, List<ManagedEntity> entities)
	{
		FilteredEntities filteredEntities = new FilteredEntities();
		// Always refreshes, so the cached permissions for this ServiceInstance are replaced on
		// every call.
		HashMap<ManagedEntity, ArrayList<String>> map = getRolePermissions(si, entities, true);
		
		//the only IBM priv needed
		ArrayList<String> expectPrivileges = new ArrayList<String>();
		expectPrivileges.add("Datacenter.IBMDataProtection");
		
		String userName = si.getLoginName();
		for (ManagedEntity entity : map.keySet()) {
			String entityType = entity.getMORType();
			String entityName = entity.getName();
			
			String startMsg = "Checking privileges for user " + userName + " on " + entityType + ": " + entityName;
			System.out.println(startMsg);
			
			//for each entity, its privilege list
			ArrayList<String> ownedPrivileges = map.get(entity);

			if(expectPrivileges.size() == 0 || ownedPrivileges.containsAll(expectPrivileges)) {
				filteredEntities.addAvailableEntity(entity);
			
				String trueMsg = "User " + userName + " is authorized for " + entityType + ": " + entityName;
				System.out.println(trueMsg);
			} 
			else {
				filteredEntities.setSomeEntityFiltered(true);
				
				for(String privilege: expectPrivileges) {
					if(ownedPrivileges.contains(privilege))
						continue;
					
					String falseMsg = "User " + userName + " missing privilege " + privilege + " for "
							+ entityType + ": " + entityName;
					System.out.println(falseMsg);
				}
			}
		}
		
		System.out.println(filteredEntities);
		return filteredEntities;
		
	}
	
    //Load and save all permissions 
	private synchronized HashMap<ManagedEntity, ArrayList<String>> getRolePermissions(ServiceInstance si,
			List<ManagedEntity> entities, boolean refresh) {
		HashMap<ManagedEntity, ArrayList<String>> pers = permissions.get(si);
		// Reloads from the server when nothing is cached for this ServiceInstance, when the cached
		// entities differ from the given list, or when refresh is requested; the reloaded map
		// replaces the cached one.
		if(pers == null || refresh || !pers.keySet().equals(new HashSet<ManagedEntity>(entities))) {
			pers = si.getRolePermissions(entities);
			permissions.put(si, pers);
		}	
		
		return pers;
	}
	
	/**
	 * A null entity counts as valid. Unlike getFilteredEntities, an empty expected list is
	 * accepted here because containsAll of an empty list is true, and permissions are fetched
	 * directly without the cache.
	 */
	private boolean isEntityValid(ServiceInstance si, ManagedEntity entity, boolean refresh) {
		
		if(entity == null)
			return true;
		
		boolean result = false;
		
		String userName = si.getLoginName();
		String entityType = entity.getMORType();
		String entityName = entity.getName();
		
		String startMsg = "Checking privileges for user " + userName 
				+ " on " + entityType + ": " + entityName;
		System.out.println(startMsg);
		
		ArrayList<String> pers = si.getRolePermissions(entity);		

		ArrayList<String> expectPrivileges = loadPrivileges(si.getVersionWith1st2Digits(), refresh);
		result = pers.containsAll(expectPrivileges);
		
		if( result ) {
			String trueMsg = "User " + userName + " is authorized for " + entityType + ": " + entityName;
			System.out.println(trueMsg);
		}
		else {
			//show missing privilege(s)
			for(String privilege: expectPrivileges) {
				if(pers.contains(privilege)) {
					continue;
				}
				
				String falseMsg = "User " + userName + " missing privilege " + privilege + " for "
						+ entityType + ": " + entityName;
				System.out.println(falseMsg);
			}
		}

		return result;
	}

	/**
	 * canNotSeeValid decides the result when the VM cannot be found for this user.
	 */
	public boolean isVmValid(ServiceInstance si, String vmInstanceUuid, boolean isInstanceUuid, boolean refresh, boolean canNotSeeValid)
	{
		VirtualMachine vm = si.getVmByInstanceUuid(vmInstanceUuid, isInstanceUuid);
		return isVmValid(si, refresh, canNotSeeValid, vm);
	}
	
	/**
	 * esxHost is not used in the lookup; the VM is looked up by name within the datacenter only.
	 */
	public boolean isVmValid(ServiceInstance si, String dcName, String esxHost, String vmName, boolean refresh, boolean canNotSeeValid) {
		
		//check dc
		Datacenter dc = si.getDatacenter(dcName);
		if(dc == null)
			return canNotSeeValid; //datacenter not visible to the user
		
		VirtualMachine vm = dc.getVm(si, vmName);
		return isVmValid(si, refresh, canNotSeeValid, vm);
		
	}

	/**
	 * Any false result, including an unseen VM with canNotSeeValid false, marks foundInvalidVm.
	 */
	private boolean isVmValid(ServiceInstance si, boolean refresh,
			boolean canNotSeeValid, VirtualMachine vm) {
		boolean result = false;
		if(vm == null) {
			result = canNotSeeValid; //vm not visible to the user
		} else
			result = isEntityValid(si, vm, refresh);
		
		if(!result)
			foundInvalidVm = true;
	
		return result;
	}
	
	/**
	 * A datastore that cannot be found arrives as null, which isEntityValid treats as valid.
	 */
	public boolean isDatastoreValid(ServiceInstance si, String dcName, String dsUrl, boolean refresh) {
		
		//check datastore
		Datastore ds = si.getDatastoreByDcAndDsUrl(dcName, dsUrl);
		
		boolean result = isEntityValid(si, ds, refresh);
		
		if(!result)
			foundInvalidDatastore = true;
	
		
		return result;
	}
	
	/**
	 * Sets the static PrivilegesLoader.mode before loading, so it changes the mode for every
	 * loader.
	 */
	public ArrayList<String> loadPrivileges(String vcenterVersion, boolean refresh) {
		PrivilegesLoader loader = new PrivilegesLoader();
		PrivilegesLoader.mode = TsmGuiManager.getInstallation();
	    ArrayList<String> expectPrivileges = loader.getCombineList(vcenterVersion, refresh);
		
		return expectPrivileges;
	}

	public boolean isFoundInvalidDatacenter() {
		return foundInvalidDatacenter;
	}

	public boolean isFoundInvalidDatastore() {
		return foundInvalidDatastore;
	}

	public boolean isFoundInvalidVm() {
		return foundInvalidVm;
	}

}
