/*
 * Builds and runs the set_option command of the VMCLI and turns its output into a SynchReturnInfo.
 * generateCmd builds the command from a value and an option name. generateCmdS instead appends a
 * caller-supplied command string; when that string holds "-c VCLOUD", it removes the option and
 * rewrites the VMCLI profile to set VE_TSM_MODE to VCLOUD. runFunctionCmd then starts the CLI with
 * a fresh queue, and getSyncResults drains that queue into warnings, errors and a return code.
 * Both generate methods replace the shared vmcliCommand field on each call.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SetOptionHelper extends VmcliAdapterHelper
{		
	public SetOptionHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles)
	{
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		// The method name is the first token after the initial command string in every command
		// built here.
		method = "set_option";
	}
	
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException
	{
		// Produces "set_option <value> <option>", with the value first, so value "yes" and option
		// "X" give "set_option yes X"; the objects list is not read.
		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString(method);
		
		vmcliCommand.appendString(" ");
		vmcliCommand.appendString(params.get("value"));
		vmcliCommand.appendString(" ");
		vmcliCommand.appendString(params.get("option"));
		
		return vmcliCommand;
	}

	public VmcliCmd generateCmdS(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException
	{
		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString(method);
		
		String cmdString = params.get("cmdString");
		// String.replace below removes every occurrence of the option, not just the one found
		// here.
		int index = cmdString.indexOf("-c VCLOUD");
		if (index != -1)
		{
			// The option is removed from the command; the mode is written
			// to the VMCLI profile instead
			cmdString = cmdString.replace("-c VCLOUD", "");
			System.out.println("Special handling for -c VCLOUD: " + cmdString);

			File file = PathConstructor.getVmcliProfile();
			if (file != null && file.exists())
			{
				System.out.println("Updating file: " + file.getAbsolutePath() + ", with VE_TSM_MODE       \tVCLOUD");
				
				// The whole profile is read into sb, and both readers are closed, before the
				// FileWriter reopens it, because opening a FileWriter truncates the file.
				FileReader fr = new FileReader(file);
				BufferedReader br = new BufferedReader(fr);  
				String NL = System.getProperty("line.separator");
				String line = null;
				StringBuffer sb = new StringBuffer();
				try
				{
					// Existing VE_TSM_MODE lines are dropped, and one new line is added after each
					// DERBY_HOME line, so a profile with no DERBY_HOME line ends up with no mode
					// line at all.
					while ((line = br.readLine()) != null) 
					{
						if (line.startsWith("VE_TSM_MODE"))
							continue;
						
						sb.append(line);
						sb.append(NL);
						
						if (line.startsWith("DERBY_HOME"))
						{
							// Insert the mode setting right after the DERBY_HOME setting
							sb.append("VE_TSM_MODE       \tVCLOUD");
							sb.append(NL);
						}
					}  
				}
				catch (IOException e)
				{
					e.printStackTrace();
					// Read failures are rethrown unchecked, so the only checked exception leaving
					// generateCmdS is the FileNotFoundException from opening the reader.
					throw new RuntimeException(e);
				}
				finally
				{		
					try
					{
						br.close();
						fr.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
						throw new RuntimeException(e);
					}
				}
				
				FileWriter fw = null;
				BufferedWriter bw = null;
				try 
				{
					// Replaces the profile contents with the filtered lines collected above.
					fw = new FileWriter(file);
					bw = new BufferedWriter(fw);  
					bw.write(sb.toString());
				}
				catch (IOException e)
				{
					e.printStackTrace();
					throw new RuntimeException(e);
				}
				finally
				{
					try
					{
						if (bw != null)
						{
							bw.close();
						}
						if (fw != null)
						{
							fw.close();
						}
					}
					catch (IOException e)
					{
						e.printStackTrace();
						throw new RuntimeException(e);
					}
				}
			}
			else
			{
				System.out.println("File do not exists: " + (file != null ? file.getAbsolutePath() : null));
			}
		}
		
		// cmdString, with the VCLOUD option removed if it was present, is appended as is after the
		// method name.
		vmcliCommand.appendString(cmdString);
		
		return vmcliCommand;
	}

	protected SynchReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException 
	{
		SynchReturnInfo returnValues = null;
		BlockingQueue<String>returnInfo = null;
		
		returnInfo = new LinkedBlockingQueue<String>();
		
		System.out.println("starting VMCli process; expecting sync results!");
		// The queue handed to runCliCmd is the one getSyncResults drains next.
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
		
		// The first poll waits interruptDelay ms and the rest wait 500 ms; the skip also ends when
		// a poll times out after the process has stopped, which leaves line null.
		while ((line == null && commandProc.isAlive()) || (line != null && !line.trim().startsWith("#WARNING") && !line.trim().startsWith("#ERROR") && !line.trim().startsWith("#END")))
			line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);

		// Runs until #EXIT is read, or until a poll returns nothing and the process is no longer
		// alive; other lines, including the #END that ended the skip, are only printed.
		while (line != null || commandProc.isAlive())
		{	
			if (line != null)
			{
				System.out.println("curr output line: "+ line);
				
				if (line.trim().startsWith("#WARNING "))
				{	
					// Drops the 9-character "#WARNING " prefix, so "#WARNING disk full" gives
					// "disk full".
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
					break;
				}
			}

			line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);	
		}
			
		//check the return message once more
		if (this.commandProc.getReturnMessage() != null)
		{
			// A return message from the process is recorded as one more error once all output has
			// been read.
			returnValues.addError(commandProc.getReturnMessage());
		}
		
		int cliRc = this.commandProc.getReturnCode(true);
	
		System.out.println("rc =" + cliRc);
		returnValues.setRetcode(cliRc);
		Trace.trExit(Trace.VMCLI, this, method);

		return returnValues;
	}
	
	protected SynchReturnInfo getAsyncResults(BlockingQueue<String>returnInfo, long interruptDelay) throws InterruptedException
	{
		// Only synchronous results are produced here; runFunctionCmd never calls this.
		return null;
	}
}
