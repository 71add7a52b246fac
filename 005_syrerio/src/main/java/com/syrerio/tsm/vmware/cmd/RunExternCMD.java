package com.syrerio.tsm.vmware.cmd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeoutException;

/**
 * Wraps one external process run: output and error text collect in result, and cmd is the marker
 * used to trim that text afterwards.
 */
public class RunExternCMD
{
	private StringBuffer result;
	private int returnVal;
	private String cmd;
	private boolean hideOutput;
	private String altText;
	private long duration;

	
	public static void main(String args[]) 
	{
		// Commands batch
		String startCMD = "cmd.exe";
        String[] cmds = {"dir", "dir_error", "dir c:\\windows\\system32\\", "err_cmd", "exit", "date /T"};
        new RunExternCMD().go(startCMD, cmds);
        
        // Command that ends immediately
        new RunExternCMD().go("java -version");
        
        RunExternCMD runner = new RunExternCMD();
        runner.goCmdCommands(new String[] { "date /T", "set path"} );
        
        runner = new RunExternCMD();
        // Long running command
        runner.goCmdCommand("dir /s c:\\", 2000L);
        System.out.println(runner.getResult());
        
        // Get key:value or result for specific line:
        runner = new RunExternCMD();
        runner.go("cmd.exe", new String [] { "chcp"});
        System.out.printf(String.format("Key: %s ---> Value: %s\r\n\r\n"
        		, "Active code page", runner.getLastPart(":", 5)));
        System.out.println("Duration: " + runner.getDurationStr());
        System.out.println("7777777777777 234. 7".replaceAll("[^0-9]", ""));
	}
	

	public RunExternCMD() 
	{
		result = new StringBuffer();
		returnVal = 0;
		cmd = "";
		hideOutput = false;
		altText = null;
		duration = 0L;
	}

	
	/**
	 * Return result of last command execution,
	 * removing everything upto the first line that ends with same
	 * string as command executed. This allows removing of CD messages.
	 * Used for both <b>goCmdCommand</b> and <b>goCmdCommands</b>.
	 */
	public String getResult() 
	{
		String r = result.toString();
	    StringBuilder sb = new StringBuilder();
	    String[] lines = r.split("\r?\n");
	    
	    String starter = "";
	    boolean startContent = false;
	    for (String line : lines) 
	    {
	        // The first line ending with cmd is the prompt that echoed the command; whatever
	        // precedes cmd on that line is kept as starter, so the next bare prompt marks the end
	        // of the output.
	        if (line.endsWith(cmd) && !startContent) 
	        {
	            // If cmd is empty, every line ends with it, so the first line starts the content
	            // and starter becomes that whole line.
	            starter = line.substring(0, line.lastIndexOf(cmd));
	            startContent = true;
	        }
	        else if (startContent && !line.equals(starter) && !starter.equals("")) 
	        {
	            sb.append(line);
	            sb.append("\r\n");
	        }
	        else if (line.equals(starter) && !starter.equals(""))
	        {
	        	// end of content
	        	startContent = false;
	        	// remove last CR/LF
	        	int index = sb.length() - 1;
	        	// This drops the final "\r\n" appended after the last output line; with fewer than
	        	// three characters buffered, nothing is removed.
	        	if (index - 2 >= 0)
		        	sb.delete(index - 1, index + 1);
	        	break;
	        }
	    }
	    
	    return sb.toString();
    }
	
	
	/**
	 * Same prompt-bounded scan as getResult, but only lines starting with "#" are kept.
	 */
	public String getVmcliResult()
	{
		String r = result.toString();
	    StringBuilder sb = new StringBuilder();
	    String[] lines = r.split("\r?\n");
	    
	    String starter = "";
	    boolean startContent = false;
	    for (String line : lines) 
	    {
	        if (line.endsWith(cmd) && !startContent) 
	        {
	            starter = line.substring(0, line.lastIndexOf(cmd));
	            startContent = true;
	        }
	        else if (startContent && !line.equals(starter) && !starter.equals(""))
	        {
	            if(line.startsWith("#"))
	            {
		            sb.append(line);
		            sb.append("\r\n");
	            }
	        }
	        else if (line.equals(starter) && !starter.equals(""))
	        {
	        	// end of content
	        	startContent = false;
	        	// remove last CR
	        	int index = sb.length() - 1;
	        	// Unlike getResult, this deletes only the single character before the last, so of
	        	// a trailing "\r\n" the "\r" goes and the "\n" stays.
	        	if (index - 2 >= 0)
		        	sb.delete(index - 1, index);
	        	break;
	        }
	    }
	    return sb.toString();
	}
	
	
	/*
	 * get last part of first line which includes the separator,
	 * keeping only digits, if that part is no longer than maxLengh
	 */
	public String getLastPart(String separator, int maxLengh)
	{
		String content = result.toString();
		String [] lines = content.split("\n");
		for(String line : lines)
		{
			int index = line.lastIndexOf(separator);
			// The index + 1 offset assumes a one-character separator; with a longer one, part of
			// the separator stays in the returned text.
			if(index != -1 && line.length() > index + 1)
			{
				String code = line.substring(index + 1).trim();
				// The length test runs before the non-digits are stripped, so with maxLengh 5 the
				// text "437" passes and "12345 x" (7 chars) is skipped, moving on to the next
				// line.
				if(code.length() <= maxLengh)
					return line.substring(index + 1).trim().replaceAll("[^0-9]", "");
			}
		}
		return null;
	}
	
	
	/*
	 * get last part of first line which includes the separator
	 */
	public String getLastPart(String separator)
	{
		String content = result.toString();
		String [] lines = content.split("\n");
		for(String line : lines)
		{
			int index = line.lastIndexOf(separator);
			if(index != -1 && line.length() > index + 1)
			{
				String code = line.substring(index + 1).trim();
				return code;
			}
		}
		return null;
	}
	
	
	public String getResultLineStartsWith(String lineLookup)
	{
		String content = result.toString();
		String [] lines = content.split("\n");
		for(String line : lines)
		{
			if(line.trim().startsWith(lineLookup))
				return line;
		}
		return null;
	}
	
	
	public String getResultLinesAfter(int start)
	{
		String content = result.toString();
		StringBuilder sb=new StringBuilder();
		
		String [] lines = content.split("\n");
		// The loop stops at lines.length - 1, so the last split piece is never included. Lines are
		// joined without a separator because split removed the "\n".
		for(int i = start; i < lines.length - 1; i++)
		{
			sb.append(lines[i]);
		}
		
		if(sb.length() > 0)
			return sb.toString();
		return null;
		
	}
	
	
	/**
	 * Get value of key from result if key exists, otherwise null.
	 * Format of result is assumed to be key<code>:[value]</code> or key<code>=[value]</code>
	 */
	public String getResult(String Key)
	{
		// Get content from StringBuffer
		String content = result.toString();
		// split by lines
		String [] lines = content.split("\n");
		for(String line : lines)
		{
			// ":" wins over "=", so for "a=b:c" the key is "a=b" and the value "c".
			int index = line.indexOf(":");
			if(index == -1)
				index = line.indexOf("=");

			// line includes the separator
			if(index != -1 && line.length() > index + 1)
			{
				String keyStr = line.substring(0, index).trim();
				if(keyStr.equals(Key))
				{
					return line.substring(index + 1).trim();
				}
			}
		}
		return null;
	}
	
