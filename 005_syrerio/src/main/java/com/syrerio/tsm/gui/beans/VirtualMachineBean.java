/*
 * Gathers a virtual machine's name, state, used space and its DataStoreBean children; toJSON then
 * nests each child's own JSON in a dataStores array, in the order they were added.
 */
package com.syrerio.tsm.gui.beans;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a virtual machine node of the inventory tree: its state, used space (GB, -1 when
 * unknown) and datastores.
 */
public class VirtualMachineBean {
	private String name;
	private String state;
	/**
	 * Defaults to 0, not -1, when setUsedSpace is never called.
	 */
	private long usedSpace;
	private final List<DataStoreBean> dataStores = new ArrayList<DataStoreBean>();

	public void setName(String name) {
		this.name = name;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUsedSpace(long usedSpace) {
		this.usedSpace = usedSpace;
	}

	/**
	 * Keeps duplicates and nulls as given; a null entry would throw in toJSON when its toJSON is
	 * called.
	 */
	public void addDataStore(DataStoreBean dataStore) {
		dataStores.add(dataStore);
	}

	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		json.put("name", name);
		json.put("state", state);
		json.put("usedSpace", usedSpace);
		JSONArray array = new JSONArray();
		for (DataStoreBean dataStore : dataStores) {
			array.add(dataStore.toJSON());
		}
		json.put("dataStores", array);
		return json;
	}
}
