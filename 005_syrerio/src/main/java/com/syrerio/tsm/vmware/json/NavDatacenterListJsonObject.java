/*
 * Serializes the collected datacenter nodes as a bare JSON array, after sorting them by name.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.util.VimConstants;

public class NavDatacenterListJsonObject extends NavContainerBase implements VimConstants {

    public String toString() {
        sortChildren();
        return children.toString();
    }

}
