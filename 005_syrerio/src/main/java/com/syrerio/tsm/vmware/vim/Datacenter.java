package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.syrerio.tsm.vmware.vim.util.VirtualMachineUtils;
import com.syrerio.tsm.vmware.vsphere.VmConstant;
import com.vmware.vim25.ArrayOfInt;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Represents a VC Datacenter
 */
public class Datacenter extends ManagedEntity implements VmConstant {
   /* The properties to query for this type. */
   public static final String[] REQ_PROPS = { "name", "parent", "datastore",
                 "effectiveRole", "datastoreFolder", "hostFolder", "vmFolder"};

   /**
    * These three folder references are null until setProperties sees the matching property, and
    * every VM, host and datastore lookup below depends on them.
    */
   private ManagedObjectReference _hostFolder; // MOR to hostFolder
   private ManagedObjectReference _datastoreFolder; // MOR to datastoreFolder
   private ManagedObjectReference _vmFolder; // MOR to vmFolder
   
   /* a list of datastores. */
   private List<ManagedObjectReference> _dsList = null;

   /**
    * Constructs a Datacenter object with a Managed Object Reference
    * 
    * @param mor
    *           The Managed Object Reference representing the Datacenter
    */
   public Datacenter(ManagedObjectReference mor) {
      super(mor);
   }

   @Override
   public void setProperties(List<DynamicProperty> dpsList) {
      if(dpsList != null) {
         // Kept outside the loop only as a holder for the "datastore" value before its list is
         // extracted.
         ArrayOfManagedObjectReference ds = null;
         setBaseProperties(dpsList);
         for(DynamicProperty dp : dpsList) {
            String pName = dp.getName();
            if(pName.equals("hostFolder")) {
               _hostFolder = (ManagedObjectReference) dp.getVal();
            } else if(pName.equals("datastoreFolder")) {
               _datastoreFolder = (ManagedObjectReference) dp.getVal();
            } else if(pName.equals("vmFolder")) {
               _vmFolder = (ManagedObjectReference) dp.getVal();
            } else if(pName.equals("datastore")) {
               ds = (ArrayOfManagedObjectReference) dp.getVal();
               _dsList = ds.getManagedObjectReference();
            } else if(pName.equals("effectiveRole")) {
               // The effective role ids go into the inherited field, so a Datacenter fetched
               // without "effectiveRole" keeps whatever that field held.
               ArrayOfInt arr = (ArrayOfInt)dp.getVal();
               _effectiveRoleIds = arr.getInt();
            }
         }
      }
   }
   /**
    * Get the hostFolder property MOR
    * @return MOR for hostFolder
    */
   public ManagedObjectReference getHostFolderMOR() {
      return _hostFolder;
   }
   
   /**
    * Get the datastoreFolder property MOR
    * @return MOR for datastoreFolder
    */
   public ManagedObjectReference getDatastoreFolderMOR() {
      return _datastoreFolder;
   }
   
   /**
    * Get the vmFolder property MOR
    * @return MOR for vmFolder
    */
   public ManagedObjectReference getVmFolderMOR() {
      return _vmFolder;
   }
   
   /**
    * Get the VMs that are part of the Datacenter.
    * 
    * @param si
    *           ServicInstance for VC
    * @return A list of VirtualMachine objects contained in the datacenter.
    */
   public ArrayList<VirtualMachine> getVms(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // call generic method to retrieve the VMs.
      ArrayList<VirtualMachine> vms = (ArrayList<VirtualMachine>) 
         vu.getVmsforDatacenter(_vmFolder);

      return vms;
   }

   /**
    * Get just the minimum number of VM properties from the VC.
    * @param si ServicInstance for VC
    * @return A list of VirtualMachine objects contained in the datacenter containing
    *         the min properties.
    */
   public ArrayList<VirtualMachine> getMinVms(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // call generic method to retrieve the VMs.
      ArrayList<VirtualMachine> vms = (ArrayList<VirtualMachine>) 
         vu.getVmsforDatacenter(_vmFolder, VirtualMachine.MIN_PROPS);
      return vms;
   }
   
   /**
    * Get just the extended minimum number of VM properties from the VC.
    * @param si ServicInstance for VC
    * @return A list of VirtualMachine objects contained in the datacenter containing
    *         the extended min properties.
    */
   public ArrayList<VirtualMachine> getMinExtendedVms(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // call generic method to retrieve the VMs.
      ArrayList<VirtualMachine> vms = (ArrayList<VirtualMachine>) 
         vu.getVmsforDatacenter(_vmFolder, VirtualMachine.MIN_WITH_EXTEND_PROPS);
      return vms;
   }
   
