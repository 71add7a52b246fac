package com.syrerio.tsm.vmware.vmcli.helper;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.cli.CLI_Processor;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Base for helpers that build a vmcli command line, run it through a CLI_Processor thread and turn
 * the "#"-tagged output lines into a ReturnInfo.
 */
public abstract class VmcliAdapterHelper
{
	protected String method = null;
	protected String iInitialCommandString = null;
	/**
	 * iTmpPath may or may not end with the separator; createObjectListFile handles both.
	 */
	protected String iTmpPath = System.getProperty("java.io.tmpdir");
	protected String iFileSeparator = System.getProperty("file.separator");
	protected VmcliCmd vmcliCommand = null;
	protected CLI_Processor commandProc = null;
	protected String iSimulatorPath = null;
	/** Indicates if the CLI command is started in a simulated mode*/
	protected boolean iSimulationUsed = false;
	protected String iWorkingDir = null;
   private boolean iDeleteTempFiles = false;

   /**
	 * Constructor for the helper.
    * @param workingDir string containing the installation directory for the product
    * @param simulatorPath simulator directory( test scenario )
    * @param simulationUsed boolean value indicating if the VMCLI is started using the simulator
    * @param deleteTempFiles boolean value indicating if the temporary files are deleted after the command
    */
	public VmcliAdapterHelper(String workingDir, String simulatorPath, boolean simulationUsed, boolean deleteTempFiles)
	{
    	iWorkingDir = workingDir;
    	iSimulatorPath = simulatorPath;
    	iSimulationUsed = simulationUsed;
    	iDeleteTempFiles = deleteTempFiles;
    	String osName = System.getProperty("os.name");
    	if ( osName.toUpperCase().startsWith("WINDOWS") ) {
    		// The default prefix passes the object list file with "-f"; subclasses may replace it
    		// in generateCmd.
    		iInitialCommandString = "vmcli.cmd -f ";
    	} else {
    		iInitialCommandString = "vmcli -f ";
    	}
	}

	/**
	 * runCliCmd always creates a new processor, so a value set here is replaced on the next run.
	 */
	public void setCommandProc(CLI_Processor commandProc) {
		this.commandProc = commandProc;
	}

	public abstract VmcliCmd generateCmd(ArrayList<? extends ObjectEntry> objects, HashMap<String, String> params) throws FileNotFoundException, IllegalArgumentException;

	/**
	 * Abstract function to issue the desired command. Meant to be inherited by sub-classes.
	 * @param iStatusMap map to return the status information of the underlying processes
	 * @param interruptDelay time interval in milli-seconds the processing waits for a new CLI message
	 * @return ReturnInfo object containing the return messages, return code, and additional values for subsequent processing
	 * @throws InterruptedException
	 */
	protected abstract ReturnInfo runFunctionCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException;

   /**
	 * Main function to issue the desired command. Implements general behavior.
	 * @param iStatusMap map to return the status information of the underlying processes
    * @param interruptDelay time interval in milli-seconds the processing waits for a new CLI message
	 * @return ReturnInfo object containing the return messages, return code, and additional values for subsequent processing
	 */
	public ReturnInfo runCmd(Map<String, Vector<String>> iStatusMap, long interruptDelay)
   {
   		// Stays null if runFunctionCmd throws, so callers must handle a null result.
   		ReturnInfo returnValue = null;

   		try {
				returnValue=runFunctionCmd( iStatusMap, interruptDelay );
			} catch ( InterruptedException ex ) {
				// Restores the interrupt flag, because catching the exception clears it.
				Thread.currentThread().interrupt();
			} catch (Exception ex ) {
				ex.printStackTrace();
			} finally {
	         	// vmcliCommand is dereferenced here, so generateCmd must have run before runCmd
	         	// when deletion is on.
	         	if ( iDeleteTempFiles ) {
	         		/* Delete the temporary object list/descr files in any cases */
	         		if ( vmcliCommand.getObjectListFile() != null && vmcliCommand.getObjectListFile().exists() ) {
	         			if ( vmcliCommand.getObjectListFile().delete() ) {
	         				Trace.trPrintf(Trace.VMCLI, this, method, "temporary object list file deleted");
	         			}
	         		}
	         		if ( vmcliCommand.getDescrFile() != null && vmcliCommand.getDescrFile().exists() ) {
	         			if ( vmcliCommand.getDescrFile().delete() ) {
	         				Trace.trPrintf(Trace.VMCLI, this, method, "temporary description file deleted");
	         			}
	         		}
	         	}
			}
		return returnValue;
   }

