package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.ReturnMainMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.SeperatorMenuItem;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceOffMenu
 * 
 * The menu that creates all of the menu items for all trace 
 * classes that can be turned off.
 *
 */
public class TraceOffMenu extends Menu 
{
	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceOffMenu( UserOptions options ) 
	{
		super( "K_TRACE_CLASS_OFF", options );
		
		// One item is added per row of TRACE_CLASSES, so a new class only needs a new row there.
		for ( int i = 0; i < TraceClasses.TRACE_CLASSES.length; i++ ) 
		{
			 AddItem( TraceClasses.TRACE_CLASSES[i] );
		}
		
		// The off menu has no return-to-trace item, unlike the on menu.
		addMenuItem( new SeperatorMenuItem( _options ));
		addMenuItem( new ReturnMainMenuItem( _options ));
	}
	
	/**
	 * AddItem
	 * 
	 * Creates a menu item that disables trace for the 
	 * passed in trace class.
	 * 
	 * @param traceInfo
	 */
	private void AddItem( String[] traceInfo ) 
	{		
		// Row index 0 is the class name and index 1 is the logger pattern.
		TraceOffSubMenuItem item = 
			new TraceOffSubMenuItem( traceInfo[0], traceInfo[1], _options );
		
		addMenuItem( item );	 
	}
}