   /**
    * Get the VMs for the Datastores that are in this datacenter
    * @param si
    * @return ArrayList<VirtualMachine>
    */
   public ArrayList<VirtualMachine> getVmsWithDatastores(ServiceInstance si) {
      // Each datastore is queried separately, so one round trip per datastore plus the listing
      // call.
      ArrayList<Datastore> dss = (ArrayList<Datastore>)getDatastores(si);
      // Keyed by instance UUID so that a VM spread over several datastores appears once with all
      // of them attached. For example, a VM on datastores A and B yields one entry holding both.
      HashMap<String,VirtualMachine> vmUUIDs = new HashMap<String,VirtualMachine>();
      
      String uuid = null;
      for(Datastore ds : dss) {
         VirtualMachine[] vms = ds.getMinExtendedVms(si);
         for(VirtualMachine vm : vms) {
            // A null UUID is a valid HashMap key, so all VMs without one would collapse into a
            // single entry.
            uuid = vm.getInstanceUuid(si);
            if(vmUUIDs.containsKey(uuid)) {
               // The first VirtualMachine object seen for a UUID is kept, and later duplicates
               // only contribute their datastore.
               VirtualMachine vmX = (VirtualMachine)vmUUIDs.get(uuid);
               vmX.addDatastore(ds);
               // Re-putting the same object is redundant but harmless; the map entry already
               // points to it.
               vmUUIDs.put(uuid, vmX);
            } else {
               vm.addDatastore(ds);
               vmUUIDs.put(uuid, vm);
            }
         }
      }
      
      // HashMap order is unspecified, so the result order is not tied to datastore or VM order.
      return new ArrayList<VirtualMachine>(vmUUIDs.values());
   }
   
   /**
    * Get just the vm count for a Datacenter
    * @param si ServicInstance for VC
    * @return the number of actual VMs in the Datacenter
    */
   public int getVmCount(ServiceInstance si) {
      // Counts from the minimal property set only; whatever countVms uses to exclude items must be
      // in VirtualMachine.MIN_PROPS.
      return VirtualMachineUtils.countVms(getMinVms(si));
   }
   
   /**
    * Get a the VirtualMachine for a name
    * @param si ServiceInstance for the VC
    * @param vmName name of the VirtualMachine to be returned
    * @return VirtualMachine of vmName
    */
   public VirtualMachine getVm(ServiceInstance si, String vmName) {
      VirtualMachine vm = null;
      
      // Every call fetches the full VM list again; nothing is cached between lookups.
      ArrayList<VirtualMachine> vms = (ArrayList<VirtualMachine>)getMinVms(si);
      for(VirtualMachine v : vms) {
         // Matching ignores case and takes the first hit, so VMs whose names differ only in case
         // cannot be told apart; null means not found.
         if(v.getName().equalsIgnoreCase(vmName)) {
            vm = v;
            break;
         }
      }
      
      return vm;
   }
   
   /**
    * Get the Datastores that are part of the Datacenter.
    * 
    * @param si
    *           ServicInstance for VC
    * @return A list of Datastore objects of the datacenter.
    */
   public ArrayList<Datastore> getDatastores(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // get the list of childs for datacenter
      ArrayList<Datastore> dss = (ArrayList<Datastore>)vu.getDatastoresforDatacenter(_datastoreFolder);
      return dss;
   }
   
   /**
    * Get just a single Datastore for this Datacenter
    * @param si
    * @param datastoreName
    * @return return the datastore with name datastoreName
    */
   public Datastore getDatastore(ServiceInstance si, String datastoreName) {
      Datastore result = null;
      ArrayList<Datastore> dss = (ArrayList<Datastore>)getDatastores(si);

      for(Datastore ds : dss) {
         // First case-insensitive match wins; null is returned when no name matches.
         if(ds.getName().equalsIgnoreCase(datastoreName)) {
            result = ds;
            break;
         }
      }
      return result;
   }

   /**
    * Get the hosts that are part of the Datacenter.
    * 
    * @param si
    *           ServicInstance for VC
    * @return A list of HostSystem objects of the datacenter.
    */
   public ArrayList<HostSystem> getHosts(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // get the list of childs for datacenter
      ArrayList<HostSystem> hosts = (ArrayList<HostSystem>)vu.getHostsforDatacenter(_hostFolder);
      return hosts;
   }
   
