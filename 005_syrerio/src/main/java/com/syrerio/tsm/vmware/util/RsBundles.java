package com.syrerio.tsm.vmware.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RsBundles - The purpose of this utility class is to simplify access to the
 * resource bundle messaging. Messages from the resource bundles get tokenized
 * with the insertion of data values contained in an object array.
 */

public class RsBundles {

	/**
	 * General resource bundle
	 */
	public final static String GENERAL_BUNDLE = "com.syrerio.tsm.vmware.nls.General";  //$NON-NLS-1$

	/**
	 * Messages resource bundle
	 */
	public final static String MESSAGES_BUNDLE = "com.syrerio.tsm.vmware.nls.Messages"; //$NON-NLS-1$

	/**
	 * Yes/No message key pair
	 */
	private final static String[] _yesNoKeys = { "K_YES", "K_NO" }; //$NON-NLS-1$ //$NON-NLS-2$


	
	/**
	 * Retrieve a specific string from a resource bundle based upon the key.
	 * A null locale uses the default locale.
	 */
	public static String getString(String bundle, String key, Locale locale) {
		// The fallback wraps the key in exclamation marks, e.g. "!K_YES!", so a missing message is
		// visible instead of blank.
		String retText = '!' + key + '!';
		String method = "getString";  //$NON-NLS-1$

		try {
			Trace.trPrintf(Trace.UTIL, RsBundles.class, "getString", "Looking for message " + key + " in bundle " + bundle + " in locale " + locale);  //$NON-NLS-1$
			ResourceBundle rb = null;
			if (locale != null) {
				rb = ResourceBundle.getBundle(bundle, locale);
			} else {
				rb = ResourceBundle.getBundle(bundle);
			}

			if (rb != null) {
				String text = rb.getString(key);
				if (text != null) {
					retText = text;
				}
			} else if (Trace.isFFDCActive(Trace.UTIL)) {
				String msg = null;
				if (locale == null) {
					msg = "**null**";
				} else {
					msg = locale.toString();
				}
				Trace.trFFDC(Trace.UTIL, RsBundles.class, method, "ERROR: Unable to located bundle " + bundle + " for locale " + msg);  //$NON-NLS-1$
			}
		} catch (Exception ex) {
			if (Trace.isFFDCActive(Trace.UTIL)) {
				Trace.trFFDC(Trace.UTIL, RsBundles.class, method, "ERROR: message retrieve error");  //$NON-NLS-1$
				Trace.trFFDC(Trace.UTIL, RsBundles.class, method, ex);
			}
		}

		return retText;
	}

	/**
	 * Retrieve a specific string from the General resource bundle based upon
	 * the key.
	 */
	public static String getGeneralString(String key, Locale locale) {
		return getString(GENERAL_BUNDLE, key, locale);
	}

	/**
	 * A missing key still formats the fallback text with the inserts.
	 */
	public static String getGeneralString(String key, Locale locale, Object[] inserts) {
		String result = getString(GENERAL_BUNDLE, key, locale);
		return MessageFormat.format(result, inserts);
	}

	/**
	 * Retrieve a specific string from the Messages resource bundle based upon
	 * the key.
	 */
	public static String getMessageString(String key, Locale locale) {
		return getString(MESSAGES_BUNDLE, key, locale);
	}

	/**
	 * Always looks keys up in the General bundle. A null or empty key array returns a one-element
	 * error marker instead of null.
	 */
	public static String[] getStringArray(String[] keys, Locale locale) {
		String[] names = null;
		if (keys != null && keys.length > 0) {
			names = new String[keys.length];
			for (int i = 0; i < keys.length; i++) {
				String name = getString(GENERAL_BUNDLE, keys[i], locale);
				names[i] = name;
			}
		} else {

			names = new String[1];
			names[0] = "!BAD INPUT ARRAY";
		}

		return names;
	}

}
