/*
 * Holds the backup-server settings read through vmcli for one vCenter: server name and port,
 * datacenter-to-node mappings, the datamover (proxy) nodes of each datacenter node with their
 * addresses, partners and policy domains, plus vCloud phase data that is wrapped in a Phases
 * object. There are two ways to build it. The error constructor marks a failed call and leaves the
 * proxy maps null. The normal constructor starts every map empty so callers can fill them with the
 * map/set methods. isInitialLaunch and isRecoverable scan the error messages and record a recover
 * type that getRecoverType reports only after one of them matched. toJSON and toString export the
 * state, and the vCloud lookups return empty defaults until setPhases has been called.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.ErrorBase;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.container.Phases;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * TsmConfig is a object that encapsulates the TSM server configuration information
 * necessary to support the discovery and backup of vCenter related objects.
 *
 **/
public class TsmConfig {

	/**
	 * Non-null only for an object built from a failed vmcli call; isValid, getMsgs and the two
	 * error scans all read it.
	 */
	private ErrorBase    _error;

	/** vCenter information */
	private String       _vCenterName;      // vCenter service connect name (hostname)
	private String       _vCenterNode;      // vCenter node on TSM server
	
	/** TSM server information */
	private String       _tsmServerName;    // hostname or IP address of TSM server
	private String       _tsmServerPort;    // tcp port of TSM server
	private String       _tsmcliNodeName;   // TSM node representing the vmcli program
	/**
	 * Holds only non-blank names accepted by addManagedDomain, in insertion order, with duplicates
	 * kept; toJSON exports it as managedDomainsList.
	 */
	private Vector<String> _managedDomains;  // list of managed domains
	
	/** 
	 * TSM phase information
	 * outer key: phase
	 * inner key: parameter
	 */
	private HashMap<String, TreeMap<String,String>> _tsmPhase;
	
	/** 
	 * Datacenter information. 
	 * _dcToNode key: datacenter Name
	 * _dcToNode value: associated TSM node name
	 * Lookups fall back to the upper case datacenter name.
	 */
	private HashMap<String,String> _dcToNode;
	
	/** 
	 * _dcNodeToProxies key: datacenter node name
	 * _dcNodeToProxies value: array of datamover node names associated with a datacenter
	 */
	private HashMap<String,Vector<String>> _dcNodeToProxies;
	
	/**
	 * key: TSM datamover node name
	 */
	private HashMap<String, String> _proxyToHLA;    // high level address of datamover
	private HashMap<String, String> _proxyToLLA;    // low level address of datamover
	
	/**
	 * Written only by mapProxyType; the type that toJSON exports is worked out from the partner
	 * name instead.
	 */
	private HashMap<String, String> _proxyToType;   // datamover type
	/**
	 * A partner name ending in _MP_LNX or _MP_WIN makes the paired entry count as MPNODE in
	 * getDmProxiesByDcNode and toJSON.
	 */
	private HashMap<String, String> _proxyToPartner; //full name of partner (if paired)

	/**
	 * setTsmPolicyDomain replaces this map wholesale and may set it to null; getTsmPolicyDomain
	 * then answers STANDARD for every node.
	 */
	private HashMap<String, String> _nodeToDomain;   // policy domain name
	/**
	 * Filled only as a side effect of mapProxyToHLAddress, so a proxy without a high level address
	 * has no entry here.
	 */
	private HashMap<String, Boolean> _proxyIsAddressLocal; // true if DM HLA is the local host
	
	/**
	 * Set only by a matching isInitialLaunch or isRecoverable scan; it starts as "" in the error
	 * constructor and stays null in the normal one.
	 */
	private String _recoverType; // when error, it may be NOTEBOOK or WIZARD

	/**
	 * Constructor for a failed vmcli call: only the error, domain list and datacenter map are set.
	 * Every map keyed by proxy stays null, so the proxy getters and mappers and mapDcNodeToProxy
	 * throw NullPointerException on an object built this way; toJSON leaves out the proxy maps.
	 */
	public TsmConfig(ErrorBase error) {
		_error               = error;
		_vCenterName         = null;
		_vCenterNode         = null;
		_tsmServerName       = null;
		_tsmServerPort       = null;
		_tsmcliNodeName      = null;
		_managedDomains      = new Vector<String>();
		_dcToNode            = new HashMap<String,String>();
		_dcNodeToProxies     = null;
		_proxyToHLA          = null;
		_proxyToLLA          = null;
		_proxyToType         = null;
		_proxyToPartner      = null;
		_nodeToDomain        = null;
		_proxyIsAddressLocal = null;
		// _tsmPhase, phases and the vCloud fields are left at their defaults, so the vCloud
		// lookups fall back to empty results.
		_recoverType         = "";
	}
	
