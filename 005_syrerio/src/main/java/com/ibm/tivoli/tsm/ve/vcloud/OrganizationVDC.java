package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.sdk.VcloudClient;

/**
 * Queries on one organization vDC.
 */
public class OrganizationVDC {

	/**
	 * The number of VMs in the organization vDC at href; null with rc 1 in rv when it cannot be read.
	 */
	public static Long getNumberVMsOfVDC(String href, VCloudTSMClient client, ReturnValue rv) {
		VcloudClient vcloud = client.getVcloudClient(rv);
		// getVcloudClient sets rc 1 when verify has not logged in; returning here avoids calling
		// the null client.
		if (rv.rc != 0) {
			return null;
		}
		try {
			return Long.valueOf(vcloud.getVdcByHref(href).getVmCount());
		} catch (Exception e) {
			// Any failure of the lookup, an unknown href included, comes back as rc 1 with the
			// exception's message.
			rv.rc = 1;
			rv.description = e.getMessage();
			return null;
		}
	}
}
