/*
 * Builds an inquire_detail command line from optional parameters, runs it, and turns the CLI
 * output into a JSON list of vApps and templates. runFunctionCmd starts the command, then
 * getSyncResults drains the output queue while the process runs. Each #CHILD line is followed by
 * its #PARENT line: handleVappOrTemplate picks or creates the vApp entry, and handleOther copies
 * the child's date and node fields onto it. Warning and error lines are collected along the way,
 * and the process return message and code are added once output stops.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VAppsReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/*
 * Class to handle the retrieval and parsing of output from VMCLI inquire_detail
 */
public class InquirevAppsHelper extends VmcliAdapterHelper {	
	
	public InquirevAppsHelper(String workingDir, String simulatorPath,
			boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "inquire_detail";
	}

	// Generates command
	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException,
			IllegalArgumentException {

		// Each call rebuilds the command from the base string and appends options only for
		// parameters present in params, always in the order -d, -t, -q.
		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString(method);
		String currParam = null;

		// Add Instant Restore datacenternodename, if present
		if ((currParam = params.get("datacenterNodename")) != null && method.equalsIgnoreCase("inquire_detail")){
			vmcliCommand.appendString(" -d ");
			vmcliCommand.appendString(currParam);
		}
		// Add Instant Restore backuptype
		if ((currParam = params.get("backupType")) != null) {
			vmcliCommand.appendString(" -t ");
			vmcliCommand.appendString(currParam);
		}
		// Add Instant Restore query type
		if ((currParam = params.get("queryType")) != null) {
			vmcliCommand.appendString(" -q ");
			vmcliCommand.appendString(currParam);
		}
		return vmcliCommand;
	}


	@Override
	protected VAppsReturnInfo runFunctionCmd(
			Map<String, Vector<String>> iStatusMap, long interruptDelay)
			throws InterruptedException {
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		VAppsReturnInfo returnValues = null;

		// No status map is passed, and results are read synchronously right after the command is
		// started.
		runCliCmd(returnInfo, null, interruptDelay);

		returnValues = getSyncResults(returnInfo, interruptDelay);
		
		return returnValues;

	}

	
	@Override
	protected VAppsReturnInfo getSyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		String tmpStr = null;
		// The first poll waits up to interruptDelay ms; if nothing arrives, the loop below keeps
		// polling every 500 ms until a line appears or the process ends.
		String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		VAppsReturnInfo returnValues = new VAppsReturnInfo();
		JSONArray vAppsList = new JSONArray();
		JSONObject vApp;
		String lineParent;
		
		
		// Wait for the first line to come back.
		while (line == null && commandProc.isAlive())
		{
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
		vApp = null;
		// A null poll while the process is still alive just loops again, so reading stops only
		// when the queue is empty and the process has ended.
		while (line != null || commandProc.isAlive())
		{
			if (line!=null){
				// if there is a data line - get the vapp	
				if (line.trim().startsWith("#CHILD")){	
					// The parent line follows the child line
					lineParent  = returnInfo.poll(100, TimeUnit.MILLISECONDS);
					// The parent line is polled with a 100 ms limit; if none arrives,
					// handleVappOrTemplate returns the current vApp unchanged and the child fields
					// go there. This parent line is consumed here and never reaches the warning
					// and error checks.
					vApp = handleVappOrTemplate(lineParent, vApp, vAppsList);
					// At most one of these five prefixes matches a line. The value is not trimmed
					// after the prefix, so '#CHILD backStartDate: X' stores ' X' with the leading
					// space.
					handleOther(line, vApp, "#CHILD datacenternodename:", "orgVDCNodeName");
					handleOther(line, vApp, "#CHILD backStartDate:", "backStartDate");
					handleOther(line, vApp, "#CHILD backCompleteDate:", "backCompleteDate");
					handleOther(line, vApp, "#CHILD lastReplStartDate:", "lastReplStartDate");
					handleOther(line, vApp, "#CHILD lastReplCompleteDate:", "lastReplCompleteDate");					
				}
			}
			
			// Every line, null included, goes through both checks, and each one handles null
			// itself.
			handleWarning(line, returnValues);
			handleError(line, returnValues);
			
			line = returnInfo.poll(100, TimeUnit.MILLISECONDS);
			
		}
		
		if (commandProc.getReturnMessage() != null) {
			returnValues.addError(commandProc.getReturnMessage());	
		}
		int cliRc = commandProc.getReturnCode(true);
		returnValues.setRetcode(cliRc);
		returnValues.setvAppsList(vAppsList);
		return returnValues;
	}
	
	/**
	 * Does nothing when line or vApp is null or the trimmed line lacks vmcliKey.
	 */
	public void handleOther(String line, JSONObject vApp, String vmcliKey, String jsonKey){
		String tmpStr;
		if (line!=null && vApp!=null){
			if (line.trim().startsWith(vmcliKey)){
				tmpStr = line.trim().substring(vmcliKey.length());
				vApp.put(jsonKey, tmpStr);
			}
		}
	}
	
	public JSONObject handleVappOrTemplate(String line, JSONObject vApp, JSONArray vAppsList){
		String tmpStr;
        if (line!=null){
			// if there is a data line - get the vapp	
			if (line.trim().startsWith("#PARENT")){
				// '#PARENT vappname:' and '#PARENT tmplname:' are both 17 characters, so the name
				// starts at index 17 for either tag.
				tmpStr = line.trim().substring(17);
				// A new entry is made only when the name differs from the current vApp's, so
				// consecutive children of one parent share an object; a name that returns after a
				// different parent gets a second entry.
				if (vApp==null || !tmpStr.equals((String)vApp.get("vAppName")) ){
					vApp = new JSONObject();
					vApp.put("vAppName", tmpStr);
					// A #PARENT line with any other tag still gets an entry, but with no
					// isTemplate key.
					if (line.trim().startsWith("#PARENT vappname:")){
						vApp.put("isTemplate", false);
					}
					else if (line.trim().startsWith("#PARENT tmplname:")){
						vApp.put("isTemplate", true);
					}
					vApp.put("organization", "");
					vApp.put("orgVDC", "");	
					vApp.put("proVDC", "");	
					vAppsList.add(vApp);
				}
			}		
		}
        return vApp;
	}
	
	public void handleWarning(String line, VAppsReturnInfo returnValues){
		String tmpStr;
		if (line!=null){
			if (line.trim().startsWith("#WARNING ")){
				// '#WARNING ' is 9 characters, so the rest of the trimmed line is the message.
				tmpStr = line.trim().substring(9);
				returnValues.addWarning(tmpStr);
				Trace.trPrintf(Trace.VMCLI, this, method,
				"#WARNING received from CLI");
			}
		}
	}	
	
	public void handleError(String line, VAppsReturnInfo returnValues){
		String tmpStr;
		if (line!=null){
			if (line.trim().startsWith("#ERROR ")){
				// '#ERROR ' is 7 characters, so the rest of the trimmed line is the message.
				tmpStr = line.trim().substring(7);
				returnValues.addError(tmpStr);
				Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
			}
		}
	}	
	
	@Override
	protected ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		// runFunctionCmd uses only getSyncResults, so this path returns null.
		return null;
	}			
}
