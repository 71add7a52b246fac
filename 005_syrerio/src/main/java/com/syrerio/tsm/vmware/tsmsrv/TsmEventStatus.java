package com.syrerio.tsm.vmware.tsmsrv;

/**
 * TSM schedule event status lookup by status name
 *
 */
public enum TsmEventStatus {
	// possible status values
	STARTED					("Started",			 "info"),
	RESTARTED				("Restarted", 		 "info"),
	MISSED					("Missed", 		     "missed"),
	SEVERED					("Severed", 		 "error"),
	FAILED					("Failed",  	     "error"),
	COMPLETED				("Completed",  	     "success"),
	FUTURE 					("Future",  		 "info"),
	PENDING 				("Pending",  		 "info"),
	IN_PROGRESS 			("In Progress", 	 "info"),
	UNCERTAIN				("Uncertain",  	     "error"),
	/**
	 * The fallback for a missing or blank status; its server text is also "UNKNOWN", so fromString
	 * can find it.
	 */
	UNKNOWN					("UNKNOWN",  	     "error");
	
	private final String _srvStatus;
	
	// general type of status -defines the icon color for the event
	private final String _type;
		
	TsmEventStatus(String srvStatus, String type) {
		_srvStatus = srvStatus;
		_type      = type;
	}
		
	// return the actual status as reported by server
	public String getSrvStatus() {
		return _srvStatus;
	}
	
	// return the general type of status
	public String getType() {
		return _type;
	}
	
	/**
	 * Compares without regard to case; a null status throws NullPointerException.
	 */
	public boolean isStatus(String status) {
		return status.equalsIgnoreCase(_srvStatus);
	}
	
	// return TsmEventStatus matching specified status
	// can be used to translate TSM.EVENTS.STATUS into enum
	public static TsmEventStatus fromString(String status) {
		if (status == null) {
			throw new IllegalArgumentException("Input argment; status equals null");
		}
		
		for (TsmEventStatus es : values()) {
			if (status.equalsIgnoreCase(es._srvStatus)) {
				return es;
			}
		}
		
		throw new IllegalArgumentException("No TsmEventStatus of " + status);
	}
	
	@Override
	public String toString() {
		// Example: "10: UNKNOWN: UNKNOWN" for the last constant.
		return ordinal() + ": " + super.toString() + ": " + _srvStatus; 
	}
}
