/*
 * Generates a javacore of the application server by executing a GenerateJavaCore script built from
 * the user options, then reports the result. The progress message is printed and traced before the
 * script runs, and invoke returns the menu it was given after a key press.
 */
package com.syrerio.tsm.tools.supportutil.menus.jvm;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;
import com.syrerio.tsm.tools.supportutil.wsadmin.GenerateJavaCore;

/**
 * MenuItem to generate javacore of the application server process.
 *
 */
public class JavaCoreMenuItem extends MenuItem implements SupportUtilConstants {

    /**
     * Constructor
     *
     * @param options
     */
    public JavaCoreMenuItem(UserOptions options) {
        super("K_JAVA_CORE_MENU_ITEM", options);
    }

    /**
     * executes javacore operation, which is invoked by wsadmin.
     */
    public Menu invoke(Menu currentMenu) {
        String msg;
        displayDescription("K_JAVA_CORE_DESC");
        msg = Utils.getString("K_RUNNING_JAVA_CORE");
        System.out.print(msg);
        Trace.trPrintf(msg);

        GenerateJavaCore script = new GenerateJavaCore(_options);

        if (script.execute()) {
            // No result is read from the script; the success message names the profile directory
            // from the options as the place to look.
            msg = Utils.formatMsg("K_JAVA_CORE_SUCCESS", _options.getProfileDirectory());
        } else {
            msg = failedSeeLog("K_JAVA_CORE_FAILED");
        }
        Trace.tee(msg);
        pressAnyKey();
        return currentMenu;
    }
}
