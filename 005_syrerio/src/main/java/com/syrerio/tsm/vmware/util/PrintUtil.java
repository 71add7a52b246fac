/*
 * Formats console output and readable summaries of vSphere property-collector filter specs. printf
 * turns each argument into a string before formatting. getRetrieveDetailStr combines three parts:
 * the start object type, the nested traversal chain from getSelectionStr and the requested
 * properties from getTargetPropertiesStr, each indented with tabs from getTabStr.
 */
package com.syrerio.tsm.vmware.util;

import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrintUtil {

	
	/**
	 * Lists become one string with elements separated by newlines, and Object arrays use
	 * Arrays.toString. Anything else uses toString, so every format specifier receives a String; a
	 * null argument throws NullPointerException at toString.
	 */
	public static void printf(String pattern, Object...objs){
		String[] target = new String[objs.length];
		for(int i=0; i<objs.length; i++){
			Object o = objs[i];
			if(o instanceof ArrayList){
				StringBuffer sb = new StringBuffer();
				@SuppressWarnings({"unchecked", "rawtypes"})
				ArrayList<Object> list = (ArrayList)o;
				for(int j=0; j<list.size(); j++){
					if(j!= 0){
						sb.append("\n");
					}
					sb.append(list.get(j).toString());
				}
				target[i] = sb.toString();
			}else if(o instanceof Object[]){
				target[i] = Arrays.toString((Object[])o);
			}else{
				target[i] = o.toString();
			}
		}
		
		// The cast passes the converted strings as the varargs array itself, so the first string
		// fills the first specifier.
		System.out.printf(pattern, (Object[])target);
	}
	
	/**
	 * Describes only the first ObjectSet of the first PropertyFilterSpec.
	 * 
	 * @param pfsList
	 * @return
	 */
	public static String getRetrieveDetailStr(List<PropertyFilterSpec> pfsList){
		// Throws IndexOutOfBoundsException if the list or its first object set is empty.
		ObjectSpec os = pfsList.get(0).getObjectSet().get(0);
		String startType = os.getObj().getType();
		String selectionStr = getSelectionStr(os.getSelectSet(), 2);
		String propertyStr = getTargetPropertiesStr(pfsList, 1);
		
		String retrieveDetail = String.format("Retrieving from vCenter...\n\tFrom: %s, %s, %s", startType, selectionStr, propertyStr);
		return retrieveDetail;
	}
	
	/**
	 * Only the first filter spec is read. The result always starts with a newline and level tabs,
	 * even with no property specs, and each entry prints as Type: [paths], joined by commas.
	 */
	public static String getTargetPropertiesStr(List<PropertyFilterSpec> pfsList, int level){
		List<PropertySpec> dps = pfsList.get(0).getPropSet();
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		sb.append(getTabStr(level));
		if(dps.size() > 0){
			for(int i=0; i<dps.size(); i++){
				if(i!= 0){
					sb.append(", ");
				}
				PropertySpec s = dps.get(i);
				sb.append(s.getType());
				sb.append(": ");
				sb.append(s.getPathSet());
			}
		}
		return sb.toString();
	}
	
	/**
	 * Only TraversalSpec entries are printed, each on its own line as Type.path with its name,
	 * followed by its own select set one tab deeper. Plain SelectionSpec references add nothing,
	 * and an empty list gives an empty string.
	 */
	public static String getSelectionStr(List<SelectionSpec> selectionSpecList, int level){
		StringBuilder sb = new StringBuilder();
		if(selectionSpecList.size() > 0){
			for(int i=0; i<selectionSpecList.size(); i++){
				SelectionSpec s = selectionSpecList.get(i);
				if(s instanceof TraversalSpec){
					sb.append("\n");
					sb.append(getTabStr(level));
					TraversalSpec ts = (TraversalSpec)s;
					sb.append(ts.getType());
					sb.append(".");
					sb.append(ts.getPath());
					sb.append("(TraversalSpec name: ");
					sb.append(ts.getName());
					sb.append(")");
					sb.append(getSelectionStr(ts.getSelectSet(), level + 1));
				}
			}
		}
		return sb.toString();
	}
	
	public static String getTabStr(int level){
		StringBuilder sb = new StringBuilder();
		for(int j=0; j<level; j++){
			sb.append("\t");
		}
		return sb.toString();
	}
}
