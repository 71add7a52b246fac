package com.ibm.tivoli.tsm.vmware.plugin;

/**
 * Names under which the plug-in is registered in vCenter.
 */
public interface ToolConstants {
	/** The key of the plug-in's extension in the vCenter extension manager. */
	public static final String EXTENSION_KEY = "com.syrerio.tsm.vmware.plugin";
}
