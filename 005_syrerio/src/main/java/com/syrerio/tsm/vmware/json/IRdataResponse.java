/*
 * Holds one instant-restore session taken from a RestoreObjectEntry and renders it as a JSON
 * object for the GUI. The constructor reads six values from the entry once, and the fields keep
 * the values returned at that moment. compareTo orders sessions by their parsed start date, so a
 * list of them can be sorted oldest first before each one is turned into JSON with toJSON.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;

import java.util.Date;

public class IRdataResponse implements Comparable<IRdataResponse> {

	 private String _startDate;
	    private String _sourceVmName;
	    private String _esxHost;
	    private String _restoreType;
	    private String _vMotionStatus;
	    private String _targetVmName;
	    
    
    public IRdataResponse(RestoreObjectEntry info){
        String method = "constructor";
        Trace.trEntry(Trace.UTIL, this, method);
        
        _startDate = info.getIRstartDate();
        _sourceVmName = info.getVmName(); 
        _esxHost = info.getVmHostName();
        _restoreType = info.getIRtype();
        _vMotionStatus = info.getIRvmotionState();
        _targetVmName = info.getTargetVmName();

        Trace.trExit(Trace.UTIL, this, method);
    }

    /**
     * Both start strings are parsed by TsmDateTime.convertVmcliDateTime and the resulting Date
     * values are compared, so the order follows time rather than text; a negative result means
     * this session started earlier.
     */
    public int compareTo(IRdataResponse dataResponseToCompare) {
        String method = "compareTo";
        Trace.trEntry(Trace.UTIL, this, method);
        Date startDate = null;
        Date startDateToCompare = null;

        startDate = TsmDateTime.convertVmcliDateTime(_startDate);
        startDateToCompare = TsmDateTime.convertVmcliDateTime(dataResponseToCompare._startDate);

        Trace.trPrintf(Trace.UTIL, this, method, "startDate: " + startDate);
        Trace.trPrintf(Trace.UTIL, this, method, "startDateToCompare: " + startDateToCompare);

        int result = startDate.compareTo(startDateToCompare);
        Trace.trExit(Trace.UTIL, this, method, "result: " + result);
        return result;
    }
    
    
    public JSONObject toJSON() {
        String method = "toJSON";
        JSONObject json = new JSONObject();
        Trace.trEntry(Trace.UTIL, this, method);

        // The start date is published under the key startTime, not startDate.
        json.put("startTime", _startDate);
        json.put("sourceVmName", _sourceVmName);
        json.put("esxHost", _esxHost);
        json.put("restoreType", _restoreType);
        json.put("vMotionStatus", _vMotionStatus);
        json.put("targetVmName", _targetVmName);
        Trace.trExit(Trace.UTIL, this, method);
        return json;
    }
}
