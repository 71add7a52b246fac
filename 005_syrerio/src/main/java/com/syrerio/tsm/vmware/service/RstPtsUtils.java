/*
 * Turns backup inquiry results from the FCM and TSM sides into restore-point objects: datacenters
 * holding hosts and VMs, datastores, and restore points per VM or per datastore. Every format
 * method walks the same nesting of InquireReturnInfo tasks, then each task's runs, then each run's
 * backup map. Each one casts the runs to the container type its source produces, so callers must
 * pass the matching inquiry result. Inventory helpers query vCenter through a ServiceInstance for
 * datacenter and datastore names, and FindByID resolves the VM a restore point is attached to.
 * Merge methods then combine the FCM and TSM views, and ids for the servlet layer are built as
 * strings joined by SEPARATOR.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.Domain;
import com.syrerio.tsm.vmware.json.RstPtData;
import com.syrerio.tsm.vmware.json.RstPtDatacenter;
import com.syrerio.tsm.vmware.json.RstPtDatastore;
import com.syrerio.tsm.vmware.json.RstPtFCM;
import com.syrerio.tsm.vmware.json.RstPtFCMDatastore;
import com.syrerio.tsm.vmware.json.RstPtHost;
import com.syrerio.tsm.vmware.json.RstPtTSM;
import com.syrerio.tsm.vmware.json.RstPtVM;
import com.syrerio.tsm.vmware.util.DcFilter;
import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.util.FilteredEntities;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmNameComparator;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.SearchIndex;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.datastore.DS;
import com.syrerio.tsm.vmware.vmcli.objects.fcm.FcmBackup;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.VirtualMachineConfigInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Holds only static helpers and cannot be instantiated. It implements VimConstants so that
 * inventory search constants such as CN_DCS_BY_NAME and CN_DSS_BY_NAME can be used unqualified.
 */
public class RstPtsUtils implements VimConstants {
	
	/* restore object delimiter */
	public static final String SEPARATOR	= "###";
	
	/* restore object type tags */
	public static final String TSM_TAG		= "TSM";
	/**
	 * Source tags: FCM marks data found only in FCM inquiries, TSM (above) marks data found only
	 * in TSM inquiries, and BTH marks data present in both, as set by getJustDatacenters,
	 * mergeDatacenters and mergeVMs. The tag is also the first segment of every id built by
	 * getDatacenterID and getVirtualMachineID.
	 */
	public static final String FCM_TAG		= "FCM";
	public static final String BOTH_TAG		= "BTH";
	public static final String DATACENTER_TAG  = "dc";
	public static final String HOST_TAG  	= "hs";
	public static final String DATASTORE_TAG  = "ds";
	public static final String VM_TAG		= "vm";
	
	/* last opaque ids */
	public static final String LIST_HOSTS	= SEPARATOR + "hosts";
	/**
	 * Each suffix already starts with SEPARATOR, so appending one directly adds a final segment;
	 * for example, getDatacenterID with the datastore flag yields "FCM###DC1###datastores".
	 */
	public static final String LIST_DATASTORES	= SEPARATOR + "datastores";
	public static final String LIST_RSTPTS	= SEPARATOR + "rstpts";
	public static final String LIST_RSTPTS4DS	= SEPARATOR + "instantrspts";
	public static final String LIST_VMS	= SEPARATOR + "vms";	
	
	/**
	 * Attach states of an FCM restore point as reported in its attachedstate string;
	 * SetFcmRstPtDetails maps each one to an attached flag and an unavailable flag.
	 */
	public enum AttachedState {
		UNAVAILABLE, ATTACHED, ATTACHABLE;
		// this method to get back Enum reference...
	    public static AttachedState fromString(String state)
	    {
	        // Matches case-sensitively against the constant names, so "ATTACHED" gives ATTACHED
	        // but "attached" gives null; the argument must not be null, because equals is called
	        // on it.
	        for (AttachedState as: AttachedState.values())
	        {
	            if(state.equals(as.toString()))
	            {
	                return as;
	            }
	        }
	        // Callers treat null as no known state and leave the attach flags as they were.
	        return null;
	    }
	};
	
	private RstPtsUtils() {
		// prevent instantiation
	}
	
	/**
	 * Builds the top-level datacenter list from the names reported by the FCM and TSM inquiries,
	 * keeping only names the domain manages. A name found in both lists is emitted once with BTH;
	 * any other name gets the tag of its own list. For fcm [A, B], tsm [B, C] and managed {A, B,
	 * C}, the result is A/FCM, B/BTH and C/TSM. Every entry is built with the deferred flag set. A
	 * name repeated within one input list is emitted once per repeat.
	 */
	public static Object getJustDatacenters(ArrayList<String> fcmList, ArrayList<String> tsmList, ServiceInstance si) {
		JSONArray dcs = new JSONArray();
		
		boolean deferred = true;
		
		// only datacenters managed in this domain are returned
		Collection<String> filteredDcs = Domain.getManagedDCCollection(si);

		for (String fcmDC : fcmList) {
			if (!filteredDcs.contains(fcmDC)) {
				// ignore
				continue;
			}
			
			RstPtDatacenter dc = null;
			if (tsmList.contains(fcmDC)) {
				// found in both lists
				dc = new RstPtDatacenter(fcmDC, BOTH_TAG, deferred);
			}
			else {
				// just in the FCM list
				dc = new RstPtDatacenter(fcmDC, FCM_TAG, deferred);
			}
			
			dcs.add(dc.toJSON());
		}
		
		// Skips unmanaged names and names already emitted as BTH by the first loop, so a shared
		// name never appears twice.
		for (String tsmDC : tsmList) {
			// if in the same datacenters list, combined TAG already added in the 1st loop
			if (filteredDcs.contains(tsmDC) && !fcmList.contains(tsmDC)) {
				// just in the TSM list
				RstPtDatacenter dc = new RstPtDatacenter(tsmDC, TSM_TAG, deferred);
				dcs.add(dc.toJSON());
			}
		}
		
		//sort the dcs
		TsmNameComparator nameComparator = new TsmNameComparator();
		// Sorting happens after both loops, so FCM-only, BTH and TSM-only entries end up
		// interleaved by name rather than grouped by source.
		Collections.sort(dcs, nameComparator);
		
		return dcs;
	}
	
	/**
	 * Datastore-view variant. It reads only FCM names, filters them through DcFilter instead of
	 * the domain collection, builds each entry with the extra constructor flag set, serializes it
	 * through toJSONbyDatastore, and then sorts by name.
	 */
	public static Object getJustDatacenters(ArrayList<String> fcmList, ServiceInstance si) {
		JSONArray dcs = new JSONArray();
				
		boolean deferred = true;
		
		DcFilter filter = new DcFilter();
		FilteredEntities filteredDcs = filter.getFilteredDatacenters(si);

		for (String fcmDC : fcmList) {
			if (!filteredDcs.contains(fcmDC)) {
				// ignore
				continue;
			}
			
			// just in the FCM list
			RstPtDatacenter dc = new RstPtDatacenter(fcmDC, FCM_TAG, deferred, true);
							
			dcs.add(dc.toJSONbyDatastore());
		}
		
		//sort the dcs
		TsmNameComparator nameComparator = new TsmNameComparator();
		Collections.sort(dcs, nameComparator);
		
		return dcs;
	}
	
