/*
 * Exposes a fixed build timestamp as an interface constant.
 */
package com.syrerio.tsm.vmware.util;

public interface BuildDate {

    final public static String timeStr = "2015_11_05-07_25_14";
}