	/**
	 * Normal constructor: _error stays null so isValid returns true, server fields start as "",
	 * and every map starts empty so the map methods can be called without null checks.
	 */
	public TsmConfig(String vCenterName, String vCenterNode) {
		_vCenterName         = vCenterName;
		_vCenterNode         = vCenterNode;
		_tsmServerName       = "";
		_tsmServerPort       = "";
		_tsmcliNodeName      = "";
		_managedDomains      = new Vector<String>();
		_dcToNode            = new HashMap<String,String>();
		_dcNodeToProxies     = new HashMap<String,Vector<String>>();
		_proxyToHLA          = new HashMap<String,String>();
		_proxyToLLA          = new HashMap<String,String>();
		_proxyToType         = new HashMap<String,String>();
		_proxyToPartner      = new HashMap<String,String>();
		_nodeToDomain        = new HashMap<String,String>();
		_proxyIsAddressLocal = new HashMap<String,Boolean>();
		_error               = null;
	}
	
	/**
	 * Returns true on the first message that contains FMM16134E and records WIZARD as the recover
	 * type as a side effect; with no error it returns false and leaves the type untouched.
	 */
	public boolean isInitialLaunch() {
		boolean bInitial = false;
		// Determine from the errors returned by vmcli if this is a simple 
		// indication that this is an initial launch.
		if ( _error != null ) {
			for(String msg : _error.getMsgList()) {
				if ( msg.indexOf("FMM16134E") > -1 ) {
					bInitial = true;
					_recoverType = "WIZARD";
					break;
				}
			}
		}
		return bInitial;
	}
	
	/**
	 * Walks the messages in list order and stops at the first match. The first group of codes
	 * yields WIZARD and the profile-entry group yields NOTEBOOK. A single message that contains
	 * codes from both groups gets WIZARD, because the first group is tested first.
	 */
	public boolean isRecoverable() {
		boolean bRecoverable = false;
		// determine from the errors returned by vmcli if this appears to
		// be a recoverable error.
		if ( _error != null ) {
			for(String msg : _error.getMsgList()) {
				if   ( msg.indexOf("FMM16107E") > -1 
					|| msg.indexOf("FMM16108E") > -1
					|| msg.indexOf("FMM16109E") > -1
					|| msg.indexOf("ANS1033E")  > -1 
					|| msg.indexOf("ANS1017E")  > -1
					|| msg.indexOf("ANS1532E")  > -1
					|| msg.indexOf("ANS1353E")  > -1) {
					bRecoverable = true;
					_recoverType = "WIZARD";
					break;
				} else {
					// The following message indicate that a profile entry is wrong
					// or has not yet been filled in.
					if   ( msg.indexOf("ANS0282E")  > -1 
					    || msg.indexOf("ANS1361E")  > -1) {
						bRecoverable = true;
						_recoverType = "NOTEBOOK";
						break;
					}
				}
			}
		} 
		return bRecoverable;
	}
	
	public String getRecoverType() {
		return _recoverType;
	}
	
	/**
	 * A null or blank name is ignored; an accepted name is stored untrimmed, so " D1" and "D1"
	 * count as two entries.
	 */
	public void  addManagedDomain(String dom) {
		if (dom != null && dom.trim().length() > 0) {
			_managedDomains.add(dom);
		}
	}
	
	/**
	 * Returns the live vector, so changes made by the caller show up in toJSON.
	 */
	public Vector<String> getManagedDomainsList() {
		return _managedDomains;
	}

	public boolean isValid() {
		return (_error == null);
	}
	
	public ErrorBase getVmcliError(){
		return _error;
	}
	
	public String getvCenterName() {
		return _vCenterName;
	}

	public String getvCenterNode() {
		return _vCenterNode;
	}
	
	public void setvCenterNode(String name) {
		_vCenterNode = name;
	}
	
	public String getTsmServerName(){
		return _tsmServerName;
	}

	public void setTsmServerName(String name) {
		_tsmServerName = name;
	}
	
	public String getTsmServerPort(){
		return _tsmServerPort;
	}
	
	public void setTsmServerPort(String port){
		_tsmServerPort = port;
	}
	
	public String getTsmcliNodeName() {
		return _tsmcliNodeName;
	}
	
	public void setTsmcliNodeName(String name) {
		_tsmcliNodeName = name;
	}
	
	/**
	 * _tsmPhase is only printed by toString; the lookups below read the separate Phases object
	 * built by setPhases.
	 */
	public void setTsmPhaseInfo(HashMap<String, TreeMap<String,String>> tsmPhase) {
		_tsmPhase = tsmPhase;
	}
	
	public void setTsmPolicyDomain(HashMap<String, String> nodeToDomain) {
		_nodeToDomain = nodeToDomain;
	}
	
	public HashMap<String, TreeMap<String,String>> getTsmPhaseInfo() {
		return _tsmPhase;
	}
	
