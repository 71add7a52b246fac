/*
 * Builds the VMCLI restore command and reads back the task id the CLI reports for the started
 * restore. generateCmd checks the options and writes the restore objects to an object list file
 * passed with -I. runFunctionCmd starts the process with the caller's status map and then calls
 * getAsyncResults. That method waits for a '#TASK' line, scans later lines for warnings, errors or
 * the restore phase, and then takes the return code and message from the shared commandProc.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class RestoreHelper extends VmcliAdapterHelper{
	
	public RestoreHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "restore";
	}
	
	@Override
	public VmcliCmd generateCmd(					
			ArrayList<? extends ObjectEntry> objects,
			HashMap<String, String> params) throws FileNotFoundException {			
			
		vmcliCommand =  new VmcliCmd(iInitialCommandString).appendString(method);
		String currParam = null;
		String backupType = null;
		// At least one restore object is required, so the later non-empty check always holds.
		if ((objects == null) || (objects.size() == 0)){
			throw new IllegalArgumentException(" RESTOREOBJECTENTRY LIST HAS TO BE SPECIFIED");
		}

			// backupType is read first because the restore type and the release-dependent options
			// below depend on it. Only FCM or TSM, ignoring case, are accepted.
			if ((currParam = params.get("backupType")) != null){
				backupType = currParam;
				vmcliCommand.appendString(" -t ");
				if((currParam.trim().equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.FCM.toString())) ||  (currParam.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.TSM.toString()))){
					vmcliCommand.appendString(currParam);
				} else {
					throw new IllegalArgumentException("INVALID BACKUPTYPE PARAMETER SPECIFIED");
				}
			}
			
			// The params keys for this option and for the user and browserhost options include the
			// surrounding spaces, so callers must use the keys exactly as written.
			if ((currParam = params.get(" --vmrestoretype ")) != null) {
				if(backupType == null || !backupType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.TSM.toString())){
					throw new IllegalArgumentException("Restore type option is supported only by TSM tasks!");
				}
				vmcliCommand.appendString(" --vmrestoretype ").appendString(currParam);
			}
			
			// For TSM backups when isREL72Installed is true, mount type HELPDESK is always added.
			// User and browser host are added only when they are non-empty.
			if (TsmGuiManager.isREL72Installed()){
				if (backupType != null && backupType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.TSM.toString())){
					if ((currParam = params.get(" --user ")) != null && !currParam.isEmpty()) {
						vmcliCommand.appendString(" --user ").appendString(currParam);
					}
					vmcliCommand.appendString(" --mounttype ").appendString("HELPDESK");
					if ((currParam = params.get(" --browserhost ")) != null && !currParam.isEmpty()) {
						vmcliCommand.appendString(" --browserhost ").appendString(currParam);
					}
				}
			}

			if ((objects != null) && (objects.size() != 0)){
				vmcliCommand.appendString(" -I ");
				vmcliCommand.setObjectListFile(createObjectListFile(objects));
				vmcliCommand.appendString(vmcliCommand.getObjectListFile().getPath()).appendString(" ");
				
			}

			if ((currParam = params.get("esxHost")) != null){
				vmcliCommand.appendString(" -H ");
				vmcliCommand.appendString(currParam);
			}

			// Only the presence of the instant key matters; its value is ignored.
			if ((currParam = params.get("instant")) != null){
				vmcliCommand.appendString(" --instant ");
			}

			if ((currParam = params.get("datacenterNodename")) != null){
				vmcliCommand.appendString(" -d ");
				vmcliCommand.appendString(currParam);
			}

			if ((currParam = params.get("offloadHostname")) != null){
				vmcliCommand.appendString(" -o ");
				vmcliCommand.appendString(currParam);
			}

			// offloadHostname and datamovernodename are both written with -o, so supplying both
			// puts two -o options on the line.
			if ((currParam = params.get("datamovernodename")) != null){
				vmcliCommand.appendString(" -o ");
				vmcliCommand.appendString(currParam);
			}
		return vmcliCommand;
	}

	@Override
	protected SynchReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay)
	throws InterruptedException {
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		SynchReturnInfo returnValues = null; 

		runCliCmd( returnInfo, iStatusMap, interruptDelay );
		// Restore results are read through the asynchronous path; getSyncResults returns null for
		// this helper.
		returnValues = getAsyncResults(returnInfo, interruptDelay);	
		return returnValues;
	}

	@Override
	protected SynchReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
	throws InterruptedException {
		//not supported yet
		return null;
	}

	@Override
	public SynchReturnInfo getAsyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
			throws InterruptedException {
		String backupId = null;
		String tmpStr = null;
		SynchReturnInfo returnValues = new SynchReturnInfo();

		// Unlike the other helpers, this first wait reads interruptDelay as seconds.
		String line = returnInfo.poll(interruptDelay, TimeUnit.SECONDS);
		// Waits for a #TASK line while the process lives; once it has ended the wait stops.
		while ((line == null || !line.trim().startsWith("#TASK")) && commandProc.isAlive())
		{
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
			if((line != null) && (line.trim().startsWith("#TASK "))){
				// The task id is the text after '#TASK ' up to the first space. '#TASK 17 running'
				// gives '17', and '#TASK 17' also gives '17' through the else branch.
				if(line.substring(6).trim().indexOf(" ") != -1){
					tmpStr = line.trim().substring(6);
					returnValues.setTaskId(tmpStr.trim().substring(0, tmpStr.trim().indexOf(" ")));
				} else{
					returnValues.setTaskId(line.trim().substring(6));
				}
				Trace.trPrintf(Trace.VMCLI, this, method, "TaskID received from CLI");
			}

			// Waits up to 10 seconds for the first line after the task id; a null here skips the
			// scan entirely.
			line = returnInfo.poll(10, TimeUnit.SECONDS);
			while (line != null)
			{
				if (line.trim().startsWith("#WARNING")){
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
				} else if (line.trim().startsWith("#ERROR")){
					tmpStr = line.trim().substring(7);
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "'ERROR received from CLI");
					line = returnInfo.poll(5, TimeUnit.SECONDS);
					returnValues.setRetcode(2);
					break;
				}
				else if (line.trim().startsWith("#PHASE RESTORE")){
					System.out.println(line);
					break;
				}
				// A quiet gap is tolerated: a 1 second poll is followed by a 15 second one. The
				// scan therefore ends only after about 16 seconds with no output.
				line = returnInfo.poll(1, TimeUnit.SECONDS);
					if (line == null){
						line = returnInfo.poll(15, TimeUnit.SECONDS);
					}
			}	

		// A retcode of 2 set by an #ERROR line is kept. Otherwise the process return code replaces
		// it, read with getReturnCode(false) rather than true as in the sync helpers.
		if (returnValues.getRetcode() != 2){
			int cli_rc = commandProc.getReturnCode(false);
			Trace.trPrintf(Trace.VMCLI, this, method, "CLI returncode: " + cli_rc);
			returnValues.setRetcode(cli_rc);
		}
		if (commandProc.getReturnMessage() != null){
			returnValues.addError(commandProc.getReturnMessage());
		}

		return returnValues;
	}
}
