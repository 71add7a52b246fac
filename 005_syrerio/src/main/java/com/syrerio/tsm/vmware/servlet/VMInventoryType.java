/*
 * Maps each inventory request kind to the string that identifies it, with case-insensitive
 * matching. fromString scans the constants in order and returns the first whose string matches. It
 * throws IllegalArgumentException for null or unknown input. isType tests one constant against a
 * given string.
 */
package com.syrerio.tsm.vmware.servlet;

public enum VMInventoryType
{
	DATASTORE_TREE     		  ("datastoretree"),
	HOST_TREE          		  ("hosttree"),
	DATACENTER_PURE_LIST      ("datacenterpurelist"),
	DATASTORE_PURE_LIST       ("datastorepurelist"),
	HOST_PURE_LIST	   		  ("hostpurelist"),
	VM_PURE_LIST	   		  ("vmpurelist"),
	DATACENTER_LIST           ("datacenterlist"),
	DATASTORE_LIST            ("datastorelist"),
	HOST_LIST         		  ("hostlist"),
	CLUSTER_LIST      		  ("clusterlist"), 
	HOST_CLUSTER_LIST         ("hostclusterlist"),
	VM_LIST           		  ("vmlist"),
	ORPHAN_LIST       		  ("orphanlist"),
    SEARCH_VM          		  ("searchvm"),
    GET_VM_LIST        		  ("getvmlist"),
    GET_DETAIL_BY_ID   		  ("getDetailByVmId"),
    DS_TREE_TABLE             ("dstreetable"),
    HOST_TREE_TABLE           ("hosttreetable"),
    GET_DATASTORELIST_BY_HOSTNAME ("getdatastorelistbyhostname"),
    IS_EXISTING  		      ("isExisting"),
    IS_VM_EXISTING  		  ("isVmExisting"),
    IS_VM_NAME_EXISTING  	  ("isVmNameExisting"),
    IS_VM_NAMES_EXISTING 	  ("isVmNamesExisting"),
    IS_VMDK_EXISTS	  		  ("isVmdkExists"),
    IS_RUNNING            	  ("isRunning");
	
	
	public static final String TYPE_PARM = "type"; 
	
	private final String _type; 
	
	VMInventoryType(String type) {
		_type = type; 
	}
	
	public String getType() {
		return _type;
	}
	
	/**
	 * Matching ignores case, so "HostTree" matches HOST_TREE; a null argument raises
	 * NullPointerException.
	 */
	public boolean isType(String type) {
		return type.equalsIgnoreCase(_type);
	}
	
	public static VMInventoryType fromString(String type) 
	{
		if (type == null) {
			throw new IllegalArgumentException("Input argment; type equals null");
		}
		
		for (VMInventoryType vt : VMInventoryType.values()) {
	        if (type.equalsIgnoreCase(vt._type)) {
	            return vt;
	        }
	    }
		throw new IllegalArgumentException("No VMInventoryType of " + type);
	}
	
	@Override
	public String toString() {
		// Combines the ordinal, the constant name and the string, e.g. HOST_TREE prints "1:
		// HOST_TREE: hosttree". Reordering the constants changes this output.
		return this.ordinal() + ": " + super.toString() + ": " + _type ;
	}
}
