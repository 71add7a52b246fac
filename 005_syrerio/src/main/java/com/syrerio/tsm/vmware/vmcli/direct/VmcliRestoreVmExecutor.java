/*
 * Runs a VM restore through the shared executor base and reads its result asynchronously with
 * RestoreHelper, keeping the SynchReturnInfo in a field. The two print methods show that stored
 * result: print with the numeric return code, and printAsyncResult with returnCodeToString. Both
 * need parseResult to have stored a result first.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.helper.RestoreHelper;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class VmcliRestoreVmExecutor extends VmcliExecutorBase {
	private SynchReturnInfo info = null;
	
	@Override
	protected ReturnInfo parseResult(CLI_Processor commandProc, LinkedBlockingQueue<String> returnInfo) {
		RestoreHelper helper = new RestoreHelper(vmcliPath, null, false, false); 
		helper.setCommandProc(commandProc);
		try {
			this.info = helper.getAsyncResults(returnInfo, interruptDelay);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return this.info;
	}
	
	public void print() {
		// Throws NullPointerException if parseResult has not yet stored a result.
		System.out.println("Exiting Return Code: " + info.getRetcode());
		ArrayList<String> warningsErrors = info.getWarningsAndErrors();
		printErrorsAndWarnings(warningsErrors);
		System.out.println("Task ID: " + info.getTaskId());
	}
	
	public void printAsyncResult() {
		System.out.println("\n* Restore VM results.");
		// Differs from print in showing the return code as text and listing messages after the
		// task id.
		System.out.println("Exiting Return Code: " + returnCodeToString(info.getRetcode()));
		System.out.println("Task ID: " + info.getTaskId());
		printErrorsAndWarnings(info.getWarningsAndErrors());
	}
}
