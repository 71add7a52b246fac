/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

/**
 * Has no setters, unlike the vim25 class, which has setName and setVal.
 */
public class DynamicProperty {
    protected String name;
    protected Object val;

    public String getName() { return name; }
    public Object getVal() { return val; }
}
