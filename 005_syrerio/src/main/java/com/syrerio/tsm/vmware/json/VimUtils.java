package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.VirtualMachineConfigSummary;
import com.vmware.vim25.VirtualMachineSummary;

import java.util.Locale;

/**
 * Static helpers that build the JSON objects for the inventory tree and answer flags; not
 * instantiable.
 */
public class VimUtils implements VimConstants {
	private VimUtils() {
	}

	/**
	 * Top-level descriptor naming "id" as the identifier key and "name" as the label key, which
	 * the node objects below use.
	 */
	public static final JSONObject root() {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("identifier", "id");
		jsonObject.put("label", "name");

		return jsonObject;
	}
	
	public static final JSONObject simple(String id, String name, String type) {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", id);
		jsonObject.put("name", name);
		jsonObject.put("type", type);

		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare Datacenter object from the given information.
	 * 
	 * @param dc
	 *            VMWare ManagedEntity object of the data center.
	 * 
	 * @return The described data center object's JSON representation.
	 */
	public static final JSONObject dataCenter(ManagedEntity dc) {
		String method = "dataCenter";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method);

		// Uses the managed object reference value as the node id.
		String dcValue = dc.getMOR().getValue();
		String dcName = dc.getName();
		jsonObject = dataCenter(dcValue, dcName);

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare Datacenter object from the given information.
	 * 
	 * @param dcID
	 *            The VMWare Managed_Object_Reference value of the data center.
	 * @param dcName
	 *            The name of the data center object.
	 * 
	 * @return The described data center object's JSON representation.
	 */
	public static final JSONObject dataCenter(String dcID, String dcName) {
		String method = "dataCenter";
		Class klass = VimUtils.class;
		Trace.trEntry(Trace.UTIL, klass, method, "ID: " + dcID + ", name: " + dcName);
		
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("id", dcID);
		jsonObject.put("name", dcName);
		// Backup and size are empty strings because a datacenter node shows no values for them.
		jsonObject.put("backedup", "");
		jsonObject.put("size", "");
		jsonObject.put("type", "datacenter");

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare Datastore object from the given information.
	 * 
	 * @param ds
	 *            VMWare Datastore object being converted.
	 * @param dssum
	 *            The DatastoreSummary object from VMWare for this Datastore object.
	 * 
	 * @return The described data store object's JSON representation.
	 */
	public static final JSONObject datastore(Datastore ds, DatastoreSummary dssum) {
		String method = "datastore";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "name: " + ds.getName());

		String dsID = ds.getMOR().getValue();
		String dsName = ds.getName();
		String dsUrl = dssum.getUrl();
		long dsCapacity = dssum.getCapacity();
		long dsFreeSpace = dssum.getFreeSpace();
		// Free space is traced only; it is not stored in the resulting JSON.
		jsonObject = datastore(dsID, dsName, dsUrl, dsCapacity, dsFreeSpace);

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare Datastore object from the given information.
	 * 
	 * @param ds
	 *            VMWare Datastore object being converted.
	 * 
	 * @return The described data store object's JSON representation.
	 */
	public static final JSONObject datastore(Datastore ds) {
		String method = "datastore";
		Class klass = VimUtils.class;
		JSONObject jsonObject = null;
		Trace.trEntry(Trace.UTIL, klass, method, "name: " + ds.getName());

		String dsID = ds.getMOR().getValue();
		String dsName = ds.getName();
		// Reads the summary from the datastore itself instead of taking one from the caller.
		DatastoreSummary dssum = ds.getSummary();
		String dsUrl = dssum.getUrl();
		long dsCapacity = dssum.getCapacity();
		long dsFreeSpace = dssum.getFreeSpace();
		jsonObject = datastore(dsID, dsName, dsUrl, dsCapacity, dsFreeSpace);

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare Datastore object from the given information.
	 * 
	 * @param dsID
	 *            The VMWare Managed_Object_Reference value of the Datastore object.
	 * @param dsName
	 *            The name of the Datastore object.
	 * @param dsUrl
	 *            The URL of the Datastore object.
	 * @param dsCapacity
	 *            The capacity of the Datastore object.
	 * @param dsFreeSpace
	 *            The free space of the Datastore object.
	 * 
	 * @return The described Datastore object's JSON representation.
	 */
	public static final JSONObject datastore(String dsID, String dsName, String dsUrl, long dsCapacity, long dsFreeSpace) {
		String method = "datastore";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "ID: " + dsID + ", name: " + dsName);

		jsonObject.put("id", dsID);
		jsonObject.put("name", dsName);
		jsonObject.put("backedup", "");
		// Capacity is scaled by 10^-9 and floored, so it is reported in decimal gigabytes, for
		// example 1,500,000,000 bytes gives "1.0G"; the double formatting keeps the ".0".
		jsonObject.put("size", Math.floor(dsCapacity * 0.000000001) + "G");
		jsonObject.put("datastoreurl", dsUrl);
		// "datastorename" holds the id, while the name goes into "name" and "label".
		jsonObject.put("datastorename", dsID);
		jsonObject.put("type", "datastore");
		jsonObject.put("label", dsName);
		// "label" and "value" duplicate name and URL for list-style widgets keyed on those fields.
		jsonObject.put("value", dsUrl);

		Trace.trPrintf(Trace.UTIL, klass, method, "url: " + dsUrl);
		Trace.trPrintf(Trace.UTIL, klass, method, "capacity: " + dsCapacity);
		Trace.trPrintf(Trace.UTIL, klass, method, "freeSpace: " + dsFreeSpace);

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare VirtualMachine object from the given information.
	 * 
	 * @param vm
	 *            VMWare VirtualMachine object being converted
	 * @param vmID
	 *            VMWare Managed_Object_Reference id of this VirtualMachine object.
	 * @param vmsum
	 *            VMWare VirtualMachineSummary object for this VirtualMachine.
	 * @param locale
	 *            Locale used to format the used space; if null, no size is added.
	 * 
	 * @return The described VirtualMachine object's JSON representation.
	 */
	public static final JSONObject vm(VirtualMachine vm, String vmID, VirtualMachineSummary vmsum, Locale locale) {
		String method = "vm";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method);

		// Base fields come from the config summary; size is added only when a locale is given.
		jsonObject = vm(vmID, vm.getName(), vmsum.getConfig());

		if (locale != null) {
			long usedSpace = vmsum.getStorage().getCommitted();
			String size = VMInventoryTree.FormatStorageUnit(usedSpace, locale);
			jsonObject.put("size", size);
		} else
			Trace.trPrintf(Trace.UTIL, klass, method, "Locale is null.");

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare VirtualMachine object from the given information.
	 * 
	 * @param vm
	 *            VMWare VirtualMachine object being converted
	 * @param vmID
	 *            VMWare Managed_Object_Reference id of this VirtualMachine object.
	 * @param vmsum
	 *            VMWare VirtualMachineSummary object for this VirtualMachine.
	 * @param isTemplates
	 *            Whether to mark the object as a template.
	 * @param locale
	 *            Locale used to format the used space; if null, no size is added.
	 * 
	 * @return The described VirtualMachine object's JSON representation.
	 */
	public static final JSONObject vm(VirtualMachine vm, String vmID, VirtualMachineSummary vmsum, Boolean isTemplates, Locale locale) {
		String method = "vm";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method);

		jsonObject = vm(vmID, vm.getName(), vmsum.getConfig());

		// Unboxed directly, so a null Boolean throws; "isTemplates" is only written when true,
		// never as false.
		if (isTemplates)
			jsonObject.put("isTemplates", true);

		if (locale != null) {
			long usedSpace = vmsum.getStorage().getCommitted();
			String size = VMInventoryTree.FormatStorageUnit(usedSpace, locale);
			jsonObject.put("size", size);
		} else
			Trace.trPrintf(Trace.UTIL, klass, method, "Locale is null.");

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare VirtualMachine object from the given information.
	 * 
	 * @param vm
	 *            VMWare VirtualMachine object being converted
	 * @param vmID
	 *            VMWare Managed_Object_Reference id of this VirtualMachine object.
	 * @param vmsum
	 *            VMWare VirtualMachineSummary object for this VirtualMachine.
	 * 
	 * @return The described VirtualMachine object's JSON representation.
	 */
	public static final JSONObject vm(VirtualMachine vm, String vmID, VirtualMachineSummary vmsum) {
		String method = "vm";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method);

		// No size key is added in this form.
		jsonObject = vm(vmID, vm.getName(), vmsum.getConfig());

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare VirtualMachine object from the given information.
	 * 
	 * @param si
	 *            The service instance used to read the VirtualMachine summary.
	 * @param vm
	 *            VMWare VirtualMachine object being converted
	 * 
	 * @return The described VirtualMachine object's JSON representation.
	 */
	public static final JSONObject vm(ServiceInstance si, VirtualMachine vm) {
		String method = "vm";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method);

		String vmValue = vm.getMOR().getValue();
		String vmName = vm.getName();
		// The id joins the reference value and the VM name with "_", for example "vm-42" and "web"
		// give "vm-42_web".
		String vmID = vmValue + "_" + vmName;

		VirtualMachineSummary vmsum = vm.getSummary(si);
		VirtualMachineConfigSummary config = vmsum.getConfig();
		jsonObject = vm(vmID, vmName, config);

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}
	
	public static final void completVmWithDatacenter(JSONObject vm, Datacenter dc) {
		completVmWithDatacenter(vm, dc.getName(), dc.getMOR().getValue());
	}
	
	/**
	 * Adds datacenter reference and name to an existing VM object in place.
	 */
	public static final void completVmWithDatacenter(JSONObject vm, String dcName, String dcMorId) {
		String method = "completVmWithDatacenter";
		Class klass = VimUtils.class;
		Trace.trEntry(Trace.UTIL, klass, method);
		
		vm.put("datacenterMorId", dcMorId);
		vm.put("datacentername", dcName);
		
		Trace.trExit(Trace.UTIL, klass, method);
	}
	
	public static final void completVmWithHost(JSONObject vm, HostSystem hs) {
		completVmWithHost(vm, hs.getName(), hs.getMOR().getValue());
	}
	
	/**
	 * Adds host reference and name to an existing VM object in place.
	 */
	public static final void completVmWithHost(JSONObject vm, String hsName, String hsMorId) {
		String method = "completVmWithHost";
		Class klass = VimUtils.class;
		Trace.trEntry(Trace.UTIL, klass, method);
		
		vm.put("hostMorId", hsMorId);
		vm.put("hostname", hsName);	
		
		Trace.trExit(Trace.UTIL, klass, method);
	}

	/**
	 * The instance UUID is written under both "vminstanceuuid" and "uuid"; with no config neither
	 * key exists and only a diagnostic trace is written.
	 */
	public static final JSONObject vm(String vmID, String vmName, VirtualMachineConfigSummary config) {
		String method = "vm";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method);

		jsonObject.put("id", vmID);
		jsonObject.put("name", vmName);
		jsonObject.put("type", "vm");
		
		if(config!=null){
			String instanceuuid = config.getInstanceUuid();
			jsonObject.put("vminstanceuuid", instanceuuid);
			jsonObject.put("uuid", instanceuuid);			
		}
		else
			Trace.trFFDC(Trace.UTIL, klass, method, "VM config is null, vmName: "+vmName);

		Trace.trExit(Trace.UTIL, klass, method, "JSON vm: "+ jsonObject);
		return jsonObject;
	}

	/**
	 * Builds the JSON object that describes a VMWare HostSystem object from the given information.
	 * 
	 * @param host
	 *            VMWare HostSystem object being converted.
	 * 
	 * @return The described HostSystem object's JSON representation.
	 */
	public static final JSONObject host(HostSystem host) {
		String method = "host";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "name: " + host.getName());

		// Host datastore fields are empty strings so host nodes carry the same keys as datastore
		// nodes.
		jsonObject.put("id", host.getMOR().getValue());
		jsonObject.put("name", host.getName());
		jsonObject.put("backedup", "");
		jsonObject.put("size", "");
		jsonObject.put("datastoreurl", "");
		jsonObject.put("datastorename", "");
		jsonObject.put("type", "host");

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}

