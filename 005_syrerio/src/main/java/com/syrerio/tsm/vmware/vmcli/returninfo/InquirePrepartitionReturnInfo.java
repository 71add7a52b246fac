/*
 * Extends the synchronous return data with the result of an inquire-prepartition run: a backend
 * type parsed from a parameter line, a status, and a map from datastore URL to the device classes
 * reported for it. Both strings default to "UNSPECIFIED" until set. addDevClass builds the map one
 * call at a time, trimming keys and values and dropping repeated device classes per URL.
 */
package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.HashMap;
import java.util.Vector;

/**
 * a container for required info, that should be returned from an inquire prepartition operation
 */
public class InquirePrepartitionReturnInfo extends SynchReturnInfo {
  
  private String iBackendType   = "UNSPECIFIED";
  private String iStatus        = "UNSPECIFIED";
  
  // dsurl -> list of device classes
  private HashMap<String, Vector<String>> iDSUrl_DevClassesList = new HashMap<String, Vector<String>> (10);
  
  /**
   * Constructor for ReturnInfo prototype.
   */
  public InquirePrepartitionReturnInfo() {
    Trace.trEntry(Trace.VMCLI, (Object)this, "constructor");
    Trace.trExit(Trace.VMCLI, (Object)this, "constructor");
  }

  
  public void setBackEndType (String lineContent) {
    String method = "setBackEndType";
    Trace.trEntry(Trace.VMCLI, (Object)this, method);
    // Only a line whose trimmed text begins with the prefix is accepted; otherwise the old value
    // stays and the problem goes to stdout and trace. 15 is the prefix length, so "  #PARAM
    // BACKEND=X" yields "X", with any trailing text kept untrimmed.
    if(lineContent.trim().startsWith("#PARAM BACKEND=")) {
      // keep everything after the "#PARAM BACKEND=" prefix
      iBackendType = lineContent.substring(lineContent.indexOf("#PARAM BACKEND=")+15);
    } else {
      System.out.println("InquirePrepartitionReturnInfo; setBackEndType; wrong input param");
      Trace.trPrintf(Trace.VMCLI, (Object)this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, (Object)this, method);
  }
    
  public String getBackEndType () {
    return iBackendType;
  }
  
  
  public void setStatus (String sstatus) {
    iStatus = sstatus;
  }
    
  public String getStatus () {
    return iStatus;
  }
  
  /**
   *  dsurl, devclass
   */
  public void addDevClass (String devClass, String dsUrl) {
    String method = "addDevClass";
    
    Vector<String> devClasses = null;
    
    Trace.trEntry(Trace.VMCLI, (Object)this, method);
    
    // Example: adding " A " under "u" and then "A" under "u " leaves u -> [A], because both values
    // are trimmed before lookup and comparison.
    if (!iDSUrl_DevClassesList.containsKey(dsUrl.trim())) {
      devClasses = new Vector<String> ();
      devClasses.addElement(devClass.trim());
      iDSUrl_DevClassesList.put(dsUrl.trim(), devClasses);
    } else { // dsUrl already existing
      // verify, that there is no entry:
      devClasses = iDSUrl_DevClassesList.get(dsUrl.trim());
      if (!devClasses.contains(devClass.trim())) {
        // add devclass
        devClasses.addElement(devClass.trim());
      }
    }
    
    Trace.trExit(Trace.VMCLI, (Object)this, method);
    
    return;
  }
    
  
  public HashMap<String, Vector<String>> getDSUrl_DevClassesList() {
    return iDSUrl_DevClassesList;
  }
  
}
