/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class AboutInfo {
    protected String name, fullName, version, apiType, apiVersion, instanceUuid;

    public String getName() { return name; }
    public String getFullName() { return fullName; }
    public String getVersion() { return version; }
    public String getApiType() { return apiType; }
    public String getApiVersion() { return apiVersion; }
    public String getInstanceUuid() { return instanceUuid; }
}
