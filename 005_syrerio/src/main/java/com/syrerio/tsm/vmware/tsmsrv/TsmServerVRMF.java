/*
 * Holds a four-part server level (version, release, level, sublevel) with text output, equality
 * and an ordering over those parts in that order. The first differing part decides the comparison,
 * and getVROnly zeroes the last two parts so callers can compare by version and release alone.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.util.Trace;

public class TsmServerVRMF {
	
	private int _version;
	private int _release;
	private int _level;
	private int _sublevel;
	
	public TsmServerVRMF() {
		// default to 6.2.0.0
		this(6, 2, 0, 0);
	}

	public TsmServerVRMF(int version, int release, int level, int sublevel) {
		_version  = version;
		_release  = release;
		_level    = level;
		_sublevel = sublevel;
	}
	
	public int getVersion() {
		return _version;
	}
	
	public int getRelease() {
		return _release;
	}
	
	public int getLevel() {
		return _level;
	}
	
	public int getSublevel() {
		return _sublevel;
	}
	
	public String getVRMF() {
		return _version + "." + _release + "." + _level + "." + _sublevel;
	}
	
	@Override
	public int hashCode() {

		StringBuffer intVRMF = new StringBuffer(100);
		
		int delimiter1 = 99;
		int delimiter2 = 77;
		
		intVRMF.append(_version);
		intVRMF.append(delimiter1);
		intVRMF.append(_release);
		intVRMF.append(delimiter2);
		intVRMF.append(_level);
		intVRMF.append(delimiter1);
		intVRMF.append(_sublevel);

		return intVRMF.toString().hashCode();
	}
	
	@Override
	public boolean equals(Object other) {
		return other instanceof TsmServerVRMF && equals((TsmServerVRMF) other);
	}
	
	public boolean equals(TsmServerVRMF otherVRMF) {
		final String method = "equals";
		
		if (otherVRMF == null) {
			Trace.trPrintf(Trace.UTIL, this, method, "otherVRMF: null");
			return false;
		}
		
		// All four parts must match, and each call writes its answer to the trace.
		if (_version  == otherVRMF.getVersion()  &&
			_release  == otherVRMF.getRelease() &&
			_level    == otherVRMF.getLevel() &&
			_sublevel == otherVRMF.getSublevel()){
			Trace.trPrintf(Trace.UTIL, this, method, "equals: true");
			return true;
		} else {
			Trace.trPrintf(Trace.UTIL, this, method, "equals: false");
			return false;
		}
	}
	
	public int compareTo(TsmServerVRMF otherVRMF) {
		final String method = "compareTo";
		int result = 0;
		
		// A null argument orders this object first by returning -1 rather than throwing.
		if (otherVRMF == null) {
			Trace.trPrintf(Trace.UTIL, this, method, "ERR otherVRMF: null");
			return -1;
		}
		
		if ((result = compareInts(_version, otherVRMF.getVersion())) != 0) {
			Trace.trPrintf(Trace.UTIL, this, method, "version dif: " + result);
			return result;
		}
		
		if ((result = compareInts(_release, otherVRMF.getRelease())) != 0) {
			Trace.trPrintf(Trace.UTIL, this, method, "release dif: " + result);
			return result;
		}
		
		if ((result = compareInts(_level, otherVRMF.getLevel())) != 0) {
			Trace.trPrintf(Trace.UTIL, this, method, "level dif: " + result);
			return result;
		}
		
		if ((result = compareInts(_sublevel, otherVRMF.getSublevel())) != 0) {
			Trace.trPrintf(Trace.UTIL, this, method, "sublevel dif: " + result);
			return result;
		}
		
		Trace.trPrintf(Trace.UTIL, this, method, "equal VRMFs");
		return 0;
	}
	
	public static final int compareInts(int number, int otherNumber) {
		return number - otherNumber;
	}
	
	public TsmServerVRMF getVROnly() {
		return new TsmServerVRMF(_version, _release, 0, 0);
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		sb.append("TsmServerVRMF:");
		sb.append(getVRMF());
		sb.append("\n");
		
		return sb.toString();
	}
	
	
}
