/*
 * Holds four string properties of one disk, all null except the key given at construction. VM keys
 * its disk map by this key.
 */
package com.syrerio.tsm.vmware.vmcli.objects.vm;

public class Disk {
  private String diskkey    = null;
  private String diskLabel  = null;
  private String diskSize   = null;
  private String diskFile   = null;
  
  
  /**
   * Changing the key later with setDiskkey does not re-key a VM map that already holds this disk.
   */
  public Disk(String diskkey) {
    this.diskkey = diskkey;
  }

  public String getDiskkey() {
    return diskkey;
  }

  public void setDiskkey(String diskkey) {
    this.diskkey = diskkey;
  }

  public String getDiskLabel() {
    return diskLabel;
  }

  public void setDiskLabel(String diskLabel) {
    this.diskLabel = diskLabel;
  }

  public String getDiskSize() {
    return diskSize;
  }

  public void setDiskSize(String diskSize) {
    this.diskSize = diskSize;
  }

  public String getDiskFile() {
    return diskFile;
  }

  public void setDiskFile(String diskFile) {
    this.diskFile = diskFile;
  }

  
}
