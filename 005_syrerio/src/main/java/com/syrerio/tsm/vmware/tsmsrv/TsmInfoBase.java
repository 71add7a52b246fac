package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.VimConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TsmInfoBase extends TsmBaseServerCmds implements VimConstants {
   
    // TsmConfig record to be used for determining the list of nodes associated
    // with this Infrastructure.
    protected TsmConfig _config = null;
    
    // set the configuration information by getting it from the bean
    protected void setTsmConfig(VMwareRIABean bean) {
        _config = bean.getTsmConfig();
        // A missing configuration is treated as an internal error rather than
        // a user error.
        if (_config == null) {
            throw new TsmLogicException("setTsmConfig: TsmConfig == null");
        }
    }

    // Do an actual add of the requested attribute to the Json output object
    // only if it's a valid  non-null object otherwise ignore
    protected void setAttribute(String name, String value, JSONObject json) {
        if (value != null) {
            json.put(name, value);
        }
    }

    // Format a DateTime object in the correct locale and add to the Json
    // outputstream
    protected void setDateTimeForLocale(String name, String value, JSONObject json) {
        if (value != null) {
            json.put(name, TsmDateTime.formatSqlDateTime(value, 0, 0, _locale));
        }
    }
    
    // No distinction is made between Datacenter nodes and Proxy nodes here:
    // build and return the combined list of both.
    protected String[] getNodes() {
        String method = "GetNodes";
        String[] nodes = new String[0];
        Trace.trEntry(Trace.TSMSRV, this, method);
        // Requires setTsmConfig to have run first. Otherwise _config is null and this line throws
        // a NullPointerException.
        String[] dcNodes = _config.getDataCenterNodes();
        String[] proxies = _config.getProxyNodes();
        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList before
        // addAll. Datacenter nodes come first, then proxies, and duplicates are kept.
        List<String> lst = new ArrayList<String>(Arrays.asList(dcNodes));
        lst.addAll(Arrays.asList(proxies));
        nodes = lst.toArray(new String[lst.size()]);
        Trace.trExit(Trace.TSMSRV, this, method, "nodes: " + nodes.length);
        return nodes;
    }

}
