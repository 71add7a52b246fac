<%@ page contentType="text/html;charset=UTF-8" import="java.util.Vector" %>
<jsp:useBean id="library" scope="session" type="com.syrerio.tsm.bsp.vas.videovas.portlet.beans.VideoLibrary"/>
<h2>Corporate Video</h2>
<p>Choose a category:</p>
<ul>
<% Vector categories = library.getCategoryList();
   for (int i = 0; i < categories.size(); i++) { %>
  <li><a href="<%= request.getAttribute("listingURI") %>&category=<%= i %>"><%= categories.elementAt(i) %></a></li>
<% } %>
</ul>
