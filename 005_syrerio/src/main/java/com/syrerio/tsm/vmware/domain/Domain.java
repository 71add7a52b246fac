/*
 * Works out which datacenters the current user may manage. The domain list from the configuration
 * service is cached in one static map that every caller shares. refreshManagedDCs clears that map,
 * and the synchronized getters reload it when it is next read. getManagedDC narrows the cached
 * list through DcFilterJsonUtil against a vSphere ServiceInstance, which the request overloads
 * take from the HTTP request. filterDC and isAvailable both build on that filtered map.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.gui.logic.VMwareInventoryRPC;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.util.DcFilterJsonUtil;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class Domain{
    /**
     * Cached domain list keyed by datacenter name; null means it has not been loaded, so the next
     * getManagedDCsfromVmcli call queries the configuration service.
     */
    private static HashMap<String, String> ManagedDCs = null;

    /**
     * Only drops the cache, under the same class lock as the getters; the reload happens on the
     * next read.
     */
    public synchronized static void refreshManagedDCs() {
        ManagedDCs = null;
    }

    /**
     * Reloads when refresh is true or nothing is cached, passing an empty input map, and prints
     * each key to standard output. It returns the cached map itself, so a caller that modifies it
     * changes what later callers see.
     */
    public synchronized static HashMap<String, String> getManagedDCsfromVmcli(boolean refresh) {
        if (refresh || ManagedDCs == null) {
            HashMap<String, String> inputMap = new HashMap<String, String>();
            ConfigurationService configurationService = new ConfigurationServiceImpl();
            ManagedDCs = configurationService.getDomainList(inputMap);

            System.out.println("Managed DCs in domain(inquire_config): ");
            for (String key : ManagedDCs.keySet()) {
                System.out.println("\t" + key);
            }
        }
        return ManagedDCs;
    }

    public synchronized static HashMap<String, String> getManagedDCsfromVmcli() {
        return getManagedDCsfromVmcli(false);
    }

    public static Collection<String> getManagedDCCollection(ServiceInstance si){
        return getManagedDC(si).keySet();
    }

    public static Collection<String> getManagedDCCollection(HttpServletRequest request){
        return getManagedDC(request).keySet();
    }

    public static HashMap<String, String> getManagedDC(HttpServletRequest request){
        return getManagedDC(ServiceInstance.getServiceInstance(request));
    }

    /**
     * Combines the cached domain list with what the ServiceInstance allows through
     * filterDatacenter, then logs each remaining key to both the trace and standard output. The
     * local name shadows the static cache and holds the unfiltered map.
     */
    public static HashMap<String, String> getManagedDC(ServiceInstance si){
        HashMap<String, String> ManagedDCs = getManagedDCsfromVmcli();
        DcFilterJsonUtil dcFilterJsonUtil = new DcFilterJsonUtil();
        HashMap<String, String> filteredManagedDCs = dcFilterJsonUtil.filterDatacenter(si, ManagedDCs);

        Trace.trPrintf(Trace.UTIL, Domain.class, "getManagedDC", "* DCs(Defined(privilege)+vCenter(user)+inquire_config(domain)): ");
        System.out.println("* DCs(Defined(privilege)+vCenter(user)+inquire_config(domain)): ");
        for (String key : filteredManagedDCs.keySet()){
            Trace.trPrintf(Trace.UTIL, Domain.class, "getManagedDC", "\t" + key);
            System.out.println("\t" + key);
        }
        return filteredManagedDCs;
    }

    public static ManagedEntity[] filterDC(ManagedEntity[] dcs, HttpServletRequest request) {
        final String method = "filterDC";
        Trace.trEntry(Trace.UTIL, Domain.class, method);
        ArrayList<ManagedEntity> filtered_dc = new ArrayList<ManagedEntity>();
        HashMap<String, String> ManagedDCs = Domain.getManagedDC(request);
        // An empty managed list, or no datacenters to filter, returns the input array unchanged,
        // so nothing is hidden in that case; with nothing managed, three datacenters passed in
        // come back as the same three.
        if (ManagedDCs.isEmpty() || dcs == null || dcs.length == 0) {
            return dcs;
        }
        for (int i = 0; i < dcs.length; i++) {
            // Matches each datacenter's display name against the map keys and keeps the input
            // order.
            if (ManagedDCs.containsKey(dcs[i].getName())) {
                filtered_dc.add(dcs[i]);
            }
        }
        int size = filtered_dc.size();
        ManagedEntity[] me = new ManagedEntity[size];
        for (int i = 0; i < size; i++) {
            me[i] = filtered_dc.get(i);
        }
        dcs = me;
        Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, "dcs: " + dcs.toString());
        return dcs;
    }

    /**
     * True only when the filtered map holds at least one datacenter.
     */
    public static boolean isAvailable(HttpServletRequest request) {
        HashMap<String, String> dcs = Domain.getManagedDC(request);
        if (dcs == null || dcs.isEmpty()) {
            return false;
        }
        return true;
    }
}
