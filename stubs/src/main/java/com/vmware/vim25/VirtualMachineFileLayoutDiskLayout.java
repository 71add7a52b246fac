/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineFileLayoutDiskLayout {
    protected int key;
    protected List<String> diskFile = new ArrayList<String>();

    public int getKey() { return key; }
    public List<String> getDiskFile() { return diskFile; }
}
