package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;

import java.util.List;

/**
 * This class represents a VMware Host System. It's used as a container for
 * VirtualMachine and Datastore objects.
 */
public class HostSystem extends DatastoreHostCommon {
   /* The properties to query for this type. */
   public static final String[] REQ_PROPS = { "name", "parent", "vm",
                 "datastore", "runtime.connectionState"};

   private List<ManagedObjectReference> _vmMorList;                 
   private List<ManagedObjectReference> _dsMorList;
   private HostSystemConnectionState _connectionState;

   /**
    * Creates a HostSystem object with the given Mor.
    * 
    * @param mor
    *           Managed Object Resource of the Host System object.
    */
   public HostSystem(ManagedObjectReference mor) {
      super(mor);
   }

   /**
    * Constructor for HostSystem
    * 
    * @param serverConnection
    *           not used
    * @param hmor
    */
   public HostSystem(ManagedObjectReference serverConnection, ManagedObjectReference hmor) {
      // The first reference is ignored, as in ClusterComputeResource; the host reference must be
      // second.
      super(hmor);
   }

   @Override
   public void setProperties(List<DynamicProperty> dpsList) {
      if(dpsList != null) {
         setBaseProperties(dpsList);
         _vmMorList = (List<ManagedObjectReference>) VCenterUtils.getProperty("vm", dpsList);
         _dsMorList = (List<ManagedObjectReference>) VCenterUtils.getProperty("datastore", dpsList);
         for(DynamicProperty dp : dpsList) {
            String type = dp.getName();
            // Not read through getProperty because the value is an enum, not a reference list;
            // absence leaves it null for lazy fetch.
            if(type.equals("runtime.connectionState")) {
               _connectionState = (HostSystemConnectionState)dp.getVal(); 
            }
         }
      }
   }
   
   
   /**
    * Get the list of VMs running on this host.
    * 
    * @return List of Mors for the VMs running on this host.
    */
   public List<ManagedObjectReference> getVmsMor() {
      return _vmMorList;
   }

   /**
    * Get the list of datastores this host is connected too.
    * 
    * @return List of Mors of the datastores.
    */
   public List<ManagedObjectReference> getDatastoresMor() {
      return _dsMorList;
   }
   
   /**
    * Get the datastores that this host is connected too.
    * 
    * @param si
    *           ServicInstance for VC
    * @return Array of datastores for this host.
    */
   public Datastore[] getDatastores(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // call generic method to retrieve the datastores.
      Datastore[] dss = (Datastore[]) vu.getDatastores(getMOR(), Datastore.REQ_PROPS);

      return dss;
   }
   
   /**
    * If part of a cluster, retieve the cluster object
    * @param si
    * @return ClusterComputeResource if part of cluster, null otherwise.
    */
   public ClusterComputeResource getCluster(ServiceInstance si) {
      // Only a parent reference typed "ClusterComputeResource" counts; a host under a plain
      // ComputeResource returns null.
      if(_parent != null && 
            _parent.getType() != null && 
            _parent.getType().equals("ClusterComputeResource")) {
         return (ClusterComputeResource)getParent(si);
      } else {
         return null;
      }
   } 
   
   public String getConnectionState(ServiceInstance si) {
      if(_connectionState == null) {
         // Fetched and cached on first use; later calls never refresh it, so a changed state is
         // not seen.
         _connectionState = (HostSystemConnectionState)getProperty(si, "runtime.connectionState");
      }
      // Throws NullPointerException if the server also returns no connection state.
      return _connectionState.value();
   }

   /**
    * For debugging purposes.
    * 
    * @return String containing the name a mor of this instance. Make individual
    *         calls to the service instance for most details.
    */
   public String toString(ServiceInstance si) {
      // An overload, not an override: plain toString() is unchanged, and this version may call the
      // server for the connection state.
      StringBuffer sb = new StringBuffer(512);
      addBasicString(sb);
      sb.append("\n  vmMorList: ").append(_vmMorList);
      sb.append("\n  dsMorList: ").append(_dsMorList);
      sb.append("\n  connectionState: ").append(getConnectionState(si));
      sb.append("\n");
      return sb.toString();
   }
}
