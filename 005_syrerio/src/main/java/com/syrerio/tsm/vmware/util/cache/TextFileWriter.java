/*
 * Writes text files as UTF-8, replacing any previous content, from either a single string or a
 * list of lines. The two write methods report nothing to the caller on an I/O failure, while
 * write2 prints the stack trace instead.
 */
package com.syrerio.tsm.vmware.util.cache;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class TextFileWriter
{
  public static String LINE_BREAK = System.getProperty("line.separator");
  public static String PATH_SEPARATOR = System.getProperty("path.separator");

  /**
   * Writes content exactly as given, with no line break added at the end.
   */
  public static void write(String content, String targetFile)
  {
    BufferedWriter writer = null;
    try
    {
      File file = new File(targetFile);
      FileOutputStream fos = new FileOutputStream(file);
      OutputStreamWriter fow = new OutputStreamWriter(fos, "UTF-8");
      writer = new BufferedWriter(fow);
      writer.write(content);

    } catch (IOException ex)
    {
    } finally
    {
      try
      {
        writer.close();
      } catch (Exception ex)
      {
      }
    }
  }

  /**
   * Each line is followed by the platform line separator, so the file ends with one. An empty list
   * leaves an empty file.
   */
  public static void write(ArrayList<String> arr, String targetFile)
  {
    BufferedWriter writer = null;
    try
    {
      File file = new File(targetFile);
      FileOutputStream fos = new FileOutputStream(file);
      OutputStreamWriter fow = new OutputStreamWriter(fos, "UTF-8");
      writer = new BufferedWriter(fow);

      for (String line : arr)
      {
        writer.write(line);
        writer.write(LINE_BREAK);
      }
      writer.close();
    } catch (IOException ex)
    {
    } finally
    {
      try
      {
        writer.close();
      } catch (Exception ex)
      {
      }
    }
  }

  /**
   * println also uses the platform line separator, so the output matches write for the same list.
   */
  public static void write2(ArrayList<String> arr, String targetFile)
  {
    try
    {
      PrintWriter writer = new PrintWriter(targetFile, "UTF-8");

      for (String line : arr)
      {
        writer.println(line);
      }
      writer.close();
    } catch (FileNotFoundException e)
    {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Writes a fixed two-line sample to the given path.
   */
  public static void main(String[] args)
  {
    if (args.length != 1)
      System.out.println("TextFileWriter <FullFilePath>");
    else
      write("abc\ndef", args[0]);
  }
}
