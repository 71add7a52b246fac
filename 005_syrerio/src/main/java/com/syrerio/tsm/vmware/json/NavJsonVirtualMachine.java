/*
 * Builds the navigation JSON node for a virtual machine: the base class receives the reference,
 * name and datacenter, then both UUIDs are added to the inherited obj map.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.vmware.vim25.ManagedObjectReference;

public class NavJsonVirtualMachine extends NavJsonBase implements VimConstants {
	
	public NavJsonVirtualMachine( ManagedObjectReference mor, String name, String datacenterName, String uuid, String instanceuuid  ) {
		// Delegates with hasChildren fixed to false.
		this( mor, name,datacenterName, false, uuid, instanceuuid );		
	}
	
	public NavJsonVirtualMachine( ManagedObjectReference mor, String name, String datacenterName, boolean hasChildren, String uuid, String instanceuuid ) {
		super( mor, name, datacenterName, hasChildren, null );		
		
		obj.put( "uuid", uuid );
		obj.put( "vminstanceuuid", instanceuuid );
	}
}
