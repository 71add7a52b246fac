/*
 * Fills the run-level JSON for a backup report. The base class walks tasks and runs and calls
 * fillRunJson for each run, so this class only adds per-run content. Each VM backup in the run's
 * map becomes one object in a "vms" array, with the backup type fixed to "FCM". The run's back-end
 * type, start time, end time and status follow.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class VmcliObjectToJsonBackupReport extends VmcliObjectToJsonBase {
	@Override
	protected void fillRunJson(JSONObject runObj, RunParameterContainer runX) {
		BackupInquireRunParameterContainer run = (BackupInquireRunParameterContainer)runX;
		HashMap<String, ArrayList<VM>> backupList = run.getVmBackupList();
		// With a null map no "vms" key is written at all, but the run-level keys below are still
		// added.
		if (backupList != null) {
        	JSONArray vmArr = new JSONArray();
	    	for (String backupKey: backupList.keySet()) {
	    		for (VM vm: backupList.get(backupKey)) {
		        	JSONObject vmObj = new JSONObject();
		        	
					String backupTime = vm.getBackupDate();
					Date _backupDate = TsmDateTime.convertVmcliDateTime(backupTime);
					// The display name joins the formatted backup date with its epoch
					// milliseconds, so two backups whose formatted dates match still get distinct
					// names when their instants differ.
					String name = TsmDateTime.formatVmcliDateTime(backupTime);
					vmObj.put("name", GetNameWithMS(name, _backupDate));

		        	vmObj.put("backupDate", vm.getBackupDate());
		        	vmObj.put("backupId", vm.getBackupId());
		        	vmObj.put("offloadState", vm.getOffloadState());
		        	vmObj.put("status", vm.getStatus());
		        	vmObj.put("backupType", "FCM");
	
		        	vmObj.put("host", vm.getSourceEsxHost());
		        	vmObj.put("instanceUuid", vm.getVmInstanceUid());
		        	vmObj.put("vmName", vm.getVmName());
		        	vmObj.put("uuid", vm.getVmuuid());
		        	vmArr.add(vmObj);
	    		}
	    	}
	    	runObj.put("vms", vmArr);	    	
		}
		
		runObj.put("backEndType", run.getBackEndType());
        runObj.put("startTime", run.getRunDate());
        runObj.put("endTime", run.getRunEndDate());
        runObj.put("status", run.getStatus());	
	}
	
	/**
	 * Appends "####" and the epoch milliseconds of date; for name "N" and a date 1500 ms after the
	 * epoch the result is "N####1500". A null date throws NullPointerException.
	 */
	private String GetNameWithMS(String name, Date date) {
		String method = "GetNameWithMS";
		Trace.trEntry(Trace.UTIL, this, method, "name: "+name);
		String result = name + "####" + date.getTime();
		Trace.trExit(Trace.UTIL, this, method, "result: "+result);
		return result;
	}
}
