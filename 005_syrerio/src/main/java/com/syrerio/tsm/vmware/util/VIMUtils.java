/*
 * Turns vCenter inventory lookups and TSM option strings into JSON entries for a selection view of
 * datacenters, clusters, hosts and VMs. Requests obtain a ServiceInstance from the HTTP request
 * and find a Datacenter either by name or through the node-to-datacenter mapping in TsmConfig.
 * They then build flat JSONArrays of datacenter, cluster, host and vm objects with the static
 * builders. Option strings carrying VMHOSTCLUSTER= or VMHOST= take the include path, which lists
 * whole clusters and hosts and marks VMs removed by -VM=; strings with only VM= take the exclude
 * path, which lists the named VMs with their host and cluster. When no datacenter is found,
 * entries are tagged **noDc** and their names get a localized original-datacenter suffix, while a
 * static map caches VM lookups by name across requests until init clears it.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.vim.ClusterComputeResource;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Static helpers only; the private constructor blocks instances, and the implemented interfaces
 * supply constants such as CN_DCS_BY_NAME.
 */
public class VIMUtils implements VimConstants, TsmSchduleCommandConstants {

	/**
	 * Cache from VM name to its completed JSON, shared by all callers of getVmFromVmName. A null
	 * value records a name that was searched and not found, so containsKey rather than get decides
	 * a hit. Every access synchronizes on the map itself.
	 */
	private static HashMap<String,JSONObject> vmMap = new HashMap<String,JSONObject>();
	
	private VIMUtils() {
	}
	
	public static void init() {
        // Locks the same monitor as the lookups so clearing cannot interleave with a put.
        synchronized (vmMap) {
        	vmMap.clear();
        }
	}
	
	/**
	 * Get the ManagedEntity from vCenter matched subset of datacenter in tsm configuration file
	 */
	public static HashMap<String, ManagedEntity> getDCNodeMap(Folder rootFolder,TsmConfig config,HttpServletRequest request) throws RemoteException{
		String method = "getDCNodeMap";
		Class<VIMUtils> klass = VIMUtils.class;
		// Keyed by the node name from the configuration; datacenters without a configured node are
		// left out, and if two datacenters map to the same node the later one in the search result
		// replaces the earlier.
		HashMap<String, ManagedEntity> dcn = new HashMap<String, ManagedEntity>();
		Trace.trEntry(Trace.UTIL, klass, method);
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		ManagedEntity[] dcs = new InventoryNavigator(rootFolder)
	    .searchManagedEntities(si, CN_DCS_BY_NAME, true);
		for (int i = 0 ; i < dcs.length;i++){
			String dcNode = config.getDataCenterNode(dcs[i].getName());
			if (dcNode != null){
				dcn.put(dcNode, dcs[i]);
			}
		}
		Trace.trExit(Trace.UTIL, klass, method);
		return dcn;
	}
	
	
  /**
   * Returns the VMs of the given host, completed with their datacenter and host.
   */
  public static JSONArray getVmsFromHost(String host,HttpServletRequest request) {
    String method = "getVmsFromHost";
    Class<VIMUtils> klass = VIMUtils.class;
    Trace.trEntry(Trace.UTIL, klass, method);
    JSONArray vms = new JSONArray();
    try {
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      Folder rootFolder = si.getRootFolder();
      // The host is found by name across the whole inventory and its datacenter by walking up its
      // parents; both names and MOR ids are copied into every VM entry so the client can place
      // each VM without another lookup.
      HostSystem hs = (HostSystem) new InventoryNavigator(rootFolder)
          .searchManagedEntity(si, "HostSystem", host);
      String hsName = hs.getName();
      String hsMorId = hs.getMOR().getValue();
      Datacenter dc = getDatacenterByHost(si,hs);
      String dcName = dc.getName();
      String dcMorId = dc.getMOR().getValue();
      VirtualMachine[] vmList = hs.getVms(si);
      for (int i = 0; i < vmList.length; i++) {
        VirtualMachine vm = vmList[i];
        JSONObject vmObj = VimUtils.vm(si, vm);
        VimUtils.completVmWithDatacenter(vmObj,dcName,dcMorId);
        VimUtils.completVmWithHost(vmObj,hsName,hsMorId);
        vms.add(vmObj);
      }
    } catch (Exception e) {
      Trace.trFFDC(Trace.UTIL, klass, method, e);
      throw new RuntimeException(e);
    }
    Trace.trExit(Trace.UTIL, klass, method);
    return vms;
  }
  
  public static JSONArray getVmsFromVmNameList(String[] vmNames,HttpServletRequest request) {
	    String method = "getVmsFromVmNameList";
	    Class<VIMUtils> klass = VIMUtils.class;
	    Trace.trEntry(Trace.UTIL, klass, method);
	    JSONArray results = new JSONArray();
	    // A null array yields an empty result rather than an error. Names that resolve to null,
	    // including cached misses, are dropped, so the result can be shorter than the input.
	    if (vmNames != null){
	    	try {
	    		ServiceInstance si = ServiceInstance.getServiceInstance(request);
	    		// One ServiceInstance serves all names, and each name goes through the caching
	    		// lookup.
	    		for (String vmName : vmNames){
	    			JSONObject vmObj = getVmFromVmName(vmName,si);
	    			if (vmObj != null){
	    				results.add(vmObj);
	    			}
	    		}
	    	} catch (Exception e) {
	    		Trace.trFFDC(Trace.UTIL, klass, method, e);
	    		throw new RuntimeException(e);
	    	}
	    }else{
	    	Trace.trPrintf(Trace.UTIL, klass, method, "Input vmNames is null.");
	    }
	    Trace.trExit(Trace.UTIL, klass, method);
	    return results;
	  }
  
