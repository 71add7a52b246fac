/*
 * Runs the vmcli version query and turns its output into a VersionReturnInfo. generateCmd must run
 * first: it stores the command in vmcliCommand, which runCliCmd reads when runFunctionCmd starts
 * the CLI processor thread. That thread fills a fresh queue, and getSyncResults drains it through
 * commandProc, copying each recognised "#PARAM" key into the result. After the output ends, the
 * process return message and return code are added.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class VersionHelper extends VmcliAdapterHelper {
	public VersionHelper(String workingDir,
						 String simulatorPath,
						 boolean simulationUsed,
						 boolean deleteTempFiles)
	{
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		// Used as the trace label for this helper's messages.
		method = "show_version";
	}

	/* (non-Javadoc)
	 * @see com.syrerio.tsm.vmware.vmcli.helper.VmcliAdapterHelper#generateCmd(java.util.ArrayList, java.util.HashMap)
	 */
	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException, IllegalArgumentException
	{
		String osName = System.getProperty("os.name");
		// Replaces the "-f " prefix set by the superclass constructor, since the version query
		// passes no object list file.
		if ( osName.toUpperCase().startsWith("WINDOWS") ) {
			iInitialCommandString = "vmcli.cmd ";
		} else {
			iInitialCommandString = "vmcli ";
		}
		// Kept in the field because runCliCmd reads it and runCmd's cleanup checks its object list
		// and description files.
		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString("--version");
		return vmcliCommand;
	}


   /**
    * The length guard stops substring from throwing when subStr is longer; for example, "#param x"
    * matches "#PARAM " while "#PAR" does not.
    */
   public static boolean startWithIgnoreCase(String sourceStr, String subStr) {
     if ( sourceStr.length() < subStr.length() ) return false;
     else return sourceStr.substring(0, subStr.length()).equalsIgnoreCase(subStr);
   }


	/* (non-Javadoc)
	 * @see com.syrerio.tsm.vmware.vmcli.helper.VmcliAdapterHelper#runFunctionCmd(java.util.Map, long)
	 */
	@Override
	protected VersionReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap,long interruptDelay) throws InterruptedException
	{
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		VersionReturnInfo returnValues = null;
		// No status map is passed, so the processor gets null for it; commandProc is set here and
		// read by getSyncResults.
		runCliCmd(returnInfo, null, interruptDelay);

		returnValues = getSyncResults(returnInfo, interruptDelay);

		return returnValues;
	}

	/* (non-Javadoc)
	 * @see com.syrerio.tsm.vmware.vmcli.helper.VmcliAdapterHelper#getSyncResults(java.util.concurrent.BlockingQueue, long)
	 */
	@Override
	protected VersionReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException
	{
		String line;
		String tmpStr = null;

		// Only the first wait uses interruptDelay; later polls wait 500 ms each.
		line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);

		VersionReturnInfo returnValues = new VersionReturnInfo();

		/* Wait for the first line as long as the CLI process is running */
		while ( line == null && commandProc.isAlive() ){
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
		/* Read lines until the queue is empty and the process has exited */
		while ((line != null) || (commandProc.isAlive())) {
   			if ((line != null) && (line.trim().startsWith("#PARAM "))) {
					if ( line.startsWith("#PARAM VmcliVersion: ") ) {
						// The value is the text after the key, trimmed; for example, "#PARAM
						// VmcliVersion:  x.y " gives "x.y".
						returnValues.setVmcliVersion(line.substring("#PARAM VmcliVersion: ".length()).trim());
					} else if ( line.startsWith("#PARAM FlashCopyManagerVersion: ") ) {
						returnValues.setFcmVersion(line.substring("#PARAM FlashCopyManagerVersion: ".length()).trim());
					} else if ( startWithIgnoreCase(line,"#PARAM TivoliDataProtectionForVmware: ") ) {
						returnValues.setTsmcliVersion(line.substring("#PARAM TivoliDataProtectionForVmware: ".length()).trim());
					} else if ( line.startsWith("#PARAM DownLevelProduct: ") ) {
						returnValues.setDownLevelProduct(line.substring("#PARAM DownLevelProduct: ".length()).trim());
					}

    	   			if (line.trim().startsWith("#WARNING ")) {
        	   			tmpStr = line.trim().substring(9);
        	   			returnValues.addWarning(tmpStr);
        	   			Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
        	   		}

        	   		if (line.trim().startsWith("#ERROR ")) {
        	   			tmpStr = line.trim().substring(7);
        	   			returnValues.addError(tmpStr);
        	   			Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
        	   		}
    	   	}
				/* Poll next entry */
   				line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
			}

		// The processor's return message is recorded as an error after all queued lines are read.
		if (commandProc.getReturnMessage() != null) {
			returnValues.addError(commandProc.getReturnMessage());
		}
		int cliRc = commandProc.getReturnCode(true);
		returnValues.setRetcode(cliRc);

			return returnValues;
	}

	/* (non-Javadoc)
	 * @see com.syrerio.tsm.vmware.vmcli.helper.VmcliAdapterHelper#getAsyncResults(java.util.concurrent.BlockingQueue, long)
	 */
	@Override
	protected ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException
	{
		// The version query has no asynchronous mode, so callers get null here.
		return null;
	}
}
