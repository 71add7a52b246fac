/*
 * Gathers error and warning messages from run, task or return-info results into the inherited
 * message list, with every overload ending in setMessages or addMessage. It also raises a critical
 * flag once any added message counts as critical. The task overload adds the task's own messages
 * first, then each run's messages in list order.
 */
package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VMCLIUtils;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class VmcliError extends ErrorBase {

	private static final long serialVersionUID = 2162085336112089388L;
	
	public VmcliError()
	{
		this(2);
	}

	
	public VmcliError(final int lastErrorCode)
	{
		super(lastErrorCode);
		_errorType = "VmcliError";
		_key = "GVM1170E";
	}

	public void setErrorOrWarningMessages(RunParameterContainer runInfo)
	{
		setErrorOrWarningMessages(runInfo.getError_WarningMessages());
	}
	
	public void setErrorOrWarningMessages(TaskParameterContainer taskInfo)
	{
		if(null != taskInfo)
		{
			setErrorOrWarningMessages(taskInfo.getError_WarningMessages());
			
			Vector<RunParameterContainer> runResults = taskInfo.getRunList();
			// A null run list gives a null iterator, so the loop below is skipped.
			Iterator<RunParameterContainer> itr = (null!= runResults)?runResults.iterator():null;
			while(null != itr && itr.hasNext()){
				// Each run must be an InquireConfigRunParameterContainer; any other type throws
				// ClassCastException.
				InquireConfigRunParameterContainer icRun = (InquireConfigRunParameterContainer)itr.next();
				ArrayList<String> runErrors = icRun.getError_WarningMessages();
				if(runErrors.size()>0)
					setErrorOrWarningMessages(runErrors);
			}	
		}
	}
	
	public void setErrorOrWarningMessages(ReturnInfo retInfo)
	{
		setErrorOrWarningMessages(retInfo.getWarningsAndErrors());
	}
	
	public void setErrorOrWarningMessages(ArrayList<String> msgList)
	{	
		setMessages(msgList);
	}
	
	
	@Override
	public void setMessages(ArrayList<String> msgList)
	{
		final String method = "setMessages";
		Trace.trEntry(Trace.UTIL, this, method, "msgs: " + msgList);
		
		_msgList.addAll(msgList);
		// The critical flag only turns on: once true, later lists are not checked and cannot clear
		// it.
		if(!_isCritical) _isCritical = VMCLIUtils.containsCriticalError(msgList);
		
		Trace.trExit(Trace.UTIL, this, method);
	}

    @Override
    public void addMessage(String msg)
    {
    	final String method = "addMessage";
		Trace.trEntry(Trace.UTIL, this, method, "msg: " + msg);

    	// A null message is dropped and leaves the critical flag unchanged.
    	if(msg != null){
    		_msgList.add(msg);
    		if(!_isCritical) _isCritical = VMCLIUtils.isCriticalError(msg);
    	}
    	
    	Trace.trExit(Trace.UTIL, this, method);
    }
}