  /**
   * Resolves the ServiceInstance from the request and delegates to the caching lookup, turning any
   * exception into a RuntimeException.
   */
  public static JSONObject getVmFromVmName(String vmName,HttpServletRequest request){
	  String method = "getVmFromVmName";
	  Class<VIMUtils> klass = VIMUtils.class;
	  Trace.trEntry(Trace.UTIL, klass, method);
	  JSONObject vmObj = null;
	    try {
	      ServiceInstance si = ServiceInstance.getServiceInstance(request);
	      vmObj = getVmFromVmName(vmName,si);
	    } catch (Exception e) {
	      Trace.trFFDC(Trace.UTIL, klass, method, e);
	      throw new RuntimeException(e);
	    }
	    Trace.trExit(Trace.UTIL, klass, method);
	    return vmObj;
  }
  
  /**
   * Looks up a VM by name, caching the result (also a miss) in the static map.
   */
  public static JSONObject getVmFromVmName(String vmName,ServiceInstance si){
	  String method = "getVmFromVmName";
	  Class<VIMUtils> klass = VIMUtils.class;
	  Trace.trEntry(Trace.UTIL, klass, method);
	  JSONObject vmObj = null;
	  boolean cached;
	  // The hit test and read happen under one lock, but the vCenter search below runs outside it,
	  // so two threads missing on the same name can both search and the later put wins.
	  synchronized (vmMap) {
		  cached = vmMap.containsKey(vmName);
		  if (cached){
			  vmObj = vmMap.get(vmName);
		  }
	  }
	  if (!cached){
		  try {
			  Folder rootFolder = si.getRootFolder();
			  VirtualMachine vm = (VirtualMachine) new InventoryNavigator(rootFolder)
		          .searchManagedEntity(si, "VirtualMachine", vmName);
			  if (vm == null){
				  Trace.trPrintf(Trace.UTIL, klass, method, "Can not find: "+vmName);
				  // Caching the miss means later calls for this name return null without searching
				  // again until init clears the map.
				  synchronized (vmMap) {
					  vmMap.put(vmName, null);
				  }
			  }else{
				  vmObj = VimUtils.vm(si, vm);
				  // When the runtime host cannot be resolved, the VM is cached without datacenter
				  // and host fields.
				  HostSystem hs = getHostFromVm(si,vm);
				  if (hs != null){
					  String hsName = hs.getName();
					  String hsMorId = hs.getMOR().getValue();
					  Datacenter dc = getDatacenterByHost(si,hs);
					  String dcName = dc.getName();
					  String dcMorId = dc.getMOR().getValue();
					  VimUtils.completVmWithDatacenter(vmObj,dcName,dcMorId);
				      VimUtils.completVmWithHost(vmObj,hsName,hsMorId);  
				  }
				  synchronized (vmMap) {
					  vmMap.put(vmName, vmObj);
				  }
				  Trace.trPrintf(Trace.UTIL, klass, method, "Found: "+vmName);
			  }
		  }catch (Exception e) {
			  Trace.trFFDC(Trace.UTIL, klass, method, e);
			  throw new RuntimeException(e);
		  }
	  }
	  Trace.trExit(Trace.UTIL, klass, method);
	  return vmObj;
 	}
  
  /**
   * isDcName chooses whether dataCenterKey is a datacenter name or a TSM node name. On failure
   * null is returned and errorHandler receives "dc" and/or "dcNode" holding the key that failed.
   */
  public static Datacenter getDataCenter(String dataCenterKey,boolean isDcName,HttpServletRequest request,JSONObject errorHandler){
    Datacenter dcEntity = null;
    if (isDcName){
      dcEntity = getDataCenterByDCName(dataCenterKey, request,errorHandler);
    }else{
      dcEntity = getDataCenterByDCNode(dataCenterKey, request,errorHandler);
    }
    return dcEntity;
  }
  
  public static boolean tsmOptionStringParse(String dataCenterKey,boolean isDcName,String optionString,HttpServletRequest request,JSONArray selectedSource,StringBuffer filterBuffer,JSONObject errorHandler) {
    Datacenter dcEntity = getDataCenter(dataCenterKey, isDcName, request, errorHandler);
    // Without a datacenter the option string is still parsed, but into placeholder entries marked
    // **noDc**.
    if (dcEntity == null){
      return getNoneDatacenterSourceByOpt(optionString, selectedSource, errorHandler, request);
    }
    return tsmOptionStringParse(dcEntity,optionString, selectedSource, filterBuffer,request);
  }
  
  public static JSONArray getSelectedSourceIncludeNew(String dataCenterKey,boolean isDcName,String clusters,String hosts,String minusVms,HttpServletRequest request,StringBuffer filterBuffer,JSONObject errorHandler){
    Datacenter dcEntity = getDataCenter(dataCenterKey, isDcName, request, errorHandler);
    // Unlike the exclude variant, a missing datacenter yields null here rather than an empty
    // array.
    if (dcEntity == null){
      return null;
    }
    return getSelectedSourceIncludeNew(dcEntity, clusters, hosts, minusVms,filterBuffer, request);
  }
  
