/*
 * Wraps a command-line adapter (VMcliAdapter) so callers can start restores, mount and unmount
 * backups, inquire task status, read configuration and fetch VM details, then reshapes the
 * adapter's return objects into JSON or passes them on. Most operations first call SetAdapter,
 * which reads the VMCLI parameters stored under the configuration path and builds a new adapter,
 * choosing simulation or not and resetting the interrupt delay that is passed to every adapter
 * call. The instance therefore shares three fields between calls: the configuration path, the
 * current adapter and that delay. Each operation replaces the adapter before it is used. Task
 * inquiries come back as task lists holding run lists; inquire4Json flattens these into an "items"
 * array, and isMounted walks them to decide whether a backup is mounted for a VM.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.RestoreService;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.vmcli.VMcliAdapter;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RestoreRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.VmDetailsRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.fcm.FcmBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Each public operation works on its own request; the only state carried between calls is the
 * three fields below.
 */
public class RestoreServiceImpl implements RestoreService { 
	
	/**
	 * May be null; SetAdapter then falls back to the servlet's configuration path and stores it
	 * here.
	 */
	private String _configPath = null;
	
	/**
	 * Null until the first SetAdapter call, and replaced by a freshly built adapter on every call
	 * that uses it.
	 */
	private VMcliAdapter _iAdapterAll = null; 
	/**
	 * Starting value only; SetAdapter overwrites it from the "interruptDelay" parameter before any
	 * adapter call passes it on.
	 */
	private long _interruptDelayedAll = 50000L;
	
	/**
	 * Stores the path as given, null included; nothing is read until an operation runs SetAdapter.
	 */
	public RestoreServiceImpl(String configPath) {
		
		final String method = "RestoreServiceImpl(configPath)";
		Trace.trEntry(Trace.CONTROL, this, method); 
		
		_configPath = configPath;
		
		Trace.trExit(Trace.CONTROL, this, method);
	}
	
	/**
	 * Uses the path the configuration servlet reports; if that is null, SetAdapter asks the
	 * servlet again later.
	 */
	public RestoreServiceImpl() {
		this( ConfigurationInitServlet.getConfigPath() );
	}	

	/**
	 * Takes effect on the next operation, because the adapter is rebuilt from this path on each
	 * call.
	 */
	public void setConfigPath(String configPath) {
		_configPath = configPath;
	} 

	public String getConfigPath() {
		return _configPath;
	}

	/**
	 * Runs a synchronous restore and returns a JSON string with taskId, backupId, a retcode word
	 * and an optional errorOrWarnings array. Any exception, including one from reading the
	 * configuration, is traced and the JSON built so far is returned, so the result can be just
	 * "{}".
	 */
	@Override
	public String restore(HashMap<String, String> inputMap,ArrayList<RestoreObjectEntry> infileList){
	
		final String method = "restore(inputMap,infileList)"; 
		
		String info=null;
		JSONObject responseJson=new JSONObject();
		
		Trace.trEntry(Trace.CONTROL, this, method);
		
		try { 
			// Kept inside the try block, so a bad configuration, for example a missing
			// interruptDelay, ends in the catch and an empty response rather than an exception for
			// the caller.
			SetAdapter();  
														
			//-----------------------------------------------------------------
			// Call adapter restore method and wait for response.
			//-----------------------------------------------------------------
			Trace.trPrintf(Trace.CONTROL, this,method, "to invoke adapter restore");  
			
			SynchReturnInfo result = _iAdapterAll.restore(inputMap, infileList, _interruptDelayedAll); 
			if(result != null){
				//taskid
				info = result.getTaskId();
				if(info == null)
				{  
					System.out.println("no taskId returned!");
					// The literal string "null" is stored, so the key is always present whenever
					// the adapter returned a result.
					responseJson.put("taskId", "null");
				}
				else{  
					System.out.println("taskId returned: " + info);
					responseJson.put("taskId", info);
				}	
				//backupId
				info = result.getBackupId();
				if (info==null)
				{  
					System.out.println("no backupId returned!");
					responseJson.put("backupId", "null");
				}
				else{  
					System.out.println("backupId returned: " + info);
					responseJson.put("backupId", info);
				}	
				//error or warning info 
				int retcode=result.getRetcode();
				// Maps the numeric code to a word: 2 gives "error", -1 "running", 0 "success" and
				// 1 "warning"; any other value leaves the retcode key out.
				if(retcode==2)
					responseJson.put("retcode", "error");
				else if(retcode==-1)
					responseJson.put("retcode", "running");
					else if(retcode==0)
						responseJson.put("retcode", "success");
						else if(retcode==1)
							 responseJson.put("retcode", "warning");
				ArrayList<String> warnings_errors=result.getWarningsAndErrors(); 
				// The array is added only when there is at least one message, so clients must
				// treat a missing key as no messages.
				if (warnings_errors != null && !warnings_errors.isEmpty()){
					JSONArray we = new JSONArray();
					for(String s : warnings_errors) {
						System.out.println("WARNING/ERROR: " + s);
						we.add(s);
					}//end for
					responseJson.put("errorOrWarnings", we); 
				}//end if
			}else{
				// In this case nothing was put into the JSON and the caller receives "{}".
				System.out.println("[restore] No synchronous return values received.");
			}//end if(result != null)
			 
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		} 
		Trace.trExit(Trace.CONTROL, this, method); 
		return responseJson.toString(); 
	}//end restore(inputMap,infileList)
	
