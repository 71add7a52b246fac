/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class VirtualHardware {
    protected List<VirtualDevice> device = new ArrayList<VirtualDevice>();

    public List<VirtualDevice> getDevice() { return device; }
}
