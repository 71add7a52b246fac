package com.syrerio.tsm.tx;

import java.util.Iterator;
import java.util.List;

/**
 * The objects a read found, in key order. fetch() gives the next one, or null after the last.
 */
public class TxCursor {

    private Iterator<TxObject> rows;

    TxCursor(List<TxObject> rows) {
        this.rows = rows.iterator();
    }

    public Object fetch() {
        return rows != null && rows.hasNext() ? rows.next() : null;
    }

    public void close() {
        // After close, fetch() gives null.
        rows = null;
    }
}
