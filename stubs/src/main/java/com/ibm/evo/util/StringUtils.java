package com.ibm.evo.util;

import java.util.Arrays;
import java.util.Collection;

/**
 * Stand-in for the maker's GUI framework: joins items with a separator.
 */
public class StringUtils
{
  public static String Join(Object[] items, String separator)
  {
    return Join(Arrays.asList(items), separator);
  }

  public static String Join(Collection<?> items, String separator)
  {
    StringBuilder joined = new StringBuilder();
    for (Object item : items)
    {
      if (joined.length() > 0)
      {
        joined.append(separator);
      }
      joined.append(item);
    }
    return joined.toString();
  }
}
