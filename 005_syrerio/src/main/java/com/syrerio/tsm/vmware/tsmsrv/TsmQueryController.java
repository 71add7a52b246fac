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

public class TsmQueryController extends TsmBaseController implements TsmConstants {

    // Request parameter carrying the text that follows "QUERY " in the
    // command sent to the server.
    private static final String COMMAND = "command";

    public static final Object processQuery(HttpServletRequest request, HttpSession session, TsmConnection conn) throws ServletException, IOException {
        String method = "processQuery";
        Class<TsmQueryController> klass = TsmQueryController.class;
        String cmd = getRequiredParameter(COMMAND, request);
        Object opResult = null;
        int[] colIDs = null;
        Trace.trEntry(Trace.CONTROL, klass, method, "command: " + cmd);
        // Parameter lookups happen outside the try, so a missing or bad parameter propagates to
        // the caller instead of becoming a ServerOpResponse.
        String[] columns = getColumns(request, false);
        // The parameter is appended verbatim, e.g. command "node" becomes "QUERY node".
        String query = ConstructQuery(cmd);
        try {
            // A new store descriptor and TsmDojoStoreModel are created for
            // each query.
            TsmCommand command = new TsmCommand();
            DsmTableBean dsmTable = command.executeQuery(query, conn);
            // Only an OK return code builds the store. Any other code returns the command details
            // instead of table data.
            if (command.getLastError() == TsmRC.OK.getRC()) {
                // With no requested columns, every column of the result is used. The ids are
                // converted to strings so that columns and colIDs stay parallel.
                if (columns == null) {
                    colIDs = TsmResultsUtils.getIntColumnHeaders(dsmTable);
                    columns = TsmStringUtils.getStringArray(colIDs);
                } else {
                    // Caller-supplied column names must be numeric strings, since they are
                    // converted to integer column ids.
                    colIDs = TsmStringUtils.getIntArray(columns);
                }
                TsmDojoStoreDesc desc = new TsmDojoStoreDesc("QUERY", dsmTable, columns, colIDs);
                TsmDojoStoreModel model = new TsmDojoStoreModel(desc);
                opResult = model.load(request);
            } else { // any error as bad as another: return the command info
                     // object describing the error...
                opResult = JSONUtils.formatCmdsDetails(command);
            }
        } catch (Exception ex) {
            Trace.trFFDC(Trace.CONTROL, klass, method, ex);
            // Exceptions are turned into a response in the request's locale, so the caller always
            // gets a non-null result object.
            opResult = new ServerOpResponse(ex, request.getLocale());
        }
        Trace.trExit(Trace.CONTROL, klass, method);
        return opResult;
    }

    /**
     * Construct the query string from the command that was passed in from
     * the calling routine.
     * 
     * @param command The text to append after "QUERY "
     * @return The constructed query string.
     */
    private static String ConstructQuery(String command) {
        StringBuffer cmd = new StringBuffer("QUERY ");
        cmd.append(command);
        return cmd.toString();
    }
}
