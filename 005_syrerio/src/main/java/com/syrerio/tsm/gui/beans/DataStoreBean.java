/*
 * Holds a datastore's name and counts with no getters, so toJSON is the only way to read them
 * back, under keys named after the fields.
 */
package com.syrerio.tsm.gui.beans;

import com.ibm.json.java.JSONObject;

/**
 * Detail of a datastore node of the inventory tree.
 */
public class DataStoreBean {
	private String name;
	private int virtualMachines;
	private int virtualMachinesBackedUp;

	public void setName(String name) {
		this.name = name;
	}

	public void setVirtualMachines(int count) {
		virtualMachines = count;
	}

	public void setVirtualMachinesBackedUp(int count) {
		virtualMachinesBackedUp = count;
	}

	/**
	 * An unset name is written as null and unset counts as 0.
	 */
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		json.put("name", name);
		json.put("virtualMachines", virtualMachines);
		json.put("virtualMachinesBackedUp", virtualMachinesBackedUp);
		return json;
	}
}
