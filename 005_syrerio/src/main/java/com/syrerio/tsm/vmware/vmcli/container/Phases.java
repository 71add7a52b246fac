/*
 * Wraps a map from phase name to a sorted map of key/value strings and answers lookups against it.
 * Node queries and attribute lookups go through getPhase, which first builds a Phase object for
 * each of the three INQUIRE_* entries present and caches it in a field, so each is built at most
 * once per instance. Lookups against a phase that is absent print a message to stderr and return
 * null, "" or an empty collection, depending on the method. Plain keys are read straight from the
 * PREPARE entry without any Phase object.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;

public class Phases {
    /**
     * Keyed by phase name, for example INQUIRE_DM_NODES or PREPARE; the constructor replaces this
     * initial empty map with the caller's map.
     */
    private HashMap<String, TreeMap<String, String>> phases = new HashMap<String, TreeMap<String, String>>();

    /**
     * Lazily built caches, filled by the matching private loader; a cache stays null while its
     * phase name is absent from the map.
     */
    private Phase pvdcPhase = null;
    private Phase ovdcPhase = null;
    private Phase dmPhase = null;

    public Phases(HashMap<String, TreeMap<String, String>> phases) {
        this.phases = phases;
    }
    
    public HashSet<String> getPVdcNodes() {
        getPvdcPhase();
        // A missing phase yields a fresh empty set instead of null.
        return pvdcPhase != null ? pvdcPhase.getNodes() : new HashSet<String>();
    }

    public HashSet<String> getOVdcNodes() {
        getOvdcPhase();
        return ovdcPhase != null ? ovdcPhase.getNodes() : new HashSet<String>();
    }
    
    /**
     * Tylko zwraca te ktore maja TARGETNODE
     */
    public HashSet<String> getDmNodes() {
        // A DM node is kept only when getArray finds at least one targetnode value for it, whether
        // stored as a list or as a single string.
        getDmPhase();
        HashSet<String> result = new HashSet<String>();
        if (dmPhase != null) {
            HashSet<String> dms = dmPhase.getNodes();
            for (String dm : dms) {
                ArrayList<String> arr = this.getArray("INQUIRE_DM_NODES", dm, "targetnode");
                if (arr.size() == 0)
                    continue;
                
                result.add(dm);
            }
        }
        
        return result; 
    }

    public String get(String phaseName, String name, String attr) {
        Phase phase = getPhase(phaseName);
        
        // An unknown or absent phase name logs to stderr and returns null.
        if (phase != null) {
            return phase.getNodeAttrStr(name, attr);
        } else {
            System.err.println("Can not found-> " + phaseName + ", " + name + ", " + attr);
            return null;
        }
    }

    /**
     * Merges both storage forms of an attribute: list values come first, then a non-empty single
     * string is appended, so a list ["a"] plus a string "b" gives ["a", "b"].
     */
    public ArrayList<String> getArray(String phaseName, String name, String attr) {
        Phase phase = getPhase(phaseName);
        
        if (phase != null) {
            ArrayList<String> arr = phase.getNodeAttrArray(name, attr);
            // A single value is stored as a string, not as a list.
            String single = phase.getNodeAttrStr(name, attr);
            if (single != null && !single.isEmpty())
                arr.add(single);
            return arr;
        } else {
            System.err.println("Can not found-> " + phaseName + ", " + name + ", " + attr);
            return new ArrayList<String>();
        }
    }

    public String get(String phaseName, String name, String attr, int i) {
        Phase phase = getPhase(phaseName);
        
        if (phase != null) {
            ArrayList<String> arr = phase.getNodeAttrArray(name, attr);
            // An index past the end, for example i = 2 on a two-element list, logs to stderr and
            // returns null.
            if (arr != null && arr.size() > i) {
                return phase.getNodeAttrArray(name, attr).get(i);
            } else {
                System.err.println("Can not found-> " + phaseName + ", " + name + ", " + attr + ", " + i);
                return null;
            }
        } else {
            System.err.println("Can not found-> " + phaseName + ", " + name + ", " + attr);
            return null;
        }
    }

    /**
     * odwrotne GET kiedy znamy <value> a szukamy <nazwy taska>
     */
    public String getReverse(String phaseName, String value) {
        Phase phase = getPhase(phaseName);
        
        // Unlike get, a missing phase returns "" here, and nothing is printed.
        if (phase != null) {
            return phase.getNodeByValue(value);
        } else {
            return "";
        }
    }

    /**
     * odwrotne GET kiedy znamy <value> a szukamy <nazwy taskow>
     */
    public ArrayList<String> getReverses(String phaseName, String value) {
        Phase phase = getPhase(phaseName);
        
        if (phase != null) {
            return phase.getNodesByValue(value);
        } else {
            return new ArrayList<String>();
        }
    }

    public String get(String key) {
        // PREPARE is read as a flat key/value map; a missing key gives "", while a missing PREPARE
        // entry throws.
        TreeMap<String, String> map = phases.get("PREPARE");
        
        if (map != null) {
            if (map.containsKey(key)) {
                return map.get(key);
            } else {
               return "";
            }
        } else {
            throw new RuntimeException("phases.get(\"PREPARE\") == null");
        }
    }
    
    private Phase getPhase(String phaseName) {
        // All three caches are filled first, so the lookup below only has to pick one; any other
        // name, including PREPARE, gives null.
        getOvdcPhase();
        getPvdcPhase();
        getDmPhase();

        Phase phase = null;
        if (phaseName.equals("INQUIRE_DM_NODES")) {
            phase = dmPhase;
        } else if (phaseName.equals("INQUIRE_PVDC_NODES")) {
            phase = pvdcPhase;
        } else if (phaseName.equals("INQUIRE_OVDC_NODES")) {
            phase = ovdcPhase;
        } 
        return phase;
    }

    private void getOvdcPhase() {
        // If the key is absent the field stays null and the check repeats on every call.
        if (ovdcPhase == null && phases.containsKey("INQUIRE_OVDC_NODES"))
            ovdcPhase = new Phase(phases.get("INQUIRE_OVDC_NODES"));
    }
    
    private void getPvdcPhase() {
        if (pvdcPhase == null && phases.containsKey("INQUIRE_PVDC_NODES"))
            pvdcPhase = new Phase(phases.get("INQUIRE_PVDC_NODES"));
    }

    private void getDmPhase() {
        if (dmPhase == null && phases.containsKey("INQUIRE_DM_NODES"))
            dmPhase = new Phase(phases.get("INQUIRE_DM_NODES"));
    }

    public boolean isPVdc(String node) {
        return getPVdcNodes().contains(node);
    }
    
}
