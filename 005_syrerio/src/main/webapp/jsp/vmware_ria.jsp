<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Main page after a vCenter login: the session bean VMwareRiaBean and the CSRF token for logout. --%>
<html>
<head><title>vSphere</title></head>
<body>
<h2>${sessionScope.VMwareRiaBean.VCenterAddress}</h2>
<p>User: ${sessionScope.VMwareRiaBean.loginName}</p>
<p>${sessionScope.VMwareRiaBean.startupMsgsHTML}</p>
<p>${sessionScope.loading}</p>
<a href="${pageContext.request.contextPath}/?logout=true&amp;CSRFToken=${sessionScope.CSRFToken}">Log out</a>
</body>
</html>
