/*
 * Asks the user for a new session timeout and applies it through an UpdateSessionTimeout script.
 * invoke calls GetTimeout, which keeps prompting until it gets an acceptable number or an empty
 * answer. With a value, invoke prints the update message, executes the script, reports success or
 * failure and waits for a key. An empty answer only writes a trace line and returns the given
 * menu.
 */
package com.syrerio.tsm.tools.supportutil.menus.sess;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.UpdateSessionTimeout;

/**
 * Menu item to update session timeout value.
 *
 */
public class UpdateSessionTimeoutMenuItem extends MenuItem implements SupportUtilConstants {

    /////////////////////////////////////////////////////////////////
    // Class Methods
    /////////////////////////////////////////////////////////////////

    public UpdateSessionTimeoutMenuItem(UserOptions options) {
        super("K_UPDATE_SESSION_TIMEOUT_MENU_ITEM", options);
        setPrompt("K_PROMPT_SESSION_TIMEOUT");
    } // end of constructor

    public Menu invoke(Menu currentMenu) {
        String msg;
        String timeout = GetTimeout();

        // Null comes only from an empty or missing answer in GetTimeout.
        if (timeout == null) {
            Trace.trPrintf("Not updating session timeout.");
        } else {
            msg = Utils.formatMsg("K_UPDATE_SESSION_TIMEOUT_DESC", timeout);
            System.out.print(msg);
            Trace.trPrintf(msg);

            UpdateSessionTimeout script = new UpdateSessionTimeout(timeout, _options);
            if (script.execute()) {
                msg = Utils.getString("K_UPDATE_SESSION_TIMEOUT_SUCCESS");
            } else {
                msg = failedSeeLog("K_UPDATE_SESSION_TIMEOUT_FAILED");
            }

            Trace.tee(msg);
            pressAnyKey();
        }

        return currentMenu;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Private Methods
    ////////////////////////////////////////////////////////////////////////////
    private String GetTimeout() {
        String timeout = null;
        boolean done = false;
        String line;

        displayDescription("K_SESSION_TIMEOUT_DESC");

        while (done != true) {
            line = promptForInput();
            if ((line == null) || (line.trim().length() == 0)) {
                done = true;
            } else {
                try {
                    // Values below 10 are rejected and the user is prompted again: 9 fails and 10
                    // is accepted. There is no upper limit other than int range; larger numbers,
                    // text like 'ten', or padded input such as ' 30' throw and are reported as not
                    // an integer.
                    if (Integer.parseInt(line) < 10) {
                        issueMsg("K_SESSION_TIMEOUT_NOT_IN_RANGE", line);
                    } else {
                        // The string as typed is what UpdateSessionTimeout receives.
                        timeout = line;
                        done = true;
                    }
                } catch (NumberFormatException nfe) {
                    issueMsg("K_SESSION_TIMEOUT_NOT_INTEGER", line);
                    Trace.trPrintf(nfe);
                }
            }
        } // end of loop

        return (timeout);
    }

} // end of class UpdateSessionTimeoutMenuItem
