package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;

/**
 * ErrorBase is the super class for the errors reported to the VMware GUI.
 * An error is described with information such as:
 * <ul>
 * <li>key: The key in the message file to be used when posting a message</li>
 * <li>lastError: The numeric error value associated with this error type.</li>
 * <li>errorType: the type of the error</li>
 * <li>criticalError: an attribute used to determine if an 
 * error message needs to be presented to the user.</li>
 * <li>messages: an array of strings .  These are used as substitution values in the
 * error or exception message</li>
 * <li>messageId and inserts: the message identifier and its substitution values</li>
 * </ul>
 * <p>
 * ErrorBase will serialize itself for consumption by the GUI.
 * </p>
 * 
 */
public abstract class ErrorBase extends JSONObject {
    private static final long serialVersionUID = -6251182992413128111L;

    protected int _lastError; // value of the error for example, DSMXC, VIM, TSM.
    protected boolean _isCritical; // marks the error as critical for the GUI
    protected ArrayList<String> _msgList; // msg used to build runtime msg
    protected String _key; // key identifying the message in the properties
                           // file, if appropriate.
    protected String _errorType;
    
    // Identifier of the message.
    protected String messageId;
    // ArrayList of inserts to be used as substitution values for the message.
    protected ArrayList<String> inserts; 

    protected static final String LAST_ERROR = "lastError";
    protected static final String MESSAGES = "messages";
    protected static final String KEY = "key";
    protected static final String ERROR_TYPE = "errorType";
    protected static final String CRITICAL_ERROR = "criticalError";
    protected static final String MESSAGE_ID = "messageId";
    protected static final String INSERTS = "inserts";

    /**
     * Only messageId and inserts are set here; _msgList stays null, so addMessage and setMessages
     * on an error built this way throw a NullPointerException, while toString skips the null list
     * and emits an empty messages array.
     */
    public ErrorBase(String messageId) {
        String method = "base.constructor";
        Trace.trEntry(Trace.UTIL, this, method);

        this.messageId = messageId;
        this.inserts = new ArrayList<String>();
        Trace.trExit(Trace.UTIL, this, method);
    }

    /**
     * @param lastError
     *            : lastError number
     */
    public ErrorBase(int lastError) {
        String method = "base.constructor";
        Trace.trEntry(Trace.UTIL, this, method);
        this._msgList = new ArrayList<String>();
        this._lastError = lastError;
        this._key = null;
        this._isCritical = false;
        this.inserts = new ArrayList<String>();
        Trace.trExit(Trace.UTIL, this, method);
    }

    public boolean isCritical() {
        return _isCritical;
    }

    public void setCritical(boolean isCritical) {
        this._isCritical = isCritical;

    }

    public String getErrorType() {
        return _errorType;
    }

    public int getLastError() {
        return _lastError;
    }

    /**
     * getMsgList(): returns the list of message strings associated with this
     * error class
     * 
     * @return The ArrayList<String> of message strings
     */
    public ArrayList<String> getMsgList() {
        return _msgList;
    }

    /**
     * setMessages: adds all given messages to the _msgList ArrayList
     * 
     * @param msgs
     *            : Msg strings
     */
    public void setMessages(ArrayList<String> msgs) {
        String method = "setMessages";
        Trace.trEntry(Trace.UTIL, this, method, "msgs: " + msgs);
        _msgList.addAll(msgs);
        Trace.trExit(Trace.UTIL, this, method);
    }

    /**
     * AddMessage: populates the _msgList ArrayList for substitution values
     * 
     * @param msg: A message substitution value
     */
    public void addMessage(String msg) {
        String method = "addMessage";
        Trace.trEntry(Trace.UTIL, this, method, "msg: " + msg);
        if (msg != null) {
            _msgList.add(msg);
        }
        Trace.trExit(Trace.UTIL, this, method);
    }
    
    /**
     * AddInsert: populates the inserts ArrayList with substitution values for a message.
     * 
     * @param insert: a insert substitution value used in the text of a message.
     */
    public void addInsert(String insert) {
        String method = "addInsert";
        Trace.trEntry(Trace.UTIL, this, method, "insert: " + insert);
        if (insert != null) {
            inserts.add(insert);
        }
        Trace.trExit(Trace.UTIL, this, method);
    }

    /**
     * Serializes the error as JSON for the GUI.
     * 
     * @return : The error that has been reformated for the GUI
     */
    public String toString() {
        String method = "base.toString";
        JSONArray oArray = new JSONArray();
        JSONArray oArr = new JSONArray();
        Trace.trEntry(Trace.UTIL, this, method, "lastError: " + this._lastError);
        // put the last error code
        this.put(ErrorBase.LAST_ERROR, this._lastError);
        this.put(ErrorBase.ERROR_TYPE, this._errorType);
        this.put(ErrorBase.CRITICAL_ERROR, this._isCritical);
        // A null key is left out of the output entirely instead of being sent as null.
        if (this._key != null) {
            this.put(ErrorBase.KEY, this._key);
        }
        // message array
        if (_msgList != null) {
            for (String msg : _msgList) {
                oArray.add(msg);
            }
        }
        this.put(ErrorBase.MESSAGES, oArray);

        // Put the message id and inserts.
        this.put(ErrorBase.MESSAGE_ID, this.messageId);
        for (String insert : this.inserts) {
            oArr.add(insert);
        }
        this.put(ErrorBase.INSERTS,oArr);

        Trace.trExit(Trace.UTIL, this, method);
        return super.toString();
    }
}
