/*
 * Builds one navigation-tree container node from given values or request parameters; its children
 * are added later and sorted by name in toString before serialization.
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.VimConstants;

import javax.servlet.http.HttpServletRequest;

public class NavContainerJsonObject extends NavContainerBase implements
        VimConstants {
    private JSONObject obj = new JSONObject();

    public NavContainerJsonObject(String containerId, String containerType,
            String containerName, String morType, String morId, String showVm) {
        obj.put("id", containerId);
        obj.put("type", containerType);
        obj.put("name", containerName);
        obj.put("morType", morType);
        obj.put("morId", morId);
        // The inherited children array is stored by reference, so children added later through the
        // base class appear when obj is serialized.
        obj.put("children", children);
        // Boolean.parseBoolean yields false for a null parameter or for any text other than "true"
        // in any letter case, which replaces the base default of true.
        this.showVm = Boolean.parseBoolean(showVm);
    }

    public NavContainerJsonObject(HttpServletRequest request) {
        this(request.getParameter("parentId"), request
                .getParameter("parentType"), request.getParameter("parentName"),
                request.getParameter("morType"), request.getParameter("morId"),
                request.getParameter("showVm"));
    }

    public void put(String name, Object value) {
        obj.put(name, value);
    }

    public String toString() {
        sortChildren();
        return obj.toString();
    }
}
