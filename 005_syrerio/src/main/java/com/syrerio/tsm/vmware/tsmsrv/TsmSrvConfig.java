/*
 * Fills the session's TSM configuration with the policy domain of each configured node. It runs
 * SELECT queries against the TSM server and collects NODE_NAME/DOMAIN_NAME rows into a map.
 * process reads the config from the request's bean and calls BuildResults only when the config is
 * valid and holds no domains yet. BuildResults picks the node list, runs each select and feeds
 * each returned table to AddTableBean. The config and the node-to-domain map are instance fields
 * shared by these methods, so process must run first to set the config, and the map reaches the
 * config only when every select worked.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.VimConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TsmSrvConfig extends TsmBaseServerCmds implements TsmConstants, VimConstants {

    private TsmConfig   _config     = null;
    /**
     * Accumulates node name to domain name across all selects of one lookup; it is cleared only
     * when a select fails, so an instance used again keeps entries from an earlier successful
     * lookup.
     */
    private HashMap<String, String> _nodeToDomain = new HashMap<String, String>();
    
    /**
     * Prefix of each query; TsmCmdsUtils.constructSelects appends the node names and the closing "
     * )" to each statement it returns.
     */
    private static final String SELECT_CMD = "SELECT NODE_NAME,DOMAIN_NAME FROM NODES WHERE NODE_NAME IN ( ";
    
    public Object
    process(HttpServletRequest request, HttpSession session, TsmConnection conn) {
        final String method = "process";
        
        // Stays null on success, when domains are already loaded, and when the config is missing
        // or invalid; only a failed lookup or an exception yields a response object.
        Object opResult = null;
        Trace.trEntry(Trace.TSMSRV, this, method);
        
        // set the default locale
        setLocale(request.getLocale());

        // get the config
        VMwareRIABean   bean    = TsmGuiManager.getVMwareRIABean(request, session);
        _config                 = bean.getTsmConfig();
        if (_config != null && _config.isValid()) {
            if (_config.haveTsmPolicyDomains()) {
                Trace.trPrintf(Trace.TSMSRV, this, method, _config.toString());
            } else {
                try {
                    // On false, _lastError holds the return code of the failing select, which is
                    // converted to a TsmRC and returned as JSON.
                    if (BuildResults(conn)) {
                        opResult = null;
                    } else {
                        TsmRC rc    = TsmRC.fromDsmRC(_lastError);
                        opResult    = JSONUtils.formatTsmRC(rc);
                    }
                } catch (Exception ex) {
                    Trace.trFFDC(Trace.CONTROL, this, method, ex);
                    opResult = new ServerOpResponse(ex, request.getLocale());
                }
            }
        } else {
            Trace.trPrintf(Trace.TSMSRV, this, method, "TsmConfig == null or is not valid");
        }
        Trace.trExit(Trace.TSMSRV, this, method);
        return opResult;
    }

    /**
     * Queries the policy domain of each node and stores the result in the config.
     * @param conn
     * @return true if the lookup succeeded
     */
    private boolean
    BuildResults(TsmConnection conn) {
        final String method     = "BuildResults";
        String[]        selects = null;
        String[]        nodes   = null;
        DsmTableBean    dsmTable= null;
        boolean worked          = true;
        Trace.trEntry(Trace.TSMSRV, this, method);
        
        // vCloud configs merge two node sets into one HashSet, so a node in both is queried once;
        // otherwise datacenter and proxy nodes are concatenated with duplicates kept.
        if (_config.isVcloud()) {
            HashSet<String> pVdcNodes   = _config.getPVdcNodeSet();
            HashSet<String> dmNodes     = _config.getDmNodeSet();
            HashSet<String> allNodes    = new HashSet<String>();
            allNodes.addAll(pVdcNodes);
            allNodes.addAll(dmNodes);
            nodes   = allNodes.toArray(new String[0]);
        } else {
            nodes   = GetNodes();
        }
        
        // With no nodes, no query is sent and the config is left unchanged, yet the method still
        // returns true.
        if (nodes != null && nodes.length > 0) {
            selects = TsmCmdsUtils.constructSelects(SELECT_CMD, nodes, " )");
    
            // The loop stops at the first select that fails, so later statements are not sent.
            for (int i=0; i < selects.length && worked; i++) {
                dsmTable = executeCmdTableBean(selects[i], conn);
                if (dsmTable != null) {
                    AddTableBean(dsmTable);
                } else {
                    // Error code 11 does not fail the lookup. If earlier selects already filled
                    // the map, the error and messages are cleared. With an empty map the error
                    // stays set, but the loop continues and the lookup still counts as worked.
                    if (_lastError == 11) {
                        if (_nodeToDomain.size() > 0) {
                            _lastError  = 0;
                            _msgBeans   = null;
                        }
                    } else {
                        _nodeToDomain.clear();
                        worked = false;
                    }
                }
            }
        
            if (worked) {
                _config.setTsmPolicyDomain(_nodeToDomain);
            }
        }

        Trace.trExit(Trace.TSMSRV, this, method, "worked: " + worked);
        return worked;
    }

    /**
     * Collects the datacenter nodes and the proxy nodes.
     * @return the node names
     */
    private String[]
    GetNodes() {
        final String method     = "GetNodes";
        String[] nodes          = new String[0];
        Trace.trEntry(Trace.TSMSRV, this, method);

        String[] dcNodes        = _config.getDataCenterNodes();
        String[] proxies        = _config.getProxyNodes();

        // Both arrays must be non-null, since Arrays.asList throws on a null array; datacenter
        // nodes come first, then proxies.
        List<String> lst    = new ArrayList<String>(Arrays.asList(dcNodes));
        lst.addAll(Arrays.asList(proxies));
        nodes               = lst.toArray(new String[lst.size()]);
       
        Trace.trExit(Trace.TSMSRV, this, method, "nodes: " + nodes.length);
        return nodes;
    }
    
    /**
     * Adds the node/domain rows of the table to the map.
     * @param dsmTable
     */
    private void
    AddTableBean(DsmTableBean dsmTable) {
        final String method     = "AddTableBean";
        String node             = null;
        String domain           = null;
        Trace.trEntry(Trace.TSMSRV, this, method);

        if (dsmTable != null) {
            Object[][] table        = dsmTable.getTable();
            // Starts at row 1, so row 0 of the table is never read as data; column 0 is the node
            // and column 1 the domain, matching the SELECT column order, and a node seen twice
            // keeps the last domain.
            for (int i=1; i < dsmTable.getNumRows(); i++) {
                node                = TsmResultsUtils.getColumnValue(table, i, 0);
                domain              = TsmResultsUtils.getColumnValue(table, i, 1);
                Trace.trPrintf(Trace.TSMSRV, this, method, i + ": node/domain: " + node + "/" + domain);
                
                _nodeToDomain.put(node, domain);
            }
        } else {
            throw new TsmLogicException(method + "bad dsmTable: " + dsmTable);
        }
        Trace.trExit(Trace.TSMSRV, this, method);
    }

}
