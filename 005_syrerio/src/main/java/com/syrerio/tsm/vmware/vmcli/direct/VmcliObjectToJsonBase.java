/*
 * Converts inquiry results into nested JSON. The result gets the command's warnings, a task count
 * and a "tasks" array, and each task gets its type, id, warnings, a run count and a "runs" array.
 * Each run gets its id and warnings, and then the fillRunJson hook, which subclasses override to
 * add their own content. The static syncReturnInfoToJson handles a SynchReturnInfo separately,
 * echoing what it writes to standard output. arrayListToJsonArray comes from JsonUtil.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.util.ArrayList;
import java.util.Vector;

public abstract class VmcliObjectToJsonBase extends JsonUtil {	
	public void inquireReturnInfoToJson(JSONObject result, InquireReturnInfo returnInfo) {
		ArrayList<String> warningsErrors = returnInfo.getWarningsAndErrors();
        result.put("cmdWarningsAndErrors", arrayListToJsonArray(warningsErrors));
        
        // loop through the tasks for this query
        ArrayList<TaskParameterContainer> tasks = returnInfo.getTaskInfoList();
        // taskSize is written alongside the array and always equals the number of objects placed
        // in "tasks".
        result.put("taskSize", tasks.size());
        JSONArray taskArr = new JSONArray();
        for (int i = 0; i < tasks.size(); i++) {
        	TaskParameterContainer task = tasks.get(i);
        	JSONObject taskObj = new JSONObject();
        	taskObj.put("taskType", task.getTaskType());
        	taskObj.put("taskId", task.getTaskId());            	
        	taskObj.put("taskWarningsAndErrors", arrayListToJsonArray(task.getError_WarningMessages()));
        	
        	Vector<RunParameterContainer> runs = task.getRunList();
        	taskObj.put("runSize", runs.size());
        	JSONArray runArr = new JSONArray();
        	for (int j = 0; j < runs.size(); j++) {
        		JSONObject runObj = new JSONObject();
        		RunParameterContainer run = runs.get(j);
        		runObj.put("runId", run.getRunId());
        		runObj.put("runWarningsAndErrors", arrayListToJsonArray(run.getError_WarningMessages()));
        		// Called after the common keys are set, so a subclass that puts "runId" or
        		// "runWarningsAndErrors" replaces them.
        		fillRunJson(runObj, run);
				runArr.add(runObj);
        	}
        	
        	taskObj.put("runs", runArr);
        	taskArr.add(taskObj);
        }
        
        result.put("tasks", taskArr);
	}
	
	/**
	 * The default hook adds nothing, so runs then carry only runId and runWarningsAndErrors.
	 */
	protected void fillRunJson(JSONObject runObj, RunParameterContainer run) {
	}
	
	/**
	 * Convert a SynchReturnInfo object to JSONObject with result code and messages.
	 * @param responseJson	JSONObject to return
	 * @param result	SynchReturnInfo object from CLI
	 */
    public static void syncReturnInfoToJson(JSONObject responseJson, SynchReturnInfo result) {
		String info = "";
		if (result != null) {
			// A missing id is written as the text "null", not as a JSON null.
			if ((info = result.getTaskId()) == null) {
				System.out.println("no taskId returned!");
				responseJson.put("taskId", "null");
			} else {
				System.out.println("taskId returned: " + info);
				responseJson.put("taskId", info);
			}
			if ((info = result.getBackupId()) == null) {
				System.out.println("no backupId returned!");
				responseJson.put("backupId", "null");
			} else {
				System.out.println("backupId returned: " + info);
				responseJson.put("backupId", info);
			}

			int retcode = result.getRetcode();
			// map the numeric return code to its status text
			if (retcode == -1) {
				responseJson.put("retcode", "running");
			} else if (retcode == 0) {
				responseJson.put("retcode", "success");
			} else if (retcode == 1) {
				responseJson.put("retcode", "warning");
			} else if (retcode == 2) {
				responseJson.put("retcode", "error");
			}

			ArrayList<String> warnings_errors = result.getWarningsAndErrors();
			// The key is added only when there is at least one message, so clients must treat a
			// missing key as no messages.
			if (warnings_errors != null && !warnings_errors.isEmpty()) {
				for (String s : warnings_errors) {
					System.out.println("WARNING/ERROR: " + s);
				}
				responseJson.put("warnings_errors", arrayListToJsonArray(warnings_errors));
			}
		} else {
			// With a null result, responseJson is left unchanged.
			System.out.println("No synchronous return values received.");			
		}
	}
}