	/**
	 * put replaces an existing mapping. Lookups try the exact name and then its upper-case form,
	 * so a key stored as "DC1" is found by "dc1", while a key stored as "dc1" is not found by
	 * "DC1".
	 */
	public void mapDataCenterToNode(String dcName, String dcNode) {
		_dcToNode.put(dcName, dcNode);
	}

	/**
	 * Prints every known mapping to stdout on each call. A null dcName that is not a key throws
	 * NullPointerException when it is upper-cased.
	 */
	public boolean containsDataCenter(String dcName) {
		boolean contains = _dcToNode.containsKey(dcName);
		
        StringBuffer sb = new StringBuffer();
        sb.append("\n* Existing datacenter -> datacenter node in vmcliprofile:");
        for(String dc : _dcToNode.keySet()) {
            sb.append("\n* datacenter: ");
            sb.append(dc);
            sb.append("\t->\tdatacenter node: ");
            sb.append(_dcToNode.get(dc));
        }
        System.out.println(sb.toString());
        if (!contains) contains = _dcToNode.containsKey(dcName.toUpperCase());
        if (!contains) {
        	sb = new StringBuffer();
            sb.append("\n* Can not find datacenter node for datacenter " + dcName + " in vmcliprofile.");
            System.out.println(sb.toString());
        }
        
		return contains;
	}

	/**
	 * Returns null when neither the exact nor the upper-case name is a key.
	 */
	public String getDataCenterNode(String dcName) {
		String dcNode = _dcToNode.get(dcName);  // HashMap will return null if key not found.
		if (dcNode == null) dcNode = _dcToNode.get(dcName.toUpperCase());
		return dcNode;        
	}
        
    /**
     * Returns the key set view of the map itself, so removing a name from it also removes that
     * mapping.
     */
    public Set<String> getDataCenterNames() {
            Set<String> names = _dcToNode.keySet();
            return names;
    }
    
    /**
     * Reverse lookup that compares node names case-insensitively and stops at the first match.
     * When two datacenters share a node, HashMap iteration order decides which name is returned;
     * null means no match.
     */
    public String getDataCenterName(String dcNode) {
    	String dcName = null;
    	Iterator<Map.Entry<String,String>> iter = _dcToNode.entrySet().iterator();
    	while (iter.hasNext() && dcName == null) {
    		java.util.Map.Entry<String, String> entry = iter.next();
    		if (entry.getValue().equalsIgnoreCase(dcNode)) {
    			dcName = entry.getKey();
    		}
    	}
   		return dcName;
    }

    /**
     * One entry per datacenter, so a node shared by two datacenters appears twice.
     */
    public String[] getDataCenterNodes(){
			String[] results = _dcToNode.values().toArray(new String[_dcToNode.size()]);
			return results;
    }
    
	/**
	 * Flattens every proxy list into one array. A proxy mapped under two datacenter nodes appears
	 * twice, and the order follows HashMap iteration.
	 */
	public String[] getProxyNodes(){
		Vector<String> work = new Vector<String>();
		if ( _dcNodeToProxies != null) {
			Iterator<Vector<String>> iter = _dcNodeToProxies.values().iterator();
			while( iter.hasNext()){
				Vector<String> proxies = iter.next();
				work.addAll(proxies);
			}
		}
		String[] results = work.toArray(new String[0]);
		return results;
    }
    
    
    /**
     * Appends without a duplicate check, so mapping the same proxy twice lists it twice.
     */
    public void mapDcNodeToProxy(String dcNode, String proxy){
		Vector<String> proxies = _dcNodeToProxies.get(dcNode);
		if( proxies == null ) {
			proxies = new Vector<String>();
			proxies.add(proxy);
			_dcNodeToProxies.put(dcNode, proxies);
		} else {
			proxies.add(proxy);
		}
	}
	
	// Return a copy of the datamover list.
	public Vector<String> getProxiesByDcNode(String dcNode){
		
		// Works on a copy so the caller can change the returned vector without touching the stored
		// list; the result is also logged to stdout.
		Vector<String> proxies = _dcNodeToProxies.get(dcNode);
        Vector<String> results;
		if(proxies==null) {
			results = new Vector<String>();
		} else {
        	results = new Vector<String>(proxies);
		}
		
        StringBuilder sb = new StringBuilder();
        if (results.size() > 0) {
	        sb.append("\n* Existing datamovers for datacenter node: " + dcNode);
	        for(String datamover : results) {
	            sb.append("\n\t" + datamover);
	        }
        } else {
        	sb.append("\n* No datamover defined for datacenter node: " + dcNode);
        }
        System.out.println(sb);
		
		return results;
	}

