/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfManagedObjectReference {
    protected List<ManagedObjectReference> list = new ArrayList<ManagedObjectReference>();

    public List<ManagedObjectReference> getManagedObjectReference() { return list; }
}
