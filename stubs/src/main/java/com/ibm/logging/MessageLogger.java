/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes messages taken from its message file; a record is written only when every mask filter
 * lets its type through.
 */
public class MessageLogger extends BaseLogger {

    private MessageCatalog catalog = null;
    private final List<AnyMaskFilter> filters = new ArrayList<AnyMaskFilter>();

    public MessageLogger(String name, String description) {
        super(name, description);
    }

    public void setMessageFile(String bundleName) {
        catalog = new MessageCatalog(bundleName);
    }

    public void addFilter(AnyMaskFilter filter) {
        filters.add(filter);
    }

    public void removeAllFilters() {
        filters.clear();
    }

    public void message(long type, Object source, String method, String key) {
        message(type, source, method, key, (Object[]) null);
    }

    public void message(long type, Object source, String method, String key, Object p1, Object p2) {
        message(type, source, method, key, new Object[] {p1, p2});
    }

    public void message(long type, Object source, String method, String key, Object[] parms) {
        if (passes(type)) {
            write(type, source, method, catalog != null ? catalog.getMessage(key, parms) : key);
        }
    }

    public void text(long type, Object source, String method, String text) {
        if (passes(type)) {
            write(type, source, method, text);
        }
    }

    public void text(long type, Object source, String method, String text, String more) {
        text(type, source, method, text + " " + more);
    }

    public void entry(long type, Object source, String method) {
        text(type, source, method, "ENTRY");
    }

    private boolean passes(long type) {
        for (AnyMaskFilter filter : filters) {
            if (!filter.isLoggable(type)) {
                return false;
            }
        }
        return true;
    }
}
