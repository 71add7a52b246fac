package com.syrerio.tsm.tx;

import java.util.Vector;

/**
 * Criterion values that match more than one value. A field set to or(values) matches a row
 * whose column holds any of the values.
 */
public class TxWhereFormat {

    private static final String OR = "\u0000OR\u0000";
    private static final String SEPARATOR = "\u0000";

    public static String or(Vector values) {
        StringBuilder criterion = new StringBuilder(OR);
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                criterion.append(SEPARATOR);
            }
            criterion.append(values.elementAt(i));
        }
        return criterion.toString();
    }

    /**
     * The values of an or() criterion, or null when the criterion is a single value.
     */
    static String[] values(Object criterion) {
        if (criterion instanceof String && ((String) criterion).startsWith(OR)) {
            return ((String) criterion).substring(OR.length()).split(SEPARATOR, -1);
        }
        return null;
    }
}
