package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;

/**
 * a container for required info, that should be returned from a cancel task operation
 */
public class CancelTaskReturnInfo extends ReturnInfo {
  
  /**
   * Stays null until addAdapterMsg is called.
   */
  private String adapterMsg; // for VMW AdapterMessages
  
  /**
   * Constructor for ReturnInfo prototype.
   */
  public CancelTaskReturnInfo() {
    Trace.trEntry(Trace.VMCLI, (Object)this, "constructor");
    Trace.trExit(Trace.VMCLI, (Object)this, "constructor");
  }
  
  /**
   * sets the adapter message
   * @param msg
   */
  public void addAdapterMsg (String msg) {
    // Despite the name this replaces any earlier message rather than appending to it.
    this.adapterMsg = msg;
  }
  
  /**
   * returns the adapter message
   * @return msg
   */
  public String getAdapterMsg () {
    return this.adapterMsg;
  }
    
  
}
