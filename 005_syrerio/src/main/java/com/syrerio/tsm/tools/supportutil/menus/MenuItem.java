/*
 * Abstract base for one entry of a Menu. Subclasses implement invoke, which receives the menu the
 * item was chosen from and returns the menu to show next; they use the helpers here to print text,
 * prompt and read from their own KeyBoardReader. An item starts unnumbered (-1) and not forced, so
 * Menu.autoNumber numbers it unless forceItemNumber pins it.
 */
package com.syrerio.tsm.tools.supportutil.menus;

import com.syrerio.tsm.tools.supportutil.util.KeyBoardReader;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

/**
 * One menu item for a UserMenu.
 * 
 */
public abstract class MenuItem extends BaseMenu
{
	protected String _prompt;
	protected int _itemNumber;
	protected boolean _isNumForced;
	protected boolean _isSeperator;
	protected KeyBoardReader _input;

	// abstract method that is invoked when the menu hierachy is traversed
	public abstract Menu invoke( Menu currentMenu );


	/** Creates a menu item with no description.
	 */
	public MenuItem( UserOptions options )
	{
		// Reaches the five-argument constructor through the four-argument one, with false for the
		// separator flag.
		this( "", -1, false, options );
	}


	public MenuItem( String descrKey, UserOptions options )
	{
		this( descrKey, -1, false, false, options );
	}


	public MenuItem( boolean isSeperator, UserOptions options )
	{
		this( "", -1, false, isSeperator, options );
	}


	public MenuItem( String descrKey, int itemNumber, boolean isNumForced, UserOptions options )
	{
		this( descrKey, itemNumber, isNumForced, false, options );
	}


	/** Creates a menu item with the given description and number.
	 */
	public MenuItem( String descrKey, int itemNumber, boolean isNumForced, boolean isSeperator, UserOptions options )
	{
	    super( descrKey, options );
	    _itemNumber = itemNumber;
	    _isNumForced = isNumForced;
		_isSeperator = isSeperator;
		_prompt = " ";
	    // Each item creates its own KeyBoardReader, separate from the one the main loop uses to
	    // read selections.
	    _input = new KeyBoardReader();
	}


	public int getItemNumber()
	{
		return _itemNumber;
	}


	public void setItemNumber( int itemNumber )
	{
		_itemNumber = itemNumber;
	}


	public void forceItemNumber( int itemNumber )
	{
		// Setting the flag keeps autoNumber from overwriting this number on later displays.
		_itemNumber = itemNumber;
		_isNumForced = true;
	}


	public boolean getIsNumForced()
	{
		return _isNumForced;
	}


	public boolean isSeperator()
	{
		return _isSeperator;
	}


	protected void displayDescription( String key )
	{
		System.out.println();
		Trace.tee( Utils.getString( key ) );
		System.out.println();
	}


	protected void setPrompt( String key )
	{
		// The trailing space separates the prompt text from what the user types.
		_prompt = Utils.getString( key ) + " ";
	}


	protected void displayPrompt()
	{
		System.out.print( _prompt );
	}


	protected String promptForInput()
	{
		System.out.println();
		System.out.print( _prompt );
		return _input.readLine();
	}


	protected void pressAnyKey()
	{
		System.out.println();
		System.out.print( Utils.getString( "K_PRESS_ANY_KEY" ) );
		_input.read();
	}


	protected String failedSeeLog( String key )
	{
		// The message key receives the log file name as its insert, so failure text can point the
		// user at the log.
		return Utils.formatMsg( key, _options.getLogFileName() );	
	}
	
	protected void issueMsg( String key, String insert1 ) {		
		Trace.tee( Utils.formatMsg( key, insert1 ) );
	}
}
