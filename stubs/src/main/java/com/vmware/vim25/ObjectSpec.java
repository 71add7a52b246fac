/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ObjectSpec {
    protected ManagedObjectReference obj;
    protected Boolean skip;
    protected List<SelectionSpec> selectSet = new ArrayList<SelectionSpec>();

    public ManagedObjectReference getObj() { return obj; }
    public void setObj(ManagedObjectReference obj) { this.obj = obj; }
    /**
     * No isSkip getter here, unlike the SDK class.
     */
    public void setSkip(Boolean skip) { this.skip = skip; }
    public List<SelectionSpec> getSelectSet() { return selectSet; }
}
