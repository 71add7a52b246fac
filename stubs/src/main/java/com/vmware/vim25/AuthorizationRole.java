/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationRole {
    protected int roleId;
    protected String name;
    protected List<String> privilege = new ArrayList<String>();

    public int getRoleId() { return roleId; }
    public String getName() { return name; }
    public List<String> getPrivilege() { return privilege; }
}
