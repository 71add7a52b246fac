/*
 * Holds an in-memory model of a vSphere inventory. Datacenters, datastores, hosts and virtual
 * machines each live in a table keyed by managed object id, and each entry is a map of string
 * properties. Eight relation maps link a parent id to its child ids. The protected methods
 * newObject, addProperty and addElementToMap fill these structures. The public methods look up ids
 * by name, instance UUID or datastore URL, read properties, and build exclusion lists by expanding
 * datastores or hosts into their VMs and then removing the selected ones.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.util.VimConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Inventory implements VimConstants {

    /**
     * Object tables keyed by mob id; each value maps property names such as name, vminstanceuuid
     * or datastoreurl to their string values.
     */
    protected HashMap<String, HashMap<String, String>> DataCenters = new HashMap<String, HashMap<String, String>>();
    protected HashMap<String, HashMap<String, String>> Hosts = new HashMap<String, HashMap<String, String>>();
    protected HashMap<String, HashMap<String, String>> Datastores = new HashMap<String, HashMap<String, String>>();
    protected HashMap<String, HashMap<String, String>> VMs = new HashMap<String, HashMap<String, String>>();

    /**
     * Relation maps from a parent key to a list of child values; addElementToMap creates a list on
     * first use and never adds the same child twice.
     */
    protected HashMap<String, ArrayList<String>> DatacenterHostsMap = new HashMap<String, ArrayList<String>>();
    protected HashMap<String, ArrayList<String>> DatacenterDatastoresMap = new HashMap<String, ArrayList<String>>();
    protected HashMap<String, ArrayList<String>> DatacenterVMsMap = new HashMap<String, ArrayList<String>>();
    protected HashMap<String, ArrayList<String>> DatastoreVMsMap = new HashMap<String, ArrayList<String>>();
    protected HashMap<String, ArrayList<String>> DatastoreVMsMap4CLI = new HashMap<String, ArrayList<String>>(); //VMInstanceUUID
    protected HashMap<String, ArrayList<String>> HostVMsMap = new HashMap<String, ArrayList<String>>();
    protected HashMap<String, ArrayList<String>> VMDatastoresMap = new HashMap<String, ArrayList<String>>();
    protected HashMap<String, ArrayList<String>> VMDatastoresMap4CLI = new HashMap<String, ArrayList<String>>(); //DS Url

    /**
     * Static, so setVersion on any instance, subclasses included, changes the version that every
     * instance reports.
     */
    protected static String _version = "";


    @Override
    public String toString() {
        return "InventoryCache [DataCenters=" + this.DataCenters + ", Hosts=" + this.Hosts + ", Datastores=" + this.Datastores
                + ", VMs=" + this.VMs + ", DatacenterHostsMap=" + this.DatacenterHostsMap + ", DatacenterDatastoresMap="
                + this.DatacenterDatastoresMap + ", DatacenterVMsMap=" + this.DatacenterVMsMap + ", DatastoreVMsMap="
                + this.DatastoreVMsMap + ", DatastoreVMsMap4CLI=" + this.DatastoreVMsMap4CLI + ", HostVMsMap=" + this.HostVMsMap
                + ", VMDatastoresMap=" + this.VMDatastoresMap + ", VMDatastoresMap4CLI=" + this.VMDatastoresMap4CLI + "]";
    }


    /**
     * Registers an object by storing its name property; the entry itself is created by addProperty
     * on first use.
     */
    protected void newObject(String type, String mobId, String name) {
        addProperty(mobId, type, "name", name);
    }

    /**
     * Picks the table from the vSphere type name and silently ignores any other type. The property
     * map for a mob id is created on first use, and setting the same property name again
     * overwrites the earlier value.
     */
    protected void addProperty(String mobId, String type, String name, String value) {
        HashMap<String, HashMap<String, String>> objects = null;
        if (type.equals("Datacenter")) {
            objects = DataCenters;
        } else if (type.equals("Datastore")) {
            objects = Datastores;
        } else if (type.equals("HostSystem")) {
            objects = Hosts;
        } else if (type.equals("VirtualMachine")) {
            objects = VMs;
        } else {
            return;
        }
        HashMap<String, String> properties = objects.get(mobId);
        if (properties == null) {
            properties = new HashMap<String, String>();
            objects.put(mobId, properties);
        }
        properties.put(name, value);
    }


    /**
     * Appends child_mobid to the list under parent_modid in the map named by type, and ignores an
     * unknown map name. A child already in the list is skipped, so calling twice with (dc1, host1)
     * leaves [host1].
     */
    protected void addElementToMap(String type, String parent_modid, String child_mobid) {
        HashMap<String, ArrayList<String>> map = null;
        if (type.equals("DatacenterHostsMap")) {
            map = DatacenterHostsMap;
        } else if (type.equals("DatacenterDatastoresMap")) {
            map = DatacenterDatastoresMap;
        } else if (type.equals("DatacenterVMsMap")) {
            map = DatacenterVMsMap;
        } else if (type.equals("DatastoreVMsMap")) {
            map = DatastoreVMsMap;
        } else if (type.equals("HostVMsMap")) {
            map = HostVMsMap;
        } else if (type.equals("VMDatastoresMap")) {
            map = VMDatastoresMap;
        } else if (type.equals("VMDatastoresMap4CLI")) {
            map = VMDatastoresMap4CLI;
        } else if (type.equals("DatastoreVMsMap4CLI")) {
            map = DatastoreVMsMap4CLI;
        } else {
            return;
        }

        ArrayList<String> templist = map.get(parent_modid);
        if (!map.containsKey(parent_modid)) {
            //add item
            templist = new ArrayList<String>();
            templist.add(child_mobid);
            map.put(parent_modid, templist);
        } else {
            //update item
            if (!templist.contains(child_mobid)) {
                templist.add(child_mobid);
            }
        }
    }

    protected void setVersion(String _version) {
        Inventory._version = _version;
    }

    public String getVersion() {
        return _version;
    }

    public void getHostsbyDC() {
        return;
    }

    /**
     * Scans the host table in turn and returns the first mob id whose name equals host_name, or
     * null. With duplicate names, HashMap iteration order decides which id is returned. Every host
     * entry needs a name property, since equals is called on it.
     */
    public String isHostExistbyName(String host_name) {
        String host_mobid = null;
        Iterator<Map.Entry<String, HashMap<String, String>>> iter = Hosts.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, HashMap<String, String>> temp_property = iter.next();
            host_mobid = temp_property.getKey();
            HashMap<String, String> val = temp_property.getValue();
            if (val.get("name").equals(host_name)) {
                break;
            }
            // Reset here so that a scan that finds nothing returns null rather than the last key
            // it visited.
            host_mobid = null;
        }
        return host_mobid;
    }

    /**
     * Verify if target VM has been already existed.
     *
     * @param vm_name
     * @return vm mob id;
     */
    public String isVmExistbyNameandHost(String vm_name, String host_name) {
        String vm_mobid = null;
        // Resolves the host first, so only VMs listed under that host in HostVMsMap are compared;
        // a VM of the same name on another host is not found.
        String host_mobid = isHostExistbyName(host_name);
        if (host_mobid == null) {
            return vm_mobid;
        }
        ArrayList<String> vm_mobid_list = HostVMsMap.get(host_mobid);
        // a host without VMs has no entry in HostVMsMap
        if (vm_mobid_list == null) {
            return vm_mobid;
        }
        for (int i = 0; i < vm_mobid_list.size(); i++) {
            // Each child id listed for the host is expected to have an entry in VMs with a name.
            String temp_vm_name = VMs.get(vm_mobid_list.get(i)).get("name");
            if (temp_vm_name.equals(vm_name)) {
                vm_mobid = vm_mobid_list.get(i);
                break;
            }
        }
        return vm_mobid;
    }

    public String isVmExistbyName(String vm_name) {
        String vm_mobid = null;
        Iterator<Map.Entry<String, HashMap<String, String>>> iter = VMs.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, HashMap<String, String>> temp_property = iter.next();
            vm_mobid = temp_property.getKey();
            HashMap<String, String> val = temp_property.getValue();
            if (val.get("name").equals(vm_name)) {
                break;
            }
            vm_mobid = null;
        }
        return vm_mobid;
    }

    /**
     * Same scan as isVmExistbyName, but on the vminstanceuuid property, which every VM entry must
     * carry.
     */
    public String isVmExistbyInstanceUUID(String vm_instanceuuid) {
        String vm_mobid = null;
        Iterator<Map.Entry<String, HashMap<String, String>>> iter = VMs.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, HashMap<String, String>> temp_property = iter.next();
            vm_mobid = temp_property.getKey();
            HashMap<String, String> val = temp_property.getValue();
            if (val.get("vminstanceuuid").equals(vm_instanceuuid)) {
                break;
            }
            vm_mobid = null;
        }
        return vm_mobid;
    }


    /**
     * Matches on the datastoreurl property and returns the datastore's mob id, or null.
     */
    public String isDSExistbyUrl(String ds_url) {
        String ds_mobid = null;
        Iterator<Map.Entry<String, HashMap<String, String>>> iter = Datastores.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, HashMap<String, String>> temp_property = iter.next();
            ds_mobid = temp_property.getKey();
            HashMap<String, String> val = temp_property.getValue();
            if (val.get("datastoreurl").equals(ds_url)) {
                break;
            }
            ds_mobid = null;
        }
        return ds_mobid;
    }

    /**
     * Returns null when the type is unknown, the object is absent, or the property was never set.
     */
    public String getProperty(String mobId, String type, String property_name) {
        String value = null;
        HashMap<String, HashMap<String, String>> objects = null;

        if (type.equals("Datacenter")) {
            objects = DataCenters;
        } else if (type.equals("Datastore")) {
            objects = Datastores;
        } else if (type.equals("HostSystem")) {
            objects = Hosts;
        } else if (type.equals("VirtualMachine")) {
            objects = VMs;
        } else {
            return value;
        }

        HashMap<String, String> properties = objects.get(mobId);
        if (properties != null) {
            value = properties.get(property_name);
        }

        return value;
    }


    /*
     * Adds every virtual machine on the datastores in **datastore_list**
     * to **exclud_vm_list**, then removes the ones listed in **vm_list**.
     */
    public void getDatastoreSpan(ArrayList<String> vm_list, ArrayList<String> exclud_vm_list,
                                  ArrayList<String> datastore_list){

        if ((vm_list == null) ||(exclud_vm_list == null )||(datastore_list == null) ){
            return;
        }

        // Each datastore_list entry is used directly as a key into DatastoreVMsMap4CLI, and
        // unknown keys are skipped. Example: datastore_list [ds1], ds1 mapped to [a, b, c],
        // vm_list [b]. The loop adds a, b and c, skipping any already present, and the final
        // removeAll takes out b, leaving [a, c]. removeAll also drops matching entries that were
        // in exclud_vm_list before the call.
        for (int i = 0; i<datastore_list.size(); i++){
            String temp_ds = datastore_list.get(i);

            ArrayList<String> temp_vm_list =DatastoreVMsMap4CLI.get(temp_ds);

            if (temp_vm_list == null){
                continue;
            }

            for (int j=0; j<temp_vm_list.size(); j++){
                if (!exclud_vm_list.contains(temp_vm_list.get(j))){
                    exclud_vm_list.add(temp_vm_list.get(j));
                }
            }
        }

        //Remove vm-list from exclud_vm_list
        exclud_vm_list.removeAll(vm_list);

        return;
    }

    /**
     * Rewrites each instance UUID in place with the VM's name, or an empty string when no VM has
     * that UUID. The list keeps its size and positions, and each element costs a full scan of VMs.
     */
    public void convertVmInstacneuuidtoName(ArrayList<String> vm_list){
        for(int i=0; i<vm_list.size(); i++){
            String mobid = isVmExistbyInstanceUUID(vm_list.get(i));
            if (mobid!=null){
                vm_list.set(i, VMs.get(mobid).get("name"));
            }
            else {
                vm_list.set(i, "");
            }
        }
    }

    /**
     * Same in-place rewrite, turning datastore URLs into datastore names, with an empty string
     * where no URL matches.
     */
    public void convertDsUrltoName(ArrayList<String> ds_list){
        for(int i=0; i<ds_list.size(); i++){
            String mobid = isDSExistbyUrl(ds_list.get(i));
            if (mobid!=null){
                ds_list.set(i, Datastores.get(mobid).get("name"));
            }
            else {
                ds_list.set(i, "");
            }
        }
    }


    /**
     * Resolves host names to mob ids and skips unknown hosts and hosts without VMs. Each VM on a
     * listed host adds its vminstanceuuid with no duplicate check, and then every entry equal to
     * one in vm_list is removed. Example: host h1 carries VMs u1 and u2 and vm_list is [u2],
     * giving [u1].
     */
    public void getExcludeVmbyHostName(ArrayList<String> vm_list, ArrayList<String> host_list,
                                     ArrayList<String> exclude_vm_list){

        if ((vm_list == null) ||(host_list == null )||(exclude_vm_list == null) ){
            return;
        }

        for (int i = 0; i<host_list.size(); i++){
            String temp_host_mobid =isHostExistbyName(host_list.get(i));
            if (temp_host_mobid==null){
                continue;
            }

            ArrayList<String> temp_vm_list =HostVMsMap.get(temp_host_mobid);

            if (temp_vm_list == null){
                continue;
            }

            for (int j=0; j<temp_vm_list.size(); j++){
                exclude_vm_list.add(VMs.get(temp_vm_list.get(j)).get("vminstanceuuid"));
            }
        }

        //Remove vm-list from exclude_vm_list
        exclude_vm_list.removeAll(vm_list);

        return;
    }

    /**
     * True when the id is in any of the four object tables, whatever its type.
     */
    public boolean isMobidExist(String mobid) {
        boolean exist = false;
        if (DataCenters.containsKey(mobid)||
                Hosts.containsKey(mobid)||
                Datastores.containsKey(mobid)||
                VMs.containsKey(mobid))
            exist=true;
        return exist;
    }

    /**
     * Name lookup in the datacenter table that returns the datacenter's mob id, or null.
     */
    public String isDCExist(String dc_name) {
        String dc_mobid = null;
        Iterator<Map.Entry<String, HashMap<String, String>>> iter = DataCenters.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, HashMap<String, String>> temp_property = iter.next();
            dc_mobid = temp_property.getKey();
            HashMap<String, String> val = temp_property.getValue();
            if (val.get("name").equals(dc_name)) {
                break;
            }
            dc_mobid = null;
        }
        return dc_mobid;
    }
}
