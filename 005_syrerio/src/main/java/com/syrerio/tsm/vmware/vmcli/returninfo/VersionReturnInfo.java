/*
 * Holds four strings set by callers: the fcm, vmcli and tsmcli versions and a down-level product.
 * Each starts as null and its setter stores the value without any check, so a getter returns null
 * for anything never set.
 */
package com.syrerio.tsm.vmware.vmcli.returninfo;

public class VersionReturnInfo extends ReturnInfo {
	private String fcmVersion = null;
	private String vmcliVersion = null;
	private String tsmcliVersion = null;
	private String downLevelProduct = null;

	public String getFcmVersion() {
		return fcmVersion;
	}

	public void setFcmVersion(String fcmVersion) {
		this.fcmVersion = fcmVersion;
	}

	public String getVmcliVersion() {
		return vmcliVersion;
	}

	public void setVmcliVersion(String vmcliVersion) {
		this.vmcliVersion = vmcliVersion;
	}

	public String getTsmcliVersion() {
		return tsmcliVersion;
	}

	public void setTsmcliVersion(String tsmcliVersion) {
		this.tsmcliVersion = tsmcliVersion;
	}

	public String getDownLevelProduct() {
		return downLevelProduct;
	}

	public void setDownLevelProduct(String downLevelProduct) {
		this.downLevelProduct = downLevelProduct;
	}
}
