package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceOffSubMenuItem
 * 
 * Turns off trace for the trace class and logger passed into 
 * the constructor
 *
 */
public class TraceOffSubMenuItem extends TraceMenuItem 
{

	/**
	 * Class Constructor
	 * 
	 * @param traceClass
	 * @param logger
	 * @param options
	 */
	public TraceOffSubMenuItem( String traceClass, String logger, UserOptions options ) 
	{
		// Uses the same "=all=disabled" state as the all-off item, applied to one logger.
		super(
			traceClass,
			logger,
			TraceClasses.DISABLE_ALL,
			"K_TRACE_OFF_DESC",
			"K_TRACE_OFF_SUCCESS",
			"K_TRACE_OFF_FAILED",			
			options );
	}
}
