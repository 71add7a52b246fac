/*
 * Wraps a JSONObject that starts with "type" and "name" entries. Subclasses and callers add more
 * keys through put or the protected obj field, and toString renders the whole object. Storage byte
 * counts are stored as text formatted for the request's locale.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.util.VimConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class SummaryJsonBase implements VimConstants{
	protected JSONObject obj;

	public SummaryJsonBase(String type, String name) {
		obj = new JSONObject();
		obj.put("type", type);
		obj.put("name", name);
	}

	public void put(String key, Object value) { obj.put(key, value); }

	public String toString() { return obj.toString(); }
	
	public void setUsedSpace(long usedSpace, HttpServletRequest request) {
		formatStorageUnit("usedSpace", usedSpace, request);
	}
	
	/**
	 * Needs a non-null request, because it reads the locale from it. The key receives the
	 * formatted string, not the raw byte count.
	 */
	protected void formatStorageUnit(String key, long number, HttpServletRequest request) {
		Locale locale = request.getLocale();
		String numberStr = VMInventoryTree.FormatStorageUnit(number, locale);
		obj.put(key, numberStr);
	}
}
