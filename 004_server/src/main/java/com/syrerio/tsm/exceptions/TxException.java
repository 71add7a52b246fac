package com.syrerio.tsm.exceptions;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Error of the provisioning framework and its programs. The message is the text of a key in a
 * resource bundle, with an optional parameter; without the bundle or the key, the key itself
 * (and the parameter) is the message.
 */
public class TxException extends Exception {

    /**
     * A message key, a bundle name or null, and an optional parameter; the cause may be null.
     */
    private static final long serialVersionUID = 1L;

    public TxException(String msgKey, String bundleName, Exception cause) {
        this(msgKey, bundleName, null, cause);
    }

    public TxException(String msgKey, String bundleName, String param, Exception cause) {
        super(text(msgKey, bundleName, param), cause);
    }

    private static String text(String msgKey, String bundleName, String param) {
        if (bundleName != null) {
            try {
                // {0} in the bundle text is replaced by the parameter. A missing bundle or a
                // missing key both fall through to the plain key.
                return MessageFormat.format(ResourceBundle.getBundle(bundleName).getString(msgKey), param);
            } catch (MissingResourceException e) {
                // the key is the message
            }
        }
        // For example, key TRANSACTION_CONFIG_INVALID with parameter jdbc.url gives
        // "TRANSACTION_CONFIG_INVALID: jdbc.url".
        return param == null ? msgKey : msgKey + ": " + param;
    }
}
