/*
 * Represents a VM node in the restore-point tree, under a data center and host, and renders it as
 * JSON with a query identifier and a key. Both come from the data center, host, VM name and type
 * tag. The query is built by RstPtsUtils.getVirtualMachineID, and the key by joining the names
 * with # and replacing separator characters. The four-argument constructor creates a non-deferred
 * node.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.RstPtsUtils;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.HashMap;

public class RstPtVM extends RstPtBase
{
	private static final long serialVersionUID = 3259930242097839704L;
	private String _query;
	private String _dcName;
	private String _hostName;
	private HashMap<String, RstPtTSM> _rstpts = new HashMap<String, RstPtTSM>();

	/**
	 * Constructor
	 * Will construct as no deferred
	 * @param name
	 * @param dcName
	 * @param hostName
	 * @param typeTag
	 */
	public RstPtVM(String name, String dcName, String hostName, String typeTag)
	{
		this(name, dcName, hostName, typeTag, false);
	}

	/**
	 * Constructor
	 * @param name
	 * @param dcName
	 * @param hostName
	 * @param typeTag
	 * @param deferred true is tree node should be a deferred node.
	 */
	public RstPtVM(
		String name,
		String dcName,
		String hostName,
		String typeTag,
		boolean deferred)
	{
		super(name);

		_type = "vm";
		_typeTag = typeTag;
		_dcName = dcName;
		_hostName = hostName;
		_query = RstPtsUtils.getVirtualMachineID(dcName, hostName, name, typeTag);
		_deferred = deferred;
	}

	public String getQuery()
	{
		return _query;
	}

	/**
	 * Stores the caller's map itself rather than a copy.
	 */
	public void setRstorePoints(HashMap<String, RstPtTSM> rstpts)
	{
		_rstpts = rstpts;

		return;
	}

	@Override
	public JSONObject toJSON()
	{
		String methodName = "toJSON";
		JSONObject json = super.toJSON();

		Trace.trEntry(Trace.UTIL, this, methodName, "name: " + _name);

		// Recomputed here so the output uses the current name and tags rather than those at
		// construction.
		_query = RstPtsUtils.getVirtualMachineID(_dcName, _hostName, _name, _typeTag);
		json.put("query", _query);
		json.put("key", CreateKey(_query));

		Trace.trExit(Trace.UTIL, this, methodName, "query: " + _query);

		return json;
	}

	private String CreateKey(String query)
	{
		String methodName = "CreateKey";
		// For example, data center dc-1, host esx.a and VM web+db give dc-1#esx.a#web+db, which
		// the replacements below turn into dc_1#esx_a#web_db. The # separators are kept.
		String key = _dcName + "#" + _hostName + "#" + _name;

		Trace.trEntry(Trace.UTIL, this, methodName, "key: " + key);

		// replace separator characters with underscores
		key = key.replace('.', '_');
		key = key.replace('-', '_');
		key = key.replace('+', '_');
		key = key.replace('&', '_');

		Trace.trEntry(Trace.UTIL, this, methodName, "query: " + key);

		return key;
	}
}
