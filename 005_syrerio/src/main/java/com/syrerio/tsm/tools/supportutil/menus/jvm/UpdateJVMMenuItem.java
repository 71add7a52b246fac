/*
 * Asks the user for a new maximum heap size and applies it through an UpdateJVM script. invoke
 * first calls GetMemSize, which loops on input until it gets a valid value or an empty answer.
 * Only a non-null value leads to printing the update message, executing the script and reporting
 * success or failure. A blank answer skips the update and the key press and returns the given menu
 * at once.
 */
package com.syrerio.tsm.tools.supportutil.menus.jvm;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.UpdateJVM;

/**
 ** Prompt user for a value to set maximum heap size for the app server
 **/
public class UpdateJVMMenuItem extends MenuItem implements SupportUtilConstants {

    /////////////////////////////////////////////////////////////////
    // Class Methods
    /////////////////////////////////////////////////////////////////

    public UpdateJVMMenuItem(UserOptions options) {
        super("K_UPDATE_JVM_MENU_ITEM", options);
        setPrompt("K_PROMPT_JVM_MEMORY_SIZE");
    } // end of constructor

    public Menu invoke(Menu currentMenu) {
        String msg;
        String memSize = GetMemSize();

        // Null means the user gave an empty or missing answer, so nothing is changed and no key
        // press is awaited.
        if (memSize == null) {
            Trace.trPrintf("Not updating JVM size.");
        } else {
            msg = Utils.formatMsg("K_UPDATE_JVM_DESC", memSize);
            System.out.print(msg);
            Trace.trPrintf(msg);

            UpdateJVM script = new UpdateJVM(memSize, _options);
            if (script.execute()) {
                msg = Utils.getString("K_UPDATE_JVM_SUCCESS");
            } else {
                msg = failedSeeLog("K_UPDATE_JVM_FAILED");
            }

            Trace.tee(msg);
            pressAnyKey();
        }

        return currentMenu;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Private Methods
    ////////////////////////////////////////////////////////////////////////////
    private String GetMemSize() {
        String memSize = null;
        boolean done = false;
        String line;

        displayDescription("K_JVM_VALUE_DESC");

        while (done != true) {
            line = promptForInput();
            if ((line == null) || (line.trim().length() == 0)) {
                done = true;
            } else {
                try {
                    // Only whole numbers above 256 are accepted: 256 is rejected as out of range
                    // and the user is prompted again, while 257 passes. Input is parsed untrimmed,
                    // so ' 512' or a value beyond int range throws and is reported as not an
                    // integer.
                    if (Integer.parseInt(line) <= 256) {
                        issueMsg("K_JVM_VALUE_NOT_IN_RANGE", line);
                    } else {
                        // The raw typed string is kept and passed on to UpdateJVM.
                        memSize = line;
                        done = true;
                    }
                } catch (NumberFormatException nfe) {
                    issueMsg("K_JVM_VALUE_NOT_INTEGER", line);
                    Trace.trPrintf(nfe);
                }
            }
        } // end of loop

        return (memSize);
    }

} // end of class UpdateJVMMenuItem
