package com.ibm.evo.util;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the maker's GUI framework: the response writer, gzip-compressed when the client
 * accepts it. Closing the writer finishes the response.
 */
public class ServletUtils
{
  public static PrintWriter getGZIPPrintWriter(HttpServletRequest request, HttpServletResponse response)
      throws IOException
  {
    String accepted = request.getHeader("Accept-Encoding");
    if (accepted != null && accepted.toLowerCase().contains("gzip"))
    {
      response.setHeader("Content-Encoding", "gzip");
      response.setCharacterEncoding("UTF-8");
      return new PrintWriter(new OutputStreamWriter(new GZIPOutputStream(response.getOutputStream()),
          StandardCharsets.UTF_8));
    }
    return response.getWriter();
  }
}
