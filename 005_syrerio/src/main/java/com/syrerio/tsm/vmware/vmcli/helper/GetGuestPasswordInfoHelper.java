package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Helper Class to handle get_password_info commands for the VM guest password type.
 * <p>
 * GetGuestPasswordInfoHelper generates the command and parses the results in inquire format.
 * </p>
 *
 */
public class GetGuestPasswordInfoHelper extends VmcliAdapterHelper
{
    /**
     * Constructor. Constant command function name initialization.
     *
     * @param workingDir      Working dir of backup adapter.
     * @param simulatorPath   Path to backup simulator
     * @param simulationUsed  flag if simulator should be used
     * @param deleteTempFiles flag to delete temporary files.
     */
    public GetGuestPasswordInfoHelper( String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles )
    {
        super( workingDir, simulatorPath, simulationUsed, deleteTempFiles );
        // This is the CLI function name appended to the initial command string.
        method = "get_password_info";
    }

    /**
     * Method creates the corresponding VmcliCmd instance.
     * VmcliCmd holds the parameters for VMCLI command execution.
     *
     * @param objects       Not used.
     * @param restoreParams Not used.
     * @return VmcliCmd with all parameters to execute the get_password_info command.
     * @throws FileNotFoundException Not thrown.
     */
    @Override
    public VmcliCmd generateCmd( ArrayList<? extends ObjectEntry> objects, HashMap<String, String> restoreParams ) throws FileNotFoundException
    {
        vmcliCommand = new VmcliCmd( iInitialCommandString ).appendString( method );
        // The command is fixed. Objects and parameters are ignored, and only the VMGUEST password
        // type is queried.
        vmcliCommand.appendString( " -type VMGUEST " );
        return vmcliCommand;
    }

    /**
     * Method runs the generated VMCLI get_password_info command with all its parameters. Execution results will be returned in
     * a special ReturnInfo instance.
     *
     * @param iStatusMap    Not used.
     * @param interruptSync number of milliseconds to check for cancel request.
     * @return The result of the CLI command: retcode, returned parameters and all returned lines in one object.
     * @throws InterruptedException will be thrown if thread is interrupted.
     */
    @Override
    protected InquireReturnInfo runFunctionCmd( Map<String, Vector<String>> iStatusMap, long interruptSync ) throws InterruptedException
    {
        InquireReturnInfo resultObj = null;
        BlockingQueue<String> returnInfo = null;
        returnInfo = new LinkedBlockingQueue<String>();
        System.out.println( "starting VMCli process; expecting sync results!" );
        runCliCmd( returnInfo, null, interruptSync );
        // Results use the inherited inquire format parser, which is why getSyncResults is left
        // returning null.
        resultObj = receiveInquireResults( returnInfo, interruptSync );
        return resultObj;
    }

    /**
     * This method is not supported for GetGuestPasswordInfoHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected SynchReturnInfo getSyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // This is never called by runFunctionCmd here, which parses with receiveInquireResults
        // instead.
        return null;
    }

    /**
     * This method is not supported for GetGuestPasswordInfoHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected SynchReturnInfo getAsyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // This is never called, since the command always runs synchronously.
        return null;
    }
}
