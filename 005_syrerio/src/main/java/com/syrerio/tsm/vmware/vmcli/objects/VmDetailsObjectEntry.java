/*
 * Renders a VM details entry as vmname: followed by the target name, or the empty string when no
 * name has been set.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

public class VmDetailsObjectEntry extends ObjectEntry {
	
	
	private String targetVmName;
	
	

	@Override
	public String getEntry() {
		
		String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;
		
		entryString = new StringBuffer();
		
		if (targetVmName != null) entryString.append("vmname:").append(targetVmName);
		
		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();
		
	}

	public String getTargetVmName() {
		return targetVmName;
	}

	public void setTargetVmName(String targetVmName) {
		this.targetVmName = targetVmName;
	}
}
