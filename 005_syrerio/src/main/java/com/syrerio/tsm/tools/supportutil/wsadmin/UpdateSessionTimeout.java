/*
 * Queues a script that runs all setup lines and writes the same timeout value to both the
 * tuningParams invalidationTimeout and the LTPA timeout. It then saves and prints the session
 * value.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class UpdateSessionTimeout extends Script
{
   private String _timeout;

   public UpdateSessionTimeout( String timeout, UserOptions options )
   {
      super( options );
      _timeout = timeout;
      AddUpdateSessionTimeoutCmds();
   }

   private void AddUpdateSessionTimeoutCmds()
   {
      for( int i = 0; i < STO_SETUP_CMDS.length; i++ )
      {
         addCommand( STO_SETUP_CMDS[i] );
      }

      // Escaped once and reused in both modify lines, because a quote in the value would otherwise
      // end the literal early.
      String timeout = escapeLiteral( _timeout );
      addCommand( STO_BGN_MOD_TIMEOUT + timeout + STO_END_MOD_TIMEOUT );
      addCommand( STO_BGN_MOD_TIMEOUT2 + timeout + STO_END_MOD_TIMEOUT2 );

      addCommand( CONFIG_SAVE );
      addCommand( STO_DISPLAY_TIMEOUT );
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
