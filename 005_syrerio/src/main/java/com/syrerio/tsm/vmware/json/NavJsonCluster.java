/*
 * Creates the tree node for a compute cluster, whose children are hosts; the three-argument form
 * always makes the node expandable.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.vmware.vim25.ManagedObjectReference;

public class NavJsonCluster extends NavJsonBase implements VimConstants {
    public NavJsonCluster(ManagedObjectReference mor, String name, String datacenterName) {
        this(mor, name, datacenterName, true);
    }

    public NavJsonCluster(ManagedObjectReference mor, String name, String datacenterName, boolean hasChildren) {
        super(mor, name, datacenterName, hasChildren, "host");
    }

}
