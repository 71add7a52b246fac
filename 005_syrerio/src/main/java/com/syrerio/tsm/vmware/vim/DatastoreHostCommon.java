package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.syrerio.tsm.vmware.vim.util.VirtualMachineUtils;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a common base class for Datastore and HostSystem
 */
public abstract class DatastoreHostCommon extends ManagedEntity {
   
   
   /**
    * -1 marks "not yet counted"; getVmCount sets all three together, so they are either all -1 or
    * all set.
    */
   protected int vmCount = -1;
   protected int templateCount = -1;
   protected int totalVmsCount = -1;

   /**
    * Creates a DatastoreHostCommon object with the given Mor.
    * 
    * @param mor
    *           Managed Object Resource of the Host or Datastore object.
    */
   public DatastoreHostCommon(ManagedObjectReference mor) {
      super(mor);
   }


   /**
    * Retrieves the VMs of this entity from the VC.
    * 
    * @param si
    *           ServicInstance for VC
    * @return An array of VirtualMachine objects for each VM of this entity.
    */
   public VirtualMachine[] getVms(ServiceInstance si) {
      return getVms(si, VirtualMachine.REQ_PROPS);
   }
   
   /**
    * Get the minimum set of properties for a VM.
    * @param si
    * @return VirtualMachine[] containing the min properties.
    */
   public VirtualMachine[] getMinVms(ServiceInstance si) {
      return getVms(si, VirtualMachine.MIN_PROPS);
   }
   
   /**
    * Get the minimum set of properties for a VM, including the size properties.
    * @param si
    * @return VirtualMachine[] containing the min properties with size.
    */
   public VirtualMachine[] getMinVmsWithSize(ServiceInstance si) {
      return getVms(si, VirtualMachine.MIN_WITH_SIZE_PROPS);
   }
   
   public VirtualMachine[] getMinExtendedVms(ServiceInstance si) {
      return getVms(si, VirtualMachine.MIN_WITH_EXTEND_PROPS);
   }
   
   /**
    * Retrieves the VMs of this entity from the VC.
    * 
    * @param si
    *           ServicInstance for VC
    * @param properties
    *           properties of the virtual machine object to retrieve.
    * @return An array of VirtualMachine objects for each VM of this entity.
    */
   public VirtualMachine[] getVms(ServiceInstance si, String[] properties) {
      // get the vim utils
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      // call generic method to retrieve the VMs.
      VirtualMachine[] vms = (VirtualMachine[]) vu.getVms(getMOR(), properties);

      return vms;
   }
   
   /**
    * Get the number of non-template VMs
    * 
    * @param si
    * @return the number of non-template VMs
    */
   public int getVmCount(ServiceInstance si) {
      VirtualMachine[] vms = getMinVms(si);
      // Includes templates; the template count below is derived from it.
      totalVmsCount = vms.length;
      
      vmCount = VirtualMachineUtils.countVms(si, vms);
      
      // get the template count too, by subtracting vmcount
      templateCount = totalVmsCount - vmCount;
      
      return vmCount;
   }

   
   /**
    * Get the number of template VMs
    * @param si
    * @return the number of template VMs
    */
   public int getTemplateCount(ServiceInstance si) {
      // Uses the cached count only after getVmCount has run, which sets templateCount and
      // totalVmsCount together.
      if(totalVmsCount != -1) {
         if(templateCount != -1) {
            return templateCount;
         } else {
            return 0;
         }
      } else { // need to query for this information
         // Results from this query are not cached, so repeated calls query again until getVmCount
         // runs.
         return VirtualMachineUtils.countTemplates(getMinVms(si));
      }
   }
   

   @Override
   public List<ManagedEntity> getChildList(ServiceInstance si, String childType) {
      // childType is ignored; children are always this entity's VMs with the extended minimal
      // properties.
      VirtualMachine[] vms = getMinExtendedVms(si);
      List<ManagedEntity> list = new ArrayList<ManagedEntity>(vms.length);
      for(VirtualMachine vm : vms) {
         list.add(vm);
      }
      return list;
   }
}
