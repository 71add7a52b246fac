/*
 * Drains a process's error stream line by line until it ends, echoing each line to standard error
 * and appending it to the shared buffer. The buffer is a StringBuffer, so appends are synchronized
 * with other threads using it.
 */
package com.syrerio.tsm.vmware.cmd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ErrorThread extends Thread{
		private BufferedReader br = null;
		private StringBuffer result = null;
		
		public ErrorThread(InputStream stderr, StringBuffer result) {
			if (stderr != null) {
				br = new BufferedReader (new InputStreamReader(stderr));
				this.result = result;
			}
		}
		@Override
		public void run(){
			String line = null;
			try {
				// readLine drops line terminators, so "\n" is added back; lines "a" and "b" become
				// "a\nb\n" in the buffer.
				while ((line = br.readLine()) != null) {
					// write error to standard error
					System.err.println(line);
					result.append(line + "\n");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			finally{
				if (br != null)
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
		}

}
