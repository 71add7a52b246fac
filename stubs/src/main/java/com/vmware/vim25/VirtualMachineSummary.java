/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

/**
 * Lacks the SDK class's setters and its vm, quickStats, overallStatus.
 */
public class VirtualMachineSummary {
    protected VirtualMachineConfigSummary config;
    protected VirtualMachineStorageSummary storage;
    protected VirtualMachineRuntimeInfo runtime;
    protected VirtualMachineGuestSummary guest;

    public VirtualMachineConfigSummary getConfig() { return config; }
    public VirtualMachineStorageSummary getStorage() { return storage; }
    public VirtualMachineRuntimeInfo getRuntime() { return runtime; }
    public VirtualMachineGuestSummary getGuest() { return guest; }
}
