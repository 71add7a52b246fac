/*
 * Plain holder for a VM or vApp's identifying and source-location data. Values are set and read
 * through paired accessors with no validation, so every field stays null until it is set. toString
 * produces a one-line labelled dump of the fields.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * 
 * Basic Virtual Machine / vApp Data Object.
 * This used with Backup and Restore Methods.
 * 
 *
 */
public class VMBase {

	private String vmName = null;
	private String vmInstanceUid = null;
	private String vmuuid = null;
	/**
	 * Stored as a string rather than a boolean; this class does not check its value.
	 */
	private String vmCreateSnap = null;
	private String vmSnapName = null;	
	private String sourceEsxHost = null;
	private String sourceDataCenter = null;
	private String vmGuestFullName = null;
	private String vmGuestOs = null;
	
	public String getVmGuestOs() {
		return vmGuestOs;
	}

	public void setVmGuestOs(String vmGuestOs) {
		this.vmGuestOs = vmGuestOs;
	}

	public String getVmGuestFullName() {
		return vmGuestFullName;
	}

	public void setVmGuestFullName(String vmGuestFullName) {
		this.vmGuestFullName = vmGuestFullName;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmuuid() {
		return vmuuid;
	}

	public void setVmuuid(String vmuuid) {
		this.vmuuid = vmuuid;
	}

	public String getVmInstanceUid() {
		return vmInstanceUid;
	}

	public void setVmInstanceUid(String vmInstanceUid) {
		this.vmInstanceUid = vmInstanceUid;
	}

	public String getVmCreateSnap() {
		return vmCreateSnap;
	}

	public void setVmCreateSnap(String vmCreateSnap) {
		this.vmCreateSnap = vmCreateSnap;
	}

	public String getVmSnapName() {
		return vmSnapName;
	}

	public void setVmSnapName(String vmSnapName) {
		this.vmSnapName = vmSnapName;
	}

	public String getSourceEsxHost() {
		return sourceEsxHost;
	}

	public void setSourceEsxHost(String sourceEsxHost) {
		this.sourceEsxHost = sourceEsxHost;
	}
	
	public String getSourceDataCenter() {
		return sourceDataCenter;
	}

	public void setSourceDataCenter(String sourceDataCenter) {
		this.sourceDataCenter = sourceDataCenter;
	}
	
	/**
	 * Labels each field in declaration order and prints unset ones as null. vmGuestOs is not
	 * included. The initial capacity of 512 only presizes the buffer; longer output still grows
	 * it.
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer(512);
		sb.append(" |VMBase| ");
		sb.append(" vmName: ").append(vmName);
		sb.append(" vmInstanceUid: ").append(vmInstanceUid);
		sb.append(" vmUuid: ").append(vmuuid);
		sb.append(" vmCreateSnap: ").append(vmCreateSnap);
		sb.append(" vmSnapName: ").append(vmSnapName);
		sb.append(" sourceEsxHost: ").append(sourceEsxHost);
		sb.append(" sourceDataCenter: ").append(sourceDataCenter);
		sb.append(" vmGuestFullName: ").append(vmGuestFullName);
		return sb.toString();

	}//toString()

}
