/*
 * Turns the status lines of one backup run into typed run settings and per-VM objects.
 * handleParameter is called with the index of each line. It sends "#PARAM" lines to setters that
 * strip their key prefix and sends "#PHASE" lines to the phase count and phase list. A "#CHILD"
 * line, together with the "#PARENT" line that must follow it, goes to one of four adders chosen by
 * the parent kind. The adders share iVMUUIdChildren and iVMs, which are keyed by VM uuid or by VM
 * name, and a diskkey parent attaches to the uuid seen most recently, so its vmuuid lines must
 * come first. Callers then read the settings, the VM maps, the LUN ids per datastore URL and the
 * cancel state derived from messages.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Overrides handleParameter, addMessage and the backend and backup-id accessors of
 * RunParameterContainer. All state is held per instance and nothing here is synchronized.
 */
public class BackupRunParameterContainer extends RunParameterContainer {
   
   /**
    * Set from a "#PHASE_COUNT" line; it stays 0 when the run reports none.
    */
   private short                                    iPhaseCount = 0;
   /**
    * Phase names in the order their "#PHASE" lines arrive, duplicates kept; the capacity of 10 is
    * only the starting size.
    */
   private ArrayList<String>						iStartedPhases = new ArrayList<String>(10);
   /**
    * "UNSPECIFIED" marks a setting whose line never arrived or was rejected, because each setter
    * overwrites its field only when the prefix matches.
    */
   private String                                   iBackupId = "UNSPECIFIED";
   private String                                   iBackendType = "UNSPECIFIED";
   private String                                   iBID = "UNSPECIFIED";
   private String                                   iChainNumber = "UNSPECIFIED";
   private String                                   iRunAuxiliary_ESX_Host = "UNSPECIFIED";
   private String                                   iRunVM_BACKUP_MODE = "UNSPECIFIED";
   private String                                   iRunDevClass = "UNSPECIFIED";
   private String                                   iRunTsmServerName = "UNSPECIFIED";
   private String                                   iRunDataCenterNode = "UNSPECIFIED";
   private String                                   iRunProxyNode = "UNSPECIFIED";
   private String                                   iCopyService_Hardware = "UNSPECIFIED";
   private String                                   iRunDeleteDate = "UNSPECIFIED";
   private String                                   iRunBackupType = "UNSPECIFIED";
   private String                                   iFlashCopyType = "UNSPECIFIED";
   /**
    * One entry per "#PARAM OBJECT=" line, in arrival order, duplicates kept.
    */
   private ArrayList<String>                        iObjects = new ArrayList<String>();

   /**
    * Outer key is a trimmed VM uuid (from addVMUUIdChild) or a trimmed VM name (from
    * addVMBackupChild), so both kinds share one key space; the inner map holds child type to
    * value, and a repeated child type keeps only its latest value.
    */
   private HashMap<String, HashMap<String, String>> iVMUUIdChildren = new HashMap<String, HashMap<String, String>>();
   /**
    * The uuid of the most recent vmuuid parent; addDiskkeyChild uses it, so disk lines belong to
    * whichever VM was named last.
    */
   private String                                   iCurrentVMUUId = null;
   /**
    * Trimmed datastore URL to its distinct LUN ids in arrival order.
    */
   private HashMap<String, Vector<String>>          iLunIds = new HashMap<String, Vector<String>>();

   /**
    * Holds VM objects under their uuid and VMBackup objects under their VM name, in step with
    * iVMUUIdChildren; callers must check the runtime type before casting.
    */
   private HashMap<String, VMBase>                  iVMs = new HashMap<String, VMBase>();
   
   /**
    * Free-form values written by set and read first by get.
    */
   private HashMap<String, String> map = new HashMap<String, String>();

   public BackupRunParameterContainer(String line) {
      super(line);
   }

   /**
    * Stores the count as given, with no check against the phases already started.
    */
   public void setPhaseCount(short cnt) {
      this.iPhaseCount = cnt;
   }
   
   public short getPhaseCount() {
      return this.iPhaseCount;
   }
   