  public static JSONArray getSelectedSourceExcludeNew(String dataCenterKey,boolean isDcName,String vmsString,HttpServletRequest request,JSONObject errorHandler){
    Class<VIMUtils> klass = VIMUtils.class;
    String method = "getSelectedSourceExcludeNew";
    Datacenter dcEntity = getDataCenter(dataCenterKey, isDcName, request, errorHandler);
    if (dcEntity == null){
      JSONArray selectedSource = new JSONArray(); 
      // Only the "dc" key written by getDataCenterByDCName is read; when lookup went by node and
      // the node had no datacenter name, only "dcNode" is set, so the result stays empty.
      String dcName = (String)errorHandler.get("dc");
      if (dcName != null){
        getNoDatacenterSource(vmsString, "vm", selectedSource, request, dcName);
      }else{
        Trace.trPrintf(Trace.UTIL, klass, method, "Datacenter name is null");
      }
      return selectedSource;
    }     
    return getSelectedSourceExcludeNew(dcEntity, vmsString, request);
  }
  
  public static boolean getNoneDatacenterSourceByOpt(String optionString,JSONArray selectedSource,JSONObject errorHandler,HttpServletRequest request){
    boolean isIncNew = false;
    String dcName = (String)errorHandler.get("dc");
    // End markers for getSpecValue, tried in this order: a value ends at a following ';' if there
    // is one, otherwise at ' -subdir=yes'.
    String[] separators = new String[]{";"," -subdir=yes"};
    String clusters = null;
    String hosts = null;
    Class<VIMUtils> klass = VIMUtils.class;
    String method = "getNoneDatacenterSource";
    if (dcName != null){
      // A checked, always-disabled datacenter placeholder named after the unknown datacenter heads
      // the list.
      selectedSource.add(dataCenter(dcName,true,true));
      if (!optionString.contains("VMHOSTCLUSTER=") && !optionString.contains("VMHOST=")){
        //vm
        String removeMinus = optionString;
        // "-VM=" itself contains "VM=", so replacing it with ';' both hides the minus list from
        // the VM= search and ends the plus list there. Example: "VM=a,b -VM=c" becomes "VM=a,b ;c"
        // and getSpecValue returns "a,b"; the excluded names are not used in this path.
        if (optionString.contains("-VM=")){
          removeMinus = optionString.replace("-VM=", ";");
        }
        if (removeMinus.contains("VM=")){
          String vmsString = getSpecValue(removeMinus, "VM=", separators);
          getNoDatacenterSource(vmsString, "vm", selectedSource,request,dcName);
        }else{
          Trace.trPrintf(Trace.UTIL, klass, method, "tsmoptionstring contains no expect identifiers "+optionString);
        }
      }else{
        isIncNew = true;
        // "VMHOSTCLUSTER=" does not contain "VMHOST=" because a C follows VMHOST, so each check
        // matches only its own key.
        if (optionString.contains("VMHOSTCLUSTER=")){
          clusters = getSpecValue(optionString, "VMHOSTCLUSTER=", separators);
          getNoDatacenterSource(clusters, "cluster", selectedSource,request,dcName);
        }
        if (optionString.contains("VMHOST=")){
          hosts = getSpecValue(optionString, "VMHOST=", separators);
          getNoDatacenterSource(hosts, "host", selectedSource,request,dcName);
        }
      }
    }else{
      Trace.trPrintf(Trace.UTIL, klass, method, "Datacenter name is null");
    }
    // Evaluated outside the dcName check so the include-new flag reflects the option string even
    // when no placeholder entries could be built.
    if (optionString.contains("VMHOSTCLUSTER=") || optionString.contains("VMHOST=")){
      isIncNew = true;
    }
    return isIncNew;
  }
  
  public static String getOriginalDatacenter(String dcName,HttpServletRequest request){
	  String[] dcNameArr = new String[]{dcName};
      // Localized text from resource key T_ORIGINAL_DATACENTER with the datacenter name filled in;
      // it is appended to names of items that could not be found so the view shows where they came
      // from.
      String originalDatacenter = RsBundles.getGeneralString("T_ORIGINAL_DATACENTER",request.getLocale());
      originalDatacenter = MessageFormatter.formatPattern(originalDatacenter, dcNameArr);
      return originalDatacenter;
  }
  
