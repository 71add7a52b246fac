/*
 * Orders JSON backup records by their dateStarted value, newest first.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONObject;

import java.util.Comparator;

public class BackupJSONObjectCompare implements Comparator<JSONObject> {
    @Override
    public int compare(JSONObject container1, JSONObject container2) {
        String dateStarted1 = null;
        String dateStarted2 = null;

        // A null record or a missing date compares as equal to the other record.
        if (null == container1 || null == container2) {
            return 0;
        }

        Object started1 = container1.get("dateStarted");
        Object started2 = container2.get("dateStarted");
        dateStarted1 = started1 == null ? null : started1.toString();
        dateStarted2 = started2 == null ? null : started2.toString();

        if (null == dateStarted1 || null == dateStarted2) {
            return 0;
        }

        // Compare dates as String objects, newest first.
        if (dateStarted1.compareTo(dateStarted2) > 0) {
            // Uses plain string order, so dates sort by time only when their text does, as with
            // year-first zero-padded forms; the larger string sorts first.
            return -1;
        } else if (dateStarted1.compareTo(dateStarted2) < 0) {
            return 1;
        }

        return 0;
    }
}
