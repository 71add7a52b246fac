package com.ibm.evo.json.helpers;

import java.lang.reflect.Method;

/**
 * Stand-in for the maker's GUI framework: finds the JavaBean setter of a property.
 */
public class BeanUtils
{
  /**
   * @return the public one-argument method set&lt;Property&gt; of the class, or null when it has
   *         none
   */
  public static Method getPropertySetter(Class<?> beanClass, String property)
  {
    if (property == null || property.isEmpty())
    {
      return null;
    }
    String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (Method method : beanClass.getMethods())
    {
      if (method.getName().equals(name) && method.getParameterCount() == 1)
      {
        return method;
      }
    }
    return null;
  }
}