	// Datamovers of the datacenter node, skipping those whose type is MPNODE.
	public Vector<String> getDmProxiesByDcNode(String dcName){
		// The argument is used as a datacenter node name. The type map is keyed by partner names,
		// not proxy names. A datamover is therefore dropped only when it is itself some proxy's
		// partner and its name ends in _MP_LNX or _MP_WIN. For example, if DM1 has partner
		// X_MP_LNX and the node lists both, DM1 is kept and X_MP_LNX is skipped.
		Vector<String> dms = getProxiesByDcNode(dcName);
		Vector<String> result = new Vector<String>();
		HashMap<String,String> map = new HashMap<String,String>();
		if (_proxyToPartner!=null) {
			Iterator<Map.Entry<String,String>> iter2 = _proxyToPartner.entrySet().iterator();
			while(iter2.hasNext()){
				String type = "DMNODE";
				Map.Entry<String, String> entry = iter2.next();
				String pName = entry.getValue();
				if (pName!=null && !pName.isEmpty() && (pName.endsWith("_MP_LNX") || pName.endsWith("_MP_WIN")) ) type = "MPNODE";
				map.put(pName, type);
			}
		} else {
			System.err.println("'_proxyToPartner' map is null");
		}
		for(String dm : dms){
			String type = map.get(dm);
			if ( type!=null && type.equals("MPNODE")) {
				System.out.println("DM '"+dm+"' has type to be: MPNODE");
			} else {
				result.add(dm);
			}
		}
		return result;
	}
	
	/* 
	 * Get the proxies of the datacenter node mapped to the datacenter name.
	 */
	public Vector<String> getProxiesByDcName(String dcName){
		
		// Resolves the name with the same upper-case fallback as getDataCenterNode; an unmapped
		// name yields an empty vector instead of null.
		String dcNode = getDataCenterNode(dcName);
		Vector<String> results;
		if(dcNode == null) {
			results = new Vector<String>();
		} else {
			results = getProxiesByDcNode(dcNode);
		}
		return results;

	}
	
	public String getProxyHLAdress(String proxy){
		return _proxyToHLA.get(proxy);
	}
	
	/**
	 * Also records whether the address is this host. An empty address is marked false without a
	 * lookup. Otherwise the address is resolved and its host name is compared with the local host
	 * name: equal, LOCALHOST, or either one a prefix of the other. So local HOSTA matches
	 * HOSTA.LAB. A resolution failure is traced and leaves the flag false; a null address throws
	 * on isEmpty.
	 */
	public void mapProxyToHLAddress(String proxy, String hla) {
		_proxyToHLA.put(proxy, hla);
		boolean isSame = false;
		if (!hla.isEmpty()) {
			try {
				String localHostName = InetAddress.getLocalHost().getHostName().toUpperCase();
				String shortHostName = InetAddress.getByName(hla).getHostName().toUpperCase();
				isSame = localHostName.equalsIgnoreCase(shortHostName)
					|| shortHostName.equalsIgnoreCase("LOCALHOST") 
					|| localHostName.startsWith(shortHostName)
					|| shortHostName.startsWith(localHostName);
			} catch(UnknownHostException e) {
				Trace.trFFDC(Trace.CONTROL, this, "mapProxyToHLAddress", e);
			}
		}
		_proxyIsAddressLocal.put(proxy, isSame);
	}
	
	public String getProxyLLAdress(String proxy){
		return _proxyToLLA.get(proxy);
	}
	
	public void mapProxyToLLAddress(String proxy, String lla) {
		_proxyToLLA.put(proxy, lla);
	}
	
	public String getProxyType(String proxy) {
	    return _proxyToType.get(proxy);
	}
	
	public void mapProxyType(String proxy, String type) {
	    _proxyToType.put(proxy, type);
	}
	
	public String getProxyPartner(String proxy) {
	    return _proxyToPartner.get(proxy);
	}
	
	public void mapProxyToPartner(String proxy, String partner) {
	    _proxyToPartner.put(proxy, partner);
	}
	
	
	/**
	 * Falls back to STANDARD when the map is unset, the node is null or the node has no entry.
	 */
	public String getTsmPolicyDomain(String node) {
		if (_nodeToDomain == null || node == null) return "STANDARD";
		String d = _nodeToDomain.get(node);
		
		if (d == null) {
			d = "STANDARD";
		}

		return d;
	}
	
	public boolean haveTsmPolicyDomains() {
		return _nodeToDomain != null && _nodeToDomain.size() > 0;
	}
	
	/**
	 * Empties the existing map rather than dropping it, so haveTsmPolicyDomains returns false
	 * afterwards, while a later setTsmPolicyDomain still replaces it.
	 */
	public void clearTsmPolicyDomains() {
		if (_nodeToDomain != null) {
			_nodeToDomain.clear();
		}
	}

	public void setVcloud(boolean vcloud) {
		this.isVcloud = vcloud;
	}

	public boolean isVcloud() {
		return isVcloud;
	}

	/**
	 * Defaults to false; toString uses it to choose between the vCloud node and the datacenter
	 * maps.
	 */
	private boolean isVcloud;

