/*
 * Represents a datastore node under a datacenter, holding its VMs in a map keyed by VM name. The
 * constructors and setName build a query string of parts joined by ###. toJSON adds the URL, that
 * query, and the URL again as key to the base JSON.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.HashMap;

/*
 * RstPtDatastore - represents a Datastore Node in the Tree
 * Which contains a list of VMs
 */
@SuppressWarnings("serial")
public class RstPtDatastore extends RstPtBase {
	
	private HashMap<String,RstPtVM> _vms;
	private String _DsUrl;
	private String _query;
	private	String _nameTimestamp;
	private String _dcname;
	
	private static final long serialVersionUID = 122059745163718075L;

	public RstPtDatastore( String dcName, String url ) {
		// Starts with an empty name; setName sets it later and rebuilds the query so the name is
		// included.
		super( "" );
		this._DsUrl=url;
		this._dcname=dcName;
		_vms = new HashMap<String, RstPtVM>();
		_query = "FCM###"+ _dcname + "###" + _DsUrl + "###instantrspts";
		_type = TYPE_DATASTORE;
	}
	
	public RstPtDatastore( String dcName, String url , String timestamp) {
		super( "" );
		this._DsUrl=url;
		this._dcname=dcName;
		_vms = new HashMap<String, RstPtVM>();
		_query = "FCM###"+ dcName + "###" + url + "###instantrspts";
		_nameTimestamp=timestamp;
		_type = TYPE_DATASTORE;
	}
	
	public boolean isEmpty() {
		return _vms.isEmpty();
	}
	
	public String getTimestamp(){
		return _nameTimestamp;
	}
	public void setTimestamp(String timestamp){
		this._nameTimestamp=timestamp;
	}
	
	/**
	 * Changing the URL here does not rebuild _query, which keeps the URL it was built with.
	 */
	public String putUrl(String url){
		this._DsUrl=url;
		return url;
	}
	
	public String getUrl(){
		return this._DsUrl;
	}
	
	
	public void setName( String name) {
		super.setName(name);
		_query = "FCM###"+_dcname + "###" + _DsUrl + "###" + name + "###instantrspts###";
	}
	
	public int size() {
		return _vms.size();
	}
	
	public HashMap<String, RstPtVM> getVMs() {
		return _vms;
	}

	public void setVMs(HashMap<String, RstPtVM> vms) {
		this._vms = vms;
	}

	public boolean containsVM( String name ) {
		return _vms.containsKey(name);
	}
			
	public RstPtVM getVM( String name  ) {
		return _vms.get(name);
	}
	
	public RstPtVM putVM( RstPtVM vm ) {
		// Keys by VM name, so a VM whose name already exists replaces the old entry, which is
		// returned.
		return _vms.put( vm.getName(),vm);
	}	
	
	@SuppressWarnings("unchecked")
	public JSONObject toJSON() {
		String method = "toJSON";
		JSONObject json = super.toJSON();
		json.put( "url", _DsUrl );
		json.put( "query", _query );
		json.put( "key", _DsUrl );

		Trace.trEntry(Trace.UTIL, this, method, "name: " + _name);
		
		return json;
	}	
}
