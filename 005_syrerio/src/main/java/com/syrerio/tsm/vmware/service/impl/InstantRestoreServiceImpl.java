/*
 * Runs instant restore, inquiry, mount and unmount operations through a VMcliAdapter and turns the
 * adapter's return objects into JSON strings, JSON objects, or passes them back as they are. Most
 * operations first call SetAdapter, which rereads the configuration file at _configPath, builds a
 * new adapter and reloads the interrupt delay passed to every adapter call, so _iAdapterAll and
 * _interruptDelayedAll are instance state replaced on each call. inquire4Json flattens backup and
 * restore task and run containers into a nested "items" array. isMounted does not call SetAdapter:
 * it reads an inquiry result the caller already fetched, then reuses the existing adapter for a
 * second inquiry about attach tasks. The inquiry methods catch and log exceptions and return null
 * or partial JSON, while mount and unMount let exceptions reach the caller.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.service.InstantRestoreService;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.VMcliAdapter;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RestoreRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.fcm.FcmBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class InstantRestoreServiceImpl implements InstantRestoreService {

    /**
     * Path of the configuration file that SetAdapter reads on every operation; null is allowed and
     * is replaced by ConfigurationInitServlet.getConfigPath() the next time the adapter is built.
     */
    private String _configPath = null;
    /**
     * Replaced by a new instance on every SetAdapter call and null until the first one, so
     * isMounted, which never calls SetAdapter, depends on an earlier operation on this instance
     * having built it.
     */
    private VMcliAdapter _iAdapterAll = null;
    /**
     * Delay argument passed to every adapter call; 50000 holds only until the first SetAdapter
     * call overwrites it with the configuration's interruptDelay entry.
     */
    private long _interruptDelayedAll = 50000;

    /**
     * Object constructor.
     * @param configPath Path to VMCLI configuration file.
     */

    public InstantRestoreServiceImpl(String configPath) {
        Trace.trEntry(Trace.CONTROL, this, "RestoreServiceImpl(configPath)");
        // The path is only stored here; the file is not read until an operation calls SetAdapter,
        // so a bad path shows up on the first operation rather than at construction.
        _configPath = configPath;
        Trace.trExit(Trace.CONTROL, this, "RestoreServiceImpl(configPath)");
    }

    public InstantRestoreServiceImpl() {
        // Reads the servlet's configured path at construction time; SetAdapter only falls back to
        // the servlet path again if the stored path is later set to null.
        this(ConfigurationInitServlet.getConfigPath());
    }

    /**
     * Sets the path to the configuration file.
     * @param configPath String representing the file path.
     */
    public void setConfigPath(String configPath) {
        // Takes effect on the next operation, because SetAdapter rereads the configuration file
        // each time rather than caching its contents.
        _configPath = configPath;
    }

    /**
     * Gets the path to the configuration file.
     * @return String repesenting the file path.
     */
    public String getConfigPath() {
        return _configPath;
    }

    /**
     * Issues an instant restore command.
     * @param restoreParams HashMap representing key-value pairs of all options for this restore.
     * @param instantrestoreObjects Array List of objects to restore.
     * @return JSON string containing results of command.
     */

    @Override 
	public String instantrestore(HashMap<String, String> restoreParams, ArrayList<InstantRestoreObjectEntry> instantrestoreObjects) {
        String method = "instantrestore(inputMap,infileList)";
        String info  = null;
        // Stays empty when the adapter returns null or when SetAdapter or the adapter throws, so
        // the caller then receives the text "{}" instead of an exception.
        JSONObject responseJson = new JSONObject();
        SynchReturnInfo result;

        Trace.trEntry(Trace.CONTROL,this,method);

        try
        {
            // Inside the try, so a configuration problem such as a missing or non-numeric
            // interruptDelay entry is logged by the catch below rather than thrown to the caller.
            SetAdapter();
            Trace.trPrintf(Trace.CONTROL,this,method,"to invoke adapter restore");
            // The instant restore runs synchronously through the adapter with the configured
            // delay; the SynchReturnInfo carries whatever ids, return code and messages came back
            // immediately.
            result = _iAdapterAll.instantrestore(restoreParams, instantrestoreObjects,_interruptDelayedAll);

            // -------------------
            //  Interrogate result
            // -------------------

            if (result != null)
            {
                // Get taskId

                if ((info = result.getTaskId()) == null)
                {
                    System.out.println("no taskId returned!");
                    // A missing taskId is written as the string "null", not as a JSON null, so
                    // clients have to compare against that text; backupId below follows the same
                    // rule.
                    responseJson.put("taskId", "null");
                }
                else
                {
                    System.out.println("taskId returned: " + (String)info);
                    responseJson.put("taskId", info);
                }

                // Get backupId

                if ((info = result.getBackupId()) == null)
                {
                    System.out.println("no backupId returned!");
                    responseJson.put("backupId", "null");                    
                }
                else
                {
                    System.out.println("backupId returned: " + (String)info);
                    responseJson.put("backupId", info); 
                }

                // Get completion code

                int retcode = result.getRetcode();
                retcode = result.getRetcode();

                // The numeric code is translated to text under the "retcode" key: -1 running, 0
                // success, 1 warning, 2 error. For example a code of 1 gives
                // {"retcode":"warning"}; any other value leaves the key out of the response
                // entirely.
                if (retcode == -1)
                {
                    responseJson.put("retcode","running");
                }
                else if (retcode == 0)
                {
                    responseJson.put("retcode","success");
                }
                else if (retcode == 1)
                {
                    responseJson.put("retcode","warning");
                }
                else if (retcode == 2)
                {
                    responseJson.put("retcode","error");
                }

                // Get warning/error messages

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();

                // Warnings and errors are only printed to standard output here and never copied
                // into responseJson, whereas mount and unMount return them to the caller under
                // "errorMessage".
                if ( (warnings_errors != null) && (!warnings_errors.isEmpty()) )
                {
                    for (String s: warnings_errors)
                    {
                        System.out.println("WARNING/ERROR: " + s);
                    }
                }
            }
            else
            {
                System.out.println("[restore] No synchronous return values received.");
            }
        }
        catch (Exception e)
        {
            // Any exception is logged through Trace and swallowed; keys already put before the
            // failure stay in the JSON that is returned.
            Trace.trFFDC(Trace.CONTROL, this, method, e);
        }

        Trace.trExit(Trace.CONTROL,this,method);
        // Serialized to text, unlike inquire4Json, which hands back the JSONObject itself.
        return (responseJson.toString());
    }


    /**
     * Issues an inquire command for backup tasks.
     *
     * @param active
     *            if true, only tasks that have not finished or terminated as completed, terminated with warnings, of terminated with errors, inclusive, will be
     *            returned.
     *
     * @return InquireReturnInfo containing operation results.
     */

    @Override
	public InquireReturnInfo inquire4InquireReturnInfo(boolean active) {
        String method = "inquire4InquireReturnInfo";
        InquireReturnInfo result = null;
        Trace.trEntry(Trace.CONTROL, this, method);
        try {
            SetAdapter();
            // Only backup tasks are requested; the two false arguments turn off details and cache
            // expiry, which inquireDetail turns on.
            HashMap<String,String> input = new HashMap<>();
            input.put("taskType", "backup");
            Trace.trPrintf(Trace.CONTROL, this, method, "to invoke adapter inquire");
            // The active flag is passed straight through to the adapter's filter; if SetAdapter or
            // the adapter throws, result stays null and null is returned.
            result=_iAdapterAll.inquire(input, false, false, active, _interruptDelayedAll);
        } catch (Exception e ) {
            // The exception is printed to standard error and also logged through Trace before
            // falling through to return the null result.
            e.printStackTrace();
            Trace.trFFDC(Trace.CONTROL, this, method, e);
        }
        Trace.trExit(Trace.CONTROL, this, method);
        return result;
    }


    /**
     * Issues an inquire command.
     * @param inputs HashMap containing key-phrase pairs to filter the search on.
     * @param active if true, only active tasks will be returned.
     * @return InquireReturnInfo containing operation results.
     */
    public InquireReturnInfo inquireDetail(HashMap<String,String> inputs, boolean active) 
    {
        String method = "inquireDetail";

        InquireReturnInfo result=null;

        // Both flags are fixed to true for this method, asking the adapter for detailed records
        // and an expired cache, unlike the other inquiry methods which pass false.
        boolean details = true;
        boolean expireCache = true;

        Trace.trEntry(Trace.CONTROL,this,method);
        // Called outside the try, so a failure while reading the configuration or parsing
        // interruptDelay reaches the caller, while a failure of the inquire call itself is logged
        // and turned into a null return.
        SetAdapter();

        try
        {
            // The caller's map is the filter, for example a taskType entry; it is passed to the
            // adapter unchanged.
            result = _iAdapterAll.inquire(inputs, details, expireCache, active, _interruptDelayedAll);
        }
        catch (Exception e)
        {
            Trace.trFFDC(Trace.CONTROL, this, method, e);
        }

        Trace.trExit(Trace.CONTROL,this,method);

        return result;
    }

    /**
     * Issues inquire_config command to retrieve current VMCLI configuration settings.
     * @return InquireReturnInfo Object containing operation results.
     */

    public InquireReturnInfo inquire4config() 
    {
        String method = "inquire4config";

        // An empty map means no filter options are sent with the configuration inquiry.
        HashMap<String,String> input = new HashMap<>();
        InquireReturnInfo result=null;

        Trace.trEntry(Trace.CONTROL,this,method);
        // As in inquireDetail, this sits outside the try, so configuration errors propagate while
        // adapter errors become a null return.
        SetAdapter();

        try
        {
            // Returns whatever configuration data the adapter reports, or null if the call throws.
            result = _iAdapterAll.inquire_config(input, _interruptDelayedAll);
        }
        catch (Exception e)
        {
            Trace.trFFDC(Trace.CONTROL, this, method, e);
        }

        Trace.trExit(Trace.CONTROL,this,method);

        return result;
    }

    /**
     * Retrieves all backup tasks.
     * @return JSONObject containing all backup tasks.
     */

    @Override
	public JSONObject inquire4Json() {
        String method = "inquire4Json";
        
        HashMap<String,String> input=new HashMap<>();
        // The same backup-only filter as inquire4InquireReturnInfo, but the third boolean is false
        // here, so finished tasks are included too.
        input.put("taskType", "backup");
        InquireReturnInfo result = null;

        Trace.trEntry(Trace.CONTROL, this, method);

        // Returned empty when the adapter returns null or any exception occurs before "items" is
        // put, so callers must handle a result without an "items" key.
        JSONObject json = new JSONObject();
        try
        {
            SetAdapter();
            Trace.trPrintf(Trace.CONTROL, this, method, "to invoke adapter inquire");
            // details, expireCache and active are all false, so this asks for summary records of
            // every backup task.
            result=_iAdapterAll.inquire(input, false, false, false, _interruptDelayedAll);

            if (result != null)
            { 
                JSONArray tasksJsonArr  = new JSONArray();      
                String info = null;
                // -1 is the sentinel for an absent numeric value; priority and schedule interval
                // are only published when the getters return something other than -1.
                int                          numVal              = -1;
                long                         longVal             = -1;
                TaskParameterContainer         currTaskInfo        = null;
                RunParameterContainer          currRunInfo         = null;
                Vector<RunParameterContainer>  currRunList         = null;

                ArrayList<TaskParameterContainer> taskList           = result.getTaskInfoList();
                
                result.getRetcode();

                // The adapter message is only printed; it is not included in the JSON, so a caller
                // sees just an empty or partial list.
                if (result.getAdapterMsg() != null)
                {
                    System.out.println("Internal VMCli adapter error detected: " + result.getAdapterMsg());
                }

                // When the task list is null or empty, the outer block still reaches the put of
                // "items" below, so the response becomes {"items":[]} rather than an empty object.
                if (taskList != null)
                {
                    System.out.println("Status information currently available for " + taskList.size() + " taskIds");
                    if (taskList.size() > 0)
                    {
                        // Each task becomes one JSON object; its run list, if any, is nested under
                        // "runList".
                        for (int i = 0; i < taskList.size(); i++)
                        {
                            JSONObject taskJson  = new JSONObject();
                            currTaskInfo = taskList.get(i);
                            System.out.println("TaskId: " + currTaskInfo.getTaskId());
                            // taskId, creation date and type are put without a null check, unlike
                            // the optional fields below, which are only added when the getter
                            // returns a value.
                            taskJson.put("taskId", currTaskInfo.getTaskId());
                            System.out.println("Task creation date/time: " + currTaskInfo.getTaskCreationDate());
                            taskJson.put("taskCreationDate", currTaskInfo.getTaskCreationDate());
                            System.out.println("Task type: " + currTaskInfo.getTaskType());
                            taskJson.put("taskType", currTaskInfo.getTaskType());

                            // Absent optional values leave their key out, so clients must treat a
                            // missing key as unset rather than expect a JSON null.
                            if ((info = currTaskInfo.getBackupType()) != null)
                            {
                                System.out.println("(Task)BackupType: " + info);
                                taskJson.put("backupType", info);
                            }

                            if ((info = currTaskInfo.getVM_BackupMode()) != null)
                            {
                                System.out.println("(Task)VM_BackupMode: " + info);
                                // The task's VM_BackupMode is published under the key "vmsnap",
                                // while the run-level backup mode further down uses "backupMode".
                                taskJson.put("vmsnap", info);
                            }

                            if ((info = currTaskInfo.getDeleteDate()) != null)
                            {
                                System.out.println("(Task)Deletion Date: " + info);
                                taskJson.put("deleteDate", info);
                            }

                            if ((info = currTaskInfo.getDevClass()) != null)
                            {
                                System.out.println("(Task)Device Class: " + info);
                                taskJson.put("deviceClass", info);
                            }

                            // numVal and info are reused across every check, so each test reads
                            // the value just assigned in the same condition.
                            if ((numVal = currTaskInfo.getPriority()) != -1)
                            {
                                System.out.println("Priority: " + numVal);
                                taskJson.put("priority", numVal);                                
                            }

                            if ((info = currTaskInfo.getDueDate()) != null)
                            {
                                System.out.println("Due_Date: " + info);
                                taskJson.put("dueDate", info);                                
                            }

                            if ((info = currTaskInfo.getAuxiliary_ESX_Host()) != null)    
                            {
                                System.out.println("(Task)AUXILIARY_ESX_HOST: " + info);
                                taskJson.put("auxiliary_ESX_Host", info);                                
                            }

                            if ((info = currTaskInfo.getTaskDescription() ) != null)
                            {
                                System.out.println("Task Description: " + info);
                                taskJson.put("taskDescription", info);                                
                            }

                            if ((info = currTaskInfo.getTaskName() ) != null)
                            {
                                System.out.println("Task Name: " + info);
                                taskJson.put("taskName", info);                                
                            }

                            if ((info = currTaskInfo.getScheduleStart() ) != null)
                            {
                                System.out.println("Schedule Start: " + info);
                                taskJson.put("scheduleStart", info);                                
                            }

                            if ((info = currTaskInfo.getTaskScheduleEnd()) != null)
                            {
                                System.out.println("Schedule End: " + info);
                                taskJson.put("taskScheduleEnd", info);                                
                            }

                            // The interval is a long and is published as a number, not as text,
                            // unlike most other task fields.
                            if ((longVal = currTaskInfo.getScheduleIntv()) != -1)
                            {
                                System.out.println("Schedule End: " + longVal);
                                taskJson.put("scheduleIntv", longVal);                                
                            }


                            // Object names are joined with commas and the trailing comma is cut
                            // off, e.g. ["vm1","vm2"] becomes "vm1,vm2"; a null or empty list
                            // leaves "objects" out.
                            ArrayList<String> objects = currTaskInfo.getObjectList();
                            if ( (objects != null) && (objects.size() > 0) )
                            {
                                System.out.println("Objects to be processed(Task): ");
                                String objectsStr = "";
                                for(String s: objects)
                                {
                                    System.out.println(s);
                                    objectsStr += s+",";
                                }                                 
                                if(objectsStr.endsWith(",")){
                                    objectsStr=objectsStr.substring(0,objectsStr.length()-1);
                                }
                                taskJson.put("objects", objectsStr);
                            }

                            System.out.println("Warning/error messages for taskId " + currTaskInfo.getTaskId() + ": ");
                            ArrayList<String> runMsgList = currTaskInfo.getError_WarningMessages();
                            // Task messages are joined with "####" between entries, and an absent
                            // list yields an empty string, so "taskMsgList" is always present.
                            String runMsgListStr = GetErrorOrWarningMessages(runMsgList);
                            taskJson.put("taskMsgList", runMsgListStr);
                            
                            currRunList = currTaskInfo.getRunList();
                            // A null run list leaves "runList" out; an empty one only prints its
                            // size and also leaves "runList" out.
                            if (currRunList != null)
                            {
                                System.out.println("Status information currently available for " + currRunList.size() + " runIds for taskId " + currTaskInfo.getTaskId());
                                if (currRunList.size() > 0)
                                {
                                    JSONArray runsJsonArr = new JSONArray();
                                    for (int j = 0; j < currRunList.size(); j++)
                                    {
                                        JSONObject runJson = new JSONObject();
                                        // The task type decides which container subclass each run
                                        // is cast to; the comparison ignores case, so "BACKUP"
                                        // matches too, and runs of any other type produce no run
                                        // entry. A null type throws here and the outer catch
                                        // returns json without "items".
                                        if (currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("backup"))
                                        {
                                            // If a run of a backup task is not a
                                            // BackupRunParameterContainer, the cast throws and the
                                            // outer catch ends the whole conversion.
                                            currRunInfo = (BackupRunParameterContainer)currRunList.get(j);
                                            System.out.println("Status data for RunId: " + currRunInfo.getRunId());  
                                            runJson.put("runId", currRunInfo.getRunId());
                                            System.out.println("Run date: " + currRunInfo.getRunDate());
                                            runJson.put("runDate", currRunInfo.getRunDate());
                                            System.out.println("Run parameters returned");

                                            if ((info = currRunInfo.getStatus() ) != null)
                                            {
                                                System.out.println("(Run)Status: " + info);
                                                runJson.put("status", info);                                
                                            } 

                                            // Each backup-specific field below follows the same
                                            // pattern: cast to the backup container, and put the
                                            // value only when it is non-null.
                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getBackupId()) != null)
                                            {
                                                System.out.println("(Run)BackupId: " + info);
                                                runJson.put("backupId", info);                                
                                            }

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getBackEndType() ) != null)
                                            {
                                                System.out.println("(Run)BackEndType: " + info);
                                                runJson.put("backEndType", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getBID() ) != null)
                                            {
                                                System.out.println("(Run)BID: " + info);
                                                runJson.put("BID", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getChainNumber() ) != null)
                                            {
                                                System.out.println("(Run)Chain_Number: " + info);
                                                runJson.put("chainNumber", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getBackupType() ) != null)
                                            {
                                                System.out.println("(Run)BackupType: " + info);
                                                runJson.put("backupType", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getCopyServiceHardwareType() ) != null)
                                            {
                                                System.out.println("(Run)CopyServiceHardwareType: " + info);
                                                runJson.put("copyServiceHardwareType", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getVM_BackupMode() ) != null)
                                            {
                                                System.out.println("(Run)VM BackupMode: " + info);
                                                runJson.put("backupMode", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getDeleteDate() ) != null)
                                            {
                                                System.out.println("(Run)Deletion Date: " + info);
                                                runJson.put("deleteDate", info);                                
                                            } 

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getDevClass() ) != null)
                                            {
                                                System.out.println("(Run)Device Class: " + info);
                                                runJson.put("deviceClass", info);                                
                                            }

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getFlashCopyType() ) != null)
                                            {
                                                System.out.println("(Run)Flashcopy Type: " + info);
                                                runJson.put("flashCopyType", info);                                
                                            }

                                            if ((info = ((BackupRunParameterContainer)currRunInfo).getAuxiliary_ESX_Host() ) != null)    
                                            {
                                                System.out.println("(Run)Auxilary ESX Host: " + info);
                                                runJson.put("auxiliary_ESX_Host", info);                                
                                            }

                                            // Run objects are joined with commas exactly like the
                                            // task objects above.
                                            ArrayList<String> objects_R = ((BackupRunParameterContainer)currRunInfo).getObjectList();
                                            if ( (objects_R != null) && (objects_R.size() > 0) )
                                            {
                                                String runObject = "";
                                                System.out.println("Objects to be processed(Run): ");
                                                for(String s: objects_R)
                                                {
                                                    System.out.println(s);
                                                    runObject += s+",";
                                                }
                                                if(runObject.endsWith(",")){
                                                    runObject=runObject.substring(0,runObject.length()-1);
                                                }
                                                runJson.put("objects", runObject);

                                            }                            

                                            // Each VM uuid key becomes a nested JSON object of its
                                            // string attribute pairs, e.g. {"uuid1":{"k":"v"}}; a
                                            // uuid whose attribute map is empty becomes {}.
                                            HashMap<String,HashMap<String,String>> uuidList = ((BackupRunParameterContainer)currRunInfo).getVMUUIdList();
                                            HashMap<String,String> children = null;

                                            if (!uuidList.isEmpty())
                                            { 
                                                JSONObject uuidListJson = new JSONObject();

                                                Iterator<String> iter = uuidList.keySet().iterator();
                                                String currKey = null;
                                                while (iter.hasNext())
                                                {
                                                    JSONObject childrenJson=new JSONObject();

                                                    currKey = iter.next();
                                                    System.out.println("VMUUID: " + currKey);     

                                                    children = uuidList.get(currKey);
                                                    // The inner map is read without a separate check, so
                                                    // only its emptiness decides whether any attribute
                                                    // pairs are copied.
                                                    if (!children.isEmpty())
                                                    {
                                                        Iterator<String> iter2 = children.keySet().iterator();
                                                        String currKey2 = null;
                                                        while (iter2.hasNext())
                                                        {
                                                            currKey2 = iter2.next();  
                                                            childrenJson.put(currKey2, children.get(currKey2));
                                                            System.out.println("  " + currKey2 + ": " + children.get(currKey2));  
                                                        }
                                                    }
                                                    uuidListJson.put(currKey, childrenJson);
                                                }
                                                runJson.put("uuidList", uuidListJson);
                                            }


                                            // Each datastore key maps to its vector of values
                                            // joined with commas, e.g. ["a","b"] becomes "a,b";
                                            // the whole map is published under "dsUrlList" only
                                            // when it has at least one key.
                                            HashMap<String,Vector<String>> dsUrlList = ((BackupRunParameterContainer)currRunInfo).getDatastoreUrl();
                                            Vector<String> dsChildren = null;

                                            if (!dsUrlList.isEmpty())
                                            { 
                                                JSONObject dsUrlListJson = new JSONObject();
                                                String currValueAll="";
                                                Iterator<String> iter = dsUrlList.keySet().iterator();
                                                String currKey = null;
                                                while (iter.hasNext())
                                                {
                                                    currKey = (String)iter.next();
                                                    System.out.println("DatastoreURL: " + currKey);     

                                                    dsChildren = dsUrlList.get(currKey);
                                                    if (!dsChildren.isEmpty())
                                                    {
                                                        // currValueAll is reset only when a key has values,
                                                        // and it is the value put below for that key.
                                                        currValueAll="";
                                                        Iterator<String> iter2 = dsChildren.iterator();
                                                        String currValue = null;
                                                        while (iter2.hasNext())
                                                        {
                                                            currValue = (String)iter2.next();
                                                            System.out.println("    " + currValue); 
                                                            currValueAll += (currValue+",");
                                                        }
                                                        if(currValueAll.endsWith(",")){
                                                            currValueAll=currValueAll.substring(0,currValueAll.length()-1);
                                                        }
                                                    }
                                                    dsUrlListJson.put(currKey, currValueAll); 
                                                }
                                                runJson.put("dsUrlList", dsUrlListJson);
                                            }

                                            System.out.println("Total Phase Count: " + ((BackupRunParameterContainer)currRunInfo).getPhaseCount());
                                            // The total phase count is published as a number and
                                            // is also the divisor for the progress value below.
                                            runJson.put("phaseCount", ((BackupRunParameterContainer)currRunInfo).getPhaseCount());
                                                                                       
                                            // Started phases are published twice: as a count in
                                            // "startedPhaseCount" and as a comma-joined string in
                                            // "allStartedPhases".
                                            ArrayList<String> phases = ((BackupRunParameterContainer)currRunInfo).getAllStartedPhases();
                                            System.out.println(""+phases.size() + " Phases already started:");
                                            runJson.put("startedPhaseCount", phases.size());                                            
                                            String phasesStr = "";
                                            for(String s: phases)
                                            {
                                                System.out.println(s);
                                                phasesStr += (s + ",");
                                            }
                                            if(phasesStr.endsWith(",")){
                                                phasesStr = phasesStr.substring(0,phasesStr.length()-1);
                                            }
                                            runJson.put("allStartedPhases", phasesStr);
                                            
                                            // Progress is the integer percentage of started phases
                                            // and is stored as text, e.g. 3 started of 8 gives
                                            // 300/8 = 37, so "37". A phase count of zero or less
                                            // gives "0" and avoids a division by zero.
                                            if(((BackupRunParameterContainer)currRunInfo).getPhaseCount()>0){
                                                runJson.put("progress",(phases.size()*100/((BackupRunParameterContainer)currRunInfo).getPhaseCount())+"");
                                                System.out.println("progress===="+phases.size()*100/((BackupRunParameterContainer)currRunInfo).getPhaseCount()+"%");
                                            }else{
                                                runJson.put("progress", "0");
                                                System.out.println("getPhaseCount()<=0");
                                            }                    

                                            System.out.println("Warning/error messages for runId " + currRunInfo.getRunId() + ": ");
                                            runMsgList = currRunInfo.getError_WarningMessages();
                                            // Run messages use the same "####" join as the task
                                            // messages, and the key is always present even when
                                            // the list is null.
                                            runJson.put("error_WarningMessages", GetErrorOrWarningMessages(runMsgList));

                                            runsJsonArr.add(runJson);
                                        }
                                        else if ((currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("restore")))
                                        {
                                            // Restore runs publish a smaller set of fields than
                                            // backup runs; the container is cast to the restore
                                            // subclass, and a mismatched type throws into the
                                            // outer catch.
                                            currRunInfo = (RestoreRunParameterContainer)currRunList.get(j);
                                            System.out.println("Status data for RunId: " + currRunInfo.getRunId());   
                                            runJson.put("runId", currRunInfo.getRunId());
                                            System.out.println("Run date: " + currRunInfo.getRunDate());
                                            runJson.put("runDate", currRunInfo.getRunDate());
                                            System.out.println("Run parameters returned");

                                            if ((info = ((RestoreRunParameterContainer)currRunInfo).getBackEndType() ) != null)
                                            {
                                                System.out.println("(Run)BackEndType: " + info);
                                                runJson.put("backEndType", info);                                
                                            }

                                            if ((info = ((RestoreRunParameterContainer)currRunInfo).getBackupId() ) != null)   
                                            {
                                                System.out.println("(Run)BackupId: " + info);
                                                runJson.put("backupId", info);                                
                                            }

                                            if ((info = ((RestoreRunParameterContainer)currRunInfo).getCountryCode() ) != null)
                                            {
                                                System.out.println("(Run)Countrycode: " + info);
                                                // The country code is published under the lowercase
                                                // key "countrycode".
                                                runJson.put("countrycode", info);                                
                                            }

                                            if ((info = ((RestoreRunParameterContainer)currRunInfo).getRunEndDate() ) != null)
                                            {
                                                System.out.println("(Run)end date: " + info);
                                                runJson.put("runEndDate", info);                                
                                            }

                                            if ((info = ((RestoreRunParameterContainer)currRunInfo).getStatus() )!=null)
                                            {
                                                System.out.println("(Run)Status: " + info);
                                                runJson.put("status", info);                                
                                            }

                                            // The uuid map is published in the same nested shape
                                            // as for backup runs, and only when it is non-null and
                                            // has at least one key.
                                            HashMap<String,HashMap<String,String>> vmUuidList = ((RestoreRunParameterContainer)currRunInfo).getVMUUIdList();
                                            HashMap<String,String> dsChildren = null;
                                            if ((vmUuidList != null) && (!vmUuidList.isEmpty()))
                                            {               

                                                JSONObject uuidListJson = new JSONObject();
                                                Iterator<String> iter = vmUuidList.keySet().iterator();
                                                String currKey = null;
                                                while (iter.hasNext())
                                                {
                                                    JSONObject childrenJson=new JSONObject();

                                                    currKey = (String)iter.next();
                                                    System.out.println("VMUUId: " + currKey);     

                                                    dsChildren = vmUuidList.get(currKey);
                                                    if (!dsChildren.isEmpty())
                                                    {
                                                        Iterator<String> iter2 = dsChildren.keySet().iterator();
                                                        String currKey2 = null;
                                                        String currValue=null;

                                                        while (iter2.hasNext())
                                                        {
                                                            currKey2 = (String)iter2.next();
                                                            currValue = dsChildren.get(currKey2);
                                                            childrenJson.put(currKey2, currValue);
                                                            System.out.println(currKey2 + ": " + currValue);
                                                        }
                                                    }
                                                    uuidListJson.put(currKey, childrenJson);
                                                }
                                                runJson.put("uuidList", uuidListJson);
                                            }
                                            
                                            System.out.println("Total Phase Count: " + ((RestoreRunParameterContainer)currRunInfo).getPhaseCount());
                                            runJson.put("phaseCount", ((RestoreRunParameterContainer)currRunInfo).getPhaseCount()); 

                                            // For restore runs the started phases are only
                                            // printed, so the JSON holds their count but no
                                            // "allStartedPhases" string.
                                            ArrayList<String> phases = ((RestoreRunParameterContainer)currRunInfo).getAllStartedPhases();
                                            runJson.put("startedPhaseCount", phases.size()); 
                                            System.out.println(""+phases.size() + " Phases already started:");
                                          
                                            
                                            if ((phases != null ))        
                                            {
                                                for(String s: phases)
                                                {
                                                    System.out.println("phases:"+s);
                                                }
                                            }
                                            
                                            // Same integer-percentage rule as for backup runs:
                                            // e.g. 1 of 4 phases started gives "25", and zero or
                                            // negative phase counts give "0".
                                            if(((RestoreRunParameterContainer)currRunInfo).getPhaseCount()>0){
                                                runJson.put("progress",(phases.size()*100/((RestoreRunParameterContainer)currRunInfo).getPhaseCount())+"");
                                                System.out.println("progress===="+phases.size()*100/((RestoreRunParameterContainer)currRunInfo).getPhaseCount()+"%");
                                            }else{
                                                runJson.put("progress", "0");
                                                System.out.println("getPhaseCount()<=0");
                                            }                    
                                            System.out.println("Warning/error messages for runId " + currRunInfo.getRunId() + ": ");
                                            runMsgList = currRunInfo.getError_WarningMessages();
                                            runJson.put("error_WarningMessages", GetErrorOrWarningMessages(runMsgList));                                            
                                            runsJsonArr.add(runJson);                                            
                                        }
                                    }
                                    // Set even when no run matched the backup or restore branch,
                                    // in which case "runList" is an empty array.
                                    taskJson.put("runList", runsJsonArr);
                                }
                            }
                            else
                            {
                                System.out.println("run list is null");
                            }
                            
                            tasksJsonArr.add(taskJson);           
                        }
                    }
                    else
                    {
                        System.out.println("no Status information available: ");

                    }   
                }else{
                    System.out.println("task list is null");
                }
                // Put only after every task has been converted, so an exception anywhere in the
                // loop leaves "items" out entirely.
                json.put("items", tasksJsonArr);

            }
            else
            {
                System.out.println("no Status information available: ");
            }

        }catch(Exception e){
            // Exceptions are printed and swallowed; the returned object holds whatever keys were
            // set before the failure.
            e.printStackTrace();
        }
        Trace.trExit(Trace.CONTROL, this, method);
        return json;
    }


    /**
     * Declares throws Exception and has no try, so failures from SetAdapter or the mount call
     * reach the caller instead of being logged here.
     */
    public String mount(HashMap<String,String> inputMap, ArrayList<MountObjectEntry> infileList)throws Exception {
        String method = "mount(inputMap,infileList)";
        Trace.trEntry(Trace.CONTROL,this,method);

        JSONObject responseJson = new JSONObject();

        String info  = null;
        MountReturnInfo result;
        SetAdapter();
        Trace.trPrintf(Trace.VMWARE,this,method,"to invoke adapter backup");
        // The MountReturnInfo supplies ids, a status value and messages; if it is null the method
        // returns "{}".
        result = _iAdapterAll.mount(inputMap, infileList,_interruptDelayedAll);
        if(result != null)
        {

            // Get taskId

            if ((info = result.getTaskId()) == null)
            {
                // As in instantrestore, a missing taskId is reported as the string "null".
                responseJson.put("taskId", "null");
            }
            else
            {
                responseJson.put("taskId", info); 
            }
            // info is logged after the branch, so the trace shows null when no taskId was
            // returned.
            Trace.trPrintf(Trace.VMWARE,this,method,"taskId========="+(String)info);

            // Get backupId

            if ((info = result.getBackupId()) == null)
            {
                responseJson.put("backupId", "null");   
            }
            else
            {
                responseJson.put("backupId", info); 
            }
            Trace.trPrintf(Trace.VMWARE,this,method,"backupId========="+(String)info);

            // Get status
            responseJson.put("status", result.getStatus());	

            // Get warning/error messages
            ArrayList<String> warningAndErrors = result.getWarningsAndErrors();
            // Each message is followed by " <br>", e.g. ["a","b"] becomes "a <br>b <br>"; a null
            // list leaves "errorMessage" out, and an empty list gives an empty string.
            StringBuffer sb = new StringBuffer();

            if (warningAndErrors != null)
            {
                for (int i=0;i<warningAndErrors.size();i++){
                    sb.append(warningAndErrors.get(i) + " <br>");
                }
                responseJson.put("errorMessage", sb.toString());
            } 
        }

        // Serialized to text for the caller, while the three-argument unMount returns the
        // JSONObject itself.
        return (responseJson.toString());
    }

    public String unMount(HashMap<String, String> inputMap, boolean force)throws Exception {
        JSONObject responseJson = new JSONObject();
        // Passes null as the object list, so only the input map and the force flag describe what
        // the adapter should unmount.
        responseJson = unMount(inputMap,null,force);
        return (responseJson.toString());
    }
    /**
     * Does the actual unmount and returns the JSONObject; like mount it has no try, so exceptions
     * from SetAdapter or the adapter are thrown to the caller.
     */
    public JSONObject unMount(HashMap<String,String> inputMap, ArrayList<UnmountObjectEntry> list, boolean force)throws Exception {
        String method = "unMount(inputMap,force)";
        Trace.trEntry(Trace.CONTROL,this,method);

        JSONObject responseJson = new JSONObject();

        String info  = null;
        SynchReturnInfo result;

        SetAdapter();
        Trace.trPrintf(Trace.VMWARE,this,"unMount","to invoke adapter backup");
        // The force flag and the optional object list go straight to the adapter; a null result
        // yields an empty JSON object.
        result = _iAdapterAll.unmount(inputMap, list,force,_interruptDelayedAll);

        if(result != null)
        {

            // Get taskId

            if ((info = result.getTaskId()) == null)
            {
                responseJson.put("taskId", "null"); 
            }
            else
            {
                responseJson.put("taskId", info);  
            }
            Trace.trPrintf(Trace.VMWARE,this,method,"taskId========="+(String)info);

            // Get backupId

            if ((info = result.getBackupId()) == null)
            {
                responseJson.put("backupId", "null");
            }
            else
            {
                responseJson.put("backupId", info); 
            }
            Trace.trPrintf(Trace.VMWARE,this,method,"backupId========="+(String)info);

            // Get completion code
            int retcode = result.getRetcode();
            // Unlike instantrestore, the numeric code is kept under "retcode" and its text goes
            // under "status", e.g. 2 gives {"retcode":2,"status":"error"}; codes other than -1 to
            // 2 get no "status".
            responseJson.put("retcode", retcode); 

            if (retcode == -1)
            {
                responseJson.put("status", "running");
            }
            else if (retcode == 0)
            {
                responseJson.put("status", "success");
            }
            else if (retcode == 1)
            {
                responseJson.put("status", "warning");
            }
            else if (retcode == 2)
            {
                responseJson.put("status", "error");
            }

            // Get warning/error messages
            ArrayList<String> warningAndErrors = result.getWarningsAndErrors();
            // Messages are joined with " <br>" after each one, the same way as in mount.
            StringBuffer sb = new StringBuffer();

            if (warningAndErrors != null)
            {
                for (int i=0;i<warningAndErrors.size();i++){
                    sb.append(warningAndErrors.get(i) + " <br>");
                }
                responseJson.put("errorMessage", sb.toString());
            } 
        }

        return (responseJson);
    }

    /**
     * Answers whether a VM is still attached to a mounted backup in two phases: first it finds
     * backupId in the inquire_detail runs of tasksInfo and checks its usability states, then it
     * queries attach tasks and looks for an object carrying the same VM instance uuid. A null
     * tasksInfo throws a RuntimeException before the try.
     */
    public boolean isMounted(String backupId,String vminstanceuuid, InquireReturnInfo tasksInfo){
        String method = "isMounted(backupId,vmUuid)";
        Trace.trEntry(Trace.CONTROL,this,method);

        // Empty until the second phase, where it becomes the attach-task filter.
        HashMap<String,String> inputMap=new HashMap<>();

        int                          rc                  = 0;        // return code
        ArrayList<TaskParameterContainer> taskList           = null;     // ptr to a list of task information containers
        TaskParameterContainer         currTaskInfo        = null;     // ptr to one task information container

        Vector<RunParameterContainer>  currRunList         = null;     // ptr to a vector of run information containers
        RunParameterContainer          currRunInfo         = null;     // ptr to one run information container

        String 						   tempBackupId 	   = null;
        String 						   usabilityStates     = null;
        int 						   flag 			   = 0;

        ArrayList<String>              objects             = null;
        String 						   tempVminstanceuuid  = null;

        // --------------------------------------
        // Validate input - bullet-proofing, etc.
        // --------------------------------------

        if (tasksInfo == null) throw new RuntimeException("tasksInfo is null");

        try
        {
            // The caller's inquiry result is read as is; nothing is fetched for the first phase,
            // so it must already contain the inquire_detail tasks.
            taskList = tasksInfo.getTaskInfoList();
            rc =  tasksInfo.getRetcode();

            if (tasksInfo.getAdapterMsg() != null)
            {
                System.out.println("Internal VMCli adapter error detected: " + tasksInfo.getAdapterMsg());
            }

            if (taskList != null)
            {
                System.out.println("Status information currently available for " + taskList.size() + " taskIds");
                if (taskList.size() > 0)
                {
                    for (int i = 0; i < taskList.size(); i++)
                    {  
                        currTaskInfo = taskList.get(i);
                        currRunList = currTaskInfo.getRunList();
                        if (currRunList != null)
                        {
                            for (int j = 0; j < currRunList.size(); j++)
                            {    	
                                //inquire_detail, will do inquire again later if necessary
                                if (currTaskInfo.getTaskType().toLowerCase().equalsIgnoreCase("inquire_detail"))
                                {
                                    // Only tasks of type inquire_detail are examined; their runs
                                    // are cast to the detail container, which holds the backups
                                    // keyed by backup id.
                                    currRunInfo = (InquireDetailRunParameterContainer)currRunList.get(j);
                                    tempBackupId=((InquireDetailRunParameterContainer)currRunInfo).getBackupId();
                                    HashMap<String, FcmBackup> backupMap=((InquireDetailRunParameterContainer)currRunInfo).getiFcmBackups();
                                    // The backup map is keyed by backup id, so a backup missing
                                    // from this run is skipped and the loop moves to the next run.
                                    if(backupMap.containsKey(backupId)){	//find the backup(backupId), check whether it's mounted
                                        usabilityStates=backupMap.get(backupId).getUsabilityStates();
                                        System.out.println("usabilityStates=="+usabilityStates);
                                        // The states form one string searched by substring, so
                                        // either word anywhere in it counts as mounted.
                                        if(usabilityStates.indexOf("MOUNTED")!=-1 || usabilityStates.indexOf("MOUNTING")!=-1){
                                            flag=1;
                                            // Both breaks end only the inner run loop; the outer
                                            // task loop keeps going, and since flag is only ever
                                            // set to 1, a later task can set it but never clear
                                            // it.
                                            break; //jump out of for(int j...) loop
                                        }else{ //usabilityStates does NOT include "MOUNTED" or "MOUNTING"
                                            break; //jump out of for(int j...) loop
                                        }
                                    }
                                }   
                            }
                        }
                    }

                    // Zero means no inquire_detail run reported the backup as mounted or mounting,
                    // so false is returned without querying attach tasks.
                    if(flag==0){ //backup(backupId) is not in "MOUNTED" or "MOUNTING" state. So it must be unmounted(return false).
                        return false;
                    }else if (flag==1){
                        //backup(backupId) was mounted or mounting, inquire the attach tasks to check whether the VM is still attached.
                        inputMap.put("taskType", "attach");
                        // The second inquiry reuses _iAdapterAll as built by the last SetAdapter
                        // call; this method never rebuilds it.
                        Trace.trPrintf(Trace.CONTROL,this,"inquire","to invoke adapter inquire");
                        // The caller's result is replaced by the attach-task result; a null return
                        // throws on the next line, and the catch below then makes the method
                        // return false.
                        tasksInfo =_iAdapterAll.inquire(inputMap, false, false, false,_interruptDelayedAll);
                        taskList = tasksInfo.getTaskInfoList();
                        rc =  tasksInfo.getRetcode();

                        if (tasksInfo.getAdapterMsg() != null)
                        {
                            System.out.println("Internal VMCli adapter error detected: " + tasksInfo.getAdapterMsg());
                        }

                        if (taskList != null)
                        {
                            System.out.println("Status information currently available for " + taskList.size() + " taskIds");
                            if (taskList.size() > 0)
                            {
                                for (int i = 0; i < taskList.size(); i++)
                                {    	
                                    currTaskInfo = taskList.get(i);
                                    objects = currTaskInfo.getObjectList();

                                    /* something like this: vminstanceuuid:<uuid>::vminstanceuuid */
                                    if ( (objects != null) && (objects.size() > 0) )
                                    {
                                        System.out.println("Objects to be processed(Task): ");
                                        for(String s: objects)
                                        {
                                            // Entries are trimmed before matching, so surrounding
                                            // spaces do not stop the prefix test.
                                            s=s.trim();
                                            System.out.println(s);

                                            if(s.startsWith("vminstanceuuid:")){
                                                if(s.indexOf("::vminstanceuuid")!=-1){
                                                    // The uuid is the text between the 15-character
                                                    // prefix "vminstanceuuid:" and the first
                                                    // "::vminstanceuuid", e.g.
                                                    // "vminstanceuuid:abc::vminstanceuuid" gives
                                                    // substring(15, 18) = "abc".
                                                    tempVminstanceuuid=s.substring(s.indexOf("vminstanceuuid:")+"vminstanceuuid:".length(),s.indexOf("::vminstanceuuid"));
                                                    // The first attach task whose object uuid equals the
                                                    // trimmed argument returns true; backupId plays no
                                                    // part in this second phase. A null vminstanceuuid
                                                    // throws here and ends in false through the catch.
                                                    if(tempVminstanceuuid.equals(vminstanceuuid.trim())){	//the extracted uuid matches the requested vminstanceuuid
                                                        return true;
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

        } catch(Exception e){
            // Any exception is printed and the method falls through to return false, so errors
            // read as not mounted.
            e.printStackTrace();
        }

        Trace.trExit(Trace.CONTROL,this,method);
        return false;
    }


    /**
     * Rebuilds the adapter and reloads the interrupt delay from the VMCLI parameter section of the
     * configuration file; it runs before most adapter calls, so configuration edits take effect on
     * the next operation.
     */
    private void SetAdapter()
    {
        String method = "SetAdapter";
        Trace.trEntry(Trace.CONTROL, this, method, "configPath: " + _configPath);

        // A null path is replaced with the servlet's path and stored, so later calls reuse it.
        if (_configPath == null)
        {
            _configPath = ConfigurationInitServlet.getConfigPath();
        }

        HashMap<String,String> parms = TsmGuiManager.getConfigParms(_configPath, ServletConstants.VMCLI_PARMS);
        String vmcliSimulator = parms.get("VMCLISimulator");
        String vmcliSimulatorPath = parms.get("VMCLISimulatorPath");
        String vmcliPath = parms.get("VMCLIPath");

        Trace.trPrintf(Trace.TSMSRV,this,method,"to invoke Constructor new VMcliAdapter(vmcliPath)");  

        // A new adapter replaces the previous one on every call, so no adapter state carries over
        // between operations of this service.
        _iAdapterAll = new VMcliAdapter(vmcliPath);

        // Simulation is on only when VMCLISimulator equals "on" ignoring case; a missing entry or
        // any other value selects the real VMCLI path.
        if (vmcliSimulator != null && vmcliSimulator.equalsIgnoreCase("on")) {
            Trace.trPrintf(Trace.CONTROL, this, method, "Use Simulation");
            _iAdapterAll.useSimulation(vmcliSimulatorPath);

        } else {
            Trace.trPrintf(Trace.CONTROL, this, method, "Do NOT use Simulation");
            _iAdapterAll.doNotUseSimulation();
        }

        // Parsed as an int and widened to long; a missing or non-numeric entry, or one beyond the
        // int range, throws NumberFormatException after the new adapter has already been stored.
        _interruptDelayedAll=Integer.parseInt(parms.get("interruptDelay"));	
        Trace.trExit(Trace.CONTROL, this, method);

    }

    /**
     * Joins messages with "####" between them and no trailing separator, e.g. ["a","b","c"] gives
     * "a####b####c"; a null or empty list gives "".
     */
    private String GetErrorOrWarningMessages(ArrayList<String> runMsgList)
    {
        String method = "ConstructRestoreTaskRunInfo";
        Trace.trEntry(Trace.CONTROL, this, method);
        String runMsgListStr = "";
        if (runMsgList != null)
        {
            for (int k = 0; k < runMsgList.size(); k++)
            {
                // The first entry is added without a separator so the result never starts with
                // "####".
                if(k == 0)
                {
                    runMsgListStr += (runMsgList.get(k));
                }
                else
                {
                    runMsgListStr += ("####" + runMsgList.get(k));
                }
            }
        }
        Trace.trExit(Trace.CONTROL, this, method, "runMsgListStr: " + runMsgListStr);
        return runMsgListStr;
    }
}
