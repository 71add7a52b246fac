package com.syrerio.tsm.tools.supportutil.util;

import java.io.PrintStream;

/**
 * Prints to the console a page at a time: after each PAGE_LINES lines it waits for the user to
 * press Enter.
 */
public class LimitedPrintStream extends PrintStream
{
    public static final int PAGE_LINES = 20;

    private int _lines;
    private KeyBoardReader _input;

    public LimitedPrintStream()
    {
        // Autoflush makes each page visible before the wait for input.
        super( System.out, true );
        _input = new KeyBoardReader();
    }

    public void println( String line )
    {
        super.println( line );
        _lines++;
        // Only println(String) counts lines; other print methods and line breaks inside a string
        // do not advance the page.
        if( _lines % PAGE_LINES == 0 ) {
            print( Utils.getString( "K_PRESS_ANY_KEY" ) );
            _input.readLine();
        }
    }
}
