package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.syrerio.tsm.vmware.vsphere.VmConstant;
import com.vmware.vim25.ManagedObjectReference;

import java.util.List;

/**
 * Wraps one managed object reference. The type and value accessors read through it, so they throw
 * NullPointerException when the reference is null.
 */
public abstract class ManagedObject implements VmConstant {
    /**
     * Same names as ManagedEntity.REQ_PROPS.
     */
    public static final String BASE_REQ_PROPS[] = {"name", "parent"};
    private ManagedObjectReference _mor = null;

    /**
     * Construct a ManagedObject Object;
     * @param mor
     */
    public ManagedObject(ManagedObjectReference mor) {
        _mor = mor;
    }

    /**
     * Get the ManagedObjectReference object of the ManagedObject.
     * @return The ManagedObjectReference object of the ManagedObject.
     */
    public ManagedObjectReference getManagedObjectReference() {
        return _mor;
    }

    /**
     * Set the ManagedObjectReference object of the ManagedObject.
     * @param mor The ManagedObjectReference object of the ManagedObject.
     */ 
    protected void setManagedObjectReference(ManagedObjectReference mor) {
        _mor = mor;
    }

    /**
     * Get the value of the ManagedObject mor.
     * @return The value of the ManagedObject mor.
     */
    public String getMORValue() {
        return _mor.getValue();
    }

    /**
     * Get the type of the ManagedObject mor.
     * @return The type of the ManagedObject mor.
     */
    public String getMORType() {
        return _mor.getType();
    }

    /**
     * Get the ObjectTypes instance of the ManagedObject.
     * @return The ObjectTypes instance of the ManagedObject.
     */
    public ObjectTypes getType() {
        // Throws IllegalArgumentException for any type outside the six ObjectTypes names, so only
        // call it on those kinds of entity.
        return ObjectTypes.fromString(_mor.getType());
    }

    /**
     * Return the information of ManagedObject in text format.
     * @return The information of ManagedObject in text format.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(512);
        sb.append("\n  ManagedObject");
        sb.append("\n  ----------------");
        sb.append("\n  Object Type: ").append(getMORType());
        sb.append("\n  Reference Value: ").append(getMORValue());
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Return the information of ManagedObjectReference in text format.
     * @param mor The ManagedObjectReference object.
     * @return The information of ManagedObjectReference in text format.
     */
    protected String morToString(ManagedObjectReference mor) {
        return VCenterUtils.morToString(mor);
    }

    /**
     * Return the information of a list of ManagedObjectReference objects in text, one per line.
     * @param mors The ManagedObjectReference object list.
     * @return The information of the ManagedObjectReference objects in text, or null if mors is null.
     */
    protected String morToString(List<ManagedObjectReference> mors) {
        // A null list gives null, and an empty list gives just "\n".
        if (mors == null)
            return null;
        StringBuffer sb = new StringBuffer();
        sb.append("\n");
        for (ManagedObjectReference mor : mors) {
            // Each reference goes on its own line, indented four spaces.
            sb.append("    ").append(VCenterUtils.morToString(mor)).append("\n");
        }
        return sb.toString();
    }
}
