package com.syrerio.tsm.tools.supportutil.menus.sess;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.MenuItem;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * MenuItem to manage session timeout of the application server process.
 *
 */
public class ManageSessionMenuItem extends MenuItem implements SupportUtilConstants {

    /**
     * Constructor
     *
     * @param options
     */
    public ManageSessionMenuItem(UserOptions options) {
        super("K_MANAGE_SESSION_MENU_ITEM", options);
    }

    /**
     * present submenu that allow the user to work with the session timeout value.
     */
    public Menu invoke(Menu currentMenu) {
        // A new submenu is built each time, and the returned menu becomes the one shown next.
        return new ManageSessionMainMenu(_options);
    }
}
