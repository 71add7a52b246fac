/*
 * Sends batches of administrative command strings over a TsmConnection and records the outcome in
 * a TsmServerCmdsDetails that the caller supplies. Every overload funnels into the String[] form
 * of executeCmdsResultBean, which clears the details, traces each command with passwords masked,
 * performs the commands, then stores the error code, last server message number, process number
 * and message beans. The other overloads only wrap a single command or a list into an array, or
 * reduce the result to a boolean or to the table bean inside it. A non-null result bean can still
 * carry a non-zero error code, so callers read success from the details.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;

import java.util.ArrayList;
import java.util.Locale;

public abstract class TsmServerCmds implements TsmConstants {
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************    INSTANCE VARIABLES    ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/

	protected Locale _locale;
	
	
	/******************************************************
	 ******************************************************
	 ************                          ****************
	 ************       EXECUTE CMDS       ****************
	 ************                          ****************
	 ******************************************************
	 ******************************************************/
	
	public static boolean executeCmds(
			ArrayList<String>      cmdsArr,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {
		
		// A null or empty list counts as success without contacting the server and leaves the
		// details untouched.
		boolean bOK = true;
		
		if (cmdsArr != null && cmdsArr.size() > 0) {
			String[] cmds = new String[cmdsArr.size()];
			cmds = cmdsArr.toArray(cmds);
			bOK = executeCmds(cmds, conn, details);
		}
		
		return bOK;
		
	}
	
	public static boolean executeCmds(
			String[]               cmds,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {
		
		final String method = "executeCmds";
		boolean result = false;
		Trace.trEntry(Trace.UTIL, TsmServerCmds.class, method);
				
		DsmResultBean dsmResults = executeCmdsResultBean(cmds, conn, details);
		// Success needs both a result bean and a zero error; a missing bean has already been
		// recorded as error 34 in the details.
		if (dsmResults != null && details.getLastError() == 0) {
			result = true;
		}
				
		Trace.trExit(Trace.UTIL, TsmServerCmds.class, method, "result: " + result);
		return result;
	}


	public static DsmTableBean executeCmdTableBean(
			String                 cmd,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {

		String[] cmds = { cmd };
		return executeCmdsTableBean(cmds, conn, details);
	}
	
	
	public static DsmTableBean executeCmdsTableBean(
			String[]               cmds,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {

		DsmTableBean dsmTable = null;
		
		DsmResultBean dsmResults = executeCmdsResultBean(cmds, conn, details);
		// The table bean is extracted even when the error code is non-zero, so callers must check
		// details.getLastError() before relying on it.
		if (dsmResults != null) {
			dsmTable = TsmResultsUtils.getTableBean(dsmResults);
		}
		
		return dsmTable;
		
	}

	
	public static DsmResultBean executeCmdsResultBean(
			ArrayList<String>      cmdsArr,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {
		
		DsmResultBean dsmResults = null;
		
		// A null or empty list returns null without touching the details, so they may still hold
		// an earlier batch's outcome.
		if (cmdsArr != null && cmdsArr.size() > 0) {
			String[] cmds = new String[cmdsArr.size()];
			cmds = cmdsArr.toArray(cmds);
			dsmResults = executeCmdsResultBean(cmds, conn, details);
		}

		return dsmResults;
	}
	

	public static DsmResultBean executeCmdResultBean(
			String                 cmd,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {

		String[] cmds = { cmd };
		return executeCmdsResultBean(cmds, conn, details);
	}
	
	
	public static DsmResultBean executeCmdsResultBean(
			String[]               cmds,
			TsmConnection          conn,
			TsmServerCmdsDetails   details) {
		
		final String method = "executeCmds:Array";
		DsmResultBean dsmResults;		
		details.getLocale();
		
		ArrayList<Object> msgBeans = null;
		int lastError = 0;
		int lastSvrMsg = 0;
		int procNumber = 0;

		Trace.trEntry(Trace.UTIL, TsmServerCmds.class, method);
		TraceCmdStrings(cmds);

		// If performCmds throws, the details are left in this cleared state rather than holding
		// the previous batch's outcome.
		details.setNoError();
		dsmResults = conn.performCmds(cmds);
		
		if (dsmResults == null) {
			// no result bean: report as no connection
			lastError = 34;		
		} else {
			// The result's error code is recorded as is; zero means success both for the rest of
			// this method and for executeCmds.
			lastError = dsmResults.getErrorCode();
			
			msgBeans = TsmResultsUtils.getMessageBeansArrList(dsmResults);
			
			if (msgBeans != null && msgBeans.size() > 0) {
				// lastSvrMsg ends as the last positive message number in list order, e.g. messages
				// numbered 5, 0, 7 give 7, and 7, 0 also give 7.
				for (int i = 0 ; i < msgBeans.size(); i++) {
					DsmMessageBean msg = (DsmMessageBean) msgBeans.get(i);
					int msgNum = msg.getMessage();
					if (msgNum > 0) {
						lastSvrMsg = msgNum;
					}
				}
			}
			
			// The process number is read only for a successful result and stays 0 otherwise.
			if (lastError == 0) {
	            procNumber = dsmResults.getProcessNum();
			}
		}
		
		// setDetails files the message beans as error messages or OK messages depending on
		// lastError, and the connection's server name replaces any name the details held.
		details.setDetails(lastError, lastSvrMsg, procNumber, msgBeans, conn.getServerName());
				
		Trace.trExit(Trace.UTIL, TsmServerCmds.class, method);
		return dsmResults;
		
	}

	
	// Traces each command, masking passwords
	private static void TraceCmdStrings(String[] cmds) {
		
		final String method = "executeCmdsResultBean";		
		String traceString = null;
		
		for (int idx = 0; idx < cmds.length; idx++) {
			// Commands are split on single spaces, so a doubled space yields an empty token that
			// shifts the word positions checked below.
			String[] trcCmd = cmds[idx].trim().split(" ");
			// A REG command with at least three words whose second word begins with A or N keeps
			// its first three words, replaces the fourth with ***, and keeps the rest; e.g. "REG
			// NODE N1 pw DOM=D1" traces as "REG NODE N1 *** DOM=D1 ".
			if (trcCmd.length > 2 && trcCmd[0].toUpperCase().startsWith("REG") && (trcCmd[1].toUpperCase().startsWith("A") || trcCmd[1].toUpperCase().startsWith("N"))) {
				StringBuffer sb = new StringBuffer();
				sb.append(trcCmd[0] + " ");
				sb.append(trcCmd[1] + " ");
				sb.append(trcCmd[2] + " ");
				sb.append("*** ");
				for (int i = 4; i < trcCmd.length; i++) {
					sb.append(trcCmd[i] + " "); 
				}	

				traceString = sb.toString();
			} else if (trcCmd.length > 1 && trcCmd[0].toUpperCase().startsWith("UPD") && (trcCmd[1].toUpperCase().startsWith("A") || trcCmd[1].toUpperCase().startsWith("N"))) {
				// The UPD form is rewritten the same way only when a fourth word exists and
				// contains no '='; e.g. "UPD NODE N1 pw" becomes "UPD NODE N1 *** ".
				if (trcCmd.length > 3 && trcCmd[3].indexOf('=') == -1) {
					StringBuffer sb = new StringBuffer();
					sb.append(trcCmd[0] + " ");
					sb.append(trcCmd[1] + " ");
					sb.append(trcCmd[2] + " ");
					sb.append("*** ");
					for (int i = 4; i < trcCmd.length; i++) {
						sb.append(trcCmd[i] + " "); 
					}	
					
					traceString = sb.toString();
				}
			} else if ((trcCmd[0].toUpperCase().startsWith("DEF") || trcCmd[0].toUpperCase().startsWith("UPD")) && 
					    trcCmd.length > 3 && trcCmd[1].toUpperCase().startsWith("SER")) {
				// DEF or UPD of a SER object with at least four words keeps the first three words
				// and replaces any later word starting with SERVERPA or PA with its keyword and
				// ***, whatever the value; e.g. "DEF SERVER S1 SERVERPA=x HLA=h" traces as "DEF
				// SERVER S1 SERVERPASSWORD=*** HLA=h ".
				StringBuffer sb = new StringBuffer();
				sb.append(trcCmd[0] + " ");
				sb.append(trcCmd[1] + " ");
				sb.append(trcCmd[2] + " ");
				for (int i = 3; i < trcCmd.length; i++) {
					if (trcCmd[i].toUpperCase().startsWith("SERVERPA")) {
						sb.append("SERVERPASSWORD=*** ");
					} else if (trcCmd[i].toUpperCase().startsWith("PA")) {
						sb.append("PASSWORD=*** "); 
					} else {
						sb.append(trcCmd[i] + " ");
					}
				}
				traceString = sb.toString();
			} else if (trcCmd.length > 1 && trcCmd[0].toUpperCase().startsWith("S") &&
					   trcCmd[1].toUpperCase().startsWith("SERVERPA")) {
				// An S command whose second word begins with SERVERPA keeps only its first two
				// words followed by ***, so any further words are dropped.
				StringBuffer sb = new StringBuffer();
				sb.append(trcCmd[0] + " ");
				sb.append(trcCmd[1] + " ");
				sb.append("*** ");
				traceString = sb.toString();
			} else {
				// Any other command is traced unchanged.
				traceString = cmds[idx];
			}
			Trace.trPrintf(Trace.UTIL, TsmServerCmds.class, method, "command #" + (idx + 1) + " being sent: " + traceString); 
		}
		
	}

}  // End abstract class TsmServerCmds
