/*
 * Turns task and run containers into the JSON that the VMCLI commands return, as an abstract base
 * for the command classes. Message lists are joined with a "####" separator. Task names and
 * last-run or per-run fields are copied from task and run containers into caller-supplied JSON
 * objects. Restore infile lines are parsed into restore descriptors, and the selected backup
 * sources are resolved against a datacenter tree. The constructor leaves the datacenter JSON,
 * TsmConfig and datacenter map null, so the setters must be called before getSelectSourceFCM or
 * GetDatacenter can do useful work.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmStringUtils;
import com.syrerio.tsm.vmware.util.VIMUtils;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RestoreRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * This class constructs JSON strings and does some informational methods
 */

public abstract class VmcliCmdsBase extends VmcliBase {

	/**
	 * JSONObject containing datacenter information
	 */

	protected JSONObject _dataCentersJson;

	/**
	 * TsmConfig used when cli is executed
	 */

	protected TsmConfig _tsmConfig;

	/**
	 * List of datacenters (key->platform id, value-> platform name)
	 */
	
	protected HashMap<String,String> _datacenters;

	/**
	 * Root folder to execute commands in
	 */	
	protected Folder _rootFolder;

	/**
	 * Constructor
	 * 
	 * Loads configuration for VMCLI
	 */
	
	public VmcliCmdsBase()
	{
		// Takes the configuration path from ConfigurationInitServlet and passes it to the String
		// constructor, so both constructors leave the object in the same state.
		this( ConfigurationInitServlet.getConfigPath() );
	}

	/**
	 * Constructor
	 * 
	 * Loads configuration for VMCLI
	 */
	
	public VmcliCmdsBase( String configPath )
	{
		super( configPath );
		
		final String method = "VmcliCmdsBase";
		Trace.trEntry(Trace.CONTROL, this, method, "configPath: " + configPath);
		// Fields start null: getSelectSourceFCM returns "" until setDataCentersJson is called, and
		// GetDatacenter needs setTsmConfig first because it dereferences _tsmConfig.
		_dataCentersJson = null;
		_tsmConfig = null;
		_datacenters = null;
		Trace.trExit(Trace.CONTROL, this, method);
	}

	
	/**
	 * Add attribute to JSON object if value != -1
	 */

	protected void setAttribute(String name, int value, JSONObject json)
	{
		// -1 marks "not set", so that key is left out entirely, while 0 and every other value,
		// including other negatives, are written.
		if (value != -1)
			json.put(name, value);
	}

	
	/**
	 * Add attribute to JSON object if value != -1
	 */

	protected void setAttribute(String name, long value, JSONObject json)
	{
		// Same -1 rule as the int overload, applied to long values.
		if (value != -1l)
			json.put(name, value);
	}

	
	/**
	 * Add attribute to JSON object if value != null
	 */

	protected void setDateAttribute(String name, String value, JSONObject json)
	{
		if (value != null) {
			// Only null is skipped; an empty string still goes through
			// TsmDateTime.formatVmcliDateTime.
			json.put(name, TsmDateTime.formatVmcliDateTime(value));
		}
	}

	/**
	 * Is this task deleted?
	 * 
	 * @return true is task has deleted date
	 */
	
	protected boolean isTaskDeleted( TaskParameterContainer taskInfo )
	{
		final String method = "isTaskDeleted";
		String delDate = taskInfo.getDeleteDate();
		boolean deleted = false;
						
		Trace.trEntry(Trace.CONTROL, this, method, "delDate: " + delDate);					
			
		// "UNSPECIFIED" is the marker for no delete date; any other non-null value, even an empty
		// string, marks the task as deleted.
		if ((delDate != null) && (!delDate.equals("UNSPECIFIED"))) {
			deleted = true;
		}
		
		Trace.trExit(Trace.CONTROL, this, method, "deleted: " + deleted);					

		return deleted;
	}

	
	/**
	 * Build string containing comma separated string from collection
	 * 
	 * @return comma separated string
	 */
	
	protected String formatCommaSeparatedString(Collection c)
	{
		// Passes false as the second argument of TsmStringUtils.buildCommaSeparatedString and
		// returns its result unchanged.
		return TsmStringUtils.buildCommaSeparatedString(c, false);
	}
	

	/**
	 * Get info messages from run container
	 * 
	 * @return message
	 */

	protected String getInfoMessages(RunParameterContainer runInfo)
	{
		ArrayList<String> msgList = runInfo.getInfoMessages();
		
		// Info messages use the same "####" joining as error and warning messages.
		return getErrorOrWarningMessages(msgList);
	}
	

	/**
	 * Get error and warning messages from run container
	 * 
	 * @return message
	 */

	protected String getErrorOrWarningMessages(RunParameterContainer runInfo)
	{
		ArrayList<String> msgList = runInfo.getError_WarningMessages();
		
		return getErrorOrWarningMessages(msgList);
	}

	
	/**
	 * Get error and warning messages from task container
	 * 
	 * @return message
	 */

