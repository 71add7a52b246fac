package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;

import java.util.ArrayList;

/**
 * a container for required info, that should be returned from a delete operation
 */
public class DeleteReturnInfo extends ReturnInfo {
  
  private String iAdapterMsg = null; // for VMW AdapterMessages
  /**
   * Created eagerly, so getTaskInfoList never returns null. The list is empty when no task was
   * added.
   */
  private ArrayList<TaskParameterContainer>  iTaskList = new ArrayList<TaskParameterContainer>();
  
  /**
   * Constructor for ReturnInfo prototype.
   */
  public DeleteReturnInfo() {
    Trace.trEntry(Trace.VMCLI, (Object)this, "constructor");
    Trace.trExit(Trace.VMCLI, (Object)this, "constructor");
  }
    
  /**
   * i.e. in case of delete or deleteall, this container might contain taskurls of deleted tasks
   * @param taskParameterContainer - a container containing params for a task 
   */
  public void addTaskInfo (TaskParameterContainer taskParameterContainer) {
    // Null containers and duplicates are accepted as given.
    iTaskList.add(taskParameterContainer);
  }
  
  /**
   * i.e. in case of delete or deleteall, this list might contain taskcontainers of deleted tasks
   * @return a list of taskinfocontainers
   */
  public ArrayList<TaskParameterContainer> getTaskInfoList() {
    // Returns the live list, so callers that modify it change this object's contents.
    return iTaskList;
  }
  
  /**
   * sets the adapter message
   * @param msg
   */
  public void addAdapterMsg (String msg) {
    // Replaces any earlier message; only the last one is kept.
    iAdapterMsg = msg;
  }
  
  /**
   * returns the adapter message
   * @return msg
   */
  public String getAdapterMsg () {
    return iAdapterMsg;
  }
  
}
