/*
 * Chooses the navigation-node class for a managed entity by its reference type and returns the
 * built JSON object; datacenter nodes have their own entry point.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.ManagedObjectReference;

public class NavJsonFactory implements VimConstants {
    @SuppressWarnings("unchecked")
    // disable the unchecked waring for json object, it is too compex to do...
    public static JSONObject getJsonObject(ServiceInstance si, ManagedEntity me, String datacenterName, boolean showVm) {
        ManagedObjectReference mor = me.getMOR();
        String name = me.getName();
        JSONObject obj = null;

        String type = mor.getType();
        // Virtual machines are cast to VirtualMachine so both UUIDs can be fetched through the
        // service instance; a template keeps the same fields, but its type is overwritten to
        // template.
        if (type.equals("VirtualMachine")) {
            VirtualMachine vm = (VirtualMachine) me;
            obj = new NavJsonVirtualMachine(mor, name, datacenterName, vm.getUuid(si), vm.getInstanceUuid(si)).get();
            if (vm.isTemplate()) {
                obj.put("type", "template");
            }
        } else if (type.equals("HostSystem")) {
            // For hosts and datastores, showVm becomes the expandable flag, so with showVm false
            // they appear as leaves, while clusters always expand.
            obj = new NavJsonHost(mor, name, datacenterName, showVm).get();
        } else if (type.equals("Datastore")) {
            obj = new NavJsonDatastore(mor, name, datacenterName, showVm).get();
        } else if (type.equals("ClusterComputeResource")) {
            obj = new NavJsonCluster(mor, name, datacenterName).get();
        }
        // Any other type, such as Datacenter, matches no branch, and null is returned.
        return obj;
    }

    @SuppressWarnings("unchecked")
    // disable the unchecked waring for json object, it is too compex to do...
    public static JSONObject getDatacenterJsonObject(ManagedObjectReference mor, String datacenterName, String child) {
        JSONObject obj = new NavJsonDatacenter(mor, datacenterName, child).get();
        return obj;
    }
}
