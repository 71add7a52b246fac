package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.RestorePoint;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VIMUtils;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineSummary;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * VM restores tabs data
 *
 */
public class TsmRestoreTabs implements VimConstants
{
  private VMwareRIABean _bean = null;
  private Boolean _active = new Boolean(true);

  private static final long serialVersionUID = -7413089542076259596L;

  
  
  /**
   * Dispatches on the tab type ("host", "task" or "unassigned") and writes that tab's JSON tree to
   * the response. Any other type throws, and that exception is caught below, so the client gets an
   * empty body instead of an error status.
   */
  public void handleRequest(String type, ServiceInstance si,
                            HttpServletRequest request,
                            HttpServletResponse response) throws ServletException,IOException
  {
    String method = "processSelect";

    HttpSession session = request.getSession();

    Trace.trEntry(Trace.CONTROL, this, method, "type: " + type);

    _bean = TsmGuiManager.getVMwareRIABean(request, session);
    // This must be set before any view runs, because InquireDetail reads _active when it queries
    // restore points. A missing "active" parameter gives false, because new Boolean(null) is
    // false.
    _active = new Boolean(request.getParameter("active"));

    PrintWriter writer = response.getWriter();

    try
    {
      if ( type.equals("host") ) {
        HostsView(si, request, response, session, writer);
      }
      else if ( type.equals("task") ) {
        BackupsView(si, request, response, session, writer);
      }
      else if ( type.equals("unassigned" ) ) {
        UnassignedView(si, request, response, session, writer);
      }
      else {
        throw new IllegalArgumentException("Invalid Type: " + type);
      }
    }
    catch (Exception ex)
    {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      ex.printStackTrace();
    }

    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Builds a datacenter > host > VM > restore point tree. It includes only VMs that currently
   * exist in vSphere and that have restore points with the same VM name. Datacenters and hosts
   * without any matched VM are left out.
   */
  private void HostsView(ServiceInstance si, HttpServletRequest request,
                         HttpServletResponse response, HttpSession session,
                         PrintWriter writer) throws RemoteException
  {
    String method = "HostsView";

    // Create map of restore points without ESX host/Data center assignment
    HashMap<String, JSONArray> unassigned = new HashMap<String, JSONArray>();

    JSONArray ja_dc = new JSONArray();

    Folder rootFolder = si.getRootFolder();

    Trace.trEntry(Trace.CONTROL, this, method);

    JSONObject json_root = VimUtils.root();

    TsmConfig config = _bean.getTsmConfig();

    // First get the list of datacenters, and then get the list of restore points from TSM
    HashMap<String, HashMap<String, JSONArray>> rstPtsByDC = GetRestorePoints(si, config);

    // Create map of restore points that match ESX hosts
    HashMap<String, HashMap<String, JSONArray>> matchedRstPtsByDC = new HashMap<String, HashMap<String, JSONArray>>();

    // If there are restore points then get a list of the datacenters
    if ( !rstPtsByDC.isEmpty() )
    {
      // Get map of the datacenter names to managed entities
      //  (e.g. DatacenterNodename to Datacenter)
      HashMap<String, ManagedEntity> dcn =
                             VIMUtils.getDCNodeMap(rootFolder, config, request);

      JSONArray ja_host, ja_vm;
      JSONObject jsonDC, jsonHost, jsonVM;

      /* For each datacenter with restore points, create the JSON object for the
       * datacenter and create an array of hosts in the datacenter.
       */
      Iterator<String> iter = rstPtsByDC.keySet().iterator();
      while ( iter.hasNext() )
      {
        String dcNode = iter.next();
        HashMap<String, JSONArray> restorePoints = rstPtsByDC.get(dcNode);
        HashMap<String, JSONArray> matchedRstPts = new HashMap<String, JSONArray>();

        Trace.trPrintf(Trace.CONTROL, this, method, "dcNode: " + dcNode);

        // Every datacenter node that has restore points must be in the map from getDCNodeMap.
        // Otherwise dc is null and the next trace line fails.
        ManagedEntity dc = dcn.get(dcNode);

        Trace.trPrintf(Trace.CONTROL, this, method, "Datacenter: " +
                       dc.getName() + " : " + dcNode);

        // Get the host systems in the datacenter
        jsonDC = CreateDC(dc);
        // Hosts are searched under this datacenter only. A VM name that matches in another
        // datacenter does not take these restore points.
        ManagedEntity[] hosts = new InventoryNavigator(dc).
                searchManagedEntities(si, CN_HSS_BY_NAME, true);

        ja_host = new JSONArray();

        // Loop over hosts
        for ( int j = 0; j < hosts.length; j++ )
        {
          String hostName = hosts[j].getName();

          jsonHost = CreateHost(hosts[j]);

          Trace.trPrintf(Trace.CONTROL, this, method, "HostSystem[" + j + "]=" +
                             hostName + "  " + hosts[j].getMOR().getValue());

          // Get the host from Vsphere and get its pre-existing VMs
          HostSystem host =  (HostSystem) new InventoryNavigator(dc).
                        searchManagedEntity(si, "HostSystem", hostName);
          VirtualMachine[] VMs =  host.getVms(si);

          ja_vm = new JSONArray();

          for ( int k = 0; k < VMs.length; k++ )
          {
            // Get the VM information
            VirtualMachine vm = VMs[k];
            VirtualMachineSummary vmsum = vm.getSummary(si);
            VirtualMachineConfigInfo vmConfig = vm.getConfig(si);

            // VMs whose config is null get no JSON node and are never matched, so their restore
            // points stay in restorePoints.
            if ( vmConfig != null )
            {
              // Get the VM name, and the datastori(es) on host VMs resides
              String vmName = vm.getName();
              Datastore[] vmds = vm.getDatastores(si);

              // Create the JSON object for the VM
              jsonVM = CreateVM(vm);

              // Restore points are keyed by VM name, not by a vSphere UUID, so matching is by name
              // only.
              String uuid = vmName;

              // If a restore point for this VM exists add it to the new map
              //  and remove it from the unassigned map.
              if ( restorePoints.containsKey(uuid) )
              {
                // The list is removed rather than read. If a second VM with the same name appears
                // later in this datacenter, it finds no entry. Each list is attached to exactly
                // one VM node, and whatever is left over counts as unassigned.
                JSONArray pts = restorePoints.remove(uuid);
                matchedRstPts.put(uuid, pts);

                // Update each restore point with the host and data center
                for ( int xx = 0; xx < pts.size(); xx++ )
                {
                  RestorePoint rstPoint = (RestorePoint) pts.get(xx);

                  // These setters change the RestorePoint objects held in the map, so the location
                  // is visible anywhere the same list is referenced.
                  rstPoint.setHost(hostName);
                  rstPoint.setDataCenter(dc.getName());

                  // Set the first datastore the host VM resides on for now
                  if ( vmds.length > 0 )
                  {
                    // Only the first datastore is recorded. A VM that spans several datastores
                    // reports just one.
                    rstPoint.setDataStore(vmds[0].getName());
                  }
                }

                // Set the array as the child of the VM
                jsonVM.put("children", pts);

                // Add the VM to the array of VMs for restore
                ja_vm.add(jsonVM);
              }

              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] vmName=" + vmName);
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] instanceUuid=" + vmConfig.getInstanceUuid());
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] uuid=" + vmConfig.getUuid());
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] MOR=" + VMs[k].getMOR().getValue());
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] fullName=" +
                           vmsum.getGuest().getGuestFullName());
            }
            else
            {
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "         VM[" + k + "]'s Config is null");

            }
          }

          Trace.trPrintf(Trace.CONTROL, this, method, "ja_vm.size: " +
                         ja_vm.size());

          // Add the array of VM restore points to the host.
          if ( ja_vm.size() > 0 )
          {
            jsonHost.put("children", ja_vm);
            ja_host.add(jsonHost);
          }
        }

        Trace.trPrintf(Trace.CONTROL, this, method, "ja_host.size: " +
                       ja_host.size());

        // Add the array of hosts to the data center
        if ( ja_host.size() > 0 )
        {
          jsonDC.put("children", ja_host);
          ja_dc.add(jsonDC);
        }

        // Set the map for this data center
        if ( !matchedRstPts.isEmpty() )
        {
          matchedRstPtsByDC.put(dcNode, matchedRstPts);
        }

        // Whatever remains had no VM of that name on any host in this datacenter.
        if ( !restorePoints.isEmpty() )
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "restorePoints: " +
                         restorePoints);
          unassigned.putAll(restorePoints);
        }
      }
    }

    json_root.put("items", ja_dc);

    writer.write(json_root.toString());
    Trace.trExit(Trace.CONTROL, this, method, "JSON: " +
                 json_root.toString());
  }

  
  /**
   * Always writes a root with an empty "items" array. The JSON shape still has to match the other
   * views, because the client reads "items" at the top level.
   */
  private void BackupsView(ServiceInstance si, HttpServletRequest request,
                           HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    String method = "BackupsView";

    Folder rootFolder = si.getRootFolder();

    Boolean active = new Boolean(request.getParameter("active"));

    // Create map of restore points without ESX host/Data center assignment
    HashMap<String, JSONArray> unassigned = new HashMap<String, JSONArray>();

    JSONArray ja_arr = new JSONArray();

    Trace.trEntry(Trace.CONTROL, this, method);

    JSONObject json_root = VimUtils.root();

    RestoreServiceImpl rsi = new RestoreServiceImpl();

    // This is called "items" and must be at the top level
    JSONArray ja_backup = new JSONArray();
    json_root.put("items", ja_backup);

    writer.write(json_root.toString());
    Trace.trExit(Trace.CONTROL, this, method, "JSON: " + json_root.toString());
  }

  /**
   * Groups restore points by their source datacenter, source host and VM name into nested maps. It
   * then writes them as a datacenter > host > VM > restore point tree. The ids are the names
   * themselves, unlike HostsView, which uses managed object reference values.
   */
  private void UnassignedView(ServiceInstance si, HttpServletRequest request,
                              HttpServletResponse response, HttpSession session, PrintWriter writer) throws RemoteException
  {
    String method = "UnassignedView";

    JSONArray jaDC = new JSONArray();

    Trace.trEntry(Trace.CONTROL, this, method);

    JSONObject jsonRoot = VimUtils.root();

    HashMap<String, JSONArray> restorePoints = null;

    Trace.trPrintf(Trace.CONTROL, this, method, "backups: " + restorePoints);

    if ( (restorePoints != null) && !restorePoints.isEmpty() )
    {
      HashMap<String, HashMap<String, HashMap<String, JSONArray>>> dcMap =
                        new HashMap<String, HashMap<String, HashMap<String, JSONArray>>>();

      HashMap<String, HashMap<String, JSONArray>> byHost;
      HashMap<String, JSONArray> hostVMs;
      JSONArray jaRstPts, jaRstPtsVM;

      /* For each datacenter with restore points, create the JSON object for the
       * datacenter and create an array of hosts in the datacenter.
       */
      Iterator<JSONArray> iter = restorePoints.values().iterator();
      while ( iter.hasNext() )
      {
        jaRstPts = iter.next();

        if ( (jaRstPts != null) && (jaRstPts.size() > 0) )
        {
          for ( int i = 0; i < jaRstPts.size(); i++ )
          {
            RestorePoint rstPoint = (RestorePoint) jaRstPts.get(i);

            String dcName = rstPoint.getSourceDatacenter();
            String hostName = rstPoint.getSourceHost();
            String vmName = rstPoint.getVmName();

            // See if this data center has already been added to the map
            if ( dcMap.containsKey(dcName) )
            {
              byHost = dcMap.get(dcName);

              if ( byHost.containsKey(hostName) )
              {
                hostVMs = byHost.get(hostName);
                if ( hostVMs.containsKey(vmName) )
                {
                  jaRstPtsVM = hostVMs.get(vmName);
                }
                else
                {
                  jaRstPtsVM = new JSONArray();
                  hostVMs.put(vmName, jaRstPtsVM);
                }
              }
              else
              {
                hostVMs = new HashMap<String, JSONArray>();
                jaRstPtsVM = new JSONArray();
                byHost.put(hostName, hostVMs);
                hostVMs.put(vmName, jaRstPtsVM);
              }
            }
            // This is the first VM for the datacenter
            else
            {
              byHost = new HashMap<String, HashMap<String,JSONArray>>();
              hostVMs = new HashMap<String, JSONArray>();
              jaRstPtsVM = new JSONArray();
              hostVMs.put(vmName, jaRstPtsVM);
              byHost.put(hostName, hostVMs);
              dcMap.put(dcName, byHost);
            }

            jaRstPtsVM.add(rstPoint);
          }
        }
      }

      // Get an iterator to go through the datacenters and create the JSON
      //  response.
      Iterator<String> dcs = dcMap.keySet().iterator();

      JSONArray jaHost, ja_vm;
      JSONObject jsonDC, jsonHost, jsonVM;

      String dcName;
      String hostName;
      String vmName;

      while ( dcs.hasNext() )
      {
        dcName = dcs.next();

        byHost = dcMap.get(dcName);

        jsonDC = new JSONObject();

        jsonDC.put("id", dcName);
        jsonDC.put("name", dcName);
        jsonDC.put("backupType", "");
        jsonDC.put("backEndType", "TSM");
        jsonDC.put("location", "");
        jsonDC.put("type", "datacenter");

        Iterator<String> hosts = byHost.keySet().iterator();
        jaHost = new JSONArray();

        while ( hosts.hasNext() )
        {
          hostName = hosts.next();
          hostVMs = byHost.get(hostName);

          jsonHost = new JSONObject();

          jsonHost.put("id", hostName);
          jsonHost.put("name", hostName);
          jsonHost.put("backupType", "");
          jsonHost.put("backEndType", "TSM");
          jsonHost.put("location", "");
          jsonHost.put("type", "host");

          // HashMap iteration gives no fixed order, so the order of datacenters, hosts and VMs can
          // change between calls.
          Iterator<String> vms = hostVMs.keySet().iterator();
          ja_vm = new JSONArray();

          while ( vms.hasNext() )
          {
            vmName = vms.next();

            jaRstPts = hostVMs.get(vmName);

            jsonVM = new JSONObject();

            jsonVM.put("id", vmName);
            jsonVM.put("name", vmName);
            jsonVM.put("backupType", "");
            jsonVM.put("backEndType", "TSM");
            jsonVM.put("location", "");
            jsonVM.put("type", "vm");

            jsonVM.put("children", jaRstPts);

            ja_vm.add(jsonVM);
          }

          Trace.trPrintf(Trace.CONTROL, this, method, "ja_vm.size: " +
                         ja_vm.size());

          // Add the array of VM restore points to the host.
          if ( ja_vm.size() > 0 )
          {
            jsonHost.put("children", ja_vm);
            jaHost.add(jsonHost);
          }
        }

        // Add the array of hosts to the data center
        if ( jaHost.size() > 0 )
        {
          jsonDC.put("children", jaHost);
          jaDC.add(jsonDC);
        }
      }
    }

    jsonRoot.put("items", jaDC);

    writer.write(jsonRoot.toString());
    Trace.trExit(Trace.CONTROL, this, method, "JSON: " +
                 jsonRoot.toString());
  }

  /**
   * Returns a map from datacenter node name to a map from VM name to that VM's restore points. A
   * node is skipped when its inquiry returns null, a non-zero return code or no tasks. It is also
   * skipped when none of its runs has backups.
   */
  private HashMap<String, HashMap<String, JSONArray>> GetRestorePoints(ServiceInstance si, TsmConfig config)
  		throws RemoteException
  {
    String method = "GetRestorePoints";

    Trace.trEntry(Trace.CONTROL, this, method);

    // Get a list of restore points for the datacenter
    // For now get all the restore points from the TSM server
    HashMap<String, HashMap<String, JSONArray>> rstPtsByDC =
    		          new HashMap<String, HashMap<String, JSONArray>>();

    // With no configured datacenter nodes, an empty map is returned and no inquiry is made.
    String[] dcNodes = config.getDataCenterNodes();

    if ( dcNodes.length > 0 )
    {
      HashMap<String, JSONArray> restorePoints = new HashMap<String, JSONArray>();

      InquireReturnInfo info;

      // Get the list of restore points for each data center
      for ( String dcNode : dcNodes )
      {
        info = InquireDetail(dcNode, "TSM");

        if ( info == null )
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "info == null");
        }
        else if ( info.getRetcode() != 0 )
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "inquireRC: " + info.getRetcode());
        }
        else
        {
          ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
          if ( tasks.size() == 0 )
          {
            Trace.trPrintf(Trace.CONTROL, this, method, "no taskInfo: ");
          }
          else
          {
            Trace.trPrintf(Trace.CONTROL, this, method, "numTasks: " +
                           tasks.size());

        	  // Get the backups from each task
        	  Vector<RunParameterContainer> runList = null;
        	  HashMap<String, VMBackup> backups = null;

        	  // Create a list for restore points
        	  restorePoints = new HashMap<String, JSONArray>();

        	  for ( TaskParameterContainer task : tasks )
        	  {
        	    runList = task.getRunList();

        	    Trace.trPrintf(Trace.CONTROL, this, method, "TaskId: " +
                  	           task.getTaskId());
			      Trace.trPrintf(Trace.CONTROL, this, method, "Task Name: " +
			                     task.getTaskName());
			      Trace.trPrintf(Trace.CONTROL, this, method, "Task type: " +
			                     task.getTaskType());
        	    Trace.trPrintf(Trace.CONTROL, this, method, "RunList Size: " +
        	                   runList.size());

        	    if ( runList.size() > 0 )
        	    {
        	      InquireDetailRunParameterContainer runInfo;
        	      JSONArray rspts;
        	      VMBackup bkup;
        	      RestorePoint rspt;
        	      String uuid;

        	      for ( int j = 0; j < runList.size(); j++ )
        	      {
        	        // The cast assumes that every run from an inquireDetail call is an
        	        // InquireDetailRunParameterContainer.
        	        runInfo = (InquireDetailRunParameterContainer) runList.get(j);

        	        Trace.trPrintf(Trace.CONTROL, this, method, "RunID: " +
                		             runInfo.getRunId());

        	        backups = runInfo.getiVMBackups();

        	        if ( (backups == null) || backups.isEmpty() )
        	        {
        	          Trace.trPrintf(Trace.CONTROL, this, method, "NO backups");
        	        }
        	        else
        	        {
        	          Trace.trPrintf(Trace.CONTROL, this, method, "backups: " +
                  	               backups.size());
        	          Iterator<VMBackup> iter = backups.values().iterator();
        	          while ( iter.hasNext() )
        	          {
        	            bkup = iter.next();
        	            // Each restore point keeps its run, so points from different runs of the
        	            // same VM stay separate entries.
        	            rspt = new RestorePoint(bkup, runInfo);
        	            Trace.trPrintf(Trace.CONTROL, this, method, "VMBackup: " +
      				                     bkup);

        	            uuid = bkup.getVmName();

        	            // If there are multiple restore points for the VM, add
        	            //  this one to the list.
        	            if ( restorePoints.containsKey(uuid) )
        	            {
        	              restorePoints.get(uuid).add(rspt);
        	            }
        	            else
        	            {
        	              rspts = new JSONArray();
        	              rspts.add(rspt);
        	              restorePoints.put(uuid, rspts);
        	            }
        	          }

        	          // Add the backups to the data center map
        	          rstPtsByDC.put(dcNode, restorePoints);

        	        }
        	      }
        	    }
        	  }
            }
          }
        }
      }

    Trace.trExit(Trace.CONTROL, this, method, "restorePoints: " + rstPtsByDC);

    return rstPtsByDC;
  }

  /**
   * Queries restore points for one datacenter node and back end. The active flag comes from
   * _active, so callers must set it first. The returned info is passed through unchanged,
   * including null.
   */
  private InquireReturnInfo InquireDetail(String dcNode, String backEndType)
  {
    String method = "InquireDetail";

    // Set passed in data center nodename and back end type
    HashMap<String,String> inputs = new HashMap<String, String>();

    RestoreServiceImpl service = new RestoreServiceImpl();

    Trace.trEntry(Trace.CONTROL, this, method, "dcNode: " + dcNode);

    // The back end type is sent under the "backupType" key, together with the datacenter node
    // name.
    inputs.put("backupType", backEndType);
    inputs.put("datacenterNodename", dcNode);

    Trace.trPrintf(Trace.CONTROL, this, method, "active: " + _active);

    InquireReturnInfo info = service.inquireDetail(inputs, _active);

    if ( info == null )
    {
      Trace.trPrintf(Trace.CONTROL, this, method, "result == null");
    }
    else
    {
      ArrayList<TaskParameterContainer> taskList = info.getTaskInfoList();

      Trace.trPrintf(Trace.CONTROL, this, method, "inquireRC: " + info.getRetcode());
      Trace.trPrintf(Trace.CONTROL, this, method, "numTasks: " + taskList.size());

      // The per-task and per-run dump is built only when CONTROL tracing is active, which avoids
      // the extra calls otherwise. When tracing is off, the else branch reports that no status is
      // available even if tasks exist.
      if ( (taskList.size() > 0) && Trace.isTraceActive(Trace.CONTROL) )
      {
        TaskParameterContainer task = null;
        InquireDetailRunParameterContainer runInfo = null;
        Vector<RunParameterContainer> runList = null;

        for ( int i = 0; i < taskList.size(); i++ )
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "Task " + (i + 1));

          task = (TaskParameterContainer) taskList.get(i);
          Trace.trPrintf(Trace.CONTROL, this, method,
                         "  TaskId: " + task.getTaskId());
          Trace.trPrintf(Trace.CONTROL, this, method,
                         "  Description: " + task.getTaskDescription());
          Trace.trPrintf(Trace.CONTROL, this, method,
                         "  Name: " + task.getTaskName());
          Trace.trPrintf(Trace.CONTROL, this, method,
                         "  Creation date/time: " +
                         task.getTaskCreationDate());

          runList = task.getRunList();
          Trace.trPrintf(Trace.CONTROL, this, method,
                         "  RunList Size: " + runList.size());

          if ( runList.size() > 0 )
          {
            for ( int j = 0; j < runList.size(); j++ )
            {
              runInfo = (InquireDetailRunParameterContainer) runList.get(j);

              Trace.trPrintf(Trace.CONTROL, this, method,
                             "    Status data for RunId: " + runInfo.getRunId());
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "    Run date: " + runInfo.getRunDate());
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "    Run parameters returned");
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "      Status: " + runInfo.getStatus());
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "      BackupId: " + runInfo.getBackupId());
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "      BackEndType: " + runInfo.getBackEndType());
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "      Warning/error messages for runId " +
                             runInfo.getRunId() + ": ");

              ArrayList<String> runMsgList = runInfo.getError_WarningMessages();
              for ( int k = 0; k < runMsgList.size(); k++ )
              {
                Trace.trPrintf(Trace.CONTROL, this, method, "        " +
                               runMsgList.get(k));
              }
            }
          }
        }
      }
      else
      {
        Trace.trPrintf(Trace.CONTROL, this, method,
                       "no Status information available");
      }
    }

    Trace.trExit(Trace.CONTROL, this, method);

    return info;
  }

  /**
   * The id is the managed object reference value, which is unique within vCenter. Two VMs with the
   * same display name still get separate tree nodes.
   */
  private JSONObject CreateVM(VirtualMachine vm)
  {
    JSONObject jsonVM = new JSONObject();

    jsonVM.put("id", vm.getMOR().getValue());
    jsonVM.put("name", vm.getName());
    jsonVM.put("backupType", "");
    jsonVM.put("backEndType", "TSM");
    jsonVM.put("location", "");
    jsonVM.put("type", "vm");

    return jsonVM;
  }

  private JSONObject CreateDC(ManagedEntity dc)
  {
    JSONObject jsonDC = CreateJSONObject(dc);
    jsonDC.put("type", "datacenter");
    return jsonDC;
  }

  private JSONObject CreateHost(ManagedEntity host)
  {
    JSONObject jsonHost = CreateJSONObject(host);
    jsonHost.put("type", "host");
    return jsonHost;
  }

  /**
   * These fields are common to datacenter and host nodes. The caller adds "type". The back end is
   * always "TSM".
   */
  private JSONObject CreateJSONObject(ManagedEntity me)
  {
    JSONObject json = new JSONObject();

    json.put("id", me.getMOR().getValue());
    json.put("name", me.getName());
    json.put("backupType", "");
    json.put("backEndType", "TSM");
    json.put("location", "");
    return json;
  }

  /**
   * Produces the same tree as HostsView, but takes the configuration and active flag as arguments
   * and returns the JSON string instead of writing it.
   */
  public String HostsViewRPC(ServiceInstance si,
		  					 TsmConfig config,
		  					 String active,
		  					 HttpServletRequest request) throws RemoteException
  {
    String method = "HostsView";

    // Create map of restore points without ESX host/Data center assignment
    HashMap<String, JSONArray> unassigned = new HashMap<String, JSONArray>();

    JSONArray ja_dc = new JSONArray();

    Folder rootFolder = si.getRootFolder();

    Trace.trEntry(Trace.CONTROL, this, method);

    JSONObject json_root = VimUtils.root();

    try {
		// Boolean.parseBoolean returns false for null or any text other than "true", ignoring
		// case, so it does not throw here. _active must be set before GetRestorePoints, because
		// InquireDetail reads it.
		_active = Boolean.parseBoolean(active);
	} catch (Exception e) {
		 Trace.trFFDC(Trace.CONTROL, this, method, e);
		 throw new RuntimeException(e);
	}

    // First get the list of datacenters, and then get the list of restore points from TSM
    HashMap<String, HashMap<String, JSONArray>> rstPtsByDC = GetRestorePoints(si, config);

    // Create map of restore points that match ESX hosts
    HashMap<String, HashMap<String, JSONArray>> matchedRstPtsByDC = new HashMap<String, HashMap<String, JSONArray>>();

    // If there are restore points then get a list of the datacenters
    if ( !rstPtsByDC.isEmpty() )
    {
      // Get map of the datacenter names to managed entities
      //  (e.g. DatacenterNodename to Datacenter)
      HashMap<String, ManagedEntity> dcn = VIMUtils.getDCNodeMap(rootFolder, config, request);

      JSONArray ja_host, ja_vm;
      JSONObject jsonDC, jsonHost, jsonVM;

      /* For each datacenter with restore points, create the JSON object for the
       * datacenter and create an array of hosts in the datacenter.
       */
      Iterator<String> iter = rstPtsByDC.keySet().iterator();
      while ( iter.hasNext() )
      {
        String dcNode = iter.next();
        HashMap<String, JSONArray> restorePoints = rstPtsByDC.get(dcNode);
        HashMap<String, JSONArray> matchedRstPts = new HashMap<String, JSONArray>();

        Trace.trPrintf(Trace.CONTROL, this, method, "dcNode: " + dcNode);

        // A datacenter node with restore points that is missing from the map from getDCNodeMap
        // makes dc null, and the next line fails.
        ManagedEntity dc = dcn.get(dcNode);

        Trace.trPrintf(Trace.CONTROL, this, method, "Datacenter: " + dc.getName() + " : " + dcNode);

        // Get the host systems in the datacenter
        jsonDC = CreateDC(dc);
        ManagedEntity[] hosts = new InventoryNavigator(dc).
                searchManagedEntities(si, CN_HSS_BY_NAME, true);

        ja_host = new JSONArray();

        // Loop over hosts
        for ( int j = 0; j < hosts.length; j++ )
        {
          String hostName = hosts[j].getName();

          jsonHost = CreateHost(hosts[j]);

          Trace.trPrintf(Trace.CONTROL, this, method, "HostSystem[" + j + "]=" +
                             hostName + "  " + hosts[j].getMOR().getValue());

          // Get the host from Vsphere and get its pre-existing VMs
          HostSystem host =  (HostSystem) new InventoryNavigator(dc).
                        searchManagedEntity(si, "HostSystem", hostName);
          VirtualMachine[] VMs =  host.getVms(si);

          ja_vm = new JSONArray();

          for ( int k = 0; k < VMs.length; k++ )
          {
            // Get the VM information
            VirtualMachine vm = VMs[k];
            VirtualMachineSummary vmsum = vm.getSummary(si);
            VirtualMachineConfigInfo vmConfig = vm.getConfig(si);

            if ( vmConfig != null )
            {
              // Get the VM name, and the datastori(es) on host VMs resides
              String vmName = vm.getName();
              Datastore[] vmds = vm.getDatastores(si);

              // Create the JSON object for the VM
              jsonVM = CreateVM(vm);

              String uuid = vmName;

              // If a restore point for this VM exists add it to the new map
              //  and remove it from the unassigned map.
              if ( restorePoints.containsKey(uuid) )
              {
                // Removing the list attaches it to only the first VM found with this name. Any
                // later VM with the same name gets none.
                JSONArray pts = restorePoints.remove(uuid);
                matchedRstPts.put(uuid, pts);

                // Update each restore point with the host and data center
                for ( int xx = 0; xx < pts.size(); xx++ )
                {
                  RestorePoint rstPoint = (RestorePoint) pts.get(xx);

                  rstPoint.setHost(hostName);
                  rstPoint.setDataCenter(dc.getName());

                  // Set the first datastore the host VM resides on for now
                  if ( vmds.length > 0 )
                  {
                    rstPoint.setDataStore(vmds[0].getName());
                  }
                }

                // Set the array as the child of the VM
                jsonVM.put("children", pts);

                // Add the VM to the array of VMs for restore
                ja_vm.add(jsonVM);
              }

              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] vmName=" + vmName);
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] instanceUuid=" + vmConfig.getInstanceUuid());
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] uuid=" + vmConfig.getUuid());
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] MOR=" + VMs[k].getMOR().getValue());
              Trace.trPrintf(Trace.CONTROL, this, method, "VM[" + k +
                           "] fullName=" +
                           vmsum.getGuest().getGuestFullName());
            }
            else
            {
              Trace.trPrintf(Trace.CONTROL, this, method,
                             "         VM[" + k + "]'s Config is null");

            }
          }

          Trace.trPrintf(Trace.CONTROL, this, method, "ja_vm.size: " +
                         ja_vm.size());

          // Add the array of VM restore points to the host.
          if ( ja_vm.size() > 0 )
          {
            jsonHost.put("children", ja_vm);
            ja_host.add(jsonHost);
          }
        }

        Trace.trPrintf(Trace.CONTROL, this, method, "ja_host.size: " +
                       ja_host.size());

        // Add the array of hosts to the data center
        if ( ja_host.size() > 0 )
        {
          jsonDC.put("children", ja_host);
          ja_dc.add(jsonDC);
        }

        // Set the map for this data center
        if ( !matchedRstPts.isEmpty() )
        {
          matchedRstPtsByDC.put(dcNode, matchedRstPts);
        }

        // These restore points had no VM of that name on any host in this datacenter.
        if ( !restorePoints.isEmpty() )
        {
          Trace.trPrintf(Trace.CONTROL, this, method, "restorePoints: " +
                         restorePoints);
          unassigned.putAll(restorePoints);
        }
      }
    }

    json_root.put("items", ja_dc);

    Trace.trExit(Trace.CONTROL, this, method, "JSON: " +
                 json_root.toString());

    return json_root.toString();
  }
}
