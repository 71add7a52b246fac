/*
 * Reports whether the caller's HTTP session holds a logged-in user, answering with the plain text
 * "true" or "false". doGet looks up the "VMwareRiaBean" session attribute and logs the client
 * address and browser details that arrive as request parameters. It then answers "true" only when
 * that bean exists and its login name is non-null and non-empty. doPost simply delegates to doGet.
 * It extends HttpServlet directly, so requests reach it without TsmBaseServlet's authentication
 * step.
 */
package com.syrerio.tsm.vmware.servlet;

import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SessionCheckServlet extends HttpServlet
{
	private static final long serialVersionUID = 2213970425530292374L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
	{	
		Trace.trEntry(Trace.VMWARE, this, "processRequest");

		// getSession() creates a session when none exists, so a first-time caller finds no bean
		// and gets "false".
		HttpSession session = request.getSession();
		Object bean = session.getAttribute("VMwareRiaBean");
		
		// The X-FORWARDED-FOR header is preferred, so the logged address is the client's rather
		// than a proxy's; without it the socket peer address is used.
		String ipAddress = request.getHeader("X-FORWARDED-FOR");  
        if (ipAddress == null) {  
        	ipAddress = request.getRemoteAddr();  
        } 
        
        Locale browserLocale = request.getLocale();
        if(null != browserLocale)
        	System.out.println("Browser locale: " + browserLocale.toString());
        
        // Each browser flag is logged only when the client sent it with a value other than the
        // literal "undefined".
        String isIE = request.getParameter("isIE");
        if(null != isIE && (!isIE.equals("undefined")))
        	System.out.println("Browser version: IE is detected - " + isIE + ", " + ipAddress);
        
        String isFF = request.getParameter("isFF");
        if(null != isFF && (!isFF.equals("undefined")))
        	System.out.println("Browser version: Firefox is detected - " + isFF + ", " + ipAddress);
         
        String isCHROME = request.getParameter("isCHROME");
        if(null != isCHROME && (!isCHROME.equals("undefined")))
        	System.out.println("Browser version: Chrome is detected - " + isCHROME + ", " + ipAddress);

        String userAgent = request.getParameter("userAgent");
        if(null != userAgent && (!userAgent.equals("undefined")))
        	System.out.println("userAgent for browser: " + userAgent + ", " + ipAddress);
        
        PrintWriter writer = response.getWriter();
		boolean continueGo = true;
		
		// A missing bean maps to an empty name, so a missing bean and an empty login both produce
		// "false".
		String loginName = (bean == null) ? "" : ((VMwareRIABean)bean).getLoginName();

		if (loginName == null || loginName.equals("")) {
			continueGo = false;
		}

		writer.print((continueGo) ? "true" : "false");
		
		writer.flush();
		writer.close();
		
        Trace.trExit(Trace.VMWARE, this, "processRequest", ((bean != null) ? bean.toString() : "null"));
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		doGet(req, resp);
	}
}
