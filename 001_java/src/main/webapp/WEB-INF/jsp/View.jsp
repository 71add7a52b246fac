<%@ page contentType="text/html;charset=UTF-8"
         import="org.apache.jetspeed.portlet.PortletApplicationSettings,com.syrerio.tsm.bsp.vas.ispselector.portlet.java.HelpViewJSPPortlet" %>
<% PortletApplicationSettings settings =
       (PortletApplicationSettings) request.getAttribute(HelpViewJSPPortlet.portletConfigVar); %>
<h2>View</h2>
<p>This page is the view JSP <%= settings.getAttribute(HelpViewJSPPortlet.VIEW_JSP) %>;
its help page is <%= settings.getAttribute(HelpViewJSPPortlet.HELP_JSP) %>.</p>
<p><a href="<%= request.getContextPath() + request.getServletPath() %>?mode=help">Help</a></p>
