/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfOptionValue {
    protected List<OptionValue> list = new ArrayList<OptionValue>();

    public List<OptionValue> getOptionValue() { return list; }
}
