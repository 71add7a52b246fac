/*
 * Takes a heap dump of the application server by running a GenerateHeapDump script built from the
 * shared user options, then reports the outcome. invoke shows the description and a progress
 * message, then executes the script. It picks a success message naming the file the script
 * returned or a failure message, waits for a key and hands back the menu it was given.
 */
package com.syrerio.tsm.tools.supportutil.menus.jvm;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.GenerateHeapDump;

/**
 * MenuItem to generate heap dump of the application server process.
 *
 */
public class HeapDumpMenuItem extends MenuItem implements SupportUtilConstants {

    /**
     * Constructor
     *
     * @param options
     */
    public HeapDumpMenuItem(UserOptions options) {
        super("K_HEAP_DUMP_MENU_ITEM", options);
    }

    /**
     * executes heap dump operation, which is invoked by wsadmin.
     */
    public Menu invoke(Menu currentMenu) {
        String msg;
        displayDescription("K_HEAP_DUMP_DESC");
        msg = Utils.getString("K_RUNNING_HEAP_DUMP");
        System.out.print(msg);
        Trace.trPrintf(msg);

        GenerateHeapDump script = new GenerateHeapDump(_options);

        if (script.execute()) {
            String file = script.getCommandResults();
            // A script that executes but yields no result counts as a failure, the same as when
            // execute returns false.
            if (file == null) {
                msg = failedSeeLog("K_HEAP_DUMP_FAILED");
            } else {
                msg = Utils.formatMsg("K_HEAP_DUMP_SUCCESS", file);
            }
        } else {
            msg = failedSeeLog("K_HEAP_DUMP_FAILED");
        }
        Trace.tee(msg);
        pressAnyKey();

        return currentMenu;
    }
}
