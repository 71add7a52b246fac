/*
 * Shows the current session timeout by asking a GetSessTimeoutScript for it and formatting the
 * answer into a message. Unlike the other view items, no execute call is made here;
 * getShortTimeOut alone supplies the value. After a progress message, the outcome is passed to
 * Trace.tee, a key press is awaited and the given menu is returned.
 */
package com.syrerio.tsm.tools.supportutil.menus.sess;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.GetSessTimeoutScript;

/**
 * Menu item to view session timeout value.
 *
 */
public class ViewSessionTimeoutMenuItem extends MenuItem implements SupportUtilConstants {

    /////////////////////////////////////////////////////////////////
    // Class Methods
    /////////////////////////////////////////////////////////////////

    public ViewSessionTimeoutMenuItem(UserOptions options) {
        super("K_VIEW_SESSION_TIMEOUT_MENU_ITEM", options);
    } // end of constructor

    public Menu invoke(Menu currentMenu) {
        String msg;
        displayDescription("K_CURRENT_SESSION_TIMEOUT_DESC");
        msg = Utils.getString("K_RETRIEVE_SESSION_TIMEOUT");
        System.out.print(msg);
        Trace.trPrintf(msg);

        GetSessTimeoutScript script = new GetSessTimeoutScript(_options);
        String setting = script.getShortTimeOut();
        // A null from getShortTimeOut is the only failure signal and yields the failed-see-log
        // message.
        if (setting == null) {
            msg = failedSeeLog("K_GET_SESSION_TIMEOUT_FAILED");
        } else {
            msg = Utils.formatMsg("K_CURRENT_SESSION_TIMEOUT", setting);
        }

        Trace.tee(msg);
        pressAnyKey();
        return currentMenu;
    }
} // end of class ViewSessionTimeoutMenuItem
