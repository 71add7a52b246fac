/*
 * Supplies the Russian-locale message table for one ResourceBundle family. Each public String
 * constant is a lookup key whose value is its own name, and the private contents array pairs those
 * keys with translated text written as Unicode escapes. The ResourceBundle loader calls
 * getContents once per instance and builds a map from the rows. It then answers getString and
 * getObject for any key in this table and passes other keys up the parent chain. Values that hold
 * {n} placeholders are MessageFormat patterns, and the caller supplies the arguments by index.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _ru suffix on the class name, which it
 * tries for a Russian locale before less specific candidates. The loader creates the instance by
 * reflection, so it relies on the implicit public no-argument constructor. Adding only
 * constructors that take parameters would stop the bundle from loading. The CLASS_NAME constant
 * below is a literal rather than taken from getClass, so moving or renaming the class leaves that
 * string unchanged.
 */
public class General_ru extends ListResourceBundle  {

    /**
     * Held only as a class constant and absent from contents, so no bundle lookup returns it.
     * javac turns Unicode escapes into characters before it parses the file, so the value does not
     * depend on the source file's encoding. The two literals joined by + fold into one
     * compile-time constant.
     */
    public static final String COPYRIGHT =
              "\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b - \u0421\u043e\u0431\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0441\u0442\u044c IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). \u0412\u0441\u0435 \u043f\u0440\u0430\u0432\u0430 \u0437\u0430\u0449\u0438\u0449\u0435\u043d\u044b. " +
              "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // STRING CONSTANTS
    /**
      ****************************************************************
       Fully qualified name of this class.
      ****************************************************************
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_ru";

    /**
     * These four values are fragments of one notice: the third ends mid-sentence and the fourth
     * continues it, so showing the notice needs all four, fetched in numeric order. Every key here
     * is a compile-time constant, so javac copies its literal into each class that uses it.
     * Changing a key's value means recompiling those classes, or they keep looking up the old
     * string.
     */
    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";

    /**
     * getString matches this string exactly and case-sensitively against the first element of each
     * contents row. Each key must appear in only one row: ListResourceBundle puts rows into its
     * map one by one, so a later row with the same key would replace the earlier one without any
     * error.
     */
    public static final String K_YES = "K_YES";
    public static final String K_NO = "K_NO";

    /**
     * Keys are plain strings, so the compiler cannot tell whether a row exists for them. A missing
     * row shows up only at lookup time, as MissingResourceException from getString, unless a
     * parent bundle supplies the key.
     */
    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";
    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";

    /**
     * Neither value contains a {n} placeholder. Callers can use the text from getString as it is,
     * without running it through MessageFormat.
     */
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";

    /**
     * The heading, the one-sentence notice and the longer description are separate entries. Each
     * must be fetched on its own, and none of them takes arguments.
     */
    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";

    /**
     * The two recovery descriptions begin with the same escaped wording as T_CRITICAL_ERROR_DESCR
     * and differ only in their closing clause. An edit to that shared wording has to be made in
     * all three rows to keep them the same.
     */
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";

    /**
     * Lookups must use this key exactly as spelled here. The value ends in a colon with no
     * placeholder, so any detail shown after it has to come from outside this entry.
     */
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";

    /**
     * Eight single-label keys, none with placeholders. T_LATEST maps to a plain ASCII word rather
     * than escaped text, so editing it needs no escaping.
     */
    public static final String T_MOUNTABLE = "T_MOUNTABLE";
    public static final String T_ATTACHABLE = "T_ATTACHABLE";
    public static final String T_AVAILABLE = "T_AVAILABLE";
    public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
    public static final String T_ATTACHED = "T_ATTACHED";
    public static final String T_UNMOUNTABLE = "T_UNMOUNTABLE";
    public static final String T_UNATTACHABLE = "T_UNATTACHABLE";
    public static final String T_LATEST = "T_LATEST";

