/*
 * Top-level menu whose items are added in display order, all sharing the same options.
 */
package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.menus.jvm.HeapDumpMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.jvm.JavaCoreMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.jvm.ManageJVMMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.sess.ManageSessionMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.trace.TraceMainMenuItem;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Main Menu for the appclient menu driven tools.
 * 
 */
public class MainMenu extends Menu
{

	public MainMenu( UserOptions options )
	{
		super( "K_MAIN_MENU", options );
		addMenuItem( new TraceMainMenuItem( _options ) );
		addMenuItem( new ManageJVMMenuItem( _options ) );
		addMenuItem( new ManageSessionMenuItem( _options ) );
		addMenuItem( new CollectorMenuItem( _options ) );
		addMenuItem( new HeapDumpMenuItem( _options ) );
		addMenuItem( new JavaCoreMenuItem( _options ) );
		addMenuItem( new ViewLogMenuItem( _options ) );
		// autoNumber skips only forced items, so the separator also takes a number. If the seven
		// items above keep automatic numbers, they get 1 to 7, the separator gets 8, and the exit
		// item stays at its forced 9.
		addMenuItem( new SeperatorMenuItem( _options ) );
		addMenuItem( new ExitMenuItem( _options ) );
	}
}
