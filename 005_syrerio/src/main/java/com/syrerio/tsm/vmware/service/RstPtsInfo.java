/*
 * Answers restore-point queries from the web UI by combining vCenter inventory, read through
 * ServiceInstance, with the results of backend inquire calls made through the inherited adapter.
 * process dispatches on the request's query type, and most paths first run SetConfig, which loads
 * the FCM and TSM configurations for the session and takes the RstPtsSession from the bean. Many
 * paths then run AccessVCenter, which caches the vCenter root folder in _rootFolder for later
 * datacenter and datastore lookups. Inquire and InquireDetail both go through DoInquire, which
 * returns either an InquireReturnInfo or a VmcliError, so callers test the result's type before
 * formatting it through RstPtsUtils. HandleResult, HandleResult4DS and HandleRstPts turn formatted
 * objects into JSON and pass any other result through as it is.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.logic.VMwareInventoryRPC;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.RstPtData;
import com.syrerio.tsm.vmware.json.RstPtDatacenter;
import com.syrerio.tsm.vmware.json.RstPtFCM;
import com.syrerio.tsm.vmware.json.VimError;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.DcFilterJsonUtil;
import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.util.InquireConfigUtil;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.fcm.FcmBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.vmware.vim25.DatastoreInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * All fields are per instance and are overwritten by SetConfig and AccessVCenter on each request
 * path, so an instance keeps the previous request's configuration and root folder until those run
 * again.
 */
public class RstPtsInfo extends VmcliCmdsBase {
	/**
	 * Set by AccessVCenter and read by RstPtsUtils.getDatacenters and getDatastores, so those
	 * lookups need AccessVCenter to have run first on this instance.
	 */
	private Folder _rootFolder;
	/**
	 * Stays null when TSM is not installed; GetTsmHostsList, GetTsmRstPtsList and GetDatacenter
	 * dereference it, so they rely on SetConfig having loaded it.
	 */
	private TsmConfig _tsmConfig = null;
	private FcmConfig _fcmConfig = null;
	/**
	 * Copied from the bean by SetConfig, which may leave it null; LoadFcmDetails dereferences it.
	 * GetDatacenters stores a fresh session on the bean only after SetConfig has run, so the new
	 * session reaches this field on the next SetConfig call.
	 */
	private RstPtsSession _rstPtsSession;
	/**
	 * Filled by RstPtsUtils.getDatacenters in GetDatacenters and GetDatacenters4DS and read only
	 * by GetDatacenter; null until one of those succeeds.
	 */
	private HashMap<String, String> _datacenters;

	public RstPtsInfo() {
		// Uses the configuration path that ConfigurationInitServlet exposes, so this constructor
		// needs that servlet's path to be available.
		this(ConfigurationInitServlet.getConfigPath());
	}

	public RstPtsInfo(String configPath) {
		super(configPath);
		_rootFolder = null;
		_datacenters = null;
		_rstPtsSession = null;
	}

