/*
 * Adds task and run identification to the base return data shared by synchronous operations: task
 * id, type and creation date, backup id, run id with start and end dates, and a backend name. Each
 * value is a plain string starting as "UNSPECIFIED", so an unset field differs from an empty one;
 * setters overwrite without checks. The constructor only records trace entry and exit.
 */
package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;

/**
 * a container for required info, that should be returned from a synchronous operation
 */
public class SynchReturnInfo extends ReturnInfo {
  
  /**
   * Protected so subclasses can read them directly; no setter validates the format, dates
   * included.
   */
  protected String iTaskId                                       = "UNSPECIFIED";
  protected String iBackupId                                     = "UNSPECIFIED";
  protected String iTaskType                                     = "UNSPECIFIED";
  protected String iTaskCreationDate                             = "UNSPECIFIED";
  protected String iRunId                                        = "UNSPECIFIED";
  protected String iRunStartDate                                 = "UNSPECIFIED";
  protected String iRunEndDate                                   = "UNSPECIFIED";
  
    
  
  /**
   * Constructor for ReturnInfo prototype.
   */
  public SynchReturnInfo() {
    Trace.trEntry(Trace.VMCLI, (Object)this, "constructor");
    Trace.trExit(Trace.VMCLI, (Object)this, "constructor");
  }

  public void setTaskId(String taskId) {
    iTaskId = taskId;
  }
    
  public String getTaskId () {
    return iTaskId;
  }
  
  public void setTaskType(String type) {
    iTaskType = type;
  }
    
  public String getTaskType () {
    return iTaskType;
  }
  
  public void setTaskCreationDate (String date) {
    iTaskCreationDate = date;
  }
    
  public String getTaskCreationDate () {
    return iTaskCreationDate;
  }
  
  public void setRunId (String id) {
    iRunId = id;
  }
    
  public String getRunId () {
    return iRunId;
  }
  
  public void setBackupId(String backupId) {
    this.iBackupId = backupId;
  }
    
  public String getBackupId () {
    return this.iBackupId;
  }
  
  public void setRunStartDate (String startDate) {
    iRunStartDate = startDate;
  }
  
  public String getRunStartDate () {
    return iRunStartDate;
  }
  
  public void setRunEndDate (String endDate) {
    iRunEndDate = endDate;
  }
    
  public String getRunEndDate () {
    return iRunEndDate;
  }
  
  
 // BackEnd
  private String                iBackEnd             = "UNSPECIFIED";

  /**
   * Kept apart from any backend field a subclass holds, such as the one set by
   * InquirePrepartitionReturnInfo.setBackEndType; the two values are not linked.
   */
  public void setBackEnd(String backend) {
    iBackEnd = backend;
  }
  
  public String getBackEnd() {
    return iBackEnd;
  }
    
}