  public static void getNoDatacenterSource(String arrayString ,String type,JSONArray selectedSource,HttpServletRequest request,String dcName){
    // Null or blank input adds nothing; otherwise each comma-separated name becomes a checked,
    // always-disabled, non-existent entry with **noDc** as datacenter. Names are not trimmed, so
    // "a, b" yields " b" with a leading space.
    if (arrayString != null && !arrayString.trim().equals("")){
      String originalDatacenter = getOriginalDatacenter(dcName, request);
      String[] array = arrayString.split(",");
      if (type.equals("cluster")){
        for (String clusterName: array){
        	selectedSource.add(cluster(clusterName+originalDatacenter,"**noDc**",true,false,true,false));
        }
      }else if (type.equals("host")){
        for (String hostName: array){
        	selectedSource.add(host(hostName+originalDatacenter,"**noDc**",null,true,false,true,false));
        }
      }else if (type.equals("vm")){
        for (String vmName: array){
          JSONObject vm = vm(vmName+originalDatacenter,null,"**noDc**",null,true,true,false);
          selectedSource.add(vm);
        }
      }
    }
  }
  /**
   * Parses an option string for a found datacenter, appends the resulting entries to
   * selectedSource and excluded VM names to filterBuffer, and returns true when the string selects
   * clusters or hosts rather than listed VMs.
   */
  public static boolean tsmOptionStringParse(Datacenter dcEntity,String optionString,JSONArray selectedSource,StringBuffer filterBuffer,HttpServletRequest request) {
    String method = "tsmOptionStringParse";
    String clusters = null;
    String hosts = null;
    String minusVms = null;
    boolean isIncNew = false;
    Class<VIMUtils> klass = VIMUtils.class;
    String[] separators = new String[]{";"," -subdir=yes"};
    // A null string adds nothing and returns false.
    if (optionString != null){
      if (!optionString.contains("VMHOSTCLUSTER=") && !optionString.contains("VMHOST=")){
        //vm
    	String removeMinus = optionString;
        // Example: "VM=a,b -VM=c" gives minusVms "c", appended directly without the comma
        // fillStringBuffer would add; after the replacement the VM= search yields "a,b".
        if (optionString.contains("-VM=")){
          minusVms = getSpecValue(optionString,"-VM=",separators);
          filterBuffer.append(minusVms);
          removeMinus = optionString.replace("-VM=", ";");
        }
        if (removeMinus.contains("VM=")){
          String vmsString = getSpecValue(removeMinus, "VM=", separators);
          selectedSource.addAll(getSelectedSourceExcludeNew(dcEntity, vmsString, request));
        }else{
          Trace.trPrintf(Trace.UTIL, klass, method, "tsmoptionstring contains no expect identifiers "+optionString);
        }
      }else{
        // Example: "VMHOSTCLUSTER=c1,c2;VMHOST=h1;-VM=v*" gives clusters "c1,c2", hosts "h1" and
        // minusVms "v*", each cut at the next ';'.
        isIncNew = true;
        if (optionString.contains("VMHOSTCLUSTER=")){
          clusters = getSpecValue(optionString, "VMHOSTCLUSTER=", separators);
        }
        if (optionString.contains("VMHOST=")){
          hosts = getSpecValue(optionString, "VMHOST=", separators);
        }
        if (optionString.contains("-VM=")){
          minusVms = getSpecValue(optionString, "-VM=", separators);
        }
        // Clusters and hosts go to the include builder together so it can skip hosts whose cluster
        // is already listed.
        selectedSource.addAll(getSelectedSourceIncludeNew(dcEntity, clusters, hosts, minusVms,filterBuffer, request));
      }
    }else{
      Trace.trFFDC(Trace.UTIL, klass, method,"tsmOptionString is null");
    }
    return isIncNew;
  }
  
  /**
   * Builders for the flat entries the view consumes: each sets name and type plus state flags,
   * where checked marks selection, alwaysDisable locks the entry, exist says whether it was found
   * in vCenter and flagged marks a container holding some excluded VM.
   */
  public static final JSONObject dataCenter(String datacenterName,boolean checked,boolean isAwaysDisable){
    String method = "dataCenter";
    Class<VIMUtils> klass = VIMUtils.class;
    JSONObject jsonObject = new JSONObject();
    Trace.trEntry(Trace.UTIL, klass, method);
    jsonObject.put("name", datacenterName);
    jsonObject.put("type", "datacenter");
    jsonObject.put("checked", checked);
    jsonObject.put("alwaysDisable", isAwaysDisable);
    // The datacenter entry always carries **noDc** as its own datacenter, whatever the caller
    // passes.
    jsonObject.put("datacenter", "**noDc**");
    Trace.trExit(Trace.UTIL, klass, method);
    return jsonObject;
  }
  
  public static final JSONObject host(String hostName,String datacenterName,String clusterName,boolean checked,boolean flagged,boolean isAwaysDisable,boolean isExist){
    String method = "host";
    Class<VIMUtils> klass = VIMUtils.class;
    JSONObject jsonObject = new JSONObject();
    Trace.trEntry(Trace.UTIL, klass, method);
    jsonObject.put("name", hostName);
    jsonObject.put("type", "host");
    jsonObject.put("datacenter", datacenterName);
    // The cluster key is omitted rather than set to null for hosts outside a cluster; vm() does
    // the same, while its host key is always written, possibly as null.
    if (clusterName != null){
      jsonObject.put("cluster", clusterName);
    }
    jsonObject.put("checked", checked);
    jsonObject.put("flagged", flagged);
    jsonObject.put("alwaysDisable", isAwaysDisable);
    jsonObject.put("exist", isExist);
    Trace.trExit(Trace.UTIL, klass, method);
    return jsonObject;
  }
  
  public static final JSONObject cluster(String clusterName,String datacenterName,boolean checked,boolean flagged,boolean isAwaysDisable,boolean isExist){
    String method = "host";
    Class<VIMUtils> klass = VIMUtils.class;
    JSONObject jsonObject = new JSONObject();
    Trace.trEntry(Trace.UTIL, klass, method);
    jsonObject.put("name", clusterName);
    jsonObject.put("type", "cluster");
    jsonObject.put("datacenter", datacenterName);
    jsonObject.put("checked", checked);
    jsonObject.put("flagged", flagged);
    jsonObject.put("alwaysDisable", isAwaysDisable);
    jsonObject.put("exist", isExist);
    Trace.trExit(Trace.UTIL, klass, method);
    return jsonObject;
  }
  
