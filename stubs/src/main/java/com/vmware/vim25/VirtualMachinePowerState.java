/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public enum VirtualMachinePowerState {
    POWERED_OFF("poweredOff"), POWERED_ON("poweredOn"), SUSPENDED("suspended");

    private final String value;

    VirtualMachinePowerState(String value) { this.value = value; }

    public String value() { return value; }

    public static VirtualMachinePowerState fromValue(String v) {
        for (VirtualMachinePowerState c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
