/*
 * Keeps a process-wide, bounded history of recent command runs in a static list and renders it as
 * JSON. The add methods and clear take the same class lock as getJSONList, so trimming and
 * appending happen as one step.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.LinkedList;

public class VmcliHistory {
	
	/**
	 * Ordered oldest first: add removes from the front and appends at the back.
	 */
	private static LinkedList<VmcliCmd> list =  new LinkedList<VmcliCmd>(); 
	private static int SIZE = 100; 

	public static synchronized void add(String cmd, long startTime, long endTime, long seq) {
		add(new VmcliCmd(cmd, startTime, endTime, seq));
	} 
	
	public static synchronized void add(VmcliCmd cmd) {
		// Holds at most SIZE entries; when 100 are held, the oldest is removed before the new one
		// is appended.
		while (list.size() >= SIZE) {
			list.removeFirst();
		}
		list.addLast(cmd);
	}

	/**
	 * Synchronized, so it iterates the shared list under the same lock that add() takes.
	 */
	public static synchronized JSONArray getJSONList() {
		JSONArray array = new JSONArray(); 
		// Each entry becomes an object with cmd, startTime, duration and seq keys, filled with
		// VmcliCmd's formatted strings.
		for (VmcliCmd cmd : list) {
			JSONObject obj = new JSONObject(); 
			obj.put("cmd", cmd.getCmd());
			obj.put("startTime", cmd.getStartTimeStr());
			obj.put("duration", cmd.getDurationStr());
			obj.put("seq", cmd.getSeqStr());
			array.add(obj);
		}
		return array; 
	}

	public synchronized static void clear() {
		list.clear();
	}
	
	public static int size() {
		return list.size(); 
	}
	
	public static VmcliCmd get(int i) {
		if (i < list.size()) {
			return list.get(i);
		} else {
			// An index at or beyond the size raises this RuntimeException, with both numbers in
			// the message.
			throw new RuntimeException("List size: " + list.size() + " but want to get: " + i );
		}
	}

	public static LinkedList<VmcliCmd> getList() {
		return list;
	}
}
