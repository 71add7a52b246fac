/*
 * Collects a datacenter's name, virtual machine counts and node name through setters. toJSON
 * writes them into a JSON object whose keys match the field names.
 */
package com.syrerio.tsm.gui.beans;

import com.ibm.json.java.JSONObject;

/**
 * Detail of a datacenter node of the inventory tree.
 */
public class DataCenterBean {
	private String name;
	private int virtualMachines;
	private int virtualMachinesBackedUp;
	private String tivoliStorageManagerNodeName;

	public void setName(String name) {
		this.name = name;
	}

	public void setVirtualMachines(int count) {
		virtualMachines = count;
	}

	public void setVirtualMachinesBackedUp(int count) {
		virtualMachinesBackedUp = count;
	}

	public void setTivoliStorageManagerNodeName(String nodeName) {
		tivoliStorageManagerNodeName = nodeName;
	}

	/**
	 * Fields that were never set come out as null for the two names and as 0 for the counts.
	 */
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		json.put("name", name);
		json.put("virtualMachines", virtualMachines);
		json.put("virtualMachinesBackedUp", virtualMachinesBackedUp);
		json.put("tivoliStorageManagerNodeName", tivoliStorageManagerNodeName);
		return json;
	}
}
