/*
 * Connects to vCenter when constructed and then walks its inventory from the root folder, going
 * from datacenters to datastores to the VMs on each datastore. The constructor reads the service
 * URL and credentials from the session bean and opens the connection, storing the root folder that
 * every later search starts from, so an instance must be constructed before any method is called.
 * The three getDatastoreTree variants build the same JSON tree through VimUtils. One keeps only
 * datastores chosen by a map, and another also fills caller-supplied lookup maps. searchVM and
 * getDatacenters run single searches from the same root folder.
 */
package com.syrerio.tsm.vmware;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.VirtualMachineSummary;

import java.net.URL;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class collects all the necessary VMWare inventory information.
 */
public class VmInventory implements VimConstants{

	/**
	 * Connection opened by the constructor, used here only to fetch the root folder; the public
	 * methods search with the si passed to them instead.
	 */
	private ServiceInstance _si = null;
	/**
	 * Starting point of every inventory search in this class; set only by the constructor and
	 * never changed afterwards.
	 */
	private Folder _rootFolder = null;
	/**
	 * This constructor sets up a vCenter connection.
	 * @param request
	 * @param session
	 */
	public VmInventory(HttpServletRequest request, HttpSession session) {
		String method = "constructor";
		String vCenter = null;
		Trace.trEntry(Trace.CONTROL, this, method);

		_si = null;
		// get vCenter information from session bean
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		String serviceUrl = bean.getVmwareServiceUrl();
		Trace.trPrintf(Trace.CONTROL, this, method, "serviceUrl: " + serviceUrl);
		try {
			// Picks the login path: browser access logs in with the vCenter user name and
			// password, otherwise the existing session string is reused.
			if (bean.accessViaBrowser()) {
				String username = bean.getvCenterUserName();
				String pwd = bean.getvCenterPassword();
				Trace.trPrintf(Trace.CONTROL, this, method, "userName: " + username);
				_si = ServiceInstance.getServiceInstance(new URL(serviceUrl), username, pwd, true);
			} else {
				String sessionStr = bean.getSessionStr();
				// the session string is a credential, so only its presence is traced
				Trace.trPrintf(Trace.CONTROL, this, method, "sessionStr: " + (sessionStr != null ? "****" : null));
				_si = ServiceInstance.getServiceInstance(new URL(serviceUrl), sessionStr, true);
			}
			// The host part of the service URL is kept only for the exit trace.
			URL url = new URL(serviceUrl);
			vCenter = url.getHost();
			_rootFolder = _si.getRootFolder();
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, method, ex);
			throw new RuntimeException(ex);
		}
		Trace.trExit(Trace.CONTROL, this, method, "vCenter: " + vCenter);
	}

	/**
	 * Builds a root object whose "items" array holds the datacenters, each with "children"
	 * datastores, each with "children" VMs; a "children" key is left out when its list is empty.
	 * Because "items" is only attached after all loops finish, an exception anywhere returns a
	 * root with no "items" at all.
	 */
	public JSONObject getDatastoreTree(ServiceInstance si) {
		String method = "getDatastoreTree";
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONObject json_root = VimUtils.root();
		JSONObject json_datacenter = null;
		JSONObject json_datastore = null;
		JSONObject json_vm = null;
		JSONArray ja_vm = new JSONArray();
		JSONArray ja_ds = new JSONArray();
		JSONArray ja_dc = new JSONArray();
		try{
			// loop through all datacenter
			ManagedEntity[] dcs = new InventoryNavigator(_rootFolder).searchManagedEntities(si,CN_DCS_BY_NAME, true);
			for(int i =0; i< dcs.length; i++){
				json_datacenter = VimUtils.dataCenter(dcs[i]);
				// loop through each datastore in the datacenter
				ManagedEntity[] dss = new InventoryNavigator(dcs[i]).searchManagedEntities(si,CN_DSS_BY_NAME, true);
				for ( int j = 0 ; j<dss.length; j++){
					Datastore ds = ((Datastore)dss[j]);
					DatastoreSummary dssum = ds.getSummary();
					json_datastore = VimUtils.datastore(ds, dssum);
					// loop through all VMs in each datastore
					VirtualMachine[] VMs = ds.getVms(si); 
					for(int k = 0; k <VMs.length; k++){
						VirtualMachineSummary vmsum = VMs[k].getSummary(si);
						// The node id joins the datastore and VM managed object ids, so a VM on
						// two datastores gets a distinct node under each; for example datastore-12
						// and vm-40 give "datastore-12_vm-40".
						String id = ds.getMOR().getValue() + "_"
								+ VMs[k].getMOR().getValue();
						json_vm = VimUtils.vm(VMs[k], id, vmsum);

						Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "]=" + VMs[k].getName() + " ID: " + id);

						json_vm.put("datastoreurl", dssum.getUrl());
						// "datastorename" carries the datastore's managed object id, not its
						// display name.
						json_vm.put("datastorename",ds.getMOR().getValue());
						ja_vm.add(json_vm);
					}
					if (ja_vm.size()>0)
						json_datastore.put("children",ja_vm);
					// A fresh array for each datastore keeps one datastore's VMs out of the next
					// datastore's children.
					ja_vm = new JSONArray();
					ja_ds.add(json_datastore);
				}
				if (ja_ds.size()>0)
					json_datacenter.put("children",ja_ds);
				// A datacenter is listed even when it has no datastores, just without "children".
				ja_dc.add(json_datacenter);
				ja_ds = new JSONArray();
			}
			if ( ja_dc.size()>0 ) 
				json_root.put("items",ja_dc);
			Trace.trPrintf(Trace.CONTROL, this, method, "json: " +json_root.serialize());
		}catch (Exception e){
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method);
		return json_root;
	}
	/**
	 * Same tree as above, but a datastore is kept only when its URL maps to the value "datastore"
	 * in dataStoreMap; other datastores and their VMs are left out, while every datacenter is
	 * still listed.
	 */
	public JSONObject getDatastoreTree(ServiceInstance si,
			HashMap<String, String> dataStoreMap) {
		String method = "getDatastoreTree";
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONObject json_root = VimUtils.root();
		JSONObject json_datacenter = null;
		JSONObject json_datastore = null;
		JSONObject json_vm = null;
		JSONArray ja_vm = new JSONArray();
		JSONArray ja_ds = new JSONArray();
		JSONArray ja_dc = new JSONArray();
		String dsUrl = null;
		try{
			// loop through all datacenter
			ManagedEntity[] dcs = new InventoryNavigator(_rootFolder).searchManagedEntities(si,CN_DCS_BY_NAME, true);
			for(int i =0; i< dcs.length; i++){
				json_datacenter = VimUtils.dataCenter(dcs[i]);
				// loop through each datastore in the datacenter
				ManagedEntity[] dss = new InventoryNavigator(dcs[i]).searchManagedEntities(si,CN_DSS_BY_NAME, true);
				for ( int j = 0 ; j<dss.length; j++){
					Datastore ds = ((Datastore)dss[j]);
					DatastoreSummary dssum = ds.getSummary();
					dsUrl = dssum.getUrl();
					// containsKey runs before get so a URL absent from the map is skipped instead
					// of calling equals on null.
					if(dataStoreMap.containsKey(dsUrl) && dataStoreMap.get(dsUrl).equals("datastore")) {
						json_datastore = VimUtils.datastore(ds, dssum);
						// loop through all VMs in each datastore
						VirtualMachine[] VMs = ds.getVms(si); 
						for(int k = 0; k <VMs.length; k++){
							VirtualMachineSummary vmsum = VMs[k].getSummary(si);
							String id = ds.getMOR().getValue() + "_"
									+ VMs[k].getMOR().getValue();
							json_vm = VimUtils.vm(VMs[k], id, vmsum);

							Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "]=" + VMs[k].getName() + " ID: " + id);

							json_vm.put("datastoreurl", dsUrl);
							json_vm.put("datastorename",ds.getMOR().getValue());
							ja_vm.add(json_vm);
						}
						if (ja_vm.size()>0)
							json_datastore.put("children",ja_vm);
						ja_vm = new JSONArray();
						ja_ds.add(json_datastore);
					}
				}
				if (ja_ds.size()>0)
					json_datacenter.put("children",ja_ds);
				ja_dc.add(json_datacenter);
				ja_ds = new JSONArray();
			}
			if ( ja_dc.size()>0 ) 
				json_root.put("items",ja_dc);
			Trace.trPrintf(Trace.CONTROL, this, method, "json: " +json_root.serialize());
		}catch (Exception e){
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method);
		return json_root;
	}
	/**
	 * Search for a VM to get its UUID.
	 * @param vmName The vm name
	 * @return instanceUuid The VM UUID
	 */
	public String searchVM(ServiceInstance si, String vmName) {
		String method = "searchVM";
		String instanceuuid = null;

		Trace.trEntry(Trace.CONTROL, this, method, "vmName: " + vmName);
		try {
			VirtualMachine vm = (VirtualMachine)new InventoryNavigator(_rootFolder).searchManagedEntity(si,"VirtualMachine", vmName);
			if (vm != null) {
				instanceuuid = vm.getConfig(si).getInstanceUuid();
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method, "instanceuuid: " + instanceuuid);
		return instanceuuid;
	}
	/**
	 * This method gets a list of Datacenters.
	 * @return The list of Datacenters.
	 */
	public HashMap<String, String> getDatacenters(ServiceInstance si) {
		String method = "getDatacenters";
		HashMap<String, String> datacenters = new HashMap<String, String>();

		Trace.trEntry(Trace.CONTROL, this, method);
		try{
			// loop through all datacenter
			ManagedEntity[] dcs = new InventoryNavigator(_rootFolder).searchManagedEntities(si,CN_DCS_BY_NAME, true);
			for(int i =0; i< dcs.length; i++){
				datacenters.put(dcs[i].getName(), dcs[i].getName());
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method, "datacenters: " + datacenters);
		return datacenters;
	}
	/**
	 * Builds the same full tree as the one-argument variant and, as a side effect, writes
	 * datastore URL to datastore name into dsmap and VM instance UUID to VM name into vmmap. The
	 * caller supplies both maps, existing keys are overwritten, and entries added before an
	 * exception stay in the maps.
	 */
	public JSONObject getDatastoreTree(ServiceInstance si, HashMap<String, String> dsmap, HashMap<String, String> vmmap) {
		String method = "getDatastoreTree";
		Trace.trEntry(Trace.CONTROL, this, method);
		JSONObject json_root = VimUtils.root();
		JSONObject json_datacenter = null;
		JSONObject json_datastore = null;
		JSONObject json_vm = null;
		JSONArray ja_vm = new JSONArray();
		JSONArray ja_ds = new JSONArray();
		JSONArray ja_dc = new JSONArray();
		try{
			// loop through all datacenter
			ManagedEntity[] dcs = new InventoryNavigator(_rootFolder).searchManagedEntities(si,CN_DCS_BY_NAME, true);
			for(int i =0; i< dcs.length; i++){
				json_datacenter = VimUtils.dataCenter(dcs[i]);
				// loop through each datastore in the datacenter
				ManagedEntity[] dss = new InventoryNavigator(dcs[i]).searchManagedEntities(si,CN_DSS_BY_NAME, true);
				for ( int j = 0 ; j<dss.length; j++){
					Datastore ds = ((Datastore)dss[j]);
					DatastoreSummary dssum = ds.getSummary();
					json_datastore = VimUtils.datastore(ds, dssum);
					
					dsmap.put(dssum.getUrl(), ds.getName());

					// loop through all VMs in each datastore
					VirtualMachine[] VMs = ds.getVms(si); 
					for(int k = 0; k <VMs.length; k++){
						VirtualMachineSummary vmsum = VMs[k].getSummary(si);
						String id = ds.getMOR().getValue() + "_"
								+ VMs[k].getMOR().getValue();
						
						// A VM found on several datastores is written again under the same UUID
						// with the same name, so it still has one map entry.
						vmmap.put(VMs[k].getConfig(si).getInstanceUuid(), VMs[k].getName());
						
						json_vm = VimUtils.vm(VMs[k], id, vmsum);

						Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "]=" + VMs[k].getName() + " ID: " + id);

						json_vm.put("datastoreurl", dssum.getUrl());
						json_vm.put("datastorename",ds.getMOR().getValue());
						ja_vm.add(json_vm);
					}
					if (ja_vm.size()>0)
						json_datastore.put("children",ja_vm);
					ja_vm = new JSONArray();
					ja_ds.add(json_datastore);
				}
				if (ja_ds.size()>0)
					json_datacenter.put("children",ja_ds);
				ja_dc.add(json_datacenter);
				ja_ds = new JSONArray();
			}
			if ( ja_dc.size()>0 ) 
				json_root.put("items",ja_dc);
			Trace.trPrintf(Trace.CONTROL, this, method, "json: " +json_root.serialize());
		}catch (Exception e){
			Trace.trFFDC(Trace.CONTROL, this, method, e);
		}
		Trace.trExit(Trace.CONTROL, this, method);
		return json_root;
	}
}
