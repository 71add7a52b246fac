/*
 * Gathers every datacenter of the service instance as managed entities and passes them to the
 * inherited EntityFilter methods, which return the filtered result. Further methods pick names
 * from that result using the config's managed domain list or a supplied map.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class DcFilter extends EntityFilter {	
	
	
	/**
	 * The refresh flag is passed through unchanged to getFilteredEntities.
	 */
	public FilteredEntities getFilteredDatacenters(ServiceInstance si, boolean refresh) {
		
		Datacenter[] dcs = si.getDatacenters();
		List<ManagedEntity> entities = new ArrayList<ManagedEntity>();
		
		System.out.println("* DCs from vcenter:");
        for(Datacenter dc : dcs) {
            System.out.println("\t" + dc.getName());
            entities.add(dc);
        }
        
		return getFilteredEntities(si, entities, refresh);
	}
	
   /**
    * Builds the same datacenter list but filters it through getFilteredEntitiesUsingIBMPriv, which
    * takes no refresh flag.
    */
   public FilteredEntities getFilteredDatacentersUsingIBMPriv(ServiceInstance si) {
        
        Datacenter[] dcs = si.getDatacenters();
        List<ManagedEntity> entities = new ArrayList<ManagedEntity>();
        
        System.out.println("* DCs from vcenter:");
        for(Datacenter dc : dcs) {
            System.out.println("\t" + dc.getName());
            entities.add(dc);
        }
        
        return getFilteredEntitiesUsingIBMPriv(si, entities);
    }
	
	/**
	 * Defaults refresh to false.
	 */
	public FilteredEntities getFilteredDatacenters(ServiceInstance si) {
	
		return getFilteredDatacenters(si, false);
	}
	

	
	// managed datacenters that are named in the config
	public Vector<String> getManagedDatacenters(TsmConfig config, FilteredEntities filteredDcs) {
		
	    // The config's managed domain names are looked up by name in the filtered set.
	    Vector<String> inquireDcs = config.getManagedDomainsList();

	    return filteredDcs.getManagedEntitiesByName(inquireDcs);
	}

	
	
	public HashMap<String, String> getAllAvailabeDatacenters(HashMap<String, String> allDataCenters, FilteredEntities filteredDcs) {
		
		return filteredDcs.getAllAvailabeEntities(allDataCenters);
	}
	

}
