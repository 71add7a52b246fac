<%@ page contentType="text/html;charset=UTF-8" %>
<% if ("0".equals(session.getAttribute("orderID"))) { %>
<h2>Order not authorized</h2>
<p>Your order could not be authorized in time. Please try again later.</p>
<% } else { %>
<h2>Your video is ready</h2>
<table>
  <tr><td>Service</td><td><%= request.getAttribute("vasServiceName") %></td></tr>
  <tr><td>User name</td><td><%= request.getAttribute("vasUserName") %></td></tr>
  <tr><td>Password</td><td><%= request.getAttribute("vasUserPassword") %></td></tr>
  <tr><td>Video</td><td><a href="<%= request.getAttribute("resourceURL") %>"><%= request.getAttribute("resourceURL") %></a></td></tr>
  <tr><td>Network settings</td><td><a href="<%= request.getAttribute("settingsURL") %>"><%= request.getAttribute("settingsURL") %></a></td></tr>
</table>
<% } %>
<p><a href="<%= request.getAttribute("doneURI") %>">Done</a></p>