	/**
	 * Returns the information about the products synchronous behavior
	 * 
	 * @param returnInfo BlockingQueue that contains the information as it is returned from the CLI
	 * @param interruptDelay time interval in milli-seconds the processing waits for the first CLI message
	 * @return ReturnInfo object containing the return information for the command as it was executed
	 * @throws InterruptedException is thrown when the thread is interrupted
	 */
	protected abstract ReturnInfo getSyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException;

	/**
	 * Returns the information about the products asynchronous behavior
	 * 
	 * @param returnInfo BlockingQueue that contains the information as it is returned from the CLI
	 * @param interruptDelay time interval in milli-seconds the processing waits for the first CLI message
	 * @return ReturnInfo object containing the return information for the command as it was executed
	 * @throws InterruptedException is thrown when the thread is interrupted
	 */
	protected abstract ReturnInfo getAsyncResults(BlockingQueue<String> returnInfo, long interruptDelay) throws InterruptedException;

	/**
	 * Creates the object list file that is passed to the CLI as parameter from the names of the
	 * objects included in the entry list.
	 *
	 * @param entryList the entry list containing the entries used to create the object list file
	 * @return the object list file that needs to be considered in the command
	 * @throws FileNotFoundException
    */
	protected File createObjectListFile(ArrayList<? extends ObjectEntry> entryList) throws FileNotFoundException
	{
		final String method = "createObjectListFile";
		Trace.trEntry(Trace.VMCLI, this, method);
		FileOutputStream iFileOutStream = null;
		PrintWriter iFileOutputWriter = null;

		String tempFilePath = null;
		// Adds a separator only when needed, e.g. "/tmp/" and "/tmp" both give "/tmp/tmpFiles".
		if (iTmpPath.endsWith(iFileSeparator)) {
			tempFilePath = iTmpPath + "tmpFiles";
		} else {
			tempFilePath = iTmpPath + iFileSeparator + "tmpFiles";
		}
		File tempFileDir = new File(tempFilePath);
		if ( !tempFileDir.exists() ) {
			/* Try to create tmpFiles directory, if it does not exist */
			tempFileDir.mkdir();
			Trace.trPrintf(Trace.VMCLI, this, method, "tmpFiles directory created");
		}

		// The name has the form ObjList<millis>_<0..999>, so two files made in the same
		// millisecond can collide in 1 of 1000 cases.
		StringBuffer tempFileName =
			new StringBuffer(tempFilePath).append(iFileSeparator).append("ObjList").append(System.currentTimeMillis()).append("_")
				.append((int) (Math.random() * 1000));

		File objListFile = new File(tempFileName.toString());

		try {
			iFileOutStream = new FileOutputStream(objListFile);
         /*
          * Write the UTF-8 byte order mark
          */
         iFileOutStream.write(0xef);
         iFileOutStream.write(0xbb);
         iFileOutStream.write(0xbf);
			OutputStreamWriter outputStream = new OutputStreamWriter(iFileOutStream, "UTF-8");
			iFileOutputWriter = new PrintWriter(outputStream);
			Trace.trPrintf(Trace.VMCLI, this, method, "Input file: " + objListFile.getAbsolutePath());
			System.out.println("Input file: " + objListFile.getAbsolutePath());
			// Writes one entry per line; an empty list still yields a file that holds only the
			// BOM.
			for (Iterator<? extends ObjectEntry> i = entryList.iterator(); i.hasNext();) {
				ObjectEntry oe = i.next();
				Trace.trPrintf(Trace.VMCLI, this, method, oe.getEntry());
				System.out.println(oe.getEntry());
				iFileOutputWriter.println(oe.getEntry());
			}
			iFileOutputWriter.flush();
			iFileOutputWriter.close();
			Trace.trPrintf(Trace.VMCLI, this, method, "temporary object list file created");
		} catch (FileNotFoundException fnf) {
			if (iFileOutputWriter != null) {
				iFileOutputWriter.close();
			}
			// The original exception is replaced, so its message about the path is lost.
			throw new FileNotFoundException("could not create/write ObjectList file");
		} catch (IOException e) {
			Trace.trFFDC(Trace.VMCLI, this, method, e);
			// Other I/O errors are only logged, and the file is still returned even if writing was
			// incomplete.
			e.printStackTrace();
		}
		Trace.trExit(Trace.VMCLI, this, method);
		return objListFile;
	}
	
