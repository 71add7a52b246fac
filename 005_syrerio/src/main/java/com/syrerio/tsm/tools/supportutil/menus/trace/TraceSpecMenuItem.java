package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.TraceSpecScript;

/**
 * TraceSpecMenuItem
 * 
 * Invokes the TraceSpecScript to pull out the current
 * trace specification.
 *
 */
public class TraceSpecMenuItem extends MenuItem implements SupportUtilConstants 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceSpecMenuItem( UserOptions options ) 
	{
		// Reads the current specification only and changes no trace state.
		super( "K_VIEW_TRACING_MENU_ITEM", options );
	}

	/**
	 * Invokes TraceSpecScript and prints out the results of the command. 
	 */
	public Menu invoke( Menu currentMenu ) 
	{
		displayDescription( "K_CURRENT_TRACE_SPEC_DESC" );
		
		String msg = Utils.getString( "K_RETRIEVE_TRACE_SPEC" );
		
		// Printed without a newline so the outcome follows on the same line.
		System.out.print( msg );
		Trace.trPrintf( msg );
		
		
		// Run the wsadmin script
		TraceSpecScript script = new TraceSpecScript( _options );
		
		// A successful run alone is not enough; a null result is reported as the same failure.
		if ( script.execute() == true )
		{
			String spec = script.getCommandResults();
			if ( spec == null )
				msg = failedSeeLog( "K_GET_TRACE_SPEC_FAILED" );
			else
				msg = Utils.formatMsg( "K_CURRENT_TRACE_SPEC", spec );
		}
		else
			msg = failedSeeLog( "K_GET_TRACE_SPEC_FAILED" );


		// The outcome is teed to screen and log before pausing, so it can be read first.
		Trace.tee( msg );
		pressAnyKey();
		
		// Stays on the calling menu after the user presses a key.
		return currentMenu;
	}
}
