/*
 * Runs an inquiry through the shared executor base and turns the command output into an
 * InquireReturnInfo, which it keeps in a field so that print can dump it later. parseResult builds
 * an InquireHelper that uses the detail flag, and that helper reads the output queue. print walks
 * the result as tasks, then runs, printing the errors and warnings at each level. setDetail must
 * be called before parseResult, and print needs parseResult to have run first, since info starts
 * as null.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.helper.InquireHelper;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

public class VmcliInquireExecutor  extends VmcliExecutorBase {
	private InquireReturnInfo info = null;
	/**
	 * Read only when parseResult builds the helper, so changing it afterwards has no effect on a
	 * result already parsed.
	 */
	private boolean isInquireDetail = false;
	
	public void setDetail(boolean isInquireDetail) {
		this.isInquireDetail = isInquireDetail;
	}
	
	@Override
	protected ReturnInfo parseResult(CLI_Processor commandProc, LinkedBlockingQueue<String> returnInfo) {
		InquireHelper helper = new InquireHelper(vmcliPath, null, false, isInquireDetail, false); 
		helper.setCommandProc(commandProc);
		// vmcliPath and interruptDelay are inherited from the executor base; the parsed result is
		// both kept in the field and returned.
		this.info = helper.receiveInquireResults(returnInfo, interruptDelay);
		return this.info;
	}
	
	public void print() {
		System.out.println("Exiting Return Code: " + info.getRetcode());
		ArrayList<String> warningsErrors = info.getWarningsAndErrors();
		for (String item: warningsErrors) {
			System.out.println(item);
		}

		// loop through the tasks for this query
		ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
		System.out.println("Task Size: " + tasks.size() );
		for (int i = 0; i < tasks.size(); i++) {

			// Retrieve a task.
			TaskParameterContainer task = tasks.get(i);
			System.out.println("- Task type: " + task.getTaskType());
			printErrorsAndWarnings(task.getError_WarningMessages());

			// Loop through the runs for this task.
			Vector<RunParameterContainer> runs = task.getRunList();
			System.out.println("- Run Size: " + runs.size());
			for (int j = 0; j < runs.size(); j++) {
				// Every run must be an InquireDetailRunParameterContainer, because the cast throws
				// ClassCastException on any other run type.
				InquireDetailRunParameterContainer run = (InquireDetailRunParameterContainer)runs.get(j);
				System.out.println("- - Run id: " + run.getRunId());
				printErrorsAndWarnings(run.getError_WarningMessages());
			}
		}
	}
}
