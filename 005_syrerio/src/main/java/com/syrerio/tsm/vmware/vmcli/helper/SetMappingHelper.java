/*
 * Builds and runs the VMCLI set_mapping command over an object list file, and gathers warnings,
 * errors and the return code from its output. runFunctionCmd passes the caller's status map to
 * runCliCmd and then reads the shared output queue synchronously in getSyncResults. getSyncResults
 * uses commandProc to tell when output is over and to get the return code and message.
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

public class SetMappingHelper extends VmcliAdapterHelper {
	
	public SetMappingHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "set_mapping";
	}

	@Override
	public VmcliCmd generateCmd(					
			ArrayList<? extends ObjectEntry> objects,
			HashMap<String, String> params) throws FileNotFoundException {			
			
		vmcliCommand =  new VmcliCmd(iInitialCommandString).appendString(method);
		String currParam = null;

		// A mapping list is mandatory, so the following non-empty check always passes and -I is
		// always written.
		if ((objects == null) || (objects.size() == 0)){
			throw new IllegalArgumentException(" Set Mapping LIST HAS TO BE SPECIFIED");
		}
		
		if ((objects != null) && (objects.size() != 0)){
			vmcliCommand.appendString(" -I ");
			vmcliCommand.setObjectListFile(createObjectListFile(objects));
			vmcliCommand.appendString(vmcliCommand.getObjectListFile().getPath()).appendString(" ");
			
		}
		return vmcliCommand;
	}
	
	@Override
	protected SynchReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay)
	throws InterruptedException {
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		SynchReturnInfo returnValues = null;

		runCliCmd( returnInfo, iStatusMap, interruptDelay );
		returnValues = getSyncResults(returnInfo, interruptDelay);
		return returnValues;
	}

	@Override
	protected SynchReturnInfo getSyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		
		String tmpStr = null;
		SynchReturnInfo returnValues =  new SynchReturnInfo();
		// The first wait reads interruptDelay as milliseconds; later polls are a fixed 500 ms.
		String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		// Lines before the first #WARNING, #ERROR or #END are skipped; if none arrives the loop
		// ends once the queue is empty and the CLI process is no longer alive.
		while ((line == null && commandProc.isAlive()) || (line != null && !line.trim().startsWith("#WARNING") && !line.trim().startsWith("#ERROR") && !line.trim().startsWith("#END")))
		{
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
		
		// Processing starts with the line that stopped the skip loop, so a first #WARNING or
		// #ERROR is kept. The loop stops at #EXIT, or when the queue is empty after the process
		// ends.
		while (line != null || commandProc.isAlive())
		{
			if (line != null){
				// Every output line goes to the trace rather than to standard output, unlike in
				// the sibling helpers.
				Trace.trPrintf(Trace.VMCLI, this, method, "VMCLI OUTPUT: " + line);
			
				if (line.trim().startsWith("#WARNING ")){
					// '#WARNING ' and '#ERROR ' are nine and seven characters long, so the
					// substrings keep only the message text.
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
				}
				else if (line.trim().startsWith("#ERROR ")){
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

		// The process return message is added as an error before the return code is read.
		if (commandProc.getReturnMessage() != null){
			returnValues.addError(commandProc.getReturnMessage());
		}
		
		int cliRc = commandProc.getReturnCode(true);
		returnValues.setRetcode(cliRc);
		// The return code is also passed to the exit trace.
		Trace.trExit(Trace.VMCLI, this, method, cliRc);
		return returnValues;
	}
	

	@Override
	protected SynchReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		// No asynchronous results exist for set_mapping; null is returned.
		return null;
	}

}
