/*
 * Collects the answer to a capacity query as strings: backup and backend type parsed from "#PARAM"
 * lines, a status, managed capacity and protected-object counts for three groups, a total, and a
 * per-volume capacity map. Each string field starts as "UNSPECIFIED", so a getter returns that
 * until the matching setter runs. The two type setters check the line's prefix before taking the
 * value, while the other setters store whatever they get. Every method except setStatus and the
 * getters wraps its work in trace entry and exit calls.
 */
package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.HashMap;

public class UsedCapacityReturnInfo extends SynchReturnInfo
{
	/**
	 * Default kept when setBackupType rejects its line, so a caller sees "UNSPECIFIED" rather than
	 * null for a missing parameter.
	 */
	private String iBackupType = "UNSPECIFIED";
	private String iBackendType = "UNSPECIFIED";

	private String iStatus = "UNSPECIFIED";

	private String iTOTAL_MANAGED_CAPACITY_TSM_SUR = "UNSPECIFIED";
	private String iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR = "UNSPECIFIED";

	private String iTOTAL_MANAGED_CAPACITY_FCM_BE = "UNSPECIFIED";
	private String iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE = "UNSPECIFIED";

	private String iTOTAL_MANAGED_CAPACITY_FCM_LUN = "UNSPECIFIED";
	private String iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN = "UNSPECIFIED";
	
	private String iTOTAL_MANAGED_CAPACITY = "UNSPECIFIED";
	
	/**
	 * Capacity per volume id, where a later addManagedCapacity with the same id replaces the
	 * earlier value; the 10 is only the initial table size, not a limit.
	 */
	private HashMap<String, String> iManagedCapacity_per_SrcVol = new HashMap<String, String>(10);


	public UsedCapacityReturnInfo()
	{
		final String METHOD = "constructor";

		Trace.trEntry(Trace.VMCLI, this, METHOD);

		Trace.trExit(Trace.VMCLI, this, METHOD);
	}
	
