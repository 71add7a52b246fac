/*
 * Builds and runs the datamover verify inquiry on the VMCLI command line and turns its tagged
 * output lines into result objects. generateCmd assembles the command text from the dcNode, dmNode
 * and nodeType parameters. runFunctionCmd starts the CLI process through runCliCmd, which fills a
 * blocking queue with output lines, and then hands that queue to receiveInquireResults. Each
 * parsing method polls the queue and checks the shared commandProc to decide when output has
 * ended, then reads the return code and return message from it. So these methods can only run
 * after runCliCmd has started the process.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to handle the verify datamover task
 */
public class QueryDMVerifyHelper extends VmcliAdapterHelper{

	public QueryDMVerifyHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		// The method field is the first word appended to the command, and it is the tag passed to
		// every Trace call in this class.
		method = "inquire_detail";
	}

	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params)
	throws FileNotFoundException {
		vmcliCommand =  new VmcliCmd(iInitialCommandString).appendString(method);
		String currParam = null;

		// For example, dcNode DC1, dmNode DM1 and nodeType MPNODE give "inquire_detail -t TSM -q
		// dmverify -d DC1 -o DM1 -l iscsi" after the initial command string.
		vmcliCommand.appendString(" -t TSM -q dmverify -d ").appendString(params.get("dcNode")).appendString(" -o ").appendString(params.get("dmNode"));
		// nodeType is required: without that key, get returns null and the equals call throws
		// NullPointerException.
		if(params.get("nodeType").equals("MPNODE")){
			vmcliCommand.appendString(" -l iscsi");
		}
		return vmcliCommand;	
	}

	@Override
	protected InquireReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay)
			throws InterruptedException {
		InquireReturnInfo returnValues = null;
		BlockingQueue<String> returnInfo = null;
		returnInfo = new LinkedBlockingQueue<String>();

		System.out.println("starting VMCli process; expecting sync results!");
		// The caller's iStatusMap is not passed on; null goes to runCliCmd instead.
		runCliCmd( returnInfo, null, interruptDelay );
		returnValues = receiveInquireResults(returnInfo, interruptDelay);
		return returnValues;
	}

	@Override
	protected SynchReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
	throws InterruptedException {
		String tmpStr = null;
		SynchReturnInfo returnValues = new SynchReturnInfo();

		// The first wait reads interruptDelay as milliseconds; later waits are fixed 500 ms polls.
		String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		// Skips every line until the first #WARNING, #ERROR or #END; with no such line the loop
		// ends once the queue is empty and the CLI process is no longer alive.
		while ((line == null && commandProc.isAlive()) || (line != null && !line.trim().startsWith("#WARNING") && !line.trim().startsWith("#ERROR") && !line.trim().startsWith("#END")))
		{
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
		
		// The loop starts with the line that ended the skip loop, so a leading #WARNING or #ERROR
		// is counted. It runs until #EXIT, or until the queue is empty and the process has ended.
		while (line != null || commandProc.isAlive())
		{
			if (line != null){
				System.out.println("curr output line: " + line);
				
				if (line.trim().startsWith("#WARNING ")){
					// '#WARNING ' is nine characters long, so '#WARNING disk slow' yields 'disk
					// slow'.
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
				}
				else if (line.trim().startsWith("#ERROR ")){
					// '#ERROR ' is seven characters long, so '#ERROR no node' yields 'no node'.
					tmpStr = line.trim().substring(7);
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
				}
				else if (line.trim().startsWith("#EXIT")){
					Trace.trPrintf(Trace.VMCLI, this, method, "#EXIT received from CLI");
					break; 
				}
			}
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}

		// When the process has its own return message, it is reported as an extra error next to
		// the CLI's #ERROR lines.
		if (commandProc.getReturnMessage() != null){
			returnValues.addError(commandProc.getReturnMessage());
		}
		
		// The return code becomes the retcode whatever warnings or errors were gathered.
		int cliRc = commandProc.getReturnCode(true);
		System.out.println("rc =" + cliRc);
		returnValues.setRetcode(cliRc);
		
		Trace.trExit(Trace.VMCLI, this, method);
		return returnValues;
	}

	@Override
	protected SynchReturnInfo getAsyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
	throws InterruptedException {
		// No asynchronous result is built for this task; callers receive null.
		return null;
	}

	/**
	 * Parses task blocks and messages from the queue into an InquireReturnInfo. Lines from '#TASK
	 * ' through '#END TASK ' are gathered into a TaskParameterContainer, and #INFO, #WARNING and
	 * #ERROR lines become messages. Reading stops at '#EXIT', at '#END', or when the queue is
	 * empty after the process has ended. On interruption the flag is restored and the partly
	 * filled result is returned without a return code.
	 */
	protected InquireReturnInfo receiveInquireDetailResults(BlockingQueue<String> returnInfo, long interruptDelay){
		final String method = "receiveInquireDetailResults";
		Trace.trEntry(Trace.VMCLI, this, method);

		InquireReturnInfo resultObj = new InquireReturnInfo();
		try
		{
			Vector<String> taskInfoLines = null;
			String tmpStr = null;
			TaskParameterContainer newTaskParmContainer = null;

			String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
			final String FirstLine = line;
			Trace.trPrintf(Trace.VMCLI, this, method, "FirstLine: " +FirstLine);
			// Waits for the first line while the process is alive. If the process has already
			// ended with nothing queued, line stays null and the main loop exits after one more
			// empty poll.
			while (line == null && commandProc.isAlive())
			{
				line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
				final String WhileLine = line;
				Trace.trPrintf(Trace.VMCLI, this, method, "While Line: " +WhileLine);
			}

			while ((true)){ 
				final String WhileNotEndTop = line;
				Trace.trPrintf(Trace.VMCLI, this, method, "WhileNotEndTop: " +WhileNotEndTop);
				if (line != null){
					// Task and end markers are compared on the untrimmed line, so they must start
					// in the first column. The message prefixes below are matched after trimming.
					if (line.equals("#EXIT")){
						Trace.trPrintf(Trace.VMCLI, this, method, "#EXIT recieved from CLI");
						break;
					} else if ((line.startsWith("#TASK "))){
						// Each '#TASK ' line starts a fresh vector, so a new task's lines are not
						// added to the previous task's container.
						taskInfoLines = new Vector<String>();
						taskInfoLines.addElement(line);
					} else {
						// A line is kept for the task only if it begins with '#' and a '#TASK '
						// line has been seen. The '#END TASK ' line itself is added before the
						// container is built.
						if ((taskInfoLines != null) && (line.startsWith("#"))){
							taskInfoLines.addElement(line);
						}						 

						// Closing a task block turns the gathered lines into one
						// TaskParameterContainer on the result and then calls clearMessages on the
						// result.
						if (line.startsWith("#END TASK ")) {
							newTaskParmContainer = new TaskParameterContainer(taskInfoLines);
							resultObj.addTaskInfo(newTaskParmContainer);
							resultObj.clearMessages();
						}
						// '#END' must match exactly; '#END TASK ...' lines are handled above and
						// do not stop the loop.
						if (line.equals("#END")){ 
							break;
						}

						final String THISISTHELINE = line;
						Trace.trPrintf(Trace.VMCLI, this, method, "LINE: " + THISISTHELINE);

						if(line.trim().startsWith("#INFO ")){
							tmpStr = line.trim().substring(6);
							resultObj.addInfo(tmpStr);
							Trace.trPrintf(Trace.VMCLI, this, method, "#INFO received from CLI");
						}

						if(line.trim().startsWith("#WARNING ")){
							tmpStr = line.trim().substring(9);							
							resultObj.addWarning(tmpStr);
							Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
						}

						if(line.trim().startsWith("#ERROR ")){
							tmpStr = line.trim().substring(7);
							// An error text of 'null', in any letter case, is not recorded.
							if (!tmpStr.equalsIgnoreCase("null")){
								resultObj.addError(tmpStr);
							}
							Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
						}
					}
				}
				line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
				final String WhileNotEndBottom = line;
				Trace.trPrintf(Trace.VMCLI, this, method, "WhileNotEndBottom: " +WhileNotEndBottom);
				// The loop ends here only when a 500 ms poll returns nothing and the process has
				// ended; while the process lives, empty polls just repeat.
				if (line == null && commandProc.isAlive() == false){
					System.out.println("Queue is emptry, process exited");
					break;
				}
			}

			int cliRc = commandProc.getReturnCode(true);
			resultObj.setRetcode(cliRc);

			// Here the process return message goes to the adapter messages, not to the errors as
			// it does in getSyncResults.
			if (commandProc.getReturnMessage() != null){

				resultObj.addAdapterMsg(commandProc.getReturnMessage());

			}
		} catch (InterruptedException ex) {
			System.out.println("inquire process interrupted");
			// The exception is not rethrown, so restoring the interrupt flag lets callers further
			// up still see the interruption.
			Thread.currentThread().interrupt();
		}

		Trace.trExit(Trace.VMCLI, this, method);
		return resultObj;
	}
}
