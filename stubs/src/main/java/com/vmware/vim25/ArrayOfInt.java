/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfInt {
    protected List<Integer> list = new ArrayList<Integer>();

    public List<Integer> getInt() { return list; }
}
