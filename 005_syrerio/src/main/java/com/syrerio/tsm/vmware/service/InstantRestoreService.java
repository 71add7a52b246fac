/*
 * Declares instant restore operations: an inquiry taking an incremental flag that returns
 * InquireReturnInfo, an inquiry returning JSON, and instantrestore taking options and entries.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface InstantRestoreService {
	public InquireReturnInfo inquire4InquireReturnInfo(boolean incremental);

	public JSONObject inquire4Json();

	public String instantrestore(HashMap<String, String> options,
			ArrayList<InstantRestoreObjectEntry> entryList);
}
