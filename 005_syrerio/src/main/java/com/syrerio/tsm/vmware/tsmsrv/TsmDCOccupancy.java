package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.tsm.ve.vcloud.OrganizationVDC;
import com.ibm.tivoli.tsm.ve.vcloud.QueryResultOrgVDCProperties;
import com.ibm.tivoli.tsm.ve.vcloud.ReturnValue;
import com.ibm.tivoli.tsm.ve.vcloud.VCloudDirector;
import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vcloud.util.vCloudConnManager;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.Domain;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.json.VimError;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The TsmDCOccupancy class is responsible for getting the 'SELECT SUM(REPORTING_MB) from OCCUPANCY'
 * data and formatting it for the DC Occupancy view.
 *
 */
public class TsmDCOccupancy extends TsmBaseServerCmds implements TsmConstants, VimConstants
{
	/*
	 * Column ids of the JSON rows returned for the vCenter and vCloud views.
	 */
	private static final String[] COLUMN_IDS = {"dcName",
	                                            "occupancy",
	                                            "vmsCount",
	                                            "vmsBackedUp"
	                                            };

	/**
	 * Index 3 is occupancy in bytes, 5 the backed-up vApps, and 7 the backed-up VMs.
	 * GenerateCloudOutput writes these by position.
	 */
	private static final String[] COLUMN_IDS_CLOUD = {"name",
		                                           "organization", 
		                                           "providervdc",
		                                           "occupancy",
		                                           "vapps",
		                                           "backupedvapp",
		                                           "vmsCount",
		                                           "backupedvm"
		                                           };

    private Folder _rootFolder;
    private HashMap _datacenters;
    private TsmConfig _config;
    private HashMap _vmsByDataCenter;

    private HashMap _infoByOvdc;
    private ArrayList<QueryResultOrgVDCProperties> _allOrgVDCs;
    private VCloudTSMClient     _client;
    private ReturnValue         _rv;

    private Vector _table;

    /**
     * Construct the TsmDCOccupancy object.
     * 
     */
    public TsmDCOccupancy()
    {
        // The vCloud fields stay null here, so this instance is only usable with process.
        _rootFolder = null;
        _table = new Vector();
        _vmsByDataCenter = new HashMap();
    }
    
    /**
     * The flag is ignored. This form only prepares the cloud collections, so process must not be
     * called on such an instance because _table and _vmsByDataCenter stay null.
     */
    public TsmDCOccupancy(boolean isVcloud) {
    	_allOrgVDCs = new ArrayList<QueryResultOrgVDCProperties>();
    	_infoByOvdc = new  HashMap();
	}

