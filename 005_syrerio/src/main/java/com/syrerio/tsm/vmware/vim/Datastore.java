package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.ArrayOfDatastoreHostMount;
import com.vmware.vim25.ArrayOfInt;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.DatastoreInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a VMware Datastore
 */
public class Datastore extends DatastoreHostCommon {
   /* The properties to query for this type. */
   public static final String[] REQ_PROPS = { "name", "parent", "vm", "info",
                 "summary", "host", "effectiveRole"};
   
   /**
    * Smallest useful set: enough to name the datastore, place it in the tree and list its VM
    * references.
    */
   public static final String[] MIN_PROPS = { "name", "parent", "vm"};

  
   /* a list of Mors. */
   private List<ManagedObjectReference> _vmMorList = null;
   /* a DatastoreSummary. */
   private DatastoreSummary _summary;
   /* a DatastoreInfo. */
   private DatastoreInfo _info;
   /* a List of DatastoreHostMount */
   private List<DatastoreHostMount> _hostMountList;

   /**
    * Creates a Datastore object with the given Mor.
    * 
    * @param mor
    *           Managed Object Resource of the Datastore object.
    */
   public Datastore(ManagedObjectReference mor) {
      super(mor);
   }

   @Override
   public void setProperties(List<DynamicProperty> dpsList) {
      if(dpsList != null) {
         // Base properties are applied first so the typed fields below are set on top of them.
         setBaseProperties(dpsList);
         for(DynamicProperty dp : dpsList) {
            String type = dp.getName();
            if (type.equals("info")) {
               _info = (DatastoreInfo) dp.getVal();
            } else if (type.equals("summary")) {
               _summary = (DatastoreSummary) dp.getVal();
            } else if (type.equals("vm")) {
               ArrayOfManagedObjectReference ds = (ArrayOfManagedObjectReference) dp.getVal();
               _vmMorList = ds.getManagedObjectReference();
            } else if (type.equals("host")) {
               // Each host mount pairs a host reference with its mount info; getHosts reads only
               // the reference.
               ArrayOfDatastoreHostMount hosts = (ArrayOfDatastoreHostMount) dp.getVal();
               _hostMountList = hosts.getDatastoreHostMount();
            } else if(type.equals("effectiveRole")) {
               ArrayOfInt arr = (ArrayOfInt)dp.getVal();
               // Writes the inherited role id field, as Datacenter does.
               _effectiveRoleIds = arr.getInt();
            }
         }
      }
   }
   
   /**
    * Return the summary object for the datastore.
    * @return the _summary if set, else null.
    */
   public DatastoreSummary getSummary() {
      return _summary;
   }
   
   /**
    * Return the info object for the datastore.
    * @return the _info if set, else null.
    */
   public DatastoreInfo getInfo() {
      return _info;
   }
   
   /**
    * Get the MOR list of all the vms.
    * @return List&ManagedObjectReference&  list of the MOR of the vms.
    */
   public List<ManagedObjectReference> getVmsMORList() {
      return _vmMorList;
   }
   
   /**
    * Get the Hosts that this datastore is mounted on, based on the "host"
    * property set in setProperties.
    * @param si
    * @return List&HostSystem& list of the hosts that the datastore is mounted on.
    */
   public List<HostSystem> getHosts(ServiceInstance si) {
      // Requires "host" to have been fetched; if it was not, _hostMountList is null and this
      // throws NullPointerException.
      List<HostSystem> hosts = new ArrayList<HostSystem>(_hostMountList.size());
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      ManagedObjectReference hostMor = null;
      for(int i=0; i < _hostMountList.size(); i++) {
         hostMor = (ManagedObjectReference)((DatastoreHostMount)_hostMountList.get(i)).getKey();
         // One lookup per mount; the cast assumes every mount key refers to a HostSystem.
         hosts.add((HostSystem)vu.getManagedEntityByMOR(hostMor));
      }
      return hosts;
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
      sb.append("\n  summary: ").append(_summary);
      sb.append("\n  info: ").append(_info);
      sb.append("\n  vmList: ").append(morToString(_vmMorList));
      sb.append("\n");
      return sb.toString();
   }
}
