package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.DeleteReturnInfo;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Helper Class to handle Delete commands with VMCLI.
 * <p>
 * DeleteHelper gathers the needed delete parameters and generates the according VMCLI command. Furthermore the
 * helper calls the command and parses the delete results.
 * </p>
 *
 * @see VmcliAdapterHelper
 */
public class DeleteHelper extends VmcliAdapterHelper
{

    /**
     * Constructor. Constant command function name initialization.
     *
     * @param workingDir      Working dir of backup adapter
     * @param simulatorPath   Path to backup simulator
     * @param simulationUsed  flag if simulator should be used
     * @param deleteTempFiles flag to delete Temp files is set
     */
    public DeleteHelper( String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles )
    {
        super( workingDir, simulatorPath, simulationUsed, deleteTempFiles );
        // This is the CLI function name appended to the initial command string.
        method = "delete";
    }

    /**
     * Method checks the given data fields and creates the corresponding VmcliCmd instance.
     * VmcliCmd holds the parameters for VMCLI command execution.
     *
     * @param deleteObjects Contains the objects which should be deleted.
     * @param deleteParams  Contains the all parameters (except the objects list)
     * @return VmcliCmd with all parameters to execute delete command.
     * @throws FileNotFoundException will be thrown if object list file could not be found or created.
     */
    @Override
    public VmcliCmd generateCmd( ArrayList<? extends ObjectEntry> deleteObjects, HashMap<String, String> deleteParams ) throws FileNotFoundException
    {
        vmcliCommand = new VmcliCmd( iInitialCommandString ).appendString( method );
        String currParam = null;
        // either deleteObjects, taskID or backupID SHOULD be specified
        if( deleteObjects == null || deleteObjects.size() == 0 )
        {
            // With an empty or null object list, exactly one of taskID or backupID must be
            // present. This branch rejects taskID combined with backupID.
            if( deleteParams.get( "taskID" ) != null )
            {
                if( ( deleteObjects != null && deleteObjects.size() != 0 ) || deleteParams.get( "backupID" ) != null )
                {
                    throw new IllegalArgumentException(
                            "EITHER DELETEOBJECTENTRY LIST OR taskID OR backupID HAS TO BE SPECIFIED; NO COMBINATION ALLOWED!" );
                }
            }
            else if( deleteParams.get( "backupID" ) != null )
            {
                if( ( deleteObjects != null && deleteObjects.size() != 0 ) || deleteParams.get( "taskID" ) != null )
                {
                    throw new IllegalArgumentException(
                            "EITHER DELETEOBJECTENTRY LIST OR taskID OR backupID HAS TO BE SPECIFIED; NO COMBINATION ALLOWED!" );
                }
            }
            else
            {
                // Neither an object list nor an identifier was given, so there is nothing to
                // delete.
                throw new IllegalArgumentException( "EITHER DELETEOBJECTENTRY LIST OR taskID OR backupID HAS TO BE SPECIFIED; NO COMBINATION ALLOWED!" );
            }
        }
        else
        {
            // A non-empty object list may not be combined with either identifier.
            if( deleteParams.get( "taskID" ) != null )
            {
                throw new IllegalArgumentException( "EITHER BACKUPOBJECTENTRY LIST OR taskID OR backupID HAS TO BE SPECIFIED; NO COMBINATION ALLOWED!" );
            }
            else if( deleteParams.get( "backupID" ) != null )
            {
                throw new IllegalArgumentException( "EITHER BACKUPOBJECTENTRY LIST OR taskID OR backupID HAS TO BE SPECIFIED; NO COMBINATION ALLOWED!" );
            }
        }
        // -t {FCM|TSM}
        if( ( currParam = deleteParams.get( "backupType" ) ) != null )
        {
            // The type is checked trimmed and case-insensitively against FCM and TSM, but it is
            // appended as given. For example, " fcm" passes and is written as " -t  fcm".
            if( !currParam.trim().equalsIgnoreCase( AdapterConstants.BACKUP_TYPES.FCM.toString() ) &&
                    !currParam.trim().equalsIgnoreCase( AdapterConstants.BACKUP_TYPES.TSM.toString() ) )
            {
                throw new IllegalArgumentException( "INVALID BACKUPTYPE PARAMETER SPECIFIED" );
            }
            vmcliCommand.appendString( " -t " );
            vmcliCommand.appendString( currParam );
        }
        //-T <identifier>
        if( ( currParam = deleteParams.get( "taskID" ) ) != null && !currParam.trim().isEmpty() )
        {
            // The -T option is added only for a non-blank taskID.
            vmcliCommand.appendString( " -T " );
            vmcliCommand.appendString( currParam );
        }
        //-B <identifier>
        if( ( currParam = deleteParams.get( "backupID" ) ) != null )
        {
            // The -B option is added whenever backupID is present, including when the value is
            // empty.
            vmcliCommand.appendString( " -B " );
            vmcliCommand.appendString( currParam );
        }
        //-I <objectListFile>
        if( deleteObjects != null && deleteObjects.size() != 0 )
        {
            // The objects are written to a list file, and its path goes after -I. This can throw
            // FileNotFoundException if the file cannot be created.
            vmcliCommand.appendString( " -I " );
            vmcliCommand.setObjectListFile( createObjectListFile( deleteObjects ) );
            vmcliCommand.appendString( vmcliCommand.getObjectListFile().getPath() ).appendString( " " );
        }
        //-Force
        if( ( currParam = deleteParams.get( "force" ) ) != null && !currParam.trim().equalsIgnoreCase( "false" ) )
        {
            // Any force value other than "false" (trimmed, any case) enables -F, including an
            // empty string. Compare DetachHelper, where only "true" does.
            vmcliCommand.appendString( " -F" );
        }
        return vmcliCommand;
    }

