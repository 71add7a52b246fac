/*
 * Drives a scripted session against an administrative server, with every setting read from the
 * dsmtest resource bundle. performTest loads the bundle, logs in (trusted or plain) and prints the
 * admin's authority levels. It then runs each plan named in the "plans" entry and logs off. Each
 * plan's cmdType picks one path: execute one command, execute a numbered macro, generate a command
 * string, or validate parameters; executed results go to an HTML file named after the plan. All
 * helpers share _sess and _testPlan, so LoadTestPlan must succeed and login must return 0 before
 * any plan runs.
 */
package com.syrerio.dsm.adminapi;

import com.syrerio.dsm.adminapi.api.DsmAdminAPI;
import com.syrerio.dsm.adminapi.api.DsmAuthorityBean;
import com.syrerio.dsm.adminapi.api.DsmColumnBean;
import com.syrerio.dsm.adminapi.api.DsmExecuteBean;
import com.syrerio.dsm.adminapi.api.DsmExecuteOpBean;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmOperationBean;
import com.syrerio.dsm.adminapi.api.DsmParameterBean;
import com.syrerio.dsm.adminapi.api.DsmQryOperationBean;
import com.syrerio.dsm.adminapi.api.DsmRC;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.dsm.adminapi.api.DsmValidateParmsBean;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class TestApi implements DsmRC {
	
	/**
	 * Open session; set in performTest and cleared after logoff, so the plan methods only work
	 * inside the plan loop.
	 */
	DsmAdminAPI _sess;
	/**
	 * Loaded by ReadTestPlanFile; stays null when dsmtest cannot be found, which makes
	 * LoadTestPlan return false.
	 */
	ResourceBundle _testPlan;
	String _id;
	String _pass;
	String _hla;
	String _plans;
	String _traceFile;
	/**
	 * Set from the required "trusted" entry; only "yes" or "true", in any case, select
	 * loginTrusted.
	 */
	boolean _trusted=false;
	/**
	 * Parsed from server_lla and passed as the port in the connection message and the login call.
	 */
	int _lla;
	
	public TestApi() {
		_testPlan = null;
		_traceFile = null;
	}
	public void performTest() {
		// Nothing is attempted when a required entry is missing or server_lla is not an integer.
		if (this.LoadTestPlan()) {
			System.out.println("Attempt to connect to "+this._hla+" port "+this._lla+"...");
			_sess = new DsmAdminAPI(".");
			if (_sess == null) {
				System.out.println("ERROR: Unable to create the API object");
			}
			else {
				// Tracing is enabled before the login attempt.
				if (_traceFile != null) {
					_sess.enableFileTrace(this._traceFile);
				}
				int rc;
				if (this._trusted) {
					System.out.println("Attempting a trusted login with the server.");
					rc = _sess.loginTrusted(this._hla,this._lla,this._id,this._pass);
				}
				else {
					System.out.println("Attempting login with the server.");
					rc = _sess.login(this._hla,this._lla,this._id,this._pass);
				}
				System.out.println("Login results is "+rc);
				// Only a 0 return code counts as success; any other value skips the plans and the
				// logoff.
				if (rc == 0) {
					System.out.println(_sess.getServerInfo().toString());
					DsmAuthorityBean authBean = _sess.getAuthorityLevel();
					if (authBean.hasSystemAuthority()) {
						System.out.println("Admin has system authority.");
					}
					if (authBean.hasStorageAuthority()) {
						System.out.println("Admin has storage authority.");
					}
					if (authBean.hasPolicyAuthority()) {
						System.out.println("Admin has policy authority.");
					}
					if (authBean.hasOperatorAuthority()) {
						System.out.println("Admin has operator authority.");
					}
					if (authBean.hasAnalystAuthority()) {
						System.out.println("Admin has analyst authority.");
					}

					// Plan names may be separated by commas, tabs or spaces; "a, b" yields the two
					// names "a" and "b", because StringTokenizer skips empty tokens.
					StringTokenizer st = new StringTokenizer(this._plans,",\t ");
					while (st.hasMoreTokens()) {
						// Each plan's code overwrites rc, so a failing plan does not stop later
						// plans.
						rc = this.ExecuteTest(st.nextToken());
					}
					// Logoff happens only after a successful login, and the field is then cleared.
					_sess.logoff();
					_sess = null;
				}
				else {
					System.out.println("ERROR: Failed to login.");
				}
			}
		}
	}
	

	/**
	 * Reads name.cmdType and dispatches on it. Returns -1 when that entry is missing, the helper's
	 * code for generateCmd and validateCmd, or otherwise the result bean's error code after
	 * execution.
	 */
	private int ExecuteTest(String name) {
		String cmdType = GetOption(name+".cmdType");
		
		int rc=0;
		
		System.out.println("Executing test plan" + name);
		if (cmdType == null) {
			System.out.println("ERROR: Invalid command type for "+name);
			rc = -1;
		}
		else {
			// resultType is a global key, not a per-plan one, so one setting applies to every
			// executed plan.
			String resultTypeSpec = GetOption("resultType");
			// 1 = XML result, 2 = native result
			int resultType = 2;
			if (resultTypeSpec != null && resultTypeSpec.equalsIgnoreCase("XML")) {
				resultType = 1;
			}
			String cmdStr[];
			int i;
			ArrayList<String> cmdList = new ArrayList<String>();

			// cmdType is matched ignoring case; an unrecognised value falls through with an empty
			// list, so an empty command array is executed.
			if (cmdType.equalsIgnoreCase("single")) {
				// A missing name.cmd adds a null entry to the list.
				String cmd = GetOption(name+".cmd");
				System.out.println("Command to execute: "+cmd);
				cmdList.add(cmd);
			}
			else if (cmdType.equalsIgnoreCase("macro")) {
				// Macro entries are numbered from 1 and read until the first gap; with name.cmd1,
				// name.cmd2 and name.cmd4 only the first two are used.
				i=1;
				System.out.println("Create a macro with the following commands:");
		
				String cmd = GetOption(name+".cmd"+i);
				while (cmd != null) {
					System.out.println("\t"+cmd);
					cmdList.add(cmd);
					i++;
					cmd = GetOption(name+".cmd"+i);
				} 
			}
			else if (cmdType.equalsIgnoreCase("generateCmd")) {
				return this.GenerateCmd(name);
			}
			else if (cmdType.equalsIgnoreCase("validateCmd")) {
				return this.ValidateCmd(name);
			}
			
			// Convert the ArrayList into a normal string array
			Object objs[] = cmdList.toArray();
			cmdStr = new String[objs.length];
			for (i=0; i<objs.length; i++) {
				cmdStr[i] = (String)objs[i];
			}

			System.out.println("Executing command(s)....");
			
		    DsmExecuteBean deb = new DsmExecuteBean(resultType,cmdStr,false);

			// Issue the command
			DsmResultBean results = _sess.execute(deb);
			// Results are shown before the error code is read, so the HTML file is written
			// whatever the outcome.
			this.ShowResults(name, results);
			rc = results.getErrorCode();
		}
		
		return rc;
		
	}
	
	/**
	 * Prints the overall code to the console and writes the message and table beans, in result
	 * order, into tcName.html in the working directory. XML text, when present, goes only to the
	 * console.
	 */
	private void ShowResults(String tcName, DsmResultBean results) {
		
		Object stuff[];
		int i;
		
		System.out.println("Overall Result Code: "+results.getErrorCode());

		try {
			// FileWriter truncates an existing file of the same name, so rerunning a plan replaces
			// its earlier output.
			PrintWriter out = new PrintWriter(new FileWriter(tcName+".html"));
			this.StartDoc(out);
			
			System.out.println("Process Number: "+results.getProcessNum());

			stuff = results.getResult();
			if (stuff != null) {
				for (i=0; i<stuff.length; i++) {
					// Null entries and beans of other types only produce a console error and are
					// left out of the HTML.
					if (stuff[i] != null && stuff[i]  instanceof DsmMessageBean) {
						this.DisplayMessage(out, (DsmMessageBean)stuff[i]);
					}
					else if (stuff[i] != null && stuff[i] instanceof DsmTableBean) {
						this.DisplayTable(out,(DsmTableBean)stuff[i]);
					}
					else {
						System.out.println("ERROR: Unknown bean in the results.");
					}
				}
			}
			else {
				System.out.println("WARNING: No results from this command.");
				out.println("<h3>No results.</h3>");
			}
			
			String xmlResult = results.getXmlResult();
			if (xmlResult != null) {
				System.out.println("XML Result:");
				System.out.println(xmlResult);
			}
			
			this.EndDoc(out);
			out.close();
		}
		catch (IOException ioe) {
			System.out.println("ERROR: Exception attempting to create "+tcName+".html");
			System.out.println(ioe);
		}
	}
	
	/**
	 * Opens the HTML document; it must be paired with EndDoc after the content is written.
	 */
	public void StartDoc(PrintWriter out) {
		out.println("<HTML><HEAD><TITLE>Command Results</TITLE></HEAD>");
		out.println("<BODY bgcolor=\"white\">");

	}
	
	public void EndDoc(PrintWriter out) {
		out.println("</BODY></HTML>");
	}

	
	/**
	 * Maps severity codes 2 to 5 to labels and any other value to "Unknown". It then writes the
	 * message number and its default text as one paragraph.
	 */
	public void DisplayMessage(PrintWriter out, DsmMessageBean msg) {
		String severity="";
		
		switch (msg.getSeverity()) {
		case 2:
			severity = "Informational";
			break;
			
		case 3:
			severity = "Waring";
			break;
			
			
		case 4:
			severity = "Error";
			break;
			
		case 5:
			severity = "Text";
			break;
			
		default:
			severity = "Unknown";
		}
		
		out.println("<p>Msg Number: "+msg.getMessage()+" Severity: "+severity);
		out.println("<br/>"+msg.getDefault());
		out.println("</p>");
	}
	
	
	/**
	 * Writes the column bean's string form unchanged into the current cell.
	 */
	public void DisplayColumn(PrintWriter out, DsmColumnBean col) {
		out.println(col.toString());
	}

	
	/**
	 * Renders the bean's 2D array as an HTML table, using getNumRows and getNumCols as bounds, so
	 * the array must hold at least that many rows and columns. Each cell shows a message, a
	 * column's text, or a placeholder for null or unknown objects.
	 */
	private void DisplayTable(PrintWriter out, DsmTableBean tableBean) {

		int i,j;
		int rows,cols;
		
		Object table[][] = tableBean.getTable();

		rows = tableBean.getNumRows();
		cols = tableBean.getNumCols();
		out.println("<p> Table contains "+cols+" columns and "+rows+" rows of data</p>");
		out.println("<table border=\"2\" cellspacing=\"0\" cellpadding=\"0\" bordercolor=\"black\"><tbody>");
		
		for (i=0; i<rows;i++) {

			out.println("<tr>");
			for (j=0; j<cols; j++) {
				out.println("<td nowrap>");
				if (table[i][j] == null) {
					out.println("NULL COLUMN");
				}
				else if (table[i][j] instanceof DsmMessageBean) {
					// Messages inside cells become paragraphs nested in the table cell.
					this.DisplayMessage(out,(DsmMessageBean)table[i][j]);
				}
				else if (table[i][j] instanceof DsmColumnBean) {
					this.DisplayColumn(out, (DsmColumnBean)table[i][j]);
				}
				else {
					out.println("UNKNOWN COLUMN OBJECT");
				}
				out.println("</td>");
			}
			
			out.println("</tr>");
		}
		out.println("</tbody></table>");
	}
	
	/**
	 * Queries the parameter list for name.klass and name.operation, fills each parameter from the
	 * plan, prints them and asks the session for the command text. Returns -1 if klass or
	 * operation is missing, or if the query fails or gives no parameter list. Otherwise it returns
	 * 0, even when the command comes back null.
	 */
	private int GenerateCmd(String name) {
		
		String klass;
		String op;
		String value;
		DsmOperationBean dob = null;
		DsmQryOperationBean dqop = null;

		klass = this.GetOption(name+".klass");
		op = this.GetOption(name+".operation");
		if (klass == null || op == null) {
			System.out.println("ERROR: klass or op not defined for test plan "+name);
			return -1;
		}
		
		// Need to now query the parameters for this operation
		dqop = new DsmQryOperationBean(klass,op);
		dob = _sess.queryOperation(dqop);
		
		// A null bean or a non-zero error code is reported as an unknown klass and operation.
		if (dob != null && dob.getErrorCode() == 0) {
			DsmParameterBean parms[] = dob.getParmList();
			
			// Process the parameter list from the query
			// If there are any parameters to set, then set them with
			// parameter values from the test plan or just leave them
			// null to use the default.
			if (parms == null) {
				System.out.println("ERROR: parameter list is empty.");
				return -1;
			}
			
			for (int i=0;i<parms.length;i++) {
				DsmParameterBean dpb = parms[i];
				
				value=null;
				// Keys join the plan name and the lowercased parameter name, so parameter "Domain"
				// in plan t1 reads t1.domain. A missing entry or {null} gives null and
				// {empty_string} gives "", both matched ignoring case; any other text is used
				// literally.
				value = GetOption(name+"."+dpb.getName().toLowerCase());
				if (value == null || value.equalsIgnoreCase("{null}")) {
					dpb.setValue(null);
				}
				else {
					if (value.equalsIgnoreCase("{empty_string}")) {
						dpb.setValue("");
					}
					else {
						dpb.setValue(value);
					}
				}
			}

			System.out.println("Parameter list:");
			for (int i=0;i<parms.length;i++) {
				System.out.println(parms[i].toString());
			}
			
		    DsmExecuteOpBean deob = new DsmExecuteOpBean(2,klass,op,parms,false);
			String cmd = _sess.generateCommand(deob);
			
			if (cmd == null) {
				System.out.println("Command result was null.");
			}
			else {
				System.out.println("Command generated: "+cmd);
			}
		}
		else {
			System.out.println("ERROR: unable to locate klass "+klass+" and operation "+op);
			return -1;
		}

		
		return 0;
	}
	
	/**
	 * Fills parameters exactly as GenerateCmd does, then submits them for validation and reports
	 * each parameter's error code. Returns -1 on missing keys or a failed query. Otherwise it
	 * returns 0 whatever the validation code, which is only printed.
	 */
	private int ValidateCmd(String name) {
		
		String klass;
		String op;
		String value;
		int rc;
		DsmOperationBean dob = null;
		DsmQryOperationBean dqop = null;

		klass = this.GetOption(name+".klass");
		op = this.GetOption(name+".operation");
		if (klass == null || op == null) {			
			System.out.println("ERROR: klass or op not defined for test plan "+name);
			return -1;
		}
		
		// Need to now query the parameters for this operation
		dqop = new DsmQryOperationBean(klass,op);
		dob = _sess.queryOperation(dqop);
		
		if (dob != null && dob.getErrorCode() == 0) {
			DsmParameterBean parms[] = dob.getParmList();
			
			// Process the parameter list from the query values 
			// or just leave them null to use the default.
			if (parms == null) {
				System.out.println("ERROR: parameter list is empty.");
				return -1;
			}
			
			for (int i=0;i<parms.length;i++) {
				DsmParameterBean dpb = parms[i];
				
				value=null;
				value = GetOption(name+"."+dpb.getName().toLowerCase());
				if (value == null || value.equalsIgnoreCase("{null}")) {
					dpb.setValue(null);
				}
				else {
					if (value.equalsIgnoreCase("{empty_string}")) {
						dpb.setValue("");
					}
					else {
						dpb.setValue(value);
					}
				}
			}

			System.out.println("Parameter list:");
			DsmValidateParmsBean dvpb = new DsmValidateParmsBean(klass,op,parms);
			// The loop below reads each parameter's error code back from the same beans passed in
			// here.
			rc = _sess.validateParameters(dvpb);
			System.out.println("Validation results:");
			System.out.println("  Overall return code "+rc);
			for (int i=0;i<parms.length;i++) {
				DsmParameterBean dpb = parms[i];
				System.out.print("  Parameter "+dpb.getName()+" with value "+dpb.getValue());
				
				// Codes 1 to 5 have fixed explanations; any other code is printed as a number.
				switch (dpb.getError()) {
				case 0:
					System.out.println(" is fine.");
					break;
					
				case 1:
					System.out.println(" fails validation because it contains white space.");
					break;
				case 2:
					System.out.println(" fails validation because it contains invalid characters.");
					break;
				case 3:
					System.out.println(" fails validation because the value is out of bounds.");
					break;
				case 4:
					System.out.println(" fails validation because the value is invalid.");
					break;
				case 5:
					System.out.println(" fails validation because the string is too long.");
					break;
					
				default:
					System.out.println(" fails validation with an unknown return code "+dpb.getError());
				}
			}
			
		}
		else {
			System.out.println("ERROR: unable to locate klass "+klass+" and operation "+op);
			return -1;
		}

		return 0;
	}
	
	/**
	 * Returns true only when every required entry exists and server_lla parses as an integer.
	 * GetRequiredOption has already reported any missing key; traceFile is optional.
	 */
	private boolean LoadTestPlan() {
		boolean worked=false;
		
		this.ReadTestPlanFile();
		if (this._testPlan != null) {
			try {
				this._id = this.GetRequiredOption("admin_id");
				this._pass = this.GetRequiredOption("admin_password");
				this._hla = this.GetRequiredOption("server_hla");
				// "42" becomes 42, while "abc" throws NumberFormatException and leaves worked
				// false.
				this._lla = Integer.parseInt(this.GetRequiredOption("server_lla"));
				this._plans = this.GetRequiredOption("plans");
				// trusted is required, so a missing entry fails the whole load.
				String option = this.GetRequiredOption("trusted");
				if (option.equalsIgnoreCase("yes") || option.equalsIgnoreCase("true")) {
					this._trusted = true;
				}
				else {
					this._trusted = false;
				}
				this._traceFile = this.GetOption("traceFile");
				if (this._traceFile == null) {
					System.out.println("trace API off");
				}
				else {
					System.out.println("trace file: "+this._traceFile);
				}
				worked = true;
			}
			catch (MissingResourceException mre) {
				worked = false;
			}
			catch (NumberFormatException nfe) {
				System.out.println("ERROR: LLA is not a valid integer.");
			}	
		}
		return worked;
	}
	
	/**
	 * Like GetOption, but it prints the missing key before rethrowing, so LoadTestPlan stops at
	 * the first absent entry.
	 */
	private String GetRequiredOption(String resId) throws MissingResourceException {
		String result = null;
		try {
			result = _testPlan.getString(resId);
		}
		catch (MissingResourceException mre) {
			System.out.println("ERROR: dsmtest.properties does not contain the required id "+resId);
			throw mre;
		}
		return result;
	}
	
	/**
	 * Returns null instead of throwing for an absent key. Callers treat null as "not configured",
	 * and the macro loop uses it as its end marker.
	 */
	private String GetOption(String resId) {
		String result = null;
		try {
			result = _testPlan.getString(resId);
		}
		catch (MissingResourceException mre) {
			result = null;
		}
		return result;
	}
	
	/**
	 * Looks up the "dsmtest" base name through the default locale and class path; on failure it
	 * prints a hint and leaves _testPlan null.
	 */
	private void ReadTestPlanFile() {
		try {
			_testPlan = ResourceBundle.getBundle("dsmtest");
		}
		catch (MissingResourceException mre) {
			System.out.println("ERROR: Unable to open dsmtest.properties");
			System.out.println("");
			System.out.println("If you are running from within AST then make sure dsmtest.properties");
			System.out.println("is in the build/ast directory.");
			_testPlan = null;
		}
	}

 	/**
 	 * Command-line arguments are ignored; all settings come from the dsmtest bundle.
 	 */
 	public static void main(String args[]) {
		TestApi test = new TestApi();
		
		test.performTest();
	}
 	
 	

}
