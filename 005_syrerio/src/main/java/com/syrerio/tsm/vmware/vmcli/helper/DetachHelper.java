package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Helper Class to handle Detach commands with Vmcli.
 * <p>
 * DetachHelper gathers the needed detach parameters and generates the according VMCLI command. Furthermore the
 * helper calls the command and parses the detach results.
 * </p>
 *
 * @see VmcliAdapterHelper
 */
public class DetachHelper extends VmcliAdapterHelper
{
    /**
     * Constructor. Constant command function name initialization.
     *
     * @param workingDir      Working dir of backup adapter.
     * @param simulatorPath   Path to backup simulator
     * @param simulationUsed  flag if simulator should be used
     * @param deleteTempFiles flag to delete temporary files.
     */
    public DetachHelper( String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles )
    {
        super( workingDir, simulatorPath, simulationUsed, deleteTempFiles );
        // This is the CLI function name appended to the initial command string.
        method = "detach";
    }

    /**
     * Method checks the given data fields and creates the corresponding VmcliCmd instance.
     * VmcliCmd holds the parameters for VMCLI command execution.
     *
     * @param objects      Contains the objects which should be detached.
     * @param detachParams Contains the all parameters (except the objects list)
     * @return VmcliCmd with all parameters to execute detach command.
     * @throws FileNotFoundException will be thrown if object list file could not be found or created.
     */
    @Override
    public VmcliCmd generateCmd( ArrayList<? extends ObjectEntry> objects, HashMap<String, String> detachParams ) throws FileNotFoundException
    {
        vmcliCommand = new VmcliCmd( iInitialCommandString ).appendString( method );
        String currParam = null;
        //-B <backupID>
        if( ( currParam = detachParams.get( "backupID" ) ) == null )
        {
            // backupID is mandatory, and -B is always the first option after "detach". An empty
            // value still passes.
            throw new IllegalArgumentException( "BACKUPID HAS TO BE SPECIFIED" );
        }
        vmcliCommand.appendString( " -B " );
        vmcliCommand.appendString( currParam );
        // -t {FCM|TSM}
        if( ( currParam = detachParams.get( "backupType" ) ) != null )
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
        //-Force
        if( ( currParam = detachParams.get( "force" ) ) != null && currParam
                .equalsIgnoreCase( Boolean.TRUE.toString() ) )
        {
            // Only the value "true" (any case, not trimmed) enables -F. " true" or "yes" leave it
            // off.
            vmcliCommand.appendString( " -F" );
        }
        if( objects != null && objects.size() != 0 )
        {
            // The object list is optional for detach. When present, it is written to a file passed
            // with -I.
            vmcliCommand.appendString( " -I " );
            vmcliCommand.setObjectListFile( createObjectListFile( objects ) );
            vmcliCommand.appendString( vmcliCommand.getObjectListFile().getPath() ).appendString( " " );
        }
        return vmcliCommand;
    }

    /**
     * Method runs the generated VMCLI detach command with all its parameters. Execution results will be returned in
     * a special ReturnInfo instance.
     *
     * @param iStatusMap    Not used.
     * @param interruptSync number of milliseconds to check for cancel request.
     * @return The result of the CLI command: retcode and all returned lines in one object.
     * @throws InterruptedException will be thrown if thread is interrupted.
     */
    @Override
    protected SynchReturnInfo runFunctionCmd( Map<String, Vector<String>> iStatusMap, long interruptSync ) throws InterruptedException
    {
        BlockingQueue<String> returnInfo = new LinkedBlockingQueue<String>();
        SynchReturnInfo returnValues = null;
        // always run in SYNC mode
        runCliCmd( returnInfo, null, interruptSync );
        // Detach output is always read synchronously.
        returnValues = getSyncResults( returnInfo, interruptSync );
        return returnValues;
    }

