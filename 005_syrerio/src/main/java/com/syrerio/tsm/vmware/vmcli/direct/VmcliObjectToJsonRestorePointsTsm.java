/*
 * Fills the run-level JSON for TSM restore points. Each non-null VMBackup in the run's map becomes
 * an object in a "backups" array, with fields copied from the backup. The run's back-end type,
 * times and status follow. A null map omits "backups" but still writes those run fields.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;

import java.util.Date;
import java.util.HashMap;

public class VmcliObjectToJsonRestorePointsTsm  extends VmcliObjectToJsonBase {
	@Override
	protected void fillRunJson(JSONObject runObj, RunParameterContainer runX) {
		InquireDetailRunParameterContainer run = (InquireDetailRunParameterContainer)runX;
		HashMap<String, VMBackup> vmBackupList = run.getiVMBackups();
		if (vmBackupList != null) {
			JSONArray arr = new JSONArray();
			for (String key: vmBackupList.keySet()) {
				VMBackup backup = vmBackupList.get(key);
				// Null map values are skipped, so "backups" can have fewer entries than the map.
				if (backup != null) {
					JSONObject bk = new JSONObject();
					// "000" is appended to the completion date before it is parsed and formatted;
					// only "name" uses this padded value, while "endTime" keeps the raw completion
					// date.
					String backupDate = backup.getBackupCompleteDate() + "000";
					Date _backupData = TsmDateTime.convertVmcliDateTime(backupDate);
					String name = TsmDateTime.formatVmcliDateTime(backupDate);
					bk.put("name", GetNameWithMS(name, _backupData));

					bk.put("backupId", backup.getBackupID());	
					// The later put of "backupType" from the backup replaces this fixed "TSM"
					// value under the same key.
					bk.put("backupType", "TSM");
					bk.put("dcName", backup.getSourceDataCenter());
					bk.put("host", backup.getSourceEsxHost());
					bk.put("vmInstanceUuid", backup.getVmInstanceUid());
					bk.put("vmUuid", backup.getVmuuid());
					
					bk.put("startTime", backup.getBackupStartDate());			
					bk.put("endTime", backup.getBackupCompleteDate());			
					bk.put("backupDate", backup.getBackupDate());
					bk.put("backupOrigin", backup.getBackupOrigin());
					bk.put("vmName", backup.getVmName());
					bk.put("state", backup.getBackupState());
					bk.put("backupType", backup.getBackupType());
					bk.put("daysSinceLastFull", backup.getDaysSinceLastFull());
					bk.put("isTemplate", backup.getIsTemplate());
					bk.put("msg", backup.getMsg());
					bk.put("dmNode", backup.getProxyNode());
					bk.put("sourceDatacenter", backup.getSourceDataCenter());
					bk.put("sourceHost", backup.getSourceEsxHost());
					bk.put("totalBytes", backup.getTotalBytes());
					bk.put("vmDataFormat", backup.getVmDataFormat());
					bk.put("vmInstanceUuid", backup.getVmInstanceUid());
					bk.put("vmName", backup.getVmName());
					bk.put("vmSize", backup.getVmSize());
					bk.put("vmTimestamp", backup.getVmTimestamp());
					bk.put("vmUunid", backup.getVmuuid());

					arr.add(bk);
				}
			}
			
			runObj.put("backups", arr);			
		}
		
		runObj.put("backEndType", run.getBackEndType());
        runObj.put("startTime", run.getRunDate());
        runObj.put("endTime", run.getRunEndDate());
        runObj.put("status", run.getStatus());
	}
	
	/**
	 * Same joining as in the FCM classes: the formatted name, "####", then the date's epoch
	 * milliseconds.
	 */
	private String GetNameWithMS(String name, Date date) {
		String method = "GetNameWithMS";
		Trace.trEntry(Trace.UTIL, this, method, "name: "+name);
		String result = name + "####" + date.getTime();
		Trace.trExit(Trace.UTIL, this, method, "result: "+result);
		return result;
	}
}
