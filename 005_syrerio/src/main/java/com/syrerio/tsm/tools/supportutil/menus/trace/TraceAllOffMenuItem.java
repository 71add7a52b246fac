package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

/**
 * TraceAllOffMenuItem
 * 
 * Invokes the TraceScript to turn all AdminCenter tracing off.
 *
 */
public class TraceAllOffMenuItem extends TraceMenuItem 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceAllOffMenuItem( UserOptions options ) 
	{
		// Passes the all-classes logger with the disabled state, giving the command
		// "com.syrerio.tsm.*=all=disabled".
		super(
			TraceClasses.CLASS_ALL,
			TraceClasses.LOGGER_ALL,
			TraceClasses.DISABLE_ALL,
			"K_TRACE_OFF_DESC",
			"K_TRACE_ALL_OFF_SUCCESS",
			"K_TRACE_ALL_OFF_FAILED",
			options );
			
		// Replaces the description the parent built from the class and logger names.
		_description = Utils.formatMsg( "K_TRACE_OFF_MENU_ITEM", "all" );
	}
}
