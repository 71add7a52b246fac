package com.syrerio.tsm.vmware.util;

public class TreeJsonHelper implements VimConstants{
	
	/**
	 * Builds a tree node id by joining all parts with "###".
	 * @param type
	 * @param name
	 * @param childType
	 * @param datacenterName
	 * @param morType
	 * @param morId
	 * @return
	 */
	public static String getId(String type, String name, String childType, String datacenterName, String morType, String morId) {
		// Parts are not escaped, so a name containing "###" makes the id ambiguous to split. Null
		// parts appear as "null".
		return type + "###" + name + "###" + childType + "###" + datacenterName + "###" + morType + "###" + morId;
	}
}
