/*
 * Serves the restore-points panel: it reads the queryType parameter, lets RstPtsInfo compute a
 * result, and writes that result to the response. processRequest sets no-store caching and UTF-8,
 * then passes either the worker's result or a ServerOpResponse built from its exception to
 * OutputResults. OutputResults turns null, StringBuffer, JSON artifacts and other objects into
 * text and closes the writer.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.CntlConstants;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.service.RstPtsInfo;
import com.syrerio.tsm.vmware.service.RstPtsRequest;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation file for the restore points panel.
 *
 */
public class RstPtsServlet extends TsmBaseServlet implements CntlConstants{
    private static final long serialVersionUID = 1931757367437062390L;
    /**
     * Name of the request parameter whose value becomes the RstPtsRequest query type; it may be
     * null.
     */
    private static final String QUERY_TYPE_PARM = "queryType";
    private static final String QUERY_OPTIONS_PARM = "queryOptions";
    
    public String getServletInfo() {
        return "TSM VMware Restore Points servlet";
    }
    /* 
     * (non-Javadoc)
     * @param ServletRequest request, The request to process
     * 			ServletResponse response, The response to update
     * @return void
     */
    protected void processRequest(HttpServletRequest request, HttpServletResponse response) 
        throws ServletException, IOException {
        Trace.trEntry(Trace.CONTROL, this, "processRequest");
        
        // The encoding is set before getWriter because a writer keeps the charset that was in
        // force when it was obtained.
        response.setCharacterEncoding(CN_UTF8);
        PrintWriter writer = response.getWriter();
        response.setHeader(CN_CACHE_CONTROL, CN_NO_STORE);
       	// Expires 0, together with no-store, keeps browsers from reusing an old restore-points
       	// answer.
       	response.setDateHeader(CN_EXPIRES, 0);
      
        String queryType = request.getParameter(QUERY_TYPE_PARM);
        RstPtsRequest rrequest = new RstPtsRequest(queryType);
        try {
            RstPtsInfo worker = new RstPtsInfo();
            Object result = worker.process(rrequest,request);
            OutputResults(result, response, writer);
        } catch (Exception ex) {
            ex.printStackTrace();
            Trace.trFFDC(Trace.CONTROL, this, "processRequest", ex);
            Object opResult = new ServerOpResponse(ex, request.getLocale()); 
            OutputResults(opResult, response, writer);
        }
        
        Trace.trExit(Trace.CONTROL, this, "processRequest");
    }
    /* 
     * (non-Javadoc)
     * @param Object opResult, The results to output
     * 			HttpServletResponse response, The response for the output
     * 			PrintWriter writer, The output stream to use
     * @return void
     */
    private void OutputResults(Object opResult, HttpServletResponse response, PrintWriter writer){
        String method = "OutputResults";
        String results = null;
        boolean isJSON = true;
        Trace.trEntry(Trace.CONTROL, this, method);

        response.setCharacterEncoding(CN_UTF8);
        // A null result is written as the JSON object {"response":null} rather than as empty text.
        if (opResult == null) {
        	JSONObject jsonObject = new JSONObject();
        	jsonObject.put("response", null);
        	opResult = jsonObject;
        }
        // A StringBuffer is written as plain text and gets no JSON content type.
        if(opResult instanceof StringBuffer) {
        	results = opResult.toString();
        	isJSON = false;
        } else if (opResult instanceof JSONArtifact) {
        	try {
				results = ((JSONArtifact)opResult).serialize();
			} catch (Exception ex) {
				Trace.trFFDC(Trace.CONTROL, this, method, ex);
				results = "Exception on JSONArtifact serialize";
				results += ServerOpResponse.stackAsString(ex, 3);	
			}
        } else {
        	results = opResult.toString();
        }
        // Only setContentType depends on isJSON; the print, flush and close below run for every
        // result, whatever the indentation suggests.
        if(isJSON)      
        	response.setContentType("text/json-comment-filtered");
        	writer.print(results);
        	if(writer != null) {
        		writer.flush();
        		// Closing the writer ends the response body, so nothing can be written after
        		// OutputResults returns.
        		writer.close();
        	}
        Trace.trExit(Trace.CONTROL, this, method, "response: "+ results);
    }
    /* 
     * (non-Javadoc)
     * @param String parm the parameter to get
     * 			ServletRequest request, The request to process
     * @return String, the value of the parameter
     */
    private String GetParameter(String parm, HttpServletRequest request) throws IllegalArgumentException {
    	// Returns the value as given, including an empty string; only an absent parameter raises
    	// IllegalArgumentException.
    	String result = request.getParameter(parm);
    	if (result == null) throw new IllegalArgumentException("RESTServlet: \"" + parm + "\" parameter missing");
    	return result;
    }
}
