/*
 * Runs a backup command through the base executor and turns the queued command output into a
 * result holding the return code, task ID, backup ID and messages. printAsyncResult then writes
 * that result to the console.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.helper.BackupHelper;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.util.concurrent.LinkedBlockingQueue;

public class VmcliBackupVmTsmExecutor extends VmcliExecutorBase {
  /**
   * Set by parseResult and read by printAsyncResult, so printing must follow execute.
   */
  private SynchReturnInfo info = null;

  @Override
  protected ReturnInfo parseResult(CLI_Processor commandProc,
      LinkedBlockingQueue<String> returnInfo) {
    BackupHelper helper = new BackupHelper(vmcliPath, null, false, false);
    helper.setCommandProc(commandProc);
    try {
      // Passes the output queue and the shared interrupt delay to the helper. If interrupted, only
      // the stack trace is printed and info keeps its earlier value.
      info = helper.getAsyncResults(returnInfo, interruptDelay);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return info;
  }

  public void printAsyncResult() {
    System.out.println("\n* Backup VM results.");
    // The numeric code is shown as a word, for example 0 as "success".
    System.out.println("Exiting Return Code: " + returnCodeToString(info.getRetcode()));
    System.out.println("Task ID: " + info.getTaskId());
    System.out.println("Backup ID: " + info.getBackupId());

    printErrorsAndWarnings(info.getWarningsAndErrors());
  }
}
