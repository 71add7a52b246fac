package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * Result of a vCloud call: rc 0 is success, otherwise description tells what failed.
 */
public class ReturnValue {
	/**
	 * Starts as success; on failure the calls set rc 1 and a description.
	 */
	public int rc = 0;
	public String description = null;
}
