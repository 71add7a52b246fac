/*
 * Builds the list of vCenter privileges needed by the product mode in the static field mode,
 * reading per-version privilege lists from one or both XML files. getCombineSet reads the FCM
 * and/or TSM file and merges the names. It also records, in static flags, whether each set came
 * back empty and whether a version was missing. getCombineList caches the sorted result
 * statically. validatePrivilegeEmpty and the static getters only report the last getCombineSet
 * run, so they must be called after it. isNoXMLParsingError validates the same files separately
 * and remembers the last one checked.
 */
package com.syrerio.tsm.vmware.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public class PrivilegesLoader {
	private static final String VCENTER = "vCenter";
	private static final String ALL_PRIVILEGES_FROM_XML = "\nAll Privileges Defined:";
	private static final String TAB = "\t";
	private static final String TSM = TsmConstants.CN_TSM;
	private static final String BOTH = TsmConstants.CN_BOTH;
	private static final String FCM = TsmConstants.CN_FCM;
	private static final String DATACENTER = "Datacenter";
	private static final String PRIVILDGE = "Privilege";
	
	public static final String TSM_P_FILE = "TSMRequiredPermissionsList.xml";
	public static final String FCM_P_FILE = "FCMRequiredPermissionsList.xml";
	
	private String lastTestXml = null;
	/**
	 * Sorted privilege cache shared by all instances; filled by getCombineList and reused until
	 * refresh is requested.
	 */
	private static ArrayList<String> list = null;
	/**
	 * Decides which files are read: FCM, TSM or BOTH; any other value reads neither and yields an
	 * empty result.
	 */
	public static String mode = TsmConstants.CN_BOTH;
	private static boolean fcmPrivilegesEmpty = false;
	private static boolean tsmPrivilegesEmpty = false;
	private static boolean isVcenterVersionCanBeFoundInXml = false;
	
	public PrivilegesLoader(){
		
	}
	
	                    
	/**
	 * Returns an empty list when the file cannot be found or has no entry for vcenterVersion.
	 * Callers therefore see a missing file and a missing version the same way as an empty version
	 * entry.
	 */
	public ArrayList<String> readPriviledges(String fileName, String type, String vcenterVersion){
		File xml = PathConstructor.getFile(fileName);
		ArrayList<String> list = new ArrayList<String>();
		if(xml!=null){    
			// Looked up by vCenter version below; the list for a matching version is returned as
			// is.
			HashMap<String, ArrayList<String>> map = XMLTool.getMap4Levels(xml, VCENTER, "version", type, PRIVILDGE);
			if (map.containsKey(vcenterVersion)){
				list = map.get(vcenterVersion);
			} else {
				// The flag stays set until the next getCombineSet resets it, and is read through
				// isVcenterVersionCanNotBeFoundInXml.
				if(!isVcenterVersionCanBeFoundInXml){
					isVcenterVersionCanBeFoundInXml = true;
				}
				System.err.println("Vcenter version can not be handled with privilege list: " + vcenterVersion +", only support: "+ map.keySet() + " in " + fileName);
			}
			System.out.println(list);
		}else{
			System.err.println("Can not identify privileges: " + type);
		}
		return list;
	}
	
	public ArrayList<String> readFCMPriviledges(String type, String vcenterVersion){
		return readPriviledges(FCM_P_FILE, type, vcenterVersion);
	}
	
	public ArrayList<String> readTSMPriviledges(String type, String vcenterVersion){
		return readPriviledges(TSM_P_FILE, type, vcenterVersion);
	}

	public HashSet<String> getCombineSet(String type, String vcenterVersion){
		HashSet<String> result = new HashSet<String>();
		// Resets all three static flags so they describe only this call.
		isVcenterVersionCanBeFoundInXml = false;
		System.out.println("Vcenter version: " + vcenterVersion);
		fcmPrivilegesEmpty = false;
		tsmPrivilegesEmpty = false;
		
		if(mode.equals(FCM) || mode.equals(BOTH)){
			HashSet<String> fcmSet =array2Set(readFCMPriviledges(type, vcenterVersion));
			fcmPrivilegesEmpty = fcmSet.size() == 0;
			result.addAll(fcmSet);
		}
		if(mode.equals(TSM) || mode.equals(BOTH)){
			HashSet<String> tsmSet = array2Set(readTSMPriviledges(type, vcenterVersion));
			tsmPrivilegesEmpty = tsmSet.size() == 0;
			result.addAll(tsmSet);
		}
	
		return result;
	}
	
	public ArrayList<String> getCombineList(String vcenterVersion){
		return getCombineList (vcenterVersion, false);
	}
	
	public ArrayList<String> getCombineList(String vcenterVersion, boolean refresh){
		return getCombineList(DATACENTER, vcenterVersion, refresh);
	}
	
	/**
	 * The type and version matter only when the cache is empty or refresh is true. Otherwise the
	 * earlier list is returned, even for a different version.
	 */
	public ArrayList<String> getCombineList(String type, String vcenterVersion, boolean refresh){
		if(list == null || refresh){
			list = set2Array(getCombineSet(type, vcenterVersion));
			Trace.trPrintf(Trace.UTIL, PrivilegesLoader.class, "getCombineList", ALL_PRIVILEGES_FROM_XML);
			for(String p : list){
				Trace.trPrintf(Trace.UTIL, PrivilegesLoader.class, "getCombineList", TAB + p);
			}
		}
		return list;
	}
	
	public HashSet<String> array2Set(ArrayList<String> list){
		HashSet<String> set = new HashSet<String>();
		for(String item : list){
			if(!set.contains(item)){
				set.add(item);
			}
		}
		return set;
	}
	
	/**
	 * Drops null entries and sorts the rest in natural String order.
	 */
	public ArrayList<String> set2Array(HashSet<String> set){
		ArrayList<String> list = new ArrayList<String>();
		for(String item : set){
			if(item!=null){
				list.add(item);
			}
		}
		Collections.sort(list);
		return list;
	}
	
	/**
	 * In BOTH mode the result is false if either set was empty; FCM or TSM checks only that set,
	 * and other modes give true.
	 */
	public static boolean validatePrivilegeEmpty(String vcenterVersion){
		boolean result = true;
		if(mode.equals(FCM) || mode.equals(BOTH)){
			result = !fcmPrivilegesEmpty;
		}
		if (result && (mode.equals(TSM) || mode.equals(BOTH))){
			result = !tsmPrivilegesEmpty;
		}
		return result;
	}

    public boolean isNoXMLParsingError(){
		boolean result = true;
		File xml;
	    if(mode.equals(FCM)){
	    	xml = PathConstructor.getFile(FCM_P_FILE);
	    	result = XMLTool.validate(xml);
	    	lastTestXml = FCM_P_FILE;
	    } else if(mode.equals(TSM)){
	    	xml = PathConstructor.getFile(TSM_P_FILE);
	    	result = XMLTool.validate(xml);
	    	lastTestXml = TSM_P_FILE;
	       } else if(mode.equals(BOTH)){
	    	   xml = PathConstructor.getFile(TSM_P_FILE);
	    	   result = XMLTool.validate(xml);
		    	lastTestXml = TSM_P_FILE;
		    	if(result){
		    		xml = PathConstructor.getFile(FCM_P_FILE);
		    		result = XMLTool.validate(xml);
		    		lastTestXml = FCM_P_FILE;
		    	}
	    	}
		return result;
    }
	
    public String getLastTestXml(){
    	return lastTestXml;
    }
       
    public static boolean isFcmPrivilegesEmpty(){
    	return fcmPrivilegesEmpty;
    }
    
    public static boolean isTsmPrivilegesEmpty(){
    	return tsmPrivilegesEmpty;
    }
    
    public static boolean isVcenterVersionCanNotBeFoundInXml(){
    	return isVcenterVersionCanBeFoundInXml;
    }
}
