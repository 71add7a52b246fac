/*
 * Groups restore-point VM nodes under one host and renders them as a JSON node of type host, whose
 * children are the VMs' JSON objects. VMs are held in a map keyed by name, filled through putVM or
 * replaced whole with setVMs.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmNameComparator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class RstPtHost extends RstPtBase
{
	private static final long serialVersionUID = 122059745163718075L;
	/**
	 * Keyed by each VM's getName(). putVM replaces any entry with the same name and returns the
	 * previous one, or null.
	 */
	private HashMap<String, RstPtVM> _vms = new HashMap<String, RstPtVM>();

	public RstPtHost(String s)
	{
		super(s);

		_type = "host";
	}

	public boolean isEmpty()
	{
		return _vms.isEmpty();
	}

	public int size()
	{
		return _vms.size();
	}

	public HashMap<String, RstPtVM> getVMs()
	{
		return _vms;
	}

	/**
	 * Stores the caller's map itself, so later changes the caller makes show up here.
	 */
	public void setVMs(HashMap<String, RstPtVM> vms)
	{
		_vms = vms;

		return;
	}

	public boolean containsVM(String name)
	{
		return _vms.containsKey(name);
	}

	public RstPtVM getVM(String name)
	{
		return _vms.get(name);
	}

	public RstPtVM putVM(RstPtVM vm)
	{
		return _vms.put(vm.getName(), vm);
	}

	@Override
	public JSONObject toJSON()
	{
		String methodName = "toJSON";
		JSONArray vms = new JSONArray();
		JSONObject json = super.toJSON();

		Trace.trEntry(Trace.UTIL, this, methodName, "name: " + _name);

		Iterator<RstPtVM> iter = _vms.values().iterator();

		while (iter.hasNext()) {
			RstPtVM vm = iter.next();

			vms.add(vm.toJSON());
		}

		// Sorting with TsmNameComparator gives the children a set order instead of the HashMap's
		// iteration order.
		TsmNameComparator nameComparator = new TsmNameComparator();
		Collections.sort(vms, nameComparator);

		json.put("children", vms);

		Trace.trExit(Trace.UTIL, this, methodName);

		return json;
	}
}
