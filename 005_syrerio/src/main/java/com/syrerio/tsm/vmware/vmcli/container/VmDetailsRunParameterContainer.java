/*
 * Collects VM-level attributes as name/value pairs and a list of per-disk attribute maps, and
 * renders both as JSON text with a "VmDetails" object and a "VmDisksDetails" array. The getters
 * return the live collections, so changes made through them show up in later toString output.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@SuppressWarnings("restriction")
public class VmDetailsRunParameterContainer {
  /**
   * Keeps attributes in insertion order; adding the same name twice keeps only the later value.
   */
  private LinkedHashMap<String, String> vmDetails = new LinkedHashMap<String, String>();
  private List<LinkedHashMap<String, String>> vmDiskDetailsList = new ArrayList<LinkedHashMap<String, String>>();

  public void addVmDetails(String attrName, String attrValue) {
    vmDetails.put(attrName, attrValue);
  }

  public void addVmDiskDetails(LinkedHashMap<String, String> vmDiskAttr) {
    // Stores the caller's map itself, so later edits to that map also show up here.
    vmDiskDetailsList.add(vmDiskAttr);
  }

  public LinkedHashMap<String, String> getVmDetails() {
    return this.vmDetails;
  }

  public List<LinkedHashMap<String, String>> getVmDiskDetailsList() {
    return this.vmDiskDetailsList;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {

    JSONObject jsonResult = new JSONObject();
    JSONArray vmDisksDetailJsonArray = new JSONArray();
    JSONObject vmDetailsJson = new JSONObject();

    vmDetailsJson.putAll(getVmDetails());

    JSONObject diskDetailJsonObj = null;
    for (LinkedHashMap<String, String> diskDetail : getVmDiskDetailsList()) {

      // A new JSONObject for each disk keeps every array element limited to that disk's
      // attributes; with no disks the array is empty.
      diskDetailJsonObj = new JSONObject();
      diskDetailJsonObj.putAll(diskDetail);

      vmDisksDetailJsonArray.add(diskDetailJsonObj);
    }

    jsonResult.put("VmDetails", vmDetailsJson);
    jsonResult.put("VmDisksDetails", vmDisksDetailJsonArray);

    // Example: one attribute name=vm1 and one disk map gives an object whose VmDetails holds
    // name:vm1 and whose VmDisksDetails holds one element.
    return jsonResult.toString();
  }
}
