/*
 * Builds a restore point that is itself a JSON map, from one of two sources: a single stored VM
 * backup with its inquiry run info, or a task with a backup run. Each constructor copies
 * identifiers into private fields and writes the display keys. The setters later add or overwrite
 * keys such as name, host and id. getIdentifier picks the key for a point: the VM instance UUID
 * when set, otherwise the VM UUID joined to the data-center node.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;

import java.util.HashMap;
import java.util.Locale;

public class RestorePoint extends JSONObject {

	private static final long serialVersionUID = 4878563702756385988L;

	/**
	 * Type codes for incremental and full backups.
	 */
	public static final String 	TSM_BACKUP_TYPE_INCR 	= "0";
	public static final String 	TSM_BACKUP_TYPE_FULL 	= "1";

	private String _vmName;
	private String _sourceHost;
	private String _sourceDatacenter;

	private String _backupId;
	private String _backEndType;
	private String _vmUUID;
	private String _taskID;

	private String _runID;
	private String _dataCenterNode;
	private String _vmInstanceUUID;

	public RestorePoint(VMBackup bkup, InquireDetailRunParameterContainer runInfo) {
		String method = "constructor";
		// Defaults start empty, so location and backupType are written as empty strings when no
		// value is found.
		String location = new String();
		String backupType = new String();

		_vmName = bkup.getVmName();
		_backEndType = runInfo.getBackEndType();
		Trace.trEntry(Trace.UTIL, this, method, "backEndType: " + _backEndType );
		
		_backupId = bkup.getBackupID();
		_vmInstanceUUID = bkup.getVmInstanceUid();
		// Both UUID fields hold the instance UUID, so getIdentifier returns that UUID for points
		// built here whenever it is non-null.
		_vmUUID = _vmInstanceUUID;
		_dataCenterNode = runInfo.getDataCenterNode();
		
		_sourceHost = bkup.getSourceEsxHost();
		_sourceDatacenter = bkup.getSourceDataCenter();
		
		/*
		 * get device_class (location)
		 */
		String info;
		// Only the TSM back end sets a location here; for any other back end, location and
		// device_class stay empty.
		if (_backEndType.equalsIgnoreCase("TSM") ) {
			info = runInfo.getTsmServerName();
			if (info != null) {
				location = info;
			}
		} 
		
		/*
		 * get backup type
		 */
		if (bkup.getBackupType() != null) {
			info = bkup.getBackupType().name(); 
			if (info != null) {
				backupType = info;
			}
		}
		
		put("vminstanceuuid", _vmInstanceUUID );		
		put("vmUuid", _vmUUID );
		put("vmName", _vmName);
		put("type", "backup" );
		
		put("backEndType", _backEndType);
		put("descrpition", bkup.getBackupID());
		put("location", location);
		put("device_class", location);
		put("backupType", backupType);
		
		String backupDate = bkup.getBackupDate();
		if( backupDate != null ) {
			// The one backup date, formatted, fills the end date, the start date and the name.
			put("dateEnded", TsmDateTime.formatVmcliDateTime(backupDate));
			put("dateStarted", TsmDateTime.formatVmcliDateTime(backupDate));
			put("name", TsmDateTime.formatVmcliDateTime(backupDate));
		}
		
		put("backupId", _backupId );
		// Joins the backup ID and the instance UUID; for example, backup "42" and UUID "abc" give
		// "42_abc".
		put("id", _backupId + "_" + _vmInstanceUUID);	
		put("status", runInfo.getStatus() );
		
		HashMap<String, VMBackup> vmBackups = runInfo.getiVMBackups();
		// Looks the backup up again by its ID in the run's map to read the state, proxy node and
		// base ID, so the map must hold an entry for _backupId.
		VMBackup vmBackup = vmBackups.get(_backupId);
		put("backupState", vmBackup.getBackupState().toString() );
		put("tsmServerName", runInfo.getTsmServerName());
		put("proxyNode", vmBackup.getProxyNode());
		put("baseId", vmBackup.getBaseid());
		put("sourceDatacenter", _sourceDatacenter );
		put("sourceHost", _sourceHost );			

		Trace.trExit(Trace.UTIL, this, method, "dataCenterNode: " + _dataCenterNode );
	}

	/**
	 * Builds a point for one VM of a backup run; the backup ID and instance UUID start null and
	 * can be filled later through setBackupID and setVMInstanceUUID.
	 */
	public RestorePoint(String vmUUID, TaskParameterContainer task, BackupRunParameterContainer runInfo) {
		String method = "constructor";
		String location = new String();
		String backuptype = new String();
		String host = new String();

		_backEndType = runInfo.getBackEndType();
		Trace.trEntry(Trace.UTIL, this, method, "backEndType: " + _backEndType );
		
		_backupId = null;
		_vmInstanceUUID = null;
		_vmUUID = vmUUID;

		_taskID = task.getTaskId();
		_runID = runInfo.getRunId();
		_dataCenterNode = runInfo.getDataCenterNode();

		String info;
		// Location is the TSM server name for the TSM back end and the device class otherwise; a
		// null value leaves it empty.
		if (_backEndType.equalsIgnoreCase("TSM")) {
			info = runInfo.getTsmServerName();
		} else {
			info = runInfo.getDevClass();
		}
		if (info != null) {
			location = info;
		}

		// A null task backup type or a null auxiliary ESX host leaves the empty default in place.
		if ((info = task.getBackupType()) != null) {
			backuptype = info;
		}
		if ((info = runInfo.getAuxiliary_ESX_Host()) != null) {
			host = info;
		}

		put("vmUuid", vmUUID);
		put("vmName", _vmName);
		put("type", "backup");

		put("backEndType", _backEndType);
		put("task", task.getTaskName());
		put("taskName", task.getTaskName());
		put("taskId", _taskID);
		put("descrpition", task.getTaskDescription());
		put("location", location);
		put("device_class", location);
		put("backupType", backuptype);
		put("host", host);
		put("backupType", backuptype);

		// Both dates come from the run itself rather than from a single backup.
		put("dateEnded", TsmDateTime.formatVmcliDateTime(runInfo.getRunEndDate()));
		put("dateStarted", TsmDateTime.formatVmcliDateTime(runInfo.getRunDate()));

		put("status", runInfo.getStatus());

		Trace.trExit(Trace.UTIL, this, method, "dataCenterNode: " + _dataCenterNode );
	}

	public String getVmName() {
		return _vmName;
	}

	public String getSourceHost() {
		return _sourceHost;
	}

	public String getSourceDatacenter() {
		return _sourceDatacenter;
	}

	public void setName(String name) {
		put("name", name);
	}

	public void setVMInstanceUUID(String uuid) {
		_vmInstanceUUID = uuid;
		// Stores the uuid under the vminstanceuuid key as well as in the field.
		put("vminstanceuuid", uuid );			
	}
	
	public void setBackupID(String backupID) {
		put("backupId", backupID );
		// Uses the task and run IDs stored by the run constructor; for example, task "T1", backup
		// "B7", run "R3" and VM "vm9" give "T1_B7_R3_vm9". On a point built from a stored backup
		// these fields are unset, so concatenation writes "null" in their place.
		put("id", _taskID + "_" + backupID + "_" + _runID + "_" + _vmUUID);	
		_backupId = backupID;	
	}
	
	public void setMounted(Boolean mounted) {
		// Stored as the text "true" or "false", not as a JSON boolean; a null argument throws.
		put("isMounted", mounted.toString() );		
	}
	
	public void setHost(String host) {
		put("host", host );
	}
	
	public void setDataStore(String datastore) {
		put("datastore", datastore );
	}
	
	public void setDataCenter(String datacenter) {
		put("datacenter", datacenter );
	}
	
	public String getIdentifier() {
		
		String id;			
		// For example, a null instance UUID with VM UUID "u1" and node "dcn" gives "u1_dcn".
		if (_vmInstanceUUID != null) {
			id = _vmInstanceUUID;
		} else {
			id = _vmUUID  + "_" + _dataCenterNode;
		}
		return id;
	}
	
	public String getBackupID() {
		return _backupId;
	}
	
	public String getBackEndType() {
		return _backEndType;
	}
	
	public String getDataCenterNode(){
		return _dataCenterNode;
	}
	
	private final void AddFields(Throwable ex, String fldExc, Locale locale) {
    }
}
