/*
 * Produces the JSON record for one virtual machine and stores it at index k of an array shared
 * with sibling threads. The record combines the summary from VimUtils.vm with datacenter and
 * parent identifiers and a placeholder flag taken from the VM's managedBy type. It then adds
 * either datastore details or host identifiers. When dsUrl is set, the VM's datastores are listed.
 * When dsUrl is null, the parent is also written as the host.
 */
package com.syrerio.tsm.vmware.thread.hosttree;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.ManagedByInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineSummary;

import java.util.Locale;

public class VmThread  extends Thread implements VimConstants{

	private String parentName;
	private String parentId;
	private VirtualMachine vm;
	private JSONObject[] ja_vm_array;
	private String dcId;
	private String dcName;
	private int k;
	private String dsName;
	private String dsUrl;
	private Locale locale;
	private ServiceInstance si;
	public VmThread(String parentName, String parentId, VirtualMachine vm, JSONObject[] ja_vm_array, 
			String dcId, String dcName, int k, String dsName, String dsUrl, Locale locale, ServiceInstance si){

		this.parentName = parentName;
		this.parentId = parentId;
		this.vm = vm;
		this.ja_vm_array = ja_vm_array;
		this.dcId = dcId;
		this.dcName = dcName;
		this.k = k;
		this.dsName = dsName;
		this.dsUrl = dsUrl;
		this.locale = locale;
		this.si = si;
	}

	public void run(){
		VirtualMachineConfigInfo vmConfig = vm.getConfig(si);
		Boolean isTemplates = vmConfig.isTemplate();
		String method = "run";
		VirtualMachineSummary vmsum   = vm.getSummary(si);
		String combindatastorenames = "";
		String vm_id = vm.getMOR().getValue();
		JSONObject json_vm =  VimUtils.vm(vm,vm_id, vmsum, isTemplates, locale);
		
		json_vm.put("datacenterid", dcId);
		json_vm.put("datacentername", dcName);
		json_vm.put("parentId", parentId);
		json_vm.put("parentName", parentName);
		
		boolean isPlaceHolder = false;
		ManagedByInfo mgb = vmConfig.getManagedBy();
		// A VM counts as a placeholder only when its managedBy type, lowercased and trimmed,
		// equals placeholdervm; a missing managedBy leaves the flag false.
		if (mgb != null && mgb.getType().toLowerCase().trim().equals("placeholdervm")){
			System.out.println(vm.getName()+"--------------"+mgb.getType());
			isPlaceHolder= true;
		}
		
		json_vm.put("isPlaceHolder", isPlaceHolder);
		System.out.println(vm.getName()+": ManagedByInfo is null:"+ (mgb == null) +"  isPlaceHolder:"+isPlaceHolder);
		if (dsUrl != null){
			json_vm.put("datastorename", dsName);
			json_vm.put("datastoreurl", dsUrl);

			Datastore[]  dss = null;
			// A datastore lookup failure is traced and rethrown unchecked, which ends the thread
			// before anything is stored in ja_vm_array.
			try {
				dss = vm.getDatastores(si);
			} catch (Exception e) {
				Trace.trFFDC(Trace.CONTROL, this, method, e);
				throw new RuntimeException(e);
			}


			if (dss!= null){
				JSONArray dsNames = new JSONArray();
				JSONArray dsUrls = new JSONArray();
				JSONArray VVOLDsNames= new JSONArray();
				boolean existVVOLds = false;
				for (int i =0; i < dss.length; i++){
					dsNames.add(dss[i].getName());
					dsUrls.add(dss[i].getSummary().getUrl());
					// The separator goes only between entries, so datastores ds1 and ds2 give
					// "ds1, ds2".
					combindatastorenames = combindatastorenames + dss[i].getName();
					if (i < dss.length-1 )
						combindatastorenames = combindatastorenames + ", ";
					
					// The type check ignores case; any VVOL datastore sets existVVOLds and adds
					// its name to VVOLDataStore.
					if ( dss[i].getSummary().getType().equalsIgnoreCase("VVOL") ){
						existVVOLds = true;
						VVOLDsNames.add(dss[i].getName());
					}
				}
				json_vm.put("datastorenames", dsNames);
				json_vm.put("VVOLDataStore", VVOLDsNames);
				json_vm.put("existVVOLds", existVVOLds);
				json_vm.put("datastoreurls", dsUrls);
				json_vm.put("combindatastorenames", combindatastorenames);
			}
		}
		else{
			json_vm.put("hostid", parentId);
			json_vm.put("hostname", parentName);
		}
		// Each thread writes a distinct index, and the lock on the shared array serializes those
		// writes.
		synchronized (ja_vm_array) { 
			ja_vm_array[k] = json_vm;
		}

	}

}
