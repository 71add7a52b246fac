package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceOnMenuItem
 * 
 * Invokes the trace on menu.
 *
 */
public class TraceOnMenuItem extends MenuItem implements SupportUtilConstants 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceOnMenuItem( UserOptions options ) 
	{
		// Each selection builds a new TraceOnMenu from the current options.
		super( "K_TRACE_CLASS_ON_SS", options );
	}

	/**
	 * Invokes the TraceOnMenu 
	 */
	public Menu invoke( Menu currentMenu ) 
	{
		// The on menu is rebuilt from TRACE_CLASSES on every call.
		return new TraceOnMenu( _options );
	}
}
