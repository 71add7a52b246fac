/*
 * Queues a script that resolves the trace service and shows its current trace specification
 * between show tags.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.UserOptions;

public class TraceSpecScript extends ShowScript
{
   public TraceSpecScript( UserOptions options )
   {
      super( options );
      AddTraceCmds();
   }

   private void AddTraceCmds()
   {
      addCommand( TRACE_SET_SVC );
      addShowCommand( TRACE_GET_SPEC );
   }
}
