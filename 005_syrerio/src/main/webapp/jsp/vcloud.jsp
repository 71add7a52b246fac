<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Main page after a vCloud login: the credentials saveVcloudClient keeps in the session. --%>
<html>
<head><title>vCloud</title></head>
<body>
<h2>${sessionScope.host}</h2>
<p>User: ${sessionScope.username}${sessionScope.role}</p>
<p>${sessionScope.VMwareRiaBean.startupMsgsHTML}</p>
<p>${sessionScope.loading}</p>
<a href="${pageContext.request.contextPath}/?logout=true&amp;CSRFToken=${sessionScope.CSRFToken}">Log out</a>
</body>
</html>
