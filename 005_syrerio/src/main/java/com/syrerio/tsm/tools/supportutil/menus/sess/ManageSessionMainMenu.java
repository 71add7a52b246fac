/*
 * Builds the session timeout submenu: an update item, a view item, a separator and an item to
 * return to the main menu, added in that order under the K_MANAGE_SESSION title key.
 */
package com.syrerio.tsm.tools.supportutil.menus.sess;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.ReturnMainMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.SeperatorMenuItem;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Menu for submenus for working with the session timeout value.
 *
 */
public class ManageSessionMainMenu extends Menu {

    public ManageSessionMainMenu(UserOptions options) {
        super("K_MANAGE_SESSION", options);
        addMenuItem(new UpdateSessionTimeoutMenuItem(_options));
        addMenuItem(new ViewSessionTimeoutMenuItem(_options));
        addMenuItem(new SeperatorMenuItem(options));
        addMenuItem(new ReturnMainMenuItem(options));
    }
}
