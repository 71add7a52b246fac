package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.VmcliCmdsBase;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.cache.CacheValue;
import com.syrerio.tsm.vmware.util.cache.VmcliCacheUtil;
import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * 
 * InquireConfig implements access to <code>inquire_config</code>.  It returns a DC/DM
 * mapping as well as several miscellaneous data items needed for GUI processing.
 *
 */
@SuppressWarnings("deprecation")
public class InquireConfig extends VmcliCmdsBase {
	private TsmConfig _config;

	private static final String DATACENTER_NODE = "datacenternode";
	private static final String TARGET_NODE = "targetnode";
	private static final String HLADDRESS = "hladdress";
	private static final String LLADDRESS = "lladdress";
	private static final String NODETYPE = "nodetype";
	private static final String PARTNER = "partner";

	/**
	 * These are static, so turning fake output on affects every InquireConfig instance in the JVM.
	 */
	public static boolean useFackOutput = false; // request is sent to fake output file, not using real vmcli
	public static String fackOutput = "d:\\vmcli_windows\\inquire_config_initial.txt"; // default
	
	/**
	 * constructor
	 */
	public InquireConfig() {
		this(ConfigurationInitServlet.getConfigPath());
	}
	/**
	 * constructor
	 * @param configPath
	 */
	public InquireConfig(String configPath) {
		super(configPath);	
		String method = "constructor";
		Trace.trEntry(Trace.TSMSRV, this, method, "configPath: " + configPath);
		_config = null;
		Trace.trExit(Trace.TSMSRV, this, method);
	}		

	/**
	 * fake output to a file, not using real vmcli
	 * @param filePath fake output file path
	 */
	public void setFackOutput(final String filePath)
	{
		useFackOutput = true;
		fackOutput = filePath;
	}
	
	/**
	 * the fake output is disabled
	 */
	public void disableFackOutput()
	{
		useFackOutput = false;
	}
	
	/**
	 * Returns TsmConfig info.
	 * 
	 * @return a TsmConfig object
	 */
	public TsmConfig getTsmConfig() {		
		// The cache value is read before the call and written back after it, so the cache entry
		// ends up unchanged by this lookup.
		CacheValue value = VmcliCacheUtil.getCacheValue("inquire_config_tsm");
		// for QA, if it is setted, use the fack output
		if (useFackOutput)
			CLI_Processor.outputFile = fackOutput;
		// _config must be reset because UpdateVCenter creates a new config only when _config is
		// null.
		_config = null;
		TsmConfig config = getTsmConfig(null);
		if (useFackOutput)
			CLI_Processor.outputFile = null; //clean
		VmcliCacheUtil.updateCacheValue(value, "inquire_config_tsm");
		return config;
	}
	
