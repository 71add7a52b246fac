/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ObjectContent {
    protected ManagedObjectReference obj;
    protected List<DynamicProperty> propSet = new ArrayList<DynamicProperty>();

    public ManagedObjectReference getObj() { return obj; }
    public List<DynamicProperty> getPropSet() { return propSet; }
}
