/*
 * Runs a latest DM verify query for one datacenter node and data mover node on its own thread, and
 * keeps the result for the caller to read once the thread has finished.
 */
package com.syrerio.tsm.vmware.thread.vmcli;

import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.util.Trace;

public class InquireDetailThread extends Thread{
	private ConfigurationService worker = null;
	private Object output =  null;
	private String dcNode = null;
	private String dmNode = null;

	public InquireDetailThread(ConfigurationService worker, String dcNode, String dmNode){
		this.worker = worker;
		this.dcNode = dcNode;
		this.dmNode = dmNode;
	}
	 public void run(){
		 String method = "VmcliDataTread_run";
		 try {
			 output = worker.queryLatestDMVerify(dcNode, dmNode);
		 }catch(Exception e){
				Trace.trFFDC(Trace.UTIL, this, method, e);
		  }
	 }//run
	 
	 /**
	  * Null before run has completed or when the query threw, so read it after joining the thread.
	  */
	 public Object getResult(){
		 return output;
	 }
}
