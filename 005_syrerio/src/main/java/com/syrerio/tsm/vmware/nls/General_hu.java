/*
 * Supplies the Hungarian strings for a user interface through the standard Java resource bundle
 * mechanism, where the "_hu" suffix on the class name ties this bundle to the Hungarian locale.
 * Each public string constant names one message key, and the private contents table pairs each key
 * with its text. The ResourceBundle base class calls getContents once, the first time a key is
 * looked up, and builds its lookup map from that table. Some texts carry numbered placeholders
 * such as {0} that callers must fill, for example with MessageFormat, before showing them.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, key listing and fallback to a parent bundle all
 * come from ListResourceBundle. A key missing from the table is looked up in the parent bundle
 * and, if it is absent there as well, getString throws MissingResourceException.
 */
public class General_hu extends ListResourceBundle {
    /**
     * Holds the fully qualified name of this class as a string, so code can refer to this bundle
     * without writing the name out by hand.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_hu";

    /**
     * Returns the same static array on every call rather than building a new one.
     * ListResourceBundle reads it once, on first lookup, to build its map. Every row must be a
     * two-element {key, value} pair with neither part null, or building the map fails with an
     * exception.
     */
    public Object[][] getContents() {
        return contents;
    }

    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";

    /**
     * Each key constant's value equals its own field name. Callers can pass the constant to
     * getString instead of a literal, so a misspelled key becomes a compile error rather than a
     * MissingResourceException at run time.
     */
    public static final String K_YES = "K_YES";
    public static final String K_NO = "K_NO";
    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";
    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";

    /**
     * The error keys come in pairs: a short title, such as the authentication or critical error,
     * and a longer "occurred" or "descr" sentence for the body. The two recover descriptions
     * differ only in which configuration action they point to, matching the K_LAUNCH_CW and
     * K_LAUNCH_NB button labels above.
     */
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";

    /**
     * This text ends with a colon, so callers are expected to append the actual error detail after
     * it.
     */
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";

    /**
     * These seven keys map to short status labels. Unlike the others, the unmountable and
     * unattachable texts each describe two states at once.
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
     * The schedule texts are patterns with indexed placeholders, and callers must supply arguments
     * in the same index order. The missed, failed, severed and pending texts use {0} to {2}.
     * T_SCHED_FAILED_RC adds the return code as {3}. T_SCHED_COMPLETED takes five arguments, {0}
     * to {4}, with the start and end times in {2} and {4}.
     */
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";
    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";

    /**
     * This pattern takes two arguments. Formatting it with 3 and 10 puts 3 into {0} and 10 into
     * {1}, giving the text for processing the third virtual machine out of ten.
     */
    public static final String T_PROGRESS = "T_PROGRESS";

    /**
     * The five size-unit labels run in ascending order from bytes to terabytes. The table stores
     * only their display texts; any scaling between units is done elsewhere.
     */
    public static final String T_B = "T_B";
    public static final String T_KB = "T_KB";
    public static final String T_MB = "T_MB";
    public static final String T_GB = "T_GB";
    public static final String T_TB = "T_TB";

    /**
     * The two backup status texts are lowercase words, suited to being shown inside a list or cell
     * rather than as sentences.
     */
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
    public static final String T_NOT_FOUND = "T_NOT_FOUND";

    /**
     * This pattern takes exactly one argument, the datacenter name, placed at {0} inside the
     * parentheses.
     */
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";

    /**
     * These keys hold login screen texts: the error for a bad user name or password, the host
     * labels, and the headings that introduce credentials for either server type.
     */
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
    public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
    public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
    public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
    public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";
    public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";
    public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
    public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";
    public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
    public static final String T_READ_MORE = "T_READ_MORE";
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
    /**
     * The URL-missing texts name the vcenter_url and vcloud_url parameters of
     * vmcliConfiguration.xml. The connection-failure texts point the user to network connectivity
     * for the matching server type.
     */
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";

