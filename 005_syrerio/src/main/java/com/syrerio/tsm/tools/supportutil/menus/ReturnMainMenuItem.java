package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Return to the main menu.
 * 
 */
public class ReturnMainMenuItem extends MenuItem implements SupportUtilConstants
{

	/**
	 * Forced to 99 so it stays out of the auto-number range and shows with one space in menus.
	 */
	public static final int MENU_ITEM_NUMBER = 99;


	public ReturnMainMenuItem( UserOptions options )
	{
		super( "K_RETURN_MAIN_MENU_ITEM", options );
		forceItemNumber( MENU_ITEM_NUMBER );
	}


	@Override
	public Menu invoke( Menu currentMenu )
	{
		// return a new main menu to prompt for input 
		return new MainMenu( _options );
	}

}
