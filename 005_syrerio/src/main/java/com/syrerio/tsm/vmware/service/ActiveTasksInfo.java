/*
 * Builds the list of backup and restore runs that are still active, as JSON, from an adapter
 * inquire. inquireActiveTasks calls the inherited adapter. ProcessInquireResults then walks each
 * task and each of its runs and drops runs whose status is error or success. Each remaining run
 * gets one JSONObject: ConstructBasicTaskInfo adds task-level fields, then a backup or restore
 * builder adds run fields and calls ParseProgress, which hands TSM back ends to ParseTSMProgress.
 * Later puts on the same key win, so the raw progress written first is replaced by ParseProgress,
 * which runs last.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RestoreRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class ActiveTasksInfo extends VmcliCmdsBase {
	public static String USE_DOMAIN = "USE_DOMAIN";
	
	public ActiveTasksInfo() {
	}
	
	public ActiveTasksInfo(String configPath) {
	    super(configPath);
	}
	
	/**
	 * Returns one of two types, so callers must check the runtime type. On return code 0 it is a
	 * JSONArray of active runs, which is empty when the adapter reports no tasks. On a nonzero
	 * code it is a VmcliError carrying the adapter message. A null InquireReturnInfo is treated as
	 * a logic error and throws TsmLogicException instead.
	 */
	public Object inquireActiveTasks(HashMap<String, String> inputMap, boolean details, boolean expireCache) {
		String method = "inquireActiveTasks";
		Trace.trEntry(Trace.CONTROL, this, method);
			
		// setAdapter runs first because the inquire call below goes through the inherited
		// _iAdapterAll field.
		setAdapter();
		InquireReturnInfo result = _iAdapterAll.inquire(inputMap, details, expireCache, false, _interruptDelayedAll);
		if (result == null) {
			throw new TsmLogicException(method+"InquireReturnInfo == null");
		}
		
		int rc = result.getRetcode();
		Trace.trPrintf(Trace.TSMSRV, this, method, "inquire_config rc: "+rc);
		Object results;
		if (rc == 0) {
			ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
			if (taskList == null || taskList.size() <= 0) {
				Trace.trPrintf(Trace.CONTROL, this, method, "no task info returned");
				// Info messages are only traced here; they are not returned to the caller.
				ArrayList<String> infoMsgs = result.getInfos();
				Trace.trPrintf(Trace.CONTROL, this, method, "infoMsgs: "+infoMsgs);
				results = new  JSONArray();
			} else {
				results = ProcessInquireResults(result, taskList);
			}				
		} else {
			VmcliError error = new VmcliError(rc);
			error.addMessage(result.getAdapterMsg());
			results = (Object) error;
		}	
		
		Trace.trExit(Trace.CONTROL, this, method, "results: "+results);
	    return(results);
	}
	
	/**
	 * Flattens tasks into one entry per run, and a task with a null run list adds nothing. Runs of
	 * task types other than backup and restore still get an entry with only the basic task fields,
	 * because needToDisplay stays true for them. Both type-specific builders return true as well,
	 * so every run whose status is not error or success is added.
	 */
	private JSONArray ProcessInquireResults(InquireReturnInfo result, ArrayList<TaskParameterContainer> taskList) {
		String method = "ProcessInquireResults";
		String status;
		String taskType;
		boolean needToDisplay = true;
		
		Vector<RunParameterContainer> runList = null;
		JSONArray runs = new JSONArray();
		
		Trace.trEntry(Trace.CONTROL, this, method);
		for (TaskParameterContainer taskInfo:taskList) {
			runList = taskInfo.getRunList();
			if (runList != null) {
				for (RunParameterContainer runInfo:runList) {
					// Reset for each run so that one run's result cannot carry over to the next.
					needToDisplay = true;
					JSONObject run = new JSONObject();
					status = ConstructBasicTaskInfo(run, taskInfo, runInfo);
					// finished runs are not active anymore
					if (status != null) {
						// A null status is not skipped; only the exact lowercase strings error and
						// success mark a finished run.
						if (status.equals("error") || status.equals("success")) {
							Trace.trPrintf(Trace.CONTROL, this, method, "skip: "+status);
							continue;
						}
					}
					
					taskType = taskInfo.getTaskType().toLowerCase();
					// getTaskType must be non-null and is compared without regard to case. The
					// builder chosen here casts the run, so runs of a backup task must be
					// BackupRunParameterContainer and runs of a restore task
					// RestoreRunParameterContainer, or a ClassCastException is thrown.
					if (taskType.equalsIgnoreCase("backup")) {
						needToDisplay = ConstructBackupTaskRunInfo(run,runInfo);
					} else if (taskType.equalsIgnoreCase("restore")) {
						needToDisplay = ConstructRestoreTaskRunInfo(run,runInfo);
					}
					if (needToDisplay) {
						runs.add(run);
					}
				}
			}
		}
		
		Trace.trExit(Trace.CONTROL, this, method, "size: "+runs.size());
		return runs;
	}
	
	/**
	 * Copies task-level fields onto the run object and returns the run's status for the
	 * finished-run check in the caller. The creation date goes through formatVmcliDateTime and the
	 * run date through getVmcliDateTimeMS. The optional schedule, delete and due dates go through
	 * setDateAttribute.
	 */
	private String ConstructBasicTaskInfo(JSONObject task, TaskParameterContainer taskInfo, 
			                              RunParameterContainer runInfo) {
		String method = "inquireActiveTasks";
		String status = runInfo.getStatus();
		Trace.trEntry(Trace.CONTROL, this, method,"status: "+status);
	
		setAttribute("status", status, task);
		// Progress starts as the raw status. For backup and restore runs, ParseProgress later
		// overwrites this key in the status#progress#backEndType form; other task types keep the
		// raw status.
		setAttribute("progress", status, task);
		task.put("taskId", taskInfo.getTaskId());   
		task.put("taskCreationDate",TsmDateTime.formatVmcliDateTime(taskInfo.getTaskCreationDate()));
		task.put("taskType",taskInfo.getTaskType());
		task.put("runDate",TsmDateTime.getVmcliDateTimeMS(runInfo.getRunDate()));
		setAttribute("vmsnap", taskInfo.getVM_BackupMode(), task);
		setAttribute("deviceClass", taskInfo.getDevClass(), task);
		setAttribute("auxiliary_ESX_Host", taskInfo.getAuxiliary_ESX_Host(), task);
		setAttribute("taskDescription", taskInfo.getTaskDescription(), task);
		setAttribute("backupType", taskInfo.getBackupType(), task);
		setTaskName(task, taskInfo);
		setAttribute("priority", taskInfo.getPriority(), task);
		setAttribute("scheduleIntv", taskInfo.getScheduleIntv(), task);
		setDateAttribute("scheduleStart", taskInfo.getScheduleStart(), task);
		setDateAttribute("taskScheduleEnd", taskInfo.getTaskScheduleEnd(), task);
		setDateAttribute("deleteDate", taskInfo.getDeleteDate(), task);
		setDateAttribute("dueDate", taskInfo.getDueDate(), task);
		task.put("error_WarningMessages",getErrorOrWarningMessages(runInfo));
		task.put("infoMessages",getInfoMessages(runInfo));
				
		Trace.trExit(Trace.CONTROL, this, method);
		return status;
	}
	
	/**
	 * Adds the backup run fields and always returns true. The cast relies on the caller's task
	 * type being backup.
	 */
	private boolean ConstructBackupTaskRunInfo(JSONObject run, RunParameterContainer runParm) {
		String method = "ConstructBackupTaskRunInfo";
		String info;
		ArrayList<String> infoList;
		
		BackupRunParameterContainer runInfo = (BackupRunParameterContainer)runParm;
		// The return value of setAttribute is kept only for the entry trace.
		String backEndType = setAttribute("backEndType", runInfo.getBackEndType(), run);
		Trace.trEntry(Trace.CONTROL, this, method, "backEndType: "+backEndType);
				
		run.put("runId", runInfo.getRunId());
		setAttribute("BID", runInfo.getBID(), run);
		setAttribute("chainNumber", runInfo.getChainNumber(), run);
		setAttribute("copyServiceHardwareType", runInfo.getCopyServiceHardwareType(), run);
		setAttribute("backupMode", runInfo.getVM_BackupMode(), run);
		setAttribute("deviceClass", runInfo.getDevClass(), run);
		setAttribute("flashCopyType", runInfo.getFlashCopyType(), run);
		setAttribute("auxiliary_ESX_Host", runInfo.getAuxiliary_ESX_Host(), run);
		setAttribute("tsmServer", runInfo.getTsmServerName(), run);
		setAttribute("datacenterNode", runInfo.getDataCenterNode(), run);		
		setAttribute("proxyNode", runInfo.getProxyNode(), run);
		setDateAttribute("deleteDate", runInfo.getDeleteDate(), run);
		// The three object counters are read from the run container by string key rather than
		// through typed getters.
		setAttribute("objectsExamined", runInfo.get("objectsExamined"), run);
		setAttribute("objectsFailed", runInfo.get("objectsFailed"), run);
		setAttribute("objectsCompleted", runInfo.get("objectsCompleted"), run);
		
		infoList = runInfo.getObjectList();
		if (infoList != null && infoList.size() > 0) {
		    info = formatCommaSeparatedString(infoList);
		    run.put("objects", info);
		}
		
		SetUUIDList(runInfo.getVMUUIdList(),run);
		
		// datastore URL -> comma separated list of its children
		 HashMap<String, Vector<String>> dsUrlList = runInfo.getDatastoreUrl();
		  Vector<String> dsChildren = null;
		  // Each datastore URL becomes a key of a nested dsUrlList object, whose value is the
		  // comma-joined child list, or an empty string when the URL has no children. No dsUrlList
		  // key is written when the map is empty, and the map itself must be non-null.
		  if (!dsUrlList.isEmpty()) {
			Iterator<String> iter = dsUrlList.keySet().iterator();
	        JSONObject dsUrlListJson = new JSONObject();
	        String dsUrlKey = null;
			while (iter.hasNext()) {
			    dsUrlKey = iter.next();
			    dsChildren = dsUrlList.get(dsUrlKey);
				if (dsChildren.isEmpty()) {
					info = "";
				} else {
					info = formatCommaSeparatedString(dsChildren);
				}
				dsUrlListJson.put(dsUrlKey, info);
			}
	        run.put("dsUrlList", dsUrlListJson);
		  }
		
		run.put("phaseCount", runInfo.getPhaseCount());
		
		// The same started-phase list feeds startedPhaseCount, allStartedPhases and ParseProgress,
		// which uses it for the FCM percentage and the last phase name.
		ArrayList<String> phases = runInfo.getAllStartedPhases();
		run.put("startedPhaseCount", phases.size());
		info = formatCommaSeparatedString(phases);
		run.put("allStartedPhases", info);
				
		ParseProgress(run,runInfo,phases);
		
		Trace.trExit(Trace.CONTROL, this, method);
		return true;
	}
	
	/**
	 * Restore counterpart of the backup builder, with the same cast precondition and an
	 * always-true result. stateMessages is added only when there is at least one message. The
	 * started phases are traced one per line before ParseProgress uses them.
	 */
	private boolean ConstructRestoreTaskRunInfo(JSONObject run, RunParameterContainer runParm) {
		String method = "ConstructRestoreTaskRunInfo";
		RestoreRunParameterContainer runInfo = (RestoreRunParameterContainer)runParm;
		
		Trace.trEntry(Trace.CONTROL, this, method);
		run.put("runId", runInfo.getRunId());
		setAttribute("sourceName", runInfo.getSourceName(), run);
		setAttribute("targetName", runInfo.getTargetName(), run);
		setAttribute("backEndType", runInfo.getBackEndType(), run);
		setAttribute("countrycode", runInfo.getCountryCode(),run);
		setAttribute("tsmServer", runInfo.getTsmServerName(), run);
		setAttribute("datacenterNode", runInfo.getDataCenterNode(), run);
		setAttribute("proxyNode", runInfo.getProxyNode(), run);
		setAttribute("objectsExamined", runInfo.getObjectsExamined(), run);
		setAttribute("objectsCompleted", runInfo.getObjectsCompleted(), run);
		setAttribute("objectsFailed", runInfo.getObjectsFailed(), run);
		setDateAttribute("runEndDate", runInfo.getRunEndDate(), run);
		
		SetUUIDList(runInfo.getVMUUIdList(),run);
		
		setAttribute("restoreTargetType", runInfo.getRestoreType(), run);
		int messagesSize = runInfo.getStateMessages().size();
		if (messagesSize > 0) {
			run.put("stateMessages", getProgressStateMessages(runInfo.getStateMessages()));
		}
		run.put("phaseCount", runInfo.getPhaseCount());
		ArrayList<String> phases = runInfo.getAllStartedPhases();
		run.put("startedPhaseCount", phases.size());
		if (phases != null) {
			for (String phase:phases) {
				Trace.trPrintf(Trace.CONTROL, this, method, "phases:"+phase);
			}
		}		
		ParseProgress(run,runInfo,phases);
		
		setReadyToUseVMList(runInfo, run);
		
		Trace.trExit(Trace.CONTROL, this, method);
		return true;
	}
	
	/**
	 * Copies a two-level map (UUID key to a map of child key/value strings) into nested
	 * JSONObjects under uuidList. A key whose child map is empty still appears, with an empty
	 * object. When the outer map is empty no uuidList key is written and the exit trace shows
	 * null.
	 */
	private void SetUUIDList(HashMap<String, HashMap<String, String>> uuidList, JSONObject run) {
		String method = "SetUUIDList";
		HashMap<String, String> children = null;
		JSONObject uuidListJson = null;
				
		Trace.trEntry(Trace.CONTROL, this, method,"list empty: "+uuidList.isEmpty());
		if (!uuidList.isEmpty()) {
			Iterator<String> iter = uuidList.keySet().iterator();
	        String uuidKey = null;
	        uuidListJson = new JSONObject();
			while (iter.hasNext()) {
				JSONObject childrenJson = new JSONObject();
			    uuidKey = iter.next();
				children = uuidList.get(uuidKey);
				if (!children.isEmpty()) {
					
					Iterator<String> iter2 = children.keySet().iterator();
					String childKey = null;            
					while (iter2.hasNext()) {
						childKey = iter2.next();
						childrenJson.put(childKey, children.get(childKey));
					}
				}
				uuidListJson.put(uuidKey, childrenJson);
			}
			run.put("uuidList", uuidListJson);
		}
		Trace.trExit(Trace.CONTROL, this, method,"uuidList: "+uuidListJson);
	}
	
	// progress is written as "status#progress#backEndType"
	private void ParseProgress(JSONObject run, RunParameterContainer runInfo, ArrayList<String> phases) {
		String method = "ParseProgress";
		String status = runInfo.getStatus();
		String line = "";
		line = status+"#";
		String progress = "0";
		int phaseCount = 0;
		boolean flag = false;
		String backupEndType = "unspecific";
		
		Trace.trEntry(Trace.CONTROL, this, method, "status: "+status);
		if (runInfo instanceof BackupRunParameterContainer) {
			// getBackEndType must be non-null. The comparison is case-sensitive, so any value
			// other than exactly TSM takes the FCM path.
			if( ((BackupRunParameterContainer)runInfo).getBackEndType().equals("TSM")){
				flag = true;
				backupEndType = "TSM";
				progress = ParseTSMProgress(run, runInfo, phases);
			}else{
				backupEndType = "FCM";
				phaseCount = ((BackupRunParameterContainer)runInfo).getPhaseCount();
				if (phases.size() > 0) {
					run.put("objects",phases.get(phases.size()-1).toLowerCase());
				}else{
					run.put("objects","");
					Trace.trPrintf(Trace.CONTROL, this, method, "phases is empty whose backupId = "+runInfo.getBackupId());
				}
			}
		} else if (runInfo instanceof RestoreRunParameterContainer) {
			if( ((RestoreRunParameterContainer)runInfo).getBackEndType().equals("TSM")){
				flag = true;
				backupEndType = "TSM";
				progress = ParseTSMProgress(run, runInfo, phases);
			}else{
				backupEndType = "FCM";
				phaseCount = ((RestoreRunParameterContainer)runInfo).getPhaseCount();
				if (phases.size() > 0) {
					run.put("objects",phases.get(phases.size()-1).toLowerCase());
				}else{
					run.put("objects","");
					Trace.trPrintf(Trace.CONTROL, this, method, "phases is empty whose backupId = "+runInfo.getBackupId());
				}
			}
		}
				
		// flag keeps the TSM string from being replaced, and phaseCount>0 avoids division by zero,
		// so with no phase count progress stays 0. The TSM string may itself contain # separators,
		// which adds fields to the line, e.g. S#2 / 5#2#c#TSM.
		if(!flag&&phaseCount>0)
			progress = phases.size()*100/phaseCount+"";
		line += progress+"#"+backupEndType;
		run.put("progress", line);
		Trace.trExit(Trace.CONTROL, this, method, "progress: "+line);
	}
	
	/**
	 * Returns the middle progress field for TSM back ends and writes msg and objects onto the run.
	 * Backups sum each VMBackup's totalBytes into a size string such as 1.50 GB, and restores do
	 * the same. The exceptions are restore type 2, which returns ready / total#2#cancelState, and
	 * types 3, 5 and 6, which return in_progress#type#cancelState; neither reports a size.
	 * ParseProgress calls this only with backup or restore containers.
	 */
	private String ParseTSMProgress(JSONObject run, RunParameterContainer runInfo, ArrayList<String> phases) {
		HashMap <String, VMBase> vms = null;
		HashMap <String, VMBackup> _vmbackupHash = null;
		Iterator<Map.Entry<String, VMBase>> iter = null;
		Iterator<Map.Entry<String, VMBackup>> _iterBackup = null;
		long totalsent = 0;
		long temp = 0;
		String size = null;
		String method = "ParseTSMProgress";
		int donevm = 0;
		String msg = null;
		String objectsExamined = null;
		String objectsCompleted = null;
		String objectsFailed = null;
		String tsmMode = null;
		if(runInfo instanceof BackupRunParameterContainer){
			vms = ((BackupRunParameterContainer)runInfo).getVMs();
			iter = vms.entrySet().iterator();
			while (iter.hasNext()){
				Map.Entry<String, VMBase> _entry = iter.next();
				VMBase _vmbackup = _entry.getValue();
				if(_vmbackup instanceof VMBackup){
					VMBackup _bk = (VMBackup)_vmbackup;
					size = _bk.getTotalBytes();
					// Null or empty totalBytes are skipped. Unparsable values are logged and
					// skipped, so they add nothing and do not count toward donevm, which counts
					// VMs with nonzero bytes.
					if((size!=null)&&(!"".equals(size))){
						try{
							temp = Long.valueOf(size);
							totalsent += temp;
							if(temp!=0)
								donevm++;
						}catch (Exception ex) {
							Trace.trFFDC(Trace.CONTROL, this, method, ex);
							Trace.trPrintf(Trace.CONTROL, this, method, "VM:" + _entry.getKey() +" has a unConvert to long totalbytes :" + size );
						}					
					}
					// msg and the object counters are overwritten for each VMBackup, so the
					// written values come from whichever entry the HashMap iteration reaches last.
					msg = _bk.getMsg();
					objectsExamined = _bk.get("objectsExamined");
					objectsCompleted = _bk.get("objectsCompleted");
					objectsFailed = _bk.get("objectsFailed");
				}
		    }
			run.put("msg", msg);
			// Shows completed plus failed plus one, capped at examined. Completed 3, failed 1,
			// examined 10 gives 5 / 10###TSM; completed 9, failed 1, examined 10 gives min(11,10),
			// so 10 / 10###TSM. The value is an empty string when completed or examined is null.
			run.put("objects", (objectsCompleted!=null&&objectsExamined!=null)?(
								Math.min(Integer.parseInt(objectsCompleted)+1+Integer.parseInt(objectsFailed), 
								Integer.parseInt(objectsExamined)
								)
								+ " / " + objectsExamined + "###TSM"):"");
			return formatUnits(totalsent);
		}else if(runInfo instanceof RestoreRunParameterContainer){
			RestoreRunParameterContainer restoreRunInfo = (RestoreRunParameterContainer) runInfo;
			tsmMode = restoreRunInfo.getTsmMode();
			_vmbackupHash = restoreRunInfo.getVMList();
			_iterBackup = _vmbackupHash.entrySet().iterator();
			while (_iterBackup.hasNext()){
				Map.Entry<String, VMBackup> _entry = _iterBackup.next();
				size = _entry.getValue().getTotalBytes();
				if((size!=null)&&(!"".equals(size))){
					try{
						temp = Long.valueOf(size);
						totalsent += temp;
						if(temp!=0)
							donevm++;
					}catch (Exception ex) {
						Trace.trFFDC(Trace.CONTROL, this, method, ex);
						Trace.trPrintf(Trace.CONTROL, this, method, "VM:" + _entry.getKey() +" has a unConvert to long totalbytes :" + size );
					}					
				}
				// Per-VM messages are kept only in VCLOUD mode, and tsmMode must be non-null.
				if(tsmMode.equalsIgnoreCase("VCLOUD"))
					msg = _entry.getValue().getMsg();
		    }
			int restoreTypeID = restoreRunInfo.getRestoreType();
			
			if(tsmMode.equalsIgnoreCase("VCLOUD")){
				objectsExamined = restoreRunInfo.getObjectsExamined();
				objectsCompleted = restoreRunInfo.getObjectsCompleted();
				objectsFailed = restoreRunInfo.getObjectsFailed();
				run.put("msg", msg);
				run.put("objects", (objectsCompleted!=null&&objectsExamined!=null)?(
									Math.min(Integer.parseInt(objectsCompleted)+1+Integer.parseInt(objectsFailed),
									Integer.parseInt(objectsExamined)
									)
									+ " / " + objectsExamined + "###TSM"):"");
			}else if(restoreTypeID != 1 && restoreTypeID != -1){
				String[] lastMessage = restoreRunInfo.getLastProgressMessage();
				if(lastMessage[0].length()>0&&lastMessage[1].length()>0)
					run.put("objects", lastMessage[0]+"#"+lastMessage[1]+"###TSM_RESTORE");
				if(restoreTypeID == 2){
					int totalVMSinTask = _vmbackupHash.size();
					int readyToUseVMs = getReadyToUseVMCount(restoreRunInfo);	
	                return readyToUseVMs + " / " + totalVMSinTask + "#" + restoreTypeID + "#"+ restoreRunInfo.getCancelState();
				}else if(restoreTypeID == 3||restoreTypeID == 5||restoreTypeID == 6){
					return "in_progress" + "#" + restoreTypeID + "#"+ restoreRunInfo.getCancelState(); 
				}
			}else{
				// Restore types 1 and -1 outside VCLOUD mode report VMs with nonzero bytes over
				// all VMs; 2 of 3 VMs having sent data gives 2 / 3###TSM.
				run.put("objects", donevm +" / "+_vmbackupHash.size()+"###TSM");
			}
			
		    return formatUnits(totalsent);
		}else
			return "-1";
	}

	/**
	 * Counts the keys of the ready-to-use map, which gives the numerator of the restore type 2
	 * progress.
	 */
	private int getReadyToUseVMCount(RestoreRunParameterContainer runInfo) {
		return runInfo.getIrReadyToUseVmMap().keySet().size();
	}

	/**
	 * Scales bytes by powers of 1024 and keeps two decimals: 1610612736 gives 1.50 GB, 1536 gives
	 * 1.50 KB and 500 gives 500.00 B. Any value under 1024, including 0, uses the B unit.
	 */
	private String formatUnits(long value){
		DecimalFormat fnum = new DecimalFormat("##0.00");
		double GIGABYTES = 1024 * 1024 * 1024;
		double MEGABYTES = 1024 * 1024;
		double KILOBYTES = 1024;
		if(value>=GIGABYTES){
			return fnum.format(value/GIGABYTES) +" GB";
		}else if(value>=MEGABYTES){
			return fnum.format(value/MEGABYTES) +" MB";
		}else if(value>=KILOBYTES){
			return fnum.format(value/KILOBYTES) +" KB";
		}else{
			return fnum.format(value) + " B";
		}
	}
}