	/**
	 * Groups every VM backup from an FCM inquiry into hosts keyed by source ESX host name, each
	 * host holding one RstPtVM per VM name tagged FCM. Runs must be
	 * BackupInquireRunParameterContainer, or the cast throws ClassCastException. Repeated backups
	 * of a VM collapse into one entry: backups vm1@esxA, vm1@esxA and vm2@esxB give esxA {vm1} and
	 * esxB {vm2}. With no runs or no backups, setHosts is never called.
	 */
	public static RstPtDatacenter formatFcmInquire(String dcName, InquireReturnInfo info) {
		String method = "formatFcmInquire";
		Class klass = RstPtsUtils.class;

		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		HashMap<String, RstPtHost> hosts = new HashMap<String, RstPtHost>();;
		HashMap<String, String> uniqueids = new HashMap<String, String>();
		Vector<RunParameterContainer> runList = null;
		BackupInquireRunParameterContainer runInfo = null;
		HashMap<String, ArrayList<VM>> vmbackupsMap = null;
		HashMap<String, ArrayList<DS>> dsbackupsMap = null;
		ArrayList<VM> vmbackups = null;
		ArrayList<DS> dsbackups = null;
		boolean deferred = true;
		
		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
	
		RstPtDatacenter dc = new RstPtDatacenter(dcName, FCM_TAG);
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (BackupInquireRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					vmbackupsMap = runInfo.getVmBackupList();
					if (vmbackupsMap == null || vmbackupsMap.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backupsMap: " + vmbackupsMap.size());
						Iterator<ArrayList<VM>> iter = vmbackupsMap.values().iterator();
						while (iter.hasNext()) {
							vmbackups = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + vmbackups.size());
							for (VM bkup : vmbackups) {
								String hostName = bkup.getSourceEsxHost();
								String vmName = bkup.getVmName();
								
								// Uniqueness is checked per host only, so a VM reported under two
								// host names is listed under both hosts.
								if (hosts.containsKey(hostName)) {
									// found host already, check if VM eligible for restore
									RstPtHost host = hosts.get(hostName);
									if (!host.containsVM(vmName)) {
										// not found, add it
										RstPtVM vm = new RstPtVM(vmName, dcName, hostName, FCM_TAG);
										host.putVM(vm);
									}
								}
								else {
									// add a new host obj
									RstPtHost host = new RstPtHost(hostName);
									Trace.trPrintf(Trace.UTIL, klass, method,"host: " + host.toJSON());
									
									// add a new VM
									RstPtVM vm = new RstPtVM(vmName, dcName, hostName, FCM_TAG);
									host.putVM(vm);
									hosts.put(hostName, host);
								}
							}
						}
						
						Trace.trPrintf(Trace.UTIL, klass, method,"hosts: " + hosts.values());
						// The same accumulating map is handed over after every run that has
						// backups, so the datacenter ends up referring to hosts from all runs.
						dc.setHosts(hosts);
					}
				}
			}
		}
		Trace.trExit(Trace.UTIL, klass, method,"dc: " + dc);
		return dc;	
	}
	
	/**
	 * Datastore counterpart. It collects FCM datastore backups into one RstPtDatastore per
	 * datastore URL, named from dsmap when the URL is a key there and otherwise from the backup.
	 * dsmap is consulted for every backup, so it must not be null.
	 */
	public static RstPtDatacenter formatFcmInquire(String dcName, InquireReturnInfo info, HashMap<String, String> dsmap) {
		String method = "formatFcmInquire";
		Class klass = RstPtsUtils.class;

		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		HashMap<String, RstPtDatastore> datastores = new HashMap<String, RstPtDatastore>();;
		Vector<RunParameterContainer> runList = null;
		BackupInquireRunParameterContainer runInfo = null;
		HashMap<String, ArrayList<DS>> dsbackupsMap = null;
		ArrayList<DS> dsbackups = null;

		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
	
		RstPtDatacenter dc = new RstPtDatacenter(dcName, FCM_TAG);
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (BackupInquireRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					dsbackupsMap = runInfo.getDatastoreBackupList();
					if (dsbackupsMap == null || dsbackupsMap.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backupsMap: " + dsbackupsMap.size());
						Iterator<ArrayList<DS>> iter = dsbackupsMap.values().iterator();
						while (iter.hasNext()) {
							dsbackups = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + dsbackups.size());
							for (DS bkup : dsbackups) {
								String datastoreUrl = bkup.getDatastoreUrl();
								
								if (datastores.containsKey(datastoreUrl)) {
									// found datastore already; unless its name is mapped,
									// take name and timestamp from a later backup
									if(!dsmap.containsKey(datastoreUrl)){
										// A later backup wins only when its date compares greater.
										// For example, backups of URL U named old_ds on d1 and
										// new_ds on a later d2 leave name new_ds and timestamp d2.
										// A URL present in dsmap keeps the timestamp of the first
										// backup seen.
										if(bkup.getBackupDate().compareTo(datastores.get(datastoreUrl).getTimestamp() ) > 0 ){
											//set the latest name,updatetime 
											datastores.get(datastoreUrl).setName(bkup.getDatastoreName());
											datastores.get(datastoreUrl).setTimestamp(bkup.getBackupDate());
										}
									}
								}
								else {
									// add a new datastore obj
									RstPtDatastore datastore = new RstPtDatastore(dcName, datastoreUrl, bkup.getBackupDate());
									if(dsmap.containsKey(datastoreUrl)){
										datastore.setName(dsmap.get(datastoreUrl));
									}else{	
										datastore.setName(bkup.getDatastoreName());
									}
									Trace.trPrintf(Trace.UTIL, klass, method,"datastore: " + datastore.toJSON());
									
									datastores.put(datastoreUrl, datastore);
								}
							}
						}
						
						Trace.trPrintf(Trace.UTIL, klass, method,"datastores: " + datastores.values());
						// As in the VM variant, the same map is set again after each run, so the
						// datacenter holds datastores from all runs.
						dc.setDatastores(datastores);
						
					}
				}
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"dc: " + dc);
		return dc;
	}

	
	/**
	 * TSM counterpart of the VM formatFcmInquire. It reads the VMBackup map of each run, which
	 * must be an InquireDetailRunParameterContainer, and groups VMs by source ESX host with the
	 * TSM tag. mergeDatacenters can combine the result with the FCM datacenter of the same name.
	 */
	public static RstPtDatacenter formatTsmVMFS(String dcName, InquireReturnInfo info) {
		String method = "formatTsmVMFS";
		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		HashMap<String, RstPtHost> hosts = new HashMap<String, RstPtHost>();
		Vector<RunParameterContainer> runList = null;
		InquireDetailRunParameterContainer runInfo = null;
		HashMap<String, VMBackup> backups = null;
		boolean deferred = true;
		
		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
		
		RstPtDatacenter dc = new RstPtDatacenter(dcName, TSM_TAG);
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (InquireDetailRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					backups = runInfo.getiVMBackups();
					if (backups == null || backups.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + backups.size());
						Iterator<VMBackup> iter = backups.values().iterator();
						while (iter.hasNext()) {
							VMBackup bkup = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"VMBackup: " + bkup);
							String hostName = bkup.getSourceEsxHost();
							String vmName = bkup.getVmName();
							
							if (hosts.containsKey(hostName)) {
								// found host already, check if VM eligible for restore
								RstPtHost host = hosts.get(hostName);
								if (!host.containsVM(vmName)) {
									// not found, add it
									RstPtVM vm = new RstPtVM(vmName, dcName, hostName, TSM_TAG);
									host.putVM(vm);
								}
							}
							else {
								// add a new host obj
								RstPtHost host = new RstPtHost(hostName);
								Trace.trPrintf(Trace.UTIL, klass, method,"host: " + host.toJSON());
								
								// add a new VM
								RstPtVM vm = new RstPtVM(vmName, dcName, hostName, TSM_TAG);
								host.putVM(vm);
								hosts.put(hostName, host);
							}
						}
						
						Trace.trPrintf(Trace.UTIL, klass, method,"hosts: " + hosts.values());
						
						 dc.setHosts(hosts);
						
					}
				}
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"dc: " + dc);
		return dc;
	}

	
	/**
	 * Turns every VM backup in an FCM inquiry into an RstPtFCM, in map iteration order. Each point
	 * is enriched by SetFcmRstPtDetails with datastore names, the spanned flag, attach state and
	 * attached-VM details before it is added. If the session still needs loading, each point is
	 * added without that enrichment.
	 */
	public static ArrayList<RstPtData> formatFcmRstPts(String dcName,
													  String hostName,
													  String vmName,
													  RstPtsSession session, 
													  InquireReturnInfo info, 
													  ServiceInstance si, 
													  EntityFilter filter, 
													  boolean attachedOnly) {
		String method = "formatFcmRstPts";
		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		ArrayList<RstPtData> rstpts = new ArrayList<RstPtData>();
		Vector<RunParameterContainer> runList = null;
		BackupInquireRunParameterContainer runInfo = null;
		HashMap<String, ArrayList<VM>> backupsMap = null;
		ArrayList<VM> backups = null;
		

		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (BackupInquireRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					backupsMap = runInfo.getVmBackupList();
					if (backupsMap == null || backupsMap.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backupsMap: " + backupsMap.size());
						Iterator<ArrayList<VM>> iter = backupsMap.values().iterator();
						while (iter.hasNext()) {
							backups = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + backups.size());
							for (VM bkup : backups) {
								Trace.trPrintf(Trace.UTIL, klass, method,"VM: " + bkup);
								
								// build a rstpt
								RstPtFCM rstpt = new RstPtFCM(bkup, runInfo);
								
								// ask for additional details
								SetFcmRstPtDetails(rstpt, session, si);
								
								Trace.trPrintf(Trace.UTIL, klass, method,"rstpt: " + rstpt.toJSON());
								
								// TODO: filter on attached only and spanned
								
								// add it
								rstpts.add(rstpt);
							}
						} // end of while(iter)
					}
				}
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"rstpts: " + rstpts);
		return rstpts;
	}

	
	/**
	 * Selects the VM backups of one backup id, compared trimmed and case-insensitively, and keeps
	 * only those with at least one datastore URL in dsurlmap. A VM whose instance UID is a key of
	 * vmsmap is built with mode 2, and any other with mode 1; both modes also receive the
	 * URL-to-name maps. As a side effect, checkDatastore marks in dsurlmap which datastores are
	 * covered by a kept restore point.
	 */
	public static ArrayList<RstPtFCM> formatFcmRstPts(HashMap<String, Boolean> dsurlmap,
			HashMap<String, String> dsurlnamemap,
			HashMap<String, RstPtFCM> vmsmap,
			RstPtsSession session, 
	        InquireReturnInfo info, 
	        ServiceInstance si,
            String backupid, HashMap<String, String> org_dsurl_name_map) {
		String method = "formatFcmRstPts_withdsurl";

		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		ArrayList<RstPtFCM> rstpts = new ArrayList<RstPtFCM>();
		Vector<RunParameterContainer> runList = null;
		BackupInquireRunParameterContainer runInfo = null;
		HashMap<String, ArrayList<VM>> backupsMap = null;
		ArrayList<VM> backups = null;
		

		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (BackupInquireRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					backupsMap = runInfo.getVmBackupList();
					if (backupsMap == null || backupsMap.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backupsMap: " + backupsMap.size());
						Iterator<ArrayList<VM>> iter = backupsMap.values().iterator();
						while (iter.hasNext()) {
							backups = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + backups.size());
							// filter out any non-matching restore points
							for (VM bkup : backups) {
								Trace.trPrintf(Trace.UTIL, klass, method,"VM: " + bkup);
								Trace.trPrintf(Trace.UTIL, klass, method,"VM dsurl: " + bkup.getDataStoreUrl());
								Trace.trPrintf(Trace.UTIL, klass, method,"VM uuid: " + bkup.getVmInstanceUid());
								if(bkup.getBackupId().trim().equalsIgnoreCase(backupid.trim())){
									
										
										// build a rstpt
										RstPtFCM rstpt;
										// Only the key set of vmsmap is read here.
										if(vmsmap.containsKey(bkup.getVmInstanceUid())){
											rstpt = new RstPtFCM(bkup, runInfo,dsurlnamemap,dsurlmap,2,org_dsurl_name_map);
										}
										else{
											rstpt = new RstPtFCM(bkup, runInfo,dsurlnamemap,dsurlmap,1,org_dsurl_name_map);
										}
										
										Trace.trPrintf(Trace.UTIL, klass, method,"rstpt: " + rstpt.toJSON());
										//check the vm's datastores, since it may span multiple datacenters while user selects just one dc
										ArrayList<String> tempurls = rstpt.getDataStoreURLs();
										// Points whose datastores all lie outside dsurlmap are
										// dropped; for a kept point, its matching dsurlmap entries
										// are set to true.
										if(checkDatastore(tempurls,dsurlmap))											
											rstpts.add(rstpt);
								}	
							}
						} // end of while(iter)
					}
				}
			}
		}
		Trace.trExit(Trace.UTIL, klass, method,"rstpts: " + rstpts);
		return rstpts;
	}
	
	/**
	 * Lists the names of the VMs in one backup, matching backup ids trimmed and
	 * case-insensitively. Each RstPtFCM is built only to read its backup id. A VM that appears in
	 * several runs under the same id is listed once per occurrence, in map iteration order.
	 */
	public static ArrayList<String> formatFcmRstPts(String backupid, RstPtsSession session, InquireReturnInfo info, ServiceInstance si) { 
		String method = "formatFcmRstPts_withbackupid";
		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		ArrayList<String> rstpts = new ArrayList<String>();
		Vector<RunParameterContainer> runList = null;
		BackupInquireRunParameterContainer runInfo = null;
		HashMap<String, ArrayList<VM>> backupsMap = null;
		ArrayList<VM> backups = null;
		

		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (BackupInquireRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					backupsMap = runInfo.getVmBackupList();
					if (backupsMap == null || backupsMap.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backupsMap: " + backupsMap.size());
						Iterator<ArrayList<VM>> iter = backupsMap.values().iterator();
						while (iter.hasNext()) {
							backups = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + backups.size());
							// filter out any non-matching restore points
							for (VM bkup : backups) {
								Trace.trPrintf(Trace.UTIL, klass, method,"VM: " + bkup);
								String tempbkid = bkup.getBackupId() ;
								
								// build a rstpt
								RstPtFCM rstpt = new RstPtFCM(bkup, runInfo);
								
								
								Trace.trPrintf(Trace.UTIL, klass, method,"rstpt: " + rstpt.toJSON());
								
								Trace.trPrintf(Trace.UTIL, klass, method,"backupid arr: ##" +rstpt.getBackupId()+"##"+backupid+"##");
								// collect the names of all VMs in the given backup
								if(rstpt.getBackupId().trim().equalsIgnoreCase(backupid.trim()))
									rstpts.add(bkup.getVmName());
								
							}
						} // end of while(iter)
					}
				}
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"rstpts: " + rstpts);
		return rstpts;
	}

	/**
	 * Returns true when any URL is a key of dsurlmap, and sets each such key's value to true
	 * without adding new keys. For example, dsurls [u1, u2] with map {u2: false, u3: false}
	 * returns true and leaves {u2: true, u3: false}. An empty dsurls list returns false.
	 */
	private static boolean checkDatastore(ArrayList<String> dsurls,
			HashMap<String, Boolean> dsurlmap) {
		boolean maped =false;
		for(int i=0;i<dsurls.size();i++){
			if(dsurlmap.containsKey(dsurls.get(i))){
				maped=true;
				 dsurlmap.put( dsurls.get(i),  true);
			}
		}
		return maped;
	}
	/**
	 * Builds restore points for one datastore URL from the datastore backups of an FCM inquiry.
	 * Each DS backup becomes an RstPtFCMDatastore, flagged distruct when its backup id is in
	 * distructlist. It is given the backupdetails entry for that id, which is null when the id has
	 * no entry. dcName and dsdisplayname are passed unchanged to every point.
	 */
	public static ArrayList<RstPtData> formatFcmDatastoreRstPts(String dcName,
			  String hostName,
			  String vmName,
			  RstPtsSession session, 
	          InquireReturnInfo info, 
	          ServiceInstance si, 
	          String dsurl,
	          ArrayList<String> distructlist, 
	          HashMap<String, HashMap<String,String>> backupdetails,
	          String dsdisplayname) {
		String method = "formatFcmRstPts";
		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		ArrayList<RstPtData> rstpts = new ArrayList<RstPtData>();
		Vector<RunParameterContainer> runList = null;
		BackupInquireRunParameterContainer runInfo = null;
		HashMap<String, ArrayList<DS>> backupsMap = null;
		ArrayList<DS> backups = null;
		

		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (BackupInquireRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					backupsMap = runInfo.getDatastoreBackupList();
					if (backupsMap == null || backupsMap.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						//current loop get specific datastore restorepoint from this task.
						ArrayList<DS> tempDss =  backupsMap.get(dsurl);
						if (tempDss == null)
							continue;
						backupsMap =new HashMap<String,ArrayList<DS>>();
						backupsMap.put(dsurl, tempDss);
						Trace.trPrintf(Trace.UTIL, klass, method,"backupsMap: " + backupsMap.size());
						Iterator<ArrayList<DS>> iter = backupsMap.values().iterator();
						while (iter.hasNext()) {
							backups = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + backups.size());
							for (DS bkup : backups) {
								Trace.trPrintf(Trace.UTIL, klass, method,"DS: " + bkup);
								boolean distruct = false;
								if(distructlist.contains(bkup.getBackupId()))
									distruct=true;
								HashMap<String,String> details = backupdetails.get(bkup.getBackupId());
								// build a rstpt
								RstPtFCMDatastore rstpt = new RstPtFCMDatastore(bkup, runInfo,dcName,distruct,details,dsdisplayname);
								Trace.trPrintf(Trace.UTIL, klass, method,"rstpt: " + rstpt.toJSON());
								rstpts.add(rstpt);
								
							}
						} // end of while(iter)
					}
				}
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"rstpts: " + rstpts);
		return rstpts;
	}
	/**
	 * Wraps every VMBackup of a TSM detail inquiry in an RstPtTSM, one per map entry in map
	 * iteration order; runs must be InquireDetailRunParameterContainer. These points are the kind
	 * of TSM list that mergeRstPts pairs with FCM points.
	 */
	public static ArrayList<RstPtData> formatTsmRstPts(String dcName,
			  										  String hostName,
			  										  String vmName,
			  										  InquireReturnInfo info,
			  										  HttpServletRequest request,
			  										  EntityFilter filter) {
		String method = "formatTsmRstPts";
		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		ArrayList<RstPtData> rstpts = new ArrayList<RstPtData>();
		Vector<RunParameterContainer> runList = null;
		InquireDetailRunParameterContainer runInfo = null;
		HashMap<String, VMBackup> backups = null;
		
		Trace.trEntry(Trace.UTIL, klass, method, "numTasks: " + tasks.size());
		
		for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (InquireDetailRunParameterContainer) runList.get(j);
					Trace.trPrintf(Trace.UTIL, klass, method,"RunID: " + runInfo.getRunId());
					
					backups = runInfo.getiVMBackups();
					if (backups == null || backups.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, klass, method,"NO backups");
					}
					else {
						Trace.trPrintf(Trace.UTIL, klass, method,"backups: " + backups.size());
						
						Iterator<VMBackup> iter = backups.values().iterator();
						while (iter.hasNext()) {
							VMBackup bkup = iter.next();
							Trace.trPrintf(Trace.UTIL, klass, method,"VMBackup: " + bkup);
							
							// build a rstpt
							RstPtTSM rstpt = new RstPtTSM(bkup, runInfo);
							
							Trace.trPrintf(Trace.UTIL, klass, method,"rstpt: " + rstpt.toJSON());

							// TODO: filter on host/vm name, RESTORE on backup date and quiescence
							
							// add it
							rstpts.add(rstpt);    						  
						}
					}
				}
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"rstpts: " + rstpts);
		return rstpts;
	}

    /**
     * Flattens the FCM backup maps of all runs into one map; runs must be
     * InquireDetailRunParameterContainer. A key repeated across runs keeps the value from the
     * later run, because putAll overwrites. An inquiry without backups yields an empty map, not
     * null.
     */
    public static HashMap<String, FcmBackup> parseFcmDetails(InquireReturnInfo info) {
    	String method = "parseFcmDetails";
		Class klass = RstPtsUtils.class;
		
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		Vector<RunParameterContainer> runList = null;
		InquireDetailRunParameterContainer runInfo = null;
		HashMap<String, FcmBackup> backupMap = null;
		HashMap<String, FcmBackup> backups = new HashMap<String, FcmBackup>();
		
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	for (TaskParameterContainer task : tasks) {
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, klass, method,"RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (InquireDetailRunParameterContainer) runList.get(j);
					
					String backupID = runInfo.getBackupId();
					Trace.trPrintf(Trace.UTIL, klass, method,"backupID: " + backupID);
					
					backupMap = runInfo.getiFcmBackups();
					if (backupMap != null && !backupMap.isEmpty()) {
						backups.putAll(backupMap);
					}
				}
			}
		}	

    	Trace.trExit(Trace.UTIL, klass, method,"backupMap: " + backups);	
    	return backups;
    }

    /**
     * Maps each datacenter's upper-cased name to its real name, so a name from an inquiry can be
     * matched regardless of case; DataCenter1 is stored under DATACENTER1. Any exception is traced
     * and swallowed. The result is null when the search itself fails, or holds only the names read
     * before a later failure.
     */
    public static HashMap<String, String> getDatacenters(ServiceInstance si, Folder rootFolder) {
		String method = "getDatacenters";
		Class klass = RstPtsUtils.class;
		
		HashMap<String, String> datacenters = null;
		
		Trace.trEntry(Trace.UTIL, klass, method);
		
		try {
		    ManagedEntity[] dcs = new InventoryNavigator(rootFolder)
			    .searchManagedEntities(si, CN_DCS_BY_NAME, true);
		    datacenters = new HashMap<String, String>();
		    
		    for (int i = 0; i < dcs.length; i++) {
				String name = dcs[i].getName();
				datacenters.put(name.toUpperCase(), name);
		    }
		}
		catch (Exception e) {
		    Trace.trFFDC(Trace.UTIL, klass, method, e);
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"datacenters: " + datacenters);	
    	return datacenters;
    }

    /**
     * Maps each datastore URL, taken from its summary, to its name across all datacenters under
     * rootFolder. Any exception is traced and swallowed. The result is null if the datacenter
     * search fails, or partial if a later step fails.
     */
    public static HashMap<String, String> getDatastores(ServiceInstance si, Folder rootFolder) {
		String method = "getDatastores";
		Class klass = RstPtsUtils.class;
		
		HashMap<String, String> datastores = null;
		
		Trace.trEntry(Trace.UTIL, klass, method,"rootFolder: " + rootFolder);
		
		try {
			ManagedEntity[] dcs = new InventoryNavigator(rootFolder)
				.searchManagedEntities(si, CN_DCS_BY_NAME, true);
		    datastores = new HashMap<String, String>();
		    
		    for (int i = 0; i < dcs.length; i++) {
		    	Trace.trPrintf(Trace.UTIL, klass, method,"Datacenter[" + i + "]=" + dcs[i].getName());
		    	ManagedEntity[] dss = new InventoryNavigator(dcs[i])
		    		.searchManagedEntities(si, CN_DSS_BY_NAME, true);
		    	for (int j=0; j<dss.length; j++) {
		    		Datastore ds = (Datastore) dss[j];
		    		DatastoreSummary dssum = ds.getSummary();
		    		String dsName = ds.getName();
		    		String dsURL = dssum.getUrl();
		    		// A datastore reachable from several datacenters is found once per datacenter;
		    		// the name seen first for its URL is kept.
		    		if(!datastores.containsKey(dsURL))
		    			datastores.put(dsURL, dsName);
		    		Trace.trPrintf(Trace.UTIL, klass, method,"Datastore[" + j + "]=" + dsName + " >> " + dsURL);
		    	}
		    }
		}
		catch (Exception e) {
		    Trace.trFFDC(Trace.UTIL, klass, method, e);
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"datastores: " + datastores);	
    	return datastores;
    }
    
    /**
     * Combines the FCM and TSM views of one datacenter; neither argument may be null. When both
     * hold data, the TSM object absorbs the FCM hosts through its own mergeHosts, is retagged BTH
     * and is returned. When exactly one is empty, the other is returned unchanged. When both are
     * empty, the second branch matches and dcFCM is returned.
     */
    public static RstPtDatacenter mergeDatacenters(RstPtDatacenter dcFCM, RstPtDatacenter dcTSM) {
    	String method = "mergeDatacenters";
    	Class klass = RstPtsUtils.class;
    	
    	RstPtDatacenter dc = dcFCM;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	if (!dcFCM.isEmpty() && !dcTSM.isEmpty()) {
    		// same datacenter, merge the host maps
    		dcTSM.mergeHosts(dc);
    		dcTSM.setTypeTag(BOTH_TAG);
    		dc = dcTSM;
    	}
    	else if (dcTSM.isEmpty()) {
    		// just return the FCM datacenter
    		dc = dcFCM;
    	}
    	else if (dcFCM.isEmpty()) {
    		// just return the TSM datacenter
    		dc = dcTSM;
    	}
    	
    	Trace.trExit(Trace.UTIL, klass, method,"dc: " + dc.getName());
    	return dc;
    }
    
    /**
     * Merges two host maps into a new map. A host present in both is combined by mergeVMs on the
     * first map's host object. Both argument maps are modified, because shared hosts are removed
     * from them. For hosts1 {h1, h2} and hosts2 {h2, h3}, the result is {h1, h2, h3}, where h2
     * holds the union of its VMs; afterwards hosts1 is {h1} and hosts2 is {h3}.
     */
    public static HashMap<String, RstPtHost> mergeHosts(HashMap<String, RstPtHost> hosts1, HashMap<String, RstPtHost> hosts2) {
    	String method = "mergeHosts";
    	Class klass = RstPtsUtils.class;
    	
    	HashMap<String, RstPtHost> combined = new HashMap<String, RstPtHost>();
		ArrayList<String> common = new ArrayList<String>();
		
		Trace.trEntry(Trace.UTIL, klass, method,"hosts1.size(): " + hosts1.size());
		Trace.trPrintf(Trace.UTIL, klass, method,"hosts2.size(): " + hosts2.size());
		
		// find the hosts common to both maps
		Iterator<String> iter = hosts1.keySet().iterator();
		while (iter.hasNext()) {
			String hostName = iter.next();
			if (hosts2.containsKey(hostName)) {
				common.add(hostName);
				Trace.trPrintf(Trace.UTIL, klass, method,"common: " + hostName);
			}
		}
		
		Trace.trPrintf(Trace.UTIL, klass, method,"common.size(): " + common.size());

		if (common.size() == 0) {
			// conveniently, no hosts in common
			combined.putAll(hosts1);
			combined.putAll(hosts2);
		}
		else {
				// Shared hosts are removed only here, after the key-set scan above has finished,
				// so that iterator never sees its map change.
				for(String hostName :common)
				{
					RstPtHost host1 = hosts1.remove(hostName);
					RstPtHost host2 = hosts2.remove(hostName);
					//merge host2's VMs into host1, so both VM lists
					//end up under the one host name
					host1.setVMs(mergeVMs(host1.getVMs(), host2.getVMs()));
					combined.put(hostName, host1);
				}
			
			
			// After removal, the leftover keys of the two maps are disjoint, so neither putAll
			// overwrites a merged host.
			if (hosts1.isEmpty()) {
				// no hosts left in hosts1
				Trace.trPrintf(Trace.UTIL, klass, method,"hosts1 is empty");
			}
			else {
				// merge the rest
				combined.putAll(hosts1);
			}
			
			if (hosts2.isEmpty()) {
				// no hosts left in hosts2
				Trace.trPrintf(Trace.UTIL, klass, method,"hosts2 is empty");
			}
			else {
				// merge the rest
				combined.putAll(hosts2);
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"combined: " + combined.size());
    	return combined;
    }

    /**
     * Same merge for VM maps keyed by VM name. A VM in both maps keeps the first map's object,
     * retagged BTH, and the second map's object is discarded. Shared names are removed from both
     * argument maps. For vms1 {a, b} and vms2 {b, c}, the result is a, b tagged BTH, and c,
     * leaving vms1 {a} and vms2 {c}.
     */
    public static HashMap<String, RstPtVM> mergeVMs(HashMap<String, RstPtVM> vms1, HashMap<String, RstPtVM> vms2) {
    	String method = "mergeVMs";
    	Class klass = RstPtsUtils.class;
    	
    	HashMap<String, RstPtVM> combined = new HashMap<String, RstPtVM>();
		ArrayList<String> common = new ArrayList<String>();
		
		Trace.trEntry(Trace.UTIL, klass, method,"vms1.size(): " + vms1.size());
		Trace.trPrintf(Trace.UTIL, klass, method,"vms2.size(): " + vms2.size());
		
		// find the VMs common to both maps
		Iterator<String> iter = vms1.keySet().iterator();
		while (iter.hasNext()) {
			String vmName = iter.next();
			if (vms2.containsKey(vmName)) {
				common.add(vmName);
				Trace.trPrintf(Trace.UTIL, klass, method,"common: " + vmName);
			}
		}
		
		Trace.trPrintf(Trace.UTIL, klass, method,"common.size(): " + common.size());

		if (common.size() == 0) {
			// conveniently, no VMs in common
			combined.putAll(vms1);
			combined.putAll(vms2);
		}
		else {
			String vmName = null;
			Iterator<String> iterc = common.iterator();
			while (iterc.hasNext()) {
				// keep one VM, tagged as in both
				vmName = iterc.next();
				RstPtVM vm1 = vms1.remove(vmName);
				RstPtVM vm2 = vms2.remove(vmName);
				vm1.setTypeTag(BOTH_TAG);
				combined.put(vmName, vm1);
			}
			
			if (vms1.isEmpty()) {
				// no VMs left in vms1
				Trace.trPrintf(Trace.UTIL, klass, method,"vms1 is empty");
			}
			else {
				// merge the rest
				combined.putAll(vms1);
			}
			
			if (vms2.isEmpty()) {
				// no VMs left in vms2
				Trace.trPrintf(Trace.UTIL, klass, method,"vms2 is empty");
			}
			else {
				// merge the rest
				combined.putAll(vms2);
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method,"combined: " + combined.size());
    	return combined;
    }
    
    /**
     * Joins FCM and TSM restore points into one list. The order is all FCM points first, then the
     * TSM points matching an FCM point's TSM backup id in FCM order, then the unmatched TSM
     * points. A matched TSM point gets the FCM backup date as its offload date, and no point is
     * dropped. For FCM [f1 pointing to t2] and TSM [t1, t2], the result is f1, t2, t1. Matched
     * entries are removed from tsmList itself, and entries must be RstPtFCM and RstPtTSM, or the
     * casts throw.
     */
    public static ArrayList<RstPtData> mergeRstPts(ArrayList<RstPtData> fcmList, ArrayList<RstPtData> tsmList) {
    	String method = "mergeRstPts";
    	Class klass = RstPtsUtils.class;
    	
    	Trace.trEntry(Trace.UTIL, klass, method,"fcmList.size(): " + fcmList.size());
		Trace.trPrintf(Trace.UTIL, klass, method,"tsmList.size(): " + tsmList.size());
    	
    	ArrayList<RstPtData> tsmList2 = null;
    	
    	if (fcmList.size() > 0 && tsmList.size() > 0) {
    		Trace.trPrintf(Trace.UTIL, klass, method,"both lists have entries");
    		tsmList2 = new ArrayList<RstPtData>();
    		
    		for (RstPtData fcmRstPt : fcmList) {
    			String tsmBkupId = ((RstPtFCM) fcmRstPt).getTsmBackupId();
    			if (tsmBkupId != null && tsmBkupId.length()>0) {
    				Trace.trPrintf(Trace.UTIL, klass, method,"tsmBkupId: " + tsmBkupId);
    				// look for match in the TSM list
    				int index = -1;
    				// The index guard stops at the first TSM point with that backup id; a
    				// duplicate id is left for a later FCM point or for the unmatched tail.
    				for (int i = 0; i < tsmList.size() && index == -1; i++) {
    					RstPtTSM tsmRstPt = (RstPtTSM) tsmList.get(i);
    					if (tsmBkupId.equals(tsmRstPt.getBackupId())) {
    						// found
    						index = i;
    					}
    				}
    				
    				Trace.trPrintf(Trace.UTIL, klass, method,"index: " + index);
    				if (index != -1) {
    					// remove it
    					RstPtTSM tsmRstPt = (RstPtTSM) tsmList.remove(index);
    					// update its offload date
    					tsmRstPt.setOffloadDate(fcmRstPt.getBackupDateStr());
    					// add to the other list
    					tsmList2.add(tsmRstPt);
    				}
    			}
    		}
    		
    		// what remains in the TSM list does not have an FCM cousin and vice versa
    		tsmList2.addAll(tsmList);
    	}
    	else {
    		// nothing to match, use the TSM list as is
    		tsmList2 = tsmList;
    	}
    	
    	// The result is a new list, but it holds the same point objects that were passed in.
    	ArrayList<RstPtData> combined = new ArrayList<RstPtData>(fcmList);
    	combined.addAll(tsmList2);
    	
    	Trace.trExit(Trace.UTIL, klass, method,"combined: " + combined.size());
    	return combined;
    }


	/**
	 * A null list, or one with zero or one URL, gives false; two or more URLs give true.
	 */
	public static boolean isVMSpanned(ArrayList<String> dsURLs) {
		String method = "isVMSpanned";
		Class klass = RstPtsUtils.class;
		
		boolean spanned = false;
		
		Trace.trEntry(Trace.UTIL, klass, method);
		
		if (dsURLs != null && dsURLs.size() > 1) {
			// more than one datastore means the VM is spanned
			spanned =true;
		}
				
		Trace.trExit(Trace.UTIL, klass, method,"spanned: " + spanned);
		return spanned;
	}
    
    /**
     * Builds a ServiceInstance from the vSphere service URL held by the session's VMwareRIABean.
     * When accessViaBrowser is true, it logs in with the stored vCenter user name and password;
     * otherwise it uses the stored session string. A malformed service URL throws
     * MalformedURLException before either login path is tried.
     */
    public static ServiceInstance getServiceInstance(HttpServletRequest request) throws MalformedURLException, RemoteException {
    	String method = "getServiceInstance";
		Class klass = RstPtsUtils.class;
    	
    	HttpSession session = request.getSession();
    	ServiceInstance si = null;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
    	String serviceUrl = bean.getVmwareServiceUrl();
    	Trace.trPrintf(Trace.UTIL, klass, method,"serviceUrl: " + serviceUrl);
    	URL url = new URL(serviceUrl);
    	// The host part is extracted only for the trace line.
    	String vcenter = url.getHost();
    	Trace.trPrintf(Trace.UTIL, klass, method,"vCenter: " + vcenter);
    		    	
    	if ( bean.accessViaBrowser() ) {
    		String username = bean.getvCenterUserName();
	    	String pwd = bean.getvCenterPassword();
	    	Trace.trPrintf(Trace.UTIL, klass, method,"userName: " + username);
	    	
	    	// fresh service instance
	    	si = ServiceInstance.getServiceInstance(url, username, pwd, true);
    	}
    	else {
    		String sessionStr = bean.getSessionStr();
	    	Trace.trPrintf(Trace.UTIL, klass, method,"sessionStr present: " + (sessionStr != null));

	    	// fresh service instance
	    	si = ServiceInstance.getServiceInstance(url, sessionStr, true);
    	}
    	Trace.trExit(Trace.UTIL, klass, method,"si: " + si);
    	return si;
    }
    
    /**
     * getDatacenterID("DC1", "FCM") gives "FCM###DC1###hosts". A name that itself contains ###
     * would make the segments ambiguous.
     */
    public static String getDatacenterID(String dcName, String typeTag) {
    	StringBuffer id = new StringBuffer(typeTag);
		id.append(RstPtsUtils.SEPARATOR);
		id.append(dcName);
		id.append(RstPtsUtils.LIST_HOSTS);
    	return id.toString();
    }

    /**
     * ("DC1", "FCM", true) gives "FCM###DC1###datastores"; with false, the suffix is dropped,
     * giving "FCM###DC1".
     */
    public static String getDatacenterID(String dcName, String typeTag, boolean datastore) {
    	StringBuffer id = new StringBuffer(typeTag);
		id.append(RstPtsUtils.SEPARATOR);
		id.append(dcName);
		if (datastore)
			id.append(LIST_DATASTORES);
    	return id.toString();
    }

		    	
    /**
     * ("DC1", "esx1", "vm1", "TSM") gives "TSM###DC1###esx1###vm1###rstpts"; the tag comes first
     * even though it is the last argument.
     */
    public static String getVirtualMachineID(String dcName, String hostName, String vmName, String typeTag) {
    	StringBuffer id = new StringBuffer(typeTag);
		id.append(RstPtsUtils.SEPARATOR);
		id.append(dcName);
		id.append(RstPtsUtils.SEPARATOR);
		id.append(hostName);
		id.append(RstPtsUtils.SEPARATOR);
		id.append(vmName);
		id.append(RstPtsUtils.LIST_RSTPTS);
    	return id.toString();
    }
    
    /**
     * Fills the display details of one FCM restore point. If the session still needs loading, it
     * only records an FFDC entry and leaves the point untouched. Otherwise it sets datastore names
     * looked up from the URLs and the spanned flag. It then sets attach flags from the state
     * string and a state-adjusted name from the session. When the point is attached to a VM, it
     * adds that VM's name, host and datacenter through FindByID.
     */
    private static void SetFcmRstPtDetails(RstPtFCM rstpt, RstPtsSession session, ServiceInstance si) {
    	String method = "SetFcmRstPtDetails";
		Class klass = RstPtsUtils.class;
		
		Trace.trEntry(Trace.UTIL, klass, method,"loadRequired: " + session.loadRequired());
    	if (session.loadRequired()) {
    		Trace.trFFDC(Trace.UTIL, klass, method,"bad RstPtsSession");
    	}
    	else {
    		// get  ds url
    		ArrayList<String> dsURLs = rstpt.getDataStoreURLs();
    		Trace.trPrintf(Trace.UTIL, klass, method,"dsURLs: " + dsURLs);
    		
    		if (dsURLs != null && dsURLs.size() > 0) {
    			// lookup datastore names
    			String dsNames = session.getDatastoreName(dsURLs);
    		    			
    			if (dsNames != null && dsNames.length() > 0) {
    				// set in rstpt
    				rstpt.setDatastoreNames(dsNames);
    			}
    			
    			boolean spanned = isVMSpanned(dsURLs);
    			rstpt.setSpanned(spanned);
    		}
    		
    		//set attach state
    		String attachState = rstpt.getAttachedstate();
    		Trace.trPrintf(Trace.UTIL, klass, method,"attachedState: " + attachState);
    		AttachedState state = AttachedState.fromString(rstpt.getAttachedstate());
    		Trace.trPrintf(Trace.UTIL, klass, method,"attachedState: " + state);
    		// ATTACHED means attached and available, ATTACHABLE means not attached and available,
    		// and UNAVAILABLE means attached but unavailable. An unrecognized string leaves both
    		// flags as they were, while the name is still passed to setNameWithState with a null
    		// state.
    		if(state !=null){
	    		switch(state){
	    			case ATTACHED:
	    				rstpt.setAttached(true);
	    				rstpt.setUnavailable(false);
	    				break;
	    			case ATTACHABLE:
	    				rstpt.setAttached(false);
	    				rstpt.setUnavailable(false);
	    				break;
	    			case UNAVAILABLE:
	    				rstpt.setAttached(true);
	    				rstpt.setUnavailable(true);
	    		}
    		}
    		//set restorepoint name
    		rstpt.setName(session.setNameWithState(rstpt.getName(),state));
    		
    		if (rstpt.isAttachedTo()) {
    			String attachedID = rstpt.getAttachedTo();
    			Trace.trPrintf(Trace.UTIL, klass, method,"attachedID: " + attachedID);
    			FindByID(attachedID, rstpt, si);
    		}
    	}
    	Trace.trExit(Trace.UTIL, klass, method);
    }
    	
    /**
     * Performs the same enrichment steps, in the same order, as the three-argument form.
     */
    private static void SetFcmRstPtDetails(RstPtFCM rstpt, RstPtsSession session, ServiceInstance si, HashMap<String,Boolean> dsurlmap) {
    	String method = "SetFcmRstPtDetails";
		Class klass = RstPtsUtils.class;
		
		Trace.trEntry(Trace.UTIL, klass, method,"loadRequired: " + session.loadRequired());
    	if (session.loadRequired()) {
    		Trace.trFFDC(Trace.UTIL, klass, method,"bad RstPtsSession");
    	}
    	else {
    		// get  ds url
    		ArrayList<String> dsURLs = rstpt.getDataStoreURLs();
    		Trace.trPrintf(Trace.UTIL, klass, method,"dsURLs: " + dsURLs);
    		
    		if (dsURLs != null && dsURLs.size() > 0) {
    			// lookup datastore names
    			String dsNames = session.getDatastoreName(dsURLs);
    		    			
    			if (dsNames != null && dsNames.length() > 0) {
    				// set in rstpt
    				rstpt.setDatastoreNames(dsNames);
    			}
    			
    			boolean spanned = isVMSpanned(dsURLs);
    			rstpt.setSpanned(spanned);
    		}
    		
    		//set attach state
    		AttachedState state = AttachedState.fromString(rstpt.getAttachedstate());
    		Trace.trPrintf(Trace.UTIL, klass, method,"attachedState: " + state);
    		if(state !=null){
	    		switch(state){
	    			case ATTACHED:
	    				rstpt.setAttached(true);
	    				rstpt.setUnavailable(false);
	    				break;
	    			case ATTACHABLE:
	    				rstpt.setAttached(false);
	    				rstpt.setUnavailable(false);
	    				break;
	    			case UNAVAILABLE:
	    				rstpt.setAttached(true);
	    				rstpt.setUnavailable(true);
	    		}
    		}
    		//set restorepoint name
    		rstpt.setName(session.setNameWithState(rstpt.getName(),state));
    		
    		if (rstpt.isAttachedTo()) {
    			String attachedID = rstpt.getAttachedTo();
    			Trace.trPrintf(Trace.UTIL, klass, method,"attachedID: " + attachedID);
    			FindByID(attachedID, rstpt, si);
    		}
    	}
    	Trace.trExit(Trace.UTIL, klass, method);
    }
	
	/**
	 * Datastore-point variant that does only the first part of the enrichment: datastore names and
	 * the spanned flag, with no attach state, naming or VM lookup.
	 */
	private static void  SetFcmDatastoreRstPtDetails(RstPtFCMDatastore rstpt, RstPtsSession session, ServiceInstance si){
	
		String method = "SetFcmRstPtDetails";
		Class klass = RstPtsUtils.class;
		
		Trace.trEntry(Trace.UTIL, klass, method,"loadRequired: " + session.loadRequired());
		if (session.loadRequired()) {
			Trace.trFFDC(Trace.UTIL, klass, method,"bad RstPtsSession");
		}
		else {
			// get  ds url
			ArrayList<String> dsURLs = rstpt.getDataStoreURLs();
			Trace.trPrintf(Trace.UTIL, klass, method,"dsURLs: " + dsURLs);
			
			if (dsURLs != null && dsURLs.size() > 0) {
				// lookup datastore names
				String dsNames = session.getDatastoreName(dsURLs);
					
				if (dsNames != null && dsNames.length() > 0) {
					// set in rstpt
					rstpt.setDatastoreNames(dsNames);
				}
				
				boolean spanned = isVMSpanned(dsURLs);
				rstpt.setSpanned(spanned);
			}
		}
		Trace.trExit(Trace.UTIL, klass, method);
	}
		    
	/**
	 * Locates the VM whose UUID a restore point is attached to and stores its name, instance UUID,
	 * host and datacenter in the point. The datacenter is taken as the host's third parent, so a
	 * host placed at a different depth makes the cast fail. Every exception, including that cast
	 * or a failed vCenter call, is caught and traced, leaving the point without attached-to info.
	 */
	private static void FindByID(String uuid, RstPtFCM rstpt, ServiceInstance si) {
		String method = "FindById";
		Class klass = RstPtsUtils.class;
		
		SearchIndex searchIndex = si.getSearchIndex();
		
		Trace.trEntry(Trace.UTIL, klass, method,"UUID: " + uuid);
		try {
		    VirtualMachine vm = (VirtualMachine) searchIndex
			    .findByUuid(null, uuid, true, true);

		    if (vm == null) {
			// retry with the last search flag cleared
				vm = (VirtualMachine) searchIndex
				    .findByUuid(null, uuid, true, false);
			}
		    	if (vm == null) {
		    		Trace.trPrintf(Trace.UTIL, klass, method,"not found: " + uuid);
		    	}
		    	else {
		    		VirtualMachineConfigInfo vmci = vm.getConfig(si);
					if (vmci != null) {
						
						// get vm name
						String vmName = vmci.getName();
						String instanceUuid = vmci.getInstanceUuid();
						
						Trace.trPrintf(Trace.UTIL, klass, method,"vmName: " + vmName);
						// Attached-to info is set only when the VM name, host name and datacenter
						// name are all non-empty; any empty value leaves the point unchanged.
						if (vmName != null && vmName.length() > 0) {
							// get host esx name
							HostSystem host = vm.getHost(si);
							String hostName = host.getName();
							
							Trace.trPrintf(Trace.UTIL, klass, method,"hostName: " + hostName);
							if (hostName != null && hostName.length() > 0) {
								// lookup datacenter name
								Datacenter dc = (Datacenter)
										host.getParent(si)  // cluster
										    .getParent(si)  // host folder
										    .getParent(si); // datacenter
								String dcName = dc.getName();
	
								Trace.trPrintf(Trace.UTIL, klass, method,"dcName: " + dcName);
								if (dcName != null && dcName.length() > 0) {
									// set in rstpt
									rstpt.setAttachedToInfo(vmName, instanceUuid, hostName, dcName);
								}
							}
						}
					}
		    	}
		}
		catch (Exception e) {
		    Trace.trFFDC(Trace.UTIL, klass, method, e);
		}
		Trace.trExit(Trace.UTIL, klass, method);
	}


	/**
	 * Formats a byte count in binary units with one decimal. For example, 512 gives "512 B", and
	 * 1536 gives "1.5 KB": log(1536)/log(1024) is about 1.06, which truncates to exponent 1, and
	 * 1536/1024 is 1.5. The exponent indexes "KMGTPE" starting from 1, which covers the full long
	 * range. Negative counts are below 1024 and print as plain bytes.
	 */
	public static String ByteCount(long bytes) {
        int unit = 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = ("KMGTPE").charAt(exp-1)+"";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
	 
	
}
