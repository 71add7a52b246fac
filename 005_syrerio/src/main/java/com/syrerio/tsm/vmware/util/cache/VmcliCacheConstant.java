/*
 * Registers the vmcli command line for each cache key and derives file paths from baseDir.
 * CacheController.refreshItem only runs a command that matches this registry.
 */
package com.syrerio.tsm.vmware.util.cache;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;

public class VmcliCacheConstant
{

  private static HashMap<String, String> map = new HashMap<String, String>();
  static
  {
    map.put("inquire_config_tsm", "vmcli.cmd -f inquire_config -t TSM");
    map.put("inquire_config_fcm", "vmcli.cmd -f inquire_config -t FCM");
    map.put("inquire_config", "vmcli.cmd -f inquire_config");
    map.put("inquire_version", "vmcli.cmd --version");
  }
  public static String baseDir = "d:/";
  /**
   * Computed once at class load, so a later change to baseDir does not move the control file,
   * though getFile follows it.
   */
  public static String CONTROL_FILE = baseDir + "vmcli_cache_control.txt";

  public static synchronized void addVmcliCmd(String key, String cmd)
  {
    map.put(key, cmd);
  }

  /**
   * Reloads the control file on each call, which replaces the cached map, then lists every
   * registered key with its command and entry flag. A key with no cache entry is reported as
   * disabled.
   */
  public static synchronized String getCacheJsonString()
  {
    CacheController.setControlFilePath(CONTROL_FILE);
    CacheController.loadCaches();

    JSONObject main = new JSONObject();
    main.put("enable", CacheController.isUseCache());

    JSONArray arr = new JSONArray();
    for (String key : map.keySet())
    {
      JSONObject obj = new JSONObject();
      obj.put("key", key);
      obj.put("cmd", map.get(key));

      CacheValue value = CacheController.get(key);
      if (value != null)
      {
        obj.put("enable", value.isUseCache());
      } else
        obj.put("enable", false);

      arr.add(obj);
    }
    main.put("list", arr);

    return main.toString();
  }

  public static String getCmd(String key)
  {
    if (map.containsKey(key))
    {
      return map.get(key);
    }
    return null;
  }

  public static String getFile(String key)
  {
    // For example, key inquire_version maps to inquire_version.txt under baseDir.
    return baseDir + key + ".txt";
  }
}
