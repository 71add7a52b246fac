/*
 * Builds the vmcli inquire_prepartition command and parses the CLI's tagged output into an
 * InquirePrepartitionReturnInfo. generateCmd adds an optional -t backup type, which must be FCM,
 * and writes any given objects to a list file passed with -I. runFunctionCmd starts the command
 * and then parses synchronously. Parsing first skips output until the "#TASK" header. It then
 * reads tagged lines until the queue is empty and the process has ended, and finally records the
 * process return message and code.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquirePrepartitionReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class InquirePrepartitionHelper extends VmcliAdapterHelper {

	public InquirePrepartitionHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed,deleteTempFiles);
		this.method = "inquire_prepartition";
	}

	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> prepObjects,HashMap<String, String> map) throws FileNotFoundException {
		this.vmcliCommand = new VmcliCmd(this.iInitialCommandString).appendString(this.method);
		
		String currParam = null;
		if ((currParam = map.get("backupType")) != null) {
				// The trimmed value is compared, but the value is appended as given.
				if(!currParam.trim().equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.FCM.toString())){
					throw new IllegalArgumentException("INVALID BACKUPTYPE SPECIFIED");
				}
				this.vmcliCommand.appendString(" -t ");
				this.vmcliCommand.appendString(currParam);
		}
		
		
		// The -I list is added only when objects were supplied. A null or empty list produces a
		// command with no object input.
		if(prepObjects !=null && (prepObjects.size()!=0)){
			this.vmcliCommand.appendString(" -I ");
			this.vmcliCommand.setObjectListFile(createObjectListFile(prepObjects));
			this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");	
		}
		return vmcliCommand;
	}
		
	@Override
	protected InquirePrepartitionReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException {
			
			BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
			InquirePrepartitionReturnInfo returnValues = null;
			this.runCliCmd(returnInfo, null,interruptDelay);
			returnValues = getSyncResults(returnInfo,interruptDelay);
			return returnValues;
		}

	@Override
	protected InquirePrepartitionReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
			throws InterruptedException {
		
			String tmpStr = null;
			String deviceClass = null;
			String datastoreUrl = null;
			// The first wait uses the caller's delay; later polls wait 500 ms each.
			String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
			InquirePrepartitionReturnInfo returnValues = new InquirePrepartitionReturnInfo();
			
			// Skips lines until one starts with "#TASK". The loop also stops once a poll returns
			// nothing and the process is no longer alive.
			while(((line == null) || !line.trim().startsWith("#TASK")) && ((line != null) || commandProc.isAlive())) {
				line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);
			}
			
			if ((line != null) && line.trim().startsWith("#TASK ")) {
				// For "#TASK 12 T1 D", this yields task id "12", type "T1" and creation date "D".
				// Each of the first two fields must be followed by a space, or substring(0, -1)
				// throws.
				tmpStr = line.trim().substring(6);
				returnValues.setTaskId(tmpStr.substring(0, tmpStr.indexOf(" ")));
				Trace.trPrintf(Trace.VMCLI, this, this.method, "TaskId received from CLI");
				tmpStr = tmpStr.substring(tmpStr.indexOf(" ") + 1);
				returnValues.setTaskType(tmpStr.substring(0, tmpStr.indexOf(" ")));
				returnValues.setTaskCreationDate(tmpStr.substring(tmpStr.indexOf(" ") + 1));
			}
			
			
			
			// Every tag test below is independent, so one line can set several values. The loop
			// ends only when a poll times out after the process has exited.
			for (line = (String) returnInfo.poll(500L, TimeUnit.MILLISECONDS); ((line != null) || (commandProc.isAlive())); 
					line = (String) returnInfo.poll(500L, TimeUnit.MILLISECONDS)) {
				
				if (line != null) {
					
					if (line.trim().startsWith("#RUN ")) {
						
						System.out.println("run line: " + line);
						
						// Skips "#RUN "; for "#RUN 7 D" the run id is "7" and the start date is
						// "D".
						tmpStr = line.trim().substring(5);
						returnValues.setRunId(tmpStr.substring(0, tmpStr.indexOf(" ")));
						returnValues.setRunStartDate(tmpStr.substring(tmpStr.indexOf(" ") + 1));
						
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#RUN received from CLI");
					}
					if (line.trim().startsWith("#PARAM BACKEND=")) {
						// Stores the whole trimmed line, prefix included, not just the value after
						// "=".
						returnValues.setBackEndType(line.trim());
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#BACKEND received from CLI");
					}
					if (line.trim().startsWith("#LANG ")) {
						tmpStr = line.trim().substring(6);
						returnValues.setCountryCode(tmpStr);
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#LANG received from CLI");
					}
					
					if (line.trim().startsWith("#DEVICE_CLASS ")) {
						System.out.println("device class info received: " + line);
						// Overwrites line, so the tests later in this pass see the shortened text.
						// For "#DEVICE_CLASS name:DC1 url:ds1", the class becomes "DC1" and the
						// URL becomes "ds1".
						line = line.trim().substring(line.indexOf(":")+1);
						deviceClass = line.substring(0,line.indexOf(" ")).trim();
						datastoreUrl = line.substring(line.indexOf(":")+1);
						
						returnValues.addDevClass(deviceClass, datastoreUrl);
						
					}
					
					if (line.trim().startsWith("#PARAM STATUS=")) {
						// 14 is the length of "#PARAM STATUS=".
						tmpStr = line.trim().substring(14);
						returnValues.setStatus(tmpStr);
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#STATUS received from CLI");
					}
					if (line.trim().startsWith("#END RUN ")) {
						tmpStr = line.trim().substring(9);
						// Drops the run id, so "#END RUN 7 D" stores "D" as the end date.
						tmpStr = tmpStr.trim().substring(tmpStr.indexOf(" ") + 1);
						returnValues.setRunEndDate(tmpStr);
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#END RUN received from CLI");
					}
					
					if (line.trim().startsWith("#WARNING ")) {
						tmpStr = line.trim().substring(9);
						returnValues.addWarning(tmpStr);
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#WARNING received from CLI");
					}
					if (line.trim().startsWith("#ERROR ")) {
						tmpStr = line.trim().substring(7);
						returnValues.addError(tmpStr);
						Trace.trPrintf(Trace.VMCLI, this, this.method, "#ERROR received from CLI");
					}
					
				}
			}
			
			// The process return message is reported as one more error, after any #ERROR lines.
			if (commandProc.getReturnMessage() != null) returnValues.addError(commandProc.getReturnMessage());
			int cliRc = this.commandProc.getReturnCode(true);
			System.out.println("rc =" + cliRc);
			returnValues.setRetcode(cliRc);
			return returnValues;
		}
		
		
		/**
		 * Only the synchronous path is used, so this always returns null.
		 */
		@Override
		protected ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
				long interruptDelay) throws InterruptedException {
			return null;
		}

}
