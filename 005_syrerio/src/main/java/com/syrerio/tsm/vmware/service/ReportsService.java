/*
 * Declares a single operation, usedCapacity, returning its result as a String.
 */
package com.syrerio.tsm.vmware.service;

public interface ReportsService {
	public String usedCapacity();
}
