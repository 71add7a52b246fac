<%@ page contentType="text/html;charset=UTF-8" %>
<h2>Corporate Video is not available</h2>
<p>No portal user is signed in, or the request was not understood.</p>
<% if (request.getAttribute("categoryURI") != null) { %>
<p><a href="<%= request.getAttribute("categoryURI") %>">All categories</a></p>
<% } %>
