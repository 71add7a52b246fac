package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.LimitedPrintStream;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * View the run-time trace of supportutil.
 * 
 */
public class ViewLogMenuItem extends MenuItem implements SupportUtilConstants
{

	public ViewLogMenuItem( UserOptions options )
	{
		super( "K_VIEW_LOG_MENU_ITEM", options );
	}


	@Override
	public Menu invoke( Menu currentMenu )
	{
		File log;
		FileReader fr;
		BufferedReader in;
		LimitedPrintStream lp;
		String line;

		System.out.println();
		// The log file name is inserted into this message.
		System.out.println( failedSeeLog( "K_VIEW_LOG_DESC" ) );
		System.out.println();

		try {

			// get a handle to the log file
			log = new File( _options.getLogFileName() );
			fr = new FileReader( log );
			in = new BufferedReader( fr );
			// Output goes through LimitedPrintStream rather than straight to System.out.
			lp = new LimitedPrintStream();

			// output the log file contents through the limited print stream
			while( ( line = in.readLine() ) != null ) {
				lp.println( line );
			}

			// wait for user to indicate they want to continue
			pressAnyKey();

		} catch( Exception e ) {		
			// Any failure, such as a missing log, is reported and the user stays on the current
			// menu; the reader is not closed on either path.
			System.err.println( failedSeeLog( "K_VIEW_LOG_FAILURE" ) );
		}

		return currentMenu;
	}
}
