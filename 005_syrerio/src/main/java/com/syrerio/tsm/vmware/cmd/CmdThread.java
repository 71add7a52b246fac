/*
 * Feeds commands to a running process and records its exit code. Each command is written to the
 * process's standard input as its own line, the stream is then closed so the process sees end of
 * input, and the thread waits for the process to end and stores the code in the public result
 * field.
 */
package com.syrerio.tsm.vmware.cmd;

import java.io.IOException;
import java.io.OutputStream;

public class CmdThread extends Thread {
	private Process process = null;
	private String[] cmds = null; 
	private OutputStream os = null;
	public Integer result = null;
	public CmdThread(Process process, OutputStream os, String[] cmds){
		this.process = process;
		this.os = os;
		this.cmds = cmds;
	}
	
	@Override
	public void run(){
		// With nothing to write, the stream is still closed when present, so the process is not
		// left waiting for input.
		if ( cmds == null || os == null )
		try {
			if (os != null)
				os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		else {
			try { 
				// A newline is added to each command so the process reads it as a separate line.
				for (String cmd : cmds)
					runCMD(cmd+"\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				try {
					if (os != null)
						os.close();
				} catch (Exception e) {
					e.printStackTrace();
					}
			}
			
		}
		try {
			// Set only after input is closed; readers should join this thread before reading
			// result.
			result = process.waitFor();
		} catch (InterruptedException e) {
			// interrupted while waiting: leave result unset
		}
	}
	private void runCMD(String cmd) throws IOException{
		os.write(cmd.getBytes());
		os.flush();
 
	}

}
