<%@ page contentType="text/html;charset=UTF-8" %>
<jsp:useBean id="videoInfo" scope="session" type="com.syrerio.tsm.bsp.vas.videovas.portlet.beans.VideoInfo"/>
<h2><%= videoInfo.getVideoTitle() %></h2>
<p><%= videoInfo.getVideoSummary() %></p>
<table>
  <tr><td>Category</td><td><%= videoInfo.getVideoCategory() %></td></tr>
  <tr><td>Cast</td><td><%= videoInfo.getVideoCast() %></td></tr>
  <tr><td>Length</td><td><%= videoInfo.getVideoLength() %></td></tr>
  <tr><td>Rating</td><td><%= videoInfo.getVideoRating() %></td></tr>
  <tr><td>Price</td><td><%= videoInfo.getVideoPrice() %></td></tr>
</table>
<% if ("true".equals(session.getAttribute("canOrder"))) { %>
<p><a href="<%= request.getAttribute("orderURI") %>">Order this video</a></p>
<% } else { %>
<p>You are not allowed to order videos.</p>
<% } %>
<p><a href="<%= request.getAttribute("listingURI") %>">Back to the list</a> |
   <a href="<%= request.getAttribute("categoryURI") %>">All categories</a></p>