	protected String getErrorOrWarningMessages(TaskParameterContainer taskInfo)
	{
		ArrayList<String> msgList = taskInfo.getError_WarningMessages();
		return getErrorOrWarningMessages(msgList);
	}


	/**
	 * Get error or warning messages. Message separator is '####'
	 * 
	 * @return message
	 */

	
	protected String getErrorOrWarningMessages(ArrayList<String> msgList)
	{
		StringBuffer sb = new StringBuffer();
		
		// The separator goes only between entries, e.g. ["a","b","c"] becomes "a####b####c"; an
		// empty list gives "" and a one-entry list gives that entry alone.
		for (int k=0; k<msgList.size(); k++ )
		{
			if (k> 0) {
				sb.append("####");
			}
			sb.append(msgList.get(k));
		}
		
		return sb.toString();
	}

	
	/**
	 * Get progress state messages
	 * 
	 * @param  msgMap Map containing vm names as keys and lists of messages as values
	 * @return String that contains json array of json objects ([{vmName: vm1, msg: 'msg1####msg2'}, {vmName: vm2, msg: 'msg1####msg2'}]) 
	 */
	
	
	protected String getProgressStateMessages(Map<String,List<String>> msgMap)
	{
		JSONArray jsonArray = new JSONArray();
	
		// Entries follow the map's own iteration order, and each VM's messages are joined with
		// "####" as in getErrorOrWarningMessages.
		Iterator<String> iterator = msgMap.keySet().iterator();
		while (iterator.hasNext()) {
			String vmName = iterator.next();
			List<String> msgList = msgMap.get(vmName);
			StringBuffer sb = new StringBuffer();			
			for (int k=0; k<msgList.size(); k++ ) {				
				if (k> 0) {
					sb.append("####");
				}
				sb.append(msgList.get(k));
			}
			// A VM whose list is empty, or holds only empty strings, gets no entry, so an
			// all-empty map yields "[]".
			if (sb.length() > 0) {
				JSONObject jsObj = new JSONObject();
				jsObj.put("vmName", vmName);
				jsObj.put("msg", sb.toString());
				jsonArray.add(jsObj);
			}
		}
		return jsonArray.toString();
	}

	/**
	 * If name is UNSPECIFIED, then add type as name of task.
	 * 
	 * @param task
	 * @param taskInfo
	 */
	
	protected void setTaskName(JSONObject task, TaskParameterContainer taskInfo)
	{
		String name = taskInfo.getTaskName();

		if (name != null) {

			// "UNSPECIFIED" is replaced by a readable name, e.g. an unnamed restore task with id
			// 17 whose first run has restore type 2 becomes "Instant Restore (17)".
			if (name.equals("UNSPECIFIED")) {
				name = taskInfo.getTaskType();

				if (name.equalsIgnoreCase("restore")) {
					Vector<RunParameterContainer> runList = taskInfo.getRunList();
					if (runList.size() > 0) {
						// Only the first run decides the restore name, and it must be a
						// RestoreRunParameterContainer for this cast to succeed.
						RestoreRunParameterContainer run = (RestoreRunParameterContainer) runList.firstElement();
						int restoreTypeId = run.getRestoreType();
						String restoreName = getRestoreTypeName(restoreTypeId);

						// An unknown type id gives "", so the raw task type string is kept as the
						// name.
						if (restoreName.length() > 0) {
							name = restoreName;
						}
					}
				} else if (name.equalsIgnoreCase("backup")) {
					// Any casing of "backup" is normalized to "Backup".
					name = "Backup";
				}
			}
			
			// orgiTaskName keeps the name without the id suffix, while taskName gets " (id)"
			// appended; when the task name is null, neither key is written.
			task.put("orgiTaskName", name);
			name = name + " (" + taskInfo.getTaskId() + ")";
			task.put("taskName", name);
		}
	}

	/**
	 * Maps restore type ids 1 to 6 to display names; any other id gives "", which callers treat as
	 * "no name".
	 */
	public static String getRestoreTypeName(int restoreTypeId)
	{
		final String method = "getRestoreTypeName";
		Trace.trEntry(Trace.CONTROL, VmcliCmdsBase.class, method, "restoreTypeId: " + restoreTypeId);
		
		String name = "";
		
		switch(restoreTypeId)
		{
				case 1:
					name = "Full Restore";
					break;
				case 2:
					name = "Instant Restore";
					break;
				case 3:
					name = "Instant Access";
					break;
				case 4:
					name = "Disk Instant Restore";
					break;
				case 5:
					name = "Cleanup";
					break;
				case 6:
					name = "Full Cleanup";
					break;
				default:
					break;
		}

		Trace.trExit(Trace.CONTROL, VmcliCmdsBase.class, method, "Restore type name: " + name);
			
		return name;
	}	

	public JSONObject getDataCentersJson() {
		return _dataCentersJson;
	}
	
	public void setDataCentersJson(JSONObject json) {
		_dataCentersJson = json;
	}
	
