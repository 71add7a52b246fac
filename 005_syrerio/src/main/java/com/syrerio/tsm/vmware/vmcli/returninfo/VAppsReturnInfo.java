/*
 * Holds a JSON array of vApps and a map from string keys to JSON objects; each setter stores the
 * given reference as is, and both values stay null until set.
 */
package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;

public class VAppsReturnInfo extends ReturnInfo {

	private JSONArray _vAppsList;
	private HashMap<String, JSONObject> _vAppsRstPoints;

	public JSONArray getvAppsList() {
		return _vAppsList;
	}

	public void setvAppsList(JSONArray vAppsList) {
		_vAppsList = vAppsList;
	}

	public HashMap<String, JSONObject> getvAppsPoints() {
		return _vAppsRstPoints;
	}

	public void setvAppsPoints(	HashMap<String, JSONObject> vAppsRstPoints ) {
		_vAppsRstPoints = vAppsRstPoints;
	}
	
	
}