	public void setVcloudNodeName(String vCloudNodeName) {
		this.vCloudNodeName = vCloudNodeName;
	}

	public String getVcloudNodeName() {
		// Until a vCloud node name is set, this reports the vCenter node.
		return vCloudNodeName==null?this._vCenterNode:vCloudNodeName;
	}

	private String vCloudNodeName;
	
	public void setPhaseSize(int size){
		this.phasesNumber = size;
	}

	public int getPhaseSize() {
		return phasesNumber;
	}

	/**
	 * Only stored and returned here; no lookup in this class reads it.
	 */
	private int phasesNumber;

	/**
	 * Every phase-based lookup below returns null, "" or an empty collection until this has been
	 * called.
	 */
	public void setPhases(HashMap<String, TreeMap<String, String>> phases) {
		this.phases = new Phases(phases);
	}

	public String get(String phase){
		if(this.phases != null){
			return this.phases.get(phase);
		}
		return null;
	}

	/**
	 * Maps each provider VDC node to its pvdcname entry; the set removes duplicate names.
	 */
	public HashSet<String> getPVdcSet() {

		if(this.phases != null){
			HashSet<String> pvdcNodes = this.phases.getPVdcNodes();
			if(pvdcNodes != null &&pvdcNodes.size() > 0){
				HashSet<String> pvdcs = new HashSet<String>();
				for(String pvdcNode : pvdcNodes){
					String pvdc = this.phases.get("INQUIRE_PVDC_NODES", pvdcNode, "pvdcname");
					pvdcs.add(pvdc);
				}
				return pvdcs;
			}else{
				return new HashSet<String>();
			}



		}
		return new HashSet<String>();
	}

	public HashSet<String> getPVdcNodeSet() {

		if(this.phases != null){
			return this.phases.getPVdcNodes();
		}
		return new HashSet<String>();
	}

	/**
	 * For each org VDC node, follows targetnode to its provider VDC node, then pvdcname to the
	 * provider VDC name, and keeps the orgvdcname only when that name equals pvdcName.
	 */
	public HashSet<String> getOvdcSet(String pvdcName) {

		if(this.phases != null){
			HashSet<String> ovdcNodes = this.phases.getOVdcNodes();
			if(ovdcNodes != null && ovdcNodes.size() > 0){
				HashSet<String> ovdcs = new HashSet<String>();
				for(String ovdcNode : ovdcNodes){
					String ovdc = this.phases.get("INQUIRE_OVDC_NODES", ovdcNode, "orgvdcname");
					String pvdcNode = getPVdcNodeByOVdcNode(ovdcNode);
					if (pvdcNode != null) {
						String pName = getPVdcName(pvdcNode);
						if (pName != null && pName.equals(pvdcName)) {
							ovdcs.add(ovdc);
						}
					}
				}
				return ovdcs;
			}else{
				return new HashSet<String>();
			}
		}
		return new HashSet<String>();
	}

	/**
	 * Turns the provider VDC name into its node, takes the org VDC nodes that target that node,
	 * and keeps the VDC names whose orgname equals org. A null org gives an empty list.
	 */
	public ArrayList<String> getOvdcsByPvdcOrg(String pvdc,String org){
           
		ArrayList<String> result = new ArrayList<String>();
		String pvdcNode = this.getPVdcNode(pvdc);

		ArrayList<String> ovdcNodes = this.getOVdcNodeListByPVdcNode(pvdcNode);
		for(String ovdcNode : ovdcNodes){
			String orgInquire = this.getOrgByOVdcNode(ovdcNode);
			String ovdc = this.getOVdcByOVdcNode(ovdcNode);
			if(org != null && orgInquire != null && org.equals(orgInquire)){
				result.add(ovdc);
			}
		}
		return result;
	}
	
	public HashSet<String> getOVdcNodeSet() {

		if(this.phases != null){
			return this.phases.getOVdcNodes();
		}
		return new HashSet<String>();
	}
	
	
	public HashSet<String> getDmNodeSet() {

		if(this.phases != null){
			return this.phases.getDmNodes();
		}
		return new HashSet<String>();
	}
	

	/**
	 * This and the neighbouring single-value lookups return "" when phases is unset and otherwise
	 * whatever the Phases lookup returns.
	 */
	public String getPVdcName(String node) {

		if(this.phases != null){
			return this.phases.get("INQUIRE_PVDC_NODES", node, "pvdcname");
		}
		return "";
	}

	/**
	 * Reverse lookup: finds the provider VDC node from its name value.
	 */
	public String getPVdcNode(String name) {

		if(this.phases != null){
			return this.phases.getReverse("INQUIRE_PVDC_NODES", name);
		}
		return "";
	}

	public String getVcloudNode(String pNode) {
		if(this.phases != null){
			return this.phases.get("INQUIRE_PVDC_NODES", pNode, "targetnode");
		}
		return "";
	}

