/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineFileLayout {
    protected List<VirtualMachineFileLayoutDiskLayout> disk = new ArrayList<VirtualMachineFileLayoutDiskLayout>();

    public List<VirtualMachineFileLayoutDiskLayout> getDisk() { return disk; }
}
