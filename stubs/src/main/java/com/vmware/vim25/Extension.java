/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class Extension {
    protected String key, version;

    public String getKey() { return key; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
}
