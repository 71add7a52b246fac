/*
 * Checks that Command renders the action and its name/value parameters as one Jython list
 * argument, with a single quote in a value escaped by a backslash.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CommandTest implements Constants
{
    @Test
    void parametersFormOneJythonListWithQuotesEscaped()
    {
        Command cmd = new Command( JVM_SET_MAX_HEAP );
        cmd.addParmeter( PARM_SERVER, "it's" );
        cmd.addParmeter( PARM_MAX_HEAP, "512" );
        assertEquals( "AdminTask.setJVMMaxHeapSize(['-serverName', 'it\\'s', '-maximumHeapSize', '512'])", cmd.getCommand() );
    }
}
