/*
 * Fills in missing datacenter names on task records by looking up each task's datastore URLs and
 * resolving them through DatastoreToDatacenterStore, which needs the HTTP request for its session
 * cache.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class DsUrlToDcName {
    private static final String TASK_ID    = "taskId";
    private static final String EXPR       = ":";
    private static final String DATACENTER = "datacenter";
    private static final String DATASTORE  = "datastore";

    /**
     * Map: DatastoreUrl to Datacenter name. 
     * @param map
     * @param arr
     * @param request
     * @return
     */
    public static JSONArray
    handleDsUrlToDcNames(HashMap<String, HashMap<String, String>> map,
            JSONArray arr, HttpServletRequest request) {
        JSONArray arrNew = new JSONArray();;
        for (Object obj : arr) {
            JSONObject task = (JSONObject) obj;
            String dcName = (String)task.get(DATACENTER);
            // Resolves records whose datacenter is missing or holds the VMCLI no-node marker; each
            // such task must have a taskId, since it is split without a null check. The segment
            // after the first colon keys the outer map, so "a:42" uses "42", and an id with no
            // colon is used whole.
            if (dcName == null || dcName.equals(DcNodeToName.NO_DATACENTER_NODE_FROM_VMCLI_RESULT)) {
                String taskId= (String)task.get(TASK_ID);
                System.out.println("Detected task: " + taskId +  " has no datacenter info.");
                // get task_id's id
                String[] ids= taskId.split(EXPR);
                taskId      = ids.length>1?ids[1]:taskId;
                arrNew.add(
                        handleDsUrlToDcName(map.get(taskId), request, task));
            }
            else {
                arrNew.add(task);
            }
        }
        return arrNew;
    }
    
    /**
    * Map: DatastoreUrl to Datacenter name. 
    * @param hashMap
    * @param request
    * @param task
    * @return
    */
    private static JSONObject
    handleDsUrlToDcName(HashMap<String, String> hashMap, 
                    HttpServletRequest request, JSONObject task) {
        // Keys whose value is "datastore" are datastore URLs. Each one overwrites the datacenter,
        // so with several URLs the last in HashMap order wins, and a null map leaves the task
        // unchanged.
        if (hashMap != null) {
            Set<String> set = hashMap.keySet();
            for (String key : set) {
                String value = hashMap.get(key);

                if (value.equals(DATASTORE)) {
                    String dsUrl = key; 
                    task.put(DATACENTER, 
                       DatastoreToDatacenterStore.getDcName(request, dsUrl));
                }
            }
        }
        return task;
    }
}
