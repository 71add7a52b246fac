package com.syrerio.dsm.adminapi.util;

/**
 * The cache management record that CacheManager keeps in its cache_mgt file: the day the cached
 * command files expire and the day the cache was last cleared.
 */
class CMProps
{
  /**
   * Both days start at 0 until the record is filled.
   */
  public int expDay;
  public int clearDay;
}
