/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class PropertyFilterSpec {
    protected List<PropertySpec> propSet = new ArrayList<PropertySpec>();
    protected List<ObjectSpec> objectSet = new ArrayList<ObjectSpec>();

    public List<PropertySpec> getPropSet() { return propSet; }
    public List<ObjectSpec> getObjectSet() { return objectSet; }
}
