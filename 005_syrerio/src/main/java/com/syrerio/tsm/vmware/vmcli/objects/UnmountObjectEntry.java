/*
 * Renders the unmount entry for one VM as vminstanceuuid: followed by the uuid given at
 * construction. StringBuffer writes a null uuid as the text null.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

public class UnmountObjectEntry extends ObjectEntry {
	
	private String vmInstuuid = null;
	private String uuidStr = "vminstanceuuid:";

	public UnmountObjectEntry(String uuid){
		String method = "uuid constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		this.vmInstuuid = uuid;
		
		Trace.trExit(Trace.VMCLI, this, method);	
	}

	@Override
	public String getEntry() {
		String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		StringBuffer entryString = new StringBuffer(uuidStr);
		entryString.append(vmInstuuid);
		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();
		
	}

}
