/*
 * Builds one datacenter's JSON node for the host tree. It finds the datacenter's hosts, starts one
 * HostThread per host and waits for all of them. It then attaches their non-null results as the
 * node's children. Each instance owns index i of the shared result array and writes only that
 * slot, so callers can run many of these in parallel and read the array after joining them.
 */
package com.syrerio.tsm.vmware.thread.hosttree;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

public class DatacenterThread extends Thread implements VimConstants {

	private JSONObject[] ja_datacenter_array;
	private ManagedEntity[] dcs;
	/**
	 * Index into both dcs and ja_datacenter_array; this thread reads and writes only that
	 * position.
	 */
	private int i;
	private ServiceInstance si;

	public DatacenterThread(JSONObject json_vm, JSONObject[] ja_datacenter_array,  ManagedEntity[] dcs, int i, ServiceInstance si) {
		this.ja_datacenter_array = ja_datacenter_array;
		this.dcs = dcs;
		this.i = i;
		this.si = si;
	}
	public void run(){

		String method = "run";
		JSONObject json_datacenter = VimUtils.dataCenter(dcs[i]);
		JSONArray ja_host = new JSONArray();

		String dcId = dcs[i].getMOR().getValue();
		String dcName = dcs[i].getName();
		try {

			// hosts
			ManagedEntity[] hosts = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_HSS_BY_NAME, true);
			Thread[] threads = new Thread[hosts.length];

			JSONObject[] ja_host_array = new JSONObject[hosts.length];

			for (int j =0; j <hosts.length;j++){

				threads[j] = new HostThread(ja_host_array,hosts,j, dcId, dcName, si);

				threads[j].start();
			}

			for (int j =0; j <hosts.length;j++){
				// Every host thread must finish before ja_host_array is read, or slots still being
				// filled would be dropped as null.
				threads[j].join();
			}

			//add hosts to the datacenter JSON array
			for (JSONObject hostX : ja_host_array) {
				if (hostX != null)
					ja_host.add(hostX);
			}

			if (ja_host.size() > 0) json_datacenter.put("children", ja_host);
			ja_host = new JSONArray();
			ja_datacenter_array[i] = json_datacenter;		

		} catch (Exception e) {
			// On any failure the datacenter's slot is not written.
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
	}
}
