/*
 * Drains a process's output stream until it ends, appending every line with a newline to the
 * shared buffer. Normally each line is also echoed to standard output. When output is hidden, the
 * alternative text is printed once instead and the buffer still receives every line.
 */
package com.syrerio.tsm.vmware.cmd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OutputThread extends Thread {
	private BufferedReader br = null;
	private StringBuffer result = null;
	private boolean hideOutput = false;
	private String altText = null;

	public OutputThread(InputStream is, StringBuffer result) {
		if (is != null) {
			br = new BufferedReader(new InputStreamReader(is));
			this.result = result;
		}
	}
	
	/**
	 * The hide flag and alternative text are stored only when the stream is non-null; otherwise
	 * the thread does nothing when run.
	 */
	public OutputThread(InputStream is, StringBuffer result, boolean hideOutput, String altText){
		if (is != null) {
			br = new BufferedReader(new InputStreamReader(is));
			this.result = result;
			this.hideOutput = hideOutput;
			this.altText = altText;
		}
	}

	@Override
	public void run() {
		// A null stream leaves the buffer untouched and prints nothing.
		if (br == null)
			return;
		String line = null;
		try {
			// The alternative text appears once, before any line is read.
			if (hideOutput)
				System.out.println(altText);
			while ((line = br.readLine()) != null) {
				// write the output to standard output unless it is hidden
				if (hideOutput == false)
					System.out.println(line);
				result.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(br != null)
					br.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
