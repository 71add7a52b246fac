/*
 * Reads text files line by line. Every read overload ends in readToArray(File), and read joins its
 * lines with the platform line separator after each one. The line helpers split key=value lines,
 * which CacheController uses to parse its control file.
 */
package com.syrerio.tsm.vmware.util.cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class TextFileReader
{

  public static String LINE_BREAK = System.getProperty("line.separator");
  /**
   * This is the path-list separator (":" or ";"), not the directory separator.
   */
  public static String PATH_SEPARATOR = System.getProperty("path.separator");

  /**
   * Each path part is appended with File.separator before the filename, for example "a","b" plus
   * "f" gives "a/b/f" on Unix.
   */
  public static String read(String filename, String... path)
  {
    StringBuilder sb = combinePath(path);
    return read(sb.toString() + filename);
  }

  public static String read(String fullPath)
  {
    return read(new File(fullPath));
  }

  public static String read(File file)
  {
    ArrayList<String> arr = readToArray(file);

    StringBuilder sb = new StringBuilder();
    for (String line : arr)
    {
      sb.append(line);
      sb.append(LINE_BREAK);
    }

    return sb.toString();
  }

  public static ArrayList<String> readToArray(String filename, String... path)
  {
    StringBuilder sb = combinePath(path);
    return readToArray(sb.toString() + filename);
  }

  public static ArrayList<String> readToArray(String fullPath)
  {
    return readToArray(new File(fullPath));
  }

  /**
   * A missing file gives an empty list, never null. An IOException part way through prints its
   * trace and returns the lines read so far.
   */
  public static ArrayList<String> readToArray(File file)
  {
    ArrayList<String> arr = new ArrayList<String>();

    if (file.exists())
    {
      BufferedReader br = null;

      try
      {
        br = new BufferedReader(new FileReader(file));
        String line;
        line = br.readLine();
        while (line != null)
        {
          arr.add(line);
          line = br.readLine();
        }
      } catch (IOException e1)
      {
        e1.printStackTrace();
      } finally
      {
        if (br != null)
        {
          try
          {
            br.close();
          } catch (IOException e)
          {
            e.printStackTrace();
          }
        }
      }
    }

    return arr;
  }

  /**
   * Adds a separator only where a part lacks one, so a/ and b give a/b/ on Unix. With no parts the
   * result is empty and the filename is used as given.
   */
  private static StringBuilder combinePath(String... path)
  {
    // build full path
    StringBuilder sb = new StringBuilder();
    for (String p : path)
    {
      if (p.endsWith(File.separator))
        sb.append(p);
      else
        sb.append(p + File.separator);
    }
    return sb;
  }

  /**
   * Prints the named file, for use from the command line.
   */
  public static void main(String[] args)
  {
    if (args.length != 1)
      System.out.println("TextFileReader <FullFilePath>");
    else
    {
      System.out.println(TextFileReader.read(args[0]));
    }

  }

  public static String getLineValue(String line)
  {
    return getLineValue(line, "=");
  }

  /**
   * Splits at the first separator and trims what follows. a=b=c gives b=c, key= gives null, and
   * key= followed by a space gives an empty string. No separator gives null.
   */
  public static String getLineValue(String line, String separator)
  {
    int i = line.indexOf(separator);
    if (i != -1)
    {
      if (line.length() > (i + separator.length()))
        return line.substring(i + separator.length()).trim();
      else
        return null;
    }
    return null;
  }

  public static String getLineKey(String line)
  {
    return getLineKey(line, "=");
  }

  /**
   * Returns the text before the first separator, trimmed, so filePath = x gives filePath. Returns
   * null when there is no separator.
   */
  public static String getLineKey(String line, String separator)
  {
    int i = line.indexOf(separator);
    if (i != -1)
    {
      return line.substring(0, i).trim();
    }
    return null;
  }
}