	public TsmConfig getTsmConfig(HashMap<String, String> inputs ) {
		String method = "getTsmConfig";
		if(inputs == null){
			inputs = new HashMap<String,String>();
		}
		Trace.trEntry(Trace.TSMSRV, this, method);
		// This writes into the caller's map, so "backupType" is still set there after the call.
		inputs.put("backupType", "TSM" );
		try {
			setAdapter();
			try {
				InquireReturnInfo result = _iAdapterAll.inquire_config(inputs, _interruptDelayedAll);	
				if(result != null){
					result.fillErrorMsgs();
					int rc = result.getRetcode();
					Trace.trPrintf(Trace.TSMSRV, this, method, "inquire_config rc: "
							+ rc);
					// Invalid rc from the backend
					if(rc != 0 || result.getWarningsAndErrors().size() != 0){
						VmcliError error = new VmcliError(rc);
						ArrayList<String> infoMsgs = result.getInfos();
						Trace.trPrintf(Trace.TSMSRV, this, method, "infoMsgs: " + infoMsgs);
						ArrayList<TaskParameterContainer> taskInfoMsgs = result.getTaskInfoList();						
						error.addMessage(result.getAdapterMsg());
						ArrayList<String> warnings_errors = result.getWarningsAndErrors();
						// The warnings are used only when there is no task info; otherwise the
						// message list is replaced with the info messages below.
						if(warnings_errors !=null && warnings_errors.size() > 0 && taskInfoMsgs.size() == 0){
							error.setMessages(warnings_errors);
						}
						InquireConfigRunParameterContainer runInfo =  null;
						Vector<RunParameterContainer> runList = null;
						TaskParameterContainer taskInfo = null;					
						if (taskInfoMsgs.size() > 0){
							taskInfo = taskInfoMsgs.get(0);
							//Update TsmError's info with taskInfo's info
							error.setErrorOrWarningMessages(taskInfo);
							//Get a runList
							runList = taskInfo.getRunList();
						}
						
						if(warnings_errors == null || warnings_errors.size() == 0 || taskInfoMsgs.size() > 0){
							error.setMessages(infoMsgs);
						}
						// mark this config as having an error so that it can be retrieved by the front end
						_config = new TsmConfig(error);
						if(runList != null && runList.size() > 0){
							runInfo = (InquireConfigRunParameterContainer)runList.get(0);
							String name = runInfo.getTsmServerName();
							// The backend reports "UNSPECIFIED" (in any case) for missing values,
							// and those values are skipped.
							if(name != null && !"UNSPECIFIED".equals(name.toUpperCase())){
								_config.setTsmServerName(name);
							}
							name = runInfo.getTsmServerPort();
							if(name != null && !"UNSPECIFIED".equals(name.toUpperCase())){
								_config.setTsmServerPort(name);
							}
							name = runInfo.getVcenterNodeName();
							if(name != null && !"UNSPECIFIED".equals(name.toUpperCase())){
								// Node names are stored in upper case so that later lookups by
								// node name match.
								_config.setvCenterNode(name.toUpperCase());
							}
							name = runInfo.getTsmcliNodeName();
							if(name != null && !"UNSPECIFIED".equals(name.toUpperCase())){
								_config.setTsmcliNodeName(name.toUpperCase());
							}						
						}
						if(taskInfo != null && taskInfo.getDomainList() != null && taskInfo.getDomainList().size() > 0){
							for(String dcn : taskInfo.getDomainList()) {
								_config.addManagedDomain(dcn);
							}
						}
					} else {
						ProcessInquireResults(result);	
					}
				}else{		
					// This is caught by the inner catch just below, so _config stays null in that
					// case.
					throw new TsmLogicException( method + "InquireReturnInfo == null");
				}//end if
			} catch (Exception e) {
				e.printStackTrace();
				Trace.trFFDC(Trace.TSMSRV, this, method, e); 
			}		
		}catch(Exception e){
			e.printStackTrace();
			if (_configPath != null && new File(_configPath).exists()){
				if (_interruptDelayedAllStr == null || _interruptDelayedAllStr.trim().equals("")){
					createErrorTsmConfig("T_VMCLI_CONFIGURATION_INVALID_INTDELAY");
				}
			}else
				createErrorTsmConfig("T_VMCLI_CONFIGURATION_MISSING");
		}
		Trace.trExit(Trace.TSMSRV, this, method);
		// May be null: when the inner try fails, or when the config file exists but the interrupt
		// delay is set.
		return _config;
	}
	
	public void createErrorTsmConfig(String key){
		// create resource bundle messages for null object
		VmcliError error = new VmcliError(-1); // we simulate rc = -1				
		ArrayList<String> msgs = new ArrayList<String>();				
		msgs.add(RsBundles.getGeneralString(key, null));				
		error.setMessages(msgs);
		// mark this config as having an error so that it can be retrieved
		// by the front end
		_config = new TsmConfig(error);
		
	}

	private void ProcessInquireResults(InquireReturnInfo result) {
		String method = "ProcessInquireResults";
		InquireConfigRunParameterContainer runInfo =  null;		
		Vector<RunParameterContainer> runList = null;
		ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList(); 
		Trace.trEntry(Trace.TSMSRV, this, method, "numTasks: " + taskList.size());
		// assign data for taskId if possible
		if( taskList.size() > 0){											
			for(TaskParameterContainer taskInfo : taskList){
				Trace.trPrintf(Trace.TSMSRV, this, method, "TaskId: " + taskInfo.getTaskId());
				Trace.trPrintf(Trace.TSMSRV, this, method, "Task type: " + taskInfo.getTaskType());
				Trace.trPrintf(Trace.TSMSRV, this, method, "Warning/error messages :" );
				ArrayList<String> taskMsgList = taskInfo.getError_WarningMessages();
				for (String msg : taskMsgList) {
					Trace.trPrintf(Trace.TSMSRV, this, method, msg);
				}
				runList = taskInfo.getRunList();
				Trace.trPrintf(Trace.TSMSRV, this, method, "runList.size() " + runList.size());
				// Every run overwrites the server name, port and phase fields, so the last run
				// wins.
				for (int j=0; j < runList.size(); j++){
					runInfo =  (InquireConfigRunParameterContainer)runList.get(j);
					HashMap<String,HashMap<String,ArrayList<String>>> vCenterChildren = runInfo.getVcenterChildren();
					HashMap<String,HashMap<String,Object>> peerNodeChildren = runInfo.getPeerNodeChildren();
					Trace.trPrintf(Trace.TSMSRV, this, method, "tsmPhase: " + runInfo.getTsmPhase());
					UpdateVCenter(runInfo.getVcenterNodeName());
					UpdateProxies(vCenterChildren, peerNodeChildren);
					// This relies on UpdateVCenter having created _config first.
					_config.setTsmPhaseInfo(runInfo.getTsmPhase());
					_config.setTsmServerName(runInfo.getTsmServerName());
					_config.setTsmServerPort(runInfo.getTsmServerPort());
					// A missing tsmcli node name is passed on as null.
					String tsmcliNode = runInfo.getTsmcliNodeName();
					_config.setTsmcliNodeName(tsmcliNode == null ? null : tsmcliNode.toUpperCase());
					_config.setVcloud(runInfo.isVcloud());
					// phase details are only set on a valid config
					if(_config.isValid()){
						_config.setVcloudNodeName(runInfo.getVcloudNodeName());
						_config.setPhaseSize(runInfo.getTsmPhaseCount());
						_config.setPhases(runInfo.getPhases());
					}
					// Domains are added again for every run, so a task with several runs adds each
					// domain several times.
					if(taskInfo != null && taskInfo.getDomainList() != null && taskInfo.getDomainList().size() > 0){
						for(String dcn : taskInfo.getDomainList()) {
							_config.addManagedDomain(dcn);
						}
					}
				}
			}
		}else{
			Trace.trPrintf(Trace.TSMSRV, this, method, "no taskId info returned");
			ArrayList<String> infoMsgs = result.getInfos();
			Trace.trPrintf(Trace.TSMSRV, this, method, "infoMsgs: " + infoMsgs);
			VmcliError error = new VmcliError();
			error.setMessages(infoMsgs);
			// if task list contains warnings or errors, add them to tsmError
			// and set on returnInfo object.
			error.setErrorOrWarningMessages(result);
			// mark this config as having an error so that it can be retrieved
			// by the front end
			_config = new TsmConfig(error);

		}//end outer - else

		Trace.trExit(Trace.TSMSRV, this, method);
	}
	
