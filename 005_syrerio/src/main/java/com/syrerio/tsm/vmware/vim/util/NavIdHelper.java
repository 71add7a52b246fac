/*
 * Splits a six-field "###"-joined id into values for the getters. getName and getMorType move
 * stray "#" prefixes between fields, so call them before getChildType or getDcName.
 */
package com.syrerio.tsm.vmware.vim.util;

/**
 * Helps parsing the id string that is used to uniquely identify every navigable
 * vSphere Entity
 * 
 */
public class NavIdHelper {

    public static String ID_DILIM = "###";

    private String type = "";
    private String name = "";
    private String childType = "";
    private String dcName = "";
    private String morType = "";
    private String morId = "";

    /**
     * String.split treats "###" as a regex and drops trailing empty strings, so an id whose last
     * fields are empty yields fewer than six items and is rejected.
     */
    public NavIdHelper(String id) {
        String[] items = id.split(ID_DILIM);
        if (items.length != 6) {
            throw new RuntimeException("Not a valid id: " + id);
        }
        this.type = items[0];
        this.name = items[1];
        this.childType = items[2];
        this.dcName = items[3];
        this.morType = items[4];
        this.morId = items[5];
    }

    public String getType() {
        return type;
    }

    public String getName() {
        // For name "b" and childType "#c", the text up to and including the last "#" moves onto
        // name, giving "b#" and "c". Later calls find no "#" and change nothing.
        int i = childType.lastIndexOf("#");
        if (i != -1) {
            name = name + childType.substring(0, i + 1);
            childType = childType.substring(i + 1);
        }
        return name;
    }

    public String getChildType() {
        return childType;
    }

    public String getDcName() {
        return dcName;
    }

    public String getMorType() {
        int i = morType.lastIndexOf("#");
        if (i != -1) {
            dcName = dcName + morType.substring(0, i + 1);
            morType = morType.substring(i + 1);
        }
        return morType;
    }

    public String getMorId() {
        return morId;
    }

}