    /**
     * Method runs the generated VMCLI delete command with all its parameters. Execution results will be returned in
     * a special DeleteReturnInfo instance.
     *
     * @param iStatusMap    statusMap to report status messages to DAEMON.
     * @param interruptSync number of milliseconds to check for cancel request.
     * @return The result of the CLI command: retcode and all retuned lines in one object.
     * @throws InterruptedException will be thrown if thread is interrupted.
     */
    @Override
    protected DeleteReturnInfo runFunctionCmd( Map<String, Vector<String>> iStatusMap, long interruptSync ) throws InterruptedException
    {
        BlockingQueue<String> returnInfo = null;
        DeleteReturnInfo resultObj = null;
        // always run in SYNC mode
        returnInfo = new LinkedBlockingQueue<String>();
        System.out.println( "starting VMCli process; expecting sync results!" );
        runCliCmd( returnInfo, null, interruptSync );
        // Delete output is always read synchronously.
        resultObj = getSyncResults( returnInfo, interruptSync );
        return resultObj;
    }

    /**
     * Method returns a DeleteReturnInfo with all task information collected and the CLI return code.
     *
     * @param returnInfo    Returned messages from VMCLI
     * @param interruptSync delay in milliseconds.
     * @return the result of the CLI command: retcode and all returned lines in one object.
     * @throws InterruptedException is thrown if thread had been interrupted.
     */
    @Override
    protected DeleteReturnInfo getSyncResults( BlockingQueue<String> returnInfo, long interruptSync ) throws InterruptedException
    {
        DeleteReturnInfo resultObj = new DeleteReturnInfo();
        Vector<String> taskInfoLines = null;
        TaskParameterContainer newTaskParmContainer = null;
        String line;
        // skip all lines up to the #TASK line
        line = returnInfo.poll( interruptSync, TimeUnit.MILLISECONDS );
        // Output before the first "#TASK" line is discarded. The first poll waits interruptSync ms
        // and later ones wait 500 ms. The loop also ends when no line arrives and the process is
        // no longer alive.
        while( line == null ? commandProc.isAlive() : !line.trim().startsWith( "#TASK" ) )
        {
            line = returnInfo.poll( 500L, TimeUnit.MILLISECONDS );
        }
        // Output is grouped into blocks from a "#TASK " line through an "#END TASK " line, one
        // block per task.
        while( line != null || commandProc.isAlive() )
        {
            if( line != null )
            {
                if( line.startsWith( "#TASK " ) )
                {
                    // Each "#TASK " line starts a fresh collection for a new block.
                    taskInfoLines = new Vector<String>();
                    taskInfoLines.addElement( line );
                }
                else
                {
                    // This needs a "#TASK " line to have been seen first, because taskInfoLines is
                    // null until then.
                    taskInfoLines.addElement( line );
                    if( line.startsWith( "#END TASK " ) )
                    {
                        // create new task entry...
                        newTaskParmContainer = new TaskParameterContainer( taskInfoLines );
                        // One TaskParameterContainer is added per completed block, in output
                        // order.
                        resultObj.addTaskInfo( newTaskParmContainer );
                    }
                }
            }
            line = returnInfo.poll( 1500L, TimeUnit.MILLISECONDS );
        }
        // The return code is read only after the output has been drained.
        int cliRc = commandProc.getReturnCode( true );
        resultObj.setRetcode( cliRc );

        if( commandProc.getReturnMessage() != null )
        {
            // The CLI return message is kept as an adapter message.
            resultObj.addAdapterMsg( commandProc.getReturnMessage() );
        }
        return resultObj;
    }

    /**
     * This method is not supported for DeleteHelper.
     *
     * @param loutput       Not used.
     * @param interruptSync Not used.
     * @return null.
     * @throws InterruptedException Not used.
     */
    @Override
    protected DeleteReturnInfo getAsyncResults( BlockingQueue<String> loutput, long interruptSync ) throws InterruptedException
    {
        // Delete runs only in sync mode, so this is never filled.
        return null;
    }
}
