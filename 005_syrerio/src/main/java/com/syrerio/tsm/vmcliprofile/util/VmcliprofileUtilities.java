package com.syrerio.tsm.vmcliprofile.util;

import com.ibm.storage.configuration.VmwareProfileAccess;

import java.util.Locale;

/**
 * Access to the FCM vmcli profile (vmcliprofile in the VMCLI folder).
 */
public class VmcliprofileUtilities {

	/**
	 * A new profile reader whose messages use the given locale.
	 */
	public static VmwareProfileAccess getNewProfileAccess(Locale locale) {
		// Each call makes a fresh reader; none is kept or shared.
		return new VmwareProfileAccess(locale);
	}
}
