/*
 * Connects the cache to CLI processing. Looking up an entry puts its content into
 * CLI_Processor.outputContent under the command string, and a missing entry can be created from
 * the last CLI output.
 */
package com.syrerio.tsm.vmware.util.cache;

import com.syrerio.tsm.vmware.vmcli.cli.CLI_OutputReader;
import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;

public class VmcliCacheUtil
{
  public static CacheValue getCacheValue(String key)
  {
    return getCacheValue(key, VmcliCacheConstant.getCmd(key));
  }

  // here key & cmd are two different thing. 
  public static CacheValue getCacheValue(String key, String cmd)
  {
    // With no entry, outputContent is left as it was and null is returned.
    CacheValue value = CacheController.get(key);

    if (value != null)
    {
      // cached output is only served when caching is enabled globally and for this entry
      CLI_Processor.outputContent.clear();
      if (CacheController.isUseCache() && value.isUseCache())
      {
        CLI_Processor.outputContent.put(cmd, value.getContent());
      }
    }
    return value;
  }

  public static void updateCacheValue(CacheValue value, String key)
  {
    updateCacheValue(value, key, VmcliCacheConstant.getFile(key));
  }

  /**
   * Creates an enabled entry only when value is null. An existing value is left untouched.
   */
  public static void updateCacheValue(CacheValue value, String key, String path)
  {
    if (value == null)
    {
      CacheController.addCache(key, path, true, CLI_OutputReader.getLastCliOutput());
    }
  }
}
