/*
 * Holds one cache entry: the path of its content file, a per-entry enable flag, and the content
 * either as one string or as a list of lines. The constructors that take content write it to the
 * file straight away. The two-argument one, used when loading the control file, holds no content
 * and lets getContent read the file on first use.
 */
package com.syrerio.tsm.vmware.util.cache;

import com.ibm.json.java.JSONObject;

import java.util.ArrayList;

public class CacheValue
{
  private String filePath = null;
  private boolean useCache = false;

  private String cachedString = null;
  private ArrayList<String> cachedArray = null;

  public CacheValue(String filePath, boolean useCache)
  {
    super();
    this.filePath = filePath;
    this.useCache = useCache;
  }

  public CacheValue(String filePath, boolean useCache, String cachedString)
  {
    super();
    this.filePath = filePath;
    this.useCache = useCache;
    this.cachedString = cachedString;

    writeFile();
  }

  public CacheValue(String filePath, boolean useCache, ArrayList<String> cachedArray)
  {
    super();
    this.filePath = filePath;
    this.useCache = useCache;
    this.cachedArray = cachedArray;

    writeFile();
  }

  public void readFile()
  {
    if (filePath != null)
    {
      cachedString = TextFileReader.read(filePath);
    } else
      System.err.println("filePath == null");
  }

  /**
   * The string wins when both forms are set. With no path or no content, nothing is written.
   */
  public void writeFile()
  {
    if (filePath != null && cachedString != null)
      TextFileWriter.write(cachedString, filePath);
    else if (filePath != null && cachedArray != null)
      TextFileWriter.write(cachedArray, filePath);
    else
    {
      System.err.println("filePath, cachedString, or cachedArray == null. ");
      System.err.println(filePath);
      System.err.println(cachedString);
      System.err.println(cachedArray);
    }
  }

  /**
   * The result is kept in cachedString, so later calls return it unchanged. A list [a, b] becomes
   * a, line break, b, line break, and a missing file reads as an empty string.
   */
  public String getContent()
  {
    if (cachedString == null && cachedArray == null && filePath != null)
    {
      // if cachedString is null, read from file
      readFile();
    } else if (cachedArray != null && cachedString == null)
    {
      // if cachedArray is not null, rebuild cachedString
      cachedString = "";
      for (String line : cachedArray)
      {
        cachedString += line + TextFileReader.LINE_BREAK;
      }
    }
    return cachedString;
  }

  public boolean isUseCache()
  {
    return useCache;
  }

  public String toggleCache()
  {
    JSONObject main = new JSONObject();
    useCache = !useCache;
    main.put("enabled", useCache);
    return main.toString();
  }

  public String getFilePath()
  {
    return filePath;
  }
}
