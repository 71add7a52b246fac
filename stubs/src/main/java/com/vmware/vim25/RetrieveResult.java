/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class RetrieveResult {
    protected List<ObjectContent> objects = new ArrayList<ObjectContent>();
    protected String token;

    public List<ObjectContent> getObjects() { return objects; }
    public String getToken() { return token; }
}
