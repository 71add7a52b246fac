package com.syrerio.tsm.gui.logic;

/**
 * The inventory calls of the GUI; its class names their trace records.
 */
public class VMwareInventoryRPC {
}
