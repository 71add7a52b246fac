/*
 * Narrows JSON records and name maps to managed datacenters. Records are matched against the key
 * set returned by Domain.getManagedDC, and maps against the filtered datacenter list from
 * DcFilter.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.domain.Domain;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class DcFilterJsonUtil {
    private static final String COMMA = ",";
    
    public static String PREFIX = "*";
    
    public JSONArray
    filterDatacenter(ServiceInstance si, JSONArray arr, String dcKey, HashSet<String> multipleDcsBeenFilteredOut) {
        JSONArray arrOutput = new JSONArray();
        HashMap<String, String>    managedDcMap    = Domain.getManagedDC(si);
        Collection<String>        dcs       = managedDcMap.keySet();

        for (Object obj : arr) {
            JSONObject item = (JSONObject) obj;
            String dc = (String) item.get(dcKey);
            if (dc != null && dc.contains(COMMA)) {
                String[] dcArr = dc.split(COMMA + " ");
                boolean allContains = true;
                for (int i=0; i<dcArr.length; i++) {
                    String dcStr = dcArr[i];
                    if (!dcs.contains(dcStr)) {
                        allContains = false;
                        if(null != multipleDcsBeenFilteredOut){
                            multipleDcsBeenFilteredOut.add(dc);
                        }
                        break;
                    }
                }
                
                if (allContains) {
                    arrOutput.add(item);
                }
            } else {
                if (dc != null) {
                    if (dcs.contains(dc)){
                        arrOutput.add(item);
                    }
                }
                else {
                    System.err.println("filterDatacenter() dc is null, unexpected.");                    
                }
            }
        }
        return arrOutput;
    }
    
    /**
     * Same filter, without collecting the dropped multi-datacenter values.
     */
    public JSONArray
    filterDatacenter(ServiceInstance si, JSONArray arr, String dcKey) {

        return filterDatacenter(si, arr, dcKey, null);
    }
    
    public HashMap<String, String>
    filterDatacenter(ServiceInstance si, HashMap<String, String> map) {

        HashMap<String, String>  mapNew = new HashMap<String, String>();
        DcFilter                 dcFilter = new DcFilter();
        FilteredEntities         filteredDcs = dcFilter.getFilteredDatacenters(si);
        ArrayList<ManagedEntity> dcs         = filteredDcs.getAvailableEntities();
     
        // A non-empty map keeps only the keys the filter contains; an empty map stands for all
        // available datacenters. Either way the result maps each name to itself, and the input
        // values are ignored.
        if (map.size() > 0) {
            for (String dc : map.keySet()) {
                if (filteredDcs.contains(dc)){
                    mapNew.put(dc, dc);
                }
            }
        }
        else {
            for (ManagedEntity dc : dcs) {
                mapNew.put(dc.getName(), dc.getName());
            }
        }
        
        return mapNew;
    }
}