	public String getPVdcNodeByOVdcNode(String oVdcNode){
		if(this.phases != null){
			return this.phases.get("INQUIRE_OVDC_NODES", oVdcNode, "targetnode");
		}
		return "";
	}

	public String getOVdcByOVdcNode(String oVdcNode){
		if(this.phases != null){
			return this.phases.get("INQUIRE_OVDC_NODES", oVdcNode, "orgvdcname");
		}
		return "";
	}

	/**
	 * Collects the distinct non-null orgname values over all org VDC nodes.
	 */
	public HashSet<String> getOrgSet(){
		HashSet<String> ovdcNodes = this.getOVdcNodeSet();
		HashSet<String> orgs = new HashSet<String>();
		for(String ovdcNode : ovdcNodes){
			String org = this.getOrgByOVdcNode(ovdcNode);
			if(org != null  && !orgs.contains(org)){
				orgs.add(org);
			}
		}
		return orgs;
	}

	/**
	 * Builds one map per org VDC node of the provider VDC, with keys "ORG" and "ovdc", without
	 * filtering on either value.
	 */
	public ArrayList<HashMap<String,String>> getOrgOvdcListByPvdc(String pvdc){
		ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
		String pvdcNode = this.getPVdcNode(pvdc);

		ArrayList<String> ovdcNodes = this.getOVdcNodeListByPVdcNode(pvdcNode);
		for(String ovdcNode : ovdcNodes){
			HashMap<String,String> map = new HashMap<String,String>();
			String org = this.getOrgByOVdcNode(ovdcNode);
			map.put("ORG", org);
			String ovdc = this.getOVdcByOVdcNode(ovdcNode);
			map.put("ovdc", ovdc);
			result.add(map);
		}
		return result;
	}

	public String getOrgByOVdcNode(String oVdcNode){
		if(this.phases != null){
			return this.phases.get("INQUIRE_OVDC_NODES", oVdcNode, "orgname");
		}
		return "";
	}

	/**
	 * VDC names can repeat across provider VDCs, so the reverse lookup yields candidates; the
	 * first one whose targetnode equals the given node wins, and "" means none matched.
	 */
	public String getOVdcNodeByPVdcNodeOVdc(String pvdcNodeInput,String ovdc){
		if(this.phases != null){
			ArrayList<String> ovdcNodes = this.phases.getReverses("INQUIRE_OVDC_NODES", ovdc);
			if(ovdcNodes != null && ovdcNodes.size() > 0){
                                                
				for(String ovdcNode : ovdcNodes){
					String pvdcNode = this.phases.get("INQUIRE_OVDC_NODES", ovdcNode, "targetnode");
					if(pvdcNode != null && !pvdcNode.equals("") && pvdcNodeInput != null && pvdcNode.equals(pvdcNodeInput)){
						return ovdcNode;
					}
				}
                                return "";
			}else{
				return "";
			}


		}
                
		return "";
	}

	/**
	 * Same search as above but matched on orgname; "" means no org VDC node carries both names.
	 */
	public String getOVdcNodeByOrgOVdc(String org,String ovdc){
		if(this.phases != null){
			ArrayList<String> ovdcNodes = this.phases.getReverses("INQUIRE_OVDC_NODES", ovdc);
			if(ovdcNodes != null && ovdcNodes.size() > 0){
				for(String ovdcNode : ovdcNodes){
					String orgName = this.phases.get("INQUIRE_OVDC_NODES", ovdcNode, "orgname");
					if(orgName != null  && !orgName.equals("") && org != null && orgName.equals(org)){
						return ovdcNode;
					}
				}
				return "";
			}else{
				return "";
			}


		}
		return "";
	}

	/**
	 * True only when the org/VDC pair resolves to a non-blank node name.
	 */
	public boolean isMappedOvdc(String org,String ovdc){
		String ovdcNode = this.getOVdcNodeByOrgOVdc(org, ovdc);
		if(ovdcNode != null && !ovdcNode.trim().equals("")){
			return true;
		}
		return false;

	}

	public ArrayList<String> getOVdcNodesByOrg(String org){
		if(this.phases != null){
			return this.phases.getReverses("INQUIRE_OVDC_NODES", org);
		}
		return new ArrayList<String> ();
	}

	/**
	 * Among the DM node's targetnode values, returns the first that Phases treats as a provider
	 * VDC node, or "" if none is.
	 */
	public String getPVdcNodeByDmNode(String dmNode){


		ArrayList<String> arr = this.phases.getArray("INQUIRE_DM_NODES", dmNode, "targetnode");
		for(String node : arr){
			if(this.phases.isPVdc(node )){
				return node;
			}
		}
		return "";
	}

