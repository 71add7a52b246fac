package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

/**
 * TraceAllOnMenuItem
 * 
 * Invokes the TraceScript to turn all AdminCenter tracing on.
 *
 */
public class TraceAllOnMenuItem extends TraceMenuItem 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceAllOnMenuItem( UserOptions options ) 
	{
		// Passes the all-classes logger with the enabled state, giving the command
		// "com.syrerio.tsm.*=all=enabled".
		super( 	
			TraceClasses.CLASS_ALL,
			TraceClasses.LOGGER_ALL,
			TraceClasses.ENABLE_ALL,
			"K_TRACE_ON_DESC",
			"K_TRACE_ALL_ON_SUCCESS",
			"K_TRACE_ALL_ON_FAILED",
			options );
			
			// Replaces the description the parent built from the class and logger names.
			_description = Utils.formatMsg( "K_TRACE_ON_MENU_ITEM", "all" );
	}
}
