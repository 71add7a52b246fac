/*
 * Builds an inquire_detail command that can name a single vApp through an object list file, runs
 * it, and gathers the restore points the CLI reports. getSyncResults turns each #CHILD line into a
 * key and value, then reads the next line. When that next line is a #PARENT backupid: line, it
 * selects the restore point, creating it if new, and the child's value is stored there. VM[n]
 * child lines build per-VM objects inside a vms map, with sizes formatted in the locale given to
 * the constructor. The result holds restore points keyed by backup ID, plus warnings, errors and
 * the process return code.
 */
package com.syrerio.tsm.vmware.vmcli.helper;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.InquireObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VAppsReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class InquirevAppsRstPointsHelper extends VmcliAdapterHelper{
	// Locale used for formatting VM sizes
	protected Locale locale = null;
	
	public InquirevAppsRstPointsHelper(String workingDir, String simulatorPath,
			boolean simulationUsed, boolean deleteTempFiles, Locale locale) {
		super(workingDir, simulatorPath, simulationUsed, deleteTempFiles);
		method = "inquire_detail";
		this.locale = locale;
	}

	// Generates command
	@Override
	public VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException,
			IllegalArgumentException {

		// Options are appended in the fixed order -d, -t, -q, -I, -e, each only when its parameter
		// is present.
		vmcliCommand = new VmcliCmd(iInitialCommandString).appendString(method);
		String currParam = null;
		

		// Add Instant Restore datacenternodename, if present
		if ((currParam = params.get("datacenterNodename")) != null && method.equalsIgnoreCase("inquire_detail")){
			vmcliCommand.appendString(" -d ");
			vmcliCommand.appendString(currParam);
		}
		// Add Instant Restore backuptype
		if ((currParam = params.get("backupType")) != null) {
			vmcliCommand.appendString(" -t ");
			vmcliCommand.appendString(currParam);
		}
		// Add Instant Restore query type
		if ((currParam = params.get("queryType")) != null) {
			vmcliCommand.appendString(" -q ");
			vmcliCommand.appendString(currParam);
		}
		// Add Instant Restore vappName
		if ((currParam = params.get("vappname")) != null) {
			// The vApp name is not put on the command line. It is written as one vappname entry
			// into an object list file, whose path follows -I, and the file is kept on the
			// command.
			vmcliCommand.appendString(" -I ");
			ArrayList<InquireObjectEntry> vAppsList = new ArrayList<InquireObjectEntry>();
			vAppsList.add(new InquireObjectEntry("vappname", currParam));
			vmcliCommand.setObjectListFile(createObjectListFile(vAppsList));
			vmcliCommand.appendString(vmcliCommand.getObjectListFile().getPath()).appendString(" ");
		}	
		// Add Instant Restore detailType
		if ((currParam = params.get("detailType")) != null) {
			vmcliCommand.appendString(" -e ");
			vmcliCommand.appendString(currParam);
		}		
		return vmcliCommand;
	}


	@Override
	protected VAppsReturnInfo runFunctionCmd(
			Map<String, Vector<String>> iStatusMap, long interruptDelay)
			throws InterruptedException {
		BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
		VAppsReturnInfo returnValues = null;

		runCliCmd(returnInfo, null, interruptDelay);

		returnValues = getSyncResults(returnInfo, interruptDelay);
		
		return returnValues;

	}

	
	@Override
	protected VAppsReturnInfo getSyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
        String tmpStr = null;
        String key = null;
        String value = null;
        String vmNum = null;
        // backupID stays empty until a #PARENT line gives a non-empty ID, so children read before
        // that find no restore point and are dropped.
        String backupID = "";
        
        // The first poll waits up to interruptDelay ms; the loop below then polls every 500 ms
        // until a line appears or the process ends.
        String line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
		VAppsReturnInfo returnValues = new VAppsReturnInfo();
		JSONObject vmsMap = null;
		
		// Restore points are keyed by backup ID, so a repeated ID reuses its object, and the
		// HashMap keeps no output order.
		HashMap<String, JSONObject> rstPointsMap = new HashMap<String, JSONObject>();
		
		// Wait for the first line to come back.
		while (line == null && commandProc.isAlive())
		{
			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}

		while (line != null || commandProc.isAlive())
		{
			// key is cleared on each pass so an earlier child's value is not stored again; VM
			// lines and unrecognised #CHILD tags leave it null.
			key = null;
			
	        if (line!=null){
				// if there is a data line - get the vapp	
				if (line.trim().startsWith("#CHILD")){	
	        		if (line.trim().startsWith("#CHILD vappname:")){
	    				key = "vAppName";
	        			value = line.trim().substring("#CHILD vappname:".length());
					} else if (line.trim().startsWith("#CHILD backupdate:")){
	        			key = "backupDate";
	        			value = line.trim().substring("#CHILD backupdate:".length());
					} else if (line.trim().startsWith("#CHILD vmscount:")){
	        			key = "vmsCount";
	        			// Counts are trimmed after the prefix, while vappname and backupdate
	        			// values keep any leading space.
	        			value = line.trim().substring("#CHILD vmscount:".length()).trim();
					} else if (line.trim().startsWith("#CHILD backedupvms:")){
	        			key = "backedupVMs";
	        			value = line.trim().substring("#CHILD backedupvms:".length()).trim();
					} else if (line.trim().startsWith("#CHILD ACTIVE")){
	        			key = "isActive";
	        			value = "true";
					} else if (line.trim().startsWith("#CHILD INACTIVE")){
	        			key = "isActive";
	        			value = "false";
					} else if (line.trim().startsWith("#CHILD IFFULL")){
	        			key = "backupType";
	        			value = "IFFULL";
					} else if (line.trim().startsWith("#CHILD IFINCREMENTAL")){
	        			key = "backupType";
	        			value = "IFINCREMENTAL";
					} else if (line.trim().startsWith("#CHILD VM[") && vmsMap != null){
	        			JSONObject vm;
	        			int lBracket = line.trim().indexOf("[");
	        			int rBracket = line.trim().indexOf("]");
	        			int colon = line.trim().indexOf(":");
	        			// For '#CHILD VM[2]vmsize: 1048576', the brackets sit at 9 and 11 and the
	        			// colon at 18, giving vmNum '2', key 'vmsize' and value '1048576'.
	        			vmNum = line.trim().substring(lBracket+1, rBracket);
	        			if (!vmsMap.containsKey("VM"+vmNum)){
	        				vmsMap.put("VM" + vmNum, new JSONObject());
	        			}
	        			vm = (JSONObject) vmsMap.get("VM" + vmNum);
	    				key = line.trim().substring(rBracket+1, colon).toLowerCase();
	    				value = line.trim().substring(colon+1).trim();
	    				if (key.equals("vmsize")){
	    					// vmsize must be a whole number of the unit FormatStorageUnit takes; a
	    					// non-numeric value throws NumberFormatException out of this method.
	    					value = (VMInventoryTree.FormatStorageUnit(Long.parseLong(value), this.locale));
	    				} else if (key.equals("vspherename")){
	    					if (value.length() > 0){
	        					// Keeps the text between the first '(' and the last ')', so 'abc
	        					// (def)' becomes 'def'; an empty value is kept as it is.
	        					value = value.substring(value.indexOf("(")+1, value.lastIndexOf(")"));		    						
	    					}
	    				}
	        			vm.put(key, value);
	    				// Cleared so the VM field is not also written onto the restore point
	    				// below.
	    				key = null;
					} 
					// multiple CHILDs has one PARENT (which is what we want to define RstPoint object)
					// if the next line is a PARENT, then define a new RestPoint, else add the CHILD to an
					// existing RestPoint
		    		line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
	    			// The line after a child, awaited up to 500 ms, decides which restore point
	    			// the child belongs to.
	    			if (line!=null)
		        	{
	    				if (line.trim().startsWith("#PARENT backupid:")){
	    	    			// '#PARENT backupid:' is 17 characters, so the ID starts at index 17.
	    	    			tmpStr = line.trim().substring(17);	    	    			
	    	    			// An empty ID leaves backupID at the last non-empty one. An ID already
	    	    			// in the map is reused without replacing vmsMap.
	    	    			if (tmpStr.length()>0){
	    	    				backupID = tmpStr;
		    	    			if (!rstPointsMap.containsKey(tmpStr)){
		    	    				JSONObject obj = new JSONObject();
		    	    				obj.put("backupid", tmpStr);
			        				// vmsMap now refers to this new restore point's VM map, so
			        				// later VM lines are added to it.
			        				vmsMap = new JSONObject();
			        				obj.put("vms", vmsMap);			        				
			        				rstPointsMap.put(tmpStr, obj);	    	    				
			        			}	    	    				
	    	    				
	    	    			}
	    	    			// else if the CHILDREN are also PARENTs (resulting in an empty #PARENT line),
	    	    			// just use the last non-empty one
	    	    			else if (backupID.length()>0){
	    	    				tmpStr = backupID;
	    	    			}
	    				}	    				
		        	}		    		

					// backupID may have just been changed by the parent line read above; if it has
					// no restore point, the value is dropped.
					if (key!=null){
						// For a CHILD
		        		JSONObject rstPoint = rstPointsMap.get(backupID);		    		
						if (rstPoint != null){
							rstPoint.put(key, value);
						}
					}					
					// a line that is not a PARENT is handled on the next pass
					if (line!=null && !line.trim().startsWith("#PARENT backupid:")){
						continue;
					}
				}
			}
			
			// Any line reaching here is checked for both prefixes; a parent line matches neither.
			if (line!=null){
				if (line.trim().startsWith("#WARNING ")){
					tmpStr = line.trim().substring(9);
					returnValues.addWarning(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
				}
			}	
			
			if (line!=null){
				if (line.trim().startsWith("#ERROR ")){
					tmpStr = line.trim().substring(7);
					returnValues.addError(tmpStr);
					Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
				}
			}	

			line = returnInfo.poll(500, TimeUnit.MILLISECONDS);
		}
		
		if (commandProc.getReturnMessage() != null) {
			returnValues.addError(commandProc.getReturnMessage());	
		}
		int cliRc = commandProc.getReturnCode(true);
		returnValues.setRetcode(cliRc);
		// The restore points go back as a map keyed by backup ID, each holding its own vms map.
		returnValues.setvAppsPoints(rstPointsMap);
		return returnValues;
	}

	@Override
	protected ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo,
			long interruptDelay) throws InterruptedException {
		// runFunctionCmd uses only getSyncResults, so this path returns null.
		return null;
	}			
}
