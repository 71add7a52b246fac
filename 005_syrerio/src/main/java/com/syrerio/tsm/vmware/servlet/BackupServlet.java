package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.VmInventory;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.service.impl.BackupServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class BackupServlet extends TsmBaseServlet{

	private static final long serialVersionUID = 2213970425530292374L;

	public BackupServlet() {
		super();
	}

	@Override
	public String getServletInfo() {
		return "Backup servlet";
	}

	/**
	 * <p>Based on the Wizard type provided, corresponding Backup servlet form is processed 
	 * </p>
	 * @param request
	 *            the HttpServletRequest object containing the client's request
	 * @param response
	 *            the HttpServletResponse object assists the servlet in sending a response to the
	 *            client
	 * @throws ServletException
	 *             if an input or output error is detected when the servlet handles the request
	 * @throws IOException
	 * 						if problem occurs writing out the data to the response.
	 */
	@Override
	protected void processRequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{
		final String method = "ProcessRequest";
		String type = request.getParameter("wizardType");
		Trace.trEntry(Trace.CONTROL, this, method, "wizardType: " + type);
		response.setCharacterEncoding("UTF-8");
		try{
			// A request with no wizardType goes to the FCM path. "TSM" in any case goes to the TSM
			// path. Any other value writes no response body at all.
			if (type == null)
				fcmBackupRequest(request, response);
			else if (type.equalsIgnoreCase("TSM")) 
				tsmBackupRequest(request, response);
		}
		catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * <p>FCM backup of VMware guest VMs and Datastore VMs servlet method
	 * </p>
	 * @param request
	 *            the HttpServletRequest object containing the client's request
	 * @param response
	 *            the HttpServletResponse object assists the servlet in sending a response to the
	 *            client
	 * @throws ServletException
	 *             if an input or output error is detected when the servlet handles the request
	 * @throws IOException
	 * 						if problem occurs writing out the data to the response.
	 */
	public void fcmBackupRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		final String method = "backupRequest";
		HttpSession session = request.getSession();
		//datastore:{"datastoreurl":{ "vminstanceuuidA":"xxxx", "vminstanceuuidB":"xxxxx"}}
		//include: both show up
		//exclude: only show up the datastore which is not fully selected
		HashMap<String, HashMap<String,String>> dataSourceMap = new  HashMap<String, HashMap<String,String>>();
		ArrayList<String> exludeVmList = new ArrayList<String>();
		HashMap<String,String>inputMap = new HashMap<String,String>();
		HashMap<String,String> dsmap = new HashMap<String,String>();
		HashMap<String,String> vmmap = new HashMap<String,String>();
		ArrayList<BackupObjectEntry> infileList = new ArrayList<BackupObjectEntry>();

		Trace.trEntry(Trace.CONTROL, this, method);
		String taskId = request.getParameter("taskId");
		String backupId = request.getParameter("backupId");
		String backupType = request.getParameter("backupType");
		String activeBackupExist = request.getParameter("activeBackupExist");
		String deviceClass = request.getParameter("deviceClass");	
		String esxHost = request.getParameter("esxHost");
		String vmsnap = request.getParameter("vmsnap");
		String scheduleStartDateTime = request.getParameter("scheduleStartDateTime");
		String intervalSeconds = request.getParameter("intervalSeconds");
		String scheduleEndDateTime = request.getParameter("scheduleEndDateTime");
		String priority = request.getParameter("priority");
		String runnow = request.getParameter("runnow"); 
		String taskName = request.getParameter("taskName");
		String description = request.getParameter("description");
		String isReverse = request.getParameter("isReverse");
		String selectedSourceStr = request.getParameter("source");
		//["vm":{ "name": "datacenter-sampledc_vm-SampleVm_1", "uuid": "564d395b-46d6-d324-b1eb-b1db7ca76442", 
		//"datastoreurl": "\/vmfs\/volumes\/4f9105fb-53bd8f85-b598-74d435c774d4","datacentername": "datacenter-sampledc", "vmtype": "powerOff", "state": "poweredOff"} ]
		if(selectedSourceStr == null || selectedSourceStr.equals(""))
		{
			JSONObject json = new JSONObject();
			json.put("retcode", "-1");
			json.put("status", "error");
			json.put("message", "No source selected");
			PrintWriter writer = response.getWriter();
			writer.print(json.toString());
			writer.flush();
			writer.close();
			Trace.trExit(Trace.CONTROL, this, method);
			return;
		}
		try {
			// The parameter has to be a JSON array. Any other top-level JSON causes a
			// ClassCastException, which is reported through ServerOpResponse.
			JSONArray selectedSourceArr = (JSONArray) JSONArray.parse(selectedSourceStr);
			//get datastore and VM map
			VmInventory vi = new VmInventory(request, session);
			ServiceInstance si = ServiceInstance.getServiceInstance(request);
			JSONObject dataCentersJson = vi.getDatastoreTree(si, dsmap, vmmap);

			// In reverse mode, each datastore touched by the selection is included whole, and the
			// unselected VMs on it are listed as exclusions. The other branch includes only what
			// was picked.
			if(isReverse!= null && isReverse.equals("true"))
			{
				JSONArray dataCenterArr = (JSONArray) dataCentersJson.get("items");
				//datastoreurl array and vitual machine uuid array which are selected
				GetInputSource( selectedSourceArr, dataCenterArr, dataSourceMap,  exludeVmList);

				//checking all selected datastore and VM
				String includeDatastoreurl = null;
				Set<String> includeDataSourceNameSet = dataSourceMap.keySet();
				Iterator<String> includeDataSourceNameIter = includeDataSourceNameSet.iterator();
				while (includeDataSourceNameIter.hasNext()) {
					includeDatastoreurl = includeDataSourceNameIter.next();
					// Only datastores also found in the live inventory map are passed on. Entries
					// that are no longer in the tree are dropped without a message.
					if(dsmap.containsKey(includeDatastoreurl))
					{
						InputInfileEntryList(AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString(), includeDatastoreurl, false, null, infileList);				
					}
				}


				//exclude_vm
				String exludeVmId = null;
				for(int i = 0; i < exludeVmList.size(); i++)
				{
					exludeVmId = exludeVmList.get(i);
					// vmmap is keyed by VM instance UUID here, so an excluded VM is kept only if
					// the inventory still knows that UUID.
					if(vmmap.containsKey(exludeVmId))
					{
						InputInfileEntryList(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString(), exludeVmId, true, null, infileList);				
					}
				}

			}
			else
			{
				//Need to find out if the datastore is selected as a whole or one or more VMs of a datastore
				//Then get the list of vmid
				//include_datastore
				//include_vm
				HashMap<String, HashMap<String,String>> selectedSourceHash = GetIncludeSource(selectedSourceArr);
				Set<Map.Entry<String,HashMap<String,String>>> includeDatastoreurlSet = selectedSourceHash.entrySet();
				Iterator<Map.Entry<String,HashMap<String,String>>> includeDatastoreurlItem = includeDatastoreurlSet.iterator();
				String includeDatastoreurl = null;
				HashMap<String,String>vmHash = null;
				Iterator<String>vminstanceuuid = null;
				while (includeDatastoreurlItem.hasNext()) {
					Map.Entry<String,HashMap<String,String>> entry = (Map.Entry<String,HashMap<String,String>>) includeDatastoreurlItem.next();
					includeDatastoreurl = entry.getKey();
					// A datastore key is added as its own include entry even when it also holds
					// picked VMs. So a datastore chosen along with some of its VMs produces both a
					// datastore entry and VM entries.
					if(dsmap.containsKey(includeDatastoreurl))
					{
						InputInfileEntryList(AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString(), includeDatastoreurl, false, null, infileList);				
					}
					vmHash = entry.getValue();
					if(vmHash != null)
					{
						vminstanceuuid = vmHash.keySet().iterator();
						while (vminstanceuuid.hasNext())
						{
							String vmid = vminstanceuuid.next();
							if(vmmap.containsKey(vmid))
							{
								InputInfileEntryList(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString(), vmid, false, null, infileList);
							}
						}
					}
				}
			}

			// Get rest of the inputs from the form.
			InputMapParameter("taskID", taskId, inputMap);
			InputMapParameter("backupID", backupId, inputMap);
			// When activeBackupExist is given, it is put in front of the type, separated by a
			// comma. For example, "true" and "full" become "true,full".
			if(activeBackupExist != null)
				backupType = activeBackupExist + "," + backupType;
			InputMapParameter("backupType", backupType, inputMap);
			if(deviceClass != null)
				InputMapParameter("deviceClass", deviceClass, inputMap);
			InputMapParameter("esxHost", esxHost, inputMap);
			InputMapParameter("vmbackupmode", vmsnap, inputMap);
			InputMapParameter("scheduleStartDateTime", scheduleStartDateTime, inputMap);
			InputMapParameter("intervalSeconds", intervalSeconds, inputMap);
			InputMapParameter("scheduleEndDateTime", scheduleEndDateTime, inputMap);
			InputMapParameter("priority", priority, inputMap);
			InputMapParameter("taskName", taskName, inputMap);
			InputMapParameter("description", description, inputMap);
			// runnow is put in the map only when its trimmed value equals "runnow", ignoring case.
			// Any other value leaves the key out.
			if( runnow!= null && "runnow".equalsIgnoreCase(runnow.trim() ))
			{
				InputMapParameter("runnow", runnow, inputMap);
			}

			// Create the BackupService instance and backup VMs
			BackupService backupService = new BackupServiceImpl();
			String responseJson = backupService.backup(inputMap, infileList);
			// The service returns a String, so OutputResults falls through to toString and marks
			// the reply as JSON.
			OutputResults(responseJson, response, response.getWriter());
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
			// The error text is built with the client's locale.
			ServerOpResponse opResult = new ServerOpResponse(e, request.getLocale());
			OutputResults(opResult, response, response.getWriter());
		}
		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * <p>Backup VMware guest VMs to TSM server servlet method
	 * </p>
	 * @param request
	 *            the HttpServletRequest object containing the client's request
	 * @param response
	 *            the HttpServletResponse object assists the servlet in sending a response to the
	 *            client
	 * @throws ServletException
	 *             if an input or output error is detected when the servlet handles the request
	 * @throws IOException
	 * 						if problem occurs writing out the data to the response.
	 */
	public void tsmBackupRequest(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
		final String method = "tsmBackupRequest";
		String backupType;
		String dcNode = "";
		String offLoadHost = "";
		HttpSession session = request.getSession();     
		HashMap<String, HashMap<String,String>> input = new HashMap<String, HashMap<String,String>>();
		ArrayList<String> exludeList = new ArrayList<String>();
		HashMap<String,String> inputs = new HashMap<String,String>();
		ArrayList<BackupObjectEntry> infile = new ArrayList<BackupObjectEntry>();
		HashMap<String,String> dsmap = new HashMap<String,String>();
		HashMap<String,String> vmmap = new HashMap<String,String>();

		Trace.trEntry(Trace.CONTROL, this, method);
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		TsmConfig config = bean.getTsmConfig();

		String taskId = request.getParameter("taskId");
		String backupId = request.getParameter("backupId");
		backupType = request.getParameter("backupType");
		String priority = request.getParameter("priority");
		String runnow = request.getParameter("runnow");
		String taskName = request.getParameter("taskName");
		String description = request.getParameter("description");
		String proxy = request.getParameter("proxy");
		Trace.trPrintf(Trace.CONTROL, this, method, "backupType: " + backupType);
		Trace.trPrintf(Trace.CONTROL, this, method, "runNow: " + runnow);
		Trace.trPrintf(Trace.CONTROL, this, method, "proxy: " + proxy);

		// Get the selected source from the tree form - tree is presenting all JSON objects
		// Need to convert the value to JSON and then parse for the correct parameters
		String selectedSourceStr = request.getParameter("source");
		try {
			JSONArray selectedSourceArr = (JSONArray) JSONArray.parse(selectedSourceStr);
			//get datastore and VM map
			VmInventory vi = new VmInventory(request, session);
			ServiceInstance si = ServiceInstance.getServiceInstance(request);
			vi.getDatastoreTree(si, dsmap, vmmap);
			//Get correct input for backup
			ArrayList<VM> vms = GetInputSourceTSM( selectedSourceArr, config);

			InputMapParameter("backupID", backupId, inputs);
			InputMapParameter("backupType", backupType, inputs);
			InputMapParameter("taskID", taskId, inputs);
			InputMapParameter("priority", priority, inputs);
			InputMapParameter("taskName", taskName, inputs);
			InputMapParameter("description", description, inputs);
			if( runnow!= null && "runnow".equalsIgnoreCase(runnow.trim() ))
			{
				InputMapParameter("runnow", runnow, inputs);
			}

			for (VM vm : vms) {
				// Add the VM to the list of VMs to backup
				dcNode = vm.getDataCenterNode();
				// The VM name is checked against the values of vmmap, not its keys, because this
				// path sends VMs by name rather than by UUID.
				if(vmmap.containsValue(vm.getName()))
				{
					InputInfileEntryList(AdapterConstants.VMUUID_CHILD_TYPES.vmname.toString(), vm.getName(), false, null, infile);
				}

			}
			offLoadHost = proxy;
			InputMapParameter("datacenterNodename", dcNode, inputs);
			InputMapParameter("offloadHostname", offLoadHost, inputs);

			// Create the BackupService instance and backup VMs
			BackupService backupService = new BackupServiceImpl();
			String responseJson = backupService.backup(inputs, infile);
			OutputResults(responseJson, response, response.getWriter());
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
			ServerOpResponse opResult = new ServerOpResponse(e, request.getLocale());
			OutputResults(opResult, response, response.getWriter());
		}

		Trace.trExit(Trace.CONTROL, this, method);
	}
	private void InputMapParameter(String paraName, String paraValue,  HashMap<String,String> inputMap)
	{
		// Null values and values that are only whitespace are skipped, so the service never sees
		// an empty key. Values that are stored keep their surrounding spaces.
		if(paraValue != null && !"".equals(paraValue.trim()))
		{
			Trace.trEntry(Trace.CONTROL, this, "InputMapParameter", "paraName: " + paraName + "  paraValue: " + paraValue);
			inputMap.put(paraName, paraValue);
		}
	}
	private void InputInfileEntryList(String type, String id, boolean exclude, String tsmproxynode, ArrayList<BackupObjectEntry> infileList)
	{
		final String method = "InputInfileEntryList";
		Trace.trEntry(Trace.CONTROL, this, method, "type: " + type + "  id: " + id );

		// add to our list
		if(id != null && !"".equals(id))
		{
			BackupObjectEntry newInfileEntry = new BackupObjectEntry(type, id, exclude);
			if(tsmproxynode != null && !"".equals( tsmproxynode))
			{
				newInfileEntry.setTSMProxyNodeName(tsmproxynode);
			}
			infileList.add(newInfileEntry);
		}
		Trace.trExit(Trace.CONTROL, this, method, "list: " + infileList );
	}
	
	/**
	 * <p>Remove the leading [" and the trailing "] from the content
	 * </p>
	 * @param content
	 *            the String object to be processed
	 * @return the String content has been processed
	 */
	private String RemoveSign(String content)
	{
		final String method = "RemoveSign";
		Trace.trEntry(Trace.CONTROL, this, method, "content: " + content);
		if(content != null)
		{
			if(content.startsWith("[\""))
			{
				// The substring starts at index 2, which skips exactly the two characters of the
				// bracket and quote.
				content = content.substring(2, content.length());
			}
			if(content.endsWith("\"]"))
			{
				content = content.substring(0, content.length() - 2);
			}
		}
		Trace.trExit(Trace.CONTROL, this, method, "content: " + content);
		return content;
	}
	
	/**
	 * <p>Parse the datastore and it's VMs from the selectedSource JSONArray to HashMap
	 * </p>
	 * @param selectedSource
	 *            the JSONArray including all selected source
	 * @return the HashMap object including all selected source
	 */
	private HashMap<String,HashMap<String,String>> GetIncludeSource(JSONArray selectedSource )
	{
		HashMap<String,HashMap<String,String>> selectedSourceHash = new HashMap<String,HashMap<String,String>>();
		HashMap<String,String> vmMap = null;
		JSONObject selectedSourceJson = null;
		String type = null;
		String id = null;
		String datastoreurl = null;
		final String method = "GetIncludeSource";
		Trace.trEntry(Trace.CONTROL, this, method, "selectedSource: " + selectedSource );
		try{
			if(selectedSource != null && selectedSource.size() > 0)
			{
				// Each element is turned back into a string and parsed again into a JSONObject. A
				// missing "type" key throws a NullPointerException, which ends the loop for all
				// the elements after it.
				for(int i = 0; i < selectedSource.size(); i++)
				{
					selectedSourceJson =  (JSONObject) JSONObject.parse(selectedSource.get(i).toString());
					Trace.trPrintf(Trace.CONTROL, this, method, "item: " + selectedSourceJson );
					type = selectedSourceJson.get("type").toString();
					type = RemoveSign(type);
					if(type.equals( "datacenter"))
					{
						// Ignore a data center selected
					}
					else if(type.equals( "datastore"))
					{
						datastoreurl = RemoveSign(selectedSourceJson.get("datastoreurl").toString());
						// A datastore selected after some of its VMs keeps the VM map it already
						// has. It is not replaced with an empty map.
						if(datastoreurl != null && selectedSourceHash.containsKey(datastoreurl) == false)
						{
							selectedSourceHash.put(datastoreurl, new HashMap<String, String>());
						}

					}
					else if(type.equals("vm"))
					{
						datastoreurl = RemoveSign(selectedSourceJson.get("datastoreurl").toString());
						id = RemoveSign(selectedSourceJson.get("uuid").toString());
						if(datastoreurl != null && id != null)
						{
							if(selectedSourceHash.containsKey(datastoreurl) == false)
							{
								vmMap = new HashMap<String, String>();
								vmMap.put(id, id);
								selectedSourceHash.put(datastoreurl, vmMap);

							}
							else
							{
								vmMap = selectedSourceHash.get(datastoreurl);
								vmMap.put(id, id);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		return selectedSourceHash;

	}
	
	/**
	 * <p>Parse the datastore and it's VMs from the selectedSource JSONArray to a HashMap 
	 * and get the excluded VM list from the data source tree save the information to this
	 * method parameters 
	 * </p>
	 * @param selectedSource
	 *            the JSONArray including all selected source
	 * @param dataCenterArr
	 * 						the JSONArray including data source tree 
	 * @param dataSourceMap
	 * 						the HashMap save for selectedSource data
	 * @param exludeVmList
	 * 						the excluded VM list which will not be backup
	 */
	@SuppressWarnings("deprecation")
	private void GetInputSource(JSONArray selectedSource, JSONArray dataCenterArr, HashMap<String,HashMap<String,String>> dataSourceMap, List<String> exludeVmList )
	{
		final String method = "GetInputSource";
		HashMap<String,String> vmMap = null;
		JSONObject selectedSourceJson = null;
		String type = null;
		String id = null;
		String datastoreurl = null;
		Trace.trEntry(Trace.CONTROL, this, method, "selectedSource: " + selectedSource );
		try{
			if(selectedSource != null && selectedSource.size() > 0)
			{
				for(int i = 0; i < selectedSource.size(); i++)
				{
					selectedSourceJson =  (JSONObject) JSONObject.parse(selectedSource.get(i).toString());
					Trace.trPrintf(Trace.CONTROL, this, method, "item: " + selectedSourceJson );
					type = selectedSourceJson.get("type").toString();
					type = RemoveSign(type);
					if(type.equals( "datacenter"))
					{
						// Ignore a data center selected
					}
					else if(type.equals( "datastore"))
					{
						datastoreurl = RemoveSign(selectedSourceJson.get("datastoreurl").toString());
						if(datastoreurl != null && dataSourceMap.containsKey(datastoreurl) == false)
						{
							dataSourceMap.put(datastoreurl, new HashMap<String, String>());
						}

					}
					else if(type.equals("vm"))
					{
						datastoreurl = RemoveSign(selectedSourceJson.get("datastoreurl").toString());
						id = RemoveSign(selectedSourceJson.get("uuid").toString());
						if(datastoreurl != null && id != null)
						{
							if(dataSourceMap.containsKey(datastoreurl) == false)
							{
								vmMap = new HashMap<String, String>();
								vmMap.put(id, id);
								dataSourceMap.put(datastoreurl, vmMap);
							}
							else
							{
								vmMap = dataSourceMap.get(datastoreurl);
								vmMap.put(id, id);
							}
						}
					}
				}
			}

			//Current selection checked
			JSONObject dataCenterJosn = null;
			JSONObject dataSourceJosn = null;
			JSONArray dataSourceArr = null;
			JSONObject dataVmJosn = null;
			JSONArray dataVmArr = null;
			if(dataCenterArr != null && dataCenterArr.size() > 0)
			{
				for(int i = 0; i < dataCenterArr.size(); i++)
				{
					dataCenterJosn = (JSONObject)dataCenterArr.get(i);
					if(dataCenterJosn != null && dataCenterJosn.get("children") != null)
					{
						dataSourceArr = (JSONArray)dataCenterJosn.get("children");
						if(dataSourceArr.size() > 0)
						{
							for(int j = 0; j < dataSourceArr.size(); j++)
							{
								dataSourceJosn = (JSONObject) dataSourceArr.get(j);
								// The tree's raw datastoreurl is matched against keys that went
								// through RemoveSign. A value still wrapped in brackets and quotes
								// would not match here.
								if(dataSourceMap.containsKey(dataSourceJosn.get("datastoreurl").toString()))
								{
									if(dataSourceJosn.get("children") != null)
									{
										dataVmArr = (JSONArray) dataSourceJosn.get("children");
										HashMap<String,String> tempMap = dataSourceMap.get(dataSourceJosn.get("datastoreurl").toString());
										if(dataVmArr.size() > tempMap.size())
										{
											for(int k = 0; k < dataVmArr.size(); k++)
											{
												dataVmJosn = (JSONObject)dataVmArr.get(k);
												// A VM of a partly selected datastore that the user
												// did not pick is added as an exclusion. For
												// example, a datastore with 5 VMs where 2 were
												// selected yields 3 excluded UUIDs.
												if(!((HashMap<String,String>)tempMap).containsKey(dataVmJosn.get("uuid").toString()))
												{
													exludeVmList.add( dataVmJosn.get("uuid").toString());												
												}
											}
										}
									}
								}

							}
						}
					}
				}
			}
		}

		catch (Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method, "dataSourceMap: " + dataSourceMap);
	}
	
	/**
	 * <p>Parse the selected VM from the selectedSource JSONArray to a ArrayList<VM> 
	 * </p>
	 * @param selectedSource
	 *            the JSONArray including all selected source
	 * @param config
	 * 						TSM config information
	 * @return the ArrayList<VM> having all selected VM
	 */
	private ArrayList<VM> GetInputSourceTSM(JSONArray selectedSource, TsmConfig config)
	{
		final String method = "GetInputSourceTSM";
		ArrayList<VM> vms = new ArrayList<VM>();
		JSONObject selectedSourceJson = null;
		Trace.trEntry(Trace.CONTROL, this, method, "selectedSource: " + selectedSource );
		try{
			// selectedSource is not checked for null here. A null source throws a
			// NullPointerException, which is caught below, and the method returns an empty list.
			if(selectedSource.size() > 0)
			{
				for(int i = 0; i < selectedSource.size(); i++)
				{
					selectedSourceJson =  (JSONObject) JSONObject.parse(selectedSource.get(i).toString());
					Trace.trPrintf(Trace.CONTROL, this, method, "item: " + selectedSourceJson );
					String type = RemoveSign(selectedSourceJson.get("type").toString());
					if(type.equals( "datacenter"))
					{
						// Ignore a data center selected
					}
					else if(type.equals( "host"))
					{
						// Ignore a host selected
					}
					else if(type.equals("vm"))
					{
						String name = RemoveSign(selectedSourceJson.get("name").toString());
						String id = RemoveSign(selectedSourceJson.get("uuid").toString());
						String dataCenter = RemoveSign(selectedSourceJson.get("datacentername").toString());
						// The data center node is looked up in the TSM config by data center name.
						// The value is stored as it comes back, even if it is null.
						String dcNode = config.getDataCenterNode(dataCenter);
						vms.add(new VM(name, id, dataCenter, dcNode));
					}
				}
			}
		}
		catch (Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method, "vms: " + vms);
		return vms;
	}

	/**
	 * <p>Simple class to hold information about a VM for backup
	 * </p>
	 */
	private class VM
	{
		private String _name;
		private String _uuid;
		private String _dataCenter;
		private String _dcNode;

		public VM(String name, String uuid, String dataCenter, String dcNode)
		{
			_name = name;
			_uuid = uuid;
			_dataCenter = dataCenter;
			_dcNode = dcNode;
		}
		public String getName()
		{
			return _name;
		}
		public String getID()
		{
			return _uuid;
		}
		public String getDataCenter()
		{
			return _dataCenter;
		}
		public String getDataCenterNode()
		{
			return _dcNode;
		}

		@Override
		public String toString()
		{
			StringBuffer sb = new StringBuffer(512);
			sb.append(super.toString());
			sb.append("\n  VM");
			sb.append("\n  ----------------");
			sb.append("\n name: " + _name);
			sb.append("\n uuid: " + _uuid);
			sb.append("\n dataCenter: " + _dataCenter);
			sb.append("\n dcNode: " + _dcNode);
			sb.append("\n");

			return sb.toString();
		}
	}
	private void OutputResults (Object opResult, HttpServletResponse response, PrintWriter writer)
	{
		final String method = "OutputResults";
		String results = null;
		boolean isJSON = true;
		Trace.trEntry(Trace.CONTROL, this, method);
		response.setCharacterEncoding("UTF-8");
		// A null result is replaced with a JSON object whose "response" is null, so the client
		// still gets a JSON body.
		if(opResult == null){
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("response", null);
			opResult = jsonObject;
		}

		// Only a StringBuffer is sent as plain text. Everything else, including String, gets the
		// JSON content type.
		if(opResult instanceof StringBuffer){
			results = opResult.toString();
			isJSON = false;
		}else if(opResult instanceof JSONArtifact){
			try {
				results = ((JSONArtifact)opResult).serialize();
			} catch (Exception ex) {
				Trace.trFFDC(Trace.CONTROL, this, method, ex);
				results = "Exception on JSONArtifact serialize";
				// The serialize error and the first 3 stack frames are returned as the response
				// body, and the reply is still marked as JSON.
				results += ServerOpResponse.stackAsString(ex, 3);
			}
		}else{
			results = opResult.toString();
		}

		// JSON output is marked as comment-filtered JSON for the client
		if(isJSON){
			// The content type is set after the writer has been obtained by the caller. The
			// character encoding was set in processRequest, before the writer was obtained.
			response.setContentType("text/json-comment-filtered");
		}

		// writer is used here before the null check below. A null writer therefore throws at this
		// line before the check is reached.
		writer.print(results);

		if(writer != null){
			writer.flush();
			writer.close();
		}
		Trace.trExit(Trace.CONTROL, this, method, "response: " + results);
	}
}
