package com.syrerio.tsm.tools.supportutil.util;

import java.io.File;
import java.io.IOException;

/*
 * Base class for classes that need to execute commands
 * Defines basic execution functionality used by child classes
 */

public class Executable
implements SupportUtilConstants
{
	// Local data members
	protected UserOptions _options;
	/**
	 * These are set only by this class's startWatchers, so they stay null until a command has run.
	 */
	private OutputWatcher _out;
	private OutputWatcher _err;
    private static final String ASTERISKS = "********************************************************************************";

	public Executable( UserOptions options )
	{
		_options = options;
	}
	
	/**
	 * Runs a single command with no arguments in the current directory.
	 */
	public boolean execute( String cmd )
	{
		return execute( new String[] {cmd}, null );
	}

	public boolean execute( String cmd[] )
	{
		return execute( cmd, null );
	}
	
	/**
	 *	execute a command line
	 * @param cmd the command and its arguments
	 * @param workingDir the directory to run the command in, or null
	 */
	public boolean execute( String cmd[], File workingDir )
	{
        // If the password is null, cmd[i].equals(null) is false and nothing is masked.
        String pswd = _options.getWasPassword();
		boolean worked = false;
		
		// the command is required
		if ( (cmd != null) && (cmd.length > 0) )
		{
            Trace.trPrintf( "Working directory: " + workingDir );
            
            // show the command we are attempting to execute
            // but don't print out the WAS password
            StringBuffer cmdSB = new StringBuffer();
            for ( int i = 0; i < cmd.length; i++ )
            {
              if ( cmd[i].equals( pswd ) )
              {
                // The mask is one character shorter than the password, e.g. 8 characters gives 7
                // asterisks. An empty password would throw, because the end index would be -1.
                cmdSB.append( ASTERISKS.substring( 0, pswd.length() - 1 ) );
              }
              else
              {
                cmdSB.append( cmd[i] );
              }
              cmdSB.append( " " );
            }
            Trace.trPrintf( "Command: " + cmdSB );

            // execute the program
            try
			{
            	
            	Runtime rt = Runtime.getRuntime();
                Process p;
                
            	// execute the command
                p = rt.exec( cmd, null, workingDir );
                
                // need to start watchers to watch stdout and stderr
                startWatchers(p);

            	// let command complete
            	p.waitFor();
            	// read all of the output before it is used (a subclass may keep no watchers)
            	if ( _out != null ) {
            		_out.join();
            		_err.join();
            	}
            	
            	// get the return code
            	int rc = p.exitValue();
            	Trace.trPrintf( "" );
            	// Only exit code 0 counts as success.
            	Trace.trPrintf( "rc: " + rc );
            	
            	// return status
            	if ( rc == 0 )
            	{
            		worked = true;
            	}
			}
			catch ( IOException e )
			{
			  ShowError( "T_UNABLE_TO_EXECUTE_CMD", cmdSB, e );
			}
			catch ( Exception e )
			{
			  // This also catches InterruptedException from waitFor, which is reported like any
			  // other failure.
			  ShowError( "T_UNABLE_TO_EXECUTE_CMD_GENERIC", cmdSB, e );
			}
		}
		return worked;
	}

	protected void startWatchers(Process p) {
		_out = new OutputWatcher( "stdin", p.getInputStream() );
		_err = new OutputWatcher( "stderr", p.getErrorStream() );
		_out.start();
		_err.start();
	}

	public String getStdOut() {
		String output = _out == null ? null : _out.getOutput();
		
		return output;
	}
	
	public String getStdErr() {
		String output = _err == null ? null : _err.getOutput();

		return output;
	}
	
    /**
     * Shows the command with the password masked and names the log file so the user can find
     * details.
     */
    private void ShowError( String key, StringBuffer cmd, Exception e )
    {
      String inserts[] = {cmd.toString(), _options.getLogFileName() };
      String msg = Utils.formatMsg( key, inserts );

      System.err.println();
      System.err.println( msg );

      Trace.trPrintf( msg );
      Trace.trPrintf( e );
    }
}