	/**
    Inquires the backup tasks from the adapter.
	
    @param active passed to the adapter inquiry
    
    @return the adapter inquiry result, or null on failure 
    */
	@Override
	public InquireReturnInfo inquire4InquireReturnInfo(boolean active){  
		final String method = "inquire4InquireReturnInfo";    
		
		InquireReturnInfo result = null;
		Trace.trEntry(Trace.CONTROL, this, method);
		
		try {   
			SetAdapter();
			
			// Limits the inquiry to backup tasks; the two false arguments ask for no details and
			// no cache expiry.
			HashMap<String, String> input = new HashMap<String, String>();
 			input.put("taskType", "backup");
			 
			//-----------------------------------------------------------------
			// Call adapter inquire method.
			//-----------------------------------------------------------------
			Trace.trPrintf(Trace.CONTROL, this,method, "to invoke adapter inquire"); 
			result = _iAdapterAll.inquire(input,false,false,active, _interruptDelayedAll);
			 
		} catch (Exception e) {
			e.printStackTrace();
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		} 
		Trace.trExit(Trace.CONTROL, this, method); 
		return result; 
	}
	
	/**
	 * Passes the caller's input map through with details and cache expiry both requested and
	 * returns the raw inquiry result, or null if the adapter call throws.
	 */
	public InquireReturnInfo inquireDetail(HashMap<String, String> input, boolean active) {
		final String method = "inquireDetail";    
		
		InquireReturnInfo result = null;
		Trace.trEntry(Trace.CONTROL, this, method);
		
		// Both flags are fixed to true here, unlike the backup inquiries, which pass false for
		// both.
		boolean details = true;
		boolean expireCache = true;

		// Called outside the try block, so configuration errors reach the caller, while adapter
		// failures only yield a null result.
		SetAdapter();
		try { 
			result = _iAdapterAll.inquire(input, details, expireCache, active, _interruptDelayedAll);
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		} 
		Trace.trExit(Trace.CONTROL, this, method); 
		return result; 
	}//end inquireDetail(input)
	
	 
	