	/**
	 * Strips at most one leading "[" and one trailing "]", for example "[ds1]" gives "ds1"; null
	 * is returned unchanged.
	 */
	public static final String removeSign(String content) {
		String method = "RemoveSign";
		Class klass = VimUtils.class;
		Trace.trEntry(Trace.CONTROL, klass, method, "content: " + content);

		if (content != null) {
			if (content.startsWith("["))
				content = content.substring(1, content.length());

			if (content.endsWith("]"))
				content = content.substring(0, content.length() - 1);
		}

		Trace.trExit(Trace.CONTROL, klass, method, "content: " + content);
		return content;
	}
	
	public static final JSONObject isExisting(boolean isExisting) {
		String method = "isExisting";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "isExisting: "+isExisting);

		jsonObject.put("isExisting", isExisting);	

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}
	
	public static final JSONObject isRunning(boolean isRunning) {
		String method = "isRunning";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "isRunning: "+isRunning);

		jsonObject.put("isRunning", isRunning);	

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}
	
	/**
	 * The trace uses the name of the method above; the JSON key is "isVmExisting".
	 */
	public static final JSONObject isVmExisting(boolean isVmExisting) {
		String method = "isExisting";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "isExisting: "+isVmExisting);

		jsonObject.put("isVmExisting", isVmExisting);	

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}
	
	public static final JSONObject isVmNameExisting(boolean isVmNameExisting) {
		String method = "isVmNameExisting";
		Class klass = VimUtils.class;
		JSONObject jsonObject = new JSONObject();
		Trace.trEntry(Trace.UTIL, klass, method, "isExisting: "+isVmNameExisting);

		jsonObject.put("isVmNameExisting", isVmNameExisting);	

		Trace.trExit(Trace.UTIL, klass, method);
		return jsonObject;
	}
}
