/*
 * Error payload for server-side failures, built on ErrorBase. The int constructor sets a fixed
 * message key and the error type. The TsmRC constructor swaps in that return code's key. The
 * command constructor also copies server details and the message texts. toString adds those
 * details only for command-built errors, then uses the base rendering.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.tsm.vmware.tsmsrv.TsmBaseServerCmds;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;

public class TsmError extends ErrorBase {
	private static final long serialVersionUID = -8997769110650194888L;
	
	/**
	 * True only when the error was built from TsmBaseServerCmds; toString uses it to decide
	 * whether to add the extra keys.
	 */
	private boolean _details;
	private String _serverName;
	private int _lastSvrMsg;
	private int _procNumber;

	public TsmError(int lastError) {
		super(lastError);
		_key = "GVM1172E";
		_details = false;
		_errorType = "TsmError";
	}

	public TsmError(TsmRC rc) {
		this(rc.getRC());
		String method = "TsmError:TsmRC";
		Trace.trEntry(Trace.UTIL, this, method, "TsmRC: " + rc);

		_key = rc.getMsgKey();

		Trace.trExit(Trace.UTIL, this, method);
	}
	
	public TsmError(TsmBaseServerCmds cmds) {
		this(cmds.getLastError());
		String method = "TsmError:CmdsDetails";
		ArrayList<Object> msgBeans = null;
		Trace.trEntry(Trace.UTIL, this, method, "lastError: " + _lastError);

		_details = true;
		_serverName = cmds.getServerName();
		_lastSvrMsg = cmds.getLastSvrMsg();
		_procNumber = cmds.getProcNumber();

		// A zero last error means success, so the success message beans are read; otherwise the
		// error beans are read.
		if (_lastError == 0)
			msgBeans = cmds.getRcOKMsgBeans();
		else
			msgBeans = cmds.getMsgBeans();

		if (msgBeans != null) {
			for(int i = 0; i < msgBeans.size(); i++) {
				// Each entry is cast to DsmMessageBean, and its default text is appended to the
				// inherited _msgList.
				DsmMessageBean dsmMsg = (DsmMessageBean)msgBeans.get(i);
				_msgList.add(dsmMsg.getDefault());
			}
		}
		
		Trace.trExit(Trace.UTIL, this, method);
	}

	@Override
	public String toString() {
		String method = "toString";
		Trace.trEntry(Trace.UTIL, this, method, "details: " + _details);

		// The details are put again on each call, just before the base class renders the output.
		if (_details) {
			put("servername", _serverName);
			put("lastSvrMsg", _lastSvrMsg);
			put("procNumber", _procNumber);
		}
		
		Trace.trExit(Trace.UTIL, this, method);
		return super.toString();
	}
}
