package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Helper Class to parse and handle InquireConfig commands.
 * <p>
 * InquireConfigHelper gathers the needed parameters for the inquire_config call and generates the according command.
 * Furthermore the helper calls the command and parses the results.
 * </p>
 *
 */
public class InquireConfigHelper extends VmcliAdapterHelper
{
    /**
     * Constructor. Constant command function name initialization.
     *
     * @param workingDir      Working dir of backup adapter.
     * @param simulatorPath   Path to backup simulator
     * @param simulationUsed  flag if simulator should be used
     * @param deleteTempFiles flag to delete temporary files.
     */
    public InquireConfigHelper( String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles )
    {
        super( workingDir, simulatorPath, simulationUsed, deleteTempFiles );
        // This is the CLI function name appended to the initial command string.
        method = "inquire_config";
    }

    /**
     * Method checks the given data fields and creates the corresponding VmcliCmd instance.
     * VmcliCmd holds the parameters for VMCLI command execution.
     * Keys starting with "-" are passed through as options together with their values.
     *
     * @param objects      Not used.
     * @param inquireParam HashMap with all inquire parameters.
     * @return VmcliCmd with all parameters to execute the inquire_config command.
     * @throws FileNotFoundException Not thrown.
     */
    @Override
    public VmcliCmd generateCmd( ArrayList<? extends ObjectEntry> objects, HashMap<String, String> inquireParam ) throws FileNotFoundException
    {
        vmcliCommand = new VmcliCmd( iInitialCommandString ).appendString( method );
        String currParam = null;
        Trace.trEntry( Trace.VMCLI, this, method );
        Set<String> keys = inquireParam.keySet();
        // The options follow HashMap iteration order, not the order in which they were put.
        for( String op : keys )
        {
            // Only keys beginning with "-" are passed through verbatim, each followed by its
            // value. A null value is written as the text "null". Other keys such as "backupType"
            // are handled separately below.
            if( op.startsWith( "-" ) )
            {
                vmcliCommand.appendString( " " + op );
                vmcliCommand.appendString( " " + inquireParam.get( op ) );
            }
        }
        // -t {FCM|TSM}
        if( ( currParam = inquireParam.get( "backupType" ) ) != null )
        {
            // The type is checked trimmed and case-insensitively against FCM and TSM, but it is
            // appended as given.
            if( !currParam.trim().equalsIgnoreCase( AdapterConstants.BACKUP_TYPES.FCM.toString() ) &&
                    !currParam.trim().equalsIgnoreCase( AdapterConstants.BACKUP_TYPES.TSM.toString() ) )
            {
                throw new IllegalArgumentException( "INVALID BACKUPTYPE SPECIFIED" );
            }
            vmcliCommand.appendString( " -t " );
            vmcliCommand.appendString( currParam );
        }
        return vmcliCommand;
    }

    /**
     * Method runs the generated VMCLI inquire_config command with all its parameters. Execution results will be returned in
     * a special ReturnInfo instance.
     *
     * @param iStatusMap    Not used.
     * @param interruptSync number of milliseconds to check for cancel request.
     * @return The result of the CLI command: retcode, configuration parameters and all returned lines in one object.
     * @throws InterruptedException will be thrown if thread is interrupted.
     */
    @Override
    protected InquireReturnInfo runFunctionCmd( Map<String, Vector<String>> iStatusMap, long interruptSync ) throws InterruptedException
    {
        InquireReturnInfo resultObj = null;
        BlockingQueue<String> returnInfo = null;
        returnInfo = new LinkedBlockingQueue<String>();
        runCliCmd( returnInfo, null, interruptSync );
        Trace.trPrintf( Trace.VMCLI, this, method, "waiting for inquire_config results" );
        // Output is parsed in inquire format by the inherited receiveInquireResults, not by
        // getSyncResults.
        resultObj = receiveInquireResults( returnInfo, interruptSync );
        return resultObj;
    }

    /**
     * This method is not supported for InquireConfigHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected ReturnInfo getSyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // This is never called by runFunctionCmd here, which parses with receiveInquireResults
        // instead.
        return null;
    }

    /**
     * This method is not supported for InquireConfigHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected ReturnInfo getAsyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // This is never called, since inquire_config always runs synchronously.
        return null;
    }
}
