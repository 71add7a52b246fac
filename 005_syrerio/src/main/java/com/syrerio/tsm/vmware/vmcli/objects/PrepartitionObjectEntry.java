package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

/**
 * Class PrepartitionObjectEntry.java.
 * This class holds the tsm exe command line notation for VM prepartition objects
 */
public class PrepartitionObjectEntry extends ObjectEntry {
	
	private String objectType = null;
	private String identifier = null;
	private boolean isExcludedType = false;

 	
	// allowed input type strings to the constructor
	private String dsUrl = "datastoreurl";
	private String dsName = "datastorename";
	private String vmInstUUID = "vminstanceuuid";
	private String vmName = "vmname";
	
	/**
	 * Excluded entries may name datastoreurl, datastorename, vminstanceuuid or vmname, but
	 * included ones only datastoreurl or datastorename. Anything else throws, and a null type
	 * throws NullPointerException.
	 */
	public PrepartitionObjectEntry(String type, String ident, boolean exclude) {
		
		Trace.trEntry(Trace.VMCLI, this, "constructor");
		
		isExcludedType = exclude;
		// check for valid excluded object type
		if (isExcludedType) {
				if (!type.equalsIgnoreCase(dsUrl) &&
					!type.equalsIgnoreCase(dsName) &&
					!type.equalsIgnoreCase(vmInstUUID) && 
					!type.equalsIgnoreCase(vmName))
				throw new java.lang.IllegalArgumentException("invalid excluded prepartition object type specified");
			
		}
		// check for valid include object type 
		else 
			if (!type.equalsIgnoreCase(dsUrl) &&
						!type.equalsIgnoreCase(dsName))
			    throw new java.lang.IllegalArgumentException("invalid prepartition object type specified");
		

		this.objectType = type;
		this.identifier = ident;
		Trace.trExit(Trace.VMCLI, this, "constructor");
	}
	

	
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {
		final String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;

		// Unlike BackupObjectEntry, the type is written as given, not lowercased, e.g.
		// "!DatastoreName:ds1".
		if (isExcludedType)
			entryString = new StringBuffer("!").append(objectType).append(":").append(identifier);
		else {
			entryString = new StringBuffer(objectType).append(":").append(identifier);
			
		}

		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();	
		}
}