  public static final JSONObject vm(String vmName,String clusterName,String datacenterName,String hostName,boolean checked,boolean isAwaysDisable,boolean isExist){
    String method = "host";
    Class<VIMUtils> klass = VIMUtils.class;
    JSONObject jsonObject = new JSONObject();
    Trace.trEntry(Trace.UTIL, klass, method);
    jsonObject.put("name", vmName);
    jsonObject.put("type", "vm");
    jsonObject.put("datacenter", datacenterName);
    jsonObject.put("host", hostName);
    jsonObject.put("alwaysDisable", isAwaysDisable);
    if (clusterName != null){
      jsonObject.put("cluster", clusterName);
    }
    jsonObject.put("checked", checked);
    jsonObject.put("exist", isExist);
    Trace.trExit(Trace.UTIL, klass, method);
    return jsonObject;
  }
  
  /**
   * Adds entries only for VMs named in minusVmArr, as unchecked existing VMs; other VMs of the
   * host are not listed. Matches are exact names, so a pattern such as "db*" never matches here.
   * Each match goes into minusContainVms, and the result, true when any VM of this host was
   * excluded, flags the host.
   */
  public static boolean putVM(List<ManagedEntity> vmEntities,HashMap<String,String> minusVmArr,HashMap<String,String> minusContainVms,String clusterName, String datacenterName,String hostName,JSONArray jsonArray){
    boolean isHostFlagged = false;
    for (int j=0; j<vmEntities.size(); j++) {
      boolean isVmChecked = true;
      String vmName = vmEntities.get(j).getName();
      if (!minusVmArr.isEmpty() && minusVmArr.containsKey(vmName)) {
        isVmChecked = false;
        minusContainVms.put(vmName, vmName);
      }
      if (!isVmChecked){
	      JSONObject vm = vm(vmName,clusterName,datacenterName,hostName,isVmChecked,false,true);
	      jsonArray.add(vm);
      }
      isHostFlagged = isHostFlagged || !isVmChecked; 
    }
	return isHostFlagged;
  }
  
  /**
   * Writes to filterBuffer the excluded entries still needing name filtering: every pattern
   * containing '*' or '?', and every literal name that matched no VM of the listed hosts. Example:
   * minus "vm1,db*" with vm1 found gives "db*". HashMap iteration decides the order of names in
   * the buffer.
   */
  public static void getFilter(HashMap<String,String> minusVmArr,HashMap<String,String> minusContainVms,StringBuffer filterBuffer){
	  String method = "getFilter";
	    Class<VIMUtils> klass = VIMUtils.class;
	    if (minusVmArr != null && minusVmArr.size()>0){
	      Iterator<String> iter = minusVmArr.keySet().iterator();
	      while(iter.hasNext()){
	        String vmName = iter.next().toString();
	        if (vmName.indexOf("*")>-1 || vmName.indexOf("?")>-1){
	          fillStringBuffer(vmName,filterBuffer);
	        }else{
	          if (!minusContainVms.containsKey(vmName)){
	            fillStringBuffer(vmName,filterBuffer);
	          }
	        }
	      }
	    }else{
	    	Trace.trPrintf(Trace.UTIL, klass, method,"minusVmArr is null or empty");
	    }
  }
  
  /**
   * Comma-joins onto whatever the buffer already holds, so a buffer pre-filled by the caller gets
   * a comma before the first new name.
   */
  public static void fillStringBuffer(String content,StringBuffer buffer){
    if (buffer.length() > 0){
      buffer.append(",");
    }
    buffer.append(content);
  }
  
