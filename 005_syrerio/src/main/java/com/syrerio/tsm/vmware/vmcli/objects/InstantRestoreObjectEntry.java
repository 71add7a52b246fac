package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;

/**
 * Class InstantRestoreObjectEntry.java.
 * This class holds the tsm exe command line notation for VM restore objects
 */
public class InstantRestoreObjectEntry extends ObjectEntry {
	
	private String iBackupId = null;
	private String iVmInstanceuuid = null;
	private String iVmName = null;
	private String iNewTargetVmName = null;
	private String iTargetVmInstanceuuid = null;
	private String iEsxName = null;
	private String iDatacenterName = null;
	private String iDS_change = null;
	private String iDC_change = null;
	private String iHost_change = null;
	private String iTsmproxynode = null;
	private ArrayList<String> iDiskkeys = null;
	private ArrayList<String> iInstanceUUIDs = null;
	private ArrayList<String> iDSUrls = null;
	private ArrayList<String> iPowerONUUIDs = null;
	
	
	
	private String dsUrl = "datastoreurl";
	private String dsName = "datastorename";
	private String vmInstUUID = "vminstanceuuid";
	private String vmInstIdTSM = "vminstanceid";
	private String vmName = "vmname";
	
	private boolean isExcludedType = false;
	private boolean isPowerOn = false;
	private String objectType = null;
	private String identifier = null;
	
	private String autoPowerOn;
	
	private String provisionType;
	
	private String temporaryDataStoreName;

	/**
	 * Only the source uuid is set, so getEntry would dereference a null objectType; entries built
	 * this way rely on the setters and accessors instead.
	 */
	public InstantRestoreObjectEntry(String uuid) {
		
		final String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
				
		this.iVmInstanceuuid = uuid;
		
		Trace.trExit(Trace.VMCLI, this, method);		
	}

	/**
	 * Create an instance of InstantRestoreObjectEntry.
	 */
	public InstantRestoreObjectEntry(){
		
	}
	
	/**
	 * Constructor InstantRestoreObjectEntry
	 * @param type
	 * @param ident
	 * @param exclude
	 * @param poweron
	 */
	public InstantRestoreObjectEntry(String type, String ident, boolean exclude, boolean poweron) {
		
		Trace.trEntry(Trace.VMCLI, this, "constructor");
		
		this.isExcludedType = exclude;
		this.isPowerOn = poweron;
		
		this.objectType = type;
		this.identifier = ident;
		
		Trace.trExit(Trace.VMCLI,  this, "constructor");
		
				
	}
	
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {
		final String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		StringBuffer entryString = null;

		// The "!" prefix is written only when excluded and not powered on. An excluded entry with
		// poweron set falls through and is written without "!".
		if (this.isExcludedType && !this.isPowerOn)
			entryString = new StringBuffer("!").append(objectType.toLowerCase()).append(":").append(identifier);
		else {

			// ":on" is added only for vmname or vminstanceuuid with poweron, e.g. "vmname:vm1:on".
			// Other types with poweron get the plain form.
			if ((this.objectType.equalsIgnoreCase(this.vmName) || this.objectType.equalsIgnoreCase(this.vmInstUUID)) && this.isPowerOn) {
				entryString = new StringBuffer(objectType.toLowerCase()).append(":").append(identifier).append(":on");

			}
	     else 	
			entryString = new StringBuffer(objectType.toLowerCase()).append(":").append(identifier);
			
		}

		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();	
		}
	
	
	/**
	 * @param id the iBackupId to set
	 */
	public void setBackupId(String id) {
		this.iBackupId = id;
	}



	
	/**
	 * @param newVmName the iNewTargetVmName to set
	 */
	public void setNewTargetVmName(String newVmName) {
		this.iNewTargetVmName = newVmName;
	}



	/**
	 * @param name the iEsxName to set
	 */
	public void setESXName(String name) {
		this.iEsxName = name;
	}



	/**
	 * @param name the iDatacenterName to set
	 */
	public void setDataCenterName(String name) {
		this.iDatacenterName = name;
	}

	/**
	 * @param name
	 */
	public void setTSMProxyNodeName(String name){
		this.iTsmproxynode = name;
	}


	
	/**
	 * @param DSsrcUrl source datastore url
	 * @param targetDSUrl target datastore url
	 */
	public void setDS_Url_Chg(String DSsrcUrl, String targetDSUrl) {
		
		final String method = "setDS_Url_Chg";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer DS_Entry = new StringBuffer(dsUrl +":");
		DS_Entry.append(DSsrcUrl)
		.append("::" + dsUrl +":")
		.append(targetDSUrl);
			
		this.iDS_change = DS_Entry.toString();
			
		
		Trace.trExit(Trace.VMCLI, this, method);
		
		
	}
	

	/**
	 * @param targetDSUrl target datastore url
	 */
	public void setDsUrl(String targetDSUrl) {
		
		final String method = "setDS_Url";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer DS_Entry = new StringBuffer("newdatastoreurl:");
		DS_Entry.append(targetDSUrl);
			
		this.iDS_change = DS_Entry.toString();
			
		
		Trace.trExit(Trace.VMCLI, this, method);
		
		
	}
	

	
	/**
	 * @param datacenter new datacenter name
	 */
	public void setDcName(String datacenter) {
		
		final String method = "setDcName";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		
		StringBuffer DC_Entry = new StringBuffer("newdatacentername:");
		DC_Entry.append(datacenter);
		
		this.iDC_change = DC_Entry.toString();
				
		
		Trace.trExit(Trace.VMCLI, this, method);
		
		
	}
	
	/**
	 * @param host new ESX host name
	 */
	public void setHostName(String host) {
		
		final String method = "setDcName";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer hostEntry = new StringBuffer("newesxhostname:");
		hostEntry.append(host);
		
		this.iHost_change = hostEntry.toString();
				
		
		Trace.trExit(Trace.VMCLI, this, method);
		
		
	}

	/**
	 * @param iDiskkeys the iDiskkeys to set
	 */
	public void setiDiskkeys(ArrayList<String> iDiskkeys) {
		this.iDiskkeys = iDiskkeys;
	}

	/**
	 * @param iInstanceUUIDs the iInstanceUUIDs to set
	 */
	public void setiInstanceUUIDs(ArrayList<String> iInstanceUUIDs) {
		this.iInstanceUUIDs = iInstanceUUIDs;
	}

	/**
	 * @param iDSUrls the iDSUrls to set
	 */
	public void setiDSUrls(ArrayList<String> iDSUrls) {
		this.iDSUrls = iDSUrls;
	}

	/**
	 * @param iPowerONUUIDs the iPowerONUUIDs to set
	 */
	public void setiPowerONUUIDs(ArrayList<String> iPowerONUUIDs) {
		this.iPowerONUUIDs = iPowerONUUIDs;
	}

	public void setTargetVmInstanceuuid(String targetVmInstanceuuid) {
		this.iTargetVmInstanceuuid = targetVmInstanceuuid;
		
	}

	/**
	 * @param iVmName the iVmName to set
	 */
	public void setVmName(String iVmName) {
		this.iVmName = iVmName;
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
}
