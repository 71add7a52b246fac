/*
 * Turns a parameter map and an optional object list into a vmcli backup command line, checking
 * types, dates, numbers and the priority range as it goes. It writes a free-text description to a
 * temporary file and passes that file's path instead. generateCmd also sets flags on the inherited
 * vmcliCommand (change task, scheduling, run now), and runFunctionCmd reads them to choose how to
 * start the process and which reader to use. So generateCmd must run first on the same helper.
 * Both readers take tagged lines from the queue that runCliCmd fills and build a SynchReturnInfo
 * ending with the process return code.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Uses the inherited vmcliCommand, commandProc, iTmpPath and iFileSeparator, so a single helper
 * holds one command and one process at a time.
 */
public class BackupHelper extends VmcliAdapterHelper {

	/**
	 * Creates the helper for the vmcli backup function.
	 * 
	 * @param workingDir
	 * @param simulatorPath
	 * @param simulationUsed
	 * @param deleteTmpFiles
	 */
	public BackupHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTmpFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTmpFiles);
		// Appended as the vmcli subcommand and also used as the trace label.
		this.method = "backup";
	}

	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException {

		String mName = "generateCmd";
		Trace.trEntry(Trace.VMCLI, this, mName);
		// create initial command string
		this.vmcliCommand = new VmcliCmd(this.iInitialCommandString);
		this.vmcliCommand.appendString(this.method);

		String currParam = null;

		// A taskID that is only present is enough here. An empty list together with taskID "  "
		// passes this check, but the blank ID is skipped below, so no -T is appended.
		if (((objects == null) || objects.size() == 0) && ((currParam = params.get("taskID")) == null)) {
			throw new IllegalArgumentException("EITHER BACKUPOBJECTENTRY LIST OR TASKID HAS TO BE SPECIFIED");
		}
		// ######
		// processing optional parameters
		// ######

		if (((currParam = params.get("taskID")) != null) && !currParam.trim().isEmpty()) {
			this.vmcliCommand.appendString(" -T ").appendString(currParam);
			// This marks the command as a change to an existing task, and runFunctionCmd uses the
			// flag to pick the synchronous path unless run now is also set.
			this.vmcliCommand.setChangeBackupTask(true);
		}

		// process backup type
		if ((currParam = params.get("backupType")) != null) {

			this.vmcliCommand.appendString(" -t ");

			// "TSM,FCM" is accepted, "TSM, FCM" fails on the blank, and "tsm" fails because
			// valueOf matches enum names exactly. A trailing comma ("TSM,") passes because split
			// drops trailing empty strings, and the list is appended exactly as given.
			if (currParam.trim().contains(" "))
				throw new IllegalArgumentException("INVALID BACKUPTYPE PARAMETER SPECIFIED; BLANKS USED!");

			String currType = null;

			String types[] = currParam.split(",");
			for (int i = 0; i < types.length; i++) {

				currType = types[i];
				// check of content is ok
				try {
					AdapterConstants.BACKUP_TYPES.valueOf(currType);
				} catch (IllegalArgumentException e) {
					throw new IllegalArgumentException("INVALID BACKUPTYPE PARAMETER SPECIFIED");
				}
			}
			this.vmcliCommand.appendString(currParam);
		}

		// process data center nodename

		if ((currParam = params.get("datacenterNodename")) != null) {
			this.vmcliCommand.appendString(" -d ").appendString(currParam);
		}
		// ##############
		// process offload hostname
		// ##############
		if ((currParam = params.get("offloadHostname")) != null) {
			this.vmcliCommand.appendString(" -o ").appendString(currParam);
		}

		// ##############
		// create and append the objectfile
		// ##############
		if ((objects != null) && objects.size() != 0) {

			this.vmcliCommand.appendString(" -I ");

			// create possibly needed objects input file for Io vmcli
			// functions
			this.vmcliCommand.setObjectListFile(this.createObjectListFile(objects));
			// The object file is created before its path is appended, and the path is followed by
			// a blank.
			this.vmcliCommand.appendString(this.vmcliCommand.getObjectListFile().getPath()).appendString(" ");
		}

		// optional parameter backup id
		if ((currParam = params.get("backupID")) != null) {
			this.vmcliCommand.appendString(" -B ").appendString(currParam);
		}
		if ((currParam = params.get("deviceClass")) != null) {
			this.vmcliCommand.appendString(" -D ").appendString(currParam);
		}
		if ((currParam = params.get(" -o ")) != null) {
			this.vmcliCommand.appendString(" -o ").appendString(currParam);
		}

		if ((currParam = params.get("esxHost")) != null) {
			this.vmcliCommand.appendString(" -H ").appendString(currParam);
		}

		if ((currParam = params.get("vmbackupmode")) != null) {
			this.vmcliCommand.appendString(" --vmbackupmode ");
			try {
				// The value must be an exact VM_BACKUP_MODES name, and the enum's toString is what
				// gets appended.
				this.vmcliCommand.appendString(AdapterConstants.VM_BACKUP_MODES.valueOf(currParam).toString());

			} catch (IllegalArgumentException e) {
				throw new IllegalArgumentException("INVALID VMBACKUPMODE PARAMETER SPECIFIED");
			}
		}

		if ((currParam = params.get("scheduleStartDateTime")) != null) {
			this.vmcliCommand.appendString(" --start ");
			// This flag is set before the date is checked, but a rejected date throws, so the
			// command is not returned with it.
			this.vmcliCommand.setSchedulingSpecified(true);
			SimpleDateFormat comparableDT_Format = new SimpleDateFormat("yyyyMMddHHmmss");
			comparableDT_Format.setLenient(false);
			ParsePosition startPos = new ParsePosition(0);
			// Non-lenient parsing rejects out-of-range fields such as month 13. The parse position
			// must get past index 13, meaning all fourteen yyyyMMddHHmmss characters are read,
			// otherwise the value is rejected.
			Date date = comparableDT_Format.parse(currParam, startPos);
			// all 14 digits (yyyyMMddHHmmss) have to be converted
			if (date == null || startPos.getIndex() <= 13) {
				throw new IllegalArgumentException("INVALID SCHEDULESTARTDATETIME PARAMETER SPECIFIED; MUST BE <yyyyMMddHHmmss>");
			} else
				this.vmcliCommand.appendString(currParam);
		}
		if ((currParam = params.get("intervalSeconds")) != null) {
			this.vmcliCommand.appendString(" --interval ");
			try {
				// Any value that parses as a long is accepted, including zero and negative
				// numbers, and the original text is appended.
				Long.parseLong(currParam);
				this.vmcliCommand.appendString(currParam);

			} catch (NumberFormatException nfe) {
				throw new IllegalArgumentException("INVALID INTERVAL SPECIFIED; VALUE NOT A NUMBER");
			}
		}
		if ((currParam = params.get("scheduleEndDateTime")) != null) {
			this.vmcliCommand.appendString(" --end ");
			SimpleDateFormat comparableDT_Format = new SimpleDateFormat("yyyyMMddHHmmss");
			comparableDT_Format.setLenient(false);
			ParsePosition startPos = new ParsePosition(0);
			Date date = comparableDT_Format.parse(currParam, startPos);
			// all 14 digits (yyyyMMddHHmmss) have to be converted
			if (date == null || startPos.getIndex() <= 13) {
				throw new IllegalArgumentException("INVALID SCHEDULEENDDATETIME PARAMETER SPECIFIED; MUST BE <yyyyMMddHHmmss>");
			} else
				this.vmcliCommand.appendString(currParam);

		}
		// numeric values from 0-5 allowed.
		if ((currParam = params.get("priority")) != null) {
			this.vmcliCommand.appendString(" --priority ");
			try {
				// "3" is appended and "6" is out of range. "abc" and "70000" (beyond short) both
				// get the not-a-number message. The out-of-range exception is not a
				// NumberFormatException, so the catch below does not swallow it.
				short prio = Short.parseShort(currParam);
				if (prio >= 0 && prio <= 5) {
					this.vmcliCommand.appendString(currParam);
				} else {
					throw new IllegalArgumentException("INVALID PRIORITY SPECIFIED; VALUE OUT OF RANGE");
				}
			} catch (NumberFormatException nfe) {
				throw new IllegalArgumentException("INVALID PRIORITY SPECIFIED; VALUE NOT A NUMBER");
			}
		}
		if ((currParam = params.get("taskName")) != null) {
			this.vmcliCommand.appendString(" --name ").appendString(currParam);
		}

		// create temporary file to store special description characters like
		// * (otherwise they would be interpreted by the processing shell)
		if ((currParam = params.get("description")) != null) {
			this.vmcliCommand.appendString(" --description ");

			// temporary file creation
			String tempFilePath = null;
			FileOutputStream iFileOutStream = null;
			PrintWriter iFileOutputWriter = null;

			// This avoids a doubled separator when the temp path already ends with one.
			if (this.iTmpPath.endsWith(this.iFileSeparator)) {
				tempFilePath = this.iTmpPath + "tmpFiles";
			} else {
				tempFilePath = this.iTmpPath + this.iFileSeparator + "tmpFiles";
			}

			File tempFileDir = new File(tempFilePath);

			if (!tempFileDir.exists()) {
				tempFileDir.mkdir();
			}

			StringBuffer tempDescrFileName = new StringBuffer(tempFilePath).append(this.iFileSeparator).append("descriptionInFile_")
					.append(System.currentTimeMillis()).append(".txt");

			// The file is recorded on the command object, and only its path is put on the command
			// line.
			this.vmcliCommand.setDescrFile(new File(tempDescrFileName.toString()));

			try {

				iFileOutStream = new FileOutputStream(this.vmcliCommand.getDescrFile());

				iFileOutputWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(iFileOutStream)));

				// The regex matches the two characters backslash and n, not a real newline. So
				// "first\nsecond" typed with a backslash is written as two lines, and the last
				// line gets no line terminator.
				Pattern p = Pattern.compile("\\\\n");
				String[] token = p.split(currParam);

				// write description line by line into the file
				for (int i = 0; i < token.length; i++) {

					if (i != token.length - 1) {
						// write all lines but not the last one
						iFileOutputWriter.println(token[i]);
					} else {
						iFileOutputWriter.print(token[i]);
					}
				}

				// The file is flushed and closed before its path is appended, so the command
				// refers to a fully written file. The writer uses the platform default charset.
				iFileOutputWriter.flush();
				iFileOutputWriter.close();

				this.vmcliCommand.appendString(tempDescrFileName.toString());
				Trace.trPrintf(Trace.VMCLI, this, mName, "temporary description file created");

			} catch (FileNotFoundException fnf) {
				if (iFileOutputWriter != null) {
					iFileOutputWriter.close();
				}
				// FileOutputStream throws this when the file cannot be created, and at that point
				// the writer is still null. The exception is thrown again with a fixed message.
				throw new FileNotFoundException("COULD NOT CREATE/WRITE DESCRIPTION FILE");

			}

		}

		if ((currParam = params.get("runnow")) != null) {
			this.vmcliCommand.appendString(" --runnow ");
			// This flag sends runFunctionCmd down the asynchronous path even when scheduling or a
			// task change is set.
			this.vmcliCommand.setStartBackupNow(true);
		}

		Trace.trEntry(Trace.VMCLI, this, mName);
		return this.vmcliCommand;
	}

	/**
	 * 
	 * @throws InterruptedException
	 */

	@Override
	public SynchReturnInfo getAsyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException {

		String mName = "getAsyncResults";
		String backend = null;
		String tmpStr = null;

		SynchReturnInfo returnValues = new SynchReturnInfo();

		// Only this first wait uses interruptDelay, and later waits are 500 ms.
		String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		Trace.trEntry(Trace.VMCLI, this, mName, "line: " + line);

		while (true) {

			// check for exit command!!!!!
			if (line != null) {

				// Compared exactly, without trimming, so "#EXIT " with a trailing blank does not
				// end the loop.
				if (line.equals("#EXIT")) {
					Trace.trPrintf(Trace.VMCLI, this, mName, "#EXIT recieved from CLI");
					break;

				} else if (line.trim().startsWith("#TASK ")) {
					Trace.trPrintf(Trace.VMCLI, this, mName, "1. valid VMCli return value (#TASK) received!");
					// protect against missing description!!!
					if (line.substring(6).trim().indexOf(" ") != -1) {
						tmpStr = line.trim().substring(6);
						returnValues.setTaskId(tmpStr.trim().substring(0, tmpStr.trim().indexOf(" ")));
					} else {
						// TaskId is last part of line string
						returnValues.setTaskId(line.trim().substring(6));
					}

					Trace.trPrintf(Trace.VMCLI, this, mName, "TaskID received from CLI");

				} else if (line.trim().startsWith("#PARAM BACKEND=")) {
					backend = line.trim().substring("#PARAM BACKEND=".length());
					returnValues.setBackEnd(backend);
					Trace.trPrintf(Trace.VMCLI, this, mName, "BackupId received from CLI");

					// Reading stops at the backend line without waiting for the process to end,
					// and any lines queued after it stay in the queue.
					break;

				} else if (line.trim().startsWith("#WARNING ")) {
					tmpStr = line.trim().substring("#WARNING ".length());
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, mName, "#WARNING received from CLI");

				} else if (line.trim().startsWith("#ERROR ")) {
					tmpStr = line.trim().substring("#ERROR ".length());
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, mName, "'ERROR received from CLI");
				}
			}

			line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);

			// The other way out: the queue stays empty for 500 ms and the process has exited.
			if (line == null && !this.commandProc.isAlive()) {
				System.out.println("Queue is emptry, process exited");
				break;
			}

		}

		// This passes false, unlike the synchronous readers which pass true, and here the process
		// may still be running.
		int cli_rc = this.commandProc.getReturnCode(false);

		System.out.println("CLI return code: " + cli_rc);
		Trace.trPrintf(Trace.VMCLI, this, mName, "CLI returncode: " + cli_rc);

		returnValues.setRetcode(cli_rc);

		if (this.commandProc.getReturnMessage() != null) {
			returnValues.addError(this.commandProc.getReturnMessage());
		}

		Trace.trEntry(Trace.VMCLI, this, mName, "returnValues: " + returnValues);
		return returnValues;
	}

	/*
	 * blocking method to read the vmcli output of a command that answers synchronously
	 */
	@Override
	protected SynchReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException {

		String mName = "getSyncResults";

		SynchReturnInfo returnValues = new SynchReturnInfo();
		String tmpStr = null;

		// get at least the first line (Task id)
		String line = returnInfo.poll(1000L, TimeUnit.MILLISECONDS);
		// After the first 1 s poll, up to 20 more 500 ms polls are made, so the first line can
		// take about 11 s. That line is used only if it is a #TASK line, and any other first line
		// is dropped.
		short waitCount = 0;
		Trace.trEntry(Trace.VMCLI, this, mName, "line: " + line);

		// give up to 10 more seconds for taskid!!!!!
		while (line == null && waitCount < 20) {
			line = returnInfo.poll(500L, TimeUnit.MILLISECONDS);
			waitCount++;
			System.out.println("wait another 0.5 seconds for synchronous retval!");
		}

		if (line != null && line.trim().startsWith("#TASK ")) {
			System.out.println("1. valid VMCli return value (#TASK) received!");

			tmpStr = line.trim().substring(6);
			// The task id runs up to the first blank, or is the whole remainder when there is
			// none.
			returnValues.setTaskId(tmpStr.indexOf(" ") != -1 ? tmpStr.substring(0, tmpStr.indexOf(" ")) : tmpStr);
			Trace.trPrintf(Trace.VMCLI, this, mName, "TaskId received from CLI");
		}

		// #######################
		// analyze CLI backup output
		// control loop
		// break, if queue empty and thread no longer there
		// #######################

		line = returnInfo.poll();
		// while threads alive, queue not empty
		while (line != null || this.commandProc.isAlive()) {

			if (line != null) {
				if (line.trim().startsWith("#WARNING ")) {
					tmpStr = line.trim().substring("#WARNING ".length());
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, mName, "#WARNING received from CLI");
				}

				if (line.trim().startsWith("#ERROR ")) {
					tmpStr = line.trim().substring("#ERROR ".length());
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, mName, "#ERROR received from CLI");
				}
			}

			// Apart from the first non-blocking poll above, each wait is 1 s. The loop ends once a
			// poll is empty and the process has exited.
			line = returnInfo.poll(1L, TimeUnit.SECONDS);
		}

		int cliRc = this.commandProc.getReturnCode(true);

		System.out.println("CLI return code: " + cliRc);
		returnValues.setRetcode(cliRc);

		// The return message is added after all #ERROR texts from the output.
		if (this.commandProc.getReturnMessage() != null) {
			returnValues.addError(this.commandProc.getReturnMessage());
		}

		Trace.trEntry(Trace.VMCLI, this, mName, "returnValues: " + returnValues);
		return returnValues;
	}

	/**
	 * Runs the constructed command and reads its results, synchronously or
	 * asynchronously depending on the command options.
	 * 
	 * @throws InterruptedException
	 **/

	@Override
	protected SynchReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException {

		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();

		// read returninfo from blocking queue
		boolean asyncResultsExpected = false;

		SynchReturnInfo returnValues = new SynchReturnInfo();

		// With scheduling or a task change and no run now, the process starts without the status
		// map and its result comes back at once.
		if (this.vmcliCommand.isSchedulingSpecified() || this.vmcliCommand.isChangeBackupTask()) {
			if (!this.vmcliCommand.isStartBackupNow()) {
				// vmcli returns result immediately
				System.out.println("starting VMCli process; expecting sync results!");
				this.runCliCmd(returnInfo, null, interruptDelay);
			}
		}

		// && binds tighter than ||, so this holds when neither scheduling nor a task change is
		// set, or when run now is set. Together with the branch above, exactly one runCliCmd call
		// happens per invocation.
		if (!this.vmcliCommand.isSchedulingSpecified() && !this.vmcliCommand.isChangeBackupTask() || this.vmcliCommand.isStartBackupNow()) {
			asyncResultsExpected = true;

			System.out.println("starting VMCli process; expecting async results!");
			// run the command and let it update the status map
			this.runCliCmd(returnInfo, iStatusMap, interruptDelay);
		}

		// The reader always matches the way the process was started: async after a status-map run,
		// sync otherwise.
		if (asyncResultsExpected) {
			returnValues = this.getAsyncResults(returnInfo, interruptDelay);
		} else {
			returnValues = this.getSyncResults(returnInfo, interruptDelay);
		}
		return returnValues;
	}

}