	/**
	 * Every targetnode value that is not a provider VDC node is taken as an org VDC node.
	 */
	public ArrayList<String> getOVdcNodesByDmNode(String dmNode){
		ArrayList<String> result = new ArrayList<String>();
		if(this.phases != null){

			ArrayList<String> arr = this.phases.getArray("INQUIRE_DM_NODES", dmNode, "targetnode");
			for(String node : arr){
				if(this.phases.isPVdc(node )){
					continue;
				}else{
					result.add(node);
				}
			}

		}
		return result;
	}

	/**
	 * Distinct non-null orgname values of the org VDC nodes served by the DM node.
	 */
	public HashSet<String> getOrgsByDmNode(String dmNode){
		ArrayList<String> orgVDCs = this.getOVdcNodesByDmNode(dmNode);
		HashSet<String> set = new HashSet<String>();
		for(String oVdcNode : orgVDCs){
			String org = this.getOrgByOVdcNode(oVdcNode);
			if(org != null && !set.contains(org)){
				set.add(org);
			}
		}
		return set;
	}

	/**
	 * The port is read from the lladdress parameter; the host address below comes from hladdress.
	 */
	public String getPortByDmNode(String dmNode){
		if(this.phases != null){
			return this.phases.get("INQUIRE_DM_NODES", dmNode, "lladdress");
		}
		return "";
	}

	public String getAddressByDmNode(String dmNode){
		if(this.phases != null){
			return this.phases.get("INQUIRE_DM_NODES", dmNode, "hladdress");
		}
		return "";
	}

	/**
	 * Reverse lookup over the DM phase values, keeping only names that are also known DM nodes;
	 * the provider VDC variant below works the same way.
	 */
	public ArrayList<String> getDmListByOVdcNode(String ovdcNode){
		ArrayList<String> result = new ArrayList<String>();
		if(this.phases != null){
			HashSet<String> set = this.phases.getDmNodes();
			ArrayList<String> list = this.phases.getReverses("INQUIRE_DM_NODES", ovdcNode);
			if(list != null && list.size() > 0){
				for(String dm : list){
					if(set.contains(dm)){
						result.add(dm);
					}
				}
			}


		}
		return result;
	}
	
	
	public ArrayList<String> getDmListByPVdcNode(String pvdcNode){
		ArrayList<String> result = new ArrayList<String>();
		if(this.phases != null){
			HashSet<String> set = this.phases.getDmNodes();
			ArrayList<String> list = this.phases.getReverses("INQUIRE_DM_NODES", pvdcNode);
			if(list != null && list.size() > 0){
				for(String dm : list){
					if(set.contains(dm)){
						result.add(dm);
					}
				}
			}


		}
		return result;
	}

	/**
	 * Returns the list from getReverses as is when phases is set, and a new empty list otherwise.
	 */
	public ArrayList<String> getOVdcNodeListByPVdcNode(String pvdcNode){
		ArrayList<String> list= null;
		if(this.phases != null){
			list = this.phases.getReverses("INQUIRE_OVDC_NODES", pvdcNode);
		}else{
			list = new ArrayList<String>();
		}
		return list;
	}
	
        
	private Phases phases;