  /**
   * Builds the entries for an include-new selection: each named cluster with its hosts and
   * excluded VMs, then each named host outside those clusters with its excluded VMs, and finally
   * the filter of excluded names left over.
   */
  @SuppressWarnings("unchecked")
  public static JSONArray getSelectedSourceIncludeNew(Datacenter dcEntity,String clusters,String hosts,String minusVms,StringBuffer filterBuffer,HttpServletRequest request){
    String method = "getSelectedSourceIncludeNew";
    Class<VIMUtils> klass = VIMUtils.class;
    Trace.trEntry(Trace.UTIL, klass, method);
    JSONArray jsonArray = new JSONArray();
    // Clusters found in the first pass; the host pass consults it so a host inside a selected
    // cluster is not listed twice.
    HashMap<String,String> globalClusterMap = new HashMap<String,String>();
    ServiceInstance si = ServiceInstance.getServiceInstance(request);
	try{
	  String datacenterName = dcEntity.getName();
	  String originalDatacenter = getOriginalDatacenter(datacenterName, request);
	  HashMap<String,String> minusContainVms = new HashMap<String,String>();
	  // A null minus list gives an empty map, so putVM excludes nothing.
	  HashMap<String,String> minusVmArr = getHashMapFromString(minusVms,",");
	  if (clusters != null && !clusters.trim().equals("")){
	    String[] clusterArr = clusters.split(",");
	    for (String clusterName :clusterArr){
	      ClusterComputeResource clusterEntity = dcEntity.getCluster(si, clusterName);
	      if (clusterEntity != null){
	        boolean isClusterFlagged = false;
	        globalClusterMap.put(clusterName, clusterName);
	        List<ManagedEntity> hostEntities = clusterEntity.getChildList(si, "HostSystem");
	        for (int i=0; i<hostEntities.size(); i++) {
	          HostSystem hostEntity = (HostSystem) hostEntities.get(i);
	          String hostName = hostEntity.getName();
	          List<ManagedEntity> vmEntities = hostEntity.getChildList(si, "VirtualMachine");
	          boolean isHostFlagged = putVM(vmEntities,minusVmArr,minusContainVms,clusterName, datacenterName, hostName,jsonArray);
	          // Hosts reached through a selected cluster are checked, and flagged only when one of
	          // their VMs was excluded; the cluster is flagged when any of its hosts is.
	          JSONObject host = host(hostName,datacenterName,clusterName,true,isHostFlagged,false,true);
	          jsonArray.add(host);
	          isClusterFlagged = isClusterFlagged || isHostFlagged;
	        }
	        JSONObject cluster = cluster(clusterName,datacenterName,true,isClusterFlagged,false,true);
	        jsonArray.add(cluster);
	      }else{
	        // An unknown cluster still appears, checked but non-existent, with the
	        // original-datacenter text appended to its name.
	        JSONObject cluster = cluster(clusterName+originalDatacenter,datacenterName,true,false,false,false);
	        jsonArray.add(cluster);
	        Trace.trPrintf(Trace.UTIL, klass, method, "Can not find cluster: "+clusterName+" under datacenterName: "+datacenterName);
	      }
	    }
	  }
	  
	  if (hosts != null && !hosts.trim().equals("")){
	    // Parent clusters already emitted in this pass, so each gets a single entry however many
	    // of its hosts are named.
	    HashMap<String,String> clusterMap = new HashMap<String,String>();
	    String[] hostArr = hosts.split(",");
	    
	    for (String optionHostName:hostArr){
	      HostSystem hostEntity = dcEntity.getHost(si, optionHostName);
	      if (hostEntity == null){
	        JSONObject host = host(optionHostName+originalDatacenter,datacenterName,null,true,false,false,false);
	        jsonArray.add(host);
	        Trace.trPrintf(Trace.UTIL, klass, method, "Can not find host: "+optionHostName+" under datacenterName: "+datacenterName);
	        continue;
	      }
	      ClusterComputeResource clusterEntity = hostEntity.getCluster(si);
	      String clusterName = null;
	      if (clusterEntity != null){
	        clusterName = clusterEntity.getName();
	        // hosts of an already listed cluster are covered by that cluster
	        if (globalClusterMap.containsKey(clusterName)) continue;
	      }
	      if (hostEntity != null){
	        List<ManagedEntity> vmEntities = hostEntity.getChildList(si, "VirtualMachine");
	        // The name as written in the option string, not hostEntity.getName(), is used for the
	        // VM and host entries.
	        boolean isHostFlagged = putVM(vmEntities,minusVmArr,minusContainVms,clusterName, datacenterName, optionHostName,jsonArray);
	        JSONObject host = host(optionHostName,datacenterName,clusterName,true,isHostFlagged,false,true);
	        jsonArray.add(host);
	        if (clusterName != null && !clusterMap.containsKey(clusterName)){
	          clusterMap.put(clusterName, clusterName);
	          // The parent cluster of a host selected on its own is unchecked, since only some of
	          // its hosts are selected, and flagged so the view marks it as partly selected.
	          JSONObject clusterNode = cluster(clusterName,datacenterName,false,true,false,true);
	          jsonArray.add(clusterNode);
	        }
	      }
	    }
	  }
	  
	  // Runs after both passes so minusContainVms holds every excluded VM matched on any listed
	  // host.
	  getFilter(minusVmArr,minusContainVms,filterBuffer); 
	  
	} catch (Exception e) {
	  e.printStackTrace();
	  Trace.trFFDC(Trace.UTIL, klass, method, e);
	  throw new RuntimeException(e);
	}
	Trace.trExit(Trace.UTIL, klass, method);
	return jsonArray;
  }
  