    /**
     * These texts fill in for values that are absent, such as a node, a mapping, an object on the
     * cloud side or any data mover, and also include command-line and page-navigation messages.
     */
    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";
    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";
    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
    public static final String T_INPUT_FILE = "T_INPUT_FILE";
    public static final String T_GO_LOGIN = "T_GO_LOGIN";
    public static final String T_LOADING = "T_LOADING";
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";
    /**
     * Each invalid-configuration text names one tag of vmcliConfiguration.xml: mode,
     * enable_direct_start, URL, VMCLIPath or interruptDelay. The missing-configuration text
     * applies when the file itself cannot be found.
     */
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
    /**
     * The permissions and privileges texts differ only in their final noun, so callers must choose
     * the key that matches the check that actually failed.
     */
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";

    /**
     * This pattern takes one argument, placed at {0} at the end of the header line, after the
     * instruction not to modify the listed settings.
     */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

    public static final String COPYRIGHT = "Licenc hat\u00e1lya al\u00e1 tartoz\u00f3 anyagok - Az IBM tulajdona (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). Minden jog fenntartva. Az USA korm\u00e1nyzati felhaszn\u00e1l\u00f3inak jogkorl\u00e1toz\u00e1sa - A haszn\u00e1latot, a m\u00e1sol\u00e1st \u00e9s a k\u00f6zz\u00e9t\u00e9telt az IBM v\u00e1llalattal k\u00f6t\u00f6tt GSA ADP szerz\u0151d\u00e9skieg\u00e9sz\u00edt\u00e9s korl\u00e1tozza.";

