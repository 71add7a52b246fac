/*
 * Restore entry for a vCloud vApp, identified by organization, organization VDC and vApp name,
 * with an optional new vApp name. Its getEntry replaces the parent's format entirely, so VM-level
 * fields set through inherited setters never reach the entry.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

public class vCloudRestoreObjectEntry extends RestoreObjectEntry {
	
	/**
	 * Shadows the parent field of the same name. The overriding setBackupId writes only this copy,
	 * and this copy is what getEntry here reads.
	 */
	private String iBackupId = null;
	private String ivAppName = null;
	private String ivAppName_New = null;
	private String iOrganization = null;
	private String iOrgVDC = null;
	
	@Override
	public void setBackupId(String id){
		this.iBackupId = id;
	}
	
	public void setvAppName(String name){
		this.ivAppName = name;
	}
	
	public void setTargetvAppName(String newName){
		this.ivAppName_New = newName;
	}
	
	public void setOrganization(String organization){
		this.iOrganization = organization;
	}
	
	public void setOrgVDC(String orgVDC){
		this.iOrgVDC = orgVDC;
	}
	
	@Override
	public String getEntry() {		
		String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;
		
		entryString = new StringBuffer();
		
		if (iBackupId != null)  entryString.append("backupid:").append(iBackupId).append(" ");
		// The parts follow vappname: and are joined by commas. For example, org O, VDC V and vApp
		// A give vappname:org=O,orgvdc=V,vapp=A.
		entryString.append("vappname:");
		if (iOrganization != null) entryString.append("org=").append(iOrganization);
		if (iOrgVDC != null) {entryString.append(",orgvdc=").append(iOrgVDC);}
		if (ivAppName != null) entryString.append(",vapp=").append(ivAppName);
		if (ivAppName_New != null) entryString.append(" vappname_new:").append(ivAppName_New);
		
		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();
		
	}
}
