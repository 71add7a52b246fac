/*
 * Collects vSphere inventory into one shared InventoryMaps, either host-to-VM name pairs found by
 * host DNS name or VM and datastore relationships gathered for chosen VM IDs or datastore URLs. A
 * constructor first obtains a ServiceInstance, either one that is passed in or one built from the
 * session's connection settings, and records the vCenter instance UUID. The fill methods then walk
 * the inventory. VM detail is gathered by VmThread workers, which start in batches and share _im.
 * Every worker write happens under a lock on _im.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.ManagedObjectReference;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class InventoryMapsProvider implements VimConstants {
	/**
	 * Shared output for all fill methods and every VmThread they start; writes to it are made
	 * while synchronized on this object.
	 */
	private InventoryMaps _im = new InventoryMaps();
	private ServiceInstance _si = null;
	private boolean _domain_active = false;
	private String _vCenterInstanceUUID = null;// The uuid of vcenter.
	
	public InventoryMapsProvider() throws RemoteException, MalformedURLException {
	}
	
	/**
	 * Browser access logs in with the vCenter user name and password, otherwise an existing
	 * session string is reused; only the session string is masked in the trace.
	 */
	private void initServiceInstance(HttpServletRequest request, HttpSession session) throws RemoteException, MalformedURLException {
		String method = "initServiceInstance";
		Trace.trEntry(Trace.CONTROL, this, method);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		String serviceUrl = bean.getVmwareServiceUrl();
		Trace.trPrintf(Trace.CONTROL, this, method, "serviceUrl: " + serviceUrl);
		if (bean.accessViaBrowser()) {
			String username = bean.getvCenterUserName();
			String pwd = bean.getvCenterPassword();
			Trace.trPrintf(Trace.CONTROL, this, method, "userName: " + username);
			_si = ServiceInstance.getServiceInstance(new URL(serviceUrl), username, pwd, true);
		} else {
			String sessionStr = bean.getSessionStr();
			Trace.trPrintf(Trace.CONTROL, this, method, "sessionStr: ********");
			_si = ServiceInstance.getServiceInstance(new URL(serviceUrl), sessionStr, true);
		}
		_vCenterInstanceUUID = _si.getAboutInfo().getInstanceUuid();
		Trace.trExit(Trace.CONTROL, this, method, "vCenter: " + _vCenterInstanceUUID);
	}
	
	/**
	 * Wraps a connection that the caller already holds; the constructor throws if reading its
	 * about-info fails remotely.
	 */
	public InventoryMapsProvider(ServiceInstance si, boolean domainactive) throws RemoteException, MalformedURLException{
		init(si, domainactive);
	}
	
	private void init(ServiceInstance si, boolean domainactive) throws RemoteException, MalformedURLException {
		_si = si;
		_domain_active = domainactive;
		_vCenterInstanceUUID = _si.getAboutInfo().getInstanceUuid();
	}
	
	/**
	 * initServiceInstance must run first because it sets _si, which the UUID lookup below reads.
	 */
	public InventoryMapsProvider(HttpServletRequest request, HttpSession session, boolean domainactive) throws RemoteException, MalformedURLException{
		initServiceInstance(request, session);
		_domain_active = domainactive;
		_vCenterInstanceUUID = _si.getAboutInfo().getInstanceUuid();
	}
	
	/**
	 * Returns the one InventoryMaps instance that the fill methods and their worker threads write
	 * into.
	 */
	public InventoryMaps getIM() {
		synchronized(_im){
			return _im;
		}
	}
	
	private boolean validateVM(VirtualMachine vm) {
		return true;
	}
	
	private boolean validateDS(Datastore ds) {
		return true;
	}
	
	private boolean validateHost(HostSystem host) {
		return true;
	}
	
	public void fillDsUrltoVMsMap(ArrayList<String> dsurl_list) {
	}
	
	/**
	 * A null or empty list returns without touching the maps; each name may match several hosts,
	 * and every match contributes its VMs keyed by host name, not by managed object ID.
	 */
	public void fillHostVMCLIMapByHost (ServiceInstance si, ArrayList<String> host_list) throws RemoteException {
		if(host_list == null || host_list.size() == 0)
			return;
		
		for (int i = 0; i < host_list.size(); i++) {
			ManagedEntity[] hosts  = _si.getSearchIndex().findAllByDnsName(null, host_list.get(i), false);
			
			for (int j = 0; j < hosts.length; j++) {
				// Results of the DNS-name search are cast straight to HostSystem.
				HostSystem host = (HostSystem) hosts[j];
				if( validateHost(host) == false)
					continue;
				
				System.out.println("HOST:  " + host.getName());
				VirtualMachine[] VMs = host.getVms(si);
				for (int k = 0; k < VMs.length; k++) {
	    			VirtualMachine vm = VMs[k];
	    			// VMs with no config and VM templates are left out of HostVMsMap.
	    			if(vm.getConfig(si) == null || vm.getConfig(si).isTemplate() == true)
	    				continue;
	    			_im.addElementToMap("HostVMsMap", host.getName(), vm.getName());
				}
			}
		}		
		System.out.println("HostVMsMap   " + _im.HostVMsMap);
	}
	// multithreaded version of fillMapsByVM
	public void fillMapsByVM(ServiceInstance si, ArrayList<String> vm_list) throws RemoteException {
		// Each entry of vm_list is taken as a managed object ID value and turned into a
		// VirtualMachine reference before any worker starts; a null or empty list returns early.
		String method = "fillHostVMsMap";
		if(vm_list == null || vm_list.size() == 0)
			return;
		VirtualMachine[] VMs = new VirtualMachine[vm_list.size()];
		for (int i = 0; i < vm_list.size(); i++) {
			ManagedObjectReference vmMor = new ManagedObjectReference();
			vmMor.setValue(vm_list.get(i));
			vmMor.setType("VirtualMachine");
			VIMRelationShipUtils util = si.getProxy().getVIMUtils();
			VirtualMachine vm = (VirtualMachine) util.getManagedEntityByMOR(vmMor);
			VMs[i] = vm;
		}
		
		// start the VM threads in batches of 8, waiting for each batch to finish
		Thread[] threads = new Thread[VMs.length];
    	int iStart = 0;
		// With 10 VMs, threads 0 to 7 start and are joined at k=7, then iStart becomes 8; threads
		// 8 and 9 start and are joined at k=9 because it is the last index, so at most 8 workers
		// run at once.
		for (int k = 0; k < VMs.length; k++) {
			VirtualMachine vm = VMs[k];
			// No datacenter or host context is known here, so workers record VM and datastore
			// links but no datacenter membership.
			threads[k] = new VmThread(_im, null, null, null,vm, si);
			threads[k].start();
			
			if ((k % 8 == 7) || (k == VMs.length - 1)) {
				for (int l = iStart; l <= k; l++) {
					try {
						threads[l].join();
					} catch (InterruptedException e) {
						// An interrupted join is traced and the loop goes on joining the remaining
						// threads of the batch.
						Trace.trFFDC(Trace.CONTROL, this, method, e);
					}
				}
				iStart = k + 1;
			}
		}
		
		System.out.println("DatastoreVMsMap4CLI   " + _im.DatastoreVMsMap4CLI);
		System.out.println("VMDatastoresMap4CLI   " + _im.VMDatastoresMap4CLI);
	}
	
	
	// multithreaded version of fillMapsByDatastore
	public void fillMapsByDatastore (ServiceInstance si, ArrayList<String> ds_list, HttpServletRequest request) throws RemoteException {
		// Datacenters are listed from the root folder and filtered by domain when that is active,
		// then each one is searched for datastores. A datastore is used only if its summary URL
		// appears in ds_list, so ds_list must not be null. A used datastore is stored with its URL
		// and linked to its datacenter, and then workers record each of its VMs along with that
		// datacenter.
		String method = "fillMapsByDatastore";
		Folder _rootFolder = _si.getRootFolder();		
		ManagedEntity[] dcs = new InventoryNavigator(_rootFolder).searchManagedEntities(si, CN_DCS_BY_NAME, true);
		// Domain filtering uses the request, so a null request is passed on whenever
		// _domain_active is set.
		if (_domain_active)
			dcs = Domain.filterDC(dcs, request);

		for (int i = 0; i < dcs.length; i++) {
			String dcmobid = dcs[i].getMOR().getValue();
			String dcname = dcs[i].getName();
			
			synchronized (_im) {
				// Every datacenter is registered, even one with no matching datastore.
				_im.newObject("Datacenter", dcmobid, dcname);
			}

			ManagedEntity[] dss = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_DSS_BY_NAME, true);
		   
			for (int j = 0; j < dss.length; j++) {
				Datastore ds = (Datastore)dss[j];
				if(validateDS(ds) == false)
					continue;
				if( ds_list.contains(ds.getSummary().getUrl()) == false)
					continue;
					
				String dsmobid = ds.getMOR().getValue();
				String dsname = ds.getName();
			
				System.out.println("Datastore:  " + dsname);
				synchronized(_im){
					_im.newObject("Datastore", dsmobid, dsname);
					_im.addProperty(dsmobid, "Datastore", "datastoreurl", ds.getSummary().getUrl());
					_im.addElementToMap("DatacenterDatastoresMap", dcmobid, dsmobid);
				}
				VirtualMachine[] VMs = ds.getVms(si);
				
				// start the VM threads in batches of 8, waiting for each batch to finish
				Thread[] threads = new Thread[VMs.length];
		    	int iStart = 0;
		    	// Batching restarts for each datastore, so all workers for one datastore are
		    	// joined before the next datastore is searched.
		    	for (int k = 0; k < VMs.length; k++) {
		    			VirtualMachine vm = VMs[k];
					
		    			// The datacenter ID and name let the worker add the VM to DatacenterVMsMap
		    			// and set its datacenterName property.
		    			threads[k] = new VmThread(_im, dcmobid, dcname, null, vm, si);
		    			threads[k].start();
					
		    			if ((k % 8 == 7) || (k == VMs.length - 1)) {
		    				for (int l = iStart; l <= k; l++) {
		    					try {
		    						threads[l].join();
		    					} catch (InterruptedException e) {
		    						Trace.trFFDC(Trace.CONTROL, this, method, e);
		    					}
		    				}
		    				iStart = k + 1;
		    			}
		    	}
			}
		}
		System.out.println("DatastoreVMsMap4CLI   " + _im.DatastoreVMsMap4CLI);
		System.out.println("VMDatastoresMap4CLI   " + _im.VMDatastoresMap4CLI);
	}
}
