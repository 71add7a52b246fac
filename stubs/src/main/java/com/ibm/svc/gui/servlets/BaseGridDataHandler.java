package com.ibm.svc.gui.servlets;

import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the maker's GUI framework: the base of the servlets that serve the rows of a grid.
 * A POST goes to handlePost; the helpers match the rows, turned into beans of dataClass, against
 * the grid's filters.
 * <p>
 * A simple filter is a JSON object {"fieldName": f, "query": q, "exactMatch": b}; the query
 * matches the field's text without regard to case, anywhere in it unless exactMatch is true. An
 * advanced filter is a JSON array of such objects, and a row passes when it matches all of them.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseGridDataHandler extends HttpServlet
{
  private static final long serialVersionUID = 1L;

  /**
   * The bean class whose getters the filters read.
   */
  protected Class dataClass;

  protected void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
  {
    handlePost(request, response);
  }

  protected abstract void handlePost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException;

  /**
   * @return the public no-argument getter of the field in dataClass, or null when it has none
   */
  @SuppressWarnings("unchecked")
  protected Method getCustomFieldGetter(String fieldName)
  {
    if (dataClass == null || fieldName == null || fieldName.isEmpty())
    {
      return null;
    }
    String name = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
    for (String prefix : new String[] { "get", "is" })
    {
      try
      {
        return dataClass.getMethod(prefix + name);
      }
      catch (NoSuchMethodException e)
      {
        // try the next prefix
      }
    }
    return null;
  }

  /**
   * @return the pattern of the filter's query, or null when the query is empty
   */
  protected Pattern getPattern(JSONObject filter)
  {
    String query = (String) filter.get("query");
    if (query == null || query.isEmpty())
    {
      return null;
    }
    String wildcard = Boolean.TRUE.equals(filter.get("exactMatch")) ? "" : ".*";
    return Pattern.compile(wildcard + Pattern.quote(query) + wildcard,
        Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
  }

  /**
   * @return whether the value that the getter reads from the bean matches the pattern
   */
  protected boolean isMatching(Method getter, Object bean, Pattern pattern)
  {
    try
    {
      Object value = getter.invoke(bean);
      return value != null && pattern.matcher(value.toString()).matches();
    }
    catch (ReflectiveOperationException e)
    {
      return false;
    }
  }

  /**
   * @return whether the bean matches every filter of the array
   */
  protected boolean evalAdvExpr(List filters, Object bean)
  {
    for (Object item : filters)
    {
      JSONObject filter = (JSONObject) item;
      Pattern pattern = getPattern(filter);
      if (pattern == null)
      {
        continue;
      }
      Method getter = getCustomFieldGetter((String) filter.get("fieldName"));
      if (getter == null || !isMatching(getter, bean, pattern))
      {
        return false;
      }
    }
    return true;
  }
}
