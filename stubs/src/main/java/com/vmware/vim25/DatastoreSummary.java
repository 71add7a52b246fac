/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class DatastoreSummary {
    protected String url, type;
    protected long capacity, freeSpace;

    public String getUrl() { return url; }
    public String getType() { return type; }
    public long getCapacity() { return capacity; }
    public long getFreeSpace() { return freeSpace; }
}
