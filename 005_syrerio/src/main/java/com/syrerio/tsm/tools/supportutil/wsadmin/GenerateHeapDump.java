/*
 * Queues a script that finds the configured server and node's JVM MBean, has it write a heap dump,
 * and prints the dump's file name between show tags.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class GenerateHeapDump extends ShowScript
{  
   public GenerateHeapDump( UserOptions options )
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
      
      addCommand( HD_GENERATE );
      
      addShowCommand( HD_FILE );
   }

   /**
    * Backslashes are escaped first so the ones added later are not doubled; O'Neil becomes O\'Neil
    * and stays inside the quoted pattern.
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
