/*
 * Holds a signed hours-and-minutes offset from GMT with a daylight-saving flag and renders it as a
 * zone string; getInstance takes the offset from the given connection, and with no connection
 * falls back to a zero offset, GMT+00:00.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.cntl.TsmConnection;

public class GmtOffset {

	private boolean _plus;
	private int _hours;
	private int _minutes;
	private boolean _isDaylightSavingsTime;	
	
	public GmtOffset() {
		_plus = true;
		_hours = _minutes = 0;
		_isDaylightSavingsTime = false;
	}
	
	public GmtOffset(boolean plus, int hours, int minutes) {
		_plus =  plus;
		_hours = hours;
		_minutes = minutes;
		
		_isDaylightSavingsTime = false;
	}
	
	public static GmtOffset getInstance(TsmConnection conn) {
		GmtOffset offset = null;
		if(conn != null) {
			offset = conn.getServGmtOffset();
		} else { //set default
			offset = new GmtOffset();
		}
		return offset;
	}
	
	public void setDaylightSavings(boolean isDst) {
		_isDaylightSavingsTime = isDst;
	}

	public String getTimeZone() {
		String zone;
		if(_plus) {
			zone = "GMT+";
		} else {
			zone = "GMT-";
		}
		// Single-digit hours and minutes get a leading zero, so plus, 5 hours and 30 minutes gives
		// GMT+05:30; the flag never changes the zone string.
		if(_hours > 9) {
			zone += _hours;
		} else {
			zone += "0" + _hours;
		}
		zone += ":";
		if(_minutes > 9) {
			zone += _minutes;
		} else {
			zone += "0" + _minutes;
		}

		return zone;
	}

	@Override
	public String toString() {
		return getTimeZone() + " isDst: " + this._isDaylightSavingsTime;
	}
}
