/*
 * Holds the attributes of one virtual machine backup, on top of the fields inherited from VMBase,
 * which are filled in through setters and read back through getters. Most setters store their
 * argument as given. The replication date setters and setIsTemplate first normalize their text
 * input. toString builds on the base class text, and set/get give a free-form string map for
 * attributes that have no field of their own.
 */
package com.syrerio.tsm.vmware.vmcli.objects.tsm;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;

import java.util.HashMap;

/**
 * Data object which contains the attributes
 * of a TSM virtual machine backup.
 *
 */
public class VMBackup extends VMBase {

    /**
     * Whether the backup is the active or an inactive version; it is held in backupState and
     * printed by constant name in toString.
     */
    public enum BackupState {
        ACTIVE, INACTIVE
    }

    /**
     * Kind of backup, stored in backupType and printed by its constant name in toString.
     */
    public enum BackupType {
        FULL, INCREMENTAL, IFFULL, IFINCREMENTAL
    }
    
    private String backupID = null;
    private String backupDate = null;
    private BackupState backupState = null;
    private BackupType backupType = null;
    private String bytesSent = null;
    private String totalBytes = null;
    private String baseid=null;
	private String vmGuestFullName = null;
	private String proxyNode = null;
	private String vmDataFormat = null;
	private String vmProxyOsType = null;
	private String vmDisplayName = null;
	private String vmIpAddress = null;
	/**
	 * Stays 0 until setVmSize is called, so an unset size also prints as 0 in toString.
	 */
	private long vmSize = 0;
	private String vmTimestamp = null;
	private String backupOrigin = null;
	private String snapshotOrigin = null;
	private String daysSinceLastFull = null;
	private String backupStartDate = null;
	private String backupCompleteDate = null;
	private String replStartDate = null;
	private String replCompleteDate = null;
	/**
	 * Three-valued flag: 0 means never set, 1 means false/no and 2 means true/yes, as assigned by
	 * setIsTemplate.
	 */
	private int isTemplate=0;
    private String msg = null;
   
    /**
     * Created with the object, so set and get work without a null check. Keys are unique, so set
     * with an existing key replaces its value, and get returns null for a key that was never set.
     */
    private HashMap<String, String> map = new HashMap<String, String>();   
    
