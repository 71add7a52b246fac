<%@ page contentType="text/html; charset=UTF-8" %>
<%-- TsmExceptions.showServletException: the error type, where it happened and the exception. --%>
<html>
<head><title>${sessionScope.TsmExcpType}</title></head>
<body>
<h2>${sessionScope.TsmExcpType}</h2>
<p>${sessionScope.TsmExcpMessage}</p>
<p>${sessionScope.TsmException}</p>
</body>
</html>
