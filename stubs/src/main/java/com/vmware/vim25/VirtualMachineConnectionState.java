/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public enum VirtualMachineConnectionState {
    CONNECTED("connected"), DISCONNECTED("disconnected"), ORPHANED("orphaned"), INACCESSIBLE("inaccessible"), INVALID("invalid");

    private final String value;

    VirtualMachineConnectionState(String value) { this.value = value; }

    public String value() { return value; }

    public static VirtualMachineConnectionState fromValue(String v) {
        for (VirtualMachineConnectionState c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
