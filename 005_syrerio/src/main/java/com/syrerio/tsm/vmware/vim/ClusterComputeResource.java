package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents ClusterComputeResource.
 */
public class ClusterComputeResource extends ManagedEntity {
   /* The properties to query for this type. */
   public static final String[] REQ_PROPS = { "name", "parent" };

   /**
    * @param mor
    */
   public ClusterComputeResource(ManagedObjectReference mor) {
      // Only the reference is stored here; name and parent stay unset until setProperties is
      // called with the REQ_PROPS values.
      super(mor);
   }

   /**
    * Constructor for ClusterComputeResource
    * 
    * @param serverConnection
    *           not used
    * @param hmor
    */
   public ClusterComputeResource(ManagedObjectReference serverConnection, ManagedObjectReference hmor) {
      // The first reference is ignored entirely, so callers must pass the cluster reference
      // second.
      super(hmor);
   }

   @Override
   public void setProperties(List<DynamicProperty> dpsList) {
      // A null list leaves the entity unchanged instead of failing, so a property fetch that
      // returned nothing is tolerated.
      if(dpsList != null) {
         setBaseProperties(dpsList);
      }
   }

   /**
    * Get the hosts that are part of the cluster.
    * 
    * @param si
    *           ServicInstance for VC
    * @return An array of HostSystem objects of the cluster.
    */
   public HostSystem[] getHosts(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // The cast assumes the utility returns a HostSystem array; it is filled with
      // HostSystem.REQ_PROPS, not the cluster's own props.
      HostSystem[] hosts = (HostSystem[]) vu.getHosts(getMOR(), HostSystem.REQ_PROPS);
      return hosts;
   }

   @Override
   public List<ManagedEntity> getChildList(ServiceInstance si, String childType) {
      // The childType argument is ignored: a cluster always reports its hosts as children.
      HostSystem[] hosts = getHosts(si);
      // Presized to the host count, so a null host array from getHosts would fail here.
      List<ManagedEntity> list = new ArrayList<ManagedEntity>(hosts.length);
      for(HostSystem host : hosts) {
         list.add(host);
      }
      return list;
   }

   /**
    * For debugging purposes.
    * 
    * @return String containing the name a mor of this instance. Make individual
    *         calls to the service instance for most details.
    */
   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer(512);
      addBasicString(sb);
      sb.append("\n");
      return sb.toString();
   }
}
