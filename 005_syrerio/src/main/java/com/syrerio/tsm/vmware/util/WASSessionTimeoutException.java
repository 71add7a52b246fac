/*
 * Checked exception type with no fields beyond its serialization version.
 */
package com.syrerio.tsm.vmware.util;

public class WASSessionTimeoutException extends Exception {

	private static final long serialVersionUID = 1L;

}
