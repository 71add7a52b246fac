/*
 * Serves the backup status grid. getResults fetches the rows from ReportTabRPC or from a
 * GridSnapshotManager snapshot kept per session, mode, panel and report type. filterResults keeps
 * the matching rows, sortJSONList orders them, snipResults cuts out the requested page, and
 * sendResults writes that page together with all row ids and the total row count as JSON. A result
 * that is not a list, such as a formatted error, is written as it is. handlePost sets the instance
 * fields _params, _fieldMap and _defaultFilterField on each request, and the later steps read
 * them, which is why handlePost is synchronized.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.evo.grid.GridSnapshotManager;
import com.ibm.evo.json.helpers.BeanUtils;
import com.ibm.evo.util.ServletUtils;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.svc.gui.servlets.BaseGridDataHandler;
import com.syrerio.tsm.gui.logic.BackupStatusBean;
import com.syrerio.tsm.gui.logic.ReportTabRPC;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Returns the backup status grid data, filtered, sorted and paged.
 */
public class BackupStatusServlet extends BaseGridDataHandler implements
		ServletConstants {

	private static final long serialVersionUID = 8495281426861424946L;

	/**
	 * Sort field used when the request has no "sort" parameter.
	 */
	protected static String DEFAULT_SORT_FIELD = "vmName";

	/**
	 * Key that getResults stores in every row, holding the row's position in the RPC output; it is
	 * also sent to the client as the grid "identifier".
	 */
	protected static String OBJECT_IDENTIFIER = "id";

	/**
	 * Fields searched by a simple filter that names no bean property; filterResults sets it on
	 * each request from the mode.
	 */
	private String[] _defaultFilterField = { "vmName" };

	private final String[] _defaultFilterField_VCLOUD = { "vmName", "vAppName",
			"orgVDCName" };
	private final String[] _defaultFilterField_VSPHERE = { "vmName" };
	/**
	 * Fields whose values hold text, then "####", then a numeric sort key; handlePost copies them
	 * into _fieldMap for fast lookup.
	 */
	private String[] _fieldArray = new String[] { "backupStart", "backupEnd",
			"backupDuration", "backupCurrency", "replicationStart",
			"replicationEnd", "replicationDuration", "replicationCurrency",
			"vmSize" };

	private HashSet<String> _fieldMap;

	private Map _params;

	protected enum SortDirection {
		ASCENDING, DESCENDING
	};

	public BackupStatusServlet() {
		super();
		dataClass = BackupStatusBean.class;
	}

	protected synchronized void handlePost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String method = "processRequest";
		Trace.trEntry(Trace.CONTROL, this, method);
		// _params and _fieldMap must be set before filterResults and sortJSONList run, because
		// both read them.
		_params = request.getParameterMap();
		_fieldMap = new HashSet<String>();
		for (int i = 0; i < _fieldArray.length; i++) {
			_fieldMap.add(_fieldArray[i]);
		}

		Object results = getResults(request);
		if (results instanceof List) {
			List<JSONObject> filtered = (List<JSONObject>) filterResults(
					request, (List<JSONObject>) results);
			// A sort value with a leading '-' sorts in descending order.
			sortJSONList(filtered,
					_params.containsKey("sort") ? request.getParameter("sort")
							: DEFAULT_SORT_FIELD);
			// The page is cut only after filtering and sorting, so the start and count parameters
			// index into the sorted, filtered rows.
			List subset = snipResults(request, filtered);
			// Ids are taken from every filtered row and not just the page, so the client can
			// select rows across pages.
			JSONArray ids = getIds(filtered);
			sendResults(request, response, filtered.size(), subset, ids);
		} else {
			sendResults(request, response, results.toString());
		}
		Trace.trExit(Trace.CONTROL, this, method);

	}

	private Object filterResults(HttpServletRequest request,
			List<JSONObject> results) throws IOException {
		String methodName = "filterResults";
		Trace.trEntry(Trace.CONTROL, this, methodName);
		List<JSONObject> filtered = new ArrayList<JSONObject>();
		String mode = request.getParameter("mode");
		if (mode == null) {
			// This instance field is shared by all requests; handlePost is synchronized, so a
			// concurrent request in another mode cannot change it before matchFields reads it.
			this._defaultFilterField = this._defaultFilterField_VSPHERE;
		} else if (mode.equalsIgnoreCase("vcloud")) {
			this._defaultFilterField = this._defaultFilterField_VCLOUD;
		} else {
			this._defaultFilterField = this._defaultFilterField_VSPHERE;
		}
		// When both "filter" and "advFilter" are present, only "filter" is used, because advFilter
		// is parsed only when filter is null.
		if (_params.containsKey("filter")
				|| (_params.containsKey("advFilter")) && results != null) {

			String filterJsonString = request.getParameter("filter");
			JSONObject filter = null;
			Method method = null;
			Pattern p = null;
			JSONArray array = null;
			if (filterJsonString != null) {
				filter = JSONObject.parse(filterJsonString);
				p = getPattern(filter);
				// When fieldName has a getter on BackupStatusBean, isMatching tests that one
				// property; otherwise matchFields tests the default filter fields.
				method = getCustomFieldGetter((String) filter.get("fieldName"));
			} else {
				String advFilterJsonString = request.getParameter("advFilter");
				if (advFilterJsonString != null) {
					array = JSONArray.parse(advFilterJsonString);
				}
			}
			BackupStatusBean bean = null;
			for (JSONObject item : results) {
				boolean matches = true;

				bean = toBackupStatusBean(item);
				if (matches && p != null) {
					if (method == null) {
						// Passing false ORs the fields, so one matching field keeps the row.
						matches &= matchFields(item, p, false);
					} else {
						matches = isMatching(method, bean, p);
					}
				} else if (array != null) {
					// The advanced expression is evaluated against the bean, so it sees values
					// already cut before "####".
					matches = evalAdvExpr((ArrayList) array, bean);
				}
				if (matches) {
					filtered.add(item);
				}

			}

		} else {
			// With no filter parameter the same list instance passes through unchanged.
			filtered = results;
		}
		Trace.trExit(Trace.CONTROL, this, methodName);
		return filtered;

	}

	/**
	 * With flag true, the result starts true and every non-null field must match (AND); with flag
	 * false, it starts false and any non-null field may match (OR). Null fields are skipped, so if
	 * all fields are null the result equals flag. Example in vcloud mode with flag false: vmName
	 * "web01", vAppName null and orgVDCName "east" against the pattern "web.*" gives true through
	 * vmName.
	 */
	private boolean matchFields(JSONObject item, Pattern p, boolean flag) {
		String method = "filterResults";
		String val = "";
		boolean matches = flag;
		Trace.trEntry(Trace.CONTROL, this, method);
		for (int i = 0; i < _defaultFilterField.length; i++) {
			val = (String) item.get(_defaultFilterField[i]);
			if (val != null) {
				// Only the fields in _fieldMap are cut at "####", so a value such as "2h####7200"
				// is matched as "2h".
				if (_fieldMap.contains(_defaultFilterField[i]) && val.length() > 0) {
					int index = val.indexOf("####");
					if (index != -1)
						val = val.substring(0, index);
				}
				if (flag)
					matches &= p.matcher(val).matches();
				else
					matches |= p.matcher(val).matches();
			}

		}

		Trace.trExit(Trace.CONTROL, this, method);

		return matches;
	}

	/**
	 * Method to get ID of the data object. This value will be required to set
	 * grid row identifier in the client side. Based on this, client side grid
	 * selection works
	 * 
	 * @param list
	 * @return the identifiers of the given items
	 */
	private JSONArray getIds(List<JSONObject> list) {
		String method = "getIds";
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONArray ids = new JSONArray();
		List idsList = new ArrayList();
		// The ids follow the list order, which is already sorted when handlePost calls this.
		for (JSONObject item : list) {
			idsList.add(item.get(OBJECT_IDENTIFIER));
		}
		ids.addAll(idsList);
		Trace.trExit(Trace.CONTROL, this, method);
		return ids;
	}

	/**
	 * Method to invoke RPC and fetch the backup status data, cached per
	 * session, mode, panel and report type.
	 * 
	 * @param request
	 * @return the list of items, or a formatted error
	 * @throws IOException
	 */
	private Object getResults(HttpServletRequest request) throws IOException {
		String method = "getResults";
		Object results = null;
		Trace.trEntry(Trace.CONTROL, this, method);
		HttpSession session = request.getSession();
		String sessionId = session.getId();
		String firstLoad = request.getParameter("firstLoad");
		String refresh = request.getParameter("refresh");
		String mode = request.getParameter("mode");
		String panelKey = request.getParameter("panelKey");
		String tsmVersion = request.getParameter("tsmVersion");
		String datacenter = request.getParameter("datacenter");
		String reportType = request.getParameter("reportType");
		String queryPeriod = request.getParameter("queryPeriod");
		String org = request.getParameter("org");
		String vdc = request.getParameter("vdc");
		// datacenter, queryPeriod, tsmVersion, org and vdc are not part of the key, so a request
		// that differs only in them is served from the snapshot unless refresh is set.
		String key = sessionId + "####" + mode + "####" + panelKey + "####"
				+ reportType;

		// firstLoad "true" returns an empty grid without calling the RPC or reading the snapshot.
		if (firstLoad != null && firstLoad.equals("true")) {
			results = new ArrayList<JSONObject>();

		} else {

			// Any refresh value other than null or "false" (case-insensitive), for example "true",
			// skips the snapshot and calls the RPC again.
			if (refresh == null || refresh.equalsIgnoreCase("false")) {
				results = GridSnapshotManager.get(key);
			}
			if (results == null) {
				try {
					// vCloud mode queries by org and vdc; every other mode queries by TSM version,
					// datacenter and query period.
					if (mode.equalsIgnoreCase("vcloud")) {
						results = ReportTabRPC.getBackupStatus(request, mode, org, vdc,
								reportType);
					} else {
						results = ReportTabRPC.getBackupStatus(request, mode, tsmVersion,
								datacenter, reportType, queryPeriod);
					}
					if (results != null && results instanceof JSONArray) {
						JSONArray output = (JSONArray) results;
						// create an empty ArrayList
						List<JSONObject> items = new ArrayList<JSONObject>();
						for (int i = 0; i < output.size(); i++) {
							JSONObject item = (JSONObject) output.get(i);
							// The id is the row's position in the RPC output, so the third row
							// gets 2; it is stored in the row and stays with it through filtering
							// and sorting.
							item.put(OBJECT_IDENTIFIER, new Integer(i));
							items.add(item);
						}

						// Removing the key before adding it replaces any older snapshot stored
						// under that key.
						GridSnapshotManager.remove(key);
						GridSnapshotManager.add(key, items);
						results = items;
					} else {
						// A null result or one that is not a JSONArray becomes a formatted error,
						// which is not cached; handlePost sends its toString.
						results = JSONUtils.formatError(results, request
								.getSession());
						Trace
								.trFFDC(Trace.CONTROL, this, method,
										"results: " + results);

					}
				} catch (Exception e) {
					Trace.trFFDC(Trace.CONTROL, this, method, e);
					// Any exception yields an empty list, so the client gets an empty grid and not
					// an error.
					results = new ArrayList();
				}
			}
		}
		return results;
	}

	/**
	 * Method to sort data.
	 * 
	 * @param list
	 * @param sortString
	 */
	protected void sortJSONList(List list, String sortString) {
		String method = "sortJSONList";
		Trace.trEntry(Trace.CONTROL, this, method);
		SortDirection direction = SortDirection.ASCENDING;
		if (sortString == null) {
			sortString = DEFAULT_SORT_FIELD;
		}
		// For example, "-vmSize" sorts on vmSize in descending order.
		if (sortString.charAt(0) == '-') {
			direction = SortDirection.DESCENDING;
			sortString = sortString.substring(1);
		}
		final String sortinfo = sortString;
		// For the fields in _fieldMap, the numeric part after "####" is compared instead of the
		// whole string.
		final boolean flag = _fieldMap.contains(sortinfo);
		Comparator comparator = new Comparator() {

			// the numeric sort value follows the "####" separator
			public Object getFormatedValue(Object val) {
				Object v = val;
				int index = val.toString().indexOf("####");
				if (index != -1) {
					v = val.toString().substring(index + 4);
					if (!v.toString().equals("") && !v.toString().equals("null")) {
						v = Double.parseDouble(v.toString());
					} else {
						v = null;
					}
				} else {
					v = null;
				}
				return v;
			}

			public int compare(Object v1, Object v2) {
				try {
					Object o1 = null;
					Object o2 = null;
					if (v1 instanceof JSONObject) {
						o1 = ((JSONObject) v1).get(sortinfo);
						o2 = ((JSONObject) v2).get(sortinfo);
						if (flag) {
							o1 = getFormatedValue(o1);
							o2 = getFormatedValue(o2);
						}
					}
					// Nulls sort first in ascending order; reverseOrder puts them last in
					// descending order.
					if (o1 == null) {
						return o2 == null ? 0 : -1;

					} else if (o2 == null) {
						return 1;
					}

					// Numbers are compared as doubles, enums by name, and anything else as
					// lower-cased strings.
					if (o1 instanceof Number) {
						return Double.compare(Double.parseDouble(o1.toString()), Double
								.parseDouble(o2.toString()));
					} else if (o1 instanceof Enum) {
						return ((Enum) o1).name().compareTo(((Enum) o2).name());
					}
					return o1.toString().toLowerCase().compareTo(
							o2.toString().toLowerCase());
				} catch (Exception e) {
					// An exception, such as non-numeric text after "####", makes the pair compare
					// as equal.
					return 0;
				}
			}
		};
		// reverseOrder inverts the whole comparator, including where nulls go.
		Collections.sort(list, direction == SortDirection.ASCENDING ? comparator
				: Collections.reverseOrder(comparator));

		Trace.trExit(Trace.CONTROL, this, method);

	}

	/**
	 * Method to snip the data based on start index and count
	 * 
	 * @param request
	 * @param list
	 * @return the requested page of the list
	 * @throws ServletException
	 * @throws IOException
	 */
	protected List snipResults(HttpServletRequest request, List list)
			throws ServletException, IOException {
		String method = "snipResults";

		Map params = request.getParameterMap();
		int start = 0;
		int count = list.size();
		Trace.trEntry(Trace.CONTROL, this, method);
		if (params.containsKey("start")) {
			// start is capped at the list size, so a start past the end gives an empty page.
			start = Math.min(list.size(), Integer.parseInt(request
					.getParameter("start")));
		}

		if (params.containsKey("count")) {
			count = Integer.parseInt(request.getParameter("count"));
		}

		// Example: with 25 rows, start 20 and count 10, end is min(25, 30) = 25, so rows 20 to 24
		// are returned.
		int end = Math.min(list.size(), start + count);
		Trace.trExit(Trace.CONTROL, this, method);

		// subList is a view backed by the filtered list, not a copy.
		return list.subList(start, end);

	}

	protected void sendResults(HttpServletRequest request,
			HttpServletResponse response, int size, List list, JSONArray ids)
			throws ServletException, IOException {
		String method = "sendResults";
		JSONObject output = new JSONObject();
		JSONArray items = new JSONArray();
		Trace.trEntry(Trace.CONTROL, this, method);
		items.addAll(list);
		output.put("items", items);
		output.put("ids", ids);
		output.put("identifier", OBJECT_IDENTIFIER);
		// numRows is the total number of filtered rows, while items holds only the current page.
		output.put("numRows", size);
		response.setContentType("application/json");
		PrintWriter out = ServletUtils.getGZIPPrintWriter(request, response);
		out.print(output.toString());
		out.flush();
		out.close();

		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * Writes a ready-made JSON string, such as the error built by getResults.
	 */
	protected void sendResults(HttpServletRequest request,
			HttpServletResponse response, String output)
			throws ServletException, IOException {
		String method = "sendResults";
		Trace.trEntry(Trace.CONTROL, this, method);
		response.setContentType("application/json");
		PrintWriter out = ServletUtils.getGZIPPrintWriter(request, response);
		out.print(output);
		out.flush();
		out.close();

		Trace.trExit(Trace.CONTROL, this, method);
	}


	/**
	 * Copies each entry into a bean through the setter that BeanUtils finds for the key name,
	 * passing the string value cut before "####". Keys that have no setter are ignored. A failing
	 * setter call, such as one whose parameter is not a String, is printed and skipped, so the
	 * bean may be only partly filled.
	 */
	private BackupStatusBean toBackupStatusBean(JSONObject object) {
		BackupStatusBean bean = new BackupStatusBean();
		if (object != null) {
			Iterator iter = object.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = entry.getKey().toString();
				String val = (entry.getValue() == null) ? null
						: entry.getValue().toString();
				Method method = BeanUtils.getPropertySetter(
						BackupStatusBean.class, key);
				try {
					if (val != null) {
						int index = val.indexOf("####");
						if (index != -1)
							val = val.substring(0, index);
					}
					if (method != null) {
						method.invoke(bean, val);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		return bean;
	}

}
