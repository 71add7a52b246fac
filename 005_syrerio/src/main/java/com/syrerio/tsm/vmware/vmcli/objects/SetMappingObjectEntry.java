/*
 * Holds one vCloud mapping, either a provider VDC node with its provider VDC, or a provider VDC
 * node with an organization, organization VDC and that VDC's node. getEntry renders it as
 * newline-separated key:value lines.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

public class SetMappingObjectEntry extends ObjectEntry {
	
	private String pvdcNode = null;
	private String pvdc = null;
	private String org = null;
	private String ovdc = null;
	private String ovdcNode = null;

	public SetMappingObjectEntry(String pvdcNode, String pvdc){
		this.pvdcNode = pvdcNode;
		this.pvdc = pvdc;
	}
	
	public SetMappingObjectEntry(String pvdcNode, String org, String ovdc, String ovdcNode){
		this.pvdcNode = pvdcNode;
		this.org = org;
		this.ovdc = ovdc;
		this.ovdcNode = ovdcNode;
	}
	
	@Override
	public String getEntry() {
		String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;
		
		entryString = new StringBuffer();
		
		// A null org selects the two-line provider form; otherwise four lines are written. For
		// example, node N and pvdc P give pvdcnode:N, a newline, then pvdcname:P.
		if(org == null) {
			entryString.append("pvdcnode:");
			entryString.append(pvdcNode);
			entryString.append("\n");
			entryString.append("pvdcname:");
			entryString.append(pvdc);
		} else {
			entryString.append("pvdcnode:");
			entryString.append(pvdcNode);
			entryString.append("\n");
			entryString.append("orgname:");
			entryString.append(org);
			entryString.append("\n");
			entryString.append("orgvdcname:");
			entryString.append(ovdc);
			entryString.append("\n");
			entryString.append("orgvdcnode:");
			entryString.append(ovdcNode);
		}
		
		return entryString.toString();
	}

}
