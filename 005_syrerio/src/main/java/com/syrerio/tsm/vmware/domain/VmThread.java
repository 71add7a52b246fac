/*
 * Records one VM in the shared inventory on its own thread. The worker first stores the VM object
 * with its instance UUID and BIOS UUID, plus its datacenter and host links when that context was
 * given. It then adds, for each datastore the VM uses, links in both directions, both by managed
 * object ID and by instance UUID paired with datastore URL for the 4CLI maps. Each group of writes
 * is done while holding the inventory's lock.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.DatastoreSummary;

public class VmThread extends Thread implements VimConstants{
	private Inventory _ic;
	private String dcmobid;
	private String dcname;
	private String hostmobid;
	private VirtualMachine vm;
	private ServiceInstance si;
	public VmThread(Inventory ic, String dcmobid, String dcname, String hostmobid, VirtualMachine vm, ServiceInstance si){
		_ic = ic;
		this.dcmobid = dcmobid;
		this.dcname = dcname;
		this.hostmobid = hostmobid;
		this.vm = vm;
		this.si = si;
	}
	@Override
	public void run(){
		// Any failure, including remote errors, is wrapped in RuntimeException; that ends only
		// this thread, and a caller's join still returns normally.
		try{
		if (vm != null){
			// A VM without config is skipped entirely, so no entries for it are written.
			if(vm.getConfig(si) == null){
				return;
			}
		}
		String vmname = vm.getName();
		String vmmobid = vm.getMOR().getValue();
		String vm_instanceuuid = vm.getConfig(si).getInstanceUuid();
		String vm_uuid = vm.getConfig(si).getUuid();
		Datastore[] vm_dss = vm.getDatastores(si);
		// Object creation and its properties go under one lock so that other workers never see a
		// VM without its UUIDs.
		synchronized(_ic){
			_ic.newObject("VirtualMachine", vmmobid, vmname);
			_ic.addProperty(vmmobid, "VirtualMachine", "vminstanceuuid", vm_instanceuuid);
			_ic.addProperty(vmmobid, "VirtualMachine", "uuid", vm_uuid);
			if((dcname != null) && (dcmobid != null)){
				_ic.addProperty(vmmobid, "VirtualMachine", "datacenterName", dcname);
				_ic.addElementToMap("DatacenterVMsMap", dcmobid , vmmobid);
			}
			// Both fillMapsByVM and fillMapsByDatastore pass null here, so HostVMsMap is written
			// only when another caller supplies a host ID.
			if (hostmobid != null){
				_ic.addElementToMap("HostVMsMap", hostmobid, vmmobid);
			}
		}
		for (int ki = 0; ki < vm_dss.length; ki++) {
			Datastore ds =  vm_dss[ki];
			String vm_dss_mobid = ds.getMOR().getValue();
			DatastoreSummary ds_sum = ds.getSummary();
			String ds_url = ds_sum.getUrl();
			// Datastore name and URL are read before taking the lock, so remote calls are not made
			// while the lock is held.
			synchronized (_ic) {
				_ic.addElementToMap("VMDatastoresMap", vmmobid, vm_dss_mobid);
				_ic.addElementToMap("VMDatastoresMap4CLI", vm_instanceuuid, ds_url);
				_ic.addElementToMap("DatastoreVMsMap", vm_dss_mobid, vmmobid);
				_ic.addElementToMap("DatastoreVMsMap4CLI", ds_url, vm_instanceuuid);
			}
		}
		 System.out.println("     VM: "+ vm.getName());
	}catch (Exception e){
		throw new RuntimeException(e);
	}
	}
	
}
