/*
 * Gathers the values parsed for one virtual machine: datastore URLs, disks keyed by disk key,
 * backup and attach state, task fields, a three-state template flag and a free-form key/value map.
 * The datastore list and disk map are created lazily on first add, so their getters return null
 * until then, while the key/value map always exists. Values are kept as strings except the task id
 * and the template flag.
 */
package com.syrerio.tsm.vmware.vmcli.objects.vm;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;

import java.util.ArrayList;
import java.util.HashMap;

public class VM extends VMBase {

  private ArrayList<String>         dataStoreUrl        = null;
  private String                    datastoreDiskPath   = null;
  private HashMap<String, Disk>     disks               = null;
  
  private String offloadState   = null;
  private String tsmBackupId    = null;
  private String backupId       = null;
  private String backupDate     = null;
  private String deviceClass    = null;
  
  private String attachedState  = null;
  private String attachedTo     = null;
  
  // task
  private long   taskId         = 0;
  private String taskName       = null;
  private String startTime      = null;
  private String endTime        = null;
  private String status         = null;
  
  /**
   * Encoded by setIsTemplate; stays 0 if no recognised value was ever given.
   */
  private int isTemplate        = 0; // not set, false (1), true (2)
  
  /**
   * Generic store read by getValue, which maps absent keys to the empty string.
   */
  private HashMap<String, String> map = new HashMap<String, String>();

  public VM (String vmuuid) {
    this.setVmuuid(vmuuid);
  }

  public ArrayList<String> getDataStoreUrl() {
    return dataStoreUrl;
  }

  /**
   * Duplicates are not filtered; URLs keep insertion order.
   */
  public void addDataStoreUrl(String dataStore) {
    if (this.dataStoreUrl == null) {
      this.dataStoreUrl = new ArrayList<String>();
    }
    this.dataStoreUrl.add(dataStore);
  }

  public String getDatastoreDiskPath() {
    return this.datastoreDiskPath;
  }

  public void setDatastoreDiskPath(String datastoreDiskPath) {
    this.datastoreDiskPath = datastoreDiskPath;
  }

  public HashMap<String, Disk> getDisks() {
    return disks;
  }

  /**
   * Replaces the whole map, which may be null; addDisk then starts a fresh map on its next call.
   */
  public void setDisks(HashMap<String, Disk> disks) {
    this.disks = disks;
  }

  /**
   * Keyed by the disk's current key, so a second disk with the same key replaces the first; a null
   * disk throws NullPointerException.
   */
  public void addDisk(Disk disk) {
    if (this.disks == null) {
      this.disks = new HashMap<String, Disk>();
    }
    this.disks.put(disk.getDiskkey(), disk);
  }
  
  /**
   * Returns null both when no disk was added yet and when the key is unknown.
   */
  public Disk getDisk(String diskkey) {
    Disk foundDisk = null;
    if (this.disks != null) {
      foundDisk = this.disks.get(diskkey);
    }
    return foundDisk;
  }

  public String getOffloadState() {
    return offloadState;
  }

  public void setOffloadState(String offloadState) {
    this.offloadState = offloadState;
  }

  public String getTsmBackupId() {
    return tsmBackupId;
  }

  public void setTsmBackupId(String tsmBackupId) {
    this.tsmBackupId = tsmBackupId;
  }

  public String getBackupId() {
    return backupId;
  }

  public void setBackupId(String backupId) {
    this.backupId = backupId;
  }

  public String getBackupDate() {
    return backupDate;
  }

  public void setBackupDate(String backupDate) {
    this.backupDate = backupDate;
  }

  public String getDeviceClass() {
    return deviceClass;
  }

  public void setDeviceClass(String deviceClass) {
    this.deviceClass = deviceClass;
  }

  public String getAttachedState() {
    return attachedState;
  }

  public void setAttachedState(String attachedState) {
    this.attachedState = attachedState;
  }

  public String getAttachedTo() {
    return attachedTo;
  }

  public void setAttachedTo(String attachedTo) {
    this.attachedTo = attachedTo;
  }
  
  public long getTaskId() {
    return taskId;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  public String getTaskName() {
    return taskName;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
  
  public int getIsTemplate() {
    return isTemplate;
  }

  /**
   * Matches case-insensitively, so "Yes" gives 2 and "no" gives 1; any other text leaves the
   * previous value, and null throws NullPointerException.
   */
  public void setIsTemplate(String isTemplate) {
    if (isTemplate.equalsIgnoreCase("true") || isTemplate.equalsIgnoreCase("YES")) {
      this.isTemplate = 2;
    } else if (isTemplate.equalsIgnoreCase("false") || isTemplate.equalsIgnoreCase("NO")) {
      this.isTemplate = 1;
    } 
  }
    
  public void putValue(String key, String value) {
    this.map.put(key,value);
  }
  
  /**
   * A key stored with a null value returns null, not the empty string, since containsKey is still
   * true.
   */
  public String getValue(String key) {
    String value = "";
    if (this.map.containsKey(key)) {
      value = this.map.get(key);
    } 
    return value;
  }

  
}
