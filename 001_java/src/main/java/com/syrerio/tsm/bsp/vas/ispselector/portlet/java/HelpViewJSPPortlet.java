/*
 * Renders the portlet's view and help modes by including a JSP whose path is read from the portlet
 * application settings under a fixed key. View mode also stores those settings on the request
 * before the include, so the included page can read them. Help mode does not.
 */
package com.syrerio.tsm.bsp.vas.ispselector.portlet.java;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletApplicationSettings;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlets.AbstractPortlet;

// View JSPs
public class HelpViewJSPPortlet extends AbstractPortlet {
	
	/**
	 * Request attribute name under which doView places the application settings for the view JSP.
	 */
	public static final String portletConfigVar = "HelpViewJSPPortlet_PortletApplicationSettings";
	/**
	 * Keys looked up in the application settings whose values are the JSP paths included by doView
	 * and doHelp.
	 */
	public static final String VIEW_JSP = "viewJSP";
	public static final String HELP_JSP = "helpJSP";
	
	final String myClassName = getClass().getName();
    
    /**
     * Include jsp for help view
     * @param request
     * @param MRresponse
     * @throws PortletException
     * @throws IOException
     */
    public void doHelp( PortletRequest request, PortletResponse MRresponse )
            throws PortletException, IOException
    {
    	if (getPortletLog().isDebugEnabled()) {
    		getPortletLog().debug(myClassName+".doHelp called");
    	}
		PortletConfig pc = getPortletConfig();
		PortletSettings psettings = request.getPortletSettings();
		PortletApplicationSettings appsettings = psettings.getApplicationSettings();
		String helpJSP = appsettings.getAttribute(HELP_JSP);
		getPortletLog().error("helpJSP is: "+helpJSP);
        // The include writes the page output into this response, so the path in the helpJSP
        // setting must resolve through the portlet context.
        pc.getContext().include(helpJSP, request, MRresponse);
    	if (getPortletLog().isDebugEnabled()) {
    		getPortletLog().debug(myClassName+".doHelp including JSP "+helpJSP);
    	}
    }

    /**
     * 
     * Include jsp for view
     * @param request
     * @param MRresponse
     * @throws PortletException
     * @throws IOException
     */
    public void doView( PortletRequest request, PortletResponse MRresponse )
            throws PortletException, IOException
    {
    	if (getPortletLog().isDebugEnabled()) {
    		getPortletLog().debug(myClassName+".doView called");
    	}
		PortletConfig pc = getPortletConfig();
		request.getData();
		PortletSettings psettings = request.getPortletSettings();
		PortletApplicationSettings appsettings = psettings.getApplicationSettings();
		String viewJSP = appsettings.getAttribute(VIEW_JSP);
		getPortletLog().error("viewJSP is: "+viewJSP);
		// This must happen before the include below, because the JSP reads the settings from the
		// request while it renders.
		request.setAttribute(portletConfigVar, appsettings);
        // The path comes from the viewJSP setting, so changing that setting swaps the page without
        // changing code.
        pc.getContext().include(viewJSP, request, MRresponse);
    	if (getPortletLog().isDebugEnabled()) {
    		getPortletLog().debug(myClassName+".doView including JSP "+viewJSP);
    	}
    }
    
    public void init(PortletConfig config) throws UnavailableException {
        super.init(config);
        getPortletLog().error("ISPView: init called");
    }

}
