/*
 * Reports mount status by running the shared inquiry with restore type "mount" and turning each
 * group of mount entries from every run into one MountStatusResponse. createDataResponse collects
 * those responses and getJSONobject places their JSON under "items"; a JSONObject result is
 * returned as is, and any other type gives an empty JSON object.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.MountStatusResponse;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class MountStatus extends BaseMountStatus {

	public MountStatus() {
		String method = "MountStatus";
		Trace.trEntry(Trace.UTIL, this, method);

		setAdapter();

		// Overrides the default "alltype" so the inquiry sends --vmrestoretype mount.
		vmRestoretype = "mount";

		Trace.trExit(Trace.UTIL, this, method);
	}

	@Override
	protected ArrayList<Object> createDataResponse(InquireReturnInfo inquireReturnInfo) {
		String method = "createDataResponse";

		ArrayList<TaskParameterContainer> tasks = inquireReturnInfo.getTaskInfoList();

		ArrayList<Object> mountItems = new ArrayList<>();

		Vector<RunParameterContainer> runList = null;
		InquireDetailRunParameterContainer runInfo = null;
		HashMap<String, Vector<RestoreObjectEntry>> mountStatusHM = null;

		Trace.trEntry(Trace.UTIL, this, method, "numTasks: " + tasks.size());

		for (TaskParameterContainer task : tasks)
		// process all tasks returned
		{

			runList = task.getRunList();

			Trace.trPrintf(Trace.UTIL, this, method, "RunList Size: " + runList.size());

			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					// Every run must be an InquireDetailRunParameterContainer; another run type
					// throws ClassCastException out of loadItems.
					runInfo = (InquireDetailRunParameterContainer) runList.get(j);

					Trace.trPrintf(Trace.UTIL, this, method, "RunID: " + runInfo.getRunId());

					// Each map value is a vector of RestoreObjectEntry that becomes one item, so a
					// run whose map holds two keys with three entries each adds two items, not
					// six.
					mountStatusHM = runInfo.getMountObjects();

					if (mountStatusHM != null && !mountStatusHM.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, this, method, "Found mounts: " + mountStatusHM.size());

						Iterator<Vector<RestoreObjectEntry>> iter = mountStatusHM.values().iterator();

						Vector<RestoreObjectEntry> restoreObjVector = null;

						MountStatusResponse mountData;

						while (iter.hasNext()) {

							restoreObjVector = iter.next();

							mountData = new MountStatusResponse(restoreObjVector);
							mountItems.add(mountData);
						} // end while "mount status items"

					} else {
						// no mounts
						Trace.trPrintf(Trace.UTIL, this, method, "NO mount status items");
					}

				} // end for loop
			} // end if runlist size

		} // end for loop

		Trace.trExit(Trace.UTIL, this, method, "mountItems: " + mountItems);
		return mountItems;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected JSONObject getJSONobject(HttpServletRequest request, Object queryOutput) {
		String method = "createJSONobject()";
		Trace.trEntry(Trace.UTIL, this, method);

		// Starts as an empty object, so a result that is neither a list nor a JSONObject yields {}
		// instead of null.
		JSONObject mountItems = new JSONObject();

		if (queryOutput instanceof java.util.ArrayList<?>) {
			JSONArray items = new JSONArray();

			// The cast holds because createDataResponse adds only MountStatusResponse objects; an
			// empty list gives {"items": []}.
			ArrayList<MountStatusResponse> mountStatusItems = ((ArrayList<MountStatusResponse>) queryOutput);

			for (MountStatusResponse mountItem : mountStatusItems) {
				items.add(mountItem.toJSON());
			}

			mountItems.put("items", items);
		} else if (queryOutput instanceof JSONObject) {
			// A JSONObject result replaces the empty object unchanged.
			mountItems = (JSONObject) queryOutput;
		}

		Trace.trExit(Trace.UTIL, this, method);
		return mountItems;
	}

}
