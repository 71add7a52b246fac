/*
 * Summarizes a host, datastore or datacenter. Each set...Info method fetches the entity's VMs
 * through the request's service instance and passes them to setInfoBasedOnVms. That method fills
 * virtualMachines, templateSize and a locale-formatted totalStorage.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.DatastoreHostCommon;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SummaryJsonObject extends SummaryJsonBase {
	public SummaryJsonObject(String type, String name, String id) {
		super(type, name);
		obj.put("id", id);
	}

	public void setVmCount(int count) { obj.put("virtualMachines", count); }
	
	public void setTemplateCount(int count) { obj.put("templateSize", count); }
	
	public void setHostOrDatastoreInfo(DatastoreHostCommon item, HttpServletRequest request) {
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		VirtualMachine[] vms = item.getMinExtendedVms(si);
		setInfoBasedOnVms(request, vms);
	}

	public void setDatacenterInfo(Datacenter me, HttpServletRequest request) {
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		ArrayList<VirtualMachine> vmArray = me.getMinExtendedVms(si);
		
		// getMinExtendedVms is called a second time here, and vmArray only supplies the size for
		// the target array.
		VirtualMachine[] vms = me.getMinExtendedVms(si).toArray(new VirtualMachine[vmArray.size()]);
		setInfoBasedOnVms(request, vms);
	}

	public void setInfoBasedOnVms(HttpServletRequest request, VirtualMachine[] vms) {
		int vmNumber = 0;
		int templateNumber = 0;
		long totalStorage = 0;
		
		// Each entry counts once, as either a template or a VM, and every entry's size goes into
		// the total; for example, VMs of 10 and 20 plus a template of 5 give 2, 1 and 35 before
		// formatting.
		for (VirtualMachine vm: vms) {
			if(vm.isTemplate())
				templateNumber++;
			else
				vmNumber++;
			
			totalStorage += vm.getSize();
		}
		
		setVmCount(vmNumber);
		setTemplateCount(templateNumber);
		formatStorageUnit("totalStorage", totalStorage, request);
	}
}
