/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class TraversalSpec extends SelectionSpec {
    protected String type;
    protected String path;
    protected Boolean skip;
    protected List<SelectionSpec> selectSet = new ArrayList<SelectionSpec>();

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    /**
     * Unlike the SDK class, skip has a setter but no getter.
     */
    public void setSkip(Boolean skip) { this.skip = skip; }
    public List<SelectionSpec> getSelectSet() { return selectSet; }
}
