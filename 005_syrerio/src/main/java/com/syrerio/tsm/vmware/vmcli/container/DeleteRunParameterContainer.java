/*
 * Holds the settings of a delete run, filled one status line at a time through handleParameter,
 * which matches each trimmed line by its prefix and hands it to the matching setter. Each setter
 * checks the prefix again and keeps the text after it; a line that fails the check is reported on
 * stdout and in the trace and changes nothing. String fields read "UNSPECIFIED" until a matching
 * line arrives, and the phase list grows with every "#PHASE " line.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Vector;

public class DeleteRunParameterContainer extends RunParameterContainer
{
	/**
	 * Stays 0 until a "#PHASE_COUNT " line is handled.
	 */
	private short iPhaseCount = 0;
	/**
	 * Phases in the order their lines arrive; duplicates are kept, and 10 is only the starting
	 * capacity.
	 */
	private ArrayList<String> iStartedPhases = new ArrayList<String>(10);
    private String iBackupId = "UNSPECIFIED";
    private String iBackendType = "UNSPECIFIED";
    private String iRunDeleteDate = "UNSPECIFIED";
    private boolean iIsDeleted = false;

    public DeleteRunParameterContainer(String currLine)
    {
    	String method = "constructor";
    	Trace.trEntry(Trace.VMCLI, this, method);
    	Trace.trExit(Trace.VMCLI, this, "constructor");
    }

	public void setPhaseCount(short cnt)
	{
		iPhaseCount = cnt;
	}

	public short getPhaseCount()
	{
		return iPhaseCount;
	}
	
	public void addStartedPhase(String phase)
	{
		// Appends without any check against iPhaseCount.
		iStartedPhases.add(phase);
	}
	
	public ArrayList<String> getAllStartedPhases()
	{
		// Returns the list field itself, so a caller that changes it changes this container's
		// state.
		return iStartedPhases;
	}
	
	@Override
	public void setBackEndType(String currLine)
	{
		String method = "setBackEndType";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (currLine.trim().startsWith("#PARAM BACKEND="))
        {
            // 15 is the length of "#PARAM BACKEND=", so "#PARAM BACKEND=X" gives "X"; indexOf
            // skips leading blanks, but trailing text is kept as it stands.
            iBackendType = currLine.substring(currLine.indexOf("#PARAM BACKEND=") + 15);
        }
        else
        {
            System.out.println("RunParameterContainer; setBackEndType; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

	/**
	 * @return Returns the iBackendType.
	 */
	@Override
	public String getBackEndType()
	{
		return iBackendType;
	}	

	@Override
	public void setBackupId(String currLine)
	{
		String method = "setBackupId";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (currLine.trim().startsWith("#PARAM BACKUP_ID="))
        {
            // 17 is the length of "#PARAM BACKUP_ID=", so only the value after the '=' is stored.
            iBackupId = currLine.substring(currLine.indexOf("#PARAM BACKUP_ID=") + 17);
        }
        else
        {
            System.out.println("RunParameterContainer; setBackupId; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }
	
	/**
	 * @return Returns the iBackupId.
	 */
	@Override
	public String getBackupId()
	{
		return iBackupId;
	}	

	public void setDeleted(String currLine)
	{
		String method = "setDeleted";
		Trace.trEntry(Trace.VMCLI, this, method);
		
		// Matched case-insensitively; once set, the flag is never turned back to false by this
		// class.
		if (currLine.trim().equalsIgnoreCase("#DELETED RUN"))
		{
			iIsDeleted = true;	
		}
		else
        {
            System.out.println("RunParameterContainer; setDeleted; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
		Trace.trExit(Trace.VMCLI, this, method);
	}

	public boolean isDeleted()
	{
		return iIsDeleted;
	}

	public void setDeleteDate(String currLine)
	{
		String method = "setDeleteDate";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (currLine.trim().startsWith("#PARAM DELETE_DATE="))
        {
			// 19 is the length of "#PARAM DELETE_DATE=".
			iRunDeleteDate = currLine.substring(currLine.indexOf("#PARAM DELETE_DATE=") + 19);
        }
        else
        {
            System.out.println("RunParameterContainer; setDeleteDate; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
	/**
	 * @return Returns the iRunDeleteDate.
	 */
	public String getDeleteDate()
	{
		return iRunDeleteDate;
	}
    
	@Override
	public int handleParameter(Vector<String> statusList, int lineCounter)
	{
		
		// The line is trimmed before matching, so the setters get text with no surrounding blanks;
		// a line matching no prefix is ignored.
		String currLine = statusList.elementAt(lineCounter);
		String currStr = currLine.trim();
		if (currStr.startsWith("#PARAM BACKEND="))
		{
			setBackEndType(currStr);						
		}
		else if (currStr.startsWith("#PARAM BACKUP_ID="))
		{
			setBackupId(currStr);			
		}
	    else if (currStr.startsWith("#PHASE_COUNT "))
	    {
		    // 13 is the length of "#PHASE_COUNT ", so "#PHASE_COUNT 4" stores 4; text that is not
		    // a short throws NumberFormatException out of this method.
		    setPhaseCount(Short.parseShort(currStr.substring(13)));
	    }
	    else if (currStr.startsWith("#PHASE "))
		{
	    	// 7 is the length of "#PHASE ", so "#PHASE init" adds "init".
	    	addStartedPhase(currStr.substring(7));
		}
		else if (currStr.trim().equalsIgnoreCase("#DELETED RUN"))
	    {
			setDeleted(currStr);
	    }
		else if (currStr.trim().startsWith("#PARAM DELETE_DATE="))
		{
			setDeleteDate(currStr);
		}
		
		// The index comes back unchanged, so each call consumes exactly one line and the caller
		// moves on.
		return lineCounter;
	}

}
