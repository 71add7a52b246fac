/*
 * Turns one host into a JSON node tagged with its datacenter's id and name. It then starts one
 * VmThread per non-template VM on that host and attaches their results as children. Results land
 * in ja_vm_array by VM index, so the children keep the host's VM order. Templates get no thread
 * and leave their slot null, which the gather loop drops. The finished node goes into slot j of
 * the array shared with the owning DatacenterThread.
 */
package com.syrerio.tsm.vmware.thread.hosttree;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

public class HostThread extends Thread{

	private JSONObject[] ja_host_array = null;
	private ManagedEntity[] hosts = null;
	private int j;
	private String dcId;
	private String dcName;
	private ServiceInstance si;
	
	public HostThread(JSONObject[] ja_host_array, ManagedEntity[] hosts, int j, String dcId, String dcName, ServiceInstance si){
		this.ja_host_array = ja_host_array;
		this.hosts = hosts;
		this.j = j;
		this.dcId = dcId;
		this.dcName = dcName;
		this.si = si;
	}
	public void run(){

		String method = "run";
		try {
			String hostName = hosts[j].getName();
			String hostID = hosts[j].getMOR().getValue();
			Trace.trPrintf(Trace.CONTROL, this, method, "Host["+j+"]="+hostName+" ID: "+hostID);

			HostSystem host = (HostSystem)hosts[j];
			JSONObject json_host = VimUtils.host(host);
			json_host.put("datacenterid", dcId);
			json_host.put("datacentername", dcName);

			VirtualMachine[] VMs = host.getVms(si);
			int vmNumber = 0;
			// Sized to every VM, but template indexes never get a thread and stay null, which is
			// why the join loop checks for null.
			Thread[] threads = new Thread[VMs.length];
			JSONObject[] ja_vm_array = new JSONObject[VMs.length];
			for (int k =0; k <VMs.length;k++){
				if (!VMs[k].getConfig(si).isTemplate()){
					vmNumber++;
					VirtualMachine vm = VMs[k];
					// Passing null for datastore name, URL and locale makes VmThread take its host
					// branch, recording hostName and hostID as hostname and hostid.
					threads[k] = new VmThread(hostName,hostID,vm,ja_vm_array,dcId, dcName, k,null,null,null, si);

					threads[k].start();
				}
			}
			for (int k =0; k <VMs.length;k++){
				if (threads[k]!=null){
					threads[k].join();
				}
			}
			JSONArray ja_vm = new JSONArray();

			for (JSONObject vm : ja_vm_array) {
				if (vm != null)
					ja_vm.add(vm);
			}
			if (ja_vm.size() > 0) json_host.put("children", ja_vm);
			ja_vm = new JSONArray();
			ja_host_array[j] = json_host;
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		
	}
}
