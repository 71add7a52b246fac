package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.TsmNameComparator;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Collections;

/**
 * Holds tree-node children. showVm defaults to true and is passed to host and datastore nodes as
 * their hasChildren flag.
 */
public abstract class NavContainerBase implements VimConstants {
    protected JSONArray children = new JSONArray();
    protected boolean showVm = true;

    public NavContainerBase() {
    }

    public void addChild(JSONObject obj) {
        children.add(obj);
    }

    // add a regular tree node
    @SuppressWarnings("unchecked")
    // disable the unchecked waring for json object, it is too compex to do...
    public void addChild(ServiceInstance si, ManagedEntity me, String dcName) {
        children.add(NavJsonFactory.getJsonObject(si, me, dcName, showVm));
    }

    // add a datacenter node.
    @SuppressWarnings("unchecked")
    // disable the unchecked waring for json object, it is too compex to do...
    public void addDatacenterChild(ManagedObjectReference mor, String objName, String child) {
        children.add(NavJsonFactory.getDatacenterJsonObject(mor, objName, child));
    }

    /**
     * Sorts in place with TsmNameComparator; called by toString before every serialization.
     */
    public void sortChildren() {
        TsmNameComparator nameComparator = new TsmNameComparator();
        Collections.sort(children, nameComparator);
    }

    public JSONArray getChildren() {
        return children;
    }
}
