/*
 * Declares the restore-side operations a backend offers: inquiry returned either as a typed
 * InquireReturnInfo or as JSON, plus restore, mount and unmount driven by argument maps and
 * GUI-supplied entry lists, a mount check and VM detail lookup.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface RestoreService {
	public InquireReturnInfo inquire4InquireReturnInfo(boolean custhost);
	public JSONObject inquire4Json();
	
	public String restore(final HashMap<String, String> restoreConf,
			final ArrayList<RestoreObjectEntry> restGUIData);

	public String mount(final HashMap<String, String> m_argHashMap,
			 ArrayList<MountObjectEntry> mountGUIData) throws Exception;

	/**
	 * Two unMount overloads exist. This one takes only the argument map and returns a String. The
	 * other also takes per-object entries and returns JSON.
	 */
	public String unMount(final HashMap<String, String> m_argHashMap, final boolean custhost)  throws Exception;
	
	public JSONObject unMount(final HashMap<String, String> m_argHashMap, final ArrayList<UnmountObjectEntry> unmountGUIData, final boolean custhost)  throws Exception;

	public boolean isMounted(String vmUUID, String backupId, InquireReturnInfo ret_info);
	
	public Object vmDetails(final HashMap<String, String> argHashMap, final ArrayList<VmDetailsObjectEntry> vm_details);
	
}
