/*
 * Declares the operations a backup service implementation must provide: backup, runNow, delete,
 * prepartition inquire and several inquire variants. These variants share the details, expireCache
 * and showAll flags, and two of them also take a taskId. A setter and getter pair holds the
 * datacenters JSON.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;

import java.util.ArrayList;
import java.util.HashMap;

public interface BackupService {
	public abstract String backup(HashMap<String, String> inputMap, ArrayList<BackupObjectEntry> objectList);
	public abstract String inquire(HashMap<String, String> inputMap,
			boolean details, boolean expireCache, boolean showAll);
	public abstract String inquirePrepartition(
			HashMap<String, String> inputMap,
			ArrayList<PrepartitionObjectEntry> objectList);

	public abstract String inquire4RunList(HashMap<String, String> inputMap,
			boolean details, boolean expireCache, boolean showAll);
	public abstract String delete(HashMap<String, String> inputMap,
			ArrayList<DeleteObjectEntry> objectList);
	public abstract String inquire4TaskList(HashMap<String, String> inputMap,
			boolean details, boolean expireCache, boolean showAll);
	public abstract String runNow(HashMap<String, String> inputMap);
	
   public abstract void setDataCentersJson(JSONObject datacentersJson);
   public abstract JSONObject getDataCentersJson();
   /**
    * This method lacks the abstract modifier, but interface methods are abstract anyway, so every
    * implementer must still provide it. Unlike the other inquire methods, it returns a map rather
    * than a String.
    */
   public HashMap<String, String> inquire4VMDKMap(HashMap<String, String> inputMap,
			boolean details, boolean expireCache, boolean showAll, String taskId);
   public abstract String inquire4VMDKList(HashMap<String, String> inputMap,
			boolean details, boolean expireCache, boolean showAll, String taskId);
}
