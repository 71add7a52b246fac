/*
 * Queues a script that sets the configured server and node's maximum heap to the given size and
 * saves the configuration. It then prints the JVM properties between its own SHOW_PROPS markers.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class UpdateJVM extends Script
{
   private String _memSize;

   public UpdateJVM( String memSize, UserOptions options )
   {
      super( options );
      _memSize = memSize;
      addUpdateJVMCmds( options );
   }
   
   private void addUpdateJVMCmds( UserOptions options )
   {
      Command cmd = new Command( JVM_SET_MAX_HEAP );
         cmd.addParmeter(PARM_SERVER, options.getWasServer() );
         cmd.addParmeter(PARM_NODE, options.getWasNode() );
         cmd.addParmeter(PARM_MAX_HEAP, _memSize );
      addCommand( cmd.getCommand() );
      
      addCommand( CONFIG_SAVE );
      
      cmd = new Command( JVM_SHOW_PROPS );
      cmd.addParmeter(PARM_SERVER, options.getWasServer() );
      cmd.addParmeter(PARM_NODE, options.getWasNode() );
      // These markers are not the ShowScript tags, so getCommandResults cannot extract this
      // output.
      addCommand( "print 'SHOW_PROPS_START'" );
      addCommand( PRINT + cmd.getCommand() );
      addCommand( "print 'SHOW_PROPS_END'" );      
   }
}
