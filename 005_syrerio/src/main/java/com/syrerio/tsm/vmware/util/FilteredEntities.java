package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * To store all available entities that means when checking its privileges, it has all the required
 * privileges.
 * 
 * With the available entities, the methods in this class help to filter any entity compared with.
 * 
 * 
 */
public class FilteredEntities {
	
	/*
	 * keys for the contains lookup
	 */
	private static final String VMINSTANCEUUID = "vminstanceuuid";
	private static final String NAME = "name";
	
	private boolean someEntityFiltered = false;
	
	private ArrayList<ManagedEntity> availableEntities = new ArrayList<ManagedEntity>();

	public void addAvailableEntity(ManagedEntity entity) {
		this.availableEntities.add(entity);
	}

	public ArrayList<ManagedEntity> getAvailableEntities() {
		return availableEntities;
	}
	
	public int size() {
		return availableEntities.size();
	}

	/**
	 * Returns the inquired entities that are in the available list, in inquiry order; membership
	 * uses ManagedEntity.equals.
	 */
	public Vector<ManagedEntity> getManagedEntities(Vector<ManagedEntity> inquireEntities) {
		Vector<ManagedEntity> v = new Vector<ManagedEntity>();
		
		for(ManagedEntity entity : inquireEntities) {
			if(availableEntities.contains(entity))
				v.add(entity);
		}
		
		return v;
		
	}
	
	/*
	 * Same as above method but works on entity names instead of ManagedEntity objects.
	 */
	public Vector<String> getManagedEntitiesByName(Vector<String> inquireEntities) {
		Vector<String> v = new Vector<String>();
		//for each inquired entity, search for it from entity map by name; if find it, add it to output vector.
		for(String inquireName : inquireEntities) 
		{
			// No break follows a match, so a name that several available entities share is added
			// once for each of them.
			for( ManagedEntity entity : availableEntities) {
				if( entity.getName().equals(inquireName) )
					v.add(inquireName);
			}	
		}
		
		return v;
	}
	
	/**
	 * Return all the entities from the given list that are available for the user. 
	 * 
	 * @param allEntities all the entity names to check
	 * @return available entity names
	 */
	public HashMap<String, String> getAllAvailabeEntities(HashMap<String, String> allEntities) {
		HashMap<String, String> dcs = new HashMap<String, String>();
		for(String entity : allEntities.keySet()) {
			if(contains(entity)) {
				dcs.put(entity, entity);
			}
		}
		
		return dcs;
	}
	

	/**
	 * search name in the list of entities in an FilteredEntity 
	 * 
	 * @param val
	 * @return
	 */
	public boolean contains(String val) {
		return contains(NAME, val);
	}
	/**
	 * search val in the list of entityKey in an FilteredEntity 
	 * 
	 * @param val
	 * @return
	 */
	public boolean contains(String entityKey, String val) {
		
		for( ManagedEntity entity: availableEntities) {
			String entityVal = entity.getName();
			// Any key other than NAME or VMINSTANCEUUID still compares by name. VMINSTANCEUUID
			// casts every entity to VirtualMachine, which fails with ClassCastException for other
			// entity types.
			if(!entityKey.equals(NAME) ) {
				if(entityKey.equals(VMINSTANCEUUID)) {
					entityVal = ((VirtualMachine)entity).getInstanceUuid(null);
				}
			}
			
			// A null name or instance UUID on an entity causes a NullPointerException here.
			if(entityVal.equals(val) ) 
				return true;
		}
		
		return false;
	}
	
	/**
	 * @return the someEntityFiltered
	 */
	public boolean isSomeEntityFiltered() {
		return someEntityFiltered;
	}

	/**
	 * @param someEntityFiltered the someEntityFiltered to set
	 */
	public void setSomeEntityFiltered(boolean someEntityFiltered) {
		this.someEntityFiltered = someEntityFiltered;
	}


	/**
	 * Besides building the text, this also writes it to trace on every call.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n* Entities(Defined(privilege)+vCenter(user)):\n");
		for(ManagedEntity entity : availableEntities) {
			sb.append("\t");
			sb.append(entity.getName());
			sb.append("\n");
		}

		sb.append("Some of the original entities has been filtered? ");
		sb.append(someEntityFiltered);
		sb.append("\n");

		Trace.trPrintf(Trace.UTIL, FilteredEntities.class,
				"toString", sb.toString());
		
		return sb.toString();
	}
	

}