    /**
     * These are MessageFormat patterns. The completed text takes five arguments indexed 0 to 4,
     * and the missed, failed, severed and pending texts each take three, indexed 0 to 2. An index
     * selects by position in the argument array, not by place in the sentence, so one array layout
     * serves every translation. With arguments a, b, c, d, e, {3} becomes d wherever it sits.
     * MessageFormat treats a single quote as an escape, so a literal apostrophe added to any of
     * these patterns must be written twice.
     */
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";
    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";
    /**
     * Takes the same three arguments as T_SCHED_FAILED plus a fourth at index 3. If only three are
     * passed, MessageFormat leaves {3} in the output as literal text rather than failing.
     */
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";

    /**
     * Two arguments, {0} and {1}. Formatting with 3 and 10 puts 3 at the first slot and 10 at the
     * second. A Number argument is formatted with the pattern's locale grouping rules, so 1500 may
     * not print as the bare digits 1500; passing a String keeps the digits as given.
     */
    public static final String T_PROGRESS = "T_PROGRESS";

    /**
     * One label per size unit, bytes through terabytes. T_B is plain ASCII while the other four
     * are escaped. The table holds only labels, so scaling a byte count and picking one of these
     * keys happens wherever sizes are formatted. All five rows must stay, because any unit chosen
     * without a row throws on lookup.
     */
    public static final String T_B = "T_B";
    public static final String T_KB = "T_KB";
    public static final String T_MB = "T_MB";
    public static final String T_GB = "T_GB";
    public static final String T_TB = "T_TB";

    /**
     * Among these five keys only T_ORIGINAL_DATACENTER is a pattern, with one argument at {0}. Its
     * value already contains the surrounding parentheses, so wrapping the result again would
     * double them.
     */
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
    public static final String T_NOT_FOUND = "T_NOT_FOUND";
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";

    /**
     * A fixed sentence with no placeholders; it does not include the user name that was rejected.
     */
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";

    /**
     * Both host-label values end in a colon, so whatever follows them comes from the caller. The
     * two text values are plain ASCII with no escapes.
     */
    public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
    public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
    public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
    public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";

    /**
     * Each _FOR value repeats its base entry's text and adds one trailing word, with no
     * placeholder. Whatever the phrase refers to is therefore joined on after the lookup rather
     * than through {0}. T_CREDENTIALS_FOR is the same phrase without either qualifier.
     */
    public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";
    public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
    public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";
    public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
    public static final String T_READ_MORE = "T_READ_MORE";
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
    /**
     * The license value is two literals joined by +, which javac folds into a single constant
     * string. The bundle returns it as one entry with no line break between the two parts.
     */
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
    /**
     * These texts quote the setting names vcenter_url and vcloud_url and the file name
     * vmcliConfiguration.xml in ASCII. If those settings are renamed where they are read, the
     * texts keep the old names. The two connection-failure texts take no arguments.
     */
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";

    /**
     * Plain labels with no placeholders. The trailing comments on two rows in contents record what
     * those entries report.
     */
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
    /**
     * The value is two full sentences and takes no arguments, so it can be shown as returned.
     */
    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";
    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";
    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
    /**
     * Fixed text with no count or list; anything naming the missing items has to be added outside
     * this entry.
     */
    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";

    /**
     * Neither value ends in a period and neither has a placeholder, so the directory or command
     * that completes each sentence is appended by the caller. The second value names the file
     * InputFile.txt verbatim in ASCII.
     */
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
    /**
     * T_INPUT_FILE ends in a colon, so the file name follows it from outside the table. The
     * remaining keys here are standalone labels without arguments.
     */
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
    public static final String T_INPUT_FILE = "T_INPUT_FILE";
    public static final String T_GO_LOGIN = "T_GO_LOGIN";
    public static final String T_LOADING = "T_LOADING";
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";

