package com.syrerio.tsm.gui.logic;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmTime;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VAppsReturnInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Rows of the report tab's grids, from vmcli's inquiries of the backups that the TSM server holds:
 * in vSphere mode the virtual machine backups of a data center (inquire_detail over its data
 * center node), in vCloud mode the vApp backups of an organization's virtual data centers (over
 * their org VDC nodes). A value that the grids sort by number is "display####sortkey". Returns the
 * rows as a JSONArray, or the vmcli error.
 */
public class ReportTabRPC extends VmcliBase {

	/** vCloud mode: the latest vApp backup of each vApp of the organization's virtual data center. */
	public static Object getBackupStatus(HttpServletRequest request, String mode, String org, String vdc,
			String reportType) {
		TsmConfig config = TsmGuiManager.getTsmConfig(request, false);
		// Without a vdc, the org's nodes or all org VDC nodes are used. With a vdc, the single
		// node may be null or empty, which the loop skips, giving no rows.
		Collection<String> nodes = isEmpty(vdc) ? (isEmpty(org) ? config.getOVdcNodeSet()
				: config.getOVdcNodesByOrg(org)) : Arrays.asList(config.getOVdcNodeByOrgOVdc(org, vdc));
		ReportTabRPC rpc = new ReportTabRPC();
		// Prepares this instance, whose _iAdapterAll and _interruptDelayedAll the loop reads.
		rpc.setAdapter();
		// One instant for all rows, so every currency is measured from the same now.
		long now = System.currentTimeMillis();
		JSONArray rows = new JSONArray();
		for (String node : nodes) {
			if (isEmpty(node)) {
				continue;
			}
			HashMap<String, String> inputs = new HashMap<String, String>();
			inputs.put("backupType", "TSM");
			inputs.put("datacenterNodename", node);
			VAppsReturnInfo info = rpc._iAdapterAll.inquirevApps(inputs, rpc._interruptDelayedAll);
			// The first failing node ends the report; rows already built for earlier nodes are
			// dropped.
			if (info.getRetcode() != 0) {
				return error(info.getRetcode(), info);
			}
			for (Object item : info.getvAppsList()) {
				JSONObject vApp = (JSONObject) item;
				JSONObject row = new JSONObject();
				row.put(CN_VAPP_NAME, vApp.get("vAppName"));
				row.put(CN_ORGVDC_NAME, config.getOVdcByOVdcNode(node));
				putTimes(row, CN_BACKUP_START, CN_BACKUP_END, CN_BACKUP_DURATION, CN_BACKUP_CURRENCY,
						(String) vApp.get("backStartDate"), (String) vApp.get("backCompleteDate"), now);
				putTimes(row, CN_REPLICATION_START, CN_REPLICATION_END, CN_REPLICATION_DURATION,
						CN_REPLICATION_CURRENCY, (String) vApp.get("lastReplStartDate"),
						(String) vApp.get("lastReplCompleteDate"), now);
				rows.add(row);
			}
		}
		return rows;
	}

