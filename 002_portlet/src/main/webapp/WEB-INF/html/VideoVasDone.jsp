<%@ page contentType="text/html;charset=UTF-8" %>
<h2>Thank you</h2>
<p>Thank you for using Corporate Video.</p>
<p><a href="<%= request.getAttribute("categoryURI") %>">All categories</a></p>
