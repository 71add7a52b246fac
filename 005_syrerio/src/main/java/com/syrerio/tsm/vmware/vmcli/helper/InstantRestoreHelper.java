/*
 * Starts an instant_restore command for a given backup ID and list of objects, and returns after
 * reading the CLI's task ID and, if it comes in time, a backup ID. generateCmd checks its inputs
 * and writes the objects to an object list file. runFunctionCmd starts the command with the
 * caller's status map and reads early output through getAsyncResults. That reader takes the first
 * #TASK line, then scans the lines after it for #PARAM BACKUP_ID= and collects warnings and errors
 * until the ID is found or output pauses.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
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

public class InstantRestoreHelper extends VmcliAdapterHelper {

	public InstantRestoreHelper(String workingDir, String simulatorPath,
			boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "instant_restore";
	}

	// Generates command
	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException {

		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString(method);
		String currParam = null;

		// An empty or null object list, or a missing backupID parameter, throws
		// IllegalArgumentException; otherwise the command becomes the method, then -B with the ID,
		// then -I with the list file path.
		if (objects == null || objects.size() == 0) {
			throw new IllegalArgumentException(" RESTOREOBJECTENTRY LIST HAS TO BE SPECIFIED");
		} else {
			if ((currParam = params.get("backupID")) == null) {
				throw new IllegalArgumentException("BACKUPID HAS TO BE SPECIFIED");
			} else {
				vmcliCommand.appendString(" -B ");
				vmcliCommand.appendString(currParam);
			}
			if (objects == null || objects.size() == 0) {
				throw new IllegalArgumentException(" RESTOREOBJECTENTRY LIST HAS TO BE SPECIFIED");
			}
			vmcliCommand.appendString(" -I ");
			// The objects are written to a file, and its path, not the objects themselves, goes on
			// the command line.
			vmcliCommand.setObjectListFile(createObjectListFile(objects));
			vmcliCommand.appendString(vmcliCommand.getObjectListFile().getPath()).appendString(" ");
		}
		return vmcliCommand;
	}

	@Override
	protected SynchReturnInfo runFunctionCmd(
			Map<String, Vector<String>> iStatusMap, long interruptDelay)
			throws InterruptedException {
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		SynchReturnInfo returnValues = null;

		// Unlike the inquiry helpers, this passes the caller's status map on to runCliCmd.
		runCliCmd(returnInfo, iStatusMap, interruptDelay);

		returnValues = getAsyncResults(returnInfo, interruptDelay);
		return returnValues;
	}

	@Override
	protected SynchReturnInfo getSyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		// runFunctionCmd uses only getAsyncResults, so this path returns null.
		return null;
	}

	@Override
	protected SynchReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		String backupId = null;
		String tmpStr = null;
		SynchReturnInfo returnValues = new SynchReturnInfo();

		// Here interruptDelay is taken in seconds, while the inquiry helpers take it in
		// milliseconds.
		String line = returnInfo.poll(interruptDelay, TimeUnit.SECONDS);

		// Lines before the first #TASK line are discarded, warnings and errors included; if the
		// process ends first, no task ID is set.
		while ((line == null
				|| !line.trim().startsWith("#TASK")) && commandProc.isAlive()) {
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}

		if (line != null) {
			if (line.trim().startsWith("#TASK ")) {
				if (line.substring(6).trim().indexOf(" ") != -1) {
					// The task ID is the first word after '#TASK ': '#TASK 42 running' gives
					// tmpStr '42 running' and ID '42', while '#TASK 42' gives '42' directly.
					tmpStr = line.trim().substring(6);
					returnValues.setTaskId(tmpStr.trim().substring(0,
							tmpStr.trim().indexOf(" ")));
				} else {
					returnValues.setTaskId(line.trim().substring(6));
				}
				Trace.trPrintf(Trace.VMCLI, this, method,
						"TaskID received from CLI");
			}
		}

		// Wait for a line with #PARAM Backup_ID to come back. - check for
		// Warning or Error

		line = returnInfo.poll(10, TimeUnit.SECONDS);
		// The first line is awaited up to 10 s and later ones up to 1 s, so reading stops at the
		// backup ID or at the first longer pause.
		while (line != null && backupId == null) {
			if (line != null) {
				// '#PARAM BACKUP_ID=' is 17 characters, so the ID starts at index 17.
				if (line.trim().startsWith("#PARAM BACKUP_ID=")) {
					backupId = line.trim().substring(17);
					returnValues.setBackupId(backupId);
					Trace.trPrintf(Trace.VMCLI, this, method,
							"BackupId received from CLI");
					// Stop reading once the backup ID is found
				} else if (line.trim().startsWith("#WARNING")) {
					// The cut assumes a space after the tag: 9 characters for '#WARNING ' here and
					// 7 for '#ERROR ' below.
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method,
							"#WARNING received from CLI");
				} else if (line.trim().startsWith("#ERROR")) {
					tmpStr = line.trim().substring(7);
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method,
							"'ERROR received from CLI");
				}
				line = returnInfo.poll(1, TimeUnit.SECONDS);
			}
		}
		
		// The return code and message are read as soon as the backup ID is found or output pauses,
		// not after the queue has been fully drained.
		int cli_rc = commandProc.getReturnCode(false);
		Trace.trPrintf(Trace.VMCLI, this, method,
				"CLI returncode: " + cli_rc);
		returnValues.setRetcode(cli_rc);

		if (commandProc.getReturnMessage() != null) {
			returnValues.addError(commandProc.getReturnMessage());
		}
		return returnValues;
	}

}
