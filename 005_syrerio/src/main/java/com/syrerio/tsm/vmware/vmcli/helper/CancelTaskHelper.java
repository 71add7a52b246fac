package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.CancelTaskReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Helper Class to handle the VMCLI abort command.
 * <p>
 * CancelTaskHelper gathers the needed abort parameters and generates the according VMCLI command. Furthermore the
 * helper calls the command and parses the abort results.
 * </p>
 *
 * @see VmcliAdapterHelper
 */
public class CancelTaskHelper extends VmcliAdapterHelper
{
    // Prefix constants of different message types.
    public static final String PREFIX_INFO    = "#INFO ";
    /**
     * The prefixes keep their trailing space, so a bare "#WARNING" with no text does not match.
     * Matching uses the raw line, so a line with leading whitespace is not classified at all.
     */
    public static final String PREFIX_WARNING = "#WARNING ";
    public static final String PREFIX_ERROR   = "#ERROR ";

    /**
     * Constructor. Constant command function name initialization.
     *
     * @param workingDir      Working dir of backup adapter
     * @param simulatorPath   Path to backup simulator
     * @param simulationUsed  flag if simulator should be used
     * @param deleteTempFiles flag to delete temporary files.
     */
    public CancelTaskHelper( String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles )
    {
        super( workingDir, simulatorPath, simulationUsed, deleteTempFiles );
        // The method name is appended right after the initial command string, giving
        // "<initial>abort ...".
        method = "abort";
    }

    /**
     * Method checks the given data fields and creates the corresponding VmcliCmd instance.
     * VmcliCmd holds the parameters for VMCLI command execution.
     *
     * @param objects     Not used.
     * @param abortParams Contains the abort parameters, e.g. the task id.
     * @return VmcliCmd with all parameters to execute the abort command.
     * @throws FileNotFoundException Not thrown.
     */
    @Override
    public VmcliCmd generateCmd( ArrayList<? extends ObjectEntry> objects, HashMap<String, String> abortParams )
            throws FileNotFoundException, IllegalArgumentException
    {
        // Each call replaces the vmcliCommand field, so only the most recently generated command
        // is kept.
        vmcliCommand = new VmcliCmd( iInitialCommandString ).appendString( method );
        String currParam;
        //-T <identifier>
        if( ( currParam = abortParams.get( "taskID" ) ) != null && !currParam.trim().isEmpty() )
        {
            // The -T option is added only for a non-blank taskID. Otherwise the command is a bare
            // "abort" with no task identifier.
            vmcliCommand.appendString( " -T " );
            vmcliCommand.appendString( currParam );
        }
        return vmcliCommand;
    }

    /**
     * Method runs the generated VMCLI abort command with all its parameters. Execution results will be returned in
     * a special ReturnInfo instance.
     *
     * @param iStatusMap    statusMap to report status messages to DAEMON.
     * @param interruptSync number of milliseconds to check for cancel request.
     * @return The result of the CLI command: retcode and all retuned lines in one object.
     * @throws InterruptedException will be thrown if thread is interrupted.
     */
    @Override
    protected ReturnInfo runFunctionCmd( Map<String, Vector<String>> iStatusMap, long interruptSync ) throws InterruptedException
    {
        BlockingQueue<String> returnInfo = null;
        ReturnInfo resultObj = null;
        // always run in SYNC mode
        returnInfo = new LinkedBlockingQueue<String>();
        System.out.println( "starting VMCli process; expecting sync results!" );
        // Abort output is always read synchronously from the queue that runCliCmd fills.
        runCliCmd( returnInfo, null, interruptSync );
        resultObj = getSyncResults( returnInfo, interruptSync );
        return resultObj;
    }

    /**
     * Method returns a CancelTaskReturnInfo with all message lines collected and the CLI return code.
     *
     * @param returnInfo    Returned messages from VMCLI
     * @param interruptSync delay in milliseconds.
     * @return the result of the CLI command: retcode and all returned lines in one object.
     * @throws InterruptedException is thrown if thread had been interrupted.
     */
    @Override
    protected CancelTaskReturnInfo getSyncResults( BlockingQueue<String> returnInfo, long interruptSync ) throws InterruptedException
    {
        CancelTaskReturnInfo resultObj = new CancelTaskReturnInfo();
        String line;
        // The first poll waits interruptSync milliseconds. Later polls wait a fixed 1500 ms.
        line = returnInfo.poll( interruptSync, TimeUnit.MILLISECONDS );
        // The loop keeps draining while the process is alive or lines are still queued. It ends
        // only once the process is dead and the queue stays empty for one 1500 ms poll.
        while( line != null || commandProc.isAlive() )
        {
            if( line != null )
            {
                if( line.startsWith( PREFIX_ERROR ) )
                {
                    // The prefix test uses the raw line, but the text is cut from the trimmed
                    // line. For example, "#ERROR disk busy  " becomes "disk busy". Lines without
                    // one of the three prefixes are dropped.
                    resultObj.addError( line.trim().substring( PREFIX_ERROR.length() ) );
                }
                else if( line.startsWith( PREFIX_WARNING ) )
                {
                    resultObj.addWarning( line.trim().substring( PREFIX_WARNING.length() ) );
                }
                else if( line.startsWith( PREFIX_INFO ) )
                {
                    resultObj.addInfo( line.trim().substring( PREFIX_INFO.length() ) );
                }
            }
            line = returnInfo.poll( 1500L, TimeUnit.MILLISECONDS );
        }
        // retrieve returncode
        int cliRc = commandProc.getReturnCode( true );
        resultObj.setRetcode( cliRc );

        // retrieve possible CLI return message
        if( commandProc.getReturnMessage() != null )
        {
            // Here the CLI return message is kept as an adapter message, not as an error.
            resultObj.addAdapterMsg( commandProc.getReturnMessage() );
        }
        return resultObj;
    }

    /**
     * This method is not supported for CancelTaskHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected ReturnInfo getAsyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // Abort runs only in sync mode, so this is never filled.
        return null;
    }
}
