package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * a container for required info, that should be returned from an inquire operation
 */
public class InquireReturnInfo extends ReturnInfo {
  
  
  private String iAdapterMsg = null;                                     // for VMW AdapterMessages
  
  private ArrayList<TaskParameterContainer>  iTaskList = new ArrayList<TaskParameterContainer>();
  
  
  /**
   * Constructor for ReturnInfo prototype.
   */
  public InquireReturnInfo() {
    Trace.trEntry(Trace.VMCLI, (Object)this, "constructor");
    Trace.trExit(Trace.VMCLI, (Object)this, "constructor");
  }
    
  
  /**
   * adds a task container to the list
   * @param taskParameterContainer - a container containing params for task  
   */
  public void addTaskInfo (TaskParameterContainer taskParameterContainer) {
    iTaskList.add(taskParameterContainer);
  }
  
  
  /**
   * @return a list of taskparameter containers
   */
  public ArrayList<TaskParameterContainer> getTaskInfoList() {
    return iTaskList;
  }
  
  /**
   * sets the adapter message
   * @param msg
   */
  public void addAdapterMsg (String msg) {
    iAdapterMsg = msg;
  }
  
  /**
   * returns the adapter message
   * @return msg
   */
  public String getAdapterMsg () {
    return iAdapterMsg;
  }
  
  
  /**
   * extracts messages and warnings from InquireConfig operations
   */
  public void fillErrorMsgs() {
    ArrayList<TaskParameterContainer> taskInfoMsgs = null;
    // get error_warning messages from InquireConfig, if any occurred to the main iWarningsAndErrors
    taskInfoMsgs = getTaskInfoList();
    // get errors from InquireConfig
    if(taskInfoMsgs != null && taskInfoMsgs.size() > 0) {
      TaskParameterContainer taskInfo = taskInfoMsgs.get(0);
      // The task's own messages are added before the per-run messages, and they are appended to
      // any messages already collected.
      this.iWarningsAndErrors.addAll(taskInfo.getError_WarningMessages());
      // add error messages from the runs
      Vector<RunParameterContainer> runResults = taskInfo.getRunList();
      Iterator<RunParameterContainer> itr = null;
      // A null run list is treated as having no runs.
      if(null != runResults) {
        itr = runResults.iterator();
      }
      while(null != itr && itr.hasNext()) {
        // The cast assumes every run in the list is an InquireConfigRunParameterContainer; any
        // other run type throws a ClassCastException.
        InquireConfigRunParameterContainer icRun = (InquireConfigRunParameterContainer)itr.next();
        ArrayList<String> runErrors = icRun.getError_WarningMessages();
        if (runErrors.size() > 0) {
          this.iWarningsAndErrors.addAll(runErrors);
        }
      }
    } else {
      // With no task containers, nothing is added to the warnings and errors; only this note goes
      // to standard error.
      System.err.println("getTaskInfoList() get null or empty list.");
    }
  }
  
}
