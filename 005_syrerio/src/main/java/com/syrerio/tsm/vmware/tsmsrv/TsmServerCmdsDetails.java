/*
 * Holds the outcome of the most recent command batch run through TsmServerCmds: the error code,
 * the last server message number, the process number, the server name and the returned message
 * beans. setNoError clears the outcome fields and setDetails fills them, filing the beans in one
 * of two lists by whether the error code is zero, so at most one list is non-null after either
 * call. Neither call changes the locale or the admin id, while SaveDetailsTo copies every field
 * except the locale into another instance. Static helpers write server message text to the trace.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Locale;

public class TsmServerCmdsDetails {
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************    INSTANCE VARIABLES    ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/
	
	private Locale _locale;
	/**
	 * Zero means success; TsmServerCmds records 34 here when no result bean came back.
	 */
	private int    _lastError;
	/**
	 * Number of the last positive-numbered server message in the batch, or 0 if there was none.
	 */
	private int    _lastSvrMsg;
	/**
	 * Process number from a successful result; it stays 0 after an error.
	 */
	private int    _procNumber;
	/**
	 * Message beans of a failed batch; null when the last error is zero.
	 */
	private ArrayList<Object> _msgBeans;
	/**
	 * Message beans of a successful batch; null when the last error is non-zero.
	 */
	private ArrayList<Object> _rcOKMsgBeans;
	private String _serverName;
	/**
	 * Neither setNoError nor setDetails touches this; only the constructor, its setter and
	 * SaveDetailsTo change it.
	 */
	private String _tsmAdminId;
	
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************     CONSTRUCTORS         ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/
	
	public TsmServerCmdsDetails(Locale locale, String serverName) {
		_locale     = locale;
		_serverName = serverName;
		_tsmAdminId = null;
		// Starts with no error and no messages; the server name set just above is not affected by
		// setNoError.
		setNoError();
	}
	
	
	public TsmServerCmdsDetails(Locale locale) {
		this(locale, null);
	}
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************       ACCESSORS          ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/
	
	public void setLocale(Locale locale) {
		_locale = locale;
	}
	
	public Locale getLocale() {
		return _locale;
	}
	
	public void setLastError(int error) {
		_lastError = error;
	}
	
	public int getLastError() {
		return _lastError;
	}
	
	public void setLastSvrMsg(int msg) {
		_lastSvrMsg = msg;
	}
	
	public int getLastSvrMsg() {
		return _lastSvrMsg;
	}
	
	public void setMsgBeans(ArrayList<Object> beans) {
		// Stores the caller's list reference, so later changes to that list show through this
		// object.
		_msgBeans = beans;
	}
	
	public ArrayList<Object> getMsgBeans() {
		return _msgBeans;
	}
	
	public void setOKMsgBeans(ArrayList<Object> beans) {
		_rcOKMsgBeans = beans;
	}
	
	public ArrayList<Object> getRcOkMsgBeans() {
		return _rcOKMsgBeans;
	}
	
	public void setProcNumber(int proc) {
		_procNumber = proc;
	}
	
	public int getProcNumber() {
		return _procNumber;
	}
	
	public void setServerName(String serverName) {
		_serverName = serverName;
	}
	
	public String getServerName() {
		return _serverName;
	}
	
	public void setTsmAdminId(String userId) {
		_tsmAdminId = userId;
	}
	
	public String getTsmAdminId() {
		return _tsmAdminId;
	}
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************      CLEAR DETAILS       ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/
	
	public void setNoError() {
		// Resets only the outcome fields; locale, server name and admin id keep their values.
		_msgBeans = null;
		_lastError = 0;
		_lastSvrMsg = 0;
		_procNumber = 0;
		_rcOKMsgBeans = null;
	}
	
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************       SET DETAILS        ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/
	
	public void setDetails(int    lastError,
						   int    lastSvrMsg,
						   int	  procNumber,
						   ArrayList<Object> msgBeans) {
		// This overload passes null, so it also clears any stored server name.
		setDetails(lastError, lastSvrMsg, procNumber, msgBeans, null);
	}
	
	public void setDetails(int    lastError,
						   int    lastSvrMsg,
						   int	  procNumber,
						   ArrayList<Object> msgBeans,
						   String serverName) {
		// A non-zero error files the beans as error messages and zero files them as OK messages;
		// e.g. error 0 with two beans leaves getMsgBeans() null and getRcOkMsgBeans() holding
		// both.
		if (lastError != 0) {
			_msgBeans = msgBeans;
			_rcOKMsgBeans = null;
		} else {
			_rcOKMsgBeans = msgBeans;
			_msgBeans     = null;
		}
		
		_lastError  = lastError;
		_lastSvrMsg = lastSvrMsg;
		_procNumber = procNumber;
		// The name is overwritten even when the argument is null.
		_serverName = serverName;
	}
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************     SAVE TO ANOTHER      ****************
	 ************         TSMDETAILS       ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/	
	
	public final void SaveDetailsTo(TsmServerCmdsDetails details) {
		// The lists are handed over by reference, so both instances then share them; the target's
		// locale keeps its value.
		details.setMsgBeans(_msgBeans);
		details.setLastError(_lastError);
		details.setLastSvrMsg(_lastSvrMsg);
		details.setProcNumber(_procNumber);
		details.setOKMsgBeans(_rcOKMsgBeans);
		details.setServerName(_serverName);
		details.setTsmAdminId(_tsmAdminId);
	}
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************      TRACING UTILS       ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/	
	
	public void traceMsgBean(String descr) {
		// Only the error-message list is traced here; OK-message beans are not.
		if (_msgBeans == null) {
			Trace.trPrintf(Trace.UTIL, TsmServerCmdsDetails.class, "traceMsgBean", "MsgBean is null");
		} else {
			traceSvrMsgList(_msgBeans, descr);
		}
	}


	public void traceDetails(String descr) {
		
		Trace.trPrintf(Trace.UTIL, TsmServerCmdsDetails.class, "traceDetails",
				"_lastError: " + _lastError + "\n" +
	 		    "_lastSvrMsg: " + _lastSvrMsg + "\n" +
				"_procNumber: " + _procNumber + "\n" +
				"_serverName: " + _serverName + "\n" +
				"_iscUserId: "  + _tsmAdminId);
	
		traceMsgBean(descr);
	}
	
	public static final void traceResultSvrMessages(
			                    DsmResultBean resultBean,
			                    String        descr) {
		final String method = "traceResultSvrMessages";
		final Class klass = TsmServerCmdsDetails.class;
		
		// A null result bean produces one trace line and nothing else.
		if (resultBean == null) {
			Trace.trPrintf(Trace.UTIL, klass, method, "resultBean == null");
			return;
		}
		
		Object[] resultArr = resultBean.getResult();
		
		if (resultArr != null) {
			ArrayList<Object> messages = new ArrayList<Object>();
			for (int i = 0; i < resultArr.length; i++) {
				// Only DsmMessageBean entries are kept and other result objects are skipped, which
				// also satisfies the cast in traceSvrMsgList.
				if (resultArr[i] != null && (resultArr[i] instanceof DsmMessageBean)) {
					messages.add(resultArr[i]);
				}
			}
			Trace.trPrintf(Trace.UTIL, klass, method, "msgBeansCnt: " + messages.size());
			traceSvrMsgList(messages, descr);
		} else {
			// Reached only when getResult() returns null; an array without message beans takes the
			// other branch and traces a count of 0.
			Trace.trPrintf(Trace.UTIL, klass, method, "No DsmMessageBean found");
		}
	}
	
	public static final void traceSvrMsgList(
			                   ArrayList<Object> messages,
			                   String descr) {
		final String method = "traceSvrMsgList";
		final Class klass = TsmServerCmdsDetails.class;
		
		if (descr != null) {
			Trace.trPrintf(Trace.UTIL, klass, "traceSvrMsgList", "Tracing svr msg: " + descr);
		}
		
		// A null or empty list traces one line and returns without building the message text.
		if (messages == null || messages.size() < 1) {
			Trace.trPrintf(Trace.UTIL, klass, "traceSvrMsgList", "No svr messages: " + messages);
			return;
		}		
		
		// Each message adds its getDefault() text on its own line under a "Svr Msgs:" header, so
		// the whole list goes out as one trace entry.
		StringBuffer sb = new StringBuffer(512);
		sb.append("Svr Msgs: \n");
		
		for (int i = 0; i < messages.size(); i++) {
			// Every element is cast to DsmMessageBean, so the list must contain nothing else.
			DsmMessageBean msg = (DsmMessageBean) messages.get(i);			
			sb.append(msg.getDefault());
			sb.append("\n");
		}

		Trace.trPrintf(Trace.UTIL, klass, "traceSvrMsgList", sb.toString());
	}
	
}
