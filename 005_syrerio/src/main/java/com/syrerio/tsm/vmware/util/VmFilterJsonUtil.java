/*
 * Prunes a JSON tree of datacenter, host and VM objects so that each host keeps only the VMs that
 * pass EntityFilter. The first method parses the JSON and fetches the datacenter's VMs through the
 * ServiceInstance. It filters them once, then rebuilds each host's children array from the
 * matching VM objects. The second method filters a list of managed entities and removes
 * non-matching objects from a JSON array in place. Each call builds its own EntityFilter and
 * prints progress and problems to standard output and error.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VmFilterJsonUtil {

    public static JSONObject filterVmUnderDcHost(ServiceInstance si, String json) {
        JSONObject result = new JSONObject();
        try {
            JSONObject obj = JSONObject.parse(json);
            if (obj != null) {
                // result aliases the parsed object, so the edits below change that tree in place;
                // if parsing throws IOException, the empty object is returned instead.
                result = obj;
                String dcType = (String) obj.get("type");
                String dcName = (String) obj.get("name");
                JSONArray array = (JSONArray) obj.get("children");
                EntityFilter filter = new EntityFilter();
                
                // 1st level dc
                if (array != null && dcType != null && dcType.equals("datacenter") && dcName != null) {
                        // distribute 1st level - dc objects
                    Datacenter dc = si.getDatacenter(dcName);
                    ArrayList<VirtualMachine> vmsArr = dc.getVms(si);                    
                    // VMs under the named datacenter are fetched and filtered once, and every VM
                    // name below is checked against this single result.
                    FilteredEntities entities = filter.getFilteredEntities(si, VirtualMachine.vmToEntityArray(vmsArr));
                    JSONArray hostArray = new JSONArray();
                    JSONObject vmJson ;
                    JSONObject vmResult;
                    String vmType;
                    String vmName;
                    
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject host = (JSONObject) array.get(i);
                        // hostResult is the same object as host, so putting its new children array
                        // edits the input item directly.
                        JSONObject hostResult = host;
                        
                        // 2nd level objects - host objects
                        if (host != null) {
                            JSONArray vmsJson = (JSONArray) host.get("children");
                            String type = (String) host.get("type");
                            JSONArray vmArray = new JSONArray();

                            // 3rd level items - vm objects
                            if (vmsJson != null && type != null && type.equals("host")) {
                                for (int j = 0; j < vmsJson.size(); j++) {                                    
                                    vmJson = (JSONObject) vmsJson.get(j);
                                    vmResult = vmJson;
                                    vmType = (String) vmJson.get("type");
                                    vmName = (String) vmJson.get("name");
                                    // Items that are not of type "vm", or have no name, are
                                    // dropped just like filtered-out VMs; e.g. children [vm "a",
                                    // vm "b", folder "x"] with only "a" passing become [a].
                                    if (vmType != null && vmType.equals("vm") && vmName != null) {
                                        if (entities.contains(vmName)) {
                                            System.out.println("\tVM - contains: " + vmName);
                                            vmArray.add(vmResult);
                                        } else {
                                            System.out.println("\tVM - not contains: " + vmName);
                                        }
                                    } // if vm
                                } // for vmsJson
                            } else {
                                // Such items still get their children replaced by the empty array,
                                // so non-host entries lose any children they had.
                                System.err.println("JSON - no children for 2nd level object, or it's not host: " + host);
                            }
                            hostResult.put("children", vmArray);
                        } else {
                            System.err.println("JSON - for 2st level object, item is null");
                        }
                        // A null item is appended as null, so the host array keeps the input's
                        // length and order.
                        hostArray.add(hostResult);
                    }
                    result.put("children", hostArray);
                } else {
                    System.err.println("JSON - no children for 1st level object: " + obj);
                }
            } else {
                System.err.println("JSON - can not be parsed: " + json);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    // VM names
    public static void filterVMArray(ServiceInstance si, List<ManagedEntity> children, JSONArray jsonArr, String entityKey, String jsonKey) {
        EntityFilter filter = new EntityFilter();
        FilteredEntities entities = filter.getFilteredEntities(si, children);
        JSONArray toRemove = new JSONArray();
        JSONObject jsonVm;
        // cleanup unwanted VMs
        for (Object o : jsonArr) {
            jsonVm = (JSONObject) o;
            if (!entities.contains(entityKey, (String) jsonVm.get(jsonKey))) {
                toRemove.add(jsonVm);
            }
        }
        // Matches are gathered first and removed afterwards, so jsonArr is never modified while it
        // is being iterated.
        jsonArr.removeAll(toRemove);                    
    }
}
