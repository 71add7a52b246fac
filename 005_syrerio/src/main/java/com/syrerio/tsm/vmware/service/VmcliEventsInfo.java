/*
 * Queries VMCLI for task information and converts the reply to JSON. inquireEvents runs inquire
 * with the configured interrupt delay and returns one of three results: a JSONArray of task
 * objects, an empty JSONArray when neither tasks nor messages came back, or a VmcliError carrying
 * a return code or messages. ProcessInquireResults turns each TaskParameterContainer into a
 * JSONObject and hands it, its run list and the shared tasks array to setEveryRunInfo.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class VmcliEventsInfo extends VmcliCmdsBase {

  public VmcliEventsInfo() {}
  public VmcliEventsInfo(String configPath){super(configPath);}

  public Object inquireEvents(HashMap<String, String> inputMap, boolean details, boolean expireCache)
  {
    final String method = "inquireEvents";
    Trace.trEntry(Trace.CONTROL, this, method);

    // Construct the VMcliAdapter
    setAdapter();

    // Depends on the setAdapter call just before it to have built the adapter.
    final InquireReturnInfo result = _iAdapterAll.inquire(inputMap, details, expireCache,false,_interruptDelayedAll);

    if (result == null)
      throw new TsmLogicException(method + "InquireReturnInfo == null");

    int rc = result.getRetcode();
    Trace.trPrintf(Trace.TSMSRV, this, method, "inquire rc: " + rc);

    final Object results;
    // A nonzero return code goes straight to a VmcliError holding that code and the adapter's
    // message; task data is then ignored.
    if (rc == 0) {
      final ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
      if (taskList != null && taskList.size() > 0) {
        results = ProcessInquireResults(result, taskList);
      } else {
        Trace.trPrintf(Trace.CONTROL, this, method, "no task info returned");
        ArrayList<String> msgList = result.getWarningsAndErrors();
        msgList = deDuplicateList( msgList);
        Trace.trPrintf(Trace.CONTROL, this, method, "WandE: " + msgList.size());
        // With rc 0 and no tasks, the deduplicated warnings and errors decide: none gives an empty
        // array, and any gives a VmcliError that also carries the deduplicated info messages.
        if ( msgList.size() == 0) {
          // no warnings or errors: return an empty JSONArray
          results = new JSONArray();
        } else {
          ArrayList<String> infoMsgs = result.getInfos();
          infoMsgs = deDuplicateList( infoMsgs);
          Trace.trPrintf( Trace.CONTROL, this, method, "infoMsgs: " + infoMsgs);
          final VmcliError error = new VmcliError();
          error.setMessages(infoMsgs);
          error.setErrorOrWarningMessages(result);
          results = error;
        }
      }
    } else {
      final VmcliError error = new VmcliError(rc);
      error.addMessage(result.getAdapterMsg());
      results = error;
    }

    Trace.trExit(Trace.CONTROL, this, method, "results: " + results);
    return results;
  }
  
  /**
   * Drops only repeats that directly follow each other, so [a, a, b, a] becomes [a, b, a]. Because
   * the comparison starts from "", a leading empty string is dropped too.
   */
  public ArrayList<String> deDuplicateList( ArrayList<String> msgList) {
    String tmp = "";
    ArrayList<String> targetList = new ArrayList<String>();
    for ( String msg : msgList) {
      if ( msg.equals( tmp)) continue;
      targetList.add( msg);
      tmp = msg;
    }
    return targetList;
  }

  private JSONArray ProcessInquireResults(final InquireReturnInfo result,
      final ArrayList<TaskParameterContainer> taskList) {

    final String method = "ProcessInquireResults";

    final JSONArray tasks = new JSONArray() ;
    Vector<RunParameterContainer> runList;
    HashMap<String,String> sourceMap;

    Trace.trEntry(Trace.CONTROL, this, method);

    for (TaskParameterContainer taskInfo : taskList) {
      String taskID = taskInfo.getTaskId();
      String taskType = taskInfo.getTaskType();
      Trace.trPrintf(Trace.CONTROL, this, method, "TaskType/TaskId: "
            + taskType + "/" + taskID);

      // Deleted tasks are skipped before any JSON is built, so they contribute nothing to the
      // result.
      if ( isTaskDeleted( taskInfo)) continue;
      
      JSONObject task = new JSONObject();
      task.put("taskId",taskID);
      task.put("taskType",taskType);

      String formattedDate = TsmDateTime.getVmcliDateTimeMS( taskInfo.getTaskCreationDate());
      task.put("taskCreationDate", formattedDate);
            
      setTaskName( task, taskInfo);
      setAttribute( "backupType", taskInfo.getBackupType(), task);
      setAttribute( "proxyNode", taskInfo.getOffloadHostNodeName(), task);
      setAttribute( "vmsnap", taskInfo.getVM_BackupMode(), task);
      setAttribute( "deviceClass", taskInfo.getDevClass(), task);
      setAttribute( "auxiliary_ESX_Host", taskInfo.getAuxiliary_ESX_Host(), task);
      setAttribute( "taskDescription", taskInfo.getTaskDescription(), task);
      setAttribute( "priority", taskInfo.getPriority(), task);
      setAttribute( "scheduleIntv", taskInfo.getScheduleIntv(), task);
      
      // Due dates shorter than 14 characters are left out instead of being formatted.
      String dueDate = taskInfo.getDueDate();
      if ( dueDate != null && dueDate.length() >= 14){
        task.put("dueDate", TsmDateTime.formatVmcliDateTime( dueDate));
      }    
      String info;
      // Schedule start and end are stored both formatted and as the raw VMCLI text under an
      // "Original" key.
      if ((info = taskInfo.getScheduleStart()) != null) {
        task.put("scheduleStart", TsmDateTime.formatVmcliDateTime( info));
        task.put("scheduleStartOriginal", info);
      }
      if ((info = taskInfo.getTaskScheduleEnd()) != null) {
        task.put("taskScheduleEnd", TsmDateTime.formatVmcliDateTime( info));
        task.put("taskScheduleEndOriginal", info);        
      }  
      
      ArrayList<String> objects = taskInfo.getObjectList();
      if ( objects != null && objects.size()>0){
        // For backup tasks, each object entry is classified by prefix: a datastore URL, a VM
        // instance UUID, or one with a leading "!". Entries with other prefixes are ignored.
        // isReverse follows the last VM UUID entry seen, "true" for "!" and "false" otherwise, and
        // stays null when there is none. For example, "!vminstanceuuid:42ab" stores 42ab and sets
        // isReverse to "true".
        if ( taskType.equalsIgnoreCase("backup")){
          String isReverse = null;
          sourceMap = new HashMap<String,String>();
          for ( String object : objects){
            object = object.trim();
            if ( object.startsWith( "datastoreurl:")){
              object = object.substring( object.indexOf("datastoreurl:") + "datastoreurl:".length());
              sourceMap.put( object, "datastore");
            } else if ( object.startsWith( "!vminstanceuuid:")){
              object = object.substring( object.indexOf("!vminstanceuuid:") + "!vminstanceuuid:".length());
              sourceMap.put(object,"vminstanceuuid");
              isReverse = "true";
            } else if ( object.startsWith( "vminstanceuuid:")){
              object = object.substring( object.indexOf("vminstanceuuid:") + "vminstanceuuid:".length());
              sourceMap.put(object,"vminstanceuuid");
              isReverse = "false";
            } 
          }
          task.put("isReverse", isReverse);
          
        }else if ( taskType.equalsIgnoreCase("restore")){
          task.put("restoreInfileList", getRestoreInfileList( objects));
        }else if ( taskType.equalsIgnoreCase("instant_restore")){
          task.put("restoreInfileList", getInstantRestoreInfileList( objects));
        }
      }

      task.put("error_WarningMessages", getErrorOrWarningMessages(taskInfo));

      // The task object is not added to tasks here; setEveryRunInfo receives it together with the
      // run list and the tasks array.
      runList = taskInfo.getRunList();
      setEveryRunInfo( runList, taskType, task, taskInfo, tasks);
    }

    Trace.trExit(Trace.CONTROL, this, method, "size: " + tasks.size());
    return tasks;
  }
}