    /**
     * Method returns a SynchReturnInfo object with all log lines collected and an error indicator if problems occurred.
     *
     * @param returnInfo    Returned messages from VMCLI
     * @param interruptSync delay in milliseconds.
     * @return the result of the CLI command: retcode and all returned lines in one object.
     * @throws InterruptedException is thrown if thread had been interrupted.
     */
    @Override
    protected SynchReturnInfo getSyncResults( BlockingQueue<String> returnInfo, long interruptSync ) throws InterruptedException
    {
        SynchReturnInfo returnValues = new SynchReturnInfo();
        String line;
        String tmpStr = null;

        // The first poll waits interruptSync ms. Lines before the first "#TASK" line are skipped.
        line = returnInfo.poll( interruptSync, TimeUnit.MILLISECONDS );
        // The loop ends on a "#TASK" line, or when no line arrives and the process has ended.
        while( ( line == null && commandProc.isAlive() ) || ( line != null && !line.trim().startsWith( "#TASK" ) ) )
        {
            line = returnInfo.poll( 500L, TimeUnit.MILLISECONDS );
        }
        // If the process ended without a "#TASK" line, the task fields stay unset.
        if( line != null && line.trim().startsWith( "#TASK " ) )
        {
            // The header is split at single spaces, for example "#TASK 17 DETACH <created>". This
            // gives taskId "17", taskType "DETACH", and the rest as the creation date. With fewer
            // than three fields, indexOf returns -1 and substring throws.
            tmpStr = line.trim().substring( "#TASK".length() + 1 );
            returnValues.setTaskId( tmpStr.substring( 0, tmpStr.indexOf( " " ) ) );
            Trace.trPrintf( Trace.VMCLI, this, method, "TaskId received from CLI" );
            tmpStr = tmpStr.substring( tmpStr.indexOf( " " ) + 1 );
            returnValues.setTaskType( tmpStr.substring( 0, tmpStr.indexOf( " " ) ) );
            returnValues.setTaskCreationDate( tmpStr.substring( tmpStr.indexOf( " " ) + 1 ) );
        }
        // The header line is consumed here, so the loop below starts with the next line.
        line = returnInfo.poll( 500L, TimeUnit.MILLISECONDS );
        while( line != null || commandProc.isAlive() )
        {
            if( line != null )
            {
                // These tests are independent ifs on the trimmed line, so every line is checked
                // against all prefixes.
                if( line.trim().startsWith( "#PARAM BACKUP_ID=" ) )
                {
                    String backupId = line.trim().substring( "#PARAM BACKUP_ID=".length() );
                    returnValues.setBackupId( backupId );
                    Trace.trPrintf( Trace.VMCLI, this, method, "BackupId received from CLI" );
                }
                if( line.trim().startsWith( "#RUN " ) )
                {
                    tmpStr = line.trim().substring( "#RUN ".length() );
                    // For example, "#RUN 5 <start>" gives runId "5", and the rest is the start
                    // date. A space after the run id is required.
                    returnValues.setRunId( tmpStr.substring( 0, tmpStr.indexOf( " " ) ) );
                    returnValues.setRunStartDate( tmpStr.substring( tmpStr.indexOf( " " ) + 1 ) );
                    Trace.trPrintf( Trace.VMCLI, this, method, "#RUN received from CLI" );
                }
                if( line.trim().startsWith( "#LANG " ) )
                {
                    tmpStr = line.trim().substring( "#LANG ".length() );
                    // Everything after "#LANG " is stored unchanged as the country code.
                    returnValues.setCountryCode( tmpStr );
                    Trace.trPrintf( Trace.VMCLI, this, method, "#LANG received from CLI" );
                }
                if( line.trim().startsWith( "#END RUN " ) )
                {
                    tmpStr = line.trim().substring( "#END RUN ".length() );
                    // For example, "#END RUN 5 <end>" leaves "5 <end>" after the prefix. This step
                    // drops the run id and keeps only the end date.
                    tmpStr = tmpStr.trim().substring( tmpStr.indexOf( " " ) + 1 );
                    returnValues.setRunEndDate( tmpStr );
                    Trace.trPrintf( Trace.VMCLI, this, method, "#END RUN received from CLI" );
                }
                if( line.trim().startsWith( "#WARNING " ) )
                {
                    tmpStr = line.trim().substring( "#WARNING ".length() );
                    returnValues.addWarning( tmpStr );
                    Trace.trPrintf( Trace.VMCLI, this, method, "#WARNING received from CLI" );
                }
                if( line.trim().startsWith( "#ERROR " ) )
                {
                    tmpStr = line.trim().substring( "#ERROR ".length() );
                    returnValues.addError( tmpStr );
                    Trace.trPrintf( Trace.VMCLI, this, method, "#ERROR received from CLI" );
                }
            }
            line = returnInfo.poll( 500L, TimeUnit.MILLISECONDS );
        }
        // retrieve returncode
        int cliRc = commandProc.getReturnCode( true );
        Trace.trPrintf( Trace.VMCLI, this, method, "CLI returncode: " + cliRc );
        returnValues.setRetcode( cliRc );

        // retrieve possible CLI return message
        if( commandProc.getReturnMessage() != null )
        {
            // Unlike abort and delete, the CLI return message is recorded as an error here.
            returnValues.addError( commandProc.getReturnMessage() );
        }
        return returnValues;
    }

    /**
     * This method is not supported for DetachHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected SynchReturnInfo getAsyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // Detach runs only in sync mode, so this is never filled.
        return null;
    }
}
