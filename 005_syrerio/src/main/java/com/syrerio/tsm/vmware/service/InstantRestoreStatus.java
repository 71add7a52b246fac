/*
 * Reports instant restore status by running the shared inquiry with the chosen restore type and
 * flattening every restore object from every run of every task into IRdataResponse items.
 * createDataResponse builds that list and getJSONobject wraps each item's JSON in an "items"
 * array; a result that is a JSONObject is returned as is, and any other type yields null.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.IRdataResponse;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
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

public class InstantRestoreStatus extends BaseMountStatus {

	public InstantRestoreStatus() {
		String method = "InstantRestoreStatus";
		Trace.trEntry(Trace.UTIL, this, method);

		setAdapter();

		Trace.trExit(Trace.UTIL, this, method);
	}

	/**
	 * restoreType replaces the default "alltype" before any loadItems call, since the field is
	 * read only when the command options are built.
	 */
	public InstantRestoreStatus(String restoreType) {
		String method = "InstantRestoreStatus(restoreType)";
		Trace.trEntry(Trace.UTIL, this, method);

		setAdapter();

		vmRestoretype = restoreType;

		Trace.trExit(Trace.UTIL, this, method);
	}

	@Override
	protected ArrayList<Object> createDataResponse(
			InquireReturnInfo inquireReturnInfo) {
		String method = "createDataResponse";

		ArrayList<TaskParameterContainer> tasks = inquireReturnInfo
				.getTaskInfoList();

		ArrayList<Object> irItems = new ArrayList<>();
		Vector<RunParameterContainer> runList = null;
		InquireDetailRunParameterContainer runInfo = null;

		HashMap<String, RestoreObjectEntry> restores = null;

		Trace.trEntry(Trace.UTIL, this, method, "numTasks: " + tasks.size());

		for (TaskParameterContainer task : tasks)
		// process all tasks returned
		{

			runList = task.getRunList();

			Trace.trPrintf(Trace.UTIL, this, method,
					"RunList Size: " + runList.size());

			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					// The cast assumes every run is an InquireDetailRunParameterContainer; any
					// other run type throws ClassCastException out of loadItems.
					runInfo = (InquireDetailRunParameterContainer) runList
							.get(j);

					Trace.trPrintf(Trace.UTIL, this, method,
							"RunID: " + runInfo.getRunId());

					restores = runInfo.getiRestoreObjects();

					// A run with a null or empty restore map adds nothing, so a result whose runs
					// hold no restores yields an empty list.
					if (restores != null && !restores.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, this, method,
								"restores: " + restores.size());

						// Items follow HashMap value order, not insertion order; a run with three
						// restore objects appends three IRdataResponse items.
						Iterator<RestoreObjectEntry> iter = restores.values()
								.iterator();

						RestoreObjectEntry restoreObjEntry = null;
						IRdataResponse irDataResponse = null;
						JSONObject rstpt;

						while (iter.hasNext()) {

							restoreObjEntry = iter.next();

							Trace.trPrintf(Trace.UTIL, this, method,
									"RestoreObjectEntry: " + restoreObjEntry);

							irDataResponse = new IRdataResponse(restoreObjEntry);

							// rstpt is built only for the trace; the list keeps the IRdataResponse
							// itself, and getJSONobject calls toJSON again.
							rstpt = irDataResponse.toJSON();

							Trace.trPrintf(Trace.UTIL, this, method, "rstpt: "
									+ rstpt);

							irItems.add(irDataResponse);

						} // end while "restores"

					} else {
						// no restores
						Trace.trPrintf(Trace.UTIL, this, method,
								"NO restores");
					}

				} // end for loop
			} // end if runList size

		} // end for loop

		Trace.trExit(Trace.UTIL, this, method, "irItems: " + irItems);
		return irItems;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected JSONObject getJSONobject(HttpServletRequest request,
			Object queryOutput) {
		String method = "createJSONobject()";
		Trace.trEntry(Trace.UTIL, this, method);

		JSONObject instantRestoreStatusItems = null;

		// Any ArrayList is cast to a list of IRdataResponse, which holds because
		// createDataResponse adds only that type.
		if (queryOutput instanceof java.util.ArrayList<?>) {
			JSONObject root = new JSONObject();
			JSONArray items = new JSONArray();

			ArrayList<IRdataResponse> iRdataResponseItems = (ArrayList<IRdataResponse>) queryOutput;

			IRdataResponse iRdataResponse;
			JSONObject obj;
			for (Iterator<IRdataResponse> iter = iRdataResponseItems.iterator(); iter
					.hasNext();) {
				iRdataResponse = iter.next();
				obj = iRdataResponse.toJSON();

				String sourceVmName = (String) obj.get("sourceVmName");
				String esxHost = (String) obj.get("esxHost");
				ServiceInstance.getServiceInstance(request);
				items.add(obj);
			}

			// An empty list still produces {"items": []}.
			root.put("items", items);

			instantRestoreStatusItems = root;
		} else if (queryOutput instanceof JSONObject) {
			// A JSONObject result is passed through unchanged; any other type leaves the result
			// null.
			instantRestoreStatusItems = (JSONObject) queryOutput;
		}

		Trace.trExit(Trace.UTIL, this, method);
		return instantRestoreStatusItems;
	}

}
