/*
 * Runs a vmcli task inquiry with the given inputs and flags on its own thread and keeps the
 * returned object for the caller. A failure prints a stack trace, is traced, and leaves the result
 * null.
 */
package com.syrerio.tsm.vmware.thread.vmcli;

import com.syrerio.tsm.vmware.service.VmcliTasksInfo;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class VmcliDataThread extends Thread{
	
	private HttpServletRequest request = null;
	private HashMap<String,String> inputMap = null;
	private VmcliTasksInfo worker = null;
	private Object output =  null;
	private boolean expireCache = false;
	private boolean details = false;
	 
	
	 /**
	  * The flags arrive as expireCache then details, but inquireTasks receives them as details
	  * then expireCache.
	  */
	 public VmcliDataThread(HttpServletRequest request, VmcliTasksInfo worker, HashMap<String,String> inputMap,  boolean expireCache, boolean details){
		 this.request = request;
		 this.worker = worker;
		 this.inputMap = inputMap;
		 this.expireCache = expireCache;
		 this.details = details;
	 }
	 
	 public void run(){
		 String method = "VmcliDataTread_run";
		 try {
			 output = worker.inquireTasks(inputMap, details, expireCache, request);
		 }catch(Exception e){
			 e.printStackTrace();
			Trace.trFFDC(Trace.UTIL, this, method, e);
		  }
	 }//run
	 
	 /**
	  * Null until run has completed without an exception, so call it after joining the thread.
	  */
	 public Object getResult(){
		 return output;
	 }
}
