/*
 * Adds show-tag wrapping to Script: a value is printed between START_SHOW and END_SHOW, and after
 * execute the text between the tags is cut out of standard output.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public abstract class ShowScript extends Script
{
   public ShowScript( UserOptions options )
   {
      super( options );
   }

   public void addShowCommand( String cmd )
   {
      // For cmd haFile the line is print 'START_SHOW@@'+haFile+'@@END_SHOW', so jython evaluates
      // cmd and concatenates it rather than quoting it.
      StringBuffer sb = new StringBuffer( PRINT );
      sb.append( SINGLE_QUOTE );
      sb.append( START_SHOW );
      sb.append( SINGLE_QUOTE );
      sb.append( PLUS );
      sb.append( cmd );
      sb.append( PLUS );
      sb.append( SINGLE_QUOTE );
      sb.append( END_SHOW );
      sb.append( SINGLE_QUOTE );
      addCommand( sb.toString() );
   }
   
   /**
    * Returns the whole output when either tag is missing, and null when there is no output. Only
    * the first occurrence of each tag is used, so only the first shown value comes back.
    */
   public String getCommandResults()
   {
      String output = getStdOut();
      if( output == null )
      {
         Trace.trPrintf( "NO output from the command" );
      }
      else
      {
         int start = output.indexOf( START_SHOW );
         if( start == -1 )
         {
            Trace.trPrintf( "Tag not found in output: " + START_SHOW );
         }
         else
         {
            int end = output.indexOf( END_SHOW );
            if( end == -1 )
            {
               Trace.trPrintf( "Tag not found in output: " + END_SHOW );
            }
            else
            {
               output = output.substring( start + START_SHOW.length(), end );
            }
         }
      }
      return output;
   }
}
