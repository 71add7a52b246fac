/*
 * Builds the vmcli attach command line and reads the tagged lines the command prints into a
 * MountReturnInfo. A backup ID is required, and backup type, ESX host and an object list file are
 * optional. generateCmd fills the inherited vmcliCommand. runFunctionCmd then starts the process
 * without a status map and calls getSyncResults, which waits for the #TASK line and parses each
 * later tag until the queue is drained and the process has ended. The process's return message and
 * return code are added at the end, while getAsyncResults returns null.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Works on state inherited from VmcliAdapterHelper: vmcliCommand is built here, and commandProc is
 * the running process that the readers poll for liveness, return message and return code.
 */
public class AttachHelper extends VmcliAdapterHelper {

	/**
	 * Creates the helper for the vmcli attach function.
	 * 
	 * @param workingDir
	 * @param simulatorPath
	 * @param simulationUsed
	 * @param deleteTmpFiles
	 */
	public AttachHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTmpFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTmpFiles);
		// The same word is appended as the vmcli subcommand in generateCmd and is passed as the
		// method label to every trace call.
		this.method = "attach";
	}

	/**
	 * @param objects
	 * @param params
	 * @return VmcliCmd
	 * @throws FileNotFoundException
	 */
	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException {

		// A new VmcliCmd is made on each call, so options from an earlier command never carry
		// over, and each command starts as the initial command string followed by "attach".
		this.vmcliCommand = new VmcliCmd(this.iInitialCommandString).appendString(this.method);
		String currParam = null;

		// check of mandatory parameters
		// add specified args to command str
		if ((currParam = params.get("backupID")) == null)
			throw new IllegalArgumentException("BACKUPID HAS TO BE SPECIFIED");

		// With backupID "42" the command so far ends in "attach -B 42".
		this.vmcliCommand.appendString(" -B ").appendString(currParam);

		//######
		// processing optional parameters
		// ######

		// process backup type
		if ((currParam = params.get("backupType")) != null) {
			// only FCM and TSM are accepted
			if (!currParam.trim().equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.FCM.toString())
					&& !currParam.trim().equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.TSM.toString()))
				throw new IllegalArgumentException("INVALID BACKUPTYPE SPECIFIED");
			// The comparison trims and ignores case, so " tsm " is accepted, but the untrimmed
			// value is what gets appended.
			this.vmcliCommand.appendString(" -t ").appendString(currParam);
		}
		// process esx host
		if ((currParam = params.get("esxHost")) != null) {
			// Up to 256 characters are allowed, and a 257-character name is rejected before
			// anything is appended.
			if (currParam.length() > 256)
				throw new IllegalArgumentException("ESXHOST NAME TOO LONG (>256 CHARS)");
			this.vmcliCommand.appendString(" -H ").appendString(currParam);
		}
		// #############
		// create and append the objectfile
		// ##############
		if (objects != null && objects.size() != 0) {
			// A null or empty list leaves out -I entirely, and otherwise the file is created first
			// and then its path is appended followed by a blank.
			this.vmcliCommand.appendString(" -I ");
			// create possibly needed objects input file for Io vmcli
			// functions
			this.vmcliCommand.setObjectListFile(this.createObjectListFile(objects));
			this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");
		}
		return this.vmcliCommand;
	}

	/**
	 * Function to read vmcli's output
	 * 
	 * @param iStatusMap
	 *            - map to store/update status info from cli
	 * @param interruptDelay
	 *            - timing variable to control processing
	 * @return returnValues
	 * @throws InterruptedException
	 */
	@Override
	protected MountReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException {

		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		MountReturnInfo returnValues = null;

		// A null status map is passed, so attach results reach the caller only through the lines
		// placed in returnInfo.
		this.runCliCmd(returnInfo, null, interruptDelay);

		returnValues = this.getSyncResults(returnInfo, interruptDelay);
		return returnValues;
	}

	/**
	 * Function to read vmcli's bulk output
	 * 
	 * @param returnInfo
	 * @return returnValues
	 * @throws InterruptedException
	 */
	@Override
	protected MountReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException {

		String tmpStr = null;
		String vmuuid = null;
		String vminstanceuuid = null;
		// Only this first wait uses the caller's interruptDelay, and every later wait is 500 ms.
		String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		MountReturnInfo returnValues = new MountReturnInfo();

		// #######################
		// analyze CLI attach output
		// control loop
		// break, if queue empty and thread no longer there
		// #######################

		// wait for the #TASK line
		while ((line == null && this.commandProc.isAlive()) || (line != null && !line.trim().startsWith("#TASK"))) {
			// Lines before the #TASK line are thrown away. The loop also ends when a poll comes
			// back empty and the process has exited, and then line is null and no task fields are
			// set.
			line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);
		}

		if (line != null && line.trim().startsWith("#TASK ")) {
			// For "#TASK 42 ATTACH <date>" the text after the six-character prefix is "42 ATTACH
			// <date>". That gives task id "42", type "ATTACH" and the rest as creation date. At
			// least two blanks must follow the prefix.
			tmpStr = line.trim().substring(6);
			returnValues.setTaskId(tmpStr.substring(0, tmpStr.indexOf(" ")));
			Trace.trPrintf(Trace.VMCLI, this, this.method, "TaskId received from CLI");

			tmpStr = tmpStr.substring(tmpStr.indexOf(" ") + 1);
			returnValues.setTaskType(tmpStr.substring(0, tmpStr.indexOf(" ")));

			returnValues.setTaskCreationDate(tmpStr.substring(tmpStr.indexOf(" ") + 1));
		}

		// while threads alive, queue not empty
		line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);
		// Stops only when a 500 ms poll finds nothing and the process is no longer alive, so lines
		// queued just before exit are still read.
		while (line != null || this.commandProc.isAlive()) {

			if (line != null) {

				if (line.trim().startsWith("#PARAM BACKUP_ID=")) {

					// Everything after '=' is stored unparsed as the backup ID.
					String backupId = line.trim().substring("#PARAM BACKUP_ID=".length());
					returnValues.setBackupId(backupId);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "BackupId received from CLI");

				} else if (line.trim().startsWith("#RUN ")) {
					// "#RUN 7 <date>" gives run id "7" and start date "<date>".
					tmpStr = line.trim().substring(5);
					returnValues.setRunId(tmpStr.substring(0, tmpStr.indexOf(" ")));
					returnValues.setRunStartDate(tmpStr.substring(tmpStr.indexOf(" ") + 1));
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#RUN received from CLI");

				} else if (line.trim().startsWith("#PARAM BACKEND=")) {
					tmpStr = line.trim().substring("#PARAM BACKEND=".length());
					returnValues.setBackEnd(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#BACKEND received from CLI");

				} else if (line.trim().startsWith("#LANG ")) {
					tmpStr = line.trim().substring(6);
					returnValues.setCountryCode(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#LANG received from CLI");

				} else if (line.trim().startsWith("#PARAM DSURLS=")) {
					tmpStr = line.trim().substring("#PARAM DSURLS=".length());
					StringTokenizer dsUrlTok = new StringTokenizer(tmpStr, " ");
					// Exactly two blank-separated tokens are required. "#PARAM DSURLS=dsA dsB"
					// maps old dsA to new dsB, and one or three tokens are only reported and
					// ignored.
					if (dsUrlTok.countTokens() == 2) {
						/*
						 * old url at array position 0, new url in array position 1
						 */
						returnValues.addOld_NewDSUrlRelation(dsUrlTok.nextToken(), dsUrlTok.nextToken());

						Trace.trPrintf(Trace.VMCLI, this, this.method, "#PARAM DSURLS received from CLI");
					} else {
						System.out.println("Incomplete line received: " + line);
						Trace.trPrintf(Trace.VMCLI, this, "constructor", "DatasoreUrl line incomplete: " + line);
					}

				} else if (line.trim().startsWith("#CHILD ")) {
					// child line, get instance-uuid value

					vminstanceuuid = line.trim().substring(line.indexOf(":") + 1).trim();

					// read corresponding #PARENT line
					line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);
					// The instance uuid above is the text after the first colon of the #CHILD
					// line. The very next queued line, if it arrives within 500 ms, must be
					// #PARENT, and the text after its colon is the VM uuid.
					if (line != null) {
						line = line.trim();
					}
					if (line != null && line.startsWith("#PARENT ")) {
						vmuuid = line.substring(line.indexOf(":") + 1).trim();
						// The pair is stored with the VM uuid as the first argument and the
						// instance uuid as the second.
						returnValues.addVMUUIdEntry(vmuuid, vminstanceuuid);
					} else {
						// When this branch runs, the line just polled has been used up without
						// being checked against the other tags.
						System.out.println("Protocol error!!! corresponding Parent line missing!!");
						Trace.trPrintf(Trace.VMCLI, this, "constructor", "Protocol error!!! corresponding Parent line missing!!");
					}

				} else if (line.trim().startsWith("#PARAM AUXILIARY_ESX_HOST=")) {
					tmpStr = line.trim().substring("#PARAM AUXILIARY_ESX_HOST=".length());
					returnValues.setProxi_ESX_Host(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#AUXILIARY_ESX_HOST received from CLI");

				} else if (line.trim().startsWith("#PARAM STATUS=")) {
					tmpStr = line.trim().substring("#PARAM STATUS=".length());
					returnValues.setStatus(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#STATUS received from CLI");

				} else if (line.trim().startsWith("#END RUN ")) {
					tmpStr = line.trim().substring("#END RUN ".length());
					// "#END RUN 7 <date>" becomes "7 <date>" and then "<date>", so the run id on
					// this line is dropped and only the end date is kept.
					tmpStr = tmpStr.trim().substring(tmpStr.indexOf(" ") + 1);
					// just set end date
					returnValues.setRunEndDate(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#END RUN received from CLI");

				} else if (line.trim().startsWith("#WARNING ")) {
					tmpStr = line.trim().substring("#WARNING ".length());
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#WARNING received from CLI");
				} else if (line.trim().startsWith("#ERROR ")) {
					tmpStr = line.trim().substring("#ERROR ".length());
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, this.method, "#ERROR received from CLI");
				}
			}

			line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);
		}
		// The return message is added after the loop, so it comes after any #ERROR texts collected
		// from the output.
		if ((tmpStr = this.commandProc.getReturnMessage()) != null) {
			returnValues.addError(this.commandProc.getReturnMessage());
		}

		// This is read only after the loop has seen the process end.
		int cliRc = this.commandProc.getReturnCode(true);

		System.out.println("rc =" + cliRc);
		returnValues.setRetcode(cliRc);

		return returnValues;
	}

	/**
	 * runFunctionCmd here always goes through getSyncResults, so attach never reaches this reader,
	 * and it returns null.
	 */
	@Override
	protected MountReturnInfo getAsyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException {
		return null; /* async results are not used for attach */
	}
}
