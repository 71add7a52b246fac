package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.Date;

/*
 * A Restore Point that has data (partial tree) 
 * 
 */
@SuppressWarnings("serial")
public abstract class RstPtData extends RstPtBase {

	// VM attributes
	protected String 	_vmName;						// the vm name
	protected String 	_sourceHost;					// source host of the vm
	protected String 	_sourceDatacenter;
	protected String 	_vmGuestOs;
	protected String	_vmGuestFullName;				// full guest name for vm	
	
	protected String 	_backupId;		// the backup ID

	// common backup attributes	
	protected String 	_backEndType;	// type of backend used by a restore point
	protected String  	_status;		// status of restore point
	protected String  	_datastore;

	protected String	_vmUUID;		// the unique identifier for the VM
	protected String	_taskID;				// the task ID
	protected String	_runID;					// the run ID
	protected String	_vmInstanceUUID;
	
	protected String 	_backupDateStr;		// raw backup date string to be saved for compare

	protected Date 		_backupDate;		// the backup date
	protected String 	_dateEnded;			// backup date	
	protected String 	_dateStarted;		// backup date		
	
	protected String 	_backupType;		// full or incremental
	protected String 	_location;			// location to host our backup (DeviceClass or TSMServerName}

	/**
	 * Holds one of UNKNOWN_TYPE, FCM_TYPE or TSM_TYPE and breaks ties between restore points with
	 * equal dates in compareTo.
	 */
	protected int _rstPtType;
	protected final int UNKNOWN_TYPE = 0;
	protected final int FCM_TYPE = 1;
	protected final int TSM_TYPE = 2;

	private final int LESS_THAN = -1;
	private final int EQUAL = 0;
	private final int GREATER_THAN = +1;
	
	public RstPtData( String name ) {
		super(name);
		_type = TYPE_BACKUP;
		_rstPtType = UNKNOWN_TYPE;
	}
	
	public String getVmGuestFullName() {
		return _vmGuestFullName;
	}
	
	public String get_vmGuestOs() {
		return _vmGuestOs;
	}

	public void set_vmGuestOs(String _vmGuestOs) {
		this._vmGuestOs = _vmGuestOs;
	}

	public int getRstPtType() {
		return _rstPtType;
	}
	
	public String getBackupId() {
		return _backupId;
	}
	
	public String getBackupType() {
		return _backupType;
	}
	
	public void setBackupType(String backupType) {
		_backupType = backupType;
	}
	
	public Date getBackupDate() {
		return _backupDate;
	}	

	public String getBackupDateStr() {
		return _backupDateStr;
	}
	
	public String getLocation() {
		return _location;
	}

	public void setLocation(String location) {
		_location = location;
	}

	/*
	 * compareTo
	 * 
	 * if the result < 0 => this < other
	 * if the result > 0 => this > other
	 * if the result = 0 => this = other
	 */
	public int compareTo( RstPtBase  anotherRstPt ) {
		String method = "compareTo";
		int result;
		// Only RstPtData may be compared; any other subclass throws ClassCastException, and a null
		// backup date throws NullPointerException.
		RstPtData other = (RstPtData) anotherRstPt;			
		Date otherDate;
				
		Trace.trEntry(Trace.UTIL, this, method, "this.rstPtType: " + this._rstPtType);
		otherDate = other.getBackupDate();
		Trace.trPrintf(Trace.UTIL, this, method, "this.backupDate: " + _backupDate);
		Trace.trPrintf(Trace.UTIL, this, method, "other.backupDate: " + otherDate);
			
		/*
		 * first compare dates
		 */
		result = this._backupDate.compareTo(otherDate);
		
		/*
		 * if the same date, compare the restore point type,
		 * FCM restore points sort before TSM ones
		 */
		if ( result == EQUAL )
		{
			int otherType = other.getRstPtType();
			// With equal dates FCM sorts first and TSM last; if this side is UNKNOWN_TYPE, the
			// result stays EQUAL even when the other type differs.
			if ( _rstPtType != otherType ){
				if ( _rstPtType == FCM_TYPE ) {
					result = LESS_THAN;
				} else if ( _rstPtType == TSM_TYPE ) {
					result = GREATER_THAN;
				}
			}
		}
		Trace.trExit(Trace.UTIL, this, method, "result: " + result );
		return result;
	}
	
	/*
	 * toJSON
	 */
	public JSONObject toJSON() {
		String method = "Data.toJSON";
		JSONObject json;
		String name;
		
		json = super.toJSON();
		
		Trace.trEntry(Trace.UTIL, this, method, "backupType: " + _backupType );
		
		json.put( BACKUPTYPE, _backupType	);
		// Same id shape as RestorePoint: backup id, underscore, instance uuid.
		json.put( "id", _backupId + "_" + _vmInstanceUUID);
		json.put( "status", _status );
		json.put( "vminstanceuuid", _vmInstanceUUID );		
		json.put( "vmUuid", _vmUUID	);
		json.put( "vmName", _vmName	);
		json.put( "backupId", _backupId );

		json.put( "backEndType", _backEndType );
		json.put( "backupType", _backupType );
		json.put( LOCATION, _location );
		json.put( "sourceDatacenter", _sourceDatacenter );
		json.put( "vmGuestFullName", _vmGuestFullName);
		json.put( "vmGuestOs", _vmGuestOs);
		json.put( "sourceHost", _sourceHost );
		
		json.put( "dateEnded", _dateEnded );
		json.put( "dateStarted", _dateStarted );
		
		if ( _datastore != null ) {
			json.put( "datastore", _datastore );
		}
		// host and datacenter repeat the source values so these keys are always present.
		json.put( "host", _sourceHost );
		json.put( "datacenter", _sourceDatacenter );
		json.put( "description", _backupId );
		
		/*
		 * Sorting is done on the name, so the timestamp in milliseconds is appended
		 * after #### to keep restore points with the same name in date order.
		 */
		name = GetNameWithMS( _name, _backupDate);
		json.put( "name", name );
		
		Trace.trExit(Trace.UTIL, this, method);
		
		return json;
	}
	
	private String GetNameWithMS(String name, Date date) {
		String method = "GetNameWithMS";
		String result;
		
		Trace.trEntry(Trace.UTIL, this, method, "name: " + name);

		// The millisecond value is appended as decimal text, so it does not compare numerically.
		result = name + "####" + date.getTime();

		Trace.trExit(Trace.UTIL, this, method, "result: " + result );		
		return result;
	}
}
