package com.ibm.evo.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the maker's GUI framework: file helpers for servlets.
 */
public class FileUtils
{
  /**
   * Sends the content of the file as the response body.
   */
  public static void writeFile(HttpServletResponse response, File file) throws IOException
  {
    response.setContentLengthLong(file.length());
    Files.copy(file.toPath(), response.getOutputStream());
    response.getOutputStream().flush();
  }

  public static boolean exists(String path)
  {
    return path != null && new File(path).exists();
  }
}
