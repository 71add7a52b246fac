/*
 * Builds the navigation-tree JSON node for datacenter i and stores it in slot i of a shared array,
 * unless a name filter excludes it. The filter applies only when validDcs is non-empty and lacks
 * the literal "[]"; otherwise every datacenter passes.
 */
package com.syrerio.tsm.vmware.thread.navtree;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.NavJsonFactory;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ManagedEntity;

import java.util.Collection;

public class DatacenterThread extends Thread implements VimConstants{

	private Collection<String>	validDcs;
	private String child;
	private ManagedEntity[] dcs;
	private JSONObject[] datacentersArray;
	private int i;
	
	public DatacenterThread(Collection<String> validDcs, String child, 
			ManagedEntity[] dcs, JSONObject[] datacentersArray, int i){
		
		this.validDcs = validDcs;
		this.child = child;
		this.dcs = dcs;
		this.datacentersArray = datacentersArray;
		this.i = i;
	}
	public void run(){

		String method = "run";
		Trace.trEntry(Trace.CONTROL, this,  method);
		JSONObject datacenter = null;

		try{
			String dcName = dcs[i].getName();
			// Example: with validDcs {"DC1"}, datacenter DC2 returns here and its slot is left
			// unwritten.
			if (validDcs.size() > 0 && !validDcs.contains("[]")){		// not empty and doesn't contain empty array
				if (!validDcs.contains(dcName)){
					return;
				}
			}
			datacenter = NavJsonFactory.getDatacenterJsonObject(dcs[i].getMOR(), dcName, child);
			datacentersArray[i] = datacenter;
		}catch(Exception e){
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this,  method);

	}
}
