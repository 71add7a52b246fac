/*
 * Fills the run-level JSON for FCM restore points. It flattens the run's map of VM lists into a
 * "backups" array, with one detailed object per VM backup that includes its disks. In data-center
 * mode only the newest backup per VM name is kept, and the survivors are added only after all
 * lists are scanned. The order of the output follows HashMap iteration, so it is not sorted.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class VmcliObjectToJsonRestorePointsFcm extends VmcliObjectToJsonBase {
	/**
	 * Set only by the constructor, so one instance always either filters or lists every backup.
	 */
	private boolean isDC = false;
	
	//@in isDC: only list the latest backup (time) for each VM
	public VmcliObjectToJsonRestorePointsFcm(boolean isDC) {
		this.isDC = isDC;
	}
	
	@Override
	protected void fillRunJson(JSONObject runObj, RunParameterContainer runX) {
		BackupInquireRunParameterContainer run = (BackupInquireRunParameterContainer)runX;
		//keep the latest backup per VM and discard the old ones
		HashMap<String, String> vmBackupTime = new HashMap<String,String>();
		HashMap<String, JSONObject> vmBackup = new HashMap<String, JSONObject>();
		
		HashMap<String, ArrayList<VM>> vmBackupList = run.getVmBackupList();
		if (vmBackupList != null) {
			JSONArray arr = new JSONArray();			
			ArrayList<VM> vms = null;
			JSONObject bk = null;
			for (String key : vmBackupList.keySet()) {
				vms = vmBackupList.get(key);
				if (vms != null) {
					for (VM vm : vms) {
						bk = new JSONObject();
						
						String vmName = vm.getVmName();

						String backupTime = vm.getBackupDate();
						Date _backupData = TsmDateTime.convertVmcliDateTime(backupTime);
						String name = TsmDateTime.formatVmcliDateTime(backupTime);
						bk.put("name", GetNameWithMS(name, _backupData));

						bk.put("backupId", vm.getBackupId());
						bk.put("backupType", "FCM");

						bk.put("taskId", vm.getTaskId());

						bk.put("dcName", vm.getSourceDataCenter());
						bk.put("host", vm.getSourceEsxHost());
						bk.put("vmInstanceUuid", vm.getVmInstanceUid());
						bk.put("vmUuid", vm.getVmuuid());
						bk.put("taskName", vm.getTaskName());
						bk.put("backupDate", vm.getBackupDate());

						bk.put("startTime", vm.getStartTime());
						bk.put("endTime", vm.getEndTime());
						bk.put("vmName", vmName);
						bk.put("status", vm.getStatus());
						bk.put("datastoreUrls", arrayListToJsonArray(vm.getDataStoreUrl()));
						bk.put("datastoreDiskPath", vm.getDatastoreDiskPath());
						bk.put("attachedState", vm.getAttachedState());
						bk.put("deviceClass", vm.getDeviceClass());
						bk.put("isTemplate", vm.getIsTemplate());
						bk.put("tsmbackupid", vm.getTsmBackupId());
						bk.put("offloadstate", vm.getOffloadState());

						// A missing or non-numeric "vmsize" value throws here; the trace is
						// printed and the entry is kept without "vmSize".
						try {
							bk.put("vmSize", Long.parseLong(vm.getValue("vmsize")));
						} catch (Exception e) {
							e.printStackTrace();
						}

						// The disk order follows the map's key iteration, not the disk keys'
						// numeric order.
						HashMap<String, Disk> diskMap = vm.getDisks();
						if (diskMap != null) {
							JSONArray disks = new JSONArray();
							for (String dKey : diskMap.keySet()) {
								Disk d = diskMap.get(dKey);
								JSONObject disk = new JSONObject();
								disk.put("diskFile", d.getDiskFile());
								disk.put("diskKey", d.getDiskkey());
								disk.put("diskLabel", d.getDiskLabel());
								disk.put("diskSize", d.getDiskSize());
								disks.add(disk);
							}
							bk.put("disks", disks);
						}

						// The newest backup is chosen by comparing the date strings
						// lexicographically. If "B" is stored and "A" arrives, compareTo is
						// positive and "A" is skipped. If the two are equal, the later one
						// replaces the stored entry.
						if (isDC) {
							String lastestTimeInMap = vmBackupTime.get(vmName);
							if (lastestTimeInMap != null) { // there is already
															// an old time for
															// this vm
								if (lastestTimeInMap.compareTo(backupTime) > 0)
									continue; // old vmBackup in map, ignore it.
								else { // new one is newer than the one in the map
									vmBackupTime.put(vmName, backupTime); // replace
																			// old
																			// one
									vmBackup.put(vmName, bk);
								}
							} else { // no older backup in the map
								vmBackupTime.put(vmName, backupTime);
								vmBackup.put(vmName, bk);
							}
						} else
							arr.add(bk);
					}
				}
			}

			// In data-center mode arr is still empty here and receives exactly one backup per
			// distinct VM name.
			if (isDC) { //need to copy the backups from vmBackup
				for (String VM : vmBackup.keySet()) {
					bk = vmBackup.get(VM);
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
	 * Produces name + "####" + epoch milliseconds; for example, "N" with a date 2000 ms after the
	 * epoch gives "N####2000".
	 */
	private String GetNameWithMS(String name, Date date) {
		String method = "GetNameWithMS";
		Trace.trEntry(Trace.UTIL, this, method, "name: "+name);
		String result = name + "####" + date.getTime();
		Trace.trExit(Trace.UTIL, this, method, "result: "+result);
		return result;
	}
}
