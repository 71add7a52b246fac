package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Represents a seperator line in a menu.
 * 
 */
public class SeperatorMenuItem extends MenuItem
{

	public SeperatorMenuItem( UserOptions options )
	{
		super( true, options );
	}


	@Override
	public Menu invoke( Menu currentMenu )
	{
		// do nothing - this is only a seperator
		return currentMenu;
	}
}