	/**
	 * vSphere mode: the latest backup of each virtual machine of the data center (of every data
	 * center when none is named) that completed within the query period.
	 */
	public static Object getBackupStatus(HttpServletRequest request, String mode, String tsmVersion,
			String datacenter, String reportType, String queryPeriod) {
		Object backups = new ReportTabRPC().getVmBackups(request, datacenter, reportType);
		// getVmBackups returns either the TreeMap or a VmcliError, which is passed back as it is.
		if (!(backups instanceof TreeMap)) {
			return backups;
		}
		long now = System.currentTimeMillis();
		// For a query period of 7 the cut-off lies seven days before now.
		long since = now - TsmDateTime.ONE_DAY_MS * getQueryDays(request, queryPeriod);
		Locale locale = request.getLocale();
		JSONArray rows = new JSONArray();
		for (List<VMBackup> versions : ((TreeMap<String, List<VMBackup>>) backups).values()) {
			// Lists are only created when a backup is added and are kept newest first, so element
			// 0 exists and is the latest.
			VMBackup latest = versions.get(0);
			// A backup whose completion date is missing or unparseable counts as time 0 and is
			// left out.
			if (toTime(latest.getBackupCompleteDate()) < since) {
				continue;
			}
			JSONObject row = new JSONObject();
			row.put(CN_VM_NAME, latest.getVmName());
			putTimes(row, CN_BACKUP_START, CN_BACKUP_END, CN_BACKUP_DURATION, CN_BACKUP_CURRENCY,
					latest.getBackupStartDate(), latest.getBackupCompleteDate(), now);
			putTimes(row, CN_REPLICATION_START, CN_REPLICATION_END, CN_REPLICATION_DURATION,
					CN_REPLICATION_CURRENCY, latest.getReplStartDate(), latest.getReplCompleteDate(), now);
			row.put(VM_SIZE, VMInventoryTree.FormatStorageUnit(latest.getVmSize(), locale));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * The protection of each virtual machine of the data center: its latest backup, whether that
	 * completed within the query period (success) or before it (aged), and how many backup
	 * versions the server holds.
	 */
	public static Object getAppProtectionInfo(HttpServletRequest request, String mode, String tsmVersion,
			String datacenter, String reportType, String queryPeriod) {
		Object backups = new ReportTabRPC().getVmBackups(request, datacenter, reportType);
		if (!(backups instanceof TreeMap)) {
			return backups;
		}
		long now = System.currentTimeMillis();
		long since = now - TsmDateTime.ONE_DAY_MS * getQueryDays(request, queryPeriod);
		JSONArray rows = new JSONArray();
		for (List<VMBackup> versions : ((TreeMap<String, List<VMBackup>>) backups).values()) {
			VMBackup latest = versions.get(0);
			// Here a backup without a completion date counts as aged instead of being dropped.
			CN_STATUS_TYPES status = toTime(latest.getBackupCompleteDate()) < since
					? CN_STATUS_TYPES.aged : CN_STATUS_TYPES.success;
			JSONObject row = new JSONObject();
			row.put(CN_VM_NAME, latest.getVmName());
			// Null keys leave out the duration and currency columns.
			putTimes(row, CN_BACKUP_START, CN_BACKUP_END, null, null, latest.getBackupStartDate(),
					latest.getBackupCompleteDate(), now);
			// Sorts by the enum's declaration order, not by the status name.
			row.put(CN_STATUS, status.name() + "####" + status.ordinal());
			// The version count is both the display text and the numeric sort key.
			row.put(CN_APP_VERSION, versions.size() + "####" + versions.size());
			rows.add(row);
		}
		return rows;
	}

	/**
	 * Runs inquire_detail of the report type (TSM or FCM) over the data center's node (every
	 * data center node when none is named) and returns the backups by virtual machine name, each
	 * list newest first, or the vmcli error.
	 */
	private Object getVmBackups(HttpServletRequest request, String datacenter, String reportType) {
		final String method = "getVmBackups";
		Trace.trEntry(Trace.CONTROL, this, method, "datacenter: " + datacenter);
		TsmConfig config = TsmGuiManager.getTsmConfig(request, false);
		String[] nodes = isEmpty(datacenter) ? config.getDataCenterNodes()
				: new String[] { config.getDataCenterNode(datacenter) };
		setAdapter();
		// Names that differ only in case share one list, kept under the first spelling seen; rows
		// come out in name order.
		TreeMap<String, List<VMBackup>> backups = new TreeMap<String, List<VMBackup>>(String.CASE_INSENSITIVE_ORDER);
		for (String node : nodes) {
			if (isEmpty(node)) {
				continue;
			}
			HashMap<String, String> inputs = new HashMap<String, String>();
			inputs.put("backupType", reportType);
			inputs.put("datacenterNodename", node);
			inputs.put("queryType", "vmfs");
			InquireReturnInfo info = _iAdapterAll.inquire_detail(inputs, null, _interruptDelayedAll);
			// Stops at the first failing node; the adapter message is added to the vmcli messages.
			if (info.getRetcode() != 0) {
				VmcliError error = error(info.getRetcode(), info);
				error.addMessage(info.getAdapterMsg());
				return error;
			}
			for (TaskParameterContainer task : info.getTaskInfoList()) {
				for (RunParameterContainer run : task.getRunList()) {
					// Every run of inquire_detail must be an InquireDetailRunParameterContainer,
					// or the cast throws.
					HashMap<String, VMBackup> runBackups = ((InquireDetailRunParameterContainer) run).getiVMBackups();
					if (runBackups == null) {
						continue;
					}
					for (VMBackup backup : runBackups.values()) {
						List<VMBackup> versions = backups.get(backup.getVmName());
						if (versions == null) {
							versions = new ArrayList<VMBackup>();
							backups.put(backup.getVmName(), versions);
						}
						// Insertion keeps the list newest first by completion time. A backup ties
						// with older entries of the same time by going before them, and undated
						// backups (time 0) end up last.
						int i = 0;
						while (i < versions.size()
								&& toTime(versions.get(i).getBackupCompleteDate()) > toTime(backup.getBackupCompleteDate())) {
							i++;
						}
						versions.add(i, backup);
					}
				}
			}
		}
		Trace.trExit(Trace.CONTROL, this, method, "vms: " + backups.size());
		return backups;
	}

	/**
	 * The error carries the return code and the messages of the return info.
	 */
	private static VmcliError error(int rc, ReturnInfo info) {
		VmcliError error = new VmcliError(rc);
		error.setErrorOrWarningMessages(info);
		return error;
	}

	/** The query period in days, else the events date range of the settings. */
	private static int getQueryDays(HttpServletRequest request, String queryPeriod) {
		// Only plain digits count; null, empty, "-1" or "7d" fall back to the settings. A digit
		// string beyond the int range makes parseInt throw.
		if (queryPeriod != null && queryPeriod.matches("\\d+")) {
			return Integer.parseInt(queryPeriod);
		}
		return TsmGuiManager.getVMwareRIABean(request, request.getSession()).getEventsDateRange();
	}

	/** Puts the start, end, duration and currency (time since the end) of a completed run. */
	private static void putTimes(JSONObject row, String startKey, String endKey, String durationKey,
			String currencyKey, String start, String end, long now) {
		// A run without both a start and an end, such as one still going, gets no columns at all.
		if (isEmpty(start) || isEmpty(end)) {
			return;
		}
		// Padded with three zero digits of milliseconds, as in toTime.
		row.put(startKey, TsmDateTime.getVmcliDateTimeMS(start + "000"));
		row.put(endKey, TsmDateTime.getVmcliDateTimeMS(end + "000"));
		if (durationKey != null) {
			// Duration runs from start to end; currency runs from end to now.
			row.put(durationKey, formatElapsed(TsmDateTime.elapsedTime(new Date(toTime(start)), new Date(toTime(end)))));
			row.put(currencyKey, formatElapsed(TsmDateTime.elapsedTime(new Date(toTime(end)), new Date(now))));
		}
	}

	/** vmcli's TSM times have no milliseconds, which its date format expects; 0 when there is none. */
	private static long toTime(String vmcliDateTime) {
		// 0 sorts as the oldest time and lies before any query period.
		Date date = isEmpty(vmcliDateTime) ? null : TsmDateTime.convertVmcliDateTime(vmcliDateTime + "000");
		return date == null ? 0 : date.getTime();
	}

	/** "h:mm:ss####seconds", for example "26:03:07####93787". */
	private static String formatElapsed(TsmTime time) {
		// Days are folded into hours, so hours can exceed 24. The sort key is whole seconds, so
		// the grid sorts durations numerically and not as text.
		return String.format("%d:%02d:%02d####%d", time.getDays() * 24 + time.getHours(), time.getMinutes(),
				time.getSeconds(), time.getTime() / 1000);
	}

	private static boolean isEmpty(String value) {
		// A value of blanks alone counts as empty.
		return value == null || value.trim().length() == 0;
	}
}
