package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONObject;

import java.util.Comparator;

/*
 * This class implements the Comparator interface for comparing JSONObjects by their "name" attribute.
 * It uses a case-insensitive String.compareTo().
 */
public class TsmNameComparator implements Comparator<JSONObject>, VimConstants {

	/**
	 * This method performs a comparison between two JSONObjects.
	 * @pre the JSONObjects must contain the "name" attribute.
	 * @param object1 JSONObject the first JSONObject.
	 * @param object2 JSONObject the second JSONObject.
	 * @return int result:
	 * 			&lt; 0 = object1 is less than object2
	 * 			  0 = object1 is equal to object2
	 * 			&gt; 0 = object1 is greater than object2.	 
	 */
	@Override
	public int compare(JSONObject object1, JSONObject object2) {
		int result = 0;
		// A missing name in either object throws rather than sorting it first or last, so every
		// element of a sorted list must have a name.
		if (object1.get("name") == null ||
		    object2.get("name") == null) {
			throw new RuntimeException("Get name attribute error, " + object1 + ", " + object2);
		}
		else {
			String name1 = object1.get("name").toString();
			String name2 = object2.get("name").toString();

			// Lower-casing first makes "alpha" and "Alpha" compare equal; the order follows
			// character codes, not a locale collator.
			result = name1.toLowerCase().compareTo(name2.toLowerCase());		
		}
	    return result;
	}
}
