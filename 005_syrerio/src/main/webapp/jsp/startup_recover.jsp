<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Shown when the TSM configuration is recoverable: the server cannot be reached for now. --%>
<html>
<head><title>Cannot connect to the server</title></head>
<body>
<p>${sessionScope.VMwareRiaBean.startupMsgsHTML}</p>
<a href="${pageContext.request.contextPath}/?buttonPressed=retry&amp;CSRFToken=${sessionScope.CSRFToken}">Retry</a>
</body>
</html>
