/*
 * Runs one vmcli command and hands its output to a subclass parser. execute creates a fresh queue,
 * makes sure the vmcli path and interrupt delay are loaded, and starts a CLI_Processor on the
 * command with that queue. It then returns whatever parseResult builds from it. The path and delay
 * are static, read once from the vmcli configuration file and shared by every executor.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class VmcliExecutorBase {
  //loaded just once and shared by all subclasses
  public static String vmcliPath = null;
  public static long interruptDelay = 0;
  private LinkedBlockingQueue<String> queueText = null;

  public ReturnInfo execute(String cmd) {
    // A new queue for each call keeps lines from an earlier run out; getQueueText returns the
    // latest one.
    queueText = new LinkedBlockingQueue<String>();
    loadVmcliPath();
    CLI_Processor commandProc = new CLI_Processor(cmd, queueText, new HashMap<String, Vector<String>>(),
        vmcliPath, interruptDelay);
    // The processor is started before parseResult, which reads the same queue it was given.
    commandProc.start();
    ReturnInfo info = parseResult(commandProc, queueText);
    return info;
  }

  //must subclass in order to provide their specific parsing code in here
  protected abstract ReturnInfo parseResult(CLI_Processor commandProc,
      LinkedBlockingQueue<String> returnInfo);

  /**
   * Loads only while vmcliPath is null, so later calls keep the first values.
   */
  public static void loadVmcliPath() {
    //configure vmcli
    if (vmcliPath == null) {
      HashMap<String, String> parms = TsmGuiManager.getConfigParms(PathConstructor
          .getVmcliConfigureFile().getAbsolutePath(), ServletConstants.VMCLI_PARMS);
      vmcliPath = parms.get("VMCLIPath");
      String interruptDelayStr = null;
      try {
        interruptDelayStr = parms.get("interruptDelay");
        // A missing entry or non-integer text makes parseInt throw, which becomes a runtime error
        // with a localized message.
        interruptDelay = Integer.parseInt(interruptDelayStr);
      } catch (Exception e) {
        e.printStackTrace();
        throw new RuntimeException(RsBundles.getGeneralString(
            "T_VMCLI_CONFIGURATION_INVALID_INTDELAY", null));
      }
      System.out.println("* vmcliConfiguration.xml file Path=" + vmcliPath);
      System.out.println("* interruptDelay=" + interruptDelay);
    }
  }

  //send outputs to console
  public static void print(LinkedBlockingQueue<String> returnInfo) {
    // toArray takes a snapshot without removing anything, so the queue is left unchanged.
    Object arr[] = returnInfo.toArray();
    for (int i = 0; i < arr.length; i++) {
      System.out.println(arr[i]);
    }
  }

  public LinkedBlockingQueue<String> getQueueText() {
    return queueText;
  }

  //shared by all return types
  protected void printErrorsAndWarnings(ArrayList<String> warningsErrors) {
    for (String item : warningsErrors) {
      System.out.println(item);
    }
  }

  protected String returnCodeToString(int retcode) {
    // Example: 1 gives "warning"; 5 gives "No known return code: 5".
    if (retcode == -1) {
      return "running";
    } else if (retcode == 0) {
      return "success";
    } else if (retcode == 1) {
      return "warning";
    } else if (retcode == 2) {
      return "error";
    }
    return "No known return code: " + retcode;
  }

}
