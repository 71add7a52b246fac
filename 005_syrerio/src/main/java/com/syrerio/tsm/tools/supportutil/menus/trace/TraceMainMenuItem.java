/*
 * Opens the tracing menu. Each invoke builds a fresh TraceMainMenu from the same user options,
 * offering all-on, all-off, per-class on and off, and the current trace specification.
 */
package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceMainMenuItem
 * 
 * Invokes the TraceMainMenu.
 *
 */
public class TraceMainMenuItem extends MenuItem implements SupportUtilConstants 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceMainMenuItem( UserOptions options ) 
	{
		super( "T_MANAGE_TRACING_MENU_ITEM", options );
	}
	
	/**
	 * Invokes the TraceMainMenu
	 */
	public Menu invoke( Menu currentMenu ) 
	{
		// currentMenu is ignored, and a new menu is built on every call rather than reused.
		return new TraceMainMenu( _options );
	}
}
