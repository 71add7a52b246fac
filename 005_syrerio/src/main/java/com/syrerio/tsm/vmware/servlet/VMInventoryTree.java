/*
 * Serves vCenter inventory queries for the backup and restore pages, writing JSON or plain text to
 * the response. processRequest connects to vCenter through a ServiceInstance built from the
 * session's VMwareRIABean. It then dispatches on the request's "type" parameter to one handler per
 * inventory view or existence check. Tree handlers walk datacenters, datastores, hosts and virtual
 * machines, and some hand work to worker threads that fill shared result arrays by index. The
 * paged VM grid goes through a per-session snapshot cache, then filterResults, sortJSONList,
 * snipResults and sendResults in that order. Restore-point flags come from backup-service
 * inquiries made before the inventory walk.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.evo.grid.GridSnapshotManager;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.beans.DataCenterBean;
import com.syrerio.tsm.gui.beans.DataStoreBean;
import com.syrerio.tsm.gui.beans.VirtualMachineBean;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.Domain;
import com.syrerio.tsm.vmware.json.NavContainerJsonObject;
import com.syrerio.tsm.vmware.json.NavDatacenterListJsonObject;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.service.impl.BackupServiceImpl;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.thread.hosttree.DatacenterThread;
import com.syrerio.tsm.vmware.thread.hosttree.VmThread;
import com.syrerio.tsm.vmware.thread.source.DatacenterPureThread;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmNameComparator;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.DatastoreHostCommon;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.SearchIndex;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.Description;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineStorageSummary;
import com.vmware.vim25.VirtualMachineSummary;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Every handler has the same signature, so processRequest passes the connected ServiceInstance,
 * request, session and writer to each one unchanged. Size values produced by FormatStorageUnit use
 * a "display####raw" layout, which the filter and sort code later split apart.
 */
@SuppressWarnings("serial")
public class VMInventoryTree extends TsmBaseServlet implements VimConstants
{

  /**
   * Request parameter naming the client tree. Its value becomes the first "###"-separated field of
   * the node ids built by the pure-list handlers.
   */
  private static final String TREE_NAME = "treeName";
  private static final long serialVersionUID = -5413089542076259596L;
  /**
   * Sort key used when the grid request has no "sort" parameter. A leading '-' on any sort key
   * means descending.
   */
  protected static String DEFAULT_SORT_FIELD = "name";
  /**
   * JSON key the grid uses as row identity. VmPureList overwrites it with the row's list position
   * and moves the vCenter id to "vmid".
   */
  protected static String OBJECT_IDENTIFIER = "id";
  /**
   * Fields whose values may hold a display text and a raw value joined by "####". Filtering
   * matches only the part before the marker, and sorting uses the number after it.
   */
  private String[] _backUpSourcefieldArray = new String[] { "name", "size" };
  /**
   * Set form of the array above, rebuilt at the start of each VmPureList call. filterResults,
   * matchFields and sortJSONList read it, so they must run after VmPureList has filled it.
   */
  private HashSet<String> __backUpSourcefieldMap;

  public String getServletInfo()
  {
    return "Get vCenter Inventory tree";
  }

  /**
   * Connects to vCenter and routes the request by its "type" parameter. GetInventoryType runs
   * before the try block, so a missing or unknown type escapes unwrapped. Any failure inside a
   * handler is traced and rethrown wrapped in a RuntimeException.
   */
  protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    HttpSession session = request.getSession();
    ServiceInstance si = null;
    Trace.trEntry(Trace.CONTROL, this, "processRequest");
    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
    System.out.println(bean.toString());
    System.out.println("SESSION id = " + session.getId() + ", Creation Time = " + new Date(session.getCreationTime()).toString());
    String serviceUrl = bean.getVmwareServiceUrl();
    Trace.trPrintf(Trace.CONTROL, this, "processRequest", "serviceUrl: " + serviceUrl);

    VMInventoryType type = GetInventoryType(request);
    Trace.trPrintf(Trace.CONTROL, this, "processRequest", "VMInventoryType: " + type);
    PrintWriter writer = response.getWriter();
    // No-store plus an already expired date stop browsers and proxies from reusing an inventory
    // snapshot that vCenter may since have changed.
    response.setHeader("Cache-Control", "no-store");
    response.setDateHeader("Expires", 0);

    try
    {
      // An invalid requested session id is only recorded. The request still goes on with the
      // session obtained above.
      if (!request.isRequestedSessionIdValid())
      {
        Trace.trFFDC(Trace.CONTROL, this, "processRequest", "WAS session expired.");
      }
      String username = bean.getvCenterUserName();
      // Browser access with a non-blank user name logs in with the stored vCenter credentials. Any
      // other request reuses the bean's existing vCenter session string. Both calls pass true as
      // the last argument.
      if (bean.accessViaBrowser() && username != null && !username.trim().equals(""))
      {
        String pwd = bean.getvCenterPassword();
        Trace.trPrintf(Trace.CONTROL, this, "processRequest", "userName: " + username);
        si = ServiceInstance.getServiceInstance(new URL(serviceUrl), username, pwd, true);
      }
      else
      {
        String sessionStr = bean.getSessionStr();
        Trace.trPrintf(Trace.CONTROL, this, "processRequest", "serviceUrl: " + serviceUrl);

        si = ServiceInstance.getServiceInstance(new URL(serviceUrl), sessionStr, true);
      }
      // get the vCenter server name
      URL url = new URL(serviceUrl);
      // The host name is only traced; no handler receives it.
      String vcenter = url.getHost();
      Trace.trPrintf(Trace.CONTROL, this, "processRequest", "vCenter: " + vcenter);

      switch (type)
      {
        case DATASTORE_TREE :
          DatastoreTree(si, request, response, session, writer);
          break;
        case HOST_TREE :
          HostTree(si, request, response, session, writer);
          break;
        case DS_TREE_TABLE :
          DsTreeTable(si, request, response, session, writer);
          break;
        case HOST_TREE_TABLE :
          HostTreeTable(si, request, response, session, writer);
          break;
        case DATACENTER_PURE_LIST :
          DataCenterPureList(si, request, response, session, writer);
          break;
        case DATASTORE_PURE_LIST :
          DatastorePureList(si, request, response, session, writer);
          break;
        case HOST_PURE_LIST :
          HostPureList(si, request, response, session, writer);
          break;
        case VM_PURE_LIST :
          VmPureList(si, request, response, session, writer);
          break;
        case DATACENTER_LIST :
          DataCenterList(si, request, response, session, writer);
          break;
        case CLUSTER_LIST :
        // The four navigation list types share NaviList, which takes the child kind from the
        // "childType" parameter, not from the case label.
        case DATASTORE_LIST :
        case HOST_LIST :
        case VM_LIST :
          NaviList(si, request, response, session, writer);
          break;
        case ORPHAN_LIST :
          OrphanList(si, request, response, session, writer);
          break;
        case GET_VM_LIST :
          GetVmList(si, request, response, session, writer);
          break;
        case SEARCH_VM :
          SearchVM(si, request, response, session, writer);
          break;
        case GET_DETAIL_BY_ID :
          GetDetailByVmId(si, request, response, session, writer);
          break;
        case GET_DATASTORELIST_BY_HOSTNAME :
          GetDSListByHostName(si, request, response, session, writer);
          break;
        case IS_EXISTING :
          IsExisting(si, request, response, session, writer);
          break;
        case IS_RUNNING :
          IsRunning(si, request, response, session, writer);
          break;
        case IS_VM_EXISTING :
          isVmExisting(si, request, response, session, writer);
          break;
        case IS_VM_NAME_EXISTING :
          isVmNameExisting(si, request, response, session, writer);
          break;
        case IS_VM_NAMES_EXISTING :
          isVmNamesExisting(si, request, response, session, writer);
          break;
        case IS_VMDK_EXISTS :
          isVmdkExists(si, request, response, session, writer);
          break;
        default :
          // Any type value without a case above ends here. Because this is inside the try, it
          // reaches the caller wrapped in a RuntimeException.
          throw new IllegalArgumentException("Invalid VMInventoryType: " + type);
      }
    }
    catch (Exception ex)
    {
      Trace.trFFDC(Trace.CONTROL, this, "processRequest", ex);
      throw new RuntimeException(ex);
    }

