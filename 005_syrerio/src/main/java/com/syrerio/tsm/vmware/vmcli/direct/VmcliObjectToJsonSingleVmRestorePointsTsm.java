/*
 * Fills the run-level JSON for a single VM's TSM restore points. The run fields, including
 * data-center node and server name, are written first. Each backup is then converted by RstPtTSM,
 * which also receives the run. Unlike the other TSM variant, "backups" is always present, even
 * when the map is null.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.RstPtTSM;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;

import java.util.HashMap;

public class VmcliObjectToJsonSingleVmRestorePointsTsm extends VmcliObjectToJsonBase {
	@Override
	protected void fillRunJson(JSONObject runObj, RunParameterContainer runX) {
		InquireDetailRunParameterContainer run = (InquireDetailRunParameterContainer)runX;
		runObj.put("backEndType", run.getBackEndType());
		runObj.put("dcNode", run.getDataCenterNode());
        runObj.put("startTime", run.getRunDate());
        runObj.put("endTime", run.getRunEndDate());
        runObj.put("status", run.getStatus());
        runObj.put("tsmServerName", run.getTsmServerName());

        HashMap<String, VMBackup> backups = run.getiVMBackups();
        // Created before the null check, so a null map yields an empty "backups" array rather than
        // a missing key.
        JSONArray backupArr = new JSONArray();
        if (backups != null) {
	        for (String backupId : backups.keySet()) {
	        	VMBackup bkup = backups.get(backupId);	        
	        	RstPtTSM rstpt = new RstPtTSM(bkup, run);
	        	backupArr.add(rstpt.toJSON());
	        }        
        }

        runObj.put("backups", backupArr);
	}
}
