/*
 * Renders a VM mount target as one command-line string: the source VM instance uuid, optionally
 * mapped to a target uuid with a double colon, then an optional space-separated diskkey list
 * joined by commas. The three constructors differ only in whether they set the target uuid and the
 * disk keys, and getEntry builds the text from whatever was set.
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class MountObjectEntry.java.
 * This class holds the tsm exe command line notation for VM mount objects
 */
public class MountObjectEntry extends ObjectEntry {

	private String vmInstuuid = null;
	private String newTargetVmUuid = null;
	private ArrayList<String> diskkeys = null;
	
	private String uuidStr = "vminstanceuuid:";
	private String diskkeyStr = "diskkey:";
	
	/**
	 * The disk key list is kept by reference, so changes the caller makes to it later show up in
	 * getEntry.
	 */
	public MountObjectEntry(String srcUuid, String targetUuid, ArrayList<String> srcDiskkeys) {
		
		final String method = "src/target constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		this.vmInstuuid = srcUuid;
		this.newTargetVmUuid = targetUuid;
		this.diskkeys = srcDiskkeys;
		
		Trace.trExit(Trace.VMCLI, this, method);		
	}
	
	public MountObjectEntry(String srcUuid, String targetUuid) {
		
		final String method = "src/target constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		this.vmInstuuid = srcUuid;
		this.newTargetVmUuid = targetUuid;
		
		Trace.trExit(Trace.VMCLI, this, method);		
	}
	
	public MountObjectEntry(String uuid) {
		
		final String method = "uuid constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
				
		this.vmInstuuid = uuid;
		
		Trace.trExit(Trace.VMCLI, this, method);		
	}
	/**
	 * Get the volume entry in the proper format for TSM command line
	 */
	@Override
	public String getEntry() {
		final String method = "getEntry";
		Trace.trEntry(Trace.VMCLI, this, method);

			StringBuffer entryString = new StringBuffer(uuidStr);
			entryString.append(this.vmInstuuid);
		
			// With source a1 and target b2 this yields "vminstanceuuid:a1::vminstanceuuid:b2".
			if (this.newTargetVmUuid != null){
				entryString.append("::" + uuidStr)
				.append(this.newTargetVmUuid);
			}	
		
			// A null list, as left by the two shorter constructors, omits the diskkey part
			// entirely.
			if (this.diskkeys != null) {
				
				// disk keys are written as a comma separated list
				entryString.append(" " + this.diskkeyStr);
				Iterator<String> diskkeyIterator = this.diskkeys.iterator();
				StringBuffer diskkeys = null;
				// The first key starts the buffer and each later key is prefixed by a comma, so
				// keys 2000 and 2001 give "diskkey:2000,2001".
				while (diskkeyIterator.hasNext()) {
					if (diskkeys == null) {
						diskkeys = new StringBuffer();
						diskkeys.append(diskkeyIterator.next());
					} else 
				    diskkeys.append("," + diskkeyIterator.next());
				}
				entryString.append(diskkeys);
			}
						
		Trace.trExit(Trace.VMCLI, this, method);
		return entryString.toString();	
		}

}
