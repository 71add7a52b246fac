/*
 * Inventory with no added or changed behaviour; it inherits everything.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.util.VimConstants;

public class InventoryCache extends Inventory implements VimConstants {
}
