/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class VirtualMachineRuntimeInfo {
    protected VirtualMachinePowerState powerState;
    protected VirtualMachineConnectionState connectionState;
    protected ManagedObjectReference host;

    public VirtualMachinePowerState getPowerState() { return powerState; }
    public VirtualMachineConnectionState getConnectionState() { return connectionState; }
    public ManagedObjectReference getHost() { return host; }
}
