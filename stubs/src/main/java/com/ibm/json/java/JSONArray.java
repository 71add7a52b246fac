package com.ibm.json.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * Stand-in for the maker's JSON library: a JSON array is an ArrayList of values (String,
 * Boolean, Number, null, JSONObject, JSONArray). Reading and writing the text is handed on to
 * Jackson.
 */
@SuppressWarnings("rawtypes")
public class JSONArray extends ArrayList implements JSONArtifact
{
  private static final long serialVersionUID = 1L;

  /**
   * @param str JSON text of an array
   * @return the array; nested objects and arrays become JSONObject and JSONArray, whole numbers
   *         Long, other numbers Double
   * @throws IOException when the text is not a JSON array
   */
  public static JSONArray parse(String str) throws IOException
  {
    Object value = JsonText.read(str);
    if (!(value instanceof JSONArray))
    {
      throw new IOException("JSON text is not an array: " + str);
    }
    return (JSONArray) value;
  }

  public String serialize() throws IOException
  {
    return JsonText.write(this);
  }

  /**
   * @return the JSON text, as serialize gives it
   */
  public String toString()
  {
    try
    {
      return serialize();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }
}
