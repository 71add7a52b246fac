/*
 * Produces capacity reports and cancels tasks by driving a VMcliAdapter and turning its results
 * into JSON. Each public operation first calls SetAdapter, which reads the config XML, builds a
 * fresh adapter, turns simulation on or off, and sets the interrupt delay. The adapter and the
 * delay are instance state that is overwritten on every call. Exceptions are caught and printed or
 * traced, so callers get an empty or default JSON result instead of an exception.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.ReportsService;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.XMLTool;
import com.syrerio.tsm.vmware.vmcli.VMcliAdapter;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.CancelTaskReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.UsedCapacityReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportsServiceImpl implements ReportsService {
	/**
	 * Path of the XML config file; if it is null when SetAdapter runs, it is filled from the
	 * servlet's config path.
	 */
	private String _configPath;
	/**
	 * Rebuilt by every SetAdapter call; stays null until a VMcliAdapter has been constructed.
	 */
	private VMcliAdapter _iAdapterAll = null;
	/**
	 * Interrupt delay handed to each adapter call; keeps 50000 until the config supplies a
	 * parsable interruptDelay.
	 */
	private long _interruptDelayedAll = 50000;

	/**
	 * Reads the servlet's config path once, when the object is built.
	 */
	public ReportsServiceImpl() {
		String method = "BackupServiceImpl(configPath)";
		Trace.trEntry(Trace.CONTROL, this, method);
		_configPath = ConfigurationInitServlet.getConfigPath();
		Trace.trExit(Trace.CONTROL, this, method);
	}

	public ReportsServiceImpl(String configPath) {
		String method = "BackupServiceImpl(configPath)";
		Trace.trEntry(Trace.CONTROL, this, method);
		_configPath = configPath;
		Trace.trExit(Trace.CONTROL, this, method);
	}

	public void setConfigPath(String configPath) {
		String method = "setConfigPath(configPath)";
		Trace.trEntry(Trace.CONTROL, this, method);
		_configPath = configPath;
		Trace.trExit(Trace.CONTROL, this, method);
	}

	public String getConfigPath() {
		String method = "getConfigPath()";
		Trace.trEntry(Trace.CONTROL, this, method);
		Trace.trExit(Trace.CONTROL, this, method);
		return _configPath;
	}

	/**
	 * Creates the VMCli adapter from the configuration file parameters.
	 * 
	 * @throws FileNotFoundException
	 */
	private void SetAdapter() throws FileNotFoundException {
		String method = "setAdapter()";
		Trace.trEntry(Trace.CONTROL, this, method);

		List<String> parameterList = new ArrayList<String>();
		parameterList.add("VMCLISimulator");
		parameterList.add("VMCLISimulatorPath");
		parameterList.add("VMCLIPath");
		parameterList.add("interruptDelay");

		try {

			// Lazy fallback, so a null path set through the constructor or setConfigPath still
			// resolves to the servlet's config.
			if (_configPath == null) {
				_configPath = ConfigurationInitServlet.getConfigPath();
			}

			HashMap<String, String> parameterMap = XMLTool.getParameterFromXml(_configPath, parameterList);

			String vmcliSimulator = parameterMap.get("VMCLISimulator");
			String vmcliSimulatorPath = parameterMap.get("VMCLISimulatorPath");
			String vmcliPath = parameterMap.get("VMCLIPath");

			Trace.trPrintf(Trace.CONTROL, this, method, "to invoke Constructor new VMcliAdapter(vmcliPath)");

			// A new adapter is built on every call and replaces the previous one, so config
			// changes take effect on the next request.
			_iAdapterAll = new VMcliAdapter(vmcliPath);

			// Simulation is used only when VMCLISimulator equals "on", ignoring case; null or any
			// other value turns it off.
			if (vmcliSimulator != null && vmcliSimulator.equalsIgnoreCase("on")) {
				Trace.trPrintf(Trace.CONTROL, this, method, "to invoke useSimulation");
				_iAdapterAll.useSimulation(vmcliSimulatorPath);
			} else {
				Trace.trPrintf(Trace.CONTROL, this, method, "to invoke useSimulation");
				_iAdapterAll.doNotUseSimulation();
			}
			// Integer.parseInt throws on a missing or non-numeric value; the catch then keeps the
			// previous delay, while the adapter assigned above stays in place.
			_interruptDelayedAll = Integer.parseInt(parameterMap.get("interruptDelay"));

		} catch (Exception e) {
			System.out.println("fail to Initialize the class variable '_iAdapterAll'");
			e.printStackTrace();
		}

		Trace.trExit(Trace.CONTROL, this, method);
	}

	@SuppressWarnings("unchecked")
	@Override
	public String usedCapacity() {
		String method = "usedCapacity";
		Trace.trEntry(Trace.CONTROL, this, method);

		HashMap<String, String> backupParams = new HashMap<String, String>();
		JSONArray tasksJsonArr = new JSONArray();
		JSONObject responseJson = new JSONObject();
		JSONObject tempJson = null;

		try {

			SetAdapter();

			Trace.trPrintf(Trace.CONTROL, this, method, "to invoke adapter restore");
			System.out.println("to invoke adapter restore========");

			UsedCapacityReturnInfo result = _iAdapterAll.used_capacity(_interruptDelayedAll);

			if (result != null) {
				ArrayList<String> warningErrors = result.getWarningsAndErrors();
				// Any non-empty warning list takes precedence and suppresses all the capacity
				// rows.
				if (warningErrors != null && warningErrors.size() > 0) {

					JSONArray wes = new JSONArray();
					for (String we : warningErrors) {
						System.err.println(we);
						wes.add(we);
					}
					responseJson.put("warningErrors", wes);
				} else {
					// Each row pairs a table type with its managed capacity and protected-object
					// count, in the order SUR, BE, LUN.
					tempJson = new JSONObject();
					tempJson.put("type", "FCM_CAPACITY_TABLE_TYPE_SUR");
					tempJson.put("capacity", result.getTOTAL_MANAGED_CAPACITY_TSM_SUR());
					tempJson.put("number", result.getNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR());
					tasksJsonArr.add(tempJson);

					tempJson = new JSONObject();
					tempJson.put("type", "FCM_CAPACITY_TABLE_TYPE_BE");
					tempJson.put("capacity", result.getTOTAL_MANAGED_CAPACITY_FCM_BE());
					tempJson.put("number", result.getNUMBER_OF_PROTECTED_OBJECTS_FCM_BE());
					tasksJsonArr.add(tempJson);

					tempJson = new JSONObject();
					tempJson.put("type", "FCM_CAPACITY_TABLE_TYPE_LUN");
					tempJson.put("capacity", result.getTOTAL_MANAGED_CAPACITY_FCM_LUN());
					tempJson.put("number", result.getNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN());
					tasksJsonArr.add(tempJson);

					responseJson.put("items", tasksJsonArr);
				}

				// logging
				logCapacityValue("TOTAL_MANAGED_CAPACITY_TSM_SUR", result.getTOTAL_MANAGED_CAPACITY_TSM_SUR());
				// The logging runs in both branches, so the values are printed even when warnings
				// replaced the rows.
				logCapacityValue("NUMBER_OF_PROTECTED_OBJECTS_TSM_SUR", result.getNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR());
				logCapacityValue("TOTAL_MANAGED_CAPACITY_FCM_BE", result.getTOTAL_MANAGED_CAPACITY_FCM_BE());
				logCapacityValue("NUMBER_OF_PROTECTED_OBJECTS_FCM_BE", result.getNUMBER_OF_PROTECTED_OBJECTS_FCM_BE());
				logCapacityValue("TOTAL_MANAGED_CAPACITY_FCM_LUN", result.getTOTAL_MANAGED_CAPACITY_FCM_LUN());
				logCapacityValue("NUMBER_OF_PROTECTED_OBJECTS_FCM_LUN",
						result.getNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN());

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJson.toString();
	}

	/**
	 * Method to log return values of a capacity report.
	 * 
	 * @param parameter
	 *            the name of the returned value
	 * @param value
	 *            the currently returned value, to see if it is not specified
	 */
	private void logCapacityValue(String parameter, String value) {
		// "UNSPECIFIED" counts as no value, like null; for example, value "12.5" prints
		// "TOTAL_MANAGED_CAPACITY_TSM_SUR[GB]: 12.5".
		if (value == null || "UNSPECIFIED".equals(value)) {
			System.out.println("No value for '" + parameter + "' returned!");
		} else {
			System.out.println(parameter + "[GB]: " + value);
		}
	}

	/**
	 * Sends the cancel parameters and objects to the adapter and returns JSON with returnValue set
	 * to the adapter's retcode, plus errorMessage when that retcode is nonzero.
	 */
	@SuppressWarnings({  "unchecked", "null" })
	public JSONObject cancelTask(HashMap<String, String> cancelParams, ArrayList<ObjectEntry> objects) {

		CancelTaskReturnInfo result = null;
		String method = "cancelTask";
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONObject jsonObject = new JSONObject();
		// The default of 0 stays when the adapter returns null or the call throws, so 0 alone does
		// not show that a cancel ran.
		jsonObject.put("returnValue", 0);

		try {
			SetAdapter();

			result = _iAdapterAll.cancelTask(cancelParams, objects, _interruptDelayedAll);

			if (result != null) {
				int retcode = result.getRetcode();
				Trace.trPrintf(Trace.CONTROL, this, method, "abort return code: " + retcode);

				if (result.getAdapterMsg() != null)
					Trace.trPrintf(Trace.CONTROL, this, method,
							"Internal VMCli adapter error detected: " + result.getAdapterMsg());

				jsonObject.put("returnValue", retcode);

				if (retcode != 0) {

					ArrayList<String> list = result.getWarningsAndErrors();
					if (list.size() > 0) {
						// Only the last warning or error is reported; for example, ["W1","E2"]
						// gives errorMessage "E2".
						String errorMessage = list.get(list.size() - 1);
						jsonObject.put("errorMessage", errorMessage);

					}

				}

			}

		} catch (Exception e) {

			// Exceptions are recorded through the trace FFDC call and are not passed on to the
			// caller.
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		return jsonObject;
	}

}
