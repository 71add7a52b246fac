/*
 * Resolves a datastore URL to the name of its datacenter, using a map built once per HTTP session
 * from every datacenter's datastores and stored as a session attribute.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class DatastoreToDatacenterStore {

    private static final String DSURL_2_DCNAME       = "dsUrl2DcName";
    private static final String NO_DATACENTER      = "(No Datacenter)";
    
    
    /**
     * Static synchronized, so only one thread at a time, across all sessions, can check and build
     * the map. The first call in a session queries the service instance; later calls reuse the
     * stored map. A URL listed under two datacenters keeps the name of the last one visited.
     */
    private static synchronized HashMap<String, String>
    getMap(HttpServletRequest request) {
        HttpSession session                         = request.getSession();
        HashMap<String,String> map                  = (HashMap<String,String>)session.getAttribute(DSURL_2_DCNAME);
        
        if (map == null) {
            ServiceInstance si                      = ServiceInstance.getServiceInstance(request);
            map                                     = new HashMap<String,String>();
        
            Datacenter[] dcs                  = si.getDatacenters();
            for (Datacenter dc : dcs) {
                String dcName                       = dc.getName();
                ArrayList<Datastore> dss            = dc.getDatastores(si);
                for (Datastore ds : dss) {
                    String url                      = ds.getSummary().getUrl();
                    map.put(url, dcName);
                }
            }
            
            session.setAttribute(DSURL_2_DCNAME, map);
        }
        return map;
    }
    
    public static String
    getDcName(HttpServletRequest request, String dsUrl) {
        HashMap<String, String>  map      = getMap(request);
        String result   = "";
        System.out.println("Identify... " + dsUrl + " for datacenter.");
        if (map.containsKey(dsUrl)) {
            result  = map.get(dsUrl);
        } else {
            // An unknown URL is not an error: the result is the URL followed directly by "(No
            // Datacenter)".
            result  = dsUrl + NO_DATACENTER;
        }
        System.out.println( dsUrl + " -> " + result );
        return result;
    }
}
