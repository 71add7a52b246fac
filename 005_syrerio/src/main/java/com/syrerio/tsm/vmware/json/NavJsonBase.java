/*
 * Builds the JSON node for one vSphere managed object in the navigation tree from its reference,
 * name and datacenter. Subclasses only fix the child type and whether the node can expand, and get
 * returns the filled object.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.TreeJsonHelper;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.vmware.vim25.ManagedObjectReference;

public class NavJsonBase implements VimConstants {
    protected JSONObject obj = new JSONObject();

    public NavJsonBase(ManagedObjectReference mor, String name, String datacenterName, String childType) {
        this(mor, name, datacenterName, true, childType);
    }

    @SuppressWarnings("unchecked")
    public NavJsonBase(ManagedObjectReference mor, String name, String datacenterName, boolean hasChildren,
            String childType) {
        String morType = mor.getType();
        String type = getTypeFromMorType(morType);
        obj.put("type", type);
        obj.put("name", name);

        // An expandable node gets children set to true and an id from TreeJsonHelper.getId; with
        // hasChildren false neither key is written, so the node is a leaf.
        if (hasChildren) {
            obj.put("children", hasChildren);
            obj.put("id", TreeJsonHelper.getId(type, name, childType, datacenterName, morType, mor.getValue()));
        }

        obj.put("morType", morType);
        obj.put("morId", mor.getValue());
    }

    /**
     * Maps the five supported reference types to tree types, for example HostSystem to host; any
     * other type throws a RuntimeException, so construction fails.
     */
    private String getTypeFromMorType(String morType) {
        String type = "";

        if (morType.equals("Datacenter")) {
            type = "datacenter";
        } else if (morType.equals("HostSystem")) {
            type = "host";
        } else if (morType.equals("Datastore")) {
            type = "datastore";
        } else if (morType.equals("ClusterComputeResource")) {
            type = "cluster";
        } else if (morType.equals("VirtualMachine")) {
            type = "vm";
        } else {
            throw new RuntimeException("Can't not recognize the MOR type: " + morType);
        }
        return type;
    }

    @SuppressWarnings("unchecked")
    public JSONObject get() {
        return obj;
    }
}
