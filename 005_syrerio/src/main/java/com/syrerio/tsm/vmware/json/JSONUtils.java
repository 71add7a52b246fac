/*
 * Builds the JSON replies the GUI receives for server connections, server commands, plain results,
 * return codes and error objects. Every method is static and returns a new JSONObject, except the
 * error-object path, which returns a serialized string. Most replies carry a lastError field, so
 * the GUI can test for success the same way for each one. The error-object path also changes the
 * HTTP session: a critical error copies its messages into the session bean before the error is
 * serialized.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.tsmsrv.TsmBaseServerCmds;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;

import java.util.ArrayList;

import javax.servlet.http.HttpSession;

public class JSONUtils {
	/**
	 * Private so the class is used only through its static methods.
	 */
	private JSONUtils() {
		super();
	}

	/**
	 * Format the basic TsmConnection info
	 * 
	 * @param conn
	 *            : the connection
	 * @return a json object
	 */
	@SuppressWarnings("unchecked")
    public static final Object formatConnInfo(TsmConnection conn) {
	    String method = "formatConnInfo";
	    Class<JSONUtils> klass = JSONUtils.class;
	    JSONObject jsonObject = new JSONObject();
	    // The return code is read before tracing starts; the message key is added only when it is
	    // not TsmRC.OK, so a successful connection has lastError but no key.
	    TsmRC rc = conn.getLastErrCode();
	    
        Trace.trEntry(Trace.UTIL, klass, method);
	    jsonObject.put("servername", conn.getServerName());
	    jsonObject.put("platform",conn.getActualServerPlatform());
	    jsonObject.put("vrmf", conn.getServerVRMF());
	    jsonObject.put("connuid",conn.getConnectionToken());
	    jsonObject.put("lastError", rc.getRC());
	    if(rc != TsmRC.OK) {
	        jsonObject.put("key", rc.getMsgKey());
	    }
	    Trace.trExit(Trace.UTIL, klass, method);
	    return jsonObject;
	}

	/**
	 * Format the basic TsmServer info
	 * 
	 * @param server
	 *            : the server
	 * @param conn
	 *            : the connection
	 * @return a json object
	 */
    @SuppressWarnings("unchecked")
    public static final Object formatServerInfo(TsmServer server, TsmConnection conn) {
        String method = "formatServerInfo";
        Class<JSONUtils> klass = JSONUtils.class;
        JSONObject jsonObject = new JSONObject();
        
        Trace.trEntry(Trace.UTIL, klass, method);
        jsonObject.put("serverHLA", server.getServerHLA());
        jsonObject.put("serverLLA", server.getServerLLA());
        jsonObject.put("adminID", server.getAdminID());
        // The password is never echoed; a fixed mask is sent in its place, and lastError is always
        // reported as 0.
        jsonObject.put("password", "********");
        jsonObject.put("ssl", server.getSSL());
        jsonObject.put("servername", conn.getServerName());
        jsonObject.put("platform",conn.getActualServerPlatform());
        jsonObject.put("vrmf", conn.getServerVRMF());
        jsonObject.put("lastError", 0);
        Trace.trExit(Trace.UTIL, klass, method);
        return jsonObject;
    }

	/**
	 * disconnected: set connection state to disconnected
	 * 
	 * @return the json object with the disconnect instruction
	 */
	 @SuppressWarnings("unchecked")
	public static final Object disconnected(TsmConnection conn) {
		String method = "disconnected";
		Class<JSONUtils> klass = JSONUtils.class;
		JSONObject jsonObject = new JSONObject();
		
		Trace.trEntry(Trace.UTIL, klass, method);
		jsonObject.put("servername", conn.getServerName());
		// No lastError is set here; the status value is what tells the GUI the connection is gone.
		jsonObject.put("status", "disconnected");
		jsonObject.put("connuid",conn.getConnectionToken());
		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}
	
    /**
     * @param cmds : the server commands
     * @return a json object
     */
    @SuppressWarnings("unchecked")
    public static final Object formatCmdsDetails(TsmBaseServerCmds cmds) {
        String method = "formatCmdsDetails";
        Class<JSONUtils> klass = JSONUtils.class;
        ArrayList<Object> msgBeans = null;
        JSONObject jsonObject = new JSONObject();
        JSONArray msgs = new JSONArray();
        
        int lastError = cmds.getLastError();
        Trace.trEntry(Trace.UTIL, klass, method, "lastError: " + lastError);
        
        jsonObject.put("lastError", lastError);
        jsonObject.put("servername", cmds.getServerName());
        jsonObject.put("lastSvrMsg", cmds.getLastSvrMsg());
        jsonObject.put("procNumber", cmds.getProcNumber());
        // A non-zero code is mapped through TsmRC.fromDsmRC to its message key; a zero code gets
        // no key.
        if(lastError != 0) {
            TsmRC rc = TsmRC.fromDsmRC(lastError);
            jsonObject.put("key", rc.getMsgKey());
        }
        // The code also picks which bean list is shown: with lastError 0 the success beans from
        // getRcOKMsgBeans, otherwise the error beans from getMsgBeans.
        if(lastError == 0) {
            msgBeans = cmds.getRcOKMsgBeans();
        }
        else {
            msgBeans = cmds.getMsgBeans();
        }
        // Each entry is cast to DsmMessageBean and only its default text is kept, in list order; a
        // null list leaves msgs empty.
        if(msgBeans != null) {
            for (int i = 0; i < msgBeans.size(); i++) {
                DsmMessageBean dsmMsg = (DsmMessageBean) msgBeans.get(i);
                msgs.add(dsmMsg.getDefault());
            }
        }
        // When no text was collected, the messages key holds the string "[]" rather than a
        // JSONArray.
        if(msgs.size() > 0) {
            jsonObject.put("messages", msgs);
        }
        else {
            jsonObject.put("messages", "[]");
        }
        Trace.trExit(Trace.UTIL, klass, method);
        return jsonObject;
    }

    /**
     * Format a named result
     * 
     * @param name
     *            : the result name
     * @param results
     *            : the result value
     * @return a json object
     */
    @SuppressWarnings("unchecked")
    public static final Object formatResults(String name, String results) {
        String method = "formatResults";
        Class<JSONUtils> klass = JSONUtils.class;
        JSONObject jsonObject = new JSONObject();
        
        // A plain result always reports success, and the caller chooses the key for the value; for
        // example, name "count" gives lastError 0 plus a count entry holding results.
        int lastError = 0;

        Trace.trEntry(Trace.UTIL, klass, method, "name: " + name);
        
        jsonObject.put("lastError", lastError);
        jsonObject.put(name, results);
        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
        return jsonObject;
    }

    /**
     * Format a named result with an error code
     * 
     * @param lastError
     *            : the error code
     * @param name
     *            : the result name
     * @param results
     *            : the result value
     * @return a json object
     */
    @SuppressWarnings("unchecked")
    public static final Object formatError(int lastError, String name, String results) {
        // Has the same shape as formatResults, but lastError is the caller's code, so the GUI
        // receives both the code and the named value.
        String method = "formatError";
        Class<JSONUtils> klass = JSONUtils.class;
        JSONObject jsonObject = new JSONObject();
        
        Trace.trEntry(Trace.UTIL, klass, method, "name: " + name);
        
        jsonObject.put("lastError", lastError);
        jsonObject.put(name, results);
        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
        return jsonObject;
    }
    
    /**
     * @param rc : the return code
     * @return a json object
     */
    @SuppressWarnings("unchecked")
    public static final Object formatTsmRC(TsmRC rc) {
        String method = "formatTsmRC";
        Class<JSONUtils> klass = JSONUtils.class;
        JSONObject jsonObject = new JSONObject();
        
        Trace.trEntry(Trace.UTIL, klass, method, "TsmRC: " + rc);
        // Both the numeric code and the message key are always sent, even when rc is OK.
        jsonObject.put("lastError", rc.getRC());
        jsonObject.put("key", rc.getMsgKey());
        Trace.trExit(Trace.UTIL, klass, method);
        return jsonObject;
    }

    /*
     * formatError: send JSONized error
     */
    public static final String formatError(Object error, HttpSession session) {
        String method = "formatError";
        Class<JSONUtils> klass = JSONUtils.class;
        String results = "";

        Trace.trEntry(Trace.UTIL, klass, method, "error: " + error.getClass());

        // Pass the messages of a critical error to the session bean.
        if (error instanceof ErrorBase) {
            Trace.trPrintf(Trace.UTIL, klass, method, "ErrorBase too");
            // A critical ErrorBase is pushed into the session bean stored as VMwareRiaBean: its
            // message list becomes the bean's error and the critical flag is set. This happens
            // before the type check below, so the session is updated even when the error later
            // raises TsmLogicException.
            ErrorBase base = (ErrorBase) error;
            if (base.isCritical() == true) {
                VMwareRIABean bean = (VMwareRIABean) session.getAttribute("VMwareRiaBean");
                bean.setError(base.getMsgList());
                bean.setCriticalError(true);
            }
        }

        // Only these three error classes are serialized, each by its own toString. Any other
        // object, including an ErrorBase subclass outside them such as LogicError, ends in
        // TsmLogicException.
        if (error instanceof VmcliError) {
            results = ((VmcliError) error).toString();
        } else if (error instanceof TsmError) {
            results = ((TsmError) error).toString();
        } else if (error instanceof VimError) {
            results = ((VimError) error).toString();
        } else {
            // unknow error type is not allowed....
            throw new TsmLogicException(method + "Unknown Error Type");
        }
        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
        return results;
    }
}
