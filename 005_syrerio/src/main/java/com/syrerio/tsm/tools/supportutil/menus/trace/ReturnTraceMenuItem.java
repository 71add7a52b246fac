package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Main Menu Item
 * 
 * Allows to go to the TraceMainMenu from any place that you are on
 * the TraceMainMenu item tree.
 *
 */
public class ReturnTraceMenuItem extends MenuItem implements SupportUtilConstants 
{
	/**
	 * Fixed number so this item keeps the same selection number in every trace menu, whatever its
	 * position in the list.
	 */
	public final static int MENU_ITEM_NUMBER = 98;
	
	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public ReturnTraceMenuItem( UserOptions options ) 
	{
		super( "K_RETURN_TRACE_MENU_ITEM", options );
		
		// Overrides the number the menu would otherwise assign from the item's position.
		forceItemNumber( MENU_ITEM_NUMBER );
	}

	/**
	 * Upon invoking this method with go the TraceMainMenu
	 */
	public Menu invoke( Menu currentMenu ) 
	{
		// Builds a fresh TraceMainMenu each time instead of reusing the menu the user came from.
		return new TraceMainMenu( _options );
	}
}
