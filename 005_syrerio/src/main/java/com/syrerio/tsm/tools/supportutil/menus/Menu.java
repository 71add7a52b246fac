/*
 * Abstract menu holding an ordered list of MenuItems. display renumbers the items and prints the
 * banner, the items and a prompt. invokeMenuItem runs the item with the typed number and returns
 * the menu the caller should show next. The banner is derived from the description and rebuilt
 * whenever setDescription changes it.
 */
package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

import java.util.Iterator;
import java.util.Vector;

/**
 * A menu containing various MenuItem objects.
 * 
 */
public abstract class Menu extends BaseMenu
{
	protected String _banner;
	protected String _promptText;
	protected Vector<MenuItem> _menuItems;
	public static final String BANNER_SEPARATOR = "=";


	public Menu( UserOptions options )
	{
		this( "", "K_PROMPT_TEXT", options );
	}


	public Menu( String descrKey, UserOptions options )
	{
		this( descrKey, "K_PROMPT_TEXT", options );
	}


	public Menu( String descrKey, String promptTextKey, UserOptions options )
	{
		super( descrKey, options );
		_promptText = Utils.getString( promptTextKey ) + " ";
		_menuItems = new Vector<MenuItem>();
		setupBanner();
	}


	// After we set the description, use it to create a banner.
	// If the description changes, this method will be called
	// automatically for us.
	protected void setupBanner()
	{
		_banner = Utils.formatMsg( "K_BANNER", _description );
		_banner = "\n" + _banner + "\n";

		// The separator run is one shorter than the banner string: a 10-character formatted line
		// gives a 12-character banner with both newlines, so 11 '=' characters follow it.
		int bannerLen = _banner.length()-1;
		for(int i=0; i<bannerLen; i++) {
			_banner += BANNER_SEPARATOR;
		}
	}


	public String getBanner()
	{
		return _banner;
	}


	public void addMenuItem( MenuItem item )
	{
		_menuItems.add( item );
	}


	public void removeMenuItem( MenuItem item )
	{
		_menuItems.remove( item );
	}


	@Override
	public void setDescription( String description )
	{
		_description = description;
		setupBanner();
	}


	public String getPromptText()
	{
		return _promptText;
	}


	public void setPromptText( String text )
	{
		_promptText = text;
	}


	public void display()
	{
		System.out.println();
		System.out.println( getBanner() );
		System.out.println();
		// Numbers are reassigned on every display, so items added or removed since the last
		// display are renumbered before printing.
		autoNumber();
		displayMenuItems();
		System.out.println();
		System.out.print( getPromptText() );
	}


	protected void autoNumber()
	{
		Iterator iter = _menuItems.iterator();
		int menuNum = 1;
		while( iter.hasNext() ) {
			MenuItem item = (MenuItem)iter.next();
			if( !item.getIsNumForced() ) {
				item.setItemNumber( menuNum );
				menuNum++;
			}
		}
	}


	protected void displayMenuItems()
	{
		for (int i = 0; i < _menuItems.size(); i++) {
			MenuItem item = (MenuItem)_menuItems.get(i);
			// Separators print as a blank line; numbers up to 9 get two spaces after the dot so
			// their text lines up with two-digit numbers, as in "9.  " against "99. ".
			if( item.isSeperator() )
				System.out.println();
			else if( item.getItemNumber() <= 9 )
				System.out.println( item.getItemNumber() + ".  " + item.getDescription() );
			else
				System.out.println( item.getItemNumber() + ". " + item.getDescription() );
		}

	}


	public Menu invokeMenuItem( int i )
	{
		MenuItem selection = null;
		Menu menu = null;

		for (int j = 0; j < _menuItems.size() && selection == null; j++) {
			MenuItem item = (MenuItem)_menuItems.get(j);
			if( item.getItemNumber() == i )
				selection = item;
		}

		// The first item with a matching number wins; -1 is the default number of never-numbered
		// items, so it is rejected. A null return tells the caller to keep the current menu.
		if( selection != null  &&  i != -1 ) {
			menu = selection.invoke( this );
		} else {
			String msg = Utils.formatMsg( "K_INVALID_SELECTION", Integer.toString(i) );
			Trace.tee(msg);
			Trace.trPrintf( "ERROR: Menu item not found: " + i );
		}

		return menu;
	}

}
