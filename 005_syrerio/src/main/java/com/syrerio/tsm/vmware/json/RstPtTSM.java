/*
 * Holds one restore point read from a server backup (restore-point type 2) and renders it as JSON
 * on top of RstPtData. The VMBackup-based constructor copies VM identity, backup state and server
 * details from the backup and run container. It also normalizes the backup date string and looks
 * up the datastore names recorded for that date. setOffloadDate can later replace the date fields,
 * and toJSON adds the server-specific keys.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;

import java.util.TreeSet;

public class RstPtTSM extends RstPtData
{
	private String _backupState;
	private String _tsmServerName;
	private String _baseId;
	private String _dataCenterNode;
	private String _proxyNode;
	private String _daysSinceLastFull;
	private long _vmSize;
	private int _isTemplate;
	/**
	 * Datastore names recorded for this backup's date in the run container. When the container has
	 * no entry this is null, and toJSON then leaves out org_datastores.
	 */
	private TreeSet<String> datastores;

	public RstPtTSM(
		String s)
	{
		super(s);

		 _type = "backup";
		 _rstPtType = 2;
		 _isTemplate = 0;
	}

	public RstPtTSM(VMBackup bkup, InquireDetailRunParameterContainer runInfo)
	{
		this("!UNKNOWN!");	// Will get overriden when _name is set

		String methodName = "constructor";
		String backupDate = bkup.getBackupDate();

		Trace.trEntry(Trace.UTIL, this, methodName, "backupDate: " + backupDate);

		// The unpadded string is kept here; only the formatted and converted values use the padded
		// form.
		_backupDateStr = backupDate;

		// pad short dates with milliseconds
		if (backupDate.length() < 17) {
			// For example, a 14-character date becomes 17 characters long; strings of 17 or more
			// characters are left alone.
			backupDate += "000";
		}

		_name = TsmDateTime.formatVmcliDateTime(backupDate);
		_dateEnded = TsmDateTime.formatVmcliDateTime(backupDate);
		_dateStarted = TsmDateTime.formatVmcliDateTime(backupDate);
		_backupDate = TsmDateTime.convertVmcliDateTime(backupDate);
		_vmSize = bkup.getVmSize();
		_backEndType = runInfo.getBackEndType();
		_dataCenterNode = runInfo.getDataCenterNode();
		_status = runInfo.getStatus();
		_tsmServerName = runInfo.getTsmServerName();

		// With no server name, _location keeps its previous value.
		if (_tsmServerName != null)
			_location = _tsmServerName;

		_vmName = bkup.getVmName();
		_backupId = bkup.getBackupID();
		// Both UUID fields take getVmuuid().
		_vmInstanceUUID = bkup.getVmuuid();
		_vmUUID = bkup.getVmuuid();
		_sourceHost = bkup.getSourceEsxHost();
		_sourceDatacenter = bkup.getSourceDataCenter();
		_vmGuestFullName = bkup.getVmGuestFullName();
		_vmGuestOs = bkup.getVmGuestOs();
		String info;
		// _backupType is set only when the backup reports a type; otherwise it keeps its previous
		// value.
		if (bkup.getBackupType() != null && (info=bkup.getBackupType().name())!=null)
			_backupType = info;

		_backupState = bkup.getBackupState().toString();
		_proxyNode = bkup.getProxyNode();
		_baseId = bkup.getBaseid();
		_daysSinceLastFull = bkup.getDaysSinceLastFull();
		_datastore = "<place-holder>";

		_isTemplate = bkup.getIsTemplate();

		// the datastores map is keyed by the date without milliseconds
		if (backupDate.length() > 14)
			backupDate = backupDate.substring(0, 14);
		// Trimming works on the padded string, so a 17-character padded date and its 14-character
		// original map to the same key.
		datastores = runInfo.getDatastoresMap().get(backupDate);

		Trace.trExit(Trace.UTIL, this, methodName, "backupId: " + _backupId);
	}

	/**
	 * setOffloadDate - sets the offloaded backup date.
	 * @param backupDate The offloaded backup date.
	 */
	public void setOffloadDate(String backupDate)
	{
		String methodName = "setOffloadDate";

		Trace.trEntry(Trace.UTIL, this, methodName, "backupDate: " + backupDate);

		// Unlike the constructor, this neither pads the new date nor looks up datastores again, so
		// org_datastores still follows the original backup date.
		_backupDateStr = backupDate;
		_name = TsmDateTime.formatVmcliDateTime(backupDate);
		_dateEnded = TsmDateTime.formatVmcliDateTime(backupDate);
		_dateStarted = TsmDateTime.formatVmcliDateTime(backupDate);
		_backupDate = TsmDateTime.convertVmcliDateTime(backupDate);

		Trace.trExit(Trace.UTIL, this, methodName, "name: " + _name);
	}

	@Override
	public JSONObject toJSON()
	{
		String methodName = "toJSON";
		JSONObject json = super.toJSON();

		Trace.trEntry(Trace.UTIL, this, methodName, "name: " + _name);

		json.put("backupState", _backupState);
		json.put("tsmServerName", _tsmServerName);
		json.put("proxyNode", _proxyNode);
		json.put("baseId", _baseId);
		json.put("datacenterNode", _dataCenterNode);
		json.put("daysSinceLastFull", _daysSinceLastFull);
		json.put("isTemplate", _isTemplate);
		json.put("vmSize", _vmSize);

		if (datastores != null) {
			JSONArray jsonArr = new JSONArray();
			// A TreeSet yields the names in sorted order, so the array is sorted too.
			jsonArr.addAll(datastores);
			json.put("org_datastores", jsonArr);
		}


		Trace.trExit(Trace.UTIL, this, methodName);

		return json;
	}
}
