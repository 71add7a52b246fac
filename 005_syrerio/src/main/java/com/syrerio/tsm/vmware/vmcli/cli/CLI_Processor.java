/*
 * Runs one vmcli command on its own thread and feeds the command's output into a blocking queue
 * and a status map through CLI_OutputReader. run() either replays canned output stored in
 * outputContent for the exact command string, or starts a process through executeCmd. executeCmd
 * picks the simulator scripts, the file named by outputFile, or the real command for the current
 * OS. handleExecuteOutput reads stdout and stderr concurrently and waits for the process, while a
 * timer interrupts the wait after iInterruptDelay. When run ends it queues "#EXIT", and callers
 * read the result through getReturnCode and getReturnMessage. cmdCount, codePage, javaEncoding,
 * outputFile and outputContent are static, so every instance shares them.
 */
package com.syrerio.tsm.vmware.vmcli.cli;

import com.syrerio.tsm.vmware.cmd.RunExternCMD;
import com.syrerio.tsm.vmware.servlet.VmcliHistory;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.AdapterException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;

/**
 * CLI_Processor
 *      starts a given CLI command and gets and processes the output
 */
public class CLI_Processor extends Thread {
	private  String iFileSeparator = System.getProperty("file.separator");
	private String iVmcliWorkingDir = null;
	private String iCommandString = null;
	/**
	 * Handed unchanged to the stdout reader; the stderr reader gets null instead.
	 */
	private Map<String,Vector<String>> iStatusMap = null;
	/**
	 * Receives the output lines from the stdout reader and, at the end of run, the "#EXIT" end
	 * marker.
	 */
	private java.util.concurrent.BlockingQueue<String> iBlockingRetQueue = null;
	/**
	 * -1 means still running, and getReturnCode waits only while it is -1; it becomes 0 for a
	 * cached replay, the process exit code for a real run, or 2 on any failure or interrupt.
	 */
	private int iRetCode = -1;
	private String iRetMsg = null;
	/**
	 * The 600000 ms default (10 minutes) is always replaced by the constructor argument.
	 */
	private long iInterruptDelay = 600_000L;

	private boolean iUseSimulation = false;
	private String iSimulatorPath = null;
	/**
	 * Shared by all instances and bumped once per run; it numbers the START and DONE console lines
	 * and the history entry.
	 */
	public static long cmdCount = 1;
    /**
     * codePage is filled by the first chcp query and then reused; javaEncoding stays null until a
     * Windows command has mapped a known code page.
     */
    private static String codePage = null;
    private static String javaEncoding = null;
    /**
     * Maps the code page number reported by chcp to the Java charset name passed to the output
     * readers; a number that is not a key leaves javaEncoding unchanged.
     */
    public static HashMap<String,String> codePage2Encoding = new HashMap<String,String>();
    /**
     * When non-null and simulation is off, the named file is printed by cat or type instead of
     * running vmcli.
     */
    public static String outputFile = null;
    /**
     * Canned output keyed by the exact command string; a hit skips process creation entirely.
     */
    public static HashMap<String,String> outputContent = new HashMap<String,String>();

    static {
        codePage2Encoding.put("437", "Cp437");
        codePage2Encoding.put("720", "Cp864");
        codePage2Encoding.put("737", "Cp737");
        codePage2Encoding.put("775", "Cp775");
        codePage2Encoding.put("850", "Cp850");
        codePage2Encoding.put("852", "Cp852");
        codePage2Encoding.put("855", "Cp855");
        codePage2Encoding.put("857", "Cp857");
        codePage2Encoding.put("858", "Cp858");
        codePage2Encoding.put("862", "Cp862");
        codePage2Encoding.put("866", "Cp866");
        codePage2Encoding.put("874", "MS874");
        codePage2Encoding.put("932", "MS932");
        codePage2Encoding.put("936", "MS936");
        codePage2Encoding.put("949", "MS949");
        codePage2Encoding.put("950", "MS950");
        codePage2Encoding.put("1258", "Cp1258");
    }
    
