/*
 * Collects the settings of one VM restore, instant restore or mount request through setters, then
 * serializes part of them into one space-separated entry string in getEntry. Datastore, datacenter
 * and ESX host overrides are built into finished key:value tokens when their setters run, so
 * getEntry only concatenates them. Fields such as the mount host, user, type, host IP, restore
 * point, export information, instant-restore settings, start date and mounted volumes are held
 * only for callers to read back; getEntry never writes them. Setters may be called in any order,
 * because only the state at the moment getEntry runs matters.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class RestoreObjectEntry extends ObjectEntry {
	
	private String iBackupId = null;
	/**
	 * Source VM identity. getEntry writes it only when iVmName is null, and writes iVmName only
	 * when this is null, so if both are set neither appears in the entry.
	 */
	private String iVmInstanceuuid = null;
	private String iVmName  = null;
	/**
	 * Written directly after the source token with a :: separator. For example, source uuid u1 and
	 * new name n give vminstanceuuid:u1::vmname:n.
	 */
	private String iNewTargetVmName  = null;
	private String iTargetVmInstanceuuid = null;
	private String iEsxName = null;
	private String iDatacenterName = null;
	/**
	 * Holds a complete token built by setDS_Url_Chg or setDsUrl. Both setters write this field, so
	 * whichever runs later replaces the other.
	 */
	private String iDS_change = null;
	private String iDC_change = null;
	private String iHost_change = null;
	private String iTsmproxynode = null;
	/**
	 * Written comma-joined after diskkey:. The setter keeps the caller's list reference, so later
	 * changes to that list show up in the next getEntry.
	 */
	private ArrayList<String> iDiskkeys = null;
	private String autoPowerOn;
	private String provisionType;
	private String temporaryDataStoreName;
	/**
	 * Returned by both getStartDate and getIRstartDate; getEntry does not write it.
	 */
	private String startDate = null;
	private String irRestoreType = null;       //IR
	private String irVmHostName = null;   
	private String irVmotionState = null;
	private String vmostype = null;
	private String mountpath = null;
	/**
	 * Stays null until addMountedvol creates it.
	 */
	private Vector<String> mountedvols = null;
	private String mounttag = null;
	private String exportfs = null;
	private String exportparameter = null;
	private String exportinformation = null;
	private String mountID = null;
	private String restorepoint = null;
	private String mounthost = null;
	private String hostIP = null;
	private String mountuser = null;
	private String mounttype = null;
	
	


	/**
	 * 
	 * @param uuid
	 * 		  VMinstanceuuid
	 */
	
	public RestoreObjectEntry(String uuid){
		String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
		this.iVmInstanceuuid = uuid;
		
		Trace.trExit(Trace.VMCLI, this, method);
	}
	
	/**
	 * Leaves the source uuid null, so a name set through setVmName is what getEntry writes as the
	 * source identity.
	 */
	public RestoreObjectEntry(){
	}
		
	
	public void setBackupId(String id){
		this.iBackupId = id;
	}
	
	public void setESXName(String name){
		this.iEsxName = name;
	}
	
	public void setDataCenterName(String name){
		this.iDatacenterName  = name;
	}
	
	public void setTSMProxyNodeName(String name){
		this.iTsmproxynode = name;
	}

	/**
	 * Builds a source-to-target datastore mapping. For example, s and t give
	 * datastoreurl:s::datastoreurl:t, which replaces any value set by setDsUrl.
	 */
	public void setDS_Url_Chg(String DSsrcUrl, String targetDSUrl){
		String method = "setDS_Url_Chg";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer DS_Entry = new StringBuffer("datastoreurl:");
		DS_Entry.append(DSsrcUrl).append("::datastoreurl:").append(targetDSUrl);
		this.iDS_change = DS_Entry.toString();
		
		Trace.trExit(Trace.VMCLI, this, method);
	}
	
	/**
	 * Names only the target datastore, unlike setDS_Url_Chg, and overwrites the same iDS_change
	 * field.
	 */
	public void setDsUrl(String targetDSUrl){
		String method = "setDS_Url";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer DS_Entry = new StringBuffer("newdatastoreurl:");
		DS_Entry.append(targetDSUrl);
		this.iDS_change = DS_Entry.toString();
		
		Trace.trExit(Trace.VMCLI, this, method);
	}
	
	/**
	 * Stores the whole newdatacentername: token, so getEntry appends it unchanged.
	 */
	public void setDcName(String datacenter){
		String method = "setDcName";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer DC_Entry = new StringBuffer("newdatacentername:");
		DC_Entry.append(datacenter);
		this.iDC_change = DC_Entry.toString();
		
		Trace.trExit(Trace.VMCLI, this, method);
	}
	
	/**
	 * Stores the whole newesxhostname: token for getEntry to append.
	 */
	public void setHostName(String host){
		String method = "setDcName";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer hostEntry = new StringBuffer("newesxhostname:");
		hostEntry.append(host);
		this.iHost_change = hostEntry.toString();
		
		Trace.trExit(Trace.VMCLI, this, method);
	}

	/**
	 * Appends tokens in a fixed order and only for fields that are set, so an object with nothing
	 * set yields the empty string. For example, backup id 7, uuid u1 and ESX host h1 give
	 * backupid:7 vminstanceuuid:u1 esxhostname:h1.
	 */
	@Override
	public String getEntry() {
		
		
		String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;
		
		entryString = new StringBuffer();
		
		// The trailing space separates the backup id from the VM identity token that follows.
		if (iBackupId != null)  entryString.append("backupid:").append(iBackupId).append(" ");
		if (iVmInstanceuuid != null && iVmName == null ) entryString.append("vminstanceuuid:").append(iVmInstanceuuid);
		if (iVmName != null && iVmInstanceuuid == null) entryString.append("vmname:").append(iVmName);
		// These two tokens have no leading space because they extend the source VM token instead
		// of starting a new one.
		if (iNewTargetVmName != null) entryString.append("::vmname:").append(iNewTargetVmName);
		if (iTargetVmInstanceuuid != null) entryString.append("::vminstanceuuid:").append(iTargetVmInstanceuuid);
		if (iEsxName != null) entryString.append(" esxhostname:").append(iEsxName);
		if (iDatacenterName != null) entryString.append(" datacenterName:").append(iDatacenterName);
		if (iDS_change != null) entryString.append(" ").append(iDS_change);
		if (iDC_change != null) entryString.append(" ").append(iDC_change);
		if (iHost_change != null) entryString.append(" ").append(iHost_change);
		if (iTsmproxynode != null) entryString.append(" tsmproxynode:").append(iTsmproxynode);
		
		
		//diskKeys		
		if (iDiskkeys != null) {
			entryString.append(" diskkey:");
			Iterator<String> diskkeyIterator = iDiskkeys.iterator();
			StringBuffer diskkeys = null;
			// The first key starts the buffer and each later key is preceded by a comma, so keys
			// 2000 and 2001 give diskkey:2000,2001.
			while (diskkeyIterator.hasNext()) {
				if (diskkeys == null) {
					diskkeys = new StringBuffer();
					diskkeys.append(diskkeyIterator.next());
				} else {
					diskkeys.append(","+diskkeyIterator.next());			
				}				
			}
			entryString.append(diskkeys);
		}
		
		if (autoPowerOn != null) {entryString.append(" vmautostartvm:").append(autoPowerOn);}
		if (provisionType != null) {entryString.append(" vmdiskprovision:").append(provisionType);}
		if (temporaryDataStoreName != null) {entryString.append(" vmtempdatastore:").append(temporaryDataStoreName);}
		
		
		
		// These mount fields are skipped when empty as well as when null, whereas mountID below is
		// written whenever it is non-null, even if empty.
		if ( (vmostype != null) && (false == vmostype.isEmpty()) ) entryString.append(" vmostype:").append(vmostype);
		if ( (mountpath != null) && (false == mountpath.isEmpty()) ) entryString.append(" mountpoint:").append(mountpath);
		if ( (mounttag != null) && (false == mounttag.isEmpty()) ) entryString.append(" mounttag:").append(mounttag);
		if ( (exportfs != null) && (false == exportfs.isEmpty()) ) entryString.append(" exportfs:").append(exportfs);
		if ( (exportparameter != null) && (false == exportparameter.isEmpty()) ) entryString.append(" exportparameter:").append(exportparameter);
		if (mountID != null) entryString.append(" mountid:").append(mountID);
		
		
		
		
		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();
		
	}


	/**
	 * @param iDiskkeys the iDiskkeys to set
	 */
	public void setiDiskkeys(ArrayList<String> iDiskkeys) {
		this.iDiskkeys = iDiskkeys;
	}

	/**
	 * @param targetVmInstanceuuid the targetVmInstanceuuid to set
	 */
	public void setTargetVmInstanceuuid(String targetVmInstanceuuid) {
		this.iTargetVmInstanceuuid = targetVmInstanceuuid;
	}
	
	/**
	 * @param vmName the iVmName to set
	 */
	public void setVmName(String vmName) {
		this.iVmName = vmName;
	}
	
	/**
	 * @return iVmName
	 */
	public String getVmName() {
		return iVmName;
	}

	public String getAutoPowerOn() {
		return autoPowerOn;
	}

	public void setAutoPowerOn(String autoPowerOn) {
		this.autoPowerOn = autoPowerOn;
	}

	public String getProvisionType() {
		return provisionType;
	}

	public void setProvisionType(String provisionType) {
		this.provisionType = provisionType;
	}

	public String getTemporaryDataStoreName() {
		return temporaryDataStoreName;
	}

	public void setTemporaryDataStoreName(String temporaryDataStoreName) {
		this.temporaryDataStoreName = temporaryDataStoreName;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}


	public String getStartDate() {
		return startDate;
	}


	/**
	 * Reads the same startDate field as getStartDate.
	 */
	public String getIRstartDate() {
		return startDate;
	}

	public void setNewTargetVmName(String vmName) {
		this.iNewTargetVmName = vmName;
	}


	public String getTargetVmName() {
		return iNewTargetVmName;
	}

	public void setIRtype(String IRtype) {
		this.irRestoreType = IRtype;
	}

	public String getIRtype() {
		return irRestoreType;
	}

	/**
	 * @param irVmHostName the irVmHostName to set
	 */
	public void setVmHostName(String irVmHostName) {
		this.irVmHostName = irVmHostName;
	}

	/**
	 * @return the irVmHostName
	 */
	public String getVmHostName() {
		return irVmHostName;
	}

	/**
	 * @param iRvmotionState the irVmotionState to set
	 */
	public void setIRvmotionState(String iRvmotionState) {
		this.irVmotionState = iRvmotionState;
	}

	/**
	 * @return the irVmotionState
	 */
	public String getIRvmotionState() {
		return irVmotionState;
	}

	public String getVmostype() {
		return vmostype;
	}

	public void setVmostype(String vmostype) {
		this.vmostype = vmostype;
	}

	public String getExportfs() {
		return exportfs;
	}

	public void setExportfs(String exportfs) {
		this.exportfs = exportfs;
	}

	public String getExportparameter() {
		return exportparameter;
	}

	public void setExportparameter(String exportparameter) {
		this.exportparameter = exportparameter;
	}

	public String getExportinformation() {
		return exportinformation;
	}

	public void setExportinformation(String exportinformation) {
		this.exportinformation = exportinformation;
	}

	public String getMountpath() {
		return mountpath;
	}

	public void setMountpath(String mountpath) {
		this.mountpath = mountpath;
	}
	
	public Vector<String> getMountedvols() {
		return mountedvols;
	}

	/**
	 * Creates the vector on first use, so getMountedvols returns null until at least one volume
	 * has been added.
	 */
	public void addMountedvol(String mountedvol) {
		if (this.mountedvols == null) { this.mountedvols = new Vector<String>(); }
		this.mountedvols.add(mountedvol);
	}

	public String getMounttag() {
		return mounttag;
	}

	public void setMounttag(String mounttag) {
		this.mounttag = mounttag;
	}

	public String getMountID() {
		return mountID;
	}

	public void setMountID(String mountID) {
		this.mountID = mountID;
	}

	public String getRestorepoint() {
		return restorepoint;
	}

	public void setRestorepoint(String restorepoint) {
		this.restorepoint = restorepoint;
	}

	public String getMounthost() {
		return mounthost;
	}

	public void setMounthost(String mounthost) {
		this.mounthost = mounthost;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	public String getMountUser()
	{
		return mountuser;
	}
	
	public void setMountUser(String user)
	{
		this.mountuser = user;
	}

	public String getMountType()
	{
		return mounttype;
	}
	
	public void setMountType(String type)
	{
		this.mounttype = type;
	}
} // end RestoreObjectEntry
