package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.TraceScript;

/**
 * TraceMenuItem
 * 
 * Parent Trace Menu Item.  We set all of the variables
 * that pertain to a trace commands.
 *
 */
public abstract class TraceMenuItem extends MenuItem implements SupportUtilConstants 
{
	/**
	 * Logger pattern and state joined, e.g. "com.syrerio.tsm.jsp*" + "=all=enabled" gives
	 * "com.syrerio.tsm.jsp*=all=enabled".
	 */
	private String _traceCmd;
	private String _traceDesc;
	private String _traceSuccess;
	private String _traceFailed;
	private String _traceClass;

	/**
	 * Class Constructor
	 * 
	 * @param traceClass
	 * @param traceLogger
	 * @param state
	 * @param traceDesc
	 * @param traceSuccess
	 * @param traceFailed
	 * @param options
	 */
	public TraceMenuItem( 
			String traceClass, 
			String traceLogger,
			String state,
			String traceDesc, 
			String traceSuccess, 
			String traceFailed,
			UserOptions options ) 
	{
		// The label key is left empty because _description is set directly below; subclasses may
		// overwrite it.
		super( "", options );
		
		// The default label carries both inserts, the class name first and then the logger
		// pattern.
		_description = Utils.formatMsg( "K_TRACE_MENU_ITEM", new String[] {traceClass, traceLogger} );
		
		_traceCmd = traceLogger + state;
		_traceClass = traceClass;		
		_traceDesc = traceDesc;
		_traceSuccess = traceSuccess;
		_traceFailed = traceFailed;
	}

	/**
	 * Will invoke the TraceScript.
	 * 
	 * Setups all of the various strings and invokes the
	 * trace script to set the trace state for a specific 
	 * trace class.
	 */
	public Menu invoke( Menu currentMenu ) 
	{
		// Both the success and failure messages take the class name and then the trace file name
		// as inserts.
		String[] inserts = new String[] 
		    { 
				_traceClass, 
				_options.getTraceFileName() 
		    };
		
		String msg = Utils.formatMsg( _traceDesc, _traceClass );
		
		// Printed without a newline so the result message follows on the same line.
		System.out.print( msg );
		Trace.trPrintf( msg );
		
		// Create and execute the wsadmin script
		//	to change the trace state.
		TraceScript script = new TraceScript( _traceCmd, _options );
		
		// Check to see if the run was successful or not.
		//	Report the appropriate message to the user.
		if ( script.execute() == true ) 
			msg = Utils.formatMsg( _traceSuccess, inserts );
		else
			msg = Utils.formatMsg( _traceFailed, inserts );

		// Reported on screen and in the trace log whether or not the script succeeded.
		Trace.tee( msg );

		// Returning the same menu keeps the user where they are so more classes can be changed.
		return currentMenu;
	}
}
