package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

/**
 * Class InquireObjectEntry.java.
 * This class holds the tsm exe command line notation for VM Inquire Object
 */
public class InquireObjectEntry extends ObjectEntry {
	
	private String objectType = null;
	private String identifier = null;
	
	/**
	 * Neither type nor identifier is validated, and the type keeps its case in the entry.
	 */
	public InquireObjectEntry(String type, String ident) {
		
		
		this.objectType = type;
		this.identifier = ident;
		
	}
	
	
	
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {
		final String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;
	
		// A null objectType throws NullPointerException in the StringBuffer constructor.
		entryString = new StringBuffer(objectType ).append(":").append(identifier);
	

		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();	
		}
}