	@SuppressWarnings("unchecked")
	public JSONObject toJSON() {
	    JSONObject config = new JSONObject();
	    JSONArray dcList;
	    JSONObject map = new JSONObject();	    

	    config.put("vCenterName", _vCenterName);
	    config.put("vCenterNode",  _vCenterNode);
	    config.put("tsmServerName", _tsmServerName);
	    config.put("tsmServerPort", _tsmServerPort);
	    config.put("tsmcliNodeName", _tsmcliNodeName);

	    // The proxy lists are exported only for objects built with the normal constructor, where
	    // the map is not null.
	    if ( _dcNodeToProxies != null) {
	    	Iterator<Map.Entry<String,Vector<String>>> iter = _dcNodeToProxies.entrySet().iterator();
	    	while( iter.hasNext()){
	    		Map.Entry<String, Vector<String>> entry = iter.next();
	    		JSONArray dmList = new JSONArray();
	    		Iterator<String> itr = entry.getValue().iterator();
	    		while (itr.hasNext()) {
	    			dmList.add(itr.next());
	    		}
	    		map.put(entry.getKey(), dmList);
	    	}
	    	config.put("dcNodeTodmNodes", map);
	    }

	    // A fresh JSONObject is needed after each put, because the previous one is now held inside
	    // config and reusing it would merge sections.
	    map = new JSONObject();
	    dcList = new JSONArray();
	    
	    if (_dcToNode != null) {
	    	Iterator<java.util.Map.Entry<String,String>> iter2 = _dcToNode.entrySet().iterator();
	    	while(iter2.hasNext()){
	    		Map.Entry<String, String> entry = iter2.next();
	    		map.put(entry.getKey(), entry.getValue());
	    		dcList.add(entry.getValue());
	    	}
	    	config.put("dcNameToTsmNode", map);	    	
	    	config.put("dcNodesList", dcList);
	    	map = new JSONObject();

	    	// The datamover sections are written only when all four proxy maps exist, which an
	    	// error-built object never has.
	    	if (_proxyIsAddressLocal != null && _proxyToHLA != null && _proxyToLLA != null && _proxyToPartner != null) {
	    	Iterator<java.util.Map.Entry<String,Boolean>> iter3 = _proxyIsAddressLocal.entrySet().iterator();
	    	while(iter3.hasNext()){
	    		Map.Entry<String, Boolean> entry = iter3.next();
	    		map.put(entry.getKey(), entry.getValue());
	    	}
	    	config.put("dmNodeIsLocal", map);
	    	map = new JSONObject();
	       
	    	iter2 = _proxyToHLA.entrySet().iterator();
	    	while(iter2.hasNext()){
	    		Map.Entry<String, String> entry = iter2.next();
	    		map.put(entry.getKey(), entry.getValue());
	    	}
	    	config.put("dmNodeHLA", map);
	    	map = new JSONObject();

	    	iter2 = _proxyToLLA.entrySet().iterator();
	    	while(iter2.hasNext()){
	    		Map.Entry<String, String> entry = iter2.next();
	    		map.put(entry.getKey(), entry.getValue());
	    	}
	    	config.put("dmNodeLLA", map);
	    	JSONObject typeList = new JSONObject();
	    	map = new JSONObject(); // Reset map.
	    	iter2 = _proxyToPartner.entrySet().iterator();
	    	while(iter2.hasNext()){
	    	    // Each proxy is typed by its partner's name suffix, the same rule used in
	    	    // getDmProxiesByDcNode, and its partner is exported next to the type.
	    	    String type = "DMNODE";
	    		Map.Entry<String, String> entry = iter2.next();
	    		String key = entry.getKey();
	    		String pName = entry.getValue(); // Partner name to decide DM or MP.
	    		
	    		if (pName!=null && !pName.isEmpty() && (pName.endsWith("_MP_LNX") || pName.endsWith("_MP_WIN")) ) type = "MPNODE";
	    		
	    		
	    		typeList.put(key,type);
	    		map.put(key, pName);
		    }
	    	config.put("dmNodeType", typeList);
	    	config.put("dmNodePartner", map);
	    	}

	        // Add our list of domains
	        JSONArray domainsList = new JSONArray();
	        // Sits inside the _dcToNode check, which both constructors satisfy, so the domain list
	        // is always exported.
	        Iterator<String> itr = _managedDomains.iterator();
	        while (itr.hasNext()) {
	        	domainsList.add(itr.next());
	        }
	        config.put("managedDomainsList", domainsList);
	        
	    }
	    return config;
	}
	/**
	 * Returns all the messages in a list
	 */
	public ArrayList <String> getMsgs() {
		// Gives callers an empty list instead of null when there is no error.
		if(_error!=null) return _error.getMsgList();
		else return new ArrayList<String>();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(512);
		sb.append(super.toString());
		sb.append("\nTsmConfig");
		sb.append("\n ----------------");
		sb.append("\n vCenterName: " + _vCenterName);
		sb.append("\n vCenterNode: " +  _vCenterNode);
		sb.append("\n tsmServerName: " +  _tsmServerName);
		sb.append("\n tsmServerPort: " +  _tsmServerPort);
		sb.append("\n tsmcliNodeName: " +  _tsmcliNodeName);
		// vCloud configurations print only the vCloud node name instead of the datacenter and
		// proxy maps.
		if (isVcloud){
			sb.append("\n vCloud Node Name: " + vCloudNodeName);
		}else{
			sb.append("\n dcToNode: "     +  _dcToNode);
			sb.append("\n dcNodeToProxies: "     +  _dcNodeToProxies);
			sb.append("\n proxyToHLA: "   +  _proxyToHLA);
			sb.append("\n proxyToLLA: "   +  _proxyToLLA);
			sb.append("\n nodeToDomain: "   +  _nodeToDomain);
		}
		if (_tsmPhase != null) {
			sb.append("\ntsmPhase: ");
			for (String key : _tsmPhase.keySet()) {
				TreeMap <String, String> map = _tsmPhase.get(key);
				sb.append("\n\t" + key);
				for (String param : map.keySet()) {
					sb.append("\n\t\t" + param);
					// A parameter key that already contains " => " is printed alone, without its
					// value.
					if (param.indexOf(" => ") == -1) {
						sb.append(" => " + map.get(param));
					}
				}
			}
				
		}
		if (_error != null) {
			ArrayList <String> msgs = _error.getMsgList();
			if (msgs != null) {
				for (String msg: msgs) {
					sb.append("\n* " + msg);
				}
			}
		}
		sb.append("\n");
		return sb.toString();
	}
}
