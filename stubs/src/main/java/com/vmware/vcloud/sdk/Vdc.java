/* Stand-in for VMware's vCloud SDK (com.vmware.vcloud.sdk): an organization vDC of the vCloud stand-in. */
package com.vmware.vcloud.sdk;

public class Vdc {
    private final String href, name, orgName, providerVdcName;
    private final int vAppCount, vmCount;

    Vdc(String href, String name, String orgName, String providerVdcName, int vAppCount, int vmCount) {
        this.href = href;
        this.name = name;
        this.orgName = orgName;
        this.providerVdcName = providerVdcName;
        this.vAppCount = vAppCount;
        this.vmCount = vmCount;
    }

    public String getHref() { return href; }
    public String getName() { return name; }
    public String getOrgName() { return orgName; }
    public String getProviderVdcName() { return providerVdcName; }
    public int getVAppCount() { return vAppCount; }
    public int getVmCount() { return vmCount; }
}
