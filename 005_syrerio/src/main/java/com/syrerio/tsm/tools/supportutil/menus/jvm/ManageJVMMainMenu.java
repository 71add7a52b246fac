package com.syrerio.tsm.tools.supportutil.menus.jvm;

import com.syrerio.tsm.tools.supportutil.menus.Menu;
import com.syrerio.tsm.tools.supportutil.menus.ReturnMainMenuItem;
import com.syrerio.tsm.tools.supportutil.menus.SeperatorMenuItem;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;

/**
 * Menu for submenus for working with max heap size of the application server process.
 *
 */
public class ManageJVMMainMenu extends Menu {

    public ManageJVMMainMenu(UserOptions options) {
        super("K_MANAGE_JVM", options);
        // Items appear in the order added, so update comes before view, and return stays last
        // after the separator.
        addMenuItem(new UpdateJVMMenuItem(_options));
        addMenuItem(new ViewJVMMenuItem(_options));
        addMenuItem(new SeperatorMenuItem(options));
        addMenuItem(new ReturnMainMenuItem(options));
    }
}
