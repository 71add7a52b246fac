<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Login page: MainServlet forwards here with the attributes VMwareRIABean.setLoginPageAttrs sets. --%>
<html>
<head><title>${mode}</title></head>
<body>
<h2>${mode}</h2>
<p>${url}</p>
<p class="error">${error}</p>
<p>${disabled_direct_start}</p>
<form method="post" action="${pageContext.request.contextPath}/">
  <p>${credentialsText}</p>
  <input type="text" name="login">
  <input type="password" name="password">
  <input type="hidden" name="CSRFToken" value="${CSRFToken}">
  <input type="submit" value="Log in">
</form>
<p>TSM installed: ${isTSMInstalled}, FCM installed: ${isFCMInstalled}</p>
<p>${login_license}</p>
</body>
</html>
