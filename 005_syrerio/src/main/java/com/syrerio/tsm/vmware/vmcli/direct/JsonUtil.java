package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Copies a list or vector of strings into a new JSON array; null gives an empty array.
 */
public class JsonUtil {

  public static JSONArray arrayListToJsonArray(ArrayList<String> list) {
    JSONArray arr = new JSONArray();
    if (list != null) {
      // The strings are copied into the array, so later changes to the list do not reach it; null
      // elements are copied as they are.
      arr.addAll(list);
    }
    return arr;
  }

  public static JSONArray vectorToJsonArray(Vector<String> vector) {
    JSONArray arr = new JSONArray();
    if (vector != null) {
      arr.addAll(vector);
    }
    return arr;
  }
}
