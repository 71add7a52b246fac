/*
 * Builds and runs the set_password command of the VMCLI. generateCmd first writes every password
 * entry to a temporary object list file through createObjectListFile. It then points the command
 * at that file with -I and adds the type, server, port and node options it is given.
 * runFunctionCmd starts the CLI on a fresh queue, and getSyncResults reads that queue into a
 * SynchReturnInfo of warnings, errors and the return code. Entries are cast to
 * PasswordObjectEntry, so every object passed in must be one.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SetPasswordHelper extends VmcliAdapterHelper
{		
	public SetPasswordHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles)
	{
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "set_password";
	}
	
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException
	{
		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString(method);

		// ----------------------------------------------------------------------
		// create the ObjectList file and adding the information to the command
		// ----------------------------------------------------------------------
		vmcliCommand.setObjectListFile(createObjectListFile(objects));
		
		// VMGUEST entries need the -type option
		for (ObjectEntry oe : objects)
		{
			if (((PasswordObjectEntry)oe).getType().equals("VMGUEST"))
			{
				vmcliCommand.appendString(" -type VMGUEST ");
				break;
			}
		}
		
		vmcliCommand.appendString(" -I ");	
		// The path is read back from the command object, so -I names the file that was just stored
		// on it.
		vmcliCommand.appendString(vmcliCommand.getObjectListFile().getPath());

		String currParam = null;
		
		// Each of -s, -p and -n is added only when its key is present in params; absent keys are
		// left out of the command.
		if ((currParam = params.get("tsmServer")) != null)
		{
			vmcliCommand.appendString(" -s ");
			vmcliCommand.appendString(currParam);
		}

		if ((currParam = params.get("tsmPort")) != null)
		{
			vmcliCommand.appendString(" -p ");
			vmcliCommand.appendString(currParam);
		}

		if ((currParam = params.get("apiNodeName")) != null)
		{
			vmcliCommand.appendString(" -n ");
			vmcliCommand.appendString(currParam);
		}
		
		return vmcliCommand;
	}
	
	protected File createObjectListFile(ArrayList<? extends ObjectEntry> entryList) throws FileNotFoundException
	{
		// This local name shadows the method field, so traces name this method while the command
		// keeps set_password.
		String method = "createObjectListFile";
		Trace.trEntry(com.syrerio.tsm.vmware.util.Trace.VMCLI, this, method);
		FileOutputStream iFileOutStream = null;
	   	PrintWriter iFileOutputWriter = null;
	   	String tempFilePath = null;
	   	
    	//test if we have a trailing file separator
    	if (iTmpPath.endsWith(iFileSeparator)) {
    		tempFilePath = iTmpPath + "tmpFiles"; 
    	}
    	else {
    		tempFilePath = iTmpPath + iFileSeparator + "tmpFiles";
    	}
	   	
	   	// With iTmpPath "/tmp" and separator "/", files go to /tmp/tmpFiles; mkdir creates only
	   	// this last directory level.
	   	File tempFileDir = new File(tempFilePath);
	   	if (!tempFileDir.exists()) {
	   		tempFileDir.mkdir();
	   		Trace.trPrintf(Trace.VMCLI, this, method, "tmpFiles directory created");
	   	}
	   	
	   	StringBuffer tempFileName = new StringBuffer(tempFilePath);
	   	// The file name is ObjList followed by the current time in milliseconds.
	   	tempFileName.append(iFileSeparator).append("ObjList").append(System.currentTimeMillis());
	   	
	   	File objListFile = new File(tempFileName.toString());
	   	
	   	try {
	   		iFileOutStream = new FileOutputStream(objListFile);
	   		iFileOutputWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(iFileOutStream)));
	   		
	   		for (ObjectEntry oe : entryList)
			{
				Trace.trPrintf(Trace.VMCLI, this, method, "adding an entry to the temp file");

				// VMGUEST entries are written with datacenter, user and password
				if (((PasswordObjectEntry)oe).getType().equals("VMGUEST"))
				{
					String dcName = ((PasswordObjectEntry)oe).getDcName();
					String domain = ((PasswordObjectEntry)oe).getDomain();
					String userName = ((PasswordObjectEntry)oe).getUserName();
					String password = oe.getEntry();
					// domain must be non-null; an empty domain gives just the user name, while
					// domain CORP and user admin give CORP\admin.
					String user = domain.length() > 0 ? domain + "\\" + userName : userName;
					
					// A VMGUEST entry becomes one line such as "datacentername:DC1
					// username:CORP\admin password:pw", with the password written as given.
					String cmd = "datacentername:" + dcName +
							" username:" + user +
							" password:" + password;
					
					iFileOutputWriter.println(cmd);
				}
				else
				{
					// Entries of any other type are written as their raw entry text, one per line.
					iFileOutputWriter.println(oe.getEntry());
				}
			}
	   		
	   		// Closing flushes the buffered writers; PrintWriter does not throw on write errors, so
	   		// only the FileNotFoundException from opening the stream is caught.
	   		iFileOutputWriter.flush();
	   		iFileOutputWriter.close();

	   		Trace.trPrintf(Trace.VMCLI, this, method, "temporary object list file created");

	   	} catch (FileNotFoundException fnf) {
	   		if (iFileOutputWriter != null) {
	   			iFileOutputWriter.close();
	   		}
	   		// The caught exception is replaced by one with a fixed message.
	   		throw new FileNotFoundException("could not create/write ObjectList file");
	   	}
	   	Trace.trExit(Trace.VMCLI, this, method);
		return objListFile;
	}

	protected SynchReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException 
	{
		SynchReturnInfo returnValues = null;
		BlockingQueue<String>returnInfo = null;
		
		returnInfo = new LinkedBlockingQueue<String>();
		
		System.out.println("starting VMCli process; expecting sync results!");
		// runCliCmd receives the queue that getSyncResults reads next, with the same
		// interruptDelay used for the first wait.
		runCliCmd(returnInfo, null, interruptDelay);
		
		returnValues = this.getSyncResults(returnInfo, interruptDelay);
		
		return returnValues;
	}

	protected SynchReturnInfo getSyncResults(BlockingQueue<String>returnInfo, long interruptDelay) throws InterruptedException
	{
		String tmpStr = null;
		SynchReturnInfo returnValues = new SynchReturnInfo();

		// skip the output until the first #WARNING, #ERROR or #END line
		String line = (String) returnInfo.poll(interruptDelay,	TimeUnit.MILLISECONDS);
		// Lines before the first marker are discarded; if the process ends first with nothing
		// queued, line stays null and the result holds only the return message and code.
		while ((line == null && commandProc.isAlive()) || (line != null && !line.trim().startsWith("#WARNING") && !line.trim().startsWith("#ERROR") && !line.trim().startsWith("#END")))
			line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);

		while (line != null || commandProc.isAlive())
		{	
			if (line != null)
			{
				System.out.println("curr output line: "+ line);
				
				if (line.trim().startsWith("#WARNING "))
				{	
					// substring(9) here and substring(7) below cut the "#WARNING " and "#ERROR "
					// prefixes, trailing space included.
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this,method, "#WARNING received from CLI");
				}
				else if (line.trim().startsWith("#ERROR "))
				{
					tmpStr = line.trim().substring(7);
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
				}
				else if (line.trim().startsWith("#EXIT"))
				{
					Trace.trPrintf(Trace.VMCLI, this, method, "#EXIT received from CLI");
					// #EXIT ends reading at once, even if more lines are still queued.
					break;
				}
			}

			line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);	
		}
			
		//check the return message once more
		if (this.commandProc.getReturnMessage() != null)
		{
			returnValues.addError(commandProc.getReturnMessage());
		}
		
		// The return code is read only after the output loop has ended.
		int cliRc = this.commandProc.getReturnCode(true);
	
		System.out.println("rc =" + cliRc);
		returnValues.setRetcode(cliRc);
		Trace.trExit(Trace.VMCLI, this, method);

		return returnValues;
	}
	
	protected SynchReturnInfo getAsyncResults(BlockingQueue<String>returnInfo, long interruptDelay) throws InterruptedException
	{
		// runFunctionCmd does not use this, since it reads results synchronously.
		return null;
	}
}
