/*
 * Builds one datacenter's JSON node for an inventory tree on its own thread and writes it into
 * slot i of a shared result array. Each thread fills a different index. The datacenter is first
 * checked against the allowed-name collection. It is then given an id, a name and its managed
 * object reference value, and is marked as having children if a recursive search below it finds
 * datastores or hosts, depending on the child kind. A filtered-out datacenter or any failure
 * leaves the slot as it was, and failures are only traced.
 */
package com.syrerio.tsm.vmware.thread.source;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.util.Collection;

public class DatacenterPureThread extends Thread implements VimConstants
{
	private Collection<String> validDcs;
	private String treeName;
	private String child;
	private ManagedEntity[] dcs;
	private JSONObject[] datacentersArray;
	/**
	 * Indexes both dcs and datacentersArray; the array is written without synchronization, so two
	 * threads given the same index would overwrite each other's entry.
	 */
	private int i;
	private ServiceInstance si;

	public DatacenterPureThread(Collection<String> validDcs, String treeName,
			String child, ManagedEntity[] dcs,
			JSONObject[] datacentersArray, int i, ServiceInstance si)
	{
		this.validDcs = validDcs;
		this.treeName = treeName;
		this.child = child;
		this.dcs = dcs;
		this.datacentersArray = datacentersArray;
		this.i = i;
		this.si = si;
	}

	public void run()
	{
		String method = "run";
		Trace.trEntry(Trace.CONTROL, this, method);
		try
		{
			final JSONObject datacenter = new JSONObject();
			datacenter.put("type", "datacenter");
			String dcName = dcs[i].getName();
			// if there are allowed DCs and this one is not in it, don't collect it
			if (validDcs.size() > 0 && !validDcs.contains("[]") && !validDcs.contains(dcName))
			{
				// Filtered out, so slot i is not written. A collection holding the literal "[]"
				// bypasses this check: {"[]"} admits every datacenter, while {"DC1"} rejects
				// "DC2".
				return;
			}
			// else if the list is empty, don't collect anything
			else if (validDcs.size() == 0)
			{
				return;
			}
			// For treeName "T", datacenter "DC1" and child "host" the id becomes
			// "T###datacenter###DC1###host".
			datacenter.put("id", treeName + "###" + "datacenter" + "###" + dcName + "###" + child);
			datacenter.put("name", dcName);
			datacenter.put("dataCenterId", dcs[i].getMOR().getValue());
			
			if (child.equals("datastore"))
			{
				ManagedEntity[] dss = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_DSS_BY_NAME, true);
				if (dss != null && dss.length > 0)
				{
					// The key is only added when something is found; with no datastores the node
					// has no "children" entry at all rather than false.
					datacenter.put("children", true);
				}
			}
			else if (child.equals("host"))
			{
				ManagedEntity[] hss = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_HSS_BY_NAME, true);
				if (hss != null && hss.length > 0)
				{
					datacenter.put("children", true);
				}
			}
			else
			{
				// Caught below and traced, so an unknown child kind leaves the slot empty instead
				// of failing the caller.
				throw new RuntimeException("Invalid parameter 'child': " + child);
			}
			
			datacentersArray[i] = datacenter;
		}
		catch (Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method);
	}
}