	public String getHTMLResult() 
	{
		String r = getResult();
		// "&" must be escaped first; otherwise the "&" of "&lt;" and "&nbsp;" added by the later
		// replacements would be escaped again.
		r = r.replaceAll("&", "&amp;");
        r = r.replaceAll(" ", "&nbsp;");
	    r = r.replaceAll("<", "&lt;");
	    r = r.replaceAll(">", "&gt;");
	    // getResult ends lines with "\r\n"; only "\n" is replaced here, so each "\r" stays inside
	    // the div text.
	    return "<div>" + r.replaceAll("\n", "</div><div>") + "</div>";
    }
	
	public long getDuration()
	{
		return duration;
	}
	
	public String getDurationStr()
	{
		// Milliseconds as seconds with three decimals, for example 2345 gives "2.345 Seconds".
		return String.format("%.3f Seconds", (double) duration/1000);
	}
	
	
	public int getReturnValue() 
	{
		return returnVal;
	}
	
	
	
	public void go(String startCMD) 
	{
		go(startCMD, null, null, null);
	}
	
	public void go(String startCMD, String dir) 
	{
		go(startCMD, null, dir);
	}

	public void goCmdCommands(String[] cmds)
	{
		// cmds[0] becomes the marker getResult looks for; an empty array uses "NO CMD" as the
		// marker.
		cmd = cmds.length > 0 ? cmds[0] : "NO CMD";
		go("cmd.exe", cmds);
	}

	/**
	 * Run command (or series of commands), using a timeout. If timeout is exceeded, result is the
	 * TimeoutException message and return value from command(s) is -1.
	 * timeout &lt;= 0 is ignored.
	 */
	public void go(String startCMD, String[] cmds, Long timeout)
	{
		go(startCMD, cmds, null, timeout);
	}
	
	public void go(String startCMD, String[] cmds) 
	{
		go(startCMD, cmds, null, null);
	}
	
	public void go(String startCMD, String[] cmds, String dir) 
	{
		go(startCMD, cmds, dir, null);
	}

