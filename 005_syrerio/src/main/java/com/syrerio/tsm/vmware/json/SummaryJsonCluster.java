/*
 * Summarizes a cluster by visiting each host the cluster reports. For every host it splits that
 * host's VMs into VMs and templates and sums their sizes. The results go into hostSize, vmSize,
 * templateSize and a locale-formatted totalStorage.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.vim.ClusterComputeResource;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vim.util.VirtualMachineUtils;

import javax.servlet.http.HttpServletRequest;

public class SummaryJsonCluster extends SummaryJsonBase {
	public SummaryJsonCluster(String name, String id) {
		super("cluster", name);
		obj.put("id", id);
	}
	
	public void setClusterInfo(ClusterComputeResource cluster, HttpServletRequest request) {
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		
		HostSystem[] hosts = cluster.getHosts(si);
		obj.put("hostSize", hosts.length);
		
		int vmNumber = 0;
		int templateNumber = 0;
		// Uses a long because many VM byte sizes are summed across all hosts.
		long totalStorage = 0;
		
		for(HostSystem host: hosts) {
			VirtualMachine[] vms = host.getMinVmsWithSize(si);
			int vmCount = VirtualMachineUtils.countVms(si, vms);
			vmNumber += vmCount;
			// Any entry that countVms does not count is treated as a template; for example, 5
			// entries with a count of 3 add 2 templates.
			templateNumber += vms.length - vmCount;
			
			for (VirtualMachine vm: vms)
				totalStorage += vm.getSize();
		}
		
		obj.put("vmSize", vmNumber);
		obj.put("templateSize", templateNumber);
		formatStorageUnit("totalStorage", totalStorage, request);
	}
}
