package com.syrerio.tsm.tools.supportutil.menus.trace;

/**
 * TraceClasses
 * 
 * Interface that contains the trace class names, their logger
 * names and the trace states used by the support utility.
 */
public interface TraceClasses 
{
	public final static String CLASS_ALL			= "ALL";
	public final static String LOGGER_ALL			= "com.syrerio.tsm.*";
	/**
	 * The state is appended straight onto a logger name, so it must begin with "=" to form
	 * "logger=level=state".
	 */
	public final static String ENABLE_ALL			= "=all=enabled";		
	public final static String DISABLE_ALL			= "=all=disabled";
	public final static String CLASS_VMWARE			= "VMWARE";
	/**
	 * The VMWARE pattern also matches the CONTROL and UTIL loggers, which start with
	 * "com.syrerio.tsm.vmware".
	 */
	public final static String LOGGER_VMWARE 		= "com.syrerio.tsm.vmware*";
	public final static String CLASS_CONTROL 		= "CONTROL";
	public final static String LOGGER_CONTROL 		= "com.syrerio.tsm.vmware.cntl*";
	public final static String CLASS_JSP 			= "JSP";
	public final static String LOGGER_JSP 			= "com.syrerio.tsm.jsp*";
	public final static String CLASS_VIM 			= "VIM";
	public final static String LOGGER_VIM 			= "com.syrerio.tsm.vim*";
	public final static String CLASS_VMCLI 			= "VMCLI";
	public final static String LOGGER_VMCLI 		= "com.syrerio.tsm.vmcli*";
	public final static String CLASS_TSMSRV 		= "TSMSRV";
	public final static String LOGGER_TSMSRV 		= "com.syrerio.tsm.tsmsrv*";
	public final static String CLASS_UTIL 			= "UTIL";
	public final static String LOGGER_UTIL 			= "com.syrerio.tsm.vmware.util*";
	public final static String CLASS_ADMINAPI  		= "ADMINAPI";
	/**
	 * This logger sits outside "com.syrerio.tsm", so LOGGER_ALL does not cover it.
	 */
	public final static String LOGGER_ADMINAPI 		= "com.syrerio.dsm.adminapi*";
	
	
	
	/**
	 * List of all trace classes that the user can enable/disable
	 */
	public final static String[][] TRACE_CLASSES =  
		{ 
			{ CLASS_VMWARE,	LOGGER_VMWARE },
			{ CLASS_CONTROL, LOGGER_CONTROL },
			{ CLASS_JSP, LOGGER_JSP },
			{ CLASS_VIM, LOGGER_VIM },
			{ CLASS_VMCLI, LOGGER_VMCLI },
			{ CLASS_TSMSRV, LOGGER_TSMSRV },
			{ CLASS_UTIL, LOGGER_UTIL },
			{ CLASS_ADMINAPI, LOGGER_ADMINAPI }
		};				
}