  /**
   * Builds entries for an exclude-new selection where VMs are listed by name. Each found VM is
   * checked and, as the first VM of its host, preceded by unchecked flagged entries for that host
   * and its cluster. Unknown names become non-existent entries carrying the original-datacenter
   * text.
   */
  public static JSONArray getSelectedSourceExcludeNew(Datacenter dcEntity,String vmsString,HttpServletRequest request){
    String method = "getSelectedSourceExcludeNew";
    Class<VIMUtils> klass = VIMUtils.class;
    JSONArray jsonArray = new JSONArray();
    // Host name to cluster name, null when the host has no cluster, for hosts already emitted.
    HashMap<String,String> hostEntityMap = new HashMap<String,String>();
    // Local map that shadows the static cache; it is filled only when more than two names are
    // given.
    HashMap<String,VirtualMachine> vmMap = null;
    boolean isUsedHashMap = false;
    Trace.trEntry(Trace.UTIL, klass, method);
    ServiceInstance si = ServiceInstance.getServiceInstance(request);
    try{
    String datacenterName = dcEntity.getName();
    String originalDatacenter = getOriginalDatacenter(datacenterName, request);
    String[] vmArr = vmsString.split(",");
    // for more than two names, load all VMs of the datacenter once instead of searching each
    if (vmArr.length > 2){
      // With "a,b,c" one getVms call replaces three searches, while "a,b" searches each name
      // separately. Map lookups match exact VM names, and when names repeat in the datacenter the
      // last VM wins.
      vmMap = getVmMap(dcEntity.getVms(si));
      isUsedHashMap = true;
    }
    
    for (String vmName:vmArr){
      VirtualMachine vmEntity = isUsedHashMap ? vmMap.get(vmName) :  dcEntity.getVm(si, vmName);
      if (vmEntity == null){
        JSONObject vm = vm(vmName+originalDatacenter,null,datacenterName,null,true,false,false);
        jsonArray.add(vm);
        Trace.trPrintf(Trace.UTIL, klass, method, "Can not find vmName: "+vmName+" under datacenterName: "+datacenterName);
      }else{
        HostSystem hostEntity = vmEntity.getHost(si);
        String hostName = hostEntity.getName();
        if (!hostEntityMap.containsKey(hostName)){
          ClusterComputeResource clusterEntity = hostEntity.getCluster(si);
          String clusterName = null;
          if (clusterEntity != null){
            clusterName = clusterEntity.getName();
            JSONObject cluster = cluster(clusterName,datacenterName,false,true,false,true);
            jsonArray.add(cluster);
          }else{
            Trace.trPrintf(Trace.UTIL, klass, method, "Host: "+hostName+" has no cluster");
          }
          JSONObject host = host(hostName,datacenterName,clusterName,false,true,false,true);
          jsonArray.add(host);
          JSONObject vm = vm(vmName,clusterName, datacenterName,hostName,true,false,true);
          jsonArray.add(vm);
          hostEntityMap.put(hostName, clusterName);
        }else{
          // Later VMs on the same host reuse the stored cluster name and add only their own entry.
          JSONObject vm = vm(vmName,hostEntityMap.get(hostName), datacenterName,hostName,true,false,true);
          jsonArray.add(vm);
        }
      }
    }
    } catch (Exception e) {
      e.printStackTrace();
      Trace.trFFDC(Trace.UTIL, klass, method, e);
      throw new RuntimeException(e);
    }
    return jsonArray;
  }
  
  /**
   * Returns the text after the first occurrence of startSeparate, cut at the first end separator
   * that occurs, tried in array order rather than by position, then trimmed. Example: "VM=a,b ;c"
   * with "VM=" gives "a,b ;c", ';' sits at index 4, result "a,b". Callers check contains first
   * because the offset only makes sense when the start marker is present.
   */
  public static String getSpecValue(String value,String startSeparate,String[] endSeparators){
    value = value.substring(value.indexOf(startSeparate)+startSeparate.length());
    for (String endSeparator:endSeparators){
      int index = value.indexOf(endSeparator);
      if (index > -1){
        value = value.substring(0,index);
        break;
      }
    }
    value = value.trim();
    return value;
  }
  
  /**
   * Name to VM for one datacenter; with repeated names the last in the list wins.
   */
  public static HashMap<String,VirtualMachine> getVmMap(ArrayList<VirtualMachine> vmEntityList){
    HashMap<String,VirtualMachine> vmMap = new HashMap<String,VirtualMachine>();
    for (VirtualMachine vmEntity: vmEntityList){
      vmMap.put(vmEntity.getName(), vmEntity);
    }
    return vmMap;
  }
  
  
  
  /**
   * Resolves the datacenter name of the given node from the TSM configuration
   * and searches that datacenter in vCenter.
   */
  public static Datacenter getDataCenterByDCNode(String dcNode,HttpServletRequest request,JSONObject errorHandler){
    String method = "getDataCenterByDCNode";
    Class<VIMUtils> klass = VIMUtils.class;
    Trace.trEntry(Trace.UTIL, klass, method);
    Datacenter dcEntity = null;
    try {
        // The session's bean holds the TSM configuration that maps node names to datacenter names.
        TsmConfig config = TsmGuiManager.getVMwareRIABean(request, request.getSession()).getTsmConfig();
        String dcName = config.getDataCenterName(dcNode);
        // A blank mapping is reported under "dcNode" only; a mapping to a datacenter absent from
        // vCenter sets both "dc", inside getDataCenterByDCName, and "dcNode".
        if (dcName == null || "".equals(dcName.trim())) {
        	errorHandler.put("dcNode", dcNode);
        	Trace.trFFDC(Trace.UTIL, klass, method, "Can not find Datacenter from dcNode: " + dcNode);
        	return dcEntity;
        }
        dcEntity = getDataCenterByDCName(dcName, request,errorHandler); 
          if (dcEntity == null){
        	  errorHandler.put("dcNode", dcNode);
          }
    } catch (Exception e) {
      e.printStackTrace();
      Trace.trFFDC(Trace.UTIL, klass, method, e);
      throw new RuntimeException(e);
    }
    return dcEntity;
  }

  /**
   * Searches the datacenter by name in vCenter.
   */
  public static Datacenter getDataCenterByDCName(String dcName,HttpServletRequest request,JSONObject errorHandler){
    String method = "getDataCenterByDCName";
    Class<VIMUtils> klass = VIMUtils.class;
    Trace.trEntry(Trace.UTIL, klass, method);
    Datacenter dcEntity = null;
    try {
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      si.getDatacenters(true);
      dcEntity = si.getDatacenter(dcName);
      if (dcEntity == null){
    	  Trace.trFFDC(Trace.UTIL, klass, method,"Can not find Datacenter from dcName: " + dcName);
          // Callers read this key to build placeholder entries named after the missing datacenter.
          errorHandler.put("dc",dcName);
      }
      
    } catch (Exception e) {
      Trace.trFFDC(Trace.UTIL, klass, method, e);
      throw new RuntimeException(e);
    }
    return dcEntity;
  }
  
