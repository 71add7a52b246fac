/*
 * Inventory variant whose host-based exclusion uses host keys as given rather than resolving host
 * names.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.util.VimConstants;

import java.util.ArrayList;

public class InventoryMaps extends Inventory implements VimConstants {

    /**
     * Each host_list entry is a direct HostVMsMap key, and its child entries are added unchanged
     * rather than mapped to vminstanceuuid. Entries in vm_list are then removed. Example: h1
     * mapped to [v1, v2] with vm_list [v2] gives [v1].
     */
    @Override
    public void getExcludeVmbyHostName(ArrayList<String> vm_list, ArrayList<String> host_list,
                                         ArrayList<String> exclude_vm_list){

            if ((vm_list == null) ||(host_list == null )||(exclude_vm_list == null) ){
                return;
            }

            for (int i = 0; i<host_list.size(); i++){
                String temp_host = host_list.get(i);

                ArrayList<String> temp_vm_list =HostVMsMap.get(temp_host);

                if (temp_vm_list == null){
                    continue;
                }

                for (int j=0; j<temp_vm_list.size(); j++){
                    exclude_vm_list.add(temp_vm_list.get(j));
                }
            }

            //Remove vm-list from exclude_vm_list
            exclude_vm_list.removeAll(vm_list);

            return;
    }

}
