/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class OptionValue {
    protected String key;
    protected Object value;

    public String getKey() { return key; }
    public Object getValue() { return value; }
}
