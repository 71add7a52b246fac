package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.api.DsmParameterBean;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ListIterator;

import org.xml.sax.Attributes;

/**
 * This class models an operation in an OperationGroup for use by the admin api.  An operation is a set of parameters which when combined,
 * form a server administration command.
 * 
 * 
 */
public class Operation implements RC {
	
	private ArrayList<Parameter> _parameters = new ArrayList<Parameter>();
	private String               _opName     = null;
	
	public Operation() {
		
	}
	
	/**
	 * This method populates the necessary attributes from the SAX attributes object.
	 * 
	 * @param atts An attributes object populated by SAX
	 * 
	 * @return 0 if successful otherwise the error code
	 */
	public int constructFromAttribs(Attributes atts) {
		int rc = 0;
		
		_opName = atts.getValue("id");
		if (_opName == null) {
			rc = 103;
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, "constructFromAttribs", "Operation element is missing id attribute.");
		}
		return rc;
	}
	
	/**
	 * Returns the name field from the Operation element.  The name is used by CLI users to initiate the operation.
	 * 
	 * @return The name of the operation
	 */
	public String getName() {
		return _opName;
	}
	
	/**
	 * Adds parameter objects to the Operation's parameter list.  The parameter list contains all the possible parameters that
	 * can go onto the command line.
	 * 
	 * @param p A parameter object
	 */
	public void addParameter(Parameter p) {
		_parameters.add(p);
	}
	
	/**
	 * This method walks the list of parameters and tries to set each one with values from the parameter bean array passed as the input to the method.
	 * Since the parameter array from the bean might not have all the necessary parameters in it it is possible that some of the parms in 
	 * the parameter list will not be updated.  Likewise the method will not fail if some other parameters are in the parameter bean array that shouldn't 
	 * be.  Those invalid parms are ignored.
	 * 
	 * @param parmBeans Array of parameter beans
	 * 
	 * @return The ret code.
	 */
	public int updateValues(DsmParameterBean[] parmBeans) {
		int rc = 0;
		final String method = "updateValues";
		
		// A missing parameter list is reported as 105, the same code as an empty bean array, so
		// callers cannot tell the two apart.
		if (this._parameters.isEmpty()) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter list is empty.");  //$NON-NLS-1$
			return 105;
		}
		
		// If parmBeans is empty then return an error.
		if (parmBeans == null || parmBeans.length < 1) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter bean list is empty.");
			return 105;
		}
		
		// Create a hash table with the parm beans and their name values so we can lookup the bean values in the parm list easily.
		Hashtable<String, DsmParameterBean> pHash = new Hashtable<String, DsmParameterBean>();
		for (int i = 0; i < parmBeans.length; i++) {
			// Keys are lowercased here, as in validateValues, so a bean named "Name" will
			// match a parameter named "NAME". A repeated bean name keeps only the last bean.
			pHash.put(parmBeans[i].getName().toLowerCase(), parmBeans[i]);
		}
		
		Parameter parm;
		ListIterator li = this._parameters.listIterator();
		// The loop stops at the first parameter whose setValue fails, so any later parameters keep
		// their old values and their beans' error fields stay untouched.
		while (li.hasNext() && rc == 0) {
			parm = (Parameter) li.next();
			
			// Positionals that can't be modified are skipped.  For keywords we'll always attempt to update it.
			if (parm instanceof Positional) {
				Positional pos = (Positional) parm;
				// Fixed positionals are never set from beans, even when a bean with the same name
				// is supplied.
				if (!pos.canModify()) continue;
			}
			
			// See if this parameter is in the bean.  If it is then set its value.
			DsmParameterBean bean = (DsmParameterBean) pHash.get(parm.getName().toLowerCase());
			if (bean != null) {
				// The raw parameter code is translated by MapRc before being stored in the bean.
				// The method itself reports only the general code 107.
				rc = parm.setValue(bean.getValue());
				if (rc != 0) {
					if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter " + parm.getName() + " updated resulted in an error.");
					bean.setError(MapRc(rc));
					rc = 107;
				} 
				else bean.setError(0);
			}
		}
		
		return rc;
	}
	
	/**
	 * This method walks the list of parameters and validates each one with values from the parameter bean array passed as the input to the method.
	 * Since the parameter array from the bean might not have all the necessary parameters in it it is possible that some of the parms in 
	 * the parameter list will not be validated.  Likewise the method will not fail if some other parameters are in the parameter list that shouldn't 
	 * be.  Those invalid parms are ignored.
	 * 
	 * @param parmBeans Array of parameter beans
	 * 
	 * @return The ret code.
	 */
	public int validateValues(DsmParameterBean[] parmBeans) {
		int rc = 0;
		final String method = "validateValues";
		
		if (this._parameters.isEmpty()) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter list is empty.");  //$NON-NLS-1$
			return 105;
		}
		
		// If parmBeans is empty then return an error.
		if (parmBeans == null || parmBeans.length < 1) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter bean list is empty.");
			return 105;
		}
		
		// Create a hash table with the parm beans and their name values so we can lookup the bean values in the parm list easily.
		// Keys are insensitive to case.
		Hashtable<String, DsmParameterBean> pHash = new Hashtable<String, DsmParameterBean>();
		for (int i = 0; i < parmBeans.length; i++) {
			// Lowercasing both the keys and the lookup makes matching ignore case. Two beans whose
			// names differ only in case collapse into one entry, and the later one wins.
			pHash.put(parmBeans[i].getName().toLowerCase(), parmBeans[i]);
		}
		
		Parameter parm;
		ListIterator li = this._parameters.listIterator();
		// This loop has no rc check, unlike updateValues, so every matching parameter is validated
		// and every failing bean gets its own error. One or more failures give a single 107.
		while (li.hasNext()) {
			parm = (Parameter) li.next();
			
			// Positionals that can't be modified are skipped.  For keywords we'll always attempt to validate it.
			if (parm instanceof Positional) {
				Positional pos = (Positional) parm;
				if (!pos.canModify()) continue;
			}
			
			// See if this parameter is in the bean.  If it is then validate its value.
			DsmParameterBean bean = (DsmParameterBean) pHash.get(parm.getName().toLowerCase());
			if (bean != null) {
				// The result goes into tempRc so that a later success cannot reset rc back to 0
				// after an earlier failure.
				int tempRc = parm.validateValue(bean.getValue());
				if (tempRc != 0) {
					if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter " + parm.getName() + " validated resulted in an error.");
					bean.setError(MapRc(tempRc));
					rc = 107;
				} 
				else bean.setError(0);
			}
		}

		return rc;
	}
	
	/**
	 * This method walks the list of parameters and extracts their values.  It then assembles a command in the 
	 * proper order to send to the server.  A parameter that returns null is left out of the command.
	 * 
	 * @return The complete command, null if there was an error (empty parm list).
	 */
	public String buildCommand() {
		StringBuffer cmd = new StringBuffer();
		boolean passwordPresent = false;
		final String method = "buildCommand"; //$NON-NLS-1$
		
		if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Building server command.");

		if (this._parameters.isEmpty()) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter list is empty.");  //$NON-NLS-1$
			return null;
		}
		
		ListIterator li = this._parameters.listIterator();
		while (li.hasNext()) {
			Parameter parm = (Parameter)li.next();
			
			//	Get the text of the next parameter.
			String temp = parm.getParameter();
			
			// If the parameter is named PASSWORD then it doesn't matter what datatype this parameter is.
			boolean localPassword = false;
			// && binds tighter than ||, so this reads (temp != null && data type 12) || name is
			// PASSWORD. A parameter named PASSWORD is masked even when it returns null.
			if (temp != null && parm.getDataType() == 12 || parm.getName().equalsIgnoreCase("PASSWORD")) localPassword = true;
			
			// Password values are replaced with a placeholder so they never reach the trace
			// output.
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, "buildCommand", "Parameter " + parm.getName() + " returned " + (localPassword?"?***?":temp));
			
			// If the parameter returned something non-null add it to the command.  Don't worry if it is empty
			// just add it anyway as the trim() call at the end will toss it if the last one in the list. The trim
			// call also removes trailing whitespace.
			if (temp != null) {			
				cmd.append(temp);
				// Every value, even an empty one, is followed by a space. The trim below removes
				// the trailing space, so "A", "" and "B" give "A  B".
				cmd.append(' ');
				if (localPassword) passwordPresent = true;
			}
		}
		
		// Get the command and go away.
		String result = cmd.toString().trim();
		
		// If the string length is zero, return an error.
		if (result.length() == 0) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, "buildCommand", "Parameter list is empty.");  //$NON-NLS-1$
			return null;
		}
		
		// The finished command is traced only when no password went into it, which keeps secrets
		// out of the trace.
		if (Trace.isTraceActive(Trace.PARSE) && !passwordPresent) Trace.trPrintf(Trace.PARSE, this, "buildCommand", "Done.  Command is " + result);
		
		return result;
	}
	
	/**
	 * This method creates an array of DsmParameterBean objects for the keywords and the modifiable positional parms
	 * in the operation.
	 * 
	 * @return Parameters in an array.
	 */
	public DsmParameterBean[] convertParamsToBeans() {

		final String method = "convertParamsToBeans"; //$NON-NLS-1$
		if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Building server command.");

		if (this._parameters.isEmpty()) {
			if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Parameter list is empty.");  //$NON-NLS-1$
			return null;
		}
		
		ArrayList<DsmParameterBean> beans = new ArrayList<DsmParameterBean>(this._parameters.size());
		
		// Walk every parameter in the list.  Keywords and modifiable positionals are added to the beans array.
		ListIterator li = this._parameters.listIterator();
		while (li.hasNext()) {
			Parameter parm = (Parameter)li.next();
			boolean required = false;
			
			// See if the parameter is a positional.  If it is then figure out if the parameter is required.
			if (parm instanceof Positional) {
				Positional pos = (Positional)parm;		
				if (pos.canModify()) {
					if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Adding a positional to the list of beans.");
					required = pos.isRequired();
				} 
				else continue;
			} 
			else if (Trace.isTraceActive(Trace.PARSE)) Trace.trPrintf(Trace.PARSE, this, method, "Adding a keyword to the list of beans.");
			
			// Value is empty because no value is known at this point.  Error is 0 because there wasn't an error.
			beans.add(new DsmParameterBean(parm.getName(), "", 0, required, parm.getDataType()));
		}
		
		// When no parameter qualifies, the result is an empty array rather than null. Null means
		// only that the parameter list itself is empty.
		beans.trimToSize();

		// Copy the beans into an array.
		DsmParameterBean pBeans[] = new DsmParameterBean[beans.size()];
		for (int i=0; i < pBeans.length; i++) pBeans[i] = (DsmParameterBean)beans.get(i);
	
		return pBeans;
	}
	
	/**
	 * Returns a string representation of the operation and its parameters.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		ListIterator li = _parameters.listIterator();
		
		sb.append("  Operation ");  //$NON-NLS-1$
		sb.append(_opName);
		sb.append(" contains:" + System.getProperty("line.separator"));
		while (li.hasNext()) {
			sb.append("    [");  //$NON-NLS-1$
			sb.append(li.next().toString());
			sb.append("]" + System.getProperty("line.separator"));
		}

		return sb.toString();
	}
	
	// Maps parameter error codes to the error values stored in the bean.
	private int MapRc(int rc) {
		int rc2 = rc;
		
		switch (rc) {
		case 104: rc2 = 4;
				  break;
		case 114: rc2 = 1;
				  break;
		case 115: rc2 = 2;
				  break;
		case 116: rc2 = 3;
				  break;
		case 117: rc2 = 5;
				  break;
		}
		
		return rc2;
	}
}
