/*
 * Starts the support utility: the constructor derives the install home from the jar in the working
 * directory, sets up the trace under its logs folder and locates the application server home.
 * display then builds UserOptions from the located directories and the command-line flags, prompts
 * for credentials and loops forever, showing the current menu and passing each numeric choice to
 * it. The current menu is shared state that a menu item replaces by returning a new Menu, and the
 * loop ends only when a menu item, such as the exit item, ends the process.
 */
package com.syrerio.tsm.tools.supportutil;

import com.syrerio.tsm.tools.supportutil.menus.MainMenu;
import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.util.KeyBoardReader;
import com.syrerio.tsm.tools.supportutil.util.MessageFormatter;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

import java.io.File;
import java.util.Date;

/**
 * Drives the appclient menus
 * 
 */
public class SupportUtilMain implements SupportUtilConstants
{
	private Menu _currentMenu;
	private KeyBoardReader _keyBoardReader;
	private File _jarLocation;
	private String _tsmHome;
	private String _wasHome;
	private Trace _tr;


	public SupportUtilMain()
	{
		 //get the date the jar was last modified
        _jarLocation = new File("tsmsupportutil.jar");
        Date buildDate = new Date( _jarLocation.lastModified() );

		//compute the TSM Home directory
		_jarLocation = _jarLocation.getAbsoluteFile();
		File home = _jarLocation.getParentFile();
		// Home is two levels above the jar: with working directory A/B, the jar is
		// A/B/tsmsupportutil.jar and home is A.
		home = home.getParentFile();

		_tsmHome = home.getPath();
		// Created ahead of the trPrintf calls that follow, with its log placed under home's logs
		// folder.
		_tr = new Trace( _tsmHome + "/logs/");		// instantiate the trace

		//compute the profile directory
		_wasHome = Utils.locateWasHome( home.getPath() );


        //print out something...
		String[] args = new String[1];
		args[0] = buildDate.toString();
		String msg = MessageFormatter.formatRBPattern( "com.syrerio.tsm.tools.supportutil.nls.SupportUtil", "K_BANNER_DATE", args );
        Trace.trPrintf( msg );
		Trace.trPrintf( "jar location: " + this._jarLocation.getParent() );
		Trace.trPrintf( "wasHome: " + this._wasHome );
		Trace.trPrintf( "tsmHome: " + this._tsmHome );
	}


	public static void main( String args[] )
	{
	    SupportUtilMain worker = new SupportUtilMain();
	    worker.display( args );
	}


	// Main method of the Menu application.
	public void display( String[] args )
	{
		// A null result means a directory lookup or a command-line flag failed; the user is told
		// where the trace log is, and the method returns without showing any menu.
		UserOptions options = CreateOptions(args);
		if ( options == null ) {
			String[] arg = new String[1];
			arg[0] = Trace.getLogFile();
			String msg = MessageFormatter.formatRBPattern("com.syrerio.tsm.tools.supportutil.nls.SupportUtil", "K_UNABLE_TO_SETUP", arg);
			Trace.tee(msg);
			return;
		}

		// prompt for username and password
		Utils.promptUserName( options );
		Utils.promptPassword( options );

		_currentMenu = new MainMenu( options );
		_keyBoardReader = new KeyBoardReader();

		// loop, and we ask the user for input
		while ( true ) {
			displayMenu();
			processInput();
		}
	}


	// Display the current set of options from _currentMenu.
	public void displayMenu()
	{
		_currentMenu.display();
	}


	public void processInput()
	{
		String selection = null;

		try
		{
			selection = _keyBoardReader.readLine();
			// Non-numeric input such as "abc" makes parseInt throw, which is reported below; a
			// null from invokeMenuItem, meaning an unknown number, leaves the current menu in
			// place.
			int itemNumber = Integer.parseInt( selection );
			Menu newMenu = _currentMenu.invokeMenuItem( itemNumber );
			if( newMenu != null )
				_currentMenu = newMenu;
		}
		catch( NumberFormatException e )
		{
			String msg = MessageFormatter.formatRBPattern("com.syrerio.tsm.tools.supportutil.nls.SupportUtil", "K_INVALID_SELECTION", new String[]{selection});	
			Trace.tee(msg);	
		}
	}


	private UserOptions CreateOptions(String[] args)
	{
		// Each lookup depends on the one before: WAS home, then profile dir, then wsadmin working
		// dir, then the tsmServer trace dir. Any null along the way, or a failed argument parse,
		// leaves options null.
		UserOptions options = null;

		if( _wasHome != null) {
			String profile = Utils.locateProfileDir( _wasHome );
			if( profile != null) {
				Trace.trPrintf( "profileDir: " + profile );
				String dir = Utils.locateWsAdminWorkingDir( profile );
				if( dir != null) {
					Trace.trPrintf( "wsadminWorkingDir: " + dir );

					// setup the default options
					options = new UserOptions( _tsmHome, _wasHome, _wasHome, profile );
					options.setWsAdminWorkingDir( dir );

					dir = Utils.locateTraceFileDir( profile, "tsmServer" );
					if( dir == null) {
						options = null;
					} else {
						Trace.trPrintf( "traceFileDir: " + dir );
						options.setTraceFileName( dir );

						boolean worked = ParseArgs( args, options );
						if( !worked ) {
							options = null;
						}
					}
				}
			}
		}

		return options;
	}


	private boolean ParseArgs( String[] args, UserOptions options )
	{
		boolean worked = true;

		// read in args
		for( int i=0; i<args.length; i++ ) {
			// the last argument has no value following it
			String value = ( i + 1 < args.length ) ? args[i+1] : null;

			if( args[i].equals( "-server" ) ) {
				options.setWasServer( value );
			} else if( args[i].equals( "-cell" ) ) {
				options.setWasCell( value );
			} else if( args[i].equals( "-node" ) ) {
				options.setWasNode( value );
			} else if( args[i].equals( "-port" ) ) {
				try {
					// A missing or non-numeric value, as in "-port abc" or a trailing "-port",
					// throws here; the message quotes the value, and the false result makes
					// CreateOptions return null.
					int port = Integer.parseInt( value );
					options.setPort( port );
				} catch( NumberFormatException e ) {
					String msg = MessageFormatter.formatRBPattern("com.syrerio.tsm.tools.supportutil.nls.SupportUtil", "K_PORT_NOT_INTEGER", new String[]{value});	
					Trace.tee(msg);
					Trace.trPrintf( e );
					worked = false;
				}
			}
		}
		return worked;
	}

}
