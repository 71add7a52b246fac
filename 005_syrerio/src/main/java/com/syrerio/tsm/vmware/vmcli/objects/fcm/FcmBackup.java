package com.syrerio.tsm.vmware.vmcli.objects.fcm;

/**
 * Data object which contains the attributes
 * of an FCM backup.
 *
 */
public class FcmBackup {
	/**
	 * Every field except backupid stays null until its setter runs.
	 */
	private String backupid = null;
    private String backupStatus = null;
    private String targetSet = null;
    private String usabilityStates = null;
    private String bytesTransfered = null;
    private String bytesTotal = null;
    private String bytesToBeProcessed = null;
    
    public FcmBackup(String backupid) {
    	this.backupid = backupid;
    }
	/**
	 * @return Returns the backupid.
	 */
	public String getBackupid() {
		return backupid;
	}
	/**
	 * @param backupid The backupid to set.
	 */
	public void setBackupid(String backupid) {
		// Accepts either a raw value or a whole "#PARAM BACKUP_ID=" output line and strips the
		// prefix, so "#PARAM BACKUP_ID=42" stores "42". The match is case-sensitive, and a null
		// argument throws NullPointerException. The other setters in this class follow the same
		// pattern, each with its own key.
		if(backupid.startsWith("#PARAM BACKUP_ID=")) {
			this.backupid = backupid.substring("#PARAM BACKUP_ID=".length());
		} else {
			this.backupid = backupid;
		}
	}
	
	/**
	 * @return Returns the backupStatus.
	 */
	public String getBackupStatus() {
		return backupStatus;
	}
	/**
	 * @param backupStatus The backupStatus to set.
	 */
	public void setBackupStatus(String backupStatus) {
		if(backupStatus.startsWith("#PARAM STATUS=")) {
			this.backupStatus = backupStatus.substring("#PARAM STATUS=".length());
		} else {
			this.backupStatus = backupStatus;
		}
	}
	
	/**
	 * @return Returns the targetSet.
	 */
	public String getTargetSet() {
		return targetSet;
	}
	/**
	 * @param targetSet The targetSet to set.
	 */
	public void setTargetSet(String targetSet) {
		if(targetSet.startsWith("#PARAM TARGET_SET=")) {
			this.targetSet = targetSet.substring("#PARAM TARGET_SET=".length());
		} else {
			this.targetSet = targetSet;
		}
	}
	
	/**
	 * @return Returns the usabilityStates.
	 */
	public String getUsabilityStates() {
		return usabilityStates;
	}
	/**
	 * @param usabilityStates The usabilityStates to set.
	 */
	public void setUsabilityStates(String usabilityStates) {
		// Only the prefix is removed. The rest of the value is stored as is, including any spaces
		// or line endings that follow.
		if(usabilityStates.startsWith("#PARAM USABILITY_STATES=")) {
			this.usabilityStates = usabilityStates.substring("#PARAM USABILITY_STATES=".length());
		} else {
			this.usabilityStates = usabilityStates;
		}
	}
	
	/**
	 * @return Returns the bytesTransfered.
	 */
	public String getBytesTransfered() {
		return bytesTransfered;
	}
	/**
	 * @param bytesTransfered The bytesTransfered to set.
	 */
	public void setBytesTransfered(String bytesTransfered) {
		if(bytesTransfered.startsWith("#PARAM BYTES_TRANSFERED=")) {
			this.bytesTransfered = bytesTransfered.substring("#PARAM BYTES_TRANSFERED=".length());
		} else {
			this.bytesTransfered = bytesTransfered;
		}
	}
	
	/**
	 * @return Returns the bytesTotal.
	 */
	public String getBytesTotal() {
		return bytesTotal;
	}
	
	public String getBytesToBeProcessed() {
		return bytesToBeProcessed;
	}
	/**
	 * Returns the same field as getUsabilityStates and differs only in the case of its name.
	 */
	public String getusabilityStates() {
		return usabilityStates;
	}
	/**
	 * @param bytesTotal The bytesTotal to set.
	 */
	public void setBytesTotal(String bytesTotal) {
		if(bytesTotal.startsWith("#PARAM BYTES_TOTAL=")) {
			this.bytesTotal = bytesTotal.substring("#PARAM BYTES_TOTAL=".length());
		} else {
			this.bytesTotal = bytesTotal;
		}
	}
	/**
	 * @param bytesToBeProcessed The bytesToBeProcessed to set.
	 */
	public void setBytesToBeProcessed(String bytesToBeProcessed) {
		// The prefix check must match the key exactly, so a spelling change in one place only
		// would leave the "#PARAM" prefix in the stored value.
		if(bytesToBeProcessed.startsWith("#PARAM BYTES_TO_BE_PROCESSED=")) {
			this.bytesToBeProcessed = bytesToBeProcessed.substring("#PARAM BYTES_TO_BE_PROCESSED=".length());
		} else {
			this.bytesToBeProcessed = bytesToBeProcessed;
		}
	}
	
}
