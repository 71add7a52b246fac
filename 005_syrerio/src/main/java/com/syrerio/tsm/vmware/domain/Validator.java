/*
 * Filters datacenter, datastore, host and VM lists in place and removes every entry that _ic
 * recognises, whether by name, URL, UUID or managed object ID. Only unrecognised entries are left.
 * The constructor sets up a ServiceInstance from the session's connection settings in the same two
 * ways as InventoryMapsProvider.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class Validator {
    private ServiceInstance _si = null;
    private InventoryCache _ic = null;

	public Validator(HttpServletRequest request, HttpSession session) throws MalformedURLException, RemoteException {
		String vCenter = null;

		String method = "constructor";
		Trace.trEntry(Trace.CONTROL, this, method);
		_si = null;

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
		URL url = new URL(serviceUrl);
		// The host part of the service URL is computed only for the exit trace.
		vCenter = url.getHost();
		Trace.trExit(Trace.CONTROL, this, method, "vCenter: " + vCenter);
	}
	
	/**
	 * The task check covers datacenters, datastores and VMs, while validateTsmTask checks hosts in
	 * place of datastores.
	 */
	public void validateFcmTask(ArrayList<String> dc_list, ArrayList<String> ds_list, ArrayList<String> vm_list){
		validateDatacenter(dc_list);
		validateDatastore(ds_list);
		validateVm(vm_list);
	}
	
	public void validateTsmTask(ArrayList<String> dc_list, ArrayList<String> host_list, ArrayList<String> vm_list) {
		validateDatacenter(dc_list);
		validateHost(host_list);
		validateVm(vm_list);
	}
	
	/**
	 * An empty list returns early. Walking from the last index down means a removal never shifts
	 * an index that is still to be visited. For example, with [a,b,c], removing c at index 2
	 * leaves a and b at 0 and 1.
	 */
	public void validateDatacenter(ArrayList<String> dc_list) {
		int list_size = dc_list.size();
		if(list_size == 0)
			return;
		for(int i = list_size - 1; i >= 0; i--){
			if(_ic.isDCExist(dc_list.get(i)) != null || _ic.isMobidExist(dc_list.get(i))){
				dc_list.remove(i);
			}
		}
		
	}
	public void validateDatastore(ArrayList<String> ds_list){
		int list_size = ds_list.size();
		if(list_size == 0)
			return;
		for(int i = list_size - 1; i >= 0; i--){
			// A datastore entry counts as known if it matches a datastore URL or any managed
			// object ID.
			if(_ic.isDSExistbyUrl(ds_list.get(i)) != null || _ic.isMobidExist(ds_list.get(i))){
				ds_list.remove(i);
			}
		}
	}
	
	public void validateHost(ArrayList<String> host_list){
		int list_size = host_list.size();
		if(list_size == 0)
			return;
		for(int i = list_size - 1; i >= 0; i--){
			// A host entry counts as known if it matches a host name or any managed object ID.
			if(_ic.isHostExistbyName(host_list.get(i)) != null || _ic.isMobidExist(host_list.get(i))){
				host_list.remove(i);
			}
		}
	}
	
	public void validateVm(ArrayList<String> vm_list){
		int list_size = vm_list.size();
		if(list_size == 0)
			return;
		for(int i = list_size - 1; i >= 0; i--){
			// A VM entry is removed when it matches an instance UUID, a VM name or any managed
			// object ID, and the checks stop at the first match.
			if(_ic.isVmExistbyInstanceUUID(vm_list.get(i)) != null || _ic.isVmExistbyName(vm_list.get(i)) != null || _ic.isMobidExist(vm_list.get(i))){
				vm_list.remove(i);
			}
		}
	}
	
}