	public void setBackupType( String line )
	{
		final String METHOD = "setBackupType";
		Trace.trEntry(Trace.VMCLI, this, METHOD);

		// The prefix check runs on the trimmed line but the value is cut from the untrimmed one,
		// so leading spaces are skipped while trailing ones stay in the stored value; a null line
		// throws NullPointerException here.
		if( line.trim().startsWith( "#PARAM BACKUP_TYPE=" ) )
		{
			// 19 is the length of the prefix, so the value is everything after the '='; for
			// example "  #PARAM BACKUP_TYPE=FULL" finds the prefix at index 2, and substring(21)
			// gives "FULL".
			this.iBackupType = line.substring( line.indexOf( "#PARAM BACKUP_TYPE=" ) + 19 );
		}
		else
		{
			// On a mismatch the previous value, "UNSPECIFIED" unless set earlier, is kept and the
			// call only reports the problem to stdout and to the trace.
			System.out.println("UsedCapacityReturnInfo; setBackupType; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "wrong input param");
		}
		
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getBackupType()
	{
		return this.iBackupType;
	}
	
	public void setBackEndType( String line )
	{
		final String METHOD = "setBackEndType";
		Trace.trEntry(Trace.VMCLI, this, METHOD);

		// Same parsing as setBackupType: the check uses the trimmed line and the cut uses the
		// untrimmed one.
		if( line.trim().startsWith( "#PARAM BACKEND=" ) )
		{
			// 15 is the prefix length, so "#PARAM BACKEND=X" found at index 0 yields
			// substring(15), which is "X".
			this.iBackendType = line.substring( line.indexOf( "#PARAM BACKEND=" ) + 15 );
		}
		else
		{
			System.out.println("RunParameterContainer; setBackEndType; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "wrong input param");
		}
		
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getBackEndType()
	{
		return this.iBackendType;
	}
	
	/**
	 * Stored as given with no check and no trace, and null is accepted.
	 */
	public void setStatus( String status )
	{
		this.iStatus = status;
	}
	
	public String getStatus()
	{
		return this.iStatus;
	}
	
	public String getTOTAL_MANAGED_CAPACITY_TSM_SUR()
	{
		return iTOTAL_MANAGED_CAPACITY_TSM_SUR;
	}

	public void setTOTAL_MANAGED_CAPACITY_TSM_SUR(
			String iTOTAL_MANAGED_CAPACITY_TSM_SUR) {
		final String METHOD = "setTOTAL_MANAGED_CAPACITY_TSM_SUR";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		// The value is stored before the null check, so null replaces the default and the getter
		// then returns null; the check only chooses the trace text, and the five setters below
		// follow the same pattern.
		this.iTOTAL_MANAGED_CAPACITY_TSM_SUR = iTOTAL_MANAGED_CAPACITY_TSM_SUR;
		if( iTOTAL_MANAGED_CAPACITY_TSM_SUR == null )
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iTOTAL_MANAGED_CAPACITY_TSM_SUR=NULL!");
		else
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iTOTAL_MANAGED_CAPACITY_TSM_SUR='" + iTOTAL_MANAGED_CAPACITY_TSM_SUR + "'");
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR() {
		return iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR;
	}

	public void setNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR(
			String iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR) {
		final String METHOD = "setNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		this.iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR = iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR;
		if( iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR == null )
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR=NULL!");
		else
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR='" + iNUMBER_OF_PROTECTED_OBJECTS_TSM_SUR + "'");
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getTOTAL_MANAGED_CAPACITY_FCM_BE() {
		return iTOTAL_MANAGED_CAPACITY_FCM_BE;
	}

	public void setTOTAL_MANAGED_CAPACITY_FCM_BE(
			String iTOTAL_MANAGED_CAPACITY_FCM_BE) {
		final String METHOD = "setTOTAL_MANAGED_CAPACITY_FCM_BE";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		this.iTOTAL_MANAGED_CAPACITY_FCM_BE = iTOTAL_MANAGED_CAPACITY_FCM_BE;
		if( iTOTAL_MANAGED_CAPACITY_FCM_BE == null )
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iTOTAL_MANAGED_CAPACITY_FCM_BE=NULL!");
		else
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iTOTAL_MANAGED_CAPACITY_FCM_BE='" + iTOTAL_MANAGED_CAPACITY_FCM_BE + "'");
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getNUMBER_OF_PROTECTED_OBJECTS_FCM_BE() {
		return iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE;
	}

	public void setNUMBER_OF_PROTECTED_OBJECTS_FCM_BE(
			String iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE) {
		final String METHOD = "setNUMBER_OF_PROTECTED_OBJECTS_FCM_BE";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		this.iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE = iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE;
		if( iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE == null )
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE=NULL!");
		else
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE='" + iNUMBER_OF_PROTECTED_OBJECTS_FCM_BE + "'");
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getTOTAL_MANAGED_CAPACITY_FCM_LUN() {
		return iTOTAL_MANAGED_CAPACITY_FCM_LUN;
	}

	public void setTOTAL_MANAGED_CAPACITY_FCM_LUN(
			String iTOTAL_MANAGED_CAPACITY_FCM_LUN) {
		final String METHOD = "setTOTAL_MANAGED_CAPACITY_FCM_LUN";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		this.iTOTAL_MANAGED_CAPACITY_FCM_LUN = iTOTAL_MANAGED_CAPACITY_FCM_LUN;
		if( iTOTAL_MANAGED_CAPACITY_FCM_LUN == null )
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iTOTAL_MANAGED_CAPACITY_FCM_LUN=NULL!");
		else
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iTOTAL_MANAGED_CAPACITY_FCM_LUN='" + iTOTAL_MANAGED_CAPACITY_FCM_LUN + "'");
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public String getNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN() {
		return iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN;
	}

	public void setNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN(
			String iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN) {
		final String METHOD = "setNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		this.iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN = iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN;
		if( iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN == null )
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN=NULL!");
		else
			Trace.trPrintf(Trace.VMCLI, this, METHOD, "iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN='" + iNUMBER_OF_PROTECTED_OBJECTS_FCM_LUN + "'");
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	/**
	 * Unlike the six setters above, this one traces neither the value nor a null.
	 */
	public void setTotManagedCap(String cap)
	{
		final String METHOD = "setTotManagedCap";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		this.iTOTAL_MANAGED_CAPACITY = cap;
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}
	
	public String getTotManagedCap()
	{
		return this.iTOTAL_MANAGED_CAPACITY;
	}

	public void addManagedCapacity(String volId, String capacity)
	{
		final String METHOD = "addManagedCapacity";
		Trace.trEntry(Trace.VMCLI, this, METHOD);
		// put replaces any earlier value for the same volId, and HashMap also takes a null id or
		// capacity.
		this.iManagedCapacity_per_SrcVol.put(volId, capacity);
		Trace.trExit(Trace.VMCLI, this, METHOD);
	}

	public HashMap<String, String> getManagedCapPerVolumeMap()
	{
		// Returns the internal map itself, so changes a caller makes to it show up in this object.
		return this.iManagedCapacity_per_SrcVol;
	}
	

}
