/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class ManagedObjectReference {
    protected String type;
    protected String value;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ManagedObjectReference && java.util.Objects.equals(type, ((ManagedObjectReference) o).type)
                && java.util.Objects.equals(value, ((ManagedObjectReference) o).value);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(type, value); }

    @Override
    public String toString() { return type + ":" + value; }
}
