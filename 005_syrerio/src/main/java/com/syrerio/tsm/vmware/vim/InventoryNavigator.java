/*
 * Searches the inventory below one fixed starting object: a constructor captures that entity's
 * reference, and each search call gets the relationship utilities from the supplied service
 * instance and hands them the lookup.
 */
package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.ManagedObjectReference;

/**
 * Searches the inventory for managed entities, starting at a given entity.
 */
public class InventoryNavigator {
   /**
    * Set only by a constructor and never changed afterwards, so every search on this navigator
    * starts from the same entity.
    */
   private ManagedObjectReference startMor = null;

   public InventoryNavigator(Folder folder) {
      startMor = folder.getMOR();
   }

   public InventoryNavigator(ManagedEntity managedEntity) {
      startMor = managedEntity.getMOR();
   }

   public ManagedEntity searchManagedEntity(ServiceInstance si, String type, String name) {
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      ManagedEntity result = vu.searchManagedEntity(startMor, type, name);

      return result;
   }

   /**
    * Passes searchTarget and recursiveSearch through unchanged; the utilities decide how they are
    * read.
    */
   public ManagedEntity[] searchManagedEntities(ServiceInstance si, String[][] searchTarget, boolean recursiveSearch) {
      VIMRelationShipUtils vu = si.getProxy().getVIMUtils();
      ManagedEntity[] result = vu.searchManagedEntity(startMor, searchTarget, recursiveSearch);

      return result;
   }
}
