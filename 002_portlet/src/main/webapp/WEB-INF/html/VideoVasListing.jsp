<%@ page contentType="text/html;charset=UTF-8"
         import="java.util.Vector,com.syrerio.tsm.bsp.vas.videovas.portlet.beans.VideoInfo" %>
<jsp:useBean id="library" scope="session" type="com.syrerio.tsm.bsp.vas.videovas.portlet.beans.VideoLibrary"/>
<% String categoryIndex = (String) session.getAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.categoryIndex");
   String category = (String) library.getCategoryList().elementAt(categoryIndex == null ? 0 : Integer.parseInt(categoryIndex));
   Vector videos = library.getVideoObjectsByCategory(category); %>
<h2><%= category %></h2>
<table>
  <tr><th>Title</th><th>Length</th><th>Rating</th><th>Price</th></tr>
<% for (int i = 0; i < videos.size(); i++) {
     VideoInfo video = (VideoInfo) videos.elementAt(i); %>
  <tr>
    <td><a href="<%= request.getAttribute("summaryURI") %>&movie=<%= i %>"><%= video.getVideoTitle() %></a></td>
    <td><%= video.getVideoLength() %></td>
    <td><%= video.getVideoRating() %></td>
    <td><%= video.getVideoPrice() %></td>
  </tr>
<% } %>
</table>
<p><a href="<%= request.getAttribute("categoryURI") %>">All categories</a></p>
