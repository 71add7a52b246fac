/*
 * Fills the datacenter field of task records by mapping a datacenter node name to its datacenter
 * name through TsmConfig. Schedule records carry the node inside an options string, as its
 * -asnodename= value; other records carry it in datacenterNodeName. Records are changed in place,
 * and a node the config does not know is shown as "* " followed by the node name.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;

public class DcNodeToName {
    private static final String ASNODENAME = "-asnodename=";
    
    public static final String NO_DATACENTER_NODE_FROM_VMCLI_RESULT = "No Datacenter Node from VMCLI Result.";
    private static final String NO_DATACENTER_NODE_FROM_TSM_SELECT_RESULT = "No Datacenter Node from TSM Select Result.";
    
    
    private static final String DATACENTER_NODE_NAME = "datacenterNodeName";
    
    private static final String OPTIONS = "options";
    
    /**
     * The returned array holds the same objects as the input, each updated in place.
     */
    public JSONArray handleNodesToNames(TsmConfig config, JSONArray arr) {
        JSONArray arrNew = new JSONArray();
        
        for (Object obj : arr) {
            JSONObject task = (JSONObject) obj;
            arrNew.add(handleNodeToName(config, task));
        }
        return arrNew;
    }
    
    public JSONObject handleNodeToName(TsmConfig config, JSONObject obj) {
        // Any non-null options value sends the record down the schedule path.
        if (null != obj.get(OPTIONS)) {
            return tsmScheNodeToName(config, obj);
        }

        return vmcliNodeToName(config, obj);
    }

    public JSONObject vmcliNodeToName(TsmConfig config, JSONObject obj) {
        String name = "";

        // An existing datacenter other than UNSPECIFIED is kept unchanged.
        if ((null != obj.get("datacenter")) 
                && !obj.get("datacenter").equals("UNSPECIFIED")) {
            return obj;
        }
        
        String dcNode = (String) obj.get(DATACENTER_NODE_NAME);
        
        if (dcNode != null && !dcNode.equals("UNSPECIFIED")) {
            name = getDcNameFromDcNode(config, dcNode);
        } else {
            name = NO_DATACENTER_NODE_FROM_VMCLI_RESULT;
        }
        
        obj.put("datacenter", name);
        return obj;
    }
    
    public JSONObject tsmScheNodeToName(TsmConfig config, JSONObject obj) {
        String name = "";

        String options = (String) obj.get(OPTIONS);
        if (options != null) {
            // The match is case-sensitive, and the value ends at the next space or the end of the
            // string. Example: "-asnodename=DCNODE1 -mode=full" yields DCNODE1. An option with
            // nothing after the equals sign passes an empty node name on.
            int start = options.indexOf(ASNODENAME);

            int end = options.indexOf(" ", start);

            if (start != -1) {
                String dcNode = "";
                if (end != -1) {
                    dcNode = options
                    .substring(start + ASNODENAME.length(), end);
                } else {
                    if (options.length() > start + ASNODENAME.length()) {
                        dcNode = options.substring(start + ASNODENAME.length());
                    }
                }
                
                name = getDcNameFromDcNode(config, dcNode);
            } else {
                name = NO_DATACENTER_NODE_FROM_TSM_SELECT_RESULT;
            }
        } else {
            name = NO_DATACENTER_NODE_FROM_TSM_SELECT_RESULT;
        }

        obj.put("datacenter", name);
        return obj;
    }
    

    public String getDcNameFromDcNode(TsmConfig config, String dcNode) {
        
        String dcName = config.getDataCenterName(dcNode);

        // A null lookup marks the node as unresolved by prefixing "* ".
        return dcName==null? "* " + dcNode: dcName;
    }

    
}