    /**
     * Six messages, none taking arguments. Each invalid-tag text names its ASCII tag (mode,
     * enable_direct_start, URL, VMCLIPath, interruptDelay) and the file vmcliConfiguration.xml
     * verbatim. The URL text also names the mode tag. Renaming a tag in the configuration format
     * leaves these texts quoting the old name until they are edited.
     */
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";

    /**
     * This value and T_RESTRICTED_ACCESS_PRIVILEGES are identical except for one escaped word. An
     * edit to their common wording belongs in both rows.
     */
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";

    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
    /**
     * A short label whose escaped wording repeats the word that T_RESTRICTED_ACCESS_PRIVILEGES
     * uses, with no placeholder.
     */
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";

    /**
     * A fixed heading with no arguments; the failing requirement itself is not part of this text.
     */
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";

    /**
     * One argument at {0}, placed last after a colon. Formatting with a single string such as a
     * list of option names appends it after that colon. An array passed as the only argument to
     * MessageFormat.format is spread into separate arguments, so only its first element would fill
     * {0}.
     */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

    /**
     * ListResourceBundle calls this the first time a key is looked up on an instance and builds
     * its lookup map from the rows. It reads element 0 as the String key and element 1 as the
     * value, and throws NullPointerException if either is null. It returns the static array
     * itself, so every instance reads the same table.
     */
    public Object[][] getContents() {
        return contents;
    }

