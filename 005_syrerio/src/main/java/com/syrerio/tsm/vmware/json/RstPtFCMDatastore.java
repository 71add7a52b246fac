/*
 * Holds one FCM restore point for a whole datastore and renders it as JSON on top of RstPtData's
 * output. The single-string constructor sets backup-type defaults. The DS-based constructor fills
 * in the date, backup ids, attached state and names from the datastore object, the run container
 * and caller arguments, then lets the details map override the task name and id. Setters record
 * spanned, unavailable and attached-to details for toJSON to read.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.datastore.DS;

import java.util.ArrayList;
import java.util.HashMap;

public class RstPtFCMDatastore extends RstPtData
{
	private ArrayList<String> _dataStoreURLs;
	/** TsmBackupId */
	private String _tsmBackupId;
	private String _datastoreNames;
	private String _attachedstate;
	private String _attachedToUUID;
	private String _attachedToVM;
	private String _attachedToHost;
	private String _attachedToDC;
	private String _taskName;
	private String _originalName;
	/**
	 * Kept as a String, unlike RstPtFCM's long, because it is read from the details map.
	 */
	private String _taskId;
	private boolean _isSpanned;		/** Spanned datastore backup */
	private boolean _isAttached;
	private boolean _isUnavailable;

	/**
	 * 0 by default, 2 when the constructor's distruct flag is true.
	 */
	private int _isDestructable;

	private String _dsurl;
	private String _vmcount;
	private String _deviceclass;
	private String _datastoreName;
	private String _dsdisplayName;
	private int _isTemplate;

	public RstPtFCMDatastore(
		String s)
	{
		super(s);

		 _type = "backup";
		 _rstPtType = 1;
		 _isSpanned = false;
		 _isAttached = false;
		 _isUnavailable = false;
		 _isTemplate = 0;
		 _isDestructable = 0;
		 _taskName = null;
		 _taskId = "0";
		 _attachedToUUID = null;
		 _attachedToVM = null;
		 _attachedToHost = null;
		 _attachedToDC = null;

		 _originalName = _name;
		 _dsdisplayName = null;

	}

	public RstPtFCMDatastore(
			DS ds,
			BackupInquireRunParameterContainer runInfo,
			String dcname,
			boolean distruct,
			HashMap<String,String> details,
			String datastoredispayName)
	{
		// The initial name is replaced below by the formatted backup date.
		this("!UNKNOWN!");
		_dsurl = ds.getDatastoreUrl();

		String methodName = "constructor";
		String backupDate = ds.getBackupDate();

		Trace.trEntry(Trace.UTIL, this, methodName, "backupDate: " + backupDate);

		// The raw date is kept unchanged, while name, start and end share the formatted value.
		_backupDateStr = backupDate;
		_name = TsmDateTime.formatVmcliDateTime(backupDate);

		_originalName = _name;

		_dateEnded = TsmDateTime.formatVmcliDateTime(backupDate);
		_dateStarted = TsmDateTime.formatVmcliDateTime(backupDate);
		_backupDate = TsmDateTime.convertVmcliDateTime(backupDate);

		_backupType = "FCM";
		_backEndType = runInfo.getBackEndType();
		_status = runInfo.getStatus();

		_taskName = ds.getTaskName();

		_backupId = ds.getBackupId();
		_tsmBackupId = ds.getTsmBackupId();

		_location = ds.getDeviceClass();
		_attachedstate = ds.getAttachedState();
		_attachedToUUID = ds.getAttachedTo();

		// The data center name comes from the caller, not from the DS object.
		_sourceDatacenter = dcname;
		_datastoreName = ds.getDatastoreName();
		_dsdisplayName = datastoredispayName;
		if (distruct)
			_isDestructable = 2;

		if (_dataStoreURLs != null && _dataStoreURLs.size() > 0)
			_datastore = _dataStoreURLs.get(0);
		else
			_datastore = null;

		_datastoreNames= null;

		// When a details map is given, its taskname and taskid replace the values set earlier. A
		// missing key sets the field to null, including the task id that the default constructor
		// set to "0".
		if (details !=null) {
			// deviceclass from details is output as location, separate from device_class, which
			// comes from ds.getDeviceClass().
			_deviceclass = details.get("deviceclass");
			_taskName = details.get("taskname");
			_taskId = details.get("taskid");
			_vmcount = details.get("vmcount");
		}
	}


	public ArrayList<String> getDataStoreURLs() {
		return _dataStoreURLs;
	}

	public String getAttachedstate() {
		return _attachedstate;
	}

	public String getAttachedTo() {
		return _attachedToUUID;
	}
	public boolean isAttachedTo() {
		return _attachedToUUID!=null;
	}

	public void setDatastoreNames(String datastoreNames)
	{
		_datastoreNames = datastoreNames;
	}

	public void setSpanned(boolean isSpanned)
	{
		_isSpanned = isSpanned;
	}

	public void setAttached(boolean flag)
	{
		_isAttached = flag;
	}

	public void setUnavailable(boolean flag)
	{
		_isUnavailable = flag;
	}

	/**
	 * Unlike RstPtFCM, takes no UUID; the attached-to UUID comes only from the DS object.
	 */
	public void setAttachedToInfo(String vm, String host, String dc)
	{
		_attachedToVM = vm;
		_attachedToHost = host;
		_attachedToDC = dc;
	}

	public String getTsmBackupId()
	{
		String methodName = "getTsmBackupId";

		Trace.trEntry(Trace.UTIL, this, methodName, "name: " + _name);
		Trace.trExit(Trace.UTIL, this, methodName, "tsmBackupId: " + _tsmBackupId);

		return _tsmBackupId;
	}

	@Override
	public JSONObject toJSON()
	{
		String methodName = "toJSON";
		JSONObject json = super.toJSON();
		Trace.trEntry(Trace.UTIL, this, methodName, "name: " + _name);

		json.put("device_class", _location);
		json.put("isSpanned", _isSpanned);
		// isAttached is always the string NA here, whatever setAttached recorded.
		json.put("isAttached", "NA");
		json.put("isUnavailable", _isUnavailable);
		json.put("originalName", _originalName);
		json.put("dsurl", _dsurl);
		if (_datastoreNames != null)
			json.put("dsname", _datastoreNames);
		json.put("task", "backup");
		json.put("taskName", _taskName);
		json.put("taskId", _taskId);

		// The three attached-to keys are written only together, when all three are non-null.
		if (_attachedToVM != null && _attachedToHost != null && _attachedToDC!=null) {
			json.put("attachedToVM", _attachedToVM);
			json.put("attachedToHost", _attachedToHost);
			json.put("attachedToDC", _attachedToDC);
		}

		json.put("isTemplate", _isTemplate);
		json.put("isDestructable", _isDestructable);
		json.put("location", _deviceclass);

		json.put("taskName", _taskName);
		json.put("taskId", _taskId);
		json.put("vmcount", _vmcount);
		json.put("datastoreName", _datastoreName);
		json.put("displayname", _dsdisplayName);


		Trace.trExit(Trace.UTIL, this, methodName);

		return json;
	}


}
