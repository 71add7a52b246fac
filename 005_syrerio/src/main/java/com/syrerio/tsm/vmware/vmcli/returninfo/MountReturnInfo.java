/*
 * Extends the synchronous return data with mount results: the ESX host, a status, an ordered list
 * of old/new datastore URL pairs and a map from VM uuid to instance uuid. Strings default to
 * "UNSPECIFIED"; the collections start empty and are returned directly, so callers see and can
 * change the live data.
 */
package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * a container for required info, that should be returned from a mount operation
 */
public class MountReturnInfo extends SynchReturnInfo {
  
  private String iESX_Host                                     = "UNSPECIFIED";
  private String iStatus                                       = "UNSPECIFIED";
  
  private ArrayList<String[]> iDSUrlRelations                       = new ArrayList<String[]>();
  private HashMap<String, String> iVMUUId_VMInstUUIDRelations       = new HashMap<String, String>();
  
  
  /**
   * Constructor for ReturnInfo prototype.
   */
  public MountReturnInfo() {
    Trace.trEntry(Trace.VMCLI, (Object)this, "constructor");
    Trace.trExit(Trace.VMCLI, (Object)this, "constructor");
  }

  public void setProxi_ESX_Host(String sproxi_esx_host) {
    iESX_Host = sproxi_esx_host;
  }
    
  public String getESX_Host () {
    return iESX_Host;
  }
  
  public void setStatus (String sstatus) {
    iStatus = sstatus;
  }
    
  public String getStatus () {
    return iStatus;
  }
  
  public void addOld_NewDSUrlRelation (String oldDSUrl, String newDSUrl) {
    // Index 0 holds the old URL and index 1 the new; pairs are neither trimmed nor deduplicated.
    String[] idsurls = new String[2];
    idsurls[0] = oldDSUrl;
    idsurls[1] = newDSUrl;
    iDSUrlRelations.add(idsurls);
  }
    
  
  public ArrayList<String[]> getOld_NewDSUrlRelationList() {
    return iDSUrlRelations;
  }
  
  
  public void addVMUUIdEntry (String uuid, String instanceuuid) {
    String method = "addVMUUIdEntry";
    
    Trace.trEntry(Trace.VMCLI, (Object)this, method);
    
    // The trimmed uuid is the key, so the first instance uuid given for a uuid wins; later ones
    // are only traced, and the instance uuid is stored untrimmed.
    if (!iVMUUId_VMInstUUIDRelations.containsKey(uuid.trim())) {
      iVMUUId_VMInstUUIDRelations.put(uuid.trim(), instanceuuid);
    } else { // vmuuid already existing
      Trace.trPrintf(Trace.VMCLI, (Object)this, method, "Error, uuid entry already existing, Check VMCLI return values!");
    }
    
    Trace.trExit(Trace.VMCLI, (Object)this, method);
    
    return;
  }
  
  
  public HashMap<String, String> getVMUUIdList() {
    return iVMUUId_VMInstUUIDRelations;
  }
  
  
}
