/*
 * Reads named property values out of vim25 ObjectContent results and prints them for debugging.
 * The list overloads use only the first ObjectContent and delegate to the single-object
 * getProperty. That method scans the property set in order for an exact name match and returns
 * null when nothing matches. The typed wrappers then cast that value or call toString on it.
 * printContent walks every element and prints each property to standard output in a format chosen
 * by the value's runtime class.
 */
package com.syrerio.tsm.vmware.util;

import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.List;

public class ObjContentUtil {
	
	//One level object content steps to each specified property only. No further property distance
	//first of object contents list
	public static Object getProperty(List<ObjectContent> listObjContent,
			String property)
	{
		Object result=null;
		
		ObjectContent objContent=null;
		
		// A null or empty list, or a null first element, yields null rather than an exception.
		if(listObjContent==null || listObjContent.size()==0 )
			return result;
		
		objContent=listObjContent.get(0);//only the first object content is used
		
		if(objContent==null)
			return result;
		
		return getProperty(objContent, property);
		
	}
	
	public static String getStringProperty(List<ObjectContent> listObjContent,
			String property)
	{
		// Calls toString on the found value, so a missing property or an empty list throws
		// NullPointerException here.
		return getProperty(listObjContent, property).toString();
	}
	
	public static ManagedObjectReference getMorProperty(List<ObjectContent> listObjContent,
			String property)
	{
		return (ManagedObjectReference)getProperty(listObjContent, property);
	}
	
	public static boolean isTrueProperty(List<ObjectContent> listObjContent, 
			String property)
	{
		// Any text other than "true", ignoring case, gives false; a missing property throws
		// NullPointerException from toString.
		return Boolean.parseBoolean(getProperty(listObjContent, property).toString());
	}

	///one single object content object
	public static Object getProperty(ObjectContent objContent,
			String property)
	{
		Object result=null;
		
		List<DynamicProperty> listdp=null;
		DynamicProperty dp=null;
		
		if(objContent==null)
			return result;
		
		listdp=objContent.getPropSet();
		
		// Only the first property with a matching name is returned, and names are compared
		// case-sensitively.
		for(int i=0;i<listdp.size();i++)
		{
			dp= listdp.get(i);
			if(dp.getName().equals(property))
			{
				result=dp.getVal();
				break;
			}
		}
		
		return result;
	}
	
	//one single object content object
	public static String getStringProperty(ObjectContent objContent, String property)
	{
		// A direct cast, unlike the list overload's toString. A non-String value throws
		// ClassCastException, and a missing property gives null.
		return (String)getProperty(objContent, property);
	}
	
	//one single object content object
	public static ManagedObjectReference getMorProperty(ObjectContent objContent, String property)
	{
		return (ManagedObjectReference)getProperty(objContent, property);
	}
	
	public static void printContent(List<ObjectContent> listObjContent)
	{
	   	ObjectContent objectContent = null;
    	ManagedObjectReference mor=null;
    	DynamicProperty pc=null;
    	
    	if(listObjContent!=null )
    	{
    		for(int oci=0;oci<listObjContent.size();oci++)
    		{
    			objectContent = listObjContent.get(oci);
    			mor = objectContent.getObj();
    			List<DynamicProperty> listdp= objectContent.getPropSet();
    			System.out.printf("\n[%d] Object Type : %s", oci+1,mor.getType());
    			System.out.println("  (Reference Value : " + mor.getValue()+")");
    			
    			if(listdp != null)
    			{
    				for(int pci=0;pci<listdp.size();pci++)
    				{
    					pc=listdp.get(pci);
    					System.out.print("   Property Name : " + pc.getName()+", ");
    					// Each property value must be non-null, because its class picks the output
    					// format; each element's obj must be non-null as well.
    					Class clazz =pc.getVal().getClass();
    					String className = clazz.getName();
    					
    					if(!clazz.isArray() && clazz.getName().indexOf("ManagedObjectReference") == -1)
    						System.out.println("   Property Value : " + pc.getVal());
    					else if(className.indexOf("ManagedObjectReference") != -1){
    						// ArrayOfManagedObjectReference also contains the shorter class name,
    						// so it is tested before the single-reference cast.
    						if(className.indexOf("ArrayOfManagedObjectReference") != -1){
    							ArrayOfManagedObjectReference mors = (ArrayOfManagedObjectReference)pc.getVal();
    			        		List<ManagedObjectReference> morList = mors.getManagedObjectReference();
    			        		System.out.println();
    			        		for (ManagedObjectReference morItem : morList) {
    			        			System.out.printf("       Property Value : %s -- %s\n", morItem.getType(), morItem.getValue());
    			        		}
    			        		
    						} else {
    							ManagedObjectReference morItem = (ManagedObjectReference)pc.getVal();
    							System.out.printf("   Property Value : %s -- %s\n", morItem.getType(), morItem.getValue());
    						}
    					} else {
    			        	// Reached for Java array values whose class name lacks
    			        	// ManagedObjectReference. The array itself, not its elements, goes
    			        	// into a one-element list, so the loop below runs once.
    			        	List<Object> ipcary = new ArrayList<Object>();
    			        	ipcary.add(pc.getVal());
    			        	System.out.println("Val : "+pc.getVal());
    			        	for(int ii=0;ii<ipcary.size();ii++) {
    			        		Object oval = ipcary.get(ii);
    			        		if(oval.getClass().getName().indexOf("ManagedObjectReference") >= 0) {
    			        			ManagedObjectReference imor = (ManagedObjectReference)oval;
    				        		System.out.println("Inner Object Type : " + imor.getType());
    				        		System.out.println("Inner Reference Value : " + imor.getValue());   				        		
    				        	} else {
    				        		System.out.println("Inner Property Value : " + oval);
    				        	}                    
    			        	}
    					}
    				}
    			}
    		}
    	}
    	else
    		System.out.println("No Managed Entities retrieved!");	
	}
}