   public void addStartedPhase(String phase){
	   iStartedPhases.add(phase);
   }
   
   /**
    * Returns the live list, so callers that change it change this container.
    */
   public ArrayList<String> getAllStartedPhases(){
	   return iStartedPhases;
   }
   
   @Override
   public void setBackEndType(String line) {
      final String method = "setBackEndType";
      Trace.trEntry(Trace.VMCLI, this, method);
      // The test trims the line but the cut uses indexOf on the untrimmed line, so leading blanks
      // are skipped: "  #PARAM BACKEND=X" gives index 2 plus 15 (the prefix length), which yields
      // "X". Trailing blanks are kept unless the caller trimmed the line.
      if (line.trim().startsWith("#PARAM BACKEND=")) {
         iBackendType = line.substring(line.indexOf("#PARAM BACKEND=")+15);
      }
      else {
         // A rejected line leaves the previous value, "UNSPECIFIED" if nothing was set.
         System.out.println("RunParameterContainer; setBackEndType; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   @Override
   public String getBackEndType() {
      return iBackendType;
   }
   
   public void setBID(String line) {
      final String method = "setBID";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM BID=")) {
         // 11 is the length of "#PARAM BID=", so "#PARAM BID=42" yields "42"; an empty value after
         // "=" is stored as the empty string.
         iBID = line.substring(line.indexOf("#PARAM BID=")+11);
      }
      else {
         System.out.println("RunParameterContainer; setBID; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getBID() {
      return iBID;
   }
   
   
   public void setChainNumber(String line) {
      final String method = "setChainNumber";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM CHAIN_NUMBER=")) {
         // 20 is the length of "#PARAM CHAIN_NUMBER=".
         iChainNumber = line.substring(line.indexOf("#PARAM CHAIN_NUMBER=")+20);
      }
      else {
         System.out.println("RunParameterContainer; setChainNumber; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getChainNumber() {
      return iChainNumber;
   }

   @Override
   public void setBackupId(String line) {
      final String method = "setBackupId";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM BACKUP_ID=")) {
         // 17 is the length of "#PARAM BACKUP_ID=".
         this.iBackupId = line.substring(line.indexOf("#PARAM BACKUP_ID=")+17);
      }
      else {
         System.out.println("RunParameterContainer; setBackupId; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   @Override
   public String getBackupId() {
      return this.iBackupId;
   }
   
   public void setAuxiliary_ESX_Host(String line) {
      final String method = "setAuxiliary_ESX_Host";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM AUXILIARY_ESX_HOST=")) {
         // 26 is the length of "#PARAM AUXILIARY_ESX_HOST=".
         this.iRunAuxiliary_ESX_Host = line.substring(line.indexOf("#PARAM AUXILIARY_ESX_HOST=")+26);
      }
      else {
         System.out.println("RunParameterContainer; setAuxiliary_ESX_Host; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getAuxiliary_ESX_Host() { return iRunAuxiliary_ESX_Host; }

   public void setVM_BackupMode(String line) {
      final String method = "setVM_BackupMode";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM VM_BACKUP_MODE=")) {
         // 22 is the length of "#PARAM VM_BACKUP_MODE=".
         this.iRunVM_BACKUP_MODE = line.substring(line.indexOf("#PARAM VM_BACKUP_MODE=")+22);
      }
      else {
         System.out.println("RunParameterContainer; setVM_Backup_Mode; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getVM_BackupMode() { return iRunVM_BACKUP_MODE; }
   
   public void setDevClass(String line) {
      final String method = "setDevClass";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM DEVICE_CLASS=")) {
         // 20 is the length of "#PARAM DEVICE_CLASS=".
         iRunDevClass = line.substring(line.indexOf("#PARAM DEVICE_CLASS=")+20);
      }
      else {
         System.out.println("RunParameterContainer; setDevClass; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getDevClass() { return iRunDevClass; }
   
   public void setDataCenterNode(String line) {
      final String method = "setDataCenterNode";
      Trace.trEntry(Trace.VMCLI, this, method);
      // 28 is the length of "#PARAM DATACENTER_NODE_NAME="; unlike most setters here, a mismatch
      // is only traced and nothing is printed to the console.
      if (line.trim().startsWith("#PARAM DATACENTER_NODE_NAME=")) {
         iRunDataCenterNode = line.substring(line.indexOf("#PARAM DATACENTER_NODE_NAME=")+28);
      }
      else {
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getDataCenterNode() { return iRunDataCenterNode; }
   
   public void setProxyNode(String line) {
   final String method = "setProxyNode";
   Trace.trEntry(Trace.VMCLI, this, method);
   if (line.trim().startsWith("#PARAM OFFLOAD_HOST_NAME=")) {
      // 25 is the length of "#PARAM OFFLOAD_HOST_NAME="; a mismatch is only traced.
      iRunProxyNode = line.substring(line.indexOf("#PARAM OFFLOAD_HOST_NAME=")+25);
   }
   else {
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
   }
   Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getProxyNode() { return iRunProxyNode; }
   
   public void setTsmServerName(String line) {
      final String method = "setTsmServerName";
      Trace.trEntry(Trace.VMCLI, this, method);
      if (line.trim().startsWith("#PARAM TSM_SERVER_NAME=")) {
         // 23 is the length of "#PARAM TSM_SERVER_NAME="; a mismatch is only traced.
         iRunTsmServerName = line.substring(line.indexOf("#PARAM TSM_SERVER_NAME=")+23);
      }
      else {
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getTsmServerName() { return iRunTsmServerName; }
   
   public void setCopyServiceHardwareType(String line) {
      final String method = "setCopyServiceHardwareType";
      Trace.trEntry(Trace.VMCLI, this, method);
      final String prefix = "#PARAM COPYSERVICES_HARDWARE_TYPE=";
      if (line.trim().startsWith(prefix)) {
         // Unlike the other setters, this cuts at the prefix length rather than at indexOf, so the
         // value is right only when the line begins with the prefix; handleParameter passes a
         // trimmed line, which meets that.
         iCopyService_Hardware = line.substring(prefix.length());
      }
      else {
         System.out.println("RunParameterContainer; setCopyServiceHardwareType; wrong input param");
         Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
      }
      Trace.trExit(Trace.VMCLI, this, method);
	}
   public String getCopyServiceHardwareType() { return iCopyService_Hardware; }
   
   public void setDeleteDate(String line) {
	   final String method = "setDeleteDate";
	   Trace.trEntry(Trace.VMCLI, this, method);
	   if (line.trim().startsWith("#PARAM DELETE_DATE=")) {
	      // 19 is the length of "#PARAM DELETE_DATE="; isDeleted reads the result.
	      iRunDeleteDate = line.substring(line.indexOf("#PARAM DELETE_DATE=")+19);
	   }
	   else {
		   System.out.println("RunParameterContainer; setDeleteDate; wrong input param");
		   Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
	   }
	   Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getDeleteDate() { return iRunDeleteDate; }
   
   public void setBackupType(String line) {
	   final String method = "setBackupType";
	   Trace.trEntry(Trace.VMCLI, this, method);
	   if (line.trim().startsWith("#PARAM BACKUP_TYPE=")) {
	      // 19 is the length of "#PARAM BACKUP_TYPE=".
	      iRunBackupType = line.substring(line.indexOf("#PARAM BACKUP_TYPE=")+19);
	   }
	   else {
		   System.out.println("RunParameterContainer; setBackupType; wrong input param");
		   Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
	   }
	   Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getBackupType() { return iRunBackupType; }
   
   public void setFlashCopyType(String line) {
	   final String method = "setFlashCopyType";
	   Trace.trEntry(Trace.VMCLI, this, method);
	   if (line.trim().startsWith("#PARAM FLASHCOPYTYPE=")) {
	      // 21 is the length of "#PARAM FLASHCOPYTYPE=".
	      iFlashCopyType = line.substring(line.indexOf("#PARAM FLASHCOPYTYPE=")+21);
	   }
	   else {
		   System.out.println("RunParameterContainer; setFlashCopyType; wrong input param");
		   Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
	   }
	   Trace.trExit(Trace.VMCLI, this, method);
   }
   public String getFlashCopyType() { return iFlashCopyType; }
   
   public void addObject(String line) {
	   final String method = "addObject";
	   Trace.trEntry(Trace.VMCLI, this, method);
	   if (line.trim().startsWith("#PARAM OBJECT=")) {
	      // 14 is the length of "#PARAM OBJECT="; every matching line appends, so the same object
	      // can appear twice.
	      iObjects.add(line.substring(line.indexOf("#PARAM OBJECT=")+14));
	   }
	   else {
		   System.out.println("RunParameterContainer; addObject; wrong input param");
		   Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
	   }
	   Trace.trExit(Trace.VMCLI, this, method);
   }
   /**
    * Returns the live list rather than a copy.
    */
   public ArrayList<String> getObjectList() { return iObjects; }
   
   /**
    * Records one child value for the VM identified by uuid, in both the raw child map and the VM
    * object, and makes that uuid the current one for later disk lines. The child type is matched
    * without regard to case.
    */
   public void addVMUUIdChild(String uuid, String childType, String value){
      final String method = "addVMUUIdChild";
      Trace.trEntry(Trace.VMCLI, this, method);
      HashMap<String, String> valueMap = null;
      VM currentVM = null;
      try{
         // The uuid is trimmed everywhere it is used as a key, so " abc" and "abc" name the same
         // VM.
         if(!iVMUUIdChildren.containsKey(uuid.trim())){
            // if the uuid is not in the list yet
            // i.e. never seen before
            valueMap = new HashMap<String, String>(5);
            currentVM = new VM(uuid.trim());
            // Set on first sight as well as on repeat, so any vmuuid child makes its VM the target
            // of the following diskkey lines.
            this.iCurrentVMUUId = uuid.trim();
            // iVMs takes the key the new VM reports, while the else branch reads it back by
            // trimmed uuid, so the two must agree for repeat children to find the VM.
            iVMs.put(currentVM.getVmuuid(), currentVM);
            iVMUUIdChildren.put(uuid.trim(), valueMap);
         }
         else{
            valueMap = iVMUUIdChildren.get(uuid.trim());
            currentVM = (VM)iVMs.get(uuid.trim());
            this.iCurrentVMUUId = uuid.trim();
         }
         if(valueMap != null){
            // valueOf throws IllegalArgumentException for a type outside VMUUID_CHILD_TYPES, and
            // the catch below handles it; a first-seen uuid is still registered with an empty map
            // by then. A null childType throws NullPointerException instead, which this method
            // does not catch.
            valueMap.put(AdapterConstants.VMUUID_CHILD_TYPES.valueOf(childType.toLowerCase()).toString(), value);
            // we have to fill up the VM - object as well
            if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datastorediskpath.toString())){
               currentVM.setDatastoreDiskPath(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString())){
               currentVM.addDataStoreUrl(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.diskkey.toString())){
               // A disk that addDiskkeyChild already created for this key is kept, with its
               // label, size and file.
               if(currentVM.getDisk(value) == null){
                  currentVM.addDisk(new Disk(value));
               }
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.esxhostname.toString())){
               currentVM.setSourceEsxHost(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString())){
               currentVM.setVmInstanceUid(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.vmname.toString())){
               currentVM.setVmName(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.tsmbackupid.toString())){
               currentVM.setTsmBackupId(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.offloadstate.toString())){
               currentVM.setOffloadState(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupid.toString())){
               currentVM.setBackupId(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupdate.toString())){
               currentVM.setBackupDate(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datacentername.toString())){
               currentVM.setSourceDataCenter(value);
            }
         }
         else{
            Trace.trPrintf(Trace.VMCLI, this, method, "Internal error, when adding new uuid child");
         }
      }catch(IllegalArgumentException e){
         System.out.println("Invalid childType specified: " + childType + ", " + method);
         Trace.trFFDC(Trace.VMCLI, this, method, "Invalid childType specified");
         e.printStackTrace();
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }

   
   /**
    * Returns the live map, which holds both uuid-keyed and name-keyed entries.
    */
   public HashMap<String, HashMap<String, String>> getVMUUIdList() { 
      return iVMUUIdChildren;
   }
   
   


   /**
    * Collects LUN ids per datastore URL; the URL is trimmed as a key but the LUN id is stored as
    * given.
    */
   public void addLunId4DatastoreUrl(String datastoreurl, String lunId) {
      final String method = "addLunId4DatastoreUrl";
      Trace.trEntry(Trace.VMCLI, this, method);
      Vector<String> valueVector = null;

         //add the new datastoreurl / lun combo
         if (!iLunIds.containsKey(datastoreurl.trim())) {
            // i.e. never seen before
            valueVector = new Vector<String>();
            valueVector.addElement(lunId);
            iLunIds.put(datastoreurl.trim(), valueVector);
         }
         else {
            valueVector = iLunIds.get(datastoreurl.trim());
            // Vector.contains uses equals, so an id that differs only in case or blanks is stored
            // as a second entry.
            if (!valueVector.contains(lunId)) {
               valueVector.addElement(lunId);
            }
         }
      Trace.trExit(Trace.VMCLI, this, method, "added: " + lunId);
   }
   
   /**
    * Returns the live LUN map keyed by datastore URL.
    */
   public HashMap<String, Vector<String>> getDatastoreUrl() {
      return iLunIds;
   }
   
   /**
    * Sets one attribute of the disk with the given key on the VM stored under uuid, creating the
    * disk first if the VM lacks it. A VM must already be stored under the trimmed uuid: a missing
    * one makes get return null and the call throw NullPointerException, and a null uuid fails on
    * trim.
    */
   public void addDiskkeyChild(String uuid, String diskkey, String childType, String value){
      final String method = "addDiskkeyChild";
      Trace.trEntry(Trace.VMCLI, this, method);
      Disk currentDisk = ((VM)iVMs.get(uuid.trim())).getDisk(diskkey);
      if(currentDisk == null){
         currentDisk = new Disk(diskkey);
         ((VM)iVMs.get(uuid.trim())).addDisk(currentDisk);
      }
      // Matching ignores case; for an unknown type the disk created above stays on the VM with no
      // attribute set.
      if(childType.equalsIgnoreCase(AdapterConstants.DISKKEY_TYPE.disklabel.toString())){
         currentDisk.setDiskLabel(value);
      }
      else if(childType.equalsIgnoreCase(AdapterConstants.DISKKEY_TYPE.disksize.toString())){
         currentDisk.setDiskSize(value);
      }
      else if(childType.equalsIgnoreCase(AdapterConstants.DISKKEY_TYPE.parentdiskfile.toString())){
         currentDisk.setDiskFile(value);
      }
      else{
         System.out.println("Invalid childType specified: " + childType + ", " + method);
         Trace.trPrintf(Trace.VMCLI, this, method, "Invalid childType specified");
      }
      Trace.trExit(Trace.VMCLI, this, method);
   }

   /**
    * Handles the line at lineCounter and returns the index of the last line it consumed: the same
    * index for single lines, and one more for a "#CHILD" line, which always takes the next line as
    * its parent. Lines matching no prefix are ignored.
    */
   @Override
   public int handleParameter(Vector<String> statusList, int lineCounter) {
      String currLine = statusList.elementAt(lineCounter);
      String currStr = currLine.trim();
      if (currStr.startsWith("#PARAM BACKEND=")) {
         setBackEndType(currStr);
      }
      else if (currStr.startsWith("#PHASE_COUNT ")) {
         // 13 is the length of "#PHASE_COUNT ", so "#PHASE_COUNT 4" sets 4; Short.parseShort
         // throws NumberFormatException for text or values above 32767, and that is not caught
         // here.
         setPhaseCount(Short.parseShort(currStr.substring(13)));
      }
      else if(currStr.startsWith("#PHASE ")) {
    	  // 7 is the length of "#PHASE "; "#PHASE_COUNT" lines never reach this branch, because
    	  // the eighth character there is "_" rather than a blank.
    	  addStartedPhase(currStr.substring(7));
      }
      else if(currStr.startsWith("#PARAM BID=")) {
    	  setBID(currStr);
      }
      else if(currStr.startsWith("#PARAM CHAIN_NUMBER=")) {
    	  setChainNumber(currStr);
      }
      else if (currStr.startsWith("#PARAM BACKUP_ID=")) {
         setBackupId(currStr);
      }
      else if (currStr.startsWith("#PARAM AUXILIARY_ESX_HOST=")) {
         this.setAuxiliary_ESX_Host(currStr);
      }
      else if (currStr.startsWith("#PARAM VM_BACKUP_MODE=")) {
         this.setVM_BackupMode(currStr);
      }
      else if (currStr.startsWith("#PARAM DEVICE_CLASS=")) {
         this.setDevClass(currStr);
      }
      else if (currStr.startsWith("#PARAM DATACENTER_NODE_NAME=")) {
         this.setDataCenterNode(currStr);
      }
      else if (currStr.startsWith("#PARAM OFFLOAD_HOST_NAME=")) {
         this.setProxyNode(currStr);
      }
      else if (currStr.startsWith("#PARAM TSM_SERVER_NAME=")) {
         this.setTsmServerName(currStr);
      }
      else if (currStr.startsWith("#PARAM COPYSERVICES_HARDWARE_TYPE=")) {
         this.setCopyServiceHardwareType(currStr);
      }
      else if (currStr.startsWith("#PARAM DELETE_DATE=")) {
    	  this.setDeleteDate(currStr);
      }
      else if (currStr.startsWith("#PARAM BACKUP_TYPE=")) {
    	  this.setBackupType(currStr);
      }
      else if (currStr.startsWith("#PARAM FLASHCOPYTYPE=")) {
    	  this.setFlashCopyType(currStr);
      }
      else if (currStr.startsWith("#PARAM OBJECT=")) {
    	  this.addObject(currStr);
      }
      else if (currStr.startsWith("#CHILD ")) {
         String childType = null;
         String value = null;
         if(currStr.contains(":")){
            // The cut is at the first colon, so "#CHILD vmname: my:vm" gives type "vmname" and
            // value "my:vm"; both sides are trimmed.
            childType = currStr.substring("#CHILD ".length(), currStr.indexOf(":")).trim();
            value = currStr.substring(currStr.indexOf(":")+1).trim();
         }
         else{
            // a child line without a type carries either a status or a backup type
            value = currStr.substring("#CHILD ".length());
            // This value is not trimmed, and a value matching neither group leaves childType null.
            if (value.equalsIgnoreCase("ACTIVE") || value.equalsIgnoreCase("INACTIVE")) {
               childType = AdapterConstants.VMTSM_CHILD_TYPES.status.toString();
            }
            else if(value.equalsIgnoreCase("FULL") || value.equalsIgnoreCase("INCREMENTAL") || value.equalsIgnoreCase("IFFULL") || value.equalsIgnoreCase("IFINCREMENTAL"))
            {
               childType = AdapterConstants.VMTSM_CHILD_TYPES.backuptype.toString();
            }
        		}
            	// The parent line is consumed even when it turns out not to be a parent; a
            	// "#CHILD" on the last line makes elementAt throw ArrayIndexOutOfBoundsException.
            	lineCounter++;
            	currLine = statusList.elementAt(lineCounter).trim();
            	currStr = currLine.trim();
            // check if VM case or datastore, disk case
            if(currStr.startsWith("#PARENT ") && currStr.contains(":")){
               String tmpStr = currStr.substring("#PARENT ".length(), currStr.indexOf(":")).trim();
               String parentName = currStr.substring(currStr.indexOf(":")+1).trim();
               if (tmpStr.equalsIgnoreCase("vmuuid")) {
            	   addVMUUIdChild(parentName, childType, value);
               }
               else if(tmpStr.equalsIgnoreCase("datastoreurl")) {
            	   // For datastore URLs only the value matters, since it is the LUN id; the child
            	   // type is not passed on.
            	   addLunId4DatastoreUrl(parentName, value);
               }
               else if(tmpStr.equalsIgnoreCase("diskkey")) {
            	   // Relies on a vmuuid parent having been handled earlier; while iCurrentVMUUId
            	   // is still null, addDiskkeyChild fails on trim.
            	   addDiskkeyChild(iCurrentVMUUId, parentName, childType, value);
               }
               else if(tmpStr.equalsIgnoreCase("vmname")){
            	   addVMBackupChild(parentName, childType, value);
               }
            }
            else{
               // The parent slot is still counted as consumed, so a real child or parameter line
               // in that slot is lost.
               System.out.println("Protocol error!!! corresponding Parent line missing!!");
               Trace.trPrintf(Trace.VMCLI, this, "constructor", "Protocol error!!! corresponding Parent line missing!!");
            }
      }
      
      // The caller is expected to continue from the line after this index.
      return lineCounter;
      
    }
   public HashMap<String, VMBase> getVMs(){
      return iVMs;
   }
   /**
    * Records one child value for a TSM backup entry identified by VM name, creating the VMBackup
    * on first sight. Unlike addVMUUIdChild, this method accepts any child type.
    */
   public void addVMBackupChild(String vmname, String childType, String value){
      final String method = "addVMBackupChild";
      HashMap<String, String> valueMap = null;
      VMBackup currentVM = null;
      Trace.trEntry(Trace.VMCLI, this, method);
      try{
         // Names share their key space with uuids; if the name equals a uuid already stored, the
         // cast below receives a VM and throws ClassCastException.
         if(!iVMUUIdChildren.containsKey(vmname.trim())){
            // if the vm name is not in the list yet
            // i.e. never seen before
            valueMap = new HashMap<String, String>(5);
            currentVM = new VMBackup();
            iVMs.put(vmname.trim(), currentVM);
            iVMUUIdChildren.put(vmname.trim(), valueMap);
         }
         else{
            valueMap = iVMUUIdChildren.get(vmname.trim());
            currentVM = (VMBackup)iVMs.get(vmname.trim());
         }
         if(valueMap != null){
            // The key is the child type lowercased as given, not passed through an enum, so
            // unknown types are stored too.
            valueMap.put(childType.toLowerCase(), value);
            // we have to fill up the VM - object as well
            if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.backupdate.toString())){
               currentVM.setBackupDate(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.backupid.toString())){
               currentVM.setBackupID(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.bytessent.toString())){
               currentVM.setBytesSent(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.sourcedatacenter.toString())){
               currentVM.setSourceDataCenter(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.sourceesxhost.toString())){
               currentVM.setSourceEsxHost(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.totalbytes.toString())){
               currentVM.setTotalBytes(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.msg.toString())){
               currentVM.setMsg(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmcreatesnap.toString())){
               currentVM.setVmCreateSnap(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vminstanceid.toString())){
               currentVM.setVmInstanceUid(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmsnapname.toString())){
               currentVM.setVmSnapName(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.baseid.toString())){
               currentVM.setBaseid(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmdataformat.toString())){
               currentVM.setVmDataFormat(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmproxyostype.toString())){
               currentVM.setVmProxyOsType(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmdisplayname.toString())){
               currentVM.setVmDisplayName(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmipaddress.toString())){
               currentVM.setVmIpAddress(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmhost.toString())){
               // A vmhost child is handed to setVmGuestFullName.
               currentVM.setVmGuestFullName(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmsize.toString())){
               // A non-numeric size makes Long.parseLong throw NumberFormatException, which is an
               // IllegalArgumentException, so the catch below reports it as an invalid child type
               // and the entry keeps its other values.
               currentVM.setVmSize(Long.parseLong(value));
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmuuid.toString())){
               currentVM.setVmuuid(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.vmtimestamp.toString())){
               currentVM.setVmTimestamp(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.backuporigin.toString())){
               currentVM.setBackupOrigin(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.snapshotorigin.toString())){
               currentVM.setSnapshotOrigin(value);
            }
            else if(childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.backuptype.toString())){
            	// The comparison is case-sensitive, although handleParameter classifies these
            	// words without regard to case; "full", for example, sets no backup type and
            	// leaves the current one unchanged.
            	if(value.equals(VMBackup.BackupType.FULL.toString())){
            		currentVM.setBackupType(VMBackup.BackupType.FULL);
            	}
            	else if(value.equals(VMBackup.BackupType.INCREMENTAL.toString())){
            		currentVM.setBackupType(VMBackup.BackupType.INCREMENTAL);
            	}
            	else if(value.equals(VMBackup.BackupType.IFFULL.toString())){
            		currentVM.setBackupType(VMBackup.BackupType.IFFULL);
            	}
            	else if(value.equals(VMBackup.BackupType.IFINCREMENTAL.toString())){
            		currentVM.setBackupType(VMBackup.BackupType.IFINCREMENTAL);
            	}
            }
            else{
            	// Remaining types go to the VMBackup's own key/value store, which get later
            	// consults.
            	currentVM.set(childType, value);
            	
            }
         }
         else{
            System.out.println("Internal error, when adding new uuid child");
            Trace.trPrintf(Trace.VMCLI, this, method, "Internal error, when adding new uuid child");
         }
      }catch(IllegalArgumentException e){
         e.printStackTrace();
         System.out.println("Invalid childType specified: " + childType + ", " + method);
         Trace.trFFDC(Trace.VMCLI, this, method, "Invalid childType specified");
      }
      Trace.trExit(Trace.VMCLI, this, method);
    }
   
   /**
    * True once the delete date holds a real value: "" and "UNSPECIFIED" give false, and any other
    * string gives true.
    */
   public boolean isDeleted(){
	   return !iRunDeleteDate.equals("") && !iRunDeleteDate.equals("UNSPECIFIED");
   }
   
   public void set(String key, String val){
	   // A value stored here overrides any VMBackup value with the same key in get.
	   map.put(key, val);
   }
   
   public String get(String key){
	   // Returns this container's own value if there is one, otherwise asks a VMBackup, and
	   // returns null if there is none.
	   String val = map.get(key);
	   if (val == null){
		   // fall back to the first VM backup that was reported
		   Iterator iterator = iVMs.keySet().iterator();
		   // Iteration follows HashMap order, not arrival order, so with several backups the one
		   // asked is unspecified. VM entries are skipped, and only one VMBackup is asked, even if
		   // it returns null.
		   while(iterator.hasNext()){
			   String k = (String)iterator.next();
			   VMBase vmVal = iVMs.get(k);
			   if(vmVal instanceof VMBackup){
				   val = ((VMBackup)vmVal).get(key);
				   break;
			   }
		   }
	   }
	   return val;
   }
   
   @Override
   public void addMessage(String msg) {
   	// The base class handles the message first; the cancel state is only added on top.
   	super.addMessage(msg);
   	
   	// ANS2522W is tested first, so a message carrying both codes sets "canceled".
   	if(msg.contains("ANS2522W")){
   		setCancelState("canceled");
   	}
   	else if (msg.contains("ANS5053W")){
   		setCancelState("canceling");
   	}
   }

   /**
    * Returns the distinct data center names across all child maps, in HashMap iteration order.
    */
   public ArrayList<String> getDatacenters() {
	   ArrayList<String> list = new ArrayList<String>();
	   for(HashMap<String, String> map : iVMUUIdChildren.values()){
		   // The literal key matches the string form of the vmuuid child type and the lowercased
		   // type that addVMBackupChild stores. A map without the key yields null, and that null
		   // is added to the list at most once.
		   String datacentername = map.get("datacentername");
		   if(!list.contains(datacentername)){
			   list.add(datacentername);
		   }
		   
	   }
	   return list;
   }
}
