/*
 * Opens the per-class trace-off menu. Invoking it returns a new TraceOffMenu, which lists one
 * disable item for each entry in TraceClasses.TRACE_CLASSES.
 */
package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceOffMenuItem 
 * 
 * Invokes the trace off menu.
 * 
 */
public class TraceOffMenuItem extends MenuItem implements SupportUtilConstants 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceOffMenuItem( UserOptions options ) 
	{
		super( "K_TRACE_CLASS_OFF_SS", options );
	}

	/**
	 * Invokes the TraceOffMenu 
	 */
	public Menu invoke( Menu currentMenu ) 
	{
		// currentMenu is ignored; the new menu carries the same options forward.
		return new TraceOffMenu( _options );
	}
}