	public void setTsmConfig(TsmConfig config) {
		_tsmConfig = config;
	}
	
	/**
	 * Picks the run with the greatest run date, compared as strings, so for equal-length digit
	 * strings lexical order matches numeric order. On a tie the earlier list entry is kept because
	 * the comparison is strict. Null entries are traced and skipped, and the result is null only
	 * when every entry is null.
	 */
	private RunParameterContainer getLastRunParameterContainer(Vector<RunParameterContainer> runList,
					TaskParameterContainer taskInfo)
	{
		String currentRunTime = null;
		String lastRunTime = null;
		RunParameterContainer lastRunContainer = null;

		RunParameterContainer runInfo = null;
		for (int j=0; j<runList.size(); j++ )
		{ 
		    runInfo = runList.get(j);

		    if (runInfo != null)
		    {
		    	currentRunTime = runInfo.getRunDate();
			    
			    if ((lastRunTime == null) ||				    
			    	( lastRunTime.compareTo(currentRunTime) < 0)) 
		    	{
		    		lastRunTime =  currentRunTime;
		    		lastRunContainer = runInfo;
		    	}
		    }
		    else {
	    		Trace.trPrintf(Trace.CONTROL, this, "getLastRunParameterContainer","CurrentRunInfo is null." + taskInfo.getTaskId());				    		    	
		    }
		}		   
		
		return lastRunContainer;
	}

	/**
	 * Null fields become "". A run time shorter than 14 characters, including the "" passed by
	 * callers, is written as "" and is not converted with getVmcliDateTimeMS.
	 */
	private void setLastInfo(JSONObject task, String backupId, String backEndType, String lastRanTime, String status) {
		
		task.put("backupId",backupId == null ? "" : backupId);
		task.put("backEndType",backEndType == null ? "" : backEndType);
		
		if (lastRanTime == null || lastRanTime.length() < 14) {
			task.put("lastRanTime",""); 
		} else {
			task.put("lastRanTime",TsmDateTime.getVmcliDateTimeMS(lastRanTime));
		}
		
		task.put("status",status == null ? "" : status);

	}
	
