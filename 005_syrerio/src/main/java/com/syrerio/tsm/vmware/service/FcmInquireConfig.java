package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.cache.CacheValue;
import com.syrerio.tsm.vmware.util.cache.VmcliCacheUtil;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Runs "fcm inquire_config" and keeps the latest FcmConfig. The instance is stateful, so results
 * are not shared safely across concurrent calls.
 */
public class FcmInquireConfig extends VmcliCmdsBase {

	private FcmConfig _config;

	public FcmInquireConfig() {
		this(ConfigurationInitServlet.getConfigPath());
	}

	public FcmInquireConfig(String configPath) {
		super(configPath);
		String method = "constructor";
		Trace.trEntry(Trace.CONTROL, this, method, "configPath: " + configPath);
		_config = null;
		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * Calls "fcm inquire_config" and builds an FcmConfig with the datacenters
	 * and their fcm phase info, or with the error information if the call fails.
	 * 
	 * @return the fcm config
	 */
	public FcmConfig getFcmConfig() {
		// If the call throws, the exception is traced and an FcmConfig with error information is
		// returned.
		String method = "getFcmConfig";
		HashMap<String, String> inputs = new HashMap<String, String>();
		InquireReturnInfo result = null;

		Trace.trEntry(Trace.CONTROL, this, method);
	
		// cache entry for this call
		CacheValue cacheValue = VmcliCacheUtil.getCacheValue("inquire_config_fcm");
		
		// "FCM" selects the FCM backend for inquire_config, while BaseMountStatus uses the TSM
		// type.
		inputs.put("backupType", "FCM");

		// The adapter must be set before _iAdapterAll is used below.
		setAdapter();

		try {
			result = _iAdapterAll.inquire_config(inputs, _interruptDelayedAll);
			
			if (result == null) {				
				// This is caught by the handler below, so the caller gets an error config rather
				// than an exception.
				throw new TsmLogicException(method + "InquireReturnInfo == null");
			} else {
				
	            int rc = result.getRetcode();
	            
	            Trace.trPrintf(Trace.CONTROL, this, method, "inquire_config rc: " + rc);
	            
	            if (rc == 0)
	            {
	            	// ok for task info, even when there is no task info
	            	ProcessInquireResults(result);
	            	
	            } else {
	            	
	            	VmcliError error = new VmcliError(rc);
					ArrayList<String> infoMsgs = result.getInfos();      
					
					Trace.trPrintf(Trace.TSMSRV, this, method, "infoMsgs: " + infoMsgs);   
					
	            	//get msg from adapter msg and add to list (may be empty)
					error.addMessage(result.getAdapterMsg());
					// The adapter message is added first, then the info messages are set. This
					// order keeps both only if setMessages appends.
					error.setMessages(infoMsgs);
					error.setErrorOrWarningMessages(result);
					
					_config = new FcmConfig(error);
	            } 
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);	
			_config = new FcmConfig(new VmcliError());
		}

		Trace.trExit(Trace.CONTROL, this, method);

		// The cache entry is updated even when the call failed or threw.
		VmcliCacheUtil.updateCacheValue(cacheValue, "inquire_config_fcm");

		return _config;
	}

	/**
	 * Collects datacenter names from every run of every task into a single list. Duplicates across
	 * runs are kept.
	 */
	private void ProcessInquireResults(InquireReturnInfo result) {
		String method = "ProcessInquireResults";

		InquireConfigRunParameterContainer runInfo = null;
		Vector<RunParameterContainer> runList = null;
		ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
		// Assumes getTaskInfoList and each task's message and run lists are non-null.
		Trace.trEntry(Trace.CONTROL, this, method, "numTasks: " + taskList.size());
		
		if (taskList.size() > 0) {
			ArrayList<String> datacenters = null;
			ArrayList<String> dcList = new ArrayList<String>();
			
			for (TaskParameterContainer taskInfo : taskList) {
				Trace.trPrintf(Trace.CONTROL, this, method, "TaskId: " + taskInfo.getTaskId());
				Trace.trPrintf(Trace.CONTROL, this, method, "Task type: " + taskInfo.getTaskType());

				Trace.trPrintf(Trace.CONTROL, this, method, "Warning/error messages :");
				ArrayList<String> taskMsgList = taskInfo.getError_WarningMessages();
				for (String msg : taskMsgList) {
					Trace.trPrintf(Trace.TSMSRV, this, method, msg);
				}

				runList = taskInfo.getRunList();

				Trace.trPrintf(Trace.TSMSRV, this, method, "runList.size() " + runList.size());

				for (int j = 0; j < runList.size(); j++) {
					// Each run must be an InquireConfigRunParameterContainer, otherwise the cast
					// throws and getFcmConfig returns an error config.
					runInfo = (InquireConfigRunParameterContainer) runList.get(j);
					
					datacenters = runInfo.getDatacenterNames();
					Trace.trPrintf(Trace.CONTROL, this, method, "datacenters: " + datacenters);
					
					if (datacenters != null) {
						dcList.addAll(datacenters);	
					}
					
					Trace.trPrintf(Trace.CONTROL, this, method, "dcList: " + dcList);
				}
			}

			_config = new FcmConfig(dcList);
			
			// take the phase info from the runs of the last task
			for (int j = 0; j < runList.size(); j++) {

				runInfo = (InquireConfigRunParameterContainer) runList.get(j);
				
				// skip empty run entries
				if (runInfo != null) {
					_config.setFcmPhaseInfo(runInfo.getTsmPhase());
				}
			}
			
		} else {

			Trace.trPrintf(Trace.CONTROL, this, method, "no taskId info returned");
			ArrayList<String> infoMsgs = result.getInfos();      
			
			Trace.trPrintf(Trace.CONTROL, this, method, "infoMsgs: " + infoMsgs);   
			
			VmcliError error = new VmcliError();
			error.setMessages(infoMsgs);
			error.setErrorOrWarningMessages(result);
			
			_config = new FcmConfig(error);
		}
		Trace.trExit(Trace.CONTROL, this, method, "config: " + _config);
	}

	

}
