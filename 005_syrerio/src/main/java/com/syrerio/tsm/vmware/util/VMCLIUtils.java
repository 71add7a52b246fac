/*
 * Decides whether vmcli output holds a critical error by taking the nine-character message ID from
 * the front of each message and looking it up in a HashSet built from VMCLI_CRITICAL_ERRORS. Both
 * public checks rely on the private GetIDFromMessage and write their entry and result through
 * Trace. BACKUP_PARMS pairs two names for each vmcli backup parameter and is not read in this
 * class.
 */
package com.syrerio.tsm.vmware.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class VMCLIUtils {

	// vmcli command parameters
	public static final String[][] BACKUP_PARMS = {
			{ "taskId", "taskID" },
			{ "taskName", "taskName" },
			{ "description", "description" },
			{ "backupType", "backupType" },
			{ "backupId", "backupID" },
			{ "deviceClass", "deviceClass" },
			{ "esxHost", "esxHost" },
			{ "vmsnap", "vmbackupmode" },
			{ "scheduleStartDateTime", "scheduleStartDateTime" },
			{ "scheduleEndDateTime", "scheduleEndDateTime" },
			{ "intervalSeconds", "intervalSeconds" },
			{ "priority", "priority" },
			{ "datacenterNodename", "datacenterNodename" },
			{ "offloadHostname", "offloadHostname" },
			{ "runnow", "runnow" }
	};

	// vmcli critical errors
	public static final String[] VMCLI_CRITICAL_ERRORS = { 
			"FMM16061E",
			"FMM16005E",
			"FMM16046E",
			"FMM16047E",
			"FMM16025E",
			"FMM16016E",
			"FMM16023E",
			"FMM16070E",
			"FMM16062E",
			"FMM16017E",
			"FMM16060E",
			"FMM16075E",
			"FMM16067E",
			"FMM16068E",
			"FMM16024E",
			"FMM16055E",
			"FMM16026E",
			"FMM16007E",
			"FMM16008E",
			"FMM16009E",
			"FMM16050E",
			"FMM16010E",
			"FMM16011E",
			"FMM16012E"
	};

	private static final int MSG_ID_LEN = 9;

	/**
	 * The private constructor leaves only the static methods usable.
	 */
	private VMCLIUtils() {
	}
	
	// check if one vmcli message is a critical error
	public static boolean isCriticalError(String msg){
	    final String method = "isCriticalError";
	    final Class klass = VMCLIUtils.class;
	    boolean critical = false;
	    Trace.trEntry(Trace.UTIL, klass, method, "msg: " + msg);
	    
		// The set is rebuilt from the array on every call; a message whose ID is not extracted
		// yields TEST or the no-message text, neither of which is in the list, so it counts as not
		// critical.
		List<String> list = Arrays.asList(VMCLIUtils.VMCLI_CRITICAL_ERRORS);
		HashSet<String> set = new HashSet<String>(list); 
		String msgNum = GetIDFromMessage(msg); 
		critical = set.contains(msgNum);
		
        Trace.trPrintf( Trace.UTIL, klass, method, "critical: " + critical );
        return critical;		
	}
	
	// check if vmcli message array contains a critical error
    public static boolean containsCriticalError(ArrayList<String> msgs){
        final String method = "containsCriticalError";
        final Class klass = VMCLIUtils.class;
        boolean critical = false;
        Trace.trEntry(Trace.UTIL, klass, method);
        
        List<String> list = Arrays.asList(VMCLIUtils.VMCLI_CRITICAL_ERRORS);
        HashSet<String> set = new HashSet<String>(list); 
        
        String msgNum = null;
        int i = 0;
        // Stops at the first critical message; an empty list returns false, and a null list throws
        // NullPointerException at msgs.size().
        while (i < msgs.size() && !critical){
            msgNum = GetIDFromMessage(msgs.get(i));
            critical = set.contains(msgNum);
            i++;
        }   
        Trace.trPrintf( Trace.UTIL, klass, method, "critical: " + critical );
        return critical;            
    }	
	
	// get message number from one vmcli message
	private static String GetIDFromMessage(String msg)
    {
        final String method = "GetIDFromMessage";
        final Class klass = VMCLIUtils.class;
        // TEST stays the result when a non-empty message does not start with FMM or is nine
        // characters or shorter after trimming.
        String msgID = new String("TEST");
        Trace.trEntry(Trace.UTIL, klass, method, "msg: " + msg);
        if (msg == null || msg.length() == 0)
            msgID = "NO messages from adpater";
        else
        {
        	String work = msg.trim();
            // Length must exceed MSG_ID_LEN, so a bare ID is not taken: "  FMM16005E text" trims
            // and yields FMM16005E, but "FMM16005E" by itself returns TEST.
            if (work.startsWith("FMM") && work.length() > MSG_ID_LEN)
                msgID = work.substring(0, MSG_ID_LEN);
        }

        Trace.trPrintf( Trace.UTIL, klass, method, "msgID: " + msgID );
        return msgID;
    }	
	

}
