package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;

import java.util.ArrayList;
import java.util.Vector;

/*Turns the string lists of vmcli results into JSON arrays.
 */
public class JsonUtil {

  public static JSONArray arrayListToJsonArray(ArrayList<String> list) {
    JSONArray arr = new JSONArray();
    if (list != null) {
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
