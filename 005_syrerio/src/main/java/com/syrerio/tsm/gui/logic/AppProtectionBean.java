/*
 * Plain getter and setter pairs for one grid row's VM name, backup start and end, status and
 * version. There is no conversion or checking, so every value is stored and returned exactly as
 * the caller passed it.
 */
package com.syrerio.tsm.gui.logic;

/**
 * A row of the application-protection grid, each field its display text.
 */
public class AppProtectionBean {
	/**
	 * All fields start null until set.
	 */
	private String vmName;
	private String backupStart;
	private String backupEnd;
	private String status;
	private String version;

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
