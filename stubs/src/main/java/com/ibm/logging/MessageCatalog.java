/*
 * Stand-in for the maker's logging library (com.ibm.logging), written over java.util.logging.
 */
package com.ibm.logging;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of a resource bundle, with {0}, {1}... filled by MessageFormat; a placeholder with no
 * argument is left empty. A key that the bundle does not hold is used as the message text itself.
 */
public class MessageCatalog {

    private ResourceBundle bundle;

    public MessageCatalog(String bundleName) {
        try {
            bundle = ResourceBundle.getBundle(bundleName);
        }
        catch (MissingResourceException e) {
            bundle = null;
        }
    }

    public String getMessage(String key) {
        return getMessage(key, (Object[]) null);
    }

    public String getMessage(String key, Object p1, Object p2) {
        return getMessage(key, new Object[] {p1, p2});
    }

    public String getMessage(String key, Object[] parms) {
        String pattern = (bundle != null && bundle.containsKey(key)) ? bundle.getString(key) : key;
        Object[] args = new Object[10];
        Arrays.fill(args, "");
        if (parms != null) {
            System.arraycopy(parms, 0, args, 0, Math.min(parms.length, args.length));
        }
        return MessageFormat.format(pattern, args);
    }
}