    /**
     * Process a vCenter DC Occupancy request.
     * 
     * @param request the HttpServletRequest object (from the servlet)
     * @param session the HttpSession object (from the servlet)
     * @param conn the TsmConnection object pointing to the TSM Server instance
     * @return an Object containing the result of the operation; either a
     * JSON object containing all the information to be displayed or an object
     * of type <code>ServerOpResponse</code> indicating an error condition
     * has occurred
     */
    public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn)
    {
        final String method = "process";
        Object opResult = null;
        Trace.trEntry(Trace.TSMSRV, this, method);

        setLocale(request.getLocale());
        
        /*
         * get the handle to the database which stores the vmware related data.
         */
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);

        try
        {
            ServiceInstance si = GetServiceInstance(request);
            _rootFolder = si.getRootFolder();

            _datacenters = GetDatacenters(si);

            if (_datacenters == null) { // no datacenter so no connection to vCenter
                opResult = new VimError(96, "GVM1143E");
            } else {
                _config = bean.getTsmConfig();
                String[] nodes = _config.getDataCenterNodes();

                try
                {
                    if (BuildResults(nodes, bean, conn))
                    {
                        opResult = GenerateOutput(request.getLocale());
                    }
                    else
                    {
                        TsmRC rc = TsmRC.fromDsmRC(_lastError);
                        opResult = JSONUtils.formatTsmRC(rc);
                    }
                }
                catch (Exception ex)
                {
                    Trace.trFFDC(Trace.CONTROL, this, method, ex);
                    opResult = new ServerOpResponse(ex, request.getLocale());
                }
            }
        }
        catch (Exception e)
        {
            Trace.trFFDC(Trace.TSMSRV, this, method, e);

            // need specific error here
            opResult = new VimError(99, "GVM0020E");
        }

        Trace.trExit(Trace.TSMSRV, this, method);

        return opResult;
    }
    
    public Object processCloud(HttpServletRequest request, HttpSession session, TsmConnection conn) {
        final String method = "processCloud";
        Object opResult = null;
        Trace.trEntry(Trace.TSMSRV, this, method);

        setLocale(request.getLocale());
        
        /*
         * get the handle to the database which stores the vmware related data.
         */
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);

        try
        {

            _config = bean.getTsmConfig();
            GetOvDCs(request);
            // A vCloud failure inside GetOvDCs throws and is caught below as GVM0020E. Only an
            // empty list gets GVM1143E.
            if (_allOrgVDCs == null || _allOrgVDCs.size() == 0) { // no organization vDCs found
                opResult = new VimError(96, "GVM1143E");
            } else {

                // The order of nodes comes from the config set's iteration order.
                String[] nodes = (String[])(_config.getOVdcNodeSet().toArray(new String[0]));

                try
                {
                    if (BuildCloudResults(nodes, bean, conn))
                    {
                        opResult = GenerateCloudOutput(request.getLocale());
                    }
                    else
                    {
                        TsmRC rc = TsmRC.fromDsmRC(_lastError);
                        opResult = JSONUtils.formatTsmRC(rc);
                    }
                }
                catch (Exception ex)
                {
                    Trace.trFFDC(Trace.CONTROL, this, method, ex);
                    opResult = new ServerOpResponse(ex, request.getLocale());
                }
            }
        }
        catch (Exception e)
        {
            Trace.trFFDC(Trace.TSMSRV, this, method, e);
            e.printStackTrace();
            // need specific error here
            opResult = new VimError(99, "GVM0020E");
        }

        Trace.trExit(Trace.TSMSRV, this, method);

        return opResult;
    	
    }

    /**
     * Build the server table query data.
     *
     * @param nodes the nodes to query
     * @param bean a handle to the VMware bean object;
     * contains current session and cached data
     * @param conn the TsmConnection object pointing to the TSM Server instance
     * @return true if everything went OK, false if failed
     */
    private boolean BuildResults(String[] nodes, VMwareRIABean bean, TsmConnection conn)
    {
        String[] selects = null;

        final String method = "BuildResults";
        DsmTableBean dsmTable = null;
        boolean worked = true;
        Trace.trEntry(Trace.TSMSRV, this, method);

        selects = ConstructSelects(nodes);
        
        for (int i = 0; (i < selects.length) && worked; i++)
        {
            dsmTable = executeCmdTableBean(selects[i], conn);
            if (dsmTable != null)
            {
                AddTableBean(dsmTable);
            }
            else if (_lastError == 11)
            {
                {
                    // Once a row exists, a later node with no data does not turn the whole request
                    // into an error.
                    if (_table.size() > 0)
                    {
                        _lastError = 0;
                        _msgBeans = null;
                    }
                }
            }
            else
            {
                // Any other failure discards partial results, and the loop condition stops further
                // selects.
                _table.clear();
                worked = false;
            }
        }

        Trace.trExit(Trace.TSMSRV, this, method, "worked: " + worked);
        
        return worked;
    }
    
    
    /**
     * Build the server table query data.
     *
     * @param nodes the nodes to query
     * @param bean a handle to the VMware bean object;
     * contains current session and cached data
     * @param conn the TsmConnection object pointing to the TSM Server instance
     * @return true if everything went OK, false if failed
     */
    private boolean BuildCloudResults(String[] nodes, VMwareRIABean bean, TsmConnection conn) {
         String[] selects = null;

         final String method = "BuildCloudResults";
         DsmTableBean dsmTable = null;
         boolean worked = true;
         Trace.trEntry(Trace.TSMSRV, this, method);

         selects = ConstructCloudSelects(nodes);
         
         for (int i = 0; (i < selects.length) && worked; i++)
         {
             dsmTable = executeCmdTableBean(selects[i], conn);
             if (dsmTable != null)
             {
                 AddCloudTableBean(dsmTable);
             }
             else if (_lastError == 11)
             {
                 {
                     if (_infoByOvdc.size() > 0)
                     {
                         _lastError = 0;
                         _msgBeans = null;
                     }
                 }
             }
             else
             {
                 // A hard failure drops everything gathered so far, so no partial cloud view is
                 // returned.
                 _infoByOvdc.clear();
                 worked = false;
             }
         }

         Trace.trExit(Trace.TSMSRV, this, method, "worked: " + worked);
         
         return worked;
     }
    
    /**
     * Generate the JSON response containing the data result tables.
     *
     * @param locale the Locale for the message bundle
     * @return the JSON response containing the data result tables
     */
    private JSONObject GenerateOutput(Locale locale) throws IOException
    {
        final String method = "GenerateOutput";
        JSONObject model = new JSONObject();
        JSONArray rows = new JSONArray();

        Trace.trEntry(Trace.UTIL, this, method);

        if (_table.size() > 0) {
            Iterator iter = _table.iterator();
            while (iter.hasNext()) {
                String[] dc = (String[])iter.next();
                JSONObject row = new JSONObject();
                for (int i = 0; i < dc.length; i++) {
                    if (i == 1) {
                        String occupancy = dc[i];
                        // REPORTING_MB is in megabytes, so multiplying by 2^20 gives bytes; for
                        // example "1.5" becomes 1572864 bytes. A non-numeric value throws
                        // NumberFormatException, which process turns into a ServerOpResponse.
                        long size = (long) (Double.parseDouble(occupancy) * Math.pow(2, 20));
                        row.put(COLUMN_IDS[i], VMInventoryTree.FormatStorageUnit(size, locale));
                    } else {
                        row.put(COLUMN_IDS[i], dc[i]);
                    }
                }
                rows.add(row);
            }
        }

        model.put("items", rows);

        Trace.trExit(Trace.UTIL, this, method, "model: " + model.serialize());
        
        return model;
    }

    /**
     * Generate the JSON response with one row per mapped organization vDC.
     *
     * @param locale the Locale for the message bundle
     * @return the JSON response containing the organization vDC rows
     * @throws IOException
     */
    private JSONObject GenerateCloudOutput(Locale locale) throws IOException
    {
    	 final String method = "GenerateOutput";
         JSONObject model = new JSONObject();
         JSONArray rows = new JSONArray();

         Trace.trEntry(Trace.UTIL, this, method);
         String orgName, ovdcName;
         if (_allOrgVDCs.size() > 0) {
             for (QueryResultOrgVDCProperties ovdc : _allOrgVDCs) {
            	 orgName = ovdc.m_sOrganizationName;
            	 ovdcName = ovdc.m_sName;
            	 String nodeName, ovdcInfo[];
            	 nodeName = _config.getOVdcNodeByOrgOVdc(orgName, ovdcName);            	 
            	 // _infoByOvdc is keyed by node name as returned in the select. If the config
            	 // lookup returns a different case or null, no data is found and the row falls to
            	 // zeros.
            	 ovdcInfo = (String[])_infoByOvdc.get(nodeName);
            	 // ignore the un-mapped ovdc
            	 if (!_config.isMappedOvdc(orgName, ovdcName)) {
            		 continue;
            	 }     
            	 
                 JSONObject row = new JSONObject();
                 row.put(COLUMN_IDS_CLOUD[0], ovdcName);
                 row.put(COLUMN_IDS_CLOUD[1], orgName);
                 row.put(COLUMN_IDS_CLOUD[2], ovdc.m_sProviderName);
                 row.put(COLUMN_IDS_CLOUD[4], ovdc.m_iNumberOfVApps+"");
                 
                 // This makes one vCloud call per mapped org vDC, and it shares _rv with GetOvDCs.
                 // A nonzero rc aborts the whole output, and processCloud reports it as a
                 // ServerOpResponse.
                 Long vmnum = OrganizationVDC.getNumberVMsOfVDC(ovdc.m_href, _client, _rv);
                 if (_rv.rc != 0) { 
                 	throw new RuntimeException(_rv.description);
                 }

                 row.put(COLUMN_IDS_CLOUD[6], vmnum == null ? 0 : vmnum);

                 // Rows filled by AddCloudTableBean always have three entries (size, vApps, VMs).
                 // Any other shape, or an org vDC with no occupancy row, is reported as zeros.
                 if (ovdcInfo == null || ovdcInfo.length != 3){
                     row.put(COLUMN_IDS_CLOUD[3], 0);
                     row.put(COLUMN_IDS_CLOUD[5], 0);
                     row.put(COLUMN_IDS_CLOUD[7], 0);
                 }else {
                	 String occupancy = ovdcInfo[0];
                	 // An empty or null occupancy becomes 0 bytes instead of failing the parse.
                	 // Unlike the vCenter view, this raw byte count goes out unformatted.
                	 long size = occupancy != null && !occupancy.equals("") ? (long) (Double.parseDouble(occupancy) * Math.pow(2, 20)) : 0;
                	 row.put(COLUMN_IDS_CLOUD[3], size);
                	 row.put(COLUMN_IDS_CLOUD[5], ovdcInfo[1]);
                     row.put(COLUMN_IDS_CLOUD[7], ovdcInfo[2]);
                 }
                 rows.add(row);
             }
         }

         model.put("items", rows);

         Trace.trExit(Trace.UTIL, this, method, "model: " + model.serialize());
         
         return model;
    	
    	
    }
    
    /**
     * Add a handful of things to the table bean.
     * 
     * @param dsmTable the table bean to be added
     */
    private void AddTableBean(DsmTableBean dsmTable)
    {
        final String method = "AddTableBean";
        
        String[] row = {"", "", "", ""};
         Trace.trEntry(Trace.TSMSRV, this, method);

        // Each per-node select is grouped on one NODE_NAME, so a valid result has exactly 2 rows:
        // row 0 is taken as the header and row 1 as the data.
        if ((dsmTable == null) || (dsmTable.getNumRows() != 2))
        {
            throw new TsmLogicException(method + "bad dsmTable: " + dsmTable);
        }

        Object[][] table = dsmTable.getTable();
        String dcNode = TsmResultsUtils.getColumnValue(table, 1, 0);
        String dcName = GetDatacenter(dcNode);
        row[0] = dcName;
        Trace.trPrintf(Trace.TSMSRV, this, method, "DC Node/Name: " + dcNode + "/" + dcName);

        // same order as in the select
        String reporting = TsmResultsUtils.getColumnValue(table, 1, 2);
        Trace.trPrintf(Trace.TSMSRV, this, method, "reporting: " + reporting);
        
        row[1] = reporting; // size
        // Keyed by the vCenter spelling of the name. The entry is null if GetDatacenter fell back
        // to a name not found in _datacenters.
        row [2] = (String)_vmsByDataCenter.get(dcName);
        // Column 1 is the COUNT of distinct filespaces from the select, shown as the backed-up VM
        // count.
        row [3] = TsmResultsUtils.getColumnValue(table, 1, 1);
        
        // add only if this is a data center that was configured
        if (_datacenters.containsValue(dcName)) {
	        _table.add(row);
        }
        
        Trace.trExit(Trace.TSMSRV, this, method);
    }

    private void AddCloudTableBean(DsmTableBean dsmTable) {
    	 final String method = "AddCloudTableBean";
         
         // columns as in the select: node_name, backupedvapp, backupedvm, RPTG
         String[] row = null; 
          Trace.trEntry(Trace.TSMSRV, this, method);

         if (dsmTable == null)
         {
             throw new TsmLogicException(method + "bad dsmTable: " + dsmTable);
         }

         Object[][] table = dsmTable.getTable();
         // Starts at 1 because row 0 is treated as the header. The joined select returns one data
         // row per node.
         for (int i = 1; i < dsmTable.getNumRows(); i++) {
	         String ovdcNode = TsmResultsUtils.getColumnValue(table, i, 0);
	         row = new String[]{"","",""};
	         String ovdcName = _config.getOVdcByOVdcNode(ovdcNode);
	         Trace.trPrintf(Trace.TSMSRV, this, method, "ovdc Node/Name: " 
	        		 + ovdcNode + "/" + ovdcName);
	         String reporting = TsmResultsUtils.getColumnValue(table, i, 3);
	         row[0] = reporting; // size
	         String vappNum = TsmResultsUtils.getColumnValue(table, i, 1);
	         String vmNum = TsmResultsUtils.getColumnValue(table, i, 2);
	
	         
	         // The left joins yield an empty value when a node has no vApp or VM filespaces, so
	         // that becomes "0".
	         row [1] = (vappNum == null || vappNum.equals("")) ? "0" : vappNum;
	         row [2] = (vmNum==null || vmNum.equals("")) ? "0" : vmNum;
	         
	         // A node repeated across selects overwrites its earlier row.
	         _infoByOvdc.put(ovdcNode, row);
         }
         
         Trace.trExit(Trace.TSMSRV, this, method);
        
    	
    }
    
    private static final String SELECT_CMD = 
      "SELECT NODE_NAME,COUNT(distinct filespace_name) AS \"VMS\",SUM(REPORTING_MB) AS \"RPTG\" FROM OCCUPANCY WHERE NODE_NAME=";
    
    private static final String GROUP_BY = " GROUP BY NODE_NAME";
    private static final String SINGLE_QUOTE = "'";
    
    private static final String SELECT_CMD_FOR_VCD = 
    	"select a.node_name,c.backupedvapp,b.backupedvm,a.RPTG " + 
    			" from (SELECT NODE_NAME,SUM(REPORTING_MB) AS \"RPTG\" FROM OCCUPANCY "
    			+ "WHERE FILESPACE_NAME LIKE '\\VCD%' and node_name in (";
    private static final String SELECT_CMD_FOR_VCD_2 =
    	" ) GROUP BY NODE_NAME)a " 
    			+ "left join (select node_name,"
    			+ "count(distinct filespace_name ) as backupedvm from filespaces where filespace_type ='API:VCDVM' "
    			+ "group by node_name)b on a.node_name = b.node_name " 		
    			+ "left join (select node_name,count(distinct filespace_name) as backupedvapp from filespaces"
    			+ " where filespace_type in ('API:VCDVAPP','VCDTMPL') group by node_name)c  on a.node_name=c.node_name";

    /**
     * Construct the selects to be run.
     *
     * @param nodes the nodes to query
     * @return the selects to be run
     */
    private String[] ConstructSelects(String[] nodes)
    {
        final String method = "ConstructSelects";
        String[] cmds = new String[0];
        Trace.trEntry(Trace.TSMSRV, this, method, "nodes: " + nodes.length);

        // A single node becomes one statement. Several nodes become one statement per node, each
        // checked separately in BuildResults.
        if (nodes.length > 1)
        {
            Vector vCmds = PrepareNodes(nodes, SELECT_CMD);
            if ((vCmds != null) && (vCmds.size() > 0))
            {
                // If every node is null, cmds stays empty and BuildResults reports success with no
                // rows.
                cmds = (String[]) vCmds.toArray(new String[0]);
            }
        }
        else
        {
            // Throws ArrayIndexOutOfBoundsException if nodes is empty.
            cmds = new String[] { SELECT_CMD + PrepareNode(nodes[0]) + GROUP_BY };
        }

        Trace.trExit(Trace.TSMSRV, this, method, "cmds: " + cmds.length);

        return cmds;
    }


    private String[] ConstructCloudSelects(String[] nodes)
    {
        final String method = "ConstructCloudSelects";
        String[] cmds = new String[0];
        Trace.trEntry(Trace.TSMSRV, this, method, "nodes: " + nodes.length);

        
        // The node list is placed inside the IN (...) clause between the two fragments. Nothing
        // here shows whether long lists are split into several statements.
        cmds = TsmCmdsUtils.constructSelects(
        		SELECT_CMD_FOR_VCD,
        		nodes, 
        		SELECT_CMD_FOR_VCD_2);

        Trace.trExit(Trace.TSMSRV, this, method, "cmds: " + cmds.length);

        return cmds;
    }



    /**
     * Prepare the nodes for the command string.
     *
     * @param nodes the node names
     * @param select part of the select to prepare
     * @return the build select command string vector
     */
    private Vector<String> PrepareNodes(String[] nodes, String select)
    {
        final String method = "PrepareNodes";
        StringBuffer cmd = null;
        Vector<String> cmds = null;

        Trace.trEntry(Trace.TSMSRV, this, method);

        if (nodes != null && nodes.length > 0)
        {
            cmds = new Vector<String>();
            for (int i = 0; i < nodes.length; i++)
            {
                String node = nodes[i];
                if (node != null)
                {
                    cmd = new StringBuffer(select);
                    cmd.append(PrepareNode(node));
                    cmd.append(GROUP_BY);
                    cmds.add(cmd.toString());
                }
            }
        }

        Trace.trExit(Trace.TSMSRV, this, method, "cmds: " + cmds);

        return cmds;
    }


    /**
     * Prepare the node for the command string.
     *
     * @param node the node name
     * @return the node name in quotes
     */
    private String PrepareNode(String node)
    {
        // embedded quotes are doubled so the name stays a single SQL literal
        return SINGLE_QUOTE + node.toUpperCase(Locale.ENGLISH).replace(SINGLE_QUOTE, SINGLE_QUOTE + SINGLE_QUOTE) + SINGLE_QUOTE;
    }
    
    /**
     * Get a HashMap of datacenter names (keys) in uppercase and the
     * associated datacenter name from the vCenter (value).
     *
     * @param si ServiceInstance object from the vCenter
     * @return a HashMap of datacenter names (keys) and the
     * associated catacenter name from the vCenter (value)
     * or null if no datacenters (or no connection to vCenter)
     */
    private HashMap GetDatacenters(ServiceInstance si)
    {
        final String method = "GetDatacenters";
        HashMap datacenters = null;
        int dcVmCount = 0;

        Trace.trEntry(Trace.TSMSRV, this, method);

        try
        {
            // A failure anywhere in this block leaves datacenters null, and process reports that
            // as "no connection to vCenter".
            ManagedEntity[] dcs = new InventoryNavigator(_rootFolder).searchManagedEntities(si, CN_DCS_BY_NAME, true);
            datacenters = new HashMap();

            Collection filteredDcs = Domain.getManagedDCCollection(si);

            for (int i = 0; i < dcs.length; i++)
            {
                // reset for each DC
                dcVmCount = 0;
                
                // only add if this data center is 'managed'
                String name = dcs[i].getName();
                if (filteredDcs.contains(name))
                {
                    // The key is uppercased so GetDatacenter can match configured names in any
                    // case. The value keeps the vCenter spelling for display.
                    datacenters.put(name.toUpperCase(), name);

                    // Get vm counts as well
                    ManagedEntity[] hss = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_HSS_BY_NAME, true);
                    for (int j=0;j<hss.length;j++){	
			        	// Each host is looked up again by name. If two hosts share a name, the
			        	// same host may be counted twice.
			        	HostSystem hs = (HostSystem)new InventoryNavigator(dcs[i]).searchManagedEntity(si, "HostSystem", hss[j].getName()); 
			            VirtualMachine VMs[] = hs.getVms(si);
			            dcVmCount += VMs.length;
			        }
                    
                    // The count covers every VM on the datacenter's hosts, not only those backed
                    // up.
                    _vmsByDataCenter.put(name, "" + dcVmCount);
                }
            }

            Trace.trPrintf(Trace.TSMSRV, this, method, "vmsByDataCenter: " + _vmsByDataCenter);
        }
        catch (Exception e)
        {
            // note: datacenters is null
            Trace.trFFDC(Trace.TSMSRV, this, method, e);
        }

        Trace.trExit(Trace.TSMSRV, this, method, "datacenters: " + datacenters);

        return datacenters;
    }
    
    /**
     * Get all VDCs from vCloud.
     * @param request
     */
    private void GetOvDCs(HttpServletRequest request) {
        final String method = "GetOvDCs";
        Trace.trEntry(Trace.TSMSRV, this, method);
        _client = vCloudConnManager.getJWrapper(request);
        
        _rv                     = new ReturnValue();
        VCloudDirector director = new VCloudDirector();
        // Results are appended to the list created by the boolean constructor. The no-arg
        // constructor leaves _allOrgVDCs null, so processCloud then throws NullPointerException
        // before reaching this call.
        _rv = director.getAllOrganizationVDCs(_allOrgVDCs, _client);
        if (_rv.rc != 0) { 
        	throw new RuntimeException(_rv.description);
        }
    }
    
    /**
     * Get the datacenter name from the VMware configuration.  If the configuration has
     * no entry for the dcNode dcNode will be used as the datacenter name in all character
     * case as entered.
     *
     * @param dcNode the Tivoli Storage Manager node name for the datacenter
     * @return the datacenter name
     */
    private String GetDatacenter(String dcNode)
    {
        final String method = "GetDatacenter";
        Trace.trEntry(Trace.TSMSRV, this, method, "dcNode: " + dcNode);
        
        String temp = _config.getDataCenterName(dcNode);
        String dcName;
        // With no configured mapping the raw node name is used. Such a row only survives if that
        // name happens to equal a vCenter datacenter name.
        if (temp == null) {
            dcName = dcNode;
        } else {
        	// Tries the exact spelling first, then the uppercase key used by GetDatacenters, and
        	// finally falls back to the configured name.
        	dcName = (String)_datacenters.get(temp);
            if (dcName == null){
                dcName = (String)_datacenters.get(temp.toUpperCase());
        	}
            if (dcName == null) {
            	dcName = temp;
            }
        }
        Trace.trExit(Trace.TSMSRV, this, method, "dcName: " + dcName);
        
        return dcName;
    }
    
    /**
     * Connect to the vCenter via vSphere Web Services and get back a handle to the
     * ServiceInstance for the vCenter.
     * 
     * @param request the HttpServletRequest object (from the servlet)
     * @return a ServiceInstance object with a handle to the vCenter
     */
    private ServiceInstance GetServiceInstance(HttpServletRequest request)
        throws MalformedURLException, RemoteException
    {
        final String method = "GetServiceInstance";
    	
        HttpSession session = request.getSession();
        ServiceInstance si = null;

        Trace.trEntry(Trace.TSMSRV, this, method);

        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);

        // required by both ticket and user name access
        String serviceUrl = bean.getVmwareServiceUrl();
        Trace.trPrintf(Trace.TSMSRV, this, method, "serviceUrl: " + serviceUrl);

        URL url = new URL(serviceUrl);
        String vcenter = url.getHost();
        Trace.trPrintf(Trace.TSMSRV, this, method, "vCenter: " + vcenter);

        // With browser access, stored user credentials are used. Otherwise an existing vCenter
        // session string is reused.
        if (bean.accessViaBrowser())
        {
            String username = bean.getvCenterUserName();
            String pwd = bean.getvCenterPassword();
            Trace.trPrintf(Trace.TSMSRV, this, method, "userName: " + username);

            si = ServiceInstance.getServiceInstance(url, username, pwd, true);
        }
        else
        {
            String sessionStr = bean.getSessionStr();
            // The session string is masked so the trace never records it.
            Trace.trPrintf(Trace.TSMSRV, this, method, "sessionStr: " + (sessionStr != null ? "********" : null));

            si = ServiceInstance.getServiceInstance(url, sessionStr, true);
        }

        Trace.trExit(Trace.TSMSRV, this, method, "si: " + si);

        return si;
    }    
}
