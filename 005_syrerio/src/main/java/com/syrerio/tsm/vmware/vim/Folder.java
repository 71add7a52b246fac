package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;

import java.util.List;

public class Folder extends ManagedEntity {

   /* The properties to query for this type. */
   public static final String[] REQ_PROPS = { "name", "parent", "childEntity" };
   
   /* a list of Mors. */
   private List<ManagedObjectReference> _childEntity = null;

   /**
    * Creates a Folder object with the given Mor.
    * 
    * @param mor
    *           Managed Object Resource of the Folder object.
    */
   public Folder(ManagedObjectReference mor) {
      super(mor);
   }

   @Override
   public void setProperties(List<DynamicProperty> dpsList) {
      if(dpsList != null) {
         setBaseProperties(dpsList);
         // Assumes getProperty returns the childEntity value as a List; a missing property leaves
         // the field as whatever getProperty returns.
         _childEntity = (List<ManagedObjectReference>)VCenterUtils.getProperty("childEntity", dpsList);
      }
   }
   
   /**
    * Returns the childEntity List of the VCenter folder.
    * 
    * @return A List of ManagedObjectRefences for the childEntity property of
    *         the folder.
    */
   public List<ManagedObjectReference> getChildEntity() {
      return _childEntity;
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
      // A folder that was never given properties is reported explicitly rather than as an empty
      // list.
      if(_childEntity == null) {
         sb.append("\n  _childEntity == null");
      } else {
         sb.append("\n  _childEntity : " + morToString(_childEntity));
      }
      sb.append("\n");
      return sb.toString();
   }
}
