/*
 * Creates the tree node for a datastore, whose children are virtual machines; the three-argument
 * form always makes it expandable, and the four-argument form lets the caller decide.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.vmware.vim25.ManagedObjectReference;

public class NavJsonDatastore extends NavJsonBase implements VimConstants {
    public NavJsonDatastore(ManagedObjectReference mor, String name, String datacenterName) {
        this(mor, name, datacenterName, true);
    }

    public NavJsonDatastore(ManagedObjectReference mor, String name, String datacenterName, boolean hasChildren) {
        super(mor, name, datacenterName, hasChildren, "vm");
    }

}
