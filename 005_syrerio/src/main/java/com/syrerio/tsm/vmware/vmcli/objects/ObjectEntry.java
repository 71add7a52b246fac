package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * Class ObjectEntry.java.
 * Abstract base for objects that provide their command line notation
 * through getEntry().
 * 
 */
public abstract class ObjectEntry {
	/**
	 * Each subclass returns its own command line token; callers use it as one argument.
	 */
	abstract public String getEntry();
}