	/**
	 * Sends an empty input map to the adapter's configuration inquiry and returns its result
	 * unchanged, or null if the adapter throws.
	 */
	public InquireReturnInfo inquire4config(){  
		final String method = "inquire4config";    

		HashMap<String, String> input = new HashMap<String, String>();
		InquireReturnInfo result = null; 
		Trace.trEntry(Trace.CONTROL, this, method);
	   

	   // As in inquireDetail, a failure while building the adapter propagates instead of being
	   // traced.
	   SetAdapter();
		try {
			result = _iAdapterAll.inquire_config(input, _interruptDelayedAll);		
		}  
	   catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
	   Trace.trExit(Trace.CONTROL, this, method); 
	   
	   return result;
	}//end inquire4config()
	 
	
	/**
	 * Inquires all backup tasks and returns {"items":[...]}, one object per task with a nested
	 * runList array built from the run containers. Optional fields are added only when their
	 * getter returns a value. Any exception is printed and whatever was built is returned, which
	 * lacks "items" if the failure happened before the end.
	 */
	@Override
	public JSONObject inquire4Json(){  
		final String method = "inquire4Json";    
		
		HashMap<String, String> input = new HashMap<String, String>();
 		input.put("taskType", "backup");
		InquireReturnInfo result = null;
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONObject json=new JSONObject(); 
		try {   
			SetAdapter();
			
			//-----------------------------------------------------------------
			// Call adapter inquire method.
			//-----------------------------------------------------------------
			Trace.trPrintf(Trace.CONTROL, this,method, "to invoke adapter inquire"); 
			result = _iAdapterAll.inquire(input,false,false,false, _interruptDelayedAll);
			// A null result leaves the JSON empty with no "items" key at all.
			if(result!=null){
				//JsonArray
				JSONArray tasksJsonArr=new JSONArray();

				//fields related to JSON
 				String info = null;
				// -1 marks the "no value" case for priority and for the schedule interval below;
				// only other values are written to the JSON.
				int numVal = -1;
				long longVal = -1L; 
				TaskParameterContainer currTaskInfo = null;
				RunParameterContainer currRunInfo = null; 
				ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
				Vector<RunParameterContainer> currRunList = null;
				int retcode = result.getRetcode();	
				if(result.getAdapterMsg() != null) {
					 System.out.println("Internal VMCli adapter error detected: " + result.getAdapterMsg());
				}//end if(result.getAdapterMsg() != null)
				// When the task list is null or empty, "items" is still set below, as an empty
				// array.
				if(taskList != null){
					System.out.println("Status information currently available for " + taskList.size() + " taskIds");
					 if(taskList.size() > 0){
						for(int i = 0; i < taskList.size(); i++){ 
							JSONObject taskJson=new JSONObject();							
  							currTaskInfo = taskList.get(i);
							System.out.println("TaskId: " + currTaskInfo.getTaskId());
							taskJson.put("taskId", currTaskInfo.getTaskId());
							
							System.out.println("Task creation date/time: " + currTaskInfo.getTaskCreationDate());
							taskJson.put("taskCreationDate", currTaskInfo.getTaskCreationDate());
							
							
							System.out.println("Task type: " + currTaskInfo.getTaskType());
							taskJson.put("taskType", currTaskInfo.getTaskType());
							if((info = currTaskInfo.getBackupType())!=null) {
								System.out.println("(Task)BackupType: " + info);
								taskJson.put("backupType", info);
							} 
							if((info = currTaskInfo.getVM_BackupMode())!=null){ 
								System.out.println("(Task)VM_BackupMode: " + info);
								 taskJson.put("vmsnap", info);
							}
							if((info = currTaskInfo.getDeleteDate())!=null){
								System.out.println("(Task)Deletion Date: " + info);
								 taskJson.put("deleteDate", info);
							}
							if((info = currTaskInfo.getDevClass())!=null){
								System.out.println("(Task)Device Class: " + info);
								taskJson.put("deviceClass", info);
							} 
							// A priority of -1 is treated as unset and omitted.
							if((numVal = currTaskInfo.getPriority())!=-1){
								System.out.println("Priority: " + numVal);
								taskJson.put("priority", numVal);
							} 
							if((info = currTaskInfo.getDueDate())!=null){
								System.out.println("Due_Date: " + info);
								taskJson.put("dueDate", info);
							}
							
							if((info = currTaskInfo.getAuxiliary_ESX_Host())!=null){
								System.out.println("(Task)AUXILIARY_ESX_HOST: " + info);
								taskJson.put("auxiliary_ESX_Host", info);
							}
							
							if((info = currTaskInfo.getTaskDescription()) != null){
								System.out.println("Task Description: " + info);
								taskJson.put("taskDescription", info);
							}
							if((info = currTaskInfo.getTaskName())!=null){
								System.out.println("Task Name: " + info);
								taskJson.put("taskName", info);
							}
							if((info = currTaskInfo.getScheduleStart())!=null){
								System.out.println("Schedule Start: " + info);
								taskJson.put("scheduleStart", info);
							}
							if((info = currTaskInfo.getTaskScheduleEnd())!=null){
								System.out.println("Schedule End: " + info);
								taskJson.put("taskScheduleEnd", info);
							}
							if((longVal = currTaskInfo.getScheduleIntv())!=-1){
								System.out.println("Schedule End: " + longVal); 
								taskJson.put("scheduleIntv", longVal);
							}
 							// Task objects are joined into one comma-separated string, for example
 							// ["vm1","vm2"] becomes "vm1,vm2".
 							ArrayList<String> objects = currTaskInfo.getObjectList(); 
 							if(objects != null && objects.size() > 0){
 								System.out.println("Objects to be processed(Task): ");
 								String objectsStr="";
 								for(String s : objects){ 
									System.out.println(s); 
									objectsStr+=(s+","); 
								}//end for
 								// Removes the comma added after the last object.
 								if(objectsStr.endsWith(","))
 									objectsStr=objectsStr.substring(0,objectsStr.length()-1);
								 taskJson.put("objects", objectsStr);
							}//end if(objects != null && objects.size() > 0)
							ArrayList<String> runMsgList=null;
							String runMsgListStr=null;
							System.out.println("Warning/error messages for taskId " + currTaskInfo.getTaskId() + ": ");
 							runMsgList = currTaskInfo.getError_WarningMessages();
							// Always present on each task; it holds an empty string when the task
							// carries no messages.
							runMsgListStr=GetErrorOrWarningMessages(runMsgList); 
							taskJson.put("taskMsgList", runMsgListStr);
							currRunList = currTaskInfo.getRunList();  
							// runList is added only for a non-null, non-empty run list; for other
							// task types the array stays empty.
							if(currRunList != null){
								System.out.println("Status information currently available for " + currRunList.size() + " runIds for taskId " + currTaskInfo.getTaskId());
								if(currRunList.size() > 0)
								{									
									JSONArray runsJsonArr = new JSONArray();
									for(int j = 0; j < currRunList.size(); j++)
									{
										JSONObject runJson = new JSONObject();
										// The task type decides which container class each run is
										// cast to; runs of task types other than backup or restore
										// are not added.
										if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("backup")) {
											// Assumes every run of a backup task is a
											// BackupRunParameterContainer; a different class
											// throws, the outer catch takes over and no "items"
											// key is written.
											currRunInfo = (BackupRunParameterContainer) currRunList.get(j);
												System.out.println("Status data for RunId: " + currRunInfo.getRunId());
												runJson.put("runId", currRunInfo.getRunId());
												System.out.println("Run date: " + currRunInfo.getRunDate());
												runJson.put("runDate", currRunInfo.getRunDate());
												System.out.println("Run parameters returned");
												if((info = currRunInfo.getStatus())!=null){
													System.out.println("(Run)Status: " + info);
													runJson.put("status", info);
												} 
												if((info = ((BackupRunParameterContainer)currRunInfo).getBackupId())!=null){
													System.out.println("(Run)BackupId: "+info);
													runJson.put("backupId", info); 
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getBackEndType())!=null){													
													System.out.println("(Run)BackEndType: "+info);
													runJson.put("backEndType", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getBID())!=null){
													System.out.println("(Run)BID: "+info); 
													runJson.put("BID", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getChainNumber())!=null){													
													System.out.println("(Run)Chain_Number: "+info); 
													runJson.put("chainNumber", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getBackupType())!=null){													
													System.out.println("(Run)BackupType: "+info); 
 													runJson.put("backupType", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getCopyServiceHardwareType())!=null){
													System.out.println("(Run)CopyServiceHardwareType: "+info); 
													runJson.put("copyServiceHardwareType", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getVM_BackupMode())!=null){	
													System.out.println("(Run)VM BackupMode: "+info); 
 													runJson.put("backupMode", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getDeleteDate())!=null){
													
													System.out.println("(Run)Deletion Date: "+info); 
 													runJson.put("deleteDate", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getDevClass())!=null){
													System.out.println("(Run)Device Class: "+info); 
 													runJson.put("deviceClass", info);
												}
												if((info = ((BackupRunParameterContainer)currRunInfo).getFlashCopyType())!=null){
													System.out.println("(Run)Flashcopy Type: "+info); 
													runJson.put("flashCopyType", info);
												} 
												if((info = ((BackupRunParameterContainer)currRunInfo).getAuxiliary_ESX_Host())!=null){
													System.out.println("(Run)Auxilary ESX Host: "+info); 
 													runJson.put("auxiliary_ESX_Host", info);
												} 
												ArrayList<String> objects_R = ((BackupRunParameterContainer)currRunInfo).getObjectList();  
												if(objects_R != null && objects_R.size() > 0){
													String runObject="";
													System.out.println("Objects to be processed(Run): "); 
													 for(String s : objects_R) 
													 {
														 System.out.println(s); 
														 runObject+=(s+","); 
													 }//end for
													 if(runObject.endsWith(","))
														 runObject=runObject.substring(0,runObject.length()-1); 
													 runJson.put("objects", runObject);
												}//end if(objects_R != null && objects_R.size() > 0)
												// The map is used without a null check, so backup
												// runs are expected to supply at least an empty map.
												HashMap<String, HashMap<String, String>> uuidList = ((BackupRunParameterContainer)currRunInfo).getVMUUIdList();
												HashMap<String, String> children = null;
												if(!uuidList.isEmpty())
												{
													// Produces {"<vmuuid>": {"<key>": "<value>", ...},
													// ...}; a UUID whose inner map is empty maps to {}.
													JSONObject uuidListJson=new JSONObject();
													for(Iterator<String> iter = uuidList.keySet().iterator(); iter.hasNext();)
													{ 
														JSONObject childrenJson=new JSONObject(); 
														String currKey = iter.next();
														System.out.println("VMUUID: " + currKey);
														children = (HashMap<String, String>) uuidList.get(currKey);
														if(!children.isEmpty())
															for (Iterator<String> iter2 = children.keySet().iterator(); iter2.hasNext();)
															{
																String currKey2 = iter2.next();
																childrenJson.put(currKey2, (String)children.get(currKey2));
																System.out.println("  " + currKey2 + ": " + (String) children.get(currKey2));
															}//end for 
														uuidListJson.put(currKey, childrenJson);
													}//end for 
													runJson.put("uuidList", uuidListJson);
												}//end if(!uuidList.isEmpty())
												// Each datastore URL key maps to its values joined
												// by commas, for example ["a","b"] becomes "a,b".
												HashMap<String, Vector<String>> dsUrlList = ((BackupRunParameterContainer)currRunInfo).getDatastoreUrl();
												Vector<String> dsChildren = null;
												if(!dsUrlList.isEmpty())
												{
													JSONObject dsUrlListJson=new JSONObject(); 
													String currValueAll=""; 
													 for(Iterator<String> iter = dsUrlList.keySet().iterator(); iter.hasNext();)
													 { 
														String currKey = (String) iter.next();
														System.out.println("DatastoreURL: " + currKey);
														dsChildren = dsUrlList.get(currKey);
														if(!dsChildren.isEmpty()){
															currValueAll="";
															for (Iterator<String> iter2 = dsChildren.iterator(); iter2.hasNext();) {
																String currValue = (String) iter2.next();
																System.out.println("    " + currValue);
 																currValueAll+=(currValue+",");
																
															}//end for
															if(currValueAll.endsWith(","))
																currValueAll=currValueAll.substring(0, currValueAll.length()-1);
														}//end if
														dsUrlListJson.put(currKey, currValueAll);
													}//end for 
 													runJson.put("dsUrlList", dsUrlListJson);
												}//end if(!dsUrlList.isEmpty())
												System.out.println("Total Phase Count: " + ((BackupRunParameterContainer)currRunInfo).getPhaseCount());
												runJson.put("phaseCount", ((BackupRunParameterContainer)currRunInfo).getPhaseCount()); 
												// The started-phase list is used without a null
												// check in backup runs, unlike the restore branch
												// below.
												ArrayList<String> phases = ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases(); 
												System.out.println("" + phases.size() + " Phases already started:");
												runJson.put("startedPhaseCount", phases.size());
												String phasesStr="";
												for(String s : phases)
												{ 
													System.out.println(s); 
													phasesStr+=(s+","); 
												}//end for 
												if(phasesStr.endsWith(","))
													phasesStr=phasesStr.substring(0,phasesStr.length()-1);
												runJson.put("allStartedPhases", phasesStr);
												if(((BackupRunParameterContainer)currRunInfo).getPhaseCount()>0){ 
													// Integer percentage of started phases, stored as a
													// string: 3 started of 4 phases gives 300/4 = "75".
													// The phaseCount > 0 guard avoids division by zero
													// and yields "0" instead.
													runJson.put("progress",(phases.size()*100/((BackupRunParameterContainer)currRunInfo).getPhaseCount())+"");
													System.out.println("progress===="+(phases.size()*100/((BackupRunParameterContainer)currRunInfo).getPhaseCount())+"%"); 
 												}else{ 
 													runJson.put("progress","0");
 													System.out.println("getPhaseCount()<=0"); 
 												}  
												System.out.println("Warning/error messages for runId " + currRunInfo.getRunId() + ": ");
 												runMsgList = currRunInfo.getError_WarningMessages();
 												// Run messages are joined with "####" by
 												// GetErrorOrWarningMessages.
 												runJson.put("error_WarningMessages", GetErrorOrWarningMessages(runMsgList));  
												runsJsonArr.add(runJson);
											} else if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("restore")) {
												// Restore runs expose a different set of fields: end
												// date and country code, but no object list or
												// datastore URLs.
												currRunInfo = (RestoreRunParameterContainer) currRunList.get(j);
												System.out.println("Status data for RunId: " + currRunInfo.getRunId());
												runJson.put("runId", currRunInfo.getRunId());
												System.out.println("Run date: " + currRunInfo.getRunDate());
												runJson.put("runDate", currRunInfo.getRunDate());
												System.out.println("Run parameters returned");
												 
													if((info = ((RestoreRunParameterContainer)currRunInfo).getBackEndType())!=null) 
													{
														System.out.println("(Run)BackEndType: " + info);
														runJson.put("backEndType", info);
													} 
													if((info = ((RestoreRunParameterContainer)currRunInfo).getBackupId())!=null) 
													{
														System.out.println("(Run)BackupId: " + info);
														runJson.put("backupId", info); 
													}
													if((info = ((RestoreRunParameterContainer)currRunInfo).getCountryCode())!=null) 
													{
														System.out.println("(Run)Countrycode: " + info); 
														runJson.put("countrycode", info);
													}
													if((info = ((RestoreRunParameterContainer)currRunInfo).getRunEndDate())!=null) 
													{
														System.out.println("(Run)end date: " + info);
														runJson.put("runEndDate", info);
													}
													if((info = ((RestoreRunParameterContainer)currRunInfo).getStatus())!=null) 
													{
														System.out.println("(Run)Status: " + info);
														runJson.put("status", info);
													} 
													HashMap<String, HashMap<String, String>> vmUuidList = ((RestoreRunParameterContainer)currRunInfo).getVMUUIdList() ;
													HashMap<String, String> dsChildren = null;
													// Unlike the backup branch, a null UUID map is
													// tolerated here and just omits uuidList.
													if(vmUuidList != null && !vmUuidList.isEmpty()) 
													{
														JSONObject uuidListJson=new JSONObject(); 
														for(Iterator<String> iter = vmUuidList.keySet().iterator(); iter.hasNext();)
														{		
															JSONObject childrenJson=new JSONObject(); 
															String currKey = (String) iter.next();
															System.out.println("VMUUId: " + currKey);
															dsChildren = vmUuidList.get(currKey);
															if(!dsChildren.isEmpty())
																for (Iterator<String> iter2 = dsChildren.keySet().iterator(); iter2.hasNext();)
																{
																	String currKey2 = (String) iter2.next();
																	String currValue = (String) dsChildren.get(currKey2);
 																	childrenJson.put(currKey2, currValue);
																	System.out.println(currKey2 + ": " + currValue);
																}//end for   
															uuidListJson.put(currKey, childrenJson);
														}//end for 
														runJson.put("uuidList", uuidListJson);
													}//end if(vmUuidList != null && !vmUuidList.isEmpty()) 
													
													System.out.println("Total Phase Count: " + ((RestoreRunParameterContainer)currRunInfo).getPhaseCount());
													runJson.put("phaseCount", ((RestoreRunParameterContainer)currRunInfo).getPhaseCount()); 
													ArrayList<String> phases = ((RestoreRunParameterContainer)currRunInfo).getAllStartedPhases();
													// A null phase list is treated as an empty one.
													if(phases == null)
														phases = new ArrayList<String>();
													// After the null substitution above, a run with no
													// phase list reports 0 started phases and progress
													// "0".
													runJson.put("startedPhaseCount", phases.size());
													System.out.println("" + phases.size() + " Phases already started:") ;
													if(phases != null) {
														for(String s : phases) {
															System.out.println("phases:" + s);
														}//end for(String s : phases)
													}//end if(phases != null)
													if(((RestoreRunParameterContainer)currRunInfo).getPhaseCount()>0 )
													{  
														// Same integer percentage as for backups: 1 started
														// of 3 phases gives 100/3 = "33".
														runJson.put("progress",(phases.size()*100/((RestoreRunParameterContainer)currRunInfo).getPhaseCount())+"");
														System.out.println("progress===="+(phases.size()*100/((RestoreRunParameterContainer)currRunInfo).getPhaseCount())+"%");
														
													}else{ 
														runJson.put("progress","0"); 
														System.out.println("getPhaseCount()<=0"); 
													}//end if(((RestoreRunParameterContainer)currRunInfo).getPhaseCount()>0 )
													System.out.println("Warning/error messages for runId " + currRunInfo.getRunId() + ": ");  
													runMsgList = currRunInfo.getError_WarningMessages(); 
													runJson.put("error_WarningMessages", GetErrorOrWarningMessages(runMsgList));   
													runsJsonArr.add(runJson);
											}//end if(currTaskInfo.getTaskType().equalsIgnoreCase("backup")
									  }//end for(int j = 0; j < currRunList.size(); j++)
									// Added even when no run matched either branch, in which case
									// it is an empty array.
									taskJson.put("runList", runsJsonArr);
								}//end if(currRunList.size() > 0)
							}else{//end if(currRunList != null)
								System.out.println("run list is null");
							}//end 
							tasksJsonArr.add(taskJson);
						}//end for(int i = 0; i < taskList.size(); i++)
					 }//end if(taskList.size() > 0)
					 else
					 {
						System.out.println("no Status information available: "); 
					 }
				}else{
					System.out.println("task list is null");
				}//end if(taskList != null)
				// Reached whenever the adapter returned a result, so "items" is present, possibly
				// empty.
				json.put("items", tasksJsonArr); 
			}else{
				System.out.println("no Status information available: "); 
			}//end if(result!=null)  
			 
		} catch (Exception e) {
			// Printed rather than traced; the JSON is returned as far as it was filled.
			e.printStackTrace();
		} 
		Trace.trExit(Trace.CONTROL, this, method); 
			return json; 
	} 
	 
	
	/**
	 * Mounts the given objects and returns a JSON string with taskId, backupId, status and an
	 * optional errorMessage. Nothing here catches exceptions, so configuration and adapter
	 * failures reach the caller; a null adapter result gives "{}".
	 */
	@Override
	public String mount(HashMap<String, String> inputMap,ArrayList<MountObjectEntry> infileList) throws Exception{
		
		final String method = "mount(inputMap,infileList)"; 
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONObject responseJson=new JSONObject(); 
		String info = null;
		SetAdapter();  
														
		//-----------------------------------------------------------------
		// Call adapter mount method and wait for response.
		//-----------------------------------------------------------------
		Trace.trPrintf(Trace.VMWARE, this,method, "to invoke adapter backup");  
		
		// Waits for the adapter's synchronous answer, bounded by the configured interrupt delay.
		MountReturnInfo result = _iAdapterAll.mount(inputMap, infileList, _interruptDelayedAll);
		 
		if(result!=null){
			//taskid
			info = result.getTaskId();
			if(info == null)
			{  
				responseJson.put("taskId", "null");
			}
			else{  
				responseJson.put("taskId", info);
			}	
			Trace.trPrintf(Trace.VMWARE, this,method, "taskId=========" + info);
			//backupId
			info = result.getBackupId();
			if(info == null)
				responseJson.put("backupId", "null");
			else
				responseJson.put("backupId", info);
			Trace.trPrintf(Trace.VMWARE, this,method, "backupId=========" + info);			
			// The status value is copied as the adapter reports it, with no translation from a
			// numeric code.
			responseJson.put("status", result.getStatus());
			
			ArrayList<String> warningAndErrors=result.getWarningsAndErrors();
			StringBuffer sb=new StringBuffer();
			// errorMessage is present whenever the list is non-null, and is an empty string for an
			// empty list.
			if(warningAndErrors!=null){
				for(int i=0;i<warningAndErrors.size();i++){
					// Each message is followed by " <br>", so ["a","b"] gives "a <br>b <br>",
					// including a trailing separator.
					sb.append(warningAndErrors.get(i)+" <br>");
				}
				responseJson.put("errorMessage", sb.toString());
			}				
		}
		return responseJson.toString();
	}

	/**
	 * Unmounts without an object list by passing null to the three-argument form and serialises
	 * its JSON; the first JSONObject created is replaced by the returned one.
	 */
	@Override
	public String unMount(HashMap<String, String> inputMap,boolean force) throws Exception {  
		JSONObject responseJson=new JSONObject();
		responseJson=unMount(inputMap,null,force);
		return responseJson.toString();
		
	}
	
	/**
	 * Unmounts and returns JSON holding taskId, backupId, the numeric retcode, a status word and
	 * an optional errorMessage. Unlike restore, retcode stays numeric here and the word goes under
	 * "status". Exceptions propagate to the caller.
	 */
	@Override
	public JSONObject unMount(HashMap<String, String> inputMap,ArrayList<UnmountObjectEntry> list,boolean force) throws Exception{
			
			final String method = "unMount(inputMap,force)"; 
			Trace.trEntry(Trace.CONTROL, this, method);
			JSONObject responseJson=new JSONObject(); 
			String info = null;
			SetAdapter(); 
															
			//-----------------------------------------------------------------
			// Call adapter unmount method and wait for response.
			//-----------------------------------------------------------------
			Trace.trPrintf(Trace.VMWARE, this,"unMount", "to invoke adapter backup");   
			SynchReturnInfo result = _iAdapterAll.unmount(inputMap,list,force, _interruptDelayedAll);  
			if(result!=null){
				//taskid
				info = result.getTaskId();
				if(info == null)
				{  
					responseJson.put("taskId", "null");
				}
				else{  
					responseJson.put("taskId", info);
				}	
				Trace.trPrintf(Trace.VMWARE, this,method, "taskId=========" + info);
				//backupId
				info = result.getBackupId();
				if(info == null)
					responseJson.put("backupId", "null");
				else
					responseJson.put("backupId", info);
				Trace.trPrintf(Trace.VMWARE, this,method, "backupId=========" + info);
				int retcode=result.getRetcode();
				responseJson.put("retcode", retcode);	
				// -1 gives "running", 0 "success", 1 "warning" and 2 "error"; other codes leave
				// status out while retcode is still set.
				if(retcode==-1)
					responseJson.put("status", "running");
				else if(retcode==0)
					responseJson.put("status", "success");
					else if(retcode==1)
						responseJson.put("status", "warning");
						else if(retcode==2)
							responseJson.put("status", "error");
				
				ArrayList<String> warningAndErrors=result.getWarningsAndErrors();
				StringBuffer sb=new StringBuffer();
				// Messages are joined the same way as in mount, each followed by " <br>".
				if(warningAndErrors!=null){
					for(int i=0;i<warningAndErrors.size();i++){
						sb.append(warningAndErrors.get(i)+" <br>");
					}
					responseJson.put("errorMessage", sb.toString());
				}		
			} 
			return responseJson; 
	}
	
	
	/***
	 * Checks whether the backup is mounted or mounting and an attach task
	 * refers to the given VM instance UUID.
	 * @param backupId,vminstanceuuid,tasksInfo
	 * @return true if mounted, false otherwise
	 */
	@Override
	public boolean isMounted(String backupId, String vminstanceuuid, InquireReturnInfo tasksInfo){
		
		final String method = "isMounted(backupId,vmUuid)";  
	
		Trace.trEntry(Trace.CONTROL, this, method);			
		
		// Used only for the second inquiry, the one for attach tasks.
		HashMap<String, String> inputMap=new HashMap<String, String>();
		ArrayList<TaskParameterContainer> taskList = null;
		TaskParameterContainer currTaskInfo =null;
		Vector<RunParameterContainer> currRunList=null;
		RunParameterContainer currRunInfo=null;
		String tempBackupId=null;
		String usabilityStates=null;
		// Set to 1 when a matching backup is found in the MOUNTED or MOUNTING state; otherwise it
		// stays 0.
		int flag=0;//not mounted
		ArrayList<String> objects=null;
		String tempVminstanceuuid=null;
		// Thrown before the try block, so a null argument reaches the caller instead of returning
		// false.
		if(tasksInfo==null){
			throw new RuntimeException("tasksInfo is null");
		}
		try {
			taskList = tasksInfo.getTaskInfoList();
			int retcode=tasksInfo.getRetcode();
			if(tasksInfo.getAdapterMsg() != null) {
				 System.out.println("Internal VMCli adapter error detected: " + tasksInfo.getAdapterMsg());
			}
			if(taskList != null){
				System.out.println("Status information currently available for " + taskList.size() + " taskIds");
				 if(taskList.size() > 0){
					 //*****************search each taskID and runID,check the backupID usabilityStates is mounted
					for(int i = 0; i < taskList.size(); i++){
						  currTaskInfo = taskList.get(i);						 
						  currRunList = currTaskInfo.getRunList(); 
						  if(currRunList != null){							 
							  for(int j = 0; j < currRunList.size(); j++)
							  {								  
								  // Only runs of inquire_detail tasks are examined; runs of other
								  // task types are skipped.
								  if(currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("inquire_detail"))
								  {									  
 										currRunInfo = (InquireDetailRunParameterContainer)currRunList.get(j);
 										tempBackupId=((InquireDetailRunParameterContainer)currRunInfo).getBackupId();
 										
 										// The map is keyed by backup id and is expected to be
 										// non-null for inquire_detail runs.
 										HashMap<String, FcmBackup> backupMap=((InquireDetailRunParameterContainer)currRunInfo).getiFcmBackups();
 										if(backupMap.containsKey(backupId)){
 											usabilityStates=backupMap.get(backupId).getUsabilityStates();
 											System.out.println("usabilityStates=="+usabilityStates);
 											// A substring test; "MOUNTING" does not contain
 											// "MOUNTED", so both states need their own check, and
 											// both count as mounted.
 											if(usabilityStates.indexOf("MOUNTED")!=-1){
 												flag=1;//is mounted
 												break;
 											}else if(usabilityStates.indexOf("MOUNTING")!=-1){
 												flag=1;//is mounting 
 												break;
 											}else{
 												// Each break leaves only the run loop for this task;
 												// the task loop continues, and a later state that is
 												// not mounted does not reset the flag.
 												break;
 											}//end else
 										}//end if(backupMap.containsKey(backupId))
 										 	
								  }//end if(task type is inquire_detail)
							  }//end for(int j = 0; j < currRunList.size(); j++) 
						  }//end if(currRunList != null)	
					  }//end  for(int i = 0; i < taskList.size(); i++)
					 
					 // No matching mounted backup was found, so the attach inquiry below is
					 // skipped.
					 if(flag==0){
						 return false;//not mounted
					 }else if(flag==1){// is mounted or mounting
						 
						 //search the vmUuid is included in taskList.get(i)->objectList(vminstanceuuid:)
						 //----------------------------------------------------
						 // Call adapter inquire method for attach tasks. 
						 //------------------------------------------------------------------
						 inputMap.put("taskType", "attach");
						 Trace.trPrintf(Trace.CONTROL, this,"inquire", "to invoke adapter inquire");  
						 // Builds the adapter from configuration first, as the other operations do.
						 SetAdapter();
						 // The argument is replaced by the attach-task result, which is then
						 // searched for the VM instance UUID.
						 tasksInfo = _iAdapterAll.inquire(inputMap,false,false,false, _interruptDelayedAll);  
						 taskList = tasksInfo.getTaskInfoList();
						 retcode=tasksInfo.getRetcode();
						 if(tasksInfo.getAdapterMsg() != null) {
							 System.out.println("Internal VMCli adapter error detected: " + tasksInfo.getAdapterMsg());
						 }//end if(tasksInfo.getAdapterMsg() != null)
						 if(taskList != null){
								System.out.println("Status information currently available for " + taskList.size() + " taskIds");
								if(taskList.size() > 0){
									for(int i = 0; i < taskList.size(); i++){
										
										 currTaskInfo = taskList.get(i);	
										 objects = currTaskInfo.getObjectList(); 
										 if(objects != null && objects.size() > 0){
											System.out.println("Objects to be processed(Task): ");
											 for(String s : objects)
											 {
												 // Trimmed before matching, so spaces around an entry
												 // do not prevent a match.
												 s=s.trim();
												 System.out.println(s); 
												  // Entries look like
												  // "vminstanceuuid:<id>::vminstanceuuid"; 15 is the
												  // length of the "vminstanceuuid:" prefix, so
												  // "vminstanceuuid:abc::vminstanceuuid" yields "abc".
												  if(s.startsWith("vminstanceuuid:")&&s.indexOf("::vminstanceuuid")!=-1){
													  tempVminstanceuuid=s.substring(s.indexOf("vminstanceuuid:")+15,s.indexOf("::vminstanceuuid"));
													  // Compared against the trimmed argument; the first
													  // matching attach task ends the search with true.
													  if(tempVminstanceuuid.equals(vminstanceuuid.trim()))
														 return true;//is mounted   
												  }//end if
											 }//end for
										}//end if(objects != null && objects.size() > 0)									
									} //end for
								} //end if
						 } //end if(taskList != null)
					 }//end else if( flag==1 ) //is mounted or mounting 
				 }//end  if(taskList.size() > 0)
			} //end if(taskList != null)	
		} catch (Exception e) {
			// Exceptions, including those from the attach inquiry, are printed and the method
			// falls through to false.
			e.printStackTrace();
		}
		Trace.trExit(Trace.CONTROL, this, method); 
		return false; 
	}
	
	/**
	 * Builds a new adapter from the stored VMCLI parameters on every call and stores it together
	 * with the interrupt delay. The old adapter is dropped even if parsing the delay fails
	 * afterwards.
	 */
	private void SetAdapter()
	{
		final String method = "SetAdapter";    
		Trace.trEntry(Trace.CONTROL, this, method, "configPath: " + _configPath);
		//-----------------------------------------------------------------
		// Reset adapter 
		//-----------------------------------------------------------------
		if(_configPath == null) {
			// The resolved path is kept in the field, so later calls skip this lookup.
			_configPath = ConfigurationInitServlet.getConfigPath();
		}//end if(_configPath == null)
		
		//Get stored VMCLI configuration information 
		HashMap<String, String> parms = TsmGuiManager.getConfigParms(_configPath, ServletConstants.VMCLI_PARMS);
		String vmcliSimulator = parms.get("VMCLISimulator");
		String vmcliSimulatorPath = parms.get("VMCLISimulatorPath");
		String vmcliPath = parms.get("VMCLIPath");
		//-----------------------------------------------------------------------------------
		// Create adapter instance with VMCLIPath specified and use simulation if requested 
		//-----------------------------------------------------------------------------------
		Trace.trPrintf(Trace.TSMSRV, this,method, "to invoke Constructor new VMcliAdapter(vmcliPath)");			
		_iAdapterAll = new VMcliAdapter(vmcliPath);
		// Simulation is turned on only for the value "on", in any letter case; a missing or other
		// value selects real execution.
		if (vmcliSimulator!=null && vmcliSimulator.equalsIgnoreCase("on")){
			Trace.trPrintf(Trace.CONTROL, this,method, "Use Simulation"); 
			_iAdapterAll.useSimulation(vmcliSimulatorPath);
		}
		else {
			Trace.trPrintf(Trace.CONTROL, this,method, "Do NOT use Simulation");
			_iAdapterAll.doNotUseSimulation();
		}//end if (vmcliSimulator.equalsIgnoreCase("on"))
		// Integer.parseInt throws NumberFormatException for a missing or non-numeric value; at
		// that point the adapter field already holds the new adapter while the delay keeps its
		// previous value.
		_interruptDelayedAll = Integer.parseInt( parms.get("interruptDelay") );

		Trace.trExit(Trace.CONTROL, this, method); 		
	}
	
	/**
	 * Joins messages with "####" between them, for example ["a","b","c"] gives "a####b####c"; a
	 * null or empty list gives "".
	 */
	private String GetErrorOrWarningMessages(ArrayList<String> runMsgList)
	{
		final String method = "ConstructRestoreTaskRunInfo"; 
		Trace.trEntry(Trace.CONTROL, this, method);
		
		String runMsgListStr = "";
		if(runMsgList != null){
			for (int k = 0; k < runMsgList.size(); k++) {
				if (k == 0) {
					runMsgListStr += runMsgList.get(k);
				} else {
					runMsgListStr = runMsgListStr + "####" + runMsgList.get(k);
				}
			}
			
		}
		
		Trace.trExit(Trace.CONTROL, this, method, "runMsgListStr: " + runMsgListStr);
		return runMsgListStr;
		
	}

	/**
	 * Runs an inquire_detail request and returns either a VmDetailsRunParameterContainer or a
	 * VmcliError, so callers must check the runtime type. An empty container is returned when the
	 * adapter succeeds but supplies no VM details.
	 */
	@Override
	public Object vmDetails(HashMap<String, String> inputs,
			ArrayList<VmDetailsObjectEntry> infileList) {
		final String method = "vmDetails";    

		// Default result: an empty details container, kept when the first run is missing or
		// carries no VM details.
		Object results = new VmDetailsRunParameterContainer();
		Trace.trEntry(Trace.CONTROL, this, method);
		
		try { 
			SetAdapter();  
															
			//-----------------------------------------------------------------
			// Call adapter inquire_detail method and wait for response.
			//-----------------------------------------------------------------
			Trace.trPrintf(Trace.CONTROL, this,method, "to invoke adapter restore"); 
			
			InquireReturnInfo inquireReturnInfo = _iAdapterAll.inquire_detail(inputs, infileList, _interruptDelayedAll);
			if (inquireReturnInfo == null) {
				// A null adapter result is turned into an exception so the catch block reports it
				// as a VmcliError.
				throw new TsmLogicException(method + "InquireReturnInfo == null");
			}//end if (inquireReturnInfo == null)

			int rc = inquireReturnInfo.getRetcode();
			Trace.trPrintf(Trace.UTIL, this, method, "inquire_detail rc: " + rc);
			
			// Only a return code of 0 counts as success; warnings (non-zero codes) are reported
			// through the error branch.
			if (rc == 0) {
				
				ArrayList<TaskParameterContainer>  taskList = inquireReturnInfo.getTaskInfoList();
				
				if (taskList != null && taskList.size() > 0) {
					// Only the first task and its first run are read; any further tasks or runs
					// are ignored.
					Vector<RunParameterContainer> runList = taskList.get(0).getRunList();
					if (runList != null && runList.size() > 0) {
						RunParameterContainer runInfo = runList.get(0);
						if (runInfo instanceof InquireDetailRunParameterContainer) {
							InquireDetailRunParameterContainer idrpc = (InquireDetailRunParameterContainer) runInfo;
							VmDetailsRunParameterContainer vmDetails = idrpc.getVmDetailsInfo();
							if (vmDetails != null) {
								results = vmDetails;
							}//end if (vmDetails != null)
						}//end if (runInfo instanceof InquireDetailRunParameterContainer)
					}else{//end if (runList != null && runList.size() > 0)
						// The empty default container is returned in this case.
						Trace.trPrintf(Trace.UTIL, this,method,"no run info returned");
					}
				}else{//end if (taskList != null && taskList.size() > 0)
					Trace.trPrintf(Trace.UTIL, this,method,"no task info returned");
					// With no tasks, the adapter's info messages and the return info's own
					// messages are wrapped in an error object.
					ArrayList<String> infoMsgs = inquireReturnInfo.getInfos();
					VmcliError error = new VmcliError();
					error.setMessages(infoMsgs);
					error.setErrorOrWarningMessages(inquireReturnInfo);
					results = error;
					
				}//end if (taskList != null && taskList.size() > 0)
			}else{
				// The error keeps the return code, the adapter message, the return info's messages
				// and, if present, those of the first run.
				VmcliError error = new VmcliError(rc);
				error.addMessage(inquireReturnInfo.getAdapterMsg());
				error.setErrorOrWarningMessages(inquireReturnInfo);
				ArrayList<TaskParameterContainer>  taskList = inquireReturnInfo.getTaskInfoList();
				
				if (taskList != null && taskList.size() > 0) {
					Vector<RunParameterContainer> runList = taskList.get(0).getRunList();
					if (runList != null && runList.size() > 0) {
						RunParameterContainer runInfo = runList.get(0);
						error.setErrorOrWarningMessages(runInfo);						
					}//end if
				} 
				results = error; 
			}//end if (rc == 0)
			 
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
			// Any exception becomes an error object with a fixed first line followed by the
			// exception's text.
			VmcliError error = new VmcliError();
			error.addMessage("ERROR: an exception has occurred.");
			error.addMessage(e.toString());
			results = error;
		} 
		Trace.trExit(Trace.CONTROL, this, method); 
		return results; 
		
	}
 

}
