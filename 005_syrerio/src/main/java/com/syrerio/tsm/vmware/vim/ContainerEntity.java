package com.syrerio.tsm.vmware.vim;

import java.util.List;

/**
 * Interface to implement if the ManagedEntity is a container
 */
public interface ContainerEntity {
   /**
    * childType selects which kind of children to return; implementations may ignore it or reject
    * unknown values.
    */
   public List<ManagedEntity> getChildList(ServiceInstance si, String childType);
}
