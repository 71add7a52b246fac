/*
 * Copies each vDC the logged-in vCloud client returns into a QueryResultOrgVDCProperties and
 * appends it to the caller's list. Failures are reported through ReturnValue rather than thrown.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.Vdc;

import java.util.ArrayList;

/**
 * Queries on the whole vCloud Director.
 */
public class VCloudDirector {

	/**
	 * Adds every organization vDC the client's user can see to ovdcs.
	 */
	public ReturnValue getAllOrganizationVDCs(ArrayList<QueryResultOrgVDCProperties> ovdcs, VCloudTSMClient client) {
		ReturnValue rv = new ReturnValue();
		VcloudClient vcloud = client.getVcloudClient(rv);
		// When not logged in, the call returns the rc from getVcloudClient and leaves ovdcs
		// untouched.
		if (rv.rc != 0) {
			return rv;
		}
		try {
			for (Vdc vdc : vcloud.getVdcs()) {
				QueryResultOrgVDCProperties ovdc = new QueryResultOrgVDCProperties();
				ovdc.m_href = vdc.getHref();
				ovdc.m_sName = vdc.getName();
				ovdc.m_sOrganizationName = vdc.getOrgName();
				ovdc.m_sProviderName = vdc.getProviderVdcName();
				ovdc.m_iNumberOfVApps = vdc.getVAppCount();
				ovdcs.add(ovdc);
			}
		} catch (Exception e) {
			// vDCs added before the failure stay in ovdcs, even though rc is 1.
			rv.rc = 1;
			rv.description = e.getMessage();
		}
		return rv;
	}
}
