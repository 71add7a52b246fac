package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

 /**
 * Class DomainObjectEntry.java.
 * This class holds the tsm exe command line notation for VM domain object filter 
 */
public class DomainObjectEntry extends ObjectEntry {
		
	private String datacenterIdentType = "datacentername:";
	private String identifier = null;
	
	/**
	 * Constructor DomainObjectEntry
	 * @param dcname name of the datacenter
	 */
	public DomainObjectEntry(String dcname) {
		
		final String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this, method);		

		this.identifier = dcname;
		Trace.trExit(Trace.VMCLI, this, method);		
	}
	
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {

		//ex. tsmvmbackup query vm -datacentername:Datacenter -archive=no
		return datacenterIdentType + identifier;	
	}
}