 private static final Object[][] contents = {

    { T_COPYRIGHT_1,    "\u041B\u0438\u0446\u0435\u043D\u0437\u0438\u043E\u043D\u043D\u044B\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u044B - \u0421\u043E\u0431\u0441\u0442\u0432\u0435\u043D\u043D\u043E\u0441\u0442\u044C IBM"},
    { T_COPYRIGHT_2,    "(C) Copyright IBM Corporation 2015 \u0412\u0441\u0435 \u043F\u0440\u0430\u0432\u0430 \u0437\u0430\u0449\u0438\u0449\u0435\u043D\u044B."},
    { T_COPYRIGHT_3,    "U.S. Government Users Restricted Rights - Use, duplication or disclosure"},
    { T_COPYRIGHT_4,    "restricted by GSA ADP Schedule Contract with IBM Corporation."},

    { K_YES,            "\u0414\u0430"},
    { K_NO,             "\u041D\u0435\u0442"},

    { K_TRY_AGAIN,      "\u041F\u043E\u043F\u0440\u043E\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0435 \u0440\u0430\u0437"},
    { K_LAUNCH_CW,      "\u0417\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u044C \u043C\u0430\u0441\u0442\u0435\u0440 \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F"},
    { K_LAUNCH_NB,      "\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044E"},

    { K_AUTHENTICATION_ERROR,           "\u041E\u0448\u0438\u0431\u043A\u0430 \u0430\u0443\u0442\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u0438"},
    { T_AUTHENTICATION_ERROR_OCCURRED,  "\u041F\u0440\u043E\u0438\u0437\u043E\u0448\u043B\u0430 \u043E\u0448\u0438\u0431\u043A\u0430 \u0430\u0443\u0442\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u0438."},

    { K_CRITICAL_ERROR,                 "\u041A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430"},
    { T_CRITICAL_ERROR_OCCURRED,        "\u041F\u0440\u043E\u0438\u0437\u043E\u0448\u043B\u0430 \u043A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430."},
    { T_CRITICAL_ERROR_DESCR,           "\u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u043D\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430 \u0431\u0443\u0434\u0435\u0442 \u043E\u043F\u0438\u0441\u0430\u043D\u0430 \u0432 \u0441\u043F\u0438\u0441\u043A\u0435 \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0439. \u0418\u0441\u043F\u0440\u0430\u0432\u044C\u0442\u0435 \u043E\u0448\u0438\u0431\u043A\u0443 \u0438 \u0441\u043D\u043E\u0432\u0430 \u043F\u043E\u043F\u0440\u043E\u0431\u0443\u0439\u0442\u0435 \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u0433\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043A\u0438\u0439 \u0438\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441 Data Protection for VMware. \u0413\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043A\u0438\u0439 \u0438\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441 \u043F\u0435\u0440\u0435\u0438\u043D\u0438\u0446\u0438\u0430\u043B\u0438\u0437\u0438\u0440\u0443\u0435\u0442\u0441\u044F \u043A\u0430\u043A \u0447\u0430\u0441\u0442\u044C \u043F\u0440\u043E\u0446\u0435\u0441\u0441\u0430 \u0432\u043E\u0441\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u0438\u044F."},
    { T_CRITICAL_ERROR_RECOVER_OCCURRED, "\u041F\u0440\u043E\u0438\u0437\u043E\u0448\u043B\u0430 \u043A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430, \u043D\u043E \u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0432\u043E\u0441\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u0438\u0435."},
    { T_CRITICAL_ERROR_RECOVER_CW_DESCR, "\u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u043D\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430 \u0431\u0443\u0434\u0435\u0442 \u043E\u043F\u0438\u0441\u0430\u043D\u0430 \u0432 \u0441\u043F\u0438\u0441\u043A\u0435 \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0439. \u0418\u0441\u043F\u0440\u0430\u0432\u044C\u0442\u0435 \u043E\u0448\u0438\u0431\u043A\u0443 \u0438 \u0441\u043D\u043E\u0432\u0430 \u043F\u043E\u043F\u0440\u043E\u0431\u0443\u0439\u0442\u0435 \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u0433\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043A\u0438\u0439 \u0438\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441 Data Protection for VMware \u0438\u043B\u0438 \u0437\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u0435 \u043C\u0430\u0441\u0442\u0435\u0440 \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F; \u043E\u043D \u043F\u043E\u043C\u043E\u0436\u0435\u0442 \u0432\u0430\u043C \u0432\u044B\u043F\u043E\u043B\u043D\u0438\u0442\u044C \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u0435."},
    { T_CRITICAL_ERROR_RECOVER_NB_DESCR, "\u041E\u0431\u043D\u0430\u0440\u0443\u0436\u0435\u043D\u043D\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430 \u0431\u0443\u0434\u0435\u0442 \u043E\u043F\u0438\u0441\u0430\u043D\u0430 \u0432 \u0441\u043F\u0438\u0441\u043A\u0435 \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0439. \u0418\u0441\u043F\u0440\u0430\u0432\u044C\u0442\u0435 \u043E\u0448\u0438\u0431\u043A\u0443 \u0438 \u0441\u043D\u043E\u0432\u0430 \u043F\u043E\u043F\u0440\u043E\u0431\u0443\u0439\u0442\u0435 \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u0433\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043A\u0438\u0439 \u0438\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441 Data Protection for VMware \u0438\u043B\u0438 \u043D\u0430\u0436\u043C\u0438\u0442\u0435 \u043A\u043D\u043E\u043F\u043A\u0443 \u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044E, \u0447\u0442\u043E\u0431\u044B \u043E\u0442\u043A\u0440\u044B\u0442\u044C \u0431\u043B\u043E\u043A\u043D\u043E\u0442 \u041A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044F."},

    { T_SERVLET_ERROR_OCCURED,          "\u041F\u0440\u043E\u0438\u0437\u043E\u0448\u043B\u0430 \u043E\u0448\u0438\u0431\u043A\u0430:"},

    { T_MOUNTABLE,      "\u041C\u043E\u043D\u0442\u0438\u0440\u0443\u0435\u043C\u044B\u0439"},
    { T_ATTACHABLE,     "\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0430\u0435\u043C\u044B\u0439"},
    { T_AVAILABLE,      "\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u043E"},
    { T_UNAVAILABLE,    "\u0414\u043E\u0441\u0442\u0443\u043F \u0437\u0430\u043F\u0440\u0435\u0449\u0435\u043D"},
    { T_ATTACHED,       "\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0435\u043D"},
    { T_UNMOUNTABLE,    "\u0421\u043C\u043E\u043D\u0442\u0438\u0440\u043E\u0432\u0430\u043D \u0438\u043B\u0438 \u043C\u043E\u043D\u0442\u0438\u0440\u0443\u0435\u0442\u0441\u044F"},
    { T_UNATTACHABLE,   "\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0435\u043D \u0438\u043B\u0438 \u043F\u043E\u0434\u043A\u043B\u044E\u0447\u0430\u0435\u0442\u0441\u044F"},
    { T_LATEST,         "latest"},

    { T_SCHED_COMPLETED,        "\u0420\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u0435 {0} \u0434\u043B\u044F \u0434\u043E\u043C\u0435\u043D\u0430 {1}, \u043A\u043E\u0442\u043E\u0440\u043E\u0435 \u0431\u044B\u043B\u043E \u0437\u0430\u043F\u0443\u0449\u0435\u043D\u043E \u0432 {2} \u0434\u043B\u044F \u0443\u0437\u043B\u0430 {3}, \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u043B\u043E\u0441\u044C \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0432 {4}."},
    { T_SCHED_MISSED,           "\u041F\u0440\u043E\u043F\u0443\u0449\u0435\u043D\u043E \u043E\u043A\u043D\u043E \u0437\u0430\u043F\u0443\u0441\u043A\u0430 \u0434\u043B\u044F \u0440\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u044F {0} \u0432 \u0434\u043E\u043C\u0435\u043D\u0435 {1} \u0434\u043B\u044F \u0443\u0437\u043B\u0430 {2}."},
    { T_SCHED_FAILED,           "\u0420\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u0435 {0} \u0432 \u0434\u043E\u043C\u0435\u043D\u0435 {1} \u0434\u043B\u044F \u0443\u0437\u043B\u0430 {2} \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u043B\u043E\u0441\u044C \u043D\u0435\u0443\u0434\u0430\u0447\u043D\u043E."},
    { T_SCHED_FAILED_RC,           "\u0420\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u0435 {0} \u0432 \u0434\u043E\u043C\u0435\u043D\u0435 {1} \u0434\u043B\u044F \u0443\u0437\u043B\u0430 {2} \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u043B\u043E\u0441\u044C \u043D\u0435\u0443\u0434\u0430\u0447\u043D\u043E (\u043A\u043E\u0434 \u0432\u043E\u0437\u0432\u0440\u0430\u0442\u0430 {3})."},
    { T_SCHED_SEVERED,           "\u0420\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u0435 {0} \u0432 \u0434\u043E\u043C\u0435\u043D\u0435 {1} \u0434\u043B\u044F \u0443\u0437\u043B\u0430 {2} \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u043B\u043E\u0441\u044C \u043D\u0435\u0443\u0434\u0430\u0447\u043D\u043E; \u0441\u0432\u044F\u0437\u044C \u0441 \u043A\u043B\u0438\u0435\u043D\u0442\u043E\u043C \u0431\u044B\u043B\u0430 \u043F\u0440\u0435\u0440\u0432\u0430\u043D\u0430, \u043F\u0440\u0435\u0436\u0434\u0435 \u0447\u0435\u043C \u0440\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u0435 \u0441\u043C\u043E\u0433\u043B\u043E \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044C\u0441\u044F."},
    { T_SCHED_PENDING,           "\u0414\u043E\u0441\u0442\u0438\u0433\u043D\u0443\u0442\u043E \u0437\u0430\u043F\u043B\u0430\u043D\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u043E\u0435 \u043E\u043A\u043D\u043E \u0437\u0430\u043F\u0443\u0441\u043A\u0430 \u0434\u043B\u044F \u0440\u0430\u0441\u043F\u0438\u0441\u0430\u043D\u0438\u044F {0} \u0432 \u0434\u043E\u043C\u0435\u043D\u0435 {1} \u0434\u043B\u044F \u0443\u0437\u043B\u0430 {2}, \u043D\u043E \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0430 \u0437\u0430\u043F\u043B\u0430\u043D\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u043E\u0439 \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u0438 \u0435\u0449\u0435 \u043D\u0435 \u043D\u0430\u0447\u0430\u043B\u0430\u0441\u044C."},
    
    { T_PROGRESS,        "\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0430 \u0432\u0438\u0440\u0442\u0443\u0430\u043B\u044C\u043D\u043E\u0439 \u043C\u0430\u0448\u0438\u043D\u044B {0} \u0438\u0437 {1}"},

    { T_B,              "B"},
    { T_KB,             "\u041A\u0411"},
    { T_MB,             "\u041C\u0411"},
    { T_GB,             "\u0413\u0411"},
    { T_TB,             "\u0422\u0411"},

    { T_BACKUP_STATUS_DELETED,  "\u0443\u0434\u0430\u043B\u0435\u043D\u043E"},
    { T_BACKUP_STATUS_DUPLICATE,  "\u0434\u0443\u0431\u043B\u0438\u043A\u0430\u0442"},
    { T_NOT_FOUND_IN_VCENTER,   "\u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u043E \u0432 vCenter"},
    { T_NOT_FOUND,              "\u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u043E"},
    { T_ORIGINAL_DATACENTER,   "(\u041F\u0435\u0440\u0432\u043E\u043D\u0430\u0447\u0430\u043B\u044C\u043D\u044B\u0439 \u0446\u0435\u043D\u0442\u0440 \u0434\u0430\u043D\u043D\u044B\u0445: {0})"},

    { T_INVALID_LOGIN_MESSAGE,          "\u0417\u0430\u0434\u0430\u043D\u043E \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E\u0435 \u0438\u043C\u044F \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F \u0438\u043B\u0438 \u043F\u0430\u0440\u043E\u043B\u044C."},

    { T_VCENTER_HOST_STRING,            "\u0421\u0435\u0440\u0432\u0435\u0440 vCenter:"},
    { T_VCLOUD_HOST_STRING,             "vCloud Director:"},
    { T_VSPHERE_TEXT,                   "VMware vSphere"},
    { T_VCLOUD_TEXT,                    "VMware vCloud Director"},

    { T_VCLOUD_CREDENTIALS,             "\u0418\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u043E\u043D\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 vCloud Director"},
    { T_VSPHERE_CREDENTIALS,            "\u0418\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u043E\u043D\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 vCenter"},
    { T_VCLOUD_CREDENTIALS_FOR,         "\u0418\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u043E\u043D\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 vCloud Director \u0434\u043B\u044F"},
    { T_VSPHERE_CREDENTIALS_FOR,        "\u0418\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u043E\u043D\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 vCenter \u0434\u043B\u044F"},
    { T_CREDENTIALS_FOR,                "\u0418\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u043E\u043D\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 \u0434\u043B\u044F"},
    { T_READ_MORE,                      "\u0415\u0449\u0435"},  // Used in a link containing the words "Read more" ... leading to more information.
    { T_READ_MORE_TEXT,                 "VMware vSphere - \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u044B\u0439 \u0442\u043E\u0432\u0430\u0440\u043D\u044B\u0439 \u0437\u043D\u0430\u043A, \u0430 vCenter - \u0442\u043E\u0432\u0430\u0440\u043D\u044B\u0439 \u0437\u043D\u0430\u043A VMware, Inc. \u0432 \u0421\u0428\u0410 \u0438/\u0438\u043B\u0438 \u0432 \u0434\u0440\u0443\u0433\u0438\u0445 \u0441\u0442\u0440\u0430\u043D\u0430\u0445."},
    { T_LOGIN_LICENSE,
       "\u041B\u0438\u0446\u0435\u043D\u0437\u0438\u0440\u043e\u0432\u0430\u043D\u043D\u044B\u0435 \u043C\u0430\u0442\u0435\u0440\u0438\u0430\u043B\u044B - \u0421\u043E\u0431\u0441\u0442\u0432\u0435\u043D\u043D\u043E\u0441\u0442\u044C IBM Corp. (C) IBM Corporation \u0438 \u0434\u0440\u0443\u0433\u0438\u0445 2011, 2015. " +
        "IBM \u0438 Tivoli Storage Manager - \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u044B\u0435 \u0442\u043E\u0432\u0430\u0440\u043D\u044B\u0435 \u0437\u043D\u0430\u043A\u0438 IBM Corporation \u0432 \u0421\u0428\u0410 \u0438/\u0438\u043B\u0438 \u0432 \u0434\u0440\u0443\u0433\u0438\u0445 \u0441\u0442\u0440\u0430\u043D\u0430\u0445."  },

    { T_LOGIN_VCENTER_URL_MISSING, "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440 vcenter_url \u043D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E \u0437\u0430\u0434\u0430\u043D \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml."},
    { T_LOGIN_VCLOUD_URL_MISSING, "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440 vcloud_url \u043D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E \u0437\u0430\u0434\u0430\u043D \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml."},
    { T_LOGIN_VCENTER_CONN_FAIL,   "\u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0441\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C\u0441\u044F \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043E\u043C vCenter. \u041F\u0440\u043E\u0432\u0435\u0440\u044C\u0442\u0435 \u0441\u0435\u0442\u044C."},
    { T_LOGIN_VCLOUD_CONN_FAIL,   "\u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u0441\u043E\u0435\u0434\u0438\u043D\u0438\u0442\u044C\u0441\u044F \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043E\u043C vCloud Director. \u041F\u0440\u043E\u0432\u0435\u0440\u044C\u0442\u0435 \u0441\u0435\u0442\u044C."},

    { T_DATAMOVERS,             "\u0423\u0437\u043B\u044B \u043F\u0435\u0440\u0435\u043C\u0435\u0449\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u044B\u0445"},
    { T_ORGANIZATION_VDCS,      "VDC \u043E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u0439"},

    { T_DISABLED_DIRECT_START,  "\u041F\u0440\u044F\u043C\u043E\u0439 \u0434\u043E\u0441\u0442\u0443\u043F \u0438\u0437 \u0432\u0435\u0431-\u0431\u0440\u0430\u0443\u0437\u0435\u0440\u0430 \u043D\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D. \u0414\u043E\u0441\u0442\u0443\u043F \u043D\u0443\u0436\u043D\u043E \u043F\u043E\u043B\u0443\u0447\u0430\u0442\u044C \u0438\u0437 \u043A\u043B\u0438\u0435\u043D\u0442\u0430 vSphere."},
    { T_NO_TSM_NODE,            "\u041D\u0435\u0442 \u0443\u0437\u043B\u0430 TSM"},  // The vSphere Object is not mapped to a TSM node
    { T_NOT_MAPPED,             "\u041D\u0435 \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u043E" },
    { T_NOT_EXIST_ON_VCLOUD,    "\u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u043E \u0432 vCloud Director" },  // The vCloud org/vdc does not exist in vCloud
    { T_NO_DMS_FOUND,           "\u041D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u044B \u0443\u0437\u043B\u044B \u043F\u0435\u0440\u0435\u043C\u0435\u0449\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u044B\u0445" },

    { T_VMCLI_MUST_BE_EXECUTED, "\u0421\u0446\u0435\u043D\u0430\u0440\u0438\u0439 VMCLI \u0434\u043E\u043B\u0436\u0435\u043D \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0442\u044C\u0441\u044F \u0432 \u043A\u0430\u0442\u0430\u043B\u043E\u0433\u0435" },
    { T_VMCLI_INPUT_FILE_NEEDED, "\u0422\u0440\u0435\u0431\u0443\u044E\u0442\u0441\u044F \u043E\u0442\u0434\u0435\u043B\u044C\u043D\u0430\u044F \u043A\u043E\u043C\u0430\u043D\u0434\u0430 \u0438 InputFile.txt \u0434\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E" },
    { T_STANZA_BELOW, "\u0420\u0430\u0437\u0434\u0435\u043B \u043D\u0438\u0436\u0435" },
    { T_INPUT_FILE, "\u0412\u0445\u043E\u0434\u043D\u043E\u0439 \u0444\u0430\u0439\u043B:" },
    { T_GO_LOGIN, "\u041F\u0435\u0440\u0435\u0439\u0442\u0438 \u043D\u0430 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0443 \u0432\u0445\u043E\u0434\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043C\u0443" },
    { T_LOADING, "\u0417\u0410\u0413\u0420\u0423\u0417\u041A\u0410" },
    { T_LEARN_MORE, "\u0423\u0437\u043D\u0430\u0442\u044C \u0431\u043E\u043B\u044C\u0448\u0435" },
    { T_UNSUPPORTED_BROWSER, "\u0412\u044B \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u0435\u0442\u0435 \u043D\u0435\u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043C\u044B\u0439 \u0431\u0440\u0430\u0443\u0437\u0435\u0440." },

    { T_VMCLI_CONFIGURATION_MISSING, "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u0444\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438 \u043A\u043B\u044E\u0447\u0430 vmcliConfiguration.xml." },
    { T_VMCLI_CONFIGURATION_INVALID_MODE, "\u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0442\u0435\u0433 mode \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml." },
    { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "\u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0442\u0435\u0433 enable_direct_start \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml." },
    { T_VMCLI_CONFIGURATION_INVALID_URL, "\u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0442\u0435\u0433 URL \u0434\u043B\u044F \u0443\u043A\u0430\u0437\u0430\u043D\u043D\u043E\u0433\u043E \u0442\u0435\u0433\u0430 mode \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml." },
    { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "\u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0442\u0435\u0433 VMCLIPath \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml." },
    { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "\u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u0442\u0435\u0433 interruptDelay \u0432 \u0444\u0430\u0439\u043B\u0435 vmcliConfiguration.xml." },

    { T_RESTRICTED_ACCESS_PERMISSIONS, "\u0423 \u0432\u0430\u0441 \u043D\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u0439, \u043D\u0435\u043E\u0431\u0445\u043E\u0434\u0438\u043C\u044B\u0445 \u0434\u043B\u044F \u0434\u043E\u0441\u0442\u0443\u043F\u0430 \u043A \u0433\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043A\u043E\u043C\u0443 \u0438\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441\u0443." },
    { T_RESTRICTED_ACCESS_PRIVILEGES, "\u0423 \u0432\u0430\u0441 \u043D\u0435\u0442 \u043F\u043E\u043B\u043D\u043E\u043C\u043E\u0447\u0438\u0439, \u043D\u0435\u043E\u0431\u0445\u043E\u0434\u0438\u043C\u044B\u0445 \u0434\u043B\u044F \u0434\u043E\u0441\u0442\u0443\u043F\u0430 \u043A \u0433\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043A\u043E\u043C\u0443 \u0438\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441\u0443." },

    { T_NOT_AUTHORIZED,                 "\u041D\u0435\u0442 \u043F\u043E\u043B\u043D\u043E\u043C\u043E\u0447\u0438\u0439" },

    { T_PRE_REQUEST_FAILURE, "\u041E\u0448\u0438\u0431\u043A\u0430 \u043E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u044B\u0445 \u0442\u0440\u0435\u0431\u043E\u0432\u0430\u043D\u0438\u0439" },

    { T_FLR_CONFIG_COMMENT, "\u0424\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438 \u0432\u043E\u0441\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u0438\u044F \u0444\u0430\u0439\u043B\u043E\u0432 - \u041D\u0415 \u0418\u0417\u041C\u0415\u041D\u042F\u0419\u0422\u0415 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0435 \u043E\u043F\u0446\u0438\u0438: {0}" },

 };

}
