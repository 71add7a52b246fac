/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class UserSession {
    protected String key, userName;

    public String getKey() { return key; }
    public String getUserName() { return userName; }
}
