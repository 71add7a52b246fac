/*
 * Reads the two timeout values with two separate wsadmin runs on the same script object. It
 * returns the smaller one as a string, or null if either run or the integer parsing fails.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Reads two timeout values: the session manager's invalidation timeout and
 * the LTPA token timeout. The effective timeout is the lower of the two.
 */
public class GetSessTimeoutScript extends ShowScript
{
   public GetSessTimeoutScript( UserOptions options )
   {
      super( options );
   }

   /**
    * Queues the first eight setup lines, which resolve the deployment, session manager and
    * tuningParams, then shows invalidationTimeout and runs wsadmin.
    */
   private String GetTimeOut1() 
   {
      String value = null;
      for( int i = 0; i < STO_SETUP_CMDS.length-2; i++ )
      {
         addCommand( STO_SETUP_CMDS[i] );
      }
      addShowCommand( STO_GET_TIMEOUT );
      if( execute() ) 
      {
         value = getCommandResults();
      }
      return value;
   }
   
   private String GetTimeOut2() 
   {
      String value = null;
      // Clears the first run's lines so the second script holds only the LTPA setup and its show
      // line.
      clearCommand();
      for( int i = STO_SETUP_CMDS.length-2; i < STO_SETUP_CMDS.length; i++ )
      {
         addCommand( STO_SETUP_CMDS[i] );
      }
      addShowCommand( STO_GET_TIMEOUT2 );
      if( execute() ) 
      {
         value = getCommandResults();
      }
      return value;
   }
   
   public String getShortTimeOut()
   {
      int min_i;
      String timeout1 = GetTimeOut1();
      
      if( timeout1 == null )
      {
         Trace.trPrintf( "Error: Retrieve invalidationTimeout of tuningParams failed." );
         return null;
      }
      
      String timeout2 = GetTimeOut2();

      if( timeout2 == null )
      {
         Trace.trPrintf( "Error: Retrieve timeout of LTPAParams failed" );
         return null;
      }
      
      try
      {
         // For example, results 30 and 120 give "30"; non-numeric text makes parseInt throw, and
         // null is returned.
         min_i = Math.min( Integer.parseInt( timeout1 ), Integer.parseInt( timeout2 ) );
      }
      catch( Exception e )
      {
         Trace.trPrintf( "Error: Parsing invalidationTimeout of tuningParams(" + timeout1 + ") or timeout of LTPAParams(" + timeout2 + ") failed." );
         return null;
      }
      
      return String.valueOf( min_i );
   }
}
