package com.ibm.evo.grid;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's GUI framework: keeps the rows of a grid under a key (session and panel)
 * so that later requests can sort, filter and page them without asking again.
 */
@SuppressWarnings("rawtypes")
public class GridSnapshotManager
{
  private static final Map<String, List> SNAPSHOTS = new ConcurrentHashMap<String, List>();

  /**
   * @return the rows stored under the key, or null when there are none
   */
  public static List get(String key)
  {
    return SNAPSHOTS.get(key);
  }

  public static void add(String key, List rows)
  {
    SNAPSHOTS.put(key, rows);
  }

  public static void remove(String key)
  {
    SNAPSHOTS.remove(key);
  }
}
