/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class PropertySpec {
    protected String type;
    protected Boolean all;
    protected List<String> pathSet = new ArrayList<String>();

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setAll(Boolean all) { this.all = all; }
    public List<String> getPathSet() { return pathSet; }
}
