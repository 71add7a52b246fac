package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.ReturnMainMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.SeperatorMenuItem;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * TraceOnMenu
 * 
 * The menu that creates all of the menu items for all trace 
 * classes that can be turned on.
 *
 */
public class TraceOnMenu extends Menu 
{

	/**
	 * Class Constructor
	 * 
	 * @param options
	 */
	public TraceOnMenu( UserOptions options ) 
	{
		super( "K_TRACE_CLASS_ON", options );
		
		// One item is added per row of TRACE_CLASSES, in table order.
		for ( int i = 0; i < TraceClasses.TRACE_CLASSES.length; i++ ) 
		{
			 AddItem( TraceClasses.TRACE_CLASSES[i] );
		}
		
		addMenuItem( new SeperatorMenuItem( _options ));
		// Fixed number 98 lets the user step back to the trace menu instead of the main menu.
		addMenuItem( new ReturnTraceMenuItem( options ));
		addMenuItem( new ReturnMainMenuItem( _options ));
	}
	
	/**
	 * AddItem
	 * 
	 * Creates a menu item that enables trace for the 
	 * passed in trace class.
	 * 
	 * @param traceInfo
	 */
	private void AddItem( String[] traceInfo ) 
	{		
		// Row index 0 is the class name and index 1 is the logger pattern.
		TraceOnSubMenuItem item = 
			new TraceOnSubMenuItem( traceInfo[0], traceInfo[1], _options );
		
		addMenuItem( item );	 
	}
}
