/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfDatastoreHostMount {
    protected List<DatastoreHostMount> list = new ArrayList<DatastoreHostMount>();

    public List<DatastoreHostMount> getDatastoreHostMount() { return list; }
}
