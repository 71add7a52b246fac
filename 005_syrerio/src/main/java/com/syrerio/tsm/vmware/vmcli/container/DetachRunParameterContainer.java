/*
 * Holds the settings of a detach run, read one status line at a time by handleParameter, which
 * trims the line, matches its prefix and routes it to a setter. Backup id, backend type and
 * country code go to setters inherited from RunParameterContainer; phase data and the two copy
 * settings stay in this class. Lines that match no prefix are ignored, and the returned index is
 * the one passed in, so each call handles one line.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Vector;

public class DetachRunParameterContainer extends RunParameterContainer
{
	private short iPhaseCount = 0;
	/**
	 * Phases in arrival order, duplicates kept; 10 is only the starting capacity.
	 */
	private ArrayList<String> iStartedPhases = new ArrayList<String>(10);
	private String iCopyService_Hardware = "UNSPECIFIED";
	private String iFlashCopyType = "UNSPECIFIED";

	
	public DetachRunParameterContainer(String currLine)
	{
		super(currLine);
	}
	
	@Override
	public int handleParameter(Vector<String> statusList, int lineCounter)
	{
		String method = "handleParameter";
		String currLine = statusList.elementAt(lineCounter);
		String currStr = currLine.trim();
		String tmpStr = null;
		Trace.trEntry(Trace.VMCLI, this, method, "currLine: " + currLine);
		if (currStr.startsWith("#PARAM BACKUP_ID="))
			setBackupId(currStr);
		else if (currStr.startsWith("#PARAM BACKEND="))
			setBackEndType(currStr);
		else if (currStr.trim().startsWith("#LANG "))
		{
			// 6 is the length of "#LANG ", so "#LANG en" passes "en".
			tmpStr = currStr.trim().substring(6);
			setCountryCode(tmpStr);
			Trace.trPrintf(Trace.VMCLI, this, method, "#LANG received from CLI");
		}
	    else if (currStr.startsWith("#PHASE_COUNT "))
	    	setPhaseCount(Short.parseShort(currStr.substring(13)));
	    else if (currStr.startsWith("#PHASE "))
	    	addStartedPhase(currStr.substring(7));
		else if (currStr.startsWith("#PARAM COPYSERVICES_HARDWARE_TYPE="))
			setCopyServiceHardwareType(currStr);
		else if (currStr.startsWith("#PARAM FLASHCOPYTYPE="))
			setFlashCopyType(currStr);

		return lineCounter;
	}

	public void setFlashCopyType(String currLine)
	{
        String method = "setFlashCopyType";
        Trace.trEntry(Trace.VMCLI, this, method);
		if (currLine.trim().startsWith("#PARAM FLASHCOPYTYPE="))
		{
			// 21 is the length of "#PARAM FLASHCOPYTYPE=", so only the value after the '=' is
			// stored.
			iFlashCopyType = currLine.substring(currLine.indexOf("#PARAM FLASHCOPYTYPE=") + 21);
		}
		else
        {
            System.out.println("RunParameterContainer; setFlashCopyType; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
	}
	
	public String getFlashCopyType()
	{
		return iFlashCopyType;
	}
	
	public void setCopyServiceHardwareType(String currLine)
	{
		String method = "setCopyServiceHardwareType";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (currLine.trim().startsWith("#PARAM COPYSERVICES_HARDWARE_TYPE="))
		{
			// Cuts at the prefix length counted from the start of the line, so the prefix must sit
			// at position 0, which holds for the trimmed line handleParameter passes.
			iCopyService_Hardware = currLine.substring("#PARAM COPYSERVICES_HARDWARE_TYPE=".length());
		}
		else
        {
            System.out.println("RunParameterContainer; setCopyServiceHardwareType; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
	}
	
	public String getCopyServiceHardwareType()
	{
		return iCopyService_Hardware;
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
		iStartedPhases.add(phase);
	}
	
	public ArrayList<String> getAllStartedPhases()
	{
		// Returns the list field itself, not a copy.
		return iStartedPhases;
	}
}
