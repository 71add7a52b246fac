/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class VirtualMachineGuestSummary {
    protected String guestFullName, hostName;

    public String getGuestFullName() { return guestFullName; }
    public String getHostName() { return hostName; }
}
