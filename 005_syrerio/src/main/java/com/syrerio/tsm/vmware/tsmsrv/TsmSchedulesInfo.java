package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.json.VimError;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.TsmSchduleCommandConstants;
import com.syrerio.tsm.vmware.util.TsmStringUtils;
import com.syrerio.tsm.vmware.util.VIMUtils;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The TsmSchedulesInfo class provides a structure for obtaining information about
 * schedules on the TSM server.  It provides a browse/filter and also
 * retrieval of an individual schedule.
 */
public class TsmSchedulesInfo extends
    TsmInfoBase
    implements TsmSchduleCommandConstants
{
  // ---------------------------------------------------------------
  // Member variables.
  // ---------------------------------------------------------------

  /**
   * The root folder for this browse request.
   */
  private Folder              _rootFolder        = null;

  /**
   * The list of datacenters retrieved from VMware, upper case name to name.
   */
  private HashMap<String, String> _datacenters        = null;

  /**
   * This is a hashmap of schedule keys to schedules.  It keeps filling up as
   * the different methods gather more info.
   * The real purpose is to get correlated tables for scheduled info and
   * return codes/completion dates.  As we are building up the table, we need
   * to persist the schedules so we can add on the data from a subsequent query.
   * The indexing is done on the key created from name and domain.
   */
  private HashMap<String, TsmSchedule> _nameToSchedule    = new HashMap<String, TsmSchedule>();

  // ---------------------------------------------------------------
  // The sql commands to build the results.
  // ---------------------------------------------------------------

  private static final String SELECT_CMD            = "SELECT A.NODE_NAME,S.* FROM ASSOCIATIONS A,CLIENT_SCHEDULES S WHERE A.SCHEDULE_NAME=S.SCHEDULE_NAME AND A.DOMAIN_NAME=S.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VM' AND A.NODE_NAME IN ( ";
  
  /**
   * SELECT_CMD_cloud64 and SELECT_CMD_cloud71 differ only in SUBACTION. The VM form serves servers
   * below 6.3.4, the VAPP form serves later servers.
   */
  private static final String SELECT_CMD_cloud64            = "SELECT A.NODE_NAME,S.* FROM ASSOCIATIONS A,CLIENT_SCHEDULES S WHERE A.SCHEDULE_NAME=S.SCHEDULE_NAME AND A.DOMAIN_NAME=S.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VM' AND A.NODE_NAME IN ( ";  
  private static final String SELECT_CMD_cloud71            = "SELECT A.NODE_NAME,S.* FROM ASSOCIATIONS A,CLIENT_SCHEDULES S WHERE A.SCHEDULE_NAME=S.SCHEDULE_NAME AND A.DOMAIN_NAME=S.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VAPP' AND A.NODE_NAME IN ( ";  

  private static final String SELECT_ONE_SCH_CMD    = "SELECT A.NODE_NAME,S.* FROM ASSOCIATIONS A,CLIENT_SCHEDULES S WHERE A.SCHEDULE_NAME=S.SCHEDULE_NAME AND A.DOMAIN_NAME=S.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VM' AND A.SCHEDULE_NAME='${schname}' AND A.NODE_NAME IN ( ";  
  
  /**
   * The ${schname} placeholder is replaced in BuildSchResults before the node list is appended.
   */
  private static final String SELECT_ONE_SCH_CMD_CLOUD64    = "SELECT A.NODE_NAME,S.* FROM ASSOCIATIONS A,CLIENT_SCHEDULES S WHERE A.SCHEDULE_NAME=S.SCHEDULE_NAME AND A.DOMAIN_NAME=S.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VM' AND A.SCHEDULE_NAME='${schname}' AND A.NODE_NAME IN ( ";
  private static final String SELECT_ONE_SCH_CMD_CLOUD71    = "SELECT A.NODE_NAME,S.* FROM ASSOCIATIONS A,CLIENT_SCHEDULES S WHERE A.SCHEDULE_NAME=S.SCHEDULE_NAME AND A.DOMAIN_NAME=S.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VAPP' AND A.SCHEDULE_NAME='${schname}' AND A.NODE_NAME IN ( ";
  
  // ---------------------------------------------------------------
  // The column ids used for grabbing individual columns.
  // ---------------------------------------------------------------

  private static final String[] _colIDs               = {
                                                          "NODE_NAME",
                                                          "DOMAIN_NAME",
                                                          "SCHEDULE_NAME",
                                                          "DESCRIPTION",
                                                          "ACTION",
                                                          "SUBACTION",
                                                          "OPTIONS",
                                                          "OBJECTS",
                                                          "PRIORITY",
                                                          "STARTDATE",
                                                          "STARTTIME",
                                                          "DURATION",
                                                          "DURUNITS",
                                                          "PERIOD",
                                                          "PERUNITS",
                                                          "DAYOFWEEK",
                                                          "EXPIRATION",
                                                          "SCHED_STYLE",
                                                          "ENH_MONTH",
                                                          "DAYOFMONTH",
                                                          "WEEKOFMONTH",
                                                          "CHG_TIME",
                                                          };

  /**
   * These indexes must stay equal to the positions of the same names in _colIDs. AddTableBean and
   * BuildSchInfo read desc[...] through them.
   */
  private static final int   NODE_NAME              = 0;
  private static final int   DOMAIN_NAME            = 1;
  private static final int   SCHEDULE_NAME          = 2;
  private static final int   DESCRIPTION            = 3;
  private static final int   ACTION                 = 4;
  private static final int   SUBACTION              = 5;
  private static final int   OPTIONS                = 6;
  private static final int   OBJECTS               = 7;
  private static final int   PRIORITY               = 8;
  private static final int   STARTDATE              = 9;
  private static final int   STARTTIME              = 10;
  private static final int   DURATION               = 11;
  private static final int   DURUNITS               = 12;
  private static final int   PERIOD                 = 13;
  private static final int   PERUNITS               = 14;
  private static final int   DAYOFWEEK              = 15;
  private static final int   EXPIRATION             = 16;
  private static final int   SCHED_STYLE            = 17;
  private static final int   ENH_MONTH              = 18;
  private static final int   DAYOFMONTH             = 19;
  private static final int   WEEKOFMONTH            = 20;
  private static final int   CHG_TIME               = 21;

  // ---------------------------------------------------------------
  // Now the constants for of building the tables for return codes and
  // last completion dates.
  // ---------------------------------------------------------------

  // The commands to build a table to map back from an event to a schedule.

  private static final String EVENTS1_CMD           = "SELECT E.SCHEDULED_START,E.ACTUAL_START,E.DOMAIN_NAME,E.SCHEDULE_NAME,E.NODE_NAME,E.STATUS,E.COMPLETED ,E.RESULT FROM EVENTS E, CLIENT_SCHEDULES S WHERE S.SCHEDULE_NAME=E.SCHEDULE_NAME AND S.DOMAIN_NAME=E.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VM' AND E.NODE_NAME IN (";
  private static final String EVENTS1_CMD71		      = "SELECT E.SCHEDULED_START,E.ACTUAL_START,E.DOMAIN_NAME,E.SCHEDULE_NAME,E.NODE_NAME,E.STATUS,E.COMPLETED,E.RESULT FROM EVENTS E, CLIENT_SCHEDULES S WHERE S.SCHEDULE_NAME=E.SCHEDULE_NAME AND S.DOMAIN_NAME=E.DOMAIN_NAME AND S.ACTION='BACKUP' AND S.SUBACTION='VAPP' AND E.NODE_NAME IN (";
  /**
   * Closing text added after each node chunk. The descending order is what AddLastRan's "first row
   * wins" logic depends on.
   */
  private static final String EVENTS2_CMD           = ") ORDER BY E.SCHEDULED_START DESC";

  /**
   * Server event statuses that are all shown as Error.
   */
  private static final String[] _tsmErrorStatus     = { "Failed", "Severed",
                                                          "Uncertain", "UNKNOWN" };

  private static final String   _tsmSuccessStatus   = "Completed";
  private static final String   _tsmMissedStatus    = "Missed";

  /**
   * Status values sent to the UI. Code indexes them by position: 0 Success, 1 Error, 2 Missed, 3
   * Warning.
   */
  private static final String[] _backupTabStatus    = { "Success", "Error",
                                                          "Missed", "Warning" };

  // ---------------------------------------------------------------
  // Main entry point from servlet.
  // ---------------------------------------------------------------

  /**
   * Process the information processing request from the servlet and return
   * the json object for the completed command.
   *
   * @param request - http servlet request
   * @param session - http session for getting to the beans
   * @param con - the already existing connection to the TSM server
   *
   * @return - a JSON array of the schedules, or an error object
   */
  public Object process(
    HttpServletRequest request,
    HttpSession        session,
    TsmConnection      con)
  {
    final String METHOD_NAME = "process";
    Object result = null;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    setLocale(request.getLocale());

    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);

    // Now we need to add in the TSM attributes

    setTsmConfig(bean);

    // Get the set of datacenter names from the VMware service instance.
    // They are used later to map VCD nodes back to datacenter names.

    try
    {
      ServiceInstance    si = GetServiceInstance(request);

      _rootFolder    = si.getRootFolder();
      _datacenters   = GetDatacenters(si);

      // A null map means the datacenter search threw. The browse stops here, since vCloud options
      // cannot be mapped to datacenters without it.
      if (_datacenters == null)
      {
        result = new VimError(96,"GVM1143E");
      }
    }

    catch (Exception e)
    {
      Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME,e);
      result = new VimError(99,"GVM0020E");
    }

    // Now make the schedule call to TSM server to fill our a table of
    // schedules matching the input request.  And then query against the
    // events table to get the last date/time ran and the return code.

    if (result == null)
    {
      if (BuildResults(con,bean))
      {
        result = GenerateJson();
      }
      else
      {
        // _lastError holds the DSM return code of the last failed command.
        TsmRC rc = TsmRC.fromDsmRC(_lastError);

        result = new TsmError(rc);
      }
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"result: " + result);

    return result;
  }
  
  /**
   * vCloud variant of process. It skips the VMware datacenter lookup and goes straight to the TSM
   * queries.
   */
  public Object cloudProcess ( HttpServletRequest request,
		                       HttpSession        session,
		                       TsmConnection      con  )
 {
    final String METHOD_NAME = "process";
    Object result = null;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    setLocale(request.getLocale());

    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);

    // Now we need to add in the TSM attributes

    setTsmConfig(bean);

    if (result == null)
    {
      if (BuildCloudResults(con,bean))
      {
        result = GenerateJson();
      }
      else
      {
        TsmRC rc = TsmRC.fromDsmRC(_lastError);

        result = new TsmError(rc);
      }
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"result: " + result);

    return result;
  }  
  
  public JSONObject getTsmScheduleFromServer(HttpServletRequest request,
									        HttpSession        session,
									        TsmConnection      con,
									        String name)
  {
	final String METHOD_NAME = "getTsmScheduleFromServer";
	Object result = null;
	
	Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);
	
	setLocale(request.getLocale());
	
	VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);
	setTsmConfig(bean);
	
	// BuildSchResults returns null when no chunk produced a table, and the stored error code
	// becomes the reply.
	result = BuildSchResults(con,request,bean,name);

    if (result == null)
    {
      TsmRC rc = TsmRC.fromDsmRC(_lastError);
      result = new TsmError(rc);    
    }
    
    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"result: " + result);
    
    return (JSONObject)result;
  }

  /**
   * Returns a JSONObject for a TsmSchedule with the given name and domain from
   * the VMwareRIABean when it is non-null.  This works by doing the
   * lookup on the _nameToSchedule hashmap.  There are no server
   * side calls to get this information.
   *
   * @param domain - the policy domain of the schedule
   * @param name - the schedule name
   * @param request - used to find the VMwareRIABean
   */
  public JSONObject getTsmSchedule(
    String              domain,
    String              name,
    HttpServletRequest  request,
    HttpSession         session)
  {
    final String METHOD_NAME = "getTsmSchedule";
    JSONObject   json        = new JSONObject();

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    // Fetch the table of retrieved TSM schedules from the server - they should
    // already be build.

    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);

    if (bean == null)
    {
      throw new TsmLogicException(METHOD_NAME + "VMwareRIABean == null");
    }

    // The schedule map comes from the bean filled by an earlier BuildResults or BuildCloudResults.
    // Without that earlier browse there is nothing to look up, and this throws.
    _nameToSchedule = bean.getNameToSchedule();

    if (_nameToSchedule == null)
    {
      throw new TsmLogicException(METHOD_NAME + "_nameToSchedule == null");
    }

    String      key = TsmSchedule.createKey(name,domain);
    Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"key: " + key);

    // The key must be built with TsmSchedule.createKey, exactly as in AddTableBean, or lookups
    // miss.
    TsmSchedule sched = _nameToSchedule.get(key);

    if (sched == null)
    {
      throw new TsmLogicException(METHOD_NAME + "TsmSchedule == null");
    }

    // We have our schedule, convert to JSON and return

    TsmConfig config = TsmGuiManager.getTsmConfig(request,false);
    
    if(config.isVcloud())
    	json = CloudScheduleToJson(sched,request);
    else
    	json = ScheduleToJson(sched,request);

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"json: " + json);

    return json;
  }

  // ---------------------------------------------------------------
  // Private methods.
  // ---------------------------------------------------------------

  /**
   * Build up the results of the browse.  This is done by splitting the
   * command into node chunks.
   * For each node batch, we need to build the list of TsmSchedule information
   * and then then the last run date/time.  When we are done, we have a list
   * of values in the _nameToSchedule hashtable.
   *
   * @param con - the existing TSM connection
   *
   * @param bean - the bean used to persist the schedules
   */
  private boolean BuildResults(
    TsmConnection con,
    VMwareRIABean bean)
  {
    final String   METHOD_NAME = "BuildResults";
    String[]       selects     = null;
    String[]       nodes       = null;
    DsmTableBean   dsmTable    = null;
    boolean        worked      = true;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    // First let's build a full list of nodes for this domain.

    if (_config.isVcloud())
    {
      // In vCloud mode the nodes come from the datamover node set, not from getNodes.
      nodes = _config.getDmNodeSet().toArray(new String[0]);
    }

    else
    {
      nodes = getNodes();
    }

    if (nodes != null && nodes.length > 0)
    {
      // Construct the command broken into node chunks.
      // vCloud servers at 6.3.4 or later use the VAPP sub action, as in AddLastRan.

      String cmd = SELECT_CMD;
      if (_config.isVcloud() && (con.getVersion()>6 || (con.getVersion()==6 && con.getRelease() > 3) || (con.getVersion()==6 && con.getRelease() == 3 && con.getLevel()>3)))
        cmd = SELECT_CMD_cloud71;

      selects = TsmCmdsUtils.constructSelects(cmd,nodes," )");

      // Now execute each get the table and then query the last run times.

      for (int i = 0; i < selects.length && worked; i++)
      {
        dsmTable = executeCmdTableBean(selects[i],con);

        if (dsmTable != null)
        {
          AddTableBean(dsmTable);
        }

        else
        {
          // If things are not worked there is an expected error of: DSM-RC-11,
          // which is No data is currently available error.  We will just ignore
          // that one, if there is something in our nameToSchedule to return.

          if (_lastError == 11)
          {
            if (_nameToSchedule.size() > 0)
            {
              _lastError = 0;
              _msgBeans  = null;
            }
          }

          else
          {
            // Any other error discards partial results and ends the loop.
            _nameToSchedule.clear();
            worked = false;
          }
        }
      }

      // If things are going just fine, lets get the last run dates and times
      // appended to the list of schedules.

      if (worked  && _nameToSchedule.size() > 0)
      {
        worked = AddLastRan(nodes,con);

        if (worked)
        {
          // The map is saved to the bean only after a full success. getTsmSchedule reads it later.
          bean.setNameToSchedule(_nameToSchedule);
        }
      }
    }

    // All done. Just return worked, either true or false;

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"worked: " + worked);

    return worked;
  }

  /**
   * Build up the results of the browse.  This is done by splitting the
   * command into node chunks.
   * For each node batch, we need to build the list of TsmSchedule information
   * and then then the last run date/time.  When we are done, we have a list
   * of values in the _nameToSchedule hashtable.
   *
   * @param con - the existing TSM connection
   *
   * @param bean - the bean used to persist the schedules
   */
  private boolean BuildCloudResults(
    TsmConnection con,
    VMwareRIABean bean)
  {
    final String   METHOD_NAME = "BuildCloudResults";
    String[]       selects     = null;
    String[]       nodes       = null;
    DsmTableBean   dsmTable    = null;
    boolean        worked      = true;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    // First let's build a full list of nodes for this domain.

    nodes = _config.getDmNodeSet().toArray(new String[0]);
    
    // Servers below 6.3.4 use the VM sub action instead of VAPP
    String cmd = SELECT_CMD_cloud71;
	int version = con.getVersion();
	int release = con.getRelease();
	int level = con.getLevel();
	// Servers older than 6.3.4 store vCloud backup schedules with subaction VM, not VAPP. So
	// version 6.3.3 takes SELECT_CMD, while 6.3.4 and every 7.x server keep the VAPP query.
	if (version < 6 || (version == 6 && release < 3) || (version == 6 && release == 3 && level < 4)) {
		cmd = SELECT_CMD;
	}


	if (nodes != null && nodes.length > 0)
    {
      // Construct the command broken into node chunks.

      selects = TsmCmdsUtils.constructSelects(cmd,nodes," )");

      // Now execute each get the table and then query the last run times.

      for (int i = 0; i < selects.length && worked; i++)
      {
        dsmTable = executeCmdTableBean(selects[i],con);

        if (dsmTable != null)
        {
          AddTableBean(dsmTable);
        }

        else
        {
          // If things are not worked there is an expected error of: DSM-RC-11,
          // which is No data is currently available error.  We will just ignore
          // that one, if there is something in our nameToSchedule to return.

          if (_lastError == 11)
          {
            if (_nameToSchedule.size() > 0)
            {
              _lastError = 0;
              _msgBeans  = null;
            }
          }

          else
          {
            _nameToSchedule.clear();
            worked = false;
          }
        }
      }

      // If things are going just fine, lets get the last run dates and times
      // appended to the list of schedules.

      if (worked  && _nameToSchedule.size() > 0)
      {
        worked = AddLastRan(nodes,con);

        if (worked)
        {
          bean.setNameToSchedule(_nameToSchedule);
        }
      }
    }

    // All done. Just return worked, either true or false;

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"worked: " + worked);

    return worked;
  }
  
  private JSONObject BuildSchResults(TsmConnection con,HttpServletRequest request,VMwareRIABean bean,String name)
  {
    final String   METHOD_NAME = "BuildCloudResults";
    String[]       selects     = null;
    String[]       nodes       = null;
    DsmTableBean   dsmTable    = null;
    boolean        worked      = true;
    JSONObject		 res = null;
    
    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);
    
    TsmConfig config = TsmGuiManager.getTsmConfig(request,false);
    
    String cmd = SELECT_ONE_SCH_CMD;
    // Non-vCloud lookups search the proxy nodes, vCloud lookups search the datamover set.
    nodes = _config.getProxyNodes();    
    
    if (config.isVcloud()){
    	cmd = SELECT_ONE_SCH_CMD_CLOUD71;

		// Servers below 6.3.4 use the VM sub action instead of VAPP
		int version = con.getVersion();
		int release = con.getRelease();
		int level = con.getLevel();
		if (version < 6 || (version == 6 && release < 3) || (version == 6 && release == 3 && level < 4)) {
			cmd = SELECT_ONE_SCH_CMD;
		}
        nodes = _config.getDmNodeSet().toArray(new String[0]);
    }
    
    // Insert the schedule name literally, with quotes escaped for SQL
    cmd = cmd.replace("${schname}", name.replace("'", "''"));

    if (nodes != null && nodes.length > 0)
    {
      // Construct the command broken into node chunks.
      selects = TsmCmdsUtils.constructSelects(cmd,nodes," )");

      for (int i = 0; i < selects.length && worked; i++)
      {
        dsmTable = executeCmdTableBean(selects[i],con);

        // Each chunk that returns a table replaces res, so a match in a later chunk wins. Chunks
        // that return null are skipped without changing worked.
        if (dsmTable != null)
        {
          res = BuildSchInfo(dsmTable,request);
        }
        
      }
    }

    // All done. Return the schedule, or null if none was found.
    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"worked: " + worked);

    return res;
  }
  
  private JSONArray GenerateJson()
  {
    final String   METHOD_NAME = "GenerateJson";
    JSONArray         tasks       = new JSONArray();
    TsmSchedule       sched       = null;
    JSONObject        task        = null;
    Iterator<TsmSchedule> iter        = null;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    // Just walk the list of TSM schedules and convert them into JSONObjects.
    // We do the JSON conversion once we have all of our information retrieved.

    iter = _nameToSchedule.values().iterator();

    while (iter.hasNext())
    {
      task = new JSONObject();

      sched = (TsmSchedule) iter.next();
      
      String mode = sched.getMode();
      
      // The mode comes from the MODE option. A schedule without it still lists, with the plain
      // type "TSM".
      if (mode != null)
      {
          mode = mode.toUpperCase();
          // The IF prefixes are checked before "F", and anything unmatched counts as incremental.
          // For example "ifincremental" gives IFINCR, "Full" gives FULL, and "abc" gives INCR.
          if (mode.startsWith("IFF"))
          {
              mode = "IFFULL";
          }
          else if (mode.startsWith("IFI"))
          {
              mode = "IFINCR";
          }
          else if (mode.startsWith("F"))
          {
              mode = "FULL";
          }
          else
          {
            mode = "INCR";
          }
          
          task.put("backupType", "TSM_" + mode);
      } else {
        Trace.trFFDC(Trace.TSMSRV, this, METHOD_NAME, "The mode for the backup " + sched.getKey() + " is null");
        task.put("backupType", "TSM");
      }

      task.put("startMethod","scheduled");
      task.put("taskName",sched.getName());
      task.put("taskId",sched.getKey());
      task.put("taskType","backup");
      task.put("policyDomain",sched.getDomainName());
      task.put("status",sched.getLastRanStatus());
      task.put("orgvdc",sched.getOrgVdc());
      task.put("vcd",sched.getDomainVcd());
      task.put("datamover",sched.getProxyNode());
      task.put("options",sched.getOptions());           
      String description;
      description = TsmStringUtils.sanitizeString(sched.getDescription());
      setAttribute("taskDescription",description,task);
      setAttribute("priority",sched.getPriority(),task);
      task.put("taskCreationDate",TsmDateTime.formatDateTimeForLocale(sched.getLastChanged(),0,0,_locale));
      task.put("scheduleStart",TsmDateTime.formatDateTimeForLocale(sched.getStartDateTime(),0,0,_locale));

      String work;

      // A schedule with no matching event gets empty strings, not null, for its times.
      if (sched.getLastRanDate() == null)
      {
        work = "";
      }

      else
      {
        work = TsmDateTime.getSqlDateTimeMS(sched.getLastRanDate());
      }

      task.put("lastRanTime",work);

      if (sched.getCompletedDateTime() == null)
      {
        work = "";
      }

      else
      {
        work = TsmDateTime.getSqlDateTimeMS(sched.getCompletedDateTime());
      }

      task.put("schedCompleteWithMS",work);
      task.put("schedStartWithMS",TsmDateTime.getSqlDateTimeMS(sched.getStartDate() + " " + sched.getStartTime()));
      task.put("isValid",sched.isValid());
      task.put("isCloudValid",sched.isValidfCloud());
      task.put("perUnits",sched.getPerUnits());
      task.put("period",sched.getPeriod());
      task.put("scheduleStyle",sched.getScheduleStyle());
      task.put("dayOfWeek",sched.getDayOfWeek());
      task.put("isParsedSucc",sched.isParsedSucc());
      task.put("unSuppportOpt",sched.getUnSupportOpt());


      // All converted, add the task to the list of tasks.

      tasks.add(task);
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"size: " + tasks.size());

    return tasks;
  }

  // ---------------------------------------------------------------
  // Table processing methods.
  // ---------------------------------------------------------------

  /**
   * Build up the HashMap of TsmSchedule objects indexed by name:domain
   * from the rows of this batch of results, skipping the header row.
   *
   * @param dsmTable - the table bean to get our data from
   */
  private void AddTableBean(
    DsmTableBean   dsmTable)
  {
    final String   METHOD_NAME = "AddTableBean";

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    if (dsmTable != null)
    {
      Object[][] table = dsmTable.getTable();

      String     key;
      int[]      desc = TsmResultsUtils.getColumnDesc(_colIDs,dsmTable);

      TsmSchedule sched;

      // Row 0 holds the column headers, so data starts at 1.
      for (int i = 1; i < dsmTable.getNumRows(); i++)
      {
        sched = new TsmSchedule(TsmResultsUtils.getColumnValue(table,i,desc[SCHEDULE_NAME]),
                                TsmResultsUtils.getColumnValue(table,i,desc[DOMAIN_NAME]),
                                TsmResultsUtils.getColumnValue(table,i,desc[DESCRIPTION]),
                                TsmResultsUtils.getColumnValue(table,i,desc[OPTIONS]),
                                TsmResultsUtils.getColumnValue(table,i,desc[OBJECTS]),
                                TsmResultsUtils.getColumnValue(table,i,desc[SCHED_STYLE]));

        key = sched.getKey();
        Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,i + ": name/domain: " + key);

        // Set the rest of the columns

        sched.setProxyNode(TsmResultsUtils.getColumnValue(table,i,desc[NODE_NAME]));
        sched.setStartDate(TsmResultsUtils.getColumnValue(table,i,desc[STARTDATE]));
        sched.setStartTime(TsmResultsUtils.getColumnValue(table,i,desc[STARTTIME]));
        sched.setPriority(TsmResultsUtils.getColumnValue(table,i,desc[PRIORITY]));
        sched.setDuration(TsmResultsUtils.getColumnValue(table,i,desc[DURATION]));
        sched.setDurUnits(TsmResultsUtils.getColumnValue(table,i,desc[DURUNITS]));
        sched.setPeriod(TsmResultsUtils.getColumnValue(table,i,desc[PERIOD]));
        sched.setPerUnits(TsmResultsUtils.getColumnValue(table,i,desc[PERUNITS]));
        sched.setDayOfWeek(TsmResultsUtils.getColumnValue(table,i,desc[DAYOFWEEK]));
        sched.setDayOfMonth(TsmResultsUtils.getColumnValue(table,i,desc[DAYOFMONTH]));
        sched.setWeekOfMonth(TsmResultsUtils.getColumnValue(table,i,desc[WEEKOFMONTH]));
        sched.setMonth(TsmResultsUtils.getColumnValue(table,i,desc[ENH_MONTH]));
        
        // Set the schedule last changed time

        String lastChanged = TsmResultsUtils.getColumnValue(table,i,desc[CHG_TIME]);
        sched.setLastChanged(TsmDateTime.convertSqlDateTime(lastChanged));

        if (ParseOptions(sched))
        {
          // The key is name plus domain. A schedule tied to several nodes comes back once per
          // node, and the later row replaces the earlier one, so proxyNode ends up as the last
          // node read. Schedules rejected by ParseOptions never enter the map.
          _nameToSchedule.put(key,sched);
        }
      }

      Trace.trExit(Trace.TSMSRV,this,METHOD_NAME);
    }

    else
    {
      throw new TsmLogicException(METHOD_NAME + "bad dsmTable: " + dsmTable);
    }
  }
  
  private JSONObject BuildSchInfo(DsmTableBean dsmTable,HttpServletRequest request)
  {
    final String   METHOD_NAME = "BuildSchInfo";
    HttpSession	   session = request.getSession();
    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);
    if (bean == null)
    {
      throw new TsmLogicException(METHOD_NAME + "VMwareRIABean == null");
    }

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    _nameToSchedule = bean.getNameToSchedule();
    
    if (_nameToSchedule == null)
    {
      _nameToSchedule = new HashMap<String, TsmSchedule>();
    }

    // Exactly one header row and one data row are accepted. No match, or a schedule returned for
    // several nodes, throws.
    if (dsmTable != null && dsmTable.getNumRows() == 2)
    {
      Object[][] table = dsmTable.getTable();

      String     key;
      int[]      desc = TsmResultsUtils.getColumnDesc(_colIDs,dsmTable);

      TsmSchedule sched;
      // create a new TSMSchedule object
      sched = new TsmSchedule(TsmResultsUtils.getColumnValue(table,1,desc[SCHEDULE_NAME]),
          TsmResultsUtils.getColumnValue(table,1,desc[DOMAIN_NAME]),
          TsmResultsUtils.getColumnValue(table,1,desc[DESCRIPTION]),
          TsmResultsUtils.getColumnValue(table,1,desc[OPTIONS]),
          TsmResultsUtils.getColumnValue(table,1,desc[OBJECTS]),
          TsmResultsUtils.getColumnValue(table,1,desc[SCHED_STYLE]));

      key = sched.getKey();
      Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"1: name/domain: " + key);
      // Set the rest of the columns
      sched.setProxyNode(TsmResultsUtils.getColumnValue(table,1,desc[NODE_NAME]));
      sched.setStartDate(TsmResultsUtils.getColumnValue(table,1,desc[STARTDATE]));
      sched.setStartTime(TsmResultsUtils.getColumnValue(table,1,desc[STARTTIME]));
      sched.setPriority(TsmResultsUtils.getColumnValue(table,1,desc[PRIORITY]));
      sched.setDuration(TsmResultsUtils.getColumnValue(table,1,desc[DURATION]));
      sched.setDurUnits(TsmResultsUtils.getColumnValue(table,1,desc[DURUNITS]));
      sched.setPeriod(TsmResultsUtils.getColumnValue(table,1,desc[PERIOD]));
      sched.setPerUnits(TsmResultsUtils.getColumnValue(table,1,desc[PERUNITS]));
      sched.setDayOfWeek(TsmResultsUtils.getColumnValue(table,1,desc[DAYOFWEEK]));
      sched.setDayOfMonth(TsmResultsUtils.getColumnValue(table,1,desc[DAYOFMONTH]));
      sched.setWeekOfMonth(TsmResultsUtils.getColumnValue(table,1,desc[WEEKOFMONTH]));
      sched.setMonth(TsmResultsUtils.getColumnValue(table,1,desc[ENH_MONTH]));
      
      // Set the schedule last changed time
      String lastChanged = TsmResultsUtils.getColumnValue(table,1,desc[CHG_TIME]);
      sched.setLastChanged(TsmDateTime.convertSqlDateTime(lastChanged));
      // Even when ParseOptions rejects the schedule, it is still converted and returned if it has
      // an asnodename. It just is not cached.
      if (ParseOptions(sched)){
        _nameToSchedule.put(key,sched);
      }
      
      TsmConfig config = TsmGuiManager.getTsmConfig(request,false);      
      JSONObject json = new JSONObject();
      
      if (sched == null || sched.getAsNodeName() == null)
          return null;
      if(config.isVcloud())
	    	json = CloudScheduleToJson(sched,request);
	    else
	    	json = ScheduleToJson(sched,request);

      Trace.trExit(Trace.TSMSRV,this,METHOD_NAME);
      
      return json;
    }
    else{
      throw new TsmLogicException(METHOD_NAME + "bad dsmTable: " + dsmTable);
    }
  }

  // ---------------------------------------------------------------
  // Last Run Information Methods.
  // ---------------------------------------------------------------

  /**
   * Now we add up the last run times to the already filled in schedules.
   * This is done by querying the events table in node chunks just like schedules.
   *
   * @param nodes - the set of nodes to query
   *
   * @param con - the existing connection
   */
  private boolean AddLastRan(
    String[]     nodes,
    TsmConnection con)
  {
    final String METHOD_NAME = "AddLastRan";
    String[]     selects     = null;
    String       domainName;
    int          rows;
    Object[][]   table       = null;
    DsmTableBean dsmTable    = null;
    boolean      worked      = true;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    String       cmd1        = EVENTS1_CMD;
        
    // This is the same 6.3.4 cut-off as in the schedule queries, written the other way round: only
    // vCloud servers at 6.3.4 or later read events of VAPP schedules. A change to one test must be
    // matched in the other, or events stop lining up with the schedules found.
    if(_config.isVcloud() && (con.getVersion()>6 || (con.getVersion()==6 && con.getRelease() > 3) || (con.getVersion()==6 && con.getRelease() == 3 && con.getLevel()>3)))
    	cmd1 = EVENTS1_CMD71;
    
    // First, reconstruct the select commands based on our set of nodes.

    selects = TsmCmdsUtils.constructSelects(cmd1,nodes,EVENTS2_CMD);

    for (int j = 0; j < selects.length && worked; j++)
    {
      dsmTable = executeCmdTableBean(selects[j],con);

      if (dsmTable != null)
      {
        String actualDate;
        String schedName;
        String lastRanStatus;
        String completedDateTime;
        String returnCode;
        boolean setStatusSuc;

        rows  = dsmTable.getNumRows();

        table = dsmTable.getTable();

        // Rows arrive newest first (ORDER BY SCHEDULED_START DESC), and row 0 is the header. The
        // first usable row for each schedule therefore decides its last run, and the checks below
        // stop older rows from overwriting it.
        for (int i = 1; i < rows; i++)
        {
          setStatusSuc = false;
          // Column numbers follow the select list of EVENTS1_CMD and EVENTS1_CMD71: 0
          // SCHEDULED_START, 1 ACTUAL_START, 2 DOMAIN_NAME, 3 SCHEDULE_NAME, 4 NODE_NAME, 5
          // STATUS, 6 COMPLETED, 7 RESULT. Reordering that select list breaks these reads.
          actualDate        = TsmResultsUtils.getColumnValue(table,i,1);
          domainName        = TsmResultsUtils.getColumnValue(table,i,2);
          schedName         = TsmResultsUtils.getColumnValue(table,i,3);
          lastRanStatus     = TsmResultsUtils.getColumnValue(table,i,5);
          completedDateTime = TsmResultsUtils.getColumnValue(table,i,6);
          returnCode        = TsmResultsUtils.getColumnValue(table,i,7);
          
         

          // A non-blank return code overrides the event status. 12 becomes Error, 4 or 8 becomes
          // Warning, and any other code leaves the server status as it is. For example, STATUS
          // "Completed" with RESULT 8 is shown as Warning.
          if(returnCode != null && !returnCode.trim().equals(""))
          {
            if(returnCode.equals("12"))
            {
              lastRanStatus = _backupTabStatus[1];
            }
            else if (returnCode.equals("4") || returnCode.equals("8"))
            {
              lastRanStatus = _backupTabStatus[3];
            }


          } 

          String key = TsmSchedule.createKey(schedName,domainName);
          Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"key: " + key);

          // The schdule name may have been filtered out because it has unsupport option
          if (_nameToSchedule.containsKey(key))
          {
            TsmSchedule sched = _nameToSchedule.get(key);
            // The status is set only while the schedule has no status and no date yet, so the
            // newest event wins. If that event carries a status _setLastRanStatus does not know,
            // the field stays empty and an older row can still fill it.
            if ("".equals(sched.getLastRanStatus()) && sched.getLastRanDate() == null)
            {
            	setStatusSuc = _setLastRanStatus(sched, lastRanStatus);
            }
            // The date is taken only from a row with a non-blank actual start, and only while no
            // date is set. The row must also have just set the status, or the status must be
            // Missed or still empty. This keeps the date and the completion time from the same
            // event as the status where possible.
            if (actualDate != null && actualDate.trim().length() > 0 && sched.getLastRanDate() == null && (setStatusSuc || sched.getLastRanStatus().equals(_tsmMissedStatus) || "".equals(sched.getLastRanStatus())))
            {
              sched.setLastRanDate(actualDate);
              sched.setCompletedDateTime(completedDateTime);
            }

          }else{
            Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"_nameToSchedule does not contains the key: " + key);
          }
        }
      }

      else
      {
        // If things are not worked there is an expected error of: DSM-RC-11,
        // Check to see if there are no rows. This is ok.

        if (_lastError == 11)
        {
          _lastError = 0;
          _msgBeans  = null;
        }

        else
        {
          worked = false;
        }
      }
    }

    // All done. Just return worked, either true or false;

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"worked: " + worked);

    return worked;
  }
  
  /**
   * Maps a server event status, or an already mapped one, onto _backupTabStatus. Missed becomes
   * Missed. Failed, Severed, Uncertain, UNKNOWN or Error become Error. Completed becomes Success,
   * and Warning stays Warning. Matching ignores case. Returns false and leaves the schedule
   * untouched for any other text. The caller relies on that false, so a status not listed here
   * never blocks an older event.
   */
  private boolean _setLastRanStatus(TsmSchedule sched, String lastRanStatus)
  {
    if (lastRanStatus.equalsIgnoreCase(_tsmMissedStatus))
    {
      sched.setLastRanStatus(_backupTabStatus[2]); //Missed
    }
    else if (lastRanStatus.equalsIgnoreCase(_tsmErrorStatus[0]) ||
        lastRanStatus.equalsIgnoreCase(_tsmErrorStatus[1]) ||
        lastRanStatus.equalsIgnoreCase(_tsmErrorStatus[2]) ||
        lastRanStatus.equalsIgnoreCase(_tsmErrorStatus[3]) ||
        lastRanStatus.equalsIgnoreCase(_backupTabStatus[1])) //Error
    {
      sched.setLastRanStatus(_backupTabStatus[1]);
    }
    else if (lastRanStatus.equalsIgnoreCase(_tsmSuccessStatus))
    {
      sched.setLastRanStatus(_backupTabStatus[0]); //Success
    }
    else if (lastRanStatus.equalsIgnoreCase(_backupTabStatus[3])) //Warning
    {
      sched.setLastRanStatus(_backupTabStatus[3]);
    }
    else
    {
      return false;
    }

    return true;
  }
  
  /**
   * Parse the options and create the objects for the options.  Since new
   * options come out from time to time, this will catch them and present
   * a log message to the target.
   *
   * @param sched - the incoming schedule to stuff
   */
  private Boolean ParseOptions(
    TsmSchedule sched)
  {
    final String METHOD_NAME = "ParseOptions";
    String key = sched.getKey();
    String options = sched.getOptions();
    Boolean worked = true;
    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME,"key: " + key);
    Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"options: " + options);
    if (options != null && options.trim().length() != 0)
    {
      Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"options: " + options);
      
      String value = " ";
      String opt = " ";
      String attr;
      

      // Positions of the current and the next option name
      int cur = 0;
      int next = cur;

      // Prepend a space so that all options start with ' <OPTION_NAME>='
      String line = " " + options;
      
      boolean done = false;
      int equalsPos = 0;
      int pos = 0;
     
      // Scan from the current option name to the next one; the text in
      // between is the option with its value.
      try{
      do
      {
    	  
    	Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"pos: " + pos);

    	cur = TsmVMBackupOpts.indexNextOptName(line,pos);
    	
    	Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"cur: " + cur);
        if (cur == -1)
        {
      	  done = true;
      	  continue;
        }
        
        // Search from cur + 1 so the option that starts at cur is not found again.
        next = TsmVMBackupOpts.indexNextOptName(line, cur + 1);
    	Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"next: " + next);
        
        if (next == -1)
        {
      	  // The last option runs to the end of the string. For " -mode=full -asnodename=N1" the
      	  // second pass gives value " -asnodename=N1".
      	  value = line.substring(cur);
      	  done = true;
        }
        else{
      	  value = line.substring(cur, next);
      	  pos = next;
        }
		Trace.trPrintf(Trace.TSMSRV, this, METHOD_NAME, "option value: " + value);

		// Assume we have an option like "fullvmtype=incr", then index of
		// equal sign can help identify the option name (before equal sign)
		// and value (after equal sign).
		// for options not having value (e.g warning), use space char for opt name and attr
		
		opt = " ";
		attr = " ";
		equalsPos = value.indexOf("=");
		if (equalsPos != -1) {
			// Index 1 skips the separator character that starts each value. A value with no '='
			// keeps opt and attr as a single space, and fromString decides what that maps to.
			opt = value.substring(1, equalsPos);
			attr = value.substring(equalsPos + 1);

			Trace.trPrintf(Trace.TSMSRV, this, METHOD_NAME, "  opt: " + opt);
			Trace.trPrintf(Trace.TSMSRV, this, METHOD_NAME, "  attr: " + attr);
		}

		// An unknown name makes fromString throw IllegalArgumentException. The catch below treats
		// that as an unsupported option, not a parse failure, so the rest of the string is not
		// scanned after it.
		TsmVMBackupOpts topt = TsmVMBackupOpts.fromString(opt);

		Trace.trPrintf(Trace.TSMSRV, this, METHOD_NAME, "  opts: " + topt);

		switch (topt) {
		case MODE:
			sched.setMode(attr);
			break;

		case VMBACKUPTYPE:
			sched.setVmBackupType(attr);
			break;

		case VMFULLTYPE:
			sched.setVmFullType(attr);
			break;

		case ASNODENAME:
			sched.setAsNodeName(attr);
			if (_config.isVcloud()) {
				// In vCloud mode the datacenter is derived from the asnodename through
				// GetDatacenter. It checks against _datacenters when process has loaded them
				// before BuildResults.
				sched.setDatacenter(GetDatacenter(attr));
			}
			break;

		case DOMAIN_VMFULL:
			sched.setDomainVMFull(attr);
			break;

		case DOMAIN_VCD:
			// Quotes are removed so the stored triplet is the bare value.
			sched.setDomainVcd(attr.replaceAll("\"", ""));
			break;

		case VMMC:
			sched.setVmmc(attr);
			break;

		// VCDVAPP is accepted and ignored, so it neither sets anything nor marks the schedule as
		// unsupported.
		case VCDVAPP:
			break;
		default:
			// A recognised but unhandled option marks the schedule as not fully parsed and records
			// the option text. Scanning goes on, and the schedule is still kept if it has an
			// asnodename.
			sched.setParseSucc(false);
			sched.setUnSupportOpt(value);
			System.out
					.println("Schedule option parsed but not supported: "
							+ value);
			System.out.println("Full Option string is: " + line);
			Trace.trFFDC(Trace.TSMSRV, this, METHOD_NAME,
					"Schedule option parsed but not supported: " + value);
			Trace.trFFDC(Trace.TSMSRV, this, METHOD_NAME, "Full Option string is: "
					+ line);
			break;
		}

      }	while (! done);
      } catch (Exception e){
        Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME,e);
        sched.setParseSucc(false);
        sched.setUnSupportOpt(value);
        boolean isUnsupportOption = false;
        // Only IllegalArgumentException counts as an unsupported option, and the schedule may
        // still be kept. Any other exception drops the schedule by returning false at once.
        if (e instanceof IllegalArgumentException )
      	 isUnsupportOption = true;
        
        if (!isUnsupportOption){
          System.out.println("Exception parsing option string for schedule: " + key);
          System.out.println("Option name being parsed at time of exception:" + value);
          System.out.println("Full Option string is: " + line);
          Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME,"Exception parsing option string for schedule: " + key);
          Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME,"Option name being parsed at time of exception:" + value);
          Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME,"Full Option string is: " + line);
          return false;
        }else{
          System.out.println("Schedule " + key + ": the following option is unsupported: " + value);
          System.out.println("Full Option string is: " + line);
          Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"Schedule " + key + ": Option has unsupported option: " + value);
          Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"Full Option string is: " + line);
        }
      }
      
      // If no asnodename was specified - do not create this schedule.
      if (sched.getAsNodeName()==null){
    	  System.out.println("Schedule: " + key + " will not be shown because it had a null ASNODENAME or it was not parsed due to a different invalid option");
          worked = false;
      }
    }
    else{
      // A schedule with a null or blank option string is never shown.
      Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME," no client options: " + key);
      System.out.println("Schedule: " + key + " will not be shown because it had no option string");
      worked = false;
    }
    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME);
    return worked;
  }

  // ---------------------------------------------------------------
  // Utility methods.
  // ---------------------------------------------------------------

  /**
   * Get the datacenter name for a given VMware node.  There are two mappings that are
   * used.  First is the raw node name to clean datacenter name.  Then we have to make
   * sure the clean datacenter name is valid.  If the node mapping fails, we just
   * have the datacenter name be the node name.
   *
   * @param dcNode - the incoming node
   * @return String - the datacenter name
   */
  private String GetDatacenter(
    String dcNode)
  {
    final String METHOD_NAME = "GetDatacenter";
    String dcName;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME,"dcNode: " + dcNode);

    // First the node name is mapped to a datacenter name. If that fails, the node name itself is
    // used.
    String temp = _config.getDataCenterName(dcNode);

    if (temp == null)
    {
      dcName = dcNode;
    }

    else
    {
      // Keys are stored upper case by GetDatacenters, so the upper-case retry finds names that
      // differ only in case.
      dcName = (_datacenters == null) ? temp : _datacenters.get(temp);
      if (dcName == null)
        dcName = _datacenters.get(temp.toUpperCase());
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"dcName: " + dcName);

    return dcName;
  }

  /**
   * Convert a single schedule to JSON.  This will include the attributes from the schedule
   * itself as well as the situation for the options.
   *
   * @param sched - the schedule to convert to JSON
   */
  private JSONObject ScheduleToJson(
    TsmSchedule sched,
    HttpServletRequest request)
  {
    final String METHOD_NAME = "ScheduleToJson";
    JSONObject json = new JSONObject();

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);
    
    // getAsNodeName is read without a null check here. ParseOptions guarantees only
    // the asnodename for cached schedules.
    String mode = sched.getMode() == null ? null : sched.getMode().toUpperCase();
    if (mode == null)
    {
        // No MODE option was given, so no mode is set.
    }
    else if (mode.startsWith("IFF"))
    {
        mode = "IFFULL";
    }
    else if (mode.startsWith("IFI"))
    {
        mode = "IFINCR";
    }
    else if (mode.startsWith("F"))
    {
        mode = "FULL";
    }
    else
    {
      mode = "INCR";
    }
    
    setAttribute("name",sched.getName(),json);
    String description;
    description = TsmStringUtils.sanitizeString(sched.getDescription());
    setAttribute("description",description,json);
    setAttribute("priority",sched.getPriority(),json);
    setAttribute("policyDomain",sched.getDomainName(),json);
    setAttribute("proxyNode",sched.getProxyNode(),json);

    setAttribute("mode",mode,json);
    setAttribute("scheduleStyle",sched.getScheduleStyle(),json);
    setAttribute("startDate",sched.getStartDate(),json);
    setAttribute("startTime",sched.getStartTime(),json);
    setAttribute("duration",sched.getDuration(),json);
    setAttribute("durUnits",sched.getDurUnits(),json);
    setAttribute("dayOfWeek",sched.getDayOfWeek(),json);
    setAttribute("period",sched.getPeriod(),json);
    setAttribute("perUnits",sched.getPerUnits(),json);
    setAttribute("dayOfMonth",sched.getDayOfMonth(),json);
    setAttribute("weekOfMonth",sched.getWeekOfMonth(),json);
    setAttribute("month",sched.getMonth(),json);
    
    setAttribute("vmBackupType",sched.getVmBackupType(),json);
    setAttribute("vmFullType",sched.getVmFullType(),json);
    setAttribute("vmBackDir",sched.getVmBackDir(),json);
    setAttribute("vmList",sched.getVmList(),json);
    setAttribute("asNodeName", sched.getAsNodeName().toUpperCase(),json);
    setAttribute("datacenter", sched.getDatacenter(),json);
    setAttribute("triplet", sched.getDomainVcd(),json);
    json.put("isParsedSucc",sched.isParsedSucc());
    json.put("unSuppportOpt",sched.getUnSupportOpt());
    String domainVMFull = sched.getDomainVMFull();
    setAttribute("domainVMFull", domainVMFull,json);
    
    // Need to dummy up a set of source/target VMs for display.

    if(domainVMFull != null)
    {        
        // Only non-vCloud schedules that have a domain.vmfull value get source and filter data.
        SetSource(domainVMFull,sched.getAsNodeName().toUpperCase(),json,request);        
    }
    
    
    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"json: " + json);

    return json;
  }

  /**
   * Convert a single schedule to JSON for vCloud.  This will include the attributes
   * from the schedule itself as well as the provider VDC name.
   *
   * @param sched - the schedule to convert to JSON
   */
  private JSONObject CloudScheduleToJson(
    TsmSchedule sched,
    HttpServletRequest request)
  {
    final String METHOD_NAME = "CloudScheduleToJson";
    JSONObject json = new JSONObject();

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);
    
    String mode = sched.getMode() == null ? null : sched.getMode().toUpperCase();
    if (mode == null)
    {
        // No MODE option was given, so no mode is set.
    }
    else if (mode.startsWith("IFF"))
    {
        mode = "IFFULL";
    }
    else if (mode.startsWith("IFI"))
    {
        mode = "IFINCR";
    }
    else if (mode.startsWith("F"))
    {
        mode = "FULL";
    }
    else
    {
      mode = "INCR";
    }

    setAttribute("name",sched.getName(),json);
    setAttribute("description",sched.getDescription(),json);
    setAttribute("priority",sched.getPriority(),json);

    setAttribute("policyDomain",sched.getDomainName(),json);
    setAttribute("proxyNode",sched.getProxyNode(),json);
    
    setAttribute("backupType",mode == null ? "TSM" : "TSM_" + mode,json);
    setAttribute("taskDescription",sched.getDescription(),json);
    


    setAttribute("mode",mode,json);
    setAttribute("scheduleStyle",sched.getScheduleStyle(),json);
    setAttribute("startDate",sched.getStartDate(),json);
    setAttribute("startTime",sched.getStartTime(),json);
    setAttribute("duration",sched.getDuration(),json);
    setAttribute("durUnits",sched.getDurUnits(),json);
    setAttribute("dayOfWeek",sched.getDayOfWeek(),json);
    setAttribute("period",sched.getPeriod(),json);
    setAttribute("perUnits",sched.getPerUnits(),json);
    setAttribute("dayOfMonth",sched.getDayOfMonth(),json);
    setAttribute("weekOfMonth",sched.getWeekOfMonth(),json);
    setAttribute("month",sched.getMonth(),json);
    
    setAttribute("asNodeName", sched.getAsNodeName().toUpperCase(),json);
    
    setAttribute("triplet", sched.getDomainVcd(),json);
    
    setAttribute("orgvdc", sched.getOrgVdc(),json);
    TsmConfig config = TsmGuiManager.getTsmConfig(request,false);
    String pvdcName = config.getPVdcName(sched.getAsNodeName().toUpperCase());
    pvdcName = pvdcName == null ? "" : pvdcName;
    setAttribute("pvdc", pvdcName,json);
    
    
    json.put("isParsedSucc",sched.isParsedSucc());
    json.put("unSuppportOpt",sched.getUnSupportOpt());

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"json: " + json);

    return json;
  }
  
  /**
   * Figure out the selected source for a given proxy node by parsing the
   * domainVMFull option string into the selected VMs/hosts and the filters.
   *
   * @param domainVMFull - the domainVMFull name from TSM
   * @param dcNode - used for the host name filtering.
   * @param json -  where the data is being set
   */
  private void SetSource(String domainVMFull,String dcNode,JSONObject json,HttpServletRequest request)
  {
      String method = "SetSource";
      JSONArray selectedSource = new JSONArray();
      boolean isIncludeNew;
      StringBuffer filterBuffer = new StringBuffer();
      JSONObject errorHandler = new JSONObject();
      
      Trace.trEntry(Trace.TSMSRV,this,method,"domainVMFull: " + domainVMFull);
      Trace.trPrintf(Trace.TSMSRV,this,method,"datacenter node: " + dcNode);
      
      // One pair of wrapping quotes is removed before the string is parsed.
      if(domainVMFull.startsWith("\""))
          domainVMFull = domainVMFull.substring(1);
      if(domainVMFull.endsWith("\""))
          domainVMFull = domainVMFull.substring(0,domainVMFull.length()-1);
      
      // This call finds the VMs, the VMHost and the filters that should
      // be set in the tree.
      
      isIncludeNew = VIMUtils.tsmOptionStringParse(dcNode,false,domainVMFull,request,selectedSource, filterBuffer, errorHandler);
      
      if (!errorHandler.isEmpty()){
         setAttribute("error",errorHandler.toString(),json);
      }
      // isReverse carries the value returned by tsmOptionStringParse.
      setAttribute("isReverse",Boolean.toString(isIncludeNew),json);
      setAttribute("source",selectedSource.toString(),json);
      setAttribute("filter",filterBuffer.toString(), json);
  }
  /**
   * Figure out what we have based on a given proxy node.  If the domainVMFull name is by
   * vmhost, then we take the VMs under those hosts minus the excluded ones.  If it has a
   * list of VMs, then we look up the hosts and the VMs from that list.
   *
   * @param domainVMFull - the domainVMFull name from TSM
   * @param dcName - the datacenter used for the host lookup.
   * @param json -  where the data is being set
   */
  private void SetHosts(
    String domainVMFull,
    String dcName,
    JSONObject json,
    HttpServletRequest request)
  {
    final String METHOD_NAME = "SetHosts";

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME,"domainVMFull: " + domainVMFull);
    Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"dcName: " + dcName);

    JSONArray allSelectedVms = new JSONArray();
	
	if ( domainVMFull.toUpperCase().contains("VMHOST")){
		Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"vmhost found");
		String VM="-VM";
		// The string is split at the first "-VM". Hosts come before it, and excluded VMs come from
		// there on. The character just before "-VM", normally a separator, is dropped from
		// hostPart.
		int index = domainVMFull.toUpperCase().indexOf(VM);
		String hostPart = "";
		String vmPart = "";
		// split the whole expression to a string with host info only and a string with vm info only
		if (index != -1){
			vmPart = domainVMFull.substring(index);
			hostPart = domainVMFull.substring(0,index-1);
        }else {
        	hostPart = domainVMFull;
        }
		
		// strip quotes and semicolons from the vm part
	  	vmPart = vmPart.replaceAll("\"", "");
    	vmPart = vmPart.replaceAll(";", "");
        // deal with all the vms string
        JSONArray vmNames = new JSONArray();
        if (!vmPart.trim().equals("")){
        	vmNames = dealWithExcludeVms(vmPart);
        }
        
        // deal with host part strings ,where
		// it could look like VMHOST="host1" or "host1"    	
	  	hostPart = hostPart.replaceAll("\"","");
		hostPart = hostPart.replaceAll(";", "");
		JSONArray hostNames = dealWithHosts(hostPart);

		for(int i=0;i<hostNames.size();i++){
			String host = (String)hostNames.get(i);
			JSONArray vmsUnderHost =VIMUtils.getVmsFromHost(host, request);
			// Each host's VMs are filtered against the excluded names, and the survivors are
			// collected.
			JSONArray vmsSelectedUnderHost= VIMUtils.filterVms(vmsUnderHost, vmNames,true);
			allSelectedVms.addAll(vmsSelectedUnderHost);
		}
    }		
	else{
		domainVMFull=domainVMFull.replaceAll("\"", "");
    	domainVMFull=domainVMFull.replaceAll(";", "");	
        
		int x = domainVMFull.indexOf("=");
        Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"pos: " + x);

        // Everything after the first '=' is read as the comma-separated VM list.
        String vms = domainVMFull.substring(x + 1);
        
        String[] VMs = GetVMs(vms);
        
        String[] hosts = GetHosts(VMs, dcName,request);

        if (hosts.length>0){
        	String option = TsmStringUtils.buildCommaSeparatedString(hosts, false);
            setAttribute("hosts",option,json);
        }
        
        JSONArray vmNames = dealWithIncludeVms(domainVMFull);
        VIMUtils.init();
        for(int i=0;i<vmNames.size();i++){
        	String vm = (String)vmNames.get(i);
        	JSONObject vmObj = VIMUtils.getVmFromVmName(vm, request);
        	if (vmObj != null){
        		allSelectedVms.add(vmObj);
        	}
        }
	}
	setAttribute("source",allSelectedVms.toString(),json);

  	Trace.trExit(Trace.TSMSRV,this,METHOD_NAME);
  }

	private JSONArray dealWithHosts(String hostPart) {
		return TsmStringUtils.dealWithList("VMHOST", hostPart);
	}

	private JSONArray dealWithExcludeVms(String vmPart){
		return TsmStringUtils.dealWithList("-VM", vmPart);
	}
	
	private JSONArray dealWithIncludeVms(String vmPart){
		return TsmStringUtils.dealWithList("VM", vmPart);

	}
  

  /**
   * Just turn the comma separated string of VMs into a string array,
   * with the wrapping quotes removed from each name.
   *
   * @param vms - the set of vms, they are comma separated
   *
   * @return String[] - the array of VM names
   */
  private String[] GetVMs(
    String vms)
  {
    final String METHOD_NAME = "GetVMs";

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME,"vms: " + vms);

    HashSet<String> vmsSet = TsmStringUtils.convertFromCommaSepList(vms);
    Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"Found VMs: " + vmsSet);
    String[] result = new String[vmsSet.size()];
    result = vmsSet.toArray(result);
    for (int i=0; i<result.length; i ++){
        result[i] = TsmStringUtils.removeWrapInQuotes(result[i]);
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"Found VMs: " + result.length);

    return result;
  }

  /**
   * Get the list of datacenters for the given root folder and the ServiceInstance,
   * mapped from upper case name to name.  Returns null if the search fails.
   *
   * @param si
   */
  private HashMap<String,String> GetDatacenters(
    ServiceInstance si)
  {
    final String METHOD_NAME = "GetDatacenters";
    HashMap<String,String> datacenters = null;

    String            name;
    ManagedEntity[]   dcs;
    InventoryNavigator inav;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    try
    {
      inav  = new InventoryNavigator(_rootFolder);

      dcs   = inav.searchManagedEntities(si,CN_DCS_BY_NAME,true);

      datacenters = new HashMap<String,String>();

      for (int i = 0; i < dcs.length; i++)
      {
          name = dcs[i].getName();
          // Keyed by upper-case name so GetDatacenter can match any case. Datacenters whose names
          // differ only in case collapse into one entry.
          datacenters.put(name.toUpperCase(),name);
      }
    }

    catch (Exception e)
    {
      Trace.trFFDC(Trace.TSMSRV,this,METHOD_NAME,e);
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"datacenters: " + datacenters);

    return datacenters;
  }

  /**
   * Get the list of host names from the VM list and the data center name.  This is
   * just the hosts that are associated with the virtual machines.
   */
  public String[] GetHosts(
    String[]       vms,
    String         dcName,
    HttpServletRequest request)
  {
    final String     METHOD_NAME = "GetHosts";
    String[]         hosts       = null;
    InventoryNavigator inav;

    HashSet<String> hostsSet = new HashSet<String>();

    ServiceInstance  si;

    Trace.trEntry(Trace.CONTROL,this,METHOD_NAME,"dcName: " + dcName);

    try
    {
      si    = GetServiceInstance(request);

      _rootFolder = si.getRootFolder();
      
      Datacenter dc  = (Datacenter) new InventoryNavigator(_rootFolder)
              .searchManagedEntity(si,"Datacenter",dcName);
      
      if(dc == null)
      {
        Trace.trFFDC(Trace.CONTROL,this,METHOD_NAME,"dc == null for dcName: " + dcName);
      }

      else
      {
        inav     = new InventoryNavigator(dc);

        ManagedEntity[] hss = inav.searchManagedEntities(si,CN_HSS_BY_NAME,true);

        HashMap<String, String> hostsMap = CreateHostMap(hss);
        
        for (String vmName : vms)
          {
            VirtualMachine vm = (VirtualMachine) new InventoryNavigator(dc)
                    .searchManagedEntity(si,"VirtualMachine",vmName);
            
            if(vm != null)
            {
              String hostName = GetHostNameByVm(si,vm,hostsMap);
              
              // The set keeps each host once, however many VMs run on it.
              if(hostName != null && !hostsSet.contains(hostName))
              {
                hostsSet.add(hostName);
              }
            }
          }
      }
      
      hosts = new String[hostsSet.size()];
      hosts = hostsSet.toArray(hosts);
    }
    
    catch (Exception e)
    {
      Trace.trFFDC(Trace.CONTROL,this,METHOD_NAME,e);
      // Any VMware failure here is rethrown unchecked to the caller.
      throw new TsmLogicException(METHOD_NAME + "EXCEPTION: " + e.getMessage());
    }
        
    Trace.trExit(Trace.CONTROL,this,METHOD_NAME,"hosts: " + hosts);

    return hosts;
  }

  /**
   * Make the service instance, either from the vCenter credentials or from
   * the existing session string.  In practice, this is invoked in multiple places.
   *
   * @param request
   * @throws MalformedURLException
   * @throws RemoteException
   */
  private ServiceInstance GetServiceInstance(
    HttpServletRequest request)
    throws MalformedURLException,
    RemoteException
  {
    final String METHOD_NAME = "GetServiceInstance";
    HttpSession  session     = request.getSession();
    ServiceInstance si      = null;

    Trace.trEntry(Trace.TSMSRV,this,METHOD_NAME);

    VMwareRIABean  vBean = TsmGuiManager.getVMwareRIABean(request,session);

    String          serviceUrl = vBean.getVmwareServiceUrl();
    Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"serviceUrl: " + serviceUrl);

    URL              url        = new URL(serviceUrl);
    String          vcenter    = url.getHost();
    Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"vCenter: " + vcenter);

    // Browser access logs in with stored vCenter credentials. Otherwise the existing session
    // string is reused.
    if (vBean.accessViaBrowser())
    {
      String username = vBean.getvCenterUserName();
      String pwd = vBean.getvCenterPassword();
      Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"userName: " + username);
      si = ServiceInstance.getServiceInstance(url, username, pwd, true);
    }
    else
    {
      String work = vBean.getSessionStr();
      Trace.trPrintf(Trace.TSMSRV,this,METHOD_NAME,"sessionStr set: " + (work != null));
      si = ServiceInstance.getServiceInstance(url, work, true);
    }

    Trace.trExit(Trace.TSMSRV,this,METHOD_NAME,"si: " + si);

    return si;
  }

  /**
   * From a set of hosts build a map.  This is used to do the backwards mapping from
   * the host managed object reference value back to host name.
   */
  private HashMap<String,String> CreateHostMap(
    ManagedEntity[] hosts)
  {
    HashMap<String,String> hostMap = new HashMap<String,String>();
    String value;

    if (hosts != null && hosts.length > 0)
    {
      for (ManagedEntity host : hosts)
      {
        value = host.getMOR().getValue();

        // The first name seen for a reference value is kept.
        if (!hostMap.containsKey(value))
        {
          hostMap.put(value,host.getName());
        }
      }
    }

    return hostMap;
  }

  /**
   * Look up the name of the host the VM is running on, using the runtime host
   * reference of the VM and the host map.
   *
   * @param si
   * @param vm
   * @param hostMap
   *
   * @return String - the host name, could be null
   */
  private String GetHostNameByVm(
    ServiceInstance si,
    VirtualMachine vm,
    HashMap<String, String> hostMap)
  {
    // Returns null when the VM's runtime host is not among the hosts found in the datacenter.
    String hostValue = vm.getRuntime(si).getHost().getValue();
    
    String result = null;
    if (hostMap.containsKey(hostValue))
      result = hostMap.get(hostValue);
    
    return result;
  }
}
