/*
 * Static helpers for controllers that read HTTP request parameters; a missing required parameter
 * throws IllegalArgumentException that names it.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import javax.servlet.http.HttpServletRequest;

/* Common base for our API controllers. 
 * 
 * 
 */
public class TsmBaseController 
{
	/**
	 * Values for the required argument of getColumns.
	 */
	protected static final boolean REQUIRED     = true;
	protected static final boolean NOT_REQUIRED = false;

	private static final String COLUMNS = "columns";
	
	/**
	 * The one-argument form treats "columns" as required.
	 */
	protected static String[] getColumns(HttpServletRequest request)
			throws IllegalArgumentException {
		return(getColumns(request, REQUIRED));
	}
	
	protected static String[] getColumns(HttpServletRequest request, boolean required)
			throws IllegalArgumentException {
		// Returns every value of the repeated "columns" parameter. When it is absent and not
		// required, the result is null.
		String[] values = request.getParameterValues(COLUMNS);
		if ( values == null && required == REQUIRED ) {
			throw new IllegalArgumentException(
					"TsmBaseController: \"" + COLUMNS + "\" parameter missing");
		}
		
		return values;
	}
	
    protected static String getRequiredParameter(String name, HttpServletRequest request)
    throws IllegalArgumentException
    {
    	String parm = request.getParameter(name);
		if ( parm == null ) {
			throw new IllegalArgumentException(
					"TsmBaseController: \"" + name + "\" parameter missing");
		}
    	return parm;
    }
    
    /**
     * Returns null when the parameter is absent; nothing is checked.
     */
    protected static String getParameter(String name, HttpServletRequest request)
    {
    	return (request.getParameter(name));
    }
    
}
