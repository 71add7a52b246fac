/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfAuthorizationRole {
    protected List<AuthorizationRole> list = new ArrayList<AuthorizationRole>();

    public List<AuthorizationRole> getAuthorizationRole() { return list; }
}
