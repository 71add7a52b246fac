/*
 * Represents a datacenter node of the restore-point tree and renders it to JSON, either by host or
 * by datastore. Hosts and datastores are held in maps keyed by child name; they are filled one at
 * a time through putHost and putDatastore, or replaced as a whole. Each render recomputes the node
 * ID from the name and type tag. It then either marks the children as deferred or emits each
 * child's JSON, sorted by TsmNameComparator.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.RstPtsUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmNameComparator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/*
 * RstPtDatacenter - represents a Datacenter Node in the Tree
 * Which contains a list of hosts.
 */
@SuppressWarnings("serial")
public class RstPtDatacenter extends RstPtBase {
	
	private HashMap<String,RstPtHost> _hosts = new HashMap<String,RstPtHost>();
	/**
	 * Unlike _hosts, this map starts null, so setDatastores must be called before getDatastore,
	 * putDatastore, or toJSONbyDatastore with deferred false.
	 */
	private HashMap<String,RstPtDatastore> _datastores;
	
	private static final long serialVersionUID = 122059745163718075L;


	/*
	 * constructs an empty RstPtDatacenter object with the specific name
	 */
	public RstPtDatacenter( String name ) {
		// The default type tag is "dc", and children are built immediately rather than deferred.
		this( name, "dc", NOT_DEFERRED );
	}
	
	/*
	 * constructs an empty RstPtDatacenter object with the specific name and type tag
	 */
	public RstPtDatacenter( String name, String typeTag ) {
		this( name, typeTag, NOT_DEFERRED );
	}
	
	/*
	 * constructs an empty RstPtDatacenter object with the specific name type tag and boolean deferred
	 */
	public RstPtDatacenter( String name, String typeTag, boolean deferred ) {
		super( name );
		_type = TYPE_DATACENTER;
		_typeTag = typeTag;
		_deferred = deferred;
		_id = RstPtsUtils.getDatacenterID(name, _typeTag );
	}
	
	/*
	 * constructs an empty RstPtDatacenter object with the specific name type tag and boolean deferred
	 */
	public RstPtDatacenter( String name, String typeTag, boolean deferred, boolean datastore ) {
		super( name );
	
		_type = TYPE_DATACENTER;
		_typeTag = typeTag;
		_deferred = deferred;
		_id = RstPtsUtils.getDatacenterID(name, _typeTag, datastore );
	}
	
	public void setHosts( HashMap<String, RstPtHost> hosts ) {
		this._hosts = hosts;
	}
	
	public void setDatastores( HashMap<String, RstPtDatastore> datastores ) {
		this._datastores = datastores;
	}
				
	public HashMap<String, RstPtHost> getHosts() {
		return _hosts;
	}

	public HashMap<String, RstPtDatastore> getDatastores() {
		return _datastores;
	}

	public void mergeHosts( RstPtDatacenter dc ) {
		// Replaces the host map with whatever RstPtsUtils.mergeHosts returns for this datacenter's
		// hosts and the other datacenter's hosts.
		this._hosts = RstPtsUtils.mergeHosts( this._hosts, dc.getHosts() );
	}
	
	public boolean isEmpty() {
		// Counts hosts only; datastores do not affect isEmpty or size.
		return _hosts.isEmpty();
	}
	
	public int size() {
		return _hosts.size();
	}
	
	public boolean containsHost( String name ) {
		return _hosts.containsKey(name);
	}
	
	public String getTypeTag() {
		return _typeTag;
	}
			
	public RstPtHost getHost( String name  ) {
		return _hosts.get(name);
	}
	
	public RstPtDatastore getDatastore( String name ) {
		return _datastores.get(name);
	}
		
	public RstPtHost putHost( RstPtHost host ) {
		// Keys by host name, so a host whose name already exists replaces the old entry, and the
		// replaced entry is returned.
		return _hosts.put( host.getName(), host);		
	}	
	
	public RstPtDatastore putDatastore( RstPtDatastore datastore ) {
		return _datastores.put( datastore.getName(), datastore);		
	}	
	
	@SuppressWarnings("unchecked")
	public JSONObject toJSON() {
		String method = "toJSON";
		JSONArray hosts = new JSONArray();
		
		// Recomputed on every call in the host-view form, which overrides any ID set by the
		// four-argument constructor.
		_id = RstPtsUtils.getDatacenterID(_name, _typeTag );			
		JSONObject json = super.toJSON();
		
		Trace.trEntry(Trace.UTIL, this, method, "name: " + _name);
		
		if ( _deferred ){
			// When deferred, children holds the boolean true instead of an array, signalling that
			// the children come on demand.
			json.put( CHILDREN, _deferred );			
		} else {
	
			for ( Iterator<RstPtHost> iter = _hosts.values().iterator(); iter.hasNext(); ) {
				RstPtHost host = iter.next();
				hosts.add( host.toJSON() );
			}
			
	        TsmNameComparator nameComparator = new TsmNameComparator();
	        // Orders the children by TsmNameComparator, since HashMap iteration order is
	        // unspecified.
	        Collections.sort( hosts, nameComparator );

	        json.put( CHILDREN, hosts );
		}
		
		Trace.trExit(Trace.UTIL, this, method);
		return json;
	}	
	
	@SuppressWarnings("unchecked")
	public JSONObject toJSONbyDatastore() {
		String method = "toJSON";
		JSONArray datastores = new JSONArray();
		
		// Sets _id to the datastore-view form, which stays in _id until the next render.
		_id = RstPtsUtils.getDatacenterID(_name, _typeTag, true );			
		JSONObject json = super.toJSON();

		Trace.trEntry(Trace.UTIL, this, method, "name: " + _name);
		
		if ( _deferred ){
			json.put( CHILDREN, _deferred );			
		} else {
	
			for ( Iterator<RstPtDatastore> iter = _datastores.values().iterator(); iter.hasNext(); ) {
				RstPtDatastore datastore = iter.next();
				datastores.add( datastore.toJSON() );
			}
			
	        TsmNameComparator nameComparator = new TsmNameComparator();
	        Collections.sort( datastores, nameComparator );

	        json.put( CHILDREN, datastores );
		}
		
		Trace.trExit(Trace.UTIL, this, method);
		return json;
	}		
}
