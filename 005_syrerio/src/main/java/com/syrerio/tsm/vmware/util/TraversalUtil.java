/*
 * Builds vSphere property-collector traversal steps from compute resources to hosts and from
 * folders, vApps and resource pools to their children. Each nested variant adds a SelectionSpec
 * that names a traversal, so the collector reapplies it to each child it reaches. That works only
 * if the TraversalSpec built by FilterUtil carries the same name within the same filter.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vsphere.VmConstant;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

public class TraversalUtil implements VmConstant{

	
	public static TraversalSpec getResourceToHostSpec(){
		return FilterUtil.getTraversalSpec("ComputeResource", "host");
	}
	
	public static TraversalSpec getFolderToChildSpec(){
		return FilterUtil.getTraversalSpec("Folder", "childEntity");
	}
	
	public static SelectionSpec getFolderToChildSelectionSpec(){
		SelectionSpec fc = new SelectionSpec();
		fc.setName("Folder.childEntity");
		return fc;
	}
	
	/**
	 * Adding the Folder.childEntity reference lets nested folders be walked to any depth rather
	 * than one level.
	 */
	public static TraversalSpec getFolderToChildNestedSpec(){
		TraversalSpec ts = getFolderToChildSpec();
		ts.getSelectSet().add(getFolderToChildSelectionSpec());
		return ts;
	}
	
	
	public static SelectionSpec getVAppToChildSelectionSpec(){
		SelectionSpec fc = new SelectionSpec();
		fc.setName("VirtualApp.resourcePool");
		return fc;
	}
	
	public static TraversalSpec getVAppToChildSpec(){
		return FilterUtil.getTraversalSpec("VirtualApp", "resourcePool");
	}
	
	public static TraversalSpec getVAppToChildNestedSpec(){
		TraversalSpec ts = getVAppToChildSpec();
		ts.getSelectSet().add(getVAppToChildSelectionSpec());
		return ts;
	}
	
	public static SelectionSpec getResourcePoolToChildSelectionSpec(){
		SelectionSpec fc = new SelectionSpec();
		fc.setName("ResourcePool.resourcePool");
		return fc;
	}
	
	public static TraversalSpec getResourcePoolToChildSpec(){
		return FilterUtil.getTraversalSpec("ResourcePool", "resourcePool");
	}
	
	public static TraversalSpec getResourcePoolToChildNestedSpec(){
		TraversalSpec ts = getResourcePoolToChildSpec();
		ts.getSelectSet().add(getResourcePoolToChildSelectionSpec());
		return ts;
	}

}