    /**
     * Processes the information returned from the CLI stored in the queue that corresponds to
     * the underlying products "inquire" behavior.
     *
     * @param returnInfo BlockingQueue that contains the information as it is returned from the CLI
     * @param interruptDelay time interval in milli-seconds the processing waits for the first CLI message
     * @return InquireReturnInfo object containing the information about backups that have been executed already
     */
	public InquireReturnInfo receiveInquireResults(BlockingQueue<String> returnInfo, long interruptDelay)
	{
		String method = "receiveInquireResults";
		Trace.trEntry(Trace.VMCLI, this, method);
		InquireReturnInfo resultObj = new InquireReturnInfo();
		try {
			Vector <String> taskInfoLines = null;
			String tmpStr = null;
			TaskParameterContainer newTaskParmContainer = null;
 
			String line;
			// The first line may be null after interruptDelay; the loop below keeps waiting while
			// the process runs.
			line = returnInfo.poll(interruptDelay, TimeUnit.MILLISECONDS);
			Trace.trPrintf(Trace.VMCLI, this, method, "FirstLine: "+line);

			/* Wait for the first line as long as the CLI process is running */
			while ( line == null && commandProc.isAlive() ){
				line = returnInfo.poll( 500, TimeUnit.MILLISECONDS );
			}
			/* Read lines until the queue is empty and the process has exited */
			while (true) {
				if (line != null) {
					// "#EXIT" stops reading at once, even if more lines are queued.
					if (line.equals("#EXIT")) {
						Trace.trPrintf(Trace.VMCLI, this, method, "#EXIT recieved from CLI");
						break;
					}
					// A "#TASK " line starts a new block and discards any unfinished one.
					if (line.startsWith("#TASK ")) {
						taskInfoLines = new Vector<String>();
						taskInfoLines.addElement(line);
					} else {
						// Only "#" lines after a "#TASK " are collected, so lines before the first
						// task are not added to a block.
						if ((taskInfoLines != null) && (line.startsWith("#"))) {
							taskInfoLines.addElement(line);
						}
						// Builds the container from the lines collected so far and clears the
						// messages gathered up to this task.
						if (line.startsWith("#END TASK ")) {
							newTaskParmContainer = new TaskParameterContainer(taskInfoLines);
							resultObj.addTaskInfo(newTaskParmContainer);
							 resultObj.clearMessages();
						}

						if (line.equals("#END")) {
							break;
						}

						if (line.trim().startsWith("#INFO ")) {
							tmpStr = line.trim().substring(6);
							resultObj.addInfo(tmpStr);
							Trace.trPrintf(Trace.VMCLI, this, method, "#INFO received from CLI");
						}
						if (line.trim().startsWith("#WARNING ")) {
							tmpStr = line.trim().substring(9);
							resultObj.addWarning(tmpStr);
							Trace.trPrintf(Trace.VMCLI, this, method, "#WARNING received from CLI");
						}
						if (line.trim().startsWith("#ERROR ")) {
							tmpStr = line.trim().substring(7);
							// Skips the literal "null" text, which the CLI can send as an empty
							// error.
							if ( !tmpStr.equalsIgnoreCase("null") )
								resultObj.addError(tmpStr);
							Trace.trPrintf(Trace.VMCLI, this, method, "#ERROR received from CLI");
						}
					}
				}

				/* Poll next entry */
				line = returnInfo.poll( 500, TimeUnit.MILLISECONDS );
				// Only exits when the queue gave nothing and the process is gone, so late lines
				// are still processed.
				if ( ( line == null) && (! commandProc.isAlive() )){
					System.out.println("Queue is emptry, process exited");
					break;
				}
			}
			// Passing true presumably waits for the result; it is read after the loop, once output
			// is drained.
			int cliRc=commandProc.getReturnCode( true );
			resultObj.setRetcode( cliRc );
			if ( commandProc.getReturnMessage() != null ) {
				resultObj.addAdapterMsg(commandProc.getReturnMessage() );
			}
		} catch (InterruptedException ex) {
			System.out.println("inquire process interrupted");
			Thread.currentThread().interrupt();

		}
		Trace.trExit(Trace.VMCLI, this, method);

		return resultObj;
	}

	/**
	 *  Creates a new thread that issues the command line as it was already prepared by the adapter and handles the CLI return messages.
	 *
	 * @param returnInfo BlockingQueue that is used to store the message as there are returned from CLI
	 * @param iStatusMap map to return the status information of the underlying processes
	 * @param interruptDelay time interval in milli-seconds the processing waits for a new CLI message
	 * @throws InterruptedException
	 */
	protected void runCliCmd(BlockingQueue<String> returnInfo, Map<String, Vector<String>> iStatusMap, long interruptDelay) throws InterruptedException
	{
        // Each run builds a new processor, and later result readers poll this instance through
        // commandProc.
        commandProc = new CLI_Processor(vmcliCommand.getVmcliCmd().toString(), returnInfo, iStatusMap, iWorkingDir, interruptDelay);
		if (iSimulationUsed) {
			commandProc.useSimulation(iSimulatorPath);
		}

        // Returns once the thread has started; the output arrives asynchronously in returnInfo.
        commandProc.start();
        Trace.trPrintf(Trace.VMCLI, this,method, "CLI command processor thread started");
	}
}
