/*
 * Answers browser requests for the TSM proxy nodes configured for one data center, named by the
 * request's "datacenter" parameter. Both public entry points load the TsmConfig from the session's
 * VMwareRIABean into _config. When that config knows the data center, they replace _list with its
 * proxies. They then build a JSON object whose "items" array holds one row per proxy. process
 * emits value/label rows, while nodesAndDomains also adds each proxy's policy domain. Exceptions
 * inside the lookup are returned as a ServerOpResponse rather than thrown.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Processes a request to get the TSM proxy nodes configured for a data center.
 * 
 *  
 */
public class TsmGetProxyNodes implements TsmConstants {
	/**
	 * Assigned at the start of each public call; OutputWithDomains reads it to look up domains, so
	 * it must be set first.
	 */
	private TsmConfig   _config;
	// list of registered/ configured proxy TSM server nodes
	private Vector<String>  _list;
	
	public TsmGetProxyNodes() {
		_list = new Vector<String>();
	}
		
	/**
	 * Return the known or configured TSM proxy nodes for DC we represent. 
	 */
	public Object process(HttpServletRequest request, HttpSession session)  {
		final String mn = "process";
		Object opResult = null;
		Trace.trEntry(Trace.TSMSRV, this, mn);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		
		// Runs before the try block, so a failure here propagates to the caller instead of
		// becoming a ServerOpResponse.
		_config = bean.getTsmConfig();
		Trace.trPrintf(Trace.TSMSRV, this, mn, "config: " + _config);
		
		try {
			String  dataCenter = GetDataCenter(request);
			Trace.trPrintf(Trace.TSMSRV, this, mn, "dc: " + dataCenter);
			
			// For an unknown data center, _list is left as is: empty on a fresh instance, or still
			// holding proxies from an earlier call on the same instance.
			if ( _config.containsDataCenter(dataCenter) ) {
				_list = _config.getProxiesByDcName(dataCenter);
				opResult = GenerateOutput();
			} else {
			    // TODO log message
				opResult = GenerateOutput();
			}
		} catch (Exception ex) {
            Trace.trFFDC(Trace.CONTROL, this, mn, ex);
            // A missing "datacenter" parameter also ends up here, as the IllegalArgumentException
            // thrown by GetDataCenter.
            opResult = new ServerOpResponse(ex, request.getLocale());
		} 
		Trace.trExit(Trace.TSMSRV, this, mn);
		return opResult; 
	}
	
	
	/**
	 * Return the configured TSM proxy nodes for the DC together with
	 * their policy domains.
	 */
	public Object nodesAndDomains(HttpServletRequest request, HttpSession session) {
		final String mn = "nodesAndDomains";
		Object opResult = null;
		Trace.trEntry(Trace.TSMSRV, this, mn);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		
		_config = bean.getTsmConfig();
		Trace.trPrintf(Trace.TSMSRV, this, mn, "config: " + _config);
		
		try {
			String  dataCenter = GetDataCenter(request);
			System.out.println("\n* Start searching datamover for datacenter: " + dataCenter);
			Trace.trPrintf(Trace.TSMSRV, this, mn, "dc: " + dataCenter);
			
			if ( _config.containsDataCenter(dataCenter) ) {
				_list = _config.getProxiesByDcName(dataCenter);
				opResult = OutputWithDomains();
			} else {
			    // TODO log message
				System.out.println("\n* No match for datacenter: " + dataCenter);
				// Unknown data centers get rows without a "domain" key, unlike the
				// OutputWithDomains path.
				opResult = GenerateOutput();
			}
		} catch (Exception ex) {
            Trace.trFFDC(Trace.CONTROL, this, mn, ex);
            opResult = new ServerOpResponse(ex, request.getLocale());
		} 
		Trace.trExit(Trace.TSMSRV, this, mn);
		return opResult; 

	}
	
	
	/**
	 * Output only proxy node name that is used to 
	 * execute TSM schedules.
	 * 
	 * @throws IOException
	 */
	private JSONObject GenerateOutput() throws IOException {
		final String  mn = "GenerateOutput";
		JSONObject model = new JSONObject();
		JSONArray  rows  = new JSONArray();
        
		Trace.trEntry(Trace.UTIL, this, mn);
        // The size check only skips the loop; an empty list still produces {"items": []}.
        if (_list.size() > 0) {
			for(String proxy : _list) {
				JSONObject row = new JSONObject();
				
				// The proxy name is both the stored value and the shown label of each item.
				row.put("value", proxy);
				row.put("label", proxy);
				rows.add(row);
			}       
        }
        model.put("items", rows);
        		
		Trace.trExit(Trace.UTIL, this, mn, "model: " + model.serialize());

		return model;
	}
	
	
	/**
	 * Output both proxy node name and policy domain
	 * 
	 * @throws IOException
	 */
	private JSONObject OutputWithDomains() throws IOException {
		final String  mn    = "OutputWithDomains";
		JSONObject model = new JSONObject();
		JSONArray  rows  = new JSONArray();        
		Trace.trEntry(Trace.UTIL, this, mn);
        
		if (_list.size() > 0) {
			for(String proxy : _list) {
				JSONObject row = new JSONObject();
				row.put("label", proxy);
				String domain = _config.getTsmPolicyDomain(proxy);
				// A proxy with no policy domain in the config gets this fixed placeholder, so
				// every row carries a "domain" key.
				if ( domain == null ) {
					domain = "#####-no-domain-#####";
				}
				row.put("value", proxy);
                row.put("domain", domain);
                rows.add(row);
			}        	
        }
        model.put("items", rows);
		Trace.trExit(Trace.UTIL, this, mn, "model: " + model.serialize());

		return model;
	}

	
	private String GetDataCenter(HttpServletRequest request) throws IllegalArgumentException {
		String  dataCenter = request.getParameter("datacenter");
        
        // Only a missing parameter is rejected; an empty string passes on to the config lookup.
        if ( dataCenter == null) {
        	throw new IllegalArgumentException("TsmGetProxyNodes: \"datacenter\" parameter missing");
		}
		return dataCenter;
	}
}
