package com.syrerio.tsm.gui.logic;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmConnectionManager;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.cntl.TsmServerManager;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.tsmsrv.TsmSrvConfig;
import com.syrerio.tsm.vmware.util.Trace;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Calls shared by the GUI tabs.
 */
public class RPCTabsBase {

	/**
	 * Connects to the stored TSM server and keeps the connection in the session
	 * (tsmConnectionObject); returns the server info, or the return code when the server is
	 * not defined or refuses the connection.
	 */
	public static Object connect(HttpServletRequest request, HttpSession session) {
		final String method = "connect";
		Trace.trEntry(Trace.CONTROL, RPCTabsBase.class, method);

		Object opResult;
		TsmServer server = TsmServerManager.getServer();
		if (server == null) {
			opResult = JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND);
		} else {
			TsmConnection conn = TsmConnectionManager.createConnection(server.getAdminID(), server.getPassword(),
					server.getServerHLA(), server.getServerLLA(), server.getSSL(), TsmServerManager.getSSLCertificate());
			// Only OK counts as connected; any other code goes back to the GUI unchanged.
			TsmRC rc = conn.getLastErrCode();
			if (rc == TsmRC.OK) {
				// Stored before the server configuration is read. A failed connection is never
				// stored, so any earlier connection of the session stays in place.
				session.setAttribute("tsmConnectionObject", conn);
				new TsmSrvConfig().process(request, session, conn);
				opResult = JSONUtils.formatServerInfo(server, conn);
			} else {
				opResult = JSONUtils.formatTsmRC(rc);
			}
		}

		Trace.trExit(Trace.CONTROL, RPCTabsBase.class, method);
		return opResult;
	}
}
