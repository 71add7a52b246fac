/*
 * Asks the vmcli adapter for its task list and turns each task that is not deleted into a JSON
 * object for the browser. inquireTasks calls setAdapter and then _iAdapterAll.inquire. When the
 * return code is 0 and tasks come back, ProcessInquireResults builds the JSON; otherwise the call
 * returns a VmcliError. While building the JSON, ProcessInquireResults collects a source map for
 * each backup task and stores the collection in the session's VMwareRIABean. getSelectSourceFCM
 * and getSelectSourceTsmRunnow take such a collection and a task id and build the selection source
 * string for that task.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.evo.util.StringUtils;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.VmInventory;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.TsmSchduleCommandConstants;
import com.syrerio.tsm.vmware.util.VIMUtils;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class VmcliTasksInfo extends VmcliCmdsBase implements TsmSchduleCommandConstants {

    /**
     * Marker the adapter uses for a schedule start or end that is not defined. It is compared
     * exactly, so case matters.
     */
    private static final String UNSPECIFIED = "UNSPECIFIED";
   
    public VmcliTasksInfo() {
        super();
    }
    
    /**
     * constructor using the given configuration path
     * 
     * @param configPath
     */
    public VmcliTasksInfo(String configPath) {
        // Passes the configuration path on to VmcliCmdsBase.
        super(configPath);
    }
    
    /**
     * Call the vmcli to inquire the tasks and convert the returned
     *    task info, or the returned messages on failure.
     *
     * @param inputMap
     *          parameters passed to the inquire call
     */
    public Object inquireTasks(
            HashMap<String, String> inputMap, 
            boolean details,
            boolean expireCache,
            HttpServletRequest request) {
        
        String method = "inquireTasks";
        Object results = null;
        boolean worked = true;
        Trace.trEntry(Trace.CONTROL, this, method);
        
        if (worked) {
            // Must run before the next line, because the inquiry is made through the _iAdapterAll
            // field.
            setAdapter();
            // The details and expireCache flags are passed through unchanged, and the fourth
            // argument is always false here.
            InquireReturnInfo rInfo = _iAdapterAll.inquire(inputMap, details, expireCache, false, _interruptDelayedAll);
            // A null return throws instead of producing a VmcliError, so callers only ever see an
            // error object for real vmcli failures.
            if (rInfo == null) {
                // This should never happen
                throw new TsmLogicException(method + "InquireReturnInfo == null");
            }
            int rc = rInfo.getRetcode();
            Trace.trPrintf(Trace.CONTROL, this, method, "inquire_config rc: " + rc);
            // Only a zero return code leads to task processing; any other code becomes a
            // VmcliError that carries the code.
            if(rc == 0){
                ArrayList<TaskParameterContainer> taskList = rInfo.getTaskInfoList();
                
                if (taskList != null) {
                    // An empty list with no warnings or errors yields an empty JSONArray, because
                    // ProcessInquireResults returns at once on an empty list. An empty list with
                    // messages is reported as an error instead.
                    if (taskList.size() == 0) {
                        ArrayList<String> msgList = rInfo.getWarningsAndErrors();
                        Trace.trPrintf(Trace.CONTROL, this, method, "WandE: " + msgList.size());
                        if (msgList.size() == 0) {
                            results = ProcessInquireResults(rInfo, taskList, request);
                        } else {
                            ArrayList<String> infoMsgs = rInfo.getInfos();
                            
                            // Log any info messages...
                            Trace.trPrintf(Trace.CONTROL, this, method, "infoMsgs: " + infoMsgs);
                            VmcliError error = new VmcliError();
                            error.setMessages(infoMsgs);
                                                         
                            error.setErrorOrWarningMessages(rInfo);
                            
                            results = error;
                        }
                    } else {
                        results = ProcessInquireResults(rInfo, taskList, request);
                    }
                    
                } else {
                    // A null list is handled like a failure even though rc was 0, but the error is
                    // built without a return code.
                    Trace.trPrintf(Trace.CONTROL, this, method, "no task info returned");
                    ArrayList<String> infoMsgs = rInfo.getInfos();
                    
                      // Log any info messages...
                      Trace.trPrintf(Trace.CONTROL, this, method, "infoMsgs: " + infoMsgs);
                      VmcliError error = new VmcliError();
                      error.setMessages(infoMsgs);
                                                       
                      error.setErrorOrWarningMessages(rInfo);
                        
                      results = error;
                }

            } else {
                // The error keeps rc, and the adapter message is added before the info messages
                // are set.
                VmcliError error = new VmcliError(rc);
                ArrayList<String> infoMsgs = rInfo.getInfos();
                
                  // Log any info messages...
                  Trace.trPrintf(Trace.TSMSRV, this, method, "infoMsgs: " + infoMsgs);
                  error.addMessage(rInfo.getAdapterMsg());
                  error.setMessages(infoMsgs);
                                                   
                  error.setErrorOrWarningMessages(rInfo);
                    
                  results = error;
            }
        }  // end of worked 
         
        Trace.trExit(Trace.CONTROL, this, method, "results: " + results);
        // The result is either a JSONArray of tasks or a VmcliError, so the caller has to check
        // which type it received.
        return results;
    }

    /**
     * Process the returned information to be transferred to the browser
     * 
     * @param rInfo
     * @param taskList
     * @return
     */
    private JSONArray ProcessInquireResults(
              InquireReturnInfo rInfo,
              ArrayList<TaskParameterContainer> taskList,
              HttpServletRequest request) {
        String method = "ProcessInquireResults";
        JSONArray tasks = new JSONArray(); // return: JSON array of the tasks
        JSONObject task = null;
        
        HashMap<String, HashMap<String, String>> taskIdToSourceMap =  null;
        Vector<RunParameterContainer> runList = null;
        HashMap<String, String> sourceMap = null;
        Trace.trEntry(Trace.CONTROL, this, method);
        
        // Returning here skips VIMUtils.init, the config lookup and the session bean update, so an
        // empty inquiry leaves the bean's source map as it was.
        if (taskList.size() == 0) {
            return tasks;
        }
        
        /**
         * initiate VIMUtils
         */
        VIMUtils.init();

        // Filled only for backup tasks that list objects, and keyed by task id.
        taskIdToSourceMap = new HashMap<String,  HashMap<String, String>>();
        // The configuration is read once and then consulted for TSM_MODE on every task.
        TsmConfig config = TsmGuiManager.getTsmConfig(request, false);
        
        for (TaskParameterContainer taskInfo : taskList) {
            String taskID = taskInfo.getTaskId();
            String taskType = taskInfo.getTaskType();
            
            // Starts true for each task and is cleared by any vmname, tsmoptionstring or vappname
            // entry. A backup task with only datastoreurl or vminstanceuuid entries therefore
            // stays FCM.
            Boolean isFcm = true;
            Trace.trPrintf(Trace.CONTROL, this, method, "TaskType/TaskId: " + taskType + "/" + taskID);
            
            // Deleted tasks add nothing, neither to the JSON nor to the source map.
            if (! isTaskDeleted(taskInfo)) {
                task = new JSONObject();
                task.put("taskId", taskID);
                task.put("taskType", taskType);   
                task.put("taskCreationDate", TsmDateTime.getVmcliDateTimeMS(taskInfo.getTaskCreationDate()));
                setTaskName(task, taskInfo);
                
                setAttribute("backupType", taskInfo.getBackupType(), task);
                setAttribute("vmsnap", taskInfo.getVM_BackupMode(), task);
                setAttribute("deviceClass", taskInfo.getDevClass(), task);
                setAttribute("auxiliary_ESX_Host", taskInfo.getAuxiliary_ESX_Host(), task);
                setAttribute("taskDescription", taskInfo.getTaskDescription(), task);
                setAttribute("priority", taskInfo.getPriority(), task);
                setAttribute("scheduleIntv", taskInfo.getScheduleIntv(), task);
                
                // Upper-cased once, so the JSON attribute and the pvdc lookup both use the same
                // upper-case form.
                String dcNode = taskInfo.getDataCenterNodeName().toUpperCase();
                setAttribute("datacenterNodeName", dcNode, task);
                
                // The pvdc attribute appears only in VCLOUD mode, and a missing pvdc name is sent
                // as an empty string.
                String mode = config.get("TSM_MODE");
                if ((mode != null) && (mode.equals("VCLOUD"))) {
                    String pvdcName = config.getPVdcName(dcNode);
                    pvdcName = (pvdcName == null) ? "" : pvdcName;
                    setAttribute("pvdc", pvdcName, task);
                }
                
                setAttribute("offloadHostNodeName", taskInfo.getOffloadHostNodeName(), task);
                // The same offload host value is published under two keys.
                setAttribute("proxyNode", taskInfo.getOffloadHostNodeName(), task);
                
                // When the values are missing, they are left out.
                // When the values are there the time is re-formatted
                String dueDate = taskInfo.getDueDate();
                // A due date shorter than 14 characters is treated as missing and left out rather
                // than formatted.
                if ((dueDate != null) && (dueDate.length() >= 14)) {
                    task.put("dueDate", TsmDateTime.formatVmcliDateTime(dueDate));
                }

                // The scheduleStart is null or UNSPECIFIED when it isn't defined
                String info = taskInfo.getScheduleStart();
                // A defined start is sent both formatted and in its raw form and marks the task as
                // scheduled; a null or UNSPECIFIED start marks it as manual.
                if ((info != null) && (! info.equals(UNSPECIFIED))) {
                    task.put("scheduleStart", TsmDateTime.formatVmcliDateTime(info));
                    task.put("scheduleStartOriginal", info);
                    task.put("startMethod", "scheduled");
                } else {
                    task.put("startMethod", "manual");
                }
                
                info = taskInfo.getTaskScheduleEnd();
                // Same handling as the start time, except that no start method is set.
                if ((info!= null) && (! info.equals(UNSPECIFIED))) {
                    task.put("taskScheduleEnd", TsmDateTime.formatVmcliDateTime(info));
                    task.put("taskScheduleEndOriginal", info);
                } 
                
                // The Source for the backup tasks is one or more of
                // VMGUEST:
                //    datastoreurl:/vmfs/volumes/<datastore-uuid>'
                //    [!]vminstanceuuid:<vm-instance-uuid>
                // VMIMAGE:
                //   vmname:<virtual-machine-name>:[datastoreurl:<datastore-url>:]
               
                ArrayList<String> objects = taskInfo.getObjectList();
                // The set removes duplicate org vdc names, while tripletList keeps every vapp
                // entry in the order it was found.
                Set<String> ovdcSet = new HashSet<String>();
                ArrayList<String> tripletList = new ArrayList<String>();
                String[] tmpArray = null;
                
                if ((objects != null) && (objects.size() > 0)) {
                    // Only backup and restore tasks (any case) get source details; other task
                    // types carry neither source nor restore files.
                    if (taskType.equalsIgnoreCase("backup")) {
                    	boolean isReverse = false;
                    	// The last vminstanceuuid entry decides this value. For example,
                    	// "vminstanceuuid:a" followed by "!vminstanceuuid:b" leaves it true, and
                    	// the reverse order leaves it false. With no such entry it stays true.
                    	boolean isFcmReverse = true;
                        sourceMap = new HashMap<String, String>();
                        for(String entry : objects){
                            // Trimming first keeps leading spaces from hiding the prefix checks
                            // below.
                            entry = entry.trim(); // remove extra spaces
                            // The 13-character prefix is cut off, so
                            // "datastoreurl:/vmfs/volumes/x" is stored as key "/vmfs/volumes/x"
                            // with value "datastore". Repeated URLs collapse into one key.
                            if(entry.startsWith("datastoreurl:")){
                                // save datastore URL
                                entry = entry.substring(entry.indexOf("datastoreurl:") + 13);
                                sourceMap.put(entry,  "datastore");
                            } else if (entry.startsWith("!vminstanceuuid:")){
                                	// Cuts off the 16-character prefix including the "!", so
                                	// excluded and included VMs are stored under the same
                                	// "vminstanceuuid" value.
                                	entry = entry.substring(entry.indexOf("!vminstanceuuid:") + 16);
                                	// Save ref. to VM
                            	    sourceMap.put(entry,  "vminstanceuuid");
                            	    isFcmReverse = true;
                            	  
                            } else if(entry.startsWith("vminstanceuuid:")){
                            	// Save ref. to VM
                                entry = entry.substring(entry.indexOf("vminstanceuuid:") + 15);
                        	    sourceMap.put(entry,  "vminstanceuuid");
                        	    isFcmReverse = false;
                        	  
                        } else if (entry.startsWith("vmname:")){
                                // save the VM name
                                entry = entry.substring(entry.indexOf("vmname:") + 7);
                                // The value is the name of the vmname constant from
                                // AdapterConstants, not a literal string.
                                sourceMap.put(entry,  AdapterConstants.VMUUID_CHILD_TYPES.vmname.toString());
                                
                                isFcm = false;
                                
                            } else  if ( entry.startsWith("tsmoptionstring") ) {
                                            // The whole entry, prefix included, is used as the
                                            // key.
                                            sourceMap.put(entry,  "tsmoptionstring");
                                            
                                            // For non-FCM tasks, a host or host-cluster option is
                                            // the only thing that makes the task reverse.
                                            if ((entry.contains("VMHOSTCLUSTER=")) || (entry.contains("VMHOST="))) {
                                                isReverse = true;
                                            }
                                            
                                            isFcm = false;                                            
                                         } else  if ( entry.startsWith("vappname:") ) {
                                                         isFcm = false;
                                                         
                                                         // Cuts off the 9-character prefix and removes double
                                                         // and single quotes. For example,
                                                         // vappname:"org=O,orgvdc=V1,vapp=A" becomes
                                                         // org=O,orgvdc=V1,vapp=A.
                                                         entry = entry.substring(entry.indexOf("vappname:") + 9).replaceAll("\\\"", "").replaceAll("'", "");
                                                         
                                                         sourceMap.put(entry, "triplet");
                                                         tripletList.add(entry);
                                                         
                                                         // Org vdc names are parsed only from entries that
                                                         // contain org=.
                                                         if (entry.indexOf("org=") > -1) {
                                                             // Takes the text after orgvdc= and cuts it at
                                                             // ",vapp=" and then at ",org=". In the example
                                                             // above, "V1,vapp=A" becomes "V1", and a value such
                                                             // as "V1,V2" yields two names.
                                                             entry = entry.split("orgvdc=")[1].split(",vapp=")[0].split(",org=")[0];
                                                             tmpArray = entry.split(",");
                                                             
                                                             for (String node : tmpArray) {
                                                                 ovdcSet.add(node);
                                                             }  //end of for
                                                         } // end of if 
                                                  } //end of else if
                        }
                        
                        // when it is fcm but not tcm
                        if (isFcm) {
                        	// Only pure FCM tasks take the vminstanceuuid-based flag, which is
                        	// also written into the source map as the string "true" or "false".
                        	isReverse = isFcmReverse;
                        	sourceMap.put("isReverse", Boolean.toString(isReverse));
                        }
                        
                        // If a task id appears twice, the first task's map is kept.
                        if ( ! taskIdToSourceMap.containsKey(taskID)) {
                            taskIdToSourceMap.put(taskID, sourceMap);
                        }
                        
                        String orgvdc = "";                        
                        String triplets = "";
                        
                        if ( ovdcSet.size() > 0) {
                            // Names are joined with commas in HashSet iteration order, so their
                            // order is not fixed.
                            orgvdc = StringUtils.Join(ovdcSet, ",");
                        }
                        
                        if ( tripletList.size() > 0) {
                            // Triplets are joined with semicolons in the order they were found.
                            triplets = StringUtils.Join(tripletList, ";");
                        }
                        
                        // place-holder
                        task.put("source", "[]");
                        task.put("orgvdc", orgvdc);
                        task.put("triplet", triplets);
                        // Stored as a boolean, unlike the string copy kept in the source map.
                        task.put("isReverse", isReverse);
                     
                     } else if (taskType.equalsIgnoreCase("restore")) {
                         // restore tasks list their input files
                         task.put("restoreInfileList", getRestoreInfileList(objects));
                         
                     } // end of else if                     
                }  // end of if
                
                // add the task info from the recent runs...
                // it is up to the view to determine if 'most recently completed'
                // or 'most recent' should be used to compute the status
                task.put("error_WarningMessages", getErrorOrWarningMessages(taskInfo));      
                
                runList =  taskInfo.getRunList();  
                // The run list and the task info together supply the last-run fields on the task
                // JSON.
                setLastRunInfo(runList, taskType, task, taskInfo);
                
               tasks.add(task);
            }  // end of if not deleted
        } // end of for
        
        // The bean is updated only when at least one backup task produced a source map; otherwise
        // the session keeps its earlier map.
        if (! taskIdToSourceMap.isEmpty()) {
            VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, request.getSession());
            bean.setTaskIdToSourceMap(taskIdToSourceMap);
        }
        Trace.trExit(Trace.CONTROL, this, method, "size: "+ tasks.size());
        return tasks;
    }

    
    /**
     *  after the VM tree created, get the appropriate checkTree based on the taskId
     *  
     *  
     * @param taskIdToSourceMap
     * @param taskId
     * @param request
     */
    public String getSelectSourceFCM( 
             HashMap<String, HashMap<String, String>> taskIdToSourceMap, String taskId, HttpServletRequest request) {      
        String method = "getSelectSourceFCM";
        
        HashMap<String, String> sourceMap = null;
        String source = "[]";
        // The service instance is looked up before the task check, even on the path that does not
        // use it.
        ServiceInstance si = ServiceInstance.getServiceInstance(request);
        
        Trace.trEntry(Trace.CONTROL, this, method, "taskId: " + taskId + " taskIdToSourceMap" + taskIdToSourceMap);
        
        // A null map or an unknown task id leaves the result as "[]" and writes an FFDC trace.
        if (taskIdToSourceMap != null && taskIdToSourceMap.containsKey(taskId)) {
            // find the nodes of the VM Tree       
            sourceMap = taskIdToSourceMap.get(taskId);
            //Stash the inventory
            VmInventory vi = new VmInventory(request, request.getSession());
            // The datastore tree is built from this task's source map and stored on this object
            // first; then the one-argument overload builds the source string.
            JSONObject dataCentersJson = vi.getDatastoreTree(si, sourceMap);
            setDataCentersJson(dataCentersJson);      
            // build tree for appropriate checkTree
            source = getSelectSourceFCM( sourceMap);
        } else {
            Trace.trFFDC(Trace.CONTROL, this, method, "taskIdToSourceMap does not contains the specific taskId: " + taskId);
        }
        
        Trace.trExit(Trace.CONTROL, this, method, "source: " + source);
        return source; 
    }
    
    /**
     *  after the VM tree created, get the appropriate checkTree based on the taskId
     *  
     *  
     * @param taskIdToSourceMap
     * @param taskId
     * @param dcNode
     * @param request
     */
    public String getSelectSourceTsmRunnow( 
             HashMap<String, HashMap<String, String>> taskIdToSourceMap, 
             String taskId, String dcNode, HttpServletRequest request) {
      
        String method = "getSelectSourceTsmRunnow";
        
        HashMap<String, String> sourceMap = null;
        String source = "[]";
 
        Trace.trEntry(Trace.CONTROL, this, method, 
                "taskId: " + taskId + " dcNode: " + dcNode + " taskIdToSourceMap" + taskIdToSourceMap);
        
        // As in the FCM variant, the result falls back to "[]", but here no FFDC trace is written.
        if (taskIdToSourceMap != null && taskIdToSourceMap.containsKey(taskId) ) {
            // find the nodes of the VM Tree
            
            sourceMap = taskIdToSourceMap.get(taskId);
            
            // build tree for appropriate checkTree
            source = getSelectSourceTSM(dcNode, sourceMap, request);
        }
        
        Trace.trExit(Trace.CONTROL, this, method, "source: " + source);
        return source; 
    }
 
    /**
     * Get the list of datacenters for the selection table
     * 
     * @return HashMap<String, String> of datacenters
     */
    private HashMap<String, String> GetDatacenters(ServiceInstance si) {
        String method = "GetDatacenters";
        HashMap<String, String> datacenters = null;
        
        Trace.trEntry(Trace.CONTROL, this, method);
        try {
            // Searches from _rootFolder for entities matching CN_DCS_BY_NAME, with the recursive
            // flag set to true.
            ManagedEntity[] dcs = new InventoryNavigator(_rootFolder)
            .searchManagedEntities(si, CN_DCS_BY_NAME, true);
            
            // Created only after the search succeeds, so an exception leaves the method returning
            // null rather than an empty map.
            datacenters = new HashMap<String, String>();
            
            for (int i = 0; i < dcs.length; i++) {
                String name = dcs[i].getName();
                // Keyed by upper-case name, so "Dc1" maps "DC1" to "Dc1". Datacenters whose names
                // differ only by case collapse into one entry, and the last one found wins.
                datacenters.put(name.toUpperCase(), name);
            }
        } catch (Exception e) {
            Trace.trFFDC(Trace.CONTROL, this, method, e);
        }    
        
        Trace.trExit(Trace.CONTROL, this, method, "datacenters: " + datacenters);
        return datacenters;
    }
}
