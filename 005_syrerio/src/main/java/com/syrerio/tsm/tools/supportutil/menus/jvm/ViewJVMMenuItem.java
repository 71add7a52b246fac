/*
 * Reads the current maximum heap setting of the application server through a GetMaxHeapScript and
 * shows it. invoke prints and traces a progress message, executes the script and formats the
 * returned setting into the result message. It then waits for a key and returns the menu it was
 * given.
 */
package com.syrerio.tsm.tools.supportutil.menus.jvm;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.GetMaxHeapScript;

/**
 * MenuItem to view max heap size of the application server process.
 *
 */
public class ViewJVMMenuItem extends MenuItem implements SupportUtilConstants {

    /////////////////////////////////////////////////////////////////
    // Class Methods
    /////////////////////////////////////////////////////////////////

    public ViewJVMMenuItem(UserOptions options) {
        super("K_VIEW_JVM_MENU_ITEM", options);
    } // end of constructor

    public Menu invoke(Menu currentMenu) {
        String msg;
        displayDescription("K_CURRENT_MAX_HEAP_DESC");
        msg = Utils.getString("K_RETRIEVE_MAX_HEAP");
        System.out.print(msg);
        Trace.trPrintf(msg);

        GetMaxHeapScript script = new GetMaxHeapScript(_options);

        if (script.execute()) {
            String setting = script.getCommandResults();
            // Execution can succeed yet return no setting; that null case gets the same failure
            // message as a failed execute.
            if (setting == null) {
                msg = failedSeeLog("K_GET_MAX_HEAP_FAILED");
            } else {
                msg = Utils.formatMsg("K_CURRENT_MAX_HEAP", setting);
            }
        } else {
            msg = failedSeeLog("K_GET_MAX_HEAP_FAILED");
        }
        Trace.tee(msg);
        pressAnyKey();
        return currentMenu;

    }

} // end of class ViewJVMMenuItem
