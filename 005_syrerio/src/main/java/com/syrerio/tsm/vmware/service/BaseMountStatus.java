/*
 * Runs a detailed inquiry through the vmcli adapter and turns its outcome into JSON for an HTTP
 * request, leaving the last two steps to subclasses. loadItems builds the command options from the
 * session's TsmConfig, getStatus runs the inquiry and hands a successful InquireReturnInfo to
 * createDataResponse, and getJSONobject converts whatever getStatus returned. Failures travel the
 * same path as a VmcliError instead of the item list, so a subclass getJSONobject must accept both
 * shapes. The vmRestoretype field, which subclasses may overwrite before loadItems runs, selects
 * the --vmrestoretype value.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public abstract class BaseMountStatus extends VmcliBase {

	/**
	 * Sent as the --vmrestoretype option; stays "alltype" unless a subclass constructor replaces
	 * it.
	 */
	protected String vmRestoretype = "alltype";

	public BaseMountStatus() {
	}

	abstract protected JSONObject getJSONobject(HttpServletRequest request, Object queryOutput);

	/**
	 * Called only for an InquireReturnInfo with return code 0 and at least one task; the list it
	 * returns becomes the input of getJSONobject.
	 */
	abstract protected ArrayList<Object> createDataResponse(InquireReturnInfo info);

	public BaseMountStatus(String configPath) {
		super(configPath);
	}
	
	public JSONObject loadItems(HttpServletRequest request, String dcName, String proxyNode) {
		String method = "loadItems";
		Trace.trEntry(Trace.UTIL, this, method);
		HashMap<String,String> inputs = setInputParameters(request,dcName, proxyNode);
		Object results =  getStatus(inputs);
		// results is either the subclass item list or a VmcliError; a TsmLogicException from the
		// inquiry propagates out of loadItems.
		return getJSONobject(request, results);
	}
	
    private HashMap<String, String> setInputParameters(HttpServletRequest request, String datacenterName, String proxyNodeName)
    {
    	String method ="setInputParameters";
    	Trace.trEntry(Trace.UTIL, this, method);
    	
    	HttpSession session = request.getSession();
		// Requires the session to hold a VMwareRiaBean under this name; without it the next line
		// throws NullPointerException.
		VMwareRIABean bean = (VMwareRIABean) session.getAttribute("VMwareRiaBean");
		
		TsmConfig tc = bean.getTsmConfig();
    			
    	HashMap<String,String> inputParameters = new HashMap<String, String>();
    	 
    		
		inputParameters.put("backupType", AdapterConstants.BACKUP_TYPES.TSM.toString());
   
		// Keys are option flags with surrounding spaces, kept exactly as written, alongside plain
		// keys such as backupType and datacenterNodename.
		inputParameters.put(" -s ",tc.getTsmServerName());
        inputParameters.put(" -p ", tc. getTsmServerPort());
        inputParameters.put(" -n ", tc.getTsmcliNodeName());
          
        String dcNode = tc.getDataCenterNode(datacenterName);	
        inputParameters.put("datacenterNodename",dcNode);
        inputParameters.put(" -o ", proxyNodeName);
        inputParameters.put(" --vmrestoretype ", this.vmRestoretype);
        
        Trace.trExit(Trace.UTIL, this, method);
        
        return inputParameters;
    }
    
    private Object getStatus(HashMap<String,String> inputParameters)
    {
    	String method = "getStatus";
    	Trace.trEntry(Trace.UTIL, this, method);
        Object queryOutput = performVmcliInquireDetail(inputParameters);
        
        // Error results are VmcliError objects and pass through unchanged.
        if(queryOutput instanceof InquireReturnInfo)
        {
            queryOutput = createDataResponse((InquireReturnInfo)queryOutput);
        }
        
        Trace.trExit(Trace.UTIL, this, method);
        return queryOutput;
    }
	
	 private Object performVmcliInquireDetail(HashMap<String, String> inputs)
	    {
	    	String method ="performVmcliInquireDetail";
		    Trace.trEntry(Trace.UTIL, this, method);
		    
		    InquireReturnInfo inquireReturnInfo = null;
		    Object results = null; 
		    VmcliError error = null; 
		    
		    
		    try
		    {
		      inquireReturnInfo = _iAdapterAll.inquire_detail(inputs, null, _interruptDelayedAll);
		    }
		    catch (Exception e)
		    {
				Trace.trFFDC(Trace.UTIL, this, method, e);	
		    	// The exception becomes a two-message VmcliError returned as the result, so
		    	// callers see it like any other failure.
		    	error = new VmcliError();
		    	error.addMessage("ERROR: an exception has occurred.");
		    	error.addMessage(e.toString());
		    	
		    	results = error;
		    }
		    
		    // A null result with no exception has no error to report, so it is raised to the
		    // caller as a TsmLogicException rather than converted.
		    if(inquireReturnInfo == null)
		    {
		    	// the exception was turned into an error result
		    	if (results != null)
		    	{
		    		Trace.trExit(Trace.UTIL, this, method, "results: " + results);
		    		return results;
		    	}
		    	throw new TsmLogicException(method + "InquireReturnInfo == null");
		    }
		    
		    int rc = inquireReturnInfo.getRetcode();
	          
		    Trace.trPrintf(Trace.UTIL, this, method, "rc: " + rc);  
	          
		    // Return code 0 with no tasks is still treated as an error, built from the info
		    // messages.
		    if ( rc == 0)
		    {
		    	ArrayList<TaskParameterContainer> taskList = inquireReturnInfo.getTaskInfoList();
		    	
		    	if(taskList != null && taskList.size() > 0){
		    		results = inquireReturnInfo;
		    	} else {
					
					Trace.trPrintf(Trace.UTIL, this, method, "no task info returned");
					ArrayList<String> infoMsgs = inquireReturnInfo.getInfos();      
					Trace.trPrintf(Trace.UTIL, this, method, "infoMsgs: " + infoMsgs);   
					
					error = new VmcliError();
			    	error.setMessages(infoMsgs);
			    	error.setErrorOrWarningMessages(inquireReturnInfo);
	        	 	results = error;
		    	}
		    }
		    else
		    {
		    	error = new VmcliError(rc);
		    	
				String adapterMsg = inquireReturnInfo.getAdapterMsg();
	        	error.addMessage(adapterMsg);

	        	ArrayList<TaskParameterContainer> taskList = inquireReturnInfo.getTaskInfoList();
	        	
	        	if(taskList != null && taskList.size() > 0)
	        	{
	        		// Only the first run of the first task supplies the error and warning
	        		// messages; other tasks and runs are ignored.
	        		Vector<RunParameterContainer> runs = taskList.get(0).getRunList();
	        	
	        		if(runs != null && runs.size() > 0)
	        		{
	        			ArrayList<String> warningsErrors = runs.get(0).getError_WarningMessages();
	        			error.setMessages(warningsErrors);
	        		}
	        	}
	        
		    		        	 				        				
	        	results = error;
	        }
		    
		    Trace.trExit(Trace.UTIL, this, method, "results: " + results);
		    
		    return results;
	    }

}
