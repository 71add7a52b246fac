/*
 * Queues a script that fetches the trace service object, sets its trace specification to the given
 * string, saves the configuration and prints the resulting state.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class TraceScript extends Script
{
   private String _traceCmd;

   public TraceScript( String traceCmd, UserOptions options )
   {
      super( options );
      _traceCmd = traceCmd;
      addTraceCmds();
   }

   private void addTraceCmds()
   {
      addCommand( TRACE_SET_SVC );
      // For *=info the line reads AdminControl.setAttribute( ts, 'traceSpecification', '*=info').
      addCommand( TRACE_SET_SPEC + escapeLiteral( _traceCmd ) + CLOSE_FUNC );
      addCommand( CONFIG_SAVE );
      addCommand( TRACE_SHOW );
   }

   private static String escapeLiteral( String value )
   {
      if( value == null )
      {
         return null;
      }
      return value.replace( "\\", "\\\\" ).replace( "'", "\\'" )
            .replace( "\r", "\\r" ).replace( "\n", "\\n" );
   }
}
