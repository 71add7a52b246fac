package com.syrerio.tsm.tools.supportutil.menus.jvm;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * MenuItem to manage max heap size of the application server process.
 *
 */
public class ManageJVMMenuItem extends MenuItem implements SupportUtilConstants {

    /**
     * Constructor
     *
     * @param options
     */
    public ManageJVMMenuItem(UserOptions options) {
        super("K_MANAGE_JVM_MENU_ITEM", options);
    }

    /**
     * present submenu that allow the user to work with max heap.
     */
    public Menu invoke(Menu currentMenu) {
        // A fresh submenu is built on each selection; the menu returned here becomes the one shown
        // next.
        return new ManageJVMMainMenu(_options);
    }
}