	protected void setLastRunInfo(Vector<RunParameterContainer> runList,
			String taskType, JSONObject task, TaskParameterContainer taskInfo) {

		final String method = "setLastRunInfo";
		RunParameterContainer runInfo = null;
		String status=null;
		String backupId = null;
		String backEndType = null;
		Trace.trEntry(Trace.CONTROL, this, method);		
		
		// Only backup tasks (any casing) get last-run fields; for any other type the JSON is left
		// untouched.
		if (!taskType.equalsIgnoreCase("backup")) {
			Trace.trFFDC(Trace.CONTROL, this, method, "taskType dose not equal 'backup', whose taskId is " + taskInfo.getTaskId());			
			return;
		}
		
		if (runList != null && runList.size() > 0) {
						
			// When every run entry is null, the empty defaults below are written instead of run
			// data.
			runInfo = getLastRunParameterContainer(runList, taskInfo);
			
			if (runInfo == null) {
				setLastInfo(task, "", "", "", "");
			} else {
				
				// A backup task's runs must be BackupRunParameterContainer for this cast to
				// succeed; the counters, id, status and messages all come from the latest run
				// only.
				BackupRunParameterContainer backupRun = (BackupRunParameterContainer) runInfo;
				backupId = backupRun.getBackupId();
				backEndType = backupRun.getBackEndType();
				status = runInfo.getStatus();
				task.put("objectsExamined",backupRun.get("objectsExamined"));
				task.put("objectsCompleted",backupRun.get("objectsCompleted"));
				task.put("objectsFailed",backupRun.get("objectsFailed"));
				setLastInfo(task, backupId, backEndType, runInfo.getRunDate(), status);
				task.put("error_WarningMessages",getErrorOrWarningMessages(runInfo));
			}
			
			// The datacenter list is built from every backup run, not just the latest. Null, empty
			// and duplicate names are dropped and first-seen order is kept, e.g. runs [A,B] and
			// [B,C] give "A, B, C". The key is omitted when no name remains.
			ArrayList<String> dcsAll = new ArrayList<String>();

			for (int j=0; j<runList.size(); j++ )
			{ 
				runInfo = runList.get(j);

				if (runInfo != null && runInfo instanceof BackupRunParameterContainer) {
					BackupRunParameterContainer backupRun = (BackupRunParameterContainer) runInfo;
					ArrayList<String> dcs = backupRun.getDatacenters();
					for (String dc : dcs) {
						if (dc != null && !dcsAll.contains(dc) && !dc.equals("")) {
							dcsAll.add(dc);
						}
					}
				}
			}
			StringBuilder sb = new StringBuilder();
			for (int i=0;i<dcsAll.size();i++) {
				if (i > 0) {
					sb.append(", ");
	 			}
				sb.append(dcsAll.get(i));
			}
			if (!sb.toString().equals("")) {
				task.put("datacenter",sb.toString());
			}
			
		} else {
			// A task with no runs gets empty last-run fields; it may then be marked "missed" from
			// its schedule below.
			setLastInfo(task, "", "", "", "");			// no any backupiD for this task
			String scheduleStart = taskInfo.getScheduleStart();
			
			// A missing, "UNSPECIFIED" or blank schedule start only leaves a trace, and status
			// stays "".
			if (scheduleStart == null || "UNSPECIFIED".equals(scheduleStart) || "".equals(scheduleStart.trim())) {
				    Trace.trPrintf(Trace.CONTROL, this, method, "Task: " + taskInfo.getTaskId() + " has no schedule start time");
			} else {
			
				// Short values are right-padded with zeros to 17 characters before parsing, e.g. a
				// 14-character value gets "000" appended; longer values are left as they are.
				if (scheduleStart.length() < 17) {
					scheduleStart = (scheduleStart+"00000000000000000").substring(0,17);
				}
				
				try {
					Date scheduleStartDate = TsmDateTime.convertVmcliDateTime(scheduleStart);
					// A schedule start that is not in the future on a task with no runs means the
					// slot passed without a run, so status "" becomes "missed".
					if (!scheduleStartDate.after(new Date())) {
						task.put("status", "missed");
					}
				} catch (Exception e) {
					Trace.trPrintf(Trace.CONTROL, this, method, "Task " + taskInfo.getTaskId() + " has a unexpected scheduleStart!");
					Trace.trFFDC(Trace.CONTROL, this, method, e);
				}
			}
			
		}
		
		Trace.trExit(Trace.CONTROL, this, method);
	}	

	
	/**
	 * Appends one JSON row to tasks for each non-null run, each row starting from a clone of
	 * taskJson and then filled with that run's fields. Null entries are skipped with a trace, and
	 * an empty or null run list adds nothing.
	 */
	protected void setEveryRunInfo(Vector<RunParameterContainer> runList,
			String taskType, JSONObject taskJson, TaskParameterContainer taskInfo, JSONArray tasks) {

		final String method = "setEveryRunInfo";
		String lastRunTime = null;
		RunParameterContainer runInfo = null;
		String status=null;
		String backupId = null;
		JSONObject task = null;
		Trace.trEntry(Trace.CONTROL, this, method);		
		
		if (runList != null && runList.size() > 0) {
					
			for (int j=0; j<runList.size(); j++ )
			{ 
				// Each run gets a fresh clone of taskJson, so keys written for one run are not
				// carried into the next row.
				task = (JSONObject) taskJson.clone();
				runInfo = runList.get(j);
				
				if (runInfo != null) {
					
					status = runInfo.getStatus();
					if (status != null) {
						// Status is written to both status and progress; a canceled run overwrites
						// both below.
						task.put("status",status);
						task.put("progress",status);
					}
						
					backupId = runInfo.getBackupId();
					if (backupId != null) {
						task.put("backupId",backupId);
					}
					
					lastRunTime = runInfo.getRunDate();

					// As in setLastInfo, times shorter than 14 characters are skipped.
					// actualStart, eventTS and runDate all receive the same converted start time.
					if (lastRunTime != null && lastRunTime.length() >= 14) {
						task.put("actualStart",TsmDateTime.getVmcliDateTimeMS(lastRunTime));
						task.put("eventTS",TsmDateTime.getVmcliDateTimeMS(lastRunTime));
						task.put("runDate",TsmDateTime.getVmcliDateTimeMS(lastRunTime));
					}
					String endRunTime = runInfo.getRunEndDate();
					if (endRunTime != null && endRunTime.length() >= 14) {
						task.put("endRunTime",TsmDateTime.getVmcliDateTimeMS(endRunTime));
					}
					task.put("infoMessages",getInfoMessages(runInfo));
					task.put("error_WarningMessages",getErrorOrWarningMessages(runInfo));
						
					// Add Backup Run specific info into the "task" JSON object.
					if (runInfo instanceof BackupRunParameterContainer) {
						BackupRunParameterContainer bkRun = (BackupRunParameterContainer) runInfo;
						task.put("objectsExamined",bkRun.get("objectsExamined"));
						task.put("objectsCompleted",bkRun.get("objectsCompleted"));
						task.put("objectsFailed",bkRun.get("objectsFailed"));
						// A cancel state of "canceled" wins over whatever status the run reported.
						if (runInfo.getCancelState().equals("canceled")) {
							task.put("progress", "canceled");
							task.put("status", "canceled");
						}
					}
					else if (runInfo instanceof RestoreRunParameterContainer) {
						RestoreRunParameterContainer bkRun = (RestoreRunParameterContainer) runInfo;
						task.put("objectsExamined",bkRun.getObjectsExamined());
						task.put("objectsCompleted",bkRun.getObjectsCompleted());
						task.put("objectsFailed",bkRun.getObjectsFailed());
						task.put("sourceName", bkRun.getSourceName());
						task.put("targetName", bkRun.getTargetName());
						task.put("proxyNode", bkRun.getProxyNode());
						// restoreTargetType carries the numeric restore type id, the same id that
						// getRestoreTypeName maps to a name.
						task.put("restoreTargetType", bkRun.getRestoreType());
						// mountInfo and stateMessages are written only when non-empty; mount
						// entries are copied into a nested JSON object, while stateMessages is
						// stored as a JSON string.
						if (bkRun.getMountInfo().size() > 0) {
							Map<String, String> mountMap = bkRun.getMountInfo();
							JSONObject mapJson = new JSONObject();
							for (Map.Entry<String, String> entry : mountMap.entrySet()) {
								mapJson.put(entry.getKey(), entry.getValue());
							}
							task.put("mountInfo", mapJson);
						}
						if (bkRun.getStateMessages().size() > 0) {
							task.put("stateMessages", getProgressStateMessages(bkRun.getStateMessages()));
						}
						// Every restore row gets vmReadyToUse, even when there are no entries, in
						// which case it is "[]".
						setReadyToUseVMList((RestoreRunParameterContainer) runInfo, task);
						if (runInfo.getCancelState().equals("canceled")) {
							task.put("progress", "canceled");
							task.put("status", "canceled");
						}
					}
					tasks.add(task);
				} else {
					Trace.trPrintf(Trace.CONTROL, this, method, "CurrentRunInfo is null." + taskInfo.getTaskId());
				}
			}
		} else {
		   Trace.trPrintf(Trace.CONTROL, this, method, "CurrentRunInfo is null." + taskInfo.getTaskId());
		}
		Trace.trExit(Trace.CONTROL, this, method);
	}
	