  /**
   * Builds a set of the split items as a map from each item to itself; duplicates collapse, and
   * null input or separator gives an empty map. The separator is a regular expression for
   * String.split, and trailing empty items are dropped.
   */
  public static HashMap<String,String> getHashMapFromString(String arrayString,String separator){
    HashMap<String,String> hashMap = new HashMap<String,String>();
    if (arrayString != null && separator != null){
      String[] array = arrayString.split(separator);
      for (String item:array){
        if (!hashMap.containsKey(item)){
          hashMap.put(item, item);
        }
      }
    }
    return hashMap;
  }
  
  /**
   * Walks up the parent chain from the host to the first Datacenter; reaching the top without one
   * throws, so callers always receive a non-null result.
   */
  public static Datacenter getDatacenterByHost(ServiceInstance si,HostSystem hs){
	  String method = "getDatacenterByHost";
	  Class<VIMUtils> klass = VIMUtils.class;
      Trace.trEntry(Trace.UTIL, klass, method);
      Datacenter dc = null;
      ManagedEntity parent = hs.getParent(si);
      while (parent != null){
    	  if (parent instanceof Datacenter){
    		  dc = (Datacenter)parent;
    		  break;
    	  }
    	  parent = parent.getParent(si);
      }
      if (dc == null){
    	  throw new RuntimeException("Can not find datacenter by host: "+hs);
      }
      Trace.trExit(Trace.UTIL, klass, method);
      return dc;
  }
  
  public static HostSystem getHostFromVm(ServiceInstance si,VirtualMachine vm){
	  String method = "getHostFromVm";
	  Class<VIMUtils> klass = VIMUtils.class;
	  Trace.trEntry(Trace.UTIL, klass, method);
      HostSystem hs = null;
      // Null arguments are traced and give a null host, which getVmFromVmName treats as having no
      // host or datacenter fields.
      if (vm == null || si == null){
    	  Trace.trPrintf(Trace.UTIL, klass, method,"vm = "+vm +", si = "+si);
      }else{
    	  vm.getRuntime(si).getHost();
    	  VIMRelationShipUtils util = si.getProxy().getVIMUtils();
    	  // The host reference in the VM's runtime info is resolved to a HostSystem through the
    	  // proxy's relationship helper.
    	  hs = util.getHostByMOR(vm.getRuntime(si).getHost());
      }
      Trace.trExit(Trace.UTIL, klass, method);
      return hs;
  }
  
  /**
   * Opens a vCenter connection from the session bean's settings, using the stored user name and
   * password when access is via the browser and the stored session string otherwise. Only the user
   * name and whether a session string exists are traced.
   */
  public static void createServiceInstance(HttpServletRequest request) throws MalformedURLException, RemoteException{
	  String method = "createServiceInstance";
      Class<VIMUtils> klass = VIMUtils.class;
      Trace.trEntry(Trace.UTIL, klass, method);
      HttpSession session = request.getSession();
      VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
      String serviceUrl = bean.getVmwareServiceUrl();
      Trace.trPrintf(Trace.UTIL, klass, method, "serviceUrl: "+serviceUrl);
      // A malformed service URL throws MalformedURLException to the caller; the host part is used
      // only for tracing.
      URL url = new URL(serviceUrl);
      String vcenter = url.getHost();
      Trace.trPrintf(Trace.UTIL, klass, method, "vCenter: "+vcenter);
      ServiceInstance si = null;
		if (bean.accessViaBrowser()){
	          String username = bean.getvCenterUserName();
	          String pwd = bean.getvCenterPassword();
	          Trace.trPrintf(Trace.UTIL, klass, method, "userName: "+username);
	          si = ServiceInstance.getServiceInstance(url,username,pwd,true);
	        }else{
	          String sessionStr = bean.getSessionStr();
	          Trace.trPrintf(Trace.UTIL, klass, method, "sessionStr present: "+(sessionStr != null));
	          si = ServiceInstance.getServiceInstance(url,sessionStr,true);
	        }
		Trace.trExit(Trace.UTIL, klass, method, "si: "+si);
  }
  
  /**
   * Keeps or drops VM entries by name: with exclude true it keeps entries whose lowercased name is
   * absent from vmNames, otherwise those present. Matching uses list contains on the lowercased
   * name, so vmNames must already hold lowercase names; entry "DB01" matches only "db01".
   */
  @SuppressWarnings("unchecked")
  public static JSONArray filterVms(JSONArray vmsUnderHost,JSONArray vmNames,boolean exclude){
    String method = "filterExcludeVms";
    Class<VIMUtils> klass = VIMUtils.class;
    Trace.trEntry(Trace.UTIL, klass, method);
    JSONArray resultVms = new JSONArray();
    for(int i=0;i<vmsUnderHost.size();i++){
      JSONObject vm = (JSONObject)vmsUnderHost.get(i);
      if (exclude){
        if (!vmNames.contains(vm.get("name").toString().toLowerCase())){
          resultVms.add(vm);
        }
      }else{
        if (vmNames.contains(vm.get("name").toString().toLowerCase())){
          resultVms.add(vm);
        }
      }
    }
    return resultVms;
  }
}
