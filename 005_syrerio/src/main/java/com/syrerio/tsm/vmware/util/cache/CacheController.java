/*
 * Keeps a process-wide map from cache key to CacheValue, plus a global enable flag, and mirrors
 * the map into a control file of repeated key, filePath and useCache lines. loadCaches rebuilds
 * the map from that file and writeCaches rewrites it whole, so setControlFilePath must be called
 * before either to aim at the right file. addCache, toggleSingleEnable and refreshItem change an
 * entry and then rewrite the control file. refreshItem also reruns the entry's registered command
 * and stores its output as the new content.
 */
package com.syrerio.tsm.vmware.util.cache;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cmd.RunExternCMD;
import com.syrerio.tsm.vmware.util.PathConstructor;

import java.util.ArrayList;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public class CacheController
{
  private final static String KEY = "key";
  private final static String USE_CACHE = "useCache";
  private final static String FILE_PATH = "filePath";
  /**
   * Global switch that lives only in memory and is never written to or read from the control file.
   */
  private static boolean useCache = false;
  /**
   * Sorted by key, so writeCaches emits entries in key order.
   */
  private static TreeMap<String, CacheValue> map = new TreeMap<String, CacheValue>();
  private static String controlFilePath = "cacheControlFile.txt";

  public static void setControlFilePath(String path)
  {
    controlFilePath = path;
  }

  public static void put(String key, CacheValue value)
  {
    map.put(key, value);
  }

  public static CacheValue get(String key)
  {
    if (map.containsKey(key))
    {
      return map.get(key);
    }
    return null;
  }

  /**
   * Replaces the whole map with the file's entries and returns how many were read. An entry is
   * stored only when its useCache line is reached, using the key and filePath seen last, so the
   * three lines must come in that order. For key=a, filePath=a.txt, useCache=yes, the entry a is
   * stored disabled, since parseBoolean accepts only true, and 1 is returned.
   */
  public static int loadCaches()
  {
    map.clear();
    System.out.println("* Loading from cache controller: " + controlFilePath);
    ArrayList<String> lines = TextFileReader.readToArray(controlFilePath);
    int i = 0;
    String keyStr = null, filePath = null;

    // This is a local, so loading leaves the global flag unchanged.
    Boolean useCache = false;
    if (lines != null && lines.size() > 0)
    {
      for (String line : lines)
      {
        if (line != null && !line.trim().equals(""))
        {
          String key = TextFileReader.getLineKey(line);
          String value = TextFileReader.getLineValue(line);

          if (key.equalsIgnoreCase(KEY))
          {
            keyStr = value;
          }
          else if (key.equalsIgnoreCase(FILE_PATH))
          {
            filePath = value;
          }
          else if (key.equalsIgnoreCase(USE_CACHE))
          {
            useCache = Boolean.parseBoolean(value);

            CacheValue cacheValue = new CacheValue(filePath, useCache);
            CacheController.put(keyStr, cacheValue);
            i += 1;
          }
        }
      }
    }
    return i;
  }

  /**
   * Writes three lines per entry in the format loadCaches reads back, overwriting the control
   * file.
   */
  public static void writeCaches()
  {
    ArrayList<String> content = new ArrayList<String>();

    for (String keyStr : map.keySet())
    {
      CacheValue value = map.get(keyStr);
      content.add(KEY + "=" + keyStr);
      content.add(FILE_PATH + "=" + value.getFilePath());
      content.add(USE_CACHE + "=" + value.isUseCache());
    }
    TextFileWriter.write(content, controlFilePath);
  }

  /**
   * Building the CacheValue writes content to path at once, and then the control file is
   * rewritten. An existing entry under key is replaced.
   */
  public static void addCache(String key, String path, boolean useCache, String content)
  {
    map.put(key, new CacheValue(path, useCache, content));
    writeCaches();
  }

  public static void addCache(String key, String path, boolean useCache, ArrayList<String> content)
  {
    map.put(key, new CacheValue(path, useCache, content));
    writeCaches();
  }

  public static void setUseCache(boolean useCache)
  {
    CacheController.useCache = useCache;
  }

  public static boolean isUseCache()
  {
    return useCache;
  }

  /**
   * Flips the global flag and returns the new value as JSON, for example {"enabled":true}.
   */
  public static String toggleCache()
  {
    JSONObject main = new JSONObject();
    useCache = !useCache;
    main.put("enabled", useCache);
    return main.toString();
  }

  public static int getCacheSize()
  {
    return map.size();
  }

  public static String getContent(String key)
  {
    CacheValue value = get(key);
    if (value != null)
    {
      return value.getContent();
    }
    return null;
  }

  public static String toggleSingleEnable(String key)
  {
    CacheValue value = get(key);
    if (value != null)
    {
      String result = value.toggleCache();
      writeCaches();
      return result;
    }
    return null;
  }

  public static String loadDetail(String key)
  {
    CacheValue value = get(key);
    if (value != null)
    {
      JSONObject main = new JSONObject();
      main.put("path", value.getFilePath());
      main.put("content", value.getContent());
      return main.toString();
    }
    return null;
  }

  /**
   * Returns null for an unknown key. cmd must match the command registered in VmcliCacheConstant
   * for key. Otherwise, or if running it throws, the JSON gets msg and status error instead of
   * duration and content. cmd, key and path are always added.
   */
  public static String refreshItem(String key, String cmd)
  {
    CacheValue value = get(key);
    if (value != null)
    {
      JSONObject obj = new JSONObject();
      RunExternCMD runner = new RunExternCMD();
      String result = "";

      try
      {
        String registeredCmd = VmcliCacheConstant.getCmd(key);
        if (registeredCmd == null || !registeredCmd.equals(cmd))
        {
          throw new IllegalArgumentException("Command is not registered for key: " + key);
        }

        String dir = PathConstructor.getVmcliDir().getAbsolutePath();
        if (PathConstructor.isWindows())
        {
          runner.goCmdCommand(registeredCmd, dir);
        } else
          runner.go(registeredCmd, dir);

        obj.put("duration", runner.getDurationStr());
        result = runner.getVmcliResult();
        obj.put("content", result);

        // refresh the cache as well
        CacheController.addCache(key, value.getFilePath(), value.isUseCache(), result);
      } catch (Exception e)
      {
        e.printStackTrace();
        obj.put("msg", e.getMessage());
        obj.put("status", "error");
      }

      obj.put("cmd", cmd);
      obj.put("key", key);
      obj.put("path", value.getFilePath());
      return obj.toString();
    }
    return null;
  }
}
