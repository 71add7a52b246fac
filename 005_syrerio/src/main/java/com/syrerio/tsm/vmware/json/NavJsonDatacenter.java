/*
 * Creates an always-expandable datacenter node, using its name as the datacenter name and a child
 * type given by the caller.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.vmware.vim25.ManagedObjectReference;

public class NavJsonDatacenter extends NavJsonBase implements VimConstants {
    public NavJsonDatacenter(ManagedObjectReference mor, String datacenterName, String child) {
        super(mor, datacenterName, datacenterName, true, child);
    }
}
