package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceOnSubMenuItem
 * 
 * Turns on trace for the trace class and logger passed into 
 * the constructor
 *
 */
public class TraceOnSubMenuItem extends TraceMenuItem 
{

	/**
	 * Class Constructor
	 * 
	 * @param traceClass
	 * @param logger
	 * @param options
	 */
	public TraceOnSubMenuItem( String traceClass, String logger, UserOptions options ) 
	{
		// Uses the same "=all=enabled" state as the all-on item, applied to one logger.
		super(
			traceClass,
			logger,
			TraceClasses.ENABLE_ALL,
			"K_TRACE_ON_DESC",
			"K_TRACE_ON_SUCCESS",
			"K_TRACE_ON_FAILED",			
			options );
	}
}
