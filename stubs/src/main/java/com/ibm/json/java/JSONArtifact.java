package com.ibm.json.java;

import java.io.IOException;

/**
 * Stand-in for the maker's JSON library: the common type of JSONObject and JSONArray.
 */
public interface JSONArtifact
{
  /**
   * @return the JSON text of this object or array
   */
  String serialize() throws IOException;
}
