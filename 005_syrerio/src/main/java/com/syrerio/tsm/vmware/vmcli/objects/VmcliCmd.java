/*
 * Carries a command line being assembled in a mutable buffer, together with scheduling and
 * backup-task flags and the description and object-list files that go with it. Callers build the
 * text with appendString, which returns this so calls chain. For example, new
 * VmcliCmd("a").appendString(" -b") holds "a -b".
 */
package com.syrerio.tsm.vmware.vmcli.objects;

import java.io.File;

public class VmcliCmd {
	
	private StringBuffer vmcliCmd = null;
	private boolean schedulingSpecified = false;
	private boolean startBackupNow = false;
	private boolean changeBackupTask = false;
	private File descrFile = null;
	private File objectListFile = null;
	
	public VmcliCmd(String cmd){
		this.vmcliCmd = new StringBuffer(cmd);
	}

	/**
	 * Returns the live buffer rather than a copy, so a caller's edits change this command
	 * directly.
	 */
	public StringBuffer getVmcliCmd() {
		return vmcliCmd;
	}

	/**
	 * If the buffer is replaced with null, a later appendString throws NullPointerException.
	 */
	public void setVmcliCmd(StringBuffer vmcliCmd) {
		this.vmcliCmd = vmcliCmd;
	}
	
	public VmcliCmd appendString(String option){
		vmcliCmd.append(option);
		return this;
	}

	public boolean isSchedulingSpecified() {
		return schedulingSpecified;
	}

	public void setSchedulingSpecified(boolean schedulingSpecified) {
		this.schedulingSpecified = schedulingSpecified;
	}

	public boolean isStartBackupNow() {
		return startBackupNow;
	}

	public void setStartBackupNow(boolean startBackupNow) {
		this.startBackupNow = startBackupNow;
	}

	public boolean isChangeBackupTask() {
		return changeBackupTask;
	}

	public void setChangeBackupTask(boolean changeBackupTask) {
		this.changeBackupTask = changeBackupTask;
	}

	public File getDescrFile() {
		return descrFile;
	}

	public void setDescrFile(File descrFile) {
		this.descrFile = descrFile;
	}

	public File getObjectListFile() {
		return objectListFile;
	}

	public void setObjectListFile(File objectListFile) {
		this.objectListFile = objectListFile;
	}

	
	
	
	

}
