/*
 * Serves JSON grid data for application protection records. handlePost loads a row list, which is
 * cached in GridSnapshotManager per session, mode, panel and report type or fetched through
 * ReportTabRPC. It then filters the list by a simple pattern or an advanced expression, sorts it
 * on one or two fields, cuts out the requested page and writes the page items, all ids and the
 * total row count. Several fields use a text####number form: sorting reads the number after the
 * delimiter, while filtering and bean conversion keep the text before it. handlePost stores the
 * request parameters and the delimited-field set in instance fields that the helpers read, so the
 * helpers rely on handlePost running first, and handlePost is synchronized.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.evo.grid.GridSnapshotManager;
import com.ibm.evo.json.helpers.BeanUtils;
import com.ibm.evo.util.ServletUtils;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.svc.gui.servlets.BaseGridDataHandler;
import com.syrerio.tsm.gui.logic.AppProtectionBean;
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

public class AppProtectionServlet extends BaseGridDataHandler implements
		ServletConstants {

	private static final long serialVersionUID = 4795224356470624946L;

	/**
	 * Sort field used when the request has no sort parameter.
	 */
	protected static String DEFAULT_SORT_FIELD = "vmName";
	/**
	 * Key each row gets in getResults, set to its position in the fetched array; it is also sent
	 * as the identifier and used to build the ids list.
	 */
	protected static String OBJECT_IDENTIFIER = "id";
	/**
	 * Fields that matchFields tests the simple filter pattern against when no custom getter is
	 * found for the filter's fieldName.
	 */
	private String[] _defaultFilterField = { "vmName" };
	/**
	 * Fields whose values have the form text####number; the sort comparators order these by the
	 * number after the delimiter instead of by the whole string.
	 */
	private String[] _fieldArray = { "backupEnd", "backupStart", "status", "version" };
	/**
	 * Rebuilt from _fieldArray on every handlePost call, so it is null until the first request.
	 */
	private HashSet<String> _fieldMap;
	/**
	 * Parameter map of the request being handled; filterResults reads it, so it only holds valid
	 * data inside a handlePost call.
	 */
	private Map _params;

	/**
	 * Chosen from a leading '-' on a sort field name: '-status' gives DESCENDING, 'status' gives
	 * ASCENDING.
	 */
	protected enum SortDirection {
		ASCENDING, DESCENDING;
	}
	
	public AppProtectionServlet() {
		dataClass = AppProtectionBean.class;
	}
	
	@SuppressWarnings("unchecked")
	protected synchronized void handlePost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String method = "handlePost";
		Trace.trEntry(Trace.CONTROL, this, method);
		// Stored before any helper runs, because filterResults reads _params rather than the
		// request map.
		_params = request.getParameterMap();
		_fieldMap = new HashSet<String>();
		for (int i = 0; i < _fieldArray.length; i++)
			_fieldMap.add(_fieldArray[i]);

		// A List means rows to page; anything else is an error object from getResults and is
		// written out in its string form.
		Object results = getResults(request);
		if (results instanceof List) {
			List<JSONObject> filtered = (List<JSONObject>) filterResults(
					request, (List<JSONObject>) results);
			String sortString;
			if (_params.containsKey("sort"))
				sortString = request.getParameter("sort");
			else
				sortString = DEFAULT_SORT_FIELD;
			// A comma means two sort keys, e.g. 'status,-vmName'; anything else is one key, with
			// vmName used when sort is absent.
			if (sortString.indexOf(",") > -1) {
				multisortJSONList(filtered, sortString);
			} else{
				sortJSONList(filtered, sortString);
			}

			// The page is cut after sorting, while the ids and the size come from the whole
			// filtered list, so the client gets the full id order and row count.
			List<JSONObject> subset = snipResults(request, filtered);
			JSONArray ids = getIds(filtered);
			sendResults(request, response, filtered.size(), subset, ids);
		} else {
			sendResults(request, response, results.toString());
		}
		Trace.trExit(Trace.CONTROL, this, method);
	}

	@SuppressWarnings("unchecked")
	private Object filterResults(HttpServletRequest request,
			List<JSONObject> results) throws IOException {
		String methodName = "filterResults";
		Trace.trEntry(Trace.CONTROL, this, methodName);
		List<JSONObject> filtered = new ArrayList<JSONObject>();
		// Filtering only runs when a filter or advFilter parameter is present; otherwise the input
		// list is returned as is. The results null check applies only to the advFilter case.
		if (_params.containsKey("filter")
				|| (_params.containsKey("advFilter") && results != null)) {
			String filterJsonString = request.getParameter("filter");
			JSONObject filter = null;
			Method method = null;
			Pattern p = null;
			JSONArray array = null;
			// filter takes precedence: when it is present, advFilter is never read.
			if (filterJsonString != null) {
				filter = JSONObject.parse(filterJsonString);
				p = getPattern(filter);
				// When getCustomFieldGetter returns a Method, rows are matched through that bean
				// property; when it returns null, matchFields tests the raw JSON default fields.
				method = getCustomFieldGetter((String) filter.get("fieldName"));				
			} else {
				String advFilterJsonString = request
						.getParameter("advFilter");
				if (advFilterJsonString != null) {
					array = (JSONArray) JSONArray.parse(advFilterJsonString);
				}
			}
			AppProtectionBean bean = null;
			for (JSONObject item : results) {
				boolean matches = true;
				bean = toAppProtectionBean(item);
				// matches is still true here, so the branch depends only on whether a pattern was
				// built; with neither a pattern nor an advanced array, every row is kept.
				if (matches && p != null) {
					if (method == null){
						// With flag false, matchFields starts at false and ORs the results, so one
						// matching default field is enough.
						matches &= matchFields(item, p, false);
					} else {
						matches = isMatching(method, bean, p);
					}
				} else if (array != null) {
					matches = evalAdvExpr(array, bean);
				}
				if (matches)
					filtered.add(item);
			}
		} else {
			filtered = results;
		}
		Trace.trExit(Trace.CONTROL, this, methodName);
		return filtered;
	}

	/**
	 * Tests the pattern against each default filter field with a full-string matches(). Flag true
	 * ANDs the results from a start of true; flag false ORs them from a start of false. An empty
	 * field list therefore returns flag itself.
	 */
	private boolean matchFields(JSONObject item, Pattern p, boolean flag) {
		String method = "filterResults";
		String val = "";
		boolean matches = flag;
		Trace.trEntry(Trace.CONTROL, this, method);
		for (int i = 0; i < _defaultFilterField.length; i++) {
			val = (String) item.get(_defaultFilterField[i]);
			// Delimited values are cut to their text part before matching, but only for fields
			// also listed in _fieldMap; with the current arrays vmName is not listed, so its value
			// is matched whole.
			if (_fieldMap.contains(_defaultFilterField[i]) && val.length() > 0) {
				int index = val.indexOf("####");
				if (index != -1) {
					val = val.substring(0, index);
				}
			}

			if (flag) {
				// AND
				matches &= p.matcher(val).matches();
			} else {
				// OR
				matches |= p.matcher(val).matches();
			}
		}
		Trace.trExit(Trace.CONTROL, this, method);
		return matches;
	}

	/**
	 * Collects the id of every row in list order; handlePost passes the full filtered and sorted
	 * list, not the page.
	 */
	private JSONArray getIds(List<JSONObject> list) {
		String method = "getIds";
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONArray ids = new JSONArray();
		List idsList = new ArrayList();
		for (JSONObject item : list) {
			idsList.add(item.get(OBJECT_IDENTIFIER));
		}

		ids.addAll(idsList);
		Trace.trExit(Trace.CONTROL, this, method);
		return ids;
	}

	/**
	 * Returns an empty list on first load. Otherwise it returns the cached list or a freshly
	 * fetched one, or the formatError result when the fetch returns something other than a
	 * JSONArray. Any exception during the fetch also yields an empty list.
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

		// Cache key, e.g. 'S1####grid####p2####daily'. tsmVersion, datacenter and queryPeriod are
		// passed to the fetch but are not part of the key, so a cached list is reused whatever
		// their values until a refresh.
		String key = sessionId + "####" + mode + "####" + panelKey + "####" + reportType;

		// First load returns an empty list without fetching or touching the cache.
		if (firstLoad != null && firstLoad.equals("true")) {
			results = new ArrayList<JSONObject>();
		} else {
			// Any refresh value other than null or 'false' (in any case) skips the cache, so
			// results stays null and a fetch follows.
			if (refresh != null && !refresh.equalsIgnoreCase("false"))
			{
				// do nothing, result will be null
			} else {
				results = GridSnapshotManager.get(key);
			}
			
			if (results == null) {
				try {
					results = ReportTabRPC.getAppProtectionInfo(request, mode, tsmVersion, datacenter, reportType, queryPeriod);
					
					if (results != null && results instanceof JSONArray) {
						JSONArray output = (JSONArray) results;
						List<JSONObject> items = new ArrayList<JSONObject>();
						for (int i = 0; i < output.size(); i++) {
							JSONObject item = (JSONObject) output.get(i);
							// Overwrites any existing id with the array index, so ids run 0..n-1
							// in fetch order and stay tied to their rows after filtering and
							// sorting.
							item.put(OBJECT_IDENTIFIER, i);
							items.add(item);
						}

						// Replaces the entry for this key, so later paging and sorting calls
						// without refresh reuse this list.
						GridSnapshotManager.remove(key);
						GridSnapshotManager.add(key, items);

						results = items;

					} else {
						// The error result is not added to the cache.
						results = JSONUtils.formatError(results,
								request.getSession());
						Trace.trFFDC(Trace.CONTROL, this, method,
								"error with backup status results");
					}
				} catch (Exception e) {
					Trace.trFFDC(Trace.CONTROL, this, method, e);
					results = new ArrayList<JSONObject>();
				}
			}
		}
		return results;
	}

	/**
	 * Sorts in place on one field. A leading '-' makes the order descending by wrapping the
	 * comparator in Collections.reverseOrder, which also moves null values from the front to the
	 * end.
	 */
	protected void sortJSONList(List list, String sortString) {
		String method = "sortJSONList";
		Trace.trEntry(Trace.CONTROL, this, method);
		SortDirection direction = SortDirection.ASCENDING;

		if (sortString.charAt(0) == '-') {
			direction = SortDirection.DESCENDING;
			sortString = sortString.substring(1);
		}
		final String sortinfo = sortString;
		// True for delimited fields, whose values are compared by the number after ####.
		final boolean flag = _fieldMap.contains(sortinfo);
		Comparator comparator = new Comparator() {

			@Override
			public int compare(Object v1, Object v2) {
				try {
					Object o1;
					Object o2;
					o1 = null;
					o2 = null;
					if (v1 instanceof JSONObject) {
						o1 = ((JSONObject) v1).get(sortinfo);
						o2 = ((JSONObject) v2).get(sortinfo);
						if (flag) {
							o1 = getFormatedValue(o1);
							o2 = getFormatedValue(o2);
						}
					}
					if (o1 != null) {
						if (o2 != null) {
							if (o1 instanceof Number) {
								// The double difference is truncated to int, so values less than 1
								// apart, such as 3.7 and 3.2, compare as equal.
								return (int) (Double.parseDouble(o1.toString()) - Double
										.parseDouble(o2.toString()));
							} else if (o1 instanceof Enum) {
								return ((Enum) o1).name().compareTo(
										((Enum) o2).name());
							}
							// Other values compare as lowercased strings, so 'Failed' and 'failed'
							// are equal.
							return o1.toString().toLowerCase()
									.compareTo(o2.toString().toLowerCase());
						} else {
							return 1; // o1 goes after o2
						}
					} else if (o2 != null) {
						return -1; // o1 goes before o2
					} else {
						return 0; // they're equal
					}
				} catch (Exception e) {
					// Any failure while comparing, such as getFormatedValue meeting a missing
					// field, counts as equal.
					return 0;
				}
			}

			// Turns 'Completed####3' into 3.0. A value without the delimiter, or with an empty or
			// 'null' number part, becomes null and sorts before all numbers in ascending order; a
			// number part that is not numeric throws, and the compare returns 0.
			public Object getFormatedValue(Object val) {
				// get the string after the delimiter (####)
				int index = val.toString().indexOf("####");
				if (index != -1) {
					val = val.toString()
							.substring(index + "####".length());

					if (val.toString().equals("") || val.toString().equals("null")) {
						val = null;
					} else {
						val = Double.parseDouble(val.toString());
					}
				} else {
					val = null;
				}
				return val;
			}
		};

		Collections.sort(list,
				SortDirection.ASCENDING == direction ? comparator
						: Collections.reverseOrder(comparator));
		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * Sorts in place on the first two comma-separated fields, each with its own '-' prefix; at
	 * least two fields are needed, and any after the second are ignored.
	 */
	protected void multisortJSONList(List list, String sortString) {
		String method = "multisortJSONList";
		Trace.trEntry(Trace.CONTROL, this, method);
    	String sortinfo[] = sortString.split(",");
    	// Both directions are read before the prefixes are stripped below.
    	final SortDirection direction1 = sortinfo[0].charAt(0) == '-' ? SortDirection.DESCENDING
    			: SortDirection.ASCENDING;
    	final SortDirection direction2 = sortinfo[1].charAt(0) == '-' ? SortDirection.DESCENDING
    			: SortDirection.ASCENDING;

    	if (sortinfo[0].charAt(0) == '-') {
    		sortinfo[0] = sortinfo[0].substring(1);
    	}
    	
    	if (sortinfo[1].charAt(0) == '-') {
    		sortinfo[1] = sortinfo[1].substring(1);
    	}
    	

    	// Each key decides separately whether its values are delimited and need getFormatedValue.
    	final boolean flagO1 = _fieldMap.contains(sortinfo[0]);
    	final boolean flagF1 = _fieldMap.contains(sortinfo[1]);

    	Comparator comparator = new Comparator() {
    		@Override
    		public int compare(Object v1, Object v2) {
    			int result;
    			try {
    				Object o1, o2, f1, f2;
    				o1 = null;
    				o2 = null;
    				f1 = null;
    				f2 = null;
    				if (v1 instanceof JSONObject) {
    					o1 = ((JSONObject) v1).get(sortinfo[0]);
    					o2 = ((JSONObject) v2).get(sortinfo[0]);
    					f1 = ((JSONObject) v1).get(sortinfo[1]);
    					f2 = ((JSONObject) v2).get(sortinfo[1]);
    					if (flagO1) {
    						o1 = getFormatedValue(o1);
    						o2 = getFormatedValue(o2);
    					}
    					if (flagF1) {
    						f1 = getFormatedValue(f1);
    						f2 = getFormatedValue(f2);
    					}
    				}
    				if (o1 != null) {
    					if (o2 != null) {
    						if (o1 instanceof Number) {
    							result = (int) (Double.parseDouble(o1
    									.toString()) - Double.parseDouble(o2
    											.toString()));
    						} else if (o1 instanceof Enum) {
    							result = ((Enum) o1).name().compareTo(
    									((Enum) o2).name());
    						} else {
    							result = o1.toString().toLowerCase()
    									.compareTo(o2.toString().toLowerCase());
    						}
    						// The primary result is clamped to -1 or 1; only a tie falls through
    						// to the secondary field.
    						if (result < 0) {
    							return -1;
    						} else if (result > 0) {
    							return 1;
    						} else {
    							// equal to each other, sort next field
    							if (f1 instanceof Number) {
    								// The whole comparator is reversed when the first field is
    								// descending, so when the two directions differ, f2 and f1 are
    								// swapped to undo that for the secondary key. E.g.
    								// '-status,vmName' compares vmName as f2 to f1, and the
    								// reversal turns it back into ascending; 'status,-vmName' is
    								// not reversed, so the swap alone makes vmName descending.
    								if (direction1 != direction2) {
    									result = (int) (Double.parseDouble(f2
    											.toString()) - Double
    											.parseDouble(f1.toString()));
    								} else {
    									result = (int) (Double.parseDouble(f1
    											.toString()) - Double
    											.parseDouble(f2.toString()));
    								}
    							} else if (f1 instanceof Enum) {
    								if (direction1 != direction2) {
    									result = ((Enum) f2).name()
    											.compareTo(
    													((Enum) f1).name());
    								} else {
    									result = ((Enum) f1).name()
    											.compareTo(
    													((Enum) f2).name());
    								}
    							} else {
    								// A null secondary value reaches this string branch and
    								// throws, and the catch then returns 0.
    								if (direction1 != direction2) {
    									result = f2.toString().toLowerCase()
    											.compareTo(
    													f1.toString()
    													.toLowerCase());
    								} else {
    									result = f1.toString().toLowerCase()
    											.compareTo(
    													f2.toString()
    													.toLowerCase());
    								}
    							}
    							return result;
    						}
    					} else {
    						return 1; // o1 goes after o2
    					}
    				} else if (o2 != null) {
    					return -1; // o1 goes before o2
    				} else {
    					return 0; // they're equal
    				}
    			} catch (Exception e) {
    				return 0;
    			}
    		}

    		// Same conversion as in sortJSONList: the number after ####, or null.
    		public Object getFormatedValue(Object val) {
    			// get the string after the delimiter (####)
    			int index = val.toString().indexOf("####");
    			if (index != -1) {
    				val = val.toString().substring(index + "####".length());

    				if (val.toString().equals("")
    						|| val.toString().equals("null")) {
    					val = null;
    				} else {
    					val = Double.parseDouble(val.toString());
    				}

    			} else {
    				val = null;
    			}
    			return val;
    		}
    	};

    	// Only direction1 decides the reversal; direction2 takes effect through the swap above.
    	Collections.sort(list, (direction1 == SortDirection.ASCENDING) ? comparator
    			: Collections.reverseOrder(comparator));

		Trace.trExit(Trace.CONTROL, this, method);
	}


	/**
	 * Returns a view of list from start up to start+count, with start and end clamped to the size.
	 * E.g. 25 rows with start=20 and count=10 give rows 20 to 24, and start=30 gives an empty
	 * list. Without count, all rows from start are returned; a non-numeric start or count throws
	 * NumberFormatException.
	 */
	protected List snipResults(HttpServletRequest request, List list)
			throws ServletException, IOException {
		String method = "snipResults";
		Map params = request.getParameterMap();
		int start = 0;
		int count = list.size();
		Trace.trEntry(Trace.CONTROL, this, method);
		if (params.containsKey("start")) {
			start = Math
					.min(list.size(),
							Integer.parseInt(request.getParameter("start")));
		}
		if (params.containsKey("count")) {
			count = Integer.parseInt(request.getParameter("count"));
		}
		int end = Math.min(list.size(), start + count);
		Trace.trExit(Trace.CONTROL, this, method);
		return list.subList(start, end);
	}

	/**
	 * Writes one JSON object holding items (the page), ids (all filtered rows), identifier 'id'
	 * and numRows, which is the filtered total rather than the page size.
	 */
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
		output.put("numRows", size);
		response.setContentType("application/json");
		PrintWriter out = ServletUtils.getGZIPPrintWriter(request, response);
		out.print(output.toString());
		out.flush();
		out.close();
		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * Writes an already formatted string; handlePost uses it for the non-list result from
	 * getResults.
	 */
	protected void sendResults(HttpServletRequest request,
			HttpServletResponse response, String output) throws ServletException,
			IOException {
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
	 * Copies each JSON entry into the bean through the setter BeanUtils returns for its key,
	 * passing the value as a String cut before ####; e.g. 'Completed####3' sets 'Completed', and
	 * the integer id 4 becomes '4'. Keys without a setter are skipped, and a failing setter only
	 * prints its stack trace, so the bean keeps its defaults for those properties. A null object
	 * yields an empty bean.
	 */
	private AppProtectionBean toAppProtectionBean(JSONObject object) {
		AppProtectionBean bean = new AppProtectionBean();
		if (object != null) {
			Iterator<Map.Entry> iter = object.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = iter.next();
				String key = entry.getKey().toString();
				String val = entry.getValue() == null ? null : entry.getValue().toString();

				Method method = BeanUtils.getPropertySetter(
						AppProtectionBean.class, key);
				try {
					if (val != null) {
						// get the string before the delimiter (####)
						int index = val.indexOf("####");
						if (index != -1) {
							val = val.substring(0, index);
						}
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
