/*
 * Supplies German display text for the Data Protection for VMware GUI as a standard Java resource
 * bundle that maps string keys to messages. Each public key constant is used as the first element
 * of one pair in CONTENTS, and getContents hands that table to ListResourceBundle.
 * ListResourceBundle builds its key-to-text lookup from that table on the first lookup, so what
 * callers see from getString is decided by CONTENTS alone. Under Java's locale-suffix naming, a
 * ResourceBundle.getBundle lookup for a German locale under the base name ending in General
 * reaches this class, and a key missing here is then sought in a parent bundle if one exists.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Needs no lookup code of its own: ListResourceBundle supplies handleGetObject and getKeys from
 * the pairs that getContents returns.
 */
public class General_de extends ListResourceBundle {

    /**
     * Has no entry in CONTENTS, so a bundle lookup cannot return it; it is readable only as a
     * plain Java constant.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). All Rights Reserved.";

    /**
     * Holds the fully qualified name of this class as a literal, so renaming or moving the class
     * leaves this value stale unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_de";

    /**
     * Each key constant's value is its own name, and as a static final String set from a literal
     * it is a compile-time constant that Java copies into every class that uses it. Changing a
     * key's text therefore needs callers recompiled, and a key with no CONTENTS pair makes
     * getString throw MissingResourceException unless a parent bundle has it.
     */
    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";

    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";

    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";

    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";

    /**
     * The two texts here become the words on affirmative and negative choice buttons, according to
     * their German values Ja and Nein.
     */
    public static final String K_YES = "K_YES";

    public static final String K_NO = "K_NO";

    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";

    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";

    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";

    //critical screen
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";

    /**
     * Is paired with K_AUTHENTICATION_ERROR above: one holds a short heading, this one a full
     * sentence of the same meaning.
     */
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";

    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";

    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";

    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";

    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";

    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";

    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";

    /**
     * Its German text ends in a colon, so it reads as a lead-in that is followed by the error
     * detail.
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

    /**
     * Its text takes five positional arguments in MessageFormat syntax, schedule, domain, start
     * time, node and end time as {0} through {4}; the bundle returns the pattern with the braces
     * still in it.
     */
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";

    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";

    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";

    /**
     * The other schedule patterns number schedule, domain and node as {0}, {1} and {2}, so the
     * code takes slot {3}. Formatting with arguments S1, D1, N1 and 12 ends the text with
     * (Rückkehrcode 12).
     */
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC"; //takes the return code

    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";

    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";

    /**
     * Takes two arguments: with {0} = 3 and {1} = 10 the German text becomes Virtuelle Maschine 3
     * von 10 wird verarbeitet.
     */
    public static final String T_PROGRESS = "T_PROGRESS";

    /**
     * The five unit labels B through TB keep the same letters in German; choosing which label fits
     * a given size is left to the code that uses them.
     */
    public static final String T_B = "T_B";

    public static final String T_KB = "T_KB";

    public static final String T_MB = "T_MB";

    public static final String T_GB = "T_GB";

    public static final String T_TB = "T_TB";

    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";

    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";

    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";

    public static final String T_NOT_FOUND = "T_NOT_FOUND";

    /**
     * Its German text wraps {0} in parentheses, so the caller passes only the datacenter name and
     * the brackets come from here.
     */
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";

    //login page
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

    /**
     * Its German text is a trademark notice about VMware vSphere and vCenter, not more detail for
     * the T_READ_MORE link.
     */
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";

    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";

    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";

    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";

    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";

    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";

    public static final String T_DATAMOVERS = "T_DATAMOVERS";

    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";

    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";

    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";

    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";

    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";

    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";

    /**
     * Ends in a colon because the directory path is shown after it; T_VMCLI_INPUT_FILE_NEEDED and
     * T_INPUT_FILE follow the same pattern.
     */
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";

    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";

    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";

    public static final String T_INPUT_FILE = "T_INPUT_FILE";

    public static final String T_GO_LOGIN = "T_GO_LOGIN";

    public static final String T_LOADING = "T_LOADING";

    public static final String T_LEARN_MORE = "T_LEARN_MORE";

    //unsupported browser page
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";

    //vmcli error pages
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";

    /**
     * Each INVALID key below names one tag of vmcliConfiguration.xml in its German text, so a new
     * checked tag needs its own key and pair.
     */
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";

    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";

    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";

    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";

    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";

    //permissions related
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";

    /**
     * Maps to exactly the same German sentence as T_RESTRICTED_ACCESS_PERMISSIONS, and
     * T_LEARN_MORE likewise shares its text with T_READ_MORE; keeping separate keys lets each
     * wording change on its own without touching callers.
     */
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";

    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";

    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";

    /**
     * Its text carries one argument, {0}, for the options listed after the colon.
     */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

