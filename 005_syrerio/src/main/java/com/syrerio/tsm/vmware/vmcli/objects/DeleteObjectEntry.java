package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

 /**
 * Class DeleteObjectEntry.java.
 * This class holds the tsm exe command line notation for VM delete objects
 */
public class DeleteObjectEntry extends ObjectEntry {
	
	private String objectType = null;
	private String identifier = null;
	private String tid = "taskid";
	private String bid = "backupid";
	
	/**
	 * Constructor DeleteObjectEntry
	 * @param identType String
	 * @param ident String
	 */
	public DeleteObjectEntry(String identType, String ident) {
		
		final String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this, method);		
		// check for valid object type 
		if (!identType.equalsIgnoreCase(tid) && !identType.equalsIgnoreCase(bid))
			throw new java.lang.IllegalArgumentException("invalid delete object type specified"); 

		this.objectType = identType;
		this.identifier = ident;
		Trace.trExit(Trace.VMCLI, this, method);		
	}
	
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {

		// Gives "type:ident", e.g. "backupid:42"; a null identifier prints as "null".
		return objectType + ":" + identifier;	
	}
}
