/*
 * Queues a script that finds the configured server and node's JVM MBean and invokes dumpThreads on
 * it. Extending Script, it has no show-tag parsing.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class GenerateJavaCore extends Script
{  
   public GenerateJavaCore( UserOptions options )
   {
      super( options );
      addGenerateCmds( options );
   }
   
   private void addGenerateCmds( UserOptions options )
   {
      StringBuffer sb = new StringBuffer( HD_SET_JVM_NAME );
      sb.append( escapeLiteral( options.getWasServer() ) );
      sb.append( HD_NODE );
      sb.append( escapeLiteral( options.getWasNode() ) );
      sb.append( HD_END_NAME );
      addCommand( sb.toString() );
      
      addCommand( JC_GENERATE );
   }

   /**
    * Escapes the value for a single-quoted jython literal on one line; a null value is appended as
    * the text null.
    */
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
