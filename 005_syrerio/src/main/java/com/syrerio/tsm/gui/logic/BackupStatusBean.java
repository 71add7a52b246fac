/*
 * Holds one grid row as twelve text fields, each with a getter and a setter that store and return
 * the value unchanged. Durations, currencies and sizes are kept as already formatted strings, so
 * the class does no arithmetic or parsing.
 */
package com.syrerio.tsm.gui.logic;

/**
 * A row of the backup-status grid, each field its display text.
 */
public class BackupStatusBean {
	private String vmName;
	/**
	 * The accessors are getVAppName and setVAppName with a capital V. Bean introspection therefore
	 * names the property VAppName, not vAppName, and any property lookup must use that spelling.
	 */
	private String vAppName;
	private String orgVDCName;
	/**
	 * Backup and replication each have start, end, duration and currency fields. The class keeps
	 * no link between them, so a duration is never computed from its start and end.
	 */
	private String backupStart;
	private String backupEnd;
	private String backupDuration;
	private String backupCurrency;
	private String replicationStart;
	private String replicationEnd;
	private String replicationDuration;
	private String replicationCurrency;
	private String vmSize;

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVAppName() {
		return vAppName;
	}

	public void setVAppName(String vAppName) {
		this.vAppName = vAppName;
	}

	public String getOrgVDCName() {
		return orgVDCName;
	}

	public void setOrgVDCName(String orgVDCName) {
		this.orgVDCName = orgVDCName;
	}

	public String getBackupStart() {
		return backupStart;
	}

	public void setBackupStart(String backupStart) {
		this.backupStart = backupStart;
	}

	public String getBackupEnd() {
		return backupEnd;
	}

	public void setBackupEnd(String backupEnd) {
		this.backupEnd = backupEnd;
	}

	public String getBackupDuration() {
		return backupDuration;
	}

	public void setBackupDuration(String backupDuration) {
		this.backupDuration = backupDuration;
	}

	public String getBackupCurrency() {
		return backupCurrency;
	}

	public void setBackupCurrency(String backupCurrency) {
		this.backupCurrency = backupCurrency;
	}

	public String getReplicationStart() {
		return replicationStart;
	}

	public void setReplicationStart(String replicationStart) {
		this.replicationStart = replicationStart;
	}

	public String getReplicationEnd() {
		return replicationEnd;
	}

	public void setReplicationEnd(String replicationEnd) {
		this.replicationEnd = replicationEnd;
	}

	public String getReplicationDuration() {
		return replicationDuration;
	}

	public void setReplicationDuration(String replicationDuration) {
		this.replicationDuration = replicationDuration;
	}

	public String getReplicationCurrency() {
		return replicationCurrency;
	}

	public void setReplicationCurrency(String replicationCurrency) {
		this.replicationCurrency = replicationCurrency;
	}

	public String getVmSize() {
		return vmSize;
	}

	public void setVmSize(String vmSize) {
		this.vmSize = vmSize;
	}
}
