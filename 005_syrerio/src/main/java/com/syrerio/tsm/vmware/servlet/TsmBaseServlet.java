/*
 * Common base for the application's servlets: it sets up tracing and the GUI manager at init,
 * routes GET into POST, and lets subclasses handle only authenticated requests. doPost forces
 * UTF-8 request decoding, traces the parameters and checks authentication, answering 401 on
 * failure. Otherwise it calls the subclass's processRequest. Static and protected helpers build
 * simple HTML responses and forward to other URLs. They also load the TSM configuration into the
 * session's VMwareRIABean when it is missing or invalid.
 */
package com.syrerio.tsm.vmware.servlet;

import com.syrerio.dsm.adminapi.session.AuthenticationHandler;
import com.syrerio.tsm.vmware.cntl.TsmConnectionManager;
import com.syrerio.tsm.vmware.cntl.TsmExceptions;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public abstract class TsmBaseServlet extends HttpServlet implements ServletConstants
{
	private static final long serialVersionUID = -7273314926074257260L;

	protected TsmConnectionManager _connMgr = null;
	protected Trace _trace                  = null;
	
	protected TsmGuiManager _guiManager;
	
	protected static final String PROCESS_REQUEST   = "processRequest";
	protected static final String REQUEST_NULL      = "request is null";
	protected static final String SESSION_NULL      = "session is null";
	protected static final String SERVLET_CFG_NULL  = "ServletConfig is null";
	protected static final String UNKNOWN_ACTION    = "Action Not Recognized: ";
	
	/*
	 * Initial setup of Servlet 
	 */
    @Override
    public void init(ServletConfig servConfig) throws ServletException
    {
    	// super.init stores the ServletConfig, which getServletContext below relies on.
    	super.init(servConfig);
		String method  = "base.init";
		
    	_trace = Trace.getInstance();
    	// Tracing is set up before anything else because every later step records entry and exit
    	// through Trace.
    	if (_trace == null) {
    		TsmExceptions.throwServlet(method, this, "Could not initialize trace.");
    	}
    	
		Trace.trEntry(Trace.CONTROL, this, method);	
		
    	ServletContext context = getServletContext();
    	// A null context is only reported; initialization continues and passes it to the GUI
    	// manager.
    	if (context == null) {
    		System.err.println("ServletContext is null");
    	}  	
    	
    	_guiManager = TsmGuiManager.getInstance(); 
    	if (_guiManager == null) {
    		TsmExceptions.throwServlet(method, this, "VMware GUI Manager is null");
    	} 
    	else if (!_guiManager.hasError()) {
    		long startTime = System.currentTimeMillis();
    		System.out.println("Initializing... GUI manager");
    		_guiManager.init(context);
    		System.out.println("Initialized... GUI manager, " + String.format("%.3f seconds", ((System.currentTimeMillis() - startTime)/1000.0))); 
    	}
    	
		Trace.trExit(Trace.CONTROL, this, method);
    }
    
    
    /*
	 * Handles GET requests by delegating to doPost
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
		String method = "base.doGet";
		Trace.trEntry(Trace.CONTROL, this, method);
	    doPost(request, response);
		Trace.trExit(Trace.CONTROL, this, method);
	}	
	
	
    /*
	 * Handles POST requests
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
		String method = "base.doPost";
		Trace.trEntry(Trace.CONTROL, this, method);
		
    	/* Explicitly set request encoding */
    	request.setCharacterEncoding("UTF-8");
    	// The encoding is set just before this call because it only takes effect if parameters
    	// have not yet been read, and this trace reads them.
    	printParameters(request);
    	
		// Unauthenticated requests get status 401 with an empty body and never reach
		// processRequest; the exit trace is not written on this path.
		if(!AuthenticationHandler.isAuthenticated(request, response) ) 
		{
			response.setStatus(401);
			return;
		}
			
		processRequest(request, response);
		
		Trace.trExit(Trace.CONTROL, this, method);
	}
	

    /*
	 * Cleanup after servlet is unloaded 
	 */
	@Override
	public void destroy() {
		// The references are dropped so the unloaded instance no longer holds the connection
		// manager or the trace.
		_connMgr = null;
		_trace   = null;
		super.destroy();
	}	
	
	/*
	 * All requests are processed within this method
	 */
	protected abstract void processRequest(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException, IOException;
	
	/**
	 * Writes a complete HTML page around the given body and closes the writer, so nothing more can
	 * be written afterwards. Only the closing body tag is written here, so the body text is
	 * expected to begin with its own opening body tag.
	 */
	public static void sendResponse(
			String body, HttpServletRequest request, HttpServletResponse response	    
		)
	throws IOException {
		String title = "TSM Expert User Interface";
		// Content type and cache headers are set before getWriter is called, so the UTF-8 charset
		// applies to the writer.
		setupResponse(response);
		PrintWriter out = response.getWriter();
		
	    out.println("<html>");
	    out.println("<head>");
	    out.println("<title>" + title + "</title>");
	    out.println("</head>");

	    out.println(body);

	    out.println("</body>");
	    out.println("</html>");
		out.close();
	}
	
	/**
	 * Writes a fixed HTML error page without setting a content type or status, then closes the
	 * writer.
	 */
	protected void sendErrorResponse(HttpServletRequest request, HttpServletResponse response)
	    throws IOException
	{
		PrintWriter out = response.getWriter();
	    out.println("<html>");
	    out.println("<head>");
	    out.println("<title> DsmAppServlet Contacted </title>");
	    out.println("</head>");
	    out.println("<body bgcolor=#93BEE2>");
	    out.println("<font size = 4 color = #104A7B FACE=\"sans-serif, Arial, Helvetica\">");
	    out.println("<B> ERROR: invalid request");
	    out.println("</B></body></html>");
	    out.close();
	}
	
	
	/*
	 *  Forwards request to the target URL
	 */
	protected void forward(HttpServletRequest request, 
			               HttpServletResponse response,
			               String                URL)
    	throws ServletException
    {
		final String method = "forward";
		
		Trace.trEntry(Trace.CONTROL, this, method, "URL: " + URL);

		try
        {
			// A null request or a null dispatcher makes this method do nothing. Any exception from
			// forwarding is rethrown through TsmExceptions.throwServlet with the URL in its
			// message.
			if (request != null) {
				RequestDispatcher rd = request.getRequestDispatcher(URL);
				if (rd != null) { 
					rd.forward(request, response);
				}
			}
        }
        catch (Exception e)
        {
    		TsmExceptions.throwServlet(method, this,  "Exception forwarding to the URL: " + URL, e);
        }  
		
		Trace.trExit(Trace.CONTROL, this, method);
    }	

		
	/**
	 * Runs only when TSM is installed. It keeps the bean's config when it is valid; otherwise it
	 * fetches a fresh one via GetTsmConfig and stores it in the bean. The time taken by the whole
	 * step is printed.
	 */
	protected void setTsmConfig(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException
	{
		String method = "base.setTsmConfig";
		Trace.trEntry(Trace.CONTROL, this, method);
		
		if (TsmGuiManager.isTSMInstalled())
		{
			long inquireTsmTime = System.currentTimeMillis();
			System.out.println("inquire_config for TSM, during initial setup.");
			
			HttpSession session = request.getSession();
			VMwareRIABean bean  = TsmGuiManager.getVMwareRIABean(request, session);
			if (bean != null) {
				TsmConfig config = bean.getTsmConfig();
				Trace.trPrintf(Trace.CONTROL, this, method, "config: " + config);
				// If GetTsmConfig returns a null or invalid config, that value is still stored, so
				// the next call fetches again.
				if (config == null || (config != null && !config.isValid()))
				{
					config = GetTsmConfig();
					bean.setTsmConfig(config);
				}
			}
			TsmStringUtils.printTime("inquire_config for TSM: %.3f S", inquireTsmTime);	
		}
		
		Trace.trExit(Trace.CONTROL, this, method);
	}

	/**
	 * Each cache header is added only when absent, so values a caller set earlier are kept;
	 * Content-Type is always overwritten.
	 */
	public static void setupResponse(HttpServletResponse response) {
		response.setContentType("text/html;charset=UTF-8");

		if (!response.containsHeader("Pragma"))
			response.setHeader("Pragma", "no-cache");
		if (!response.containsHeader("Cache-Control"))
			response.setHeader("Cache-Control", "no-store");
		if (!response.containsHeader("Expires"))	    
			response.setHeader("Expires", "0");
	}
	
	/*
	 * Writes out all parameters and their values DEBUG purposes only
	 */
	protected void printParameters(HttpServletRequest request) {
		String value         = "";
		String[] values      = null;
		final String method  = "printParameters";
		Enumeration<?> e     = request.getParameterNames();
		
		Trace.trEntry(Trace.CONTROL, this, method);
		// A multi-valued parameter is logged as a bracketed list, e.g. color=red&color=blue gives
		// "[red,blue]"; a single value is logged as is.
		while (e != null && e.hasMoreElements()) {
			String key = (String) e.nextElement();
			// Only the exact name "password" is left out of the trace, and the comparison is
			// case-sensitive.
			if(isPasswordAsParameter(key)) {
				continue;
			}
			value  = "";
			values = request.getParameterValues(key);
			if (values.length > 1) {
				value = "[";
				for (int i = 0; i < values.length; i++) {
					value += values[i];
					if ((i + 1) < values.length) {
						value += ",";
					}
				}
				value += "]";
			}
			else {
				value = values[0];
			}
			Trace.trPrintf(Trace.CONTROL, this, method, "   " + key + " = " + value);
		}
		Trace.trExit(Trace.CONTROL, this, method);
	}
	
	//Return true if password is a parameter of request
	public boolean isPasswordAsParameter(String key)
	{
		return (key != null) && key.equals("password");
	}
	
	
	/**
	 * Fetches the configuration through a new InquireConfig. An exception is traced and turned
	 * into a servlet exception via TsmExceptions.throwServlet. A null or invalid result is only
	 * traced and is still returned.
	 */
	private TsmConfig GetTsmConfig() throws ServletException 
	{
		final String method = "GetTsmConfig";
		InquireConfig inquire = new InquireConfig();
		TsmConfig config = null;
		
		Trace.trEntry(Trace.CONTROL, this, method);
		
		try {
			config = inquire.getTsmConfig();
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, method, ex);
			TsmExceptions.throwServlet(method, this, "failed to get TSM config");
		}
		
		if (config == null || (config != null && !config.isValid()))
		{
			Trace.trFFDC(Trace.CONTROL, this, method, "TsmConfig is null or not valid");
		}
		
		Trace.trExit(Trace.CONTROL, this, method, "config: " + config);
		return config;
	}	
}
