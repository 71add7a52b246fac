/*
 * Holds type "datacenter", a name, an id and an optional virtualMachines count.
 */
package com.syrerio.tsm.vmware.json;

public class SummaryJsonHostDatastore extends SummaryJsonBase {
	public SummaryJsonHostDatastore(String name, String id) {
		super("datacenter", name);
		obj.put("id", id);
	}

	public void setVmCount(int count)  { obj.put("virtualMachines", count); }
}
