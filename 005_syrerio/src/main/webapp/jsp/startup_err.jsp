<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Shown when the session checks of SessionStartupMgr fail: their messages. --%>
<html>
<head><title>Startup error</title></head>
<body>
<h2>${sessionScope.VMwareRiaBean.errorDesc}</h2>
<p>${sessionScope.VMwareRiaBean.startupMsgsHTML}</p>
<p>${sessionScope.VMwareRiaBean.authFailedMessage}</p>
</body>
</html>
