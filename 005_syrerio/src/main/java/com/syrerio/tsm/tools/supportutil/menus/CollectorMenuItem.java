/*
 * Menu item that runs the Collector with the shared options and reports either success, naming
 * TsmPluginSupport.zip, or failure, pointing at the log file. It then waits for a key and leaves
 * the user on the same menu.
 */
package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.tools.Collector;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

/**
 * Execute the appclient collector.
 * 
 */
public class CollectorMenuItem extends MenuItem implements SupportUtilConstants
{

	public CollectorMenuItem( UserOptions options )
	{
		super( "K_COLLECTOR_MENU_ITEM", options );
	}


	@Override
	public Menu invoke( Menu currentMenu )
	{
		boolean worked = true;

		// output description of what the collector does
		displayDescription( "K_COLLECTOR_DESC" );

        // run the collector
		String msg = Utils.getString( "K_RUNNING_COLLECTOR" );
		System.out.print( msg );
		Trace.trPrintf( msg );
		Collector c = new Collector( _options );
		// Any exception from the collector is logged and treated the same as a false result.
		try {
			worked = c.execute();
		} catch( Exception e ) {
			Trace.trPrintf( e );
			worked = false;
		}

		// report any worked or failure of the collector
		if( worked ) {
			msg = Utils.formatMsg( "K_COLLECTOR_SUCCESS", "TsmPluginSupport.zip" );	
		} else {
			msg = failedSeeLog( "K_COLLECTOR_FAILED" );
		}

		System.out.println();
		System.out.println();
		Trace.tee( msg );

		pressAnyKey();
		// Returning the calling menu makes the main loop redisplay it unchanged.
		return currentMenu;
	}
}
