package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;

import java.util.List;

/**
 * Represents ComputeResource
 */
public class ComputeResource extends ManagedEntity {

   /* The properties to query for this type. */
   public static final String[] REQ_PROPS = { "name", "parent", "host" };

   /**
    * Stays null until a "host" property arrives, and toString then prints "null".
    */
   private List<ManagedObjectReference> _hosts = null;

   /**
    * @param mor
    */
   public ComputeResource(ManagedObjectReference mor) {
      super(mor);
   }

   @Override
   public void setProperties(List<DynamicProperty> dpsList) {
      if(dpsList != null) {
         setBaseProperties(dpsList);
         for(DynamicProperty dp : dpsList) {
            String pName = dp.getName();
            // Assumes every property has a non-null name; a null name would throw here.
            if(pName.equals("host")) {
               // Assumes the "host" value is always an ArrayOfManagedObjectReference; another type
               // throws ClassCastException.
               ArrayOfManagedObjectReference hosts = (ArrayOfManagedObjectReference) dp.getVal();
               _hosts = hosts.getManagedObjectReference();
            }
         }
      }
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
      sb.append("\n  hosts: ").append(_hosts);
      sb.append("\n");
      return sb.toString();
   }
}
