/*
 * Queues one showJVMProperties call for the maximum heap property of the configured server and
 * node, wrapped in show tags so getCommandResults can extract the value.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class GetMaxHeapScript extends ShowScript
{
   public GetMaxHeapScript( UserOptions options )
   {
      super( options );
      AddJvmCmds();
   }

   private void AddJvmCmds()
   {
      Command cmd = new Command( JVM_SHOW_PROPS );
      cmd.addParmeter( PARM_SERVER, _options.getWasServer() );
      cmd.addParmeter( PARM_NODE, _options.getWasNode() );
      cmd.addParmeter( PARM_PROPERTY, PROP_MAX_HEAP );
      addShowCommand( cmd.getCommand() );
   }
}
