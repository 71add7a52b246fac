package com.syrerio.tsm.vmware.thread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.thread.hosttree.DatacenterThread;
import com.syrerio.tsm.vmware.thread.hosttree.VmThread;
import com.syrerio.tsm.vmware.thread.source.DatacenterPureThread;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The host tree and the datastore tree, built in threads as VMInventoryTree starts them. */
class InventoryThreadsTest {
    static ServiceInstance si() {
        return ServiceInstance.getServiceInstance("https://localhost/sdk", "administrator@vsphere.local", "VMware1!", true);
    }

    @Test
    void buildsTheHostTree() throws InterruptedException {
        ServiceInstance si = si();
        Datacenter[] dcs = si.getDatacenters();
        JSONObject[] tree = new JSONObject[dcs.length];
        for (int i = 0; i < dcs.length; i++) {
            Thread t = new DatacenterThread(null, tree, dcs, i, si);
            t.start();
            t.join();
        }
        JSONArray hosts = (JSONArray) tree[0].get("children");
        JSONObject esx01 = (JSONObject) hosts.get(0);
        assertEquals("esx01.example.local", esx01.get("name"));
        // the template is left out of its host
        assertEquals(2, ((JSONArray) esx01.get("children")).size());
        assertEquals("web01", ((JSONObject) ((JSONArray) esx01.get("children")).get(0)).get("name"));
    }

    @Test
    void buildsTheDatastoreTree() throws InterruptedException {
        ServiceInstance si = si();
        Datacenter[] dcs = si.getDatacenters();
        JSONObject[] datacenters = new JSONObject[dcs.length];
        for (int i = 0; i < dcs.length; i++) {
            Thread t = new DatacenterPureThread(Arrays.asList("DC-East"), "tree", "datastore", dcs, datacenters, i, si);
            t.start();
            t.join();
        }
        assertEquals(true, datacenters[0].get("children"));
        assertNull(datacenters[1]);

        Datastore shared = dcs[0].getDatastore(si, "ds-shared");
        VirtualMachine[] vms = shared.getVms(si);
        JSONObject[] nodes = new JSONObject[vms.length];
        for (int k = 0; k < vms.length; k++) {
            Thread t = new VmThread(shared.getName(), shared.getMOR().getValue(), vms[k], nodes, "dc", "DC-East", k,
                    shared.getName(), shared.getSummary().getUrl(), Locale.ENGLISH, si);
            t.start();
            t.join();
        }
        assertEquals(3, nodes.length);
        assertEquals("db01", nodes[0].get("name"));
        assertEquals(Arrays.asList("ds-east-01", "ds-shared"), nodes[0].get("datastorenames"));
    }
}