	public void go(String startCMD, String[] cmds, String dir, Long timeout) 
	{
		// A null or blank start command only prints a message; result, returnVal and duration keep
		// their previous values.
		if(startCMD == null || startCMD.trim().equals(""))
		{
			System.out.println("Start command can't be null or blank.");
			return;
		}
		
		long start = System.currentTimeMillis();
		
		Process process = null;
		
		try 
		{
			// Without a directory, the process starts in ".", the working directory of this JVM.
			process = Runtime.getRuntime().exec(startCMD, null, new File(dir != null ? dir : "."));                
			OutputStream stdin = process.getOutputStream();
	        InputStream stdout = process.getInputStream();
	        InputStream stderr = process.getErrorStream();
	         
			// stdin, stdout and stderr are serviced on separate threads so the process never
			// blocks on a full pipe while this thread waits.
			CmdThread cmdThread = new CmdThread(process, stdin, cmds);
			cmdThread.start();
			
			OutputThread outThread = new OutputThread(stdout, result, hideOutput, altText);
			outThread.start();
			
			ErrorThread errThread = new ErrorThread(stderr, result);
			errThread.start();
			

			// Wait for the threads to finish. If join returns, then processing is complete or timeout.
			if(timeout != null && timeout > 0)
				cmdThread.join(timeout);
			else
				cmdThread.join();

			// no result yet means the command thread timed out
			if(cmdThread.result == null)
			{
				returnVal = -1;
				// The message begins with ">>> cmd", so for a nonblank cmd getResult can still
				// find a line ending with cmd.
				throw new TimeoutException(String.format(
						">>> %s\nTimeoutException thrown running cmd: >>> %s <<<\nTimeout value: %d, Duration: %d"
						, cmd, cmd, timeout, System.currentTimeMillis() - start));
			}
			else
			{
				returnVal = cmdThread.result;
			}
			
			// stop/join the threads.
			outThread.join();
			errThread.join();
			
		} 
		catch (IOException e) 
		{
			returnVal = -1;
			e.printStackTrace();
		} 
		catch (TimeoutException te)
		{
			// On timeout, collected output is replaced by the timeout message, and returnVal stays
			// -1.
			result = new StringBuffer(te.getMessage());
		}
		catch (Exception e) 
		{
			returnVal = -1;
			e.printStackTrace();
		} 

		finally
		{
			// The process is destroyed even after success, ending anything the command thread left
			// running.
			if(process != null)
				process.destroy();
		}
		
		duration = System.currentTimeMillis() - start;
	}


	/**
	 * Run command in context of cmd.exe.
	 * Parms:<br>
	 * <span style="margin-left: 15px;"><b>cmd</b> - command to be executed.</span><br>
	 * <span style="margin-left: 15px;"><b>dir</b> - path to be used for context, or current if null.</span><br>
	 */
	public void goCmdCommand(String cmd, String dir)
	{
		this.cmd = cmd;
		go("cmd.exe", new String[] {cmd}, dir);
	}

	
	/**
	 * Run command in context of cmd.exe.
	 * Parms:<br>
	 * <span style="margin-left: 15px;"><b>cmd</b> - command to be executed.</span><br>
	 * <span style="margin-left: 15px;"><b>dir</b> - path to be used for context, or current if null.</span><br>
	 * <span style="margin-left: 15px;"><b>hideOutput</b> - if true, output is replaced with <b>altText</b>.</span><br>
	 * <span style="margin-left: 15px;"><b>altText</b> - replacement for true <b>hideOutput</b> parm.</span><br>
	 */
	public void goCmdCommand(String cmd, String dir, boolean hideOutput, String altText)
	{
		goCmdCommand(cmd, dir, hideOutput, altText, null);
	}
	/**
	 * Run command in context of cmd.exe.
	 * Parms:<br>
	 * <span style="margin-left: 15px;"><b>cmd</b> - command to be executed.</span><br>
	 * <span style="margin-left: 15px;"><b>dir</b> - path to be used for context, or current if null.</span><br>
	 * <span style="margin-left: 15px;"><b>hideOutput</b> - if true, output is replaced with <b>altText</b>.</span><br>
	 * <span style="margin-left: 15px;"><b>altText</b> - replacement for true <b>hideOutput</b> parm.</span><br>
	 */
	public void goCmdCommand(String cmd, String dir, boolean hideOutput, String altText, Long timeout)
	{
		this.cmd = cmd;
		this.hideOutput = hideOutput;
		this.altText = altText;
		go("cmd.exe", new String[] {cmd}, dir, timeout);
	}
	

	/**
	 * Run command in context of cmd.exe. Block until command completes.
	 * Parms:<br>
	 * <span style="margin-left: 15px;"><b>cmd</b> - command to be executed.</span><br>
	 * <span style="margin-left: 15px;">In current directory, since cwd not specified.</span><br>
	 * <span style="margin-left: 15px;"><b>hideOutput</b> and <b>altText</b> are ignored here, since not specified.</span><br>
	 */
	public void goCmdCommand(String cmd)
	{
		// 0 means no timeout, since go only uses a timeout greater than zero.
		goCmdCommand(cmd, 0L);
	}
	
	
	/**
	 * Run command in context of cmd.exe. Optionally, wait for command to complete or timeout.
	 * Parms:<br>
	 * <span style="margin-left: 15px;"><b>cmd</b> - command to be executed.</span><br>
	 * <span style="margin-left: 15px;">In current directory, since cwd not specified.</span><br>
	 * <span style="margin-left: 15px;"><b>hideOutput</b> and <b>altText</b> are ignored here, since not specified.</span><br>
	 * <span style="margin-left: 15px;"><b>timeout</b> is optional number of milliseconds to wait for completion.</span><br>
	 */
	public void goCmdCommand(String cmd, Long timeout)
	{
		this.cmd = cmd;
		go("cmd.exe", new String[] {cmd}, null, timeout);
	}

}