	/**
	 * @param command the CLI command to run
	 * @param retQueue queue receiving the output of the command
	 * @param statusMap map receiving status information
	 * @param workingDir working directory of the CLI
	 * @param interruptDelay time in milliseconds after which the command is interrupted
	 */
	public CLI_Processor(String command, BlockingQueue<String> retQueue,
			Map<String,Vector<String>> statusMap,
			String workingDir,
			long interruptDelay) {
		final String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this,method);
		
		this.iCommandString = command;
		this.iStatusMap = statusMap;
		this.iBlockingRetQueue = retQueue;
		this.iInterruptDelay = interruptDelay;
		// Used both as the process working directory and, on Linux, as the prefix of the vmcli
		// executable path.
		iVmcliWorkingDir = workingDir;
		Trace.trExit(Trace.VMCLI, this,method);
	}
	
	/**
	 * Must be called before start(); afterwards executeCmd routes every command to
	 * executeSimulatedCmd, and simulatorPath becomes the process working directory.
	 */
	public void useSimulation(String simulatorPath) {
		iUseSimulation = true;
		iSimulatorPath = simulatorPath;
	}
	
	/*
	 * runs the CLI command on operating system level 
	 * then stores the output messages and analyze the output
	 * gets a return code
	 */
	@Override
	public void run() {
		final String method = "run";
		Trace.trEntry(Trace.VMCLI, this,method);
		
		Runtime rt = Runtime.getRuntime();
		Process proc = null;
		String osName = System.getProperty("os.name");
		// The number is captured before the post-increment below, so START, DONE and the history
		// entry agree: with cmdCount 5, START prints [5], cmdCount becomes 6, and DONE still
		// prints [5].
		long cmdC = CLI_Processor.cmdCount;
		long startTime = System.currentTimeMillis();
		try {
			final String command = iCommandString;
			System.out.println(String.format("* START [%d]: %s", CLI_Processor.cmdCount++, iCommandString));
			
			if(!outputContent.containsKey(command)) {

				proc = executeCmd(rt, osName,command);
				// The exception thrown here is caught by one of the handlers below, which
				// overwrite iRetMsg with text built from the exception.
				if((proc == null) || (proc.getInputStream() == null) || (proc.getErrorStream() == null)) {
					System.out.println("error starting the vmcli process!!");
					Trace.trPrintf(Trace.VMCLI, this, method, "error starting the vmcli process!!");
					iRetCode = 2;
					iRetMsg = new String("error starting the vmcli process!!");
					throw new AdapterException(
							String.format("error starting the vmcli process!!  [%d]: %s", 
							CLI_Processor.cmdCount, iCommandString) );
				}
				else {
					handleExecuteOutput(proc);
				}
			} else if(outputContent.containsKey(command)){
				
				String output = outputContent.get(command);
				//Create inputstream from the output string
				InputStream stream = convertToInputStream(output);
				CLI_OutputReader outputReader =  new CLI_OutputReader(stream, iStatusMap, iBlockingRetQueue, iCommandString, javaEncoding);
				outputReader.start();
				// Joining first ensures every replayed line is queued before iRetCode is set to 0
				// and before "#EXIT" is added.
				outputReader.join();
				iRetCode = 0;
			}
			
			
		} catch (RuntimeException ex) {
			iRetCode = 2;
			// Falls back to toString() because some exceptions carry no message.
			iRetMsg = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
			System.out.println("Runtime exception occured when starting the CLI: "+ ex);
			Trace.trFFDC(Trace.VMCLI, this, method, "Runtime exception occured when starting the CLI: "+ ex);
			ex.printStackTrace(); 
 		} catch (Exception ex) {
			iRetCode = 2;
			iRetMsg = new String("exception occured when starting the CLI: " + ex);
			System.out.println("exception occured when starting the CLI: "+ ex);
			Trace.trFFDC(Trace.VMCLI, this, method, "exception occured when starting the CLI: "+ ex);
			ex.printStackTrace(); 
		} finally {
			InputStream instream = null;
			OutputStream outstream = null;
			
			// In the normal case the process has already ended in handleExecuteOutput; after a
			// timeout or interrupt, destroy stops it, and all three pipes are closed to release
			// their handles.
			if(proc != null) {
				try {
					proc.destroy();
					Trace.trPrintf(Trace.VMCLI, this, method, "process destroyed");
					if( (instream=proc.getErrorStream()) != null) instream.close();
					if( (instream=proc.getInputStream()) != null) instream.close();
					if( (outstream=proc.getOutputStream()) != null) outstream.close();
				} catch( IOException ioe ) {
					Trace.trFFDC(Trace.VMCLI, this, method, ioe);
				}
			}
		} 
		
		// The end marker is added after the success path and after the failures caught above, so a
		// consumer blocking on the queue can tell when the output is complete.
		if( iBlockingRetQueue != null) {
			//indicate the client, the processor finished the work.
			iBlockingRetQueue.add("#EXIT"); 
		} 

		System.out.println(String.format("DONE [%d]: %s, %.3f seconds\r\n", cmdC, iCommandString, 
				(System.currentTimeMillis() - startTime)/1000.0));
		com.syrerio.tsm.vmware.servlet.VmcliHistory.add(iCommandString, startTime, System.currentTimeMillis(), cmdC);
		Trace.trExit(Trace.VMCLI, this, method,"CLIProcessor thread terminated; rc="+iRetCode);
	}
	
	/**
	 * The bytes are taken in the platform default charset.
	 */
	private InputStream convertToInputStream(final String aString) {
		byte[] byteArray = aString.getBytes();
		ByteArrayInputStream in = new ByteArrayInputStream(byteArray);
		
		return in;
	}
	
	/**
	 * On Linux the passed command is used; on Windows executeWindowsCmd runs iCommandString and
	 * ignores the command parameter.
	 */
	public Process executeRealCmd(Runtime rt, String osName,
			final String command) throws IOException {
		Process proc;
		if( !osName.toUpperCase().startsWith("WINDOWS") ) {
			proc = executeLinuxCmd(rt, command);
		} else {
			proc = executeWindowsCmd(rt);
		}
		
		return proc;
	}

	/**
	 * Precedence is simulation first, then outputFile, then the real command.
	 */
	private Process executeCmd(Runtime rt, String osName,final String command) throws IOException {
		Process proc;
		if(this.iUseSimulation) {
			proc = executeSimulatedCmd(rt, osName, command);
		}else if (outputFile != null) {
		    proc = readFile(rt, osName, outputFile);
		} else {
			proc = executeRealCmd(rt, osName, command);
		}
		return proc;
	}
	private Process readFile(Runtime rt, String osName, final String fileName) {
        String cmd = fileName;
        String[] cmds = null;
        if (osName.toUpperCase().startsWith("WINDOWS")) {
            cmd = " type " + cmd;
            cmds = new String[3];
            cmds[0] = "cmd.exe";
            cmds[1] = "/C";
            cmds[2] = cmd;
        } else {
            cmds = new String[2];
            cmds[0] = "cat";
            cmds[1] = cmd;
        }
        
        Process proc = null;
        try {
            proc = rt.exec(cmds, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return proc;
	}

	/**
	 * As a side effect, iCommandString is rewritten to the full path under the working directory,
	 * so later log lines and the history show that path.
	 */
	private Process executeLinuxCmd(Runtime rt, final String command)
			throws IOException {
		boolean bSetOption=false;
		// Runtime.exec(String) splits only on whitespace, so commands starting with exactly "vmcli
		// -f set_option" are built into an argument array instead.
		if (command.startsWith("vmcli -f set_option")){
			bSetOption=true;
		}

		if ((iVmcliWorkingDir.endsWith(iFileSeparator))) {
			iCommandString = iVmcliWorkingDir + command;
		} else {
			iCommandString = iVmcliWorkingDir + iFileSeparator + command;
		}
		Process proc ;
		if(bSetOption) {
		// set_option arguments are passed as separate tokens
		String[] tempString=command.split("\\s-");
		ArrayList<String> list=new ArrayList<String> ();
		 if (iVmcliWorkingDir.endsWith(iFileSeparator)) {
			 list.add( iVmcliWorkingDir +"vmcli");
		 }
		 else{
			 list.add( iVmcliWorkingDir + iFileSeparator + "vmcli");
		 }
		list.add("-f");
		 list.add("set_option");
		 
		for (int x=2;x < tempString.length;x++){
			if (tempString[x].startsWith("p")){
				list.add("-p");
				// substring(2) drops "p " and keeps the value: "p x" becomes "x".
				list.add(tempString[x].substring(2).trim());
			}
			else if(tempString[x].startsWith("m") ){
				if (tempString[x].endsWith("\"")){

				}
				String dataCenter=tempString[x].trim();
				// Cuts the leading m, the space and the opening quote, plus the last character: m
				// "DC 1" (length 8) becomes substring(3, 7), which is DC 1, and it is added as the
				// single token "-m DC 1".
				dataCenter=dataCenter.substring("m".length() + 2,dataCenter.length() - 1 );
				list.add("-m " + dataCenter);
			
			}
			else
			{
		  // Any other option gets its '-' back and stays one token, for example "x val" becomes
		  // "-x val".
		  list.add ("-" + tempString[x]);
		  } 
		}
		
		String[] cmd = new String[list.size()];
		list.toArray(cmd);
		proc =rt.exec(cmd,null, new File(iVmcliWorkingDir));
		}
		else {
		 // Non-set_option commands run as one string from the working directory.
		 proc = rt.exec( iCommandString, null, new File(
				iVmcliWorkingDir));
		}
		return proc;
	}

	private Process executeWindowsCmd(Runtime rt) throws IOException {
		// Runs before the readers are created, so they decode with the encoding found here.
		getCodePageEncoding();
		
		// A null or blank working directory raises a RuntimeException with a bundle message, which
		// run records as rc 2.
		if( (iVmcliWorkingDir != null) && (!iVmcliWorkingDir.trim().equals("")) ) { 
			String [] cmd = new String [3];
			cmd[0]="cmd.exe";
			cmd[1]="/C";
			
			cmd[2]= iCommandString;
			Process proc = rt.exec(cmd, null, new File(iVmcliWorkingDir) );
			return proc;
		}
		else {
			throw new RuntimeException(RsBundles.getGeneralString("T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH", null) ); 
		}
	}

	/**
	 * chcp is queried at most once per JVM while codePage stays null; the parsed result is cached
	 * statically.
	 */
	private void getCodePageEncoding() {
        if (CLI_Processor.codePage == null){
            RunExternCMD runner = new RunExternCMD();
            runner.go("cmd.exe", new String [] {"chcp"});
            
            CLI_Processor.codePage = runner.getLastPart (":", 5);
            System.out.printf("Key: %s ---> Value: %s\r\n\r\n", "Active code page", codePage);
            
        }
        
        if(codePage2Encoding.containsKey(codePage)) {
            javaEncoding = codePage2Encoding.get(codePage);
        } else {
            // On an unknown code page only an error line is printed, and javaEncoding keeps
            // whatever value it had before.
            System.out.println("ERR: Not supported code page detected: " + codePage);
        }
     }
	
	/**
	 * Maps the vmcli function found in the command to a fixed test script name, and the first
	 * matching branch wins. "-f inquire " needs its trailing space so that "vmcli -f
	 * inquire_detail -t TSM" skips that branch and becomes "vmcli.sh inquire_detail TSM". A
	 * command that matches nothing, or a delete without -I, -T or -B, runs unchanged.
	 */
	public Process executeSimulatedCmd(Runtime rt, String osName,String command) throws IOException {
		Process proc ;
		if( !osName.toUpperCase().startsWith("WINDOWS") ) {
			if(command.contains("-f backup")) {
				command = "vmcli.sh backup";
			} else if(command.contains("-f restore")) {
				command = "vmcli.sh restore";
			} else if(command.contains("-f delete")) {
				if(command.contains("-I ")) {
					command = "vmcli.sh delete-I";
				} else if(command.contains("-T ")) {
					command = "vmcli.sh delete-T";
				} else if(command.contains("-B ")) {
					command = "vmcli.sh delete-B";
				}
			} else if(command.contains("-f attach")) {
				command = "vmcli.sh attach";
			} else if(command.contains("-f detach")) {
				command = "vmcli.sh detach";
			} else if(command.contains("-f inquire ")) {
				command = "vmcli.sh inquire";
			}  else if(command.contains("-f inquire_detail")) {
				if(command.contains("-t TSM")) {
					command = "vmcli.sh inquire_detail TSM";
				} else if(command.contains("-t FCM")) {
					command = "vmcli.sh inquire_detail FCM";
				}
				else
					command = "vmcli.sh inquire_detail";
			} else if(command.contains("-f inquire_config")) {
				if(command.contains("-t TSM")) {
					command = "vmcli.sh inquire_config TSM";
				} else if(command.contains("-t FCM")) {
					command = "vmcli.sh inquire_config FCM";
				}
				else
					command = "vmcli.sh inquire_config";
			}else if(command.contains("-f inquire_prepartition")) {
				command = "vmcli.sh inquire_prepartition";
			}else if(command.contains("-f managed_capacity")) {
				command = "vmcli.sh managed_capacity";
			}else if(command.contains("-f set_domain")) {
				command = "vmcli.sh set_domain";
			}else if(command.contains("-f set_password")) {
				command = "vmcli.sh set_password";
			}  else if(command.contains("--version")) {
				command = "vmcli.sh --version";
			}  
			
			// On Linux the script path is built under the vmcli working directory, while the
			// process runs from the simulator directory.
			if( (iVmcliWorkingDir.endsWith(iFileSeparator)) ) {
				command = iVmcliWorkingDir + command;
			} else {
				command = iVmcliWorkingDir + iFileSeparator + command;
			}
			System.out.println("vmcli test script to be processed: " + command + " simulator working dir: " + iSimulatorPath);
			proc = rt.exec( command, null, new File(iSimulatorPath));
		} else {
			String [] cmd = new String [3];
			cmd[0]="cmd.exe";
			cmd[1]="/C";
			if(command.contains("-f backup")) {
				command = "vmcli.cmd backup";
			} else if(command.contains("-f restore")) {
				command = "vmcli.cmd restore";
			} else if(command.contains("-f delete")) {
				if(command.contains("-I ")) {
					command = "vmcli.cmd delete-I";
				} else if(command.contains("-T ")) {
					command = "vmcli.cmd delete-T";
				} else if(command.contains("-B ")) {
					command = "vmcli.cmd delete-B";
				}
			} else if(command.contains("-f attach")) {
				command = "vmcli.cmd attach";
			} else if(command.contains("-f detach")) {
				command = "vmcli.cmd detach";
			} else if(command.contains("-f inquire ")) {
				command = "vmcli.cmd inquire";
			} else if(command.contains("-f inquire_detail")) {
				if(command.contains("-t TSM")) {
					command = "vmcli.cmd inquire_detail TSM";
				} else if(command.contains("-t FCM")) {
					command = "vmcli.cmd inquire_detail FCM";
				}
				else
					command = "vmcli.cmd inquire_detail";
			} else if(command.contains("-f inquire_config")) {
				if(command.contains("-t TSM")) {
					command = "vmcli.cmd inquire_config TSM";
				} else if(command.contains("-t FCM")) {
					command = "vmcli.cmd inquire_config FCM";
				}
				else
					command = "vmcli.cmd inquire_config";
			}  else if(command.contains("-f inquire_prepartition")) {
				command = "vmcli.cmd inquire_prepartition";
			}else if(command.contains("-f managed_capacity")) {
				command = "vmcli.cmd managed_capacity";
			}else if(command.contains("-f set_domain")) {
				command = "vmcli.cmd set_domain";
			}else if(command.contains("-f set_password")) {
				command = "vmcli.cmd set_password";
			}
			// On Windows the script path is built under the simulator directory instead.
			cmd[2] = iSimulatorPath + "\\" + command ;
			System.out.println("vmcli test script to be processed: " + cmd[2] + " simulator working dir: " + iSimulatorPath);
			proc = rt.exec( cmd, null, new File(iSimulatorPath));
		}
		return proc;
	}

	/*
	 * just processes the output data from the given CLI command
	 */
	private void handleExecuteOutput(Process proc) {
		InputStream stream = proc.getInputStream();
		
		// stdout goes to the reader that feeds the queue and status map; stderr gets a reader with
		// null targets, and both run at once so neither pipe can fill and stall the process.
		CLI_OutputReader outputReader =  new CLI_OutputReader(stream, iStatusMap, iBlockingRetQueue, iCommandString, javaEncoding);
		
		CLI_OutputReader errorReader =  new CLI_OutputReader(proc.getErrorStream(), null, null, null, javaEncoding);

		outputReader.start();
		Trace.trPrintf(Trace.VMCLI, this, "run", "output reader started");
		
		errorReader.start();
		Trace.trPrintf(Trace.VMCLI, this, "run", "error reader started");
		
		
		Timer interruptTimer = new Timer();
		// The timer interrupts the thread running run, which makes waitFor or join throw
		// InterruptedException once iInterruptDelay has passed.
		InterruptTimerTask task = new InterruptTimerTask( Thread.currentThread() );
		interruptTimer.schedule(task, iInterruptDelay);
		// The lock is held until both readers are joined, so a getReturnCode(true) caller blocks
		// on entering its synchronized block; notify then wakes a caller that is already waiting.
		synchronized(this) {

			try {

				// Joining both readers after waitFor ensures all output has been queued before run
				// adds "#EXIT".
				iRetCode = proc.waitFor();
				outputReader.join();
				errorReader.join();
				notify();

			} catch (InterruptedException ire) {
				iRetCode = 2;
				// The timeout flag separates a timer interrupt from any other interrupt, which
				// only changes the message; rc is 2 in both cases.
				if(task.isTimeout()){
					Trace.trFFDC(Trace.VMCLI, this, "run", 
							String.format("CLIProcessor timeout, will be terminated! %s", iCommandString) );
					iRetMsg = new String("CLI process will be terminated due to timeout.");
				} else {
					Trace.trFFDC(Trace.VMCLI, this, "run", 
							String.format("CLIProcessor thread got interrupted, will be terminated, now! %s", iCommandString) );
					iRetMsg = new String("CLI process will be terminated due to internal interrupt");
				}
			} finally {
				interruptTimer.cancel();
				// Clears any pending interrupt so that the close calls and the queue add in run
				// are not affected by a late timer firing.
				Thread.interrupted(); //clears the interrupt flag
			}
			
		}
		
	}

	private InputStream getFileOutputStream(InputStream stream) {
        if(outputFile != null) {
            try {
                File file = new File(outputFile);
                if(file.exists()){
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    stream = new FileInputStream(file);
                    
                } else {
                    System.err.println(file.getAbsolutePath() + " doesn't exists.");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return stream;
    }

    /**
     * Records that the timeout fired before interrupting, so the catch block in
     * handleExecuteOutput reads true from isTimeout.
     */
    private class InterruptTimerTask extends TimerTask {
		private Thread iThreadToStop = null;
		private boolean timeout = false;
		
		InterruptTimerTask(Thread thrd){
			this.iThreadToStop = thrd;
		}
		
		@Override
		public void run() {
			Trace.trPrintf(Trace.VMCLI, this, "run", "InterruptTimerTask is getting active!");
			// The flag is written and read under the task's own monitor, so the waiting thread
			// sees the update.
			synchronized (this) {
				timeout = true;
				this.iThreadToStop.interrupt();		
			}
		}
		
		public synchronized boolean isTimeout() {
			return(timeout);
		}
	}
	
    /**
     * waits briefly for the CLI command to complete and then returns the return code
     * @param wait : if true, the method waits; if false, returns the return code immediately
     * @return the return code 
     */
    public int getReturnCode(boolean wait) {
        // Waits at most 50 ms, once, and only while iRetCode is still -1; it can therefore return
        // -1 if the command is still running.
        if ((wait) && (iRetCode == -1)) {
            synchronized (this) {
                try {
                    this.wait(50);
                } catch (InterruptedException ie) {
                     
                }
            }
        }
        return iRetCode; 
    }
	
	/**
	 * @return the return message of the CLI command in a error case
	 */
	public String getReturnMessage() {
		// Stays null after a successful run; it is set only on a start error, an exception or an
		// interrupt.
		return iRetMsg;
	}
}
