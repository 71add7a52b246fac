/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class SelectionSpec {
    protected String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
