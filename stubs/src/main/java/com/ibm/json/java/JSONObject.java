package com.ibm.json.java;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for the maker's JSON library: a JSON object is a HashMap of names to values (String,
 * Boolean, Number, null, JSONObject, JSONArray). Reading and writing the text is handed on to
 * Jackson.
 */
@SuppressWarnings("rawtypes")
public class JSONObject extends HashMap implements JSONArtifact
{
  private static final long serialVersionUID = 1L;

  /**
   * @param str JSON text of an object
   * @return the object; nested objects and arrays become JSONObject and JSONArray, whole
   *         numbers Long, other numbers Double
   * @throws IOException when the text is not a JSON object
   */
  public static JSONObject parse(String str) throws IOException
  {
    return JsonText.read(str, JSONObject.class);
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
    return JsonText.text(this);
  }
}
