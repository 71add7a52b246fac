/*
 * Reads console input by line or by character from standard input. It turns any IOException into
 * an unchecked RuntimeException that carries only the exception's text, so callers need no try
 * block.
 */
package com.syrerio.tsm.tools.supportutil.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class KeyBoardReader extends BufferedReader
{
  public KeyBoardReader()
  {
    super( new InputStreamReader( System.in ) );
  }

  /**
   * Returns null at end of input, as BufferedReader does.
   */
  public String readLine()
  {
    String line = null;
    try
    {
      line = super.readLine();
    }
    catch ( IOException ioe )
    {
      throw new RuntimeException( ioe.toString() );
    }
    
    return line;
  }

  public int read()
  {
    int c;
    try
    {
      c = super.read();
    }
    catch ( IOException ioe )
    {
      throw new RuntimeException( ioe.toString() );
    }
    
    return c;
  }
}
