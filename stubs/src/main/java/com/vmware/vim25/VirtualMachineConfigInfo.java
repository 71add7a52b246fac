/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

/**
 * Keeps only six of the SDK class's many configuration properties.
 */
public class VirtualMachineConfigInfo {
    protected String name, uuid, instanceUuid;
    protected boolean template;
    protected VirtualHardware hardware;
    protected ManagedByInfo managedBy;

    public String getName() { return name; }
    public String getUuid() { return uuid; }
    public String getInstanceUuid() { return instanceUuid; }
    public boolean isTemplate() { return template; }
    public VirtualHardware getHardware() { return hardware; }
    public ManagedByInfo getManagedBy() { return managedBy; }
}
