package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VimPortType;

import java.util.List;

/**
 * This class wraps the VIM API SearchIndex object to provide direct
 * access to objects by their UUID or DNS name.
 */
public class SearchIndex {
	/**
	 * Wrapper around the server's search index. Results are turned into ManagedEntity objects
	 * through the relationship utility.
	 */
	private ManagedObjectReference searchIndex = null;
	private VimPortType portType = null;
	private VIMRelationShipUtils vimUtils = null;
	
	/**
	 * Constructor.
	 * 
	 * @param si The ServiceInstance connection to VCenter
	 * @param searchIndex The search index MOR.
	 */
	public SearchIndex(ServiceInstance si, ManagedObjectReference searchIndex) {
		this.searchIndex = searchIndex;
		ServiceConnection conn= si.getProxy().getConnection();
		// The service port and utility are taken once here, so this object keeps using the
		// connection that existed when it was built.
		portType = conn.getService();
		vimUtils = si.getProxy().getVIMUtils();
	}
	
	/**
	 * Finds the VM by its UUID value.
	 * To find a physical machine by UUID, setting vmSearch to false: 
	 * the uuid parameter is the UUID reported by the BIOS.
	 *  
	 * @param dcMor Optional. The parent datacenter for a search.
	 * @param uuid Required. The instance uuid for the VM, or the BIOS UUID for the physical machine.
	 * @param isVmSearch Flag to specify whether or not the UUID is for a VM.
	 * @param isInstanceuuid Flag to specify whether the uuid argument 
	 *                   identifies an instance or BIOS UUID for a VM.
	 * @return The ManagedEntity found, or null if the search fails.
	 */
	public ManagedEntity findByUuid(ManagedObjectReference dcMor, String uuid, boolean isVmSearch, boolean isInstanceuuid) {
		ManagedEntity obj = null;
		try {
			// Only RuntimeFaultFaultMsg is caught. It is printed and null is returned, so a fault
			// looks the same as no match, while other exceptions still propagate.
			ManagedObjectReference mor = portType.findByUuid(searchIndex, dcMor, uuid, isVmSearch, isInstanceuuid);
			obj = vimUtils.getManagedEntityByMOR(mor);
		} catch (RuntimeFaultFaultMsg e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	/**
	 * Finds a VM or a host system by its configured DNS name.
	 *
	 * For a virtual machine, the DNS name is the DNS name on the guest operating system.
	 * For a physical machine, it is the DNS name assigned by name servers. To find a physical 
	 * machine by DNS name, setting the vmSearch to false.
	 * 
	 * @param dcMor Optional. The parent datacenter for a search.
	 * @param dnsName Required. The value for the DNS name.
	 * @param isVmSearch Flag to specify whether or not to search for a VM. 
	 *                   If false, search for a physical machine.
	 * @return The ManagedEntity found, or null if the search fails.
	 */
	public ManagedEntity findByDnsName(ManagedObjectReference dcMor, String dnsName, boolean isVmSearch) {
		ManagedEntity obj = null;
		try {
			ManagedObjectReference mor = portType.findByDnsName(searchIndex, dcMor, dnsName, isVmSearch);
			obj = vimUtils.getManagedEntityByMOR(mor);
		} catch (RuntimeFaultFaultMsg e) {
			e.printStackTrace();
		}		
		return obj;
	}
	
	/**
	 * Finds all VMs or host systems by their configured DNS name. 
	 * 
	 * The call can return multiple VM/Host objects.
	 * 
	 * For a virtual machine, the DNS name is the DNS name on the guest operating system.
	 * For a physical machine, it is the DNS name assigned by name servers - to find a physical 
	 * machine by DNS name, setting vmSearch to false.
	 * 
	 * @param dcMor Optional. The parent datacenter for a search. 
	 * @param dnsName Required. The value for the DNS name.
	 * @param isVmSearch Flag to specify whether or not to search for a VM. If false, 
	 *                   the search is for a physical machine.
	 * @return An array of the ManagedEntity objects found, or null if the search fails.
	 */
	public ManagedEntity[] findAllByDnsName(ManagedObjectReference dcMor, String dnsName, boolean isVmSearch) {
		ManagedEntity[] obj = null;
		try {
			List<ManagedObjectReference> mors = portType.findAllByDnsName(searchIndex, dcMor, dnsName, isVmSearch);
			// The array is sized to the result and keeps the server's order. After a fault the
			// method returns null, not an empty array.
			obj = new ManagedEntity[mors.size()];
			for(int i=0; i<mors.size(); i++) {
				obj[i] = vimUtils.getManagedEntityByMOR(mors.get(i));
			}
		} catch (RuntimeFaultFaultMsg e) {
			e.printStackTrace();
		}		
		return obj;
	}
}
