/*
 * Builds and runs the VMCLI set_domain command, with an optional object list file, and collects
 * its warnings, errors and return code. runFunctionCmd starts the process through runCliCmd
 * without a status map and reads the output queue synchronously through getSyncResults.
 * getSyncResults relies on the shared commandProc to know when output has ended.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SetDomainHelper extends VmcliAdapterHelper {
	
	public SetDomainHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "setDomain";
	}

	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> domainObjects,
			HashMap<String, String> params) throws FileNotFoundException {
		// The literal set_domain is appended rather than the method field, which holds setDomain
		// and serves as the trace tag in this class.
		vmcliCommand =  new VmcliCmd(iInitialCommandString).appendString("set_domain");
		
		// A null list leaves out -I altogether, while an empty list is rejected.
		if (domainObjects != null){		
			if (domainObjects.size() == 0){
				throw new IllegalArgumentException("THE SPECIFIED DOMAINOBJECTLIST FILES IS EMPTY!");
			}
			vmcliCommand.appendString(" -I ");
			vmcliCommand.setObjectListFile(createObjectListFile(domainObjects));
			vmcliCommand.appendString(vmcliCommand.getObjectListFile().getPath());
		}

		return vmcliCommand;
	}

	@Override
	protected SynchReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay)
	throws InterruptedException {
		SynchReturnInfo returnValues = null;
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();

		System.out.println("starting VMCli process; expecting sync results!");
		runCliCmd( returnInfo, null, interruptDelay );
		returnValues = getSyncResults(returnInfo, interruptDelay);
		return returnValues;
	}

	@Override
	protected SynchReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay)
	throws InterruptedException {
		SynchReturnInfo returnValues = new SynchReturnInfo();
		String tmpStr = null;
		String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		while ((line == null && commandProc.isAlive()) || (line != null && !line.trim().startsWith("#WARNING") && !line.trim().startsWith("#ERROR") && !line.trim().startsWith("#END")))
		{
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
	
		// The line that ended the skip loop is kept, so a first #WARNING or #ERROR is recorded.
		if (line == null) {
			// After a null from the skip loop, one more 500 ms poll is made before the main loop
			// checks whether the process is alive.
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
		// There is no #EXIT handling here: the loop runs until the queue is empty and the process
		// has ended, so lines after #EXIT are still scanned.
		while (line != null || commandProc.isAlive())
		{
			if (line != null){
				System.out.println("curr output line: " + line);

				if (line.trim().startsWith("#WARNING ")){
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
				}
				else if (line.trim().startsWith("#ERROR ")){
					tmpStr = line.trim().substring(7);
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
				}
			}
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}

		if (commandProc.getReturnMessage() != null){
			returnValues.addError(commandProc.getReturnMessage());
		}
		
		// The return code is set last, after the process return message has been added as an
		// error.
		int cliRc = commandProc.getReturnCode(true);
		System.out.println("rc =" + cliRc);
		returnValues.setRetcode(cliRc);
		
		Trace.trExit(Trace.VMCLI, this, method);
		return returnValues;
	}

	@Override
	protected ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		// No asynchronous results exist for set_domain; null is returned.
		return null;
	}

}