	/**
	 * Stores the ready-to-use VM list as the string form of a JSON array of {vmName, status}, in
	 * the map's iteration order.
	 */
	protected void setReadyToUseVMList(RestoreRunParameterContainer runInfo, JSONObject run) {
		JSONArray jsonArray = new JSONArray();
		Map<String, String> irReadyToUseVmMap = runInfo.getIrReadyToUseVmMap();
		Iterator <String> iterator = irReadyToUseVmMap.keySet().iterator();
		while (iterator.hasNext()) {
			String vmName = iterator.next();
			JSONObject jsObj = new JSONObject();
			jsObj.put("vmName", vmName);
			jsObj.put("status", irReadyToUseVmMap.get(vmName));
			jsonArray.add(jsObj);
		}
		run.put("vmReadyToUse", jsonArray.toString());
	}

	
	/**
	 * Get restore infile list
	 * 
	 * @param objects List of objects
	 * 
	 * @return restore infile JSON object
	 */
	
	protected JSONObject getRestoreInfileList(ArrayList<String> objects)
	{
		// Parses lines of space-separated tokens such as "backupid:42
		// vminstanceuuid:u1::vminstanceuuid:u2 diskkey:7". A single line yields backupId, original
		// and target uuids and diskkey; several lines yield only backupId and original uuid per
		// item. An empty list returns an empty object.
		final String method = "getRestoreInfileList";
		JSONObject restoreJson = new JSONObject();

		Trace.trEntry(Trace.CONTROL, this, method, "size: " + objects.size());
		
		String tgtVminstanceUuid = null;
		
		if (objects.size() == 1) {
			restoreJson.put("restoreType", "single");

			String item = objects.get(0).trim();
			String backupId = "";
			if (item.indexOf("backupid:") == -1) {
				Trace.trPrintf(Trace.CONTROL, this, method, "NO backupID");
			} else {
				// The value after "backupid:" runs up to the first space after it, or to the end
				// of the item when it is the last token.
				String work = item.substring(item.indexOf("backupid:"));
				// 9 is the length of "backupid:", e.g. "backupid:42 vminstanceuuid:u1" gives "42".
				backupId = work.indexOf(" ") > -1 ? work.substring(work.indexOf("backupid:")+9, work.indexOf(" ")) : work.substring(work.indexOf("backupid:")+9);
				restoreJson.put("backupId",backupId);
			} 

			// The leading space means a uuid token at the very start of the line is not found. In
			// that case targetVminstanceUuid is written as null.
			if (item.indexOf(" vminstanceuuid:") == -1) {
				Trace.trEntry(Trace.CONTROL, this, method, "NO vminstanceuuid, backupID: " + backupId);
			} else {
				String origVminstanceUuid = null;
				// The +1 drops the leading space and the cut at the next space isolates the token.
				// 15 is the length of "vminstanceuuid:", and "::" ends the original uuid, e.g.
				// "vminstanceuuid:u1::vminstanceuuid:u2" gives "u1".
				String work = item.substring(item.indexOf(" vminstanceuuid:") + 1);
				if (work.indexOf(" ") > -1) {
					work = work.substring(0, work.indexOf(" "));
				}
				
				if (work.indexOf("::") > -1) {
					origVminstanceUuid = work.substring(work.indexOf("vminstanceuuid:")+15, work.indexOf("::"));;
				} else {
					origVminstanceUuid = work.substring(work.indexOf("vminstanceuuid:")+15);
				}
				restoreJson.put("originalVminstanceUuid",origVminstanceUuid);
				// diskkey is read only when a uuid token is present; 8 is the length of
				// "diskkey:".
				if (item.indexOf("diskkey:") > -1) {
					work = item.substring(item.indexOf("diskkey:"));
					if (work.indexOf(" ") > -1) {
						restoreJson.put("diskkey",work.substring(work.indexOf("diskkey:")+8, work.indexOf(" ")));
					} else {
						restoreJson.put("diskkey",work.substring(work.indexOf("diskkey:")+8));
					}
				}
				// 17 is the length of "::vminstanceuuid:", so the example above gives target "u2";
				// without that part the target defaults to the original uuid.
				if (item.indexOf("::vminstanceuuid:") > -1) {
					work = item.substring(item.indexOf("::vminstanceuuid:"));
					if (work.indexOf(" ") > -1) {
						tgtVminstanceUuid = work.substring(work.indexOf("::vminstanceuuid:")+17, work.indexOf(" "));
					} else {
						tgtVminstanceUuid = work.substring(work.indexOf("::vminstanceuuid:")+17);
					}
				}else {
					tgtVminstanceUuid = origVminstanceUuid;
				}
			}
			
			restoreJson.put("targetVminstanceUuid",tgtVminstanceUuid);
			
		} else if (objects.size() > 1) {
			restoreJson.put("restoreType", "multiple");
			JSONArray jsArr = new JSONArray();
			// Unlike the single-line case, items are not trimmed here, and any diskkey or target
			// uuid is ignored.
			for (String item : objects) {
				JSONObject lineJS = new JSONObject();
				String backupId = "";
				if (item.indexOf("backupid:") == -1) {
					Trace.trPrintf(Trace.CONTROL, this, method, "NO backupid");
				} else {
					String work = item.substring(item.indexOf("backupid:"));
					backupId = work.indexOf(" ") > -1 ? work.substring(work.indexOf("backupid:")+9, work.indexOf(" ")) : work.substring(work.indexOf("backupid:")+9);
					lineJS.put("backupId",backupId);
				} 
	
				if (item.indexOf(" vminstanceuuid:") == -1) {
					Trace.trEntry(Trace.CONTROL, this, method, "NO vminstanceuuid, backupID: " + backupId);
				} else {
					String origVminstanceUuid = null;
					String work = item.substring(item.indexOf(" vminstanceuuid:") + 1);
					if (work.indexOf(" ") > -1) {
						work = work.substring(0, work.indexOf(" "));
					}
					if (work.indexOf("::") > -1) {
						origVminstanceUuid = work.substring(work.indexOf("vminstanceuuid:")+15, work.indexOf("::"));;
					} else {
						origVminstanceUuid = work.substring(work.indexOf("vminstanceuuid:")+15);
					}
					lineJS.put("originalVminstanceUuid",origVminstanceUuid);

				}
				
				jsArr.add(lineJS);
			}
			
			restoreJson.put("items", jsArr);
		} 

		Trace.trExit(Trace.CONTROL, this, method);

		return restoreJson;
	}

	
	/**
	 * Only lines that start with "datastoreurl:" yield a DatastoreUrl, taking everything after
	 * those 13 characters. In multiple mode other lines still add an empty object, so items keeps
	 * one entry per input line.
	 */
	protected JSONObject getInstantRestoreInfileList(ArrayList<String> objects)
	{
		final String method = "getInstantRestoreInfileList";
		JSONObject instantrestoreJson = new JSONObject();

		Trace.trEntry(Trace.CONTROL, this, method, "size: " + objects.size());		
		
		if (objects.size() == 1) {
			instantrestoreJson.put("restoreType", "single");

			String item = objects.get(0).trim();
			
			if (item.startsWith("datastoreurl:")) {
				String dsurl = item.substring(item.indexOf("datastoreurl:")+13);
				instantrestoreJson.put("DatastoreUrl",dsurl);				
			}
		} else if (objects.size() > 1) {
			instantrestoreJson.put("restoreType", "multiple");
			JSONArray jsArr = new JSONArray(); 
			
			for (String item : objects) {
				JSONObject lineJS = new JSONObject();
				if (item.startsWith("datastoreurl:")) {
					String dsurl = item.substring(item.indexOf("datastoreurl:")+13);
					lineJS.put("DatastoreUrl",dsurl);				
				}
				jsArr.add(lineJS);
			}
			
			instantrestoreJson.put("items", jsArr);
		} 

		Trace.trExit(Trace.CONTROL, this, method);
		
		return instantrestoreJson;
	}
	