    public String getBackupStartDate() {
		return backupStartDate;
	}
	public void setBackupStartDate(String backupStartDate) {
		this.backupStartDate = backupStartDate;
	}
	public String getBackupCompleteDate() {
		return backupCompleteDate;
	}
	public void setBackupCompleteDate(String backupCompleteDate) {
		this.backupCompleteDate = backupCompleteDate;
	}
	public String getReplStartDate() {
		return replStartDate;
	}
	public void setReplStartDate(String replStartDate) {
		// The all-zero twelve-digit value is stored as an empty string, so after
		// setReplStartDate("000000000000") getReplStartDate returns "". Any other text is kept
		// unchanged. The argument must not be null, since equalsIgnoreCase is called on it.
		if (replStartDate.equalsIgnoreCase("000000000000"))
				replStartDate="";
		this.replStartDate = replStartDate;
	}
	public String getReplCompleteDate() {
		return replCompleteDate;
	}
	public void setReplCompleteDate(String replCompleteDate) {
		// Same normalization as setReplStartDate: 000000000000 becomes an empty string and other
		// text is stored as given. A null argument throws NullPointerException.
		if (replCompleteDate.equalsIgnoreCase("000000000000"))
			replCompleteDate = "";
		this.replCompleteDate = replCompleteDate;
	}
	public String getDaysSinceLastFull() {
		return daysSinceLastFull;
	}
	public void setDaysSinceLastFull(String daysSinceLastFull) {
		this.daysSinceLastFull = daysSinceLastFull;
	}
	public String getBackupID() {
        return backupID;
    }
    public void setBackupID(String backupID) {
        this.backupID = backupID;
    }
    public String getBackupDate() {
        return backupDate;
    }
    public void setBackupDate(String backupDate) {
        this.backupDate = backupDate;
    }
    public BackupState getBackupState() {
        return backupState;
    }
    public void setBackupState(BackupState backupState) {
        this.backupState = backupState;
    }
    public BackupType getBackupType() {
        return backupType;
    }
    public void setBackupType(BackupType backupType) {
        this.backupType = backupType;
    }
    public String getBytesSent() {
        return bytesSent;
    }
    public void setBytesSent(String bytesSent) {
        this.bytesSent = bytesSent;
    }
    public String getTotalBytes() {
        return totalBytes;
    }
    public void setTotalBytes(String totalBytes) {
        this.totalBytes = totalBytes;
    }
    /**
     * Starts from VMBase's text and appends each field as " name: value", so unset String fields
     * show as null. daysSinceLastFull, isTemplate, msg and the map entries are not included in the
     * output.
     */
    public String toString() {
    	StringBuffer sb = new StringBuffer(super.toString());
    	sb.append(" |VMBackup| ");
    	sb.append(" backupID: ").append(this.backupID);
    	sb.append(" backupDate: ").append(this.backupDate);
    	sb.append(" backupStartDate: ").append(this.backupStartDate);
    	sb.append(" backupCompleteDate: ").append(this.backupCompleteDate);
    	sb.append(" replStartDate: ").append(this.replStartDate);
    	sb.append(" replCompleteDate: ").append(this.replCompleteDate);
    	sb.append(" backupState: ").append(this.backupState);
    	sb.append(" backupType: ").append(this.backupType);
    	sb.append(" bytesSent: ").append(this.bytesSent);
    	sb.append(" totalBytes: ").append(this.totalBytes);
    	sb.append(" baseId: ").append(this.baseid);
    	sb.append(" vmGuestFullName: ").append(this.vmGuestFullName);
    	sb.append(" proxyNode: ").append(this.proxyNode);
    	sb.append(" vmDataFormat: ").append(this.vmDataFormat);
    	sb.append(" vmProxyOsType: ").append(this.vmProxyOsType);
    	sb.append(" vmDisplayName: ").append(this.vmDisplayName);
    	sb.append(" vmIpAddress: ").append(this.vmIpAddress);
    	sb.append(" vmSize: ").append(this.vmSize);
    	sb.append(" vmTimestamp: ").append(this.vmTimestamp);
    	sb.append(" backupOrigin: ").append(this.backupOrigin);
    	sb.append(" snapshotOrigin: ").append(this.snapshotOrigin);
    	return sb.toString();
    }
	public String getBaseid() {
		return baseid;
	}
	public void setBaseid(String baseid) {
		this.baseid = baseid;
	}
	public String getProxyNode() {
		return proxyNode;
	}
	public void setProxyNode(String proxyNode) {
		this.proxyNode = proxyNode;
	}
	public String getVmDataFormat() {
		return vmDataFormat;
	}
	public void setVmDataFormat(String vmDataFormat) {
		this.vmDataFormat = vmDataFormat;
	}
	public String getVmProxyOsType() {
		return vmProxyOsType;
	}
	public void setVmProxyOsType(String vmProxyOsType) {
		this.vmProxyOsType = vmProxyOsType;
	}
	public String getVmDisplayName() {
		return vmDisplayName;
	}
	public void setVmDisplayName(String vmDisplayName) {
		this.vmDisplayName = vmDisplayName;
	}
	public String getVmIpAddress() {
		return vmIpAddress;
	}
	public void setVmIpAddress(String vmIpAddress) {
		this.vmIpAddress = vmIpAddress;
	}
	public long getVmSize() {
		return vmSize;
	}
	public void setVmSize(long vmSize) {
		this.vmSize = vmSize;
	}
	public String getVmTimestamp() {
		return vmTimestamp;
	}
	public void setVmTimestamp(String vmTimestamp) {
		this.vmTimestamp = vmTimestamp;
	}
	public String getBackupOrigin() {
		return backupOrigin;
	}
	public void setBackupOrigin(String backupOrigin) {
		this.backupOrigin = backupOrigin;
	}
	public String getSnapshotOrigin() {
		return snapshotOrigin;
	}
	public void setSnapshotOrigin(String snapshotOrigin) {
		this.snapshotOrigin = snapshotOrigin;
	}
	public int getIsTemplate() {
		return isTemplate;
	}
	/**
	 * @param isTemplate The isTemplate to set.
	 */
	public void setIsTemplate(String  isTemplate) {
		// The comparison ignores case, so "Yes" gives 2 and "FALSE" gives 1. Any other text, such
		// as "maybe", leaves the current value untouched, so a fresh object keeps 0. A null
		// argument throws NullPointerException.
		if (isTemplate.equalsIgnoreCase("true")||isTemplate.equalsIgnoreCase("YES"))
			this.isTemplate=2;
		else if (isTemplate.equalsIgnoreCase("false")||isTemplate.equalsIgnoreCase("NO"))
			this.isTemplate=1;
	}

    public void setMsg(String value) {
        msg = value;
    }
    
    public String getMsg() {
        return msg;
    }
    /**
     * Accepts any key, and HashMap also allows a null key or null value. The value is only
     * reachable again through get with an equal key.
     */
    public void set(String key, String val) {
    	map.put(key, val);
    }
    
    public String get(String key) {
    	return map.get(key);
    }
    
}
