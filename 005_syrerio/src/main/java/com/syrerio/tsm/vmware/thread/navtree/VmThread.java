/*
 * Builds the navigation-tree JSON entry for VM i and stores it in slot i of the shared vmsArray.
 * Templates are skipped and leave their slot unwritten. The entry holds the type, name, power
 * state, committed storage formatted for the given locale and host name. It also gets the instance
 * UUID when the summary carries a config.
 */
package com.syrerio.tsm.vmware.thread.navtree;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.VirtualMachineConfigSummary;
import com.vmware.vim25.VirtualMachineSummary;

import java.util.HashMap;
import java.util.Locale;

public class VmThread extends Thread  implements VimConstants{
	private VirtualMachine[] vmArray;
	private int i;
	private JSONObject[] vmsArray;
	private Locale locale = null;
	private ServiceInstance si = null;

	public VmThread(VirtualMachine[] vmArray, int i, boolean isTsmInstalled, boolean isFcmInstalled,
			String datacenterName,JSONObject[] vmsArray, 
			HashMap<String,HashMap<String,String>> dcNameVmNameMap, HashMap<String,HashMap<String,String>> vmInstanceUuidMap,  
			Locale locale,
			ServiceInstance si){

		this.vmArray = vmArray;
		this.i = i;
		this.vmsArray = vmsArray;
		this.locale = locale;
		this.si = si;
	}

	public void run(){
		//get VM information
		String method = "run";
		Trace.trEntry(Trace.CONTROL, this,  method);
		VirtualMachine vmX = vmArray[i];
		if(vmX.getConfig(si).isTemplate())
			return;
		VirtualMachineSummary vmsum   = vmX.getSummary(si);
		VirtualMachineConfigSummary config = vmsum.getConfig();
		JSONObject vm = new JSONObject();
		vm.put("type", "vm");
		String vmName = vmX.getName();
		vm.put("name", vmName);
		vm.put("state", vmsum.getRuntime().getPowerState().toString());
		//VM used storage space
		long usedSpace = vmsum.getStorage().getCommitted();
		String usedSpaceStr = VMInventoryTree.FormatStorageUnit(usedSpace, locale);
		vm.put("usedSpace", usedSpaceStr);

		vm.put("hostName", vmX.getHost(si).getName());
		// A VM whose summary lacks a config is still published, without vminstanceuuid, after an
		// FFDC trace, and it returns before the exit trace.
		if(config == null){
			Trace.trFFDC(Trace.CONTROL, this, method, "bad VM without config: " + vmName);
			vmsArray[i] = vm;
			return;
		}
		String vminstanceuuid = config.getInstanceUuid(); 
		vm.put("vminstanceuuid", vminstanceuuid);
		vmsArray[i] = vm;
		Trace.trExit(Trace.CONTROL, this,  method);
	}
}
