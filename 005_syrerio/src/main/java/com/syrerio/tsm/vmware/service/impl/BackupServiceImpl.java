/*
 * Turns GUI requests into VMcli adapter calls and converts the adapter's return objects into JSON
 * strings. Every public operation first calls SetAdapter, which reads the VMcli settings from the
 * configuration path, builds a fresh adapter and reloads the interrupt delay. The operation then
 * hands the caller's input map and that delay to the adapter. Inquiry results are walked task by
 * task and run by run, using shared helpers for task fields, joined message lists, phase-based
 * progress and the newest run of a task. GetSelectSource also reads a data center tree that must
 * be stored through setDataCentersJson before task lists can show selected sources.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.VMcliAdapter;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RestoreRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import com.syrerio.tsm.vmware.vmcli.returninfo.DeleteReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquirePrepartitionReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps the configuration path, the adapter built by the last SetAdapter call, the interrupt delay
 * loaded with it and a data center tree. The fields have no locking, so an instance holds whatever
 * its most recent call left in them.
 */
public class BackupServiceImpl implements BackupService {
	/**
	 * Path used to read the VMcli parameters; if it is null when SetAdapter runs, it is filled
	 * from ConfigurationInitServlet at that point.
	 */
	private String _configPath;
	/**
	 * Null until the first operation, then replaced by a new VMcliAdapter on every SetAdapter
	 * call, so no adapter state carries over between operations.
	 */
	private VMcliAdapter _iAdapterAll = null;
	/**
	 * Passed as the last argument of every adapter call. Each method calls SetAdapter before the
	 * adapter, and SetAdapter overwrites this start value with the configured interruptDelay, so
	 * 50000 itself is never handed to the adapter.
	 */
	private long _interruptDelayedAll = 50000;
	/**
	 * Tree read by GetSelectSource through the keys items, id, children, datastoreurl and uuid:
	 * data centers hold datastores and datastores hold VMs. While it is null, GetSelectSource
	 * returns "".
	 */
	private JSONObject dataCentersJson = null;
    
	/**
	 * Takes the path from ConfigurationInitServlet at construction time; SetAdapter asks the
	 * servlet again only if the path is null later.
	 */
	public BackupServiceImpl(){
		this(ConfigurationInitServlet.getConfigPath());
	}

	/**
	 * Only stores the path and traces it; no adapter exists until an operation calls SetAdapter.
	 */
	public BackupServiceImpl(String configPath) {
		String method = "BackupServiceImpl";
		Trace.trEntry(Trace.CONTROL,this,method,"configPath: "+configPath);
		_configPath = configPath;
		Trace.trExit(Trace.CONTROL,this,method);
	}

	public void setConfigPath(String configPath) {
		this._configPath = configPath;
	}

	public String getConfigPath() {
		return _configPath;
	}

    @Override
    public JSONObject getDataCentersJson() {
        return dataCentersJson;
    }

    /**
     * Stores the reference as given; inquire4TaskList can fill its source field only after this
     * has been called with the current data center tree.
     */
    @Override
    public void setDataCentersJson(JSONObject dataCentersJson) {
        this.dataCentersJson = dataCentersJson;
    }

    /**
     * Runs a backup for the given filter entries and returns JSON text with taskId, backupId,
     * status, retcode and an optional message. Missing ids are written as the text "null", not as
     * JSON null. A null adapter result produces an object holding only a message.
     */
    @Override
    public String backup(HashMap<String,String> inputMap, ArrayList<BackupObjectEntry> infileList){
		String method = "backup(inputMap,infileList)";
		String info = null;
		int retcode = 0;
		Trace.trEntry(Trace.CONTROL,this,method,"inputs: "+inputMap);
		JSONObject responseJson = new JSONObject();
		// SetAdapter has to come first: it creates _iAdapterAll and reloads _interruptDelayedAll,
		// both used on the next line.
		SetAdapter();
		Trace.trPrintf(Trace.CONTROL,this,"backup","to invoke adapter backup");
		SynchReturnInfo result = _iAdapterAll.backup(inputMap,infileList,_interruptDelayedAll);
		if(result!=null){
			if ((info = result.getTaskId()) == null){
			    responseJson.put("taskId", "null");
				Trace.trPrintf(Trace.CONTROL,this,method,"taskId=="+info);
			}else{
				Trace.trPrintf(Trace.CONTROL,this,method,"taskId=="+info);
				responseJson.put("taskId", info);
			}
			if ((info = result.getBackupId()) == null){
				Trace.trPrintf(Trace.CONTROL,this,method,"backupId=="+info);
				responseJson.put("backupId", "null");
		    }else{
		    	Trace.trPrintf(Trace.CONTROL,this,method,"backupId=="+info);
		    	responseJson.put("backupId", info);
		    }
			retcode = result.getRetcode();
			Trace.trPrintf(Trace.CONTROL,this,method,"retcode=="+retcode);
			// Return codes map to status as -1 running, 0 success, 1 warning and 2 error; any
			// other code leaves status out, while retcode is still written whenever a result
			// exists.
			if(retcode==-1){
				responseJson.put("status", "running");
			}else if(retcode==0){
				responseJson.put("status", "success");
			}else if(retcode==1){
				responseJson.put("status", "warning");
			}else if(retcode==2){
				responseJson.put("status", "error");
			}
			
			responseJson.put("retcode", retcode);
			
			// Messages are joined by GetErrorOrWarningMessages, so ["disk busy","retry"] becomes
			// "disk busy####retry"; a null or empty list adds no message key at all.
			ArrayList<String> warnings_errors = result.getWarningsAndErrors();
			if(warnings_errors!=null && !warnings_errors.isEmpty()){
				responseJson.put("message", GetErrorOrWarningMessages(warnings_errors));
			}
			
		}else{
			responseJson.put("message", "No result get from vmcli.");
		}
		Trace.trExit(Trace.CONTROL,this,method,"json : "+ responseJson.toString());
		return responseJson.toString();
	}
	
