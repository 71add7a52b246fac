/*
 * Runs the managed_capacity command of the VMCLI and parses its tagged output into a
 * UsedCapacityReturnInfo. getSyncResults first waits for the #TASK line and splits it into task
 * id, type and creation date. It then reads #RUN, #LANG, #END RUN, #WARNING, #ERROR and many
 * #PARAM lines until the queue is empty and the process has stopped. Capacity totals and object
 * counts are kept as strings, and each per-volume capacity comes from a SOURCE_VOLUME line
 * followed by a MANAGED_CAPACITY line. The process's return message and return code are added
 * last.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.UsedCapacityReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class UsedCapacityHelper extends VmcliAdapterHelper
{	
	public UsedCapacityHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles)
	{
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "managed_capacity";
	}
	
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException
	{
		// The method name is joined straight onto iInitialCommandString, and no objects or params
		// are used.
		vmcliCommand = new VmcliCmd(iInitialCommandString + method);
				
		return vmcliCommand;
	}

	
	protected UsedCapacityReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException
	{	
		UsedCapacityReturnInfo returnValues = null;
		BlockingQueue<String>returnInfo = new LinkedBlockingQueue<String>();
		System.out.println("starting VMCli process; expecting sync results!");
		runCliCmd(returnInfo, null, interruptDelay);			
		
		returnValues = this.getSyncResults(returnInfo, interruptDelay);

		return returnValues;

	}
	
	protected UsedCapacityReturnInfo getSyncResults(BlockingQueue<String>returnInfo, long interruptDelay) throws InterruptedException
	{	
		UsedCapacityReturnInfo returnValues = new UsedCapacityReturnInfo();
		String tmpStr = null;
		String line = (String) returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		String managedCap = null;
		String vol_id = null;
		
		// Discards lines until one starts with #TASK; it also stops when a poll returns nothing
		// after the process has ended, so line may be null below.
		while ((line == null || !line.trim().startsWith("#TASK")) && (line != null || this.commandProc.isAlive()))
			line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS); 
		
		if (line != null && line.trim().startsWith("#TASK "))
		{
			// Example: "#TASK 17 VM a b" gives task id "17", type "VM" and creation date "a b";
			// the line needs two space-separated fields after the id, or indexOf returns -1 and
			// substring throws.
			tmpStr = line.trim().substring(6);
			returnValues.setTaskId(tmpStr.substring(0, tmpStr.indexOf(" ")));
			Trace.trPrintf(Trace.VMCLI, this, method, "TaskId received from CLI");
			tmpStr = tmpStr.substring(tmpStr.indexOf(" ") + 1);
			returnValues.setTaskType(tmpStr.substring(0, tmpStr.indexOf(" ")));
			returnValues.setTaskCreationDate(tmpStr.substring(tmpStr.indexOf(" ") + 1));
		}		
	
		//next line will be some more task info
		line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);
		
		// Lines that match no prefix are ignored; with no #EXIT check, the loop ends only when a
		// poll returns nothing and the process is no longer alive.
		while (line != null || this.commandProc.isAlive())
		{	
			if (line != null)
			{
				if (line.trim().startsWith("#PARAM BACKUP_TYPE="))
				{
					// The whole untrimmed line, prefix included, is stored as the backup type.
					returnValues.setBackupType(line);
				}
				else if (line.trim().startsWith("#RUN "))
				{
					System.out.println("run line: " + line);
					tmpStr = line.trim().substring(5);
					// "#RUN 5 a b" gives run id "5" and start date "a b".
					returnValues.setRunId(tmpStr.substring(0, tmpStr.indexOf(" ")));
					returnValues.setRunStartDate(tmpStr.substring(tmpStr.indexOf(" ") + 1));
					Trace.trPrintf(Trace.VMCLI, this, method, "#RUN received from CLI");
				}
				else if (line.trim().startsWith("#PARAM BACKEND="))
				{
					// Stored trimmed but with its "#PARAM BACKEND=" prefix still attached.
					returnValues.setBackEndType(line.trim());
					Trace.trPrintf(Trace.VMCLI, this, method, "#BACKEND received from CLI");
				}
				else if (line.trim().startsWith("#LANG "))
				{
					tmpStr = line.trim().substring(6);
					returnValues.setCountryCode(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#LANG received from CLI");
				}
				
				else if (line.trim().startsWith("#PARAM TOTAL_MANAGED_CAPACITY_TSM_SUR="))
				{
					// Each substring offset is the length of its prefix: "#PARAM " is 7 characters
					// and "TOTAL_MANAGED_CAPACITY_TSM_SUR=" is 31, giving 38.
					tmpStr = line.trim().substring(38);
					returnValues.setTOTAL_MANAGED_CAPACITY_TSM_SUR(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM NUMBER_OF_PROTECTED_OBJECTS_TSM_SUR="))
				{
					tmpStr = line.trim().substring(43);
					returnValues.setNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM TOTAL_MANAGED_CAPACITY_FCM_BE="))
				{
					tmpStr = line.trim().substring(37);
					returnValues.setTOTAL_MANAGED_CAPACITY_FCM_BE(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM NUMBER_OF_PROTECTED_OBJECTS_FCM_BE="))
				{
					tmpStr = line.trim().substring(42);
					returnValues.setNUMBER_OF_PROTECTED_OBJECTS_FCM_BE(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM TOTAL_MANAGED_CAPACITY_FCM_LUN="))
				{
					tmpStr = line.trim().substring(38);
					returnValues.setTOTAL_MANAGED_CAPACITY_FCM_LUN(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM NUMBER_OF_PROTECTED_OBJECTS_FCM_LUN="))
				{
					tmpStr = line.trim().substring(43);
					returnValues.setNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM TOTAL_MANAGED_CAPACITY="))
				{
					// This prefix needs "=" right after CAPACITY, so it does not catch the
					// _TSM_SUR, _FCM_BE or _FCM_LUN lines checked above.
					tmpStr = line.trim().substring(30);
					returnValues.setTotManagedCap(tmpStr);
				}
				else if (line.trim().startsWith("#PARAM SOURCE_VOLUME="))
				{
					managedCap = null;
					// Offset 21 is the length of "#PARAM SOURCE_VOLUME="; managedCap is reset so
					// no value carries over from the previous volume.
					vol_id = line.trim().substring(21);
					// The capacity line is read here rather than in the main loop, so it never
					// reaches the other branches; if no line arrives within 500 ms it becomes an
					// empty string.
					line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);
					line = (line == null) ? "" : line.trim();
					if (line.startsWith("#PARAM MANAGED_CAPACITY="))
					{
						managedCap = line.substring(24);
						returnValues.addManagedCapacity(vol_id, managedCap);
					}
					else
					{
						// The volume is then left out of the managed capacities, and the line read
						// in its place is not parsed further.
						System.out.println("Protocol error!!! corresponding capacity line missing!!");
						Trace.trPrintf(Trace.VMCLI, this, "constructor", "Protocol error!!! corresponding managed capacity line missing!!");
					}
				}
				else if (line.trim().startsWith("#PARAM STATUS="))
				{
					tmpStr = line.trim().substring(14);
					returnValues.setStatus(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#STATUS received from CLI");
				}
				else if (line.trim().startsWith("#END RUN "))
				{
					tmpStr = line.trim().substring(9);
					// Example: "#END RUN 5 a b" leaves "5 a b", and the text after the first
					// space, "a b", becomes the end date.
					tmpStr = tmpStr.trim().substring(tmpStr.indexOf(" ") + 1);
					returnValues.setRunEndDate(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#END RUN received from CLI");
				}
				else if (line.trim().startsWith("#WARNING "))
				{	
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
			}
				
			line = (String) returnInfo.poll(500,TimeUnit.MILLISECONDS);	
		}
			
		//check the return message once more
		if (this.commandProc.getReturnMessage() != null)
		{
			// A return message from the process is added as an error after all output lines have
			// been read.
			returnValues.addError(commandProc.getReturnMessage());
		}
		
		int cliRc = this.commandProc.getReturnCode(true);
	
		System.out.println("rc =" + cliRc);
		returnValues.setRetcode(cliRc);
		Trace.trExit(Trace.VMCLI, this, method);

		return returnValues;
	}

	protected ReturnInfo getAsyncResults(BlockingQueue<String>returnInfo, long interruptDelay) throws InterruptedException
	{
		// Returns nothing, since results here are only gathered synchronously.
		return null;
	}
}