	/**
	 * Same as getSelectSourceFCM(dataSourceMap, null).
	 * 
	 * @param dataSourceMap
	 * @return JSON string of the selected sources
	 */
	protected String getSelectSourceFCM(HashMap<String,String> dataSourceMap)
	{
		// Without a request, each selected VM is built from the datacenter tree and VIMUtils is
		// not called.
		return getSelectSourceFCM(dataSourceMap, null);
	}

	/**
	 * This method only support FCM data source map.
	 * 
	 * @param dataSourceMap (key: uuid or datastoreurl, value: type)
	 * @param request HttpServletRequest
	 * @return JSON string of the selected sources
	 */
	protected String getSelectSourceFCM(HashMap<String,String> dataSourceMap, HttpServletRequest request)
	{
		// Walks _dataCentersJson items, then each datacenter's datastores under children, then
		// each datastore's VMs under children. dataSourceMap maps a key to its type, and its
		// "isReverse" entry chooses include ("false") or exclude ("true") mode. Any other
		// isReverse value, or a missing map or tree, returns "".
		String results = "";
		final String method = "getSelectSource";
		Trace.trEntry(Trace.CONTROL, this, method);
		
		if (dataSourceMap != null && _dataCentersJson != null) {
			
			String isReverse = dataSourceMap.get("isReverse");
			Trace.trPrintf(Trace.CONTROL, this, method, "isReverse: " + isReverse);
			
			JSONArray dataCenterArr = (JSONArray)_dataCentersJson.get("items");
			if (dataCenterArr == null) {
				Trace.trPrintf(Trace.CONTROL, this, method, "dataCenterArr == null");
			}
			else if (isReverse != null && (isReverse.equals("false") || isReverse.equals("true"))) {
				JSONArray selectedSourceArr = new JSONArray();
				Trace.trPrintf(Trace.CONTROL, this, method, "loop datacenters: " + dataCenterArr.size());
				for (int i=0; i<dataCenterArr.size(); i++) {
					JSONObject dataCenterJson = (JSONObject)dataCenterArr.get(i);
					if (dataCenterJson != null) {
						String dataCenterId = (String)dataCenterJson.get("id");
						JSONArray dataSourceArr = (JSONArray)dataCenterJson.get("children");					
						Trace.trPrintf(Trace.CONTROL, this, method, "datacenterJson: " + dataCenterJson);				

						if (dataSourceArr != null) {
							Trace.trPrintf(Trace.CONTROL, this, method, "dataSourceArr.size(): " + dataSourceArr.size());
							for (int j=0; j<dataSourceArr.size(); j++) {
								JSONObject dataSourceJson = (JSONObject)dataSourceArr.get(j);
								String datastoreurl = (String)dataSourceJson.get("datastoreurl");
								Trace.trPrintf(Trace.CONTROL, this, method, "datastoreurl: " + datastoreurl);
								// A datastore is searched only when its url is a key of type
								// "datastore"; VMs under unselected datastores are never added.
								if (dataSourceMap.containsKey(datastoreurl) && 
										dataSourceMap.get(datastoreurl).equals("datastore")) {
									if (dataSourceJson.get("children") != null) {								
										JSONArray dataVmArr = (JSONArray)dataSourceJson.get("children");
										boolean isSelectAll = true;
										for (int k=0; k<dataVmArr.size(); k++) {
											JSONObject dataVmJson = (JSONObject)dataVmArr.get(k);
											String vminstanceUuid = (String)dataVmJson.get("uuid");
											String vmname = (String)dataVmJson.get("name");
											boolean add = false;
											// A VM matches by uuid with type "vminstanceuuid" or
											// by name with type "vmname". Include mode adds
											// matches and exclude mode adds non-matches, e.g. with
											// VMs a and b and entry a:"vmname", "false" adds a and
											// "true" adds b.
											if (dataSourceMap.containsKey(vminstanceUuid) && 
													dataSourceMap.get(vminstanceUuid).equals("vminstanceuuid")) {
												add = isReverse.equals("false"); 
											} else if (dataSourceMap.containsKey(vmname) &&
													dataSourceMap.get(vmname).equals("vmname")) {
												add = isReverse.equals("false");
											} else {
												add = isReverse.equals("true"); 
											}
											if (add) {
												// Any added VM clears isSelectAll. In exclude mode,
												// a datastore whose VMs all match adds nothing,
												// because the whole-datastore fallback runs only in
												// include mode.
												isSelectAll = false;
												JSONObject selectedSourceItem = null;												
												// With a request, the entry is whatever
												// VIMUtils.getVmFromVmName returns for the VM name
												// instead of the four tree fields.
												if (request == null) {
													selectedSourceItem = new JSONObject();
													selectedSourceItem.put("dataCenterId", dataCenterId);
													selectedSourceItem.put("datastoreurl", datastoreurl);
													selectedSourceItem.put("uuid", vminstanceUuid);
													selectedSourceItem.put("type", "vm");
												} else {
													selectedSourceItem =
														VIMUtils.getVmFromVmName(vmname, request);													
												}
												selectedSourceArr.add(selectedSourceItem);
											}
										}
										// In include mode, if no VM of a selected datastore matched,
										// the whole datastore is taken, so every VM in it is added.
										if (isSelectAll && isReverse.equals("false")) {
											for (int k=0; k<dataVmArr.size(); k++) {
												JSONObject	dataVmJson = (JSONObject)dataVmArr.get(k);
												String vminstanceUuid = (String)dataVmJson.get("uuid");
												String vmname = (String)dataVmJson.get("name");
												JSONObject selectedSourceItem = null;												
												if (request == null) {
													selectedSourceItem = new JSONObject();
													selectedSourceItem.put("dataCenterId", dataCenterId);
													selectedSourceItem.put("datastoreurl", datastoreurl);
													selectedSourceItem.put("uuid", vminstanceUuid);
													selectedSourceItem.put("type", "vm");
												} else {
													selectedSourceItem =
														VIMUtils.getVmFromVmName(vmname, request);													
												}
												selectedSourceArr.add(selectedSourceItem);
											}
										}
									}
								}
							}
						}
					}
				}
				// The result is the string form of {"items":[...]}; it is "{"items":[]}" when
				// nothing matched but the inputs were valid.
				JSONObject selectedSourceJson = new JSONObject();
				selectedSourceJson.put("items", selectedSourceArr);
				results = selectedSourceJson.toString();
			}
		}
		else {
			Trace.trFFDC(Trace.CONTROL, this, method, "dataSourceMap or _dataCentersJson = null");
		}	
		
		Trace.trExit(Trace.CONTROL, this, method, "results: " + results);	
		
		return results;
	}
	
