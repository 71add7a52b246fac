/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class Description {
    protected String label;

    public String getLabel() { return label; }
}
