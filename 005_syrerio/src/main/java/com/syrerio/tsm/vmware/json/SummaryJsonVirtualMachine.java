/*
 * Summary of type "vm" for one virtual machine. setVmInfo reads the VM summary through the
 * request's service instance. It fills the power state text, the committed storage as
 * locale-formatted usedSpace, the host name and a dataStores array of names.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.VirtualMachineSummary;

import javax.servlet.http.HttpServletRequest;

public class SummaryJsonVirtualMachine extends SummaryJsonBase {
	public SummaryJsonVirtualMachine(String name) {
		super("vm", name);
	}

	public void setState(String state) {
		obj.put("state", state);
	}
	
	/**
	 * Writes the same usedSpace key, in the same formatted way, as the inherited method.
	 */
	public void setUsedSpace(long usedSpace, HttpServletRequest request) {
		formatStorageUnit("usedSpace", usedSpace, request);
	}
	
	public void setHostname(String hostName) { obj.put("hostName", hostName); }
	
	/**
	 * Names keep the order of the given array, and an empty array yields an empty dataStores list.
	 */
	public void setDatastores(Datastore[] dss) {
		JSONArray dsArray = new JSONArray();
		for (Datastore ds: dss)
			dsArray.add(ds.getName());
		
		obj.put("dataStores", dsArray);
	}
	
	public void setVmInfo(VirtualMachine vm, HttpServletRequest request) {
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		VirtualMachineSummary vmsum = vm.getSummary(si);
		
		setState(vmsum.getRuntime().getPowerState().toString());
		setUsedSpace(vmsum.getStorage().getCommitted(), request);	
		setHostname(vm.getHost(si).getName());
		setDatastores(vm.getDatastores(si));
	}
}
