/*
 * Answers a request with the device-class sections JSON built by
 * ConfigurationServiceImpl.getDevClassSectionsJson. processRequest only traces the call and
 * delegates to inquireDevClassSectionsRequest, which writes the service's string as the response
 * body. If the service throws, an empty JSON object is written instead.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class InquireDevClassSectionsServlet  extends TsmBaseServlet{

	private static final long serialVersionUID = -7826491611954352140L;
	
	@Override
	protected void processRequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String method ="ProcessRequest";
		
		Trace.trEntry(Trace.CONTROL, this, method);
		inquireDevClassSectionsRequest(request, response);
		Trace.trExit(Trace.CONTROL, this, method);
	}

	public void inquireDevClassSectionsRequest(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String method ="inquireDevClassSectionsRequest";
		Trace.trEntry(Trace.CONTROL, this, method);
		// The map is passed to the service empty; no request parameters are copied into it.
		HashMap<String, String> inputMap = new HashMap<String, String>();
		// The writer is taken before the try block so that the catch branch can still write the
		// fallback object.
		PrintWriter out = response.getWriter();
		try {
			ConfigurationService configurationService = new ConfigurationServiceImpl();
			String devClassSectionStr = configurationService.getDevClassSectionsJson(inputMap);
			out.println(devClassSectionStr);
			
			// The writer is closed after the single line of output, which ends the response body.
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			// on failure an empty JSON object is returned
			out.println(new JSONObject().toString());
			out.close();
		}
	}

}