    private static final Object[][] contents = {
            { T_COPYRIGHT_1, "Licenc hat\u00e1lya al\u00e1 es\u0151 anyagok - Az IBM tulajdona" },
            { T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015 Minden jog fenntartva." },
            { T_COPYRIGHT_3, "Az USA korm\u00e1nyzati felhaszn\u00e1l\u00f3inak jogkorl\u00e1toz\u00e1sa - A haszn\u00e1latot, a m\u00e1sol\u00e1st \u00e9s a k\u00f6zz\u00e9t\u00e9telt" },
            { T_COPYRIGHT_4, "az IBM v\u00e1llalattal k\u00f6t\u00f6tt GSA ADP szerz\u0151d\u00e9skieg\u00e9sz\u00edt\u00e9s korl\u00e1tozza." },
            { K_YES, "Igen" },
            { K_NO, "Nem" },
            { K_TRY_AGAIN, "Pr\u00f3b\u00e1lkozzon \u00fajra" },
            { K_LAUNCH_CW, "Konfigur\u00e1ci\u00f3s var\u00e1zsl\u00f3 ind\u00edt\u00e1sa" },
            { K_LAUNCH_NB, "Konfigur\u00e1ci\u00f3 szerkeszt\u00e9se" },
            { K_AUTHENTICATION_ERROR, "Hiteles\u00edt\u00e9si hiba" },
            { T_AUTHENTICATION_ERROR_OCCURRED, "Hiteles\u00edt\u00e9si hiba t\u00f6rt\u00e9nt." },
            { K_CRITICAL_ERROR, "S\u00falyos hiba" },
            { T_CRITICAL_ERROR_OCCURRED, "S\u00falyos hiba t\u00f6rt\u00e9nt." },
            { T_CRITICAL_ERROR_DESCR, "Az \u00fczenetlista le\u00edrja a felmer\u00fclt probl\u00e9m\u00e1t. Oldja meg a probl\u00e9m\u00e1t, majd pr\u00f3b\u00e1lkozzon meg \u00fajra az IBM Data Protection for VMware grafikus felhaszn\u00e1l\u00f3i fel\u00fclet haszn\u00e1lat\u00e1val. A grafikus felhaszn\u00e1l\u00f3i fel\u00fclet \u00fajrainicializ\u00e1l\u00e1sra ker\u00fcl a helyre\u00e1ll\u00edt\u00e1si folyamat r\u00e9szek\u00e9nt." },
            { T_CRITICAL_ERROR_RECOVER_OCCURRED, "Kritikus hiba t\u00f6rt\u00e9nt, de a helyre\u00e1ll\u00edt\u00e1s m\u00e9g siker\u00fclhet." },
            { T_CRITICAL_ERROR_RECOVER_CW_DESCR, "Az \u00fczenetlista le\u00edrja a felmer\u00fclt probl\u00e9m\u00e1t. Oldja meg a probl\u00e9m\u00e1t, majd pr\u00f3b\u00e1lkozzon meg \u00fajra az IBM Data Protection for VMware grafikus felhaszn\u00e1l\u00f3i fel\u00fclet haszn\u00e1lat\u00e1val, vagy ind\u00edtsa el a Konfigur\u00e1ci\u00f3s var\u00e1zsl\u00f3t \u00e9s k\u00f6vesse annak \u00fatmutat\u00e1sait a konfigur\u00e1ci\u00f3s folyamatban." },
            { T_CRITICAL_ERROR_RECOVER_NB_DESCR, "Az \u00fczenetlista le\u00edrja a felmer\u00fclt probl\u00e9m\u00e1t. Oldja meg a probl\u00e9m\u00e1t, majd pr\u00f3b\u00e1lkozzon meg \u00fajra az IBM Data Protection for VMware grafikus felhaszn\u00e1l\u00f3i fel\u00fclet haszn\u00e1lat\u00e1val, vagy kattintson a Konfigur\u00e1ci\u00f3 szerkeszt\u00e9se gombra a Konfigur\u00e1ci\u00f3s p\u00e1rbesz\u00e9dablak megnyit\u00e1s\u00e1hoz." },
            { T_SERVLET_ERROR_OCCURED, "Hiba t\u00f6rt\u00e9nt:" },
            { T_MOUNTABLE, "Beilleszthet\u0151" },
            { T_ATTACHABLE, "Csatlakoztathat\u00f3" },
            { T_AVAILABLE, "Rendelkez\u00e9sre \u00e1ll\u00f3" },
            { T_UNAVAILABLE, "El\u00e9rhetetlen" },
            { T_ATTACHED, "Csatlakoztatva" },
            { T_UNMOUNTABLE, "Beillesztett vagy fel\u00e9p\u00edt\u00e9s alatt" },
            { T_UNATTACHABLE, "Csatlakoztatva vagy Csatlakoztat\u00e1s folyamatban" },
            { T_LATEST, "leg\u00fajabb" },
            { T_SCHED_COMPLETED, "A(z) {0} \u00fctemterv a(z) {1} tartom\u00e1nyhoz, ami a(z) {2} id\u0151pontban kezd\u0151d\u00f6tt a(z) {3} csom\u00f3pont eset\u00e9n, sikeresen befejez\u0151d\u00f6tt az al\u00e1bbi id\u0151pontban: {4}." },
            { T_SCHED_MISSED, "A(z) {0} \u00fctemterv a(z) {1} tartom\u00e1nyban a(z) {2} csom\u00f3pont eset\u00e9n elt\u00e9vesztette az \u00fctemezett ind\u00edt\u00e1si ablak\u00e1t." },
            { T_SCHED_FAILED, "A(z) {0} \u00fctemterv a(z) {1} tartom\u00e1nyban a(z) {2} csom\u00f3pont eset\u00e9n meghi\u00fasult." },
            { T_SCHED_FAILED_RC, "A(z) {0} \u00fctemterv a(z) {1} tartom\u00e1nyban a(z) {2} csom\u00f3pont eset\u00e9n meghi\u00fasult (visszat\u00e9r\u00e9si k\u00f3d: {3})." },
            { T_SCHED_SEVERED, "A(z) {0} \u00fctemterv a(z) {1} tartom\u00e1nyban a(z) {2} csom\u00f3pont eset\u00e9n meghi\u00fasult; az \u00fcgyf\u00e9llel folytatott kommunik\u00e1ci\u00f3 megszakadt, miel\u0151tt befejez\u0151d\u00f6tt volna az \u00fctemterv." },
            { T_SCHED_PENDING, "A(z) {0} \u00fctemterv a(z) {1} tartom\u00e1nyban a(z) {2} csom\u00f3pont eset\u00e9n el\u00e9rte az \u00fctemezett ind\u00edt\u00e1si ablak\u00e1t, de az \u00fctemezett m\u0171velet feldolgoz\u00e1sa m\u00e9g nem kezd\u0151d\u00f6tt el." },
            { T_PROGRESS, "{0}. virtu\u00e1lis g\u00e9p feldolgoz\u00e1sa a(z) {1} k\u00f6z\u00fcl" },
            { T_B, "B" },
            { T_KB, "KB" },
            { T_MB, "MB" },
            { T_GB, "GB" },
            { T_TB, "TB" },
            { T_BACKUP_STATUS_DELETED, "t\u00f6r\u00f6lt" },
            { T_BACKUP_STATUS_DUPLICATE, "t\u00f6bbsz\u00f6r szerepl\u0151" },
            { T_NOT_FOUND_IN_VCENTER, "Nem tal\u00e1lhat\u00f3 a vCenter helyen" },
            { T_NOT_FOUND, "Nem tal\u00e1lhat\u00f3" },
            { T_ORIGINAL_DATACENTER, "(Eredeti adatk\u00f6zpont {0})" },
            { T_INVALID_LOGIN_MESSAGE, "A megadott felhaszn\u00e1l\u00f3n\u00e9v vagy jelsz\u00f3 \u00e9rv\u00e9nytelen." },
            { T_VCENTER_HOST_STRING, "vCenter kiszolg\u00e1l\u00f3:" },
            { T_VCLOUD_HOST_STRING, "vCloud Director:" },
            { T_VSPHERE_TEXT, "VMware vSphere" },
            { T_VCLOUD_TEXT, "VMware vCloud Director" },
            { T_VCLOUD_CREDENTIALS, "vCloud Director hiteles\u00edt\u00e9si adatok" },
            { T_VSPHERE_CREDENTIALS, "vCenter kiszolg\u00e1l\u00f3 hiteles\u00edt\u00e9si adatok" },
            { T_VCLOUD_CREDENTIALS_FOR, "K\u00f6vetkez\u0151 vCloud Director hiteles\u00edt\u00e9si adatai:" },
            { T_VSPHERE_CREDENTIALS_FOR, "K\u00f6vetkez\u0151 vCenter kiszolg\u00e1l\u00f3 hiteles\u00edt\u00e9si adatai:" },
            { T_CREDENTIALS_FOR, "K\u00f6vetkez\u0151 hiteles\u00edt\u00e9si adatai:" },
            { T_READ_MORE, "Tov\u00e1bbi inform\u00e1ci\u00f3k" },
            { T_READ_MORE_TEXT, "A VMware vSphere bejegyzett v\u00e9djegy \u00e9s a vCenter v\u00e9djegy tulajdonosa a VMware, Inc. az Egyes\u00fclt \u00c1llamokban \u00e9s/vagy m\u00e1s orsz\u00e1gokban." },
            { T_LOGIN_LICENSE, "Licenc hat\u00e1lya al\u00e1 tartoz\u00f3 anyagok - Az IBM Corp. tulajdona (C) IBM Corporation \u00e9s m\u00e1sok 2011, 2015. Az IBM \u00e9s a Tivoli Storage Manager az IBM Corporation bejegyzett v\u00e9djegye az Egyes\u00fclt \u00c1llamokban \u00e9s/vagy m\u00e1s orsz\u00e1gokban." },
            { T_LOGIN_VCENTER_URL_MISSING, "A vcenter_url param\u00e9ter nem lett helyesen meghat\u00e1rozva a vmcliConfiguration.xml f\u00e1jlban." },
            { T_LOGIN_VCLOUD_URL_MISSING, "A vcloud_url param\u00e9ter nem lett helyesen meghat\u00e1rozva a vmcliConfiguration.xml f\u00e1jlban." },
            { T_LOGIN_VCENTER_CONN_FAIL, "Nem lehet csatlakozni a vCenter kiszolg\u00e1l\u00f3hoz. Ellen\u0151rizze a h\u00e1l\u00f3zati csatlakoz\u00e1st." },
            { T_LOGIN_VCLOUD_CONN_FAIL, "Nem lehet csatlakozni a vCloud Director kiszolg\u00e1l\u00f3hoz. Ellen\u0151rizze a h\u00e1l\u00f3zati csatlakoz\u00e1st." },
            { T_DATAMOVERS, "Adatmozgat\u00f3k" },
            { T_ORGANIZATION_VDCS, "Szervezet VDC-k" },
            { T_DISABLED_DIRECT_START, "A webb\u00f6ng\u00e9sz\u0151b\u0151l t\u00f6rt\u00e9n\u0151 k\u00f6zvetlen hozz\u00e1f\u00e9r\u00e9s nem enged\u00e9lyezett. vSphere \u00fcgyf\u00e9lb\u0151l kell megval\u00f3s\u00edtania a hozz\u00e1f\u00e9r\u00e9st." },
            { T_NO_TSM_NODE, "Nem TSM csom\u00f3pont" },
            { T_NOT_MAPPED, "Nincs lek\u00e9pezve" },
            { T_NOT_EXIST_ON_VCLOUD, "Nem tal\u00e1lhat\u00f3 a vCloud Director rendszeren" },
            { T_NO_DMS_FOUND, "Nem tal\u00e1lhat\u00f3 adatmozgat\u00f3" },
            { T_VMCLI_MUST_BE_EXECUTED, "A Vmcli parancsf\u00e1jlt a k\u00f6nyvt\u00e1rb\u00f3l kell futtatni" },
            { T_VMCLI_INPUT_FILE_NEEDED, "Mindegyikhez \u00f6n\u00e1ll\u00f3 parancsot \u00e9s InputFile.txt f\u00e1jlt kell megadni" },
            { T_STANZA_BELOW, "Al\u00e1bbi szakasz" },
            { T_INPUT_FILE, "Bemeneti f\u00e1jl:" },
            { T_GO_LOGIN, "L\u00e9pjen a bejelentkez\u00e9si oldalra" },
            { T_LOADING, "BET\u00d6LT\u00c9S" },
            { T_LEARN_MORE, "Tudjon meg t\u00f6bbet" },
            { T_UNSUPPORTED_BROWSER, "Nem t\u00e1mogatott b\u00f6ng\u00e9sz\u0151t haszn\u00e1l." },
            { T_VMCLI_CONFIGURATION_MISSING, "Egy kulcs konfigur\u00e1ci\u00f3s f\u00e1jl hi\u00e1nyzik: vmcliConfiguration.xml." },
            { T_VMCLI_CONFIGURATION_INVALID_MODE, "\u00c9rv\u00e9nytelen mode c\u00edmke a vmcliConfiguration.xml f\u00e1jlban." },
            { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "\u00c9rv\u00e9nytelen enable_direct_start c\u00edmke a vmcliConfiguration.xml f\u00e1jlban." },
            { T_VMCLI_CONFIGURATION_INVALID_URL, "\u00c9rv\u00e9nytelen URL c\u00edmke a vmcliConfiguration.xml f\u00e1jlban." },
            { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "\u00c9rv\u00e9nytelen VMCLIPath c\u00edmke a vmcliConfiguration.xml f\u00e1jlban." },
            { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "\u00c9rv\u00e9nytelen interruptDelay c\u00edmke a vmcliConfiguration.xml f\u00e1jlban." },
            {
                    T_RESTRICTED_ACCESS_PERMISSIONS,
                    "Nem rendelkezik a grafikus fel\u00fclet el\u00e9r\u00e9s\u00e9hez sz\u00fcks\u00e9ges enged\u00e9lyekkel."
            },
            {
                    T_RESTRICTED_ACCESS_PRIVILEGES,
                    "Nem rendelkezik a grafikus fel\u00fclet el\u00e9r\u00e9s\u00e9hez sz\u00fcks\u00e9ges jogosults\u00e1gokkal."
            },
            { T_NOT_AUTHORIZED, "Nem jogosult" },
            { T_PRE_REQUEST_FAILURE, "El\u0151felt\u00e9tel hiba" },
            { T_FLR_CONFIG_COMMENT, "F\u00e1jlvissza\u00e1ll\u00edt\u00e1si konfigur\u00e1ci\u00f3s f\u00e1jl - NE M\u00d3DOS\u00cdTSA a k\u00f6vetkez\u0151 be\u00e1ll\u00edt\u00e1sokat: {0}" }
    };
}
