package com.syrerio.tsm.vmware.vim;

/**
 * Each constant carries the reference type string as the server reports it, for example
 * "HostSystem".
 */
public enum ObjectTypes {
    DATACENTER("Datacenter"),
    FOLDER("Folder"),
    HOSTSYSTEM("HostSystem"),
    VIRTUALMACHINE("VirtualMachine"),
    COMPUTERESOURCE("ComputeResource"),
    CLUSTERCOMPUTERESOURCE("ClusterComputeResource");

    private String _type;

    /**
     * Construct a ObjectTypes Object;
     * @param type
     */
    ObjectTypes(String type) {
        _type = type;
    }


    /**
     * Get the type of the ObjectTypes object.
     * @return The type of the ObjectTypes object.
     */
    public String getType() {
        return _type;
    }

    /**
     * Get the ObjectTypes instance of the String, matched case-insensitively.
     * @param type The type name.
     * @return The ObjectTypes instance of the String.
     */
    public static ObjectTypes fromString(String type) {
        if (type == null)
            throw new IllegalArgumentException("Input argment type equals null");
        for (ObjectTypes ot : ObjectTypes.values()) {
            // Matching ignores case, so "datacenter" gives DATACENTER. A null or unknown type
            // throws instead of returning null.
            if (type.equalsIgnoreCase(ot._type))
                return ot;
        }
        throw new IllegalArgumentException("No ObjectType of type " + type);
    }

}
