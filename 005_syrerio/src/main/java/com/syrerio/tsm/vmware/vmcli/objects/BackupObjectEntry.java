/*
 * Validates a backup object type and renders it with its identifier as one command-line token. The
 * token is an optional "!" for exclusion, the lowercased type, a colon and the identifier,
 * followed by a proxy node suffix when one was set after construction.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

/**
 * Class BackupObjectEntry.java.
 * This class holds the tsm exe command line notation for VM backup objects
 */
public class BackupObjectEntry extends ObjectEntry {
	
	private String objectType = null;
	private String identifier = null;
	private String tsmproxynode = null;
	private boolean isExcludedType = false;
	private String tsmproxynodeStr = " tsmproxynode:";
 	
	// allowed input type strings to the constructor
	private String dsUrl = "datastoreurl";
	private String dsName = "datastorename";
	private String vmInstUUID = "vminstanceuuid";
	private String vmInstIdTSM = "vminstanceid";
	private String vmName = "vmname";
	private String vappName = "vappname";
	private String tsmoptionstring = "tsmoptionstring";
	
	public BackupObjectEntry(String type, String ident, boolean exclude) {
		
		Trace.trEntry(Trace.VMCLI, this, "constructor");
		
		// The type is matched ignoring case, except tsmoptionstring, which must match exactly. Any
		// other type, excluded or not, ends in IllegalArgumentException, and a null type throws
		// NullPointerException.
		isExcludedType = exclude;		
		// check for valid object type 
		if (!type.equalsIgnoreCase(dsUrl) &&
			!type.equalsIgnoreCase(dsName) &&
			!type.equalsIgnoreCase(vmName) &&
			!type.equalsIgnoreCase(vmInstUUID) && 
			!type.equalsIgnoreCase(vappName) && 
			!type.equals(tsmoptionstring)) {
			if (!isExcludedType && !type.equalsIgnoreCase(vmInstIdTSM))
				throw new java.lang.IllegalArgumentException("invalid backup object type specified"); 
			throw new java.lang.IllegalArgumentException("invalid backup object type specified"); 
		}

		this.objectType = type;
		this.identifier = ident;
		Trace.trExit(Trace.VMCLI, this, "constructor");
	}
	
	public void setTSMProxyNodeName(String name) {
		// Optional; while it stays null, getEntry adds no proxy suffix.
		this.tsmproxynode = name;
	}
	
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {
		final String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		StringBuffer entryString = null;

		// For example, type "VMNAME", identifier "vm1", excluded, with proxy "px" yields
		// "!vmname:vm1 tsmproxynode:px".
		if (isExcludedType)
			entryString = new StringBuffer("!").append(objectType.toLowerCase()).append(":").append(identifier);
		else {
			entryString = new StringBuffer(objectType.toLowerCase()).append(":").append(identifier);
			
		}
		// The suffix starts with a space, so it follows the object token as a separate word.
		if (tsmproxynode != null) entryString.append(tsmproxynodeStr).append(tsmproxynode);

		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();	
		}
}
