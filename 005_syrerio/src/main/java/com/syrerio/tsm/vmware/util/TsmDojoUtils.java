/*
 * Builds HTML snippets and URL strings for pages that use the Dojo toolkit, all taken from the
 * current servlet request. Script and stylesheet paths get the request's context path added and
 * are rendered through tag helper objects. The help and file-restore URLs are put together from
 * the scheme, host and port. The class keeps no state beyond its constants and cannot be
 * instantiated, so each static method can be called on its own and in any order.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.util.html.CssLinkTag;
import com.syrerio.tsm.vmware.util.html.JavaScriptTag;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.http.HttpServletRequest;

public class TsmDojoUtils implements DojoConstants {
	
	/**
	 * The path is relative to the web application root, and the request context path is added in
	 * front of it, so with context "/app" the script source becomes "/app/dojo/dojo/dojo.js".
	 */
	private  static final String DOJO_SCRIPT_PATH = "/dojo/dojo/dojo.js";
	/**
	 * Links are emitted in array order, so the base Dojo stylesheet link always comes before the
	 * theme link.
	 */
	private static final String []TUNDRA_CSS = {"/dojo/dojo/resources/dojo.css",
                                                "/dojo/dijit/themes/tundra/tundra.css"};

	/**
	 * Private constructor to prevent instatiation of this object.
	 */
	private TsmDojoUtils() {
		// do nothing
	}
	public static final String getDojoJavaScriptTag(boolean debug, HttpServletRequest request) {
		final String methodName = "getDojoJavaScriptTag";
        final Class<TsmDojoUtils>  clazz = TsmDojoUtils.class;
		JavaScriptTag tag = new JavaScriptTag();
		String path = request.getContextPath() + DOJO_SCRIPT_PATH;
		String djconfig = "parseOnLoad: true";
		Trace.trEntry(Trace.UTIL, clazz, methodName, "path: " + path);
		// Maps the ibm module prefix to a folder under this web application, so the location
		// follows the deployment's context path instead of a fixed path.
		String modulePaths = ", modulePaths: {'ibm': '" + request.getContextPath() + "/resources/ibm'}";

		djconfig = djconfig + modulePaths;

		if (debug) {
			djconfig += ", isDebug: true";
		}
		// Trace: with context "/app" and debug true, the attribute value is "parseOnLoad: true,
		// modulePaths: {'ibm': '/app/resources/ibm'}, isDebug: true". With debug false the final
		// isDebug part is left out.
		tag.addAttribute("djConfig", djconfig);
		tag.setSource(path);
		Trace.trExit(Trace.UTIL, clazz, methodName);
		return tag.render();
	}
	public static String getLinksForTundraCSS(HttpServletRequest request) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < TUNDRA_CSS.length; i++) {
			// getLinkForCSS adds the context path to each entry, and the tags are joined with no
			// separator between them.
			sb.append(getLinkForCSS(TUNDRA_CSS[i], request));
		}
		return sb.toString();
	}
	public static String getLinkForCSS(String path, HttpServletRequest request) {
		CssLinkTag tag = new CssLinkTag();
		tag.setHeadRef(request.getContextPath() + path);
		return tag.render();
	}
	public static final String getDojoRequires(String []names) {
		final String methodName = "getDojoRequires";
		JavaScriptTag tag = new JavaScriptTag();
		Trace.trEntry(Trace.UTIL, TsmDojoUtils.class, methodName);
		for (int i = 0; i < names.length; i++) {
			// Each name becomes its own require statement inside one shared script tag. An empty
			// array adds no code.
			tag.addCode(getDojoRequire(names[i]));
		}
		Trace.trExit(Trace.UTIL, TsmDojoUtils.class, methodName);
		return tag.render();
	}
	public static String getDojoRequire(String name) {
		// The name goes in as-is between double quotes, so "dijit.Dialog" gives
		// dojo.require("dijit.Dialog");
		StringBuffer sb = new StringBuffer("dojo.require");
		sb.append("(\"");
		sb.append(name);
		sb.append("\");");
		return sb.toString();
	}

        /**
         * Returns the baseHelpURL to be used when pointing to contextual help.
         * @return baseHelpURL
         */
        public static final String getBaseHelpURL(HttpServletRequest request) {
                String result = null;
                
                // format should look like:
                //   baseHelpURL = "http://localhost:8080/help/topic/" + ...;
                final String methodName = "getBaseHelpURL";
                Trace.trEntry(Trace.UTIL, TsmDojoUtils.class, methodName);
                StringBuffer sb = new StringBuffer(request.getScheme());
                sb.append("://");
                sb.append(request.getServerName());
                sb.append(":");
                sb.append(request.getServerPort());
                String CONTEXT_HELP = "/help/topic/";
                sb.append(CONTEXT_HELP);
                result = sb.toString();
                Trace.trExit(Trace.UTIL, TsmDojoUtils.class, methodName, "result: " + result);
                return result;        
        }


    public static final String getFLRguiURL(HttpServletRequest request) {
         String result = null;
         
         final String methodName = "getFLRguiURL";
         StringBuffer sb = new StringBuffer(request.getScheme());
		 Trace.trEntry(Trace.UTIL, TsmDojoUtils.class, methodName);
         // When this check is false, no host lookup happens and the method returns null, so
         // callers must handle a null URL.
         if ( TsmGuiManager.isREL72Installed() )
         {
        	 
          String serverHostName = "localhost";
	        try
	        {
		        InetAddress inetAddress = InetAddress.getByName(InetAddress.getLocalHost().getHostName());
		        // The host comes from the local machine's canonical name, not from the request's
		        // server name, so it can differ from the host the browser used. Only the scheme
		        // and port come from the request. If the lookup throws UnknownHostException, the
		        // host stays "localhost".
		        serverHostName = inetAddress.getCanonicalHostName();
	        }
	        catch(UnknownHostException ex)
	        {
		        ex.printStackTrace();
	        }
   
          sb.append("://");
          sb.append(serverHostName);
          sb.append(":");
          sb.append(request.getServerPort());
          sb.append("/");
          String context_flr = "FileRestoreUI";
          sb.append(context_flr);
          sb.append("/");
          result = sb.toString();
         }
         else
          result = null;  // no FLR installed so return a null URL
          
          Trace.trExit(Trace.UTIL, TsmDojoUtils.class, methodName, "result: " + result);
          return result;
     }
}
