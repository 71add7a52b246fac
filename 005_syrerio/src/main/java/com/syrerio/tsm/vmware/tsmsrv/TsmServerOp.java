/*
 * Lists the server operations a request can ask for, each tied to the lowercase string sent in the
 * "serverop" request parameter. fromString maps that string back to a constant regardless of case
 * and raises IllegalArgumentException for null or unknown values.
 */
package com.syrerio.tsm.vmware.tsmsrv;

public enum TsmServerOp {

    DEFINE_SVR               ("definesvr"),
    UPDATE_SVR               ("updatesvr"),
    GET_SERVER               ("getserver"),
    GET_TSM_CONFIG           ("gettsmconfig"),
    CONNECT                  ("connect"),
    DISCONNECT               ("disconnect"),
    DC_OCCUPANCY             ("dcoccupancy"),
    GET_PROXY_NODES          ("getproxynodes"),
    GET_PROXY_NODES_DOMAINS  ("getproxynodesdomains"),
    GET_POLICY_DOMAIN        ("getpolicydomain"),
    ACTION                   ("action"),
    QUERY                    ("query"),
    SELECT                   ("select"),
    HEART_BEAT               ("heartbeat");

    // Request parameter names
    public static final String REQUEST_PARM    = "serverop";
    public static final String DATACENTER_PARM = "datacenter";
    public static final String NODENAME_PARM = "nodename";

    private final String _operation;

    TsmServerOp(String operation) {
        _operation = operation;
    }

    public String getOperation() {
        return _operation;
    }

    public boolean isOperation(String operation) {
        // The argument must be non-null, since equalsIgnoreCase is called on it.
        return operation.equalsIgnoreCase(_operation);
    }

    // Test a string value to see if it's a valid TSM operation name
    public static TsmServerOp fromString(String operation) {
        if (operation == null) {
            throw new IllegalArgumentException(
                "Input argment; operation equals null");
        }

        // Matching ignores case, so "SELECT" and "select" both give SELECT.
        for (TsmServerOp op : values()) {
            if (operation.equalsIgnoreCase(op._operation)) {
                return op;
            }
        }

        throw new IllegalArgumentException("No TsmServerOp of " + operation);
     }

     //
     // Override to add operation to standard response
     //
     @Override
     public String toString() {
          // The output includes the ordinal, so SELECT prints as "12: SELECT: select", and
          // reordering the constants changes it.
          return ordinal() + ": " + super.toString() + ": " + _operation;
      }
}
