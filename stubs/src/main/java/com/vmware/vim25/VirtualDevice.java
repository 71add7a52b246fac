/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class VirtualDevice {
    protected int key;
    protected Description deviceInfo;
    protected VirtualDeviceBackingInfo backing;

    public int getKey() { return key; }
    public Description getDeviceInfo() { return deviceInfo; }
    public VirtualDeviceBackingInfo getBacking() { return backing; }
}
