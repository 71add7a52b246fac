/*
 * Answers select requests from a servlet: the "action" request parameter picks either a table
 * store load or a row count, and each handler returns an object for the caller to send back. For a
 * store, the table, column and optional filter parameters are built into a SELECT command and run
 * through TsmSelect on the caller's connection. The resulting table is wrapped in a Dojo store
 * description and model, and the model loads the result from the request. Errors that TsmSelect
 * reports come back as command details formatted by JSONUtils rather than as exceptions.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TsmSelectController extends TsmBaseController implements TsmSelectConstants, TsmConstants {

	/***********************************************************************************
	 ***********************************************************************************
	 *************************************                 *********************************
	 ****************************   Private Constants      **********************************
	 *************************************                 *********************************
	 ***********************************************************************************
	 ***********************************************************************************/

	private static final String TABLE = "table";

	/**
	 * Optional request parameter whose text becomes the tail of the SELECT command.
	 */
	private static final String FILTER  = "filter";


	/***********************************************************************************
	 ***********************************************************************************
	 ***********************************************************************************
	 **********************                                               **************
	 **********************   R E Q U E S T - H A N D L I N G            **************
	 **********************                                               **************
	 ***********************************************************************************
	 ***********************************************************************************
	 ***********************************************************************************/

    public static final Object processSelect(
    		HttpServletRequest  request,
    		HttpSession         session,
    		TsmConnection       conn)
    		throws ServletException, IOException {

        final String method = "processSelect";
        final Class klass = TsmSelectController.class;
        
        Object opResult = null;
        Trace.trEntry(Trace.CONTROL, klass, method);

        // GetAction throws IllegalArgumentException when the parameter is absent, so a request
        // without "action" never reaches the switch and the exception propagates out of this
        // method.
        SelectAction action = GetAction(request);
        Trace.trPrintf(Trace.CONTROL, klass, method, "action: " + action);

        switch (action) {
            case STORE:
            	opResult = HandleStore(request, session, conn);
            	break;
            case ROW_COUNT:
                opResult = RowCount(request, session, conn);
                break;
            // Any other action leaves opResult null, so the caller receives null.
            default:
                break;
        }

        Trace.trExit(Trace.CONTROL, klass, method);
        return opResult;
    }


    private static Object HandleStore(
    		HttpServletRequest  request,
    		HttpSession         session,
    		TsmConnection       conn)
    		{

    	final String method = "HandleStore";
        final Class klass = TsmSelectController.class;
        
        // This lookup sits outside the try block, so anything it throws is not converted into a
        // ServerOpResponse below.
        String table = getRequiredParameter(TABLE, request);
        
        Object opResult = null;
        Trace.trEntry(Trace.CONTROL, klass, method, "table: " + table);
        
        String[] columns = getColumns(request);
        String  filter   = getParameter(FILTER, request);
        
        // ConstructSelect reads columns[0], so the column list must hold at least one entry.
        String  command  = ConstructSelect(table, columns, filter);
        try {
        	
        	TsmSelect   select = new TsmSelect(table);
	        DsmTableBean dsmTable = select.execute(command, conn);

	        // Only a zero last error counts as success; any other value returns the command
	        // details so the client sees the server messages instead of a store.
	        if (select.getLastError()	== 0) {
	        	
	        	// A lone "*" column gives the store no column names, so they are taken from the
	        	// headers of the returned table before the description is built.
	        	if (columns.length == 1 && columns[0].equals("*")) {
	        		columns = TsmResultsUtils.getColumnHeaders(dsmTable);
	        	}
	
	        	TsmDojoStoreDesc desc = new TsmDojoStoreDesc(table, dsmTable, columns);
	            TsmDojoStoreModel model = new TsmDojoStoreModel(desc);
	            opResult = model.load(request);
	            
	        } else {
	        	opResult = JSONUtils.formatCmdsDetails(select);
	        }
	    } catch (Exception ex) {
	        // Any exception from running the command or loading the model is recorded through
	        // Trace.trFFDC and returned as a ServerOpResponse localised to the request.
	        Trace.trFFDC(Trace.CONTROL, klass, method, ex);
	        opResult= new ServerOpResponse(ex, request.getLocale());
	    }
	
	    Trace.trExit(Trace.CONTROL, klass, method);
	    return opResult;
	 }


	private static Object RowCount(
			HttpServletRequest  request,
			HttpSession         session,
			TsmConnection       conn) {
		
		final String method = "RowCount";
        final Class klass = TsmSelectController.class;
		
        String table = getRequiredParameter(TABLE, request);
        
        Object opResult = null;
        Trace.trEntry(Trace.CONTROL, klass, method, "table: " + table);
        
	    TsmSelect   select = new TsmSelect(table);
	    // Row counts are fetched by TsmSelect from the table name alone; no command text is built
	    // here.
	    int        count = select.getRowCount(conn);

	    if (select.getLastError()	== 0) {
	    	// The count is sent as a string under the ROW_COUNT action's name, e.g. a count of 42
	    	// becomes "42".
	    	opResult = JSONUtils.formatResults(SelectAction.ROW_COUNT.getAction(), ""+ count);
	    } else {
	    	opResult = JSONUtils.formatCmdsDetails(select);
	    }
	
	    Trace.trExit(Trace.CONTROL, klass, method);
	    return opResult;	
		
	}

//==============================================================================================================

    private static SelectAction GetAction(HttpServletRequest  request)
    		throws IllegalArgumentException {

        String action = request.getParameter("action");
        if (action == null) {
            throw new IllegalArgumentException("TsmSelectController: \"action\" parameter missing");
        }

        SelectAction selectAction = SelectAction.fromString(action);
        return selectAction;
    }


    private static String ConstructSelect(String table, String[] columns, String filter) {
 
    	StringBuffer cmd = new StringBuffer("SELECT ");
    	// Two or more columns are joined through TsmStringUtils; a single entry, including "*", is
    	// used as given.
    	if (columns.length > 1) {
    		cmd.append(TsmStringUtils.buildCommaSeparatedString(columns, false));
    	} else {
    		cmd.append(columns[0]);
    	}
    	cmd.append(" FROM ");
    	cmd.append(table);
    	// The filter text is appended verbatim after one space, so it must be a complete clause;
    	// e.g. table NODES, columns {"*"} and filter "WHERE DOMAIN_NAME='X'" give "SELECT * FROM
    	// NODES WHERE DOMAIN_NAME='X'".
    	if (filter != null) {
    		cmd.append(" ");
    		cmd.append(filter);
    	}

        return cmd.toString();
    }
   
}