    Trace.trExit(Trace.CONTROL, this, "processRequest");
  }

  /*
   * Input : inventory request Output : JSON tree of Datastore|VM
   */
  private void DsTreeTable(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Builds a nested datacenter, datastore, VM tree in the calling thread. A VM stored on several
    // datastores appears under each of them with a distinct id, "<datastore MOR>_<VM MOR>". Its
    // "spannedsibs" lists the ids of its copies under the other datastores, so the client can
    // relate the copies.
    String method = "DsTreeTable";
    JSONObject json_root = VimUtils.root();
    JSONArray ja_vm = new JSONArray();
    JSONArray ja_ds = new JSONArray();
    JSONArray ja_dc = new JSONArray();
    Trace.trEntry(Trace.CONTROL, this, method);

    Datacenter dcs[] = si.getDatacenters();
    for (int i = 0; i < dcs.length; ++i)
    {
      JSONObject json_datacenter = VimUtils.dataCenter(dcs[i]);
      List<Datastore> dss = dcs[i].getDatastores(si);
      for (int j = 0; j < dss.size(); ++j)
      {
        Trace.trPrintf(Trace.CONTROL, this, method, "Datastore[" + j + "]=" + dss.get(j).getName() + " " + dss.get(j).getMOR().getValue());
        Datastore ds = dss.get(j);
        DatastoreSummary dssum = ds.getSummary();
        JSONObject json_datastore = VimUtils.datastore(ds, dssum);
        JSONArray dsSpannedsibs_array = new JSONArray();
        VirtualMachine VMs[] = ds.getVms(si);
        for (int k = 0; k < VMs.length; ++k)
        {
          VirtualMachineSummary vmsum = VMs[k].getSummary(si);

          // With datastore MOR value ds-1 and VM MOR value vm-7 the id is "ds-1_vm-7". The same VM
          // listed under ds-2 becomes "ds-2_vm-7".
          String id = ds.getMOR().getValue() + "_" + VMs[k].getMOR().getValue();
          JSONObject json_vm = VimUtils.vm(VMs[k], id, vmsum, request.getLocale());
          Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "]=" + VMs[k].getName() + " ID: " + id);
          json_vm.put("datastoreurl", dssum.getUrl());
          json_vm.put("datastorename", ds.getMOR().getValue());
          Datastore vmds[] = VMs[k].getDatastores(si);
          // Single-datastore VMs get no "spannedsibs" key. For a VM on ds-1 and ds-2 seen under
          // ds-1, the array is ["ds-2_vm-7"]. The datastore-level array collects such ids for all
          // of its VMs.
          if (vmds.length > 1)
          {
            JSONArray spannedsibs_array = new JSONArray();
            for (int ii = 0; ii < vmds.length; ii++)
            {
              Trace.trPrintf(Trace.CONTROL, this, method, "dss: " + vmds[ii].getMOR().getValue());
              if (!vmds[ii].getMOR().getValue().equals(ds.getMOR().getValue()))
              {
                spannedsibs_array.add(vmds[ii].getMOR().getValue() + "_" + VMs[k].getMOR().getValue());
                dsSpannedsibs_array.add(vmds[ii].getMOR().getValue() + "_" + VMs[k].getMOR().getValue());
              }
            }
            Trace.trPrintf(Trace.CONTROL, this, method, "spannedsibs1: " + spannedsibs_array.toArray().toString());
            Trace.trPrintf(Trace.CONTROL, this, method, "spannedsibs2: " + spannedsibs_array.toString());
            json_vm.put("spannedsibs", spannedsibs_array);
          }

          ja_vm.add(json_vm);
        }
        // A datastore with no VMs gets neither "children" nor "spannedsibs". The array just
        // attached stays inside the datastore object, so the next datastore needs a new one.
        if (ja_vm.size() > 0)
        {
          json_datastore.put("children", ja_vm);
          json_datastore.put("spannedsibs", dsSpannedsibs_array);
        }
        ja_vm = new JSONArray();
        ja_ds.add(json_datastore);
      }
      // The same attach-then-replace pattern applies one level up: a datacenter with no datastores
      // gets no "children" key.
      if (ja_ds.size() > 0)
      {
        json_datacenter.put("children", ja_ds);
      }
      ja_ds = new JSONArray();
      ja_dc.add(json_datacenter);
    }

    // With no datacenters the root object is written without an "items" key.
    if (ja_dc.size() > 0)
    {
      json_root.put("items", ja_dc);
    }
    writer.write(json_root.toString());
    Trace.trExit(Trace.CONTROL, this, method, "json: " + json_root.toString());
  }

  /*
   * Input : inventory request Output : JSON tree of Host|VM
   */
  private void HostTreeTable(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Builds the host-based tree table with one DatacenterThread per datacenter. All threads are
    // started before any is joined, so datacenters are processed in parallel. Each thread fills
    // its own slot of ja_datacenter_array, and slots left null are skipped. The output follows
    // vCenter's datacenter order, not completion order.
    String method = "HostTreeTable";
    JSONObject json_root = VimUtils.root();
    JSONArray ja_dc = new JSONArray();
    Trace.trEntry(Trace.CONTROL, this, method);

    String result = null;
    JSONObject json_vm = null;

    Datacenter[] dcs = si.getDatacenters();
    Thread[] threads = new Thread[dcs.length];
    JSONObject[] ja_datacenter_array = new JSONObject[dcs.length];
    // For multiple-threading
    for (int i = 0; i < dcs.length; i++)
    {
      // json_vm is still null here. Each thread receives the whole datacenter array plus its own
      // index i.
      threads[i] = new DatacenterThread(json_vm, ja_datacenter_array, dcs, i, si);
      threads[i].start();
    }

    for (int i = 0; i < dcs.length; i++)
    {
      try
      {
        // An interrupted join is traced and the loop moves on, so that slot may still be unset
        // when it is read below.
        threads[i].join();
      }
      catch (InterruptedException e)
      {
        Trace.trFFDC(Trace.CONTROL, this, method, e);
      }
    }

    for (JSONObject dcX : ja_datacenter_array)
    {
      if (dcX != null)
      {
        ja_dc.add(dcX);
      }
    }

    if (ja_dc.size() > 0)
    {
      json_root.put("items", ja_dc);
    }

    result = json_root.toString();
    writer.write(result);
    Trace.trExit(Trace.CONTROL, this, method, "json: " + result);
  }

  public static HashMap<String, HashMap<String, String>> dcNameVmNameMap = null;
  public static HashMap<String, HashMap<String, String>> vmInstanceUuidMap = null;
  public static com.syrerio.tsm.vmware.tsmsrv.TsmConfig tsmConfig = null;

  /**
   * Writes a flat "items" list in which parents name their children through "_reference" entries
   * instead of nesting them. Each VM node is added before its datastore node, and the datacenter
   * node is added once all its datastores are done. Every node also carries a text "detail" and a
   * bean-based "jsonDetail". VM counts and backed-up counts roll up from VM to datastore to
   * datacenter.
   */
  private void DatastoreTree(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    String method = "DatastoreTree";
    JSONObject json_root = VimUtils.root();
    HashMap<String, HashMap<String, String>> dcNameVmNameMap = null;
    HashMap<String, HashMap<String, String>> vmInstanceUuidMap = null;
    JSONArray a0 = new JSONArray();
    JSONArray a1 = new JSONArray();
    JSONArray a2 = new JSONArray();
    String installed = "";
    com.syrerio.tsm.vmware.tsmsrv.TsmConfig tsmConfig = null;

    Trace.trEntry(Trace.CONTROL, this, method);

    // When only the TSM back end is installed, restore points are known per datacenter node by VM
    // name. Otherwise they are looked up per VM instance UUID together with datastore URLs. The
    // "installed" marker records which of the two maps is filled.
    if (TsmGuiManager.isTSMInstalled() && !TsmGuiManager.isFCMInstalled())
    {
      // Prefetch the virtual machine inventory for the datacenter only so we can make this an isAvailable
      // call.
      tsmConfig = TsmGuiManager.getVMwareRIABean(request, session).getTsmConfig();
      dcNameVmNameMap = GetAvailableTSMVM(si, tsmConfig);
      installed = "TSMONLY";
    }
    else
    {
      vmInstanceUuidMap = GetAvailableVM(true);
    }
    Datacenter dcs[] = si.getDatacenters();
    for (int i = 0; i < dcs.length; ++i)
    {
      int dc_vmcount = 0;
      int dc_backup_vmcount = 0;
      int ds_vmcount = 0;
      int ds_backup_vmcount = 0;

      // if running TSM only, use this variable to obtain the restore points
      String dataCenterNodeName = "";
      if (installed.equals("TSMONLY"))
      {
        // Maps the vCenter datacenter name to the datacenter node whose set of VM names is checked
        // below.
        dataCenterNodeName = tsmConfig.getDataCenterNode(dcs[i].getName());
      }

      JSONObject json_datacenter = VimUtils.simple(dcs[i].getMOR().getValue(), dcs[i].getName(), "datacenter");
      List<Datastore> dss = dcs[i].getDatastores(si);
      for (int j = 0; j < dss.size(); ++j)
      {
        String dsValue = dss.get(j).getMOR().getValue();
        String dsName = dss.get(j).getName();
        JSONObject json_datastore = VimUtils.simple(dsValue, dsName, "datastore");

        // The datacenter lists its datastores by MOR value. a1 is attached to the datacenter after
        // the datastore loop and then replaced.
        JSONObject children1 = new JSONObject();
        children1.put("_reference", dsValue);
        a1.add(children1);
        Trace.trPrintf(Trace.CONTROL, this, method, "Datastore[" + j + "]=" + dsName + " " + dsValue);
        Datastore ds = dss.get(j);
        VirtualMachine VMs[] = ds.getVms(si);
        // Store count of virtual machines on the datastore
        ds_vmcount = VMs.length;
        ds_backup_vmcount = 0;
        for (int k = 0; k < VMs.length; ++k)
        {
          VirtualMachine vm = VMs[k];
          String vmName = vm.getName();
          String vmValue = vm.getMOR().getValue();
          Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] name=" + vmName);
          Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] MOR=" + vmValue);
          // Same "<datastore MOR>_<VM MOR>" id scheme as DsTreeTable. A VM on two datastores
          // therefore yields two nodes, is counted on each datastore, and is counted twice in the
          // datacenter totals.
          String id = dsValue + "_" + vmValue;
          JSONObject json_vm = VimUtils.simple(id, vmName, "vm");
          if (installed.equals("TSMONLY"))
          {
            // try to obtain a restore point for the virtual machine
            // use the vm name to determine what vms had restore points
            if (dcNameVmNameMap != null && dcNameVmNameMap.containsKey(dataCenterNodeName))
            {
              HashMap<String, String> vmMap = dcNameVmNameMap.get(dataCenterNodeName);
              if (vmMap != null && vmMap.containsKey(vmName))
              {
                json_vm.put("isAvailable", true);
                ds_backup_vmcount++;
              }
            }
          }
          else
          {
            // added to determine if there are restore points for this virtual machine
            if (vm.getConfig(si) != null)
            {
              String tempVmInstanceUuid = vm.getConfig(si).getInstanceUuid();
              // Matching is by instance UUID, and the datastore map from GetAvailableVM decides
              // the result. An empty map means any datastore counts, and a non-empty map requires
              // this datastore's URL. A null map, meaning no URL list was recorded, never marks
              // the VM.
              if (vmInstanceUuidMap != null && vmInstanceUuidMap.containsKey(tempVmInstanceUuid))
              {
                // determine if the datastore of this vm also has a restore point
                HashMap<String, String> dsMap = vmInstanceUuidMap.get(tempVmInstanceUuid);
                if (dsMap != null)
                {
                  if (dsMap.size() == 0)
                  {
                    // TSM VEMCLI assigned vm.dataStoreUrl = null so we do not really know where it is
                    json_vm.put("isAvailable", true);
                    ds_backup_vmcount++;
                  }
                  else if (dsMap.containsKey(ds.getSummary().getUrl()))
                  {
                    // vm.dataStoreUrl exists, use the url
                    json_vm.put("isAvailable", true);
                    ds_backup_vmcount++;
                  }
                }
              }
            }
            else
            {
              Trace.trPrintf(Trace.CONTROL, this, method, "         VM[" + k + "]'s Config is null");
            }
          }
          VirtualMachineBean virtualBean = new VirtualMachineBean();
          virtualBean.setName(vmName);

          // added to provide more detail based solely on VM
          String vm_detail = new String();
          vm_detail = "Virtual Machine:\t" + vmName + "\r\n";

          VirtualMachineSummary vmsum = VMs[k].getSummary(si);
          // Without a summary, state and used space fall back to "unknown" in the text and
          // "unknown" and -1 in the bean.
          if (vmsum == null)
          {
            Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] vmsum == null");
            virtualBean.setState("unknown");
            virtualBean.setUsedSpace(-1L);
            vm_detail += "State:   unknown \r\n";
            vm_detail += "Used Space:   unknown \r\n";
          }
          else
          {
            VirtualMachineStorageSummary vmStoragySum = vmsum.getStorage();

            Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] FullName=" + vmsum.getGuest().getGuestFullName());
            Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] storage=" + vmStoragySum);
            vm_detail += "State:   " + vmsum.getRuntime().getPowerState().toString() + "\r\n";
            virtualBean.setState(vmsum.getRuntime().getPowerState().toString());

            if (vmStoragySum != null)
            {
              // Committed bytes are multiplied by 1e-9 and floored. For example, 25,300,000,000
              // bytes gives "25.0G" in the text and 25 in the bean; these are decimal gigabytes,
              // not 1024-based.
              vm_detail = vm_detail + "Used Space:   " + String.valueOf(Math.floor(vmStoragySum.getCommitted() * (1e-9))) + "G" + "\r\n";
              virtualBean.setUsedSpace((long) Math.floor(vmsum.getStorage().getCommitted() * (1e-9)));
            }
            else
            {
              vm_detail = vm_detail + "Used Space:   unknown \r\n";
              virtualBean.setUsedSpace(-1L);
            }
          }

          // Lists every datastore of the VM, not only the one being walked. The text ends with ",
          // " before the final newline.
          Datastore temp_dss[] = vm.getDatastores(si);
          vm_detail = vm_detail + "Datastore:\t";

          // display each datastore.
          for (int ki = 0; ki < temp_dss.length; ++ki)
          {
            vm_detail = vm_detail + temp_dss[ki].getName() + ", ";
            DataStoreBean dataStore = new DataStoreBean();
            dataStore.setName(temp_dss[ki].getName());
            virtualBean.addDataStore(dataStore);

          }
          // final newline
          vm_detail += "\r\n";
          json_vm.put("detail", vm_detail);
          json_vm.put("jsonDetail", virtualBean.toJSON());

          a0.add(json_vm);
          JSONObject children2 = new JSONObject();
          // The datastore's child reference uses the same composite id given to the VM node above.
          children2.put("_reference", dsValue + "_" + vmValue);
          a2.add(children2);
        }

        DataStoreBean dataStore = new DataStoreBean();
        dataStore.setName(dsName);
        dataStore.setVirtualMachines(ds_vmcount);
        dataStore.setVirtualMachinesBackedUp(ds_backup_vmcount);
        // add detail info to the datastore json object
        String ds_detail = new String();
        ds_detail = "Datastore:\t" + dsName + "\r\n";
        ds_detail += "Virtual Machines:\t" + ds_vmcount + "\r\n";
        ds_detail += "Virtual Machines backed up\t" + ds_backup_vmcount + "\r\n";
        json_datastore.put("detail", ds_detail);
        json_datastore.put("jsonDetail", dataStore.toJSON());

        // a2 is handed to this datastore and then replaced, so VM references do not carry over
        // into the next datastore.
        json_datastore.put("children", a2);
        a0.add(json_datastore);
        a2 = new JSONArray();
        // increment dc vm counts with datastore counts
        dc_vmcount = dc_vmcount + ds_vmcount;
        dc_backup_vmcount = dc_backup_vmcount + ds_backup_vmcount;
      }

      String dcName = dcs[i].getName();
      DataCenterBean dataCenter = new DataCenterBean();
      dataCenter.setName(dcName);
      dataCenter.setVirtualMachinesBackedUp(dc_backup_vmcount);
      dataCenter.setVirtualMachines(dc_vmcount);
      // tsmConfig is set only on the TSM-only path, so proxy node names reach the datacenter bean
      // only there.
      if (tsmConfig != null)
      {
        String nodeNames = GetProxiesByDcName(tsmConfig, dcName);
        dataCenter.setTivoliStorageManagerNodeName(nodeNames);
      }

      StringBuffer dcDetail = new StringBuffer("Datacenter:\t" + dcs[i].getName() + "\r\n");
      dcDetail.append("Virtual Machines:\t" + dc_vmcount + "\r\n");
      dcDetail.append("Virtual Machines backed up\t" + dc_backup_vmcount + "\r\n");
      json_datacenter.put("detail", dcDetail.toString());
      json_datacenter.put("jsonDetail", dataCenter.toJSON());

      // Reset after being added to a0 collection
      dc_vmcount = 0;
      dc_backup_vmcount = 0;

      json_datacenter.put("children", a1);
      a0.add(json_datacenter);
      a1 = new JSONArray();
    }

    json_root.put("items", a0);
    writer.write(json_root.toString());
    Trace.trExit(Trace.CONTROL, this, method, "json: " + json_root.toString());
  }

  /**
   * Joins the proxy node names configured for the datacenter with ", ". For example, proxies [a,
   * b, c] give "a, b, c". A null list yields "" plus a trace line, and an empty list also yields
   * "".
   */
  private String GetProxiesByDcName(com.syrerio.tsm.vmware.tsmsrv.TsmConfig tsmConfig, String dcName)
  {
    String method = "GetProxiesByDcName";
    Trace.trEntry(Trace.CONTROL, this, method);
    String nodeNames = "";

    // Setup the Protection System information
    Vector<String> proxies = tsmConfig.getProxiesByDcName(dcName);
    if (proxies != null)
    {
      String proxy = "";
      for (int j = 0; j < proxies.size(); j++)
      {
        proxy = proxies.get(j);
        if (j == 0)
        {
          nodeNames += proxy;
        }
        else
        {
          nodeNames += ", " + proxy;
        }
      }
    }
    else
    {
      Trace.trPrintf(Trace.CONTROL, this, method, "No proxy node for datacenter: " + dcName);
    }
    Trace.trExit(Trace.CONTROL, this, method, "Proxy Nodes: " + nodeNames);
    return nodeNames;
  }

  private void HostTree(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Flat "_reference" tree of datacenter, host and VM in the same layout as DatastoreTree, built
    // one datacenter at a time. VM nodes use the bare VM MOR value as id and carry "hostName" and
    // "vminstanceuuid".
    String method = "HostTree";
    JSONObject json_root = VimUtils.root();
    JSONArray a0 = new JSONArray();
    JSONArray a1 = new JSONArray();
    JSONArray a2 = new JSONArray(); // vm
    Trace.trEntry(Trace.CONTROL, this, method);

    Datacenter dcs[] = si.getDatacenters();
    for (int ic = 0; ic < dcs.length; ++ic)
    {
      String dcValue = dcs[ic].getMOR().getValue();
      String dcName = dcs[ic].getName();
      JSONObject json_datacenter = VimUtils.simple(dcValue, dcName, "datacenter");
      List<HostSystem> hss = dcs[ic].getHosts(si);
      for (int i = 0; i < hss.size(); ++i)
      {
        String hostValue = hss.get(i).getMOR().getValue();
        String hostName = hss.get(i).getName();
        Trace.trPrintf(Trace.CONTROL, this, method, "host[" + i + "]=" + hostName);
        JSONObject json_host = VimUtils.simple(hostValue, hostName, "host");
        JSONObject children1 = new JSONObject();
        children1.put("_reference", hostValue);
        a1.add(children1);
        HostSystem hs = hss.get(i);
        VirtualMachine VMs[] = hs.getVms(si);
        for (int k = 0; k < VMs.length; ++k)
        {
          String vmName = VMs[k].getName();
          // VMs without a managed object reference are skipped before any id is built from one.
          if (VMs[k].getMOR() == null)
            continue;

          String vmValue = VMs[k].getMOR().getValue();
          Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] name=" + vmName);
          Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] MOR=" + vmValue);
          JSONObject json_vm = VimUtils.simple(vmValue, vmName, "vm");
          json_vm.put("hostName", hostName);

          // Add VM instance_uuid to json
          if (VMs[k].getConfig(si) != null)
          {
            Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k + "] uuid=" + VMs[k].getConfig(si).getInstanceUuid());
            json_vm.put("vminstanceuuid", VMs[k].getConfig(si).getInstanceUuid());
            a0.add(json_vm);
            JSONObject children2 = new JSONObject();
            children2.put("_reference", vmValue);
            a2.add(children2);
          }
        }
        json_host.put("children", a2);
        a0.add(json_host);
        a2 = new JSONArray();
      }
      json_datacenter.put("children", a1);
      a0.add(json_datacenter);
      a1 = new JSONArray();
    }
    json_root.put("items", a0);
    writer.write(json_root.toString());
    Trace.trExit(Trace.CONTROL, this, method, "json: " + json_root.toString());
  }

  private void DataCenterPureList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Lists datacenters through DatacenterPureThread workers started in batches of eight. Each
    // batch is joined before the next starts, so at most eight run at once. With 20 datacenters,
    // threads 0–7 are joined when i reaches 7, threads 8–15 at 15, and threads 16–19 at the last
    // index, 19. A worker may leave its slot null, which drops that datacenter. The list is then
    // sorted by TsmNameComparator.
    String method = "DataCenterPureList";
    Trace.trEntry(Trace.CONTROL, this, method);
    String child = request.getParameter("child");
    if (child == null)
    {
      throw new RuntimeException("Parameter 'child' is null.");
    }
    String treeName = request.getParameter(TREE_NAME);

    si.getRootFolder();
    Datacenter dcs[] = si.getDatacenters();
    Collection<String> validDcs = Domain.getManagedDCCollection(si);
    JSONArray datacenters = new JSONArray();

    int dcsNumber = dcs.length;
    Thread[] threads = new Thread[dcsNumber];
    JSONObject[] datacentersArray = new JSONObject[dcsNumber];
    Trace.trExit(Trace.CONTROL, this, method, "Datacenter number: " + dcsNumber);
    int iStart = 0;

    // start the threads in batches of 8 and wait for each batch
    for (int i = 0; i < dcsNumber; i++)
    {
      threads[i] = new DatacenterPureThread(validDcs, treeName, child, dcs, datacentersArray, i, si);
      threads[i].start();
      // i % 8 == 7 closes a full batch, and i == dcsNumber - 1 closes the last, possibly short,
      // batch. Results are added in index order within each batch.
      if (i % 8 == 7 || i == dcsNumber - 1)
      {
        for (int j = iStart; j <= i; j++)
        {
          try
          {
            threads[j].join();
            if (datacentersArray[j] != null)
            {
              datacenters.add(datacentersArray[j]);
            }
          }
          catch (InterruptedException e)
          {
            Trace.trFFDC(Trace.CONTROL, this, method, e);
          }
        }
        iStart = i + 1;
      }
    }

    TsmNameComparator nameComparator = new TsmNameComparator();
    Collections.sort(datacenters, nameComparator);
    String result = datacenters.toString();
    writer.write(result);
    Trace.trExit(Trace.CONTROL, this, method, "Datacenter list: " + result);
  }

  private void HostPureList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Returns one datacenter node whose children are its hosts, sorted by name. All four
    // parameters are required, and a missing one throws before vCenter is queried.
    String method = "HostList";
    Trace.trEntry(Trace.CONTROL, this, method);
    String parentName = request.getParameter("parentName");
    if (parentName == null)
    {
      throw new RuntimeException("Parameter 'parent' is null.");
    }
    String parentId = request.getParameter("parentId");
    if (parentId == null)
    {
      throw new RuntimeException("Parameter 'parentId' is null.");
    }
    String childType = request.getParameter("childType");
    if (childType == null)
    {
      throw new RuntimeException("Parameter 'childType' is null.");
    }
    String treeName = request.getParameter("treeName");
    if (treeName == null)
    {
      throw new RuntimeException("Parameter 'treeName' is null.");
    }

    JSONObject datacenterChildren = new JSONObject();
    datacenterChildren.put("id", parentId);
    datacenterChildren.put("type", "datacenter");
    datacenterChildren.put("name", parentName);
    // The datacenter is looked up by the parentName parameter. parentId is only echoed back as the
    // node id, while "dataCenterId" gets the real MOR value.
    Datacenter dc = si.getDatacenter(parentName);
    datacenterChildren.put("dataCenterId", dc.getMOR().getValue());
    List<HostSystem> hss = dc.getHosts(si);
    JSONArray hosts = new JSONArray();
    for (int i = 0; i < hss.size(); ++i)
    {
      JSONObject host = new JSONObject();
      host.put("type", childType);
      String hostName = hss.get(i).getName();
      // Host ids have five "###"-separated fields. For example, treeName "t1", childType "host",
      // host "esx1" and datacenter "DC1" give "t1###host###esx1###vm###DC1"; the fourth field is
      // always "vm".
      host.put("id", treeName + "###" + childType + "###" + hostName + "###" + "vm" + "###" + parentName);
      host.put("name", hostName);
      host.put("parentId", parentId);
      hosts.add(host);
    }
    TsmNameComparator nameComparator = new TsmNameComparator();
    Collections.sort(hosts, nameComparator);
    datacenterChildren.put("children", hosts);
    String result = datacenterChildren.toString();
    writer.write(result);
    Trace.trExit(Trace.CONTROL, this, method, "HostList list: " + result);
  }

  private void DatastorePureList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Same shape as HostPureList, but for datastores. It also adds each datastore's URL and an
    // "isVVOL" flag that is true when the summary type equals "VVOL" in any letter case.
    String method = "DatastoreList";
    Trace.trEntry(Trace.CONTROL, this, method);

    // added datacenter name for javascript
    String parentName = request.getParameter("parentName");
    if (parentName == null)
    {
      throw new RuntimeException("Parameter 'parent' is null.");
    }
    String parentId = request.getParameter("parentId");
    if (parentId == null)
    {
      throw new RuntimeException("Parameter 'parentId' is null.");
    }
    String childType = request.getParameter("childType");
    if (childType == null)
    {
      throw new RuntimeException("Parameter 'childType' is null.");
    }
    String treeName = request.getParameter(TREE_NAME);
    if (treeName == null)
    {
      throw new RuntimeException("Parameter 'treeName' is null.");
    }

    JSONObject datacenterChildren = new JSONObject();
    datacenterChildren.put("id", request.getParameter("parentId"));
    datacenterChildren.put("type", "datacenter");
    datacenterChildren.put("name", parentName);
    Datacenter dc = si.getDatacenter(parentName);
    datacenterChildren.put("dataCenterId", dc.getMOR().getValue());

    List<Datastore> dss = dc.getDatastores(si);
    JSONArray datastores = new JSONArray();
    for (int i = 0; i < dss.size(); ++i)
    {
      JSONObject datastore = new JSONObject();
      datastore.put("type", childType);
      String dsName = dss.get(i).getName();
      // Uses the same five-field id layout as HostPureList, with the datastore name as the third
      // field.
      datastore.put("id", treeName + "###" + childType + "###" + dsName + "###" + "vm" + "###" + parentName);
      datastore.put("name", dsName);
      datastore.put("parentId", parentId);
      datastore.put("datastoreurl", dss.get(i).getSummary().getUrl());
      datastore.put("isVVOL", dss.get(i).getSummary().getType().equalsIgnoreCase("VVOL"));
      System.out.println(dss.get(i).getSummary().getType().equalsIgnoreCase("NFS"));
      System.out.println("DataStore type------------------Name:" + dsName + "   Type:" + dss.get(i).getSummary().getType());
      datastores.add(datastore);
    }
    TsmNameComparator nameComparator = new TsmNameComparator();
    Collections.sort(datastores, nameComparator);
    datacenterChildren.put("children", datastores);
    String result = datacenterChildren.toString();
    writer.write(result);

    Trace.trExit(Trace.CONTROL, this, method, "DatastoreList list: " + result);
  }

  private void VmPureList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws IOException, ServletException
  {
    // Serves the paged VM grid, caching each panel's full VM list in GridSnapshotManager under
    // "<session id>####<panelKey>". "firstLoad=true" returns an empty grid without querying
    // vCenter. With "refresh" absent or "false" the cached list is reused, and a cache miss or
    // "refresh=true" reloads it. The list then passes through filterResults, sortJSONList,
    // snipResults and sendResults.
    String method = "VmList";
    Trace.trEntry(Trace.CONTROL, this, method);

    Object results = null;
    Map _params = request.getParameterMap();
    // get the backup source field final setting.
    __backUpSourcefieldMap = new HashSet<String>();
    for (int i = 0; i < _backUpSourcefieldArray.length; i++)
    {
      __backUpSourcefieldMap.add(_backUpSourcefieldArray[i]);
    }
    String firstLoad = request.getParameter("firstLoad");
    if (firstLoad == null)
    {
      throw new RuntimeException("Parameter 'firstLoad' is null.");
    }
    String refresh = request.getParameter("refresh");
    String panelKey = request.getParameter("panelKey");
    if (panelKey == null)
    {
      throw new RuntimeException("Parameter 'panelKey' is null.");
    }

    String key = session.getId() + "####" + panelKey;

    if (firstLoad != null && firstLoad.equals("true"))
    {
      results = new ArrayList<JSONObject>();
    }
    else
    {
      if (refresh == null || refresh.equalsIgnoreCase("false"))
      {
        results = GridSnapshotManager.get(key);
      }

      // Reached on a cache miss or an explicit refresh.
      if (results == null)
      {
        try
        {
          JSONArray vms = getPureVMs(si, request, response, session, writer);
          if (vms != null && vms instanceof JSONArray)
          {
            List<JSONObject> items = new ArrayList<JSONObject>();
            for (int i = 0; i < vms.size(); i++)
            {
              JSONObject item = (JSONObject) vms.get(i);
              // Each row keeps its vCenter id under "vmid" and takes its list position as "id".
              // Row ids are therefore 0, 1, 2… in the order getPureVMs returned them, before
              // filtering and sorting.
              item.put("vmid", item.get(OBJECT_IDENTIFIER));
              item.put(OBJECT_IDENTIFIER, i);
              items.add(item);
            }

            // The old snapshot is removed before the new one is stored under the same key.
            GridSnapshotManager.remove(key);
            GridSnapshotManager.add(key, items);
            results = items;
          }
        }
        catch (Exception e)
        {
          // A failed reload is only traced, and results stays null.
          Trace.trFFDC(Trace.CONTROL, this, method, e);
        }
      }
    }

    List<JSONObject> vmlist = (List<JSONObject>) results;

    // filter
    List<JSONObject> filtered = (List<JSONObject>) filterResults(request, vmlist);
    System.out.println("Sort paraments :");
    System.out.println(_params.containsKey("sort") ? request.getParameter("sort") : DEFAULT_SORT_FIELD);
    // Sorts the filtered list in place, by the "sort" parameter if present, otherwise by name.
    sortJSONList(filtered, _params.containsKey("sort") ? request.getParameter("sort") : DEFAULT_SORT_FIELD);

    // snip
    List subset = snipResults(request, filtered);
    // add ids
    JSONArray ids = getIds(filtered);

    // send back
    sendResults(request, response, filtered.size(), subset, ids, writer);
    System.out.println(vmlist);
    System.out.println(filtered);

    Trace.trExit(Trace.CONTROL, this, method, "DatastoreList list: " + subset);
  }

  private JSONArray getPureVMs(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Collects the VMs under a host, a datastore or a whole datacenter, chosen by parentType, and
    // turns each into a grid row in a VmThread. It uses the same batches-of-eight start-and-join
    // scheme as DataCenterPureList. Rows whose thread leaves the slot null are dropped, and the
    // rest keep vCenter's order. Any other parentType throws.
    String method = "getPureVMs";
    Trace.trEntry(Trace.CONTROL, this, method);
    String parentName = request.getParameter("parentName");
    if (parentName == null)
    {
      throw new RuntimeException("Parameter 'parentName' is null.");
    }
    String parentType = request.getParameter("parentType");
    if (parentType == null)
    {
      throw new RuntimeException("Parameter 'parentType' is null.");
    }
    String parentId = request.getParameter("parentId");
    if (parentId == null)
    {
      throw new RuntimeException("Parameter 'parentId' is null.");
    }
    String datacenterName = request.getParameter("datacenterName");
    if (datacenterName == null)
    {
      throw new RuntimeException("Parameter 'datacenterName' is null.");
    }
    String treeName = request.getParameter("treeName");
    if (treeName == null)
    {
      throw new RuntimeException("Parameter 'treeName' is null.");
    }
    si.getRootFolder();
    VirtualMachine[] vmArray = null;

    // get vms
    Datacenter dc = si.getDatacenter(datacenterName);
    ManagedEntity datastoreOrHost = null;
    String dsName = null;
    String dsUrl = null;
    if (parentType.equals("host"))
    {
      datastoreOrHost = dc.getHost(si, parentName);
      vmArray = ((HostSystem) datastoreOrHost).getVms(si);
    }
    else if (parentType.equals("datastore"))
    {
      datastoreOrHost = dc.getDatastore(si, parentName);
      Datastore ds = (Datastore) datastoreOrHost;
      dsName = ds.getName();
      dsUrl = ds.getSummary().getUrl();
      vmArray = ds.getVms(si);
    }
    else if (parentType.equals("datacenter"))
    {
      // For a datacenter, the VM list comes from getVmsWithDatastores, and the datacenter name is
      // passed to each thread as both dsName and dsUrl.
      ArrayList<VirtualMachine> vmAL = dc.getVmsWithDatastores(si);
      vmArray = new VirtualMachine[vmAL.size()];

      for (int i = 0; i < vmAL.size(); i++)
      {
        vmArray[i] = vmAL.get(i);
      }
      dsName = datacenterName;
      dsUrl = datacenterName;
    }
    else
    {
      throw new RuntimeException("type is invalid: " + parentType);
    }

    JSONArray vms = new JSONArray();

    int vmArraySize = vmArray.length;
    int iStart = 0;
    Thread[] threads = new Thread[vmArraySize];
    JSONObject[] vmsArray = new JSONObject[vmArraySize];

    // start the threads in batches of 8 and wait for each batch
    for (int i = 0; i < vmArraySize; i++)
    {
      // dcId is "<treeName>###datacenter###<datacenter name>###<parentType>", identical for every
      // VM in the loop.
      String dcId = treeName + "###" + "datacenter" + "###" + datacenterName + "###" + parentType;
      threads[i] = new VmThread(parentName, parentId, vmArray[i], vmsArray, dcId, datacenterName, i, dsName, dsUrl, request.getLocale(), si);
      threads[i].start();
      if (i % 8 == 7 || i == vmArraySize - 1)
      {
        for (int j = iStart; j <= i; j++)
        {
          try
          {
            threads[j].join();
            if (vmsArray[j] != null)
            {
              vms.add(vmsArray[j]);
            }
          }
          catch (InterruptedException e)
          {
            Trace.trFFDC(Trace.CONTROL, this, method, e);
          }
        }
        iStart = i + 1;
      }
    }

    return vms;
  }

  private Object filterResults(HttpServletRequest request, List<JSONObject> results) throws IOException
  {
    // Applies the optional "filter" parameter, a JSON object with "query" and "exactMatch", to the
    // rows. Only the "name" field is tested, after it is cut at the first "####". With no filter
    // parameter, or a null list, the input list is returned as is. An empty query gives no
    // pattern, so every row passes.
    String method = "filterResults";
    Trace.trEntry(Trace.CONTROL, this, method);
    List<JSONObject> filtered = new ArrayList<JSONObject>();
    Map _params = request.getParameterMap();
    if (_params.containsKey("filter") && results != null)
    {
      // Malformed filter text makes JSONObject.parse throw IOException, which leaves through
      // VmPureList.
      JSONObject filter = JSONObject.parse(request.getParameter("filter"));
      System.out.println("filter paraments :");
      System.out.println(filter);
      Pattern p = getPattern(filter);

      String fieldName = "name";
      String fieldValue = "";
      int index;
      for (JSONObject item : results)
      {
        boolean matches = true;

        if (matches && p != null)
        {
          if (fieldName != null && fieldName.length() != 0)
          {
            fieldValue = (String) item.get(fieldName);
            // For a value "name####extra", only "name" is matched against the pattern.
            if (__backUpSourcefieldMap.contains(fieldName) && fieldValue.length() > 0)
            {

              index = fieldValue.indexOf("####");
              if (index != -1) fieldValue = fieldValue.substring(0, index);
            }
            matches &= p.matcher(fieldValue).matches();
          }
          else
          {
            matches &= matchFields(item, p, false);
          }
        }
        if (matches)
        {
          filtered.add(item);
        }
      }
    }
    else
    {
      filtered = results;
    }
    Trace.trExit(Trace.CONTROL, this, method);
    return filtered;
  }

  private boolean matchFields(JSONObject item, Pattern p, boolean flag)
  {
    // Tests a pattern against every field value of a row except "id", cutting the backup-source
    // fields at "####". Called with flag false, it ORs the results, so the row matches when any
    // value matches, and the loop stops at the first hit.
    String method = "filterResults";
    String key = "";
    String val = "";
    boolean matches = flag;
    Iterator iterator;
    Map.Entry entry;
    int index;
    Trace.trEntry(Trace.CONTROL, this, method);
    iterator = item.entrySet().iterator();
    while (iterator.hasNext() && !matches)
    {
      entry = (Map.Entry) iterator.next();
      key = (String) entry.getKey();
      if (key.equalsIgnoreCase(OBJECT_IDENTIFIER))
        continue;

      if (entry.getValue() == null)
        continue;

      // Non-string values are compared through their string form; for example, the number 3 is
      // tested as "3".
      val = entry.getValue() + "";
      if (__backUpSourcefieldMap.contains(key) && val.length() > 0)
      {
        index = val.indexOf("####");
        if (index != -1) val = val.substring(0, index);
      }
      if (flag)
      {
        matches &= p.matcher(val).matches();
      }
      else
      {
        matches |= p.matcher(val).matches();
      }
    }

    Trace.trExit(Trace.CONTROL, this, method);
    return matches;
  }

  private Pattern getPattern(JSONObject filter)
  {
    // Builds a whole-value regular expression from the filter. The query is quoted, so characters
    // such as '.' or '*' match literally. Unless exactMatch is true, ".*" on both sides turns it
    // into a contains test. For example, query "web" becomes .*\Qweb\E.* and matches
    // "prod-web-01". A null or empty query returns null.
    String method = "getPattern";
    Trace.trEntry(Trace.CONTROL, this, method);
    String query = (String) filter.get("query");
    Boolean exactMatch = (Boolean) filter.get("exactMatch");
    Pattern p = null;
    if (query != null && query.length() > 0)
    {
      String wildcard = exactMatch != null && !exactMatch.equals(false) ? "" : ".*";
      p = Pattern.compile(wildcard + Pattern.quote(query) + wildcard, 42);
    }
    Trace.trExit(Trace.CONTROL, this, method);
    return p;
  }

  private JSONArray getIds(List<JSONObject> list)
  {
    // Collects the "id" of each row in list order; after VmPureList these are the renumbered row
    // positions.
    String method = "getIds";
    Trace.trEntry(Trace.CONTROL, this, method);
    JSONArray ids = new JSONArray();
    List idsList = new ArrayList();
    for (JSONObject item : list)
    {
      idsList.add(item.get(OBJECT_IDENTIFIER));
    }

    ids.addAll(idsList);
    Trace.trExit(Trace.CONTROL, this, method);
    return ids;
  }

  protected void sortJSONList(List list, String sortString)
  {
    // Sorts in place by one field; for example, "-size" means descending by size. Rows missing the
    // field come first when ascending. For backup-source fields the comparator uses the raw value
    // after "####", so "1.50 KB####1536" compares as 1536.0 and sizes order by bytes, not by
    // display text. Numbers compare by difference, enums by name, and anything else by lower-cased
    // string. An exception during a comparison counts as equal.
    String method = "sortJSONList";
    Trace.trEntry(Trace.CONTROL, this, method);
    BackupStatusServlet.SortDirection direction = BackupStatusServlet.SortDirection.ASCENDING;
    if (sortString.charAt(0) == '-')
    {
      direction = BackupStatusServlet.SortDirection.DESCENDING;
      sortString = sortString.substring(1);
    }
    final String sortinfo = sortString;
    final boolean flag = __backUpSourcefieldMap.contains(sortinfo);
    Comparator comparator = new Comparator()
      {
        public Object getFormatedValue(Object val)
        {
          // Returns the value unchanged when it has no "####". Otherwise it returns the text after
          // the marker as a Double, or null for "" or "null"; a null then sorts as a missing
          // value.
          int index = val.toString().indexOf("####");
          if (index != -1)
          {
            val = val.toString().substring(index + 4);
            if (!val.toString().equals("") && !val.toString().equals("null"))
            {
              val = Double.parseDouble(val.toString());
            }
            else
            {
              val = null;
            }
          }
          return val;
        }

        public int compare(Object v1, Object v2)
        {
          try
          {
            Object o1 = null, o2 = null;
            if (v1 instanceof JSONObject)
            {
              o1 = ((JSONObject) v1).get(sortinfo);
              o2 = ((JSONObject) v2).get(sortinfo);

              if (flag)
              {
                o1 = getFormatedValue(o1);
                o2 = getFormatedValue(o2);
              }
            }
            if (o1 == null)
            {
              // Nulls order below any value, and two nulls are equal.
              return o2 == null ? 0 : -1;
            }
            else if (o2 == null)
            {
              return 1;
            }
            else if (o1 instanceof Number)
            {
              return (int) (Double.parseDouble(o1.toString()) - Double.parseDouble(o2.toString()));
            }
            else if (o1 instanceof Enum)
            {
              return ((Enum) o1).name().compareTo(((Enum) o2).name());
            }
            else
            {
              return o1.toString().toLowerCase().compareTo(o2.toString().toLowerCase());
            }
          }
          catch (Exception e)
          {
            return 0;
          }
        }
      };
    // Descending uses the reversed comparator, so rows missing the field end up last.
    Collections.sort(list, direction == BackupStatusServlet.SortDirection.ASCENDING ? comparator : Collections.reverseOrder(comparator));
    Trace.trExit(Trace.CONTROL, this, method);
  }

  protected List snipResults(HttpServletRequest request, List list) throws ServletException, IOException
  {
    // Cuts one page from the list using the optional "start" and "count" parameters. With 10 rows,
    // start=4 and count=3 give rows 4–6. start=12 clamps to 10 and yields an empty page, and
    // without count the page runs to the end. The returned list is a subList view of the list
    // passed in.
    String method = "snipResults";
    Map params = request.getParameterMap();
    int start = 0;
    int count = list.size();
    Trace.trEntry(Trace.CONTROL, this, method);
    if (params.containsKey("start"))
    {
      // A non-numeric start or count makes Integer.parseInt throw NumberFormatException.
      start = Math.min(list.size(), Integer.parseInt(request.getParameter("start")));
    }
    if (params.containsKey("count"))
    {
      count = Integer.parseInt(request.getParameter("count"));
    }
    int end = Math.min(list.size(), start + count);

    Trace.trExit(Trace.CONTROL, this, method);
    return list.subList(start, end);
  }

  protected void sendResults(HttpServletRequest request, HttpServletResponse response, int size, List list, JSONArray ids, PrintWriter out) throws ServletException
  {
    // Wraps the page in an object with "items", "ids", "identifier" (always "id") and "numRows".
    // It sets the JSON content type, then flushes and closes the writer, so nothing more can be
    // written to this response afterwards.
    String method = "sendResults";
    JSONObject output = new JSONObject();
    JSONArray items = new JSONArray();
    Trace.trEntry(Trace.CONTROL, this, method);
    items.addAll(list);
    output.put("items", items);
    output.put("ids", ids);
    output.put("identifier", OBJECT_IDENTIFIER);
    output.put("numRows", Integer.valueOf(size));

    // Specify the content type
    response.setContentType("application/json");
    out.print(output.toString());

    out.flush();
    out.close();
    System.out.println(output);
    Trace.trExit(Trace.CONTROL, this, method);
  }

  private void GetVmList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Lists the VMs under the entity named by morType and morId, which must be a
    // DatastoreHostCommon or the cast throws. Each row carries the name plus the MOR type and
    // value. When the request has a locale, a row also gets a size string from FormatStorageUnit
    // in its "display####bytes" form.
    String method = "GetVmList";
    Trace.trEntry(Trace.CONTROL, this, method);

    String morType = request.getParameter("morType");
    if (morType == null)
    {
      throw new RuntimeException("Parameter 'morType' is null.");
    }

    String morId = request.getParameter("morId");
    if (morId == null)
    {
      throw new RuntimeException("Parameter 'morId' is null.");
    }

    DatastoreHostCommon me = (DatastoreHostCommon) si.getManagedEntityByMOR(morType, morId);
    VirtualMachine[] vmArray = me.getMinVmsWithSize(si);

    JSONArray vms = new JSONArray();
    Locale locale = request.getLocale();
    for (VirtualMachine vm : vmArray)
    {
      JSONObject obj = new JSONObject();
      obj.put("type", "vm");
      obj.put("name", vm.getName());
      obj.put("morType", vm.getMORType());
      obj.put("morId", vm.getMORValue());
      if (locale != null)
      {
        long usedSpace = vm.getSize();
        String size = FormatStorageUnit(usedSpace, locale);
        obj.put("size", size);
      }
      else
      {
        Trace.trPrintf(Trace.CONTROL, this, method, "Locale is null.");
      }
      vms.add(obj);
    }

    String result = vms.toString();
    writer.write(result);
    Trace.trExit(Trace.CONTROL, this, method, "vmlist: " + result);
  }

  private void DataCenterList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Builds the navigation list of datacenters, keeping only those the managed-datacenter
    // collection from Domain allows. It can also append a localized "not found" orphan node.
    String method = "DataCenterList";
    Trace.trEntry(Trace.CONTROL, this, method);
    String child = request.getParameter("child");
    if (child == null)
    {
      throw new RuntimeException("Parameter 'child' is null.");
    }

    Datacenter dcs[] = si.getDatacenters();
    Collection<String> validDcs = Domain.getManagedDCCollection(si);
    NavDatacenterListJsonObject datacenters = new NavDatacenterListJsonObject();
    int dcsNumber = dcs.length;
    Trace.trExit(Trace.CONTROL, this, method, "Datacenter total number: " + dcsNumber);

    for (int i = 0; i < dcsNumber; i++)
    {
      Datacenter dc = dcs[i];
      String dcName = dc.getName();
      // Effective rule: the collection must be non-empty and contain either "[]" or this
      // datacenter's name. An empty collection lists no datacenter.
      if ((validDcs.size() <= 0 || validDcs.contains("[]") || validDcs.contains(dcName)) && validDcs.size() != 0)
      {
        datacenters.addDatacenterChild(dc.getMOR(), dcName, child);
      }
    }

    String noDcOrphanStr = request.getParameter("noDcOrphan");
    // Boolean.parseBoolean gives false for a missing or non-"true" value, so the orphan node is
    // added only for "noDcOrphan=true" in any letter case.
    boolean noDcOrphan = Boolean.parseBoolean(noDcOrphanStr);
    String noDcOrphanChildren = request.getParameter("noDcOrphanChildren");
    if (noDcOrphan)
    {
      JSONObject obj = createNotFoundInVCenterJsonNode(request, noDcOrphanChildren);
      datacenters.addChild(obj);
    }

    String result = datacenters.toString();
    writer.write(result);
    Trace.trExit(Trace.CONTROL, this, method, "Datacenter list: " + result);
  }

  public JSONObject createNotFoundInVCenterJsonNode(HttpServletRequest request, String children)
  {
    // Builds the localized "not found" node. Its id is "orphan###" followed by the raw children
    // string. "children" is set to true instead of an array, marking the node as having children
    // without listing them.
    JSONObject obj = new JSONObject();
    obj.put("type", "orphan");
    obj.put("name", RsBundles.getGeneralString("T_NOT_FOUND", request.getLocale()));
    obj.put("id", "orphan" + "###" + children);
    obj.put("children", true);
    return obj;
  }

  private void OrphanList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Returns the orphan node with its children filled in: the "children" parameter is parsed as a
    // JSON array and placed under "children". If parsing fails, the error is traced and the node
    // is written without children.
    String method = "OrphanList";
    Trace.trEntry(Trace.CONTROL, this, method);
    String children = request.getParameter("children");
    if (children == null)
    {
      throw new RuntimeException("Parameter 'children' is null for orphanlist.");
    }

    JSONObject obj = new JSONObject();
    obj.put("type", "orphan");
    obj.put("id", "orphan" + "###" + children);
    obj.put("name", RsBundles.getGeneralString("T_NOT_FOUND", request.getLocale()));

    try
    {
      obj.put("children", JSONArray.parse(children));
    }
    catch (IOException e)
    {
      Trace.trFFDC(Trace.CONTROL, this, method, e);
      e.printStackTrace();
    }

    writer.write(obj.toString());
    Trace.trExit(Trace.CONTROL, this, method, "Ophran list: " + obj.toString());
  }

  private void NaviList(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Lists the children of one inventory object for the navigation tree. The object comes from
    // morType and morId, the wanted kind from childType, and each child is added through
    // NavContainerJsonObject together with the datacenter name.
    String method = "NaviList";
    Trace.trEntry(Trace.CONTROL, this, method);
    String dcName = request.getParameter("datacenterName");
    if (dcName == null)
    {
      throw new RuntimeException("Parameter 'datacenterName' is null.");
    }

    ManagedEntity startObject = getManagedObjectByMOR(si, request); // this also checks the parameters
    String childType = getParam(request, "childType");

    List<ManagedEntity> children = null;
    // childType is passed straight to getChildList, so the request decides which kind of child is
    // listed.
    children = startObject.getChildList(si, childType);

    NavContainerJsonObject container = new NavContainerJsonObject(request);
    for (int i = 0; i < children.size(); i++)
    {
      ManagedEntity me = children.get(i);
      container.addChild(si, me, dcName);
    }

    String dcOrphanChildren = request.getParameter("dcOrphanChildren");
    // The orphan node is added only to cluster lists with a non-empty dcOrphanChildren. The "type"
    // parameter cannot be null here, because GetInventoryType already required it.
    if (dcOrphanChildren != null && !dcOrphanChildren.equals("") && request.getParameter("type").equals("clusterlist"))
    {
      container.addChild(createNotFoundInVCenterJsonNode(request, dcOrphanChildren));
    }

    String result = container.toString();
    writer.write(result);
    Trace.trExit(Trace.CONTROL, this, method, "List: " + result);
  }

  private ManagedEntity getManagedObjectByMOR(ServiceInstance si, HttpServletRequest request)
  {
    // Resolves the start object from the required morType and morId parameters; getParam throws if
    // either is missing.
    String morType = getParam(request, "morType");
    String morId = getParam(request, "morId");

    return si.getManagedEntityByMOR(morType, morId);
  }

  public String getParam(HttpServletRequest request, String param)
  {
    // Required-parameter accessor that returns the value or throws a RuntimeException naming the
    // parameter. An empty string passes.
    String value = request.getParameter(param);
    if (value == null)
    {
      throw new RuntimeException("Request doesn't contain parame: " + param);
    }
    return value;
  }

  public static String FormatStorageUnit(long usedSpace, Locale locale)
  {
    // Formats a byte count with 1024-based units and appends "####" and the raw byte count, so the
    // display text and the sortable value travel in one string. For example, 1536 bytes gives
    // "1.50 <KB label>####1536" and 500 gives "500 <B label>####500". The TB threshold is written
    // with 1024L because 1024 to the fourth power overflows int; the smaller thresholds fit in
    // int.
    String method = "FormatStorageUnit";

    Trace.trEntry(Trace.CONTROL, VMInventoryTree.class, method, "usedSpace: " + usedSpace);

    String usedSpaceStr = "";
    if (usedSpace < 1024)
    {
      usedSpaceStr = usedSpace + " " + RsBundles.getGeneralString("T_B", locale) + "####" + usedSpace; // Byte
    }
    else if (usedSpace < 1024 * 1024)
    {
      usedSpaceStr = String.format("%.2f " + RsBundles.getGeneralString("T_KB", locale) + "####%s", Double.valueOf(Math.abs(usedSpace / 1024.0)), usedSpace); // KB
    }
    else if (usedSpace < 1024 * 1024 * 1024)
    {
      usedSpaceStr = String.format("%.2f " + RsBundles.getGeneralString("T_MB", locale) + "####%s", Double.valueOf(Math.abs(usedSpace / (1024.0 * 1024))), usedSpace); // MB
    }
    else if (usedSpace < 1024L * 1024 * 1024 * 1024)
    {
      usedSpaceStr = String.format("%.2f " + RsBundles.getGeneralString("T_GB", locale) + "####%s", Double.valueOf(Math.abs(usedSpace / (1024.0 * 1024 * 1024))), usedSpace); // GB
    }
    else
    {
      usedSpaceStr = String.format("%.2f " + RsBundles.getGeneralString("T_TB", locale) + "####%s", Double.valueOf(Math.abs(usedSpace / (1024.0 * 1024 * 1024 * 1024))), usedSpace); // TB
    }

    Trace.trExit(Trace.CONTROL, VMInventoryTree.class, method);

    return usedSpaceStr;
  }

  private void SearchVM(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Writes the instance UUID of the VM found by name through InventoryNavigator as plain text.
    // It writes an empty string when no VM matches or the VM's config is unavailable.
    String method = "SearchVM";
    String vmName = request.getParameter("vmName");
    String instanceuuid = "";
    Folder rootFolder = si.getRootFolder();
    Trace.trEntry(Trace.CONTROL, this, method, "vmName: " + vmName);
    VirtualMachine vm = (VirtualMachine) new InventoryNavigator(rootFolder).searchManagedEntity(si, "VirtualMachine", vmName);
    if (vm != null && vm.getConfig(si) != null)
    {
      instanceuuid = vm.getConfig(si).getInstanceUuid();
    }
    writer.write(instanceuuid);
    Trace.trExit(Trace.CONTROL, this, method, "instance uuid: " + instanceuuid);
  }

  private VMInventoryType GetInventoryType(HttpServletRequest request) throws IllegalArgumentException
  {
    // Reads the required "type" parameter and converts it with VMInventoryType.fromString. A
    // missing parameter throws IllegalArgumentException, which processRequest does not wrap.
    String type = request.getParameter("type");
    if (type == null)
    {
      throw new IllegalArgumentException("VMInventoryTree: \"type\" parameter missing");
    }
    VMInventoryType vt = VMInventoryType.fromString(type);
    return vt;
  }

  private void GetDetailByVmId(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws IOException
  {
    // Returns display names for restore dialogs from the JSON "source" parameter, selected by its
    // "restoreType". "single" resolves one original VM together with its disk keys and target VM.
    // "multiple" resolves only the original VM of each item and leaves out items whose VM is not
    // found. A missing source or any other restore type yields an empty object.
    String method = "GetDetailByVmId";

    String source = request.getParameter("source");
    String type = null;
    String originalVminstanceUuid = null;
    String diskkey = null;
    String targetVminstanceUuid = null;

    JSONObject returnJson = new JSONObject();
    JSONArray arr = new JSONArray();
    Trace.trEntry(Trace.CONTROL, this, method, "source:" + source);

    if (source != null && source.length() > 0)
    {
      JSONObject object = JSONObject.parse(source);
      type = object.get("restoreType").toString();
      if (type.equals("single"))
      {
        originalVminstanceUuid = object.get("originalVminstanceUuid").toString();
        diskkey = object.get("diskkey").toString();
        targetVminstanceUuid = object.get("targetVminstanceUuid").toString();
        returnJson = FindById(originalVminstanceUuid, diskkey, targetVminstanceUuid, si);
        if (returnJson != null) returnJson.put("restoreType", "single");
      }
      else if (type.equals("multiple"))
      {
        String itemsStr = object.get("items").toString();
        JSONArray items = JSONArray.parse(itemsStr);
        if (items != null)
        {
          for (int i = 0; i < items.size(); i++)
          {
            JSONObject itemJson = new JSONObject();
            JSONObject item = (JSONObject) items.get(i);
            originalVminstanceUuid = item.get("originalVminstanceUuid").toString();
            // Disk keys and target are not resolved for multiple items, so those rows hold only
            // vmName and dataStore.
            itemJson = FindById(originalVminstanceUuid, null, null, si);
            if (itemJson != null) arr.add(itemJson);
          }
          returnJson.put("items", arr);
          returnJson.put("restoreType", "multiple");
        }
      }
    }

    writer.write(returnJson.toString());
    Trace.trExit(Trace.CONTROL, this, method, "returnJson.toString(): " + returnJson.toString());
  }

  private JSONObject FindById(String originalVminstanceUuid, String diskkey, String targetVminstanceUuid, ServiceInstance si) throws RemoteException
  {
    // Finds the original VM and returns its name, its datastore names joined by commas, the labels
    // of the disks whose device keys are listed in diskkey, and the target VM's name. It returns
    // null when the original VM is not found. Each optional part is omitted when its input is
    // empty or finds nothing.
    String method = "FindById";
    HashMap<String, String> diskMap = new HashMap<String, String>();
    JSONObject object = new JSONObject();
    Trace.trEntry(Trace.CONTROL, this, method);

    originalVminstanceUuid = VimUtils.removeSign(originalVminstanceUuid);
    diskkey = VimUtils.removeSign(diskkey);
    targetVminstanceUuid = VimUtils.removeSign(targetVminstanceUuid);

    SearchIndex searchIndex = si.getSearchIndex();
    // Both lookups in this method pass true as the last flag. The existence checks use that same
    // value for vminstanceuuid and pass false for vmuuid.
    VirtualMachine vm = (VirtualMachine) (searchIndex.findByUuid(null, originalVminstanceUuid, true, true));
    if (vm == null) return null;
    VirtualMachineConfigInfo vmci = vm.getConfig(si);

    object.put("vmName", vmci.getName());

    Datastore ds[] = vm.getDatastores(si);
    if (ds != null && ds.length > 0)
    {
      StringBuffer dataStoreStr = new StringBuffer();
      for (int i = 0; i < ds.length; i++)
      {
        dataStoreStr.append(ds[i].getName() + ",");
      }

      // Drops the trailing comma left by the loop.
      if (dataStoreStr.length() > 0) dataStoreStr.delete(dataStoreStr.length() - 1, dataStoreStr.length());
      object.put("dataStore", dataStoreStr.toString());
    }

    // Get disk names based on the disk key
    if (diskkey != null && diskkey.length() > 0)
    {
      StringBuffer diskNames = new StringBuffer();
      // Keys are matched as strings. For example, diskkey "2000,2001" selects devices whose
      // getKey() is 2000 or 2001, and their labels are joined in device order with commas.
      String[] diskkeys = diskkey.split(",");
      for (int i = 0; i < diskkeys.length; i++)
        diskMap.put(diskkeys[i], diskkeys[i]);

      VirtualHardware vh = vmci.getHardware();
      List<VirtualDevice> vd = vh.getDevice();

      Description description = null;
      String label = null;
      int key = 0;
      for (int j = 0; j < vd.size(); j++)
      {
        key = vd.get(j).getKey();
        if (diskMap.containsKey(key + ""))
        {
          description = vd.get(j).getDeviceInfo();
          label = description.getLabel();
          diskNames.append(label + ",");
        }
      }

      if (diskNames.length() > 0)
      {
        diskNames.delete(diskNames.length() - 1, diskNames.length());
        object.put("diskNames", diskNames.toString());
      }
    }

    if (targetVminstanceUuid != null && targetVminstanceUuid.length() > 0)
    {
      VirtualMachine targetVm = (VirtualMachine) searchIndex.findByUuid(null, targetVminstanceUuid, true, true);
      if (targetVm != null)
      {
        object.put("targetVmName", targetVm.getConfig(si).getName());
      }
    }

    Trace.trExit(Trace.CONTROL, this, method);
    return object;
  }

  private void GetDSListByHostName(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Returns the datastores of the host found by name, each converted by VimUtils.datastore. A
    // missing or empty hostName throws IllegalArgumentException.
    String method = "GetDSListByHostName";
    Folder rootFolder = si.getRootFolder();
    Trace.trEntry(Trace.CONTROL, this, method);

    JSONArray jsonArray_datastore = new JSONArray();
    String hostName = request.getParameter("hostName");
    if (hostName != null && !"".equals(hostName))
    {
      HostSystem host = (HostSystem) new InventoryNavigator(rootFolder).searchManagedEntity(si, "HostSystem", hostName);
      Datastore dss[] = (host.getDatastores(si));

      if (dss != null)
      {
        for (int j = 0; j < dss.length; j++)
        {
          JSONObject json_datastore = VimUtils.datastore(dss[j], dss[j].getSummary());
          jsonArray_datastore.add(json_datastore);
        }
      }
      writer.write(jsonArray_datastore.toString());

      Trace.trExit(Trace.CONTROL, this, method, "jsonArray_datastore.toString(): " + jsonArray_datastore.toString());
    }
    else
    {
      throw new IllegalArgumentException("hostName is unspecific !");
    }
  }

  private void IsExisting(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Reports whether a VM still has at least one of the given virtual disks. The VM is looked up
    // by vmuuid when present, else by vminstanceuuid. Disk keys come from the comma-separated
    // "vmdks" parameter. When that is blank they come from the backup service for backupId, which
    // then also requires vmuuid, optionally narrowed by backupType.
    String method = "IsExisting";
    SearchIndex searchIndex = si.getSearchIndex();
    Trace.trEntry(Trace.CONTROL, this, method);

    HashMap<String, String> vmdkMap = new HashMap<String, String>();
    HashMap<String, String> inputMap = new HashMap<String, String>();
    String vmuuid = request.getParameter("vmuuid");
    String vminstanceuuid = request.getParameter("vminstanceuuid");
    String vmdkKeyStr = request.getParameter("vmdks");

    String backupId = request.getParameter("backupId");
    String backupType = request.getParameter("backupType");

    // Search by vm uuid, or by vm instance uuid when no vm uuid is given
    VirtualMachine vm = null;
    if (vmuuid != null && !"".equals(vmuuid.trim()))
    {
      vm = (VirtualMachine) searchIndex.findByUuid(null, vmuuid, true, false);
    }
    else
    {
      if (vminstanceuuid != null && !"".equals(vminstanceuuid.trim()))
      {
        vm = (VirtualMachine) searchIndex.findByUuid(null, vminstanceuuid, true, true);
      }
      else
      {
        throw new IllegalArgumentException("vmuuid and vminstanceuuid are unspecific !");
      }
    }

    JSONObject return_datastore = null;
    if (vm == null)
    {
      return_datastore = VimUtils.isExisting(false);
    }
    else
    {
      if (vmdkKeyStr == null || vmdkKeyStr.trim().length() <= 0)
      {
        if (backupId == null || "".equals(backupId.trim()) || vmuuid == null || "".equals(vmuuid.trim()))
        {
          throw new IllegalArgumentException("backupId or vmuuid are unspecific !");
        }

        inputMap.put("backupID", backupId);

        if (backupType != null && !"".equals(backupType.trim()))
        {
          inputMap.put("backupType", backupType);
        }

        BackupService backupService = new BackupServiceImpl();
        vmdkMap = backupService.inquire4VMDKMap(inputMap, false, false, false, vmuuid);
      }
      else
      {
        String vmdkKeyArr[] = vmdkKeyStr.split(",");
        for (int i = 0; i < vmdkKeyArr.length; i++)
          vmdkMap.put(vmdkKeyArr[i], vmdkKeyArr[i]);
      }

      // A missing VM, an empty or null key map, or an unreadable config all answer false.
      // Otherwise the answer is true when any device key of the VM is among the keys.
      if (vmdkMap == null || vmdkMap.isEmpty() || vm.getConfig(si) == null)
      {
        return_datastore = VimUtils.isExisting(false);
      }
      else
      {
        List<VirtualDevice> vd = vm.getConfig(si).getHardware().getDevice();
        int key = 0;
        boolean status = false;
        for (int i = 0; i < vd.size(); i++)
        {
          key = vd.get(i).getKey();
          // Stops at the first device whose key matches, since one remaining disk is enough.
          if (vmdkMap.containsKey(key + ""))
          {
            status = true;
            break;
          }
        }

        if (!status)
        {
          return_datastore = VimUtils.isExisting(false);
        }
        else
        {
          return_datastore = VimUtils.isExisting(true);
        }
      }
    }

    writer.write(return_datastore.toString());

    Trace.trExit(Trace.CONTROL, this, method, "jsonArray_datastore.toString(): " + return_datastore.toString());
  }

  private void IsRunning(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Reports false when the VM is not found or is powered off, and true for any other power
    // state, suspended included. Unlike IsExisting, the instance UUID takes priority over vmuuid
    // here.
    String method = "IsRunning";
    SearchIndex searchIndex = si.getSearchIndex();
    Trace.trEntry(Trace.CONTROL, this, method);

    VirtualMachine vm = null;

    String vmuuid = request.getParameter("vmuuid");
    String vminstanceuuid = request.getParameter("vminstanceuuid");

    // Search by vm instance uuid, or by vm uuid when no instance uuid is given
    if (vminstanceuuid != null && !"".equals(vminstanceuuid.trim()))
    {
      vm = (VirtualMachine) searchIndex.findByUuid(null, vminstanceuuid, true, true);
    }
    else
    {
      if (vmuuid != null && !"".equals(vmuuid.trim()))
      {
        vm = (VirtualMachine) searchIndex.findByUuid(null, vmuuid, true, false);
      }
      else
      {
        throw new IllegalArgumentException("vmuuid and vminstanceuuid are unspecific !");
      }
    }

    JSONObject return_datastore = null;
    if (vm == null)
    {
      return_datastore = VimUtils.isRunning(false);
    }
    else
    {
      if (vm.getRuntime(si).getPowerState().equals(VirtualMachinePowerState.POWERED_OFF))
      {
        return_datastore = VimUtils.isRunning(false);
      }
      else
      {
        return_datastore = VimUtils.isRunning(true);
      }
    }

    writer.write(return_datastore.toString());
  }

  private void isVmExisting(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // True when a VM is found by vmuuid, or by vminstanceuuid when vmuuid is blank. Throws
    // IllegalArgumentException when both are blank.
    String method = "isVmExisting";
    Trace.trEntry(Trace.CONTROL, this, method);

    SearchIndex searchIndex = si.getSearchIndex();
    VirtualMachine vm = null;
    String vmuuid = request.getParameter("vmuuid");
    String vminstanceuuid = request.getParameter("vminstanceuuid");

    if (vmuuid != null && !"".equals(vmuuid.trim()))
    {
      vm = (VirtualMachine) searchIndex.findByUuid(null, vmuuid, true, false);
    }
    else
    {
      if (vminstanceuuid != null && !"".equals(vminstanceuuid.trim()))
      {
        vm = (VirtualMachine) searchIndex.findByUuid(null, vminstanceuuid, true, true);
      }
      else
      {
        throw new IllegalArgumentException("vmuuid and vminstanceuuid are unspecific !");
      }
    }

    JSONObject return_datastore = null;
    if (vm == null)
    {
      return_datastore = VimUtils.isVmExisting(false);
    }
    else
    {
      return_datastore = VimUtils.isVmExisting(true);
    }
    writer.write(return_datastore.toString());

    Trace.trExit(Trace.CONTROL, this, method, "jsonArray_datastore.toString(): " + return_datastore.toString());
  }

  private void isVmNameExisting(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Looks a VM up by name through InventoryNavigator and reports whether one was found.
    String method = "isVmNameExisting";
    String vmName = request.getParameter("vmName");
    Folder rootFolder = si.getRootFolder();
    Trace.trEntry(Trace.CONTROL, this, method, "vmName: " + vmName);
    VirtualMachine vm = (VirtualMachine) new InventoryNavigator(rootFolder).searchManagedEntity(si, "VirtualMachine", vmName);
    JSONObject return_datastore = null;
    if (vm == null)
    {
      return_datastore = VimUtils.isVmNameExisting(false);
    }
    else
    {
      return_datastore = VimUtils.isVmNameExisting(true);
    }
    writer.write(return_datastore.toString());
    Trace.trExit(Trace.CONTROL, this, method, "return_datastore.toString(): " + return_datastore.toString());
  }

  private void isVmdkExists(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    // Tells whether any of the comma-separated source disk files is already a disk file of the
    // target VM, which is found by name. Each source entry is trimmed and blank entries are
    // ignored. For example, "[ds1] a/a.vmdk, [ds1] b/b.vmdk" is checked as two exact file names. A
    // missing target VM throws.
    String method = "isVmdkExists";

    String targetVM = request.getParameter("targetVM");
    String sourceVmdks = request.getParameter("sourceVmdks");
    Trace.trEntry(Trace.CONTROL, this, method, "targetVM: " + targetVM + ", sourceVmdks: " + sourceVmdks);
    JSONObject jsonResult = new JSONObject();
    if (sourceVmdks == null || targetVM == null)
    {
      throw new RuntimeException("source VMDKs or targetVM parameter is null.");
    }

    String[] sourceVMDKs = sourceVmdks.split(",");
    Folder rootFolder = si.getRootFolder();
    VirtualMachine vm = (VirtualMachine) new InventoryNavigator(rootFolder).searchManagedEntity(si, "VirtualMachine", targetVM);

    if (vm == null)
    {
      throw new RuntimeException("target VMware can not be found.");
    }

    ArrayList<String> targetVMDKs = getVMDKs(si, vm);
    int i = 0;
    for (i = 0; i < sourceVMDKs.length; i++)
    {
      String vmdk = sourceVMDKs[i];
      vmdk = vmdk.trim();
      if (!vmdk.equals("") && targetVMDKs.contains(vmdk))
      {
        jsonResult.put("existVMDK", true);
        break;
      }
    }

    // The loop index reaches the array length only when no break happened, that is, when no match
    // was found.
    if (i == sourceVMDKs.length)
    {
      jsonResult.put("existVMDK", false);
    }

    writer.write(jsonResult.toString());
    Trace.trExit(Trace.CONTROL, this, method, "return_datastore.toString(): " + jsonResult.toString());
  }

  private ArrayList<String> getVMDKs(ServiceInstance si, VirtualMachine vm)
  {
    // Returns the first file name of each disk layout of the VM, in layout order. Layouts with a
    // null file list are skipped.
    String method = "getVMDKs";
    Trace.trEntry(Trace.CONTROL, this, method);

    if (vm == null)
    {
      throw new RuntimeException("Input VM is null");
    }

    List<VirtualMachineFileLayoutDiskLayout> layouts = vm.getLayout(si).getDisk();
    ArrayList<String> results = new ArrayList<String>();

    if (layouts != null)
    {
      for (VirtualMachineFileLayoutDiskLayout layout : layouts)
      {
        List<String> diskFile = layout.getDiskFile();
        if (diskFile != null)
        {
          results.add(diskFile.get(0).toString());
        }
      }
    }

    Trace.trExit(Trace.CONTROL, this, method);

    return results;
  }

  /**
   * Returns an object whose "existingVMs" array holds each trimmed, non-blank name from the
   * comma-separated vmNames parameter that names an existing VM. Names keep their input order, and
   * a name given twice appears twice.
   */
  @SuppressWarnings("unchecked")
  private void isVmNamesExisting(ServiceInstance si, HttpServletRequest request, HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    String method = "isVmNamesExisting";
    String vmNames = request.getParameter("vmNames");
    Trace.trEntry(Trace.CONTROL, this, method, "vmName: " + vmNames);
    Folder rootFolder = si.getRootFolder();

    JSONObject jsonResult = new JSONObject();
    JSONArray existingVMs = new JSONArray();
    if (vmNames == null)
    {
      throw new RuntimeException("vmNames parameter is null.");
    }

    String[] items = vmNames.split(",");
    VirtualMachine vm = null;
    for (String vmName : items)
    {
      vmName = vmName.trim();
      if (!vmName.equals(""))
      {
        vm = (VirtualMachine) new InventoryNavigator(rootFolder).searchManagedEntity(si, "VirtualMachine", vmName);
        if (vm != null)
        {
          existingVMs.add(vmName);
        }
      }
    }

    jsonResult.put("existingVMs", existingVMs);
    writer.write(jsonResult.toString());
    Trace.trExit(Trace.CONTROL, this, method, "return_datastore.toString(): " + jsonResult.toString());
  }

  private HashMap<String, HashMap<String, String>> GetAvailableVM(Boolean active)
  {
    // Builds the restore-point lookup used by DatastoreTree from one backup-service inquiry. It
    // maps each VM instance UUID to the set of datastore URLs recorded for its backups. Runs
    // marked deleted are skipped. A TSM back-end entry maps to an empty set, meaning any
    // datastore, and an entry without a recorded URL list maps to null. A failed or non-zero
    // inquiry returns an empty map.
    String method = "GetAvailableVM";
    Trace.trEntry(Trace.CONTROL, this, method);
    HashMap<String, HashMap<String, String>> vmHashMap = new HashMap<String, HashMap<String, String>>();
    RestoreServiceImpl service = new RestoreServiceImpl();
    InquireReturnInfo result = service.inquire4InquireReturnInfo(active);

    if (result != null && result.getRetcode() == 0)
    {
      ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
      Trace.trPrintf(Trace.CONTROL, this, method, "inquire rc: " + result.getRetcode());
      Trace.trPrintf(Trace.CONTROL, this, method, "numTasks: " + taskList.size());
      if (taskList.size() > 0)
      {
        TaskParameterContainer task = null;
        BackupRunParameterContainer runInfo = null;
        Vector<RunParameterContainer> runList = null;

        for (int i = 0; i < taskList.size(); i++)
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "Task " + (i + 1));
          task = taskList.get(i);

          runList = task.getRunList();
          Trace.trPrintf(Trace.CONTROL, this, method, "  RunList Size: " + runList.size());
          if (runList != null)
          {
            for (int j = 0; j < runList.size(); j++)
            {
              runInfo = (BackupRunParameterContainer) runList.get(j);
              // check if the task was marked as deleted
              if (!runInfo.isDeleted())
              {
                HashMap<String, HashMap<String, String>> uuidList = runInfo.getVMUUIdList();
                if (!uuidList.isEmpty())
                {
                  Iterator<String> iter = uuidList.keySet().iterator();
                  String key = null;
                  while (iter.hasNext())
                  {
                    key = iter.next();
                    HashMap<String, String> dsMap = null;
                    String backupType = runInfo.getBackEndType();
                    VMBase backupVm = (VMBase) runInfo.getVMs().get(key);
                    String vmInstanceUUid = backupVm.getVmInstanceUid();

                    // TSM has no real restore points so the map is empty.  Use tsmConfig to get data
                    if (backupType.equals("TSM"))
                    {
                      // continue skips the datastore handling below for this VM only.
                      vmHashMap.put(vmInstanceUUid, new HashMap<String, String>());
                      continue;
                    }
                    // this might be null because the datastore was not set by the VEMCLI Server
                    if (backupVm != null && ((VM) backupVm).getDataStoreUrl() != null)
                    {
                      ArrayList<String> dsList = ((VM) backupVm).getDataStoreUrl();
                      if (dsList != null)
                      {
                        dsMap = new HashMap<String, String>();
                        for (int k = 0; k < dsList.size(); k++)
                        {
                          dsMap.put(dsList.get(k), dsList.get(k));
                        }
                      }
                    }
                    // A UUID seen in several runs keeps the value from the last run processed.
                    vmHashMap.put(vmInstanceUUid, dsMap);
                  }
                }
              }
            }
          }
        }
      }
    }

    Trace.trExit(Trace.CONTROL, this, method);
    return vmHashMap;
  }

  /*
   * Lookup the names of the backed up virtual machines for each datacenter node
   */
  private HashMap<String, HashMap<String, String>> GetAvailableTSMVM(ServiceInstance si, com.syrerio.tsm.vmware.tsmsrv.TsmConfig config) throws RemoteException
  {
    // Runs one InquireDetail per configured datacenter node, for the TSM back end and active
    // backups. Every node gets an entry, even when its inquiry fails or returns nothing, so an
    // empty set means no backed-up VM names were found for that node.
    String method = "GetRestorePoints";
    HashMap<String, HashMap<String, String>> dcbkMap = new HashMap<String, HashMap<String, String>>();

    Trace.trEntry(Trace.CONTROL, this, method);
    TaskParameterContainer task = null;
    String[] dcNodes = config.getDataCenterNodes();
    if (dcNodes.length > 0)
    {
      InquireReturnInfo info;

      for (String dcNode : dcNodes)
      {
        // To obtain the virtual machine names
        HashMap<String, String> vmMap = new HashMap<String, String>();
        dcbkMap.put(dcNode, vmMap);
        info = InquireDetail(dcNode, "TSM", true);
        if (info == null)
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "info == null");
        }
        else if (info.getRetcode() != 0)
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "inquireRC: " + info.getRetcode());
        }
        else
        {
          ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
          if (tasks.size() == 0)
          {
            Trace.trPrintf(Trace.CONTROL, this, method, "no taskInfo: ");
          }
          else
          {
            Trace.trPrintf(Trace.CONTROL, this, method, "numTasks: " + tasks.size());
            Vector<RunParameterContainer> runList = null;
            InquireDetailRunParameterContainer runInfo = null;
            HashMap<String, VMBackup> backups = null;
            for (TaskParameterContainer ot : tasks)
            {
              task = ot;
              runList = task.getRunList();

              Trace.trPrintf(Trace.CONTROL, this, method, "TaskId: " + task.getTaskId());
              Trace.trPrintf(Trace.CONTROL, this, method, "Task Name: " + task.getTaskName());
              Trace.trPrintf(Trace.CONTROL, this, method, "Task type: " + task.getTaskType());
              Trace.trPrintf(Trace.CONTROL, this, method, "RunList Size: " + runList.size());
              if (runList.size() > 0)
              {
                for (int j = 0; j < runList.size(); j++)
                {
                  runInfo = (InquireDetailRunParameterContainer) runList.get(j);

                  Trace.trPrintf(Trace.CONTROL, this, method, "RunID: " + runInfo.getRunId());
                  backups = runInfo.getiVMBackups();
                  if (backups == null || backups.isEmpty())
                  {
                    Trace.trPrintf(Trace.CONTROL, this, method, "NO backups");
                  }
                  else
                  {

                    Trace.trPrintf(Trace.CONTROL, this, method, "backups: " + backups.size());
                    // record the name of each backed up virtual machine for this datacenter node
                    Iterator<VMBackup> iter = backups.values().iterator();
                    while (iter.hasNext())
                    {
                      VMBackup bkup = iter.next();
                      String vmName = bkup.getVmName();
                      // Only names are kept. Each name is both key and value, so a VM backed up in
                      // several runs appears once.
                      vmMap.put(vmName, vmName);
                      Trace.trPrintf(Trace.CONTROL, this, method, "VMBackup: " + bkup);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    Trace.trExit(Trace.CONTROL, this, method, "dcbkMap: " + dcbkMap);
    return dcbkMap;
  }

  /*
   * Inquire details for a specific backup type.
   */
  private InquireReturnInfo InquireDetail(String dcNode, String backEndType, Boolean active)
  {
    // Runs the detail inquiry for one datacenter node and back-end type and returns the service's
    // result unchanged, possibly null. The task and run listing below is produced only when
    // control tracing is active and does not affect the return value.
    String method = "InquireDetail";
    HashMap<String, String> inputs = new HashMap<String, String>();
    RestoreServiceImpl service = new RestoreServiceImpl();
    InquireReturnInfo info = null;

    Trace.trEntry(Trace.CONTROL, this, method, "dcNode: " + dcNode);
    // The service receives the back-end type and the node under the keys "backupType" and
    // "datacenterNodename".
    inputs.put("backupType", backEndType);
    inputs.put("datacenterNodename", dcNode);
    Trace.trPrintf(Trace.CONTROL, this, method, "active: " + active);
    info = service.inquireDetail(inputs, active);
    if (info != null)
    {

      ArrayList<TaskParameterContainer> taskList = info.getTaskInfoList();
      Trace.trPrintf(Trace.CONTROL, this, method, "inquireRC: " + info.getRetcode());

      Trace.trPrintf(Trace.CONTROL, this, method, "numTasks: " + taskList.size());
      if (taskList.size() > 0 && Trace.isTraceActive(Trace.CONTROL))
      {
        TaskParameterContainer task = null;
        InquireDetailRunParameterContainer runInfo = null;
        Vector<RunParameterContainer> runList = null;

        for (int i = 0; i < taskList.size(); i++)
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "Task " + (i + 1));
          task = taskList.get(i);

          Trace.trPrintf(Trace.CONTROL, this, method, "  TaskId: " + task.getTaskId());
          Trace.trPrintf(Trace.CONTROL, this, method, "  Description: " + task.getTaskDescription());
          Trace.trPrintf(Trace.CONTROL, this, method, "  Name: " + task.getTaskName());
          Trace.trPrintf(Trace.CONTROL, this, method, "  Creation date/time: " + task.getTaskCreationDate());

          runList = task.getRunList();
          Trace.trPrintf(Trace.CONTROL, this, method, "  RunList Size: " + runList.size());
          if (runList.size() > 0)
          {
            for (int j = 0; j < runList.size(); j++)
            {
              runInfo = (InquireDetailRunParameterContainer) runList.get(j);
              Trace.trPrintf(Trace.CONTROL, this, method, "    Status data for RunId: " + runInfo.getRunId());

              Trace.trPrintf(Trace.CONTROL, this, method, "    Run date: " + runInfo.getRunDate());
              Trace.trPrintf(Trace.CONTROL, this, method, "    Run parameters returned");
              Trace.trPrintf(Trace.CONTROL, this, method, "      Status: " + runInfo.getStatus());
              Trace.trPrintf(Trace.CONTROL, this, method, "      BackupId: " + runInfo.getBackupId());
              Trace.trPrintf(Trace.CONTROL, this, method, "      BackEndType: " + runInfo.getBackEndType());
              Trace.trPrintf(Trace.CONTROL, this, method, "      Warning/error messages for runId " + runInfo.getRunId() + ": ");
              ArrayList<String> runMsgList = runInfo.getError_WarningMessages();
              for (int k = 0; k < runMsgList.size(); k++)
              {
                Trace.trPrintf(Trace.CONTROL, this, method, "        " + runMsgList.get(k));
              }
            }
          }
        }
      }
      else
      {
        Trace.trPrintf(Trace.CONTROL, this, method, "no Status information available");
      }
    }
    else
    {
      Trace.trPrintf(Trace.CONTROL, this, method, "result == null");
    }
    Trace.trExit(Trace.CONTROL, this, method);
    return info;
  }

}