	/**
	 * Returns a JSON string with "source" (a JSON array as a string), plus "filter" and, when
	 * errors occurred, "error". With a null map, only source "[]" is present.
	 */
	protected String getSelectSourceTSM(String dcNode, HashMap<String,String> dataSourceMap, HttpServletRequest request)
	{
		String results = "";
		final String method = "getSelectSourceTSM";
		JSONArray selectedSource = new JSONArray();
		StringBuffer vmsBuffer = new StringBuffer();
		JSONObject jsonObject = new JSONObject();
		JSONObject errorHandler = new JSONObject();
		Trace.trEntry(Trace.CONTROL, this, method);
		
		if (dataSourceMap != null) {
			// Parse TSM option strings and collect VM names
			Iterator<Map.Entry<String,String>> iter = dataSourceMap.entrySet().iterator();
			StringBuffer filterBuffer = new StringBuffer();
			while (iter.hasNext()) {
				Map.Entry<String,String> entry = iter.next();
				String type = entry.getValue();
				// TSM option strings are handed to VIMUtils together with the shared
				// selectedSource, filterBuffer and errorHandler objects, which it receives to
				// fill.
				if (type.equals("tsmoptionstring")) {
					VIMUtils.tsmOptionStringParse(dcNode, false, entry.getKey(), request, selectedSource, filterBuffer, errorHandler);
				} else if (type.equals(AdapterConstants.VMUUID_CHILD_TYPES.vmname.toString())) {
					String vmName = entry.getKey().trim();
					// USE_DOMAIN is skipped; the other names are trimmed and comma-joined, e.g.
					// "vm1,vm2", for a single lookup below.
					if (vmName.equals("USE_DOMAIN")) continue;
					if (vmsBuffer.length() != 0) {
						vmsBuffer.append(",");
					}
					vmsBuffer.append(vmName);
				}
			}
			if (vmsBuffer.length() > 0) {
				JSONArray excludeArray = VIMUtils.getSelectedSourceExcludeNew(dcNode, false, vmsBuffer.toString(), request, errorHandler);
				// A null result from the lookup adds nothing to the selected sources.
				if (excludeArray != null) { 
					selectedSource.addAll(excludeArray);
				}
			}
			if (!errorHandler.isEmpty()) {
				jsonObject.put("error", errorHandler.toString());
			}

			jsonObject.put("filter", filterBuffer.toString());
		}

		// The source array is stored as a string, so callers parse it a second time.
		results = selectedSource.toString();
		jsonObject.put("source", results);
		Trace.trExit(Trace.CONTROL, this, method, "results: " + results);	
		
		return jsonObject.toString();
	}

	/**
	 * @return Datacenter name
	 */

	private String GetDatacenter(String dcNode)
	{
        final String method = "GetDatacenter";
		Trace.trEntry(Trace.CONTROL, this, method, "dcNode: " + dcNode);

		// Resolves a node to a datacenter name: with no configured name, or no datacenter map, the
		// node itself is returned. Otherwise the map is tried with the exact key and then with the
		// upper-case key, and the result can be null if neither matches.
		String temp = _tsmConfig.getDataCenterName(dcNode);	
		String dcName;
		if (temp == null) {
			dcName = dcNode;
		} else {

			if (_datacenters != null) {
				dcName = _datacenters.get(temp);
				if (dcName == null) {
					dcName = _datacenters.get(temp.toUpperCase());				
				}
			} else {
				dcName = dcNode;
			}
		}
		
		Trace.trExit(Trace.CONTROL, this, method, "dcName: " + dcName);		
		
		return dcName;
	}
	
}
