/*
 * Runs inquire_config through the base executor and prints the parsed result. parseResult hands
 * the queue and delay to an InquireConfigHelper and keeps the InquireReturnInfo it returns. print
 * then walks that result's messages, tasks and runs, so it depends on a prior execute.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.helper.InquireConfigHelper;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

public class VmcliInquireConfigExecutor extends VmcliExecutorBase {
  /**
   * Holds the result of the latest parseResult; print reads it.
   */
  private InquireReturnInfo info = null;

  @Override
  protected ReturnInfo parseResult(CLI_Processor commandProc,
      LinkedBlockingQueue<String> returnInfo) {
    InquireConfigHelper inquireConfigHelper = new InquireConfigHelper(vmcliPath, null, false, false);
    inquireConfigHelper.setCommandProc(commandProc);
    //make results available now that the task has completed
    info = inquireConfigHelper.receiveInquireResults(returnInfo, interruptDelay);
    return info;

  }

  /*Exiting Return Code: 2
  AC10680E No active vCenter Node Name was specified.
  AC10006E An error occured while processing the command results.
  
  Exiting Return Code: 0
  Task Size: 1
  - Task type: null
  - Run Size: 1
    - - Run id: 1
    - - TSM Server Name: TSMSRV1_DC1_10.11.97.154
    - - vCenter Node Name: VMNODE1
    - - TSM CLI Node Name: VMTSMADMNODE1
  */
  public void print() {
    // Prints the raw integer code rather than the word from returnCodeToString, as in the sample
    // above.
    System.out.println("Exiting Return Code: " + info.getRetcode());
    ArrayList<String> warningsErrors = info.getWarningsAndErrors();
    for (String item : warningsErrors) {
      System.out.println(item);
    }

    ArrayList<TaskParameterContainer> tasks = info.getTaskInfoList();
    System.out.println("Task Size: " + tasks.size());
    for (int i = 0; i < tasks.size(); i++) {
      TaskParameterContainer task = tasks.get(i);
      System.out.println("- Task type: " + task.getTaskType());
      Vector<RunParameterContainer> runs = task.getRunList();
      System.out.println("- Run Size: " + runs.size());
      for (int j = 0; j < runs.size(); j++) {
        // The cast expects each run in these tasks to be an InquireConfigRunParameterContainer;
        // any other type throws ClassCastException.
        InquireConfigRunParameterContainer run = (InquireConfigRunParameterContainer) runs.get(j);
        System.out.println("- - Run id: " + run.getRunId());
        String item = run.getTsmServerName();
        // A field is hidden when null or equal to UNSPECIFIED in any letter case, so "Unspecified"
        // is hidden too.
        if (item != null && !"UNSPECIFIED".equals(item.toUpperCase())) {
          System.out.println("- - TSM Server Name: " + item);
        }
        item = run.getTsmServerPort();
        if (item != null && !"UNSPECIFIED".equals(item.toUpperCase())) {
          System.out.println("- - TSM Server Port: " + item);
        }
        item = run.getVcenterNodeName();
        if (item != null && !"UNSPECIFIED".equals(item.toUpperCase())) {
          // Node names are printed upper-cased while server name and port appear as given, e.g.
          // "vmnode1" prints as "VMNODE1".
          System.out.println("- - vCenter Node Name: " + item.toUpperCase());
        }
        item = run.getTsmcliNodeName();
        if (item != null && !"UNSPECIFIED".equals(item.toUpperCase())) {
          System.out.println("- - TSM CLI Node Name: " + item.toUpperCase());
        }
      }
    }
  }

}
