package com.syrerio.tsm.vmware.vmcli.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Indexes one phase map built by the container, whose keys are "parent => (type)value" and whose
 * values are the parent names.
 */
public class Phase {
	
	// map keyed by node name and where values are maps of child types
	private HashMap<String, TreeMap<String, Object>> nodesMap;
	
	private HashMap<String, String> value2NodeMap;
	
	private HashMap<String, ArrayList<String>> value2NodesMap;
	
	// hashset of node names
	private HashSet<String> nodes; 
	
	// here we filter the parent and children from each TreeMap entry and store them in maps for easy look up later in the code
	public Phase(TreeMap<String, String> map) {
		nodesMap = new HashMap<String, TreeMap<String, Object>>();
		value2NodeMap = new HashMap<String, String>();
		value2NodesMap = new HashMap<String, ArrayList<String>>();
		nodes = new HashSet<String>();
		
		// The parent names collected here include those whose keys later fail the pattern.
		for (String node : map.values()) {
			// we're only going to store each node once in the HashSet
			if (nodes.contains(node))
				continue;
			
			// add to hashset
			nodes.add(node);
		}
				
		for (String child : map.keySet()) {	
			String node = (String)map.get(child);
			
			TreeMap<String, Object> children = null;
			
			if (nodesMap.containsKey(node)) {
				children = nodesMap.get(node);
			}
			else {
				// create and add to nodesMap
				children = new TreeMap<String, Object>();
				nodesMap.put(node, children);
			}
			
			// child should have 3 fields; 1) parent node, 2) child type, 3) child node
			Pattern p = Pattern.compile("(.+) => \\((.+?)\\)(.+)");
			Matcher m = p.matcher(child);
			
			String parentValue = "";
			String childType = "";
			String childValue = "";
			
			// A non-matching key leaves all three fields empty, so it is still recorded under the
			// empty child type with an empty value.
			if (m.matches()) {
				if (m.groupCount() != 3)
					continue;				

				parentValue = m.group(1);
				childType = m.group(2);
				childValue = m.group(3);
			}
			
			// need to add mapping between value and the node
			value2NodeMap.put(childValue, parentValue);
		
			ArrayList<String> list = null;
			
			if (value2NodesMap.containsKey(childValue)) {
				// get list
				list = value2NodesMap.get(childValue);
			}
			else {
				// create list
				list = new ArrayList<String>();				
			}
			
			// add parentnode
			list.add(parentValue);
			
			value2NodesMap.put(childValue, list);
			
			// if child types already exist in the map, then we need to use an ArrayList
			if (children.containsKey(childType)) {
				// probably more than one of child Type for this node
				Object obj = children.get(childType);
				
				ArrayList<String> childValues = null;
				
				if (obj instanceof String) {
					childValues = new ArrayList<String>();
					childValues.add((String)obj);
				}
				else if (obj instanceof ArrayList<?>)
					childValues = (ArrayList<String>)obj;

				childValues.add(childValue);
				
				// add back to map
				children.put(childType, childValues);
			}
			else
			 children.put(childType, childValue);
		}
	}
	
	public TreeMap<String, Object> getNodeInfo(String nodeName) {
		if (nodesMap.containsKey(nodeName))
			return (TreeMap<String, Object>) nodesMap.get(nodeName);
		else
			return null;
	}
	
	public Object getNodeAttrObj(String nodeName, String attr) {
		TreeMap<String, Object> map = getNodeInfo(nodeName);
				
		if (map != null) {			
			Object result = null;
			
			if (map.containsKey(attr)) {
				result = map.get(attr);
			}
			else
				return null;
			
			return result;
		}
		else
			return null;
	}
	
	public String getNodeAttrStr(String nodeName, String attr) {
		Object obj = getNodeAttrObj(nodeName, attr);
		
		if (obj != null && obj instanceof String) {
			return (String)obj;
		}
		
		return null;
	}
	
	// lookup the associated node given the value
	public String getNodeByValue(String value) {
		if (value2NodeMap.containsKey(value)) {
			return value2NodeMap.get(value);
		}
		else
			return null;
	}
	
	public ArrayList<String> getNodesByValue(String value) {
		if (value2NodesMap.containsKey(value)) {
			return value2NodesMap.get(value);
		}
		else
			return null;
	}
	
	/**
	 * Returns an empty list for a missing node or attribute, and also when only a single String
	 * value is stored.
	 */
	public ArrayList<String> getNodeAttrArray(String nodeName, String attr) {
		Object obj = getNodeAttrObj(nodeName, attr);
		
		if (obj != null && obj instanceof ArrayList<?>) {
			return (ArrayList<String>) obj;
		}
		
		return new ArrayList<String>();
	}
	
	public boolean containsNode(String node) {
		return nodes.contains(node);
	}
	
	public HashSet<String> getNodes() {
		return nodes;
	}
}
