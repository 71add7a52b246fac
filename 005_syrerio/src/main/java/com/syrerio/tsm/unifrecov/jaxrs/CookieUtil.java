/*
 * Keeps a shared static map of cookie values to their last-use time and treats a value as valid
 * only while it was used within the last 30 minutes. Both public methods are synchronized on the
 * class, so map reads and writes are serialized.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.HashMap;

public class CookieUtil {
	/*
	 * 1800000 ms is 30 mins
	 * */
	private static HashMap<String, Long> cookieStamp = new HashMap<String, Long>();
	/**
	 * Expiry window in milliseconds; only a gap strictly greater than this expires an entry, so
	 * exactly 1800000 ms still passes.
	 */
	private static long ExpiredTime = 1800000L;
	
	private CookieUtil(){}	
	public static synchronized void newCookie(String cookieValue){
		clear();
		cookieStamp.put(cookieValue, getNow());
		return;
	}
	public static synchronized boolean verifyCookie(String cookieValue){
		Long lastUpdate=cookieStamp.get(cookieValue);
		long now=getNow();
		if(lastUpdate==null){
			return false;
		}
		if(now-lastUpdate > ExpiredTime){
			synchronized(cookieStamp){
				cookieStamp.remove(cookieValue);
			}
			return false;
		}else{
			// Sliding expiry: each successful check restarts the 30-minute window for that value.
			cookieStamp.put(cookieValue, now);
		}
		Trace.trPrintf(Trace.CONTROL, CookieUtil.class, "verifyCookie", "verify Cookie : true");
		return true;		
	}
	private static long getNow(){
		java.util.Date now = new java.util.Date(); 
		return now.getTime();
	}
	
	
	private static void clear(){
		long nowMilSec=getNow();
		ArrayList<String> clearedVal = new ArrayList<String>();
		for(String val :cookieStamp.keySet()){
			if(nowMilSec- cookieStamp.get(val)>ExpiredTime){
				clearedVal.add(val);
			}
		}
		synchronized(cookieStamp){
			if(clearedVal.size()>0){
				for(String val : clearedVal){
					cookieStamp.remove(val);			
				}
			}
		}
	}
	
}