   /**
    * Get the hosts and clusters that are part of the Datacenter.
    * 
    * @param si
    *           ServicInstance for VC
    * @return A list of the HostSystem and ClusterComputeResource objects of
    *         the datacenter.
    */
   public ArrayList<ManagedEntity> getHostsAndClusters(ServiceInstance si) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // get the list of childs for datacenter
      ArrayList<ManagedEntity> hostsAndClusters = vu.getHostsAndClustersforDatacenter(_hostFolder);
      return hostsAndClusters;
   }

   
   /**
    * Returns an ArrayList, which narrows the interface's List return type; callers of Datacenter
    * can rely on it.
    */
   @Override
   public ArrayList<ManagedEntity> getChildList(ServiceInstance si, String childType) {
      // cluster, host, datastore
      if(childType.equals("cluster")) {
         // "cluster" returns both hosts and clusters from the host folder, not clusters alone.
         return getHostsAndClusters(si);
      } if(childType.equals("host")) {
         List<HostSystem> hosts = getHosts(si);
         ArrayList<ManagedEntity> results = new ArrayList<ManagedEntity>();
         for(HostSystem host : hosts) {
            results.add(host);
         }
         return results;
      } if(childType.equals("datastore")) {
         List<Datastore> dss = getDatastores(si);
         ArrayList<ManagedEntity> results = new ArrayList<ManagedEntity>();
         for(Datastore ds : dss) {
            results.add(ds);
         }
         return results;
      } else {
         // A null childType fails earlier with a NullPointerException from equals, not with this
         // exception.
         throw new RuntimeException("Not a valid child type: "+childType);
      }
   }
   
   /**
    * Get just single host for a Datacenter
    * @param si
    * @param hostName
    * @return the HostSystem with hostName, or null if not found
    */
   public HostSystem getHost(ServiceInstance si, String hostName) {
      HostSystem result = null;
      ArrayList<HostSystem> hosts = (ArrayList<HostSystem>)getHosts(si);
      
      for(HostSystem host : hosts) {
         if(host.getName().equalsIgnoreCase(hostName)) {
            result = host;
            break;
         }
      }
      
      return result;
   }
   
   /**
    * Get just single cluster for a Datacenter
    * @param si
    * @param clusterName
    * @return the ClusterComputeResource with clusterName, or null if not found
    */
   public ClusterComputeResource getCluster(ServiceInstance si, String clusterName) {
      ClusterComputeResource result = null;
      ArrayList<ManagedEntity> hostsAndClusters = getHostsAndClusters(si);
      ManagedEntity me = null;
      // The list mixes hosts and clusters, so a host whose name matches clusterName makes the cast
      // below throw ClassCastException.
      for(int i=0; i < hostsAndClusters.size(); i++) {
         me = (ManagedEntity)hostsAndClusters.get(i);
         if(me.getName().equalsIgnoreCase(clusterName)) {
            result = (ClusterComputeResource)me;
            break;
         }
      }
      return result;
   }
   
   /**
    * Get the MOR list of the datastores of this datacenter.
    * @return List&ManagedObjectReference&  list of the MOR of the datastores.
    */
   public List<ManagedObjectReference> getDsMORList() {
      return _dsList;
   }

   /**
    * Convert an ArrayList of Datacenters to an ArrayList of ManagedEntities
    * 
    * @param dcs
    *            List of Datacenters
    * @return An ArrayList of ManagedEntities, with each element cast to a
    *         Datacenter.
    */
   public static ArrayList<ManagedEntity> dcToEntityArray(ArrayList<Datacenter> dcs) {
      // Only widens the element type; each Datacenter instance is added unchanged and in order.
      ArrayList<ManagedEntity> entities = new ArrayList<ManagedEntity>();
      for(Datacenter dc : dcs) {
         entities.add(dc);
      }
      return entities;
   }
   
   /**
    * For debugging purposes, print important properties for Datacenter.
    * 
    * @return String containing the name a mor of this and children objects.
    */
   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer(512);
      addBasicString(sb);

      sb.append("\n  hostFolder: ").append(morToString(_hostFolder));
      sb.append("\n  datastoreFolder: ").append(morToString(_datastoreFolder));
      sb.append("\n  vmFolder: ").append(morToString(_vmFolder));
      // Null until "datastore" is fetched; how null prints depends on morToString.
      sb.append("\n  dsList: ").append(morToString(_dsList));
      sb.append("\n");
      return sb.toString();
   }
}
