package com.syrerio.tsm.vmware.json;

/*
 * LogicError: an error for a programming error.
 */
public class LogicError extends ErrorBase {

    private static final long serialVersionUID = -6698941496135379886L;

    /**
     * Always carries the fixed key GVM1171E.
     */
    public LogicError(String messageId) {
        super(messageId);
        // set the key
        this._key = "GVM1171E";
    }
}
