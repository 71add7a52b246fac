package com.syrerio.tsm.vmware.util;

import java.lang.reflect.Field;

/*
 * java reflection
 * 
 */
public class ReflectUtil{
	private static String PACKAGE = "com.syrerio.tsm.vmware.vim";
	
	/**
	 * get the value of a static String array field of a class, used to get the required fields
	 * 
	 * @param clazz
	 * @param fieldName ,string, field name of the class 
	 * @return the result array of the field
	 */
	public static String[] getFieldsByClass(Class clazz, String fieldName) throws NoSuchFieldException, IllegalAccessException{
		String method = "getFieldsByClass";
		Trace.trEntry(Trace.VIM, ReflectUtil.class, method, "classType: " + clazz + ", fieldName: " + fieldName);

		// The result of this call is discarded; getField below does the lookup.
		clazz.getFields();
		Field field = clazz.getField(fieldName);
		// Passing null reads a static field; an instance field or a non-String[] type makes this
		// throw.
		String fields1[] = (String[]) field.get(null);
		
		Trace.trExit(Trace.VIM, ReflectUtil.class, method, "fields: " + fields1);
		return fields1;
	}
	
	@SuppressWarnings("rawtypes")
	public static Class getClassByName(String packageName, String className){
		String method = "getClassByName";
		Trace.trEntry(Trace.VIM, ReflectUtil.class, method, "classType: " + className);
		
		Class clazz = null;
		try {
			clazz = Class.forName(packageName + "." + className);
		} catch (ClassNotFoundException e1) {
			Trace.trFFDC(Trace.VIM, ReflectUtil.class, method, e1);
		}
		
		Trace.trExit(Trace.VIM, ReflectUtil.class, method, "class: " + (clazz == null ? null : clazz.getCanonicalName()));
		return clazz;
	}
	
	@SuppressWarnings({ "rawtypes" })
	public static Class getVimClassByName(String classType){
		return getClassByName(PACKAGE, classType);
	}
	
	/**
	 * Returns null when the field is missing or inaccessible. A class that cannot be found also
	 * gives a null class, and getField then throws NullPointerException.
	 */
	public static String[] getVimRequiredFields(String type){
		Class clazz = getVimClassByName(type);
		String fields[] = null;
		try {
			fields = getFieldsByClass(clazz, "REQ_PROPS");
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return fields;
	}
}
