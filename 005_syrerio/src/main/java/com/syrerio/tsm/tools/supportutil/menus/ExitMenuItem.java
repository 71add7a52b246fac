/*
 * Menu item fixed at number 9 that logs an exiting message and ends the process with status 0.
 */
package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

/**
 * Exit the appclient tools.
 * 
 */
public class ExitMenuItem extends MenuItem
{

	public static final int MENU_ITEM_NUMBER = 9;


	public ExitMenuItem( UserOptions options )
	{
		super( "K_EXIT", options );
		// Menu.autoNumber skips a forced number, so this item stays 9 whatever its position.
		forceItemNumber( MENU_ITEM_NUMBER );
	}


	@Override
	public Menu invoke( Menu currentMenu )
	{
		Trace.tee( Utils.getString("K_EXITING") );
		System.exit( 0 );
		return currentMenu;
	}
}