	/**
	 * Returns whatever the chosen branch produced: JSON, an error object, or null for VMS_LIST. An
	 * unknown query type throws IllegalArgumentException before the exit trace.
	 */
	public Object process(RstPtsRequest rrequest, HttpServletRequest request) {
		final String method = "process";
		HttpSession session = request.getSession();
		Object result = null;

		Trace.trEntry(Trace.UTIL, this, method);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		RstPtsQueryTypes rrt = rrequest.getQueryType();
		switch (rrt) {
		case DATACENTERS:
			// Only DATACENTERS and DATACENTERS4DS pass true as the refresh flag to the config
			// loaders; every other branch passes false and reuses what the session already holds.
			SetConfig(bean, session, true);
			result = GetDatacenters(bean, request);
			break;
		case DATACENTERS_NO_REFRESH:
			SetConfig(bean, session, false);
			result = GetDatacenters(bean, request);
			break;
		case DATACENTERS4DS:
			SetConfig(bean, session, true);
			result = GetDatacenters4DS(bean, request);
			break;
		case DATASTORES_LIST:
			SetConfig(bean, session, false);
			result = GetDatastoresList(rrequest, request);
			break;

		case HOSTS_LIST:
			SetConfig(bean, session, false);
			result = GetHostsList(rrequest, request);
			break;
		case VMS_LIST:
			SetConfig(bean, session, false);
			// No query is run, so result stays null and the caller receives null.
			Trace.trFFDC(Trace.UTIL, this, method, "VMS_LIST currently not implemented");
			break;
		case RSTPTS_LIST:
			// The restore-point branches do not call SetConfig here because getRstPtsList does it
			// itself. The flags are activeOnly, attachedOnly and datastore; only RSTPTS_LIST_4DS
			// sets datastore, which switches GetFcmRstPtsList to a datastore query.
			result = getRstPtsList(rrequest, false, request, false, false);
			break;
		case RSTPTS_LIST_4DS:
			result = getRstPtsList(rrequest, false, request, false, true);
			break;

		default:
			throw new IllegalArgumentException("Invalid requestType: " + rrt);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * When FCM is installed, vCenter access is checked first, and a failure returns an error
	 * object without any backend query. Otherwise the backend type picks the FCM, TSM or merged
	 * list, and HandleRstPts turns a list into an "items" array. Any exception thrown while
	 * building the list is rethrown as a RuntimeException.
	 */
	public JSONObject getRstPtsList(RstPtsRequest rrequest, Boolean activeOnly, HttpServletRequest request, Boolean attachedOnly, Boolean datastore) {
		final String method = "getRstPtsList";
		HttpSession session = request.getSession();
		RstPtsBackEnds be = rrequest.getBackEnds();
		JSONObject result = null;
		boolean worked = true;

		Trace.trEntry(Trace.UTIL, this, method, "backend: " + be);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		SetConfig(bean, session, false);

		if (TsmGuiManager.isFCMInstalled()) {
			result = AccessVCenter(request);
			// AccessVCenter returns null on success, so any non-null value means the root folder
			// could not be read and is replaced by a fixed error object.
			if (result != null) {
				result = new VimError(96, "GVM1143E");
				worked = false;
			}
		}
		if (worked) {
			try {
				// A new EntityFilter is created for each call and handed to the formatters, so no
				// filter state carries over between requests.
				EntityFilter filter = new EntityFilter();
				switch (be) {
				case FCM:
					result = HandleRstPts(GetFcmRstPtsList(rrequest, request, attachedOnly, datastore, filter));
					break;
				case TSM:
					result = HandleRstPts(GetTsmRstPtsList(rrequest, activeOnly, request, filter));
					// When TSM is not installed _tsmConfig is null and an empty JSON object is
					// sent. HandleRstPts returns null for input that is neither a list nor a
					// JSONObject; in that case this put throws and the catch rethrows it as a
					// RuntimeException.
					result.put("tsmConfigObj", _tsmConfig != null ? _tsmConfig.toJSON() : new JSONObject());
					break;
				case BOTH:
					result = HandleRstPts(GetBothRstPtsList(rrequest, activeOnly, request, attachedOnly, datastore, filter));
					result.put("tsmConfigObj", _tsmConfig != null ? _tsmConfig.toJSON() : new JSONObject());
					break;
				default:
					throw new IllegalArgumentException("Invalid backEndType: " + be);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		Trace.trExit(Trace.UTIL, this, method, result.toString());
		return result;
	}

	/**
	 * Builds a placeholder RstPtFCM for every non-template VM on the chosen datastores, then has
	 * GetFCMRstPtsVM4DS replace placeholders with real backup rows where they exist. The vCenter
	 * lookups below run even when AccessVCenter failed; only the backend query is skipped, and the
	 * error object is returned instead.
	 */
	public JSONObject getRstPtsVM4DS(String backupid, HashMap<String, Boolean> dsurlmap, HttpServletRequest request, String dcname, HashMap<String, String> org_dsurl_name_map) {
		final String method = "getRstPtsList";
		HttpSession session = request.getSession();
		JSONObject result = null;
		boolean worked = true;
		HashMap<String, String> dsurlnamemap = null;
		HashMap<String, VirtualMachine> vmsmap = null;
		HashMap<String, RstPtFCM> vmrsptsmap = new HashMap<String, RstPtFCM>();
		RstPtFCM rstpt = null;

		ServiceInstance si = ServiceInstance.getServiceInstance(request);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		SetConfig(bean, session, false);

		if (TsmGuiManager.isFCMInstalled()) {
			result = AccessVCenter(request);
			if (result != null) {
				result = new VimError(96, "GVM1143E");
				worked = false;
			}
		}
		// Maps each datastore URL in the datacenter to its display name; the formatter uses it to
		// label restore points by datastore.
		dsurlnamemap = GetDatastoresUrlNameMap(dcname, request);
		// Keyed by VM instance UUID and limited to VMs that have at least one datastore whose URL
		// is a key of dsurlmap.
		vmsmap = GetVMsbyDS(dcname, request, dsurlmap);
		Trace.trPrintf(Trace.UTIL, this, method, "VMSMAP is : " + vmsmap);

		if (vmsmap != null) {
			Iterator<VirtualMachine> iter = vmsmap.values().iterator();
			VirtualMachine tempvm = null;
			ArrayList<String> tempdsnames = null;
			DatastoreInfo DsInfo = null;
			Datastore[] dss = null;
			while (iter.hasNext()) {

				tempvm = iter.next();
				tempdsnames = new ArrayList<String>();
				dss = tempvm.getDatastores(si);
				// Collects the display names of all of the VM's datastores, not only the selected
				// ones, and skips datastores whose info is null.
				if (dss != null && dss.length > 0) {
					for (int i = 0; i < dss.length; i++) {
						DsInfo = dss[i].getInfo();
						if (DsInfo != null) {
							tempdsnames.add(DsInfo.getName());
						}
					}

				}

				// The size goes through RstPtsUtils.ByteCount before it is stored in the
				// placeholder entry, and the datastore names collected above become its datastore
				// list.
				rstpt = new RstPtFCM(tempvm.getName(), tempvm.getInstanceUuid(si), 2, 1, tempdsnames, RstPtsUtils.ByteCount(tempvm.getSize()));
				Trace.trPrintf(Trace.UTIL, this, method, "rstpt: " + rstpt.toJSON());
				// Keyed by the same instance UUID as vmsmap, so GetFCMRstPtsVM4DS can drop the
				// placeholder of any VM that has real backup rows.
				vmrsptsmap.put(tempvm.getInstanceUuid(si), rstpt);

			}

		}

		Trace.trPrintf(Trace.UTIL, this, method, "VMrsptSMAP is : " + vmrsptsmap);

		if (worked) {

			// HandleRstPts sorts the combined list in reverse natural order and wraps it in an
			// "items" array.
			result = HandleRstPts(GetFCMRstPtsVM4DS(backupid, dsurlmap, request, dcname, dsurlnamemap, vmrsptsmap, org_dsurl_name_map));
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Reads the vCenter datacenters into _datacenters, then merges the datacenter names from the
	 * FCM configuration and those derived from the TSM data-center nodes through
	 * RstPtsUtils.getJustDatacenters. Returns an error object if vCenter or the datacenter lookup
	 * fails.
	 */
	private Object GetDatacenters(VMwareRIABean bean, HttpServletRequest request) {
		final String method = "GetDatacenters";
		Object result = null;
		boolean worked = false;

		Trace.trEntry(Trace.UTIL, this, method);

		ServiceInstance si = ServiceInstance.getServiceInstance(request);

		result = AccessVCenter(request);
		if (result != null) {
			result = new VimError(96, "GVM1143E");
		} else {
			_datacenters = RstPtsUtils.getDatacenters(si, _rootFolder);
			if (_datacenters == null) {
				result = new VimError(97, "GVM1143E");
			} else {
				worked = true;
			}
		}
		ArrayList<String> fcmList;
		// _fcmConfig is non-null here because SetConfig, which process always calls first, throws
		// when FCM is installed and no config is found. A null list from the config is replaced by
		// an empty one.
		if (TsmGuiManager.isFCMInstalled()) {
			fcmList = _fcmConfig.getDatacenters();
		} else {
			fcmList = new ArrayList<String>();
		}
		if (fcmList == null)
			fcmList = new ArrayList<String>();

		ArrayList<String> tsmList;
		// The worked guard matters: GetDcNameList goes through GetDatacenter, which reads
		// _datacenters, and that map is null or out of date when the lookup above failed.
		if (TsmGuiManager.isTSMInstalled() && worked) {
			tsmList = GetDcNameList(_tsmConfig.getDataCenterNodes());
		} else {
			tsmList = new ArrayList<String>();
		}

		if (tsmList == null)
			tsmList = new ArrayList<String>();

		if (worked) {
			result = RstPtsUtils.getJustDatacenters(fcmList, tsmList, si);
			// The fresh session is stored only on success; it reaches _rstPtsSession on the next
			// SetConfig call and decides whether LoadFcmDetails must reload datastore URLs.
			bean.setRstPtsSession(new RstPtsSession(request.getLocale()));
		}
		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Same flow as GetDatacenters but uses only the FCM datacenter list, then filters the
	 * resulting array by its "name" field through DcFilterJsonUtil.
	 */
	private Object GetDatacenters4DS(VMwareRIABean bean, HttpServletRequest request) {
		final String method = "GetDatacenters4DS";
		Object result = null;
		boolean worked = false;

		Trace.trEntry(Trace.UTIL, this, method);

		result = AccessVCenter(request);

		ServiceInstance si = ServiceInstance.getServiceInstance(request);

		if (result != null) {
			result = new VimError(96, "GVM1143E");
		} else {
			_datacenters = RstPtsUtils.getDatacenters(si, _rootFolder);
			if (_datacenters == null) {
				result = new VimError(97, "GVM1143E");
			} else {
				worked = true;
			}
		}
		ArrayList<String> fcmList;
		if (TsmGuiManager.isFCMInstalled()) {
			fcmList = _fcmConfig.getDatacenters();
		} else {
			fcmList = new ArrayList<String>();
		}
		if (fcmList == null)
			fcmList = new ArrayList<String>();

		if (worked) {
			result = RstPtsUtils.getJustDatacenters(fcmList, si);
			DcFilterJsonUtil util = new DcFilterJsonUtil();
			// The cast relies on the two-argument getJustDatacenters returning a JSONArray, which
			// filterDatacenter needs as input.
			result = util.filterDatacenter(si, (JSONArray) result, "name");
			bean.setRstPtsSession(new RstPtsSession(request.getLocale()));
		}
		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Dispatches on the backend type; HandleResult converts an RstPtDatacenter to JSON and returns
	 * an error object from the inquiry as it is.
	 */
	private Object GetHostsList(RstPtsRequest rrequest, HttpServletRequest request) {
		final String method = "GetHostsList";
		String dcName = rrequest.getDatacenter();
		RstPtsBackEnds be = rrequest.getBackEnds();
		Object result = null;

		Trace.trEntry(Trace.UTIL, this, method, "backend: " + be);

		switch (be) {
		case FCM:
			result = HandleResult(GetFcmHostsList(dcName, be));
			break;
		case TSM:
			result = HandleResult(GetTsmHostsList(dcName, be));
			break;
		case BOTH:
			result = HandleResult(GetBothHostsList(dcName, be));
			break;
		default:
			throw new IllegalArgumentException("Invalid backEndType: " + be);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * The backend type is only traced: the datastore list always comes from the FCM inquiry. The
	 * URL-to-name map lets the formatter show display names, and HandleResult4DS serializes by
	 * datastore.
	 */
	private Object GetDatastoresList(RstPtsRequest rrequest, HttpServletRequest request) {
		final String method = "GetDatastoresList";
		String dcName = rrequest.getDatacenter();
		RstPtsBackEnds be = rrequest.getBackEnds();
		HashMap<String, String> dsmap = null;

		Object result = null;

		Trace.trEntry(Trace.UTIL, this, method, "backend: " + be);

		dsmap = GetDatastoresUrlNameMap(dcName, request);
		result = HandleResult4DS(GetFcmDatastoresList(dcName, be, dsmap));

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Runs its own detailed FCM inquiry through RestoreServiceImpl and returns the backup ids
	 * whose usability states include "DESTRUCTIVELY_RESTORABLE". Ids are not deduplicated, so an
	 * id seen in two runs appears twice. An empty list is returned when the inquiry gives null or
	 * no tasks.
	 */
	private static ArrayList<String> getInstructList() {
		final String method = "getInstructMap";

		HashMap<String, String> inputs = new HashMap<String, String>();
		RestoreServiceImpl service = new RestoreServiceImpl();
		ArrayList<String> InstructList = new ArrayList<String>();

		HashMap<String, FcmBackup> fcmbackups = new HashMap<String, FcmBackup>();

		inputs.put("backupType", "FCM");

		InquireReturnInfo info = service.inquireDetail(inputs, false);
		if (info != null) {
			ArrayList<TaskParameterContainer> taskList = info.getTaskInfoList();

			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "inquireRC: " + info.getRetcode());
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "numTasks: " + taskList.size());
			// Runs are scanned only when tasks are returned. Otherwise the returned list is
			// empty.
			if (taskList.size() > 0) {
				TaskParameterContainer task = null;
				InquireDetailRunParameterContainer runInfo = null;
				Vector<RunParameterContainer> runList = null;

				for (int i = 0; i < taskList.size(); i++) {
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "Task " + (i + 1));
					task = taskList.get(i);

					runList = task.getRunList();
					if (runList.size() > 0) {
						for (int j = 0; j < runList.size(); j++) {
							// The cast assumes every run in a detailed inquiry result is an
							// InquireDetailRunParameterContainer; any other run type throws
							// ClassCastException.
							runInfo = (InquireDetailRunParameterContainer) runList.get(j);
							fcmbackups = runInfo.getiFcmBackups();
							// Runs without FCM backups are skipped, so only runs that carry backup
							// records add ids.
							if (fcmbackups == null) continue;
							Iterator<FcmBackup> iter = fcmbackups.values().iterator();
							while (iter.hasNext()) {
								FcmBackup fcmbk = iter.next();
								if (fcmbk.getUsabilityStates().indexOf("DESTRUCTIVELY_RESTORABLE") != -1) {
									InstructList.add(fcmbk.getBackupid());
								}
							}
						}
					}

				}
			} else {
				Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "no Status information available");
			}
		} else {
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "result == null");
		}

		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method);
		return InstructList;

	}

	/**
	 * Builds a datastore URL to display-name map for one datacenter; it is empty when the
	 * datacenter is not found. An expired session is only traced, and any failure, including a
	 * malformed service URL, is rethrown as a RuntimeException.
	 */
	private HashMap<String, String> GetDatastoresUrlNameMap(String dcname, HttpServletRequest request) {
		HashMap<String, String> DsUrlNameMap = new HashMap<String, String>();
		HttpSession session = request.getSession();
		ServiceInstance si = null;
		Datacenter dc = null;

		Trace.trEntry(Trace.CONTROL, this, "processRequest");
		try {
			if (!(request.isRequestedSessionIdValid())) {
				Trace.trFFDC(Trace.CONTROL, this, "processRequest", "WAS session expired.");
			}

			VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
			String serviceUrl = bean.getVmwareServiceUrl();

			si = ServiceInstance.getServiceInstance(request);

			// The service URL is parsed only to trace the vCenter host; the map itself comes from
			// the ServiceInstance bound to the request.
			java.net.URL url = new java.net.URL(serviceUrl);
			String vcenter = url.getHost();
			dc = si.getDatacenter(dcname);
			if (dc != null) {
				ArrayList<Datastore> dss = dc.getDatastores(si);
				DatastoreInfo DsInfo = null;
				if (dss.size() > 0) {
					for (int i = 0; i < dss.size(); i++) {
						DsInfo = dss.get(i).getInfo();
						// When two datastores share a URL the first name is kept and later ones
						// are ignored.
						if (!(DsUrlNameMap.containsKey(DsInfo.getUrl()))) {
							DsUrlNameMap.put(DsInfo.getUrl(), DsInfo.getName());
						}
					}
				}
			}

			Trace.trPrintf(Trace.CONTROL, this, "processRequest", "vCenter: " + vcenter);
			return DsUrlNameMap;

		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, "processRequest", ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Unlike the other lookups, this builds its own ServiceInstance from the bean's service URL,
	 * using either credentials or the session string. It returns non-template VMs, keyed by
	 * instance UUID, that use at least one datastore whose URL is a key of dsurlmap; the map's
	 * Boolean values are not read.
	 */
	private HashMap<String, VirtualMachine> GetVMsbyDS(String dcname, HttpServletRequest request, HashMap<String, Boolean> dsurlmap) {
		HashMap<String, VirtualMachine> VMSMap = new HashMap<String, VirtualMachine>();
		HttpSession session = request.getSession();
		ServiceInstance si = null;
		Datacenter dc = null;

		Trace.trEntry(Trace.CONTROL, this, "processRequest");
		Trace.trPrintf(Trace.CONTROL, this, "GetVMsbyDS", "dsurlmap: " + dsurlmap);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		String serviceUrl = bean.getVmwareServiceUrl();
		try {
			if (!(request.isRequestedSessionIdValid())) {
				Trace.trFFDC(Trace.CONTROL, this, "processRequest", "WAS session expired.");
			}

			String username = bean.getvCenterUserName();
			// The credential path is taken only when the bean reports browser access and the user
			// name is non-blank; otherwise the stored session string is reused.
			if (bean.accessViaBrowser() && (username != null) && (!username.trim().equals(""))) {
				/* accessibility, use username/password to get vim service */
				String pwd = bean.getvCenterPassword();
				Trace.trPrintf(Trace.CONTROL, this, "processRequest", "userName: " + username);

				si = ServiceInstance.getServiceInstance(new java.net.URL(serviceUrl), username, pwd, true);
			} else {
				String sessionStr = bean.getSessionStr();
				Trace.trPrintf(Trace.CONTROL, this, "processRequest", "serviceUrl: " + serviceUrl);
				si = ServiceInstance.getServiceInstance(new java.net.URL(serviceUrl), sessionStr, true);
			}

			java.net.URL url = new java.net.URL(serviceUrl);
			String vcenter = url.getHost();
			dc = si.getDatacenter(dcname);
			if (dc != null) {
				ArrayList<VirtualMachine> vms = dc.getVmsWithDatastores(si);
				DatastoreInfo DsInfo = null;
				if (vms != null && vms.size() > 0) {
					for (int i = 0; i < vms.size(); i++) {
						// Templates are skipped, so they never get placeholder entries in
						// getRstPtsVM4DS.
						if (!(vms.get(i).isTemplate())) {
							Datastore[] dss = vms.get(i).getDatastores(si);
							String uuid = vms.get(i).getInstanceUuid(si);
							if (dss != null) {

								for (int j = 0; j < dss.length; j++) {
									DsInfo = dss[j].getInfo();
									String tmpurl = "";
									if (DsInfo != null) {
										tmpurl = DsInfo.getUrl();
									}
									// A VM that matches through several datastores is put more
									// than once under the same UUID key, so it still appears only
									// once.
									if (tmpurl != null && dsurlmap.containsKey(tmpurl)) {
										VMSMap.put(uuid, vms.get(i));

									}

								}
							}
						}
					}
				}
			}

			Trace.trPrintf(Trace.CONTROL, this, "processRequest", "vCenter: " + vcenter);

		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, "processRequest", ex);
			throw new RuntimeException(ex);
		}
		Trace.trPrintf(Trace.CONTROL, this, "GetVMsbyDS", "VMSMap: " + VMSMap);
		return VMSMap;
	}

	/**
	 * Non-detailed FCM inquiry for the datacenter's restore-point hosts. On success the
	 * InquireReturnInfo is formatted by RstPtsUtils.formatFcmInquire; an error object from
	 * DoInquire is returned as it is.
	 */
	private Object GetFcmHostsList(String dcName, RstPtsBackEnds be) {
		final String method = "GetFcmHostsList";
		HashMap<String, String> inputs = new HashMap<String, String>();
		Object result = null;
		boolean active = false;

		Trace.trEntry(Trace.UTIL, this, method, "dcName: " + dcName);

		inputs.put("backupType", "FCM");
		inputs.put("datacenterNodename", dcName);
		result = Inquire(inputs, active);
		if (result instanceof InquireReturnInfo) {
			result = RstPtsUtils.formatFcmInquire(dcName, (InquireReturnInfo) result);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Same as GetFcmHostsList but with queryType "datastore", and the URL-to-name map is passed so
	 * results can be grouped by datastore name.
	 */
	private Object GetFcmDatastoresList(String dcName, RstPtsBackEnds be, HashMap<String, String> dsmap) {
		final String method = "GetFcmDatastoresList";
		HashMap<String, String> inputs = new HashMap<String, String>();
		Object result = null;
		boolean active = false;

		Trace.trEntry(Trace.UTIL, this, method, "dcName: " + dcName);

		inputs.put("backupType", "FCM");
		inputs.put("datacenterNodename", dcName);
		inputs.put("queryType", "datastore");
		result = Inquire(inputs, active);
		if (result instanceof InquireReturnInfo) {
			result = RstPtsUtils.formatFcmInquire(dcName, (InquireReturnInfo) result, dsmap);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * TSM is queried by data-center node, so the vCenter datacenter name is first mapped through
	 * the TSM configuration. Unlike the FCM host query this one is detailed, with queryType
	 * "vmfs".
	 */
	private Object GetTsmHostsList(String dcName, RstPtsBackEnds be) {
		final String method = "GetTsmHostsList";
		HashMap<String, String> inputs = new HashMap<String, String>();
		Object result = null;
		boolean active = false;

		Trace.trEntry(Trace.UTIL, this, method, "dcName: " + dcName);
		String dcNode = _tsmConfig.getDataCenterNode(dcName);

		inputs.put("backupType", "TSM");
		inputs.put("datacenterNodename", dcNode);
		inputs.put("queryType", "vmfs");
		result = InquireDetail(inputs, active);
		if (result instanceof InquireReturnInfo) {
			result = RstPtsUtils.formatTsmVMFS(dcName, (InquireReturnInfo) result);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * TSM is queried only after FCM returned a datacenter. An FCM error is returned as it is; if
	 * the TSM result is not a datacenter, that TSM result replaces the FCM one, so the caller sees
	 * the TSM error and no FCM data.
	 */
	private Object GetBothHostsList(String dcName, RstPtsBackEnds be) {
		final String method = "GetBothHostsList";
		Object result = null;
		RstPtDatacenter dcTSM = null;
		RstPtDatacenter dcFCM = null;

		Trace.trEntry(Trace.UTIL, this, method, "dcName: " + dcName);
		result = GetFcmHostsList(dcName, be);

		if (result instanceof RstPtDatacenter) {
			dcFCM = (RstPtDatacenter) result;
		}
		if (dcFCM != null) {
			result = GetTsmHostsList(dcName, be);

			if (result instanceof RstPtDatacenter) {
				dcTSM = (RstPtDatacenter) result;
				result = RstPtsUtils.mergeDatacenters(dcFCM, dcTSM);
			}
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Runs a backup-type inquiry to find the VM names in the given backup, then queries each VM
	 * separately with queryType "vmsingle" and keeps the rows matching the selected datastores.
	 * Any VM in vmsmap that has no row is then appended as its placeholder entry.
	 */
	private Object GetFCMRstPtsVM4DS(String backupid, HashMap<String, Boolean> dsurlmap, HttpServletRequest request, String dcname, HashMap<String, String> dsurlnamemap, HashMap<String, RstPtFCM> vmsmap, HashMap<String, String> org_dsurl_name_map) {

		final String method = "GetFCMRstPtsVM4DS";
		HashMap<String, String> inputs = new HashMap<String, String>();
		Object result = null;
		boolean active = false;
		ArrayList<String> vms = new ArrayList<String>();
		ArrayList<RstPtFCM> allresult = new ArrayList<RstPtFCM>();
		ArrayList<RstPtFCM> tempresult = new ArrayList<RstPtFCM>();

		Trace.trEntry(Trace.UTIL, this, method, "backupid: " + backupid);
		Trace.trPrintf(Trace.UTIL, this, method, "dsurlmap: " + dsurlmap);

		try {
			ServiceInstance si = RstPtsUtils.getServiceInstance(request);

			// LoadFcmDetails returns null on success; any other value is an error, and all the
			// queries below are skipped.
			result = LoadFcmDetails(si);
			if (result == null) {

				inputs.put("backupType", "FCM");
				inputs.put("datacenterNodename", dcname);

				inputs.put(" --type ", "backup");
				result = Inquire(inputs, active);
				if (result instanceof InquireReturnInfo) {
					// This formatter overload returns the names of the VMs contained in backupid;
					// if the inquiry failed, vms stays empty and the per-VM loop does not run.
					vms = RstPtsUtils.formatFcmRstPts(backupid, _rstPtsSession, (InquireReturnInfo) result, si);
				}

				if (vms.size() > 0) {
					for (int i = 0; i < vms.size(); i++) {
						// A new inputs map is made for each VM so that the "vmname" and
						// "queryType" keys from the previous pass cannot leak into this query.
						inputs = new HashMap<String, String>();
						inputs.put("backupType", "FCM");
						inputs.put("datacenterNodename", dcname);
						inputs.put("queryType", "vmsingle");
						inputs.put("vmname", vms.get(i));
						result = Inquire(inputs, active);
						if (result instanceof InquireReturnInfo) {

							tempresult = RstPtsUtils.formatFcmRstPts(dsurlmap, dsurlnamemap, vmsmap, _rstPtsSession, (InquireReturnInfo) result, si, backupid, org_dsurl_name_map);

							allresult.addAll(tempresult);

						}
					}
				}

				// This removes entries from the caller's placeholder map. Example: vmsmap holds A,
				// B and C, and the per-VM queries return rows for A only; A is removed, so the
				// final list is A's rows followed by the B and C placeholders.
				if (allresult != null) {
					for (int i = 0; i < allresult.size(); i++) {
						String iuuid = allresult.get(i).getInstanceUUID();
						if (vmsmap.containsKey(iuuid)) {
							vmsmap.remove(iuuid);
						}
					}
				}

				Iterator<RstPtFCM> iter = vmsmap.values().iterator();
				RstPtFCM tempvm = null;
				while (iter.hasNext()) {
					tempvm = iter.next();
					allresult.add(tempvm);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			Trace.trFFDC(Trace.UTIL, this, method, e);
			result = new VimError(99, "GVM0020E");
		}

		Trace.trExit(Trace.UTIL, this, method);
		Trace.trExit(Trace.UTIL, this, method, "allresult: " + allresult.size());
		return allresult;

	}

	/**
	 * Chooses the FCM query from the flags: attachedOnly gives "attached" for the VM; otherwise
	 * datastore false gives "vmsingle" for the VM, and datastore true gives "datastore" with no VM
	 * name. A non-null LoadFcmDetails result is returned unchanged, and an exception becomes a
	 * fixed error object.
	 */
	private Object GetFcmRstPtsList(RstPtsRequest rrequest, HttpServletRequest request, Boolean attachedOnly, Boolean datastore, EntityFilter filter) {
		final String method = "GetFcmRstPtsList";
		HashMap<String, String> inputs = new HashMap<String, String>();
		String dcName = rrequest.getDatacenter();
		String hostName = rrequest.getHost();
		String vmName = rrequest.getVM();
		Object result = null;
		boolean active = false;

		Trace.trEntry(Trace.UTIL, this, method, "dcName: " + dcName);
		Trace.trPrintf(Trace.UTIL, this, method, "hostName: " + hostName);
		Trace.trPrintf(Trace.UTIL, this, method, "vmName: " + vmName);

		try {
			ServiceInstance si = RstPtsUtils.getServiceInstance(request);

			result = LoadFcmDetails(si);
			if (result == null) {
				inputs.put("backupType", "FCM");
				inputs.put("datacenterNodename", dcName);
				// attachedOnly and datastore are unboxed here and again below, so callers must
				// pass non-null Booleans; process passes literals.
				if (attachedOnly) {
					inputs.put("queryType", "attached");
					inputs.put("vmname", vmName);
				} else {
					if (!datastore) {
						inputs.put("queryType", "vmsingle");
						inputs.put("vmname", vmName);
					} else {
						inputs.put("queryType", "datastore");
					}
				}

				result = Inquire(inputs, active);
				if (result instanceof InquireReturnInfo) {
					if (!datastore) {
						// The attachedOnly flag is passed on so the formatter knows which query
						// produced the data.
						result = RstPtsUtils.formatFcmRstPts(dcName, hostName, vmName, _rstPtsSession, (InquireReturnInfo) result, si, filter, attachedOnly.booleanValue());
					} else {
						// The datastore branch needs the datastore URL and display name from the
						// request, plus two more inquiries: backup details by backup id and the
						// destructively restorable backup ids.
						String url = rrequest.getDsurl();
						String dsdisplayname = rrequest.getDsname();
						HashMap<String, HashMap<String, String>> backupdetails = getBackupDetail(active);
						Trace.trPrintf(Trace.UTIL, RstPtsInfo.class, method, "backupdetails: " + backupdetails);
						ArrayList<String> distructlist = getInstructList();
						Trace.trPrintf(Trace.UTIL, RstPtsInfo.class, method, "distructlist: " + distructlist);

						result = RstPtsUtils.formatFcmDatastoreRstPts(dcName, hostName, vmName, _rstPtsSession, (InquireReturnInfo) result, si, url, distructlist, backupdetails, dsdisplayname);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			Trace.trFFDC(Trace.UTIL, this, method, e);
			result = new VimError(99, "GVM0020E");
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Maps each backup id of a non-deleted FCM backup run to its device class, task name, task id
	 * and VM count as strings. Only a zero return code fills the map; otherwise it stays empty.
	 */
	private HashMap<String, HashMap<String, String>> getBackupDetail(Boolean active) {

		final String method = "getBackupDetail";
		Trace.trEntry(Trace.UTIL, RstPtsInfo.class, method);

		HashMap<String, HashMap<String, String>> backupmap = new HashMap<String, HashMap<String, String>>();

		InquireReturnInfo result = null;

		HashMap<String, String> inputs = new HashMap<String, String>();
		inputs.put("backupType", "FCM");
		inputs.put("taskType", "backup");
		result = (InquireReturnInfo) Inquire(inputs, active);
		if (result != null && result.getRetcode() == 0) {
			ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();

			Trace.trPrintf(Trace.UTIL, RstPtsInfo.class, method, "inquire rc: " + result.getRetcode());
			Trace.trPrintf(Trace.UTIL, RstPtsInfo.class, method, "numTasks: " + taskList.size());
			if (taskList.size() > 0) {

				TaskParameterContainer task = null;
				BackupRunParameterContainer runInfo = null;
				Vector<RunParameterContainer> runList = null;

				for (int i = 0; i < taskList.size(); i++) {
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "Task " + i);
					task = taskList.get(i);

					runList = task.getRunList();
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  RunList Size: " + runList.size());
					// Runs that are null or marked deleted add nothing, so their backup ids are
					// missing from the map.
					if (runList != null) {
						for (int j = 0; j < runList.size(); j++) {
							runInfo = (BackupRunParameterContainer) runList.get(j);
							if (runInfo != null && !runInfo.isDeleted()) {
								String backupid = runInfo.getBackupId();
								String deviceclass = runInfo.getDevClass();
								String taskname = task.getTaskName();
								String taskid = task.getTaskId();
								HashMap<String, HashMap<String, String>> uuidList = runInfo.getVMUUIdList();
								String vmcount = "0";
								// The VM count is the number of entries in the run's UUID map:
								// three entries give "3", and a missing map gives "0".
								if (uuidList != null) {
									vmcount = Integer.toString(uuidList.size());
								}

								HashMap<String, String> taskvalues = new HashMap<String, String>();
								taskvalues.put("deviceclass", deviceclass);
								taskvalues.put("taskname", taskname);
								taskvalues.put("taskid", taskid);
								taskvalues.put("vmcount", vmcount);
								// A later run with the same backup id overwrites the earlier
								// entry.
								backupmap.put(backupid, taskvalues);
							}
						}
					}

				}
			}
		}

		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method);
		return backupmap;

	}

	/**
	 * Detailed TSM "vmsingle" query on the datacenter's TSM node. activeOnly is passed as the
	 * adapter's active flag, and formatTsmRstPts also gets the request and filter.
	 */
	private Object GetTsmRstPtsList(RstPtsRequest rrequest, Boolean activeOnly, HttpServletRequest request, EntityFilter filter) {
		final String method = "GetTsmRstPtsList";
		HashMap<String, String> inputs = new HashMap<String, String>();
		String dcName = rrequest.getDatacenter();
		String hostName = rrequest.getHost();
		String vmName = rrequest.getVM();
		Object result = null;

		Trace.trEntry(Trace.UTIL, this, method, "dcName: " + dcName);
		Trace.trPrintf(Trace.UTIL, this, method, "hostName: " + hostName);
		Trace.trPrintf(Trace.UTIL, this, method, "vmName: " + vmName);

		String dcNode = _tsmConfig.getDataCenterNode(dcName);

		inputs.put("backupType", "TSM");
		inputs.put("datacenterNodename", dcNode);
		inputs.put("queryType", "vmsingle");
		inputs.put("vmname", vmName);
		result = InquireDetail(inputs, activeOnly);
		if (result instanceof InquireReturnInfo) {
			result = RstPtsUtils.formatTsmRstPts(dcName, hostName, vmName, (InquireReturnInfo) result, request, filter);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Follows the same order as GetBothHostsList: TSM is queried only after FCM returned a list,
	 * an FCM error is returned as it is, and a TSM error replaces the FCM list. Two lists are
	 * merged through RstPtsUtils.mergeRstPts.
	 */
	private Object GetBothRstPtsList(RstPtsRequest rrequest, Boolean activeOnly, HttpServletRequest request, Boolean attachedOnly, Boolean datastore, EntityFilter filter) {
		final String method = "GetBothRstPtsList";
		Object result = null;
		ArrayList<RstPtData> rstptsTSM = null;
		ArrayList<RstPtData> rstptsFCM = null;

		Trace.trEntry(Trace.UTIL, this, method);

		result = GetFcmRstPtsList(rrequest, request, attachedOnly, datastore, filter);
		if (result instanceof ArrayList) {
			rstptsFCM = (ArrayList) result;
		}
		if (rstptsFCM != null) {
			result = GetTsmRstPtsList(rrequest, activeOnly, request, filter);

			if (result instanceof ArrayList) {
				rstptsTSM = (ArrayList) result;
				result = RstPtsUtils.mergeRstPts(rstptsFCM, rstptsTSM);
			}
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Returns null when the session needs no load or the load succeeds. Otherwise it fills the
	 * session's datastore URL map from _rootFolder, so AccessVCenter must have run and
	 * _rstPtsSession must be non-null.
	 */
	private Object LoadFcmDetails(ServiceInstance si) {
		final String method = "LoadFcmDetails";
		Object result = null;
		boolean loadRequired = _rstPtsSession.loadRequired();

		Trace.trEntry(Trace.UTIL, this, method, "loadRequired: " + loadRequired);

		if (loadRequired) {
			HashMap<String, String> datastores = RstPtsUtils.getDatastores(si, _rootFolder);
			if (datastores == null) {
				result = new VimError(97, "GVM1143E");
			} else {
				_rstPtsSession.setDatastoreURLsMap(datastores);
			}

		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Detailed FCM inquiry with no filters; a successful result is parsed by
	 * RstPtsUtils.parseFcmDetails, and an error object is returned as it is.
	 */
	private Object GetFcmDetails() {
		final String method = "GetFcmDetails";
		HashMap<String, String> inputs = new HashMap<String, String>();
		Object result = null;
		boolean active = false;

		Trace.trEntry(Trace.UTIL, this, method);

		inputs.put("backupType", "FCM");
		result = InquireDetail(inputs, active);
		if (result instanceof InquireReturnInfo) {
			result = RstPtsUtils.parseFcmDetails((InquireReturnInfo) result);
		}

		Trace.trExit(Trace.UTIL, this, method);
		return result;
	}

	/**
	 * Only an RstPtDatacenter is converted; error objects and already formatted values are
	 * returned unchanged.
	 */
	private Object HandleResult(Object input) {
		Object result = input;

		if (input instanceof RstPtDatacenter) {
			RstPtDatacenter dc = (RstPtDatacenter) input;
			result = dc.toJSON();
		}

		return result;
	}

	private Object HandleResult4DS(Object input) {
		Object result = input;

		if (input instanceof RstPtDatacenter) {
			RstPtDatacenter dc = (RstPtDatacenter) input;
			result = dc.toJSONbyDatastore();
		}

		return result;
	}

	/**
	 * Sorts the list in place using RstPtData's own compareTo, largest first, then serializes each
	 * entry into the "items" array. A JSONObject passes through, and any other input yields null.
	 */
	private JSONObject HandleRstPts(Object input) {
		JSONObject result = null;

		if (input instanceof ArrayList) {
			JSONObject root = new JSONObject();
			JSONArray items = new JSONArray();
			ArrayList<RstPtData> rstpts = (ArrayList<RstPtData>) input;
			Comparator comparator = Collections.reverseOrder();
			Collections.sort(rstpts, comparator);
			for (RstPtData rp : rstpts) {
				items.add(rp.toJSON());
			}
			root.put("items", items);
			result = root;
		} else if (input instanceof JSONObject) {
			result = (JSONObject) input;
		}

		return result;
	}

	/**
	 * Nodes for which GetDatacenter returns null are dropped, so the list can be shorter than
	 * dcNodes.
	 */
	private ArrayList<String> GetDcNameList(String[] dcNodes) {
		ArrayList<String> dcNames = new ArrayList<String>();
		for (String dcNode : dcNodes) {
			String dcName = GetDatacenter(dcNode);
			if (dcName != null) {
				dcNames.add(dcName);
			}
		}

		return dcNames;
	}

	/**
	 * Returns null when the TSM configuration has no name for the node; the assignment to temp in
	 * that branch does not change the result. Otherwise the vCenter map is tried with the exact
	 * name and then the upper-case name, and the configured name is the fallback. Example:
	 * configured "east" with only "EAST" in the map returns the value stored under "EAST".
	 */
	private String GetDatacenter(String dcNode) {
		String dcName = null;
		final String method = "GetDatacenter";

		Trace.trEntry(Trace.UTIL, this, method, "dcNode: " + dcNode);

		String temp = _tsmConfig.getDataCenterName(dcNode);
		Trace.trPrintf(Trace.UTIL, this, method, "temp: " + temp);
		if (temp == null) {
			temp = dcNode;
		} else {
			dcName = _datacenters.get(temp);
			if (dcName == null) {
				dcName = _datacenters.get(temp.toUpperCase());
			}
			if (dcName == null) {
				dcName = temp;
			}
		}

		Trace.trExit(Trace.UTIL, this, method, "dcName: " + dcName);
		return dcName;
	}

	/**
	 * Returns null on success and caches the root folder; any exception yields a fixed error
	 * object, leaving _rootFolder as it was.
	 */
	private JSONObject AccessVCenter(HttpServletRequest request) {
		final String method = "AccessVCenter";
		JSONObject result = null;

		Trace.trEntry(Trace.UTIL, this, method);

		try {
			ServiceInstance si = RstPtsUtils.getServiceInstance(request);
			_rootFolder = si.getRootFolder();
		} catch (Exception e) {
			e.printStackTrace();
			Trace.trFFDC(Trace.UTIL, this, method, e);
			result = (new VimError(99, "GVM0020E"));
		}

		Trace.trExit(Trace.UTIL, this, method, "result: " + result);
		return result;
	}

	/**
	 * Loads configuration only for installed products and throws TsmLogicException when an
	 * installed product has no config. The session is always copied from the bean and may be null.
	 */
	private void SetConfig(VMwareRIABean bean, HttpSession session, boolean refresh) {
		if (TsmGuiManager.isFCMInstalled()) {
			_fcmConfig = InquireConfigUtil.getFcmConfig(session, refresh);
			if (_fcmConfig == null) {
				throw new TsmLogicException("setConfig: FcmConfig == null");
			}
		}
		if (TsmGuiManager.isTSMInstalled()) {
			_tsmConfig = InquireConfigUtil.getTsmConfig(session, refresh);
			if (_tsmConfig == null) {
				throw new TsmLogicException("setTsmConfig: TsmConfig == null");
			}
		}
		_rstPtsSession = bean.getRstPtsSession();
	}

	/**
	 * An invalid or null config is only traced and still returned; only an exception from the
	 * inquiry becomes a TsmLogicException.
	 */
	private FcmConfig GetFcmConfig() throws TsmLogicException {
		final String method = "GetFcmConfig";
		FcmInquireConfig inquire = new FcmInquireConfig();
		FcmConfig config = null;
		boolean validated = false;

		Trace.trEntry(Trace.CONTROL, this, method);

		try {
			config = inquire.getFcmConfig();
			if ((config == null) || (!(config.isValid()))) {
				Trace.trFFDC(Trace.CONTROL, this, method, "FcmConfig is null or not valid");
			} else {
				validated = true;
			}
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, method, ex);
			throw new TsmLogicException(method + " failed to get FCM config");
		}

		Trace.trExit(Trace.CONTROL, this, method, " validated: " + validated);
		return config;
	}

	/**
	 * Like GetFcmConfig: an invalid or null TSM config is traced but returned, and only an
	 * exception is rethrown as TsmLogicException.
	 */
	private TsmConfig GetTsmConfig() throws TsmLogicException {
		final String method = "GetTsmConfig";
		InquireConfig inquire = new InquireConfig();
		TsmConfig config = null;
		boolean validated = false;

		Trace.trEntry(Trace.CONTROL, this, method);

		try {
			config = inquire.getTsmConfig();
			if ((config == null) || (!(config.isValid()))) {
				Trace.trFFDC(Trace.CONTROL, this, method, "TsmConfig is null or not valid");
			} else {
				validated = true;
			}
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, method, ex);
			throw new TsmLogicException(method + " failed to get TSM config");
		}

		Trace.trExit(Trace.CONTROL, this, method, " validated: " + validated);
		return config;
	}

	/**
	 * Public detailed variant; it differs from Inquire only in passing details as true to
	 * DoInquire.
	 */
	public Object InquireDetail(HashMap<String, String> inputs, boolean active) {
		final String method = "InquireDetail";
		boolean details = true;
		Object results;

		Trace.trEntry(Trace.UTIL, this, method, "active: " + active);

		results = DoInquire(inputs, details, active);

		Trace.trExit(Trace.UTIL, this, method, "results: " + results);
		return results;
	}

	private Object Inquire(HashMap<String, String> inputs, boolean active) {
		final String method = "Inquire";
		boolean details = false;
		Object results;

		Trace.trEntry(Trace.UTIL, this, method, "active: " + active);

		results = DoInquire(inputs, details, active);

		Trace.trExit(Trace.UTIL, this, method);
		return results;
	}

	/**
	 * setAdapter runs before every call, so _iAdapterAll and _interruptDelayedAll are prepared
	 * each time, and the cache is always expired. Only a zero return code with at least one task
	 * returns the InquireReturnInfo; every other outcome, including a null result or an exception,
	 * becomes a VmcliError.
	 */
	private Object DoInquire(HashMap<String, String> inputs, boolean details, boolean active) {
		final String method = "DoInquire";
		boolean expireCache = true; /* throw away old data */
		Object results;

		Trace.trEntry(Trace.UTIL, this, method, "details: " + details);

		setAdapter();

		try {
			InquireReturnInfo info = _iAdapterAll.inquire(inputs, details, expireCache, active, _interruptDelayedAll);
			if (info == null) {
				throw new TsmLogicException(method + "InquireReturnInfo == null");
			}
			int rc = info.getRetcode();

			Trace.trPrintf(Trace.UTIL, this, method, "inquire_config rc: " + rc);
			if (rc == 0) {
				ArrayList<TaskParameterContainer> taskList = info.getTaskInfoList();
				if ((taskList != null) && (taskList.size() > 0)) {
					results = info;
				} else {
					// A successful call with no tasks still becomes a VmcliError carrying the info
					// messages, so callers that test for InquireReturnInfo treat an empty result
					// like a failure.
					Trace.trPrintf(Trace.UTIL, this, method, "no task info returned");
					ArrayList<String> infoMsgs = info.getInfos();
					Trace.trPrintf(Trace.UTIL, this, method, "infoMsgs: " + infoMsgs);

					VmcliError error = new VmcliError();
					error.setMessages(infoMsgs);
					error.setErrorOrWarningMessages(info);
					results = error;
				}
			} else {
				VmcliError error = new VmcliError(rc);
				error.addMessage(info.getAdapterMsg());
				ArrayList<String> errorWarnings = info.getWarningsAndErrors();
				for (String ew : errorWarnings) {
					error.addMessage(ew);
				}
				// Called after the adapter message and warnings are added, so the first run's
				// messages go to setMessages last.
				saveRunErrorOrWarning(error, info);
				results = error;
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, this, method, e);
			VmcliError error = new VmcliError();
			error.addMessage("ERROR: an exception has occurred.");
			error.addMessage(e.toString());
			results = error;
		}

		Trace.trExit(Trace.UTIL, this, method, "results: " + results);
		return results;
	}

	/**
	 * Only the first run of the first task is read; when there is no task or run, the error keeps
	 * the messages it already had.
	 */
	public void saveRunErrorOrWarning(VmcliError error, InquireReturnInfo info) {
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		if (tasks != null && tasks.size() > 0) {
			Vector<RunParameterContainer> runs = tasks.get(0).getRunList();
			if (runs != null && runs.size() > 0) {
				ArrayList<String> warningsErrors = runs.get(0).getError_WarningMessages();
				error.setMessages(warningsErrors);
			}
		}
	}
}
