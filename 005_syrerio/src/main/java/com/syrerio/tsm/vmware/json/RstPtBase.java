package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;

/*
 * The base class for all restore points objects
 * It ensures that name, type, id and selections objects are defined for all Restore Point types
 */
public abstract class RstPtBase implements Comparable<RstPtBase> {

	/**
	 * Values for the deferred flag: when deferred, children are fetched on demand instead of being
	 * embedded.
	 */
	public final static boolean DEFERRED = true;
	public final static boolean NOT_DEFERRED = false;
	
	protected String  _name;			// name displayed in UI
	protected String  _id;				// internal id used to identify the object
	protected String  _type;			// the type associated with a restore point
	protected String  _typeTag;			// used for determining the type of restore point selected
	protected boolean _deferred;		// if true children are created on demand and not provided in related children
	
	protected final static String  	NAME 			= "name";
	protected final static String  	ID 				= "id";
	protected final static String  	TYPE 			= "type";
	protected final static String  	CHILDREN 		= "children";
	protected final static String  	BACKUPTYPE 		= "backupType";
	protected final static String	LOCATION		= "location";

	protected final static String	TYPE_DATACENTER	= "datacenter";
	protected final static String	TYPE_HOST		= "host";
	protected final static String	TYPE_DATASTORE	= "datastore";
	protected final static String	TYPE_VM			= "vm";
	protected final static String	TYPE_BACKUP		= "backup";
	
	private static final long serialVersionUID = -4805607799451333083L;

	/*
	 * constructs a restore point item with the given name
	 */
	public RstPtBase( String name ) {
		_name = name;
		_id = null;
		_type = "UNKNOWN";
		_deferred = false;
	}
	
	/*
	 * get the name of the restore point
	 */
	public String getName() {
		return _name;
	}

	/*
	 * set the name of the restore point
	 */
	public void setName( String name) {
		_name = name;
	}
	
	/*
	 * get a type tag used to identify the type of Restore Point
	 */
	public String getTypeTag() {
		return _typeTag;
	}
	
	/*
	 * set a type tag to identify the type of Restore Point
	 */
	public void setTypeTag(String typeTag) {
		this._typeTag = typeTag;
	}
	
	/*
	 * compareTo
	 */
	public int compareTo( RstPtBase obj ) {
        String otherName = obj.getName();
        // Ordering is by name only; a null name on this object throws NullPointerException.
        return _name.compareTo( otherName );
	}
	
	/*
	 *	toJSON
	 */
	public JSONObject toJSON() {
		String method = "base.toJSON";
		JSONObject json = new JSONObject();

		Trace.trEntry(Trace.UTIL, this, method, "name: " + _name);
		
		json.put( NAME, _name );
		json.put( TYPE, _type );
		// Every node starts with zero selections.
		json.put( "selections", 0 );
		
		// The id key is left out entirely while no id is set.
		if ( _id != null ) {
			json.put( ID, _id );
		}
				
		Trace.trExit(Trace.UTIL, this, method);		
		return json;
	}
}