	/**
	 * Starts a backup with no filter list and returns taskId, backupId and retcode, without a
	 * status field. Warnings and errors go only to the trace. Any exception is traced and whatever
	 * JSON was built so far is returned, which can be "{}".
	 */
	@Override
	public String runNow(HashMap<String,String> inputMap){
		String method = "runNow(inputMap)";
		Trace.trEntry(Trace.CONTROL,this,method);
		String info = null;
		int retcode = 0;
		JSONObject responseJson = new JSONObject();
		try{
			SetAdapter();
			Trace.trPrintf(Trace.VMWARE,this,"backup","to invoke adapter backup");
			// run now with no filter objects
			ArrayList<String> warnings_errors =null;
			SynchReturnInfo result = _iAdapterAll.backup(inputMap,null,_interruptDelayedAll);
			if(result!=null){
				if ((info = result.getTaskId()) == null){
					responseJson.put("taskId", "null");
				}else{
					responseJson.put("taskId", info);
				}
				if ((info = result.getBackupId()) == null){
				    responseJson.put("backupId", "null");
			    }else{
			    	responseJson.put("backupId", info);
			    }
				retcode = result.getRetcode();
				responseJson.put("retcode", retcode);
				// Messages are traced one per line and never copied into the response, unlike
				// backup, which puts them into message.
				warnings_errors = result.getWarningsAndErrors();
				if(warnings_errors!=null && !warnings_errors.isEmpty()){
					for(String m : warnings_errors){
						Trace.trPrintf(Trace.CONTROL, this, method, "WARNING/ERROR: " + m);
					}
				}
			}else{
				// With no adapter result, retcode holds a text instead of a number, so readers of
				// this key must accept either type.
				responseJson.put("retcode", "backup return null!");
			}
		}catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL,this,method,e);
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return responseJson.toString();
	}
	
	/**
	 * Returns {"items":[...]} with one object per task, each holding its fields and, for backup,
	 * inquire and restore tasks, a runList of run objects. Optional fields are added only when the
	 * getter is non-null, or, for priority and scheduleIntv, when it is not -1. A null adapter
	 * result or an exception gives "{}"; a null or empty task list gives an empty items array.
	 */
	@Override
	public String inquire(HashMap<String,String> inputMap,boolean details, boolean expireCache, boolean active){
		String method = "inquire(inputMap,details,expireCache)";
		Trace.trEntry(Trace.CONTROL,this,method);
		JSONObject json = new JSONObject();
		JSONArray tasksJsonArr = new JSONArray();
		JSONObject taskJson = null;
		JSONArray runsJsonArr = null;
		JSONObject runJson = null;
		String info = null;
		int numVal = -1;
		long longVal = -1;
		try {
			SetAdapter();
			InquireReturnInfo result = null;
			Trace.trPrintf(Trace.CONTROL,this,"inquire","to invoke adapter inquire");
			result = _iAdapterAll.inquire(inputMap,details,expireCache, active,_interruptDelayedAll);
			if(result!=null){
				TaskParameterContainer currTaskInfo = null;
				RunParameterContainer currRunInfo = null;
				ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
				Vector<RunParameterContainer> currRunList = null;
				int retcode = result.getRetcode();
				Trace.trPrintf(Trace.CONTROL,this,method,"inquire returncode: "
						+ retcode );
				// The adapter message is only traced and never reaches the JSON.
				if (result.getAdapterMsg()!= null){
					 Trace.trPrintf(Trace.CONTROL,this,method,"Internal VMCli adapter error detected: " + result.getAdapterMsg());
				}
				if(taskList !=null){
					Trace.trPrintf(Trace.CONTROL,this,method,"Status information currently available for "+taskList.size()+" taskIds");
					if(taskList.size()>0){
						for(int i =0;i<taskList.size();i++){	
							taskJson = new JSONObject();
							currTaskInfo = taskList.get(i);
							Trace.trPrintf(Trace.CONTROL,this,method,"TaskId: "+currTaskInfo.getTaskId());
							taskJson.put("taskId", currTaskInfo.getTaskId());
							// Creation and due dates go through TsmDateTime.formatVmcliDateTime,
							// while schedule start, schedule end and delete date are copied as the
							// adapter returns them.
							taskJson.put("taskCreationDate", TsmDateTime.formatVmcliDateTime(currTaskInfo.getTaskCreationDate()));
							taskJson.put("taskType", currTaskInfo.getTaskType());
							if((info = currTaskInfo.getBackupType()) != null){
								taskJson.put("backupType", info);
							}
							if((info = currTaskInfo.getVM_BackupMode()) != null){
								taskJson.put("vmsnap", info);
							}
							if((info = currTaskInfo.getDeleteDate()) != null){
								taskJson.put("deleteDate", info);
							}
							if((info = currTaskInfo.getDevClass()) != null){
								taskJson.put("deviceClass", info);
							}
							if((numVal = currTaskInfo.getPriority()) != -1){
								taskJson.put("priority",numVal);
							}
							if((info = currTaskInfo.getDueDate()) != null){
								taskJson.put("dueDate", TsmDateTime.formatVmcliDateTime(info));
							}
							if((info = currTaskInfo.getAuxiliary_ESX_Host()) != null){
								taskJson.put("auxiliary_ESX_Host", info);
							}
							if((info = currTaskInfo.getTaskDescription()) != null){
								taskJson.put("taskDescription", info);
							}
							if((info = currTaskInfo.getTaskName()) != null){
								taskJson.put("taskName", info);
							}
							if((info = currTaskInfo.getScheduleStart()) != null){
								taskJson.put("scheduleStart", info);
							}
							if((info = currTaskInfo.getTaskScheduleEnd()) != null){
								taskJson.put("taskScheduleEnd", info);
							}
							if((longVal = currTaskInfo.getScheduleIntv()) != -1){
								taskJson.put("scheduleIntv",longVal);
							}	
							// Objects are joined by commas: ["a","b"] builds "a,b," in the loop
							// and the trailing comma is cut, giving "a,b".
							ArrayList<String> objects = currTaskInfo.getObjectList();
							if(objects!=null && objects.size()>0){
							    String objectsStr = "";
							    for(String s:objects){
							    	objectsStr = objectsStr+s+",";
							    }
							    if(objectsStr.endsWith(",")){
							    	objectsStr = objectsStr.substring(0, objectsStr.length()-1);
							    }
							    taskJson.put("objects", objectsStr);
							}
							
							String errorOrWarnings = GetErrorOrWarningMessages(currTaskInfo);
							// taskMsgList is present on every task, as an empty string when the
							// task has no messages.
							taskJson.put("taskMsgList", errorOrWarnings);
							
							currRunList = currTaskInfo.getRunList();
							// An empty run list leaves runList out of the task object; a null one
							// is only traced.
							if( currRunList != null ){
								if(currRunList.size()>0){							
									runsJsonArr = new JSONArray();
									for(int j = 0;j<currRunList.size();j++){
										runJson = new JSONObject();
										// Each run is cast by task type: backup and inquire runs
										// as BackupRunParameterContainer, restore runs as
										// RestoreRunParameterContainer. Runs of other task types
										// add no entry. A run whose class does not fit its task
										// type raises ClassCastException, which the catch at the
										// end of the method traces, and the method then returns
										// "{}".
										if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("backup") || currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("inquire") ){
											currRunInfo = (BackupRunParameterContainer)currRunList.get(j);
											// Use the block to print to logfile some values for backup task with no info displayed on GUI
											Trace.trPrintf(Trace.CONTROL,this,method,"Status data for RunId: "+ currRunInfo.getRunId());
											runJson.put("runId", currRunInfo.getRunId());
											runJson.put("runDate", currRunInfo.getRunDate());
											if((info = currRunInfo.getStatus()) != null){
												runJson.put("status", info);
											}
											// The run's backup id is also traced, so it can be
											// matched in the log with the runId traced above.
											if((info = ((BackupRunParameterContainer)currRunInfo).getBackupId()) != null){
												Trace.trPrintf(Trace.CONTROL,this,method,"(Run)BackupId: "+ info);
												runJson.put("backupId", info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getBackEndType()) != null){
												runJson.put("backEndType", info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getBID()) != null){
												runJson.put("BID", info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getChainNumber()) != null){
												runJson.put("chainNumber",info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getBackupType()) != null){
												runJson.put("backupType", info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getCopyServiceHardwareType()) != null){
												runJson.put("copyServiceHardwareType",info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getVM_BackupMode()) != null){
												runJson.put("backupMode", info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getDeleteDate()) != null){
												runJson.put("deleteDate", info);
											}
											if((info = ((BackupRunParameterContainer)currRunInfo).getDevClass()) != null){
												runJson.put("deviceClass", info);
											}
											if ((info = ((BackupRunParameterContainer)currRunInfo).getFlashCopyType()) != null){
												runJson.put("flashCopyType", info);
											}
											if ((info = ((BackupRunParameterContainer)currRunInfo).getAuxiliary_ESX_Host()) != null){
												runJson.put("auxiliary_ESX_Host", info);
											}
											ArrayList<String> objects_R = ((BackupRunParameterContainer)currRunInfo).getObjectList();
											if(objects_R!=null && objects_R.size()>0){
											    String runObject = "";
											    for(String s:objects_R){
											    	runObject = runObject+s+",";
											    }
											    if(runObject.endsWith(",")){
											    	runObject = runObject.substring(0, runObject.length()-1);
											    }
											    runJson.put("objects", runObject);
											}
											// uuidList becomes a nested object: each VM uuid maps
											// to an object of that VM's child key/value pairs,
											// e.g. {"u1":{"k":"v"}}; a VM with no children maps to
											// {}.
											HashMap<String, HashMap<String,String>> uuidList = ((BackupRunParameterContainer)currRunInfo).getVMUUIdList();
											HashMap<String, String> children = null;
											if(!uuidList.isEmpty()){
												JSONObject uuidListJson = new JSONObject();
												Iterator<String> iter = uuidList.keySet().iterator();
												String currKey = null;
												while(iter.hasNext()){
													JSONObject childrenJson = new JSONObject();
													currKey = iter.next();
													children = uuidList.get(currKey);
													if(!children.isEmpty()){
														Iterator<String> iter2 = children.keySet().iterator();
														String currKey2 = null;
														while(iter2.hasNext()){
															currKey2 = iter2.next();
															childrenJson.put(currKey2, children.get(currKey2));
														}												
													}
													uuidListJson.put(currKey, childrenJson);	
												}
												runJson.put("uuidList", uuidListJson);											
											}
											// dsUrlList maps each datastore URL key to its values
											// joined by commas, so ["a","b"] becomes "a,b".
											HashMap<String, Vector<String>> dsUrlList = ((BackupRunParameterContainer)currRunInfo).getDatastoreUrl();
											Vector<String> dsChildren = null;
											if(!dsUrlList.isEmpty()){
												JSONObject dsUrlListJson = new JSONObject();
												String currValueAll = "";
												Iterator<String> iter = dsUrlList.keySet().iterator();
												String currKey = null;
												while(iter.hasNext()){
													currKey = iter.next();
													dsChildren= dsUrlList.get(currKey);
													if(!dsChildren.isEmpty()){
														currValueAll = "";
														Iterator<String> iter2 = dsChildren.iterator();
														String currValue = null;
														while(iter2.hasNext()){
															currValue = iter2.next();
															currValueAll = currValueAll+currValue+",";
														}		
														if(currValueAll.endsWith(",")){
															currValueAll = currValueAll.substring(0, currValueAll.length()-1);
														}
													}
													dsUrlListJson.put(currKey, currValueAll);	
												}
												runJson.put("dsUrlList", dsUrlListJson);											
											}
											
											Trace.trPrintf(Trace.CONTROL,this,method,"Total Phase Count: "+ ((BackupRunParameterContainer)currRunInfo).getPhaseCount());
											runJson.put("phaseCount",((BackupRunParameterContainer)currRunInfo).getPhaseCount());
											ArrayList<String> phases = ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases();
											// startedPhaseCount is the number of started phases
											// and allStartedPhases their comma-joined names;
											// together with phaseCount they feed the progress
											// value below.
											runJson.put("startedPhaseCount",phases.size());
											String phasesStr = "";
											for(String s:phases){
												phasesStr = phasesStr + s + ",";
											}
											if(phasesStr.endsWith(",")){
												phasesStr = phasesStr.substring(0, phasesStr.length()-1);
											}
											runJson.put("allStartedPhases", phasesStr);
											// Progress is an integer percentage with the
											// multiplication done first: 3 started phases of 7
											// gives 300/7 = 42, and adding "" turns it into the
											// string "42". A phaseCount of zero or less writes "0"
											// without dividing.
											if(((BackupRunParameterContainer)currRunInfo).getPhaseCount()>0){
												runJson.put("progress", phases.size() * 100 / ((BackupRunParameterContainer)currRunInfo).getPhaseCount() + "");
											}else{
												runJson.put("progress","0");
											}
											runJson.put("error_WarningMessages", GetErrorOrWarningMessages(currRunInfo));
											runsJsonArr.add(runJson);
										}
										else if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("restore")){
											// Restore runs carry no object list, datastore list or
											// phase names; only the uuid list, phase count and
											// progress are derived.
											currRunInfo = (RestoreRunParameterContainer)currRunList.get(j);
											runJson.put("runId", currRunInfo.getRunId());
											runJson.put("runDate", currRunInfo.getRunDate());
											if ((info = ((RestoreRunParameterContainer)currRunInfo).getBackEndType()) != null){
												runJson.put("backEndType", info);
											}
											if((info = ((RestoreRunParameterContainer)currRunInfo).getBackupId()) != null){
												runJson.put("backupId", info);
											}
											if((info = ((RestoreRunParameterContainer)currRunInfo).getCountryCode()) != null){
												runJson.put("countrycode", info);
											}
											if((info = ((RestoreRunParameterContainer)currRunInfo).getRunEndDate()) != null){
												runJson.put("runEndDate", info);
											}
											if((info = ((RestoreRunParameterContainer)currRunInfo).getStatus()) != null){
												runJson.put("status", info);
											}
											// Built the same way as the backup uuidList, but a
											// null map is tolerated and just leaves uuidList out.
											HashMap<String, HashMap<String, String>> vmUuidList = ((RestoreRunParameterContainer)currRunInfo).getVMUUIdList();
											HashMap<String, String> dsChildren = null;
											if(vmUuidList!=null && !vmUuidList.isEmpty()){
												JSONObject uuidListJson = new JSONObject();
												Iterator<String> iter = vmUuidList.keySet().iterator();
												String currKey = null;
												while(iter.hasNext()){
													JSONObject childrenJson = new JSONObject();
													currKey = iter.next();
													dsChildren = vmUuidList.get(currKey);
													if(!dsChildren.isEmpty()){
														Iterator<String> iter2 = dsChildren.keySet().iterator();
														String currValue = null;
														while(iter2.hasNext()){
															// Inner keys use their own variable, so each outer
															// entry stays under its VM uuid.
															String currKey2 = iter2.next();
															currValue = dsChildren.get(currKey2);
															childrenJson.put(currKey2, currValue);
														}		
													}
													uuidListJson.put(currKey, childrenJson);	
												}
												runJson.put("uuidList", uuidListJson);												
											}
											runJson.put("phaseCount",((RestoreRunParameterContainer)currRunInfo).getPhaseCount());
											ArrayList<String> phases = ((RestoreRunParameterContainer)currRunInfo).getAllStartedPhases();
											runJson.put("startedPhaseCount",phases.size());
											if(phases!=null){
												for(String s:phases){
													Trace.trPrintf(Trace.CONTROL,this,method,"phases:"+s);
												}
											}
											if(((RestoreRunParameterContainer)currRunInfo).getPhaseCount()>0){
												// Same integer percentage as for backup runs, e.g. 1
												// of 4 started phases gives "25".
												runJson.put("progress", phases.size() * 100 / ((RestoreRunParameterContainer)currRunInfo).getPhaseCount() + "");
											}else{
												runJson.put("progress","0");
											}
											runsJsonArr.add(runJson);
										}
									}			
									// runList is attached even when no run produced an entry, in
									// which case it is an empty array.
									taskJson.put("runList", runsJsonArr);	
								}
							}else{
								Trace.trPrintf(Trace.CONTROL,this,method,"run list is null");
							}
							tasksJsonArr.add(taskJson);
						}
					}else{
						Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available: ");
					}
				}else{
					Trace.trPrintf(Trace.CONTROL,this,method,"task list is null");
				}
				// items is written after the loop, so an exception thrown part-way leaves the
				// returned object without items.
				json.put("items", tasksJsonArr);
			}else{
				Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available: ");
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL,this,method,e);
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return json.toString();
	}
	
	/**
	 * Builds the task list view. Deleted tasks are skipped, display fields are added, backup
	 * object filters become a source selection and restore objects a restore description, and the
	 * newest run is summarized by SetLastRunInfo. Returns {"items":[...]}, or "{}" for a null
	 * result or an exception.
	 */
	@Override
	public String inquire4TaskList(HashMap<String,String> inputMap,boolean details, boolean expireCache, boolean active){
		String method = "inquire4TaskList(inputMap,details,expireCache)";
		Trace.trEntry(Trace.CONTROL,this,method);
		JSONObject json = new JSONObject();
		JSONArray tasksJsonArr = new JSONArray();
		JSONObject taskJson = null;
		String info = null;
		long numVal = -1;
		TaskParameterContainer currTaskInfo = null;
		ArrayList<TaskParameterContainer> taskList = null; 
		Vector<RunParameterContainer> currRunList = null;
		HashMap<String, String> sourceMap = null;
		try {
			SetAdapter();
			InquireReturnInfo result = null;
			Trace.trPrintf(Trace.CONTROL,this,"inquire","to invoke adapter inquire");
			result = _iAdapterAll.inquire(inputMap,details,expireCache, active,_interruptDelayedAll);
			if(result!=null){
				taskList = result.getTaskInfoList();
				int retcode = result.getRetcode();
				Trace.trPrintf(Trace.CONTROL,this,method,"inquire returncode: "
						+ retcode );
                if (result.getAdapterMsg()!= null){
                     Trace.trPrintf(Trace.CONTROL,this,method,"Internal VMCli adapter error detected: " + result.getAdapterMsg());
                }
				if(taskList !=null){
					for(int i =0;i<taskList.size();i++){	
						taskJson = new JSONObject();
						currTaskInfo = taskList.get(i);
					// If there is DeleteDate specified for the Task, the task has been deleted and we don't display it
						info = currTaskInfo.getDeleteDate();
						// Null and "UNSPECIFIED" both mean no delete date; any other value leaves
						// the task out of items.
						if(info == null || info.equals("UNSPECIFIED")){
						Trace.trPrintf(Trace.CONTROL,this,method,"TaskId: "+currTaskInfo.getTaskId());
							taskJson.put("taskId", currTaskInfo.getTaskId());
						// The creation date uses getVmcliDateTimeMS here, unlike
						// formatVmcliDateTime used for the due and schedule dates below.
						taskJson.put("taskCreationDate", TsmDateTime.getVmcliDateTimeMS(currTaskInfo.getTaskCreationDate()));
							taskJson.put("taskType", currTaskInfo.getTaskType());
						if((info = currTaskInfo.getBackupType()) != null){
							taskJson.put("backupType", info);
						}
						if((info = currTaskInfo.getVM_BackupMode()) != null){
							taskJson.put("vmsnap", info);
						}
						if((info = currTaskInfo.getDevClass()) != null){
							taskJson.put("deviceClass", info);
						}
						if((numVal = currTaskInfo.getPriority()) != -1){
							taskJson.put("priority",numVal);
						}						
						String dueDate = currTaskInfo.getDueDate();
						// Due dates shorter than 14 characters are left out instead of being
						// passed to formatVmcliDateTime.
						if( dueDate != null && dueDate.length() >= 14 ){
							taskJson.put("dueDate", TsmDateTime.formatVmcliDateTime(dueDate));
						}
						
						if((info = currTaskInfo.getAuxiliary_ESX_Host()) != null){
							taskJson.put("auxiliary_ESX_Host", info);
						}
						if((info = currTaskInfo.getTaskDescription()) != null){
							taskJson.put("taskDescription", info);
						}
						if((info = currTaskInfo.getTaskName()) != null){
							// ConstructTaskName replaces "UNSPECIFIED" with a generated name
							// before storing taskName.
							ConstructTaskName(taskJson, info, currTaskInfo);
						}
						if((info = currTaskInfo.getScheduleStart()) != null){
								taskJson.put("scheduleStart", TsmDateTime.formatVmcliDateTime(info));
								// Both the formatted value and the raw adapter string are stored;
								// the same is done for the schedule end below.
								taskJson.put("scheduleStartOriginal", info);
						}
						if((info = currTaskInfo.getTaskScheduleEnd()) != null){
								taskJson.put("taskScheduleEnd", TsmDateTime.formatVmcliDateTime(info));
								taskJson.put("taskScheduleEndOriginal", info);
						}
						long longVal;
						if((longVal = currTaskInfo.getScheduleIntv()) != -1){
							taskJson.put("scheduleIntv",longVal);
						}	
						ArrayList<String> objects = currTaskInfo.getObjectList();
						// Only backup and restore tasks with a non-empty object list are decoded;
						// other task types add neither source nor restoreInfileList.
						if((objects!=null && objects.size()>0)){	
								if(currTaskInfo.getTaskType().equalsIgnoreCase("backup")){
									String isReverse = null;
									// Each trimmed entry is stored in the map under the text after
									// its prefix, tagged "datastore" or "vminstanceuuid"; entries
									// with other prefixes are ignored.
									sourceMap = new HashMap<String, String>();
								    String objectsStr = "";
								    for(String s:objects){
								    	s = s.trim();
								    	if(s.startsWith("datastoreurl:")){
								    		s = s.substring(s.indexOf("datastoreurl:")+ "datastoreurl:".length());
										    sourceMap.put(s, "datastore");
								    	}
								    	if(s.startsWith("!vminstanceuuid:")){
								    		s = s.substring(s.indexOf("!vminstanceuuid:")+ "!vminstanceuuid:".length());
								    		sourceMap.put(s, "vminstanceuuid");
								    		// isReverse is set by the last uuid entry read: the
								    		// "!" form sets "true", the plain form "false", and
								    		// with no uuid entry it stays null. Example:
								    		// ["datastoreurl:ds1","vminstanceuuid:u1"] gives
								    		// {ds1:datastore, u1:vminstanceuuid,
								    		// isReverse:"false"}.
								    		isReverse = "true";
								    	}
								    	if(s.startsWith("vminstanceuuid:")){
								    		s = s.substring(s.indexOf("vminstanceuuid:")+ "vminstanceuuid:".length());
								    		sourceMap.put(s, "vminstanceuuid");
								    		isReverse = "false";
								    	}
								    }
								    // The flag goes into the same map GetSelectSource searches,
								    // which is how it gets the mode; a null flag makes
								    // GetSelectSource return "".
								    sourceMap.put("isReverse", isReverse);
								    objectsStr = GetSelectSource(sourceMap);
									taskJson.put("source", objectsStr);
									taskJson.put("isReverse",isReverse);
								}else if(currTaskInfo.getTaskType().equalsIgnoreCase("restore")){
									taskJson.put("restoreInfileList", getRestoreInfileList(objects));
								}
						}					
						// This task-level message text is replaced by the newest run's messages
						// when SetLastRunInfo finds a non-null run.
						String errorOrWarnings = GetErrorOrWarningMessages(currTaskInfo);
						taskJson.put("error_WarningMessages", errorOrWarnings);
						
						currRunList = currTaskInfo.getRunList();
						// SetLastRunInfo adds status, backupId, progress and lastRanTime. If the
						// newest run has a null status it throws RuntimeException; the catch below
						// then skips writing items, and the method returns "{}".
						SetLastRunInfo (currRunList, currTaskInfo.getTaskType(), taskJson);
					
					tasksJsonArr.add(taskJson);
					}// if not deleted
					
				}			
				}else{
					Trace.trPrintf(Trace.CONTROL,this,method,"task list is null");
				}
				json.put("items", tasksJsonArr);
			}else{
				Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available:");
			}
		} catch (Exception e) {
		    // Exceptions are also printed to standard error, in addition to the trace.
		    e.printStackTrace();
			Trace.trFFDC(Trace.CONTROL,this,method,e);
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return json.toString();
	}
	/**
	 * Writes taskName: "UNSPECIFIED" is replaced by type and id, so backup task 17 is shown as
	 * "backup (17)", and any other name is kept unchanged.
	 */
	private void ConstructTaskName(JSONObject taskJson, String info,
			TaskParameterContainer currTaskInfo) {
		if(info.equals("UNSPECIFIED")){
			// For ad hoc tasks the name is "<taskType> (<taskId>)"
			String tempTaskName =  currTaskInfo.getTaskType() + " (" + currTaskInfo.getTaskId() + ")";
			taskJson.put("taskName", tempTaskName);
		}else{
			taskJson.put("taskName", info);
		}
	}
	/**
	 * Parses restore object strings into JSON. One entry gives restoreType "single" with backupId,
	 * originalVminstanceUuid, an optional diskkey and targetVminstanceUuid. Two or more entries
	 * give "multiple", with items holding backupId and originalVminstanceUuid for each. An empty
	 * list gives "{}". Every entry needs "backupid:" followed later by a space, or substring
	 * throws.
	 */
	private JSONObject getRestoreInfileList(ArrayList<String> objects) {
		String tempStr = null;
		String targetVminstanceUuid = null;
		String originalVminstanceUuid = null;
		JSONObject restoreJson = new JSONObject(); 
		if(objects.size()==1){
			restoreJson.put("restoreType", "single");
			//vmbackup -backupid=* -vminstanceuuid=* -diskkey=* -vminstanceuuid=* -datastoreurl=*, -vminstanceuuid=UUID
			String item = objects.get(0).trim();
			// Get the remaining string with prefix "backupid:" like "backupid:2trtr vminstanceuuid:ert4tt::vminstanceuuid:werr44fr diskkey:456" or "backupid:BNZ.0723BEC1 diskkey:* vminstanceuuid:N0192ESB::vminstanceuuid:N0192ESB"
			tempStr = item.substring(item.indexOf("backupid:"));
			// Get the backupId like "2trtr" or "BNZ.0723BEC1" from the "backupid:2trtr" or "backupid:BNZ.0723BEC1"
			String backupId = tempStr.substring(tempStr.indexOf("backupid:")+"backupid:".length(), tempStr.indexOf(" "));
			restoreJson.put("backupId", backupId);
			// Get originalVminstanceUuid
			if(item.indexOf(" vminstanceuuid:")!=-1){    // Get the String with the prefix " vminstanceuuid:" like " vminstanceuuid:ert4tt::vminstanceuuid:werr44fr diskkey:456"
				// The leading space in " vminstanceuuid:" keeps the search from matching the
				// "::vminstanceuuid:" target part, and +1 drops that space. Cutting at the next
				// space turns the first example into
				// "vminstanceuuid:ert4tt::vminstanceuuid:werr44fr".
				tempStr = item.substring(item.indexOf(" vminstanceuuid:")+1);
				if(tempStr.indexOf(" ")>-1){
					tempStr = tempStr.substring(0, tempStr.indexOf(" "));
				}
				// The text between the prefix and "::" is the original uuid, "ert4tt" in the
				// example; without "::" the whole rest of the token is used.
				if(tempStr.indexOf("::")>-1){
					originalVminstanceUuid = tempStr.substring(tempStr.indexOf("vminstanceuuid:")+"vminstanceuuid:".length(), tempStr.indexOf("::")); //ert4tt
				}else{
					originalVminstanceUuid = tempStr.substring(tempStr.indexOf("vminstanceuuid:")+"vminstanceuuid:".length());
				}
				restoreJson.put("originalVminstanceUuid", originalVminstanceUuid);
				
				// The diskkey value runs to the next space or to the end of the entry, so a
				// trailing "diskkey:456" gives "456" and "diskkey:*" followed by a space gives
				// "*".
				if(item.indexOf("diskkey:")>-1){
					tempStr = item.substring(item.indexOf("diskkey:"));
					if(tempStr.indexOf(" ")>-1){
						restoreJson.put("diskkey", tempStr.substring(tempStr.indexOf("diskkey:")+"diskkey:".length(), tempStr.indexOf(" ")));
					}else{
						restoreJson.put("diskkey", tempStr.substring(tempStr.indexOf("diskkey:")+"diskkey:".length()));
					}
				}
				
				// The target uuid follows "::vminstanceuuid:" up to the next space, "werr44fr" in
				// the example; without that part, the restore goes back to the original uuid.
				if(item.indexOf("::vminstanceuuid:")>-1){
					tempStr = item.substring(item.indexOf("::vminstanceuuid:"));
					if(tempStr.indexOf(" ")>-1){
						targetVminstanceUuid = tempStr.substring(tempStr.indexOf("::vminstanceuuid:") + "::vminstanceuuid:".length(), tempStr.indexOf(" "));
					}else{
						targetVminstanceUuid = tempStr.substring(tempStr.indexOf("::vminstanceuuid:") + "::vminstanceuuid:".length());
					}
				}else{
					targetVminstanceUuid = originalVminstanceUuid;
				}
			}
			// Without a " vminstanceuuid:" token, originalVminstanceUuid is not written and the
			// target is stored as null.
			restoreJson.put("targetVminstanceUuid", targetVminstanceUuid);
		}else if(objects.size()>1){
			restoreJson.put("restoreType", "multiple");
			JSONArray jsArr = new JSONArray();
			// backupId:2trtr vminstanceuuid:ert4tt vminstanceuuid:werr44fr
			// backupId:BNZ.0723BEC1 vminstanceuuid:N0192ESB
			for(String item:objects){
				JSONObject lineJS = new JSONObject();
			tempStr = item.substring(item.indexOf("backupid:"));
			String backupId = tempStr.substring(tempStr.indexOf("backupid:")+"backupid:".length(), tempStr.indexOf(" "));
				lineJS.put("backupId", backupId);
			if(item.indexOf(" vminstanceuuid:")!=-1){    // Get the String with the prefix " vminstanceuuid:" like " vminstanceuuid:ert4tt::vminstanceuuid:werr44fr diskkey:456"
					tempStr = item.substring(item.indexOf(" vminstanceuuid:")+1);
					if(tempStr.indexOf(" ")>-1){
						tempStr = tempStr.substring(0, tempStr.indexOf(" "));
					}
					if(tempStr.indexOf("::")>-1){
						originalVminstanceUuid = tempStr.substring(tempStr.indexOf("vminstanceuuid:")+"vminstanceuuid:".length(), tempStr.indexOf("::")); //ert4tt
					}else{
						originalVminstanceUuid = tempStr.substring(tempStr.indexOf("vminstanceuuid:")+"vminstanceuuid:".length());
					}
					lineJS.put("originalVminstanceUuid", originalVminstanceUuid);
				}
				jsArr.add(lineJS);
			}
			restoreJson.put("items", jsArr);
		}
		return restoreJson;
	}

	/**
	 * Matches a backup filter against dataCentersJson and returns
	 * {"items":[{dataCenterId,datastoreurl,uuid,type:"vm"}]} as text. Only VMs under datastores
	 * listed in the map are visited. Mode "false" returns the VMs named in the map, and mode
	 * "true" returns every other VM on those datastores. A null map, null tree or null mode
	 * returns "", and any other mode returns "{}".
	 */
	private String GetSelectSource(HashMap<String, String> dataSourceMap) {
		JSONObject selectedSourceJson = new JSONObject();
		JSONArray selectedSourceArr = new JSONArray();
		JSONObject selectedSourceItem = null;
		JSONObject dataCentersJson = this.dataCentersJson; 
		JSONObject dataCenterJson = null;
		JSONArray dataSourceArr = null;
		JSONObject dataSourceJson = null;
		JSONArray dataVmArr = null;
		JSONObject dataVmJson = null;
		String dataCenterId = null;
		String datastoreurl = null;
		String vminstanceUuid = null;
		JSONArray dataCenterArr = null;
		if(dataSourceMap==null){
			return "";
		}
		if(dataCentersJson==null){
			return "";
		}
		String isReverse = dataSourceMap.get("isReverse");
		if(isReverse==null){
			return "";
		}
		// Example: map {ds1:datastore, u1:vminstanceuuid} and data center dc1 whose datastore ds1
		// holds u1 and u2. Mode "false" yields only u1 and mode "true" only u2; VMs on datastores
		// missing from the map never appear in either mode.
		if(isReverse.equals("false")){
			dataCenterArr = (JSONArray)dataCentersJson.get("items"); 
			for(int i=0; i<dataCenterArr.size(); i++){
				dataCenterJson = (JSONObject)dataCenterArr.get(i);
				if(dataCenterJson!=null){
					dataCenterId = (String)dataCenterJson.get("id");
				}
				if(dataCenterJson!=null && dataCenterJson.get("children")!=null){
					dataSourceArr = (JSONArray)dataCenterJson.get("children");
					if(dataSourceArr.size()>0){
					  for(int j =0; j<dataSourceArr.size(); j++){
						  dataSourceJson = (JSONObject)dataSourceArr.get(j);
						  datastoreurl = (String)dataSourceJson.get("datastoreurl");
						  // The tag check is needed because datastores, uuids and the isReverse
						  // flag share one map, so a key alone does not say what kind of entry it
						  // is.
						  if(dataSourceMap.containsKey(datastoreurl) && dataSourceMap.get(datastoreurl).equals("datastore") && (dataSourceJson.get("children")!=null)){
							   dataVmArr = (JSONArray)dataSourceJson.get("children");
							   if(dataVmArr.size()>0){
								   for(int k =0; k<dataVmArr.size(); k++){
									   dataVmJson = (JSONObject)dataVmArr.get(k);
									   vminstanceUuid = (String)dataVmJson.get("uuid");
									   if(dataSourceMap.containsKey(vminstanceUuid) && dataSourceMap.get(vminstanceUuid).equals("vminstanceuuid")){
											selectedSourceItem = new JSONObject();
											selectedSourceItem.put("dataCenterId", dataCenterId);
											selectedSourceItem.put("datastoreurl", datastoreurl);
											selectedSourceItem.put("uuid", vminstanceUuid);
											selectedSourceItem.put("type", "vm");
											selectedSourceArr.add(selectedSourceItem);
									   }
								   }
							   }
						  }
					  }
					}
				}
			}
			selectedSourceJson.put("items", selectedSourceArr);
		}else if(isReverse.equals("true")){
			dataCenterArr = (JSONArray)dataCentersJson.get("items"); 
			for(int i=0; i<dataCenterArr.size(); i++){
				dataCenterJson = (JSONObject)dataCenterArr.get(i);
				if(dataCenterJson!=null){
					dataCenterId = (String)dataCenterJson.get("id");
				}
				if(dataCenterJson!=null && dataCenterJson.get("children")!=null){
					dataSourceArr = (JSONArray)dataCenterJson.get("children");
					if(dataSourceArr.size()>0){
					  for(int j =0; j<dataSourceArr.size(); j++){
						  dataSourceJson = (JSONObject)dataSourceArr.get(j);
						  datastoreurl = (String)dataSourceJson.get("datastoreurl");
						  if(dataSourceMap.containsKey(datastoreurl) && dataSourceMap.get(datastoreurl).equals("datastore") && (dataSourceJson.get("children")!=null)){
							   dataVmArr = (JSONArray)dataSourceJson.get("children");
							   if(dataVmArr.size()>0){
								   for(int k =0; k<dataVmArr.size(); k++){
									   dataVmJson = (JSONObject)dataVmArr.get(k);
									   vminstanceUuid = (String)dataVmJson.get("uuid");
									   // The negated test turns the filter into an exclusion list:
									   // a VM is kept unless its uuid was recorded with the
									   // "vminstanceuuid" tag.
									   if(!(dataSourceMap.containsKey(vminstanceUuid) && dataSourceMap.get(vminstanceUuid).equals("vminstanceuuid"))){
											selectedSourceItem = new JSONObject();
											selectedSourceItem.put("dataCenterId", dataCenterId);
											selectedSourceItem.put("datastoreurl", datastoreurl);
											selectedSourceItem.put("uuid", vminstanceUuid);
											selectedSourceItem.put("type", "vm");
											selectedSourceArr.add(selectedSourceItem);
									   }
								   }
							   }
						  }
					  }
					}
				}
			}
			selectedSourceJson.put("items", selectedSourceArr);
		}
		// The finished selection is written to the trace as text before it is returned.
		Trace.trEntry(Trace.CONTROL,this,"GetSelectSource","selectedSourceJson: "+ selectedSourceJson.toString());
		return selectedSourceJson.toString();
	}

	/**
	 * Flattens the runs of all tasks into one items array of runs that have not finished. Each run
	 * object merges task fields from ConstructBasicTaskInfo with run fields from a type-specific
	 * helper. Runs of task types other than backup and restore keep only the basic fields. A null
	 * result or an exception gives "{}".
	 */
	@Override
	public String inquire4RunList(HashMap<String,String> inputMap, boolean details, boolean expireCache, boolean active){
		String method = "inquire4RunList(inputMap,details,expireCache)";
		Trace.trEntry(Trace.CONTROL,this,method);
		JSONObject json = new JSONObject();
		try {
			SetAdapter();
			InquireReturnInfo result = null;
			Trace.trPrintf(Trace.VMWARE,this,"inquire","to invoke adapter inquire");
			result = _iAdapterAll.inquire(inputMap,details,expireCache, active,_interruptDelayedAll);
			if(result!=null){
				JSONArray runsJsonArr = new JSONArray();
				JSONObject runJson = null;
				TaskParameterContainer currTaskInfo = null;
				RunParameterContainer currRunInfo = null;
				ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
				Vector<RunParameterContainer> currRunList = null;
				int retcode = result.getRetcode();
				Trace.trPrintf(Trace.CONTROL,this,method,"inquire returncode: "
						+ retcode );
				String adapterErrorMsg = result.getAdapterMsg();
                // "UNSPECIFIED" counts as no adapter message here, unlike inquire, which traces
                // any non-null message.
                if (adapterErrorMsg!= null && !adapterErrorMsg.equals("UNSPECIFIED")){
                     Trace.trPrintf(Trace.CONTROL,this,method,"Internal VMCli adapter error detected: " + result.getAdapterMsg());
                }
				if(taskList !=null){
					if(taskList.size()>0){
						for(int i =0;i<taskList.size();i++){	
							currTaskInfo = taskList.get(i);
							currRunList = currTaskInfo.getRunList();
							if( currRunList != null ){
								if(currRunList.size()>0){											
									for(int j = 0;j<currRunList.size();j++){
										runJson = new JSONObject();
										currRunInfo = currRunList.get(j);
										// The basic info has to be written first: the run status
										// it copies is what the filter below reads, and finished
										// runs are dropped before any run-specific work.
										ConstructBasicTaskInfo(runJson,currTaskInfo,currRunInfo);
										
										// finished runs are not listed
										String status = (String) runJson.get("status");
										if(status!=null && (status.equals("error") || status.equals("success") || status.equals("warning"))){
											continue;
										}
										
										boolean needToDisplay = true;
										if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("backup") ){
											// Both helpers return true, so every run that passes
											// the status filter is added.
											needToDisplay = ConstructBackupTaskRunInfo(runJson,currRunInfo);
										}
										else if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("restore")){
											needToDisplay = ConstructRestoreTaskRunInfo(runJson,currRunInfo);
										}
										if(needToDisplay){
											runsJsonArr.add(runJson);
										}
									}
								}
							}else{
								Trace.trPrintf(Trace.CONTROL,this,method,"run list is null ");
							}
						}
					}else{
						Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available: ");
					}
				}else{
					Trace.trPrintf(Trace.CONTROL,this,method,"task list is null ");
				}
				
				json.put("items", runsJsonArr);
			}else{
				
				Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available: ");
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL,this,method,e);
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return json.toString();
	}
	
	/**
	 * Adds backup run fields to runJson, which already holds the task fields, so run keys such as
	 * deleteDate and deviceClass overwrite the task values. Progress is written by parseProgress
	 * as "status#percent". The run is cast to BackupRunParameterContainer, so it must come from a
	 * backup task.
	 */
	private boolean ConstructBackupTaskRunInfo(JSONObject runJson,RunParameterContainer currRunInfo){
		String method = "ConstructBackupTaskRunInfo";
		Trace.trEntry(Trace.CONTROL,this,method);
		runJson.put("runId", currRunInfo.getRunId());
		// runDate uses getVmcliDateTimeMS here, while the restore variant uses
		// formatVmcliDateTime.
		runJson.put("runDate", TsmDateTime.getVmcliDateTimeMS(currRunInfo.getRunDate()));
		
		String info = null;
		if((info = ((BackupRunParameterContainer)currRunInfo).getBID()) != null){
			runJson.put("BID", info);
		}
		if((info = ((BackupRunParameterContainer)currRunInfo).getChainNumber()) != null){
			runJson.put("chainNumber",info);
		}
		if((info = ((BackupRunParameterContainer)currRunInfo).getBackEndType()) != null){
			runJson.put("backEndType", info);
		}
		if((info = ((BackupRunParameterContainer)currRunInfo).getCopyServiceHardwareType()) != null){
			runJson.put("copyServiceHardwareType",info);
		}
		if((info = ((BackupRunParameterContainer)currRunInfo).getVM_BackupMode()) != null){
			runJson.put("backupMode", info);
		}
		if((info = ((BackupRunParameterContainer)currRunInfo).getDeleteDate()) != null){
			runJson.put("deleteDate", TsmDateTime.formatVmcliDateTime(info));
		}
		if((info = ((BackupRunParameterContainer)currRunInfo).getDevClass()) != null){
			runJson.put("deviceClass", info);
		}
		if ((info = ((BackupRunParameterContainer)currRunInfo).getFlashCopyType()) != null){
			runJson.put("flashCopyType", info);
		}
		if ((info = ((BackupRunParameterContainer)currRunInfo).getAuxiliary_ESX_Host()) != null){
			runJson.put("auxiliary_ESX_Host", info);
		}
		ArrayList<String> objects_R = ((BackupRunParameterContainer)currRunInfo).getObjectList();
		if(objects_R!=null && objects_R.size()>0){
		    String runObject = "";
		    for(String s:objects_R){
		    	runObject = runObject+s+",";
		    }
		    if(runObject.endsWith(",")){
		    	runObject = runObject.substring(0, runObject.length()-1);
		    }
		    runJson.put("objects", runObject);
		}
		HashMap<String, HashMap<String,String>> uuidList = ((BackupRunParameterContainer)currRunInfo).getVMUUIdList();
		HashMap<String, String> children = null;
		// Same nested uuidList shape as in inquire: each VM uuid maps to an object of its child
		// key/value pairs.
		if(!uuidList.isEmpty()){
			JSONObject uuidListJson = new JSONObject();
			Iterator<String> iter = uuidList.keySet().iterator();
			String currKey = null;
			while(iter.hasNext()){
				JSONObject childrenJson = new JSONObject();
				currKey = iter.next();
				children = uuidList.get(currKey);
				if(!children.isEmpty()){
					Iterator<String> iter2 = children.keySet().iterator();
					String currKey2 = null;
					while(iter2.hasNext()){
						currKey2 = iter2.next();
						childrenJson.put(currKey2, children.get(currKey2));
					}												
				}
				uuidListJson.put(currKey, childrenJson);	
			}
			runJson.put("uuidList", uuidListJson);											
		}
		HashMap<String, Vector<String>> dsUrlList = ((BackupRunParameterContainer)currRunInfo).getDatastoreUrl();
		Vector<String> dsChildren = null;
		// Same comma-joined dsUrlList as in inquire, one string per datastore URL key.
		if(!dsUrlList.isEmpty()){
			JSONObject dsUrlListJson = new JSONObject();
			String currValueAll = "";
			Iterator<String> iter = dsUrlList.keySet().iterator();
			String currKey = null;
			while(iter.hasNext()){
				currKey = iter.next();
				dsChildren= dsUrlList.get(currKey);
				if(!dsChildren.isEmpty()){
					currValueAll = "";
					Iterator<String> iter2 = dsChildren.iterator();
					String currValue = null;
					while(iter2.hasNext()){
						currValue = iter2.next();
						currValueAll = currValueAll+currValue+",";
					}		
					if(currValueAll.endsWith(",")){
						currValueAll = currValueAll.substring(0, currValueAll.length()-1);
					}
				}
				dsUrlListJson.put(currKey, currValueAll);	
			}
			runJson.put("dsUrlList", dsUrlListJson);										
		}
		runJson.put("phaseCount",((BackupRunParameterContainer)currRunInfo).getPhaseCount());
		ArrayList<String> phases = ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases();
		runJson.put("startedPhaseCount",phases.size());
		String phasesStr = "";
		for(String s:phases){
			phasesStr = phasesStr + s + ",";
		}
		if(phasesStr.endsWith(",")){
			phasesStr = phasesStr.substring(0, phasesStr.length()-1);
		}
		runJson.put("allStartedPhases", phasesStr);
		parseProgress(runJson,currRunInfo,phases,currRunInfo.getStatus());
		Trace.trExit(Trace.CONTROL,this,method);
		return true;
	}

	/**
	 * Adds restore run fields to runJson after the task fields; the status comes from
	 * ConstructBasicTaskInfo, and unlike inquire no backupId is written. The run is cast to
	 * RestoreRunParameterContainer, so it must come from a restore task.
	 */
	private boolean ConstructRestoreTaskRunInfo(JSONObject runJson,RunParameterContainer currRunInfo){
		String method = "ConstructRestoreTaskRunInfo";
		Trace.trEntry(Trace.CONTROL,this,method);
		RestoreRunParameterContainer runInfo = (RestoreRunParameterContainer)currRunInfo;
		runJson.put("runId", currRunInfo.getRunId());
		runJson.put("runDate", TsmDateTime.formatVmcliDateTime(currRunInfo.getRunDate()));
		
		String info = null;
		if ((info = runInfo.getBackEndType()) != null){
			runJson.put("backEndType", info);
		}
		if((info = runInfo.getCountryCode()) != null){
			runJson.put("countrycode", info);
		}
		if((info = runInfo.getRunEndDate()) != null){
			runJson.put("runEndDate", TsmDateTime.formatVmcliDateTime(info));
		}
		// Each VM uuid maps to an object of its child key/value pairs, as in the backup helper.
		HashMap<String, HashMap<String, String>> vmUuidList = runInfo.getVMUUIdList();
		HashMap<String, String> dsChildren = null;
		if(!vmUuidList.isEmpty()){
			JSONObject uuidListJson = new JSONObject();
			Iterator<String> iter = vmUuidList.keySet().iterator();
			String currKey = null;
			while(iter.hasNext()){
				JSONObject childrenJson = new JSONObject();
				currKey = iter.next();
				dsChildren = vmUuidList.get(currKey);
				if(!dsChildren.isEmpty()){
					Iterator<String> iter2 = dsChildren.keySet().iterator();
					String currValue = null;
					while(iter2.hasNext()){
						// Inner keys use their own variable, so the outer uuidListJson entry
						// stays under the VM uuid.
						String currKey2 = iter2.next();
						currValue = dsChildren.get(currKey2);
						childrenJson.put(currKey2, currValue);
					}		
				}
				uuidListJson.put(currKey, childrenJson);	
			}
			runJson.put("uuidList", uuidListJson);												
		}
		runJson.put("phaseCount",runInfo.getPhaseCount());
		ArrayList<String> phases = runInfo.getAllStartedPhases();
		runJson.put("startedPhaseCount",phases.size());
		if(phases!=null){
			for(String s:phases){
				Trace.trPrintf(Trace.CONTROL,this,method,"phases:"+s);
			}
		}
		// parseProgress uses the phase count of the restore container, e.g. 1 of 4 phases with
		// status "running" gives "running#25".
		parseProgress(runJson,currRunInfo,phases,runInfo.getStatus());
		Trace.trExit(Trace.CONTROL,this,method);
		return true;
	}

	/**
	 * Writes the task-level fields plus the run's messages and status into one object. It is
	 * called for every run in inquire4RunList, so each run object repeats the fields of its task.
	 * All dates here go through formatVmcliDateTime, and the task name goes through
	 * ConstructTaskName.
	 */
	private void ConstructBasicTaskInfo(JSONObject taskJson ,TaskParameterContainer currTaskInfo,RunParameterContainer currRunInfo){		
		taskJson.put("taskId", currTaskInfo.getTaskId());
		taskJson.put("taskCreationDate", TsmDateTime.formatVmcliDateTime(currTaskInfo.getTaskCreationDate()));
		taskJson.put("taskType", currTaskInfo.getTaskType());
		String info = null;
		if((info = currTaskInfo.getVM_BackupMode()) != null){
			taskJson.put("vmsnap", info);
		}
		if((info = currTaskInfo.getDeleteDate()) != null){
			taskJson.put("deleteDate", TsmDateTime.formatVmcliDateTime(info));
		}
		if((info = currTaskInfo.getDevClass()) != null){
			taskJson.put("deviceClass", info);
		}
		int numVal = -1;
		long longVal = -1;
		if((numVal = currTaskInfo.getPriority()) != -1){
			taskJson.put("priority",numVal);
		}						
		if((info = currTaskInfo.getDueDate()) != null){
			taskJson.put("dueDate", TsmDateTime.formatVmcliDateTime(info));
		}
		if((info = currTaskInfo.getAuxiliary_ESX_Host()) != null){
			taskJson.put("auxiliary_ESX_Host", info);
		}
		if((info = currTaskInfo.getTaskDescription()) != null){
			taskJson.put("taskDescription", info);
		}
		if((info = currTaskInfo.getTaskName()) != null){
			ConstructTaskName(taskJson, info, currTaskInfo);
		}
		if((info = currTaskInfo.getScheduleStart()) != null){
			taskJson.put("scheduleStart", TsmDateTime.formatVmcliDateTime(info));
		}
		if((info = currTaskInfo.getTaskScheduleEnd()) != null){
			taskJson.put("taskScheduleEnd", TsmDateTime.formatVmcliDateTime(info));
		}
		if((longVal = currTaskInfo.getScheduleIntv()) != -1){
			taskJson.put("scheduleIntv",longVal);
		}
		if((info = currTaskInfo.getBackupType()) != null){
			taskJson.put("backupType", info);
		}
		
		// Messages here come from the run, not the task, so each run object shows only its own
		// warnings and errors.
		taskJson.put("error_WarningMessages", GetErrorOrWarningMessages(currRunInfo));
		
		if((info = currRunInfo.getStatus()) != null){
			taskJson.put("status", info);
		}
	}

	/**
	 * Reads the run's message list and delegates to the list form, so a run with no messages
	 * yields "".
	 */
	private String GetErrorOrWarningMessages(RunParameterContainer currRunInfo){
		ArrayList<String> runMsgList = currRunInfo.getError_WarningMessages();
		return GetErrorOrWarningMessages (runMsgList);
	}
	
	/**
	 * Same delegation for a task's own messages.
	 */
	private String GetErrorOrWarningMessages(TaskParameterContainer currTaskInfo){
		ArrayList<String> runMsgList = currTaskInfo.getError_WarningMessages();
		return GetErrorOrWarningMessages (runMsgList);
	}

	/**
	 * Joins messages with "####" and no trailing separator: ["a","b","c"] gives "a####b####c". A
	 * null or empty list gives "", so callers can store the result without a null check.
	 */
	private String GetErrorOrWarningMessages (ArrayList<String> runMsgList)
	{
		String method = "ConstructRestoreTaskRunInfo";
		Trace.trEntry(Trace.CONTROL,this,method);
		String runMsgListStr = "";
		if(runMsgList != null ){
			for(int k = 0; k<runMsgList.size(); k++){
				if(k == 0){
					runMsgListStr = runMsgListStr + runMsgList.get(k);
				}else{
					runMsgListStr = runMsgListStr + "####" + runMsgList.get(k); 
				}
			}
		}
		Trace.trExit(Trace.CONTROL, this, method, "runMsgListStr: " + runMsgListStr);
		return runMsgListStr;
	}
	/**
	 * Writes progress as the status, "#" and an integer percent. The phase count comes from
	 * whichever run container class the run is, and any other class gives 0, so the percent is 0.
	 * Example: status "running" with 2 of 5 phases started gives 200/5 = 40, i.e. "running#40"; a
	 * null status becomes "null#40" through string concatenation.
	 */
	private void parseProgress(JSONObject runJson, RunParameterContainer currRunInfo,
			ArrayList<String> phases,String status) {
		int phaseCount = 0;
		if(currRunInfo instanceof BackupRunParameterContainer){
			phaseCount = ((BackupRunParameterContainer)currRunInfo).getPhaseCount();
		}else if(currRunInfo instanceof RestoreRunParameterContainer){
			phaseCount = ((RestoreRunParameterContainer)currRunInfo).getPhaseCount();
		}
		int progress = 0;
		if(phaseCount>0){
			progress = phases.size() * 100 / phaseCount;
		}
		runJson.put("progress", status + "#" + progress);
	}

	
	/**
	 * Asks the adapter which device classes belong to each datastore URL in the filter and returns
	 * them as one flat {"items":[{"label":c,"value":c}]} list. A class found for several
	 * datastores is listed once per datastore. Any Throwable is traced; a null result or a failure
	 * gives "{}".
	 */
	@Override
	public String inquirePrepartition(HashMap<String, String> inputMap, ArrayList<PrepartitionObjectEntry> infileList){
		InquirePrepartitionReturnInfo result = null;
		String deviceClass = null;
		String key = null;
		JSONObject deviceClassJson = new JSONObject();
		JSONArray deviceJsonArr = new JSONArray();
		JSONObject oneJson;
		String method = "inquirePrepartition(inputMap,infileList)";
		Trace.trEntry(Trace.CONTROL,this,method);
		try {
			SetAdapter();
			Trace.trPrintf(Trace.CONTROL,this,method,"to invoke adapter inquire_preparation");
			result = _iAdapterAll.inquire_preparation(inputMap,infileList,_interruptDelayedAll);
			if(result!=null){
				ArrayList<String> runMsgList = result.getWarningsAndErrors();
				// Adapter warnings and errors are only traced here and are not part of the
				// returned list.
				for(int k = 0;k<runMsgList.size();k++){
					Trace.trPrintf(Trace.CONTROL,this,method,"runMsgList.get(k): " + runMsgList.get(k));
				}
				HashMap<String, Vector<String>> iDSUrl_DevClassesList = result.getDSUrl_DevClassesList();
				if(iDSUrl_DevClassesList != null){
					Iterator<String> iter = iDSUrl_DevClassesList.keySet().iterator();
					Vector<String> devClasses = null;
					while(iter.hasNext()){					
						key = iter.next();
						devClasses = iDSUrl_DevClassesList.get(key);
						// A datastore without device classes is only traced and adds nothing to
						// the list.
						if(devClasses.isEmpty()){
							Trace.trPrintf(Trace.CONTROL,this,method,"no device classes for datastoreUrl "+key+" found!");
						}else{
							Iterator<String> iter1 = devClasses.iterator();
							while(iter1.hasNext()){
								// add into deviceArr
								deviceClass = iter1.next();
								oneJson = new JSONObject();
								oneJson.put("label", deviceClass);
								oneJson.put("value", deviceClass);
								deviceJsonArr.add(oneJson);
							}
						}
					}
				}				
				deviceClassJson.put("items", deviceJsonArr);
			}else{
				Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available: ");
			}
		} catch (Throwable t) {
			Trace.trFFDC(Trace.CONTROL,this,method,t);
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return deviceClassJson.toString();
	}
	
	/**
	 * Returns one of three fixed texts: the success text for retcode 0, "some warning or error
	 * happen" for any other code, and "fail" when the adapter returned null or an exception was
	 * thrown.
	 */
	@Override
	public String delete (HashMap<String,String> deleteParams, ArrayList<DeleteObjectEntry> deleteObjects){
		DeleteReturnInfo result = null;
		String method = "delete";
		Trace.trEntry(Trace.CONTROL,this,method);
		try{
			SetAdapter();
			result = _iAdapterAll.delete(deleteParams,deleteObjects,_interruptDelayedAll);
			if (result != null){
				int retcode = result.getRetcode();
				Trace.trPrintf(Trace.CONTROL, this,method, "inquire returncode: "
						+ retcode);
				if (result.getAdapterMsg() != null){
					Trace.trPrintf(Trace.CONTROL, this, method, "Internal VMCli adapter error detected: "
							+ result.getAdapterMsg());
				}
				// Only retcode 0 is reported as success.
				if (retcode == 0){
					// retcode == 0 the delete job has been done successfully!
					return "Your deleted option has succeed!";
				}
				return "some warning or error happen";
			}
		} catch (Exception e){
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		return "fail";
	}

	/**
	 * Picks the run with the greatest run date and copies its status, backupId, progress, messages
	 * and formatted date into taskJson. Dates are compared as strings with compareTo, so the order
	 * is lexicographic, and on equal dates the earlier list element is kept. A null or empty list
	 * writes backupId "null" and progress "idle#". Null elements are reported on standard output
	 * and skipped.
	 */
	private void SetLastRunInfo (Vector<RunParameterContainer> runList, String taskType, JSONObject taskJson ){
		String currentRunTime=null;
		String lastRunTime=null;
		RunParameterContainer lastRunContainer= null;
		RunParameterContainer currRunInfo = null;
		String backupId=null;
		int progress=0;
		String status=null;
		if(runList != null && runList.size()>0){
			for(int j = 0;j<runList.size();j++){
				currRunInfo = runList.get(j);
				if (currRunInfo != null){
					currentRunTime = currRunInfo.getRunDate();
					if(lastRunTime == null){
						lastRunTime = currentRunTime;
						lastRunContainer = currRunInfo;
					}else{
						if(lastRunTime.compareTo(currentRunTime)<0){
							lastRunTime = currentRunTime;
							lastRunContainer = currRunInfo;
						}
					}
				}else	{
					System.out.println("CurrentRunInfo is null.");
				}
			}
			// currRunInfo is set to the newest run here; when every element is null the method
			// returns without writing status or progress.
			currRunInfo = lastRunContainer;
			if (currRunInfo == null)
				return;
			
			// Status, backup id, progress and messages below are all taken from currRunInfo, the
			// newest run, while lastRunTime only feeds lastRanTime.
			status = currRunInfo.getStatus();
			if(status == null) 
				throw new RuntimeException();
			
			taskJson.put("status", status);
			if(lastRunContainer != null){
				if(taskType.toLowerCase().equalsIgnoreCase("backup") ){
					if((backupId = ((BackupRunParameterContainer)currRunInfo).getBackupId()) != null){
						taskJson.put("backupId", backupId);
					}
					// Backup progress is started phases times 100 divided by phaseCount, e.g. 3 of
					// 4 with status "running" gives "running#75"; no started phases or a
					// non-positive count gives "status#0".
					if(((BackupRunParameterContainer)currRunInfo).getPhaseCount()>0){
						if ( ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases() != null && ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases().size()>0){
							progress = ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases().size() * 100 / ((BackupRunParameterContainer)currRunInfo).getPhaseCount();
							taskJson.put("progress", status+"#" +progress);
						}else{
							taskJson.put("progress", status+"#" +0);
						}
					}else{
						taskJson.put("progress", status+"#" +0);
					}
				}else if(taskType.toLowerCase().equalsIgnoreCase("restore")){
					// Restore runs use the same formula on RestoreRunParameterContainer, again
					// cast by the task type.
					if((backupId = ((RestoreRunParameterContainer)currRunInfo).getBackupId()) != null){
						taskJson.put("backupId", backupId);
					}
					if(((RestoreRunParameterContainer)currRunInfo).getPhaseCount()>0){
						if(((RestoreRunParameterContainer)currRunInfo).getAllStartedPhases() != null && ((RestoreRunParameterContainer)currRunInfo).getAllStartedPhases().size()>0){
							progress = ((RestoreRunParameterContainer)currRunInfo).getAllStartedPhases().size() * 100 /((RestoreRunParameterContainer)currRunInfo).getPhaseCount();
							taskJson.put("progress", status+"#" +progress);
						}else{
							taskJson.put("progress", status+"#" +0);
						}
					}
				}
				String runMsgListStr = GetErrorOrWarningMessages(currRunInfo);
				taskJson.put("error_WarningMessages",runMsgListStr);
				// lastRanTime is added only for run dates of at least 14 characters, the same
				// length check inquire4TaskList applies to due dates.
				if(lastRunTime != null && lastRunTime.length()>=14 ){
					taskJson.put("lastRanTime", TsmDateTime.formatVmcliDateTime(lastRunTime));
				}
			}else{
				taskJson.put("backupId", "null");
				taskJson.put("progress", status+"#");
			}
		}else{
			taskJson.put("backupId", "null");
			taskJson.put("progress", "idle#");
		}		
	}
	
	/**
	 * Collects the disks of one VM from every backup or inquire run that lists that VM and returns
	 * {"items":[...]}, one object per disk with type "diskkey", id and keys named by
	 * AdapterConstants. Disks from several matching runs are all appended. This method has no
	 * catch, so exceptions from SetAdapter, the adapter or a cast reach the caller; with no match
	 * the result is "{}".
	 */
	@Override
	public String inquire4VMDKList(HashMap<String,String> inputMap,boolean details, boolean expireCache, boolean active, String vmUuid)
	{
		String method = "inquire4VMDKList(inputMap,details,expireCache,active,vmInstUuid)";
		Trace.trEntry(Trace.CONTROL,this,method);
		TaskParameterContainer currTaskInfo = null;
		RunParameterContainer currRunInfo = null;
		Vector<RunParameterContainer> currRunList = null;
		JSONObject vmdkJson = new JSONObject();
		JSONArray uuidListJA = new JSONArray();
		InquireReturnInfo result = null;
		
		SetAdapter();		
		Trace.trPrintf(Trace.CONTROL,this,"inquire","to invoke adapter inquire");
		result = _iAdapterAll.inquire(inputMap,details,expireCache, active,_interruptDelayedAll);
		if(result!=null){
			ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
			int retcode = result.getRetcode();
			Trace.trPrintf(Trace.CONTROL,this,method,"inquire returncode: "
					+ retcode );			
			if(taskList !=null){
				if(taskList.size()>0){
					for(int i =0;i<taskList.size();i++){	
						currTaskInfo = taskList.get(i);
						currRunList = currTaskInfo.getRunList();
						if( currRunList != null ){
							if(currRunList.size()>0){											
								for(int j = 0;j<currRunList.size();j++){
									if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("backup") || currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("inquire") ){	
										currRunInfo = (BackupRunParameterContainer)currRunList.get(j);
										// getVMs is looked up by the VM uuid, and runs that lack
										// the VM are skipped.
										if(((BackupRunParameterContainer) currRunInfo).getVMs().get(vmUuid) == null){
											continue;
										}else{
											Iterator<Disk> iter = null;
											HashMap<String, Disk> diskMap = ((VM)((BackupRunParameterContainer) currRunInfo).getVMs().get(vmUuid)).getDisks();
											if(diskMap != null && !diskMap.isEmpty()){
									        	iter = diskMap.values().iterator();
									        	while(iter.hasNext()){
									        		JSONObject vmdk = new JSONObject();
									        		Disk tempDisk = iter.next();	
													vmdk.put("type","diskkey");
													vmdk.put("id",tempDisk.getDiskkey());
													vmdk.put(AdapterConstants.VMUUID_CHILD_TYPES.diskkey.toString(), tempDisk.getDiskkey());
													vmdk.put(AdapterConstants.DISKKEY_TYPE.disklabel.toString(), tempDisk.getDiskLabel());
													vmdk.put(AdapterConstants.DISKKEY_TYPE.disksize.toString(), tempDisk.getDiskSize());
													vmdk.put(AdapterConstants.DISKKEY_TYPE.parentdiskfile.toString(), tempDisk.getDiskFile());
									        		uuidListJA.add(vmdk);
									        	}
									        	// items is set again after each matching run, always
									        	// to the same growing array.
									        	vmdkJson.put("items",uuidListJA);
											}else{
												Trace.trPrintf(Trace.CONTROL,this,method," diskMap is Empty");
											}		
						        		}
									}
								}
							}										
						}else{
							Trace.trPrintf(Trace.CONTROL,this,method,"run list is null");
						}
					}
				}else{
					Trace.trPrintf(Trace.CONTROL,this,method,"no Status information available:");
				}
			}else{
				Trace.trPrintf(Trace.CONTROL,this,method,"task list is null");
			}
			
		}else{
			Trace.trPrintf(Trace.CONTROL,this,method," no Status information available: ");
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return vmdkJson.toString();
	}
	
	/**
	 * Returns a diskkey-to-label map for the VM, taken from the first backup or inquire run whose
	 * disk map for that VM is non-empty. Runs without the VM, or with no disks for it, are passed
	 * over. Returns null when nothing matches or an exception occurs, so callers must handle null.
	 */
	@Override
	public HashMap<String, String> inquire4VMDKMap(HashMap<String,String> inputMap, boolean details, boolean expireCache, boolean active, String vmUuid){
		String method = "inquire4VMDKMap(HashMap<String, String> inputMap,boolean details,boolean expireCache, boolean active,String vmUuid)";
		Trace.trEntry(Trace.CONTROL,this,method);
		TaskParameterContainer currTaskInfo = null;
		RunParameterContainer currRunInfo = null;
		Vector<RunParameterContainer> currRunList = null;
		try{
			SetAdapter();
			InquireReturnInfo result = null;
			Trace.trPrintf(Trace.CONTROL,this,"inquire","to invoke adapter inquire");
			result = _iAdapterAll.inquire(inputMap,details,expireCache, active,_interruptDelayedAll);
			if(result!=null){
				ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
				if(taskList !=null && taskList.size()>0){
					for(int i =0;i<taskList.size();i++){	
						currTaskInfo = taskList.get(i);
						currRunList = currTaskInfo.getRunList();
						if( currRunList != null && currRunList.size()>0){
							for(int j = 0;j<currRunList.size();j++){
								if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("backup") || currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("inquire") ){	
									currRunInfo = (BackupRunParameterContainer)currRunList.get(j);
									if(((BackupRunParameterContainer) currRunInfo).getVMs().get(vmUuid) == null){
										continue;
									}else{
										Iterator<Disk> iter = null;
										HashMap<String, Disk> diskMap = ((VM)((BackupRunParameterContainer) currRunInfo).getVMs().get(vmUuid)).getDisks();
										HashMap<String, String> vmdkMap = new HashMap<String, String>();
										if(diskMap != null && !diskMap.isEmpty()){
								        	iter = diskMap.values().iterator();
								        	while(iter.hasNext()){
								        		Disk tempDisk = iter.next();
								        		vmdkMap.put(tempDisk.getDiskkey(), tempDisk.getDiskLabel());
								        	}
								        	return vmdkMap;
										}	
					        		}
								}
							}
						}
					}
				}
			}
		}catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL,this,method,e);
		}
		Trace.trExit(Trace.CONTROL,this,method);
		return null;
	}
	/**
	 * Rebuilds the adapter from the VMCLI_PARMS section on every call, so configuration changes
	 * apply to the next operation. Simulation is on only when VMCLISimulator equals "on" in any
	 * letter case. interruptDelay must be present and numeric: otherwise Integer.parseInt throws
	 * NumberFormatException after the new adapter has already been stored.
	 */
	private void SetAdapter(){
		String method = "SetAdapter";
		Trace.trEntry(Trace.CONTROL,this,method,"configPath: "+_configPath);
		// The path is filled lazily, so an instance built with a null path still works once the
		// servlet knows the configuration path.
		if(_configPath==null){
			_configPath = ConfigurationInitServlet.getConfigPath();
		}
        HashMap<String, String> parms = TsmGuiManager.getConfigParms(_configPath,ServletConstants.VMCLI_PARMS);
        String vmcliSimulator          = parms.get("VMCLISimulator");
        String vmcliSimulatorPath      = parms.get("VMCLISimulatorPath");
        String vmcliPath               = parms.get("VMCLIPath");
        Trace.trPrintf(Trace.TSMSRV,this,method,"to invoke Constructor new VMcliAdapter(vmcliPath)");
        _iAdapterAll = new VMcliAdapter(vmcliPath);
        // switch the adapter's simulation on or off
        if(vmcliSimulator!=null && vmcliSimulator.equalsIgnoreCase("on")){
    			Trace.trPrintf(Trace.CONTROL,this,method,"Use Simulation");
        	_iAdapterAll.useSimulation(vmcliSimulatorPath);
        }else{
        	Trace.trPrintf(Trace.TSMSRV,this,method,"Do NOT use Simulation");
        	_iAdapterAll.doNotUseSimulation();
        }
        // The value is parsed as an int and widened into the long field, so the configured delay
        // must fit the int range.
        _interruptDelayedAll = Integer.parseInt(parms.get("interruptDelay"));
		Trace.trExit(Trace.CONTROL,this,method);
	}
}
