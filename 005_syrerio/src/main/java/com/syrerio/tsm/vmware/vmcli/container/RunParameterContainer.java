/*
 * Holds the settings and messages of one run, filled by parsing marker lines. Each line setter
 * checks a fixed prefix such as "#RUN " or "#PARAM BACKEND=" and takes the text after it. A line
 * without that prefix is reported to stdout and the trace, and the field keeps its "UNSPECIFIED"
 * default. Subclasses supply handleParameter to consume further lines from a vector at a given
 * position.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Vector;

public abstract class RunParameterContainer {
	protected String	iRunId			= null;
	protected String	iRunStartDate	= "UNSPECIFIED";
	protected String	iRunEndDate		= "UNSPECIFIED";
	protected String	iCountryCode	= "UNSPECIFIED";
	protected String	iStatus			= "UNSPECIFIED";
	private String	iBackupId		= "UNSPECIFIED";
	private String	iBackendType	= "UNSPECIFIED";
	private String	iTsmMode		= "UNSPECIFIED";

	/**
	 * Collected warning/error and info messages; the getters hand out these same list objects, not
	 * copies.
	 */
	protected ArrayList<String>	iWarnings_Errors	= new ArrayList<String>();
	protected ArrayList<String>	iInfo				= new ArrayList<String>();

    public static final String MESSAGE_ID_CANCELING_TASK = "ANS5053W";
    public static final String MESSAGE_ID_CANCEL_TASK_SUCCESS = "ANS2522W";

    // canceled :- task canceled
    // canceling :- task is going to be canceled
    // no_cancel :- no cancel pending
    public static final String PROGRESS_TASK_CANCELED = "canceled";
    public static final String PROGRESS_TASK_CANCELING = "canceling";
    public static final String PROGRESS_TASK_NO_CANCEL = "no_cancel";
    
    /**
     * Holds one of the three PROGRESS_TASK_* values; it starts as no_cancel.
     */
    protected String cancelState = PROGRESS_TASK_NO_CANCEL;
	
	/** Constructor for the RunParameterContainer object */
	public RunParameterContainer(String line) {
		final String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this, method);

		if (line.trim().startsWith("#RUN ")) {
			// The 5 skips "#RUN ". The line "#RUN 17 first step" gives run id "17" and start text
			// "first step". A line with no space after the id throws
			// StringIndexOutOfBoundsException, because indexOf returns -1.
			String tmpStr = line.substring(line.indexOf("#RUN ") + 5);

			iRunId = tmpStr.substring(0, tmpStr.indexOf(" "));
			iRunStartDate = tmpStr.substring(tmpStr.indexOf(" ") + 1);
		}
		else {
			System.out.println("RunParameterContainer; constructor; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, "constructor");
	}
	
	/**
	 * Leaves the run id null and every other field at its default.
	 */
	public RunParameterContainer() {
	}
	
	public String getRunId() {
		return iRunId;
	}
	
	public String getRunDate() {
		return iRunStartDate;
	}
	
	public void setRunEndDate(String line) {
		final String method = "setRunEndDate";
		Trace.trEntry(Trace.VMCLI, this, method);
		
        String tmpStr = null;
        if (line.trim().startsWith("#END RUN ")) {
            // 9 is the length of "#END RUN ". The line "#END RUN 17 done" leaves "17 done", and
            // the next step drops the first word, giving "done". Without a space, indexOf gives
            // -1, so the offset is 0 and the whole rest is kept.
            tmpStr = line.trim().substring(9);
            tmpStr = tmpStr.trim().substring(tmpStr.indexOf(" ") + 1);
            iRunEndDate = tmpStr;
        }
		else {
			System.out.println("RunParameterContainer; setRunEndDate; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}
	
	public String getRunEndDate() {
		return iRunEndDate;
	}
	
	public void setCountryCode(String cCode) {
		iCountryCode = cCode;
	}
	
	public String getCountryCode() {
		return iCountryCode;
	}
	
	public void addMessage(String msg) {
		// Only the newest entry is compared, so just back-to-back repeats are dropped: adding a,
		// a, b, a stores a, b, a.
		int size = iWarnings_Errors.size();
		if (size > 0) {
			if (msg.equals((String) iWarnings_Errors.get(size - 1))) {
				return;
			}
		}
		iWarnings_Errors.add(msg);
	}
	
	public ArrayList<String> getError_WarningMessages() {
		return iWarnings_Errors;
	}

	public void addInfoMessage(String msg) {
		int size = iInfo.size();
		// Same rule as addMessage: a message equal to the latest info entry is skipped.
		if (size > 0) {
			if (msg.equals((String) iInfo.get(size - 1))) {
				return;
			}
		}
		iInfo.add(msg);
	}
	
	public ArrayList<String> getInfoMessages() {
		return iInfo;
	}

	public void setStatus(String status) {
		iStatus = status;
	}
	
	public String getStatus() {
		return iStatus;
	}
	
	public void setBackupId(String line) {
		 final String method = "setBackupId";
		Trace.trEntry(Trace.VMCLI, this, method);
		 
        if (line.trim().startsWith("#PARAM BACKUP_ID=")) {
            // 17 is the length of "#PARAM BACKUP_ID=", so everything after the equals sign becomes
            // the backup id.
            iBackupId = line.substring(line.indexOf("#PARAM BACKUP_ID=") + 17);
        }
		else {
			System.out.println("RunParameterContainer; setBackupId; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}
	
	public String getBackupId() {
		return iBackupId;
	}

	public void setBackEndType(String line) {
		final String method = "setBackEndType";
		Trace.trEntry(Trace.VMCLI, this, method);
		 
		if (line.trim().startsWith("#PARAM BACKEND=")) {
		    // 15 is the length of "#PARAM BACKEND=", so the remainder of the line becomes the
		    // backend type.
		    iBackendType = line.substring(line.indexOf("#PARAM BACKEND=") + 15);
        } else {
			System.out.println("RunParameterContainer; setBackEndType; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}

	public String getBackEndType() {
	    return iBackendType;
	}
	
    public void setTsmMode(String mode) {
        iTsmMode = mode;
    }

    public String getTsmMode() {
        return iTsmMode;
    }
    
	/**
	 * Implementations read from paraContainer starting at pos; the return value is an int whose
	 * meaning each subclass defines.
	 */
	public abstract int handleParameter(Vector<String> paraContainer, int pos);

    public String getCancelState() {
        return cancelState;
    }

    public void setCancelState(String cancelState) {
        this.cancelState = cancelState;
    }
    
}