	/**
	 * Only the first vCenter creates the config; later vcNode values are ignored.
	 */
	private void UpdateVCenter(String vcNode){
		String method = "UpdateVCenter";
		Trace.trEntry(Trace.TSMSRV, this, method, "vCenter: " + vcNode);
		// create the config for this vCenter on first use
		if(_config == null) {
			_config = new TsmConfig("vCenter", vcNode);
		} 		
	}

	
	@SuppressWarnings("unchecked")
	private void UpdateProxies(HashMap<String,HashMap<String,ArrayList<String>>> vCenter, HashMap<String,HashMap<String,Object>> proxies){
		ArrayList<String> dcNodes = null;
		String method = "UpdateProxies";
		Trace.trEntry(Trace.TSMSRV, this, method, "proxies: " + proxies);
		Iterator<Map.Entry<String,HashMap<String,ArrayList<String>>>> it = vCenter.entrySet().iterator();
		// only the first vCenter entry is processed
		Map.Entry<String,HashMap<String,ArrayList<String>>> en = null;
		if(it.hasNext()){
			en = it.next();
			HashMap<String,ArrayList<String>> dcMap = en.getValue(); 
			dcNodes = dcMap.get(DATACENTER_NODE);
			// each tuple has the form "dcName::dcNode"
			for (String tuple : dcNodes){
				// A tuple without "::" gives pos -1, and substring(0, -1) then throws.
				int pos = tuple.indexOf("::");
				String dcName = tuple.substring(0, pos).trim();
				String dcNode = tuple.substring(pos+2).trim();
				dcNode = dcNode.toUpperCase();
				_config.mapDataCenterToNode(dcName, dcNode);
			}
			Iterator<Map.Entry<String, HashMap<String, Object>>> iter = proxies.entrySet().iterator(); 
			while (iter.hasNext()) {
				Map.Entry<String, HashMap<String, Object>> entry = iter.next();
				String nodeType = "DMNODE";
				String proxy = entry.getKey();
				HashMap<String,Object> proxyInfo = entry.getValue();
				proxy = proxy.toUpperCase();
				ArrayList<String> targetNodes = (ArrayList<String>) proxyInfo.get(TARGET_NODE);
				String hla = (String)proxyInfo.get(HLADDRESS);
				String lla = (String)proxyInfo.get(LLADDRESS);
				String partner = (String)proxyInfo.get(PARTNER);
				// A partner ending in "_MP_LNX" or "_MP_WIN" marks the proxy as MPNODE; every
				// other proxy is DMNODE.
				if(partner != null && !partner.isEmpty() && (partner.endsWith("_MP_LNX") || partner.endsWith("_MP_WIN"))) {
					nodeType = "MPNODE";
				}
				// Throws NullPointerException if a proxy has no target node list.
				for(String node : targetNodes) {
					node = node.toUpperCase();
					_config.mapDcNodeToProxy(node, proxy);
				}
				
				_config.mapProxyToHLAddress(proxy,hla);
				_config.mapProxyToLLAddress(proxy, lla);
				_config.mapProxyToPartner(proxy, partner);
				_config.mapProxyType(proxy, nodeType);	
			}
		}
		Trace.trExit(Trace.TSMSRV, this, method);
	}
	
	public ArrayList<String> getErrorList() {
		// Throws NullPointerException if getTsmConfig has not produced a config yet.
		return _config.getMsgs();
	}

}
