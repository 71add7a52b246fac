/*
 * Holds a fixed set of server attributes (protocol version, character set, two server times, name,
 * platform, four version levels, authentication type, days until password expiry and a function
 * bit map) in mutable fields that are filled one by one through setters. testBit answers a bit
 * query by delegating to the bit map. toString renders the fields for tracing, leaving out the GMT
 * time.
 */
package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.verbs.FunctionBitMap;

import java.util.Date;

public class ServerInfo {

	private int _protocolVer;
	private int _charSet;
	private Date _servDateTime;
	private Date _servGmtDateTime;
	private String _servName;
	private String _servPlatform;
	private int _servVersion;
	private int _servRelease;
	private int _servLevel;
	private int _servSubLevel;
	private int _servAuthType;
	private int _daysTillPassExp;
	/**
	 * May stay null until setFuncMap is called; testBit treats a null map as every bit off.
	 */
	private FunctionBitMap _funcMap;
	
	public int getProtocolVer() {
		return _protocolVer;
	}
	public void setProtocolVer(int protocolVer) {
		_protocolVer = protocolVer;
	}
	public int getCharSet() {
		return _charSet;
	}
	public void setCharSet(int charSet) {
		_charSet = charSet;
	}
	public Date getServDateTime() {
		return _servDateTime;
	}
	public void setServDateTime(Date servDateTime) {
		_servDateTime = servDateTime;
	}
	public Date getServGmtDateTime() {
		return _servGmtDateTime;
	}
	public void setServGmtDateTime(Date servGmtDateTime) {
		_servGmtDateTime = servGmtDateTime;
	}
	public String getServName() {
		return _servName;
	}
	public void setServName(String servName) {
		_servName = servName;
	}
	public String getServPlatform() {
		return _servPlatform;
	}
	public void setServPlatform(String servPlatform) {
		_servPlatform = servPlatform;
	}
	public int getServVersion() {
		return _servVersion;
	}
	public void setServVersion(int servVersion) {
		_servVersion = servVersion;
	}
	public int getServRelease() {
		return _servRelease;
	}
	public void setServRelease(int servRelease) {
		_servRelease = servRelease;
	}
	public int getServLevel() {
		return _servLevel;
	}
	public void setServLevel(int servLevel) {
		_servLevel = servLevel;
	}
	public int getServSubLevel() {
		return _servSubLevel;
	}
	public void setServSubLevel(int servSubLevel) {
		_servSubLevel = servSubLevel;
	}
	public int getServAuthType() {
		return _servAuthType;
	}
	public void setServAuthType(int servAuthType) {
		_servAuthType = servAuthType;
	}
	public int getDaysTillPassExp() {
		return _daysTillPassExp;
	}
	public void setDaysTillPassExp(int daysTillPassExp) {
		_daysTillPassExp = daysTillPassExp;
	}
	public FunctionBitMap getFuncMap() {
		return _funcMap;
	}
	public void setFuncMap(FunctionBitMap funcMap) {
		this._funcMap = funcMap;
	}
	
	/**
	 * Check specified bit to determine if set or not.
	 * @param bitNum of bit to check
	 * @return true if bit is on, else false
	 */
	public boolean testBit(short bitNum) {
		// Starting at false means a missing bit map reports every bit as off; otherwise the answer
		// comes straight from FunctionBitMap.testBit.
		boolean isSet = false;
		if (_funcMap != null) {
			isSet = _funcMap.testBit(bitNum);
		}
		
		return isSet;
	}
	
	@Override
	public String toString() {
		// toString expects both _funcMap and _servDateTime to be set, since both are dereferenced
		// without a null check.
		byte[] b = _funcMap.getBytes();
		StringBuffer sb = new StringBuffer("ServerInfo [");
		sb.append("_protocolVer=");
		sb.append(_protocolVer);
		sb.append(", ");
		
		sb.append("_charSet=");
		sb.append(_charSet);
		sb.append(", ");
		
		sb.append("_servDateTime=");
		sb.append(_servDateTime.toString());
		sb.append(", ");
		
		sb.append("_servName=");
		sb.append(_servName);
		sb.append(", ");
		
		sb.append("_servPlatform=");
		sb.append(_servPlatform);
		sb.append(", ");
		
		sb.append("_servVersion=");
		sb.append(_servVersion);
		sb.append(", ");
		
		sb.append("_servRelease=");
		sb.append(_servRelease);
		sb.append(", ");
		
		sb.append("_servLevel=");
		sb.append(_servLevel);
		sb.append(", ");
		
		sb.append("_servSubLevel=");
		sb.append(_servSubLevel);
		sb.append(", ");
		
		sb.append("_servAuthType=");
		sb.append(_servAuthType);
		sb.append(", ");
		
		sb.append("_daysTillPassExp=");
		sb.append(_daysTillPassExp);
		sb.append(", ");
		
		// The line break puts the per-byte map listing on its own line, after the scalar fields.
		sb.append("\n");
		sb.append("            _funcMap= [");
		// Each byte is printed as [index]='value' followed by a comma; for example, a first byte
		// of 5 gives "[0]='5', ".
		for (int i=0; i<b.length; i ++) {
			sb.append("[" + i);
			sb.append("]='");
			// Java bytes are signed, so adding 256 to a negative one gives its unsigned value in
			// 0..255; for example, -1 prints as 255 and -128 prints as 128.
			if (b[i] < 0) {
				sb.append(b[i]+256);
			} else {
				sb.append(b[i]);
			}
			sb.append("', ");
		}

		sb.append("]");
		
		return sb.toString();
	}
}
