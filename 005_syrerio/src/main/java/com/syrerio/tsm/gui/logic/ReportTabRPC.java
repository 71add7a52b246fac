package com.syrerio.tsm.gui.logic;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.tsmsrv.TsmEventsInfo;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Rows of the report tab's grids: the VM backup events of the TSM server for the protected
 * nodes, over the query period in days (else the configured events date range). Returns the
 * rows as a JSONArray, or an error object when there is no TSM connection or the query fails.
 */
public class ReportTabRPC {

	/** vCloud mode: the backup events of the organization vDC nodes. */
	public static Object getBackupStatus(HttpServletRequest request, String mode, String org, String vdc,
			String reportType) {
		return getEvents(request, null);
	}

	public static Object getBackupStatus(HttpServletRequest request, String mode, String tsmVersion,
			String datacenter, String reportType, String queryPeriod) {
		return getEvents(request, queryPeriod);
	}

	public static Object getAppProtectionInfo(HttpServletRequest request, String mode, String tsmVersion,
			String datacenter, String reportType, String queryPeriod) {
		return getEvents(request, queryPeriod);
	}

	private static Object getEvents(HttpServletRequest request, String queryPeriod) {
		HttpSession session = request.getSession();
		TsmConnection conn = (TsmConnection) session.getAttribute("tsmConnectionObject");
		if (conn == null) {
			return JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND);
		}
		int days = TsmGuiManager.getVMwareRIABean(request, session).getEventsDateRange();
		if (queryPeriod != null && queryPeriod.matches("\\d+")) {
			days = Integer.parseInt(queryPeriod);
		}
		return new TsmEventsInfo(days).process(request, session, conn);
	}
}
