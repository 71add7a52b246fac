package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * Class PasswordObjectEntry.java
 * 
 * This class holds the password and type (whether it is to be stored
 * as CLINODE or VMGUEST) to be passed to the PASSWORDSET command
 */
public class PasswordObjectEntry extends ObjectEntry {

	private String password = "";
	private String type = "";
	private String domain = "";
	private String userName = "";
	private String dcName = "";
	
	public static final String TYPE_CLINODE = "CLINODE";
	public static final String TYPE_VMGUEST = "VMGUEST";
	
	/**
	 * Creates a password/type entry for storing the password as CLINODE.
	 * @param password
	 */
	public PasswordObjectEntry(String password) {
		this.password = password;
		this.type = TYPE_CLINODE;
	}
	
	/**
	 * Creates a password/type entry for storing passwords as VMGUEST.
	 * @param domain domain of the user
	 * @param userName user name
	 * @param password password of the user
	 * @param dcName name of the datacenter
	 */
	public PasswordObjectEntry(String domain, String userName, String password, String dcName) {
		this.type = TYPE_VMGUEST;
		this.domain = domain;
		this.userName = userName;
		this.password = password;
		this.dcName = dcName;
	}
	
	/* (non-Javadoc)
	 * @see com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry#getEntry()
	 */
	@Override
	public String getEntry() {
		return password;
	}
	
	/**
	 * Gets the type this password or guest information should be stored as. Either CLINODE
	 * or VMGUEST.
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Gets the domain of the user information. Not used for storing passwords as CLINODE.
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Gets the user name. Not used for storing passwords as CLINODE.
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * Return the datacenter name for current process. Not used for storing password as CLINODE.
	 * @return the datacenter name
	 */
	public String getDcName() {
	    return dcName;
	}
}
