<%@ page contentType="text/html;charset=UTF-8" %>
<h2>Help</h2>
<p>This portlet shows the JSP that the application setting viewJSP names, and in help mode the one that helpJSP names.</p>
<p><a href="<%= request.getContextPath() + request.getServletPath() %>">Back</a></p>
