package com.syrerio.tsm.vcloud.util;

/**
 * Simple internal class to hold details about a VM in a vCloud instance
 */

public class VmInVCloud {
	private String _name;
	private String _org;
	private String _org_vdc;
	private String _app;
	

	/**
	 * Constructs a VM entry from its name, organization, organization vDC and vApp
	 */
	public VmInVCloud(String name, String org, String org_vdc, String app) {
		// Values are stored unchecked and no method here changes them later.
		_name = name;
		_org = org;
		_org_vdc = org_vdc;
		_app = app;
	}
	
	public String getName() {
		return _name;
	}
	public String getApp() {
		return _app;
	}
	public String getOvdc() {
		return _org_vdc;
	}
	// Key of the form org::orgVdc::vApp::name
	public String getKey() {
		// A null field turns into the text "null" here, so a missing vApp gives
		// org::vdc::null::vm.
		return ( _org + "::" + _org_vdc + "::" + _app + "::" + _name );
	}

}