    /**
     * Order inside the array does not affect lookup, because ListResourceBundle moves the pairs
     * into a map keyed by the first element. Its documentation requires each key to be a non-null
     * String and each value to be non-null, so a null in any pair breaks loading. A key that
     * appears twice resolves to only one of its texts.
     */
    private static final Object[][] CONTENTS = new Object[][]{
            {T_COPYRIGHT_1, "Licensed Materials - Property of IBM"},
            {T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015 All rights reserved."},
            {T_COPYRIGHT_3, ""},
            {T_COPYRIGHT_4, ""},
            {K_YES, "Ja"},
            {K_NO, "Nein"},
            {K_TRY_AGAIN, "Erneut versuchen"},
            {K_LAUNCH_CW, "Konfigurationsassistenten starten"},
            {K_LAUNCH_NB, "Konfiguration editieren"},
            {K_AUTHENTICATION_ERROR, "Authentifizierungsfehler"},
            {T_AUTHENTICATION_ERROR_OCCURRED, "Ein Authentifizierungsfehler ist aufgetreten."},
            {K_CRITICAL_ERROR, "Kritischer Fehler"},
            {T_CRITICAL_ERROR_OCCURRED, "Ein kritischer Fehler ist aufgetreten."},
            {T_CRITICAL_ERROR_DESCR, "In der Liste der Nachrichten wird der aufgetretene Fehler beschrieben. Korrigieren Sie den Fehler und versuchen Sie erneut, die Data Protection for VMware-GUI zu verwenden. Die GUI wird während des Wiederherstellungsprozesses reinitialisiert."},
            {T_CRITICAL_ERROR_RECOVER_OCCURRED, "Ein kritischer Fehler ist aufgetreten, aber eine Wiederherstellung ist eventuell möglich."},
            {T_CRITICAL_ERROR_RECOVER_CW_DESCR, "In der Liste der Nachrichten wird der aufgetretene Fehler beschrieben. Korrigieren Sie den Fehler und versuchen Sie erneut, die IBM Data Protection for VMware-GUI zu verwenden, oder starten Sie den Konfigurationsassistenten und lassen Sie sich von ihm durch den Konfigurationsprozess führen."},
            {T_CRITICAL_ERROR_RECOVER_NB_DESCR, "In der Liste der Nachrichten wird der aufgetretene Fehler beschrieben. Korrigieren Sie den Fehler und versuchen Sie erneut, die IBM Data Protection for VMware-GUI zu verwenden, oder wählen Sie die Schaltfläche 'Konfiguration editieren' aus, um das Konfigurationsnotizbuch zu starten."},
            {T_SERVLET_ERROR_OCCURED, "Ein Fehler ist aufgetreten:"},
            {T_MOUNTABLE, "Kann bereitgestellt werden"},
            {T_ATTACHABLE, "Kann zugeordnet werden"},
            {T_AVAILABLE, "Verfügbar"},
            {T_UNAVAILABLE, "Nicht verfügbar"},
            {T_ATTACHED, "Zugeordnet"},
            {T_UNMOUNTABLE, "Bereitgestellt oder wird bereitgestellt"},
            {T_UNATTACHABLE, "Zugeordnet oder wird zugeordnet"},
            {T_LATEST, "neueste"},
            {T_SCHED_COMPLETED, "Zeitplan {0} für Domäne {1}, der um {2} für Knoten {3} gestartet wurde, wurde um {4} erfolgreich beendet."},
            {T_SCHED_MISSED, "Zeitplan {0} in Domäne {1} für Knoten {2} hat sein geplantes Startfenster verfehlt."},
            {T_SCHED_FAILED, "Zeitplan {0} in Domäne {1} für Knoten {2} ist fehlgeschlagen."},
            {T_SCHED_FAILED_RC, "Zeitplan {0} in Domäne {1} für Knoten {2} ist fehlgeschlagen (Rückkehrcode {3})."},
            {T_SCHED_SEVERED, "Zeitplan {0} in Domäne {1} für Knoten {2} ist fehlgeschlagen. Die Kommunikation mit dem Client wurde unterbrochen, bevor der Zeitplan ausgeführt werden konnte."},
            {T_SCHED_PENDING, "Zeitplan {0} in Domäne {1} für Knoten {2} hat sein geplantes Startfenster erreicht, aber die Verarbeitung für die geplante Operation hat noch nicht begonnen."},
            {T_PROGRESS, "Virtuelle Maschine {0} von {1} wird verarbeitet"},
            {T_B, "B"},
            {T_KB,"KB"},
            {T_MB, "MB"},
            {T_GB, "GB"},
            {T_TB, "TB"},
            {T_BACKUP_STATUS_DELETED, "gelöscht"},
            {T_BACKUP_STATUS_DUPLICATE, "doppelt"},
            {T_NOT_FOUND_IN_VCENTER, "Nicht im vCenter gefunden"},
            {T_NOT_FOUND, "Nicht gefunden"},
            {T_ORIGINAL_DATACENTER, "(Ursprüngliches Datencenter: {0})"},
            {T_INVALID_LOGIN_MESSAGE, "Die Angabe für den Benutzernamen oder das Kennwort ist nicht gültig."},
            {T_VCENTER_HOST_STRING, "vCenter-Server:"},
            {T_VCLOUD_HOST_STRING, "vCloud Director:"},
            {T_VSPHERE_TEXT, "VMware vSphere"},
            {T_VCLOUD_TEXT, "VMware vCloud Director"},
            {T_VCLOUD_CREDENTIALS, "Berechtigungsnachweise für vCloud Director"},
            {T_VSPHERE_CREDENTIALS, "Berechtigungsnachweise für vCenter-Server"},
            {T_VCLOUD_CREDENTIALS_FOR, "vCloud Director-Berechtigungsnachweise für"},
            {T_VSPHERE_CREDENTIALS_FOR, "vCenter-Server-Berechtigungsnachweise für"},
            {T_CREDENTIALS_FOR, "Berechtigungsnachweise für"},
            {T_READ_MORE, "Weitere Informationen"},
            {T_READ_MORE_TEXT, "VMware vSphere ist eine eingetragene Marke und vCenter ist eine Marke der VMware, Inc. in den USA und/oder anderen Ländern."},
            {T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. (C) IBM Corporation und andere 2011, 2015. IBM und Tivoli Storage Manager sind eingetragene Marken der IBM Corporation in den USA und/oder anderen Ländern."},
            {T_LOGIN_VCENTER_URL_MISSING, "Der Parameter vcenter_url wurde in der Datei vmcliConfiguration.xml nicht ordnungsgemäß definiert."},
            {T_LOGIN_VCLOUD_URL_MISSING, "Der Parameter vcloud_url wurde in der Datei vmcliConfiguration.xml nicht ordnungsgemäß definiert."},
            {T_LOGIN_VCENTER_CONN_FAIL, "Zum vCenter-Server kann keine Verbindung hergestellt werden. Überprüfen Sie die Netzkonnektivität."},
            {T_LOGIN_VCLOUD_CONN_FAIL, "Zum vCloud Director-Server kann keine Verbindung hergestellt werden. Überprüfen Sie die Netzkonnektivität."},
            {T_DATAMOVERS, "Einheiten zum Versetzen von Daten"},
            {T_ORGANIZATION_VDCS, "Organisations-VDCs"},
            {T_DISABLED_DIRECT_START, "Direktzugriff vom Web-Browser ist nicht aktiviert. Der Zugriff muss über den vSphere-Client erfolgen."},
            {T_NO_TSM_NODE, "Kein TSM-Knoten"},
            {T_NOT_MAPPED, "Nicht zugeordnet"},
            {T_NOT_EXIST_ON_VCLOUD, "Nicht in vCloud Director gefunden"},
            {T_NO_DMS_FOUND, "Keine Einheiten zum Versetzen von Daten gefunden"},
            {T_VMCLI_MUST_BE_EXECUTED, "Vmcli-Script muss von dem folgenden Verzeichnis aus ausgeführt werden:"},
            {T_VMCLI_INPUT_FILE_NEEDED, "Separater Befehl und separate Datei InputFile.txt erforderlich für jede(n/s)"},
            {T_STANZA_BELOW, "Zeilengruppe unten"},
            {T_INPUT_FILE, "Eingabedatei:"},
            {T_GO_LOGIN, "Zur Anmeldeseite wechseln"},
            {T_LOADING, "LADEVORGANG LÄUFT"},
            {T_LEARN_MORE, "Weitere Informationen"},
            {T_UNSUPPORTED_BROWSER, "Sie verwenden einen nicht unterstützten Browser."},
            {T_VMCLI_CONFIGURATION_MISSING, "Eine zentrale Konfigurationsdatei fehlt, vmcliConfiguration.xml."},
            {T_VMCLI_CONFIGURATION_INVALID_MODE, "Ungültiger Tag mode in Datei vmcliConfiguration.xml."},
            {T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "Ungültiger Tag enable_direct_start in Datei vmcliConfiguration.xml."},
            {T_VMCLI_CONFIGURATION_INVALID_URL, "Ungültiger URL-Tag für den angegebenen Modus in der Datei vmcliConfiguration.xml."},
            {T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "Ungültiger Tag VMCLIPath in Datei vmcliConfiguration.xml."},
            {T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "Ungültiger Tag interruptDelay in Datei vmcliConfiguration.xml."},
            {T_RESTRICTED_ACCESS_PERMISSIONS, "Sie haben nicht die erforderlichen Berechtigungen für den Zugriff auf die GUI."},
            {T_RESTRICTED_ACCESS_PRIVILEGES, "Sie haben nicht die erforderlichen Berechtigungen für den Zugriff auf die GUI."},
            {T_NOT_AUTHORIZED, "Keine Berechtigung"},
            {T_PRE_REQUEST_FAILURE, "Fehler bei Voraussetzungen"},
            {T_FLR_CONFIG_COMMENT, "Konfigurationsdatei für Dateizurückschreibung - Folgende Optionen NICHT EDITIEREN: {0}"},
    };

    /**
     * ListResourceBundle calls this to build its lookup when a key is first requested, and reads
     * the table from it then.
     */
    @Override
    public Object[][] getContents() {

        // Returns the shared static array itself, not a copy, so every call yields the same
        // object.
        return CONTENTS;

    }

} // End of the ResourceBundle class General_de
