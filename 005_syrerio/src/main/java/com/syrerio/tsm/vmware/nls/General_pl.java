/*
 * Supplies the user-interface text for the "pl" locale as a ListResourceBundle. Public String
 * constants name the lookup keys, and a private two-column table pairs each key with its text.
 * getContents hands that table to the ResourceBundle machinery, which turns it into a lookup map
 * the first time a key is requested. Callers usually obtain the bundle through
 * ResourceBundle.getBundle with a locale whose language is pl and then call getString with one of
 * the constants. Some texts contain {n} placeholders that must go through java.text.MessageFormat.
 * Plain getString returns those placeholders literally.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _pl suffix to the base name of the
 * bundle family, so renaming or moving it breaks lookup for that locale. A key missing from this
 * table falls back to a parent bundle in the candidate chain, if one exists, and getString throws
 * MissingResourceException otherwise.
 */
public class General_pl extends ListResourceBundle {
    
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). Wszelkie prawa zastrze\u017cone. " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA " +
        "ADP Schedule Contract with IBM Corp.";

    /**
     * This literal repeats the fully qualified name of the class by hand, so it does not follow a
     * rename or a package move automatically.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_pl";

    //
    // Copyright
    //
    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";
    
    //
    // Generic labels
    //

    public static final String K_YES = "K_YES";
    /**
     * Each key constant's value is identical to its own identifier. The string stored in CONTENTS
     * and the string passed to getString are therefore the same text, and a typo on either side
     * surfaces only at run time as MissingResourceException. K_ and T_ keys share one namespace.
     */
    public static final String K_NO = "K_NO";
    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";
    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";
    
    //
    // Error screen
    //
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
    /**
     * The error-screen keys pair a short title, the K_ entry, with a sentence-length T_ entry.
     * Both are looked up independently, so adding a new error state means adding both rows.
     */
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
    /**
     * The three recovery keys are alternatives for the same screen. The NB description quotes the
     * K_LAUNCH_NB label text word for word, so changing that label means changing this description
     * too. The CW description likewise refers to the action launched by K_LAUNCH_CW.
     */
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
    /**
     * This text ends with a colon and carries no placeholder, so whatever detail follows it must
     * be appended by the caller rather than formatted in.
     */
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
    public static final String T_MOUNTABLE = "T_MOUNTABLE";
    public static final String T_ATTACHABLE = "T_ATTACHABLE";
    public static final String T_AVAILABLE = "T_AVAILABLE";
    public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
    public static final String T_ATTACHED = "T_ATTACHED";
    public static final String T_UNMOUNTABLE = "T_UNMOUNTABLE";
    public static final String T_UNATTACHABLE = "T_UNATTACHABLE";
    public static final String T_LATEST = "T_LATEST";
    
    //
    // Schedules
    //
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";
    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";
    
    //
    // Backups
    //
    public static final String T_PROGRESS = "T_PROGRESS";
    
    //
    // Units of measure
    //
    public static final String T_B = "T_B";
    public static final String T_KB = "T_KB";
    public static final String T_MB = "T_MB";
    public static final String T_GB = "T_GB";
    public static final String T_TB = "T_TB";
    
    //
    // Backup status
    //
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    /**
     * Backup status texts are single lowercase words, and T_LATEST above is also lowercase. This
     * suggests they are inserted into surrounding text rather than shown as headings, so
     * capitalisation should stay as it is.
     */
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    
    //
    // Object Status
    //
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
    public static final String T_NOT_FOUND = "T_NOT_FOUND";
    /**
     * T_ORIGINAL_DATACENTER wraps its single argument {0} in parentheses inside the pattern
     * itself. Callers must not add their own brackets.
     */
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";
    
    //
    // Login screen
    //
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
    /**
     * The host-label texts end with a colon because a value is shown after them. The remaining
     * login texts are complete sentences or headings without placeholders.
     */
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
     * These two messages, and the configuration messages further down, name vcenter_url,
     * vcloud_url and the file vmcliConfiguration.xml literally and untranslated. They must be
     * edited if those names change, or the message will point users at a parameter that no longer
     * exists.
     */
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
    
    /**
     * These keys are grouped with the login keys but are plural headings for lists rather than
     * login messages.
     */
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
    
    /**
     * T_DISABLED_DIRECT_START is a complete sentence. T_NO_TSM_NODE and T_NOT_MAPPED are short
     * status labels without placeholders.
     */
    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";
    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";
    
    //
    // direct start warnings
    //
    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";
    /**
     * The direct-start warnings are fragments meant to be combined. T_VMCLI_MUST_BE_EXECUTED ends
     * without a directory, and T_STANZA_BELOW and T_INPUT_FILE read as lead-ins, so the caller
     * supplies the path or file content that follows. T_INPUT_FILE ends with a colon for that
     * reason.
     */
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
    public static final String T_INPUT_FILE = "T_INPUT_FILE";
    public static final String T_GO_LOGIN = "T_GO_LOGIN";
    
    //
    // Loading
    //
    public static final String T_LOADING = "T_LOADING";
    
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";

    //
    // vmcliConfiguration
    //
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    /**
     * Each configuration message names one element of vmcliConfiguration.xml by its literal tag:
     * mode, enable_direct_start, VMCLIPath or interruptDelay. The URL message refers to the tag
     * that belongs to whichever mode is configured.
     */
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
    
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
    /**
     * T_NOT_AUTHORIZED and T_PRE_REQUEST_FAILURE are short titles. The two restricted-access keys
     * above them hold full sentences.
     */
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
    /**
     * T_FLR_CONFIG_COMMENT, declared next, is the only entry meant for a configuration file rather
     * than the screen. Its pattern takes one argument, {0}, which receives the option names
     * appended after the colon.
     */
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
    
    //
    // Configuration File comment
    //
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";    
    
    //
    // Contents array
    //
    
    private static final Object[][] CONTENTS = {
    
        
        // Copyright
        { T_COPYRIGHT_1, "Licensed Materials - Property of IBM" },
        { T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015. Wszelkie prawa zastrze\u017cone." },
        { T_COPYRIGHT_3, "U\u017cytkownik\u00f3w z instytucji rz\u0105dowych USA obowi\u0105zuj\u0105" },
        { T_COPYRIGHT_4, "warunki kontraktu GSA ADP Schedule Contract z IBM Corporation." },
        
        { K_YES, "Tak" },
        { K_NO, "Nie" },
        { K_TRY_AGAIN, "Pon\u00f3w pr\u00f3b\u0119" },
        { K_LAUNCH_CW, "Uruchom kreator konfiguracji" },
        { K_LAUNCH_NB, "Edytuj konfiguracj\u0119" },
        
        { K_AUTHENTICATION_ERROR, "B\u0142\u0105d uwierzytelniania" },
        { T_AUTHENTICATION_ERROR_OCCURRED, "Wyst\u0105pi\u0142 b\u0142\u0105d uwierzytelniania." },
        { K_CRITICAL_ERROR, "B\u0142\u0105d krytyczny" },
        { T_CRITICAL_ERROR_OCCURRED, "Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny." },
        { T_CRITICAL_ERROR_DESCR, "Napotkany problem zostanie opisany za pomoc\u0105 listy komunikat\u00f3w. Rozwi\u0105\u017c problem i spr\u00f3buj ponownie u\u017cy\u0107 interfejsu GUI programu IBM Data Protection for VMware. Interfejs GUI zostanie ponownie zainicjowany jako cz\u0119\u015b\u0107 procesu odtwarzania." },
        { T_CRITICAL_ERROR_RECOVER_OCCURRED, "Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny, ale by\u0107 mo\u017ce odtworzenie b\u0119dzie mo\u017cliwe." },
        { T_CRITICAL_ERROR_RECOVER_CW_DESCR, "Napotkany problem zostanie opisany za pomoc\u0105 listy komunikat\u00f3w. Rozwi\u0105\u017c problem i spr\u00f3buj ponownie u\u017cy\u0107 interfejsu GUI programu IBM Data Protection for VMware lub uruchom kreator konfiguracji, kt\u00f3ry przeprowadzi u\u017cytkownika przez proces konfiguracji." },
        { T_CRITICAL_ERROR_RECOVER_NB_DESCR, "Napotkany problem zostanie opisany za pomoc\u0105 listy komunikat\u00f3w. Rozwi\u0105\u017c problem i spr\u00f3buj ponownie u\u017cy\u0107 interfejsu GUI programu IBM Data Protection for VMware lub kliknij przycisk Edytuj konfiguracj\u0119, aby uruchomi\u0107 notatnik Konfiguracja." },
        { T_SERVLET_ERROR_OCCURED, "Wyst\u0105pi\u0142 b\u0142\u0105d:" },
        { T_MOUNTABLE, "Pod\u0142\u0105czalne" },
        { T_ATTACHABLE, "Przy\u0142\u0105czalne" },
        { T_AVAILABLE, "Dost\u0119pne" },
        { T_UNAVAILABLE, "Niedost\u0119pne" },
        { T_ATTACHED, "Przy\u0142\u0105czone" },
        { T_UNMOUNTABLE, "Pod\u0142\u0105czone lub pod\u0142\u0105czane" },
        { T_UNATTACHABLE, "Przy\u0142\u0105czone lub przy\u0142\u0105czane" },
        { T_LATEST, "najnowsze" },
        { T_SCHED_COMPLETED, "Harmonogram {0} dla domeny {1} uruchomiony o {2} dla w\u0119z\u0142a {3} zosta\u0142 pomy\u015blnie zako\u0144czony o {4}." },
        { T_SCHED_MISSED, "Harmonogram {0} w domenie {1} dla w\u0119z\u0142a {2} rozmin\u0105\u0142 si\u0119 z zaplanowanym oknem uruchamiania." },
        { T_SCHED_FAILED, "Harmonogram {0} w domenie {1} dla w\u0119z\u0142a {2} nie powi\u00f3d\u0142 si\u0119." },
        { T_SCHED_FAILED_RC, "Harmonogram {0} w domenie {1} dla w\u0119z\u0142a {2} nie powi\u00f3d\u0142 si\u0119 (kod powrotu {3})." },
        { T_SCHED_SEVERED, "Harmonogram {0} w domenie {1} dla w\u0119z\u0142a {2} nie powi\u00f3d\u0142 si\u0119. Komunikacja z klientem zosta\u0142a przerwana przed zako\u0144czeniem harmonogramu." },
        { T_SCHED_PENDING, "Harmonogram {0} w domenie {1} dla w\u0119z\u0142a {2} osi\u0105gn\u0105\u0142 zaplanowane okno uruchamiania, ale przetwarzanie zaplanowanej operacji jeszcze si\u0119 nie rozpocz\u0119\u0142o." },        
        { T_PROGRESS, "Przetwarzanie maszyny wirtualnej {0} z {1}" },
        { T_B, "B" },
        { T_KB, "kB" },
        { T_MB, "MB" },
        { T_GB, "GB" },
        { T_TB, "TB" },
        { T_BACKUP_STATUS_DELETED, "usuni\u0119to" },
        { T_BACKUP_STATUS_DUPLICATE, "duplikat" },
        { T_NOT_FOUND_IN_VCENTER, "Nie znaleziono w vCenter" },
        { T_NOT_FOUND, "Nie znaleziono" },
        { T_ORIGINAL_DATACENTER, "(Oryginalne centrum przetwarzania danych: {0})" },
        { T_INVALID_LOGIN_MESSAGE, "Podano niepoprawn\u0105 nazw\u0119 u\u017cytkownika lub has\u0142o." },
        { T_VCENTER_HOST_STRING, "Serwer vCenter:" },
        { T_VCLOUD_HOST_STRING, "vCloud Director:" },
        { T_VSPHERE_TEXT, "VMware vSphere" },
        { T_VCLOUD_TEXT, "VMware vCloud Director" },
        { T_VCLOUD_CREDENTIALS, "Informacje autoryzacyjne vCloud Director" },
        { T_VSPHERE_CREDENTIALS, "Informacje autoryzacyjne serwera vCenter" },        
        { T_VCLOUD_CREDENTIALS_FOR, "Informacje autoryzacyjne vCloud Director" },
        { T_VSPHERE_CREDENTIALS_FOR, "Informacje autoryzacyjne serwera vCenter" },        
        { T_CREDENTIALS_FOR, "Informacje autoryzacyjne" },        
        { T_READ_MORE, "Wi\u0119cej informacji" },
        { T_READ_MORE_TEXT, "VMware vSphere jest zastrze\u017conym znakiem towarowym, a vCenter jest znakiem towarowym firmy VMware, Inc. w Stanach Zjednoczonych i innych krajach." },
        { T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. (C) IBM Corporation and other(s) 2011, 2015. IBM i Tivoli Storage Manager s\u0105 zastrze\u017conymi znakami towarowymi IBM Corporation w Stanach Zjednoczonych i innych krajach." },
        { T_LOGIN_VCENTER_URL_MISSING, "Parametr vcenter_url nie zosta\u0142 poprawnie zdefiniowany w pliku: vmcliConfiguration.xml." },
        { T_LOGIN_VCLOUD_URL_MISSING, "Parametr vcloud_url nie zosta\u0142 poprawnie zdefiniowany w pliku: vmcliConfiguration.xml." },
        { T_LOGIN_VCENTER_CONN_FAIL, "Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z serwerem vCenter. Sprawd\u017a po\u0142\u0105czenie sieciowe." },
        { T_LOGIN_VCLOUD_CONN_FAIL, "Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z serwerem vCloud Director. Sprawd\u017a po\u0142\u0105czenie sieciowe." },
        { T_DATAMOVERS, "Narz\u0119dzia do przenoszenia danych" },
        { T_ORGANIZATION_VDCS, "Wirtualne centra przetwarzania danych organizacji" },
        { T_DISABLED_DIRECT_START, "Dost\u0119p bezpo\u015bredni z przegl\u0105darki WWW nie zosta\u0142 w\u0142\u0105czony. Nale\u017cy u\u017cy\u0107 klienta vSphere." },
        { T_NO_TSM_NODE, "Nie ma w\u0119z\u0142a TSM" },
        { T_NOT_MAPPED, "Nie odwzorowano" },        
        { T_NOT_EXIST_ON_VCLOUD, "Nie znaleziono na serwerze vCloud Director" },
        { T_NO_DMS_FOUND, "Nie znaleziono narz\u0119dzi do przenoszenia danych" },
        { T_VMCLI_MUST_BE_EXECUTED, "Skrypt Vmcli musi by\u0107 wykonany z katalogu" },
        { T_VMCLI_INPUT_FILE_NEEDED, "Oddzielna komenda i plik InputFile.txt s\u0105 wymagane dla ka\u017cdego elementu" },
        { T_STANZA_BELOW, "Sekcja poni\u017cej" },       
        { T_INPUT_FILE, "Plik wej\u015bciowy:" },       
        { T_GO_LOGIN, "Przejd\u017a do strony logowania" },
        { T_LOADING, "\u0141ADOWANIE" },
        { T_LEARN_MORE, "Dowiedz si\u0119 wi\u0119cej" },
        { T_UNSUPPORTED_BROWSER, "U\u017cywasz nieobs\u0142ugiwanej przegl\u0105darki." },
        { T_VMCLI_CONFIGURATION_MISSING, "Brak kluczowego pliku konfiguracyjnego vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_MODE, "Niepoprawny znacznik trybu w pliku vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "Niepoprawny znacznik enable_direct_start w pliku vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_URL, "Niepoprawny znacznik adresu URL dla trybu podanego w pliku vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "Niepoprawny znacznik VMCLIPath w pliku vmcliConfiguration.xml." },
        { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "Niepoprawny znacznik interruptDelay w pliku vmcliConfiguration.xml." },
        { T_RESTRICTED_ACCESS_PERMISSIONS, "Nie masz uprawnie\u0144 wymaganych do uzyskania dost\u0119pu do interfejsu GUI." },
        { T_RESTRICTED_ACCESS_PRIVILEGES, "Nie masz uprawnie\u0144 wymaganych do uzyskania dost\u0119pu do interfejsu GUI." },
        { T_NOT_AUTHORIZED, "Brak autoryzacji" },
        { T_PRE_REQUEST_FAILURE, "Niespe\u0142nione wymagania wst\u0119pne" },
        { T_FLR_CONFIG_COMMENT, "Plik konfiguracji odtwarzania - NIE WOLNO EDYTOWA\u0106 nast\u0119puj\u0105cych opcji: {0}" },
    };

    /**
     * The ResourceBundle machinery calls this method when it first builds its lookup. Every row
     * must be a non-null String key with a non-null value: a null in either column raises
     * NullPointerException, and a non-String key raises ClassCastException. If a key appears
     * twice, the later row wins. Because the lookup is cached after that first load, changing
     * CONTENTS afterwards does not change what getString returns.
     */
    @Override
    public Object[][] getContents() {
        // This returns the field itself, so every call yields the same array instance.
        return CONTENTS;
    }
}
