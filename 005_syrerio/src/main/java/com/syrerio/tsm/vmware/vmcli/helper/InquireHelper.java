/*
 * Builds and runs a vmcli inquire command, either plain or detailed depending on the constructor
 * flag. generateCmd turns a map of request options into command-line flags. It validates task
 * type, backup type, backup id length and restore type along the way, and writes any object lists
 * to a file that is passed with -I. It also stores backupId, backupType, taskId and querytype in
 * fields, so it must run before runFunctionCmd. runFunctionCmd first looks in a shared status map
 * for a matching running task. It runs the CLI only when nothing matched.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.InquireObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class InquireHelper extends VmcliAdapterHelper {

	
	/**
	 * Set by generateCmd and read by runFunctionCmd to decide which status-map key to look up.
	 */
	private String backupId = null;
	private String backupType = null;
	private String taskId = null;
	private String querytype = null;
	
	/**
	 * The details flag picks the subcommand name, and later branches of generateCmd test that name
	 * to decide which -I object list to build.
	 */
	public InquireHelper(String workingDir, String simulatorPath, boolean simulationUsed,boolean details,boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		if (details){
			this.method = "inquire_detail";
		}
		else
		{
			this.method = "inquire";
		}
	}

	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects,HashMap<String, String> map) throws FileNotFoundException {
		
		this.vmcliCommand = new VmcliCmd(this.iInitialCommandString).appendString(this.method);
		String currParam = null;
		Trace.trEntry(Trace.VMCLI, (Object)this, this.method);
		
		
		// Each comma-separated entry must exactly match a TASK_TYPES constant name, because
		// entries are not trimmed and valueOf is case-sensitive. For example, "A, B" fails on "
		// B".
		if ((currParam = map.get("taskType")) != null) {
			try {
				if(currParam.trim().contains(",")){
				    String[] taskTypeArray = currParam.trim().split(",");
				    for (int i = 0; i < taskTypeArray.length; i++) {
				        String taskType = taskTypeArray[i];
				        AdapterConstants.TASK_TYPES.valueOf(taskType);
				    }
				}
				else{
					AdapterConstants.TASK_TYPES.valueOf(currParam.trim());
				}
				
			}catch (IllegalArgumentException e) {

				// Any lookup failure from valueOf is replaced by this single generic message. The
				// untrimmed original string is what gets appended below.
				throw new IllegalArgumentException ("INVALID TASKTYPE SPECIFIED");
				
			}
			this.vmcliCommand.appendString(" --type ");
			this.vmcliCommand.appendString( currParam);
		}
		
		if ((currParam = map.get("backupType")) != null) {
			// Only a comma-separated list is checked here, and each entry must equal the FCM or
			// TSM name ignoring case.
			if(currParam.contains(",")){
			    String[] backupTypeArray = currParam.split(",");
			    for (int i = 0; i < backupTypeArray.length; i++) {
			        String backupType = backupTypeArray[i];
			        if(!(backupType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.FCM.toString())||backupType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.TSM.toString()))){
			        	throw new IllegalArgumentException ("INVALID BACKUPTYPE SPECIFIED");
			        }
			    }
			}
			this.vmcliCommand.appendString(" -t ");
			this.vmcliCommand.appendString( currParam);
			// Kept for the running-task key in runFunctionCmd and for the restore-type check
			// further down, so this block must stay before that check.
			this.backupType = currParam;
		}

		// These map keys are the flag text itself, spaces included, so callers must use exactly "
		// -s ", " -p ", " -n " or " -o ".
		if ((currParam = map.get(" -s ")) != null) {
			this.vmcliCommand.appendString(" -s ");
			this.vmcliCommand.appendString( currParam);
		}

		if ((currParam = map.get(" -p ")) != null){
			this.vmcliCommand.appendString(" -p ");
			this.vmcliCommand.appendString( currParam);
		}
		
		if ((currParam = map.get(" -n ")) != null) {
			this.vmcliCommand.appendString(" -n ");
			this.vmcliCommand.appendString( currParam);
		}

		if ((currParam = map.get(" -o ")) != null) {
			this.vmcliCommand.appendString(" -o ");
			this.vmcliCommand.appendString( currParam);
		}

		if((currParam = map.get("backup_report")) != null && currParam.equalsIgnoreCase("true")) {
			
			this.vmcliCommand.appendString(" --backup_report ");
		}
	
		
		if ((currParam = map.get("backupID")) != null) {
			// Ids of up to 256 characters pass; 257 or more are rejected before anything is
			// appended.
			if((currParam.length() > 256)){
				throw new IllegalArgumentException ("INVALID BACKUPID SPECIFIED");
			}
			this.vmcliCommand.appendString(" -B ");
			this.vmcliCommand.appendString( currParam);
			this.backupId = currParam;
		}

		// A blank or whitespace-only taskID is ignored and leaves taskId unset.
		if (((currParam = map.get("taskID")) != null) && (!currParam.trim().isEmpty())) {
			this.vmcliCommand.appendString(" -T ");
			this.vmcliCommand.appendString( currParam);
			this.taskId = currParam;
		}

		if ((currParam = map.get("active")) != null && (currParam.equalsIgnoreCase("true"))) {
			this.vmcliCommand.appendString(" -a");
		}

		if (((currParam = map.get("datacenterNodename")) != null)
				&& (this.method.equalsIgnoreCase("inquire_detail"))) {
			this.vmcliCommand.appendString(" -d ");
			this.vmcliCommand.appendString( currParam);
			// In detail mode a single vmname is not written inline; it is written as a one-entry
			// object list file whose path follows -I.
			if ((currParam = map.get("vmname")) != null) {
				this.vmcliCommand.appendString(" -I ");
				ArrayList<InquireObjectEntry> vmNameList = new ArrayList();
				vmNameList.add(new InquireObjectEntry("vmname", currParam));
				this.vmcliCommand.setObjectListFile(createObjectListFile(vmNameList));
				this.vmcliCommand.appendString( this.vmcliCommand.getObjectListFile().getPath()).appendString( " ");
				
			}
			
		}
		
		if ((currParam = map.get("queryType")) != null) {
			this.vmcliCommand.appendString(" -q ");
			this.vmcliCommand.appendString( currParam);
			this.querytype = currParam;
		}
		
		
		// without explicit objects, the datacenter is passed as the inlist object
		if((this.querytype != null) && this.querytype.equalsIgnoreCase("attached")
				&& (this.method.equalsIgnoreCase("inquire"))){
			
			// Explicit objects take precedence; the datacenter entry is used only when the list is
			// null or empty.
			if(objects!=null && (objects.size()!=0)){
				this.vmcliCommand.appendString(" -I ");
				this.vmcliCommand.setObjectListFile(createObjectListFile(objects));
				this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");	
				
			}
			else{
				if ((currParam = map.get("datacenterNodename")) != null) {
				System.out.println("datacentername is " + currParam);
				this.vmcliCommand.appendString(" -I ");
				ArrayList<InquireObjectEntry> inquireObjectList = new ArrayList();
				inquireObjectList.add(new InquireObjectEntry("datacenter", currParam));
				this.vmcliCommand.setObjectListFile(createObjectListFile(inquireObjectList));
				this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");	
				}
			}
			
		
		}
		else{
				// Reached when the query is not "attached" or the mode is detail. The method test
				// limits it to plain inquire, where the datacenter and an optional vmname share
				// one list file.
				if (((currParam = map.get("datacenterNodename")) != null)
						&& (this.method.equalsIgnoreCase("inquire"))) {
					this.vmcliCommand.appendString(" -I ");
					ArrayList<InquireObjectEntry> inquireObjectList = new ArrayList();
					inquireObjectList.add(new InquireObjectEntry("datacenter", currParam));
					if ((currParam = map.get("vmname")) != null) {
						inquireObjectList.add(new InquireObjectEntry("vmname", currParam));
						
					}
					this.vmcliCommand.setObjectListFile(createObjectListFile(inquireObjectList));
					this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");	
				}
		}
		
		if((currParam = map.get("active_tasks")) != null && (currParam.equalsIgnoreCase("true"))) {
			
			this.vmcliCommand.appendString(" --active_tasks ");
		}
		
		if((currParam = map.get("backup_schedule")) != null && (currParam.equalsIgnoreCase("true"))) {
			
			this.vmcliCommand.appendString(" --backup_schedule ");
		}
	
		if ((currParam = map.get("fromdate")) != null) {
			this.vmcliCommand.appendString(" --fromdate ");
			this.vmcliCommand.appendString( currParam);
			
		}
		
		if ((currParam = map.get("todate")) != null) {
			this.vmcliCommand.appendString(" --todate ");
			this.vmcliCommand.appendString( currParam);
		
		}
		
		if ((currParam = map.get("by_end_date")) != null && (currParam.equalsIgnoreCase("true"))){
			this.vmcliCommand.appendString(" --by_end_date ");
		}
		
		
		// Depends on this.backupType having been set by the backupType block above. Without a TSM
		// backup type, the request is rejected.
		if((currParam = map.get(" --vmrestoretype ")) != null) {
			if(this.backupType == null || !this.backupType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.TSM.toString())) {
				throw new IllegalArgumentException ("Restore type option is supported only by TSM tasks!");
			}
			this.vmcliCommand.appendString(" --vmrestoretype ");
			this.vmcliCommand.appendString( currParam);
		
		}
		
		
		// Single-VM detail queries pass the caller's objects as their own -I list file.
		if ((this.querytype != null) && (this.querytype.equalsIgnoreCase("vmsingle"))
				&& (this.method.equalsIgnoreCase("inquire_detail")) && 
				((objects !=null) && (objects.size()!=0))){
			this.vmcliCommand.appendString(" -I ");
			this.vmcliCommand.setObjectListFile(createObjectListFile(objects));
			this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");	
		}
		
		return vmcliCommand;
	}
		
	@Override
	protected InquireReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException {
		
		// Tracks whether any status-map entry matched, which decides below whether the CLI must
		// still be run.
		boolean runningProcFound = false;
		StringBuffer key = null;
		InquireReturnInfo resultObj = new InquireReturnInfo();
		if (this.backupId != null) {
			Trace.trPrintf(Trace.VMCLI, (Object)this, this.method, "BackupId specified- check for corresponding running backup");
			if ((this.backupType != null) && (!this.backupType.trim().isEmpty())){
				// Exact key lookup: backupId "B1" with backupType "TSM" looks for "B1:TSM".
				key = new StringBuffer(backupId).append(":").append(backupType);
				// Holds the map's monitor while reading, so code that also synchronizes on this
				// map cannot change it during the lookup or iteration.
				synchronized (iStatusMap) {
					if (iStatusMap.containsKey(key.toString())) {
						resultObj.addTaskInfo(new TaskParameterContainer((Vector<String>) iStatusMap.get(key.toString())));
						runningProcFound = true;
						Trace.trPrintf(Trace.VMCLI, (Object)this, this.method, "running backup found for: " + backupId + ":" + backupType);
					}
				}
			}
			else{
				
				// Without a backup type, every key that starts with the backup id is added. For
				// example, "B1" picks up both "B1:FCM" and "B1:TSM", so several tasks can be
				// returned.
				String currKey = null;
					synchronized (iStatusMap) {
						Iterator<String> iter = iStatusMap.keySet().iterator();
						while (iter.hasNext()) {
							currKey = (String) iter.next();
							if (currKey.startsWith(backupId)) {
								resultObj.addTaskInfo(new TaskParameterContainer((Vector<String>) iStatusMap.get(currKey)));
								runningProcFound = true;
								Trace.trPrintf(Trace.VMCLI, (Object)this, this.method, "running backup found for: " + backupId);
							}
						}
					}
			}
		} else if (this.taskId != null) {
			Trace.trPrintf(Trace.VMCLI, (Object)this, this.method, "TaskId specified- check for corresponding running restore");
			System.out.println("TaskId specified- check for corresponding running restore");
			// Restores are keyed by task id with the literal suffix ":TASKID".
			key = new StringBuffer(taskId).append(":").append("TASKID");
			synchronized (iStatusMap) {
				if (iStatusMap.containsKey(key.toString())) {
					resultObj.addTaskInfo(new TaskParameterContainer((Vector<String>) iStatusMap.get(key.toString())));
					runningProcFound = true;
					System.out.println("found running restore!");
					Trace.trPrintf(Trace.VMCLI, (Object)this, this.method, "running restore found for: " + taskId + ":TASKID");
				}
			}
		}
			
		// The CLI runs whenever no running entry matched, which includes the case where neither id
		// was set. Its parsed output replaces the empty result object.
		if (((this.taskId == null) && (this.backupId == null)) || (!runningProcFound)) {
			
			BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
			this.runCliCmd(returnInfo, null, (long) interruptDelay);
			Trace.trPrintf(Trace.VMCLI, (Object)this, this.method, "waiting for inquire results");
			resultObj = receiveInquireResults(returnInfo, interruptDelay);
		}
		return resultObj;
	}
	
	/**
	 * This helper returns its results through runFunctionCmd, so this hook yields null.
	 */
	@Override
	protected ReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
			throws InterruptedException {
		return null;
		
	}

	/**
	 * Not used by this helper; it always returns null.
	 */
	@Override
	protected ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		return null;
	}

}
