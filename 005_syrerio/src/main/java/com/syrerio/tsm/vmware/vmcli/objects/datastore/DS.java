package com.syrerio.tsm.vmware.vmcli.objects.datastore;

import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;

import java.util.HashMap;

/**
 * Data object for one datastore. It holds its URL, its disks keyed by disk key, its backup and
 * offload attributes, and the state of its current offload task.
 */
public class DS {

    private String			datastoreurl = null;
	private String			datastoreDiskPath=null;

	/**
	 * Stays null until setDisks or the first addDisk call, so getDisks can return null when no
	 * disk was added.
	 */
	private HashMap<String,Disk> 		disks = null;

	// datastore 4TSM attributes
	private String		offloadState = null;
	private String		tsmBackupId = null;
	private String		backupId = null;
	private String		backupDate = null;
	private String		deviceClass = null;

	// datastore activity attributes
	private String		attachedState = null;
	private String		attachedTo = null;

	// datastore offload task attributes
	private long		taskId;
	private String		taskName = null;
	private String		startTime = null;
	private String		endTime = null;
	private String		status = null;
	private String		datastorename = null;
	/**
	 * Three-valued flag: 0 means never set or not recognised, 1 means false or NO, and 2 means
	 * true or YES.
	 */
	private int			Destructable = 0;


    /**
     * Only the URL is set here. Every other field, the disk map included, stays null, and taskId
     * starts at 0.
     */
    public DS (String dsurl) {
    	datastoreurl = dsurl;	
    }
    
	/**
	 * @return Returns the datastoreUrl.
	 */
    public String getDatastoreUrl() {
		return datastoreurl;
	}
	/**
	 * @param datastoreUrl The datastoreUrl to set.
	 */
	public void setDatastoreUrl(String datastoreUrl) {
		datastoreurl = datastoreUrl;
	}
	
	/**
	 * @return Returns the datastoreName.
	 */

    public String getDatastoreName() {
		return datastorename;
	}
	/**
	 * @param datastoreName The datastoreName to set.
	 */
	public void setDatastoreName(String datastoreName) {
		datastorename = datastoreName;
	}
	
	
	/**
	 * @return Returns the datastoreDiskPath.
	 */
    public String getDatastoreDiskPath() {
		return datastoreDiskPath;
	}
	/**
	 * @param datastoreDiskPath The datastoreDiskPath to set.
	 */
	public void setDatastoreDiskPath(String datastoreDiskPath) {
		this.datastoreDiskPath = datastoreDiskPath;
	}
	
	/**
	 * @return Returns the disks.
	 */
    public HashMap<String, Disk> getDisks() {
		return disks;
	}
	/**
	 * @param disks The disks to set.
	 */
	public void setDisks(HashMap<String, Disk> disks) {
		this.disks = disks;
	}
	
	/**
	 * Creates the map on first use. A disk whose key is already present replaces the earlier
	 * entry, so duplicate keys keep only the last disk added. A null disk throws
	 * NullPointerException.
	 */
	public void addDisk(Disk disk) {
		if (this.disks == null) {
			disks = new HashMap<String,Disk>();
		}
		disks.put(disk.getDiskkey(), disk);
	}
		
	/**
	 * Returns null both when no disk has the key and when no disk has been added at all, so
	 * callers cannot tell the two cases apart.
	 */
	public Disk getDisk(String diskkey) {
		Disk foundDisk=null;
		if(disks != null) {
			foundDisk=disks.get(diskkey);
		}
		return foundDisk;
	}

	/**
	 * @return Returns the offloadState.
	 */
	public String getOffloadState() {
		return offloadState;
	}
	/**
	 * @param offloadState The offloadState to set.
	 */
	public void setOffloadState(String offloadState) {
		this.offloadState = offloadState;
	}

	/**
	 * @return Returns the tsmBackupId.
	 */
	public String getTsmBackupId() {
		return tsmBackupId;
	}
	/**
	 * @param tsmBackupId The tsmBackupId to set.
	 */
	public void setTsmBackupId(String tsmBackupId) {
		this.tsmBackupId = tsmBackupId;
	}

	/**
	 * @return Returns the backupId.
	 */
	public String getBackupId() {
		return backupId;
	}
	/**
	 * @param backupId The backupId to set.
	 */
	public void setBackupId(String backupId) {
		this.backupId = backupId;
	}

	/**
	 * @return Returns the backupDate.
	 */
	public String getBackupDate() {
		return backupDate;
	}
	/**
	 * @param backupDate The backupDate to set.
	 */
	public void setBackupDate(String backupDate) {
		this.backupDate = backupDate;
	}

	/**
	 * @return Returns the deviceClass.
	 */
	public String getDeviceClass() {
		return deviceClass;
	}
	/**
	 * @param deviceClass The deviceClass to set.
	 */
	public void setDeviceClass(String deviceClass) {
		this.deviceClass = deviceClass;
	}
	/**
	 * @return Returns the attachedState.
	 */
	public String getAttachedState() {
		return attachedState;
	}
	/**
	 * @param attachedState The attachedState to set.
	 */
	public void setAttachedState(String attachedState) {
		this.attachedState = attachedState;
	}
	/**
	 * @return Returns the attachedTo.
	 */
	public String getAttachedTo() {
		return attachedTo;
	}
	/**
	 * @param attachedTo The attachedTo to set.
	 */
	public void setAttachedTo(String attachedTo) {
		this.attachedTo = attachedTo;
	}
	/**
	 * @return Returns the taskId.
	 */
	public long getTaskId() {
		return taskId;
	}
	/**
	 * @param taskId The taskId to set.
	 */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	/**
	 * @return Returns the taskName.
	 */
	public String getTaskName() {
		return taskName;
	}
	/**
	 * @param taskName The taskName to set.
	 */
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	
	/**
	 * @return Returns the startTime.
	 */
	public String getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime The startTime to set.
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	/**
	 * @return Returns the endTime.
	 */
	public String getEndTime() {
		return endTime;
	}
	/**
	 * @param endTime The endTime to set.
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Returns 0, 1 or 2 as encoded by setDestructable, not a boolean.
	 */
	public int getDestructable() {
		return Destructable;
	}
	/**
	 * @param Destructable The Destructable to set.
	 */
	public void setDestructable(String  Destructable) {
		// The match ignores case, so "Yes" gives 2 and "no" gives 1. Any other text leaves the
		// earlier value unchanged instead of resetting it to 0. A null argument throws
		// NullPointerException.
		if (Destructable.equalsIgnoreCase("true")||Destructable.equalsIgnoreCase("YES"))
			this.Destructable=2;
		else if (Destructable.equalsIgnoreCase("false")||Destructable.equalsIgnoreCase("NO"))
			this.Destructable=1;
	}

}
