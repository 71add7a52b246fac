package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

/**
 * This is a base menu class used by both the Menu
 * and the MenuItem classes.
 * 
 */
public abstract class BaseMenu
{
	protected String _description;
	protected UserOptions _options;


	public BaseMenu( UserOptions options )
	{
		this("", options );
	}


	public BaseMenu( String descrKey, UserOptions options )
	{
		// An empty or null key gives an empty description rather than a resource lookup.
		if( descrKey != null && descrKey.length() > 0 )
			_description = Utils.getString( descrKey );
		else
			_description = "";

		_options = options;
	}


	public String getDescription()
	{
		return _description;
	}

	public void setDescription( String description )
	{
		_description = description;
	}

}
