package com.syrerio.tsm.tools.supportutil.menus.trace;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.ReturnMainMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.SeperatorMenuItem;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Trace Menu Constructor
 * 
 * This menu items the user to enterface with the trace commands
 * for the AdminCenter.  This class allows the user to turn all
 * tracing on the AdminCenter on or off.  Given the user the ability 
 * to turn one trace level on.  Finally it also allows the user 
 * to view the current trace specification.
 * 
 */
public class TraceMainMenu extends Menu 
{
	/**
	 * Trace Menu Constructor
	 * 
	 * @param options
	 */
	public TraceMainMenu( UserOptions options )
	{
		// Items are shown in the order they are added below.
		super( "K_MANAGE_TRACING", options );
		
		// The separator and return items come after the trace actions so they stay last in the
		// list.
		addMenuItem( new TraceAllOnMenuItem( options ));
		addMenuItem( new TraceAllOffMenuItem( options ));
		addMenuItem( new TraceOnMenuItem( options ));
		addMenuItem( new TraceOffMenuItem( options ));
		addMenuItem( new TraceSpecMenuItem( options ));
		addMenuItem( new SeperatorMenuItem( options ));
		addMenuItem( new ReturnMainMenuItem( options ));
	}
}
