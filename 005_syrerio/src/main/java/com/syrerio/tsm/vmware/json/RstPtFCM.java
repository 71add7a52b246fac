/*
 * Holds one FCM restore point for a virtual machine and renders it as a JSON object built on
 * RstPtData's output. Every constructor chains to the single-string constructor, which sets the
 * backup type, restore-point type 1 and default flags. The VM-based constructor then copies backup
 * details from a VM and the run container, and the six-argument constructor adds selected and
 * dependent datastore lists and disk sizes on top of that. Setters mark spanned, attached or
 * unavailable state and record attached-to details after construction, and toJSON reads all of it
 * when the object is rendered.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class RstPtFCM extends RstPtData
{
	/**
	 * Datastore URLs reported for the backed-up VM. The VM-based constructor replaces this list
	 * with the VM's own, which the code below allows to be null.
	 */
	private ArrayList<String> _dataStoreURLs = new ArrayList<String>();
	/** TsmBackupId */
	private String _tsmBackupId = "";
	
	private String _datastoreNames = "";
	private String _attachedstate = "";
	private String _attachedToUUID = "";
	private String _attachedToVM = "";
	private String _attachedToHost = "";
	private String _attachedToDC = "";
	private String _taskName = "";
	private String _originalName = "";
	/**
	 * Stays 0 unless the VM-based constructor reads a task id from the VM.
	 */
	private long _taskId = 0;
	private boolean _isSpanned = false;		/** Spanned datastore backup */
	private boolean _isAttached = false;
	private boolean _isUnavailable = false;
	private ArrayList<String> _selectedDSNames = new ArrayList<String>();
	private ArrayList<String> _unselectedDSNames = new ArrayList<String>();
	private ArrayList<String> _selectedDSUrls = new ArrayList<String>();
	private ArrayList<String> _unselectedDSUrls = new ArrayList<String>();
	private ArrayList<String> _disksSize = new ArrayList<String>();
	private int _isTemplate = 0;
	private int _isExisting = 0;
	private int _isInrspt = 0;

	public RstPtFCM(
		String s)
	{
		super(s);

		 _type = "backup";
		 
		 _rstPtType = 1;

		 _isSpanned = false;
		 _isAttached = false;
		 _isUnavailable = false;
		 _isTemplate = 0;
		 _isExisting = 0;
		 // Defaults to 2; only the constructor taking a VM name and size sets 1.
		 _isInrspt = 2;

		 // These are set to null, overriding the empty-string initializers. Until values are
		 // supplied, toJSON leaves out the attached-to keys and isAttachedTo returns false.
		 _taskName = null;
		 _taskId = 0;
		 _attachedToUUID = null;
		 _attachedToVM = null;
		 _attachedToHost = null;
		 _attachedToDC = null;

		 // Captures _name as it stands after the superclass constructor; the VM-based constructor
		 // reassigns both.
		 _originalName = _name;
	}

	public RstPtFCM(
		VM bkup,
		BackupInquireRunParameterContainer runInfo)
	{
		// The initial name is replaced below by the formatted backup date.
		this("!UNKNOWN!");

		String methodName = "constructor";
		String backupDate = bkup.getBackupDate();

		Trace.trEntry(Trace.UTIL, this, methodName, "backupDate: " + backupDate);

		// The raw date string is kept unchanged. Name, start and end all get the same formatted
		// value, and _backupDate holds the converted form.
		_backupDateStr = backupDate;

		_name = TsmDateTime.formatVmcliDateTime(backupDate);
		_originalName = _name;
		_dateEnded = TsmDateTime.formatVmcliDateTime(backupDate);
		_dateStarted = TsmDateTime.formatVmcliDateTime(backupDate);
		_backupDate = TsmDateTime.convertVmcliDateTime(backupDate);

		_backupType = "FCM";
		_backEndType = runInfo.getBackEndType();
		_status = runInfo.getStatus();
		_taskName = bkup.getTaskName();
		_taskId = bkup.getTaskId();

		_vmName = bkup.getVmName();
		_backupId = bkup.getBackupId();
		_tsmBackupId = bkup.getTsmBackupId();
		_vmInstanceUUID = bkup.getVmInstanceUid();
		_vmUUID = bkup.getVmuuid();
		_location = bkup.getDeviceClass();
		_attachedstate = bkup.getAttachedState();
		_attachedToUUID = bkup.getAttachedTo();
		_sourceHost = bkup.getSourceEsxHost();
		_sourceDatacenter = bkup.getSourceDataCenter();
		_dataStoreURLs = bkup.getDataStoreUrl();
		_isTemplate = bkup.getIsTemplate();

		// The first URL becomes the primary datastore; a null or empty list leaves it null.
		if (_dataStoreURLs != null && _dataStoreURLs.size() > 0)
			_datastore = _dataStoreURLs.get(0);
		else
			_datastore = null;

		// Null keeps dsname out of the JSON until setDatastoreNames supplies a value.
		_datastoreNames= null;
	}

	public RstPtFCM(VM vm,
					BackupInquireRunParameterContainer runInfo,
					HashMap<String,String> dsurlnamemap,
					HashMap<String, Boolean> seleccteddsurl,
					int exist,
					HashMap<String,String> org_dsurl_name_map)
	{
		this(vm, runInfo);

		// _isExisting _isInrspt _selectedDSNames _unselectedDSNames _disksSize
		ArrayList<String> tempdsurl = vm.getDataStoreUrl();
		HashMap<String, Disk> tempdisks = vm.getDisks();
		Disk tempdisk = null;

		// The VM's datastore URLs are split below into selected and unselected lists, keeping the
		// VM's order. Each URL is paired with a display name at the same index.
		_isExisting = exist;
		_isInrspt = 2;
		if (tempdsurl != null) {
			_selectedDSNames = new ArrayList<String>();
			_selectedDSUrls = new ArrayList<String>();
			_unselectedDSNames = new ArrayList<String>();
			_unselectedDSUrls = new ArrayList<String>();
			for (int i=0; i<tempdsurl.size(); i++) {
				String tempname = "";
				// The name comes from dsurlnamemap when it holds the URL, otherwise from
				// org_dsurl_name_map. If neither map has it, null is added, so the name and URL
				// lists stay aligned by index.
				tempname = dsurlnamemap.get(tempdsurl.get(i));
				if (!dsurlnamemap.containsKey(tempdsurl.get(i))) {
					tempname = org_dsurl_name_map.get(tempdsurl.get(i));
				}
				// Only the presence of the key counts, so a URL mapped to false is still treated
				// as selected.
				if (seleccteddsurl.containsKey(tempdsurl.get(i))) {
					_selectedDSNames.add(tempname);
					_selectedDSUrls.add(tempdsurl.get(i));
				} else {
					_unselectedDSNames.add(tempname);
					_unselectedDSUrls.add(tempdsurl.get(i));
				}
			}
		}
		// Each entry is label:size; for example, label Hard disk 1 with size 40 gives Hard disk
		// 1:40. Order follows the HashMap's iteration. When the VM has no disk map, the
		// initializer's empty list is kept.
		if (tempdisks != null) {
			_disksSize = new ArrayList<String>();
			Iterator<Disk> iter = tempdisks.values().iterator();
			while (iter.hasNext()) {
				tempdisk = iter.next();
				_disksSize.add(tempdisk.getDiskLabel()+":"+tempdisk.getDiskSize());
			}
		}
	}

	/**
	 * Builds an entry with no backup data. _backupDate is the current time, isInrspt is 1, the
	 * given list becomes the unselected (DependDS) names, and Size holds the single size string.
	 */
	public RstPtFCM(String vmname,
			String vminstanceuuid,
			int isExist,
			int isInrspt,
			ArrayList<String> dslist,
			String size )
	{
		this("!UNKNOWN!");

		_backupDate = new Date();
		_selectedDSNames = new ArrayList<String>();
		_selectedDSUrls = new ArrayList<String>();
		_unselectedDSUrls = new ArrayList<String>();

		_isInrspt = 1;
		_isExisting = isExist;
		_vmName = vmname;
		_unselectedDSNames = dslist;
		_disksSize = new ArrayList<String>();
		_disksSize.add(size);
		_vmInstanceUUID = vminstanceuuid;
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
	/**
	 * True whenever a UUID is present, whether it came from the VM backup or from
	 * setAttachedToInfo, even when the VM, host and data center are unknown.
	 */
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

	public void setAttachedToInfo(String vm, String instanceUUID, String host, String dc)
	{
		_attachedToVM = vm;
		_attachedToUUID = instanceUUID;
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

	public String getInstanceUUID() {
		return 	_vmInstanceUUID;
	}

	@Override
	public JSONObject toJSON()
	{
		String methodName = "toJSON";
		// The superclass's keys come first; any key put below with the same name replaces its
		// value.
		JSONObject json = super.toJSON();
		Trace.trEntry(Trace.UTIL, this, methodName, "name: " + _name);

		json.put("device_class", _location);
		json.put("isSpanned", _isSpanned);
		json.put("isAttached", _isAttached);
		json.put("isUnavailable", _isUnavailable);
		json.put("originalName", _originalName);
		if (_datastoreNames != null)
			json.put("dsname", _datastoreNames);
		json.put("task", "backup");
		json.put("taskName", _taskName);
		json.put("taskId", _taskId);
		// The three attached-to keys are written only together, when all three are non-null.
		if (_attachedToVM!=null && _attachedToHost!=null && _attachedToDC!=null) {
			json.put("attachedToVM", _attachedToVM);
			json.put("attachedToHost", _attachedToHost);
			json.put("attachedToDC", _attachedToDC);
		}
		if (_attachedToUUID != null)
			json.put("attachedToUUID", _attachedToUUID);
		json.put("isTemplate", _isTemplate);
		json.put("isExisting", _isExisting);
		json.put("isInrspt", _isInrspt);
		json.put("Startup", false);
		json.put("isReg", false);
		// Each list is joined with commas; a null or empty list gives an empty string.
		json.put("SelectedDS", joinArrayListtoString(_selectedDSNames,","));
		json.put("DependDS", joinArrayListtoString(_unselectedDSNames,","));
		json.put("Size", joinArrayListtoString(_disksSize,","));


		Trace.trExit(Trace.UTIL, this, methodName);

		return json;
	}

	/**
	 * Puts the separator between items only; for example, [a, b, c] with a comma gives a,b,c, and
	 * a single item gives just that item. A null list gives the empty string, and a null item
	 * appears as the text null.
	 */
	private String joinArrayListtoString(ArrayList<String> mylist, String spliter) {
		String str = "";
		if (mylist == null)
			return str;
		for (int i=0; i< mylist.size(); i++) {
			str+= mylist.get(i);
			if (i<mylist.size()-1)
				str+=spliter;
		}
		return str;
	}

}
