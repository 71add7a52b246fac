/*
 * Runs a server command and turns its table result into a JSON store model. The request-based
 * processAction takes the command from its argument or from the "command" parameter, and the
 * column IDs from the optional "columns" parameter. The connection-only overload always takes the
 * columns from the result table. A nonzero last error returns the command's formatted details
 * instead. Exceptions inside the try become a response object rather than being thrown. The
 * processSelect overloads pass the type "SELECT"; a null type becomes "ACTION".
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONObject;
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

/**
 * Processor for a "SELECT" command and other commands. Command entry point
 * from the http request is here and it is processed here.
 * 
 *
 */
public class TsmActionController extends TsmBaseController implements
		TsmConstants
{
	private final static String COMMAND = "command";
	
	public static final Object processAction(HttpServletRequest request,
			HttpSession session, TsmConnection conn, String commandIn, String type )
			throws ServletException, IOException
	{
		final String method = "processAction";
		final Class<TsmActionController> klass = TsmActionController.class;

		// A missing "command" parameter throws IllegalArgumentException here, outside the try, so
		// it reaches the caller instead of becoming an error response.
		String cmd = (commandIn == null) ? getRequiredParameter(COMMAND, request): commandIn;
		String processType = (type == null) ? "ACTION" : type;
		
		Object opResult = null;
		int[] colIDs = null;

		Trace.trEntry(Trace.CONTROL, klass, method, "command: " + cmd);

		// Passing false makes "columns" optional; it returns null when absent.
		String[] columns = getColumns(request, false);

		try
		{
			TsmCommand command = new TsmCommand();
			DsmTableBean dsmTable = command.executeAction(cmd, conn);
			if (command.getLastError() == 0)
			{
				//	Instead of requiring them to pass is in, we will just ask the selection
				//   request what they are....
				if (columns == null) {
					// With no columns supplied, the result table's headers supply both the integer
					// IDs and their string form; otherwise the client's strings are parsed into
					// IDs.
					colIDs = TsmResultsUtils.getIntColumnHeaders(dsmTable);
					columns = TsmStringUtils.getStringArray(colIDs);
				} else {
					colIDs = TsmStringUtils.getIntArray(columns );
				}
				TsmDojoStoreDesc desc = new TsmDojoStoreDesc(
						processType, dsmTable, columns, colIDs);
				TsmDojoStoreModel model = new TsmDojoStoreModel(desc);
				// lastError is always 0 on this path, and it is added to the loaded JSON object.
				opResult = model.load(request);
				((JSONObject) opResult).put("lastError",
						command.getLastError());
			} else
			{
				// Nonzero last error: the reply is the command's message details, not table data.
				opResult = JSONUtils.formatCmdsDetails(command);
			}

		} catch (Exception ex)
		{
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);
			// The response carries the request locale.
			opResult = new ServerOpResponse(ex, request.getLocale());
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return opResult;
	}

	public static final Object processAction(HttpServletRequest request,
			HttpSession session, TsmConnection conn) throws ServletException,
			IOException
	{
		// Reads the command from the request and uses the default type.
		return(processAction(request,session,conn, null, null));
	}

	public static final Object processAction(HttpServletRequest request, 
			HttpSession session, TsmConnection conn, String cmd	)   throws ServletException, IOException
	{

		return(processAction(request,session, conn,cmd, null));
	}

	
	public static final Object processSelect(HttpServletRequest request, 
			HttpSession session, TsmConnection conn, String cmd)   throws ServletException, IOException
	{
		return(processAction(request, session, conn,cmd, "SELECT"));
	}

	public static final Object processSelect(
			TsmConnection conn, String cmd)  throws ServletException, IOException
	{
		
		// There is no HTTP request here, so no parameters are read.
		return(processAction(conn,cmd, "SELECT" ));
	}

	public static final Object processAction( 
			TsmConnection conn, String commandIn, String type )
			throws ServletException, IOException
	{
		final String method = "processAction";
		final Class<TsmActionController> klass = TsmActionController.class;

		String cmd = commandIn ;
		Object opResult = null;
		int[] colIDs = null;
		String[] columns = null;
		String processType = (type == null) ? "ACTION" : type;

		Trace.trEntry(Trace.CONTROL, klass, method, "command: " + cmd);

		try
		{
			TsmCommand command = new TsmCommand();
			DsmTableBean dsmTable = command.executeAction(cmd, conn);
			if (command.getLastError() == 0)
			{
				// With no request there are no client columns, so the table headers are always
				// used.
				colIDs = TsmResultsUtils.getIntColumnHeaders(dsmTable);
				columns = TsmStringUtils.getStringArray(colIDs);
				
				TsmDojoStoreDesc desc = new TsmDojoStoreDesc(
						processType, dsmTable, columns, colIDs);
				TsmDojoStoreModel model = new TsmDojoStoreModel(desc);
				// Null is passed because this path has no request.
				opResult = model.load(null);
				((JSONObject) opResult).put("lastError",
						command.getLastError());
			} else
			{
				opResult = JSONUtils.formatCmdsDetails(command);
			}

		} catch (Exception ex)
		{
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);
			// With no request locale available, the exception is returned in its JSON stack form.
			opResult = ServerOpResponse.stackAsJSON(ex);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return opResult;
	}
}
