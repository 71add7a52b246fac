package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.util.MessageFormatter;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Processes a request to get TSM backup schedule events for each
 * Data Center object.
 * TSM EVENTS row data are used to build JSON response.
 * 
 *
 */
public class TsmEventsInfo 
		extends TsmInfoBase {
	//result data - JSON object..
	private JSONArray    _events;
	private int          _dateRange;
	private String       _srchStartDate;
	private String       _srchStartTime;
	private String       _spaceChar = " ";
	private String       _VM = "VM";
	private String       _VApp = "VAPP";
	
	// TSM query TSM.EVENTS based on sub action
	// append search operator/value, order clause and nodes
	private static final String EVENTS1_1_CMD = 
		"SELECT E.*,S.DESCRIPTION FROM EVENTS E, CLIENT_SCHEDULES S " +
		"WHERE S.SCHEDULE_NAME=E.SCHEDULE_NAME AND S.DOMAIN_NAME=E.DOMAIN_NAME " +
		"AND S.ACTION='BACKUP' AND S.SUBACTION='";
	//append <SUB_ACTION_VALUE>
	private static final String EVENTS1_2_CMD = 
		"' AND E.SCHEDULED_START>={'";

	//append yyyy-mm-dd hh:mm:ss'} AND E.NODE_NAME IN (
	private static final String EVENTS2_CMD =
		"'} AND E.NODE_NAME IN (";
	
	// appended after the node list
	private static final String EVENTS3_CMD =
	") ORDER BY E.SCHEDULED_START DESC";
		
	// column names of the EVENTS query result
	private static final String[] _colIDs = new String[]
	   {"SCHEDULED_START", "ACTUAL_START", "DOMAIN_NAME",
	    "SCHEDULE_NAME", "NODE_NAME", "STATUS", "RESULT", "REASON","COMPLETED", "DESCRIPTION"};
		
	/**
	 * Indexes into _colIDs and into the desc array built from it; these must match the order of
	 * _colIDs.
	 */
	private static final int SCHEDULED_START = 0;
	private static final int ACTUAL_START    = 1;
	private static final int DOMAIN_NAME     = 2;
	private static final int SCHEDULE_NAME   = 3;
	private static final int NODE_NAME       = 4;
	private static final int STATUS          = 5;
	private static final int RESULT          = 6;
	private static final int REASON          = 7;
	private static final int COMPLETED       = 8;
	private static final int DESCRIPTION     = 9;

	
	// useful constants
	private static final long ONE_HOUR = 1000 * 60 * 60;
	/**
	 * 86,400,000 ms; a long, so _dateRange days are multiplied without int overflow.
	 */
	private static final long ONE_DAY  = ONE_HOUR * 24;
	
	
	public TsmEventsInfo(int dateRange) {
		// setting up return value
		_events  = new JSONArray();
		_dateRange = dateRange;
	}
	
		
	public Object process(HttpServletRequest request, HttpSession session, 
						  TsmConnection conn)	{
		final String mn = "process";
		Object result = null;
		Trace.trEntry(Trace.TSMSRV, this, mn);
		// The search start must be set before BuildResults, which puts it in the query.
		SetStartDateTime(conn);
		setLocale(request.getLocale());
		
		// get the TSM configuration for the datacenter
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		setTsmConfig(bean);
		// build 'Events' processing output table
		if (BuildResults(conn, bean.isVCloud())) {
			result = _events;
		} else {
			TsmRC rc = TsmRC.fromDsmRC(_lastError);
			result = new TsmError(rc);
		}
		
		Trace.trExit(Trace.TSMSRV, this, mn, "result: " + result);
		return result;
	}
	
	
	// runs the event queries and collects the events in _events
	// - SUCCESS return true
	// - FAILED  return false, _lastError holds the error
	private boolean BuildResults(TsmConnection conn, boolean isvcloud) {
		final String mn = "BuildResults";
		String[]      selects = null;
		String[]      nodes = null;
		String[]      ovdcnodes = null;
		String[]      dmnodes = null;
		DsmTableBean  dsmTable = null;
		boolean       worked = true;
		boolean       is71 = true;
		//query tsm server version
		is71 = checkTsmServerVersion(conn);
		Trace.trEntry(Trace.TSMSRV, this, mn);
		String cmdPart1;
		
		String startDate = _srchStartDate + _spaceChar + _srchStartTime;		
		if (isvcloud)
		{
			//determine tsm server level here for task search command,7.1 has two tasks search command(VM,VApp),pre-7.1 only has one task search commane(VM)
			if(is71){
				  cmdPart1 = EVENTS1_1_CMD + _VApp + EVENTS1_2_CMD + startDate + EVENTS2_CMD;
			}else{
				  cmdPart1 = EVENTS1_1_CMD + _VM + EVENTS1_2_CMD + startDate + EVENTS2_CMD;
			}
					
			// query by the combined set of ovdc and datamover node names
					
			//get node names of all protected ovdcs.
			HashSet<String> setovdc = _config.getOVdcNodeSet();
					
			//get all datamover node names.
			HashSet<String> setdm = _config.getDmNodeSet();
			
			// Datamover nodes are merged into the ovdc node set, which is the set returned by the
			// config; a HashSet skips duplicates even without the contains check.
			dmnodes = setdm.toArray(new String[setdm.size()]);
			for(int i =0; i < dmnodes.length; i++){
				if (!setovdc.contains(dmnodes[i])){
					setovdc.add(dmnodes[i]);
				}
			}
			nodes = setovdc.toArray(new String[setovdc.size()]);
					
		}
		else
		{
			cmdPart1 = EVENTS1_1_CMD + _VM + EVENTS1_2_CMD + startDate + EVENTS2_CMD;
			nodes = getNodes();
		}
		// With no nodes, no query runs and the method reports success with no events.
		if (nodes != null && nodes.length > 0){
			// The node list may be split over several statements; their results are appended in
			// order.
			selects = TsmCmdsUtils.constructSelects(cmdPart1, nodes, EVENTS3_CMD);
			// run command tables and process
			for (int i = 0; i < selects.length && worked; i++) {
				dsmTable = executeCmdTableBean(selects[i], conn);
				if (dsmTable != null) {
					AddTableBean(dsmTable);
				} else if (_lastError == 11) {
					// no data returned by this select
					if (_events.size() > 0) {
						// 1 or more rows received, set ourselves to success
						_lastError = 0;
						_msgBeans = null;
					}
				} else {
					// Any other failure discards events already collected.
					_events.clear();
					worked = false;
				}
			}
		}
		Trace.trExit(Trace.TSMSRV, this, mn, "worked: " + worked);
		return worked;
	}
	private boolean checkTsmServerVersion(TsmConnection conn)
	{
		boolean is71 = false;
		String version = conn.getServerVRMF();
		if (version == null){
			return is71;
		}
		String []splited_version = version.split("\\.");
		Trace.trPrintf(Trace.TSMSRV, this, "checkTsmServerVersion splited version is", Arrays.toString(splited_version));
		if(splited_version!=null&&splited_version.length>=2)
		{
			Trace.trPrintf(Trace.TSMSRV, this, "checkTsmServerVersion version is", splited_version[0]+"."+splited_version[1]);
			try{
				// A major above 7, or 7 with a minor of at least 1, gives true; unparsable parts
				// leave false.
				if((Integer.parseInt(splited_version[0])>7)||((Integer.parseInt(splited_version[0])==7)&&(Integer.parseInt(splited_version[1])>=1)))
			    {	
					is71 = true;
			    }
				else
				{
					is71 = false;
				}
			}catch(NumberFormatException e)
			{
				Trace.trPrintf(Trace.TSMSRV, this, "checkTsmServerVersion", e.toString());
			}
		}
		return is71;
	}
		
	
	private void AddTableBean(DsmTableBean dsmTable) {
		final String mn = "AddTableBean";
		Trace.trEntry(Trace.TSMSRV, this, mn);
		
		if (dsmTable != null) {
			Object[][] table = dsmTable.getTable();
			int[]      desc  = TsmResultsUtils.getColumnDesc(_colIDs, dsmTable);
			
			// process rows skipping first descriptor row
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
				GenerateJson(table[i], desc);
			}
			Trace.trExit(Trace.TSMSRV, this, mn);
		} else {
			throw new TsmLogicException(mn + "bad dsmTable: " + dsmTable);
		}
	}
	
	
	private void GenerateJson(Object[] row, int[] desc) {
		final String mn = "GenerateJson";
		JSONObject event = new JSONObject();
		Trace.trEntry(Trace.TSMSRV, this, mn);
		
		String status       = TsmResultsUtils.getColumnValue(row, desc[STATUS]);
		// if we have no or empty value for status, default it to UNKNOW.
		if (status == null || status.trim().length() == 0) {
			// A blank status maps to UNKNOWN, which is then excluded; an unrecognised non-blank
			// status throws from fromString.
			status = "UNKNOWN";
		}
		// check if event will be reported
		TsmEventStatus  evStatus = TsmEventStatus.fromString(status);
		if (IncludeEvent(evStatus)) {
			String  name        = TsmResultsUtils.getColumnValue(row, desc[SCHEDULE_NAME]);
			String  domain      = TsmResultsUtils.getColumnValue(row, desc[DOMAIN_NAME]);
			String  node        = TsmResultsUtils.getColumnValue(row, desc[NODE_NAME]);
			String  result      = TsmResultsUtils.getColumnValue(row, desc[RESULT]);
			String  actualStart = TsmResultsUtils.getColumnValue(row, desc[ACTUAL_START]);
			String  completed   = TsmResultsUtils.getColumnValue(row, desc[COMPLETED]);
			// in some cases there will be no status message
			String  detailMsg   = GetStatusMsg(name, domain, node, result, 
										actualStart, completed, evStatus);
			                                                                                                                   
			// A null message drops the event even when IncludeEvent accepted it.
			if (detailMsg != null) {
				// create schedule key
				String  schedStart = TsmResultsUtils.getColumnValue(row, desc[SCHEDULED_START]);
				String  key = TsmSchedule.createKey(name, domain);
				String  createDate = GetTaskCreationDate(schedStart, actualStart, completed, evStatus);
				Trace.trPrintf(Trace.TSMSRV, this, mn, "key: " + key);
				
				// event fields
				event.put("taskName", name);
				event.put("taskId", key);
				//add task type and description
				event.put("taskType", "backup");
				event.put("taskDescription", detailMsg);
				
				event.put("taskCreationDate", createDate); //for sorting date column
		
				//date/time stamp for use with db sorting (in case grid and disp format differ)
				event.put("eventTS", createDate); //for sorting time column
				
				//add the status of each vm. attribute name should be lowercase on "status".
				event.put("status", updateStatusByResult(evStatus, result));
				
				// proxy server/ vCenter specific info
				event.put("policyDomain", domain);
				//MCF backEndTYpe
				event.put("backEndType", "TSM");
				//TSM proxy node name used for schedule
				event.put("proxyNode", node);
				//schedule completion time with GMT offset, like as 2013-09-11 17:56:09.000-04:00.
				event.put("schedCompleteWithMS", TsmDateTime.getSqlDateTimeMS(completed));
				//add job start time with GMT offset for task log.
				event.put("schedStartWithMS", TsmDateTime.getSqlDateTimeMS(actualStart));
				
				setAttribute("eventResult", result, event);
				String description = TsmResultsUtils.getColumnValue(row, desc[DESCRIPTION]);
				//removed all special characters
				description = TsmStringUtils.sanitizeString(description);
				
				setAttribute("schedDescription", description, event);
				setAttribute("eventReason", TsmResultsUtils.getColumnValue(row, desc[REASON]), event);
				// date/time stamps are sent in two forms one to join to sqL one to display
				setDateTimeForLocale("scheduledStart", schedStart, event);
				setDateTimeForLocale("actualStart", actualStart, event);				
				setDateTimeForLocale("schedCompleted", completed, event);
				_events.add(event);
			}
		}
		Trace.trExit(Trace.TSMSRV, this, mn, "size: " + _events.size());
	}
	
	private String updateStatusByResult(TsmEventStatus event_status, String result_code){
		// For Completed, result 4 or 8 gives "warning", 12 gives "error", and anything else the
		// enum type; a null result throws here.
		String server_status = event_status.getSrvStatus();
		 
		//this is used for fetching correct icon for each status.
		//for completed events, result codes 4 and 8 are shown as warning and 12 as error.
		String status="";

		if(server_status.equalsIgnoreCase("Completed")){
			if((result_code.trim().equals("8"))||(result_code.trim().equals("4"))){
				status="warning";
			}else if (result_code.trim().equals("12")){
				status="error";
			}else{
				status = event_status.getType();
			}
		}else{
			status = event_status.getType();
		}
		return status;
	}
	
	// return descriptive message based on status info returned for 
	// the event
	private String GetStatusMsg(String name, String domain, String node,
			String result, String actualStart, String completed, TsmEventStatus status) {
		final String mn = "GetStatusMsg";
		
		String     statusMsg = null;
		String[]   inserts   = new String[0];
		Trace.trEntry(Trace.TSMSRV, this, mn, "status: " + status);
		
		switch (status) {
			case MISSED:
				// Insert order must match the placeholders of each message pattern; COMPLETED puts
				// the start time before the node.
				inserts = new String[] {name, domain, node};
				statusMsg = RsBundles.getGeneralString("T_SCHED_MISSED", _locale);
				break;
			case FAILED:
				if (result == null) {
					inserts = new String[] {name, domain, node};
					statusMsg = RsBundles.getGeneralString("T_SCHED_FAILED", _locale);
				} else {
					inserts = new String[] {name, domain, node, result};
					statusMsg = RsBundles.getGeneralString("T_SCHED_FAILED_RC", _locale);
				}
				break;
			case SEVERED:
				inserts = new String[] {name, domain, node};
				statusMsg = RsBundles.getGeneralString("T_SCHED_SEVERED", _locale);
				break;
			case PENDING:
				inserts = new String[] {name, domain, node};
				statusMsg = RsBundles.getGeneralString("T_SCHED_PENDING", _locale);
				break;
					
			case COMPLETED:
				String  started = "UNKNOWN";
				String  ended   = "UNKNOWN";
				
				if (actualStart != null) {
					started = TsmDateTime.formatSqlDateTime(actualStart,  0, 0, _locale);
				}
				if (completed != null) {
					ended = TsmDateTime.formatSqlDateTime(completed, 0, 0, _locale);
				}
				inserts = new String[] {name, domain, started, node, ended};
				statusMsg = RsBundles.getGeneralString("T_SCHED_COMPLETED", _locale);
				break;

			case STARTED:
				//fall thru
			case RESTARTED:
				//fall thru
			case FUTURE:
				//fall thru
			case IN_PROGRESS:
				//fall thru
			case UNCERTAIN:
				//fall thru
			case UNKNOWN:
				//event we exclude above based on status
				statusMsg = null;
				break;
				
			default:
				//should never really get here but log
				statusMsg = null;
				Trace.trFFDC(Trace.TSMSRV, this, mn, "Error: Unknown status found: " + status);
				break;
		}
		
		if (statusMsg != null) {
			// message insert values have been determined - create message
			statusMsg = MessageFormatter.formatPattern(statusMsg, inserts);
		}
		Trace.trExit(Trace.TSMSRV, this, mn, "statusMsg: " + statusMsg);
		return statusMsg;
	}
	
	
	private boolean IncludeEvent(TsmEventStatus status) {
		final String mn = "IncludeEvent";
		boolean  include = false;
		Trace.trEntry(Trace.TSMSRV, this, mn, "status: " + status);
		
		switch (status) {
			case MISSED:
			case FAILED:			
			case SEVERED:
			case PENDING:
			case COMPLETED:
				include = true;
				break;
			
			case STARTED:
				//fall thru
			case RESTARTED:
				//fall thru
			case FUTURE:
				//fall thru
			case IN_PROGRESS:
				//fall thru
			case UNCERTAIN:
				//fall thru
			case UNKNOWN:
				//events we exclude
				include = false;
				break;
				
			default:
				include = false;
				//should never really get here but log
				Trace.trFFDC(Trace.TSMSRV, this, mn, "Error: Unknown status found: " + status);
				break;
		}
		
		Trace.trExit(Trace.TSMSRV, this, mn, "include: " + include);
		return include;
	}
	
	
	/**
	 * Return the creation/modification date for specified task
	 * depending on task status
	 * 
	 *  COMPLETED - completed date
	 *  otherwise - sched start date
	 */
	private String GetTaskCreationDate(String schedStart, String actualStart, 
									   String completed, TsmEventStatus status) {
		final String mn = "GetTaskCreationDate";
		String      createDate = schedStart;
		
		Trace.trEntry(Trace.TSMSRV, this, mn, "status: " + status);
		
		// COMPLETED events date from completion; all others from the scheduled start.
		switch(status) {
			case COMPLETED:
				createDate = completed;
				break;
				
			default:
				createDate = schedStart;
				break;
		}
		// date/time stamp of event,we use matched server GMT offset on this.
		createDate = TsmDateTime.getSqlDateTimeMS(createDate);
		
		Trace.trExit(Trace.TSMSRV, this, mn, "date: " + createDate);
		return createDate;
	}
	
	
	private void SetStartDateTime(TsmConnection conn) {
		final String mn = "SetStartDateTime";
		// get server time
		Date  now = TsmDateTime.getSvrDate(conn.getServGmtOffset());
		
		Trace.trEntry(Trace.TSMSRV, this, mn, "now: " + now);
		
		long  milliseconds = now.getTime();
		// search starts _dateRange days before now
		Date  startDate = new Date(milliseconds - (ONE_DAY * _dateRange));
		
		_srchStartDate = TsmDateTime.formatDateForSql(startDate);
		_srchStartTime = TsmDateTime.formatTimeForSql(startDate);
		Trace.trExit(Trace.TSMSRV, this, mn, "date/time: " + _srchStartDate + 
											                "/" + _srchStartTime);
	}
}
