/*
 * Merges the restore entries that share one mount into a single JSON description for the GUI. The
 * constructor keeps the given vector without copying it. toJSON collects the restore point of
 * every entry in vector order, while it takes all other mount details, including the volume list,
 * from the last entry.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;

import java.util.Collections;
import java.util.Vector;

public class MountStatusResponse {

    private Vector<RestoreObjectEntry> restoreObjVector = null;

    public MountStatusResponse(Vector<RestoreObjectEntry> info){
        String method = "constructor";
        Trace.trEntry(Trace.UTIL, this, method);

        restoreObjVector = info;

        Trace.trExit(Trace.UTIL, this, method);
    }



    public JSONObject toJSON() {
        String method = "toJSON";
        JSONObject json = new JSONObject();
        JSONArray rpArr = new JSONArray();
        JSONArray mvArr = new JSONArray();
        Trace.trEntry(Trace.UTIL, this, method);

        RestoreObjectEntry data = null;
        // The vector must hold at least one entry: after the loop, data is the last element and
        // every field below is read from it.
        for(int i=0; i<restoreObjVector.size(); i++){
            data = restoreObjVector.elementAt(i);
            rpArr.add(data.getRestorepoint());
        }

        //the associated restorePoint info should be the same so save the restorePoint info of the last data processed
        Vector<String> vols = data.getMountedvols();

        //sort the mounted volume names
        Collections.sort(vols);

        //add the sorted volumes to a json array
        mvArr.addAll(vols);

        // The mount ID is written twice, under unid and mountID. numMountedVols equals the size of
        // the sorted vector, so three volumes give numMountedVols 3 and a three-element
        // mountedVols array.
        String id = data.getMountID();
        json.put("unid", id);
        json.put("vmName", data.getVmName());
        json.put("mountID", id);
        json.put("startTime", data.getStartDate());
        json.put("restorePoints", rpArr);
        json.put("guestOs", data.getVmostype());
        json.put("exportFs", data.getExportfs());
        json.put("exportParameter", data.getExportparameter());
        json.put("exportInformation", data.getExportinformation());
        json.put("mountHost", data.getMounthost());
        json.put("hostIP", data.getHostIP());
        json.put("mountTag", data.getMounttag());
        json.put("mountPath", data.getMountpath());
        json.put("mountedVols", mvArr);
        json.put("numMountedVols", vols.size());
        json.put("mountUser", data.getMountUser());
        json.put("mountType", data.getMountType());
        
        Trace.trExit(Trace.UTIL, this, method);
        return json;
    }
}
